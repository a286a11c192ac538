/*
 * Lists the user's points records a page at a time, using the paging of BaseListFragment. initView
 * starts with onRefresh. loadPage asks getIntegralRecords for a page of getPageCount items and
 * gives pageCallback the getter that takes the rows out of the reply. The adapter maps the
 * empty-data placeholder and the record type each to its own holder, and RecordItemHolder shows a
 * record's remark, time and signed change of points.
 */
package com.sy277.app.core.view.community.integral;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.community.integral.IntegralRecordListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.community.CommunityViewModel;
import com.sy277.app.databinding.ItemIntegralDetailBinding;

import date.DateUtils;

/**
 * The user's points records, newest first, a page at a time.
 */
public class IntegralDetailFragment extends BaseListFragment<CommunityViewModel> {

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.jifenmingxi));
        onRefresh();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Each data class is bound to its own holder, so the list can show an EmptyDataVo
        // placeholder or records through the same adapter.
        return new BaseRecyclerAdapter.Builder<>()
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .bind(IntegralRecordListVo.DataBean.class, new RecordItemHolder(_mActivity))
                .build();
    }

    @Override
    protected void loadPage(int page) {
        // Without a view model the page request is dropped silently.
        if (mViewModel == null) return;
        mViewModel.getIntegralRecords(page, getPageCount(), pageCallback(page, IntegralRecordListVo::getData));
    }

    /** One record: why, when, and the change of points. */
    static class RecordItemHolder extends AbsItemHolder<IntegralRecordListVo.DataBean, RecordItemHolder.ViewHolder> {
        RecordItemHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_integral_detail;
        }

        @Override
        public ViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IntegralRecordListVo.DataBean data) {
            holder.b.tvRemark.setText(data.getRemark());
            // The stored time is multiplied by 1000 to turn seconds into the milliseconds that the
            // format call takes, e.g. 90 becomes 90000.
            holder.b.tvTime.setText(DateUtils.format(data.getAdd_time() * 1000, "yyyy-MM-dd HH:mm"));
            // Only positive changes get a plus sign; negative ones carry their own minus and zero
            // shows bare, e.g. 50 gives +50, -20 gives -20 and 0 gives 0, each followed by the
            // points word.
            holder.b.tvIntegralCount.setText((data.getIntegral() > 0 ? "+" : "") + data.getIntegral() + getS(R.string.jifen));
        }

        static class ViewHolder extends AbsHolder {
            private final ItemIntegralDetailBinding b;

            ViewHolder(View view) {
                super(view);
                b = ItemIntegralDetailBinding.bind(view);
            }
        }
    }
}
