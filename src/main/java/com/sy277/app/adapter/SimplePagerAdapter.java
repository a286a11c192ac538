/*
 * Serves a fixed list of ready-made views to a ViewPager: a page's view is added to the container
 * when the pager asks for it and removed when the pager drops it, and the view itself is the
 * page's key.
 */
package com.sy277.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages made of ready views, with their titles.
 */
public class SimplePagerAdapter extends PagerAdapter {
    private final List<View> views;
    private final String[] titles;

    public SimplePagerAdapter(List<View> views, String[] titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view as the key, so an identity check is enough to match a
        // key to its page.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as views, or a later page's title throws.
        return titles[position];
    }
}
