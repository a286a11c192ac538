/*
 * Gives typed access to the item_game_download layout: a LinearLayout root with an icon, an inner
 * LinearLayout, a ProgressBar and five TextViews for name, size, speed, progress and tv_download.
 * inflate builds the view tree and delegates to bind, and bind checks the eight children one by
 * one in the order the fields are declared. The first missing child ends the search, and its id is
 * turned into a resource name and thrown in a NullPointerException. Only a full set of children
 * reaches the private constructor.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class ItemGameDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadSize;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llItemDownload;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView netSpeed;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvProgress;

  private ItemGameDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView downloadSize,
      @NonNull ImageView icon, @NonNull LinearLayout llItemDownload, @NonNull TextView name,
      @NonNull TextView netSpeed, @NonNull ProgressBar pbProgress, @NonNull TextView tvDownload,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.downloadSize = downloadSize;
    this.icon = icon;
    this.llItemDownload = llItemDownload;
    this.name = name;
    this.netSpeed = netSpeed;
    this.pbProgress = pbProgress;
    this.tvDownload = tvDownload;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params at this point; the false argument keeps the
    // inflater from attaching, so attachToParent alone decides it.
    View root = inflater.inflate(R.layout.item_game_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDownloadBinding bind(@NonNull View rootView) {
    // A missing child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.downloadSize;
      // The ids mix naming styles (downloadSize, ll_item_download, tvProgress); each must match
      // the layout exactly, or the lookup returns null and bind throws.
      TextView downloadSize = ViewBindings.findChildViewById(rootView, id);
      if (downloadSize == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_item_download;
      LinearLayout llItemDownload = ViewBindings.findChildViewById(rootView, id);
      if (llItemDownload == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.netSpeed;
      TextView netSpeed = ViewBindings.findChildViewById(rootView, id);
      if (netSpeed == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast assumes item_game_download has a
      // LinearLayout at its top.
      return new ItemGameDownloadBinding((LinearLayout) rootView, downloadSize, icon, llItemDownload,
          name, netSpeed, pbProgress, tvDownload, tvProgress);
    }
    // Example: with the first six present and tv_download absent, id is R.id.tv_download and the
    // message names it as package:id/tv_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
