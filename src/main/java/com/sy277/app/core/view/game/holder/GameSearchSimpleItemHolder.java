/*
 * Binds a GameSimpleInfoVo, which holds the game and the typed search value, into the normal game
 * row. The name becomes a SpannableString with a color span and a bold span over the first match
 * of the search value. A tap goes through the host fragment: it opens the game detail and, when
 * the host is GameSearchFragment, also reports the game to it.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.search.GameSimpleInfoVo;
import com.sy277.app.core.view.game.GameSearchFragment;

import v4.ImageLoader;

/**
 * A game found by the search: icon, name with the keyword highlighted, genre and kind, summary; a
 * tap opens the game and records it in the search history.
 */
public class GameSearchSimpleItemHolder extends AbsItemHolder<GameSimpleInfoVo, GameSearchSimpleItemHolder.ViewHolder> {

    public GameSearchSimpleItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_normal;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameSimpleInfoVo vo) {
        GameInfoVo game = vo.getGame();
        ImageLoader.loadImage(mContext, game.getGameicon(), holder.mIvIcon, R.mipmap.ic_placeholder);
        // A null name becomes an empty string so that the SpannableString and indexOf below still
        // have text to work on.
        String name = game.getGamename() == null ? "" : game.getGamename();
        SpannableString text = new SpannableString(name);
        // Only the first case-sensitive match is marked: name Dragon Quest with search Quest gives
        // start 6 and end 11. A null or empty search value skips highlighting, because an empty
        // value would match at 0.
        int start = TextUtils.isEmpty(vo.getSearchValue()) ? -1 : name.indexOf(vo.getSearchValue());
        if (start >= 0) {
            int end = start + vo.getSearchValue().length();
            // EXCLUSIVE_EXCLUSIVE keeps the spans from spreading to text inserted at their edges.
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c2)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.mTvName.setText(text);
        holder.mTvType.setText(game.getGenre_str() + "  " + game.getGame_type_name());
        holder.mTvSummary.setText(game.getGame_summary());
        holder.itemView.setOnClickListener(v -> {
            // Without a host fragment there is no navigation and no history record.
            if (_mFragment == null) return;
            _mFragment.goGameDetail(game.getGameid(), game.getGame_type());
            // The report comes after the detail is opened, and only when the host is the search
            // screen.
            if (_mFragment instanceof GameSearchFragment) ((GameSearchFragment) _mFragment).searchGameItemClick(game);
        });
    }

    /**
     * Holds the row's icon, name, type and summary views, looked up once per inflated row.
     */
    public class ViewHolder extends AbsHolder {
        private final ImageView mIvIcon;
        private final TextView mTvName;
        private final TextView mTvType;
        private final TextView mTvSummary;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvIcon = findViewById(R.id.iv_game_icon);
            mTvName = findViewById(R.id.tv_game_name);
            mTvType = findViewById(R.id.tv_game_type);
            mTvSummary = findViewById(R.id.tv_game_summary);
        }
    }
}
