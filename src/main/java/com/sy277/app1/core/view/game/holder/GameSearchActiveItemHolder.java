/*
 * Binds a SearchActiveVo into a row of the search list. The first occurrence of the keyword
 * (value) in the title is colored, and the date is formatted from seconds. The divider is hidden
 * on the last row. A tap goes through the hosting fragment: any fragment can open the game, but
 * only GameSearchFragment also receives a SearchGameItem built from the activity's game id, type
 * and name.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app1.model.search.SearchActiveVo;

import date.DateUtils;
import search.SearchGameItem;
import v4.ImageLoader;

/**
 * An activity found by the search: picture, title with the keyword highlighted and publish date;
 * a tap opens its game and records the game in the search history.
 */
public class GameSearchActiveItemHolder extends BaseItemHolder<SearchActiveVo, GameSearchActiveItemHolder.ViewHolder> {

    public GameSearchActiveItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_search_game_active;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SearchActiveVo vo) {
        // position and listSize are inherited from the base holder. The last row, at position
        // listSize - 1, drops its divider line.
        holder.mViewLine.setVisibility(position == listSize - 1 ? View.GONE : View.VISIBLE);
        ImageLoader.loadImage(mContext, vo.getPic(), holder.mIvPic, R.mipmap.img_placeholder_v_1);
        String title = vo.getTitle() == null ? "" : vo.getTitle();
        SpannableString text = new SpannableString(title);
        // An empty or null keyword skips the search. indexOf is case-sensitive and finds only the
        // first match: for the title "Spring Event" and value "Event", characters 7 to 12 are
        // colored.
        int start = TextUtils.isEmpty(vo.getValue()) ? -1 : title.indexOf(vo.getValue());
        if (start >= 0) {
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c2)), start,
                    start + vo.getValue().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.mTvTitle.setText(text);
        // fabutime is in seconds, so it is multiplied by 1000 to get the milliseconds passed to
        // DateUtils.format.
        holder.mTvTime.setText(DateUtils.format(vo.getFabutime() * 1000L, "yyyy-MM-dd"));
        holder.mLlItem.setOnClickListener(v -> {
            // With no hosting fragment, a tap does nothing.
            if (_mFragment == null) return;
            _mFragment.goGameDetail(vo.getGameid(), vo.getGame_type());
            if (_mFragment instanceof GameSearchFragment) {
                SearchGameItem item = new SearchGameItem();
                item.setGameId(vo.getGameid());
                item.setGameType(vo.getGame_type());
                item.setGameName(vo.getGamename());
                ((GameSearchFragment) _mFragment).searchGameItemClick(item);
            }
        });
    }

    public class ViewHolder extends AbsHolder {
        private final View mLlItem;
        private final ImageView mIvPic;
        private final TextView mTvTitle;
        private final TextView mTvTime;
        private final View mViewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            mLlItem = findViewById(R.id.ll_item);
            mIvPic = findViewById(R.id.iv_search);
            mTvTitle = findViewById(R.id.tv_game_name);
            mTvTime = findViewById(R.id.tv_fabu_time);
            mViewLine = findViewById(R.id.view_line);
        }
    }
}
