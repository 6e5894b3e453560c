/*
 * Draws gas-source sites as AMap markers, either one at a time or in batches. drawPoints stores
 * the list, can clear the map, and adds one marker per site through drawMarkerView, leaving out
 * the current search result. drawSinglePoint clears the map, draws the searched site and then
 * draws the stored list around it. For enterprise users, both paths draw only sites that
 * gasSouSiteIsEnterpriseType accepts. drawMarkerView reads the shared searchMarker and isShowInfo
 * fields to decide which markers open their info window. detachView, bound to ON_DESTROY, clears
 * the pending batches.
 */
package com.solsavel.wisdomcity.fun_map.map.thr;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.constant.enumdata.UserTypeEnum;
import com.solsavel.wisdomcity.constant.module_manager.MapModulesManager;
import com.solsavel.wisdomcity.context.ApplicationData;
import com.solsavel.wisdomcity.fun_map.bean.MapGasSourceBean;
import com.solsavel.wisdomcity.fun_map.map.GasSouBitmap;
import com.solsavel.wisdomcity.fun_map.map.MarkBitmap;
import com.solsavel.wisdomcity.fun_map.net.PolMapNetView;
import com.solsavel.wisdomcity.net.base.BasePresenter;
import com.solsavel.wisdomcity.net.base.BasePresenterAbstract;

import belvedor.libztframework.utils.BitmapUtils;
import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.utils.MathUtils;
import belvedor.libztframework.utils.file.ListUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MapGasSouDrawPointPresenter extends BasePresenterAbstract implements
        BasePresenter<PolMapNetView>, LifecycleObserver {
    private PolMapNetView mView;

    private AMap aMap;
    /**
     * Holds the last list handed to drawPoints, or a one-element list seeded by drawSinglePoint.
     * drawSinglePoint redraws this list after the searched site.
     */
    List<MapGasSourceBean.DataBean> siteList;
    /**
     * Holds the site picked by search: drawPoints leaves it out and drawMarkerView opens its
     * window. It stays set until resetSearch.
     */
    private MapGasSourceBean.DataBean searchMarker;

    /**
     * Only showInfo assigns this, and it sets it to true, so once showInfo is called every marker
     * drawn later opens its info window.
     */
    private Boolean isShowInfo = false;

    /**
     * Holds the subscription of every drawPoints batch until detachView clears them.
     */
    CompositeDisposable compositeDisposable=new CompositeDisposable();

    private Context mContext = ApplicationData.context;

    @Override
    public void getNetData() {

    }


    @Override
    public void attachView(PolMapNetView view) {
        mView = view;

    }

    /**
     * clear, unlike dispose, keeps the composite usable, so batches started after detachView can
     * still be added.
     */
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
     * Field initializers run in textual order, so mContext above is already assigned when this is
     * built.
     */
    MarkBitmap markBitmap = new MarkBitmap(mContext);



    public MapGasSouDrawPointPresenter() {
    }





    /**
     * 绘制单个点的数据
     *
     * @param aMap
     * @param marker
     */
    public void drawSinglePoint(AMap aMap, MapGasSourceBean.DataBean marker) {
        if (marker == null) {
            LOGE("null data");
            return;
        }
        this.aMap = aMap;
        this.searchMarker = marker;

        // The stored list is seeded only when it is empty, so a search made before any batch still
        // has a list to redraw.
        if (ListUtils.isEmpty(siteList)) {
            siteList = new ArrayList<>();
            siteList.add(marker);
        }
        // An enterprise user whose searched site fails gasSouSiteIsEnterpriseType gets no clear
        // and no searched marker. Only the stored list is drawn again on top of the existing
        // markers.
        if(UserInfoConstantKt.getUserType()== UserTypeEnum.ENTERPRISE){
            if(MapModulesManager.INSTANCE.gasSouSiteIsEnterpriseType(marker)) {
                aMap.clear();
                drawMarkerView(aMap, marker);
            }else{
                LOGE("企业没有权限查看当前站点");
            }
        }else{
            // Clearing comes before the searched marker, so the stored list drawn next with
            // isClear false keeps it. drawPoints leaves the searched site out, so it is not added
            // twice.
            aMap.clear();
            drawMarkerView(aMap, marker);
        }

        //绘制上一次的数据
        drawPoints(aMap,siteList,false);
    }

    /**
     * With the search cleared, the next batch draws that site like any other and no longer opens
     * its window for it.
     */
    public void resetSearch(){
        searchMarker = null;
    }



    /**
     * 展示info window
     */
    public void showInfo(){
        // Affects only markers drawn after this call; markers already on the map are untouched.
        isShowInfo = true;
    }



    /**
     * 批量绘制
     * @param aMap
     * @param lists
     * @param isClear 是否清理上面的marker
     */
    public void drawPoints(AMap aMap, List<MapGasSourceBean.DataBean> lists,boolean isClear) {
        // A null map or an empty list returns before isClear is applied, so the map keeps its
        // markers and the stored list is unchanged.
        if (aMap == null || ListUtils.isEmpty(lists)) {
            LOGE("null data");
            return ;
        }
        if(isClear){
            aMap.clear();
        }
        this.aMap = aMap;
        this.siteList = lists;

        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // subscribeOn(AndroidSchedulers.mainThread()) makes this loop, including
                // aMap.addMarker, run on the main thread.
                try {
                    for (MapGasSourceBean.DataBean siteBenn : lists) {
                        // The search result is matched with DataBean.equals. While a search is
                        // active it is left out of every batch, whether or not it is already on
                        // the map.
                        if (searchMarker != null && siteBenn.equals(searchMarker)) {
                            continue;
                        }
                        // This is the same per-user filter as in drawSinglePoint: enterprise users
                        // get only accepted sites, and everyone else gets all of them.
                        if(UserInfoConstantKt.getUserType()== UserTypeEnum.ENTERPRISE){
                            if(MapModulesManager.INSTANCE.gasSouSiteIsEnterpriseType(siteBenn)) {
                                drawMarkerView(aMap, siteBenn);
                            }
                        }else{
                            drawMarkerView(aMap, siteBenn);
                        }
                    }
                    // The emitted 1 or 0 is ignored by the observer below; only an error is
                    // logged.
                    emitter.onNext(1);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext(0);
                    emitter.onError(e);
                }
            }
        });
        observable.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each batch stays in the composite until detachView clears it.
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

                    }
                });

    }


    private void drawMarkerView(AMap aMap, MapGasSourceBean.DataBean siteBean) {

        // A coordinate that does not parse becomes NaN.
        float lat = MathUtils.stringToFloat(siteBean.getLat(), Float.NaN);
        // Lat and lon are each parsed on their own, so one bad field is enough to drop the site.
        float lan = MathUtils.stringToFloat(siteBean.getLon(), Float.NaN);

        // A site is skipped when either coordinate does not parse or is below -1.
        if (Float.isNaN(lat) || Float.isNaN(lan) || lat < -1 || lan < -1) {
            return;
        }
        // Set only for the site equal to searchMarker.
        boolean isShowInfoWindow = false;
        //选中高亮具体某个点，对该点进行处理
        if (searchMarker != null) {
            if (searchMarker.equals(siteBean)) {
                LOG("isShowInfoWin draw info window " + siteBean.getName());
                isShowInfoWindow = true;
            }
        }

        LOG("lat:" + lat + "  lan : " + lan);
        LatLng latLng = new LatLng(lat, lan);

        MarkerOptions markerOption = new MarkerOptions();

        //设置marker悬浮位置
        markerOption.position(latLng);

        markerOption.title(siteBean.getName()).snippet(siteBean.getIndustry());

        //拖动
        markerOption.draggable(true);

        // Type and state fall back to -1 when they do not parse. GasSouBitmap chooses the icon
        // from that pair, and the icon is then scaled to GasSouBitmap's fixed width and height.
        int type = MathUtils.stringToInt(siteBean.getType(),-1);

        int level = MathUtils.stringToInt(siteBean.getState(),-1);


        Bitmap bitmap = GasSouBitmap.getInstance().getBitmap(type,level);

        //获取图标
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(
                BitmapUtils.scaleBitmap(bitmap,GasSouBitmap.getInstance().getWidth(),GasSouBitmap.getInstance().getHeight()))
        );

        //平坦效果
        markerOption.setFlat(true);
        //加载到地图上
        Marker marker = aMap.addMarker(markerOption);
        // Attaching the bean lets GasSouSiteInfoWindowAdapter read it back through getObject to
        // decide on its arrow. The window then opens if this is the search result or showInfo has
        // been called.
        marker.setObject(siteBean);
        //判断选中的点需要展示info，则展示
        if (isShowInfoWindow || isShowInfo) {
            LOG("show infoWindow : " + siteBean.getName());
            marker.showInfoWindow();
        }

        markBitmap.addAnimation(marker);
    }




}
