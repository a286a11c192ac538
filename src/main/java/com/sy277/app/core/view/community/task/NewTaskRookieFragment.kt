/*
 * Shows the novice task list in a RecyclerView and carries out the actions its items trigger.
 * initView builds the adapter and passes it this fragment through setFragment, so items can call
 * back into goToTask and the reward methods. onResume reloads the list whenever the fragment
 * becomes visible again, and a successful reward claim reloads it too. goToTask sends a task id
 * either to the user info page or to a reward claim followed by a dialog.
 */
package com.sy277.app.core.view.community.task

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.community.task.TaskItemVo
import com.sy277.app.core.view.user.UserInfoFragment
import com.sy277.app.core.vm.community.task.TaskViewModel
import com.sy277.app.databinding.FragmentTaskRookieBinding
import dialog.NoviceRewardDialog
import dialog.NoviceGuideDialog
import callback.ResultCallback
import toast.ToastUtils

class NewTaskRookieFragment : BaseFragment<TaskViewModel>() {

    /**
     * Bound in initView; reading it before then throws, since it is lateinit.
     */
    lateinit var vb: FragmentTaskRookieBinding
    /**
     * Created in initView; calls go through ?. so they do nothing while it is still null.
     */
    var adapter: NewTaskItemAdapter? = null

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_task_rookie
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        showSuccess()
        initActionBackBarAndTitle(getS(R.string.xinshourenwu))
        vb = FragmentTaskRookieBinding.bind(rootView)
        vb.rlv.layoutManager = LinearLayoutManager(_mActivity)

        adapter = NewTaskItemAdapter(R.layout.item_task_new, ArrayList())
        vb.rlv.adapter = adapter
        adapter?.setFragment(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means progress made on another page, such as the user info
        // page opened for tasks 1-3, shows up when the user comes back.
        getRookieTask()
    }

    /**
     * Loads the rookie task list into the adapter.
     */
    private fun getRookieTask() {
        mViewModel?.loadRookieTask(object : ResultCallback<TaskItemVo>() {
            override fun onSuccess(data: TaskItemVo?) {
                // A null or non-OK response leaves the current list as it is and shows no error.
                if (data != null) {
                    if (data.isStateOK) {
                        val list = data.data
                        adapter?.setNewData(list)
                    }
                }
            }
        })
    }

    /**
     * Claims through receiveKnowReward, while getTaskReward uses receiveTaskReward; both handle
     * the result the same way.
     */
    fun getKnowReward(id: Int) {
        mViewModel?.receiveKnowReward(id, object : ResultCallback<BaseVo>() {
            override fun onSuccess(data: BaseVo?) {
                if (data != null && data.isStateOK) {
                    ToastUtils.showSuccess(getS(R.string.lingquchenggong))
                    getRookieTask()
                } else {
                    // Prefers the server's message; the generic failure text is used when the
                    // response is null or carries no message.
                    ToastUtils.showError(data?.msg ?: getS(R.string.lingqushibai))
                }
            }
        })
    }

    fun getTaskReward(id: Int) {
        mViewModel?.receiveTaskReward(id, object : ResultCallback<BaseVo>() {
            override fun onSuccess(data: BaseVo?) {
                if (data != null && data.isStateOK) {
                    ToastUtils.showSuccess(getS(R.string.lingquchenggong))
                    getRookieTask()
                } else {
                    ToastUtils.showError(data?.msg ?: getS(R.string.lingqushibai))
                }
            }
        })
    }

    /**
     * Tasks 1-3 open the user info page; tasks 4 and 5 claim the reward and show a dialog.
     */
    fun goToTask(task_id: Int) {
        // Ids outside 1-5 do nothing.
        when (task_id) {
            1 -> {
                startFragment(UserInfoFragment())
            }

            2 -> {
                startFragment(UserInfoFragment())
            }

            3 -> {
                startFragment(UserInfoFragment())
            }

            4 -> {
                // The dialog opens at once and does not wait for the claim result, so it appears
                // even if the claim fails.
                getKnowReward(task_id)
                NoviceRewardDialog(activity).show()
            }

            5 -> {
                getKnowReward(task_id)
                NoviceGuideDialog(activity).show()
            }
        }
    }

    override fun getStateEventKey(): Void? {
        return null
    }
}
