package com.brinotor.smlibrary.utils

/**
 * Paths of the game platform's server, after its base URL.
 */
object URLContent {
    const val GAME_LIST = "/api/game/list"
    const val GAME_BANNER_LIST = "/api/game/banner"
    const val GAME_TYPE_LIST = "/api/game/tagList"
    const val USER_INFO = "/api/user/info"
    const val SIGN_GET_VIP = "/api/vip/sign"
    const val REWARD_VIP = "/api/vip/reward"
    const val VIP_FREE_TIME = "/api/vip/freeTime"
    const val AD_WHITE_LIST = "/api/ad/whiteList"
    const val WEB_GAME_LIST = "/api/web/gameList"
    const val BROWSER_COLUMN_LIST = "/api/browser/columnList"
    const val REPORT_IN_ADD = "/api/report/inAdd"
    const val REPORT_NEW_ADD = "/api/report/newAdd"
    const val REPORT_FINISH_GUIDE = "/api/report/finishGuide"
    const val REPORT_BROWSER_TIME = "/api/report/browserTime"
    const val REPORT_START_H5_GAME = "/api/report/startH5Game"
    const val REPORT_FINISH_LANGUAGE = "/api/report/finishLanguage"
    const val REPORT_BOTTOM_SCROLL = "/api/report/bottomScroll"
    const val REPORT_SCROLL = "/api/report/scroll"
    const val REPORT_OPEN_VIP = "/api/report/openVip"
}
