/*
 * Puts images into an ImageView, either through Glide from a URL or by decoding an inline base64
 * data URI on the spot. loadBase64Img routes by prefix and falls back to load, which uses a
 * placeholder, source-data disk caching and a cross-fade.
 */
package com.solsavel.wisdomcity.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.solsavel.wisdomcity.R
import belvedor.libztframework.utils.StringUtils

/**
 * 图片加载
 */
class ImageLoader {
    private val isLoadImage = true

    fun load(context: Context?, url: String?, iv: ImageView?) {
        if (!isLoadImage) return
        if (iv == null) return

        // Clearing cancels any pending request on a reused view, so an older image cannot land
        // after the new one.
        Glide.with(context!!).clear(iv)
        val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.bg_placeholder)//占位图

        Glide.with(context).load(url)
                .transition(DrawableTransitionOptions().crossFade())//渐变加载
                .apply(options)//配置属性
                .into(iv)
    }

    /**
     * 加载base64图片
     */
    fun loadBase64Img(context: Context?, url: String?, iv: ImageView): Boolean {
        // Returns true only when one of the three exact prefixes matched and the image was decoded
        // here; anything else, including null, goes to Glide and returns false.
        return if (url != null && !StringUtils.isEmpty(url) && (url.startsWith("data:image/png;base64,")
                        || url.startsWith("data:image/*;base64,")
                        || url.startsWith("data:image/jpg;base64,"))) {
            loadBase64(context, url, iv)
            true
        } else {
            load(context, url, iv)
            false
        }
    }

    /**
     * 加载base64图片
     */
    private fun loadBase64(context: Context?, url: String, iv: ImageView) {
        // The payload is the second comma-separated part, the text after the data URI header.
        val os = url.split(",".toRegex(), 0).toTypedArray()
        val decodedString = Base64.decode(os[1], Base64.DEFAULT)
        val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        iv.setImageBitmap(decodedByte)
    }
}
