/*
 * Draws the custom info window for gas-source markers on an AMap map. It inflates the shared
 * info-window layout and reads the MapGasSourceBean.DataBean that the draw presenter attached to
 * the marker, then sets the arrow image's visibility from the module manager's checks. The
 * marker's title and snippet go into the text view through the span helper.
 */
package com.solsavel.wisdomcity.fun_map.map.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.constant.UserInfoConstantKt;
import com.solsavel.wisdomcity.constant.module_manager.MapModulesManager;
import com.solsavel.wisdomcity.fun_map.bean.MapGasSourceBean;

import belvedor.libztframework.utils.text_spannable.TextViewSpanUtils;

import java.lang.ref.WeakReference;

/**
 * AMap calls getInfoWindow first and uses its view for the whole window, so getInfoContents is
 * only a fallback here.
 */
public class GasSouSiteInfoWindowAdapter implements AMap.InfoWindowAdapter {
    private final WeakReference<Activity> mActivity;
    private Context mContext;

    public GasSouSiteInfoWindowAdapter(Activity activity, Context context) {
        mActivity = new WeakReference<>(activity);
        mContext=context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        if (mActivity == null){
            return null;
        }
        final Activity activity = mActivity.get();

        //加载info窗体
        View infoWindow = activity.getLayoutInflater().inflate(R.layout.item_map_info_window,null);;

        //拿到info窗体控件
        TextView mText = infoWindow.findViewById(R.id.tv_map_info_window);
        ImageView arrow=infoWindow.findViewById(R.id.iv_map_info_window_arrow);

        // The cast relies on the drawing code storing a MapGasSourceBean.DataBean with setObject.
        // A marker without an object leaves the arrow at the layout's own visibility.
        MapGasSourceBean.DataBean object = (MapGasSourceBean.DataBean) marker.getObject();
        if(object!=null){
            // Both branches that show the arrow need gasSourceIsHevEnt to pass. So the arrow is
            // visible exactly when that check holds for the site, and the enterprise checks do not
            // change the outcome.
            if(UserInfoConstantKt.isEnterPriseType()&&UserInfoConstantKt.isEnterpriseECode(object.getCode())
                    && MapModulesManager.INSTANCE.gasSourceIsHevEnt(object)){
                arrow.setVisibility(View.VISIBLE);
            }else if(MapModulesManager.INSTANCE.gasSourceIsHevEnt(object)){
                arrow.setVisibility(View.VISIBLE);
            }else{
                arrow.setVisibility(View.GONE);
            }
        }
        //info窗体显示内容
        TextViewSpanUtils.getInstance().init(mText, marker.getTitle(),
                "   "+marker.getSnippet())
                .span_foregroundColorSpan(mContext.getResources()
                        .getColor(R.color.text_color_hint,null))
                .build();
        // The text is the title followed by three spaces and the snippet, with the hint colour
        // given to the span helper as a foreground colour.
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Null leaves the whole window to the view built in getInfoWindow.
        return null;
    }
}
