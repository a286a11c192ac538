/*
 * Binds the views of the game feedback layout to typed final fields, so callers reach its edit
 * fields, lists and text views without repeated lookups. Both inflate overloads end in bind, which
 * looks up each required child by ID in a fixed order. bind either builds the instance through the
 * private constructor or throws when a child is absent. Fields are set once, so a binding always
 * reflects the view tree it was built from.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentGameFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final AppCompatEditText etContact;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final RecyclerView rlvPic;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvMobileInfo;

  /**
   * Private, so bind is the only way to get an instance, and every field has passed its null check
   * before it gets here.
   */
  private FragmentGameFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText et, @NonNull AppCompatEditText etContact,
      @NonNull AppCompatImageView icon, @NonNull LinearLayout llContentLayout,
      @NonNull RecyclerView rlv, @NonNull RecyclerView rlvPic, @NonNull TextView tvCommit,
      @NonNull TextView tvGameName, @NonNull TextView tvMobileInfo) {
    this.rootView = rootView;
    this.et = et;
    this.etContact = etContact;
    this.icon = icon;
    this.llContentLayout = llContentLayout;
    this.rlv = rlv;
    this.rlvPic = rlvPic;
    this.tvCommit = tvCommit;
    this.tvGameName = tvGameName;
    this.tvMobileInfo = tvMobileInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and takes no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the view by hand
    // below. parent must therefore be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.fragment_game_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so on any break it still holds the ID that failed. For
    // example, a missing etContact leaves id equal to R.id.etContact, and the later lookups are
    // never tried.
    missingId: {
      id = R.id.et;
      AppCompatEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.etContact;
      AppCompatEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.rlvPic;
      RecyclerView rlvPic = ViewBindings.findChildViewById(rootView, id);
      if (rlvPic == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvMobileInfo;
      TextView tvMobileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileInfo == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; otherwise a
      // ClassCastException is thrown after all nine lookups succeed.
      return new FragmentGameFeedbackBinding((LinearLayout) rootView, et, etContact, icon,
          llContentLayout, rlv, rlvPic, tvCommit, tvGameName, tvMobileInfo);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
