/*
 * Shows the over-limit list for sources other than organized ones, titled as TSP over-limit. It
 * reuses the organized layout binding and adapter, but hides the tab row. One presenter request is
 * sent from initHead, and a successful response fills the list once. There is no cached bean and
 * no tab state.
 */
package com.solsavel.wisdomcity.fun_map.gas_source.warning_act;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragmentActivity;
import com.solsavel.wisdomcity.databinding.ActivityYetOrganizedExceedBinding;
import com.solsavel.wisdomcity.fun_map.gas_source.adapter.YetOrganizedExceeAdapter;
import com.solsavel.wisdomcity.fun_map.gas_source.bean.YestUnorgExceedBean;
import com.solsavel.wisdomcity.fun_map.gas_source.net.YetUnorganizedExcNetPresenter;
import com.solsavel.wisdomcity.net.OnNetView;

import belvedor.libztframework.utils.StatusBarUtils;

/**
 * Inflates the same binding class as the organized screen, so views like llTabYetorgexc and
 * tvYetorgexcUnit exist here too.
 */
public class YetUnOrganizedExceedActivity extends BaseVBFragmentActivity<ActivityYetOrganizedExceedBinding>
        implements OnNetView<YestUnorgExceedBean> {

    //除有组织以外的超标报警
    public static void start(Context context) {
        // Launch failures are printed, not thrown.
        try {
            context.startActivity(getIntent(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes no extras, unlike the organized screen, because there is no tab to preselect.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, YetUnOrganizedExceedActivity.class);
        return intent;
    }


    RecyclerView mRecyView;
    YetOrganizedExceeAdapter mAdapter;
    YetUnorganizedExcNetPresenter mPresenter;

    @Override
    protected ActivityYetOrganizedExceedBinding getViewBinding() {
        return ActivityYetOrganizedExceedBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void bindLifecycle() {
        getLifecycle().addObserver(binding.viewTitle);
    }

    @Override
    protected void unBindLifecycle() {
        getLifecycle().removeObserver(binding.viewTitle);
    }

    @Override
    protected void initHead() {
        StatusBarUtils.init(this)
                .setColor(mContext.getResources().getColor(R.color.white, null))
                .setDrakStyle(true)
                .bind();
        initTitleView(binding.title);
        setTittle("TSP超标");
        mPresenter = new YetUnorganizedExcNetPresenter();
        mPresenter.attachView(this);
        // Hides the tab container; this screen has a single pollutant and no tab switching.
        binding.llTabYetorgexc.setVisibility(View.GONE);
        mRecyView = binding.recyclerYetorgexc;
        initRecyclerView();
        // The adapter is created in initRecyclerView before this request, so onNetResponse can
        // always use mAdapter.
        refresh();
    }


    private void refresh() {
        mPresenter.getNetData();
    }

    @Override
    protected void initLogic() {

    }

    @Override
    public void onNetResponse(boolean state, YestUnorgExceedBean data) {
        // The header labels and the unit label are set only on success; on failure they stay as
        // the layout left them.
        if (state) {
            binding.viewTitle.bindData("序号", "企业名称", "浓度", "时间");
            // Always uses the gas_unit string resource, because there is no per-tab unit choice
            // here.
            binding.tvYetorgexcUnit.setText(String.format(mContext.getString(R.string.format_unit),getResources().getString(R.string.gas_unit)));
            binding.tvYetorgexcUnit.setVisibility(View.VISIBLE);
            // Uses the adapter's unorganized setter, unlike the organized screen, which uses
            // setOrganizedDatas.
            mAdapter.setUnorganizedDatas(data.getData());
        } else {
            LOGE("暂无数据");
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

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyView.setLayoutManager(manager);
        mAdapter = new YetOrganizedExceeAdapter(mContext);
        mRecyView.setAdapter(mAdapter);
    }


    @Override
    protected void pauseClose() {

    }

    @Override
    protected void destroyClose() {

    }
}
