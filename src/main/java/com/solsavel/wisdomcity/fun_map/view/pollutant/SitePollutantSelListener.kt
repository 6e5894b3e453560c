/*
 * Callback through which a pollutant picker reports the chosen PollutantEnum.
 */
package com.solsavel.wisdomcity.fun_map.view.pollutant

import com.solsavel.wisdomcity.constant.enumdata.PollutantEnum

interface SitePollutantSelListener {
    fun onPolSel(em: PollutantEnum)
}
