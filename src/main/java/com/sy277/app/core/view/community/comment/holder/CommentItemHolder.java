/*
 * Binds one game comment into a list row: the nickname, the text, one TextView per reply built on
 * each bind, the like count colored by whether the user already liked it, and the reply count.
 * Likes and replies are only acted on when the owning fragment is a GameDetailInfoFragment. For a
 * like the holder passes it the comment id. For a reply it opens a bottom dialog whose send button
 * hands the dialog, the button, the trimmed text, the game name and the comment id to
 * setCommentReply.
 */
package com.sy277.app.core.view.community.comment.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.core.view.game.GameDetailInfoFragment;

import popup.PopupDialog;

/**
 * A comment on a game: author, text, replies, its like count (a tap likes it, once) and a reply
 * action that opens a dialog to write one.
 */
public class CommentItemHolder extends AbsItemHolder<CommentInfoVo.DataBean, CommentItemHolder.ViewHolder> {

    public CommentItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_comment;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommentInfoVo.DataBean data) {
        // A comment without community info shows an empty nickname instead of throwing.
        holder.mTvNickname.setText(data.getCommunity_info() == null ? "" : data.getCommunity_info().getUser_nickname());
        holder.mTvContent.setText(data.getContent());
        // Rows are recycled, so the reply views of a previously bound comment are removed before
        // this comment's are added.
        holder.mLlReplies.removeAllViews();
        if (data.getReply_list() != null) {
            for (CommentInfoVo.ReplyInfoVo reply : data.getReply_list()) {
                TextView tv = new TextView(mContext);
                String name = reply.getCommunity_info() == null ? "" : reply.getCommunity_info().getUser_nickname();
                // Each line reads the nickname, a full-width colon, then the reply text; a reply
                // without an author shows only the colon and the text.
                tv.setText(name + "：" + reply.getContent());
                holder.mLlReplies.addView(tv);
            }
        }
        // The block is hidden when there are no replies, so an empty area takes no space.
        holder.mLlReplies.setVisibility(holder.mLlReplies.getChildCount() == 0 ? View.GONE : View.VISIBLE);
        holder.mTvLike.setText(mContext.getString(R.string.detail_like, data.getLike_count()));
        holder.mTvLike.setTextColor(ContextCompat.getColor(mContext, data.getMe_like() == 1 ? R.color.color_main : R.color.color_999999));
        holder.mTvLike.setOnClickListener(v -> {
            // Taps on a comment already liked (me_like 1) are ignored, so the same user can't send
            // a second like from this row.
            if (data.getMe_like() != 1 && _mFragment instanceof GameDetailInfoFragment) {
                ((GameDetailInfoFragment) _mFragment).setCommentLike(data.getCid());
            }
        });
        holder.mTvReply.setText(mContext.getString(R.string.detail_reply, data.getReply_count()));
        holder.mTvReply.setOnClickListener(v -> showReplyDialog(data));
    }

    private void showReplyDialog(CommentInfoVo.DataBean data) {
        // Outside a GameDetailInfoFragment no dialog opens, since there is nothing that could send
        // the reply.
        if (!(_mFragment instanceof GameDetailInfoFragment)) return;
        View content = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_edit_ask_question, null);
        ((TextView) content.findViewById(R.id.tv_title)).setText(R.string.detail_reply_to);
        EditText et = content.findViewById(R.id.et_answer_commit);
        TextView send = content.findViewById(R.id.tv_btn_confirm);
        send.setText(R.string.detail_send);
        PopupDialog dialog = new PopupDialog(mContext, content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // The text is read and trimmed when send is tapped, not when the dialog opens.
        send.setOnClickListener(v -> ((GameDetailInfoFragment) _mFragment)
                .setCommentReply(dialog, send, et.getText().toString().trim(), data.getGamename(), data.getCid()));
        dialog.show();
    }

    public class ViewHolder extends AbsHolder {
        final TextView mTvNickname;
        final TextView mTvContent;
        final LinearLayout mLlReplies;
        final TextView mTvLike;
        final TextView mTvReply;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvNickname = findViewById(R.id.tv_nickname);
            mTvContent = findViewById(R.id.tv_content);
            mLlReplies = findViewById(R.id.ll_replies);
            mTvLike = findViewById(R.id.tv_like);
            mTvReply = findViewById(R.id.tv_reply);
        }
    }
}
