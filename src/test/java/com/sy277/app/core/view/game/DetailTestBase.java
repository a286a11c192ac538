package com.sy277.app.core.view.game;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.detail.GameCardListVo;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.testing.ServerTest;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Opens a game's detail the way a user does: MainActivity, a home tab, a tap on the game's row. */
public abstract class DetailTestBase extends ServerTest {
    protected MainActivity activity;
    protected ActivityController<MainActivity> controller;

    static List<RecyclerView> lists(View root) {
        List<RecyclerView> found = new ArrayList<>();
        if (root instanceof RecyclerView && root.isShown()) found.add((RecyclerView) root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) found.addAll(lists(((ViewGroup) root).getChildAt(i)));
        return found;
    }

    static List<?> rows(RecyclerView rv) {
        return rv.getAdapter() instanceof BaseRecyclerAdapter ? ((BaseRecyclerAdapter) rv.getAdapter()).getData() : new ArrayList<>();
    }

    /** The shown list holding a row of the game, and the row's position. */
    private Object[] gameRow(int gameid) {
        for (RecyclerView rv : lists(activity.getWindow().getDecorView())) {
            List<?> rows = rows(rv);
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) instanceof GameInfoVo && ((GameInfoVo) rows.get(i)).getGameid() == gameid) return new Object[]{rv, i};
            }
        }
        return null;
    }

    /** Taps the game's row on the home tab (R.id.rlTab1..5); before runs once the row shows. */
    protected GameDetailInfoFragment tapGame(int tabId, int gameid, Runnable before) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        activity.findViewById(tabId).performClick();
        idle();
        waitFor(() -> gameRow(gameid) != null);
        before.run();
        Object[] found = gameRow(gameid);
        row((RecyclerView) found[0], (Integer) found[1]).performClick();
        idle();
        return top(GameDetailInfoFragment.class);
    }

    /** Taps the game's row on the home tab and waits for its detail. */
    protected GameDetailInfoFragment openDetail(int tabId, int gameid) {
        GameDetailInfoFragment detail = tapGame(tabId, gameid, () -> {
        });
        waitFor(() -> text(detail, R.id.tv_game_name).length() > 0);
        return detail;
    }

    /** The last added fragment of the activity of that class. */
    protected <T extends Fragment> T top(Class<T> type) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) if (type.isInstance(fragments.get(i))) return type.cast(fragments.get(i));
        return null;
    }

    /** The shown list of the fragment with a row of that class, once there is one. */
    static RecyclerView list(Fragment f, Class<?> rowClass) {
        RecyclerView[] found = new RecyclerView[1];
        waitFor(() -> {
            for (RecyclerView rv : lists(f.requireView())) {
                for (Object r : rows(rv)) if (rowClass.isInstance(r)) found[0] = rv;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static int indexOf(RecyclerView rv, Class<?> rowClass) {
        List<?> rows = rows(rv);
        for (int i = 0; i < rows.size(); i++) if (rowClass.isInstance(rows.get(i))) return i;
        return -1;
    }

    /** Shows the detail's tab at index and returns its list, once it has a row of that class. */
    static RecyclerView page(GameDetailInfoFragment d, int index, Class<?> rowClass) {
        ((ViewPager) d.requireView().findViewById(R.id.viewpager)).setCurrentItem(index);
        idle();
        return list(d, rowClass);
    }

    /** The action of the gift at index in the welfare tab's gifts block. */
    static View giftAction(GameDetailInfoFragment d, int index) {
        RecyclerView rv = list(d, GameCardListVo.class);
        ViewGroup gifts = row(rv, indexOf(rv, GameCardListVo.class)).findViewById(R.id.ll_block_content);
        return gifts.getChildAt(index).findViewById(R.id.tv_card_action);
    }

    static String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    static void click(Fragment f, int id) {
        f.requireView().findViewById(id).performClick();
        idle();
    }
}
