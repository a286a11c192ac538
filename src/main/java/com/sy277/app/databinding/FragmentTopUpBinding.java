/*
 * Binds the views of the fragment_top_up layout to typed fields. Each inflate method loads the
 * layout and delegates to bind. bind looks up eleven child views by id in a fixed order and builds
 * an instance only if all are present; otherwise it throws, naming the first missing id. The
 * resulting object only holds final references, so it keeps no state beyond the view tree it was
 * built from.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * Construction goes only through bind, since the constructor is private.
 */
public final class FragmentTopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final EditText etPtbCount;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llEtAmount;

  @NonNull
  public final RecyclerView recyclerViewCoin;

  @NonNull
  public final RadioGroup rgRecharge;

  @NonNull
  public final RadioButton tabAlipayRecharge;

  @NonNull
  public final RadioButton tabWechatRecharge;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvPtbCount;

  /**
   * Typed as a plain View, so bind accepts any widget class that carries this id.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Stores references only. Several parameters share a type, such as the two RadioButton and the
   * two LinearLayout arguments, so the argument order must match the call in bind.
   */
  private FragmentTopUpBinding(@NonNull LinearLayout rootView, @NonNull Button btnRecharge,
      @NonNull EditText etPtbCount, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llEtAmount, @NonNull RecyclerView recyclerViewCoin,
      @NonNull RadioGroup rgRecharge, @NonNull RadioButton tabAlipayRecharge,
      @NonNull RadioButton tabWechatRecharge, @NonNull TextView tvAccount,
      @NonNull TextView tvPtbCount, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.etPtbCount = etPtbCount;
    this.llContentLayout = llContentLayout;
    this.llEtAmount = llEtAmount;
    this.recyclerViewCoin = recyclerViewCoin;
    this.rgRecharge = rgRecharge;
    this.tabAlipayRecharge = tabAlipayRecharge;
    this.tabWechatRecharge = tabWechatRecharge;
    this.tvAccount = tvAccount;
    this.tvPtbCount = tvPtbCount;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container applies layout params to the root, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind needs.
    // Here parent only supplies layout params. Attaching happens below only when asked, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. For example, if tab_wechat_recharge is missing, the seven lookups before it succeed
    // and the thrown message names that id.
    missingId: {
      id = R.id.btn_recharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.et_ptb_count;
      EditText etPtbCount = ViewBindings.findChildViewById(rootView, id);
      if (etPtbCount == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_et_amount;
      LinearLayout llEtAmount = ViewBindings.findChildViewById(rootView, id);
      if (llEtAmount == null) {
        break missingId;
      }

      id = R.id.recyclerView_coin;
      RecyclerView recyclerViewCoin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCoin == null) {
        break missingId;
      }

      id = R.id.rg_recharge;
      RadioGroup rgRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rgRecharge == null) {
        break missingId;
      }

      id = R.id.tab_alipay_recharge;
      RadioButton tabAlipayRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tabAlipayRecharge == null) {
        break missingId;
      }

      id = R.id.tab_wechat_recharge;
      RadioButton tabWechatRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tabWechatRecharge == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_ptb_count;
      TextView tvPtbCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPtbCount == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new FragmentTopUpBinding((LinearLayout) rootView, btnRecharge, etPtbCount,
          llContentLayout, llEtAmount, recyclerViewCoin, rgRecharge, tabAlipayRecharge,
          tabWechatRecharge, tvAccount, tvPtbCount, viewSpace);
    }
    // Resolves the id to its resource name for the message, then reports the missing view as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
