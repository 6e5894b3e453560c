/*
 * Fixed file URLs of bundled HTML asset pages, plus a query suffix string.
 */
package com.solsavel.wisdomcity.constant

const val HTML_ERROR_PAGE = "file:///android_asset/error.html"
const val HTML_PRIVOCY_POLICY_PAGE = "file:///android_asset/privacy.html"
const val HTML_AGREEMENT_PAGE = "file:///android_asset/policy.html"
const val HTML_CUT_GOBACK = "?back"
