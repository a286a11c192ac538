/*
 * Binds the seven required views of the fragment_coin_game_rank layout, whose root must be a
 * FrameLayout. The inflate overloads lead to bind, which resolves each view by id in field order.
 * bind stops at the first missing one with a named error; otherwise it builds the binding through
 * the private constructor. The two RadioButtons and the RadioGroup are only referenced here; no
 * selection state is kept.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * Every public field is final and non-null once built, because the constructor is reachable only
 * after bind finds each view.
 */
public final class FragmentCoinGameRankBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as ConstraintLayout here even though the same id name is bound as a LinearLayout in
     * the detail binding. The assignment casts the lookup result, so a view of another type under
     * this id throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llContentLayout;

    @NonNull
    public final RadioButton rbLevel;

    @NonNull
    public final RadioButton rbPower;

    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final RecyclerView rlv;

    @NonNull
    public final TableRow tr;

    @NonNull
    public final TextView tvText;

    private FragmentCoinGameRankBinding(@NonNull FrameLayout rootView,
                                        @NonNull ConstraintLayout llContentLayout, @NonNull RadioButton rbLevel,
                                        @NonNull RadioButton rbPower, @NonNull RadioGroup rg,
                                        @NonNull RecyclerView rlv, @NonNull TableRow tr, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.llContentLayout = llContentLayout;
        this.rbLevel = rbLevel;
        this.rbPower = rbPower;
        this.rg = rg;
        this.rlv = rlv;
        this.tr = tr;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCoinGameRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCoinGameRankBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the root itself when attachToParent is true. A
        // null parent in that case throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_coin_game_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCoinGameRankBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // First of seven lookups. Example: if ll_content_layout, rbLevel and rbPower are found
            // but rg is not, id ends as R.id.rg and the remaining three views are never searched.
            id = R.id.ll_content_layout;
            ConstraintLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.rbLevel;
            RadioButton rbLevel = ViewBindings.findChildViewById(rootView, id);
            if (rbLevel == null) {
                break missingId;
            }

            id = R.id.rbPower;
            RadioButton rbPower = ViewBindings.findChildViewById(rootView, id);
            if (rbPower == null) {
                break missingId;
            }

            // The group is looked up separately from its buttons, so each must carry its own id in
            // the layout.
            id = R.id.rg;
            RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.rlv;
            RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
            if (rlv == null) {
                break missingId;
            }

            id = R.id.tr;
            TableRow tr = ViewBindings.findChildViewById(rootView, id);
            if (tr == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Only reached after all seven checks succeed. The FrameLayout cast is the one
            // requirement not covered by those checks.
            return new FragmentCoinGameRankBinding((FrameLayout) rootView, llContentLayout,
                    rbLevel, rbPower, rg, rlv, tr, tvText);
        }
        // id still holds the lookup that failed, so getResourceName yields that view's full name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
