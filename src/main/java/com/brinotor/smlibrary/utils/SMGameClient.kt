package com.brinotor.smlibrary.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.entity.SMGameListBannerParent
import com.brinotor.smlibrary.entity.SMGameListParent
import com.brinotor.smlibrary.entity.SMGameSensor
import com.brinotor.smlibrary.entity.SMGameUser
import com.brinotor.smlibrary.listener.IGameGSensor
import com.brinotor.smlibrary.listener.IGameListBannerCallback
import com.brinotor.smlibrary.listener.IGameListCallback
import com.brinotor.smlibrary.listener.IGameListForTypeCallback
import com.brinotor.smlibrary.listener.IGameOpenListener
import com.brinotor.smlibrary.listener.IUserInfoCallback
import com.brinotor.smlibrary.utils.gson.GsonFactory
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.Locale

/**
 * Client of the game platform: set up once with [init] (the client's key and name), then it loads
 * the game lists, opens games in the browser and passes the watch's motion to the running game.
 */
class SMGameClient private constructor() {

    companion object {
        @JvmField
        var baseUrl: String = "https://game-api.example"

        @JvmField
        var thirdPartName: String = ""

        @JvmField
        var thirdPartKey: String = ""

        private var appContext: Context? = null
        private val holder by lazy { SMGameClient() }

        @JvmStatic
        fun getInstance(): SMGameClient = holder

        @JvmStatic
        fun init(context: Context, key: String, name: String) {
            appContext = context.applicationContext
            thirdPartKey = key
            thirdPartName = name
        }
    }

    private var language: String = Locale.getDefault().language
    private var unlockMotionCenter = false
    private var user: SMGameUser? = null
    private var gSensorListener: IGameGSensor? = null
    private var gameActivity: WeakReference<Activity>? = null
    private var lastSensor = SMGameSensor()

    fun setLanguage(language: String) {
        this.language = language
    }

    /** "zh" or "en", as set. */
    fun getLanguage(): String = language

    /** The phone's language tag, e.g. "en-US". */
    fun getLocaleLanguage(): String = Locale.getDefault().toLanguageTag()

    fun getBaseUrlStr(callback: (String) -> Unit) = callback(baseUrl)

    fun setUnLockMotionCenter(unlock: Boolean) {
        unlockMotionCenter = unlock
    }

    fun setUserInfo(uid: String, nickname: String, headImage: String) {
        user = SMGameUser(uid, nickname, headImage)
    }

    fun refreshUserInfo(uid: String, nickname: String, headImage: String) = setUserInfo(uid, nickname, headImage)

    /** The player set with [setUserInfo]; without one, the error callback runs. */
    fun getUserInfo(callback: IUserInfoCallback) {
        val current = user
        if (current == null || current.uid.isEmpty()) callback.onError("no user") else callback.onSuccessFul(current)
    }

    fun setGameGSensorListener(listener: IGameGSensor?) {
        gSensorListener = listener
    }

    /** The watch's gravity for player 1 or 2 of the running game. */
    fun movePlayer(player: Int, xGravity: Int, yGravity: Int, zGravity: Int) {
        lastSensor = lastSensor.copy(xGravity = xGravity, yGravity = yGravity, zGravity = zGravity)
    }

    fun movePlayer(player: Int, sensor: SMGameSensor) {
        lastSensor = sensor
    }

    fun startGame(info: SMGameInfo, activity: Activity) = startGame(info, activity, null)

    /** Opens the game's page, turning the screen as the game needs; tells the listener. */
    fun startGame(info: SMGameInfo, activity: Activity, listener: IGameOpenListener?) {
        val url = info.resourceUrl
        if (url.isNullOrEmpty()) {
            listener?.onFail("no game url")
            return
        }
        activity.requestedOrientation = if (info.vertical == 1) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        startWebActivity(url, activity, true, info.gid)
        gameActivity = WeakReference(activity)
        gSensorListener?.openGSensor(info.gid)
        listener?.onOpen()
    }

    /** The game is over: the screen turns back and the motion stream stops. */
    fun closeGameActivity() {
        gameActivity?.get()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        gameActivity = null
        gSensorListener?.closeGame()
    }

    /** Opens url (a game or page) in the browser; gid, when known, is passed on as a query. */
    fun startWebActivity(url: String?, activity: Activity, fullScreen: Boolean, gid: Int?) {
        if (url.isNullOrEmpty()) return
        val builder = Uri.parse(url).buildUpon().appendQueryParameter("lang", language)
        if (gid != null) builder.appendQueryParameter("gid", gid.toString())
        if (fullScreen) builder.appendQueryParameter("fullscreen", "1")
        activity.startActivity(Intent(Intent.ACTION_VIEW, builder.build()))
    }

    /** Opens the page of a game category. */
    fun startGameListSub(parent: SMGameListParent, activity: Activity, fullScreen: Boolean) {
        startWebActivity("$baseUrl/h5/gameList?tagId=${parent.tagId}", activity, fullScreen, null)
    }

    fun getGameList(callback: IGameListCallback) =
        request<MutableList<SMGameInfo>>(URLContent.GAME_LIST, object : TypeToken<BaseHttpBean<MutableList<SMGameInfo>>>() {}.type, callback::onError) {
            callback.onSuccessFul(it)
        }

    fun getGameBannerList(callback: IGameListBannerCallback) =
        request<MutableList<SMGameListBannerParent>>(URLContent.GAME_BANNER_LIST, object : TypeToken<BaseHttpBean<MutableList<SMGameListBannerParent>>>() {}.type, callback::onError) {
            callback.onSuccessFul(it)
        }

    fun getTypeGameList(callback: IGameListForTypeCallback) =
        request<MutableList<SMGameListParent>>(URLContent.GAME_TYPE_LIST, object : TypeToken<BaseHttpBean<MutableList<SMGameListParent>>>() {}.type, callback::onError) {
            callback.onSuccessFul(it)
        }

    /** Posts the client name and language, and hands over the envelope's data when code is 0. */
    private fun <T> request(path: String, type: Type, onError: (String?) -> Unit, onSuccess: (T) -> Unit) {
        val json = GsonFactory.getSingletonGson().toJson(mapOf("thirdPartName" to thirdPartName, "language" to language))
        HttpClientUtils.post(baseUrl + path, json, object : HttpClientUtils.OnRequestCallBack {
            override fun onSuccess(result: String?) {
                val bean: BaseHttpBean<T>? = try {
                    GsonFactory.getSingletonGson().fromJson(result, type)
                } catch (e: Exception) {
                    null
                }
                val data = bean?.data
                if (bean == null || bean.code != 0 || data == null) onError(bean?.msg ?: "bad response") else onSuccess(data)
            }

            override fun onError(errorMsg: String?) = onError(errorMsg)
        })
    }
}
