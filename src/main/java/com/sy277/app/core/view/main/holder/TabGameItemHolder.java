/*
 * Draws the hot/new tab bar of the game page from one TabGameInfoVo. Each bind styles the tab that
 * matches isHot() as selected and wires both tabs so that tapping the other one calls switchGame
 * on the holder's fragment with the opposite of isHot(). It then decides whether the new-game
 * badge shows. That decision is cached in MMKV per game type and key suffix, so it is worked out
 * on the first bind and reused afterwards.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.mainpage.tabgame.TabGameInfoVo;
import com.sy277.app.core.view.main.MainGamePageFragment;
import com.sy277.app.databinding.ItemGameMainTabTabBinding;
import com.tencent.mmkv.MMKV;

import helper.PackageKeyBuilder;

public class TabGameItemHolder extends AbsItemHolder<TabGameInfoVo, TabGameItemHolder.ViewHolder> {
    public TabGameItemHolder(Context context) {
        super(context);
    }

    /**
     * Trace: with no NEW_GAME flag stored and MAX_GAME_ID_<type> at 100, a maxGameId of "120"
     * gives showNew true and stores the flag as 1 and the max as 120. Later binds read the flag 1
     * and keep the badge visible whatever maxGameId then holds.
     */
    private void showNewGameBadge(ViewHolder holder, TabGameInfoVo data) {
        if (data == null) {
            return;
        }
        try {
            int maxGameId = Integer.parseInt(data.getMaxGameId());
            String keySuffix = PackageKeyBuilder.INSTANCE.getKeySuffix();
            int newGame = MMKV.defaultMMKV().getInt("NEW_GAME_" + data.getGameType() + "_" + keySuffix, 0);

            boolean showNew = false;
            // Zero means no flag is stored yet, because the flag is only ever written as 1 or -1.
            // The max-id key carries no suffix, so every suffix shares it.
            if (newGame == 0) {
                //之前没有该值
                showNew = maxGameId > MMKV.defaultMMKV().getInt("MAX_GAME_ID_" + data.getGameType(), 0);
                MMKV.defaultMMKV().putInt("NEW_GAME_" + data.getGameType() + "_" + keySuffix, showNew ? 1 : -1);//记录是否有最新游戏
                MMKV.defaultMMKV().putInt("MAX_GAME_ID_" + data.getGameType(), maxGameId);
            } else {
                showNew = newGame > 0;
            }
            if (showNew) {
                holder.binding.ivNew.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivNew.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Mirror of selectNewTab: the selected tab gets bold text, 17sp, colour c2 and its indicator
     * view, and the other tab gets 13sp, c6 and no indicator.
     */
    private void selectHotTab(ViewHolder holder, TabGameInfoVo data) {
        holder.binding.tvTabHot.getPaint().setFakeBoldText(true);
        holder.binding.tvTabNew.getPaint().setFakeBoldText(false);
        holder.binding.vTabHot.setVisibility(View.VISIBLE);
        holder.binding.vTabNew.setVisibility(View.GONE);
        holder.binding.tvTabHot.setTextSize(17f);
        holder.binding.tvTabNew.setTextSize(13f);
        holder.binding.tvTabHot.setTextColor(ContextCompat.getColor(mContext, R.color.c2));
        holder.binding.tvTabNew.setTextColor(ContextCompat.getColor(mContext, R.color.c6));
    }

    private void selectNewTab(ViewHolder holder, TabGameInfoVo data) {
        holder.binding.tvTabHot.getPaint().setFakeBoldText(false);
        holder.binding.tvTabNew.getPaint().setFakeBoldText(true);
        holder.binding.vTabHot.setVisibility(View.GONE);
        holder.binding.vTabNew.setVisibility(View.VISIBLE);
        holder.binding.tvTabHot.setTextSize(13f);
        holder.binding.tvTabNew.setTextSize(17f);
        holder.binding.tvTabHot.setTextColor(ContextCompat.getColor(mContext, R.color.c6));
        holder.binding.tvTabNew.setTextColor(ContextCompat.getColor(mContext, R.color.c2));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_main_tab_tab;
    }

    /**
     * Passing !isHot() asks the fragment for the tab that is not showing. Nothing happens unless
     * the fragment is a MainGamePageFragment.
     */
    protected void setSwitchTab(ViewHolder holder, TabGameInfoVo data) {
        if (data == null) {
            return;
        }
        if (null != _mFragment) {
            if (_mFragment instanceof MainGamePageFragment) {
                ((MainGamePageFragment) _mFragment).switchGame(!data.isHot());
            }
        }
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TabGameInfoVo data) {
        holder.binding.llGameMainTab.setVisibility(View.VISIBLE);

        // Only the tab that is not selected switches.
        holder.binding.tvTabHot.setOnClickListener(view -> { if (!data.isHot()) setSwitchTab(holder, data); });
        holder.binding.tvTabNew.setOnClickListener(view -> { if (data.isHot()) setSwitchTab(holder, data); });

        if (data.isHot()) {
            selectHotTab(holder, data);
        } else {
            selectNewTab(holder, data);
        }
        showNewGameBadge(holder, data);
    }

    public class ViewHolder extends AbsHolder {
        ItemGameMainTabTabBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemGameMainTabTabBinding.bind(itemView);
        }
    }
}
