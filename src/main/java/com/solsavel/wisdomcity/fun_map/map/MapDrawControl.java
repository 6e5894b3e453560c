/*
 * Draws air-quality site markers on an AMap and routes marker clicks. The constructor wires a
 * MapSiteDrawPointPresenter and an info-window adapter into the map, and registers itself for
 * marker and info-window clicks. Filter changes from setSiteLevel and setmPollutant go to the
 * presenter, which does the drawing. As a lifecycle observer it detaches the presenter and drops
 * the map reference on ON_DESTROY. The click handlers check aMap for null so they do nothing after
 * that point.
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
import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum;
import com.solsavel.wisdomcity.context.ApplicationData;
import com.solsavel.wisdomcity.fun_map.bean.MapSiteListBean;
import com.solsavel.wisdomcity.fun_map.map.adapter.SiteInfoWindowAdapter;
import com.solsavel.wisdomcity.fun_map.map.thr.MapSiteDrawPointPresenter;
import com.solsavel.wisdomcity.fun_map.map.thr.OnDrawMarkerView;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.MathUtils;

public class MapDrawControl implements LifecycleObserver,
        AMap.OnInfoWindowClickListener, AMap.OnMarkerClickListener {
    /**
     * 地图站点级别
     */
    public enum SiteLevel {
        /**
         * levelAll carries level 4 and a local-only code; the other four carry 0 to 3 and a short
         * code in serMsg.
         */
        levelAll(4, "全部", "全部站点", "LocalUse"),
        levelCon(0, "国控", "国控站点", "gk"),
        levelPro(1, "省控", "省控站点", "sk"),
        levelTow(2, "乡镇", "乡镇站点", "xz"),
        levelEnt(3, "重点企业", "重点企业", "qy");

        SiteLevel(int level, String name, String adapterName, String serMsg) {
            this.level = level;
            this.name = name;
            this.adapterName = adapterName;
            this.serMsg = serMsg;
        }

        int level;
        String name;
        String adapterName;
        String serMsg;

        public String getAdapterName() {
            return adapterName;
        }

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getSerMsg() {
            return serMsg;
        }
    }

    /**
     * Passes true as the second argument, both here and in setmPollutant. It is a no-op if the
     * presenter is null.
     */
    public void setSiteLevel(SiteLevel site) {
        if (mapDrawPointPresenter!=null){
            mapDrawPointPresenter.setSiteLevel(site,true);
        }
    }

    public void setmPollutant(PollutantEnum mPollutant) {
        if (mapDrawPointPresenter!=null){
            mapDrawPointPresenter.setmPollutant(mPollutant,true);
        }
    }

    protected AMap aMap;
    private Context mContext;
    MapSiteDrawPointPresenter mapDrawPointPresenter;
    SiteInfoWindowAdapter mInfoWindowAdapter;
    MapSiteListBean.DataBean dataBean;
    MarkBitmap markBitmap;
    OnMapInfoWindowClickListener onMapInfoWindowClickListener;

    /**
     * The activity goes only to the info-window adapter; other resources come from the application
     * context.
     */
    public MapDrawControl(Activity activity, AMap aMap, OnDrawMarkerView onDrawMarkerView) {
        this.aMap = aMap;
        mContext = ApplicationData.context;
        mapDrawPointPresenter = new MapSiteDrawPointPresenter();
        mapDrawPointPresenter.attachView(onDrawMarkerView);
        mInfoWindowAdapter = new SiteInfoWindowAdapter(activity,mContext);
        aMap.setInfoWindowAdapter(mInfoWindowAdapter);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setOnMarkerClickListener(this);
        markBitmap = new MarkBitmap(mContext);
    }

    public void resetview() {
        // Removes everything drawn on the map, markers included.
        aMap.clear();
    }

    /**
     * 绘制点位
     */
    public void drawPoints(MapSiteListBean.DataBean dataBean) {
        // A null bean is logged and ignored, so the last drawn bean stays in this.dataBean.
        if (null == dataBean) {
            LOGE("dataBean == null");
            return;
        }
        this.dataBean = dataBean;
        // Passes false as the last argument, while the filter setters pass true.
        mapDrawPointPresenter.formatPointList(aMap,dataBean,false);
    }

    /**
     * 绘制单个点位
     */
    public void drawPoint(MapSiteListBean.DataBean.SiteBean siteBean) {
        // siteBean must not be null; its name is read before anything is drawn.
        LOGE("drawMarkerView " + siteBean.getSiteName());
        mapDrawPointPresenter.drawSinglePoint(aMap,siteBean);
        // Coordinates are parsed as float strings, then widened to double. The camera then jumps
        // without animation to the site at zoom 15, with no tilt and no bearing.
        double lat = MathUtils.stringToFloat(siteBean.getLat());
        double lng = MathUtils.stringToFloat(siteBean.getLon());
        LatLng latLng = new LatLng(lat, lng);
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition
                (new CameraPosition(latLng, 15, 0, 0)));
    }

    /**
     * 点击marker点，通知监听者
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        LOG("onMarkerClick ");
        // After onDestory has set aMap to null, clicks are logged and otherwise ignored.
        if (null == aMap) {
            LOGE("onMarkerClick null == aMap ");
            return false;
        }

        if (null != onMapInfoWindowClickListener) {
            LOG("onMarkerClick notice observer");
            onMapInfoWindowClickListener.onMapInfoWionwClick(marker);
        }
        // Returning false leaves AMap's default marker behaviour, such as showing the info window,
        // in place after the listener is notified.
        return false;
    }

    /**
     * 气泡内点击
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        LOG("前往站点详情页面");
        if (null == aMap) {
            LOGE("onInfoWindowClick null == aMap ");
            return;
        }
        // Markers are expected to carry a SiteBean as their object; a marker without one stops
        // here.
        MapSiteListBean.DataBean.SiteBean siteBean = (MapSiteListBean.DataBean.SiteBean) marker.getObject();
        if (null == siteBean) {
            LOGE("前往站点详情页面 null == siteBean");
            return;
        }

        // Enterprise-type users stop here and go no further.
        if (UserInfoConstantKt.isEnterPriseType()) {
            LOGE("前往站点详情页面 站点详情功能不对当前用户开发，不许查看");
            return;
        }

        LOG("功能待实现");
    }


    /**
     * Runs when the lifecycle this object was added to as an observer is destroyed. Any exception
     * during teardown is printed, not thrown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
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

    /**
     * Both log helpers add the class name as a prefix, so messages from this class can be
     * filtered.
     */
    protected void LOGE(String data) {
        LOGUtils.LOGE("MapDrawControl  : " + data);
    }

    protected void LOG(String data) {
        LOGUtils.LOG("MapDrawControl  : " + data);
    }

    public void setOnMapInfoWindowClickListener(OnMapInfoWindowClickListener onMapInfoWindowClickListener) {
        this.onMapInfoWindowClickListener = onMapInfoWindowClickListener;
    }

    /**
     * 地图气泡点击接口
     */
    public interface OnMapInfoWindowClickListener {
        /**
         * Called from onMarkerClick, not from info-window clicks, despite the name.
         */
        void onMapInfoWionwClick(Marker marker);
    }
}
