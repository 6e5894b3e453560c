package com.solsavel.wisdomcity.context

import android.app.Application
import android.content.Context
import belvedor.libztframework.context.LibPreferenceEntity
import com.solsavel.wisdomcity.constant.initLocalToken
import com.solsavel.wisdomcity.constant.initUserInfo

/**
 * Main-process start-up work of the application.
 */
class ApplicationPresenter private constructor() {

    companion object {
        private val instance = ApplicationPresenter()

        fun getInstance(): ApplicationPresenter = instance
    }

    /**
     * Screen sizes, then the stored token and user (type, area, map centre) of the last login.
     */
    fun init(context: Context, application: Application) {
        LibPreferenceEntity.initScreenView(context)
        initLocalToken()
        initUserInfo()
    }
}
