/*
 * Lists support agents and remembers the last tapped position in selected, which onBindViewHolder
 * turns into a highlight color. The mark is recorded by wrapping the listener given to
 * setOnItemClickListener, and releaseSelected or clear drops it. addAllData appends rows without
 * touching the mark.
 */
package com.sy277.app.core.view.kefu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.adapter.abs.AbsAdapter;
import com.sy277.app.core.data.model.kefu.KefuPersionListVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The support agents to rate; the tapped agent stays marked until releaseSelected().
 */
public class KefuPersonAdapter extends AbsAdapter<KefuPersionListVo.DataBean> {
    /**
     * -1 means no agent is marked; the value is a row position, not an id, so it has to be reset
     * whenever the data changes.
     */
    private int selected = -1;

    public KefuPersonAdapter(Context context, ArrayList<KefuPersionListVo.DataBean> datas) {
        super(context, datas);
    }

    @Override
    public AbsViewHolder createViewHolder(View root) {
        return new AbsViewHolder(root);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_kefu_person;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, KefuPersionListVo.DataBean data, int position) {
        TextView name = (TextView) ((AbsViewHolder) holder).findViewById(R.id.tv_kefu_name);
        name.setText(data.getName());
        // Only the row at selected gets the marked color, and every other row gets the plain one.
        name.setBackgroundColor(ContextCompat.getColor(mContext, position == selected ? R.color.color_b19aff : R.color.color_f5f5f5));
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Rows are marked only when a listener has been set; a null listener is passed through
        // unchanged. The wrapper does not refresh any rows, so a new mark shows only on the next
        // bind.
        super.setOnItemClickListener(listener == null ? null : (view, position, data) -> {
            selected = position;
            listener.onItemClick(view, position, data);
        });
    }

    public void releaseSelected() {
        selected = -1;
        notifyDataSetChanged();
    }

    /**
     * Empties the data and drops the mark; neither this method nor addAllData notifies the
     * adapter.
     */
    public void clear() {
        mDatas.clear();
        selected = -1;
    }

    public void addAllData(List<KefuPersionListVo.DataBean> datas) {
        mDatas.addAll(datas);
    }
}
