/*
 * Forwards the points, points-mall, coupon-exchange, VIP-exchange, record and coupon-list requests
 * to CommunityRepository with the same arguments and callback. While mRepository is null no
 * request is made and the callback is not called. refreshUserData builds on getUserIntegral and
 * writes the fetched points into the user info kept by UserManager.
 */
package com.sy277.app.core.vm.community;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.UserIntegralVo;
import com.sy277.app.core.data.model.community.integral.IntegralMallListVo;
import com.sy277.app.core.data.model.community.integral.IntegralRecordListVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.data.model.welfare.MyCouponsListVo;
import com.sy277.app.core.vm.BaseViewModel;

import callback.ResultCallback;
import community.CommunityRepository;
import w4.UserManager;

/**
 * The view model of the points screens. Calls are dropped while mRepository is null.
 */
public class CommunityViewModel extends BaseViewModel<CommunityRepository> {
    public CommunityViewModel(@NonNull Application application) {
        super(application);
    }

    public void getUserIntegral(ResultCallback<UserIntegralVo> callback) {
        if (mRepository != null) mRepository.getUserIntegral(callback);
    }

    public void getIntegralMallList(ResultCallback<IntegralMallListVo> callback) {
        if (mRepository != null) mRepository.getIntegralMallList(callback);
    }

    public void exchangeCoupon(int couponId, ResultCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.exchangeCoupon(couponId, callback);
    }

    public void exchangeVip(int gId, ResultCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.exchangeVip(gId, callback);
    }

    /**
     * page and pageCount are passed on unchanged; no range check is made here.
     */
    public void getIntegralRecords(int page, int pageCount, ResultCallback<IntegralRecordListVo> callback) {
        if (mRepository != null) mRepository.getIntegralRecords(page, pageCount, callback);
    }

    public void getMyCoupons(ResultCallback<MyCouponsListVo> callback) {
        if (mRepository != null) mRepository.getMyCoupons(callback);
    }

    /** Fetches the user's balance into the kept user info. */
    public void refreshUserData() {
        getUserIntegral(new ResultCallback<UserIntegralVo>() {
            @Override
            public void onSuccess(UserIntegralVo vo) {
                // The user is read when the reply arrives, not when the request is sent, so the
                // points go into whatever user info is kept at that moment.
                UserInfoVo.DataBean user = UserManager.getInstance().getUserInfo();
                // A missing piece (the reply, its data or the kept user) or a not-OK reply leaves
                // the kept user untouched.
                if (vo == null || !vo.isStateOK() || vo.getData() == null || user == null) return;
                user.setIntegral(vo.getData().getIntegral());
                // Only the integral field is changed before saving, and the account argument is
                // passed as null.
                UserManager.getInstance().saveUserInfo(null, user);
            }
        });
    }
}
