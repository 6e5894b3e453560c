/*
 * Binds a gas type to three Int sources, one per level 0–2.
 */
package com.solsavel.wisdomcity.fun_map.map

data class GasSouBitmapEntity(
    var type: GasSouBitmap.GasType,
    var level0Src: Int,
    var level1Src: Int,
    var level2Src: Int
)
