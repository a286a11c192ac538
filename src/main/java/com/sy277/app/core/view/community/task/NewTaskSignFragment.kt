/*
 * Daily sign-in page: loads the sign summary, writes a highlighted "consecutive days / total days"
 * line and fills five day cells from the last five entries of the sign list. Tapping today's
 * pending cell calls signToday; on success, the time and a signed flag are stored in MMKV and
 * getSignData runs again, so the cells are redrawn from server data. The same MMKV keys are also
 * written during loading when the list holds today's entry. The points button opens the integral
 * mall in a holder activity.
 */
package com.sy277.app.core.view.community.task

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.community.task.TaskSignInfoVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.community.integral.CommunityIntegralMallFragment
import com.sy277.app.core.vm.community.task.TaskViewModel
import com.sy277.app.databinding.FragmentTaskCenterNewBinding
import com.tencent.mmkv.MMKV
import callback.ResultCallback
import toast.ToastUtils
import w4.UserManager

class NewTaskSignFragment : BaseFragment<TaskViewModel>() {

    /**
     * Bound in initView before getSignData runs, which the load callbacks depend on.
     */
    lateinit var bd: FragmentTaskCenterNewBinding

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_task_center_new
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        bd = FragmentTaskCenterNewBinding.bind(rootView)
        initActionBackBarAndTitle(getS(R.string.meiriqiandao))
        showSuccess()

        bd.btnJiFen.setOnClickListener {
            FragmentHolderActivity.startFragmentInActivity(_mActivity, CommunityIntegralMallFragment())
        }

        getSignData()
    }

    override fun getStateEventKey(): Void? {
        return null
    }

    /**
     * Loads the sign-in summary and the last five days of the sign list.
     */
    private fun getSignData() {
        mViewModel?.loadSignInfo(object : ResultCallback<TaskSignInfoVo>() {
            override fun onSuccess(data: TaskSignInfoVo?) {
                if (data != null) {
                    if (data.isStateOK) {
                        data.data?.let {
                            bd.tvSignDay.text = (getS(R.string.yilianxuqiandao) + it.continued_days + getS(R.string.tiandouleijiqiandao) + it.signed_days + getS(R.string.tian)).let { str ->
                                SpannableStringBuilder(str).apply {
                                    // The first span starts at fixed offset 5, so the
                                    // yilianxuqiandao text must be exactly five characters; with
                                    // continued_days = 12 it colours characters 5 to 7.
                                    this.setSpan(ForegroundColorSpan(Color.parseColor("#388CEB")), 5, (5 + it.continued_days.toString().length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    // The second span counts back from the end, skipping the final
                                    // character taken from the tian string; with a 20-character
                                    // text and signed_days = 30 it colours characters 17 to 19.
                                    this.setSpan(ForegroundColorSpan(Color.parseColor("#388CEB")), (str.length - it.signed_days.toString().length - 1), (str.length - 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }
                            // A null list is treated as empty.
                            val list = it.sign_list ?: ArrayList()

                            // With fewer than five entries, no cell is filled and MMKV is not
                            // updated; with more, only the last five show, e.g. size 7 uses
                            // indices 2 to 6.
                            if (list.size > 4) {
                                setViewData(bd.tv11, bd.tv12, bd.qmuiBtn13, bd.qmuiLL1, list[list.size - 5])
                                setViewData(bd.tv21, bd.tv22, bd.qmuiBtn23, bd.qmuiLL2, list[list.size - 4])
                                setViewData(bd.tv31, bd.tv32, bd.qmuiBtn33, bd.qmuiLL3, list[list.size - 3])
                                setViewData(bd.tv41, bd.tv42, bd.qmuiBtn43, bd.qmuiLL4, list[list.size - 2])
                                setViewData(bd.tv51, bd.tv52, bd.qmuiBtn53, bd.qmuiLL5, list[list.size - 1])

                                // Scans the whole list, not just the shown five. The last-date key
                                // is per user, with uid 0 when no user info exists, but
                                // TODAY_SIGNED is one shared key.
                                for (bean in list) {
                                    if (bean.isToday()) {
                                        val currentTime = System.currentTimeMillis()
                                        val uid = UserManager.getInstance()
                                            .getUserInfo()?.uid ?: 0
                                        MMKV.defaultMMKV().encode("SIGN_LAST_DATE$uid", currentTime)
                                        MMKV.defaultMMKV().encode("TODAY_SIGNED", bean.is_sign == 1)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Styles one day cell by its sign state: -1 missed, 0 pending, 1 signed.
     */
    private fun setViewData(
        tvDay: TextView?,
        tvIntegral: TextView?,
        btn: QMUIRoundButton?,
        ll: QMUIRoundLinearLayout?,
        bean: TaskSignInfoVo.SignListBean?
    ) {
        // A null entry leaves the cell showing whatever it had before.
        if (bean == null) return

        tvDay?.text = bean.day_time
        tvIntegral?.text = bean.integral.toString()


        // An is_sign value other than -1, 0 or 1 only updates the day and points text.
        when (bean.is_sign) {
            -1 -> {
                btn?.text = getS(R.string.weiqian)
                tvDay?.setTextColor(Color.parseColor("#CCCCCC"))
                tvIntegral?.setTextColor(Color.parseColor("#CCCCCC"))
                // Both backgrounds must be QMUIRoundButtonDrawable instances; the cast fails for
                // any other drawable or for a null view.
                setBGColor(ll?.background as QMUIRoundButtonDrawable, Color.parseColor("#F7F7F7"))
                setBGColor(btn?.background as QMUIRoundButtonDrawable, Color.parseColor("#CCCCCC"))
            }
            0 -> {
                btn?.text = getS(R.string.daiqian)
                // Only is_today == 1 makes the cell clickable; 2 gets a lighter style with no
                // listener, and other values keep just the button text.
                if (bean.is_today == 1) {
                    setBGColor(ll?.background as QMUIRoundButtonDrawable, Color.parseColor("#2850FF"))
                    setBGColor(btn?.background as QMUIRoundButtonDrawable, Color.parseColor("#288DFF"))
                    tvDay?.setTextColor(Color.parseColor("#FFFFFF"))
                    tvIntegral?.setTextColor(Color.parseColor("#FFFFFF"))
                    ll?.setOnClickListener {
                        signTask()
                    }
                    btn?.setOnClickListener {
                        signTask()
                    }
                } else if (bean.is_today == 2){
                    setBGColor(ll?.background as QMUIRoundButtonDrawable, Color.parseColor("#F7F7F7"))
                    setBGColor(btn?.background as QMUIRoundButtonDrawable, Color.parseColor("#88C0FF"))
                    tvDay?.setTextColor(Color.parseColor("#000000"))
                    tvIntegral?.setTextColor(Color.parseColor("#000000"))
                }
            }
            1 -> {
                btn?.text = getS(R.string.yiqian)
                setBGColor(ll?.background as QMUIRoundButtonDrawable, Color.parseColor("#F7F7F7"))
                setBGColor(btn?.background as QMUIRoundButtonDrawable, Color.parseColor("#CCCCCC"))
                tvDay?.setTextColor(Color.parseColor("#000000"))
                tvIntegral?.setTextColor(Color.parseColor("#000000"))
            }
        }
    }

    /**
     * Signs in for today, stores the sign-in time and refreshes the sign data.
     */
    private fun signTask() {
        // A null or non-OK response does nothing and shows no message.
        mViewModel?.signToday(object : ResultCallback<BaseVo>() {
            override fun onSuccess(data: BaseVo?) {
                if (data != null) {
                    if (data.isStateOK) {
                        val currentTime = System.currentTimeMillis()
                        val uid = UserManager.getInstance().getUserInfo()?.uid ?: 0
                        MMKV.defaultMMKV().encode("SIGN_LAST_DATE$uid", currentTime)
                        MMKV.defaultMMKV().encode("TODAY_SIGNED", true)
                        // Reloading rebuilds the cells from the server, which is what takes
                        // today's cell out of the clickable pending style.
                        getSignData()
                        ToastUtils.showSuccess(getS(R.string.qiandaochenggong))
                    }
                }
            }
        })
    }

    /**
     * Changes the fill colour of the rounded background in place, so the view picks up the new
     * colour without a new drawable.
     */
    private fun setBGColor(drawable: QMUIRoundButtonDrawable, color: Int) {
        drawable.setColor(color)
    }
}
