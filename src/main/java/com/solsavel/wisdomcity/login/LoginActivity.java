/*
 * Runs the login screen. It fills in the saved account and password, keeps the login button
 * disabled until both fields have text and the slider has been dragged to the end, and sends the
 * credentials through LoginNetPresenter. The presenter reports back through the LoginNetView
 * callbacks. These show a loading state and either route errors into the hint under the password
 * field, or save the password and start a version check. goHomeAndFinish runs only after that
 * check, or after the update dialog is dismissed with permission to continue.
 */
package com.solsavel.wisdomcity.login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solsavel.wisdomcity.base.BaseVBFragmentActivity;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.databinding.ActivityLoginBinding;
import com.solsavel.wisdomcity.login.bean.LoginBean;
import com.solsavel.wisdomcity.login.net.LoginNetPresenter;
import com.solsavel.wisdomcity.login.net.LoginNetView;
import com.solsavel.wisdomcity.net.NetState;
import com.solsavel.wisdomcity.net.interceptor.TokenInteceptor;
import com.solsavel.wisdomcity.version.CheckVersionListener;
import com.solsavel.wisdomcity.version.VersionBean;
import com.solsavel.wisdomcity.version.VersionControler;
import com.solsavel.wisdomcity.version.view.VersionDialogFragment;
import com.solsavel.wisdomcity.view.dialog.DialogFragmentStateListener;

import belvedor.libztframework.utils.StatusBarUtils;
import belvedor.libztframework.utils.StringUtils;
import belvedor.libztframework.utils.ToastUtils;

public class LoginActivity extends BaseVBFragmentActivity<ActivityLoginBinding> implements LoginNetView<LoginBean> {
    EditText et_username_login;
    EditText et_psw_login;
    LoginNetPresenter mLoginPresenter;
    TextView tvAcountHint;
    TextView tvPswHint;
    /**
     * Set once the slider completes and never cleared in this class, so the slider only needs to
     * be finished once per screen.
     */
    boolean isSlide = false;
    /**
     * Shared by initHead, login and onLogin: onLogin saves the value captured when login was
     * pressed, not whatever is in the field when the reply arrives.
     */
    private String psw;
    /**
     *  启动登录界面
     * @param context
     */

    public static void start(Context context){
        // Any exception from building or starting the intent is caught and printed, so callers
        // never see it.
        try {
            Intent intent = getIntent(context);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取 登陆activity的 intent
     * @param context
     * @return
     */
    public static Intent getIntent(Context context){
        Intent intent = new Intent(context, LoginActivity.class);
        return intent;
    }
    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initHead() {
        StatusBarUtils.init(this).setFullScreen(true).bind();
        TokenInteceptor.goLogin = true ;
        mLoginPresenter = new LoginNetPresenter();
        mLoginPresenter.attachView(this);

        et_username_login = binding.etLoginAccount;
        et_psw_login = binding.etLoginPsw;
        tvAcountHint = binding.tvLoginAccountHint;
        tvPswHint = binding.tvLoginPswHint;

        String usename = UserInfoConstantKt.getUserAccount();
        psw = UserInfoConstantKt.getPsw();

        if (!StringUtils.isEmpty(usename)) et_username_login.setText(usename);
        if (!StringUtils.isEmpty(psw)) et_psw_login.setText(psw);
        // Sets the button state once for the prefilled values; even with both fields filled it
        // stays disabled, because isSlide starts false.
        upLoginBtnEnable();
    }

    @Override
    protected void initLogic() {
        binding.slideLogin.setOnSlideCompleteListener(()->{
            isSlide = true;
            upLoginBtnEnable();
        });

        binding.btAffirmLogin.setOnClickListener(view->{
            login();
        });
        et_username_login.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LOG("afterTextChanged" , s.toString());
                // An empty account field shows the prompt and any text hides it, then the button
                // state is recomputed.
                if(StringUtils.isEmpty(s.toString())){
                    loadHint(tvAcountHint,"请输入账号");
                }else {
                    loadHint(tvAcountHint,"");
                }
                upLoginBtnEnable();
            }
        });

        et_psw_login.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(StringUtils.isEmpty(s.toString())){
                    loadHint(tvPswHint,"请输入密码");
                }else {
                    loadHint(tvPswHint,"");
                }
                upLoginBtnEnable();
            }
        });

        binding.checkLoginPsw.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            // Checked shows the password as plain text and unchecked masks it; the cursor is then
            // moved to the end, because swapping the transformation method can reset it.
            et_psw_login.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            if(et_psw_login.getText().length() > 0){
                et_psw_login.setSelection(et_psw_login.getText().length());
            }
        }));
    }

    /**
     * 更新按钮的 enable
     */
    private void upLoginBtnEnable() {
        String psw = et_psw_login.getText().toString();
        String usename = et_username_login.getText().toString();
        // Enabled only when the password and account are both non-empty and the slider is done;
        // for example, both fields filled but no slide leaves it disabled.
        if (StringUtils.isEmpty(psw) || StringUtils.isEmpty(usename) || !isSlide) {
            binding.btAffirmLogin.setEnabled(false);
        }else {
            binding.btAffirmLogin.setEnabled(true);
        }
    }

    /**
     *  更新 提示文字 内容
     * @param content
     */
    private void loadHint(TextView textview , String content) {
        // Empty content hides the hint with INVISIBLE, which keeps its space in the layout so the
        // form does not shift.
        if(StringUtils.isEmpty(content)){
            textview.setVisibility(View.INVISIBLE);
        }else {
            textview.setVisibility(View.VISIBLE);
            textview.setText(content);
        }
    }


    @Override
    protected void bindLifecycle() {
        getLifecycle().addObserver(binding.slideLogin);
    }

    @Override
    protected void unBindLifecycle() {
        getLifecycle().removeObserver(binding.slideLogin);
    }

    /**
     * 登陆请求
     */
    private void login() {
        // Checks the slide again even though the button stays disabled without one, and rechecks
        // the fields before calling the presenter.
        if (!isSlide) {
            ToastUtils.showToast("请按住滑块，拖动到最右边");
            return;
        }
        String usename = et_username_login.getText().toString();
        psw = et_psw_login.getText().toString();
        if (StringUtils.isEmpty(usename) || StringUtils.isEmpty(psw)){
            ToastUtils.showToast("请检查账号、密码是否输入正确");
        }else{
            mLoginPresenter.login(usename,psw);
        }
    }

    @Override
    public void onLogin(boolean isSuc, NetState errorState) {
        if (isSuc){
            // Saves the password only after a successful login, then checks the version before
            // going home.
            UserInfoConstantKt.savePsw(psw);
            checkVersion();
        }else {
            error(errorState);
        }
    }

    private void checkVersion() {
        VersionControler.getInstance().checkVersion(LoginActivity.this, getSupportFragmentManager(), new CheckVersionListener() {
            @Override
            public void onCheckVersion(boolean isNeedUpdate, VersionBean data) {
                if (isNeedUpdate){
                    LOG("需要更新");
                    VersionDialogFragment fragment = VersionDialogFragment.getInstance(data);
                    fragment.bindListener(new DialogFragmentStateListener(){

                        @Override
                        public void onDialogDismiss(boolean canContinue) {
                            // Goes home only when the update dialog says loading may continue;
                            // otherwise the screen stays open.
                            if (canContinue) { //可以继续加载界面
                                goHomeAndFinish();
                            }
                        }

                        @Override
                        public void onUpdate(String content) {

                        }
                    });
                    fragment.show(getSupportFragmentManager(),"1");
                }else {
                    LOG("不需要更新");
                    goHomeAndFinish();
                }
            }
        });
    }


    @Override
    public void onLoginFailed(LoginBean data ,NetState netState) {
        // Server code 900001 shows the server's own message under the password field; every other
        // failure, including a null body or a null code, goes through error.
        if (data != null && data.getCode() != null && data.getCode().equals("900001")){
            loadHint(tvPswHint,data.getMsg());
        }else {
            error(netState);
        }
    }

    private void error(NetState netState){
        LOG("Error code : " + netState.getErrCode() + netState.getErrMsg());
        String msg  = "登录失败，请稍后尝试";
        // Every state shows a generic failure message except NET_ERROR, which shows the state's
        // own hint; an empty hint leaves the current hint as it is.
        switch (netState){
            case NET_ERROR:
                msg = netState.getHint();
                break;
        }
        if (!StringUtils.isEmpty(msg))loadHint(tvPswHint,msg);
    }

    @Override
    public void loginOut() {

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
    protected void pauseClose() {

    }

    @Override
    protected void destroyClose() {
        // Detaches the presenter from this view and nulls it; the null check lets this run more
        // than once.
        if (mLoginPresenter != null){
            mLoginPresenter.detachView();
            mLoginPresenter = null;
        }

    }
}
