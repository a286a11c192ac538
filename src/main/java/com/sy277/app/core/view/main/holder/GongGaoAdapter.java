/*
 * Makes the rows for the BulletinAdapter base: for each notice a new single-line TextView holding
 * its title, cut with an ellipsis at the end if it is too long.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.core.data.model.mainpage.LunBoGongGao;

import java.util.List;

import me.bakumon.library.adapter.BulletinAdapter;

/**
 * The rolling notice bar's lines: one notice title each.
 */
public class GongGaoAdapter extends BulletinAdapter<LunBoGongGao> {

    public GongGaoAdapter(Context context, List<LunBoGongGao> data) {
        super(context, data);
    }

    @Override
    public View getView(int position) {
        // A new view is built on each call; none is reused.
        TextView view = new TextView(mContext);
        LunBoGongGao info = mData.get(position);
        // A null notice gives an empty line instead of failing.
        view.setText(info == null ? "" : info.getTitle());
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setGravity(Gravity.CENTER_VERTICAL);
        // In sp, so the size follows the user's font-size setting.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        return view;
    }
}
