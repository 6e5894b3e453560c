/*
 * Shows a new-version prompt built from a VersionBean, with hint text, a confirm button and a
 * close button. Confirm first checks the install-packages permission and, if the permission has to
 * be requested, waits for the result. It then does one of three things: it only dismisses when the
 * update URL is missing, it hands the URL to the bound DialogFragmentStateListener when
 * auto-download was turned off, or it dismisses and opens UpdateDialogManager with the URL.
 * Closing finishes the host activity when the update is forced, and otherwise dismisses and
 * notifies the listener. A static field tracks the instance most recently made by getInstance.
 */
package com.solsavel.wisdomcity.version.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.solsavel.wisdomcity.base.BaseDialogFragment;
import com.solsavel.wisdomcity.databinding.DialogFragmentVersionBinding;
import com.solsavel.wisdomcity.version.UpdateDialogManager;
import com.solsavel.wisdomcity.version.VersionBean;
import com.solsavel.wisdomcity.view.dialog.DialogFragmentStateListener;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.StringUtils;
import belvedor.libztframework.utils.WidgetSetting;

import java.util.List;

public class VersionDialogFragment extends BaseDialogFragment {
    DialogFragmentVersionBinding mBinding;
    /**
     * 是否自动跳转下载，关闭后交由监听处理更新地址
     */
    boolean isAutoDow = true;
    TextView mTvHint;
    DialogFragmentStateListener dialogStateListener;
    /**
     * Null when the no-argument constructor is used, so every reader checks both the bean and its
     * data for null first.
     */
    VersionBean versionBean;
    public VersionDialogFragment(){
    }
    public VersionDialogFragment(VersionBean versionBean){
        this.versionBean = versionBean;
    }

    /**
     * 强制关闭自动跳转下载
     */
    public void closeAutoDown(){
        isAutoDow = false;
    }
    /**
     * Replaced on every getInstance call and cleared in destroyClose only while it still points at
     * the destroyed instance.
     */
    static VersionDialogFragment mDialogFragment;
    public static VersionDialogFragment getInstance(VersionBean versionBean) {
        mDialogFragment = new VersionDialogFragment(versionBean);
        return mDialogFragment;
    }

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DialogFragmentVersionBinding.inflate(inflater, container,false);
        return mBinding.getRoot();
    }

    @Override
    protected void initHead() {
        mTvHint = mBinding.tvVerupdHint;
        // Without bean data the dialog falls back to a fixed generic hint.
        if(versionBean == null || versionBean.getData() == null){
            mTvHint.setText("发现新版本，建议您立即更新");
        }else{
            //提示
            String hint = WidgetSetting.filtrationStringbuffer(versionBean.getData().getUpdateContent(), "");
            mTvHint.setText(""+hint);
        }
        mBinding.tvVerupdAffirm.setOnClickListener(v -> {
            // When hasPermission returns false nothing more happens here, because the permission
            // callback later calls affrim or close itself.
            if( hasPermission()){
                affrim();
            }
        });
        mBinding.ivVerupdClose.setOnClickListener(v -> {
            close();
        });
    }

    /**
     * 请求更新要的权限
     * @return 已有权限时为 true，需要申请时为 false
     */
    protected boolean  hasPermission() {
        // Runtime permission checks begin at API 23, so older devices are treated as already
        // allowed.
        if (Build.VERSION.SDK_INT >= 23) {
            LOG("权限验证 "+(getContext().checkSelfPermission(Manifest.permission.REQUEST_INSTALL_PACKAGES) == PackageManager.PERMISSION_GRANTED));
            if (!(getContext().checkSelfPermission(Manifest.permission.REQUEST_INSTALL_PACKAGES) == PackageManager.PERMISSION_GRANTED)) {
                XXPermissions.with(this)
                        .permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant is handled like a refusal and closes the dialog
                                // instead of starting the update.
                                if (all) {
                                    LOG("获取所有权限成功");
                                    affrim();
                                } else {
                                    LOG("获取部分权限成功，但部分权限未正常授予");
                                    close();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                close();
                                if (never) {
                                    LOG("被永久拒绝授权，请手动授予权限");
                                } else {
                                    LOG("获取权限失败");
                                }
                            }
                        });
                // False keeps the click handler from calling affrim at once, so the update starts
                // from onGranted only after the result arrives.
                return false;
            }
            return true;
        }
        return true;
    }

    private void close() {
        // For a forced update, closing ends the whole host activity rather than only dismissing
        // the dialog.
        if(isForce()){//强制更新
            getActivity().finish();
        }else{
            dis(true);
        }
    }

    /**
     * 获取是强制更新还是选择性更新
     * @return 强制更新时为 true
     */
    private boolean isForce() {
        if(versionBean == null || versionBean.getData() == null){
            return false;
        }
        // Only the exact string "1" means forced, and any other value, null, or missing data
        // counts as optional.
        return "1".equals(versionBean.getData().getForce());
    }

    /**
     * 确定更新
     */
    private void affrim() {
        LOG("开始更新");
        // With no usable update URL the dialog just dismisses and reports true, the same as a user
        // close.
        if(versionBean == null || versionBean.getData() == null || StringUtils.isEmpty(versionBean.getData().getUpdateUrl())){
            dis(true);
            LOGUtils.LOGE("VersionDialogFragment 更新参数 null ");
            return;
        }
        // This branch calls dismiss() directly, so the listener receives onUpdate with the raw URL
        // and no onDialogDismiss call.
        if(!isAutoDow && dialogStateListener != null){//定制化跳转
            dialogStateListener.onUpdate(versionBean.getData().getUpdateUrl());
            dismiss();
            return;
        }
        // Reports false to the listener before the built-in update dialog is shown.
        dis(false);
        String url = WidgetSetting.filtrationStringbuffer(versionBean.getData().getUpdateUrl(), "");
        UpdateDialogManager updateDialogManager = new UpdateDialogManager(getActivity());
        updateDialogManager.ShowUpdateDialogs(url);
    }

    /**
     * The flag goes to onDialogDismiss: true on close and missing-data paths, false when the
     * built-in update starts.
     */
    private void dis(boolean b) {
        dismiss();
        if(dialogStateListener != null){
            dialogStateListener.onDialogDismiss(b);
        }
    }

    @Override
    protected void initLogic() {
    }


    @Override
    protected void pauseClose() {

    }

    @Override
    protected void destroyClose() {
        setLoading(false);
        // The identity check keeps a newer instance that getInstance has since stored from being
        // cleared by an older one being destroyed.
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
        // Runs after the dialog window exists: the window is centred horizontally, dimmed behind
        // at 0.39, full width and content height.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.dimAmount = 0.39f;
        getDialog().getWindow().setAttributes(lp);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Replaces any earlier listener, and must be bound before the user taps for the callbacks to
     * reach it.
     */
    public void bindListener(DialogFragmentStateListener listener) {
        this.dialogStateListener = listener;
    }
}
