/*
 * Holds JINCHENG, a shared AMap LatLng that is mutable because it is declared var.
 */
package com.solsavel.wisdomcity.fun_map

import com.amap.api.maps.model.LatLng

object MapConstant {
    var JINCHENG = LatLng(35.488300, 112.856400)
}
