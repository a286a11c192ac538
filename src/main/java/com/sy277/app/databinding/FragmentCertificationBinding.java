/*
 * Wraps the fragment_certification layout and holds typed references to its commit button, two
 * text inputs, content layout and a label. inflate creates the tree from the layout and hands its
 * root to bind, which finds each child by id and throws on the first one missing. Fields are final
 * and set only by the private constructor, and getRoot returns the top LinearLayout.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etIDCard;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView tv2;

  private FragmentCertificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etIDCard, @NonNull EditText etUsername,
      @NonNull LinearLayout llContentLayout, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etIDCard = etIDCard;
    this.etUsername = etUsername;
    this.llContentLayout = llContentLayout;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view. The view is attached only by
    // the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificationBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the exception, with id left at the failed view.
    // Because lookups stop there, later ids are never checked.
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.etIDCard;
      EditText etIDCard = ViewBindings.findChildViewById(rootView, id);
      if (etIDCard == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      // A layout whose tv2 is missing fails here even when the four views before it were found.
      // The exception names only tv2.
      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout, or ClassCastException is
      // thrown.
      return new FragmentCertificationBinding((LinearLayout) rootView, btnCommit, etIDCard,
          etUsername, llContentLayout, tv2);
    }
    // Converts the id to a name such as com.sy277.app:id/etIDCard for the exception text, and
    // needs the root's resources to contain that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
