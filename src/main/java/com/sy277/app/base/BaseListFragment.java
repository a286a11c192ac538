package com.sy277.app.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.mvvm.base.AbsViewModel;
import com.sy277.app.R;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;

import java.util.List;

import callback.ResultCallback;

/**
 * A screen made of one list (an XRecyclerView put in its content view) that refreshes on a pull and
 * asks for the next page when scrolled to its end.
 */
public abstract class BaseListFragment<VM extends AbsViewModel> extends BaseFragment<VM> implements XRecyclerView.LoadingListener {
    protected XRecyclerView mRecyclerView;
    protected BaseRecyclerAdapter mAdapter;
    /** The page last handed to loadPage: onRefresh goes back to 1, onLoadMore on to the next. */
    private int page = 1;

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    protected abstract BaseRecyclerAdapter createAdapter();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_list;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    /** Rows asked for per page. */
    public int getPageCount() {
        return 12;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        mRecyclerView = new XRecyclerView(_mActivity);
        mRecyclerView.setLayoutManager(createLayoutManager());
        mAdapter = createAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(this);
        View content = getRootView().findViewById(getContentResId());
        ViewGroup box = (ViewGroup) (content != null ? content : getRootView());
        box.addView(mRecyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadPage(page);
    }

    @Override
    public void onLoadMore() {
        page++;
        loadPage(page);
    }

    /** Asks for one page of rows; a screen that pages this way overrides it. Does nothing here. */
    protected void loadPage(int page) {
    }

    /** Scrolls to the top and reloads the list. */
    protected void setRefresh() {
        mRecyclerView.scrollToPosition(0);
        mRecyclerView.refresh();
    }

    protected void addData(Object data) {
        mAdapter.addData(data);
    }

    protected void addAllData(List<?> data) {
        mAdapter.addAllData(data);
    }

    protected void clearData() {
        mAdapter.clear();
    }

    protected void notifyData() {
        mAdapter.notifyDataSetChanged();
    }

    protected void setListNoMore(boolean noMore) {
        mRecyclerView.setNoMore(noMore);
    }

    /**
     * Shows one page of rows: page 1 replaces the list, and an empty page 1 shows the empty picture.
     * A page shorter than getPageCount() is the last.
     */
    protected void showPage(int page, List<?> rows) {
        if (page == 1) clearData();
        boolean none = rows == null || rows.isEmpty();
        if (page == 1 && none) addData(new EmptyDataVo(R.mipmap.img_empty_data_2));
        else addAllData(rows);
        notifyData();
        setListNoMore(none || rows.size() < getPageCount());
    }

    /** Takes the rows out of the answer for a page (see pageCallback). */
    protected interface PageRows<V> {
        List<?> of(V vo);
    }

    /**
     * The callback for the answer to the given page: an OK answer's rows go to showPage, and the
     * refresh or load-more is ended in onAfter.
     */
    protected <V extends BaseVo> ResultCallback<V> pageCallback(int page, PageRows<V> rows) {
        return new ResultCallback<V>() {
            @Override
            public void onSuccess(V vo) {
                if (vo == null || !vo.isStateOK()) return;
                showPage(page, rows.of(vo));
            }

            @Override
            public void onAfter() {
                refreshAndLoadMoreComplete();
            }
        };
    }

    protected void refreshAndLoadMoreComplete() {
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }

    protected void addHeaderView(View view) {
        mRecyclerView.addHeaderView(view);
    }

    protected void setLoadingMoreEnabled(boolean enabled) {
        mRecyclerView.setLoadingMoreEnabled(enabled);
    }

    protected void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }

    public void listBackTop() {
        mRecyclerView.scrollToPosition(0);
    }
}
