/*
 * Shows gas source sites on an AMap map and handles taps on them. The constructor installs a
 * custom info window adapter and registers this object as the map's marker click and info window
 * click listener, so it must be built before any marker is tapped. drawPoints draws a batch
 * through the presenter after resetting its search state, while drawPoint draws one site and
 * centres the camera on it. A marker tap goes to an optional OnMapInfoWindowClickListener, and an
 * info window tap opens the enterprise source page only after a chain of permission checks passes.
 * When bound to a lifecycle, ON_DESTROY detaches the presenter and drops the map references.
 */
package com.solsavel.wisdomcity.fun_map.map;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.constant.enumdata.ModuleAuthorityEnum;
import com.solsavel.wisdomcity.constant.module_manager.MapModulesManager;
import com.solsavel.wisdomcity.context.ApplicationData;
import com.solsavel.wisdomcity.fun_map.bean.MapGasSourceBean;
import com.solsavel.wisdomcity.fun_map.enterprise_info.MapEnterpriseSourceActivity;
import com.solsavel.wisdomcity.fun_map.map.adapter.GasSouSiteInfoWindowAdapter;
import com.solsavel.wisdomcity.fun_map.map.thr.MapGasSouDrawPointPresenter;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.MathUtils;
import belvedor.libztframework.utils.StringUtils;
import belvedor.libztframework.utils.file.ListUtils;

import java.util.List;

/**
 * 地图上绘制 企业燃气源 站点 的容器
 * 堆放气泡 gas_site_bubble , 绘制点， 关联事件 等的 处理
 *
 */
public class MapDrawGasSourceControl implements LifecycleObserver, AMap.OnInfoWindowClickListener, AMap.OnMarkerClickListener {
    /**
     * Set to the class name in the constructor and used as the prefix of every log line written by
     * LOG and LOGE.
     */
    private String TAG = "";
    private Context mContext;
    protected AMap aMap;
    MapGasSouDrawPointPresenter mapDrawPointPresenter;

    /**
     * 自定义InfoWindow
     */
    GasSouSiteInfoWindowAdapter mInfoWindowAdapter;
    Activity mActivity;

    /**
     * 气泡状态
     */
    private int bubbleState = 10001;
    public static final int BUBBLE_Con = 10001;

    OnMapInfoWindowClickListener onMapInfoWindowClickListener;

    MarkBitmap markBitmap;

    /**
     * Binds this controller to the given map at once, replacing any info window adapter and click
     * listeners set on it before. The activity is kept for starting the detail page, while the
     * adapter's second argument and the marker bitmaps use the application context.
     */
    public MapDrawGasSourceControl(Activity activity, AMap aMap) {
        TAG = getClass().getName();
        this.aMap = aMap;
        mContext = ApplicationData.context;
        this.mActivity = activity;
        mapDrawPointPresenter = new MapGasSouDrawPointPresenter();
        mInfoWindowAdapter = new GasSouSiteInfoWindowAdapter(activity, mContext);
        aMap.setInfoWindowAdapter(mInfoWindowAdapter);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setOnMarkerClickListener(this);
        markBitmap = new MarkBitmap(mContext);

    }


    /**
     * Removes every overlay from the map, not only the gas source markers drawn by this class.
     */
    public void resetview() {
        aMap.clear();
    }

    /**
     * 绘制多个点  用于 地图页面
     *
     * @param dataBeans
     */
    public void drawPoints(List<MapGasSourceBean.DataBean> dataBeans) {
        // An empty list returns before the reset, so whatever the presenter drew last stays on the
        // map.
        if (ListUtils.isEmpty(dataBeans)) return;
        mapDrawPointPresenter.resetSearch();
        mapDrawPointPresenter.drawPoints(aMap, dataBeans, true);
    }

    /**
     * 绘制 单个 点 用于 搜索页面
     * @param dataBean
     */
    public void drawPoint(MapGasSourceBean.DataBean dataBean){
        mapDrawPointPresenter.drawSinglePoint(aMap,dataBean);
        // Latitude and longitude arrive as strings and go through a float parse before being
        // widened to double for the LatLng.
        double mlat = MathUtils.stringToFloat(dataBean.getLat());
        double mlon = MathUtils.stringToFloat(dataBean.getLon());
        LatLng mapAddPoint = new LatLng(mlat, mlon);
        // Jumps without animation to zoom 17 with tilt 0 and bearing 0, centred on the site, so a
        // site at lat 30.5 and lon 114.3 becomes the camera target at that close zoom.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                mapAddPoint, 17, 0, 0)));
    }


    /**
     * 点击 类型的markr 事件
     *
     * @param marker
     * @return
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returns false on every path so AMap still runs its own marker handling, such as showing
        // the info window built by the adapter; the listener is only notified.
        LOG("onMarkerClick ");
        // After onDestory the map reference is null, so a late tap is logged and ignored.
        if (null == aMap) {
            LOGE("onMarkerClick null == aMap ");

            return false;
        }
        if (null != onMapInfoWindowClickListener) {
            LOG("onMarkerClick notice observer");
            onMapInfoWindowClickListener.onMapInfoWionwClick(marker);
        }
        // 显示信息之后，不隐藏信息框
        return false;
    }


    /**
     * infoWindow 的点击事件, 站点详情页面
     *
     * @param marker
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        LOG("前往站点详情页面");
        if (null == aMap) {
            LOGE("onInfoWindowClick null == aMap ");
            return;
        }
        // Markers drawn for this map are expected to carry their DataBean as the marker object,
        // since any other object type makes this cast throw.
        MapGasSourceBean.DataBean dataBean = (MapGasSourceBean.DataBean) marker.getObject();

        if (null != dataBean) {

            // The checks run in this order and the first failing one logs and returns: the module
            // must be open to the user, the site needs a code, it must count as a key enterprise,
            // and an enterprise-type user may only open a site with its own code.
            if (MapModulesManager.INSTANCE.getMap_gas_ep_info().getOpenState() != ModuleAuthorityEnum.OPEN) {
                LOGE("前往站点详情页面 企业站点功能不对当前用户开发，不许查看");
                return;
            }

            if (StringUtils.isEmpty(dataBean.getCode())) {
                LOGE("前往站点详情页面 epCode == null");
                return;
            }

            LOG("dataBean :  name:  "+dataBean.getName() + " ;code "+ dataBean.getCode());

            if (!MapModulesManager.INSTANCE.gasSourceIsHevEnt(dataBean)) { // 不是重点企业的时候，不许查看

                LOGE("前往站点详情页面 不是重点企业，不必查看");
                return;
            }

            if (UserInfoConstantKt.isEnterPriseType() && !UserInfoConstantKt.isEnterpriseECode(dataBean.getCode())){ // 企业用户，只能查看 本企业的站点的信息
                LOGE("前往站点详情页面 不是本企业站点，不许查看");
                return;
            }

            // The site code is the only value passed to the detail page.
            MapEnterpriseSourceActivity.start(mActivity, dataBean.getCode());
        } else {
            LOGE("前往站点详情页面 null == dataBean");

        }

    }

    /**
     * Runs only if this object was added as an observer of a lifecycle; nulling aMap here is what
     * makes the null checks in both click handlers take effect.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        // Any exception during teardown is printed and swallowed, so destruction of the owner
        // carries on.
        try {

            LOG("onDestory");
            mapDrawPointPresenter.detachView();
            aMap.setOnInfoWindowClickListener(null);
            aMap.setInfoWindowAdapter(null);
            mInfoWindowAdapter = null;
            aMap = null;

            onMapInfoWindowClickListener = null;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void LOGE(String data) {
        LOGUtils.LOGE(TAG + " : " + data);
    }

    protected void LOG(String data) {
        LOGUtils.LOG(TAG + " : " + data);
    }

    public void setOnMapInfoWindowClickListener(OnMapInfoWindowClickListener onMapInfoWindowClickListener) {
        this.onMapInfoWindowClickListener = onMapInfoWindowClickListener;
    }

    /**
     * Receives each marker the user taps, after the map null check in onMarkerClick passes.
     */
    public interface OnMapInfoWindowClickListener {
        void onMapInfoWionwClick(Marker marker);
    }
}
