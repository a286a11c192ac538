/*
 * Shows the logged-in user's game reservations as a paged list, and lets a row reserve or cancel
 * its game. Every load goes through getAppointmentGameList, which reads the shared page counter.
 * Refresh, re-login and state refresh reset the counter to 1 through initData, load-more advances
 * it, and a failed later page rolls it back. Page 1 results replace the list, later pages append,
 * and an empty first page shows a placeholder row. gameAppointment handles a row's action, asks
 * for confirmation before a cancel, and hands off to doBookOrCancel, which updates that row in
 * place.
 */
package com.sy277.app.core.view.game;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.game.GameAppointmentListVo;
import com.sy277.app.core.data.model.game.GameAppointmentOpVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.holder.MyGameAppointmentItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app1.core.view.dlg.BookDialogHelper;

import callback.ResultCallback;

import toast.ToastUtils;

import w4.UserManager;

public class MyGameAppointmentListFragment extends BaseListFragment<GameViewModel> {

    /**
     * 1-based page to request next; set to -1 once a later page comes back empty, which stops
     * further load-more requests.
     */
    private int page = 1;
    /**
     * Items per request, also reported to the base list through getPageCount.
     */
    private int pageCount = 12;

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Maps each item class to its holder, reservation rows and the empty placeholder, and tags
        // the adapter with this fragment.
        return new BaseRecyclerAdapter.Builder()
                .bind(GameAppointmentListVo.DataBean.class, new MyGameAppointmentItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.wodeyuyue));
        mRecyclerView.setBackgroundColor(Color.parseColor("#efefef"));
        initData();
    }

    @Override
    public int getPageCount() {
        return this.pageCount;
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        initData();
    }

    @Override
    protected void onUserReLogin() {
        super.onUserReLogin();
        initData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        this.page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // A page of -1 marks the end of the list, so load-more does nothing until a refresh resets
        // the page to 1.
        if (this.page < 0) return;
        this.page++;
        getAppointmentGameList();
    }

    private void initData() {
        // Nothing loads while logged out; onUserReLogin comes back here after login, and resetting
        // to page 1 makes the result replace the old rows instead of appending.
        if (UserManager.getInstance().isLoggedIn()) {
            this.page = 1;
            getAppointmentGameList();
        }
    }

    private void getAppointmentGameList() {
        // With no view model, no request is sent, but a load-more has already advanced the page.
        if (mViewModel == null) return;
        mViewModel.getAppointmentList(true, this.page, this.pageCount, new ResultCallback<GameAppointmentListVo>() {
            @Override
            public void onSuccess(GameAppointmentListVo vo) {
                if (vo != null) {
                    if (vo.isStateOK()) {
                        if (vo.getData() != null && !vo.getData().isEmpty()) {
                            // Rows are cleared only once page 1 data has arrived, so the old rows
                            // stay visible until their replacement is ready.
                            if (page == 1) {
                                clearData();
                            }
                            addAllData(vo.getData());
                            notifyData();
                        } else {
                            // For example, an empty page 1 clears the list and shows the
                            // placeholder, while an empty page 3 sets the page to -1 and keeps the
                            // existing rows; both cases mark the list as having no more.
                            if (page == 1) {
                                clearData();
                                addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
                            } else{
                                page = -1;
                            }
                            setListNoMore(true);
                            notifyData();
                        }
                    } else {
                        ToastUtils.show(_mActivity, vo.getMsg());
                        // A later page that failed is asked for again by the next load-more.
                        if (page > 1) page--;
                    }
                } else {
                    // A null response is handled like an empty one, except that the page is not
                    // set to -1.
                    if (page == 1) {
                        clearData();
                        addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
                    }
                    setListNoMore(true);
                    notifyData();
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // For example, if load-more moved the page from 2 to 3 and the request fails, the
                // page goes back to 2, so the next load-more asks for page 3 again; page 1 is
                // never lowered.
                if (page > 1) page--;
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Runs after both success and failure, so the refresh and load-more indicators
                // always end.
                showSuccess();
                refreshAndLoadMoreComplete();
            }
        });
    }

    public void gameAppointment(final GameAppointmentListVo.DataBean item) {
        // Status 10 opens the game's detail screen instead of booking. Status 1 must be confirmed
        // in a dialog before cancelling, and any other status books straight away.
        if (item.getStatus() == 10) {
            FragmentHolderActivity.startFragmentInActivity(_mActivity, GameDetailInfoFragment.newInstance(Integer.valueOf(item.getGameid()), Integer.valueOf(item.getGame_type())));
        } else {
            if (item.getStatus() == 1) {//已经预约了,就取消预约
                new BookDialogHelper().showUnBookCheckDialog(_mActivity, () -> {
                    doBookOrCancel(item);
                    return null;
                });
            } else {
                doBookOrCancel(item);
            }
        }
    }

    private void doBookOrCancel(GameAppointmentListVo.DataBean item) {
        // When checkLogin fails, nothing is sent and the row is unchanged.
        if (checkLogin() && mViewModel != null) {
            mViewModel.bookOrCancel(item.getGameid(), new ResultCallback<GameAppointmentOpVo>() {
                @Override
                public void onSuccess(GameAppointmentOpVo vo) {
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            if (vo.getData() != null) {
                                String op = vo.getData().getOp();//预约 reserve  取消预约cancel
                                int reserve_count = item.getReserve_count();//预约人数

                                GameAppointmentOpVo.BookCoupon couponInfo = vo.getData().getCoupon_info();
                                String coupon_name = couponInfo != null ? couponInfo.getCoupon_name() : "";

                                // The row is updated locally, with its reserve count moved by one,
                                // instead of reloading the list; an op other than these two leaves
                                // the row as it was, but the list is still redrawn.
                                switch (op) {
                                    case "reserve":
                                        item.setStatus(1);
                                        item.setReserve_count(reserve_count + 1);//预约人数+1
                                        // The coupon name is empty when the response carries no
                                        // coupon info.
                                        new BookDialogHelper().showBookNewOkayDialog(_mActivity, item, coupon_name);
                                        break;
                                    case "cancel":
                                        item.setStatus(0);
                                        item.setReserve_count(reserve_count - 1);//预约人数-1
                                        break;
                                }
                                notifyData();
                            }
                        } else {
                            ToastUtils.show(_mActivity, vo.getMsg());
                        }
                    }
                }
            });
        }
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }
}
