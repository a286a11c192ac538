/*
 * Holds typed references to the twenty-two views of the fragment_transfer_record_detail layout:
 * the transfer account, role, server, reward, requirement and end time texts, the code row with
 * its copy control, and the time row. The inflate overloads produce the view tree and pass it to
 * bind. bind is also the entry point for a tree that is already inflated. bind resolves each id in
 * declaration order and constructs the object only after the last lookup succeeds, so a built
 * instance never holds a null field. Two of the fields are SuperButton views from
 * com.allen.library, and the root must be a LinearLayout.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.sy277.app.R;

/**
 * The constructor is private and bind is its only caller, so every field here has passed bind's
 * null and type checks.
 */
public final class FragmentTransferRecordDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idText1;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTransferRequirements;

  @NonNull
  public final TextView tvCode;

  /**
   * Declared as SuperButton, so the view at tv_code_copy must be a SuperButton or a subclass of
   * it, or bind throws ClassCastException.
   */
  @NonNull
  public final SuperButton tvCodeCopy;

  @NonNull
  public final TextView tvCodeUsage;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTransferAccount;

  @NonNull
  public final TextView tvTransferEndTime;

  @NonNull
  public final TextView tvTransferIssue;

  @NonNull
  public final TextView tvTransferRequirements;

  @NonNull
  public final TextView tvTransferReward;

  @NonNull
  public final TextView tvTransferRoleId;

  @NonNull
  public final TextView tvTransferRoleName;

  @NonNull
  public final TextView tvTransferServername;

  @NonNull
  public final TextView tvTransferTotal;

  @NonNull
  public final TextView tvTransferXhUsername;

  @NonNull
  public final TextView tvTxtEnd;

  /**
   * Also a SuperButton. Despite the tv prefix, a plain TextView at tv_txt_time does not satisfy
   * this type.
   */
  @NonNull
  public final SuperButton tvTxtTime;

  /**
   * The parameter order matches the lookup order in bind. Many parameters are TextView, so a
   * misordered argument at the call site would compile and still bind the wrong text field.
   */
  private FragmentTransferRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idText1, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTransferRequirements, @NonNull TextView tvCode,
      @NonNull SuperButton tvCodeCopy, @NonNull TextView tvCodeUsage, @NonNull TextView tvKefu,
      @NonNull TextView tvTips, @NonNull TextView tvTransferAccount,
      @NonNull TextView tvTransferEndTime, @NonNull TextView tvTransferIssue,
      @NonNull TextView tvTransferRequirements, @NonNull TextView tvTransferReward,
      @NonNull TextView tvTransferRoleId, @NonNull TextView tvTransferRoleName,
      @NonNull TextView tvTransferServername, @NonNull TextView tvTransferTotal,
      @NonNull TextView tvTransferXhUsername, @NonNull TextView tvTxtEnd,
      @NonNull SuperButton tvTxtTime) {
    this.rootView = rootView;
    this.idText1 = idText1;
    this.llCode = llCode;
    this.llContentLayout = llContentLayout;
    this.llTime = llTime;
    this.llTransferRequirements = llTransferRequirements;
    this.tvCode = tvCode;
    this.tvCodeCopy = tvCodeCopy;
    this.tvCodeUsage = tvCodeUsage;
    this.tvKefu = tvKefu;
    this.tvTips = tvTips;
    this.tvTransferAccount = tvTransferAccount;
    this.tvTransferEndTime = tvTransferEndTime;
    this.tvTransferIssue = tvTransferIssue;
    this.tvTransferRequirements = tvTransferRequirements;
    this.tvTransferReward = tvTransferReward;
    this.tvTransferRoleId = tvTransferRoleId;
    this.tvTransferRoleName = tvTransferRoleName;
    this.tvTransferServername = tvTransferServername;
    this.tvTransferTotal = tvTransferTotal;
    this.tvTransferXhUsername = tvTransferXhUsername;
    this.tvTxtEnd = tvTxtEnd;
    this.tvTxtTime = tvTxtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received after its LinearLayout cast, so it is the outermost view
    // of the layout.
    return rootView;
  }

  @NonNull
  public static FragmentTransferRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container and the
    // view is not attached. The caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when a parent is supplied. This keeps the return value as the layout's
    // own root, which bind needs; with attach true, inflate would return parent. parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_transfer_record_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // The attach happens before binding. A missing view therefore throws after the root has been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and holds these ids, whether or not the tree
   * came from the inflate methods above.
   */
  @NonNull
  public static FragmentTransferRecordDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // code, with id left at the lookup that failed.
    missingId: {
      id = R.id.id_text_1;
      // The generic result is cast to TextView at assignment. A view of an unrelated class with
      // this id raises ClassCastException rather than a missing-view error.
      TextView idText1 = ViewBindings.findChildViewById(rootView, id);
      if (idText1 == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // ll_transfer_requirements, tv_transfer_issue, tv_transfer_requirements and
      // tv_transfer_reward are id names shared with another binding. Each lookup searches only
      // under this rootView, so the two layouts do not affect each other.
      id = R.id.ll_transfer_requirements;
      LinearLayout llTransferRequirements = ViewBindings.findChildViewById(rootView, id);
      if (llTransferRequirements == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_copy;
      // Like tv_txt_time below, this lookup is typed as SuperButton, so the layout must declare
      // that class at this id.
      SuperButton tvCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeCopy == null) {
        break missingId;
      }

      id = R.id.tv_code_usage;
      TextView tvCodeUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeUsage == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_transfer_account;
      TextView tvTransferAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAccount == null) {
        break missingId;
      }

      id = R.id.tv_transfer_end_time;
      TextView tvTransferEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferEndTime == null) {
        break missingId;
      }

      id = R.id.tv_transfer_issue;
      TextView tvTransferIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferIssue == null) {
        break missingId;
      }

      id = R.id.tv_transfer_requirements;
      TextView tvTransferRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferRequirements == null) {
        break missingId;
      }

      id = R.id.tv_transfer_reward;
      TextView tvTransferReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferReward == null) {
        break missingId;
      }

      id = R.id.tv_transfer_role_id;
      TextView tvTransferRoleId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferRoleId == null) {
        break missingId;
      }

      id = R.id.tv_transfer_role_name;
      TextView tvTransferRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferRoleName == null) {
        break missingId;
      }

      id = R.id.tv_transfer_servername;
      TextView tvTransferServername = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferServername == null) {
        break missingId;
      }

      id = R.id.tv_transfer_total;
      TextView tvTransferTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTotal == null) {
        break missingId;
      }

      id = R.id.tv_transfer_xh_username;
      TextView tvTransferXhUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferXhUsername == null) {
        break missingId;
      }

      id = R.id.tv_txt_end;
      TextView tvTxtEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtEnd == null) {
        break missingId;
      }

      id = R.id.tv_txt_time;
      SuperButton tvTxtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtTime == null) {
        break missingId;
      }

      // The root cast is the last check. A root that is not a LinearLayout fails here with
      // ClassCastException after all twenty-two children were found.
      return new FragmentTransferRecordDetailBinding((LinearLayout) rootView, idText1, llCode,
          llContentLayout, llTime, llTransferRequirements, tvCode, tvCodeCopy, tvCodeUsage, tvKefu,
          tvTips, tvTransferAccount, tvTransferEndTime, tvTransferIssue, tvTransferRequirements,
          tvTransferReward, tvTransferRoleId, tvTransferRoleName, tvTransferServername,
          tvTransferTotal, tvTransferXhUsername, tvTxtEnd, tvTxtTime);
    }
    // getResourceName gives package:type/entry. For example, a layout that lacks only tv_tips
    // produces a message ending in :id/tv_tips, because id was last set to R.id.tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, not as an inflation or resource exception. Handlers for
    // a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
