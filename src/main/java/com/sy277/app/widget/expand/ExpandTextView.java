package com.sy277.app.widget.expand;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sy277.app.R;
import com.sy277.app.databinding.ExpandTextViewBinding;

/**
 * A title over a text that shows three lines until the "more" row is tapped; tapping it again
 * folds the text back. The views come from R.layout.expand_text_view.
 */
public class ExpandTextView extends LinearLayout {
    private static final int FOLDED_LINES = 3;
    private final ExpandTextViewBinding binding;
    private boolean expanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ExpandTextViewBinding.inflate(LayoutInflater.from(context), this);
        binding.tvContent.setMaxLines(FOLDED_LINES);
        binding.rlShowMore.setOnClickListener(v -> {
            expanded = !expanded;
            binding.tvContent.setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
            binding.ivArrowMore.setRotation(expanded ? 180 : 0);
            binding.tvMoreHint.setText(expanded ? R.string.detail_fold : R.string.detail_expand);
        });
    }
}
