/*
 * Abstract base Activity that registers itself with LibApplicationData on creation and unregisters
 * on destruction. From onCreate it calls the subclass hooks initBundle, initHead, bindLifecycle
 * and initLogic in that order. It owns a single reusable loading dialog toggled by setLoading.
 * Teardown is split into pauseClose on every pause, plus destroyClose when finishing and again on
 * destroy.
 */
package belvedor.libztframework.jitpack;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import belvedor.libztframework.R;
import belvedor.libztframework.context.LibApplicationData;
import belvedor.libztframework.context.LibPreferenceEntity;
import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.view.dialog.DialogUIUtils;

public abstract class FBaseVBFragmentActivity extends FragmentActivity {

    public String TAG;
    public AlertDialog.Builder login_dialog;
    protected Context mContext;
    protected Dialog mBuildDialog;
    protected Boolean isShowLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the shared context from LibApplicationData rather than this Activity; the loading
        // dialog below is built with this Activity instead.
        mContext = LibApplicationData.context;

        LibApplicationData.getInstance().addActivity(this);
        initBundle();
        initHead();
        bindLifecycle();
        initLogic();


    }

    protected void initBundle() {

    }

    /**
     * 绑定Head
     */

    protected abstract void initHead();

    /**
     * 运行逻辑
     */
    protected abstract void initLogic();

    /**
     * 绑定生命周期
     */
    protected abstract void bindLifecycle();


    /**
     * 解除生命周期
     */
    protected abstract void unBindLifecycle();


    public boolean isLogin() {
        return LibPreferenceEntity.isLogin;

    }


    public void LOG(String data) {
        LOG(TAG, data);
    }

    protected void LOGE(String data) {
        LOGUtils.LOGE(TAG + " : " + data);
    }

    public void LOG(String tag, String data) {

        LOGUtils.LOG(tag + " " + data);
    }


    protected void setLoading(boolean isShowLoading) {
        setLoading(isShowLoading, "");
    }

    /**
     * The dialog is created once with the first message and reused afterwards; any exception from
     * building, showing or dismissing it is printed and ignored.
     */
    protected void setLoading(boolean isShowLoading, String data) {
        try {
            this.isShowLoading = isShowLoading;
            if (isShowLoading) {
                if (mBuildDialog == null) {
                    mBuildDialog = DialogUIUtils.showLoading(this, data, true, true, false, true).show();
                } else {
                    mBuildDialog.show();
                }
            } else {
                if (mBuildDialog != null) {
                    mBuildDialog.dismiss();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the target through the given context rather than this Activity; a null bundle adds no
     * extras.
     */
    public void readyGo(Context actContext, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(actContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        actContext.startActivity(intent);
    }


    /*********生命周期****************/
    protected abstract void pauseClose();

    @Override
    protected void onPause() {
        super.onPause();
        pauseClose();
        // Runs destroyClose early while finishing; onDestroy calls it again, so it must tolerate
        // repeated calls.
        if (isFinishing()) {
            LOG("onPause isFinishing" + " : " + isFinishing());
            destroyClose();
        }
    }


    protected abstract void destroyClose();

    @Override
    protected void onDestroy() {
        LOG("onDestroy");
        // Only a dialog that is currently showing is dismissed, and the field keeps its reference.
        if (mBuildDialog != null && mBuildDialog.isShowing()) {
            mBuildDialog.dismiss();
        }
        super.onDestroy();
        // These steps run in order inside one try block: if unBindLifecycle or the view swap
        // throws, destroyClose and removal from LibApplicationData are skipped.
        try {
            unBindLifecycle();
            setContentView(R.layout.view_null);
            destroyClose();
            LibApplicationData.getInstance().removeActivity(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
