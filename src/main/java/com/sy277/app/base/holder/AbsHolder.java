/*
 * Wraps a RecyclerView row; findViewById searches itemView and casts the found child, unchecked,
 * to the view type the caller expects.
 */
package com.sy277.app.base.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row's views.
 */
public class AbsHolder extends RecyclerView.ViewHolder {
    public AbsHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) itemView.findViewById(id);
    }
}
