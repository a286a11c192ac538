package com.sy277.app.core.view.main;

import android.os.Bundle;

import com.sy277.app.base.BaseActivity;

/**
 * The main screen: hosts MainFragment.
 */
public class MainActivity extends BaseActivity {

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        if (savedInstanceState == null) loadRootFragment(android.R.id.content, new MainFragment());
    }
}
