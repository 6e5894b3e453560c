/*
 * Draws monitoring sites as AMap markers whose icon carries the value of the selected pollutant.
 * formatPointList picks site groups by user type and SiteLevel and hands them to drawPoint.
 * drawPoint clears the map, disposes any batch still running and adds markers on an io thread, one
 * per site under the presenter's lock. When a batch completes, the view is told through
 * onDrawMarker. setmPollutant and setSiteLevel can redraw from the stored data, and
 * drawSinglePoint redraws the stored sites with one highlighted. detachView, bound to ON_DESTROY,
 * disposes pending batches and drops the view.
 */
package com.solsavel.wisdomcity.fun_map.map.thr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum;
import com.solsavel.wisdomcity.context.ApplicationData;
import com.solsavel.wisdomcity.fun_map.bean.MapSiteListBean;
import com.solsavel.wisdomcity.fun_map.map.MapDrawControl.SiteLevel;
import com.solsavel.wisdomcity.fun_map.map.MarkBitmap;
import com.solsavel.wisdomcity.fun_map.map.SiteBitmap;
import com.solsavel.wisdomcity.fun_map.map.SiteBitmapItemEntity;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.base.BasePresenterAbstract;

import belvedor.libztframework.utils.BitmapUtils;
import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.MathUtils;
import belvedor.libztframework.utils.WidgetSetting;
import belvedor.libztframework.utils.file.ListUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MapSiteDrawPointPresenter extends BasePresenterAbstract implements
        BasePresenter<OnDrawMarkerView>, LifecycleObserver {
    private OnDrawMarkerView mView;

    private AMap aMap;
    /**
     * Holds the sites of the latest drawPoint batch; updateMarkers redraws them after a pollutant
     * change or a search.
     */
    private List<MapSiteListBean.DataBean.SiteBean> siteLists;
    /**
     * Holds the search result whose window is opened. It is matched by site code and cleared
     * whenever formatPointList runs.
     */
    private MapSiteListBean.DataBean.SiteBean searchMarker;


    /**
     * 当前选择的污染物
     */
    private PollutantEnum mPollutant=PollutantEnum.AQI;

    /**
     * Used by formatPointList only for users who are not enterprise users; levelAll takes every
     * group.
     */
    private SiteLevel siteLevel=SiteLevel.levelAll;

    /**
     * Holds the flag last passed to formatPointList; when true, every marker in a batch opens its
     * info window.
     */
    private Boolean showInfo;

    /**
     * Set when drawPoint starts a batch and reset only in onComplete. After a batch is disposed,
     * it stays true until the batch that replaced it completes.
     */
    private boolean isDrawing=false;

    /**
     * Pollutant read by the batch being drawn, taken when the batch starts.
     */
    private PollutantEnum drawPollutant=PollutantEnum.AQI;

    /**
     * The batch being drawn, disposed when a new batch starts.
     */
    private Disposable drawDisposable;

    CompositeDisposable compositeDisposable=new CompositeDisposable();

    private Context mContext = ApplicationData.context;

    @Override
    public void getNetData() {

    }


    /**
     * With draw false, the new pollutant only takes effect at the next drawPoint, which copies it
     * into drawPollutant.
     */
    public void setmPollutant(PollutantEnum mPollutant,boolean draw) {
        this.mPollutant = mPollutant;
        if(draw) {
            switchPollutant();
        }
    }

    public void setSiteLevel(SiteLevel siteLevel,boolean draw) {
        this.siteLevel = siteLevel;
        // While a single site is shown, the level is stored without redrawing, and it applies on
        // the next formatPointList.
        if(searchMarker!=null){
            LOG("单个站点不需要切换");
        }else{
            if(draw) {
                switchSite();
            }
        }
    }

    @Override
    public void attachView(OnDrawMarkerView view) {
        mView = view;

    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void detachView() {
        LOGUtils.LOG("detachView ");
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (mView != null) {
            mView = null;
        }
    }

    /**
     * Holds the raw group data last passed to formatPointList, so switchSite can rebuild the list
     * when the level changes.
     */
    MapSiteListBean.DataBean markerLists;



    MarkBitmap markBitmap = new MarkBitmap(mContext);


    private void switchSite(){
        // Needs a map and data from an earlier formatPointList; otherwise the new level waits for
        // the next call.
        if(aMap!=null&&markerLists!=null) {
            formatPointList(aMap, markerLists,showInfo);
        }
    }

    /**
     * 初始化点，隐藏点
     *
     * @param aMap
     * @param markerLists
     */
    public void formatPointList(AMap aMap, MapSiteListBean.DataBean markerLists,Boolean info) {
        if (markerLists == null ) {
            LOGE("null data");
            return ;
        }
        this.aMap = aMap;
        this.showInfo = info;
        this.markerLists = markerLists;

        List<MapSiteListBean.DataBean.SiteBean> mSiteLists= new ArrayList<>();

        // Enterprise users always get only the qy group, whatever siteLevel says.
        if(UserInfoConstantKt.isEnterPriseType()){
            if(!ListUtils.isEmpty(markerLists.getQy())) {
                mSiteLists.addAll(markerLists.getQy());
            }
        }else{
            // levelAll appends the groups in the order gk, sk, xz, qy. With 3 gk sites, 2 sk sites
            // and nothing else, this gives 5 markers, while levelPro would give only the 2 sk
            // sites.
            if(SiteLevel.levelAll==siteLevel){
                if(!ListUtils.isEmpty(markerLists.getGk())) {
                    mSiteLists.addAll(markerLists.getGk());
                }
                if(!ListUtils.isEmpty(markerLists.getSk())) {
                    mSiteLists.addAll(markerLists.getSk());
                }
                if(!ListUtils.isEmpty(markerLists.getXz())) {
                    mSiteLists.addAll(markerLists.getXz());
                }
                if(!ListUtils.isEmpty(markerLists.getQy())) {
                    mSiteLists.addAll(markerLists.getQy());
                }
            }else{
                // A level with no matching case leaves the list empty, and drawPoint stops at its
                // empty check.
                switch (siteLevel){
                    case levelCon:
                        if(!ListUtils.isEmpty(markerLists.getGk())) {
                            mSiteLists.addAll(markerLists.getGk());
                        }
                        break;
                    case levelPro:
                        if(!ListUtils.isEmpty(markerLists.getSk())) {
                            mSiteLists.addAll(markerLists.getSk());
                        }
                        break;
                    case levelTow:
                        if(!ListUtils.isEmpty(markerLists.getXz())) {
                            mSiteLists.addAll(markerLists.getXz());
                        }
                        break;
                    case levelEnt:
                        if(!ListUtils.isEmpty(markerLists.getQy())) {
                            mSiteLists.addAll(markerLists.getQy());
                        }
                        break;
                }
            }
        }

        // A full redraw drops any search highlight before drawing.
        searchMarker = null;
        drawPoint(aMap,mSiteLists);
    }


    /**
     * 绘制单个点的数据
     *
     * @param aMap
     * @param marker
     */
    public void drawSinglePoint(AMap aMap, MapSiteListBean.DataBean.SiteBean marker) {
        if (marker == null) {
            LOGE("null data");
            return;
        }
        this.aMap = aMap;
        this.searchMarker = marker;

        // The stored list is seeded with the searched site only when it is empty. Otherwise the
        // searched site is drawn only if it is already in that list.
        if (ListUtils.isEmpty(siteLists)) {
            siteLists = new ArrayList<>();
            siteLists.add(marker);
        }
        // Redraws every stored site; drawMarkerView opens the window of the one whose site code
        // matches the search.
        updateMarkers();
    }


    public boolean isDrawing() {
        return isDrawing;
    }

    /**
     * Description:切换污染物
     */
    private void switchPollutant() {
        // drawPoint disposes a batch that is still drawing, so the new pollutant is drawn at once.
        updateMarkers();
    }

    private void updateMarkers() {
        // This skips only when both are missing; drawPoint repeats the null and empty checks for
        // the other cases.
        if (aMap == null && ListUtils.isEmpty(siteLists)) {

        } else {
            drawPoint(aMap,siteLists);
        }
    }

    /**
     * 批量绘制
     * @param aMap
     */
    private void drawPoint(AMap aMap,List<MapSiteListBean.DataBean.SiteBean> lists) {

        if (aMap == null || ListUtils.isEmpty(lists)) {
            LOGE("null data");
            return ;
        }

        // The loop below holds this same lock for each site. Removing the old disposable from the
        // composite also disposes it, so the old loop returns at its next site instead of drawing
        // on the cleared map. The pollutant is copied here so that a later setmPollutant cannot
        // mix values within one batch.
        synchronized (this) {
            if (drawDisposable != null) {
                compositeDisposable.remove(drawDisposable);
            }
            drawPollutant = mPollutant;
            aMap.clear();
        }

        siteLists=lists;
        isDrawing=true;

        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    // Runs on an io thread because of subscribeOn below. Each marker is added
                    // under the presenter lock, so it never falls between another batch's clear
                    // and its first marker.
                    for (MapSiteListBean.DataBean.SiteBean siteBenn : lists) {
                        synchronized (MapSiteDrawPointPresenter.this) {
                            if (emitter.isDisposed()) {
                                return;
                            }
                            drawMarkerView(aMap,siteBenn);
                        }
                    }
                    // The emitted value is ignored; completion is what the observer acts on.
                    emitter.onNext(1);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext(0);
                    emitter.onError(e);
                }
            }
        });
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so the next drawPoint can remove and dispose this batch.
                        drawDisposable = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        LOG("onError ");
                    }

                    @Override
                    public void onComplete() {
                        // Runs on the main thread because of observeOn. A batch that is disposed
                        // never reaches this point, so the view hears only about batches that
                        // finish.
                        isDrawing=false;
                        if(mView!=null){
                            mView.onDrawMarker(true);
                        }
                    }
                });

    }


    private void drawMarkerView(AMap aMap, MapSiteListBean.DataBean.SiteBean siteBean) {
        // Any exception for one site is logged and swallowed, so the loop moves on to the next
        // site.
        try {
            // Unlike the gas-source presenter, negative coordinates are drawn; only unparsable
            // ones are skipped.
            float lat = MathUtils.stringToFloat(siteBean.getLat(), Float.NaN);
            float lan = MathUtils.stringToFloat(siteBean.getLon(), Float.NaN);

            // A site is skipped when either coordinate is missing or unparsable.
            if (Float.isNaN(lat) || Float.isNaN(lan)) {
                return;
            }
            boolean isShowInfoWindow = false;
            //选中高亮具体某个点，对该点进行处理
            String siteId = WidgetSetting.filtrationStringbuffer(siteBean.getSiteCode(), "-");
            // A site whose filtered code equals "-" is never treated as the search result.
            // Otherwise the two filtered codes must be equal.
            if (searchMarker != null && !siteId.equals("-")) {
                LOG("searchMarker != null : " + searchMarker.getSiteName());
                String siteId_ = WidgetSetting.filtrationStringbuffer(searchMarker.getSiteCode(), "-");
                if (siteId_.equals(siteId)) {
                    LOG("isShowInfoWin draw info window " + siteBean.getSiteName());
                    isShowInfoWindow = true;
                }
            }

            // The snippet is SiteBitmap's name for the site type, which SiteInfoWindowAdapter
            // shows after the title.
            String info_snippet =  SiteBitmap.getInstance().getSiteName(siteBean.getSiteType()).getName();

            LatLng latLng = new LatLng(lat, lan);
            MarkerOptions markerOption = new MarkerOptions();
            //设置marker悬浮位置
            markerOption.position(latLng);

            markerOption.title(siteBean.getSiteName()).snippet(info_snippet);

            //拖动
            markerOption.draggable(true);

            int type = siteBean.getSiteType();

            // Grade falls back to -1 when it does not parse. SiteBitmap maps the type and grade to
            // the icon's resource, size and text margin.
            int level = MathUtils.stringToInt(siteBean.getGrade(),-1);

            SiteBitmapItemEntity siteBitmapItemEntity = SiteBitmap.getInstance().getBitmapItemEntity(type,level);

            //获取图标
            Bitmap bitmap = BitmapFactory.decodeResource(ApplicationData.context.getResources(),
                    siteBitmapItemEntity.getBitmapId()).copy(Bitmap.Config.ARGB_8888,true);
            // The decoded resource was copied as a mutable ARGB_8888 bitmap before this scaling to
            // the entity's size.
            bitmap=BitmapUtils.scaleBitmap(bitmap, siteBitmapItemEntity.getWidth(), siteBitmapItemEntity.getHeight());
            // markBitmap.getMyBitmap builds the final icon from the scaled bitmap, this pollutant
            // value and the entity's bottom margin.
            String nem=getNemForpollutant(siteBean);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(
                    markBitmap.getMyBitmap(bitmap,nem,siteBitmapItemEntity.getConMarginBottom()))
            );

            //平坦效果
            markerOption.setFlat(true);
            //加载到地图上
            Marker marker = aMap.addMarker(markerOption);
            // Attaching the bean lets the marker be traced back to its site. The window opens for
            // the search match or for any marker when showInfo is true.
            marker.setObject(siteBean);
            //判断选中的点需要展示info，则展示
            if (isShowInfoWindow||showInfo) {
                LOG("show infoWindow : " + siteBean.getSiteName());
                marker.showInfoWindow();
            }
            markBitmap.addAnimation(marker);
        } catch (Exception e) {
            LOGE("drawMarkerView error");
            e.printStackTrace();
        }
    }


    /**
     * Reads drawPollutant, the batch's copy, not mPollutant; a pollutant with no case gives "-".
     */
    private String getNemForpollutant(MapSiteListBean.DataBean.SiteBean siteBean) {
        switch (drawPollutant) {
            case AQI:
                return siteBean.getAqi();
            case SO2:
                return siteBean.getSo2();
            case NO2:
                return siteBean.getNo2();
            case CO:
                return siteBean.getCo();
            case O3:
                return siteBean.getO3();
            case PM2_5:
                return siteBean.getPm2_5();
            case PM10:
                return siteBean.getPm10();
            default:
                return "-";
        }
    }

}
