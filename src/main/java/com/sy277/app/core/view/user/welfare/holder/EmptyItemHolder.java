/*
 * Binds an EmptyDataVo to a row of item_empty_data. Each bind sets the picture, the row height and
 * the top padding from the data.
 */
package com.sy277.app.core.view.user.welfare.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;

/**
 * The "nothing here" row: its picture, filling the list (layout 1) or at the top (layout 2).
 */
public class EmptyItemHolder extends AbsItemHolder<EmptyDataVo, EmptyItemHolder.ViewHolder> {

    public EmptyItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_empty_data;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EmptyDataVo data) {
        holder.mIvEmpty.setImageResource(data.getImageRes());
        // The RecyclerView reuses rows, so height and padding are set on every bind; otherwise a
        // row could keep the values of the last EmptyDataVo drawn into it. When the row has no
        // layout params yet, the height step is skipped.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null) {
            // Only layout 2 wraps its content; any other value, 1 or not, makes the row fill its
            // parent.
            lp.height = data.getLayout() == 2 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setLayoutParams(lp);
        }
        // Left, right and bottom padding are reset to 0 each time, and only the top comes from the
        // data.
        holder.itemView.setPadding(0, data.getPaddingTop(), 0, 0);
    }

    public class ViewHolder extends AbsHolder {
        private final ImageView mIvEmpty;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvEmpty = findViewById(R.id.iv_empty);
        }
    }
}
