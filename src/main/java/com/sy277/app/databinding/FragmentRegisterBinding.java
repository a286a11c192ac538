/*
 * Binds the views of the fragment_register layout to typed fields, so callers reach them without
 * their own lookups. Either inflate overload builds the view tree from R.layout.fragment_register
 * and hands its root to bind. bind finds each required child by id and, only when all thirty-eight
 * are present, passes them with the root to the private constructor. A single absent child stops
 * the whole binding with a NullPointerException naming that id, so no instance ever holds a
 * partial set. The resulting object keeps no other state and only returns the references it was
 * built with.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.sy277.app.R;

/**
 * Holds the root plus one final reference per required child, and implements ViewBinding so
 * generic code can reach the tree through getRoot.
 */
public final class FragmentRegisterBinding implements ViewBinding {
    /**
     * Kept private and exposed only via getRoot, which fixes its type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is assigned once, in the constructor, from a lookup that bind has already
     * checked for null, so it is never null while the instance exists.
     */
    @NonNull
    public final SuperButton btnRegister;

    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final CheckBox cbPasswordVisible;

    @NonNull
    public final CheckBox cbPasswordVisibleConfirm;

    @NonNull
    public final CheckBox cbPasswordVisiblePhone;

    @NonNull
    public final ConstraintLayout clLayoutRegisterAccount;

    @NonNull
    public final ConstraintLayout clLayoutRegisterPhone;

    @NonNull
    public final ConstraintLayout consLL;

    @NonNull
    public final AppCompatEditText etPhonePassword;

    @NonNull
    public final AppCompatEditText etRegisterAccount;

    @NonNull
    public final AppCompatEditText etRegisterAccountPassword;

    @NonNull
    public final AppCompatEditText etRegisterAccountPasswordConfirm;

    @NonNull
    public final AppCompatEditText etRegisterPhone;

    @NonNull
    public final AppCompatEditText etVerificationCode;

    @NonNull
    public final ImageView ivRegisterAction;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final ViewAnimator mViewAnimator;

    @NonNull
    public final ImageView registerIv1;

    @NonNull
    public final ImageView registerIv2;

    @NonNull
    public final ImageView registerIv3;

    @NonNull
    public final ImageView registerIv4;

    @NonNull
    public final ImageView registerIv5;

    @NonNull
    public final ImageView registerIv6;

    @NonNull
    public final TextView registerTv1;

    @NonNull
    public final TextView registerTv11;

    @NonNull
    public final View registerV;

    @NonNull
    public final View registerV1;

    @NonNull
    public final View registerV2;

    @NonNull
    public final View registerV3;

    @NonNull
    public final View registerV4;

    @NonNull
    public final View registerV5;

    @NonNull
    public final View registerV6;

    @NonNull
    public final View registerV7;

    @NonNull
    public final TextView tvRegisterAction;

    @NonNull
    public final TextView tvRegisterAgreement;

    @NonNull
    public final SuperButton tvSendCode;

    @NonNull
    public final TextView tvUserAgreement;

    @NonNull
    public final TextView tvUserPrivacy;

    /**
     * Private, so the only way to get an instance is through bind, which has checked every
     * argument for null. The parameter order must match the argument order at the return in bind:
     * many neighbouring parameters share a type, and a swap would still compile but wire the wrong
     * view to a field.
     */
    private FragmentRegisterBinding(@NonNull RelativeLayout rootView,
            @NonNull SuperButton btnRegister, @NonNull CheckBox cbAgreement,
            @NonNull CheckBox cbPasswordVisible, @NonNull CheckBox cbPasswordVisibleConfirm,
            @NonNull CheckBox cbPasswordVisiblePhone,
            @NonNull ConstraintLayout clLayoutRegisterAccount,
            @NonNull ConstraintLayout clLayoutRegisterPhone, @NonNull ConstraintLayout consLL,
            @NonNull AppCompatEditText etPhonePassword, @NonNull AppCompatEditText etRegisterAccount,
            @NonNull AppCompatEditText etRegisterAccountPassword,
            @NonNull AppCompatEditText etRegisterAccountPasswordConfirm,
            @NonNull AppCompatEditText etRegisterPhone, @NonNull AppCompatEditText etVerificationCode,
            @NonNull ImageView ivRegisterAction, @NonNull LinearLayout llContentLayout,
            @NonNull ViewAnimator mViewAnimator, @NonNull ImageView registerIv1,
            @NonNull ImageView registerIv2, @NonNull ImageView registerIv3,
            @NonNull ImageView registerIv4, @NonNull ImageView registerIv5,
            @NonNull ImageView registerIv6, @NonNull TextView registerTv1,
            @NonNull TextView registerTv11, @NonNull View registerV, @NonNull View registerV1,
            @NonNull View registerV2, @NonNull View registerV3, @NonNull View registerV4,
            @NonNull View registerV5, @NonNull View registerV6, @NonNull View registerV7,
            @NonNull TextView tvRegisterAction, @NonNull TextView tvRegisterAgreement,
            @NonNull SuperButton tvSendCode, @NonNull TextView tvUserAgreement,
            @NonNull TextView tvUserPrivacy) {
        // Plain stores; the constructor does no checks of its own and relies on bind having
        // rejected null lookups.
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.cbAgreement = cbAgreement;
        this.cbPasswordVisible = cbPasswordVisible;
        this.cbPasswordVisibleConfirm = cbPasswordVisibleConfirm;
        this.cbPasswordVisiblePhone = cbPasswordVisiblePhone;
        this.clLayoutRegisterAccount = clLayoutRegisterAccount;
        this.clLayoutRegisterPhone = clLayoutRegisterPhone;
        this.consLL = consLL;
        this.etPhonePassword = etPhonePassword;
        this.etRegisterAccount = etRegisterAccount;
        this.etRegisterAccountPassword = etRegisterAccountPassword;
        this.etRegisterAccountPasswordConfirm = etRegisterAccountPasswordConfirm;
        this.etRegisterPhone = etRegisterPhone;
        this.etVerificationCode = etVerificationCode;
        this.ivRegisterAction = ivRegisterAction;
        this.llContentLayout = llContentLayout;
        this.mViewAnimator = mViewAnimator;
        this.registerIv1 = registerIv1;
        this.registerIv2 = registerIv2;
        this.registerIv3 = registerIv3;
        this.registerIv4 = registerIv4;
        this.registerIv5 = registerIv5;
        this.registerIv6 = registerIv6;
        this.registerTv1 = registerTv1;
        this.registerTv11 = registerTv11;
        this.registerV = registerV;
        this.registerV1 = registerV1;
        this.registerV2 = registerV2;
        this.registerV3 = registerV3;
        this.registerV4 = registerV4;
        this.registerV5 = registerV5;
        this.registerV6 = registerV6;
        this.registerV7 = registerV7;
        this.tvRegisterAction = tvRegisterAction;
        this.tvRegisterAgreement = tvRegisterAgreement;
        this.tvSendCode = tvSendCode;
        this.tvUserAgreement = tvUserAgreement;
        this.tvUserPrivacy = tvUserPrivacy;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind, typed more narrowly than View so
     * callers can use RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * For when no parent is known: forwards a null parent and false, so the root is inflated
     * without parent layout params and is not attached anywhere.
     */
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: if attachToParent is true, parent must be non-null, or the addView call throws
     * NullPointerException after inflation has already happened.
     */
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching is requested, so the inflater
        // only uses parent to produce layout params. The returned view is then the layout's own
        // top view rather than parent, which is what bind needs; with true the inflater would
        // return parent instead.
        View root = inflater.inflate(R.layout.fragment_register, parent, false);
        // Attachment happens before bind, so if bind throws for a missing view, the inflated tree
        // has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups live in bind, so inflating here and calling bind on an existing view go
        // through the same checks.
        return bind(root);
    }

    /**
     * Accepts any view and searches for children below rootView through
     * ViewBindings.findChildViewById. If rootView has no children to search, the first lookup
     * fails and btn_register is the id reported missing.
     */
    @NonNull
    public static FragmentRegisterBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block with its id for the error message.
        int id;
        // The labeled block exits normally only through the final return, so reaching the code
        // after the block means a break happened and id holds the value set just before the failed
        // lookup.
        missingId: {
            // id is assigned before each lookup rather than after, so on a break it still names
            // the view just searched. If several views are missing, only the first in this order
            // is reported.
            id = R.id.btn_register;
            // findChildViewById is generic, so the SuperButton type comes from this declaration. A
            // view of another class under btn_register throws ClassCastException at this
            // assignment rather than giving null.
            SuperButton btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.cb_agreement;
            CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreement == null) {
                break missingId;
            }

            id = R.id.cb_password_visible;
            CheckBox cbPasswordVisible = ViewBindings.findChildViewById(rootView, id);
            if (cbPasswordVisible == null) {
                break missingId;
            }

            id = R.id.cb_password_visible_confirm;
            CheckBox cbPasswordVisibleConfirm = ViewBindings.findChildViewById(rootView, id);
            if (cbPasswordVisibleConfirm == null) {
                break missingId;
            }

            id = R.id.cb_password_visible_phone;
            CheckBox cbPasswordVisiblePhone = ViewBindings.findChildViewById(rootView, id);
            if (cbPasswordVisiblePhone == null) {
                break missingId;
            }

            id = R.id.cl_layout_register_account;
            ConstraintLayout clLayoutRegisterAccount = ViewBindings.findChildViewById(rootView, id);
            if (clLayoutRegisterAccount == null) {
                break missingId;
            }

            id = R.id.cl_layout_register_phone;
            ConstraintLayout clLayoutRegisterPhone = ViewBindings.findChildViewById(rootView, id);
            if (clLayoutRegisterPhone == null) {
                break missingId;
            }

            id = R.id.consLL;
            ConstraintLayout consLL = ViewBindings.findChildViewById(rootView, id);
            if (consLL == null) {
                break missingId;
            }

            id = R.id.et_phone_password;
            AppCompatEditText etPhonePassword = ViewBindings.findChildViewById(rootView, id);
            if (etPhonePassword == null) {
                break missingId;
            }

            id = R.id.et_register_account;
            AppCompatEditText etRegisterAccount = ViewBindings.findChildViewById(rootView, id);
            if (etRegisterAccount == null) {
                break missingId;
            }

            id = R.id.et_register_account_password;
            AppCompatEditText etRegisterAccountPassword = ViewBindings.findChildViewById(rootView, id);
            if (etRegisterAccountPassword == null) {
                break missingId;
            }

            id = R.id.et_register_account_password_confirm;
            AppCompatEditText etRegisterAccountPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
            if (etRegisterAccountPasswordConfirm == null) {
                break missingId;
            }

            id = R.id.et_register_phone;
            AppCompatEditText etRegisterPhone = ViewBindings.findChildViewById(rootView, id);
            if (etRegisterPhone == null) {
                break missingId;
            }

            id = R.id.et_verification_code;
            AppCompatEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerificationCode == null) {
                break missingId;
            }

            id = R.id.iv_register_action;
            ImageView ivRegisterAction = ViewBindings.findChildViewById(rootView, id);
            if (ivRegisterAction == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.mViewAnimator;
            ViewAnimator mViewAnimator = ViewBindings.findChildViewById(rootView, id);
            if (mViewAnimator == null) {
                break missingId;
            }

            id = R.id.register_iv1;
            ImageView registerIv1 = ViewBindings.findChildViewById(rootView, id);
            if (registerIv1 == null) {
                break missingId;
            }

            id = R.id.register_iv2;
            ImageView registerIv2 = ViewBindings.findChildViewById(rootView, id);
            if (registerIv2 == null) {
                break missingId;
            }

            id = R.id.register_iv3;
            ImageView registerIv3 = ViewBindings.findChildViewById(rootView, id);
            if (registerIv3 == null) {
                break missingId;
            }

            id = R.id.register_iv4;
            ImageView registerIv4 = ViewBindings.findChildViewById(rootView, id);
            if (registerIv4 == null) {
                break missingId;
            }

            id = R.id.register_iv5;
            ImageView registerIv5 = ViewBindings.findChildViewById(rootView, id);
            if (registerIv5 == null) {
                break missingId;
            }

            id = R.id.register_iv6;
            ImageView registerIv6 = ViewBindings.findChildViewById(rootView, id);
            if (registerIv6 == null) {
                break missingId;
            }

            id = R.id.register_tv1;
            TextView registerTv1 = ViewBindings.findChildViewById(rootView, id);
            if (registerTv1 == null) {
                break missingId;
            }

            id = R.id.register_tv11;
            TextView registerTv11 = ViewBindings.findChildViewById(rootView, id);
            if (registerTv11 == null) {
                break missingId;
            }

            // register_v and the seven ids after it are typed plain View, so any view class under
            // those ids satisfies the lookup.
            id = R.id.register_v;
            View registerV = ViewBindings.findChildViewById(rootView, id);
            if (registerV == null) {
                break missingId;
            }

            id = R.id.register_v1;
            View registerV1 = ViewBindings.findChildViewById(rootView, id);
            if (registerV1 == null) {
                break missingId;
            }

            id = R.id.register_v2;
            View registerV2 = ViewBindings.findChildViewById(rootView, id);
            if (registerV2 == null) {
                break missingId;
            }

            id = R.id.register_v3;
            View registerV3 = ViewBindings.findChildViewById(rootView, id);
            if (registerV3 == null) {
                break missingId;
            }

            id = R.id.register_v4;
            View registerV4 = ViewBindings.findChildViewById(rootView, id);
            if (registerV4 == null) {
                break missingId;
            }

            id = R.id.register_v5;
            View registerV5 = ViewBindings.findChildViewById(rootView, id);
            if (registerV5 == null) {
                break missingId;
            }

            id = R.id.register_v6;
            View registerV6 = ViewBindings.findChildViewById(rootView, id);
            if (registerV6 == null) {
                break missingId;
            }

            id = R.id.register_v7;
            View registerV7 = ViewBindings.findChildViewById(rootView, id);
            if (registerV7 == null) {
                break missingId;
            }

            id = R.id.tv_register_action;
            TextView tvRegisterAction = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterAction == null) {
                break missingId;
            }

            id = R.id.tv_register_agreement;
            TextView tvRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterAgreement == null) {
                break missingId;
            }

            // Although its id starts with tv, this field is a SuperButton, so the element under
            // tv_send_code must be a SuperButton or this assignment throws ClassCastException.
            id = R.id.tv_send_code;
            SuperButton tvSendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCode == null) {
                break missingId;
            }

            id = R.id.tv_user_agreement;
            TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgreement == null) {
                break missingId;
            }

            id = R.id.tv_user_privacy;
            TextView tvUserPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvUserPrivacy == null) {
                break missingId;
            }

            // Reached only after all 38 lookups succeeded. The RelativeLayout cast is the last
            // check, and a layout whose top element is another type fails here with a
            // ClassCastException.
            return new FragmentRegisterBinding((RelativeLayout) rootView, btnRegister, cbAgreement,
                    cbPasswordVisible, cbPasswordVisibleConfirm, cbPasswordVisiblePhone,
                    clLayoutRegisterAccount, clLayoutRegisterPhone, consLL, etPhonePassword,
                    etRegisterAccount, etRegisterAccountPassword, etRegisterAccountPasswordConfirm,
                    etRegisterPhone, etVerificationCode, ivRegisterAction, llContentLayout,
                    mViewAnimator, registerIv1, registerIv2, registerIv3, registerIv4, registerIv5,
                    registerIv6, registerTv1, registerTv11, registerV, registerV1, registerV2,
                    registerV3, registerV4, registerV5, registerV6, registerV7, tvRegisterAction,
                    tvRegisterAgreement, tvSendCode, tvUserAgreement, tvUserPrivacy);
        }
        // Turns the int id into its full resource name for the message; for example, a missing
        // tv_send_code yields a name of the form package:id/tv_send_code rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of inflate and bind never receive a
        // binding with a missing view and need no null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
