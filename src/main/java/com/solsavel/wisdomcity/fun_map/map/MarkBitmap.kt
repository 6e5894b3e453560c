/*
 * Produces marker images with a text label drawn on them and gives AMap markers a grow-in
 * animation. getMyBitmap works on a copy of the input, centring the text horizontally at the
 * bitmap's midpoint with its baseline placed below that midpoint; addAnimation is separate and
 * acts on the marker alone.
 */
package com.solsavel.wisdomcity.fun_map.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.text.TextPaint
import android.view.animation.LinearInterpolator

import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.animation.Animation
import com.amap.api.maps.model.animation.ScaleAnimation
import com.solsavel.wisdomcity.R
import com.solsavel.wisdomcity.view.charts.utils.FontUtil

import belvedor.libztframework.utils.LayoutUtil

class MarkBitmap (var mContext: Context){

    /**
     * pm_val must be non-null, because it is force-unwrapped when the text is drawn.
     */
    fun getMyBitmap( btmap: Bitmap, pm_val: String?,  marginBot: Int): Bitmap {
        //复制一份位图用于绘制文字
        val bitmap = btmap.copy(Bitmap.Config.ARGB_8888, true)
        val width = bitmap.width
        val height = bitmap.height
        val anchorWidget = Point()
        //锚点为位图中央位置
        anchorWidget.x = width shr 1
        anchorWidget.y = height shr 1
        val canvas = Canvas(bitmap)
        val textPaint = TextPaint()
        textPaint.isAntiAlias = true
        textPaint.setTextSize(mContext.resources.getDimension(R.dimen.text_size_xtiny))
        textPaint.setColor(mContext.getColor(R.color.text_color_normal))
        val textHeight = FontUtil.getFontHeight(textPaint).toInt()
        val textLeading = FontUtil.getFontLeading(textPaint).toInt()
        val textWidth = FontUtil.getFontlength(textPaint, pm_val).toInt()
        LOG(("width : " + width + "  height : " + height) + " \\n" + "\n"
                + "        textWidth : " + textWidth + "  textHeight : " + textHeight + "\n"
                + "         textLeading : " + textLeading + "\n"
                + "         point : " + anchorWidget)
        canvas.drawPoint(anchorWidget.x.toFloat(), anchorWidget.y.toFloat(), textPaint)
        // The text starts half its width left of centre, so a 40 px label on a 100 px bitmap
        // starts at x = 30; y is the centre plus marginBot converted through LayoutUtil.
        canvas.drawText(pm_val!!, (anchorWidget.x - (textWidth shr 1)).toFloat(), (anchorWidget.y + LayoutUtil.getInstance().getWidgetHeight(marginBot)).toFloat(), textPaint)
        return bitmap
    }

    /**
     * 给Marker添加从无到有的缩放动画
     *
     * @param marker
     */
    fun addAnimation(marker: Marker) {
        // Both axes scale from 0 to 1, so the marker grows from nothing to full size.
        val animation: Animation = ScaleAnimation(
            0f,
            1f,
            0f,
            1f
        )
        animation.setInterpolator(LinearInterpolator()) // 匀速动画
        animation.setDuration(500)
        marker.setAnimation(animation)
        marker.startAnimation()
    }


    protected fun LOG(data: String) {
    }
}
