/*
 * Binds one favourite-game row from a GameInfoVo: name, icon, type texts, an optional discount
 * tag, coloured label chips and an intro line that depends on isGameOnline. Online games open
 * their details through _mFragment on tap. On a long press, any row asks for confirmation and then
 * calls setGameUnFavorite, which reaches the fragment stored from the view tag in initView. The
 * name's maximum width is computed last, once the discount tag's visibility is known. Every size
 * is scaled by the density read in the constructor.
 */
package com.sy277.app.core.view.user.welfare.holder;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.view.user.welfare.MyFavouriteGameListFragment;

import util.AppUtils;

import i4.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import v4.ImageLoader;

public class FavouriteGameItemHolder extends AbsItemHolder<GameInfoVo, FavouriteGameItemHolder.ViewHolder> {
    private float density;
    /**
     * Unscaled upper bound for the game name width. Because it is protected and not final, a
     * subclass can change it.
     */
    protected int gameNameMaxWidth = 194;

    public FavouriteGameItemHolder(Context context) {
        super(context);
        this.density = ScreenUtils.getDensity(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_favourite_game;
    }
    /**
     * Fragment read from the view's tag_sub_fragment tag in initView. It is null when no tag is
     * set, and then a confirmed unfavourite does nothing; a tag that is not a BaseFragment makes
     * the cast throw.
     */
    BaseFragment _mSubFragment;
    @Override
    protected void initView(View view) {
        super.initView(view);
        _mSubFragment = (BaseFragment) view.getTag(R.id.tag_sub_fragment);
    }
    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameInfoVo item) {
        String gameName = item.getGamename();
        holder.mTvGameName.setText(gameName);

        ImageLoader.loadImage(mContext, item.getGameicon(), holder.mGameIconIV);
        holder.mLlGameDiscount.setVisibility(View.VISIBLE);
        holder.mTvGameSize.setVisibility(View.VISIBLE);
        holder.mTvGameSize.setText(item.getGame_type_name());
        holder.mTvGameType.setText(item.getGenre_str());//游戏类型

        // Unscaled space kept for the discount tag; it only counts at the end if the tag is
        // visible.
        int tagWidth = 0;
        // game_type 1 never shows the tag. Otherwise showDiscount() 2 shows flash_discount on a
        // purple left-to-right gradient, 1 shows discount on #FF3600, and 0 or any other value
        // leaves the tag hidden.
        if (item.getGame_type() == 1) {
            holder.mTvTag.setVisibility(View.GONE);
        } else if (item.showDiscount() != 0) {
            holder.mTvTag.setVisibility(View.VISIBLE);
            holder.mTvTag.setPadding((int) (6 * this.density), (int) (1 * density), (int) (6 * density), (int) (1 * density));
            holder.mTvTag.setTextColor(Color.WHITE);
            GradientDrawable discountLabelBg = new GradientDrawable();
            discountLabelBg.setCornerRadius(24 * density);
            tagWidth=40;
            if (item.showDiscount() == 2) {
                holder.mTvTag.setText(item.getFlash_discount() + getS(R.string.zhe));
                int[] gradientColors = {Color.parseColor("#C000FF"), Color.parseColor("#F126D7")};
                discountLabelBg.setColors(gradientColors);
                discountLabelBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            } else if (item.showDiscount() == 1) {
                holder.mTvTag.setText(item.getDiscount() + getS(R.string.zhe));
                discountLabelBg.setColor(Color.parseColor("#FF3600"));
            } else {
                holder.mTvTag.setVisibility(View.GONE);
            }
            holder.mTvTag.setBackground(discountLabelBg);
        } else {
            holder.mTvTag.setVisibility(View.GONE);
        }

        // Labels go into a new list: all game_labels first, then first_label at the end, so it is
        // drawn last. Either may be null and is then skipped.
        List<GameInfoVo.GameLabelsBean> gameLabelsBeans = new ArrayList<>();
        if (item.getGame_labels() != null)
            gameLabelsBeans.addAll(item.getGame_labels());
        if (item.getFirst_label() != null) {
            gameLabelsBeans.add(item.getFirst_label());
        }

        // The container is emptied and the divider and genre text made visible again before chips
        // are added, so chips and hidden views from an earlier bind do not carry over.
        holder.mLlGameTagContainer.removeAllViews();
        holder.mViewMidLine.setVisibility(View.VISIBLE);
        holder.mTvGameType.setVisibility(View.VISIBLE);
        if (gameLabelsBeans.size() > 0) {
            // Three or more chips hide the divider and genre text; with one or two, both stay
            // visible.
            if (gameLabelsBeans.size() >= 3) {
                holder.mViewMidLine.setVisibility(View.GONE);
                holder.mTvGameType.setVisibility(View.GONE);
            }
            for (GameInfoVo.GameLabelsBean gameLabelsBean : gameLabelsBeans) {
                LinearLayout.LayoutParams gameTagParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each chip gets a right margin of 4 scaled units, e.g. 8 px at a factor of 2.
                gameTagParams.setMargins(0, 0, (int) (4 * density), 0);
                holder.mLlGameTagContainer.addView(createTagView(gameLabelsBean), gameTagParams);
            }
        }

        // Online rows show the R.string.duorentuijian intro with the play-count icon in
        // color_8e8e94, and a tap opens game details through _mFragment if it is set.
        if (item.isGameOnline()) {
            String gamePlays = AppUtils.formatCount(item.getPlay_count());
            String contentText = getS(R.string.you3) + gamePlays + getS(R.string.renwanguogaiyouxi);
            SpannableString playCountText = new SpannableString(contentText);
            int start = 1;
            int end = gamePlays.length() + 1;
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_main));
            playCountText.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.mTvGameIntro.setMovementMethod(LinkMovementMethod.getInstance());
            holder.mTvGameIntro.setText(getS(R.string.duorentuijian));
            holder.mTvGameIntro.setCompoundDrawablePadding((int) (6 * density));
            Drawable icon = mContext.getResources().getDrawable(R.mipmap.ic_game_play_count);
            holder.mTvGameIntro.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            holder.mTvGameIntro.setTextColor(ContextCompat.getColor(mContext, R.color.color_8e8e94));
            holder.mTvGameDetail.setText(getS(R.string.xiangqing));
            holder.mLlRootview.setOnClickListener(v -> {
                if (_mFragment != null)
                    _mFragment.goGameDetail(item.getGameid(), item.getGame_type());
            });
        } else {
            // Otherwise the intro shows R.string.yixiajia in red without an icon, and the click
            // listener is cleared so a reused row cannot open details.
            holder.mTvGameIntro.setText(getS(R.string.yixiajia));
            holder.mTvGameIntro.setCompoundDrawablePadding(0);
            holder.mTvGameIntro.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.mTvGameIntro.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff0000));
            holder.mTvGameDetail.setText(getS(R.string.xiangqing));
            holder.mLlRootview.setOnClickListener(null);
        }

        // The long press works whether or not the game is online, and returning true consumes it
        // so no click follows. The R.string.shi button calls setGameUnFavorite; R.string.fou only
        // dismisses.
        holder.mLlRootview.setOnLongClickListener(v -> {
            new AlertDialog.Builder(mContext).setTitle(getS(R.string.tishi))
                    .setMessage(getS(R.string.shifouquxiaoshoucanggaiyouxi)).setPositiveButton(getS(R.string.shi), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            setGameUnFavorite(item);
                        }
                    }).setNegativeButton(getS(R.string.fou), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();

            return true;
        });

        // Runs after the tag's visibility is settled. The name gets 194 units, less 40 when the
        // tag is visible, times density: e.g. 154 × 2 = 308 px with the tag, 388 px without.
        int currentWidth = 0;
        if (holder.mTvTag.getVisibility() == View.VISIBLE) {
            currentWidth = tagWidth;
        }
        currentWidth = gameNameMaxWidth - currentWidth;
        holder.mTvGameName.setMaxWidth((int) (currentWidth * density));
    }

    /**
     * Only acts when the tagged fragment is a MyFavouriteGameListFragment, passing it the game id;
     * otherwise a confirmed choice has no effect.
     */
    private void setGameUnFavorite(GameInfoVo item) {
        if (_mSubFragment != null && _mSubFragment instanceof MyFavouriteGameListFragment){
            ((MyFavouriteGameListFragment)_mSubFragment).setGameUnFavorite(item.getGameid());
        }
    }

    /**
     * Builds one label chip: single-line, centred 10 sp text, with the label's colour used for
     * both the 1-unit border and the text over a white fill.
     */
    private View createTagView(GameInfoVo.GameLabelsBean gameLabelsBean) {
        TextView tv = new TextView(mContext);
        tv.setPadding((int) (4 * density), (int) (1 * density), (int) (4 * density), (int) (1 * density));
        tv.setTextSize(10);
        tv.setIncludeFontPadding(false);
        tv.setGravity(Gravity.CENTER);
        tv.setText(gameLabelsBean.getLabel_name());
        tv.setSingleLine(true);
        GradientDrawable tvBg = new GradientDrawable();
        int labelColor;
        // Any exception while parsing bgcolor, such as an unrecognised colour format, falls back
        // to color_main so the chip still draws.
        try {
            labelColor = Color.parseColor(gameLabelsBean.getBgcolor());
        } catch (Exception e) {
            e.printStackTrace();
            labelColor = ContextCompat.getColor(mContext, R.color.color_main);
        }
        tvBg.setStroke((int) (1 * density), labelColor);
        tvBg.setColor(Color.WHITE);
        //设置圆角半径
        tvBg.setCornerRadius(2 * density);
        tv.setBackground(tvBg);
        tv.setTextColor(labelColor);
        return tv;
    }

    /**
     * Holds references to the item_favourite_game child views, looked up once by id in the
     * constructor and reused on every bind.
     */
    public class ViewHolder extends AbsHolder {
        private LinearLayout mLlRootview;
        private ImageView mGameIconIV;
        private ImageView mIvSpeedTag;
        private TextView mTvGameName;
        private TextView mTvTag;
        private TextView mTvGameBtType;
        private FlexboxLayout mFlexBoxLayout;
        private LinearLayout mLlGameDiscount;
        private TextView mTvGameSize;
        private View mViewMidLine;
        private TextView mTvGameType;

        private LinearLayout mLlGameTagContainer;
        private TextView mTvGameIntro;
        private FrameLayout mFlGameDetail;
        private TextView mTvGameDetail;
        private View mViewBottomLine;

        public ViewHolder(View view) {
            super(view);
            mLlRootview = findViewById(R.id.ll_rootview);
            mGameIconIV = findViewById(R.id.gameIconIV);
            mIvSpeedTag = findViewById(R.id.iv_speed_tag);
            mTvGameName = findViewById(R.id.tv_game_name);
            mTvTag = findViewById(R.id.tv_tag);
            mTvGameBtType = findViewById(R.id.tv_game_bt_type);
            mFlexBoxLayout = findViewById(R.id.flex_box_layout);
            mLlGameDiscount = findViewById(R.id.ll_game_discount);
            mTvGameSize = findViewById(R.id.tv_game_size);
            mViewMidLine = findViewById(R.id.view_mid_line);
            mTvGameType = findViewById(R.id.tv_game_type);
            mLlGameTagContainer = findViewById(R.id.ll_game_tag_container);
            mTvGameIntro = findViewById(R.id.tv_game_intro);
            mFlGameDetail = findViewById(R.id.fl_game_detail);
            mTvGameDetail = findViewById(R.id.tv_game_detail);
            mViewBottomLine = findViewById(R.id.view_bottom_line);
        }
    }


}
