/*
 * Gives typed access to 28 views of the fragment_apply_rebate layout, whose root is a
 * LinearLayout. These are six buttons, five edit fields, a frame container, three images, five
 * linear sections, a table row and seven text views. Both inflate overloads hand their view tree
 * to bind, which searches each required child by id and fails on the first one absent. So a holder
 * exists only when every view was found. Callers then read the final public fields directly; the
 * holder keeps no other state and does no work after construction.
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
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentApplyRebateBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, so no cast is needed at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field order here, in the constructor and in bind's lookups is alphabetical by field name.
   * Keeping the three in step avoids passing a view into the wrong slot of the long constructor,
   * where several parameters share a type.
   */
  @NonNull
  public final Button btnAccepting;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnFailure;

  @NonNull
  public final Button btnPending;

  @NonNull
  public final Button btnRevocation;

  @NonNull
  public final EditText etExtentsInfo;

  @NonNull
  public final EditText etGameRoleId;

  @NonNull
  public final EditText etGameRoleName;

  @NonNull
  public final EditText etGameServer;

  @NonNull
  public final EditText etRechargeAmount;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivChooseGame;

  @NonNull
  public final ImageView ivClosed;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llExtentsInfo;

  @NonNull
  public final LinearLayout llGameReward;

  @NonNull
  public final LinearLayout llGraphicGuide;

  @NonNull
  public final LinearLayout llMaxAmount;

  @NonNull
  public final LinearLayout llRoleId;

  @NonNull
  public final TableRow trDetail;

  @NonNull
  public final TextView tvGameReward;

  @NonNull
  public final TextView tvGameRoleId;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRechargeTime;

  @NonNull
  public final TextView tvXhAccount;

  /**
   * Takes the root plus all 28 views in the order bind finds them. Same-typed parameters sit side
   * by side, so a swapped argument still compiles. Reorder only together with the call in bind.
   */
  private FragmentApplyRebateBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccepting,
      @NonNull Button btnCommit, @NonNull Button btnComplete, @NonNull Button btnFailure,
      @NonNull Button btnPending, @NonNull Button btnRevocation, @NonNull EditText etExtentsInfo,
      @NonNull EditText etGameRoleId, @NonNull EditText etGameRoleName,
      @NonNull EditText etGameServer, @NonNull EditText etRechargeAmount,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivChooseGame,
      @NonNull ImageView ivClosed, @NonNull ImageView ivIcon, @NonNull LinearLayout llExtentsInfo,
      @NonNull LinearLayout llGameReward, @NonNull LinearLayout llGraphicGuide,
      @NonNull LinearLayout llMaxAmount, @NonNull LinearLayout llRoleId,
      @NonNull TableRow trDetail, @NonNull TextView tvGameReward, @NonNull TextView tvGameRoleId,
      @NonNull TextView tvHistory, @NonNull TextView tvMaxAmount, @NonNull TextView tvName,
      @NonNull TextView tvRechargeTime, @NonNull TextView tvXhAccount) {
    this.rootView = rootView;
    this.btnAccepting = btnAccepting;
    this.btnCommit = btnCommit;
    this.btnComplete = btnComplete;
    this.btnFailure = btnFailure;
    this.btnPending = btnPending;
    this.btnRevocation = btnRevocation;
    this.etExtentsInfo = etExtentsInfo;
    this.etGameRoleId = etGameRoleId;
    this.etGameRoleName = etGameRoleName;
    this.etGameServer = etGameServer;
    this.etRechargeAmount = etRechargeAmount;
    this.flContainer = flContainer;
    this.ivChooseGame = ivChooseGame;
    this.ivClosed = ivClosed;
    this.ivIcon = ivIcon;
    this.llExtentsInfo = llExtentsInfo;
    this.llGameReward = llGameReward;
    this.llGraphicGuide = llGraphicGuide;
    this.llMaxAmount = llMaxAmount;
    this.llRoleId = llRoleId;
    this.trDetail = trDetail;
    this.tvGameReward = tvGameReward;
    this.tvGameRoleId = tvGameRoleId;
    this.tvHistory = tvHistory;
    this.tvMaxAmount = tvMaxAmount;
    this.tvName = tvName;
    this.tvRechargeTime = tvRechargeTime;
    this.tvXhAccount = tvXhAccount;
  }

  /**
   * Returns the same root instance on each call; the holder creates no views of its own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params, and returns the bound result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the inflater's return value. The root is then added
    // to the parent by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_apply_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyRebateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup skip straight to the error code after it. id is
    // reassigned before every search, so on a break it holds the id that was not found.
    missingId: {
      // If btn_commit were absent, btn_accepting would have been found, the other 26 lookups would
      // be skipped, and the message would name btn_commit.
      id = R.id.btn_accepting;
      Button btnAccepting = ViewBindings.findChildViewById(rootView, id);
      if (btnAccepting == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_failure;
      Button btnFailure = ViewBindings.findChildViewById(rootView, id);
      if (btnFailure == null) {
        break missingId;
      }

      id = R.id.btn_pending;
      Button btnPending = ViewBindings.findChildViewById(rootView, id);
      if (btnPending == null) {
        break missingId;
      }

      id = R.id.btn_revocation;
      Button btnRevocation = ViewBindings.findChildViewById(rootView, id);
      if (btnRevocation == null) {
        break missingId;
      }

      // No lookup is optional, so removing any of these ids from the layout makes bind throw on
      // every inflation.
      id = R.id.et_extents_info;
      EditText etExtentsInfo = ViewBindings.findChildViewById(rootView, id);
      if (etExtentsInfo == null) {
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

      id = R.id.et_recharge_amount;
      EditText etRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etRechargeAmount == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_choose_game;
      ImageView ivChooseGame = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseGame == null) {
        break missingId;
      }

      id = R.id.iv_closed;
      ImageView ivClosed = ViewBindings.findChildViewById(rootView, id);
      if (ivClosed == null) {
        break missingId;
      }

      // This id, trDetail and tvName are camelCase in the resources, unlike the snake_case ids
      // around them. A rename in the layout must keep the exact spelling used here.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_extents_info;
      LinearLayout llExtentsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExtentsInfo == null) {
        break missingId;
      }

      id = R.id.ll_game_reward;
      LinearLayout llGameReward = ViewBindings.findChildViewById(rootView, id);
      if (llGameReward == null) {
        break missingId;
      }

      id = R.id.ll_graphic_guide;
      LinearLayout llGraphicGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGraphicGuide == null) {
        break missingId;
      }

      id = R.id.ll_max_amount;
      LinearLayout llMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (llMaxAmount == null) {
        break missingId;
      }

      id = R.id.ll_role_id;
      LinearLayout llRoleId = ViewBindings.findChildViewById(rootView, id);
      if (llRoleId == null) {
        break missingId;
      }

      id = R.id.trDetail;
      // findChildViewById returns the view cast to the declared type. A layout that gives this id
      // to a non-TableRow view therefore fails with ClassCastException at this assignment, not
      // with the missing-view message.
      TableRow trDetail = ViewBindings.findChildViewById(rootView, id);
      if (trDetail == null) {
        break missingId;
      }

      id = R.id.tv_game_reward;
      TextView tvGameReward = ViewBindings.findChildViewById(rootView, id);
      if (tvGameReward == null) {
        break missingId;
      }

      id = R.id.tv_game_role_id;
      TextView tvGameRoleId = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRoleId == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_max_amount;
      TextView tvMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_time;
      TextView tvRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      // Last lookup: if only tv_xh_account is missing, control reaches the error path with every
      // other view already found.
      id = R.id.tv_xh_account;
      TextView tvXhAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvXhAccount == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentApplyRebateBinding((LinearLayout) rootView, btnAccepting, btnCommit,
          btnComplete, btnFailure, btnPending, btnRevocation, etExtentsInfo, etGameRoleId,
          etGameRoleName, etGameServer, etRechargeAmount, flContainer, ivChooseGame, ivClosed,
          ivIcon, llExtentsInfo, llGameReward, llGraphicGuide, llMaxAmount, llRoleId, trDetail,
          tvGameReward, tvGameRoleId, tvHistory, tvMaxAmount, tvName, tvRechargeTime, tvXhAccount);
    }
    // Converts the leftover id to its full resource name, so the exception says which view was
    // missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
