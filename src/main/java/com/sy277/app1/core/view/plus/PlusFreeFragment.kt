/*
 * Shows a screen of eight Plus benefits and a free-trial button. Tapping a benefit opens a tip
 * dialog built from three index-aligned resource lists. Tapping the trial button asks the view
 * model for a trial. If the reply's state is OK, it opens a purchase dialog and passes it a
 * callback that pops this fragment; otherwise it toasts the reply's message. The click handlers
 * read the binding, which initView assigns.
 */
package com.sy277.app1.core.view.plus

import android.os.Bundle
import callback.ResultCallback
import com.bumptech.glide.Glide
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.databinding.FPlusFreeBinding
import com.sy277.app1.core.view.dlg.PlusDialogHelper
import com.sy277.app1.model.plus.PlusVo
import toast.ToastUtils

class PlusFreeFragment : BaseFragment<PlusViewModel>() {
    override fun getStateEventKey(): Void? {
        return null
    }

    /**
     * icons, titles and infos are index-aligned: entry i of each describes benefit i+1, so a new
     * benefit must go at the same position in all three.
     */
    private val icons = arrayListOf(
        R.mipmap.plus1,
        R.mipmap.plus2,
        R.mipmap.plus3,
        R.mipmap.plus4,
        R.mipmap.plus5,
        R.mipmap.plus6,
        R.mipmap.plus7,
        R.mipmap.plus8
    )
    private val titles = arrayListOf(
        R.string.plus1,
        R.string.plus2,
        R.string.plus3,
        R.string.plus4,
        R.string.plus5,
        R.string.plus6,
        R.string.plus7,
        R.string.plus8
    )

    private val infos = arrayListOf(
        R.string.plus1_info,
        R.string.plus2_info,
        R.string.plus3_info,
        R.string.plus4_info,
        R.string.plus5_info,
        R.string.plus6_info,
        R.string.plus7_info,
        R.string.plus8_info
    )

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun getLayoutResId(): Int {
        return R.layout.f_plus_free
    }

    lateinit var b: FPlusFreeBinding

    override fun initView(state: Bundle?) {
        super.initView(state)
        showSuccess()
        // Bound once the view exists; every click handler below depends on b being set here.
        b = FPlusFreeBinding.bind(rootView)
        with(b) {
            Glide.with(ivButtonBg).load(R.drawable.svg_ic_bg_button_no).into(ivButtonBg)
            iBtnBack.setOnClickListener {
                pop()
            }
            tvPlus1.setOnClickListener {
                showPlusTips(1)
            }
            tvPlus2.setOnClickListener {
                showPlusTips(2)
            }
            tvPlus3.setOnClickListener {
                showPlusTips(3)
            }
            tvPlus4.setOnClickListener {
                showPlusTips(4)
            }
            rl5.setOnClickListener {
                showPlusTips(5)
            }
            rl6.setOnClickListener {
                showPlusTips(6)
            }
            rl7.setOnClickListener {
                showPlusTips(7)
            }
            rl8.setOnClickListener {
                showPlusTips(8)
            }
            tvFree.setOnClickListener {
                startTrial()
            }
        }
    }

    // position is 1-based
    private fun showPlusTips(position: Int) {
        // Maps position 1..8 to index 0..7, so rl5 passes 5 and reads icons[4], titles[4] and
        // infos[4]; any other position throws IndexOutOfBoundsException.
        PlusDialogHelper().showPlusTip(
            _mActivity,
            icons[position - 1],
            getS(titles[position - 1]),
            getS(infos[position - 1])
        )
    }

    private fun startTrial() {
        // With a null mViewModel no request is made and nothing is shown.
        mViewModel?.vipTester(object : ResultCallback<PlusVo>() {
            override fun onSuccess(vo: PlusVo?) {
                // A null reply and a reply whose state is not OK both take the toast branch, which
                // shows an empty string when msg is null.
                if (vo?.isStateOK == true) {
                    PlusDialogHelper().showPlusBuy(_mActivity, 1) {
                        pop()
                    }
                } else {
                    ToastUtils.show(vo?.msg ?: "")
                }
            }
        })
    }
}
