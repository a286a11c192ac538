/*
 * Shows a paged list of game reservations grouped under time labels, and lets the user book or
 * cancel a game from it. initData resets to page 1 and calls getAppointmentGameList, which asks
 * GameViewModel for GameBookVo groups and flattens each group into a String label row followed by
 * its game rows. onLoadMore advances the page until the -1 end marker is set. gameAppointment
 * either opens the game detail screen or goes through doBookOrCancel, which updates the item's
 * status and reserve count locally from the returned op and redraws the list.
 */
package com.sy277.app.core.view.game;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.game.GameAppointmentListVo;
import com.sy277.app.core.data.model.game.GameAppointmentOpVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.holder.GameAppointmentItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app1.core.view.dlg.BookDialogHelper;
import com.sy277.app1.core.view.game.holder.GameBookTimeItemHolder;
import com.sy277.app1.model.game.GameBookGroupVo;
import com.sy277.app1.model.game.GameBookVo;

import callback.ResultCallback;

import toast.ToastUtils;

public class GameAppointmentListFragment extends BaseListFragment<GameViewModel> {
    /**
     * Current page number. It is set to -1 after an empty non-first page so that onLoadMore stops
     * requesting.
     */
    private int page=1;
    /**
     * Page size sent with each request and returned by getPageCount. A response with fewer groups
     * than this ends paging.
     */
    private int pageCount=12;
    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return false;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Rows are matched to holders by their class: DataBean game rows, an EmptyDataVo
        // placeholder, and the String time-label headers that getAppointmentGameList inserts.
        return new BaseRecyclerAdapter.Builder()
                .bind(GameAppointmentListVo.DataBean.class, new GameAppointmentItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .bind(String.class, new GameBookTimeItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_list_gray;
    }

    private View myBookButton;
    @Override
    public void initView(Bundle state) {
        super.initView(state);
        hideTitle();
        initData();
        this.mRecyclerView.setBackgroundColor(Color.parseColor("#efefef"));
    }

    private int top=0;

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

    private boolean isHidden = true;
    /**
     * Set after the first successful load. onSupportVisible reloads only once this is true, so the
     * first show does not request twice alongside initView.
     */
    private boolean isInit = false;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if(isInit){
            setRefresh();
        }
    }

    @Override
    public int getPageCount() {
        return pageCount;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        initData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // A page of -1 means the end was already reached.
        if(this.page < 0) return;
        this.page++;
        getAppointmentGameList();
    }

    private void initData(){
        // Resetting to 1 makes the response handler clear the old rows before adding the new ones.
        this.page=1;
        getAppointmentGameList();
    }

    private void getAppointmentGameList(){
        if(this.mViewModel==null)return;
        mViewModel.getGameBookList(false, page, pageCount, new ResultCallback<GameBookVo>() {
            @Override
            public void onSuccess(GameBookVo data) {
                if(data!=null){
                    if(data.isStateOK()){
                        if(data.getData()==null || data.getData().isEmpty()){
                            // An empty first page shows the placeholder. An empty later page only
                            // marks the end by setting page to -1.
                            if(page==1){
                                clearData();
                                addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
                            }else {
                                page=-1;
                            }
                            setListNoMore(true);
                        }else {
                            if(page==1){
                                clearData();
                            }
                            // A page shorter than pageCount is treated as the last one.
                            if(data.getData().size() < pageCount){
                                setListNoMore(true);
                            }

                            // The size check above counts groups, not games. Each group adds its
                            // label and then its games, so groups A{a1,a2} and B{b1} become the
                            // rows "A", a1, a2, "B", b1.
                            for(GameBookGroupVo vo:data.getData()){
                                addData(vo.getTime_lable());
                                addAllData(vo.getList());
                            }
                        }
                        // Only a successful response redraws the list and marks the screen as
                        // initialised. A failed state shows the server message instead.
                        notifyData();
                        isInit = true;
                    }else{
                        ToastUtils.show(_mActivity, data.getMsg());
                    }

                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Runs after the response is handled. It clears the loading state and stops both
                // the refresh and load-more indicators.
                showSuccess();
                refreshAndLoadMoreComplete();
            }
        });
    }

    public void gameAppointment(GameAppointmentListVo.DataBean vo){
        // Status 10 does not book anything. It opens the game's detail screen with its id and
        // type.
        if(vo.getStatus() == 10){
            FragmentHolderActivity.startFragmentInActivity(_mActivity, GameDetailInfoFragment.newInstance(Integer.valueOf(vo.getGameid()),Integer.valueOf(vo.getGame_type())));
        }else{
            // Status 1 means already booked, so the user must confirm before the cancel request.
            // The lambda has to return a value, hence return null.
            if(vo.getStatus() == 1){//取消预约
                (new BookDialogHelper()).showUnBookCheckDialog(_mActivity, () -> {
                    doBookOrCancel(vo);
                    return null;
                });
            }else{
                doBookOrCancel(vo);
            }
        }

    }
    private void doBookOrCancel(GameAppointmentListVo.DataBean vo) {
        // Booking and cancelling need a logged-in user. Otherwise nothing is sent.
        if(checkLogin()){
            if(this.mViewModel==null)return;
            this.mViewModel.bookOrCancel(vo.getGameid(), new ResultCallback<GameAppointmentOpVo>() {
                @Override
                public void onSuccess(GameAppointmentOpVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            if(data.getData()!=null){
                                String op = data.getData().getOp();
                                // The count is read before the switch so it can be adjusted by one
                                // in either direction.
                                int count = vo.getReserve_count();

                                // Stays empty when the response carries no coupon_info.
                                String couponName = "";
                                GameAppointmentOpVo.BookCoupon couponVo = data.getData().getCoupon_info();
                                if(couponVo!=null){
                                    couponName = couponVo.getCoupon_name();
                                }
                                // The server's op, not the old status, decides the new state. For
                                // example, reserve with a count of 5 gives status 1 and 6, while
                                // cancel gives status 0 and 4. Any other op leaves the item
                                // unchanged but still redraws.
                                switch (op){
                                    case "cancel"://取消
                                        vo.setStatus(0);
                                        vo.setReserve_count(count-1);
                                        break;
                                    case "reserve"://预约
                                        vo.setStatus(1);
                                        vo.setReserve_count(count+1);
                                        //弹出dialog提示预约成功
                                        showBookCouponDlg(couponName,vo);
                                        break;
                                }
                                notifyData();
                            }



                        } else {
                            ToastUtils.show(_mActivity, data.getMsg());
                        }
                    }
                }

            });
        }


    }

    /**
     * Shows the booking-success dialog for the item together with the coupon name, which may be
     * empty.
     */
    private void showBookCouponDlg(String couponName, GameAppointmentListVo.DataBean vo){
        (new BookDialogHelper()).showBookNewOkayDialog(_mActivity,vo,couponName);
    }

}
