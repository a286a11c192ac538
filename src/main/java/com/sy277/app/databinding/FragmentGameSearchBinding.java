/*
 * Holds typed references to the 25 views of the game search layout, mixing platform widgets with
 * FlexboxLayout, XRecyclerView and the app's ClipRoundImageView. Callers get an instance only
 * through inflate or bind. inflate creates the tree from R.layout.fragment_game_search and hands
 * its root to bind. bind resolves each ID in declaration order and stops at the first absent one,
 * throwing with that ID's resource name, so a partly filled binding is never returned. After
 * construction no field changes, and getRoot returns the same LinearLayout on every call.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class FragmentGameSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout flSearchContainer;

  /**
   * The layout must declare a FlexboxLayout for this ID. The generic lookup in bind is assigned to
   * this type, so a different view class fails there with a ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final ClipRoundImageView ivAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivDeleteSearch;

  /**
   * Despite the ll prefix, this one is a FrameLayout, unlike the llHot, llOperation, llSearch
   * fields. Code that treats it as a LinearLayout will not compile, and a cast would fail at run
   * time.
   */
  @NonNull
  public final FrameLayout llContentLayout;

  @NonNull
  public final LinearLayout llHotSearch;

  @NonNull
  public final LinearLayout llOperationLayout;

  @NonNull
  public final LinearLayout llSearchEmpty;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tvActive, tvCard, tvGame and tvServer match by name with xRlvActive, xRlvCard, xRlvGame and
   * xRlvServer. The binding links none of them, so any pairing is up to the caller.
   */
  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvOperationComplete;

  @NonNull
  public final TextView tvOperationDeleteAll;

  @NonNull
  public final TextView tvServer;

  /**
   * These four lists use the jcodecraeer XRecyclerView type, while recyclerView above is an
   * androidx RecyclerView. Swapping either kind means changing both the layout and the field type.
   */
  @NonNull
  public final XRecyclerView xRlvActive;

  @NonNull
  public final XRecyclerView xRlvCard;

  @NonNull
  public final XRecyclerView xRlvGame;

  @NonNull
  public final XRecyclerView xRlvServer;

  /**
   * Arguments must stay in the order used by the return in bind. Seven parameters are TextView and
   * four are XRecyclerView, so swapping two of the same type still compiles but wires the wrong
   * views.
   */
  private FragmentGameSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch,
      @NonNull AppCompatEditText etSearch, @NonNull FrameLayout flSearchContainer,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull ClipRoundImageView ivAd,
      @NonNull ImageView ivBack, @NonNull ImageView ivClearSearch,
      @NonNull ImageView ivDeleteSearch, @NonNull FrameLayout llContentLayout,
      @NonNull LinearLayout llHotSearch, @NonNull LinearLayout llOperationLayout,
      @NonNull LinearLayout llSearchEmpty, @NonNull LinearLayout llSearchHistory,
      @NonNull LinearLayout llSearchLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvActive, @NonNull TextView tvCard, @NonNull TextView tvGame,
      @NonNull TextView tvOperationComplete, @NonNull TextView tvOperationDeleteAll,
      @NonNull TextView tvServer, @NonNull XRecyclerView xRlvActive,
      @NonNull XRecyclerView xRlvCard, @NonNull XRecyclerView xRlvGame,
      @NonNull XRecyclerView xRlvServer) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.flSearchContainer = flSearchContainer;
    this.flexBoxLayout = flexBoxLayout;
    this.ivAd = ivAd;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.ivDeleteSearch = ivDeleteSearch;
    this.llContentLayout = llContentLayout;
    this.llHotSearch = llHotSearch;
    this.llOperationLayout = llOperationLayout;
    this.llSearchEmpty = llSearchEmpty;
    this.llSearchHistory = llSearchHistory;
    this.llSearchLayout = llSearchLayout;
    this.recyclerView = recyclerView;
    this.tvActive = tvActive;
    this.tvCard = tvCard;
    this.tvGame = tvGame;
    this.tvOperationComplete = tvOperationComplete;
    this.tvOperationDeleteAll = tvOperationDeleteAll;
    this.tvServer = tvServer;
    this.xRlvActive = xRlvActive;
    this.xRlvCard = xRlvCard;
    this.xRlvGame = xRlvGame;
    this.xRlvServer = xRlvServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds the view by hand. When attachToParent is true,
    // parent must be non-null, because addView is called on it without a check.
    View root = inflater.inflate(R.layout.fragment_game_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before looking it up, and a null result breaks out of the
    // whole block. If iv_ad is missing, the first four lookups succeed, id holds R.id.iv_ad at the
    // break, the message names iv_ad, and none of the later 20 IDs are checked.
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search_container;
      FrameLayout flSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSearchContainer == null) {
        break missingId;
      }

      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ClipRoundImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView ivDeleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      // Looked up as FrameLayout here to match the field type; the layout must use that class for
      // ll_content_layout.
      id = R.id.ll_content_layout;
      FrameLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_hot_search;
      LinearLayout llHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (llHotSearch == null) {
        break missingId;
      }

      id = R.id.ll_operation_layout;
      LinearLayout llOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOperationLayout == null) {
        break missingId;
      }

      id = R.id.ll_search_empty;
      LinearLayout llSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llSearchEmpty == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvGame;
      TextView tvGame = ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tv_operation_complete;
      TextView tvOperationComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationComplete == null) {
        break missingId;
      }

      id = R.id.tv_operation_delete_all;
      TextView tvOperationDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationDeleteAll == null) {
        break missingId;
      }

      id = R.id.tvServer;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.xRlvActive;
      XRecyclerView xRlvActive = ViewBindings.findChildViewById(rootView, id);
      if (xRlvActive == null) {
        break missingId;
      }

      id = R.id.xRlvCard;
      XRecyclerView xRlvCard = ViewBindings.findChildViewById(rootView, id);
      if (xRlvCard == null) {
        break missingId;
      }

      id = R.id.xRlvGame;
      XRecyclerView xRlvGame = ViewBindings.findChildViewById(rootView, id);
      if (xRlvGame == null) {
        break missingId;
      }

      id = R.id.xRlvServer;
      XRecyclerView xRlvServer = ViewBindings.findChildViewById(rootView, id);
      if (xRlvServer == null) {
        break missingId;
      }

      // All 25 lookups have passed at this point. The cast still throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new FragmentGameSearchBinding((LinearLayout) rootView, btnSearch, etSearch,
          flSearchContainer, flexBoxLayout, ivAd, ivBack, ivClearSearch, ivDeleteSearch,
          llContentLayout, llHotSearch, llOperationLayout, llSearchEmpty, llSearchHistory,
          llSearchLayout, recyclerView, tvActive, tvCard, tvGame, tvOperationComplete,
          tvOperationDeleteAll, tvServer, xRlvActive, xRlvCard, xRlvGame, xRlvServer);
    }
    // Only a break reaches this line; the resource name of the failing id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
