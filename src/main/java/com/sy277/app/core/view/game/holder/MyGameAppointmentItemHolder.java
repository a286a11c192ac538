/*
 * Binds one row of a game reservation list from a GameAppointmentListVo.DataBean and routes its
 * two taps. onBindViewHolder sets the action button text and background from the status code. It
 * shows top labels only for game type "1", shows up to two pre labels for any type, then fills in
 * the icon, name, genre and reservation count. A tap on the button goes to whichever list fragment
 * is stored under R.id.tag_fragment in the holder's tags. A tap on the row writes the game id and
 * status to the default MMKV store and opens the game detail page.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameAppointmentListVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameAppointmentListFragment;
import com.sy277.app.core.view.game.GameDetailInfoFragment;
import com.sy277.app.core.view.game.MyGameAppointmentListFragment;
import com.tencent.mmkv.MMKV;

import java.util.List;

import v4.ImageLoader;

public class MyGameAppointmentItemHolder extends AbsItemHolder<GameAppointmentListVo.DataBean, MyGameAppointmentItemHolder.ViewHolder> {

    public MyGameAppointmentItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_my_game_appointment;
    }

    @Override
    public MyGameAppointmentItemHolder.ViewHolder createViewHolder(View rootView) {
        return new MyGameAppointmentItemHolder.ViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyGameAppointmentItemHolder.ViewHolder holder, @NonNull GameAppointmentListVo.DataBean data) {
        // Status picks the button: 1 shows R.string.yiyuyue on the gray shape, 10 shows
        // R.string.yishangxian, and every other value, for example 0, falls to
        // R.string.yuyuelingquan; the last two share the gradient shape.
        if (data.getStatus() == 1) {
            holder.button.setText(getS(R.string.yiyuyue));
            holder.button.setBackgroundResource(R.drawable.shape_bg_gray_book_button);
        } else if (data.getStatus() == 10) {
            holder.button.setText(getS(R.string.yishangxian));
            holder.button.setBackgroundResource(R.drawable.shape_bg_gradient_book_button);
        } else {
            holder.button.setText(getS(R.string.yuyuelingquan));
            holder.button.setBackgroundResource(R.drawable.shape_bg_gradient_book_button);
        }
        if (data.getGame_type().equals("1")) {
            // Hidden first so a recycled row shows only this item's labels.
            holder.tvBtTag1.setVisibility(View.GONE);
            holder.tvBtTag2.setVisibility(View.GONE);
            holder.tvBtTag3.setVisibility(View.GONE);
            List<GameAppointmentListVo.LableBean> lables = data.getTop_labels();
            if (lables != null) {
                // i counts only non-null labels, so for [null, A, B, C, D] the labels A, B and C
                // fill slots one to three, and D is dropped because no slot matches i == 3.
                int i = 0;
                for (GameAppointmentListVo.LableBean lable : lables) {
                    if (lable != null) {
                        if (i == 0) {
                            holder.tvBtTag1.setVisibility(View.VISIBLE);
                            holder.tvBtTag1.setText(lable.getLabel_name());
                        }
                        if (i == 1) {
                            holder.tvBtTag2.setVisibility(View.VISIBLE);
                            holder.tvBtTag2.setText(lable.getLabel_name());
                        }
                        if (i == 2) {
                            holder.tvBtTag3.setVisibility(View.VISIBLE);
                            holder.tvBtTag3.setText(lable.getLabel_name());
                        }
                        i++;
                    }
                }
            }
        } else {
            // Other game types never show these labels, and hiding them here clears whatever a
            // recycled row showed before.
            holder.tvBtTag1.setVisibility(View.GONE);
            holder.tvBtTag2.setVisibility(View.GONE);
            holder.tvBtTag3.setVisibility(View.GONE);
        }
        // Reset before the loop for the same reuse reason; with a null or empty list both stay
        // hidden.
        holder.tvTag1.setVisibility(View.GONE);
        holder.tvTag2.setVisibility(View.GONE);
        List<GameAppointmentListVo.LableBean> lables_pre = data.getTop_labels_pre();
        if (lables_pre != null && lables_pre.size() > 0) {
            // Same counting as above but with two slots, so every non-null label from the third
            // onward is ignored.
            int i = 0;
            for (GameAppointmentListVo.LableBean lable : lables_pre) {
                if (lable != null) {
                    if (i == 0) {
                        holder.tvTag1.setVisibility(View.VISIBLE);
                        holder.tvTag1.setText(lable.getLabel_name());
                    }
                    if (i == 1) {
                        holder.tvTag2.setVisibility(View.VISIBLE);
                        holder.tvTag2.setText(lable.getLabel_name());
                    }
                    i++;
                }
            }
        }
        ImageLoader.loadImage(mContext, data.getGameicon(), holder.icon, R.mipmap.ic_placeholder);
        holder.gameName.setText(data.getGamename());
        holder.genre.setText(data.getGenre_str());
        // Joining with an empty string turns the count into a String, so the text overload of
        // setText is used.
        holder.number.setText(data.getReserve_count() + "");
        holder.button.setOnClickListener(v -> {
            // The tag is read at click time, not at bind time, so it reflects the fragment set on
            // the holder when the tap happens; with no tag or a different type the tap does
            // nothing.
            final Object object = tags.get(R.id.tag_fragment);
            if (object == null) return;
            if (object instanceof GameAppointmentListFragment) {
                GameAppointmentListFragment fragment = (GameAppointmentListFragment) object;
                fragment.gameAppointment(data);
            } else if (object instanceof MyGameAppointmentListFragment) {
                MyGameAppointmentListFragment fragment = (MyGameAppointmentListFragment) object;
                fragment.gameAppointment(data);
            }
        });
        holder.clRoot.setOnClickListener(v -> {
            // Written before the detail page opens so that the game id and status are stored under
            // these two keys first.
            MMKV.defaultMMKV().encode("GAME_DETAIL_BOOK", data.getGameid());
            MMKV.defaultMMKV().encode("GAME_DETAIL_BOOK_STATUS", data.getStatus());
            // Both the game id and the game type must be numeric strings; Integer.parseInt throws
            // NumberFormatException otherwise.
            FragmentHolderActivity.startFragmentInActivity(mContext, GameDetailInfoFragment.newInstance(Integer.parseInt(data.getGameid()), Integer.parseInt(data.getGame_type())));
        });
    }

    /**
     * Holds the row's views, found once per inflated layout, so rebinding a recycled row needs no
     * lookups.
     */
    public static class ViewHolder extends AbsHolder {
        AppCompatImageView icon;
        TextView gameName;
        TextView genre, number;
        TextView tvTag1, tvTag2;
        TextView tvBtTag1, tvBtTag2, tvBtTag3;
        Button button;
        ConstraintLayout clRoot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv);
            gameName = itemView.findViewById(R.id.tvName);
            genre = itemView.findViewById(R.id.tvGenre);
            number = itemView.findViewById(R.id.tvBookNum);
            tvTag1 = itemView.findViewById(R.id.tvTag1);
            tvTag2 = itemView.findViewById(R.id.tvTag2);
            tvBtTag1 = itemView.findViewById(R.id.tvBtTag1);
            tvBtTag2 = itemView.findViewById(R.id.tvBtTag2);
            tvBtTag3 = itemView.findViewById(R.id.tvBtTag3);
            button = itemView.findViewById(R.id.btnBook);
            clRoot = itemView.findViewById(R.id.clRoot);
        }
    }
}
