/*
 * Exposes typed references to the close and confirm texts of a dialog layout. Either inflate
 * overload ends in bind. bind looks up both children in turn and throws at the first one missing,
 * naming its id; otherwise it returns a binding holding the root and the two views.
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

/**
 * Typed handles to the views of R.layout.layout_wechat_plugin_dialog: its close and confirm
 * actions.
 */
public final class LayoutWechatPluginDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSure;

  /**
   * The constructor is private, so every instance comes from bind with both views already checked
   * for null.
   */
  private LayoutWechatPluginDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWechatPluginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWechatPluginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and attaching is a separate addView. attachToParent true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_wechat_plugin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWechatPluginDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from either lookup breaks to the throw below, with id naming the view that was
    // absent.
    missingId: {
      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a LinearLayout or this line throws a
      // ClassCastException.
      return new LayoutWechatPluginDialogBinding((LinearLayout) rootView, tvClose, tvSure);
    }
    // This line is reached only via a break. It turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
