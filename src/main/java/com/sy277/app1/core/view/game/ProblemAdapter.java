/*
 * Draws each string of data as a rounded chip whose colors depend on whether it is in selected.
 * The caller fills the list through getData and reads the choices through the listener. Selection
 * is kept by text, so two equal strings toggle together. Selection survives rebinding because
 * every bind recomputes the colors from selected.
 */
package com.sy277.app1.core.view.game;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.databinding.ItemGameFeedbackProblemsBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The problem kinds a feedback can name: tapping one selects or unselects it, and the listener
 * gets the selected set after each tap.
 */
public class ProblemAdapter extends RecyclerView.Adapter<ProblemAdapter.Holder> {

    public interface ProblemClickListener {
        void onSelectionChanged(HashSet<String> set);
    }

    private final List<String> data = new ArrayList<>();
    /**
     * Keyed by problem text rather than position, so selection stays correct when rows are
     * recycled.
     */
    private final HashSet<String> selected = new HashSet<>();
    private ProblemClickListener listener;

    public List<String> getData() {
        return data;
    }

    public void setListener(ProblemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemGameFeedbackProblemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String problem = data.get(position);
        boolean on = selected.contains(problem);
        GradientDrawable bg = new GradientDrawable();
        // Corners are 4 dp: density times 4, e.g. 12 px at density 3.0.
        bg.setCornerRadius(holder.binding.tv.getResources().getDisplayMetrics().density * 4);
        bg.setColor(ContextCompat.getColor(holder.binding.tv.getContext(), on ? R.color.color_main : R.color.color_f5f5f5));
        holder.binding.tv.setBackground(bg);
        holder.binding.tv.setTextColor(ContextCompat.getColor(holder.binding.tv.getContext(), on ? R.color.white : R.color.color_333333));
        holder.binding.tv.setText(problem);
        holder.binding.tv.setOnClickListener(v -> {
            // remove returns false when the problem was not selected, so this one line unselects a
            // selected problem and otherwise adds it.
            if (!selected.remove(problem)) selected.add(problem);
            // Rebinding this row redraws its colors from the updated set.
            notifyItemChanged(holder.getAdapterPosition());
            // The listener gets a copy, so changes it makes do not touch this adapter's selection.
            if (listener != null) listener.onSelectionChanged(new HashSet<>(selected));
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemGameFeedbackProblemsBinding binding;

        Holder(ItemGameFeedbackProblemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
