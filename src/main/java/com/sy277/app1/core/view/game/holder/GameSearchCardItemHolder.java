/*
 * Binds one card search result into a row built from item_search_game_card: a game-type badge, the
 * game icon, the card count, the game name with the searched text highlighted, and an outlined
 * second tag. The constructor reads the screen density once, and every bind uses it to scale
 * corner radii and stroke width. Tapping the row stores a detail-tab value in MMKV, asks the host
 * fragment to open the game detail, and, when that fragment is the game search screen, also
 * reports the tapped game to it.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app1.model.search.SearchCardVo;
import com.tencent.mmkv.MMKV;

import display.DisplayUtils;

import search.SearchGameItem;

import v4.ImageLoader;

public class GameSearchCardItemHolder extends BaseItemHolder<SearchCardVo, GameSearchCardItemHolder.ViewHolder> {
    /**
     * Pixels per dp, cached at construction so each bind can turn dp sizes into pixels without
     * looking up the display again.
     */
    private float density;

    /**
     * Finds the row's child views by id once, when the view is created, so binding a recycled row
     * only sets values.
     */
    public class ViewHolder extends AbsHolder {
        private LinearLayout mLlItem;
        private ImageView mIvSearch;
        private TextView mTvGameName;
        private TextView mTvGameTag;
        private TextView mTvGameTag2;
        private View mViewLine;
        private TextView mTvCardCount;

        public ViewHolder(View itemView) {
            super(itemView);
            mLlItem = findViewById(R.id.ll_item);
            mIvSearch = findViewById(R.id.iv_search);
            mTvGameName = findViewById(R.id.tv_game_name);
            mTvGameTag = findViewById(R.id.tv_game_tag);
            mTvGameTag2 = findViewById(R.id.tv_game_tag_2);
            mViewLine = findViewById(R.id.view_line);
            mTvCardCount = findViewById(R.id.tv_card_count);
        }


    }

    public GameSearchCardItemHolder(Context context) {
        super(context);

        density = DisplayUtils.getDensity(mContext);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_search_game_card;
    }

    @Override
    public GameSearchCardItemHolder.ViewHolder createViewHolder(View itemView) {
        return new GameSearchCardItemHolder.ViewHolder(itemView);
    }


    @Override
    protected void onBindViewHolder(@NonNull GameSearchCardItemHolder.ViewHolder holder, @NonNull SearchCardVo vo) {
        // The divider is hidden only under the final row: with listSize 5, position 4 hides it and
        // positions 0 to 3 show it.
        if (position == listSize - 1) {
            holder.mViewLine.setVisibility(View.GONE);
        } else {
            holder.mViewLine.setVisibility(View.VISIBLE);
        }


        // Each bind builds a new badge drawable, so rows never share one mutable background; 9dp
        // becomes 27px at density 3.0.
        GradientDrawable d2 = new GradientDrawable();
        d2.setCornerRadius(9f * density);


        holder.mTvGameTag.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        // Only game types 1 to 4 set a badge label and fill colour here.
        if (vo.getGame_type() == 1) {
            holder.mTvGameTag.setText("BT");
            d2.setColor(Color.parseColor("#C485FF"));
        } else if (vo.getGame_type() == 2) {
            holder.mTvGameTag.setText(getS(R.string.zhekou));
            d2.setColor(Color.parseColor("#FF495E"));
        } else if (vo.getGame_type() == 3) {
            holder.mTvGameTag.setText("H5");
            d2.setColor(Color.parseColor("#88C3FF"));
        } else if (vo.getGame_type() == 4) {
            holder.mTvGameTag.setText(getS(R.string.danji));
            d2.setColor(Color.parseColor("#88C3FF"));
        }
        holder.mTvGameTag.setBackground(d2);

        //加载图片
        ImageLoader.loadImage(mContext, vo.getGameicon(), holder.mIvSearch);

        // Concatenating with an empty string turns the numeric card count into text for setText.
        holder.mTvCardCount.setText("" + vo.getCard_num());

        holder.mTvGameName.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        String key = vo.getValue();
        // With no search value or no name, the plain name is shown and the highlighting below is
        // skipped.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(vo.getGamename())) {
            holder.mTvGameName.setText(vo.getGamename());
        } else {
            // indexOf is case-sensitive and finds only the first occurrence, so only that one
            // match is coloured and bolded.
            int startIndex = vo.getGamename().indexOf(key);
            if (startIndex != -1) {
                // For the name "Dragon Quest" and the value "Quest", startIndex is 7 and endIndex
                // is 12, so characters 7 to 11 are styled.
                int endIndex = startIndex + key.length();

                SpannableString spannableString = new SpannableString(vo.getGamename());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c2));
                spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                StyleSpan bsp = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(bsp, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.mTvGameName.setText(spannableString);
            } else {
                holder.mTvGameName.setText(vo.getGamename());
            }
        }

        GradientDrawable d1 = new GradientDrawable();
        d1.setShape(GradientDrawable.RECTANGLE);
        d1.setCornerRadius(11f * density);
        d1.setColor(Color.WHITE);
        // The stroke width is truncated to whole pixels: 0.5dp gives 1px at density 2.0 or 3.0.
        d1.setStroke((int) (0.5d * density), Color.parseColor("#288dff"));
        holder.mTvGameTag2.setBackground(d1);

        // The listener reads vo when tapped, so it always acts on the item from the latest bind of
        // this row.
        holder.mLlItem.setOnClickListener(v -> {
            if (_mFragment != null) {
                MMKV mmkv = MMKV.defaultMMKV();
                // The tab value is written before goGameDetail runs, so it is already stored when
                // navigation starts.
                mmkv.encode("GAME_DETAIL_TAB_INDEX", "card");


                _mFragment.goGameDetail(vo.getGameid(), vo.getGame_type());

                // Only the game search screen is told about the tap, through a SearchGameItem
                // carrying the game's id, type and name.
                if (_mFragment instanceof GameSearchFragment) {
                    SearchGameItem searchGameItem = new SearchGameItem();
                    searchGameItem.setGameId(vo.getGameid());
                    searchGameItem.setGameType(vo.getGame_type());
                    searchGameItem.setGameName(vo.getGamename());
                    ((GameSearchFragment) _mFragment).searchGameItemClick(searchGameItem);
                }
            }
        });
    }

}
