/*
 * Base class for fragments that host an AMap TextureMapView. onCreateView delegates to bindView,
 * and onActivityCreated then runs initHead, initMapView, bindLifecycle and initLogic in that
 * order. initMapView must assign mapView and aMap, because the resume, pause, save and
 * destroy-view callbacks forward to mapView without a null check, and the camera helpers use aMap
 * directly. Before teardown, onDestroy hands the current camera to setCameraPosition so that
 * initLagLnt can reuse it. A lazily created loading dialog is shared through setLoading.
 */
package com.solsavel.wisdomcity.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;

import belvedor.libztframework.utils.LOGUtils;
import belvedor.libztframework.view.dialog.DialogUIUtils;

import java.io.IOException;
import java.io.InputStream;

public abstract class BaseMapFragment extends Fragment {
    public String TAG;//fragment 地址

    protected AMap aMap;//map view

    protected TextureMapView mapView; //mapview 组件
    /**
     * Default zoom of 12, used by initZoom and by the default camera that initLagLnt builds.
     */
    protected int zoomLevel = 12;//map 默认大小

    private CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions();

    protected Dialog mBuildDialog;//loading dialog
    protected Boolean isShowLoading = false;//loading 是否展示

    /**
     * The layout id goes to Fragment, but onCreateView below is overridden, so the view actually
     * shown is whatever bindView returns.
     */
    public BaseMapFragment(int contentLayoutId) {
        super(contentLayoutId);
        initData();
    }


    private void initData() {
        TAG = this.getClass().getName();
        LOGUtils.LOG("BaseFragment 页面地址：" + TAG);
    }

    protected abstract void initMapView(Bundle savedInstanceState);//创建mapview

    protected abstract void bindLifecycle();//控制生命周期

    protected abstract void unBindLifecycle();//取消使用生命周期

    protected abstract void initHead();//初始化头部

    protected abstract void initLogic();//初始化逻辑

    public abstract View bindView(LayoutInflater inflater, ViewGroup container);//创建页面 view

    protected abstract LatLng getTarget();//获取目标坐标

    protected abstract CameraPosition getCameraPosition();//获取现在位置

    protected abstract void setCameraPosition(CameraPosition cameraPosition);//设置现在位置

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return bindView(inflater, container);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initMapView runs before bindLifecycle and initLogic so that they can use aMap. Because
        // this happens before onResume, mapView must already be set when onResume forwards to it.
        super.onActivityCreated(savedInstanceState);
        initHead();//头部设置
        initMapView(savedInstanceState);//地图初始化
        bindLifecycle();//绑定生命周期
        initLogic();//逻辑处理
    }

    //地图基础ui设置
    protected void initUiSetting() {
        aMap.getUiSettings().setZoomControlsEnabled(false);//放大缩小功能
    }

    //调整地图大小
    protected void initZoom() {
        CameraUpdate mCameraUpdate = CameraUpdateFactory.zoomTo(zoomLevel);
        aMap.moveCamera(mCameraUpdate);
    }

    //调整地图所在的坐标点位置和大小
    protected void initLagLnt() {
        // With no stored position, the camera is built from getTarget at zoomLevel with tilt 0 and
        // bearing 0, stored, and then read back. For example, a target plus zoom 12 gives
        // CameraPosition(target, 12, 0, 0). Both branches move via getCameraPosition, so
        // setCameraPosition must make the getter return what it was given.
        if (getCameraPosition() == null)//判断是否配置目标坐标
        {
            setCameraPosition(new CameraPosition(getTarget(), zoomLevel, 0, 0));//默认坐标
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(getCameraPosition()));//调整地图的视角
        } else {
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(getCameraPosition()));//调整地图的视角
        }
    }

    /**
     * Reads the asset "style.data" into a buffer sized by available(), passes those bytes as the
     * style data together with the extra asset path, enables the style and applies it to aMap. On
     * an IOException only an error is logged and the map keeps its current style. The stream is
     * closed in finally whether or not reading succeeded.
     */
    protected void setMapCustomStyleFile(Context context) {
        String styleName = "style.data";
        InputStream is = null;
        try {
            is = context.getAssets().open(styleName);
            byte[] b = new byte[is.available()];
            is.read(b);
            LOG("设置自定义样式 asset " + getContext().getAssets().toString());
            LOG("设置自定义样式 " + b.length);
            if (mapStyleOptions != null) {
                LOG("设置自定义样式");
                mapStyleOptions.setStyleData(b);
                mapStyleOptions.setStyleExtraPath("file:///android_asset/style_extra.data");
                //启用自定义样式
                mapStyleOptions.setEnable(true);
                // 设置自定义样式
                aMap.setCustomMapStyle(mapStyleOptions);
            }
        } catch (IOException e) {
            LOGE("设置自定义样式 error ");
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        //在fragment执行onResume时执行mapView.onResume ()，实现地图生命周期管理
        mapView.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        //在fragment执行onPause时执行mapView.onPause ()，实现地图生命周期管理
        mapView.onPause();
    }

    //设置不传递参数loading
    protected void setLoading(boolean isShow) {
        setLoading(isShow, "");
    }

    //设置loading的提示文字
    protected void setLoading(boolean isShow, String context) {
        try {
            // Records the requested state before touching the dialog, so the flag is updated even
            // if showing or dismissing throws.
            this.isShowLoading = isShow;
            if (isShow) {
                // The dialog is built once with the first message. Later show calls reuse it, so a
                // different message passed later is not displayed.
                if (mBuildDialog == null) {
                    mBuildDialog = DialogUIUtils.showLoading(getActivity(), context, true, true, false, true).show();
                } else {
                    mBuildDialog.show();
                }
            } else {
                if (mBuildDialog != null) {
                    mBuildDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        //在fragment执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mapView.onSaveInstanceState(outState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //在fragment执行onDestroyView时执行mapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
    }


    @Override
    public void onDestroy() {
        // Guarded because aMap stays null if initMapView never assigned it. The saved position is
        // what initLagLnt later prefers over the default target.
        if (aMap != null)
            setCameraPosition(aMap.getCameraPosition());

        try {
            if (mBuildDialog != null) {
                mBuildDialog.dismiss();
                mBuildDialog.cancel();
                mBuildDialog = null;
            }
            if (mBuildDialog != null) {
                mBuildDialog.dismiss();
                mBuildDialog = null;
            }
        } catch (Exception e) {

        }
        super.onDestroy();
    }


    @Override
    public void onDetach() {
        super.onDetach();

    }

    /**
     * Converts the number to text with no separator, unlike LOG(String), which inserts ":  ".
     */
    public void LOG(int data) {
        LOG(TAG, "" + data);
    }

    public void LOG(String data) {
        LOG(TAG, ":  " + data);
    }

    protected void LOGE(String data) {
        LOGUtils.LOGE(TAG + " : " + data);
    }

    public void LOGTime(String data) {
        LOGUtils.LOGTime(TAG, ":  " + data);
    }


    /**
     * Concatenates the tag and the data directly. The single-argument overloads add their own
     * separator.
     */
    public void LOG(String TAG, String data) {
        LOGUtils.LOG((TAG + data));
    }


}
