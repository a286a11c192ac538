package com.sy277.app.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.mvvm.base.AbsViewModel;
import com.sy277.app.R;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;

import java.util.List;

/**
 * A screen made of one list (an XRecyclerView put in its content view) that refreshes on a pull and
 * asks for the next page when scrolled to its end.
 */
public abstract class BaseListFragment<VM extends AbsViewModel> extends BaseFragment<VM> implements XRecyclerView.LoadingListener {
    protected XRecyclerView mRecyclerView;
    protected BaseRecyclerAdapter mAdapter;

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
    }

    @Override
    public void onLoadMore() {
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
