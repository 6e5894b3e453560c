/*
 * Gives the login screen typed access to its nine views: two image views, a button, a checkbox,
 * two text inputs, a custom slide view and two text views. inflate builds R.layout.activity_login
 * and passes the tree to bind. bind resolves each view by resource ID in declaration order and
 * stops at the first absent one with a NullPointerException, so a returned binding never holds a
 * null field. The references are final and stay tied to the tree that was bound.
 */
package com.solsavel.wisdomcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.view.slide.LoginSlideView;

/**
 * 登陆界面的布局文件绑定类
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind requires the top view of the tree to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView botomLogoInfo;

    @NonNull
    public final Button btAffirmLogin;

    @NonNull
    public final CheckBox checkLoginPsw;

    @NonNull
    public final EditText etLoginAccount;

    @NonNull
    public final EditText etLoginPsw;

    @NonNull
    public final ImageView ivLoginIvtr;

    /**
     * Typed as LoginSlideView, so the view found under R.id.slide_login must be of that class or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LoginSlideView slideLogin;

    @NonNull
    public final TextView tvLoginAccountHint;

    @NonNull
    public final TextView tvLoginPswHint;

    /**
     * Reached only from bind, after all nine lookups have succeeded.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView botomLogoInfo,
                                 @NonNull Button btAffirmLogin, @NonNull CheckBox checkLoginPsw,
                                 @NonNull EditText etLoginAccount, @NonNull EditText etLoginPsw,
                                 @NonNull ImageView ivLoginIvtr, @NonNull LoginSlideView slideLogin,
                                 @NonNull TextView tvLoginAccountHint, @NonNull TextView tvLoginPswHint) {
        this.rootView = rootView;
        this.botomLogoInfo = botomLogoInfo;
        this.btAffirmLogin = btAffirmLogin;
        this.checkLoginPsw = checkLoginPsw;
        this.etLoginAccount = etLoginAccount;
        this.etLoginPsw = etLoginPsw;
        this.ivLoginIvtr = ivLoginIvtr;
        this.slideLogin = slideLogin;
        this.tvLoginAccountHint = tvLoginAccountHint;
        this.tvLoginPswHint = tvLoginPswHint;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied until it is
        // placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot stays false here so the returned root is the login layout itself; attaching
        // is done by the addView below.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true makes this addView call throw
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // A break from any check leaves this block with missingId set and skips the constructor;
        // only a complete run reaches the return.
        missingId:
        {
            id = R.id.botom_logo_info;
            ImageView botomLogoInfo = rootView.findViewById(id);
            if (botomLogoInfo == null) {
                missingId = "botomLogoInfo";
                break missingId;
            }

            id = R.id.bt_affirm_login;
            Button btAffirmLogin = rootView.findViewById(id);
            if (btAffirmLogin == null) {
                missingId = "btAffirmLogin";
                break missingId;
            }

            id = R.id.check_login_psw;
            // Lookups run in declaration order, so if several IDs are absent only the first is
            // reported.
            CheckBox checkLoginPsw = rootView.findViewById(id);
            if (checkLoginPsw == null) {
                missingId = "checkLoginPsw";
                break missingId;
            }

            id = R.id.et_login_account;
            EditText etLoginAccount = rootView.findViewById(id);
            if (etLoginAccount == null) {
                missingId = "etLoginAccount";
                break missingId;
            }

            id = R.id.et_login_psw;
            EditText etLoginPsw = rootView.findViewById(id);
            if (etLoginPsw == null) {
                missingId = "etLoginPsw";
                break missingId;
            }

            id = R.id.iv_login_ivtr;
            ImageView ivLoginIvtr = rootView.findViewById(id);
            if (ivLoginIvtr == null) {
                missingId = "ivLoginIvtr";
                break missingId;
            }

            id = R.id.slide_login;
            LoginSlideView slideLogin = rootView.findViewById(id);
            if (slideLogin == null) {
                missingId = "slideLogin";
                break missingId;
            }

            id = R.id.tv_login_account_hint;
            TextView tvLoginAccountHint = rootView.findViewById(id);
            if (tvLoginAccountHint == null) {
                missingId = "tvLoginAccountHint";
                break missingId;
            }

            id = R.id.tv_login_psw_hint;
            TextView tvLoginPswHint = rootView.findViewById(id);
            if (tvLoginPswHint == null) {
                missingId = "tvLoginPswHint";
                break missingId;
            }

            // The cast fails with ClassCastException if the bound tree's top view is not a
            // ConstraintLayout.
            return new ActivityLoginBinding((ConstraintLayout) rootView, botomLogoInfo, btAffirmLogin, checkLoginPsw,
                    etLoginAccount, etLoginPsw, ivLoginIvtr, slideLogin, tvLoginAccountHint, tvLoginPswHint);
        }
        // The message carries the field name, e.g. "etLoginPsw" rather than the XML id
        // et_login_psw.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
