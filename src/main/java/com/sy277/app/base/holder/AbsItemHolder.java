package com.sy277.app.base.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sy277.app.BaseApp;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;

/**
 * Makes and fills the rows of one data class in a BaseRecyclerAdapter. One instance serves all the
 * rows of its class; the adapter's tags are visible to it (the fragment under R.id.tag_fragment
 * as _mFragment) and are set on each row view.
 */
public abstract class AbsItemHolder<T, VH extends AbsHolder> {
    protected Context mContext;
    protected BaseFragment _mFragment;
    protected SparseArray<Object> tags = new SparseArray<>();

    public AbsItemHolder(Context context) {
        this.mContext = context;
    }

    public abstract int getLayoutResId();

    public abstract VH createViewHolder(View view);

    protected abstract void onBindViewHolder(@NonNull VH holder, @NonNull T data);

    /** Called once for each new row view, after the adapter's tags are set on it. */
    protected void initView(View view) {
    }

    protected String getS(int resId) {
        return BaseApp.getS(resId);
    }

    /** Follows a row's jump as a banner's (BaseFragment.appJumpAction); needs the adapter's fragment. */
    protected void appJump(String pageType, String param) {
        if (_mFragment != null) _mFragment.appJumpAction(pageType, param, 0);
    }

    public void setTags(SparseArray<Object> tags) {
        this.tags = tags;
        Object fragment = tags.get(R.id.tag_fragment);
        _mFragment = fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
    }

    public VH createHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false);
        for (int i = 0; i < tags.size(); i++) view.setTag(tags.keyAt(i), tags.valueAt(i));
        initView(view);
        return createViewHolder(view);
    }

    public void bindData(VH holder, T data, int position, int listSize) {
        onBindViewHolder(holder, data);
    }
}
