/*
 * Binds each rookie task row from a TaskItemVo.DataBean and sends its button tap to the
 * NewTaskRookieFragment given through setFragment. The item's status picks both the button label
 * and the call made on tap. Taps do nothing until setFragment has been called, since the fragment
 * starts out null.
 */
package com.sy277.app.core.view.community.task

import android.widget.Button
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sy277.app.R
import com.sy277.app.core.data.model.community.task.TaskItemVo

/**
 * The rookie tasks: title with its points, what to do, and a button to do it, claim its reward, or
 * (claimed) none.
 */
class NewTaskItemAdapter(layoutResId: Int, data: MutableList<TaskItemVo.DataBean>) :
    BaseQuickAdapter<TaskItemVo.DataBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Null until setFragment is called; taps made before then are dropped by the safe calls.
     */
    private var fragment: NewTaskRookieFragment? = null

    fun setFragment(fragment: NewTaskRookieFragment) {
        this.fragment = fragment
    }

    override fun convert(helper: BaseViewHolder, item: TaskItemVo.DataBean) {
        helper.setText(R.id.tv_title, item.title + "  " + mContext.getString(R.string.task_reward, item.integral))
        helper.setText(R.id.tv_txt, item.description)
        val button = helper.getView<Button>(R.id.btn_confirm)
        // Status 0 shows the go label, 1 the claim label, and any other value, such as 2, the
        // claimed label.
        button.setText(if (item.status == 0) R.string.task_go else if (item.status == 1) R.string.task_claim else R.string.task_claimed)
        button.isEnabled = item.status != 2
        button.setOnClickListener {
            // Any status other than 0 asks for the reward; status 2 never gets here because that
            // button is disabled.
            if (item.status == 0) fragment?.goToTask(item.task_id) else fragment?.getTaskReward(item.task_id)
        }
    }
}
