package com.sy277.app.core.view.login;

import com.sy277.app.base.BaseActivity;

/**
 * The login screen's host activity.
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
}
