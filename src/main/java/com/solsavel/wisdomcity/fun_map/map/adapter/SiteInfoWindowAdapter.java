/*
 * Supplies the AMap info window for site markers. It inflates the same info-window layout used for
 * gas sources and fills the text view with the marker's title, three spaces and its snippet,
 * passing the hint colour to the span helper. It never reads the marker's attached object, so the
 * arrow image keeps its layout default.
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

import belvedor.libztframework.utils.text_spannable.TextViewSpanUtils;

import java.lang.ref.WeakReference;

public class SiteInfoWindowAdapter implements AMap.InfoWindowAdapter {
    private final WeakReference<Activity> mActivity;
    private Context mContext;

    public SiteInfoWindowAdapter(Activity activity, Context context) {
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
        // The arrow is looked up but left as the layout defines it.
        ImageView arrow=infoWindow.findViewById(R.id.iv_map_info_window_arrow);

        //info窗体显示内容
        TextViewSpanUtils.getInstance().init(mText, marker.getTitle(),
                "   "+marker.getSnippet())
                .span_foregroundColorSpan(mContext.getResources().getColor(R.color.text_color_hint,null))
                .build();
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null means the view from getInfoWindow is used as it is.
        return null;
    }
}
