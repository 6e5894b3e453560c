/*
 * Card that shows how many entries yesterday's unorganized online-monitoring exceedance data
 * holds, under a fixed title set in initView. refreshViewData creates and attaches a
 * YetUnorganizedExcNetPresenter on first use and asks it for data. The result comes back through
 * onNetResponse, which switches the card to its success or failure state and fills in the count.
 */
package com.solsavel.wisdomcity.fun_map.gas_source.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewCardMwYesunorgExceedBinding;
import com.solsavel.wisdomcity.fun_map.gas_source.bean.YestUnorgExceedBean;
import com.solsavel.wisdomcity.fun_map.gas_source.net.YetUnorganizedExcNetPresenter;
import com.solsavel.wisdomcity.net.OnNetView;

public class YesterdayUnORgExceedViewCL extends BaseVBViewCL<YetUnorganizedExcNetPresenter, ViewCardMwYesunorgExceedBinding> implements OnNetView<YestUnorgExceedBean> {




    public YesterdayUnORgExceedViewCL(Context context) {
        super(context, R.layout.view_card_mw_yesunorg_exceed);
    }

    public YesterdayUnORgExceedViewCL(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_card_mw_yesunorg_exceed);
    }


    @Override
    public void bindView() {
        binding = ViewCardMwYesunorgExceedBinding.bind(rootView);
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        showView();
        binding.tvYesunorgTitle.setText("昨日无组织在线监控超标");
    }

    @Override
    public void onResumeview() {

    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {

    }

    @Override
    public void refreshViewData() {
        super.refreshViewData();
        // The presenter is built lazily and kept. Later refreshes reuse the same attached
        // instance, and only the first call attaches this view.
        if(mPre == null){
            mPre = new YetUnorganizedExcNetPresenter();
            mPre.attachView(this);
        }
        mPre.getNetData();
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
    public void onNetResponse(boolean state, YestUnorgExceedBean data) {
        // Success needs both the flag and a non-null list, so a true flag with null data still
        // goes to the failure state.
        if(state && data.getData() != null){
            bindDataSuc();
            bindData(data);
        }else{
            bindDataFail();
        }
    }

    public void  bindData(YestUnorgExceedBean bean){
        bindDataSuc();

        // The number shown is the list size: three entries give "3", and the card reads "3 家". A
        // null list shows "-".
        String index = bean.getData() == null ? "-": bean.getData().size()+ "";
        binding.viewYesunorgTsp.bindData(index, " 家", 0.57f, "TSP");

    }
}
