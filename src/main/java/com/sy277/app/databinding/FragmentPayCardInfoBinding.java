/*
 * Binds the fragment_pay_card_info layout. inflate builds the view tree, and bind resolves eight
 * required children: one button, a content LinearLayout and six text views. These are stored with
 * the root in final fields that never hold null. Lookup stops at the first absent id and throws,
 * so a binding exists only when the layout carries every id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentPayCardInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetCard;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView tvCardContent;

  @NonNull
  public final TextView tvCardDescription;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCardUsage;

  @NonNull
  public final TextView tvCardValidity;

  @NonNull
  public final TextView tvGiftCount;

  private FragmentPayCardInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetCard,
      @NonNull LinearLayout llContentLayout, @NonNull TextView tvCardContent,
      @NonNull TextView tvCardDescription, @NonNull TextView tvCardTitle,
      @NonNull TextView tvCardUsage, @NonNull TextView tvCardValidity,
      @NonNull TextView tvGiftCount) {
    this.rootView = rootView;
    this.btnGetCard = btnGetCard;
    this.llContentLayout = llContentLayout;
    this.tvCardContent = tvCardContent;
    this.tvCardDescription = tvCardDescription;
    this.tvCardTitle = tvCardTitle;
    this.tvCardUsage = tvCardUsage;
    this.tvCardValidity = tvCardValidity;
    this.tvGiftCount = tvGiftCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while attachToRoot stays
    // false. Attaching then happens through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pay_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayCardInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it names the first missing view. For
    // example, if only tv_card_usage is absent, the first five lookups succeed and the exception
    // names tv_card_usage.
    missingId: {
      id = R.id.btn_get_card;
      // A view found under this id but of another type fails the implicit cast to Button with
      // ClassCastException, not with the missing-view error.
      Button btnGetCard = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCard == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_card_content;
      TextView tvCardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCardContent == null) {
        break missingId;
      }

      id = R.id.tv_card_description;
      TextView tvCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDescription == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_usage;
      TextView tvCardUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvCardUsage == null) {
        break missingId;
      }

      id = R.id.tv_card_validity;
      TextView tvCardValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvCardValidity == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast assumes the root is a LinearLayout
      // and throws ClassCastException otherwise.
      return new FragmentPayCardInfoBinding((LinearLayout) rootView, btnGetCard, llContentLayout,
          tvCardContent, tvCardDescription, tvCardTitle, tvCardUsage, tvCardValidity, tvGiftCount);
    }
    // The NullPointerException carries the resource name, such as one ending in id/tv_gift_count,
    // rather than the raw integer. getResourceName itself throws Resources.NotFoundException for
    // an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
