/*
 * Binds the three required views of the fragment_coin_game_level layout, whose root must be a
 * ConstraintLayout. The inflate overloads funnel into bind, which checks rlv, tr and tv in that
 * order. bind fails on the first missing view and otherwise constructs the binding once with final
 * references.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

public final class FragmentCoinGameLevelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rlv;

    @NonNull
    public final TableRow tr;

    @NonNull
    public final TextView tv;

    /**
     * Private, so the only way to obtain an instance is through bind's null checks.
     */
    private FragmentCoinGameLevelBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull RecyclerView rlv, @NonNull TableRow tr, @NonNull TextView tv) {
        this.rootView = rootView;
        this.rlv = rlv;
        this.tr = tr;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCoinGameLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCoinGameLevelBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching, if requested, is done by hand and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_coin_game_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCoinGameLevelBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the error after the labeled block can name the
        // view that was missing.
        int id;
        missingId:
        {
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

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new FragmentCoinGameLevelBinding((ConstraintLayout) rootView, rlv, tr,
                    tv);
        }
        // Converts the numeric id to its resource name and throws it as an unchecked
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
