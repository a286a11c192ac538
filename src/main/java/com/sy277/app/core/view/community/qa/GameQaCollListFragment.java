/*
 * Shows the questions asked about one game in a scrolling layout. initView requests getGameQaList
 * once for the gameid argument. On an OK reply it fills the content layout with one card row per
 * question, showing the question, its best answer and its answer count, reusing the game card row
 * layout. A reply not in OK state shows the server's message and leaves the list untouched.
 */
package com.sy277.app.core.view.community.qa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.game.qa.GameQaListVo;
import com.sy277.app.core.vm.game.GameViewModel;

import callback.ResultCallback;
import toast.ToastUtils;

/**
 * The questions players asked about a game, each with its answer count and best answer.
 */
public class GameQaCollListFragment extends BaseFragment<GameViewModel> {

    public static GameQaCollListFragment newInstance(int gameid) {
        GameQaCollListFragment fragment = new GameQaCollListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameid", gameid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_scroll_list;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(getS(R.string.detail_qa_title));
        // Without a view model nothing is requested and the list stays empty.
        if (mViewModel == null) return;
        mViewModel.getGameQaList(requireArguments().getInt("gameid"), new ResultCallback<GameQaListVo>() {
            @Override
            public void onSuccess(GameQaListVo vo) {
                if (vo == null) return;
                if (!vo.isStateOK()) {
                    ToastUtils.showError(_mActivity, vo.getMsg());
                    return;
                }
                LinearLayout list = findViewById(R.id.ll_content_layout);
                // Cleared first so a later reply doesn't stack rows on top of the earlier ones; a
                // null data list then leaves the list empty.
                list.removeAllViews();
                if (vo.getData() == null) return;
                for (GameQaListVo.QaBean qa : vo.getData()) {
                    View row = LayoutInflater.from(_mActivity).inflate(R.layout.item_game_detail_card, list, false);
                    ((TextView) row.findViewById(R.id.tv_card_name)).setText(qa.getQuestion());
                    ((TextView) row.findViewById(R.id.tv_card_content)).setText(qa.getBest_answer());
                    TextView count = row.findViewById(R.id.tv_card_action);
                    // The card row's action view loses its button background and turns opaque grey
                    // (ARGB 0xFF999999), so the answer count reads as plain text instead of a
                    // button.
                    count.setBackground(null);
                    count.setTextColor(0xFF999999);
                    count.setText(getString(R.string.detail_answers, qa.getAnswer_count()));
                    list.addView(row);
                }
            }
        });
    }
}
