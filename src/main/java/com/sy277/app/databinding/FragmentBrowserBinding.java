/*
 * Wraps the fragment_browser layout and holds typed references to its back icon, title, toolbar,
 * progress bar, close-page text, status view and WebView. Both inflate overloads build the view
 * tree from the layout and then pass its root to bind, which callers may also use directly on a
 * root they inflated themselves. bind looks up each child by id and stops at the first one it
 * cannot find. getRoot returns the top LinearLayout for the caller to place on screen, and every
 * field is final and set once in the private constructor.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentBrowserBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icActionbarBack;

  @NonNull
  public final TextView icActionbarTitle;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvClosePage;

  @NonNull
  public final View vStatus;

  @NonNull
  public final WebView webView;

  private FragmentBrowserBinding(@NonNull LinearLayout rootView, @NonNull ImageView icActionbarBack,
      @NonNull TextView icActionbarTitle, @NonNull LinearLayout llToolbar,
      @NonNull ProgressBar progress, @NonNull TextView tvClosePage, @NonNull View vStatus,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.icActionbarBack = icActionbarBack;
    this.icActionbarTitle = icActionbarTitle;
    this.llToolbar = llToolbar;
    this.progress = progress;
    this.tvClosePage = tvClosePage;
    this.vStatus = vStatus;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view, so root is the layout's own top view. The view is added
    // separately below, and parent must be non-null whenever attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed. The checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.ic_actionbar_back;
      ImageView icActionbarBack = ViewBindings.findChildViewById(rootView, id);
      if (icActionbarBack == null) {
        break missingId;
      }

      id = R.id.ic_actionbar_title;
      TextView icActionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (icActionbarTitle == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_close_page;
      TextView tvClosePage = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePage == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new FragmentBrowserBinding((LinearLayout) rootView, icActionbarBack, icActionbarTitle,
          llToolbar, progress, tvClosePage, vStatus, webView);
    }
    // getResourceName turns the numeric id into its full name, for example
    // com.sy277.app:id/webView, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
