/*
 * Rebuilds the server list inside the block on each bind, with one TextView per ServerBean showing
 * its name and formatted opening time. A null or empty list instead shows the no-data image and a
 * single line with the no-server text.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.detail.GameServerListVo;

import java.util.List;

import date.DateUtils;

/**
 * The servers block of the game detail: each server with its opening time, or "no servers".
 */
public class GameServerItemHolder extends AbsItemHolder<GameServerListVo, GameServerItemHolder.ViewHolder> {

    public GameServerItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_server;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameServerListVo data) {
        List<GameServerListVo.ServerBean> servers = data.getServerlist();
        boolean none = servers == null || servers.isEmpty();
        holder.mIvNoData.setVisibility(none ? View.VISIBLE : View.GONE);
        // Cleared before either branch runs, so a reused holder never keeps rows from an earlier
        // bind.
        holder.mLlList.removeAllViews();
        if (none) {
            TextView tv = new TextView(mContext);
            tv.setText(R.string.detail_no_server);
            holder.mLlList.addView(tv);
            return;
        }
        for (GameServerListVo.ServerBean server : servers) {
            TextView tv = new TextView(mContext);
            // The begin time is multiplied by 1000L, treating it as seconds, to get the
            // milliseconds DateUtils.format takes. The multiply is done in long because 3000000
            // times 1000 already exceeds the int range.
            tv.setText(server.getServername() + "    " + DateUtils.format(server.getBegintime() * 1000L, "yyyy-MM-dd HH:mm"));
            tv.setPadding(0, 6, 0, 6);
            holder.mLlList.addView(tv);
        }
    }

    public class ViewHolder extends AbsHolder {
        final ImageView mIvNoData;
        final LinearLayout mLlList;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvNoData = findViewById(R.id.iv_no_data_server);
            mLlList = findViewById(R.id.ll_list_server);
        }
    }
}
