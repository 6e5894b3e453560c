/*
 * Adapter entity pairing a MapDrawControl.SiteLevel with a mutable checked flag.
 */
package com.solsavel.wisdomcity.fun_map.adapter.entity

import com.solsavel.wisdomcity.fun_map.map.MapDrawControl

data class MapSiteLevelEntity(val site: MapDrawControl.SiteLevel, var isCheck: Boolean)
