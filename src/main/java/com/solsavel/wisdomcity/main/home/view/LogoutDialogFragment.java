/*
 * A dialog fragment with a cancel button and a confirm button. Each button dismisses the dialog
 * and then calls the bound listener, if there is one. getInstance always builds a new fragment and
 * remembers it in a static field, which is cleared on destroy. When the activity is created, the
 * window is centred horizontally, the background is dimmed, and the width is set through
 * LayoutUtil.
 */
package com.solsavel.wisdomcity.main.home.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.solsavel.wisdomcity.base.BaseDialogFragment;
import com.solsavel.wisdomcity.databinding.DialogFragmentAlertBinding;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.LayoutUtil;

/**
 * <pre>
 * class info: 警告弹出框
 * </pre>
 */
public class LogoutDialogFragment extends BaseDialogFragment {

    DialogFragmentAlertBinding mBinding;
    /**
     * Holds the most recently created instance.
     */
    static LogoutDialogFragment mDialogFragment;


    public interface onAlertDialogListener {
        void onCancel();

        void onAffirm();
    }

    public static LogoutDialogFragment getInstance() {
        // No instance is reused: every call creates a new fragment and replaces the static
        // reference.
        return mDialogFragment = new LogoutDialogFragment();
    }

    @Override
    protected void pauseClose() {

    }

    @Override
    protected void destroyClose() {
        setLoading(false);
        // Only clears the field if it still points to this dialog, so destroying an older dialog
        // leaves the reference to a newer one in place.
        if (mDialogFragment == this) {
            mDialogFragment = null;
        }
    }

    @Override
    protected void bindLifecycle() {

    }

    @Override
    protected void unBindLifecycle() {

    }

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DialogFragmentAlertBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void initHead() {
        LOG("initHead");
        TAG = getClass().getName();
        mBinding.ivDfAlertCancel.setOnClickListener(view -> {
            LOG("close");
            // The dialog is dismissed before the listener runs; with no listener bound, both
            // buttons only close the dialog.
            dismiss();
            if (mListener != null) {
                mListener.onCancel();
            }
        });
        mBinding.ivDfAlertAffirm.setOnClickListener(view -> {
            LOG("affirm");
            dismiss();
            if (mListener != null) {
                mListener.onAffirm();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        LOGUtils.LOG("agg onStart");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The attributes are read, changed and written back, because changing the returned params
        // alone does not apply them.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.dimAmount = 0.39f;//背景变暗程度 0-1
        getDialog().getWindow().setAttributes(params);//重新设置后生效
        // The width comes from LayoutUtil for the given constant; the height wraps the content.
        getDialog().getWindow().setLayout(LayoutUtil.getInstance().getWidgetWidth(1184f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    public void showDialog(FragmentManager manager, String TAG) {
        super.show(manager, TAG);
    }

    private onAlertDialogListener mListener;

    /**
     * The click handlers read mListener when a button is clicked, so the listener can be bound
     * before or after the dialog is shown.
     */
    public void bindListener(onAlertDialogListener mListener) {
        this.mListener = mListener;
    }
}
