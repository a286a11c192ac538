/*
 * Hosts a two-page ViewPager under a custom two-tab header: page 0 is GameAppointmentListFragment
 * and page 1 is GameNewGameFirstOnlineFragment. Tab clicks and page swipes both end in selectTab.
 * selectTab numbers tabs from 1 while the pager counts from 0, so every caller adds one. The
 * starting page comes from the "page" argument written by newInstance, capped at 1. A separate
 * tvMyBook entry, shown only on the first tab, opens MyGameAppointmentListFragment in
 * FragmentHolderActivity.
 */
package com.sy277.app1.core.view.game

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.base.BaseListFragment
import com.sy277.app.core.data.ResponseData
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.game.GameAppointmentListFragment
import com.sy277.app.core.view.game.MyGameAppointmentListFragment
import com.sy277.app.core.vm.BaseViewModel
import com.sy277.app.databinding.LayoutVpBookBinding

class GameBookFragment : BaseFragment<BaseViewModel<ResponseData>>() {
    lateinit var bd: LayoutVpBookBinding
    override fun getStateEventKey(): Nothing? {
        return null
    }
    override fun getLayoutResId(): Int {
        return R.layout.layout_vp_book
    }
    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun initView(state: Bundle?) {
        bd = LayoutVpBookBinding.bind(rootView)
        super.initView(state)

        showSuccess()

        initActionBackBarAndTitle(getS(R.string.xinyouyuyue))
        setTitleBottomLine(View.GONE)

        // A missing argument gives 0, and anything above 1 is capped to the last page, so
        // newInstance(5) opens page 1.
        page = arguments?.getInt("page",0) ?: 0
        if (page>1){
            page = 1
        }


        // A click styles the header and then moves the pager, and onPageSelected then calls
        // selectTab again with the same tab. Because the selected tab is disabled, a click only
        // ever happens when switching.
        bd.tvTab1.setOnClickListener { selectTab(1);bd.vp.currentItem = 0 }
        bd.tvTab2.setOnClickListener { selectTab(2);bd.vp.currentItem = 1 }

        // Both pages are created once here and kept in the array. getItem just returns them by
        // index, so the order in this array is the page order.
        val fragments: Array<BaseListFragment<*>> = arrayOf(GameAppointmentListFragment(),GameNewGameFirstOnlineFragment())
        

        val adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }
        bd.vp.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Converts the pager's 0-based position to selectTab's 1-based tab, so position 1
            // selects tab 2.
            override fun onPageSelected(position: Int) {
                selectTab(position+1)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        bd.vp.adapter = adapter

        bd.tvMyBook.setOnClickListener {
            FragmentHolderActivity.startFragmentInActivity(_mActivity,MyGameAppointmentListFragment())
        }

        // Styles the header for the start page and moves the pager there, e.g. page 1 gives
        // selectTab(2) and item 1. For page 0 the pager is already on item 0, so this explicit
        // call is what styles the header.
        selectTab(page+1)
        bd.vp.currentItem = page
    }

    /**
     * Holds the start page index, 0 or 1 after the cap in initView.
     */
    private var page = 0
    companion object{
        /**
         * Stores page in the arguments under the key "page", which initView reads back.
         */
        fun newInstance(page: Int): GameBookFragment {
            val fragment = GameBookFragment()
            val args = Bundle()
            args.putInt("page",page)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * tab is 1-based. The selected tab is disabled so tapping it again does nothing, and the
     * my-booking entry is only visible on tab 1.
     */
    private fun selectTab(tab: Int) {
        val unselectedColor=ContextCompat.getColor(_mActivity, R.color.c6)
        bd.tvTab1.setTextColor(if(tab==1) Color.BLACK else unselectedColor)
        bd.tvTab2.setTextColor(if(tab==2) Color.BLACK else unselectedColor)
        bd.tvTab1.paint.isFakeBoldText=tab==1
        bd.tvTab2.paint.isFakeBoldText=tab==2
        // The vTab views act as underline indicators. A tab value other than 1 or 2 leaves both
        // tabs styled as unselected and hides tvMyBook.
        bd.vTab1.visibility= if (tab==1) View.VISIBLE else View.GONE
        bd.vTab2.visibility= if (tab==2) View.VISIBLE else View.GONE
        bd.tvTab1.isEnabled=tab==2
        bd.tvTab2.isEnabled=tab==1
        bd.tvMyBook.visibility= if(tab==1) View.VISIBLE else View.GONE
    }
}
