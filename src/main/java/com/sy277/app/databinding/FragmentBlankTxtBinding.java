/*
 * Gives typed access to the fragment_blank_txt layout: a LinearLayout root holding an edit field,
 * a FrameLayout content area and a text view. The inflate overloads build the tree and pass it to
 * bind, which requires all three children and otherwise throws before any holder exists.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentBlankTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  /**
   * Other layouts here use the ll_content_layout id for a LinearLayout, but this one expects a
   * FrameLayout. The view with that id must be a FrameLayout or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout llContentLayout;

  @NonNull
  public final TextView tvSave;

  private FragmentBlankTxtBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull FrameLayout llContentLayout, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.llContentLayout = llContentLayout;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlankTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlankTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_blank_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlankTxtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run et_comment, ll_content_layout, tv_save. If ll_content_layout is missing, tv_save
    // is never searched and the message names ll_content_layout.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      FrameLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentBlankTxtBinding((LinearLayout) rootView, etComment, llContentLayout,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
