/*
 * Runs a collapsible map search panel: a search card, a clear icon, a close icon and a result list
 * fed by a presenter. The search icon has two roles. While the card is hidden, a click opens the
 * card. Otherwise a click clears the old rows, shows the result card and calls searchData, which
 * hides the keyboard, creates and attaches the presenter on first use, and sends the text with a
 * time value. Results come back through onGetSiteList, which fills or empties the adapter. Closing
 * the panel or picking a row resets the panel and reports to the optional listener.
 */
package com.solsavel.wisdomcity.fun_map.view.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.constant.eventbus.EventBusMessage;
import com.solsavel.wisdomcity.databinding.ViewMapSearchBinding;
import com.solsavel.wisdomcity.fun_map.adapter.SiteSearchAdapter;
import com.solsavel.wisdomcity.fun_map.bean.MapSiteListBean;
import com.solsavel.wisdomcity.fun_map.net.PolMapNetView;
import com.solsavel.wisdomcity.fun_map.net.PolMapSiteSearchPresenter;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.OnRecItemClickListener;

import org.greenrobot.eventbus.Subscribe;

public class MapSiteSearchView extends BaseVBViewCL<PolMapSiteSearchPresenter, ViewMapSearchBinding>
        implements PolMapNetView<MapSiteListBean> {

    /**
     * Optional: every call through it is null-checked, so without bindListener the panel still
     * works but reports nothing and searches use the device clock.
     */
    SiteSearchListener listener;
    CardView searchGroup;
    RecyclerView mRecyclerView;
    CardView recyclerGroup;
    EditText mEditTextSearch;
    SiteSearchAdapter mAdapter;
    /**
     * Holds the last successful response only; a failed response leaves it as it was.
     */
    MapSiteListBean siteListBean;
    String day = "";
    String hour = "";
    public MapSiteSearchView(Context context) {
        super(context, R.layout.view_map_search);
    }

    public MapSiteSearchView(Context context, AttributeSet attrs) {
        super(context, attrs,R.layout.view_map_search);
    }

    @Override
    public void bindView() {
        binding = ViewMapSearchBinding.bind(rootView);
    }

    public void bindListener(SiteSearchListener listener){
        this.listener = listener;
    }

    public void bindTime(String day,String hour){
        this.day = day;
        this.hour = hour;
    }

    @Override
    public void initView() {
        TAG = this.getClass().getSimpleName();
        showView();
        searchGroup = binding.cardviewMapSiteSearch;
        recyclerGroup = binding.cardviewMapSiteRecycler;
        mRecyclerView = binding.recyclerMapSiteSearch;
        mEditTextSearch = binding.etMapSiteSearch;
        initRecyclerView();
        // The icon's role depends on the card state: INVISIBLE means the panel is closed, so the
        // click opens it; VISIBLE or GONE runs a search.
        binding.ivMapSiteSearchVis.setOnClickListener(v->{
            LOG("ivMapSiteSearchVis click");
            if(View.INVISIBLE==searchGroup.getVisibility()){ //开启搜索
                searchGroup.setVisibility(View.VISIBLE);
                if (listener != null) listener.onSearchViewOpen();
                binding.ivMapSiteSearchVis.setVisibility(View.INVISIBLE);
            }else{ //执行搜索
                LOG("search"+mEditTextSearch.getText().toString());
                //清空数据
                clearAdapterData();
                recyclerGroup.setVisibility(View.VISIBLE);
                searchData();
            }
        });
        binding.ivMapSiteSearchClear.setOnClickListener(v->{
            LOG("clear"+mEditTextSearch.getText().toString());
            //清空recycler的数据
            clearAdapterData();
            // GONE rather than INVISIBLE so the empty result card takes no layout space.
            recyclerGroup.setVisibility(View.GONE);
            // Emptying the text fires afterTextChanged, which hides the clear icon and makes the
            // search icon INVISIBLE until something is typed again.
            mEditTextSearch.setText("");
        });
        binding.ivMapSiteSearchClose.setOnClickListener(v->{
            if(searchGroup.getVisibility() == View.VISIBLE){
                searchGroup.setVisibility(View.INVISIBLE);
                // This must come before the next line: setText("") makes the watcher hide the
                // search icon, and the next line shows it again for the closed panel.
                mEditTextSearch.setText("");
                //显示搜索按钮
                binding.ivMapSiteSearchVis.setVisibility(View.VISIBLE);
                if (listener != null) listener.onSearchViewClose();
            }
            // Runs whether or not the card was open, so the result card is always hidden after a
            // close click.
            recyclerGroup.setVisibility(View.GONE);

        });
        mEditTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //true为展示iv_clear,false为不展示iv_clear
                binding.ivMapSiteSearchVis.setVisibility((editable.length() > 0) ? View.VISIBLE : View.INVISIBLE);
                binding.ivMapSiteSearchClear.setVisibility((editable.length() <= 0) ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * 清空adapter数据
     */
    private void clearAdapterData() {
        // The adapter is created in initRecyclerView, so this guard only matters before initView
        // has run.
        if(mAdapter!=null)mAdapter.clearView();
    }

    @Override
    public void onResumeview() {

    }

    @Subscribe
    public void getEventBus(EventBusMessage<Boolean> msg){

    }

    private void initRecyclerView() {
        //创建默认的线性LayoutManager
        mAdapter = new SiteSearchAdapter(mContext,
                new OnRecItemClickListener<MapSiteListBean.DataBean.SiteBean>() {
                    @Override
                    public void onItemClick(MapSiteListBean.DataBean.SiteBean siteBean, int position) {
                        LOG("onItemClick"+siteBean.toString());
                        //隐藏控件，修改搜索按钮
                        searchGroup.setVisibility(View.INVISIBLE);
                        recyclerGroup.setVisibility(View.GONE);
                        mEditTextSearch.setText("");
                        //显示搜索按钮
                        binding.ivMapSiteSearchVis.setVisibility(View.VISIBLE);
                        if (listener != null) listener.onSearchViewClose();
                        if(listener !=null)listener.onItemClickListener(siteBean);
                    }
                });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL); //垂直排列
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void searchData() {
        String searchVal = mEditTextSearch.getText().toString();
        long mill = System.currentTimeMillis();
        // The listener's value fully replaces the device clock whenever a listener is bound.
        if(listener!=null)mill = listener.getTimeMillis();
        //关闭软键盘
        if (mActivity != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
        // Created once and attached to this view; later searches reuse the same presenter.
        if(mPre==null){
            mPre = new PolMapSiteSearchPresenter();
            mPre.attachView(this);
        }
        mPre.searchSite(mill,searchVal);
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
    public void onGetSiteList(boolean isOk,String foundMsg,MapSiteListBean mBean) {
        // On success the adapter gets foundMsg together with the list from getGk(); on failure the
        // rows are cleared but the result card keeps its visibility.
        if(isOk){
            siteListBean = mBean;
            //设置数据
            mAdapter.setDatas(foundMsg, mBean.getData().getGk());
        }else{
            clearAdapterData();
        }
    }

    @Override
    public void onPauseView() {
    }

    @Override
    public void onDestoryView() {
        LOG("onDestoryView");
    }
}
