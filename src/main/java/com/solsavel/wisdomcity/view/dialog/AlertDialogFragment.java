/*
 * A reusable confirm/cancel dialog. Callers get a new instance from getInstance, optionally chain
 * setTitle and setBtn, attach a listener with bindListener, then call showDialog. initHead copies
 * the stored strings into the bound views, so setters called after it has run do not change the
 * shown text. Each button dismisses the dialog and then reports to the listener. onActivityCreated
 * centers and dims the window and sets its width. A static field tracks the latest instance and is
 * cleared when that instance is destroyed.
 */
package com.solsavel.wisdomcity.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.solsavel.wisdomcity.base.BaseDialogFragment;
import com.solsavel.wisdomcity.databinding.DialogFragmentAlertBinding;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.LayoutUtil;

public class AlertDialogFragment extends BaseDialogFragment {

    DialogFragmentAlertBinding mBinding;


    /**
     * Defaults shown when setTitle or setBtn is never called.
     */
    private String title = "提示";
    private String content = "确认吗";
    private String affirm = "确认";
    private String cancel = "取消";
    /**
     * Holds the instance most recently created by getInstance. destroyClose resets it to null only
     * when the destroyed dialog is that same instance, so an older dialog closing does not clear a
     * newer one.
     */
    static AlertDialogFragment mDialogFragment;


    public static AlertDialogFragment getInstance() {

        // Creates a new fragment on every call instead of reusing the stored one, and overwrites
        // the static reference with it.
        return mDialogFragment = new AlertDialogFragment();
    }

    /**
     * Returns this so the call can be chained after getInstance and before showDialog.
     */
    public AlertDialogFragment setTitle(String title, String content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public AlertDialogFragment setBtn(String affirm, String cancel) {
        this.affirm = affirm;
        this.cancel = cancel;
        return this;
    }

    public interface onAlertDialogListener {
        void onAffirm();

        void onCancel();
    }

    /**
     * Optional: both click handlers check it for null, so a dialog without a listener simply
     * closes.
     */
    private onAlertDialogListener mListener;

    public void bindListener(onAlertDialogListener listener) {
        mListener = listener;
    }

    @Override
    public View bindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        mBinding = DialogFragmentAlertBinding.inflate(inflater, container, false);
        View inflate = mBinding.getRoot();
        return inflate;
    }

    @Override
    protected void bindLifecycle() {
    }

    @Override
    protected void unBindLifecycle() {

    }

    @Override
    protected void initHead() {
        LOG("initHead");
        mBinding.tvTitle.setText(title);
        mBinding.tvContent.setText(content);
        mBinding.ivDfAlertAffirm.setText(affirm);
        mBinding.ivDfAlertCancel.setText(cancel);
        TAG = getClass().getName();
        mBinding.ivDfAlertCancel.setOnClickListener(v -> {
            LOG("close");
            // dismiss is called before the callback, so the dialog is already closing when the
            // listener's code runs; the affirm button follows the same order.
            dismiss();
            if (null != mListener) {

                mListener.onCancel();
            }
        });

        mBinding.ivDfAlertAffirm.setOnClickListener(v -> {
            LOG("affirm");
            dismiss();
            if (null != mListener) {

                mListener.onAffirm();
            }

        });
    }

    @Override
    protected void initLogic() {

    }

    @Override
    public void onStart() {
        super.onStart();

        LOGUtils.LOG("agg onStart");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void pauseClose() {


    }

    @Override
    protected void destroyClose() {
        // Clears the loading state before releasing the static reference.
        setLoading(false);
        if (mDialogFragment == this) {
            mDialogFragment = null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Centers the window horizontally and sets how dark the area behind it becomes; the width
        // below comes from LayoutUtil given 1184f, and the height wraps the content.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.dimAmount=0.39f;//设置黑暗度
        getDialog().getWindow().setAttributes(params);

        getDialog().getWindow().
                setLayout


                        (LayoutUtil.getInstance().getWidgetWidth(1184f), ViewGroup.LayoutParams
                                .WRAP_CONTENT);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void showDialog(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }
}
