/*
 * Turns a list into RecyclerView rows: a subclass supplies the layout, the holder wrapped around
 * each inflated row and how one element is bound. The base inflates the row, picks the element by
 * position, calls the subclass's bind, then adds the click listener.
 */
package com.sy277.app.adapter.abs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of rows of one data type, all made from the one layout.
 */
public abstract class AbsAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object data);
    }

    protected Context mContext;
    protected List<T> mDatas;
    private OnItemClickListener onItemClickListener;

    public AbsAdapter(Context context, List<T> datas) {
        this.mContext = context;
        // A null list becomes an empty one, so getItemCount and binding never meet null.
        this.mDatas = datas == null ? new ArrayList<>() : datas;
    }

    public abstract AbsViewHolder createViewHolder(View root);

    public abstract int getLayoutResId();

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, T data, int position);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot still applies the parent's layout params, while
        // RecyclerView adds the row itself.
        return createViewHolder(LayoutInflater.from(mContext).inflate(getLayoutResId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T data = mDatas.get(position);
        onBindViewHolder(holder, data, position);
        // The listener is read at bind time, so one set later reaches a row only when that row is
        // bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position, data));
        }
    }

    public static class AbsViewHolder extends RecyclerView.ViewHolder {
        public AbsViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public View findViewById(int id) {
            return itemView.findViewById(id);
        }
    }
}
