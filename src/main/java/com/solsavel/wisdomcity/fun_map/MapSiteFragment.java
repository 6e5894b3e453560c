/*
 * Shows monitoring sites as map markers and plays their data back hour by hour along a timeline.
 * initHead wires the search, player and selector views and creates the presenter and handler.
 * initMapView prepares the map, and initLogic builds the MapDrawControl and asks for the first
 * site list with loading shown. During playback each result reaches onGetSiteList and drawViewData
 * draws it; the draw control then calls onDrawMarker, startCountDown posts a one-second message,
 * and MyHandler calls getNext, which closes the loop. Lifecycle pauses and user pauses are tracked
 * apart, and data that arrives during either is held until playback resumes.
 */
package com.solsavel.wisdomcity.fun_map;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseMapFragment;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.databinding.FragmentPolmapSiteBinding;
import com.solsavel.wisdomcity.fun_map.bean.MapSiteListBean;
import com.solsavel.wisdomcity.fun_map.map.MapDrawControl;
import com.solsavel.wisdomcity.fun_map.map.thr.OnDrawMarkerView;
import com.solsavel.wisdomcity.fun_map.net.PolMapNetView;
import com.solsavel.wisdomcity.fun_map.net.PolMapSiteNetPresenter;
import com.solsavel.wisdomcity.fun_map.view.OnMapDrawPlayListener;
import com.solsavel.wisdomcity.fun_map.view.search.SiteSearchListener;
import com.solsavel.wisdomcity.fun_map.view.site.SiteLevelSelListener;

import java.lang.ref.WeakReference;

/**
 * 地图站点监测
 */
public class MapSiteFragment extends BaseMapFragment
        implements PolMapNetView<MapSiteListBean>, OnMapDrawPlayListener, MapDrawControl.OnMapInfoWindowClickListener, SiteSearchListener<MapSiteListBean.DataBean.SiteBean>, OnDrawMarkerView {
    /**
     * Map target returned by getTarget, read once from MapConstant when the class loads.
     */
    public static final LatLng JINCHENG = MapConstant.INSTANCE.getJINCHENG();
    /**
     * Static, so the last camera position stored through setCameraPosition is shared by every
     * instance of this fragment and outlives any one of them.
     */
    protected static CameraPosition cameraPosition;
    /**
     * Delay in milliseconds between one frame being drawn and the next being requested.
     */
    private final Long intervalTimeMillis = 1000L;
    /**
     * Message code for the countdown; MyHandler acts only on this value.
     */
    private final int START_COUNT_DOWN = 1000;
    protected MyHandler mHandler;
    FragmentPolmapSiteBinding mBinding;
    PolMapSiteNetPresenter mPresenter;
    MapSiteListBean siteListBean;
    MapDrawControl mMapControl;

    /**
     * Playback position, derived in onGetSiteList; a value of 100 or more marks the end of
     * playback.
     */
    private int playProgress;
    /**
     * True while the map shows only the single site picked from search; mapReset uses it to
     * restore all points.
     */
    private boolean isSearchDraw;
    /**
     * 被动暂停，切换fragment重新获取焦点判断是否暂停
     */
    private Boolean
            isPassivitySuspend = false,
            isHasNoPlayData = false,
            isActiveSuspend = false,
            /**
             * 是否正在播放
             */
            isPlaying = false,
            /**
             * 是否播放结束
             */
            isPlayFinish = false;

    /**
     * 默认进来，第一次显示地图，需要显示loading
     */
    private Boolean isInitMapView = false;

    /**
     * Number of hours the playback spans; replaced by the presenter's value in initHead and used
     * as the divisor for playProgress.
     */
    private int maxHour = 72;

    public MapSiteFragment() {
        super(R.layout.fragment_polmap_site);
    }

    /**
     * Factory; the string is stored under the "data" argument key.
     */
    public static Fragment getInstance(String datas) {
        Bundle bundle = new Bundle();
        bundle.putString("data", datas);
        MapSiteFragment fragment = new MapSiteFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentPolmapSiteBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initHead() {
        // mapView must be set here, because initMapView skips all map setup when it is null.
        mapView = mBinding.mapSite;
        mBinding.viewSiteMapPlayer.setOnMapDrawPlayListener(this);
        mBinding.viewSiteMapSearch.bindActivity(getActivity());
        mBinding.viewSiteMapSearch.bindListener(this);
        mBinding.viewSiteSel.bindListener(new SiteLevelSelListener<MapDrawControl.SiteLevel>() {
            @Override
            public void onItemSelect(MapDrawControl.SiteLevel bean) {
                LOG("site : " + bean.getName());
                if (mMapControl != null) {
                    mMapControl.setSiteLevel(bean);
                }
            }
        });
        mBinding.viewPollutantSel.bindListener(pollutantEnum -> {
            LOG("pollutant : " + pollutantEnum.getMsg());
            if (mMapControl != null) {
                mMapControl.setmPollutant(pollutantEnum);
            }
        });
        mBinding.ivMapCenterPoint.setOnClickListener(v -> mapReset());
        // The null guards keep one presenter and one handler across repeated calls, so the
        // observers registered in bindLifecycle stay the same objects.
        if (mPresenter == null) {
            mPresenter = new PolMapSiteNetPresenter();
            mPresenter.attachView(this);
            maxHour = mPresenter.getMaxHour();
        }
        if (mHandler == null) {
            mHandler = new MyHandler(getContext());
        }
    }

    /**
     * Brings back the full set of markers when a search result is on display, then recenters the
     * camera.
     */
    private void mapReset() {
        if (isSearchDraw) {
            isSearchDraw = false;
            drawMapPoints();
        }
        initLagLnt();
    }

    @Override
    protected void initMapView(Bundle savedInstanceState) {
        if (mapView != null) {
            mapView.onCreate(savedInstanceState);
            aMap = mapView.getMap();
            initLagLnt();
            setMapCustomStyleFile(getContext());
            initUiSetting();
        }
    }

    @Override
    protected void bindLifecycle() {
        getLifecycle().addObserver(mPresenter);
        getLifecycle().addObserver(mHandler);
        getLifecycle().addObserver(mBinding.viewSiteMapSearch);
        getLifecycle().addObserver(mBinding.viewSiteMapPlayer);
        getLifecycle().addObserver(mBinding.viewSiteSel);
        getLifecycle().addObserver(mBinding.viewPollutantSel);
        getLifecycle().addObserver(mBinding.viewMapInfoHint);
        // The warning view is observed only for non-enterprise users; unBindLifecycle checks the
        // same condition, and the two must change together.
        if (!UserInfoConstantKt.isEnterPriseType()) {
            getLifecycle().addObserver(mBinding.viewMapWarn);
        }
    }

    @Override
    protected void unBindLifecycle() {
        getLifecycle().removeObserver(mPresenter);
        getLifecycle().removeObserver(mHandler);
        getLifecycle().removeObserver(mBinding.viewSiteMapSearch);
        getLifecycle().removeObserver(mBinding.viewSiteMapPlayer);
        getLifecycle().removeObserver(mBinding.viewSiteSel);
        getLifecycle().removeObserver(mBinding.viewPollutantSel);
        getLifecycle().removeObserver(mBinding.viewMapInfoHint);
        if (!UserInfoConstantKt.isEnterPriseType()) {
            getLifecycle().removeObserver(mBinding.viewMapWarn);
        }
    }

    @Override
    protected void initLogic() {
        // Needs aMap from initMapView and mPresenter from initHead, so this must run after both.
        mMapControl = new MapDrawControl(getActivity(), aMap, this);
        mMapControl.setOnMapInfoWindowClickListener(this);
        getLifecycle().addObserver(mMapControl);
        // With isInitMapView true, the first result resets the player to zero and the loading
        // indicator may show.
        isInitMapView = true;
        mPresenter.getSiteList(true);
        // Playback stays off until the player view switches it on, so startCountDown posts nothing
        // yet.
        isPlaying = false;
    }

    @Override
    public void onItemClickListener(MapSiteListBean.DataBean.SiteBean siteBean) {
        // Marks the map as showing only the searched site, so mapReset can redraw the others
        // later.
        isSearchDraw = true;
        mMapControl.drawPoint(siteBean);
    }

    @Override
    public void onSearchViewOpen() {
        // Opening search pauses playback the same way a user pause does.
        suspend();
    }

    @Override
    public void onSearchViewClose() {
    }

    @Override
    public long getTimeMillis() {
        return mPresenter.getHourBeforeDataTime();
    }

    @Override
    public void onMapInfoWionwClick(Marker marker) {
        // Tapping a marker's info window also pauses playback.
        suspend();
    }

    /**
     * Restarts playback from the beginning by fetching the site list again in playback mode, with
     * no loading shown.
     */
    private void resetPlay() {
        isInitMapView = false;
        mPresenter.getSiteList(false);
        isPlaying = true;
    }

    private void getNext() {
        //拉取下一条时不显示loading
        isInitMapView = false;
        mPresenter.getNextData();
    }

    private void suspend() {
        // Pauses the player view and records a user pause, so drawViewData holds later results
        // until onPlaySwitch resumes.
        mBinding.viewSiteMapPlayer.suspend();
        isActiveSuspend = true;
    }

    @Override
    public void onPlaySwitch(boolean isPlaying) {
        /**
         *   更新播放状态
         */
        this.isPlaying = isPlaying;
        LOG("播放状态切换 isPlaying： " + isPlaying);
        // Play after the end restarts from the start; play otherwise recenters and then either
        // draws held data or schedules the next fetch; pause records a user pause.
        if (isPlaying && isPlayFinish) {
            LOG("重新开始播放");
            isActiveSuspend = false;
            resetPlay();
        } else if (isPlaying) {
            initLagLnt();
            isActiveSuspend = false;
            if (isHasNoPlayData) {
                LOG("重新获取到焦点 有未装载的数据，直接去装载");
                drawViewData();
            } else {
                LOG("重新获取到焦点 没有未装载的数据，开启倒计时，拉去下一条");
                startCountDown();
            }
        } else {
            isActiveSuspend = true;
        }
    }

    private void switchViewFocus(boolean hasFocus) {
        LOG("更新view焦点状态 hasFocus： " + hasFocus);
        if (hasFocus) {
            // Only a return from a lifecycle pause resumes anything, so the first onResume, with
            // no pause before it, does nothing here.
            if (isPassivitySuspend) {
                isPassivitySuspend = false;
                if (isHasNoPlayData) {
                    LOG("重新获取到焦点 有未装载的数据，直接去装载");
                    drawViewData();
                } else {
                    LOG("重新获取到焦点 没有未装载的数据，开启倒计时，拉去下一条");
                    startCountDown();
                }
            }
        } else {
            isPassivitySuspend = true;
        }
    }

    @Override
    public void onDrawMarker(boolean state) {
        LOG("onDrawMarker : " + state);
        // Each finished marker draw schedules the next fetch, which keeps playback moving at one
        // frame per second.
        if (!isPlayFinish) {
            startCountDown();
        }
    }

    private void startCountDown() {
        if (isPlayFinish) {
            LOGE("播放已经结束");
            return;
        }
        LOG("isPlaying " + isPlaying);
        // Nothing is scheduled while paused; onPlaySwitch or switchViewFocus calls this again on
        // resume.
        if (isPlaying) {
            if (mHandler == null) {
                mHandler = new MyHandler(getContext());
            }
            // Clearing pending messages first leaves at most one countdown queued, so a focus
            // change and a draw callback that arrive together do not fetch twice.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessageDelayed(START_COUNT_DOWN, intervalTimeMillis);
        }
    }

    @Override
    public void onGetSiteList(boolean state, String searchName, MapSiteListBean data) {
        // The first load draws the points and sets the player to position 0 without marking it as
        // playing.
        if (isInitMapView) {
            if (state) {
                siteListBean = data;
                drawMapPoints();
                mBinding.viewSiteMapPlayer.updateData(0, mPresenter.getFormatDate(), mPresenter.getFormatHour(), false);
            }
        } else {
            // For example, maxHour 72 and getHourBefore 18 give (72 - 18) / 72 * 100 = 75, while
            // getHourBefore 0 gives 100, the end; the int cast truncates any fraction.
            playProgress = (int) (1.f * (maxHour - mPresenter.getHourBefore()) / maxHour * 100);
            LOG("mPresenter.getHourBefore() :" + mPresenter.getHourBefore() + " playProgress :" + playProgress);
            if (state) {
                siteListBean = data;
                drawViewData();
            } else {
                //拉取数据失败。
                //如果没有走到播放结束，则继续请求下一条
                //如果已经播放结束了，就不再拉取下一条数据了，不然用户肉眼可以看到，播放完成了，还有数据在拉取。
                isPlayFinish = playProgress >= 100;
                if (!isPlayFinish) {
                    LOGE("获取数据失败，继续获取下一条");
                    startCountDown();
                } else {
                    LOGE("获取数据失败，已经播放结束，不获取下一条数据");
                    mBinding.viewSiteMapPlayer.playEnd();
                }
            }
        }
    }

    private void drawViewData() {
        /**
         * 视图有焦点且未暂停时直接装载地图，否则标记有未装载的数据。
         */
        if (!isPassivitySuspend && !isActiveSuspend) {
            // The held data is being drawn now, so the pending flag is cleared.
            isHasNoPlayData = false;
            // The end is checked before drawing, so the final frame is still drawn after playEnd.
            isPlayFinish = playProgress >= 100;

            LOG("视图有焦点而且没有暂停播放 isPlayFinish " + isPlayFinish);
            if (isPlayFinish) {
                LOG("播放结束");
                mBinding.viewSiteMapPlayer.playEnd();
            }

            drawMapPoints();
            mBinding.viewSiteMapPlayer.updateData(playProgress, mPresenter.getFormatDate(), mPresenter.getFormatHour(), true);
        } else {
            isHasNoPlayData = true;
            LOGE("视图失去焦点或者暂停播放 isPlaying： " + isPlaying);
        }
    }

    private void drawMapPoints() {
        // The null checks let this run before any successful fetch, as mapReset may do.
        if (siteListBean != null && siteListBean.getData() != null) {
            mMapControl.drawPoints(siteListBean.getData());
        }
    }

    @Override
    public void loadingShow() {
        LOG("loadingShow");
        // Loading appears only on the first load; resetPlay and getNext clear isInitMapView, so
        // playback fetches run without it.
        if (isInitMapView) {
            setLoading(true);
        }
    }

    @Override
    public void loadingDissmis() {
        LOG("loadingDissmis");
        if (isInitMapView) {
            setLoading(false);
        }
    }

    @Override
    public void loginOut() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onPause feed switchViewFocus, which keeps the lifecycle pause separate from
        // the user pause.
        switchViewFocus(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        switchViewFocus(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected LatLng getTarget() {
        return JINCHENG;
    }

    @Override
    protected CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    @Override
    protected void setCameraPosition(CameraPosition cameraPosition) {
        // Writes the static field, so every instance sees the change.
        MapSiteFragment.cameraPosition = cameraPosition;
    }

    /**
     * Drives the countdown; it is registered as a lifecycle observer in bindLifecycle, so its
     * pending messages are dropped on destroy.
     */
    protected class MyHandler extends Handler implements LifecycleObserver {
        private final WeakReference<Context> mContext;

        public MyHandler(Context context) {
            mContext = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            Context context = mContext.get();
            switch (msg.what) {
                case START_COUNT_DOWN:
                    //倒计时结束，拉取下一条数据
                    LOG("刷新");
                    // After the countdown ends, the next hour is fetched and its result comes back
                    // through onGetSiteList.
                    getNext();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestory() {
            // Drops any queued countdown, so getNext is not called after the fragment is
            // destroyed.
            removeCallbacksAndMessages(null);
        }
    }
}
