/*
 * Runs the first-launch dialog that shows agreement links and the storage permission rows, then
 * requests runtime permissions. initHead binds the views and the start, exit and background
 * clicks. initLogic lays out padding, builds the hint with two clickable links, and fills the
 * permission rows from PermissionUtils. Tapping start or the background records agreement in
 * preferences and requests four permissions; whatever the result, the listener set through
 * setApplyPermissionListener is notified and the dialog is dismissed. destroyClose clears the
 * listener and the static instance.
 */
package com.solsavel.wisdomcity.permission.ui.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseDialogFragment;
import com.solsavel.wisdomcity.context.ApplicationData;
import com.solsavel.wisdomcity.databinding.FragmentDialogAgreementBinding;
import com.solsavel.wisdomcity.permission.PermissionEntity;
import com.solsavel.wisdomcity.permission.PermissionUtils;
import com.solsavel.wisdomcity.webview.WebViewActivity;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.LayoutUtil;
import belvedor.libztframework.utils.PreferencesUtils;
import belvedor.libztframework.utils.file.ListUtils;
import belvedor.libztframework.utils.permission.IPermissionListenerWrap;
import belvedor.libztframework.utils.permission.PermissionsHelper;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * @Description: app 权限说明
 */
public class AgreementDialogFragment extends BaseDialogFragment {

    /**
     * Points at the most recently created instance and is cleared in destroyClose; getInstance
     * overwrites it rather than reusing it.
     */
    static AgreementDialogFragment mWelcomeFragment;

    /**
     * Builds a new fragment on every call, so each caller gets its own dialog, not a shared one.
     */
    public static AgreementDialogFragment getInstance() {
        mWelcomeFragment = new AgreementDialogFragment();
        return mWelcomeFragment;
    }

    FragmentDialogAgreementBinding mBinding;

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentDialogAgreementBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    ConstraintLayout mClAgreement;
    TextView mTvHint;
    LinearLayout mLLPerContainer;

    @Override
    protected void initHead() {
        mClAgreement = mBinding.clAgreementMain;
        mTvHint = mBinding.tvAgreementInfo;
        mLLPerContainer = mBinding.llPermissionContainer;
        // Both the whole dialog body and the start button accept the agreement; only the exit
        // button declines, and it finishes the host activity.
        mBinding.clAgreementMain.setOnClickListener(v -> clickView());
        mBinding.tvPermissionStart.setOnClickListener(v -> clickView());
        mBinding.tvPermissionExit.setOnClickListener(v -> getActivity().finish());
    }

    private void clickView() {
        // 协议 同意
        PreferencesUtils.putBoolean(ApplicationData.context, "key_is_show_agreement", true);
        // Below API 23 the dialog is dismissed here, but the permission request below still runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            dismiss();
        }
        // Requests storage, coarse and fine location and phone state, which is more than the
        // single storage row shown in the permission list.
        String[] arr = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};
        requestPermission(arr);
    }

    @Override
    protected void bindLifecycle() {
    }

    @Override
    protected void unBindLifecycle() {

    }

    @Override
    protected void initLogic() {
        // Padding is given to LayoutUtil in design units for left, top, right and bottom, in that
        // order.
        mClAgreement.setPadding(LayoutUtil.getInstance().getWidgetWidth(69), LayoutUtil.getInstance().getWidgetHeight(88), LayoutUtil.getInstance().getWidgetWidth(69), LayoutUtil.getInstance().getWidgetHeight(66));
        mTvHint.setText("请认真阅读");
        // Produces "请认真阅读《用户协议》和《隐私政策》"; each titled segment is appended as its own clickable
        // span, with type 1 for the user agreement and 2 for the privacy policy.
        setTvClick(mContext, mTvHint, "《用户协议》", mContext.getResources().getColor(R.color.text_color_hint), 1);
        mTvHint.append("和");
        setTvClick(mContext, mTvHint, "《隐私政策》", mContext.getResources().getColor(R.color.text_color_hint), 2);
        addPerView();
    }

    /**
     * Appends text to view as one clickable span that opens WebViewActivity; type 1 opens
     * policy.html, and any other value opens privacy.html.
     */
    public void setTvClick(Context mContext, TextView view, String text, int color, int type) {
        SpannableString spanText = new SpannableString(text);
        SpannableStringBuilder ssb = new SpannableStringBuilder(spanText);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View arg0) {
                // A WebViewActivity intent is created for each tap.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                if (type == 1) {
                    // NEW_TASK is needed because the launch goes through the application context
                    // rather than an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", "file:///android_asset/policy.html");
                    intent.putExtra("title_name", "《用户协议》");
                    intent.putExtra("is_refresh", false);
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", "file:///android_asset/privacy.html");
                    intent.putExtra("title_name", "《隐私政策》");
                    intent.putExtra("is_refresh", false);
                }
                ApplicationData.context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Colours the link, draws it in fake bold and removes the default underline.
                ds.setColor(color);
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }
        }, 0, text.length(), 0);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.append(ssb);
    }

    private void addPerView() {
        try {
            List<PermissionEntity> mList = PermissionUtils.getInstance().getPermissionList();
            // An empty or null list means nothing is missing (or the check is unavailable below
            // API 23), so the container keeps whatever the layout already holds.
            if (ListUtils.isEmpty(mList)) {
                LOG("权限列表为空，不需要申请权限");
                return;
            }
            LOG(" ll_permission_hint.getWeightSum() " + mLLPerContainer.getChildCount());
            // Clearing first makes repeated calls rebuild the rows instead of adding duplicates.
            mLLPerContainer.removeAllViews();
            for (PermissionEntity data : mList) {
                View view = View.inflate(getActivity(), R.layout.item_permission, null);

                // 获取控件
                ConstraintLayout cl_item_permission_main = view.findViewById(R.id.cl_item_permission_main);
                ImageView iv_item_permission_icon = view.findViewById(R.id.iv_item_permission_icon);
                TextView tv_item_permission_name = view.findViewById(R.id.tv_item_permission_name);
                TextView tv_item_permission_hint = view.findViewById(R.id.tv_item_permission_hint);

                // 处理布局
                LayoutUtil.getInstance().drawView(cl_item_permission_main, -1f, -1f, -1f, -1f, 33f, -1f);
                // The icon is sized to 98 by 98 design units.
                LayoutUtil.getInstance().drawView(iv_item_permission_icon, 98f, 98f, -1f, -1f, -1f, -1f);
                Glide.with(ApplicationData.context).load(data.getDrawable()).into(iv_item_permission_icon);
                tv_item_permission_name.setText(data.getName());
                tv_item_permission_hint.setText(data.getDescribe());

                mLLPerContainer.addView(view);
            }
            LOG(" ll_permission_hint.getWeightSum() " + mLLPerContainer.getChildCount());
        } catch (Exception e) {
            e.printStackTrace();
            LOGUtils.LOGE(" 权限申请出现异常 ");
            // If anything fails while building rows, the whole container is hidden rather than
            // showing a partial list.
            if (mLLPerContainer != null) {
                mLLPerContainer.setVisibility(View.GONE);
            }
        }
    }

    private void requestPermission(String[] permissionsList) {
        // PermissionsHelper is bound to the host activity and reports the outcome through
        // onAccepted or onException.
        PermissionsHelper.init(getActivity()).requestPermissions(permissionsList, new IPermissionListenerWrap.IPermissionListener() {
            @Override
            public void onAccepted(boolean allAccepted) {
                // Both branches do the same thing: partial or full acceptance notifies the
                // listener and dismisses. onException does neither, so the dialog stays open.
                if (allAccepted) {
                    if (mApplyistener != null) {
                        mApplyistener.onApplyPermission();
                    }
                    dismiss();
                } else {
                    if (mApplyistener != null) {
                        mApplyistener.onApplyPermission();
                    }
                    dismiss();
                }
            }

            @Override
            public void onException(Throwable throwable) {
            }
        });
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Centres the window horizontally and dims what lies behind it to 0.39; the width comes
        // from LayoutUtil for 1200 design units, and the height wraps the content.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.dimAmount = 0.39f;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setLayout(LayoutUtil.getInstance().getWidgetWidth(1200), ConstraintLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private onApplyPermissionListener mApplyistener;

    /**
     * Set this before the user taps start; the callback is read only when the permission result
     * arrives and is cleared on destroy.
     */
    public void setApplyPermissionListener(onApplyPermissionListener mListener) {
        mApplyistener = mListener;
    }

    public interface onApplyPermissionListener {
        void onApplyPermission();
    }

    @Override
    protected void pauseClose() {
    }

    protected MyHandler mHandler;

    @Override
    protected void destroyClose() {
        setLoading(false);
        if (mHandler != null) {
            // removeCallbacksAndMessages(null) drops every pending message so none of them runs
            // dismiss or setLoading after destruction.
            mHandler.removeCallbacksAndMessages(null);
        }
        mApplyistener = null;
        // Releases the static reference so it no longer points at the destroyed fragment.
        mWelcomeFragment = null;
    }

    /**
     * An inner class, so dismiss and setLoading act on the enclosing fragment directly. Message 0
     * dismisses the dialog and message 1 clears the loading state.
     */
    protected class MyHandler extends Handler {

        private final WeakReference<DialogFragment> mActivity;

        protected MyHandler(DialogFragment activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    dismiss();
                    break;
                case 1:
                    setLoading(false);
                    break;
            }
        }
    }
}
