/*
 * Checks rules that the base classes share, each through a small subclass. A BaseFragment's page
 * follows the states posted on LiveBus under its state key and reloads on tap. The login check
 * opens LoginActivity until UserManager holds a user with a token. BaseRecyclerAdapter picks each
 * row's holder by the row's class. None of these needs a server, so the class extends no server
 * test base.
 */
package com.sy277.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.mvvm.event.LiveBus;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.vm.main.MainViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import w4.UserManager;

@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {
    private final Context app = ApplicationProvider.getApplicationContext();

    /**
     * Counts calls to the two hooks so the tests can see when the base class fires them. The fixed
     * state key is the LiveBus key the tests post page states under.
     */
    public static class StateFragment extends BaseFragment<MainViewModel> {
        int refreshes;
        int reLogins;

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_list;
        }

        @Override
        public int getContentResId() {
            return R.id.ll_content_layout;
        }

        @Override
        public Object getStateEventKey() {
            return "BASE_RULES_TEST";
        }

        @Override
        protected void onStateRefresh() {
            refreshes++;
        }

        @Override
        protected void onUserReLogin() {
            reLogins++;
        }
    }

    /**
     * Robolectric records the started intent without launching it, so the test takes that intent
     * and builds the holder activity from it, the way the app opens the fragment.
     */
    private ActivityController<FragmentHolderActivity> open(StateFragment fragment) {
        FragmentHolderActivity.startFragmentInActivity(app, fragment);
        Intent intent = shadowOf((android.app.Application) app).getNextStartedActivity();
        return Robolectric.buildActivity(FragmentHolderActivity.class, intent).setup();
    }

    private StateFragment shown(ActivityController<FragmentHolderActivity> controller) {
        // Takes the holder activity's first fragment to be the one it shows.
        return (StateFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void pageFollowsThePostedStatesAndReloadsOnTap() {
        StateFragment f = shown(open(new StateFragment()));
        // The base class wraps the fragment's root in a PageStateLayout, found as the root's
        // parent.
        PageStateLayout page = (PageStateLayout) f.getRootView().getParent();
        View content = f.getRootView().findViewById(R.id.ll_content_layout);
        assertEquals(PageStateLayout.LOADING, page.getState());
        // While loading, the content is INVISIBLE rather than GONE, so it keeps its place in the
        // layout.
        assertEquals(View.INVISIBLE, content.getVisibility());

        LiveBus.getDefault().postEvent("BASE_RULES_TEST", null, PageStateLayout.NO_NETWORK);
        // Idling delivers the posted event on the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The message is taken as the page's third child, so this test depends on the layout's
        // child order.
        TextView message = (TextView) page.getChildAt(2);
        assertEquals(app.getString(R.string.meiyouwangluo), message.getText().toString());
        // Tapping the message calls onStateRefresh once and puts the page back into loading.
        message.performClick();
        assertEquals(1, f.refreshes);
        assertEquals(PageStateLayout.LOADING, page.getState());

        LiveBus.getDefault().postEvent("BASE_RULES_TEST", null, PageStateLayout.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, content.getVisibility());
        // After success the message, or one of its parents, is hidden.
        assertFalse(message.isShown());
    }

    @Test
    public void loginCheckOpensLoginUntilAUserLogsIn() {
        ActivityController<FragmentHolderActivity> controller = open(new StateFragment());
        StateFragment f = shown(controller);
        // With no stored user, checkLogin returns false and starts LoginActivity from the holder
        // activity.
        assertFalse(f.checkLogin());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());

        // The token is what makes this user count as logged in; a uid and username alone would
        // not.
        UserInfoVo.DataBean user = new Gson().fromJson("{\"uid\":7,\"username\":\"amy\",\"token\":\"t7\"}", UserInfoVo.DataBean.class);
        UserManager.getInstance().saveUserInfo("amy", user);
        assertTrue(f.checkLogin());
        // Pausing and resuming lets the fragment see the login made in the meantime, and it must
        // call onUserReLogin exactly once.
        controller.pause().resume();
        assertEquals(1, f.reLogins);
    }

    /**
     * Records every value it binds, and exposes the fragment it got from the adapter through the
     * tag.
     */
    static class Recorder extends AbsItemHolder<Object, AbsHolder> {
        final List<Object> bound = new ArrayList<>();

        Recorder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_list;
        }

        @Override
        public AbsHolder createViewHolder(View view) {
            return new AbsHolder(view);
        }

        @Override
        protected void onBindViewHolder(AbsHolder holder, Object data) {
            bound.add(data);
        }

        BaseFragment fragment() {
            return _mFragment;
        }
    }

    @Test
    public void adapterGivesEachRowToTheHolderOfItsClass() {
        Recorder texts = new Recorder(app);
        Recorder numbers = new Recorder(app);
        StateFragment fragment = new StateFragment();
        // The String "a" and the StringBuilder "b" both go to the CharSequence holder, so a row
        // finds a holder bound to one of its supertypes, not only to its exact class.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter.Builder<>()
                .bind(Integer.class, numbers)
                .bind(CharSequence.class, texts)
                .build()
                .setTag(R.id.tag_fragment, fragment);
        adapter.addAllData(Arrays.asList("a", 1, new StringBuilder("b"), 2));
        FrameLayout parent = new FrameLayout(app);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            // setTag on the adapter hands the fragment to each created item view under
            // tag_fragment.
            assertSame(fragment, holder.itemView.getTag(R.id.tag_fragment));
            adapter.onBindViewHolder(holder, i);
        }
        // Rows reach their holders in list order, so the numbers holder sees 1 and then 2.
        assertEquals(Arrays.asList(1, 2), numbers.bound);
        assertEquals(2, texts.bound.size());
        assertSame(fragment, texts.fragment());

        // 1.5 is a Double, which matches no bound class, so asking for its view type must throw
        // IllegalStateException instead of using some other holder.
        adapter.addData(1.5);
        try {
            adapter.getItemViewType(4);
            fail("a row of an unbound class got a holder");
        } catch (IllegalStateException expected) {
        }
    }
}
