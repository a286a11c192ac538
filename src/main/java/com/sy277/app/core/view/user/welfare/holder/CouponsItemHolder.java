/*
 * Renders one coupon row and the pop-ups reached from it. onBindViewHolder styles the row by the
 * coupon's status: 0 is shown in colour, and any other value is grayed out, with the
 * ic_funny_coupon_used or ic_funny_coupon_past_due image for 1 and 2. It then fills the texts from
 * MyCouponsListVo.DataBean and makes a tap on the row call showCouponsDialog. That dialog shows
 * expiry and usage terms. When gameid is 0, part of the range text becomes a red link to
 * showUnEnableGamesDialog; otherwise a button closes the dialog and opens the game's details
 * through _mFragment.
 */
package com.sy277.app.core.view.user.welfare.holder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.welfare.MyCouponsListVo;

import i4.ScreenUtils;

import popup.PopupDialog;

import yyydjk.com.library.CouponView;

public class CouponsItemHolder extends AbsItemHolder<MyCouponsListVo.DataBean, CouponsItemHolder.ViewHolder> {
    /**
     * Scale factor from ScreenUtils.getDensity, read once per holder. Every size constant below is
     * multiplied by it, so with a factor of 3 the 5-unit corner radius becomes 15 px.
     */
    private float density;
    public CouponsItemHolder(Context context) {
        super(context);
        this.density = ScreenUtils.getDensity(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_coupons;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MyCouponsListVo.DataBean data) {

        // Status 0 gets the coloured style and every other value takes the gray branch. Both
        // branches set the same title, date, description and usage colours, dot drawables and
        // icon, so nothing from an earlier bind of this row survives whichever branch runs.
        if (data.getStatus() == 0) {
            holder.mTvCouponTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_1b1b1b));
            holder.mTvValidityPeriod.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            holder.mTvValidityPeriodDate.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            holder.mTvCouponDes.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            holder.mTvCouponUsage.setTextColor(ContextCompat.getColor(mContext, R.color.color_28b9fe));
            holder.mViewDot1.setBackgroundResource(R.drawable.drawable_dot_999999);
            holder.mViewDot2.setBackgroundResource(R.drawable.drawable_dot_999999);
            holder.mIvFunnyCoupon.setImageResource(R.mipmap.ic_funny_coupon_yellow);
            GradientDrawable leftBackground = new GradientDrawable();
            float radius = 5 * this.density;
            // The eight radii are x/y pairs for top-left, top-right, bottom-right and bottom-left.
            // Only the left half's outer corners are rounded, so it meets the right half with
            // square edges.
            leftBackground.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
            leftBackground.setColor(ContextCompat.getColor(mContext, R.color.color_main));
            holder.mCouponViewLeft.setBackground(leftBackground);
            holder.mIvFunnyCouponStatus.setVisibility(View.GONE);
        } else {
            // Same left-corner shape as the coloured branch, only filled with color_dcdcdc.
            GradientDrawable leftBackground = new GradientDrawable();
            float radius = 5 * this.density;
            leftBackground.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
            leftBackground.setColor(ContextCompat.getColor(mContext, R.color.color_dcdcdc));
            holder.mCouponViewLeft.setBackground(leftBackground);

            holder.mTvCouponTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_dcdcdc));
            holder.mTvValidityPeriod.setTextColor(ContextCompat.getColor(mContext, R.color.color_dcdcdc));
            holder.mTvValidityPeriodDate.setTextColor(ContextCompat.getColor(mContext, R.color.color_dcdcdc));
            holder.mTvCouponDes.setTextColor(ContextCompat.getColor(mContext, R.color.color_dcdcdc));
            holder.mTvCouponUsage.setTextColor(ContextCompat.getColor(mContext, R.color.color_dcdcdc));
            holder.mViewDot1.setBackgroundResource(R.drawable.drawable_dot_dcdcdc);
            holder.mViewDot2.setBackgroundResource(R.drawable.drawable_dot_dcdcdc);
            holder.mIvFunnyCoupon.setImageResource(R.mipmap.ic_funny_coupon_gray_2);

            // The status image is made visible first and hidden again for any status other than 1
            // and 2, so such a coupon is grayed out with no status image.
            holder.mIvFunnyCouponStatus.setVisibility(View.VISIBLE);
            if (data.getStatus() == 1) {
                holder.mIvFunnyCouponStatus.setImageResource(R.mipmap.ic_funny_coupon_used);
            } else if (data.getStatus() == 2) {
                holder.mIvFunnyCouponStatus.setImageResource(R.mipmap.ic_funny_coupon_past_due);
            } else {
                holder.mIvFunnyCouponStatus.setVisibility(View.GONE);
            }
        }

        // Whatever the status, the right half gets a white fill with only its right corners
        // rounded, mirroring the left half.
        GradientDrawable rightBackground = new GradientDrawable();
        float radius = 5 * this.density;
        rightBackground.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
        rightBackground.setColor(ContextCompat.getColor(mContext, R.color.white));
        holder.mCouponViewRight.setBackground(rightBackground);

        holder.mTvCouponTitle.setText(data.getCoupon_name());
        // Math.round turns the amount into a whole number for display, e.g. 9.5 shows as 10 and
        // 9.4 as 9.
        int amount = Math.round(data.getAmount());
        holder.mTvPrice.setText(String.valueOf(amount));
        holder.mTvValidityPeriodDate.setText(data.getExpiry());
        holder.mTvPriceDes.setText(data.getUse_cdt());
        holder.mTvCouponDes.setText(data.getRange());

        // The listener captures this bind's data, and each bind replaces it, so a tap opens the
        // dialog for the coupon currently shown.
        holder.mRootView.setOnClickListener(v -> showCouponsDialog(data));

    }

    /**
     * Each call inflates a new centred, full-width dialog from layout_dialog_coupon_usage, fills
     * it from the coupon and shows it; nothing is kept between calls.
     */
    private void showCouponsDialog(MyCouponsListVo.DataBean couponsData) {
        PopupDialog dialog = new PopupDialog(mContext, LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_coupon_usage, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        TextView tvDialogTitle = dialog.findViewById(R.id.tv_dialog_title);
        TextView tvAvailableRange = dialog.findViewById(R.id.tv_available_range);
        TextView tvValidityPeriod = dialog.findViewById(R.id.tv_validity_period);
        TextView tvGetIt = dialog.findViewById(R.id.tv_get_it);
        TextView tvGoDownload = dialog.findViewById(R.id.tv_go_download);
        LinearLayout llUnEnableGames = dialog.findViewById(R.id.ll_un_enable_games);
        TextView tvUnEnableGames = dialog.findViewById(R.id.tv_un_enable_games);
        View viewMidLine = dialog.findViewById(R.id.view_mid_line);
        TextView tvUsage = dialog.findViewById(R.id.tv_usage);


        // tv_get_it only closes the dialog, and the isShowing check makes a repeated tap do
        // nothing.
        tvGetIt.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        });
        tvDialogTitle.setText(getS(R.string.shiyongfangfa));
        tvValidityPeriod.setText(couponsData.getExpiry());
        tvUsage.setText(couponsData.getUse_cdt());
        // Dismisses before navigating so the dialog does not stay over the game details; with no
        // _mFragment a tap just closes the dialog.
        tvGoDownload.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
            if (_mFragment != null)
                _mFragment.goGameDetail(couponsData.getGameid(), couponsData.getGame_type());
        });
        // With gameid 0 there is no game id to navigate to. The download button and its divider
        // are hidden, and the range text gets the R.string.xianzhiyouxichuwaikuo text appended
        // with a link inside it.
        if (couponsData.getGameid() == 0) {
            tvGoDownload.setVisibility(View.GONE);
            viewMidLine.setVisibility(View.GONE);
            // getRange() must be non-null here, since its length sets where the link starts.
            String rangeText = couponsData.getRange() + getS(R.string.xianzhiyouxichuwaikuo);

            SpannableString spannableString = new SpannableString(rangeText);
            // The span begins one character after the range text and stops before the last
            // character. With a 10-char range in a 20-char text, it covers 11 to 19.
            int start = couponsData.getRange().length() + 1;
            int end = rangeText.length() - 1;
            // Tapping the linked part opens showUnEnableGamesDialog on top of this dialog;
            // updateDrawState sets the paint to color_ff0000 before calling super.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    showUnEnableGamesDialog();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(mContext, R.color.color_ff0000));
                    super.updateDrawState(ds);
                }
            };
            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // A ForegroundColorSpan over the same range also colours that part with color_ff0000.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_ff0000));
            spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod lets the TextView pass touches to the ClickableSpan; without it
            // the linked part would not respond to taps.
            tvAvailableRange.setMovementMethod(LinkMovementMethod.getInstance());
            tvAvailableRange.setText(spannableString);
        } else {
            // With a game id, the download button and divider are shown and the range text is set
            // plainly, with no link.
            tvGoDownload.setVisibility(View.VISIBLE);
            viewMidLine.setVisibility(View.VISIBLE);
            tvAvailableRange.setText(couponsData.getRange());
        }
        dialog.show();
    }

    /**
     * Dialog sized MATCH_PARENT in both directions that shows the
     * R.string.string_un_limit_game_tips text; the close icon dismisses it if it is showing.
     */
    private void showUnEnableGamesDialog() {
        PopupDialog dialog = new PopupDialog(mContext, LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_un_enable_games, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        ImageView ivClose = dialog.findViewById(R.id.iv_close);
        TextView tvTxt = dialog.findViewById(R.id.tv_txt);

        ivClose.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        });

        tvTxt.setText(getS(R.string.string_un_limit_game_tips));
        dialog.show();
    }

    /**
     * Looks up each child view of item_coupons once by id when the holder is created;
     * onBindViewHolder reuses these references on every bind.
     */
    public class ViewHolder extends AbsHolder {
        private LinearLayout mRootView;
        private CouponView mCouponViewLeft;
        private LinearLayout mLlPrice;
        private TextView mTvPrice;
        private TextView mTvPriceDes;
        private CouponView mCouponViewRight;
        private TextView mTvCouponTitle;
        private View mViewDot1;
        private TextView mTvValidityPeriod;
        private TextView mTvValidityPeriodDate;
        private View mViewDot2;
        private TextView mTvCouponDes;
        private TextView mTvCouponUsage;

        private ImageView mIvFunnyCoupon;
        private ImageView mIvFunnyCouponStatus;

        public ViewHolder(View view) {
            super(view);
            mRootView = findViewById(R.id.rootView);
            mCouponViewLeft = findViewById(R.id.couponViewLeft);
            mLlPrice = findViewById(R.id.ll_price);
            mTvPrice = findViewById(R.id.tv_price);
            mTvPriceDes = findViewById(R.id.tv_price_des);
            mCouponViewRight = findViewById(R.id.couponViewRight);
            mTvCouponTitle = findViewById(R.id.tv_coupon_title);
            mViewDot1 = findViewById(R.id.view_dot_1);
            mTvValidityPeriod = findViewById(R.id.tv_validity_period);
            mTvValidityPeriodDate = findViewById(R.id.tv_validity_period_date);
            mViewDot2 = findViewById(R.id.view_dot_2);
            mTvCouponDes = findViewById(R.id.tv_coupon_des);
            mTvCouponUsage = findViewById(R.id.tv_coupon_usage);

            mIvFunnyCoupon = findViewById(R.id.iv_funny_coupon);
            mIvFunnyCouponStatus = findViewById(R.id.iv_funny_coupon_status);
        }
    }


}
