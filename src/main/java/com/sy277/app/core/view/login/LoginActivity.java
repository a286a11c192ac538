package com.sy277.app.core.view.login;

import android.os.Bundle;

import com.sy277.app.base.BaseActivity;

/**
 * The login screen's host activity: shows LoginFragment, from which register and reset open.
 */
public class LoginActivity extends BaseActivity {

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
        if (savedInstanceState == null) loadRootFragment(android.R.id.content, new LoginFragment());
    }
}
