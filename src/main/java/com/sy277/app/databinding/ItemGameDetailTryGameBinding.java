/*
 * Wraps the item_game_detail_try_game layout, a LinearLayout root with a nested LinearLayout and
 * two TextViews, and exposes the children as final fields. inflate hands the new root to bind,
 * which resolves ll_try_game, tv_try_game_reward and tv_try_game_reward_tag in that order and
 * throws on the first one absent. Because the constructor is private and called only from bind, an
 * instance always holds all three children.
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

public final class ItemGameDetailTryGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTryGame;

  @NonNull
  public final TextView tvTryGameReward;

  @NonNull
  public final TextView tvTryGameRewardTag;

  private ItemGameDetailTryGameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTryGame, @NonNull TextView tvTryGameReward,
      @NonNull TextView tvTryGameRewardTag) {
    this.rootView = rootView;
    this.llTryGame = llTryGame;
    this.tvTryGameReward = tvTryGameReward;
    this.tvTryGameRewardTag = tvTryGameRewardTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailTryGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailTryGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_detail_try_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailTryGameBinding bind(@NonNull View rootView) {
    // A missing child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.ll_try_game;
      LinearLayout llTryGame = ViewBindings.findChildViewById(rootView, id);
      if (llTryGame == null) {
        break missingId;
      }

      id = R.id.tv_try_game_reward;
      TextView tvTryGameReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTryGameReward == null) {
        break missingId;
      }

      id = R.id.tv_try_game_reward_tag;
      TextView tvTryGameRewardTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTryGameRewardTag == null) {
        break missingId;
      }

      return new ItemGameDetailTryGameBinding((LinearLayout) rootView, llTryGame, tvTryGameReward,
          tvTryGameRewardTag);
    }
    // Reached only by a break, with id set to the lookup that returned null; a successful run
    // returns inside the block before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
