/*
 * Chooses each row's holder by the item's class. The Builder records class and holder pairs at
 * matching indexes. The view type is the index of the pair that fits, and it picks the holder both
 * to create and to bind the row. Callers fill and clear the data and then notify.
 */
package com.sy277.app.base;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of rows of several data classes: each row is made by the item holder bound to its class
 * (or to the nearest bound superclass).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position, Object data);
    }

    public static class Builder<T> {
        private final List<Class<?>> classes = new ArrayList<>();
        private final List<AbsItemHolder> holders = new ArrayList<>();

        /**
         * The class and its holder get the same index; binding a class twice leaves the later pair
         * unreached, since indexOf stops at the first match.
         */
        public Builder<T> bind(Class<?> itemClass, AbsItemHolder holder) {
            classes.add(itemClass);
            holders.add(holder);
            return this;
        }

        public BaseRecyclerAdapter build() {
            return new BaseRecyclerAdapter(classes, holders);
        }
    }

    private final List<Class<?>> classes;
    private final List<AbsItemHolder> holders;
    private final List data = new ArrayList();
    private final SparseArray<Object> tags = new SparseArray<>();
    private OnItemClickListener onItemClickListener;

    private BaseRecyclerAdapter(List<Class<?>> classes, List<AbsItemHolder> holders) {
        this.classes = classes;
        this.holders = holders;
        for (AbsItemHolder holder : holders) holder.setTags(tags);
    }

    public BaseRecyclerAdapter setTag(int key, Object value) {
        tags.put(key, value);
        for (AbsItemHolder holder : holders) holder.setTags(tags);
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public List getData() {
        return data;
    }

    public void clear() {
        data.clear();
    }

    public void addData(Object item) {
        data.add(item);
    }

    public void addAllData(List<?> items) {
        if (items != null) data.addAll(items);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> cls = data.get(position).getClass();
        // An exact class match wins; otherwise the first bound supertype in binding order is used.
        // Example: with String and Number bound in that order, an Integer item has no exact match,
        // fails at index 0, matches at index 1, and gets type 1.
        int index = classes.indexOf(cls);
        for (int i = 0; index < 0 && i < classes.size(); i++) {
            if (classes.get(i).isAssignableFrom(cls)) index = i;
        }
        // An item with no bound match throws here, when its row is laid out, not when it is added.
        if (index < 0) throw new IllegalStateException("No item holder bound for " + cls.getName());
        return index;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holders.get(viewType).createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = data.get(position);
        // The view type is worked out again from the item, so the holder that created the row also
        // binds it; the holder is given the row count too.
        holders.get(getItemViewType(position)).bindData((AbsHolder) holder, item, position, data.size());
        if (onItemClickListener != null) {
            // The click reports the position and item as they were when the row was bound.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position, item));
        }
    }
}
