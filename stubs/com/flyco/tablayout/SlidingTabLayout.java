// Stands in for com.flyco.tablayout.SlidingTabLayout (not served here); written from its callers.
// The badge id is the app's R.id.rtv_msg_tip, because the callers look the badge up by that id.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.widget.MsgView;
import com.sy277.app.R;

/**
 * Tabs for a ViewPager, titled from its adapter's page titles. Child 0 is the LinearLayout of
 * tabs; each tab is a RelativeLayout holding the title and a hidden MsgView badge
 * (R.id.rtv_msg_tip) to the title's upper right. Tapping a tab shows its page; the shown page's
 * title is dark and bold.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout tabsContainer;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp) {
        viewPager = vp;
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        tabsContainer.removeAllViews();
        PagerAdapter adapter = vp.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            tabsContainer.addView(newTab(i, adapter.getPageTitle(i)),
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        onPageSelected(vp.getCurrentItem());
    }

    private View newTab(int position, CharSequence title) {
        RelativeLayout tab = new RelativeLayout(getContext());
        TextView tv = new TextView(getContext());
        tv.setId(View.generateViewId());
        tv.setText(title);
        tv.setTextSize(15);
        RelativeLayout.LayoutParams tlp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        tab.addView(tv, tlp);
        MsgView msg = new MsgView(getContext());
        msg.setId(R.id.rtv_msg_tip);
        msg.setVisibility(GONE);
        RelativeLayout.LayoutParams mlp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mlp.addRule(RelativeLayout.RIGHT_OF, tv.getId());
        mlp.addRule(RelativeLayout.ALIGN_TOP, tv.getId());
        tab.addView(msg, mlp);
        tab.setOnClickListener(v -> {
            if (viewPager != null) {
                viewPager.setCurrentItem(position);
            }
        });
        return tab;
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    /** The badge of a tab, or null when there is no such tab. */
    public MsgView getMsgView(int position) {
        if (position < 0 || position >= getTabCount()) {
            return null;
        }
        return tabsContainer.getChildAt(position).findViewById(R.id.rtv_msg_tip);
    }

    public void hideMsg(int position) {
        MsgView msg = getMsgView(position);
        if (msg != null) {
            msg.setVisibility(GONE);
        }
    }

    /** Moves a tab's badge right by leftPadding dp and up by bottomPadding dp from the title's corner. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        MsgView msg = getMsgView(position);
        if (msg == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msg.getLayoutParams();
        lp.leftMargin = (int) (leftPadding * density);
        lp.topMargin = (int) (-bottomPadding * density);
        msg.setLayoutParams(lp);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = (TextView) ((RelativeLayout) tabsContainer.getChildAt(i)).getChildAt(0);
            title.setTextColor(i == position ? 0xFF333333 : 0xFF999999);
            title.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
