package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for the `i_plus_record` layout.
 */
public final class IPlusRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Guidelines are bound like any other child. If either is absent from the layout, bind()
     * throws just as it does for a missing TextView.
     */
    @NonNull
    public final Guideline gl;
    @NonNull
    public final Guideline gr;
    @NonNull
    public final TextView tvDays;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;

    private IPlusRecordBinding(@NonNull ConstraintLayout rootView,
                               @NonNull Guideline gl,
                               @NonNull Guideline gr,
                               @NonNull TextView tvDays,
                               @NonNull TextView tvTime,
                               @NonNull TextView tvType) {
        this.rootView = rootView;
        this.gl = gl;
        this.gr = gr;
        this.tvDays = tvDays;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout `R.layout.i_plus_record` into a binding instance.
     *
     * @param inflater The LayoutInflater to use.
     * @return An instance of IPlusRecordBinding. Does not attach to root.
     */
    @NonNull
    public static IPlusRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout `R.layout.i_plus_record` into a binding instance.
     *
     * @param inflater The LayoutInflater to use.
     * @param parent The parent to attach the view to (if attachToRoot is true).
     * @param attachToRoot Whether to attach the inflated view to the root parent.
     * @return An instance of IPlusRecordBinding.
     */
    @NonNull
    public static IPlusRecordBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToRoot) {
        // Inflated detached, then added manually below. A true attachToRoot needs a non-null
        // parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.i_plus_record, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated view to an IPlusRecordBinding instance.
     *
     * @param rootView The root view of the inflated layout.
     * @return An instance of IPlusRecordBinding.
     */
    @NonNull
    public static IPlusRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id always holds the id of the lookup in progress. A break therefore reports gl, gr,
            // tvDays, tvTime or tvType, whichever was the first one not found.
            id = R.id.gl;
            Guideline gl = ViewBindings.findChildViewById(rootView, id);
            if (gl == null) {
                break missingId;
            }
            id = R.id.gr;
            Guideline gr = ViewBindings.findChildViewById(rootView, id);
            if (gr == null) {
                break missingId;
            }
            id = R.id.tvDays;
            TextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }
            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new IPlusRecordBinding((ConstraintLayout) rootView, gl, gr, tvDays, tvTime,
                    tvType);
        }
        // Reached only by break from the block above. The message carries the resource name, not
        // the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
