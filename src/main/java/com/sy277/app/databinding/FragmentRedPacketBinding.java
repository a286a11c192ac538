/*
 * Binds the views of the fragment_red_packet layout to typed fields. These are two buttons, an
 * image, two LinearLayouts, two EditText inputs and three TextViews. bind searches for all ten
 * required children in declaration order and returns a binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first id it failed to find. inflate builds
 * the tree without attaching it and then calls bind. The root must be a LinearLayout, because bind
 * casts it.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrepareRedPacket;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llRedPacket;

  /**
   * Despite the tv prefix, this field and tvInputTotal are EditText views, so their content comes
   * from user input.
   */
  @NonNull
  public final EditText tvEnterNumber;

  @NonNull
  public final EditText tvInputTotal;

  @NonNull
  public final TextView tvRedPacketLog;

  @NonNull
  public final TextView tvRedPacketTips;

  @NonNull
  public final TextView tvUmengDeviceInfo;

  /**
   * Assigns the views that bind has already resolved and validates nothing, so every field's
   * non-null promise depends on bind.
   */
  private FragmentRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPrepareRedPacket, @NonNull Button btnReset, @NonNull ImageView ivRedPacket,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llRedPacket,
      @NonNull EditText tvEnterNumber, @NonNull EditText tvInputTotal,
      @NonNull TextView tvRedPacketLog, @NonNull TextView tvRedPacketTips,
      @NonNull TextView tvUmengDeviceInfo) {
    this.rootView = rootView;
    this.btnPrepareRedPacket = btnPrepareRedPacket;
    this.btnReset = btnReset;
    this.ivRedPacket = ivRedPacket;
    this.llContentLayout = llContentLayout;
    this.llRedPacket = llRedPacket;
    this.tvEnterNumber = tvEnterNumber;
    this.tvInputTotal = tvInputTotal;
    this.tvRedPacketLog = tvRedPacketLog;
    this.tvRedPacketTips = tvRedPacketTips;
    this.tvUmengDeviceInfo = tvUmengDeviceInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedPacketBinding bind(@NonNull View view) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id first, so a break leaves id on the missing view. For example, if
    // both buttons and iv_red_packet are found but ll_content_layout is not, the message names
    // ll_content_layout and the six later ids are never searched.
    missingId: {
      id = R.id.btn_prepare_red_packet;
      Button btnPrepareRedPacket = ViewBindings.findChildViewById(view, id);
      if (btnPrepareRedPacket == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(view, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.iv_red_packet;
      ImageView ivRedPacket = ViewBindings.findChildViewById(view, id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(view, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_red_packet;
      LinearLayout llRedPacket = ViewBindings.findChildViewById(view, id);
      if (llRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_enter_number;
      EditText tvEnterNumber = ViewBindings.findChildViewById(view, id);
      if (tvEnterNumber == null) {
        break missingId;
      }

      id = R.id.tv_input_total;
      EditText tvInputTotal = ViewBindings.findChildViewById(view, id);
      if (tvInputTotal == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_log;
      TextView tvRedPacketLog = ViewBindings.findChildViewById(view, id);
      if (tvRedPacketLog == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_tips;
      TextView tvRedPacketTips = ViewBindings.findChildViewById(view, id);
      if (tvRedPacketTips == null) {
        break missingId;
      }

      id = R.id.tv_umeng_device_info;
      TextView tvUmengDeviceInfo = ViewBindings.findChildViewById(view, id);
      if (tvUmengDeviceInfo == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. Casting the bound view to LinearLayout throws
      // ClassCastException if the layout root has another type.
      return new FragmentRedPacketBinding((LinearLayout) view, btnPrepareRedPacket, btnReset,
          ivRedPacket, llContentLayout, llRedPacket, tvEnterNumber, tvInputTotal, tvRedPacketLog,
          tvRedPacketTips, tvUmengDeviceInfo);
    }
    // Runs only after a break, and resolves the failing id into its resource name for the
    // exception text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached and its layout
    // params go unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
