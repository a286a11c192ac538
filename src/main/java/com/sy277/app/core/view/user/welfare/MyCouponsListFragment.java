/*
 * Shows the user's coupons as one list. initView sets the title, turns off loading more and starts
 * onRefresh. onRefresh asks the view model for every coupon in a single reply and hands the list
 * to showPage as page 1. Empty-data rows and coupon rows are drawn by two holders, each bound in
 * the adapter to its data class.
 */
package com.sy277.app.core.view.user.welfare;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.welfare.MyCouponsListVo;
import com.sy277.app.core.view.user.welfare.holder.CouponsItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.community.CommunityViewModel;

import callback.ResultCallback;

/**
 * The user's coupons: usable, used and expired.
 */
public class MyCouponsListFragment extends BaseListFragment<CommunityViewModel> {

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.wodedaijinquan));
        // getMyCoupons takes no page number, so there is no second page to load; the whole list
        // arrives as page 1.
        setLoadingMoreEnabled(false);
        onRefresh();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .bind(MyCouponsListVo.DataBean.class, new CouponsItemHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
    }

    @Override
    public void onRefresh() {
        if (mViewModel == null) return;
        mViewModel.getMyCoupons(new ResultCallback<MyCouponsListVo>() {
            @Override
            public void onSuccess(MyCouponsListVo vo) {
                // A null or not-OK reply never reaches showPage, so nothing new is put on screen
                // for it.
                if (vo == null || !vo.isStateOK()) return;
                showPage(1, vo.getData());
            }

            @Override
            public void onAfter() {
                refreshAndLoadMoreComplete();
            }
        });
    }
}
