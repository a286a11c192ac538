/*
 * Shows a points mall as a grid with a header holding the user's points balance, and lets the user
 * exchange points for coupons or VIP time through bottom dialogs. On setup the list is requested
 * from the view model, and the success callback clears the list, records the balance, then appends
 * VIP items, then coupon items. Tapping an item snapshots its image area into a bitmap and opens
 * the matching dialog. That dialog compares the item's price with the cached balance in
 * userIntegralCount to enable or disable confirm. A successful exchange reloads the list and the
 * user data.
 */
package com.sy277.app.core.view.community.integral;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.UserIntegralVo;
import com.sy277.app.core.data.model.community.integral.IntegralMallListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.community.integral.holder.IntegralMallItemHolder;
import com.sy277.app.core.view.user.welfare.MyCouponsListFragment;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.community.CommunityViewModel;
import com.sy277.app.databinding.LayoutDialogIntegralMallVipBinding;
import com.sy277.app.widget.DividerGridItemDecoration;
import com.sy277.app1.core.holder.integral.IntegralMallVipItemHolder;

import callback.ResultCallback;

import toast.ToastUtils;

import popup.PopupDialog;

import v4.ImageLoader;

import w4.UserManager;

/**
 * 社区版-积分商城
 */
public class CommunityIntegralMallFragment extends BaseListFragment<CommunityViewModel>
        implements View.OnClickListener {
    /**
     * Header views, assigned in addHeaderView; myIntegral must be assigned before setUserIntegral
     * runs, or its setText call has no view to write to.
     */
    private TextView myIntegral, mTvIntegralDetail, mTvUserMineCoupon;
    /**
     * Coupon exchange dialog, built once on first use and reused, so the view fields below stay
     * bound to its single layout.
     */
    private PopupDialog integralMallExchangeDialog;
    private ImageView mIvGoodImage;
    private TextView mTvGoodTitle, mTvGoodIntegral, mTvTips1, mTvTips2;
    private LinearLayout mLlNotEnoughPoints;
    private Button mBtnCancel, mBtnConfirm;
    private FrameLayout mFlCoupon;
    private TextView mTvCouponDenomination, mTvCouponPeriod, mTvCouponTime, mTvCouponFitForGames,
            mTvCouponInventory;

    /** 用戶積分 */
    private int userIntegralCount;

    /**
     * VIP dialog and its binding are created together on first use; setVipDialogViewData returns
     * early while vb is still null.
     */
    private PopupDialog vipDlg = null;
    private LayoutDialogIntegralMallVipBinding vb = null;


    /**
     * The header is inflated with no parent, so its layout params are set explicitly: full width,
     * height wrapping its content. All three of its text views route clicks to onClick in this
     * fragment.
     */
    private void addHeaderView() {
        View layout = LayoutInflater.from(_mActivity).inflate(R.layout.layout_header_integral_mall, null);

        myIntegral = layout.findViewById(R.id.tvMyIntegral);
        mTvIntegralDetail = layout.findViewById(R.id.tv_integral_detail);
        mTvUserMineCoupon = layout.findViewById(R.id.tv_user_mine_coupon);
        myIntegral.setOnClickListener(this);
        mTvIntegralDetail.setOnClickListener(this);
        mTvUserMineCoupon.setOnClickListener(this);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addHeaderView(layout);
    }

    /**
     * The header is added before the list is requested so it is in place when rows arrive. The
     * balance first shown comes from cached user info in setUserIntegralCount, and the list
     * response replaces it when it carries data.
     */
    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.jifenshangcheng));
        ImageView iv_search = mLlRootview.findViewById(R.id.iv_search);
        iv_search.setImageResource(R.mipmap.ic_question_task_2);
        iv_search.setVisibility(View.VISIBLE);
        // The icon in the title bar opens a fixed web page in the in-app browser.
        iv_search.setOnClickListener(v->{
            BrowserActivity.newInstance(_mActivity, "http://app.example/index.php/gf/integral");
        });
        setTitleBottomLine(View.GONE);
        addHeaderView();
        if (mRecyclerView != null) {
            mRecyclerView.addItemDecoration(new DividerGridItemDecoration(_mActivity, ContextCompat.getColor(_mActivity,
                    R.color.line_color)));
            mRecyclerView.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.color_f5f5f5));
        }
        // The mall request takes no page argument, so the whole list arrives in one response and
        // load-more stays off.
        setLoadingMoreEnabled(false);

        // Only coupon and VIP rows open a dialog; a click on the empty-state row matches neither
        // branch and does nothing. The bitmap is taken from the tapped row's own image container.
        setOnItemClickListener((v, position, data) -> {
            if (data != null) {
                if (data instanceof IntegralMallListVo.CouponInfoVo) {
                    IntegralMallListVo.CouponInfoVo couponInfoVo = (IntegralMallListVo.CouponInfoVo) data;
                    Bitmap bitmap = getViewBitmap(v.findViewById(R.id.fl_container_image));
                    showIntegralMallExchangeDialog(bitmap, couponInfoVo);
                }else if (data instanceof IntegralMallListVo.VipInfoVo) {
                    IntegralMallListVo.VipInfoVo vipInfoVo = (IntegralMallListVo.VipInfoVo) data;
                    Bitmap bitmap = getViewBitmap(v.findViewById(R.id.fl_container_image));
                    showVipMallExchangeDialog(bitmap, vipInfoVo);
                }
            }
        });

        initData();

        setUserIntegralCount();
    }

    /**
     * Starts at two columns; setLayoutSpanCount switches to one column only for the empty-state
     * row.
     */
    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(_mActivity, 2);
    }

    /**
     * The list mixes three data classes, and each one is bound to its own holder here.
     */
    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder()
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .bind(IntegralMallListVo.CouponInfoVo.class, new IntegralMallItemHolder(_mActivity))
                .bind(IntegralMallListVo.VipInfoVo.class, new IntegralMallVipItemHolder(_mActivity))
                .build();
    }

    private void initData() {
        getIntegralMallData();
    }


    /**
     * Shows the loading state for the duration of the request. The header updates only when the
     * state is OK and data is present; otherwise the old balance stays.
     */
    private void getCurrentUserIntegral() {
        if (mViewModel != null) {
            mViewModel.getUserIntegral(new ResultCallback<UserIntegralVo>() {
                @Override
                public void onBefore() {
                    super.onBefore();
                    loading();
                }

                @Override
                public void onSuccess(UserIntegralVo data) {
                    if (data != null && data.isStateOK() && data.getData() != null) {
                        setUserIntegral(data.getData().getIntegral());
                    }
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    loadingComplete();
                }
            });
        }
    }

    // 获取积分商城
    private void getIntegralMallData() {
        // Does nothing when there is no view model, so the refresh indicators are not reset
        // either.
        if (mViewModel != null) {
            mViewModel.getIntegralMallList(new ResultCallback<IntegralMallListVo>() {
                @Override
                public void onSuccess(IntegralMallListVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            // The list is cleared only on an OK response, so a refresh replaces
                            // the rows while a failed one keeps the old rows.
                            clearData();
                            if (data.getData() != null) {
                                setUserIntegral(data.getData().getIntegral());

                                // VIP rows always come before coupon rows. Cases: both lists null
                                // gives one column with a single empty-state row; VIP present and
                                // coupons null gives only VIP rows; an empty but non-null coupon
                                // list adds no rows and no empty-state row.
                                if (data.getData().getVip_list()!=null) {
                                    setLayoutSpanCount(2);
                                    addAllData(data.getData().getVip_list());
                                }

                                if (data.getData().getCoupon_list() != null) {
                                    setLayoutSpanCount(2);
                                    addAllData(data.getData().getCoupon_list());
                                }else if (data.getData().getVip_list() == null) {
                                    setLayoutSpanCount(1);
                                    addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
                                }
                                notifyData();
                            }
                        } else {
                            // On a non-OK state the message from the server is shown as an error
                            // toast and the list is left unchanged.
                            ToastUtils.showError(_mActivity, data.getMsg());
                        }
                    }
                }

                // Runs whatever the outcome, so the page leaves its loading state and the refresh
                // spinner stops even after a failure.
                @Override
                public void onAfter() {
                    super.onAfter();
                    showSuccess();
                    refreshAndLoadMoreComplete();
                }
            });
        }
    }

    // 兑换优惠券
    private void exchangeCoupon(int couponId) {
        // On success the list is reloaded, and its response also resets the cached balance used by
        // the dialogs. The view model is then asked to refresh user data. Any other state shows
        // the server message as a warning.
        if (mViewModel != null) {
            mViewModel.exchangeCoupon(couponId, new ResultCallback<BaseVo>() {
                @Override
                public void onSuccess(BaseVo data) {
                    if (data == null) return;
                    if (data.isStateOK()) {
                        ToastUtils.showSuccess(_mActivity, getS(R.string.duihuanchenggong));
                        initData();
                        mViewModel.refreshUserData();
                    } else {
                        ToastUtils.showWarning(data.getMsg());
                    }
                }
            });
        }
    }


    // 兑换vip
    private void exchangeVip(int vipId) {
        // Follows the same flow as exchangeCoupon, keyed by the VIP item's g_id.
        if (mViewModel != null) {
            mViewModel.exchangeVip(vipId, new ResultCallback<BaseVo>() {
                @Override
                public void onSuccess(BaseVo data) {
                    if (data == null) return;
                    if (data.isStateOK()) {
                        ToastUtils.showSuccess(_mActivity, getS(R.string.duihuanchenggong));
                        initData();
                        mViewModel.refreshUserData();
                    } else {
                        ToastUtils.showWarning(data.getMsg());
                    }
                }
            });
        }
    }

    /**
     * The cast holds because createLayoutManager always returns a GridLayoutManager.
     */
    private void setLayoutSpanCount(int spanCount) {
        if (mRecyclerView != null)
            ((GridLayoutManager) mRecyclerView.getLayoutManager()).setSpanCount(spanCount);
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    /**
     * Each header action first passes checkLogin. Tapping the balance fetches it again from the
     * server instead of reading the cache.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvMyIntegral) {
            if (checkLogin()) {
                getCurrentUserIntegral();
            }
        } else if (id == R.id.tv_integral_detail) {
            if (checkLogin()) {
                start(new IntegralDetailFragment());
            }
        } else if (id == R.id.tv_user_mine_coupon) {
            if (checkLogin()) {
                start(new MyCouponsListFragment());
            }
        }
    }

    /**
     * Pull-to-refresh reloads only the list; the balance is updated from the list response.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        initData();
    }

    /**
     * 设置用户当前积分
     *
     * @param userIntegralCount 用戶積分
     */
    private void setUserIntegral(int userIntegralCount) {
        this.userIntegralCount = userIntegralCount;
        myIntegral.setText(getS(R.string.wodejifenmao) + this.userIntegralCount);
    }

    /**
     * Reads the locally stored user info and makes no request. When no user is logged in, the
     * count keeps its default of 0, so any item with a positive price shows as unaffordable.
     */
    private void setUserIntegralCount() {
        if (UserManager.getInstance().isLoggedIn()) {
            setUserIntegral(UserManager.getInstance().getUserInfo().getIntegral());
        }
    }


    /**
     * 获取不适用游戏
     */
    protected void getUnEnableGames() {
        // Makes no request; it only shows a fixed resource text in a dialog. It is reached from
        // the clickable span in setDialogViewData.
        showUnEnableGamesDialog(_mActivity.getResources().getString(R.string.string_un_limit_game_tips));
    }

    /**
     * 积分兑换商品弹窗
     */
    private void showIntegralMallExchangeDialog(Bitmap bitmap,
                                                IntegralMallListVo.CouponInfoVo couponInfoVo) {
        // Views, click handlers and backgrounds are set up only on first creation. Later calls
        // only refill the data for the new item.
        if (integralMallExchangeDialog == null) {
            integralMallExchangeDialog = new PopupDialog(_mActivity,
                    LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_integral_mall, null),
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            mIvGoodImage = integralMallExchangeDialog.findViewById(R.id.iv_good_image);
            mTvGoodTitle = integralMallExchangeDialog.findViewById(R.id.tv_good_title);
            mTvGoodIntegral = integralMallExchangeDialog.findViewById(R.id.tv_good_integral);
            mLlNotEnoughPoints = integralMallExchangeDialog.findViewById(R.id.ll_not_enough_points);
            mBtnCancel = integralMallExchangeDialog.findViewById(R.id.btn_cancel);
            mBtnConfirm = integralMallExchangeDialog.findViewById(R.id.btn_confirm);

            mFlCoupon = integralMallExchangeDialog.findViewById(R.id.fl_coupon);
            mTvCouponDenomination = integralMallExchangeDialog.findViewById(R.id.tv_coupon_denomination);
            mTvCouponPeriod = integralMallExchangeDialog.findViewById(R.id.tv_coupon_period);
            mTvCouponTime = integralMallExchangeDialog.findViewById(R.id.tv_coupon_time);
            mTvCouponFitForGames = integralMallExchangeDialog.findViewById(R.id.tv_coupon_fit_for_games);
            mTvCouponInventory = integralMallExchangeDialog.findViewById(R.id.tv_coupon_inventory);

            mTvTips1 = integralMallExchangeDialog.findViewById(R.id.tv_tips_1);
            mTvTips2 = integralMallExchangeDialog.findViewById(R.id.tv_tips_2);

            // Cancel only dismisses the dialog; no request is made.
            mBtnCancel.setOnClickListener(v -> {
                if (integralMallExchangeDialog != null && integralMallExchangeDialog.isShowing()) {
                    integralMallExchangeDialog.dismiss();
                }
            });

            // Rounded backgrounds are built in code, with the corner radius scaled by the screen
            // density.
            GradientDrawable cancelBtnDrawable = new GradientDrawable();
            cancelBtnDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.color_c1c1c1));
            cancelBtnDrawable.setCornerRadius(6 * 8 * density);
            mBtnCancel.setBackground(cancelBtnDrawable);

            GradientDrawable notEnoughPointsDrawable = new GradientDrawable();
            notEnoughPointsDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.color_f5f5f5));
            notEnoughPointsDrawable.setCornerRadius(6 * 8 * density);
            mLlNotEnoughPoints.setBackground(notEnoughPointsDrawable);
        }


        // 类型1、2用列表项截图，类型3、4加载商品图片
        if (couponInfoVo.getGoods_type() == 1 ||
                couponInfoVo.getGoods_type() == 2) {
            // For goods types other than 1 to 4 the image is not touched, so the reused dialog
            // keeps the previous item's picture.
            mIvGoodImage.setImageBitmap(bitmap);
        } else if (couponInfoVo.getGoods_type() == 3 ||
                couponInfoVo.getGoods_type() == 4) {
            ImageLoader.loadImage(_mActivity, couponInfoVo.getGoods_pic(), mIvGoodImage);
        }

        // Data, and with it the confirm button's enabled state, is filled in before show, so the
        // dialog never appears with the previous item's state.
        setDialogViewData(couponInfoVo);
        integralMallExchangeDialog.show();
    }


    /**
     * Always loads the goods picture from its address; the bitmap argument is not read here.
     */
    private void showVipMallExchangeDialog(Bitmap bitmap, IntegralMallListVo.VipInfoVo vipInfoVo) {
        if (vipDlg == null) {
            vb = LayoutDialogIntegralMallVipBinding.inflate(getLayoutInflater());

            vipDlg = new PopupDialog(_mActivity, vb.getRoot(),
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            vb.btnCancel.setOnClickListener(v -> {
                if (vipDlg != null && vipDlg.isShowing()) {
                    vipDlg.dismiss();
                }
            });

            GradientDrawable cancelBtnDrawable = new GradientDrawable();
            cancelBtnDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.color_c1c1c1));
            cancelBtnDrawable.setCornerRadius(6 * 8 * density);
            vb.btnCancel.setBackground(cancelBtnDrawable);

            GradientDrawable notEnoughPointsDrawable = new GradientDrawable();
            notEnoughPointsDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.color_f5f5f5));
            notEnoughPointsDrawable.setCornerRadius(6 * 8 * density);
            vb.llNotEnoughPoints.setBackground(notEnoughPointsDrawable);
        }
        // Item-specific content is loaded on every call, because the dialog and binding are
        // reused.
        ImageLoader.loadImage(_mActivity,vipInfoVo.getGoods_pic(),vb.ivGoodImage);
        setVipDialogViewData(vipInfoVo);
        vipDlg.show();
    }

    /**
     * 可用不可用游戏弹窗
     */
    private void showUnEnableGamesDialog(String text) {
        // A new full-screen, centred dialog is built on every call and is not kept in a field.
        PopupDialog unEnableGamesDialog = new PopupDialog(_mActivity,
                LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_un_enable_games, null),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        ImageView iv_close = unEnableGamesDialog.findViewById(R.id.iv_close);
        TextView tv_txt = unEnableGamesDialog.findViewById(R.id.tv_txt);

        iv_close.setOnClickListener(view -> {
            if (unEnableGamesDialog != null && unEnableGamesDialog.isShowing()) {
                unEnableGamesDialog.dismiss();
            }
        });

        tv_txt.setText(text);
        unEnableGamesDialog.show();
    }

    /**
     * 获取view的bitmap
     */
    private Bitmap getViewBitmap(View v) {
        // Clearing focus and the pressed state keeps the snapshot free of highlight drawing.
        v.clearFocus();
        v.setPressed(false);
        //能画缓存就返回false
        boolean willNotCache = v.willNotCacheDrawing();
        // Caching is turned on and the background set to transparent. The original values are
        // saved first so they can be restored after the copy.
        v.setWillNotCacheDrawing(false);
        int color = v.getDrawingCacheBackgroundColor();
        v.setDrawingCacheBackgroundColor(0);
        // A cache built with another background colour is discarded so the rebuild uses the
        // transparent one.
        if (color != 0) {
            v.destroyDrawingCache();
        }
        v.buildDrawingCache();
        Bitmap cacheBitmap = v.getDrawingCache();
        // Returns null when the cache could not be built; the dialog then receives a null bitmap.
        if (cacheBitmap == null) {
            return null;
        }
        // The cache is copied because destroyDrawingCache on the next line releases the original
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        v.destroyDrawingCache();
        v.setWillNotCacheDrawing(willNotCache);
        v.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    @SuppressLint("SetTextI18n")
    private void setDialogViewData(IntegralMallListVo.CouponInfoVo couponInfoVo) {
        // Goods type 4 hides the coupon block and shows a tip in its place. Its price is later
        // treated as 0, so confirm is always enabled, but pressing it only closes the dialog.
        if (couponInfoVo.getGoods_type() == 4) {
            mFlCoupon.setVisibility(View.GONE);
            mTvTips1.setVisibility(View.VISIBLE);
        } else {
            mFlCoupon.setVisibility(View.VISIBLE);
            mTvTips1.setVisibility(View.GONE);
            mTvGoodTitle.setText(couponInfoVo.getCoupon_name());
            mTvGoodIntegral.setText(getS(R.string.xuxiaohao) + String.valueOf(couponInfoVo.getIntegral()) +
                    getS(R.string.jifen));
            mTvCouponDenomination.setText(couponInfoVo.getUse_cdt());
            mTvCouponPeriod.setText(couponInfoVo.getExpiry());

            // A limit of 0 shows the no-limit string. Otherwise, for example, a limit of 3 shows
            // "3" between the xianling and ci strings.
            if (couponInfoVo.getUser_limit_count() == 0) {
                mTvCouponTime.setText(getS(R.string.buxianzhi));
            } else {
                mTvCouponTime.setText(getS(R.string.xianling) +
                        String.valueOf(couponInfoVo.getUser_limit_count()) + getS(R.string.ci));
            }

            mTvCouponFitForGames.setTextColor(ContextCompat.getColor(_mActivity,
                    R.color.color_ff0000));

            // For types 1 and 2, a resource string is appended to the range text, and part of that
            // string becomes a red clickable link that opens the games dialog.
            if (couponInfoVo.getGoods_type() == 2 ||
                    couponInfoVo.getGoods_type() == 1) {

                String unEnableGamesContent = couponInfoVo.getRange();
                unEnableGamesContent += getS(R.string.xianzhiyouxichuwaikuo);

                SpannableString ss = new SpannableString(unEnableGamesContent);
                // Worked example: a range of 10 characters and an appended string of 8 give a
                // total of 18, so the span covers indices 11 to 17. The first and last characters
                // of the appended text stay outside it.
                int strStartIndex = couponInfoVo.getRange().length() + 1;
                int strEndIndex = unEnableGamesContent.length() - 1;
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        getUnEnableGames();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(_mActivity,
                                R.color.color_ff0000));
                        super.updateDrawState(ds);
                    }
                }, strStartIndex, strEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                ss.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(_mActivity,
                                R.color.color_ff0000)),
                        strStartIndex,
                        strEndIndex,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                // Without LinkMovementMethod the TextView does not pass touches to the
                // ClickableSpan.
                mTvCouponFitForGames.setMovementMethod(LinkMovementMethod.getInstance());
                mTvCouponFitForGames.setText(ss);
            } else {
                mTvCouponFitForGames.setText(couponInfoVo.getRange());
            }

            // A total of 0 shows the no-limit string; otherwise the remaining stock is shown, for
            // example total 100 minus 37 taken gives 63.
            if (couponInfoVo.getTotal_count() == 0) {
                mTvCouponInventory.setText(getS(R.string.buxian));
            } else {
                mTvCouponInventory.setText(String.valueOf(couponInfoVo.getTotal_count() -
                        couponInfoVo.getGet_count()));
            }
        }


        // A new background is built each time because its colour depends on whether this item is
        // affordable.
        GradientDrawable btnConfirmDrawable = new GradientDrawable();
        btnConfirmDrawable.setCornerRadius(6 * 8 * density);

        // 计算优惠券所需积分
        int goodIntegral = couponInfoVo.getGoods_type() == 4 ?
                0 : couponInfoVo.getIntegral();

        // Example: a balance of 50 against a price of 80 shows the not-enough row, greys the
        // button and disables it. A balance of 80 or more enables it.
        if (userIntegralCount < goodIntegral) {
            mLlNotEnoughPoints.setVisibility(View.VISIBLE);
            btnConfirmDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.color_c1c1c1));
            mBtnConfirm.setEnabled(false);
        } else {
            mLlNotEnoughPoints.setVisibility(View.GONE);
            btnConfirmDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.color_main));
            mBtnConfirm.setEnabled(true);
        }

        mBtnConfirm.setBackground(btnConfirmDrawable);
        // The listener is replaced on every call so it captures the item currently shown. It
        // closes the dialog before the request is sent.
        mBtnConfirm.setOnClickListener(v -> {
            if (integralMallExchangeDialog != null && integralMallExchangeDialog.isShowing()) {
                integralMallExchangeDialog.dismiss();
            }

            if (couponInfoVo.getGoods_type() != 4) {
                exchangeCoupon(couponInfoVo.getCoupon_id());
            }
        });
    }


    @SuppressLint("SetTextI18n")
    private void setVipDialogViewData(IntegralMallListVo.VipInfoVo vipInfoVo) {
        if (vb == null) return;
        vb.flCoupon.setVisibility(View.VISIBLE);
        vb.tvGoodTitle.setText(vipInfoVo.getDays() + getS(R.string.tianplushuiyuan));
        vb.tvGoodIntegral.setText(getS(R.string.xuxiaohao) + vipInfoVo.getIntegral() + getS(R.string.jifen));
        vb.tvCouponPeriod.setText(vipInfoVo.getDays() + getS(R.string.tian));

        // Same stock rule as coupons: a total of 0 shows the no-limit string, otherwise total
        // minus taken.
        if (vipInfoVo.getTotal_count() == 0) {
            vb.tvCouponInventory.setText(getS(R.string.buxian));
        } else {
            vb.tvCouponInventory.setText(String.valueOf(vipInfoVo.getTotal_count() -
                    vipInfoVo.getGet_count()));
        }

        GradientDrawable btnConfirmDrawable = new GradientDrawable();
        btnConfirmDrawable.setCornerRadius(6 * 8 * density);

        // 计算会员所需积分
        int goodIntegral = vipInfoVo.getIntegral();

        // The VIP price is always the item's integral value; there is no free type here.
        if (userIntegralCount < goodIntegral) {
            vb.llNotEnoughPoints.setVisibility(View.VISIBLE);
            btnConfirmDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.color_c1c1c1));
            vb.btnConfirm.setEnabled(false);
        } else {
            vb.llNotEnoughPoints.setVisibility(View.GONE);
            btnConfirmDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.color_main));
            vb.btnConfirm.setEnabled(true);
        }

        vb.btnConfirm.setBackground(btnConfirmDrawable);
        // Replaced on each call so it exchanges the VIP item now on display, using its g_id.
        vb.btnConfirm.setOnClickListener(v -> {
            if (vipDlg != null && vipDlg.isShowing()) {
                vipDlg.dismiss();
            }

            exchangeVip(vipInfoVo.getG_id());
        });
    }
}
