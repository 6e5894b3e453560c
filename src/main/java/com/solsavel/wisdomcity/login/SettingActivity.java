/*
 * Runs the settings screen: it shows the user name, opens the notification-time and
 * change-password screens, and logs out after a confirmation dialog. Whether push entries appear
 * depends on SetModulesManager.isClosePush, checked in initHead for the time row and in
 * bindLifecycle for the push switch. The logout request goes through LogoutNetPresenter, whose
 * result reaches onNetResponse, and only a successful response clears the local session and opens
 * the login screen.
 */
package com.solsavel.wisdomcity.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragmentActivity;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.constant.module_manager.ModulePerManager;
import com.solsavel.wisdomcity.constant.module_manager.SetModulesManager;
import com.solsavel.wisdomcity.databinding.ActivitySettingBinding;
import com.solsavel.wisdomcity.login.net.LogoutNetPresenter;
import com.solsavel.wisdomcity.main.home.view.LogoutDialogFragment;
import com.solsavel.wisdomcity.net.NetState;
import com.solsavel.wisdomcity.net.OnNetStateView;
import com.solsavel.wisdomcity.net.base.BaseBean;
import com.solsavel.wisdomcity.notify_push.view.NotifyTimeSetActivity;
import com.solsavel.wisdomcity.ui.IntentManager;

import belvedor.libztframework.utils.StatusBarUtils;
import belvedor.libztframework.utils.StringUtils;

public class SettingActivity extends BaseVBFragmentActivity<ActivitySettingBinding> implements OnNetStateView<BaseBean> {
    public static void start(Context context) {
        try {
            context.startActivity(getIntent(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        return intent;
    }

    LogoutNetPresenter logoutNetPresenter;

    @Override
    protected ActivitySettingBinding getViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initHead() {
        initTitleView(binding.title);
        setTittle("设置");
        StatusBarUtils
                .init(this)
                .setColor(mContext.getColor(R.color.white))
                .setDrakStyle(true)
                .bind();

        // The null check makes sure the presenter is created and attached only once, even if
        // initHead runs more than once.
        if (logoutNetPresenter == null) {
            logoutNetPresenter = new LogoutNetPresenter();
            logoutNetPresenter.attachView(this);
        }

        //点进去 修改通知推送时间
        if (SetModulesManager.INSTANCE.isClosePush()) {
            // With push closed the row is hidden and never gets a click listener.
            binding.clNotsetTime.setVisibility(View.GONE);
            LOG("当前用户级别，无权限查看推送消息");
        } else {
            binding.clNotsetTime.setOnClickListener(v -> NotifyTimeSetActivity.start(this));
        }

        //修改密码
        binding.clResetPsw.setOnClickListener(v -> readyGo(this, ResetPswActivity.class, null));

        //退出当前账号
        binding.tvLogout.setOnClickListener(v -> {
            LOG("退出登录");
            LogoutDialogFragment dialogFragment = LogoutDialogFragment.getInstance();
            dialogFragment.bindListener(new LogoutDialogFragment.onAlertDialogListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onAffirm() {
                    // Only starts the request; the session is cleared later in onNetResponse, and
                    // only on success.
                    logoutNetPresenter.logout();
                }
            });
            dialogFragment.showDialog(getSupportFragmentManager(), "");
        });

    }

    @Override
    protected void initLogic() {
        // An empty user name hides the account line instead of showing a blank label.
        if (StringUtils.isEmpty(UserInfoConstantKt.getUserName())) {
            binding.tvInfoAccount.setVisibility(View.GONE);
        } else {
            binding.tvInfoAccount.setText(UserInfoConstantKt.getUserName());
        }
    }

    @Override
    protected void pauseClose() {

    }

    @Override
    protected void destroyClose() {

    }

    @Override
    protected void bindLifecycle() {
        if (SetModulesManager.INSTANCE.isClosePush()) {
            binding.viewPushSwitch.setVisibility(View.GONE);
            LOG("当前用户级别，无权限查看推送消息");
        } else {
            // The push switch view observes the lifecycle only when push is allowed; otherwise it
            // is just hidden.
            getLifecycle().addObserver(binding.viewPushSwitch);
        }
        getLifecycle().addObserver(logoutNetPresenter);
    }

    @Override
    protected void unBindLifecycle() {
        // Removes the push switch even when it was never added; androidx Lifecycle ignores
        // removing an observer that is not registered.
        getLifecycle().removeObserver(binding.viewPushSwitch);
        getLifecycle().removeObserver(logoutNetPresenter);
    }

    @Override
    public void onNetResponse(NetState netState, BaseBean data) {


        // Any state other than RESPONSE_SUC leaves the user logged in and only writes a log line,
        // so the screen stays as it is.
        if (netState == NetState.RESPONSE_SUC) {
            // Local user data and module permissions are cleared before going to login, so the
            // login screen starts from an empty session.
            UserInfoConstantKt.logout();
            ModulePerManager.INSTANCE.logoutManager();
            IntentManager.getInstance().goLogin(this);
        } else {
            LOG("退出登录失败");
        }

    }

    @Override
    public void loadingShow() {
        setLoading(true);
    }

    @Override
    public void loadingDissmis() {
        setLoading(false);
    }

    @Override
    public void loginOut() {

    }
}
