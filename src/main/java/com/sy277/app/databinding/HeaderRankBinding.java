/*
 * Binds the header_rank layout. inflate builds the view tree and passes its root to bind. bind
 * looks up nineteen child views by id, in a fixed order, and stores them in final fields that
 * callers read directly. Because inflation always goes through bind, a binding exists only when
 * every required view was found. The root is kept as a LinearLayout and returned by getRoot, and a
 * missing id ends binding with an exception that names the first id not found.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sy277.app.R;

/**
 * A view binding for the `header_rank` layout.
 */
public final class HeaderRankBinding implements ViewBinding {
    /**
     * Same object that was passed to bind, cast to LinearLayout; getRoot hands it back so callers
     * can attach or remove the whole header through it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three iBtn fields are TextViews; bind requires each one to exist under the root or it
     * throws before construction.
     */
    @NonNull
    public final TextView iBtn1;
    @NonNull
    public final TextView iBtn2;
    @NonNull
    public final TextView iBtn3;
    /**
     * Seven ImageView fields follow, iv through iv33, each resolved from the R.id constant of the
     * same name in bind.
     */
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv11;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv22;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView iv33;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    /**
     * v1, v2, v3 and vB, vL, vR are typed as plain View, so any widget at those ids is accepted.
     */
    @NonNull
    public final View v1;
    @NonNull
    public final View v2;
    @NonNull
    public final View v3;
    @NonNull
    public final View vB;
    @NonNull
    public final View vL;
    @NonNull
    public final View vR;

    private HeaderRankBinding(@NonNull LinearLayout rootView,
                              @NonNull TextView iBtn1,
                              @NonNull TextView iBtn2,
                              @NonNull TextView iBtn3,
                              @NonNull ImageView iv,
                              @NonNull ImageView iv1,
                              @NonNull ImageView iv11,
                              @NonNull ImageView iv2,
                              @NonNull ImageView iv22,
                              @NonNull ImageView iv3,
                              @NonNull ImageView iv33,
                              @NonNull TextView tv1,
                              @NonNull TextView tv2,
                              @NonNull TextView tv3,
                              @NonNull View v1,
                              @NonNull View v2,
                              @NonNull View v3,
                              @NonNull View vB,
                              @NonNull View vL,
                              @NonNull View vR) {
        this.rootView = rootView;
        this.iBtn1 = iBtn1;
        this.iBtn2 = iBtn2;
        this.iBtn3 = iBtn3;
        this.iv = iv;
        this.iv1 = iv1;
        this.iv11 = iv11;
        this.iv2 = iv2;
        this.iv22 = iv22;
        this.iv3 = iv3;
        this.iv33 = iv33;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.vB = vB;
        this.vL = vL;
        this.vR = vR;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout `R.layout.header_rank` into a binding instance.
     *
     * @param inflater The LayoutInflater to use.
     * @return An instance of HeaderRankBinding. Does not attach to root.
     */
    @NonNull
    public static HeaderRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so no container layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout `R.layout.header_rank` into a binding instance.
     *
     * @param inflater The LayoutInflater to use.
     * @param parent The parent to attach the view to (if attachToRoot is true).
     * @param attachToRoot Whether to attach the inflated view to the root parent.
     * @return An instance of HeaderRankBinding.
     */
    @NonNull
    public static HeaderRankBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToRoot) {
        // Always inflates with attach set to false, even when the caller asked to attach. The
        // parent still supplies layout params, and attaching is done by hand below, so bind always
        // receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.header_rank, parent, false);
        if (attachToRoot) {
            // Runs only when attachToRoot is true; a null parent then throws NullPointerException
            // here, before any binding is tried.
            parent.addView(root);
        }
        // If bind throws, a root attached on the line above stays in the parent.
        return bind(root);
    }

    /**
     * Binds the inflated view to a HeaderRankBinding instance.
     *
     * @param rootView The root view of the inflated layout.
     * @return An instance of HeaderRankBinding.
     */
    @NonNull
    public static HeaderRankBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed.
        int id;
        // Every break below jumps past the return to the throw at the end. Lookups run in field
        // order and stop at the first null, so later ids are never checked. Example: if iBtn1 to
        // iv33 resolve but tv1 does not, id is R.id.tv1 when the block is left, and only tv1 is
        // reported.
        missingId:
        {
            id = R.id.iBtn1;
            // findChildViewById searches the root's descendants, not the root view itself.
            TextView iBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (iBtn1 == null) {
                break missingId;
            }
            id = R.id.iBtn2;
            TextView iBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (iBtn2 == null) {
                break missingId;
            }
            id = R.id.iBtn3;
            TextView iBtn3 = ViewBindings.findChildViewById(rootView, id);
            if (iBtn3 == null) {
                break missingId;
            }
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }
            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }
            id = R.id.iv11;
            ImageView iv11 = ViewBindings.findChildViewById(rootView, id);
            if (iv11 == null) {
                break missingId;
            }
            id = R.id.iv2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }
            id = R.id.iv22;
            ImageView iv22 = ViewBindings.findChildViewById(rootView, id);
            if (iv22 == null) {
                break missingId;
            }
            id = R.id.iv3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }
            id = R.id.iv33;
            ImageView iv33 = ViewBindings.findChildViewById(rootView, id);
            if (iv33 == null) {
                break missingId;
            }
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }
            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }
            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }
            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.v2;
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.v3;
            View v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.vB;
            View vB = ViewBindings.findChildViewById(rootView, id);
            if (vB == null) {
                break missingId;
            }
            id = R.id.vL;
            View vL = ViewBindings.findChildViewById(rootView, id);
            if (vL == null) {
                break missingId;
            }
            id = R.id.vR;
            View vR = ViewBindings.findChildViewById(rootView, id);
            if (vR == null) {
                break missingId;
            }
            // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException
            // if the layout's root is not a LinearLayout.
            return new HeaderRankBinding((LinearLayout) rootView, iBtn1, iBtn2, iBtn3, iv, iv1,
                    iv11, iv2, iv22, iv3, iv33, tv1, tv2, tv3, v1, v2, v3, vB, vL,
                    vR);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException carrying that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
