/*
 * Lets the user write a comment on one game, given by its id and name arguments. The title shows
 * the game name. The publish button sends the text through writeComment and stays disabled until
 * onAfter. On an OK reply it shows a toast, sets RESULT_OK as the fragment result and pops; on any
 * other non-null reply it shows the server's message.
 */
package com.sy277.app.core.view.community.comment;

import android.os.Bundle;
import android.widget.EditText;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.vm.game.GameViewModel;

import callback.ResultCallback;
import toast.ToastUtils;

/**
 * Writes a comment on a game. When the server takes it, the screen closes with RESULT_OK.
 */
public class WriteCommentsFragment extends BaseFragment<GameViewModel> {

    public static WriteCommentsFragment newInstance(String gameid, String gamename) {
        WriteCommentsFragment fragment = new WriteCommentsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameid", gameid);
        bundle.putString("gamename", gamename);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_write_comment;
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
        // A missing gamename argument shows up as "null" in the title, because string
        // concatenation prints null that way.
        initActionBackBarAndTitle(getS(R.string.detail_write_comment) + " · " + requireArguments().getString("gamename"));
        EditText et = findViewById(R.id.et_comment);
        findViewById(R.id.tv_publish).setOnClickListener(v -> {
            if (mViewModel == null) return;
            v.setEnabled(false);
            // The text is sent exactly as typed, with no trimming or empty check here; the
            // server's reply decides whether it is taken.
            mViewModel.writeComment(requireArguments().getString("gameid"), et.getText().toString(), new ResultCallback<BaseVo>() {
                @Override
                public void onAfter() {
                    v.setEnabled(true);
                }

                @Override
                public void onSuccess(BaseVo vo) {
                    if (vo == null) return;
                    if (vo.isStateOK()) {
                        ToastUtils.showSuccess(_mActivity, getS(R.string.detail_comment_sent));
                        // The result is set before pop, so it is already in place when this screen
                        // closes and the caller receives it.
                        setFragmentResult(RESULT_OK, null);
                        pop();
                    } else {
                        ToastUtils.showError(_mActivity, vo.getMsg());
                    }
                }
            });
        });
    }
}
