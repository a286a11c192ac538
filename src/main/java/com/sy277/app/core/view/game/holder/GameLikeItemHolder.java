/*
 * Renders a list of games as a nested four-column grid inside one outer list item, where each cell
 * shows a game's icon, name and optional bottom label. The outer holder's bind step reads the game
 * list from the data object, builds a fresh inner adapter around it on every bind, and wires cell
 * taps to open that game's detail screen. The inner adapter then binds each game object to its own
 * cell holder, so data flows from the outer holder into the inner adapter and then into each cell.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.adapter.abs.AbsAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.detail.GameLikeListVo;

import java.util.List;

import v4.ImageLoader;

public class GameLikeItemHolder extends AbsItemHolder<GameLikeListVo,
        GameLikeItemHolder.ViewHolder> {

    public GameLikeItemHolder(Context context) {
        super(context);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_like;
    }

    @Override
    public ViewHolder createViewHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameLikeListVo data) {
        // The grid layout is set before the empty check, so even an empty or missing list leaves a
        // four-column grid in place; six games, for example, fill one row of four and a second row
        // of two.
        holder.mRecyclerViewYoulike.setLayoutManager(new GridLayoutManager(mContext, 4));
        if (data == null || data.getLike_game_list() == null || data.getLike_game_list().isEmpty())
            return;

        LikeListAdapter adapter = new LikeListAdapter(mContext, data.getLike_game_list());
        // A tap opens the detail screen by the game's id and type, and only when a fragment
        // reference is set; otherwise the tap does nothing.
        adapter.setOnItemClickListener((view, position, item) -> {
            if (item != null && item instanceof GameInfoVo) {
                GameInfoVo vo = (GameInfoVo) item;
                if (_mFragment != null) _mFragment.goGameDetail(vo.getGameid(), vo.getGame_type());
            }

        });
        holder.mRecyclerViewYoulike.setAdapter(adapter);
    }

    /**
     * Holds the outer item's views, looked up once when the holder is created.
     */
    public class ViewHolder extends AbsHolder {
        private RecyclerView mRecyclerViewYoulike;
        private LinearLayout mLlGameLikeList;

        public ViewHolder(View root) {
            super(root);
            mRecyclerViewYoulike = findViewById(R.id.recyclerView_youlike);
            mLlGameLikeList = findViewById(R.id.ll_game_like_list);
        }


    }

    class LikeListAdapter extends AbsAdapter<GameInfoVo> {

        public LikeListAdapter(Context context, List<GameInfoVo> dataList) {
            super(context, dataList);
        }

        @Override
        public AbsViewHolder createViewHolder(View root) {
            return new ViewHolder(root);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_game_list_like;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, GameInfoVo data, int position) {
            ViewHolder viewholder = (ViewHolder) holder;
            ImageLoader.loadImage(mContext, data.getGameicon(), viewholder.mGameIconIV);
            viewholder.mTvGameName.setText(data.getGamename());
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(18);
            gd.setColor(Color.parseColor("#F6F6F6"));
            viewholder.mTvGameTag.setBackground(gd);
            // An empty or null bottom label hides the tag completely with GONE, so it takes no
            // space in the cell.
            if (TextUtils.isEmpty(data.getBottom_label()))
                viewholder.mTvGameTag.setVisibility(View.GONE);
            else {
                viewholder.mTvGameTag.setVisibility(View.VISIBLE);
                viewholder.mTvGameTag.setText(data.getBottom_label());
            }

            // Makes the cell focusable, even in touch mode, and asks for focus as soon as it is
            // bound.
            viewholder.itemView.setFocusable(true);
            viewholder.itemView.setFocusableInTouchMode(true);
            viewholder.itemView.requestFocus();

        }


        class ViewHolder extends AbsViewHolder {
            private ImageView mGameIconIV;
            private TextView mTvGameName;
            private TextView mTvGameTag;

            public ViewHolder(View root) {
                super(root);
                mGameIconIV = (ImageView) findViewById(R.id.gameIconIV);
                mTvGameName = (TextView) findViewById(R.id.tv_game_name);
                mTvGameTag = (TextView) findViewById(R.id.tv_game_tag);
            }


        }
    }
}
