/*
 * Builds a plain dialog in code. The Builder collects an optional title, the item texts and a
 * click listener, and create() lays them out as padded text rows in a vertical box inside a
 * ScrollView. A tap on a row passes the dialog, the row view, its index and its text to the
 * listener. The tap itself does not dismiss the dialog.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog of a title over a list of choices; a tap on one reports it to the listener.
 */
public class ListDialog extends Dialog {

    public interface OnItemClickListener {
        void onItemClick(ListDialog dialog, View itemView, int position, String tag);
    }

    private ListDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> items = new ArrayList<>();
        private String title;
        private OnItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int resId) {
            title = context.getString(resId);
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder addItem(String item) {
            items.add(item);
            return this;
        }

        public ListDialog create() {
            ListDialog dialog = new ListDialog(context);
            // This is 16 dp in pixels, cut to an int. For example, at density 2.0 every row, the
            // title included, gets 32 px on each side.
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            // Without a title the first row is item 0, and no header is added.
            if (title != null) {
                TextView head = row(title, pad);
                head.setTypeface(Typeface.DEFAULT_BOLD);
                box.addView(head);
            }
            for (int i = 0; i < items.size(); i++) {
                // A fresh copy of i is taken for the lambda, so each row reports its own index.
                // The index counts items only, so the title row never shifts it.
                int position = i;
                TextView row = row(items.get(i), pad);
                row.setOnClickListener(v -> {
                    // The listener field is read at tap time, so a listener set on the Builder
                    // after create() still takes effect. With none set, a tap does nothing.
                    if (listener != null) listener.onItemClick(dialog, v, position, items.get(position));
                });
                box.addView(row);
            }
            // The ScrollView lets a list longer than the dialog's height scroll.
            ScrollView scroll = new ScrollView(context);
            scroll.addView(box);
            dialog.setContentView(scroll);
            return dialog;
        }

        private TextView row(String text, int pad) {
            TextView tv = new TextView(context);
            tv.setText(text);
            tv.setPadding(pad, pad, pad, pad);
            return tv;
        }
    }
}
