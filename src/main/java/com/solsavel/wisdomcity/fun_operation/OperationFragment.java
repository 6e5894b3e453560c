/*
 * Hosts the operation page: a title view that offers date and pollutant selections, and a
 * pull-to-refresh layout. bindView inflates the binding, and initHead then keeps the refresh
 * layout and configures it. bindLifecycle registers the title view as a lifecycle observer and as
 * the selection listener; unBindLifecycle undoes both in reverse order. refresh, which runs once
 * from initLogic and on every pull, checks connectivity and shows a toast when offline; in both
 * cases it ends the refresh indicator. Selections from the title view are only logged.
 */
package com.solsavel.wisdomcity.fun_operation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragment;
import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum;
import com.solsavel.wisdomcity.databinding.FragmentFunOperationBinding;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.data.PopListData;
import com.solsavel.wisdomcity.view.popupwindow.OnPopListSelListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.ToastUtils;
import belvedor.libztframework.utils.net.NetManagerUtile;
import belvedor.libztframework.utils.time.CalendarDay;

public class OperationFragment extends BaseVBFragment implements OnPopListSelListener {

    /**
     * Defaults to today's date formatted as yyyyMMdd, and to AQI's service message for the
     * pollutant.
     */
    private String dateSer = CalendarDay.getInstance().getToday("yyyyMMdd");
    private String pollutantSer = PollutantEnum.AQI.getSerMsg();


    public static OperationFragment getInstance() {
        return new OperationFragment();
    }

    FragmentFunOperationBinding mBinding;

    public OperationFragment() {
        super(R.layout.fragment_fun_operation);
    }


    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentFunOperationBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    SmartRefreshLayout srl_home;


    @Override
    protected void initHead() {
        srl_home = mBinding.smartrefreshOperation;

        initSmartRefreshaLayout();
    }

    @Override
    public void onPopListSel(int type, PopListData dataBean) {
        // dataBean must not be null, because its getters are called before the type is examined.
        LOG("type" + type + " " + dataBean.getTitle() + " msg  : " + dataBean.getSerMsg());
        // The codes used here are 1001 (date) and 1002 (pollutant type), per the log text; any
        // other type falls through without effect.
        switch (type) {
            case 1001:
                LOG("切换时间");
                break;
            case 1002:
                LOG("切换污染物类型");
                break;
        }
    }


    @Override
    protected void bindLifecycle() {
        // Lets the title view receive this fragment's lifecycle events.
        getLifecycle().addObserver(mBinding.viewTitle);
        mBinding.viewTitle.setOnPopListSelListener(this);
    }

    @Override
    protected void unBindLifecycle() {
        // The listener is cleared before the observer is removed, mirroring bindLifecycle in
        // reverse.
        mBinding.viewTitle.setOnPopListSelListener(null);
        getLifecycle().removeObserver(mBinding.viewTitle);
    }

    @Override
    protected void initLogic() {
        // Runs the first refresh without waiting for a pull gesture.
        refresh();
    }

    private void initSmartRefreshaLayout() {
        /** 不可上啦加载 **/
        srl_home.setEnableLoadMore(false);
        // A pull gesture calls the same refresh as the first load.
        srl_home.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
    }

    /**
     * 刷新
     */
    private void refresh() {
        // When offline, a toast is shown and the indicator is finished; otherwise the pull spinner
        // would keep running. The method then returns early.
        if (!NetManagerUtile.isNetConnect()) {
            ToastUtils.showToast("" + getContext().getResources().getString(R.string.netstate_error));
            // srl_home is assigned in initHead; the null check keeps refresh from failing if it
            // runs before that.
            if (srl_home != null) {
                srl_home.finishRefresh();
                srl_home.finishLoadMore();
            }
            return;
        }

        // On the connected path the indicator is also ended right away.
        if (srl_home != null) {
            srl_home.finishRefresh();
            srl_home.finishLoadMore();
        }

    }

    @Override
    protected void pauseClose() {
        LOGUtils.LOG("life_cycle", "pauseClose");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void destroyClose() {

    }


}
