/*
 * Runs the change-password screen: the user types an old password, a new one and a repeat, and the
 * confirm button sends the old and new values through ResetPswPresenter. Text watchers on the
 * three fields keep two flags, btEnableNew (the rule check passed) and btEnableAffirm (the repeat
 * matches), and checkBtnEnable enables the button only when both are true. The hint TextViews
 * under each field show the rule text, an error or nothing, switched by loadHint and
 * loadNewPswRule. The presenter reports back through onNetResponse and the loading callbacks,
 * which only show toasts and a spinner.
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

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragmentActivity;
import com.solsavel.wisdomcity.databinding.ActivityResetPswBinding;
import com.solsavel.wisdomcity.login.net.ResetPswPresenter;
import com.solsavel.wisdomcity.net.OnNetView;
import com.solsavel.wisdomcity.net.base.BaseBean;
import com.solsavel.wisdomcity.utils.LoginUtils;

import belvedor.libztframework.utils.StatusBarUtils;
import belvedor.libztframework.utils.StringUtils;
import belvedor.libztframework.utils.ToastUtils;

public class ResetPswActivity extends BaseVBFragmentActivity<ActivityResetPswBinding> implements OnNetView<BaseBean>, View.OnClickListener {

    /**
     * Created and attached in initHead and registered as a lifecycle observer in bindLifecycle, so
     * it is used there after initHead has run.
     */
    ResetPswPresenter mPresenter;

    //旧密码输入
    EditText et_reset_psw_old;
    //新密码输入
    EditText et_reset_psw_new;
    //再次输入
    EditText et_reset_psw_affirm;

    //旧密码提示
    TextView tv_reset_psw_old_hint;
    //新密码提示
    TextView tv_reset_psw_new_hint;
    //确认密码提示
    TextView tv_reset_psw_affirm_hint;

    //两次密码是否一致
    boolean btEnableAffirm;
    //密码规则是否通过
    boolean btEnableNew;
    //新密码
    String newPsw = "";
    //再次输入的新密码
    String affirmPsw = "";

    public static void start(Context context) {
        try {
            context.startActivity(getIntent(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, ResetPswActivity.class);
        return intent;
    }

    @Override
    protected ActivityResetPswBinding getViewBinding() {
        return ActivityResetPswBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initHead() {
        initTitleView(binding.title);
        setTittle("修改密码");

        StatusBarUtils.init(this)
                .setColor(mContext.getColor(R.color.white))
                .setDrakStyle(true)
                .bind();

        mPresenter = new ResetPswPresenter();
        mPresenter.attachView(this);
        et_reset_psw_old = binding.etResetPswOld;
        et_reset_psw_new = binding.etResetPswNew;
        et_reset_psw_affirm = binding.etResetPswAffirm;

        tv_reset_psw_old_hint = binding.tvResetPswOldHint;
        tv_reset_psw_new_hint = binding.tvResetPswNewHint;
        tv_reset_psw_affirm_hint = binding.tvResetPswAffirmHint;

        binding.ivRespNew.setOnClickListener(this);
        binding.ivRespAffirm.setOnClickListener(this);

        binding.btRpAffirm.setOnClickListener(this);
        binding.btRpCancel.setOnClickListener(this);

        // Both flags start false, so this call disables the confirm button until valid input
        // arrives.
        checkBtnEnable();

        loadNewPswRule();

        //******************************************************
        //显/隐密码
        //******************************************************
        binding.checkRespNew.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Showing or hiding the text moves the cursor, so the next lines put it back at the
            // end of any typed text.
            et_reset_psw_new.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            if (et_reset_psw_new.getText().length() > 0) {
                et_reset_psw_new.setSelection(et_reset_psw_new.getText().length());
            }
        });

        binding.checkRespAffirm.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            et_reset_psw_affirm.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            if (et_reset_psw_affirm.getText().length() > 0) {
                et_reset_psw_affirm.setSelection(et_reset_psw_affirm.getText().length());
            }
        });

        //******************************************************
        //文本输入监听
        //******************************************************

        //旧密码
        et_reset_psw_old.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The old password only drives its own hint and never changes the button flags, so
                // an empty old password does not block the confirm button.
                if (StringUtils.isEmpty(editable.toString())) {
                    loadHint(tv_reset_psw_old_hint,"请输入旧密码");
                } else {
                    loadHint(tv_reset_psw_old_hint,"");
                }
            }
        });

        //新密码
        et_reset_psw_new.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every keystroke and resets the hint to the rule text; afterTextChanged
                // then replaces it with an error or hides it.
                loadNewPswRule();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                newPsw = editable.toString();
                boolean isEmpty = StringUtils.isEmpty(newPsw);
                binding.ivRespNew.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
                // Three cases: accepted by pswIsOK sets the flag and hides the hint; rejected at 8
                // or more characters shows the error text; empty or shorter input keeps the rule
                // text. For example, a 5-character entry that pswIsOK rejects falls to the last
                // branch and shows only the rule.
                if (!isEmpty && LoginUtils.INSTANCE.pswIsOK(editable.toString())) {
                    //符合规则
                    btEnableNew = true;
                    //新密码提示
                    loadHint(tv_reset_psw_new_hint, "");
                } else if (!isEmpty && editable.toString().length() >= 8) {
                    //新密码提示
                    loadHint(tv_reset_psw_new_hint, "您的密码输入有误，请重新输入");
                    //不符合规则
                    btEnableNew = false;
                } else {
                    //为空或长度不足
                    btEnableNew = false;
                    loadNewPswRule();
                }
                // Changing the new password can break or restore a match with an already typed
                // repeat, so the comparison is run again here.
                checkNew();
                checkBtnEnable();
            }
        });

        //确认密码
        et_reset_psw_affirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears the message text on each change; afterTextChanged and checkNew then
                // decide which message, if any, is shown.
                tv_reset_psw_affirm_hint.setText("");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                affirmPsw = editable.toString();
                boolean isEmpty = StringUtils.isEmpty(affirmPsw);
                binding.ivRespAffirm.setVisibility(isEmpty?View.INVISIBLE:View.VISIBLE);
                if (isEmpty) {
                    loadHint(tv_reset_psw_affirm_hint, "请再次输入新密码");
                }
                checkNew();
            }
        });
    }

    /**
     * 检查两次密码
     */
    private void checkNew() {
        //是否一致
        if (!StringUtils.isEmpty(affirmPsw) && !affirmPsw.equals(newPsw)) {
            // An empty repeat shows no mismatch text, but btEnableAffirm stays false until a
            // matching value is typed.
            loadHint(tv_reset_psw_affirm_hint, "两次密码输入不一致，请确认");
            // For example, new "Abc12345" and repeat "Abc1234" land here; adding the final "5" to
            // the repeat goes to the else branch and sets the flag to true.
            btEnableAffirm = false;
        } else {
            loadHint(tv_reset_psw_affirm_hint, "");
            btEnableAffirm = !StringUtils.isEmpty(affirmPsw);
        }
        //检查按钮
        checkBtnEnable();
    }

    private void checkBtnEnable() {
        // Because checkNew also calls this, the button state follows every change to either
        // new-password field.
        binding.btRpAffirm.setEnabled(btEnableNew && btEnableAffirm);
    }

    private void loadNewPswRule() {
        //新密码提示
        tv_reset_psw_new_hint.setVisibility(View.VISIBLE);
        tv_reset_psw_new_hint.setText("");
        // Clearing the text first lets the field's hint show, so the rule string appears in grey
        // rather than as an error message.
        tv_reset_psw_new_hint.setHint(mContext.getString(R.string.tv_psw_new_hint));
    }

    private void loadHint(TextView textView,String msg){
        if (StringUtils.isEmpty(msg)){
            // An empty message only hides the view and leaves its old text, which stays hidden
            // until a later non-empty message replaces it.
            textView.setVisibility(View.INVISIBLE);
        }else{
            textView.setVisibility(View.VISIBLE);
            textView.setText(msg);
        }
    }

    @Override
    protected void initLogic() {
    }

    @Override
    protected void bindLifecycle() {
        getLifecycle().addObserver(mPresenter);
    }

    @Override
    protected void unBindLifecycle() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_resp_new:
                // setText fires the field's watcher, which recomputes the flags and hints before
                // the button is checked again.
                et_reset_psw_new.setText("");
                checkBtnEnable();
                break;
            case R.id.iv_resp_affirm:
                et_reset_psw_affirm.setText("");
                checkBtnEnable();
                break;
            case R.id.bt_rp_affirm:
                resetPsw();
                break;
            case R.id.bt_rp_cancel:
                finish();
                break;
        }
    }

    /**
     * 发起重置请求
     */
    private void resetPsw() {
        // Reads the fields directly rather than the newPsw field; this local newPsw shadows the
        // field of the same name.
        String newPsw = et_reset_psw_new.getText().toString();
        String old = et_reset_psw_old.getText().toString();
        mPresenter.resetPsw(old, newPsw);
    }

    @Override
    public void onNetResponse(boolean state, BaseBean data) {
        if (state) {
            ToastUtils.showToast("密码修改成功");
        } else {
            // A failure with no body or an empty message falls back to the fixed failure text. The
            // screen stays open after either outcome.
            String msg = data == null?"":data.getMsg();
            msg = StringUtils.isEmpty(msg)?"密码修改失败":msg;
            ToastUtils.showToast(msg);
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

    @Override
    protected void pauseClose() {

    }

    @Override
    protected void destroyClose() {
        // Removes the show/hide listeners set in initHead when the screen is destroyed.
        binding.checkRespNew.setOnCheckedChangeListener(null);
        binding.checkRespAffirm.setOnCheckedChangeListener(null);
    }
}
