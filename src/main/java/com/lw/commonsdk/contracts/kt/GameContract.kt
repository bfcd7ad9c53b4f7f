/*
 * Connects a third-party game client (SMGameClient) and the app's remote API to a game screen's
 * View. init sets up the shared client once with credentials, language, stored user and screen
 * adaptation. getGameClassify loads the server's game entities and passes that list to both the
 * banner request and the by-type request; each merges server data into the client's models before
 * rendering. The sensor listener keeps the global Constant.IN_GAME flag and the SdkManager game
 * switch in step with the game's state. The Presenter owns a coroutine scope that onDestroy
 * cancels, which also drops any rendering still queued through it.
 */
package com.lw.commonsdk.contracts.kt

import android.app.Activity
import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lw.commonres.R
import com.lw.commonsdk.constants.Constant
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.data.RemoteDataStore
import com.lw.commonsdk.entities.BaseListResponseEntity
import com.lw.commonsdk.entities.BaseResponseEntity
import com.lw.commonsdk.entities.kt.GameEntity
import com.lw.commonsdk.entities.kt.GamePayEntity
import com.lw.commonsdk.models.kt.GameInfoModel
import com.lw.commonsdk.models.kt.GameTypeModel
import com.lw.commonsdk.models.kt.applyGameEntityDataInPlace
import com.lw.commonsdk.models.kt.toBannerGameInfoModel
import com.lw.commonsdk.models.kt.toGameInfoModel
import com.lw.commonsdk.models.kt.toSMGameInfo
import com.lw.commonsdk.rx.ResponseObserver
import com.lw.commonsdk.rx.Transformer
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.entity.SMGameListBannerParent
import com.brinotor.smlibrary.entity.SMGameListParent
import com.brinotor.smlibrary.entity.SMGameSensor
import com.brinotor.smlibrary.listener.IGameGSensor
import com.brinotor.smlibrary.listener.IGameListBannerCallback
import com.brinotor.smlibrary.listener.IGameListCallback
import com.brinotor.smlibrary.listener.IGameListForTypeCallback
import com.brinotor.smlibrary.listener.IGameOpenListener
import com.brinotor.smlibrary.utils.SMGameClient

import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import me.jessyan.autosize.AutoAdaptStrategy
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.internal.CancelAdapt

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import kotlin.coroutines.CoroutineContext

interface GameContract {

    @Suppress("unused")
    interface View : RequestContract.View {

        /**
         * autoPay is passed through unchanged from getGameDetails.
         */
        fun renderGameDetail(entity: GameInfoModel, autoPay: Boolean) {}

        fun renderTypeGameList(models: List<GameTypeModel>) {}

        /**
         * The banner path always passes 0 as type.
         */
        fun renderGameInfoModels(models: List<GameInfoModel>, type: Int) {}

        /**
         * 渲染游戏订单信息
         *
         * @param entity 订单信息
         */
        fun renderGameOrderDetail(entity: GamePayEntity) {

        }
    }

    /**
     * CoroutineScope is delegated to a MainScope, so launch calls inside client callbacks run on
     * the main thread and are all cancelled together by onDestroy.
     */
    class Presenter : RequestContract.Presenter<View>(), CoroutineScope {
        private val scope: CoroutineScope = MainScope()
        override val coroutineContext: CoroutineContext
            get() = scope.coroutineContext

        fun init(context: Context) {
            SMGameClient.init(
                context,
                "VWlpkMWRyZEd0U01WcEtXVEJhZDFZeFdYZE5TR2hZVm14S1RGVjZSazlUUmxaeFYyeFN",
                "ExampleCo"
            )
            // The language is "zh" when DateUtil.isChinese() is true and "en" in every other case.
            SMGameClient.getInstance().setLanguage(if (DateUtil.isChinese()) "zh" else "en")
            // Pushes the stored user to the client as the last step of setup.
            setUserInfo()

            // Makes AutoSize ignore the system font scale and base its sizes on screen width.
            AutoSizeConfig.getInstance().setExcludeFontScale(true).setBaseOnWidth(true)
                .setAutoAdaptStrategy(object : AutoAdaptStrategy {
                    override fun applyAdapt(target: Any, activity: Activity) {
                        var excludes: MutableList<String> = ArrayList()
                        with(excludes) {
                            add("com.brinotor.smlibrary.activity.SMGameH5Activity")
                            add("com.brinotor.smlibrary.activity.SMGameListNewActivity")
                            add("com.brinotor.smlibrary.activity.SMGameListSubActivity")
                            add("com.brinotor.smlibrary.activity.SMVipGameListActivity")
                            add("com.brinotor.smlibrary.activity.SMWebViewActivity")
                        }

                        // Listed activities and those marked CancelAdapt are left unadapted; every
                        // other activity is adapted
                        if (target is CancelAdapt || excludes.contains(activity.javaClass.name)) {
                            AutoSize.cancelAdapt(activity)
                        } else {
                            AutoSize.autoConvertDensityOfGlobal(activity)
                        }
                    }
                })
            SMGameClient.getInstance().setUnLockMotionCenter(true)
        }

        /**
         * Reads id, name and avatar from SharedPreferences at call time. Later changes to the
         * stored values reach the client only when this method or refreshUserInfo is called again.
         */
        fun setUserInfo() {
            val sp = SharedPreferencesUtil.getInstance()
            val userId = sp.getUserId()
            val userName = sp.getUserName()
            val userAvatars = sp.getUserAvatars()
            SMGameClient.getInstance()
                .setUserInfo(userId, userName, userAvatars)
        }

        fun refreshUserInfo(uid: String, nickname: String, headImage: String) {
            SMGameClient.getInstance().refreshUserInfo(uid, nickname, headImage)
        }

        /**
         * openGSensor turns the in-game flag and the game switch on. closeGSensor and closeGame
         * both turn them off. The int code is only logged. jsVirtualKeys only logs the key.
         */
        fun setGSonsorListener() {
            SMGameClient.getInstance().setGameGSensorListener(object : IGameGSensor {
                override fun openGSensor(code: Int) {
                    LogUtils.d("游戏-----------openGSensor" + code)
                    Constant.IN_GAME = true
                    SdkManager.getInstance().setGameSwitch(true)

                }

                override fun closeGSensor(code: Int) {
                    LogUtils.d("游戏-----------GSensor：$code")
                    Constant.IN_GAME = false
                    SdkManager.getInstance().setGameSwitch(false)
                }

                override fun closeGame() {
                    LogUtils.d("游戏-----------closeGame")
                    Constant.IN_GAME = false
                    SdkManager.getInstance().setGameSwitch(false)
                }

                override fun jsVirtualKeys(key: Int) {
                    LogUtils.d("游戏-----------jsVirtualKeys$key")
                }
            })
        }

        /**
         * Three-axis form that forwards the player index and the x, y and z values as given.
         */
        fun movePlayer3(player: Int, x_gravity: Int, y_gravity: Int, z_gravity: Int) {
            SMGameClient.getInstance().movePlayer(player, x_gravity, y_gravity, z_gravity)
        }

        /**
         * Same move forwarded with a whole SMGameSensor instead of separate axes.
         */
        fun movePlayer6(player: Int, smGameSensor: SMGameSensor) {
            SMGameClient.getInstance().movePlayer(player, smGameSensor)
        }


        /**
         * Needs the stored connect state to equal 1. Any other value shows the disconnected toast
         * and returns without starting the game.
         */
        fun startGame(bean: GameInfoModel, activity: Activity) {
            if (SharedPreferencesUtil.getInstance().getConnectState() != 1) {
                ToastUtils.showLong(R.string.public_device_disconnected)
                return
            }
            SMGameClient.getInstance().startGame(bean.toSMGameInfo(), activity)
        }

        /**
         * This overload skips the connect-state check and passes the open listener to the client.
         */
        fun startGame(bean: GameInfoModel, activity: Activity, iGameOpenListener: IGameOpenListener) {
            SMGameClient.getInstance().startGame(bean.toSMGameInfo(), activity, iGameOpenListener)
        }

        fun endGame() {
            SMGameClient.getInstance().closeGameActivity()
        }

        /**
         * Converts the client's full game list to GameInfoModel and renders the first one whose
         * gid equals id. For example, with id 12 and gids [3, 12, 12], the first model with gid 12
         * is rendered.
         */
        fun getGameDetails(id: Int, autoPay: Boolean) {
            SMGameClient.getInstance().getGameList(object : IGameListCallback {
                override fun onSuccessFul(smGameInfo: MutableList<SMGameInfo>) {
                    smGameInfo.map { it.toGameInfoModel() }.toMutableList()
                        .firstOrNull { it.gid == id }
                        ?.let { mView.renderGameDetail(it, autoPay) }
                        ?: LogUtils.d("获取游戏列表异常：$id")
                }

                // On failure the error is only logged, and the view receives nothing.
                override fun onError(s: String?) {
                    LogUtils.d("获取游戏列表异常：$s")
                }
            })
        }

        /**
         * Called from getGameClassify with the server entities. applyGameEntityDataInPlace changes
         * the converted banner models in place before they are rendered.
         */
        internal fun getGameBannerList(gameEntities: MutableList<GameEntity>) {
            SMGameClient.getInstance().getGameBannerList(object : IGameListBannerCallback {
                override fun onSuccessFul(bannerParent: MutableList<SMGameListBannerParent>) {

                    try {
                        bannerParent.map { it.toBannerGameInfoModel() }.toMutableList().let {
                            it.applyGameEntityDataInPlace(gameEntities)

                            // Rendering goes through the presenter scope on the main dispatcher,
                            // so it is skipped once onDestroy has cancelled the scope.
                            launch(Dispatchers.Main) {
                                mView.renderGameInfoModels(it, 0)
                            }
                        }


                    } catch (e: Exception) {
                        // A failure while converting or merging is logged here, and the banner is
                        // not rendered.
                        LogUtils.d("获取头部游戏异常（配置）：$e")
                    }

                }

                override fun onError(s: String?) {
                    LogUtils.d("获取头部游戏列表异常：$s")
                }
            })
        }

        /**
         * All conversion, merging and grouping run inside the launched coroutine on the main
         * dispatcher.
         */
        fun getTypeGameList(gameEntities: MutableList<GameEntity>) {
            SMGameClient.getInstance().getTypeGameList(object : IGameListForTypeCallback {
                override fun onSuccessFul(gameList: MutableList<SMGameListParent>) {

                    launch(Dispatchers.Main) {
                        val gameTypeModels = gameList.map { GameTypeModel(it) }.toMutableList()
                        gameTypeModels.applyGameEntityDataInPlace(gameEntities)
                        // Collects every game with isFree == 1 from all categories, keeping
                        // duplicates. For example, A[g1 free, g2] and B[g3 free] produce the free
                        // list [g1, g3].
                        val freeGameList =
                            gameTypeModels.flatMap { it.gameList }.filter { it.isFree == 1 }
                                .toMutableList()

                        // Free games are grouped into an extra category shown first
                        if (freeGameList.isNotEmpty()) {
                            // The free category goes in at index 0 with Int.MAX_VALUE as its
                            // second argument. The example above ends up as [Free(g1, g3), A, B].
                            // When no game is free, no extra category is added.
                            gameTypeModels.add(
                                0,
                                GameTypeModel(
                                    freeGameList,
                                    Int.MAX_VALUE,
                                    StringUtils.getString(R.string.public_for_free)
                                )
                            )
                        }
                        mView.renderTypeGameList(gameTypeModels)
                    }
                }

                override fun onError(s: String?) {
                    LogUtils.d("获取头部游戏列表异常：$s")
                }
            });
        }


        /**
         * Asks for one page of up to 999 entries with classifyType 99.
         */
        fun getGameClassify() {

            val obj = JSONObject()
            try {
                obj.put("classifyType", 99)
                obj.put("page", 1)
                obj.put("pageSize", 999)
            } catch (e: JSONException) {
                // put on a fresh JSONObject with these keys is rethrown as an unchecked exception
                // if it fails.
                throw RuntimeException(e)
            }

            // Sent as a JSON body with the application/json media type.
            val body = RequestBody.create("application/json".toMediaTypeOrNull(), obj.toString())

            // The request is subscribed on the IO scheduler, and the shared transformer is applied
            // before the observer, which is bound to this presenter.
            RemoteDataStore.getInstance()
                .getGameClassify(body)
                .subscribeOn(Schedulers.io())
                .compose<BaseListResponseEntity<GameEntity>>(Transformer.schedulersTransformer())
                .subscribe(object :
                    ResponseObserver<BaseListResponseEntity<GameEntity>>(this) {

                    override fun successful(entity: BaseListResponseEntity<GameEntity>) {
                        // Only code 200 continues. The same entity list is then given to both the
                        // banner request and the by-type request.
                        if (entity.code == 200) {
                            getGameBannerList(entity.data.list)
                            getTypeGameList(entity.data.list)
                        }
                    }
                })
        }

        /**
         * A cancelled MainScope cannot be restarted, so launch calls made later by this presenter
         * do nothing.
         */
        fun onDestroy() {
            scope.cancel()
        }

        /**
         * Posts {"gameId": gameId} and renders the order detail only when the response code is
         * 200.
         */
        fun getGamePayDetail(gameId: Int) {

            val obj = JSONObject()
            try {
                obj.put("gameId", gameId)
            } catch (e: JSONException) {
                throw RuntimeException(e)
            }
            val body = RequestBody.create("application/json".toMediaTypeOrNull(), obj.toString())

            RemoteDataStore.getInstance()
                .getGameDetail(body)
                .subscribeOn(Schedulers.io())
                .compose<BaseResponseEntity<GamePayEntity>>(Transformer.schedulersTransformer())
                .subscribe(object :
                    ResponseObserver<BaseResponseEntity<GamePayEntity>>(this) {

                    override fun successful(entity: BaseResponseEntity<GamePayEntity>) {
                        if (entity.code == 200) {
                            mView.renderGameOrderDetail(entity.data)
                        }
                    }
                })
        }


    }
}
