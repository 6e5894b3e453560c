/*
 * Adapter entity pairing a PollutantEnum with a mutable checked flag.
 */
package com.solsavel.wisdomcity.fun_map.adapter.entity

import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum

data class MapPolltionEntity(val pollutantEnum: PollutantEnum, var isCheck: Boolean)
