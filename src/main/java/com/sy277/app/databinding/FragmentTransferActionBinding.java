/*
 * Gives callers direct, typed references to the views of the fragment_transfer_action layout: the
 * commit button, the three game role inputs, and the text and container views. An instance is
 * obtained through one of the inflate methods, which inflate the layout and pass the resulting
 * tree to bind, or by calling bind on a tree that is already inflated. bind looks up fourteen
 * child ids in a fixed order and builds the object only when every one was found. The root itself
 * must be a LinearLayout, because bind casts it before calling the constructor.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * Instances are fixed holders: each field is final and set once by the private constructor, and
 * bind is the only place that calls it.
 */
public final class FragmentTransferActionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etGameRoleId;

  @NonNull
  public final EditText etGameRoleName;

  @NonNull
  public final EditText etGameServer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivChooseXhAccount;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llTransferRequirements;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTransferIssue;

  @NonNull
  public final TextView tvTransferRequirements;

  @NonNull
  public final TextView tvTransferReward;

  @NonNull
  public final TextView tvXhAccount;

  /**
   * Arguments are positional and follow the order of the lookups in bind. Swapping two views of
   * the same type here, or at the call in bind, would still compile but would bind the wrong view.
   */
  private FragmentTransferActionBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etGameRoleId, @NonNull EditText etGameRoleName,
      @NonNull EditText etGameServer, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivChooseXhAccount, @NonNull LinearLayout llKefu,
      @NonNull LinearLayout llTransferRequirements, @NonNull TextView tvAccount,
      @NonNull TextView tvTitle1, @NonNull TextView tvTransferIssue,
      @NonNull TextView tvTransferRequirements, @NonNull TextView tvTransferReward,
      @NonNull TextView tvXhAccount) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etGameRoleId = etGameRoleId;
    this.etGameRoleName = etGameRoleName;
    this.etGameServer = etGameServer;
    this.flContainer = flContainer;
    this.ivChooseXhAccount = ivChooseXhAccount;
    this.llKefu = llKefu;
    this.llTransferRequirements = llTransferRequirements;
    this.tvAccount = tvAccount;
    this.tvTitle1 = tvTitle1;
    this.tvTransferIssue = tvTransferIssue;
    this.tvTransferRequirements = tvTransferRequirements;
    this.tvTransferReward = tvTransferReward;
    this.tvXhAccount = tvXhAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same object that bind cast from its argument, so it is the top of the inflated
    // layout tree.
    return rootView;
  }

  @NonNull
  public static FragmentTransferActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere.
    // The caller must place it in a hierarchy itself, for example by returning getRoot() from
    // onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attach is always
    // false. With attach true, inflate would return the parent rather than the layout's own root,
    // and bind needs the layout's root.
    View root = inflater.inflate(R.layout.fragment_transfer_action, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the attach step. If a view is missing, the root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentTransferActionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of the labeled block with id still holding the failing resource
    // id. Reaching the return means all fourteen lookups succeeded.
    missingId: {
      id = R.id.btn_commit;
      // findChildViewById is generic, so the cast to Button happens at this assignment. A view of
      // another class at btn_commit throws ClassCastException here instead of giving null.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_game_role_id;
      EditText etGameRoleId = ViewBindings.findChildViewById(rootView, id);
      if (etGameRoleId == null) {
        break missingId;
      }

      id = R.id.et_game_role_name;
      EditText etGameRoleName = ViewBindings.findChildViewById(rootView, id);
      if (etGameRoleName == null) {
        break missingId;
      }

      id = R.id.et_game_server;
      EditText etGameServer = ViewBindings.findChildViewById(rootView, id);
      if (etGameServer == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_choose_xh_account;
      ImageView ivChooseXhAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseXhAccount == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      // The lookup is scoped to rootView, so other layouts that use the same
      // ll_transfer_requirements id do not interfere.
      id = R.id.ll_transfer_requirements;
      LinearLayout llTransferRequirements = ViewBindings.findChildViewById(rootView, id);
      if (llTransferRequirements == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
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

      id = R.id.tv_xh_account;
      TextView tvXhAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvXhAccount == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. Any other root class throws ClassCastException
      // here, even after every child was found.
      return new FragmentTransferActionBinding((LinearLayout) rootView, btnCommit, etGameRoleId,
          etGameRoleName, etGameServer, flContainer, ivChooseXhAccount, llKefu,
          llTransferRequirements, tvAccount, tvTitle1, tvTransferIssue, tvTransferRequirements,
          tvTransferReward, tvXhAccount);
    }
    // getResourceName gives the package:type/entry form. For example, if both btn_commit and
    // tv_xh_account are absent, id still holds R.id.btn_commit, so the message ends in
    // :id/btn_commit.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so code that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
