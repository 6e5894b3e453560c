/*
 * Base activity built on ViewBinding. onCreate sets the binding root as content, inflates a
 * separate title binding, registers the activity with LibApplicationData, and runs initTitle,
 * initBundle, initHead, initContent and initLogic in order. Any exception during onCreate is
 * printed and swallowed, so the remaining steps are skipped. Teardown calls pauseClose on every
 * pause and destroyClose when finishing. onDestroy dismisses the loading dialog, replaces the
 * content view, calls destroyClose again, unregisters the activity and clears an
 * InputMethodManager field.
 */
package com.solsavel.wisdomcity.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.context.ApplicationData;
import com.solsavel.wisdomcity.databinding.TitleViewBinding;

import belvedor.libztframework.context.LibApplicationData;
import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.net.NetManagerUtile;
import belvedor.libztframework.view.dialog.DialogUIUtils;

import java.lang.reflect.Field;

public abstract class BasePopActivity<T extends ViewBinding> extends AppCompatActivity {
    public T binding;
    /**
     * Application context assigned at field initialisation, not this activity. It is used for
     * system services and the connectivity check.
     */
    public Context mContext = ApplicationData.getContext();
    public String TAG = this.getClass().getName();
    /**
     * Inflated with no parent, and this class never adds its root to the content view.
     */
    protected TitleViewBinding titleViewBinding;
    protected boolean isPause = false;//页面是否暂停
    /**
     * Set by both onBackPressed and onDestroy.
     */
    protected boolean isBackFinish; //是否触发销毁
    public InputMethodManager imm;

    public ImageView iv_tiv_stb_fill;
    public ConstraintLayout cl_tiv_main;
    public ImageView mBtnLeft, mTitleLine;
    public TextView mTvLeft;

    protected Dialog mBuildDialog;//loading dialog
    protected Boolean isShowLoading = false;

    //activity 生命周期 初始化
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // getViewBinding runs before setContentView. A null return makes getRoot throw, the
            // catch below handles it, and none of the init hooks run.
            binding = getViewBinding();
            setContentView(binding.getRoot());
            titleViewBinding = TitleViewBinding.inflate(getLayoutInflater());
            LibApplicationData.getInstance().addActivity(this);
            // Runs first so that the title view fields are filled before subclass hooks use them.
            initTitle();
            initBundle();
            initHead();
            initContent();
            initLogic();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initTitle() {
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            iv_tiv_stb_fill = titleViewBinding.ivTivStbFill;
            cl_tiv_main = titleViewBinding.clTivMain;
            mBtnLeft = titleViewBinding.ivTivLeft;
            mTvLeft = titleViewBinding.tvTivLeft;
            mTitleLine = titleViewBinding.ivTivLine;
            if (mBtnLeft != null)
                mBtnLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Hides the keyboard before leaving. If onBackClick returns true, the
                        // click is consumed and onBackPressed is skipped.
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        if (!onBackClick()) {
                            onBackPressed();
                        }
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Default false, so a click on the title back button falls through to onBackPressed.
     */
    protected boolean onBackClick() {
        return false;
    }

    //初始化传递参数
    protected void initBundle() {
    }

    //初始化头部
    protected abstract void initHead();

    //初始化内容
    protected abstract void initContent();

    //初始化数据
    protected abstract void initLogic();

    //初始化绑定
    protected abstract T getViewBinding();

    //页面暂停时的释放处理
    protected abstract void pauseClose();

    //销毁方式
    protected abstract void destroyClose();

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        isBackFinish = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
        pauseClose();
        // When finishing, destroyClose runs here and again in onDestroy, so implementations must
        // tolerate being called twice.
        if (isFinishing()) {
            destroyClose();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isBackFinish = true;
        try {
            if (mBuildDialog != null && mBuildDialog.isShowing()) {
                mBuildDialog.dismiss();
            }
            // Replaces the content with an empty layout before destroyClose and unregistering.
            setContentView(R.layout.view_null);
            destroyClose();
            LibApplicationData.getInstance().removeActivity(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            fixLeak(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Static, so it is shared by every instance. The field lookup happens at most once per process
     * while it stays non-null.
     */
    private static Field field;
    private static boolean hasField = true;

    /**
     * 通过反射清空 InputMethodManager 的 mLastSrvView，避免内存泄漏
     *
     * @param context
     */
    public static void fixLeak(Context context) {
        try {
            // Returns at once on API levels above 23, so the reflection only runs on 23 and below.
            if (Build.VERSION.SDK_INT > 23) {
                return;
            }

            if (!hasField) {
                return;
            }

            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }

            String[] arr = new String[]{"mLastSrvView"};
            for (String param : arr) {
                try {
                    // Cached after the first successful lookup. Any reflection failure is printed
                    // by the inner catch and the loop continues.
                    if (field == null) {
                        field = imm.getClass().getDeclaredField(param);
                    }
                    if (field == null) {
                        hasField = false;
                    }
                    if (field != null) {
                        field.setAccessible(true);
                        // Clears the field on the current InputMethodManager instance so that it
                        // no longer holds a view.
                        field.set(imm, null);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        } catch (Exception ignored) {
        }
    }

    //设置不传递参数loading
    protected void setLoading(boolean isShow) {
        setLoading(isShow, "");
    }

    //设置loading的提示文字
    protected void setLoading(boolean isShow, String context) {
        try {
            this.isShowLoading = isShow;
            if (isShow) {
                if (mBuildDialog == null) {
                    mBuildDialog = DialogUIUtils.showLoading(this, context, true, true, false, true).show();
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
     * 请求失败处理：检测网络并关闭loading
     *
     * @param msg
     */
    public void error(String msg, int code) {
        // Runs a connectivity check and then hides the loading dialog. msg and code are not read
        // here.
        NetManagerUtile.isNetConnect(mContext);
        setLoading(false);
    }

    /**
     * 页面跳转，bundle 不为空时传递参数
     *
     * @param clazz 目标页面
     */
    public void readyGo(Context actContext, Class<?> clazz, Bundle bundle) {
        // Starts from the given context, which may be a different activity. Extras are only
        // attached when the bundle is non-null.
        Intent intent = new Intent(actContext, clazz);
        if (bundle != null)
            intent.putExtras(bundle);
        actContext.startActivity(intent);
    }

    public void LOG(String data) {
        LOG(TAG, data);
    }

    public void LOG(String TAG, String data) {
        // Joins the tag and the data with one space.
        LOGUtils.LOG((TAG + " " + data));
    }


}
