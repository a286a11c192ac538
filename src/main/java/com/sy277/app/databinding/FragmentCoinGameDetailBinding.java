/*
 * Binds the views of the fragment_coin_game_detail layout to typed final fields so callers reach
 * each one without repeated lookups. Control runs from inflate(inflater), through
 * inflate(inflater, parent, attachToParent), into bind(root) and then the private constructor.
 * bind can also be called on a view that was inflated elsewhere. bind looks up each required child
 * by id in a fixed order and stops at the first one that is missing, throwing an error that names
 * it. Otherwise every field is set once and never changes after construction.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.sy277.app.R;

/**
 * Holds one non-null reference per required view. Instances can only be built through bind because
 * the constructor is private, so no binding ever exists with a missing view.
 */
public final class FragmentCoinGameDetailBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot. bind fills it by
     * casting the view it was given to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsing;

    @NonNull
    public final LinearLayout flTabLayout;

    @NonNull
    public final ImageButton iBtnClose;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final QMUIRoundRelativeLayout qmuiBtnRule;

    @NonNull
    public final QMUIRoundButton qmuiDownload;

    @NonNull
    public final QMUIRoundFrameLayout qmuiLeft;

    @NonNull
    public final QMUIRoundFrameLayout qmuiRight;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv11;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv22;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvNo1;

    @NonNull
    public final TextView tvNo2;

    @NonNull
    public final TextView tvNo3;

    @NonNull
    public final TextView tvServer;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 viewpager2;

    /**
     * Private so that the null checks in bind cannot be bypassed. It only stores the arguments and
     * does no checking of its own.
     */
    private FragmentCoinGameDetailBinding(@NonNull FrameLayout rootView,
                                          @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsing,
                                          @NonNull LinearLayout flTabLayout, @NonNull ImageButton iBtnClose,
                                          @NonNull ImageView ivIcon, @NonNull LinearLayout llContentLayout,
                                          @NonNull QMUIRoundRelativeLayout qmuiBtnRule, @NonNull QMUIRoundButton qmuiDownload,
                                          @NonNull QMUIRoundFrameLayout qmuiLeft, @NonNull QMUIRoundFrameLayout qmuiRight,
                                          @NonNull TabLayout tabLayout, @NonNull TextView tv1, @NonNull TextView tv11,
                                          @NonNull TextView tv2, @NonNull TextView tv22, @NonNull TextView tvDate,
                                          @NonNull TextView tvGameName, @NonNull TextView tvNo1, @NonNull TextView tvNo2,
                                          @NonNull TextView tvNo3, @NonNull TextView tvServer, @NonNull TextView tvTitle,
                                          @NonNull ViewPager2 viewpager2) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsing = collapsing;
        this.flTabLayout = flTabLayout;
        this.iBtnClose = iBtnClose;
        this.ivIcon = ivIcon;
        this.llContentLayout = llContentLayout;
        this.qmuiBtnRule = qmuiBtnRule;
        this.qmuiDownload = qmuiDownload;
        this.qmuiLeft = qmuiLeft;
        this.qmuiRight = qmuiRight;
        this.tabLayout = tabLayout;
        this.tv1 = tv1;
        this.tv11 = tv11;
        this.tv2 = tv2;
        this.tv22 = tv22;
        this.tvDate = tvDate;
        this.tvGameName = tvGameName;
        this.tvNo1 = tvNo1;
        this.tvNo2 = tvNo2;
        this.tvNo3 = tvNo3;
        this.tvServer = tvServer;
        this.tvTitle = tvTitle;
        this.viewpager2 = viewpager2;
    }

    /**
     * Returns the same view instance that bind received. Changes made through it and through the
     * fields act on one tree.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
     * build layout params for the root element, so the caller must supply them when adding the
     * root later.
     */
    @NonNull
    public static FragmentCoinGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and then attaches by hand, so the returned binding's
     * root is the layout root rather than the parent. Passing a parent still lets the inflater
     * build layout params from it.
     */
    @NonNull
    public static FragmentCoinGameDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_coin_game_detail, parent, false);
        // attachToParent true requires a non-null parent. With null, addView is called on null and
        // throws NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view that is a FrameLayout whose tree contains every id checked below; anything
     * else ends in an exception.
     */
    @NonNull
    public static FragmentCoinGameDetailBinding bind(@NonNull View rootView) {
        // Always holds the last id looked up, so when the block is left early it identifies the
        // view that was not found.
        int id;
        // Labeled block used as the single early exit for all lookups. Each break skips the return
        // and falls through to the error at the end of the method.
        missingId:
        {
            // Lookups follow field order, and findChildViewById returns null when the id is not
            // found under the root; the first absent view decides the message. Example: if
            // appBarLayout and collapsing are found but fl_tab_layout is not, id stays
            // R.id.fl_tab_layout, the message names it, and later views are never searched.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsing;
            CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
            if (collapsing == null) {
                break missingId;
            }

            id = R.id.fl_tab_layout;
            LinearLayout flTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (flTabLayout == null) {
                break missingId;
            }

            id = R.id.iBtnClose;
            ImageButton iBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (iBtnClose == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            // The result of findChildViewById is cast by this assignment, so a view of another
            // type under this id throws ClassCastException rather than being treated as missing.
            id = R.id.qmuiBtnRule;
            QMUIRoundRelativeLayout qmuiBtnRule = ViewBindings.findChildViewById(rootView, id);
            if (qmuiBtnRule == null) {
                break missingId;
            }

            id = R.id.qmuiDownload;
            QMUIRoundButton qmuiDownload = ViewBindings.findChildViewById(rootView, id);
            if (qmuiDownload == null) {
                break missingId;
            }

            id = R.id.qmuiLeft;
            QMUIRoundFrameLayout qmuiLeft = ViewBindings.findChildViewById(rootView, id);
            if (qmuiLeft == null) {
                break missingId;
            }

            id = R.id.qmuiRight;
            QMUIRoundFrameLayout qmuiRight = ViewBindings.findChildViewById(rootView, id);
            if (qmuiRight == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv11;
            TextView tv11 = ViewBindings.findChildViewById(rootView, id);
            if (tv11 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv22;
            TextView tv22 = ViewBindings.findChildViewById(rootView, id);
            if (tv22 == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvGameName;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tvNo1;
            TextView tvNo1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNo1 == null) {
                break missingId;
            }

            id = R.id.tvNo2;
            TextView tvNo2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNo2 == null) {
                break missingId;
            }

            id = R.id.tvNo3;
            TextView tvNo3 = ViewBindings.findChildViewById(rootView, id);
            if (tvNo3 == null) {
                break missingId;
            }

            id = R.id.tvServer;
            TextView tvServer = ViewBindings.findChildViewById(rootView, id);
            if (tvServer == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Last check in the chain, so failing here means every earlier view was present.
            id = R.id.viewpager2;
            ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewpager2 == null) {
                break missingId;
            }

            // Reached only when all checks passed. The FrameLayout cast is not covered by the id
            // checks and throws ClassCastException for any other root type.
            return new FragmentCoinGameDetailBinding((FrameLayout) rootView, appBarLayout,
                    collapsing, flTabLayout, iBtnClose, ivIcon, llContentLayout, qmuiBtnRule,
                    qmuiDownload, qmuiLeft, qmuiRight, tabLayout, tv1, tv11, tv2, tv22, tvDate,
                    tvGameName, tvNo1, tvNo2, tvNo3, tvServer, tvTitle, viewpager2);
        }
        // getResourceName turns the integer id into its full package:type/entry name, so the
        // message shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers are not forced to catch it. It
        // surfaces when the layout lacks a view this class requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
