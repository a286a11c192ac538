/*
 * Backs the feedback picture grid with a list shared with the caller, holding picture entries and
 * add tiles of type 1. An add tile opens ImageSelectActivity for a result from the host fragment,
 * asking for as many pictures as there is room left. The delete mark calls back into the host when
 * the host is a GameFeedbackFragment. The mutators change only the list, so callers notify the
 * adapter themselves.
 */
package com.sy277.app.core.view.community.comment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.core.data.model.ThumbnailBean;
import com.sy277.app1.core.view.game.GameFeedbackFragment;

import java.util.List;

import v4.ImageLoader;

/**
 * The picture grid of a feedback: the chosen pictures, each with a delete mark, and the tile that
 * opens the picture picker (request code 17; it answers with the paths in "select_result").
 */
public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.Holder> {
    public static final int REQUEST_SELECT = 17;
    private final Fragment host;
    /**
     * This is the caller's own list, so changes made through either side show up here.
     */
    private final List<ThumbnailBean> datas;
    private final int maxCount;

    public ThumbnailAdapter(Fragment host, List<ThumbnailBean> datas, int maxCount) {
        this.host = host;
        this.datas = datas;
        this.maxCount = maxCount;
    }

    public List<ThumbnailBean> getDatas() {
        return datas;
    }

    public boolean isContainsAdd() {
        for (ThumbnailBean bean : datas) if (bean.getType() == 1) return true;
        return false;
    }

    public void add(ThumbnailBean bean) {
        datas.add(bean);
    }

    /** Puts the pictures before the ones already there. */
    public void addAllFirst(List<ThumbnailBean> beans) {
        // Inserting at index 0 keeps an add tile that sits last behind the new pictures.
        datas.addAll(0, beans);
    }

    public void deleteItem(int position) {
        // An out-of-range position is ignored instead of throwing.
        if (position >= 0 && position < datas.size()) datas.remove(position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thumbnail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ThumbnailBean bean = datas.get(position);
        boolean isAdd = bean.getType() == 1;
        holder.add.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        holder.delete.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        if (isAdd) {
            holder.image.setImageDrawable(null);
            // The room left counts every entry but one as a picture: with maxCount 9 and 4
            // pictures plus the tile (size 5), the picker may return 9 - 4 = 5.
            holder.itemView.setOnClickListener(v -> host.startActivityForResult(new Intent(host.requireContext(), ImageSelectActivity.class)
                    .putExtra(ImageSelectActivity.EXTRA_MAX, maxCount - (datas.size() - 1)), REQUEST_SELECT));
        } else {
            ImageLoader.loadImage(host.requireContext(), bean.getLocalUrl(), holder.image);
            // Clearing the listener matters because a recycled view may still carry the add tile's
            // click.
            holder.itemView.setOnClickListener(null);
        }
        holder.delete.setOnClickListener(v -> {
            // The position is read when the mark is tapped, not at bind time, so it matches the
            // row after earlier deletions have shifted the items.
            if (host instanceof GameFeedbackFragment) ((GameFeedbackFragment) host).picDelete(bean, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final View add;
        final View delete;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_thumbnail);
            add = itemView.findViewById(R.id.tv_add);
            delete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
