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
        void callback(HashSet<String> set);
    }

    private final List<String> data = new ArrayList<>();
    private final HashSet<String> selected = new HashSet<>();
    private ProblemClickListener c;

    public List<String> getData() {
        return data;
    }

    public void setC(ProblemClickListener c) {
        this.c = c;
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
        bg.setCornerRadius(holder.b.tv.getResources().getDisplayMetrics().density * 4);
        bg.setColor(ContextCompat.getColor(holder.b.tv.getContext(), on ? R.color.color_main : R.color.color_f5f5f5));
        holder.b.tv.setBackground(bg);
        holder.b.tv.setTextColor(ContextCompat.getColor(holder.b.tv.getContext(), on ? R.color.white : R.color.color_333333));
        holder.b.tv.setText(problem);
        holder.b.tv.setOnClickListener(v -> {
            if (!selected.remove(problem)) selected.add(problem);
            notifyItemChanged(holder.getAdapterPosition());
            if (c != null) c.callback(new HashSet<>(selected));
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemGameFeedbackProblemsBinding b;

        Holder(ItemGameFeedbackProblemsBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }
}
