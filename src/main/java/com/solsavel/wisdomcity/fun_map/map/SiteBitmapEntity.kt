/*
 * Ties a MapDrawControl.SiteLevel to seven Int sources for levels 0–6, with one width, height and
 * conMarginBottom.
 */
package com.solsavel.wisdomcity.fun_map.map

data class SiteBitmapEntity(
    var type: MapDrawControl.SiteLevel,
    var level0Src: Int,
    var level1Src: Int,
    var level2Src: Int,
    var level3Src: Int,
    var level4Src: Int,
    var level5Src: Int,
    var level6Src: Int,
    var width: Int,
    var height: Int,
    var conMarginBottom: Int
)
