/*
 * Runs a local search panel over gas source data handed in by bindDatas, which also makes the
 * panel visible. It uses the same layout and the same two-role search icon as a site search panel.
 * A search starts from the icon or from the Enter key. searchData hides the keyboard, creates and
 * attaches the presenter on first use, and passes the typed text with the stored dataset. Results
 * arrive in onGetSiteList, which fills or empties the adapter. Emptying the text also empties the
 * list, and a picked row resets the panel and goes to the optional listener.
 */
package com.solsavel.wisdomcity.fun_map.view.search.local;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.view.BaseVBViewCL;
import com.solsavel.wisdomcity.databinding.ViewMapSearchBinding;
import com.solsavel.wisdomcity.fun_map.adapter.GasSourceSearchAdapter;
import com.solsavel.wisdomcity.fun_map.bean.MapGasSourceBean;
import com.solsavel.wisdomcity.fun_map.net.LocalSearchMapNetView;
import com.solsavel.wisdomcity.fun_map.net.PolMapGasSearchPresenter;
import com.solsavel.wisdomcity.fun_pol_sou.view.adapter.OnRecItemClickListener;

import java.util.List;

public class MapGasSourceSearchView extends BaseVBViewCL<PolMapGasSearchPresenter, ViewMapSearchBinding>
        implements LocalSearchMapNetView<MapGasSourceBean.DataBean> {

    /**
     * Declared raw, so the picked DataBean is passed straight to onItemClickListener; a null
     * listener is tolerated.
     */
    SourceSearchListener listener;
    CardView searchGroup;
    RecyclerView mRecyclerView;
    CardView recyclerGroup;
    EditText mEditTextSearch;
    GasSourceSearchAdapter mAdapter;
    /**
     * Full dataset to search, stored by bindDatas and given to the presenter with every query; it
     * stays null until bindDatas is called.
     */
    MapGasSourceBean mDatas;
    public MapGasSourceSearchView(Context context) {
        super(context, R.layout.view_map_search);
    }

    public MapGasSourceSearchView(Context context, AttributeSet attrs) {
        super(context, attrs,R.layout.view_map_search);
    }

    @Override
    public void bindView() {
        binding = ViewMapSearchBinding.bind(rootView);
    }

    public void bindListener(SourceSearchListener listener){
        this.listener = listener;
    }

    /**
     * Storing the data and showing the view happen together, so the panel appears only once there
     * is something to search.
     */
    public void bindDatas(final MapGasSourceBean mBean){
        mDatas = mBean;
        showView();
    }

    @Override
    public void initView() {
        TAG = this.getClass().getSimpleName();
        searchGroup = binding.cardviewMapSiteSearch;
        recyclerGroup = binding.cardviewMapSiteRecycler;
        mRecyclerView = binding.recyclerMapSiteSearch;
        mEditTextSearch = binding.etMapSiteSearch;
        initRecyclerView();
        binding.ivMapSiteSearchVis.setOnClickListener(v->{
            // INVISIBLE card means the panel is closed, so the click opens it; otherwise it
            // searches without clearing old rows first, and they stay until onGetSiteList replaces
            // or clears them.
            if(View.INVISIBLE==searchGroup.getVisibility()){ //开启搜索
                searchGroup.setVisibility(View.VISIBLE);
                binding.ivMapSiteSearchVis.setVisibility(View.INVISIBLE);
            }else{ //执行搜索
                LOG("search"+mEditTextSearch.getText().toString());
                recyclerGroup.setVisibility(View.VISIBLE);
                searchData();
            }
        });
        binding.ivMapSiteSearchClear.setOnClickListener(v->{
            LOG("clear"+mEditTextSearch.getText().toString());
            //清空recycler的数据
            if(mAdapter!=null)mAdapter.clearView();
            recyclerGroup.setVisibility(View.GONE); //隐藏
            mEditTextSearch.setText("");
        });
        binding.ivMapSiteSearchClose.setOnClickListener(v->{
            // Resets only an open card and fires no callback; the result card's visibility is left
            // as it is.
            if(searchGroup.getVisibility() == View.VISIBLE){
                searchGroup.setVisibility(View.INVISIBLE);
                mEditTextSearch.setText("");
                //显示搜索按钮
                binding.ivMapSiteSearchVis.setVisibility(View.VISIBLE);
            }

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

                // Every path that empties the text (clear icon, close icon, row click) also
                // empties the list through this line.
                if(editable.length()<=0 && mAdapter!=null)mAdapter.clearView();
            }
        });

        mEditTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Some editor actions arrive with a null event; those return false so the default
                // handling runs.
                if (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()) {//是回车键
                    // The key-down is consumed without searching, so one Enter press gives one
                    // search, on key-up.
                    if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }
                    // Empty text is ignored, but the key is still consumed by the return below.
                    if(mEditTextSearch.getText().toString().length()>0){recyclerGroup.setVisibility(View.VISIBLE);searchData();}
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onResumeview() {
    }

    private void initRecyclerView() {
        //创建默认的线性LayoutManager
        mAdapter = new GasSourceSearchAdapter(mContext,
                new OnRecItemClickListener<MapGasSourceBean.DataBean>() {
                    @Override
                    public void onItemClick(MapGasSourceBean.DataBean bean, int position) {
                        LOG("onItemClick"+bean.getName().toString());
                        //隐藏控件，修改搜索按钮
                        searchGroup.setVisibility(View.INVISIBLE);
                        recyclerGroup.setVisibility(View.GONE);
                        mEditTextSearch.setText("");
                        //显示搜索按钮
                        binding.ivMapSiteSearchVis.setVisibility(View.VISIBLE);
                        // Unlike the close icon, a row click notifies the listener, passing the
                        // picked bean.
                        if(listener !=null)listener.onItemClickListener(bean);
                    }
                });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL); //垂直排列
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void searchData() {
        String searchVal = mEditTextSearch.getText().toString();
        //关闭软键盘
        if (mActivity != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
        // Created once and attached to this view; later searches reuse it.
        if(mPre==null){
            mPre = new PolMapGasSearchPresenter();
            mPre.attachView(this);
        }
        // Passes whatever mDatas holds, including null if bindDatas was never called.
        mPre.searchData(searchVal,mDatas);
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
    public void onGetSiteList(boolean isOk, String foundMsg, List<MapGasSourceBean.DataBean> mBean) {
        // On success the adapter gets the message and the filtered list; on failure it is emptied.
        if(isOk){
            //设置数据
            mAdapter.setDatas(foundMsg, mBean);
        }else{
            mAdapter.clearView();
        }
    }

    @Override
    public void onPauseView() {

    }

    @Override
    public void onDestoryView() {
        LOG("onDestoryView");
    }


    /**
     * Generic in the picked item's type, although the field above uses it raw.
     */
    public interface SourceSearchListener<T> {
        void onItemClickListener(T t);

    }
}
