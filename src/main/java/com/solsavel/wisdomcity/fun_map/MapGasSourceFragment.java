/*
 * Shows pollution sources on an AMap map. initHead creates the presenter once and wires up the
 * search box, the warning card and the recenter button. initMapView creates and styles the map,
 * and initLogic builds a MapDrawGasSourceControl on that map and asks the presenter for the site
 * list. When the list arrives, onGetSiteList keeps it, hands it to the search view and draws all
 * points; the recenter button later redraws from that kept copy. The camera position lives in a
 * static field, so every instance of this fragment shares it.
 */
package com.solsavel.wisdomcity.fun_map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseMapFragment;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.constant.enumdata.ModuleAuthorityEnum;
import com.solsavel.wisdomcity.constant.module_manager.MapModulesManager;
import com.solsavel.wisdomcity.databinding.FragmentPolmapSourceBinding;
import com.solsavel.wisdomcity.fun_map.bean.MapGasSourceBean;
import com.solsavel.wisdomcity.fun_map.gas_source.warning_act.MapWraningActivity;
import com.solsavel.wisdomcity.fun_map.map.MapDrawGasSourceControl;
import com.solsavel.wisdomcity.fun_map.net.PolMapGasNetPresenter;
import com.solsavel.wisdomcity.fun_map.net.PolMapNetView;
import com.solsavel.wisdomcity.fun_map.view.search.local.MapGasSourceSearchView;

/**
 * 污染源地图
 */
public class MapGasSourceFragment
        extends BaseMapFragment
        implements PolMapNetView<MapGasSourceBean> {


    /**
     * The string is stored under the "data" key of the fragment's arguments.
     */
    public static Fragment getInstance(String datas) {
        Bundle bundle = new Bundle();
        bundle.putString("data", datas);
        MapGasSourceFragment fragment = new MapGasSourceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    FragmentPolmapSourceBinding mBinding;
    PolMapGasNetPresenter mPresenter;

    public MapGasSourceFragment() {
        super(R.layout.fragment_polmap_source);
    }

    @Override
    public View bindView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        mBinding = FragmentPolmapSourceBinding.inflate(layoutInflater,viewGroup,false);
        return mBinding.getRoot();
    }

    @Override
    protected void initHead() {
        // The null check keeps one presenter per fragment instance, even if initHead runs again.
        if (mPresenter == null) {
            mPresenter = new PolMapGasNetPresenter();
            mPresenter.attachView(this);
        }


        mapView = mBinding.mapPolSource;
        mBinding.viewSourceMapSearch.bindActivity(getActivity());
        // Picking a search result draws only that one source through the map control.
        mBinding.viewSourceMapSearch.bindListener(new MapGasSourceSearchView.SourceSearchListener<MapGasSourceBean.DataBean>() {
            @Override
            public void onItemClickListener(MapGasSourceBean.DataBean dataBean) {
                mMapControl.drawPoint(dataBean);
            }
        });
        // The warning card is shown and clickable only when the gas-warning map module is open;
        // otherwise it is hidden and takes no space.
        if (MapModulesManager.INSTANCE.getMap_gas_warn().getOpenState() == ModuleAuthorityEnum.OPEN) {
            mBinding.cardviewPmsouCenterWarn.setVisibility(View.VISIBLE);
            mBinding.cardviewPmsouCenterWarn.setOnClickListener(v -> {
                MapWraningActivity.start(getActivity());
            });
        } else {
            mBinding.cardviewPmsouCenterWarn.setVisibility(View.GONE);
        }

        // Recentering calls initLagLnt and then redraws every kept source; before the first
        // successful load, drawPoints does nothing.
        mBinding.ivPmsouCenterPoint.setOnClickListener(v -> {
            initLagLnt();
            drawPoints();
        });

        mBinding.viewPmsouInfoHint.bindSrc(R.drawable.iv_map_gas);
    }

    @Override
    protected void initMapView(Bundle savedInstanceState) {
        if (mapView!=null){
            mapView.onCreate(savedInstanceState);
            // aMap is assigned here and later passed to MapDrawGasSourceControl in initLogic, so
            // initLogic depends on this branch having found a map view.
            aMap = mapView.getMap();
            initLagLnt();
            setMapCustomStyleFile(getContext());
            initUiSetting();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void bindLifecycle() {
        // mPresenter is created in initHead, so this relies on initHead having run first.
        getLifecycle().addObserver(mPresenter);
        getLifecycle().addObserver(mBinding.viewSourceMapSearch);
        getLifecycle().addObserver(mBinding.viewPmsouInfoHint);
        // The warning view is observed only for non-enterprise users; unBindLifecycle repeats the
        // same check so that each add is paired with a remove.
        if (!UserInfoConstantKt.isEnterPriseType())
        getLifecycle().addObserver(mBinding.viewPmsouWarn);
    }

    @Override
    protected void unBindLifecycle() {
        getLifecycle().removeObserver(mPresenter);
        getLifecycle().removeObserver(mBinding.viewSourceMapSearch);
        getLifecycle().removeObserver(mBinding.viewPmsouInfoHint);
        if (!UserInfoConstantKt.isEnterPriseType())
        getLifecycle().removeObserver(mBinding.viewPmsouWarn);
    }

    @Override
    protected void initLogic() {
        mMapControl = new MapDrawGasSourceControl(getActivity(),aMap);
        getLifecycle().addObserver(mMapControl);
        // The result comes back through onGetSiteList.
        mPresenter.getGasSiteList();

    }

    MapDrawGasSourceControl mMapControl;

    MapGasSourceBean mapGasSourceBean;
    @Override
    public void onGetSiteList(boolean state, String searchName, MapGasSourceBean data) {
        if (state) {
            mapGasSourceBean = data;
            mBinding.viewSourceMapSearch.bindDatas(data);
            drawPoints();
        } else {
            LOGE("获取数据失败，已经播放结束，不获取下一条数据");
        }
    }

    private void drawPoints() {
        if (mapGasSourceBean != null)
        mMapControl.drawPoints(mapGasSourceBean.getData());
    }

    @Override
    public void loadingShow() {
        LOG("loadingShow");
        setLoading(true);
    }

    @Override
    public void loadingDissmis() {
        LOG("loadingDissmis");
        setLoading(false);
    }

    @Override
    public void loginOut() {

    }

    public static final LatLng JINCHENG = MapConstant.INSTANCE.getJINCHENG();
    @Override
    protected LatLng getTarget() {
        return MapGasSourceFragment.JINCHENG;
    }

    /**
     * Because this field is static, a position stored through setCameraPosition outlives any one
     * instance of this fragment and is shared by all of them.
     */
    protected static CameraPosition cameraPosition;
    @Override
    protected CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    @Override
    protected void setCameraPosition(CameraPosition cameraPosition) {
        MapGasSourceFragment.cameraPosition = cameraPosition;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



}
