/*
 * Shows a pop-up telling the user where to enable a permission, built from an
 * ApplyPermissionEntity passed in the launch Intent. start and getIntent put the entity in a
 * Bundle, and initBundle reads it back or builds a default from the app name. initHead must run
 * before initContent, because initContent writes into the mTvDes view that initHead binds. The
 * text is composed as: optional lead-in hint, then "找到[name]开启权限", then optional trailing hint.
 * Tapping the confirm button or the close area only finishes the activity. onResume posts a
 * delayed animation message through MyHandler, and destroyClose drains it.
 */
package com.solsavel.wisdomcity.permission.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BasePopActivity;
import com.solsavel.wisdomcity.databinding.ActivityDialogApplyPermissionBinding;
import com.solsavel.wisdomcity.databinding.ViewCloseDraklinePadLtbBinding;

import belvedor.libztframework.utils.text_spannable.SpannableTextEntity;
import belvedor.libztframework.utils.text_spannable.TextViewSpannable;

import java.lang.ref.WeakReference;

/**
 * @descRiption 申请权限 dialog
 */
public class ApplyPermissionDialogActivity extends BasePopActivity<ActivityDialogApplyPermissionBinding> implements View.OnClickListener {

    /**
     * The same key is used to write the entity in getIntent and to read it in initBundle.
     */
    private static final String BUNDLE_PERMISSION_ENTITY = "BUNDLE_PERMISSION_ENTITY";
    protected ActivityDialogApplyPermissionBinding permissionBinding;
    protected ViewCloseDraklinePadLtbBinding closeBinding;

    /**
     * Any failure to start the activity is printed and swallowed, so the caller gets no signal
     * that nothing opened.
     */
    public static void start(Context context, ApplyPermissionEntity functionGuideEntity) {
        try {
            context.startActivity(getIntent(context, functionGuideEntity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Intent getIntent(Context context, ApplyPermissionEntity bundleEntity) {
        Intent intent = new Intent(context, ApplyPermissionDialogActivity.class);
        try {
            Bundle bundle = new Bundle();
            // The entity goes in as a Serializable, so each non-transient field, including both
            // SpannableTextEntity hints, must be serializable when the Bundle is written.
            bundle.putSerializable(BUNDLE_PERMISSION_ENTITY, bundleEntity);
            intent.putExtras(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intent;
    }

    ApplyPermissionEntity applyPerEntity;

    @Override
    protected ActivityDialogApplyPermissionBinding getViewBinding() {
        return ActivityDialogApplyPermissionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initBundle() {
        super.initBundle();
        // With no extras, a default entity is built from the app name and a bold white "开启权限"
        // lead-in, so initContent always has a name.
        Bundle extras = getIntent().getExtras();
        try {
            if (extras != null) {
                // If extras exist but carry no entry under this key, applyPerEntity ends up null;
                // initContent falls back to the app name for that case.
                applyPerEntity = (ApplyPermissionEntity) extras.getSerializable(BUNDLE_PERMISSION_ENTITY);
            } else {
                applyPerEntity = new ApplyPermissionEntity();
                applyPerEntity.setName(mContext.getResources().getString(R.string.app_name));
                SpannableTextEntity secondLineStartEntity = new SpannableTextEntity("开启权限", Color.WHITE, 1f, false);
                applyPerEntity.setHintBefore(secondLineStartEntity.setStyle(Typeface.BOLD));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Both the confirm button and the close area simply finish; the activity does not request
        // any permission itself.
        int id = view.getId();
        // 确定 / 关闭
        if (id == R.id.bt_dialog_appluy_permission || id == R.id.cl_close_main) {
            finish();
        }
    }

    TextView mTvDes;

    @Override
    protected void initHead() {
        // The handler, the view references and the click listeners are set up here; initContent
        // depends on mTvDes being bound at this point.
        mHandler = new MyHandler(this);
        mTvDes = binding.tvDialogAppluyPermission;
        closeBinding = binding.itemCloseAdDrak;
        closeBinding.clCloseMain.setOnClickListener(this);
        permissionBinding = binding;
        permissionBinding.btDialogAppluyPermission.setOnClickListener(this);
    }

    @Override
    protected void initContent() {
        try {
            // Starts from empty text, then loads the spans in reading order: lead-in, "找到",
            // bracketed name, "开启权限", trailing hint.
            mTvDes.setText("");
            if (applyPerEntity != null) {
                if (applyPerEntity.getHintBefore() != null) {
                    TextViewSpannable.getInstance().loadData(mTvDes, applyPerEntity.getHintBefore());
                }
            }
            SpannableTextEntity secondLineStartEntity = new SpannableTextEntity("找到", R.color.text_color_ad_hint, 0.8f, true);
            // Example: the default entity with app name X produces "开启权限找到[X]开启权限", because the
            // default lead-in repeats the closing phrase.
            String name = applyPerEntity != null ? applyPerEntity.getName() : mContext.getResources().getString(R.string.app_name);
            SpannableTextEntity secondLineCenterEntity = new SpannableTextEntity("[" + name + "]", R.color.bg_window_start, 0.8f, false);
            SpannableTextEntity secondLineEndEntity = new SpannableTextEntity("开启权限", R.color.text_color_hint, 0.8f, false);
            TextViewSpannable.getInstance().loadData(mTvDes, secondLineStartEntity);
            TextViewSpannable.getInstance().loadData(mTvDes, secondLineCenterEntity);
            TextViewSpannable.getInstance().loadData(mTvDes, secondLineEndEntity);
            if (applyPerEntity != null && applyPerEntity.getHintAfter() != null) {
                TextViewSpannable.getInstance().loadData(mTvDes, applyPerEntity.getHintAfter());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initLogic() {
    }

    MyHandler mHandler;
    private static final int MSG_LOAD_ANIM = 100;

    @Override
    public void onResume() {
        super.onResume();
        // Delays the animation 300 ms after resume; if destroyClose has already cleared the
        // handler, loadLottieView is called directly instead.
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(MSG_LOAD_ANIM, 300);
        } else {
            loadLottieView();
        }
    }

    private void loadLottieView() {
    }

    @Override
    protected void pauseClose() {
    }


    @Override
    protected void destroyClose() {
        if (mHandler != null) {
            // Passing null removes every pending message, so no delayed MSG_LOAD_ANIM reaches a
            // destroyed activity.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * An inner class, so handleMessage calls the outer activity's loadLottieView directly instead
     * of going through mActivity.
     */
    protected class MyHandler extends Handler {

        private final WeakReference<Activity> mActivity;

        protected MyHandler(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_ANIM:
                    loadLottieView();
                    break;
            }
        }
    }


}
