/*
 * Hosts one fragment in its own activity. startFragmentInActivity puts the fragment's class name
 * and arguments into the intent. initViews rebuilds the fragment from them through the fragment
 * factory and loads it as the root into the window's content view. Only the class and the
 * arguments travel, so any other state set on the passed instance is lost.
 */
package com.sy277.app.core.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sy277.app.base.BaseActivity;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * An activity showing one fragment, given by its class and arguments.
 */
public class FragmentHolderActivity extends BaseActivity {
    private static final String EXTRA_FRAGMENT = "fragment";
    private static final String EXTRA_ARGUMENTS = "arguments";

    public static void startFragmentInActivity(Context context, ISupportFragment fragment) {
        Intent intent = new Intent(context, FragmentHolderActivity.class);
        intent.putExtra(EXTRA_FRAGMENT, fragment.getClass().getName());
        intent.putExtra(EXTRA_ARGUMENTS, ((Fragment) fragment).getArguments());
        // Starting an activity from a non-activity context, such as the application, needs a new
        // task, or startActivity throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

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
        // After a restore the fragment manager brings back the fragment itself, so loading it
        // again here would add a second copy.
        if (savedInstanceState != null) return;
        String name = getIntent().getStringExtra(EXTRA_FRAGMENT);
        if (name == null) {
            finish();
            return;
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), name);
        fragment.setArguments(getIntent().getBundleExtra(EXTRA_ARGUMENTS));
        loadRootFragment(android.R.id.content, (ISupportFragment) fragment);
    }
}
