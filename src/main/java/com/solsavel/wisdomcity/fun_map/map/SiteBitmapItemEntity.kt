/*
 * Holds a single bitmapId with its width, height and conMarginBottom.
 */
package com.solsavel.wisdomcity.fun_map.map

data class SiteBitmapItemEntity(
        var bitmapId: Int,
        var width: Int,
        var height: Int,
        var conMarginBottom: Int
)
