/*
 * Binds a list of notices to a BulletinView in one list row: the whole list goes to a
 * GongGaoAdapter for display, and the click listener maps the tapped position back to the same
 * list to pass that item's page type and parameter to appJump.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.gonggao.LunBoGongGaoListVo;
import com.sy277.app.core.data.model.mainpage.LunBoGongGao;

import java.util.List;

import me.bakumon.library.view.BulletinView;

/**
 * Shows the data list as a rolling bulletin; tapping an item opens its target through
 * BaseFragment.appJumpAction.
 */
public class LunBoGongGaoItemHolder extends AbsItemHolder<LunBoGongGaoListVo, LunBoGongGaoItemHolder.ViewHolder> {

    public LunBoGongGaoItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_lunbo_gonggao;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LunBoGongGaoListVo data) {
        // A new adapter is set on every bind, so a recycled row does not keep the previous row's
        // notices.
        holder.mGongGaoView.setAdapter(new GongGaoAdapter(mContext, data.getData()));
        holder.mGongGaoView.setOnBulletinItemClickListener((i) -> {
            List<LunBoGongGao> list = data.getData();
            // The list is read again at click time and the index is checked against its size, so a
            // null list, a position past its end or a null entry does nothing instead of throwing.
            if (null != list && list.size() > i) {
                LunBoGongGao info = list.get(i);
                if (null != info) {
                    // The adapter's fragment follows it as a banner's jump.
                    appJump(info.getPage_type(), info.getParam());
                }
            }
        });
    }

    public class ViewHolder extends AbsHolder {
        BulletinView mGongGaoView;

        public ViewHolder(View itemView) {
            super(itemView);
            mGongGaoView = itemView.findViewById(R.id.gongGaoView);
        }
    }
}
