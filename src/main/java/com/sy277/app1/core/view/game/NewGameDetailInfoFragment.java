package com.sy277.app1.core.view.game;

import com.sy277.app.core.view.game.GameDetailInfoFragment;

/**
 * The game detail screen as GameDetailInfoFragment.newInstance builds it (same arguments).
 */
public class NewGameDetailInfoFragment extends GameDetailInfoFragment {
}
