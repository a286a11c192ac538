/*
 * Exposes the five share buttons of the share URL page dialog, all TextViews inside a LinearLayout
 * root, as final fields for direct use. The inflate overloads build the view tree from
 * layout_dialog_share_url_page and pass it to bind, which resolves each button by id. A binding is
 * only constructed once all five are found, so holders of an instance can use every field without
 * null checks.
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

import com.sy277.app.R;

public final class LayoutDialogShareUrlPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnShareCircle;

  @NonNull
  public final TextView btnShareCopy;

  @NonNull
  public final TextView btnShareQq;

  @NonNull
  public final TextView btnShareQzone;

  @NonNull
  public final TextView btnShareWechat;

  /**
   * Only bind calls this, after every argument has been checked against null, which is what backs
   * the NonNull marks on the fields.
   */
  private LayoutDialogShareUrlPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnShareCircle, @NonNull TextView btnShareCopy,
      @NonNull TextView btnShareQq, @NonNull TextView btnShareQzone,
      @NonNull TextView btnShareWechat) {
    this.rootView = rootView;
    this.btnShareCircle = btnShareCircle;
    this.btnShareCopy = btnShareCopy;
    this.btnShareQq = btnShareQq;
    this.btnShareQzone = btnShareQzone;
    this.btnShareWechat = btnShareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogShareUrlPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogShareUrlPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_share_url_page, parent, false);
    // When attachToParent is true the root is added as the last child of parent. parent must then
    // be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogShareUrlPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks stop at the first gap. If a layout lacks both btn_share_qq and btn_share_wechat, only
    // btn_share_qq is reported, because the later lookups never run.
    missingId: {
      id = R.id.btn_share_circle;
      TextView btnShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCircle == null) {
        break missingId;
      }

      id = R.id.btn_share_copy;
      TextView btnShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCopy == null) {
        break missingId;
      }

      id = R.id.btn_share_qq;
      TextView btnShareQq = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQq == null) {
        break missingId;
      }

      id = R.id.btn_share_qzone;
      TextView btnShareQzone = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQzone == null) {
        break missingId;
      }

      id = R.id.btn_share_wechat;
      TextView btnShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWechat == null) {
        break missingId;
      }

      return new LayoutDialogShareUrlPageBinding((LinearLayout) rootView, btnShareCircle,
          btnShareCopy, btnShareQq, btnShareQzone, btnShareWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
