/*
 * Runs the home screen's title bar: a settings button, a notification entry with an unread dot,
 * and a scan button that stays hidden. EventBus events arrive only between onResumeview and
 * onPauseView, since those two methods register and unregister the view. showPushInfo shows the
 * notification entry, with a click handler, only when SetModulesManager allows push and
 * NotifyManager reports that push is initialised. Otherwise it hides the entry and removes its
 * listener. hasNewInfo shows or hides the dot. On resume the view either asks NotifyManager to
 * initialise again or refreshes the entry and the dot straight away.
 */
package com.solsavel.wisdomcity.main.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.constant.eventbus.EventBusMessage;
import com.solsavel.wisdomcity.constant.module_manager.SetModulesManager;
import com.solsavel.wisdomcity.databinding.TitleViewHomeBinding;
import com.solsavel.wisdomcity.login.SettingActivity;
import com.solsavel.wisdomcity.main.view.OnTitleBackListener;
import com.solsavel.wisdomcity.net.OnNetView;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.notify_push.NotifyManager;
import com.solsavel.wisdomcity.notify_push.view.NotifyActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeTitleViewCL extends BaseVBViewCL<BasePresenter, TitleViewHomeBinding> implements OnNetView {

    OnTitleBackListener onTitleBackListener;

    public HomeTitleViewCL(Context context) {
        super(context, R.layout.title_view_home);
    }

    public HomeTitleViewCL(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.title_view_home);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//注册方法
    public void getEventBus(EventBusMessage<Boolean> communityBeanEventBusMessage) {
        // Events with any other tag are ignored, and so is a matching tag whose payload is false.
        if (communityBeanEventBusMessage.eventTag.equals("EVENT_BUS_PUSH_INIT_SUC")) {
            //推送模块初始化成功
            if (communityBeanEventBusMessage.event) {
                LOG("初始化推送模块成功");
                // This is the path that shows the entry after the re-initialisation that
                // onResumeview starts.
                showPushInfo();
            }
        } else if (communityBeanEventBusMessage.eventTag.equals("EVENT_BUS_PUSH_NEW_INFO")) {
            //有新消息
            if (communityBeanEventBusMessage.event) {
                LOG("推送模块 有新消息");
                // This event can only turn the dot on; it is turned off when onResumeview reads
                // NotifyManager.hasNewInfo() and gets false.
                hasNewInfo(true);
            }
        }
    }

    @Override
    public void bindView() {
        // Every other method here reads binding, so it has to be assigned before any of them run.
        binding = TitleViewHomeBinding.bind(rootView);
    }

    @Override
    public void initView() {
        showView();
        TAG = getClass().getName();
        //设置
        binding.ivTivhLeft.setOnClickListener(view -> {
            // With no host activity, a click does nothing.
            if (mActivity != null) {
                SettingActivity.start(mActivity);
            }
        });
        //消息
        showPushInfo();
        //扫一扫
        binding.ivTivScaning.setVisibility(View.GONE);
        // The button is hidden, but the listener is still set; a click only logs a message.
        binding.ivTivScaning.setOnClickListener(view -> {
            if (mActivity != null) {
                LOG("打开扫一扫");
            } else {
                LOGE("mActivity == null");
            }
        });
    }

    private void showPushInfo() {
        //推送模块 没有消息图标显示
        if (SetModulesManager.INSTANCE.isClosePush()) {
            // The listener is removed as well as the view being hidden, so an entry made visible
            // earlier cannot still open notifications.
            binding.clTivhInfo.setOnClickListener(null);
            binding.clTivhInfo.setVisibility(View.GONE);
            LOG("当前用户级别，无权限查看推送消息");
            return;
        }
        if (!NotifyManager.INSTANCE.getInitState()) {
            binding.clTivhInfo.setOnClickListener(null);
            binding.clTivhInfo.setVisibility(View.GONE);
            LOGE("没有初始化成功");
            return;
        }
        binding.clTivhInfo.setVisibility(View.VISIBLE);
        binding.clTivhInfo.setOnClickListener(view -> {
            if (mActivity != null) {
                // NotifyManager is called before the notification screen starts; both are skipped
                // when there is no host activity.
                NotifyManager.INSTANCE.openNewInfo();
                NotifyActivity.start(mActivity);
            } else {
                LOGE("mActivity == null");
            }
        });
    }

    private void hasNewInfo(boolean state) {
        //推送模块 没有消息显示
        if (SetModulesManager.INSTANCE.isClosePush()) {
            // When push is switched off, the dot stays hidden whatever state is passed in.
            binding.ivTivInfoPoint.setVisibility(View.GONE);
            LOG("当前用户级别，无权限查看推送消息");
            return;
        }
        binding.ivTivInfoPoint.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResumeview() {
        // Each register call is paired with the unregister in onPauseView; EventBus throws if the
        // same subscriber is registered twice.
        EventBus.getDefault().register(this);
        //回到首页时 检查 推送是否没有初始化
        if (!NotifyManager.INSTANCE.getInitState()) {
            LOG("初始化推送");
            // This path changes neither the entry nor the dot; they update when the
            // EVENT_BUS_PUSH_INIT_SUC event arrives and calls showPushInfo.
            NotifyManager.INSTANCE.reloadInitDeviceId();
        } else {
            //检查是否有新推送消息，配合回到前台使用
            showPushInfo();
            hasNewInfo(NotifyManager.INSTANCE.hasNewInfo());
        }
    }

    @Override
    public void onPauseView() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestoryView() {

    }

    @Override
    public void refreshViewData() {

    }

    @Override
    public void setBackgroundColor(int color) {
        // Colours the inner clTivhMain layout, not this view.
        binding.clTivhMain.setBackgroundColor(color);
    }

    private void updateData() {

    }

    public void setLineVisiBility(int visiBility) {
        // Expects View.VISIBLE, View.INVISIBLE or View.GONE.
        binding.ivTivhLine.setVisibility(visiBility);
    }

    @Override
    public void loadingShow() {

    }

    @Override
    public void loadingDissmis() {

    }

    @Override
    public void loginOut() {

    }

    @Override
    public void onNetResponse(boolean isSuccess, Object data) {

    }


    public void setOnTitleBackListener(OnTitleBackListener listener) {
        this.onTitleBackListener = listener;
    }
}
