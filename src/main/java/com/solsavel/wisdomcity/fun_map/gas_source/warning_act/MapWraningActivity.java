/*
 * Warning-statistics screen that stacks four data cards and lets the user refresh them all at once
 * by pulling down. bindLifecycle registers each card as an observer of the activity lifecycle, and
 * unBindLifecycle removes the same four, so the two lists must stay in step when a card is added
 * or removed. initHead styles the status bar and title and hands the activity to the cards that
 * take it. It also makes a tap on the unorganized-exceedance card open its detail list and sets up
 * the refresh layout.
 */
package com.solsavel.wisdomcity.fun_map.gas_source.warning_act;

import android.content.Context;
import android.content.Intent;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragmentActivity;
import com.solsavel.wisdomcity.databinding.ActivityMapWarningBinding;

import belvedor.libztframework.utils.StatusBarUtils;
import belvedor.libztframework.utils.ToastUtils;
import belvedor.libztframework.utils.net.NetManagerUtile;

public class MapWraningActivity extends BaseVBFragmentActivity<ActivityMapWarningBinding> {

    public static void start(Context context) {
        try {
            context.startActivity(getIntent(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, MapWraningActivity.class);
        return intent;
    }

    @Override
    protected ActivityMapWarningBinding getViewBinding() {
        return ActivityMapWarningBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void bindLifecycle() {
        getLifecycle().addObserver(binding.viewYestExceed);
        getLifecycle().addObserver(binding.viewYestUnorgExceed);
        getLifecycle().addObserver(binding.viewMonitorDust);
        getLifecycle().addObserver(binding.viewMonitorRet);
        // viewMonitorRet receives the activity here, while viewMonitorDust and viewYestExceed
        // receive it in initHead.
        binding.viewMonitorRet.bindActivity(this);
    }

    @Override
    protected void unBindLifecycle() {
        getLifecycle().removeObserver(binding.viewYestExceed);
        getLifecycle().removeObserver(binding.viewYestUnorgExceed);
        getLifecycle().removeObserver(binding.viewMonitorDust);
        getLifecycle().removeObserver(binding.viewMonitorRet);
    }

    @Override
    protected void initHead() {
        StatusBarUtils
                .init(this)
                .setColor(mContext.getResources().getColor(R.color.white,null))
                .setDrakStyle(true)
                .bind();
        initTitleView(binding.title);
        setTittle("预警统计");
        binding.viewMonitorDust.bindActivity(this);
        binding.viewYestExceed.bindActivity(this);

        binding.viewYestUnorgExceed.setOnClickListener((views -> YetUnOrganizedExceedActivity.start(this)));
        initSmartRefreshaLayout();
    }



    @Override
    protected void initLogic() {

    }




    @Override
    protected void pauseClose() {

    }

    @Override
    protected void destroyClose() {

    }

    private void initSmartRefreshaLayout(){
        // Only pull-to-refresh is used on this screen; load-more is switched off.
        binding.smartrefreshMapWarning.setEnableLoadMore(false);
        binding.smartrefreshMapWarning.setOnRefreshListener(refreshLayout -> refresh());
    }

    private void refresh(){
        // When offline, the user sees the network error toast and the spinner is stopped so it
        // does not stay open.
        if (!NetManagerUtile.isNetConnect()){
            ToastUtils.showToast(""+getResources().getString(R.string.netstate_error));
            finisLoad();
            return;
        }

        // The spinner is closed before the cards reload, so it does not wait for their responses.
        // Each card then handles its own result.
        finisLoad();
        binding.viewYestExceed.refreshViewData();
        binding.viewYestUnorgExceed.refreshViewData();
        binding.viewMonitorDust.refreshViewData();
        binding.viewMonitorRet.refreshViewData();
    }

    private void finisLoad(){
        // Both finish calls are made so that whichever indicator is running gets stopped.
        if(binding.smartrefreshMapWarning != null){
            binding.smartrefreshMapWarning.finishRefresh();
            binding.smartrefreshMapWarning.finishLoadMore();
        }
    }


}
