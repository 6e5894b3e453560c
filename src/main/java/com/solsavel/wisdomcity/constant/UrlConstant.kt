/*
 * Holds the full addresses of the backend endpoints the app posts to, grouped by module, along
 * with the string codes the server returns. The helpers at the end interpret such a code. isSuc
 * accepts only "200" and logs a description of anything else. isTokenLossEfficacy picks out the
 * expired-token code, and getCodeInfo maps each known code to readable text. LOGCodeInfo connects
 * them by passing getCodeInfo's text to LOGUtils.LOGE, so every failed isSuc check writes a log
 * line; apart from that logging, everything here is constants and pure lookups.
 */
package com.solsavel.wisdomcity.constant

import belvedor.libztframework.utils.LOGUtils

// 接口地址
const val POST_INT_LOGIN = "https://env-portal.example/a/app/auth/login" //登录
/**
 * Each address is written out in full rather than built from a shared base, so moving the portal
 * host means editing every constant one by one.
 */
const val POST_LOGOUT = "https://env-portal.example/a/app/auth/logout"//退出
const val POST_INT_CHECK_VERSIOON = "https://env-portal.example/a/app/sysset/versionUpdate"//检测版本
/**
 * This one targets the public ipapi.co service instead of the portal host, so a change of portal
 * address leaves it untouched.
 */
const val POST_INT_GETIP = "https://ipapi.co/json"//获取Ip


const val POST_CITY_RANK = "https://env-portal.example/a/app/aqa/actual/getCityRank"//全市综合指数排名
const val POST_CITY_WEATHER = "https://env-portal.example/a/app/aqa/actual/getCityWeather"//百城天气
const val POST_CITY_POLLUTANT = "https://env-portal.example/a/app/aqa/actual/getCityPollutant"//全市主要污染因子
const val POST_AIR_CURRENT_ANALYSIS = "https://env-portal.example/a/app/aqa/actual/cityAnalysis"//首页AQI分析
const val POST_SITE_POLLUTANT = "https://env-portal.example/a/app/aqa/actual/getSitePollutant"//站点污染物信息查询

//公用
const val POST_AREALL = "https://env-portal.example/a/app/public/getAreaLL"//获取地图覆盖物
const val POST_AREA_POLLUTANT =
    "https://env-portal.example/a/app/aqa/actual/getAreaPollutant"//区县污染物信息查询
const val POST_CITY_CONTROL =
    "https://env-portal.example/a/app/aqa/actual/getCityControl"

//预报模块
const val POST_FORECAST_FUTURE =
    "https://env-portal.example/a/app/aqa/forecast/getPollutWeather"//首页预报
const val POST_POLLUTANT_WEEK_FORECAST =
    "https://env-portal.example/a/app/aqa/forecast/getFutureWeekAQI"//首页未来七天预报


//地图模块
const val POST_MAP_CITY_MARKER_LIST =
    "https://env-portal.example/a/app/map/air/getCityMarkerList" //获取所有市级地图覆盖物
const val POST_MAP_SITE_MARKER_LIST =
    "https://env-portal.example/a/app/map/air/getSiteMarkerList" //获取站点所有地图覆盖物
const val POST_MAP_SITE_MARKER_DATE =
    "https://env-portal.example/a/app/map/air/getSiteMarkerDate" //获取站点所有地图覆盖物 带数据
const val POST_MAP_SITE_MSG =
    "https://env-portal.example/a/app/map/air/getSiteConcUpMsg" //获取站点监测数据 今小时 日平均 综合信息
const val POST_MAP_GAS_SOURCE_LIST =
    "https://env-portal.example/a/app/map/source/getEpMarkerList" //获取企业源地图信息
const val POST_MAP_GAS_MSG =
    "https://env-portal.example/a/app/map/source/getEpConcUpMsg" //获取企业源监测数据
const val POST_MAP_ENT_OUTLET_LIST =
    "https://env-portal.example/a/app/map/source/getEpDrainList" //获取废水排口监测信息
const val POST_MAP_SOURCE_MONITOR_DUST =
    "https://env-portal.example/a/app/map/source/getDustExceed" //取扬尘超标监测预警信息
const val POST_MAP_SOURCE_UNORGANIZE_EXCEED =
    "https://env-portal.example/a/app/map/source/getNoOrganizeExceed" //无组织排口超标和停运预警信息
const val POST_MAP_SOURCE_ORGANIZE_EXCEED =
    "https://env-portal.example/a/app/map/source/getOrganizeExceed" //有组织排口超标预警信息
const val POST_MAP_ENT_OUTLET_LASTHOUR =
    "https://env-portal.example/a/app/map/source/getEpDrainPollutant" //获取当前排口一小时内浓度数据
const val POST_MAP_ENT_OUTLET_STATE =
    "https://env-portal.example/a//app/map/source/getEpDrainState" //获取最新排口流量监测数据
const val POST_MAP_ENT_ELECTRIC_LIST =
    "https://env-portal.example/a/app/map/source/getEpElectricList" //获取电表列表信息
const val POST_MAP_ENT_ELECTRIC_LASTHOUR =
    "https://env-portal.example/a/app/map/source/getEpElectricData" //获取当前电表一小时内数据
const val POST_MAP_SOURCE_MEAL_DUST =
    "https://env-portal.example/a/app/map/source/getMealExceed"
const val POST_MAP_SOURCE_ENTERPRISE_INFO =
    "https://env-portal.example/a/app/map/source/getEpDetail" //获取企业详情

//历史空气模块
const val POST_AIR_HIS_COMP_PERCENT = "https://env-portal.example/a/app/aqa/history/getIndexPercent"//历史空气达标率
const val POST_AIR_HIS_GRADE_PERCENT = "https://env-portal.example/a/app/aqa/history/getCityGrade"//历史空气级别
const val POST_AIR_HIS_POL_PERCENT = "https://env-portal.example/a/app/aqa/history/getPollutantPercent"//历史空气主要污染物占比
const val POST_AIR_HIS_TOTAL = "https://env-portal.example/a/app/aqa/history/getAirQualityTotal"//历史空气质量统计
const val POST_AIR_HIS_LEVEL_PERCENT = "https://env-portal.example/a/app/aqa/history/getGradePercent"//历史空气质量级别占比
/**
 * Shares its exact address with POST_AIR_HIS_GRADE_PERCENT, but the two constants are independent,
 * so editing one does not change the other.
 */
const val POST_AIR_HIS_CALENDAR = "https://env-portal.example/a/app/aqa/history/getCityGrade"//历史空气质量日历

//KPI模块
const val POST_AIR_KPI = "https://env-portal.example/a/app/aqa/kpi/getGradeAndKpi"//获取KPI信息

//污染源模块
const val POST_SOURCE_POLLUTION = "https://env-portal.example/a/app/aqa/source/getCityPercent"//污染源污染源全市占比
const val POST_SOURCE_POLLUTION_SOURCE = "https://env-portal.example/a/app/aqa/source/getSourcePercent"//污染源污染源占比
const val POST_SOURCE_POLLUTION_INDUSTRY = "https://env-portal.example/a/app/aqa/source/getIndustryPercent"//污染源行业占比
const val POST_SOURCE_POLLUTION_ENT =
    "https://env-portal.example/a/app/aqa/source/getEnterprisePercent"//污染源前十企业占比


//消息模块
const val POST_PUSH_INIT =
    "https://env-portal.example/a/app/sysset/mesSubscription/initSubscription"//推送列表
const val POST_PUSH_SETTING_GET_LIST =
    "https://env-portal.example/a/app/sysset/mesSubscription/selectSubscriptionType"//查询推送消息记录方式
const val POST_PUSH_SETTING_UPDATE_ADD_TIME =
    "https://env-portal.example/a/app/sysset/mesSubscription/setSubscriptionTime"//设置推送时间
const val POST_PUSH_SETTING_QUERY_TIME =
    "https://env-portal.example/a/app/sysset/mesSubscription/selectSubscriptionTime"//查询设置推送时间
const val POST_PUSH_SETTING_DEL_TIME =
    "https://env-portal.example/a/app/sysset/mesSubscription/delSubscriptionTime"//删除设置时间
const val POST_PUSH_SETTING_SAVE =
    "https://env-portal.example/a/app/sysset/mesSubscription/setSubscriptionType"//订阅消息提交
const val POST_PUSH_TYPE_LIST =
    "https://env-portal.example/a/app/message/typeList"//获取通知类型
const val POST_PUSH_MESSAGE_LIST =
    "https://env-portal.example/a/app/message/messageList"//获取通知列表
const val POST_RESET_PWD =
    "https://env-portal.example/a/app/auth/resetPwd"//修改密码

//操作成功
const val RESPONSECODE_SUC = "200"

//错误码 服务端返回的错误码
const val RESPONSE_CODE_ERR = "500" // 接口报错

/**
 * Every error code declared from here down has a matching branch in getCodeInfo; a new code added
 * without a branch there is logged as "unknow".
 */
const val RESPONSE_CODE_PARAMS_ERR = "400" // 参数错误

const val RESPONSE_CODE_USER_NAME_PSW_ERR = "900001" // 用户名或密码错误

const val RESPONSE_CODE_VERIFY_ERR = "900010" // 验证码错误

const val RESPONSE_CODE_TOKEN_ERR = "900002"//令牌未被识别

/**
 * Only this code makes isTokenLossEfficacy return true; 900002 above gets its own message in
 * getCodeInfo but is not treated as token loss.
 */
const val RESPONSE_CODE_TOKEN_INVALID = "999999"//令牌失效

/**
 * Returns true only when the code equals "200" by string equality; null and every other value log
 * a description and return false.
 */
fun isSuc(code: String?): Boolean {
    return if (code == null) {
        // The code is known to be null at this point, so the message logged is "code is null".
        LOGCodeInfo(code)
        false
    } else {
        // Example: "200" returns true without logging, while "900010" logs 验证码错误 and returns
        // false.
        if (code == RESPONSECODE_SUC) true else {
            LOGCodeInfo(code)
            false
        }
    }
}

/**
 * Called from isSuc on every non-success path, including null; the text comes entirely from
 * getCodeInfo.
 */
fun LOGCodeInfo(code: String?) {
    LOGUtils.LOGE(getCodeInfo(code))
}

/**
 * Unlike isSuc, this check writes no log, so callers can test for token expiry without producing
 * an extra log line.
 */
fun isTokenLossEfficacy(code: String?): Boolean {
    return if (code == null) false else {
        code == RESPONSE_CODE_TOKEN_INVALID
    }
}

/**
 * Known error codes map to fixed messages and null maps to "code is null"; any other value,
 * including the success code "200", falls through to "unknow", though isSuc never asks for the
 * text of "200".
 */
fun getCodeInfo(code: String?): String {
    return if (code == null) "code is null" else {
        when (code) {
            RESPONSE_CODE_ERR -> "接口异常，一般是服务端报错，检查传输的数据是否合法"
            RESPONSE_CODE_PARAMS_ERR -> "缺少必传参数"
            RESPONSE_CODE_USER_NAME_PSW_ERR -> "用户名或密码错误"
            RESPONSE_CODE_TOKEN_ERR -> "令牌未被识别"
            RESPONSE_CODE_VERIFY_ERR -> "验证码错误"
            RESPONSE_CODE_TOKEN_INVALID -> "token 失效"
            else -> "unknow"
        }
    }
}
