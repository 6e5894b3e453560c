/*
 * Shows a consent dialog for the user agreement and the privacy policy, with two tappable links in
 * the content text and agree and disagree buttons. getInstance creates a new dialog and keeps it
 * in a static field, bindListener sets an optional OnAlertDialogListener, and showDialog displays
 * it. The base class calls bindView and initHead to build the content, then onActivityCreated
 * sizes and dims the window, and destroyClose clears the static reference when the dialog goes
 * away. Each button dismisses the dialog first and then calls the listener's onCancel or onAffirm.
 */
package com.solsavel.wisdomcity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseDialogFragment;
import com.solsavel.wisdomcity.context.ApplicationData;
import com.solsavel.wisdomcity.databinding.DialogFragmentAlertBinding;
import com.solsavel.wisdomcity.view.dialog.listener.OnAlertDialogListener;
import com.solsavel.wisdomcity.webview.WebViewActivity;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.LayoutUtil;
import belvedor.libztframework.utils.text_spannable.SpanTextClickListener;
import belvedor.libztframework.utils.text_spannable.TextViewSpanUtils;

public class AgreementDialogFragment extends BaseDialogFragment {
    DialogFragmentAlertBinding mBinding;
    OnAlertDialogListener mListener;
    /**
     * Holds the most recently created instance; each getInstance call replaces it.
     */
    static AgreementDialogFragment mDialogFragment;

    public static AgreementDialogFragment getInstance(){
        mDialogFragment = new AgreementDialogFragment();
        return mDialogFragment;
    }


    public void bindListener(OnAlertDialogListener listener) {
        mListener = listener;
    }

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DialogFragmentAlertBinding.inflate(inflater,container,false);
        return mBinding.getRoot();
    }

    @Override
    protected void initHead() {
        LOG("initHead");
        mBinding.tvTitle.setText("用户使用协议");
        // Both links open WebViewActivity with a page from the app's assets, a title for the page
        // and is_refresh set to false.
        TextViewSpanUtils.getInstance()
                .init(mBinding.tvContent, "使用软件前，请您认真阅读并充分理解","《用户使用协议》")
                .span_click(mContext.getResources().getColor(R.color.app_color_blue,null), new SpanTextClickListener() {
                    @Override
                    public void onSpanClick(View widget) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        // The activity is started from the application context rather than from an
                        // activity, and Android requires FLAG_ACTIVITY_NEW_TASK for that.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("url","file:///android_asset/policy.html");
                        intent.putExtra("title_name","《用户使用协议》");
                        intent.putExtra("is_refresh",false);
                        ApplicationData.context.startActivity(intent);
                    }
                });

        TextViewSpanUtils.getInstance()
                .init(mBinding.tvContent, "与","《隐私权政策》",true)
                .span_click(mContext.getResources().getColor(R.color.app_color_blue,null), new SpanTextClickListener() {
                    @Override
                    public void onSpanClick(View widget) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("url","file:///android_asset/privacy.html");
                        intent.putExtra("title_name","《智慧环境决策隐私权政策》");
                        intent.putExtra("is_refresh",false);
                        ApplicationData.context.startActivity(intent);
                    }
                });

        mBinding.ivDfAlertAffirm.setText("同意");
        mBinding.ivDfAlertCancel.setText("不同意");
        TAG = getClass().getName();
        // Dismisses before notifying, so the listener runs while the dialog is already closing;
        // with no listener bound, the button only closes the dialog.
        mBinding.ivDfAlertCancel.setOnClickListener(v -> {
            LOG("close");
            dismiss();
            if (mListener != null)mListener.onCancel();
        });

        mBinding.ivDfAlertAffirm.setOnClickListener(v -> {
            LOG("affirm");
            dismiss();
            if (mListener != null)mListener.onAffirm();
        });
    }

    @Override
    protected void bindLifecycle() {
    }

    @Override
    protected void unBindLifecycle() {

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() is not null here because DialogFragment creates its dialog before the view
        // is built; the window is centred horizontally and the background is dimmed to 0.39.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.dimAmount = 0.39f;
        getDialog().getWindow().setAttributes(params);
        // The width comes from LayoutUtil for the value 1184, and the height wraps the content.
        getDialog().getWindow().setLayout(LayoutUtil.getInstance().getWidgetWidth(1184), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void showDialog( FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    protected void pauseClose() {

    }

    @Override
    protected void destroyClose() {
        setLoading(false);
        // Clears the static field only if it still points to this dialog, so destroying an older
        // instance does not drop a newer one made by a later getInstance.
        if (mDialogFragment == this) {
            mDialogFragment = null;
        }
    }
}
