/*
 * Runs a walking or cycling turn-by-turn navigation screen and relays its guidance as text
 * navigation data through a wearable BLE manager. onCreate opens text navigation on the manager
 * and prepares one shared BdTextNavData. It may start a timer that pushes random left or right
 * turn icons. It then builds one of the two navigation helpers, chosen by the ext_sport_mode
 * extra. Each guidance callback overwrites one field of the shared object and resends the whole
 * object as JSON, so every message carries the latest value of every field set so far. onResume
 * and onDestroy resume and quit the same helper that onCreate chose, and onDestroy also stops the
 * timer.
 */
package com.lw.module_sport.activities.kt

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.baidu.mapapi.bikenavi.BikeNavigateHelper
import com.baidu.mapapi.bikenavi.adapter.IBRouteGuidanceListener
import com.baidu.mapapi.bikenavi.model.BikeNaviDisplayOption
import com.baidu.mapapi.bikenavi.model.BikeRouteDetailInfo
import com.baidu.mapapi.bikenavi.model.BikeSimpleMapInfo
import com.baidu.mapapi.bikenavi.model.IBRouteIconInfo
import com.baidu.mapapi.walknavi.WalkNavigateHelper
import com.baidu.mapapi.walknavi.adapter.IWNaviStatusListener
import com.baidu.mapapi.walknavi.adapter.IWRouteGuidanceListener
import com.baidu.mapapi.walknavi.model.IWRouteIconInfo
import com.baidu.mapapi.walknavi.model.RouteGuideKind
import com.baidu.mapapi.walknavi.model.WalkNaviDisplayOption
import com.baidu.mapapi.walknavi.model.WalkSimpleMapInfo
import com.baidu.platform.comapi.walknavi.WalkNaviModeSwitchListener
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.sysadex.wear.sdk.v2.FissionSdkBleManage
import com.sysadex.wear.sdk.v2.bean.BdTextNavData
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Random
import java.util.concurrent.TimeUnit

class NavigationActivity : AppCompatActivity() {
    /**
     * Read once in onCreate and decides which of the two lateinit helpers gets initialized;
     * onResume and onDestroy branch on it too, so changing it after onCreate would touch an
     * uninitialized helper and throw.
     */
    private var isWalkNavigate = true
    private lateinit var mBikeNavigateHelper: BikeNavigateHelper
    private lateinit var mWalkNavigateHelper: WalkNavigateHelper
    /**
     * Single mutable snapshot shared by the timer and all guidance callbacks; each sender
     * serializes the whole object, so fields set by earlier callbacks are resent unchanged with
     * later updates.
     */
    lateinit var mBdTextNavData: BdTextNavData
    /**
     * Holds the timer subscription only when the navigation extra is true; otherwise it stays null
     * and the safe call in onDestroy skips it.
     */
    private var mDisposable: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra defaults to true, so walking navigation is chosen unless cycling is
        // asked for explicitly.
        isWalkNavigate = intent.getBooleanExtra("ext_sport_mode", true)
        FissionSdkBleManage.getInstance().openBaiDuTextNavigation()//打开文字导航
        //文字导航数据结构准备
        mBdTextNavData = BdTextNavData();
        // Set once here; nothing in this class changes status afterward, so every message sent
        // from this activity carries 1.
        mBdTextNavData.status = 1
        if (intent.getBooleanExtra("navigation", false)) {
            val random = Random()
            // Emits at 0 ms and then every 3000 ms, observed on the main thread; each tick picks a
            // left or right turn icon by coin flip and sends the object, so after 9 seconds four
            // sends have gone out (at 0, 3, 6 and 9 s). The subscription lives until onDestroy
            // disposes it.
            mDisposable =
                Flowable.interval(0, 3000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        val nextBoolean = random.nextBoolean()
                        if (nextBoolean) {
                            mBdTextNavData.turnIconName = "bsdk_drawable_rg_ic_turn_right.png"
                            FissionSdkBleManage.getInstance().onTextNavigationDataRec(
                                GsonUtils.toJson(
                                    mBdTextNavData
                                )
                            )
                        } else {
                            mBdTextNavData.turnIconName = "bsdk_drawable_rg_ic_turn_left.png"
                            FissionSdkBleManage.getInstance().onTextNavigationDataRec(
                                GsonUtils.toJson(
                                    mBdTextNavData
                                )
                            )
                        }
                    }, {

                    })
        }
        // Only the chosen helper is initialized; the other lateinit field stays unset for the life
        // of the activity.
        if (isWalkNavigate) {
            initWalkNavigate()
        } else {
            initBikeNavigate()
        }

    }

    private fun initWalkNavigate() {
        mWalkNavigateHelper = WalkNavigateHelper.getInstance()
        val mapDisplayOption =
            WalkNaviDisplayOption().showImageToAr(false).showCalorieLayoutEnable(true)
                .showLocationImage(true)

        mWalkNavigateHelper.setWalkNaviDisplayOption(mapDisplayOption)
        // If the helper's onCreate throws, the exception is printed and setContentView is skipped,
        // but the listener setup and startWalkNavi below still run.
        try {

            val view = mWalkNavigateHelper.onCreate(this)
            setContentView(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mWalkNavigateHelper.setWalkNaviStatusListener(object : IWNaviStatusListener {
            override fun onWalkNaviModeChange(i: Int, walkNaviModeSwitchListener: WalkNaviModeSwitchListener) {
                // Mode changes are passed back to the helper along with this activity and the
                // listener supplied with the callback.
                mWalkNavigateHelper.switchWalkNaviMode(this@NavigationActivity,
                    i,
                    walkNaviModeSwitchListener)
            }

            override fun onNaviExit() {

            }
        })
        // startWalkNavi is called while the log string is built, so navigation starts whether or
        // not the message is actually logged; its result is only logged and not checked.
        LogUtils.d("startWalkNavi result : ${mWalkNavigateHelper.startWalkNavi(this)}")
        mWalkNavigateHelper.setRouteGuidanceListener(this, object : IWRouteGuidanceListener {
            override fun onReRouteComplete() {
                LogUtils.d("onReRouteComplete")
            }

            override fun onGpsStatusChange(charSequence: CharSequence, drawable: Drawable) {
                LogUtils.d("onGpsStatusChange: charSequence = :" + charSequence)
            }

            override fun onFinalEnd(msg: Message) {
                LogUtils.d("onFinalEnd:" + msg)

            }


            override fun onArriveDest() {
            }

            override fun onIndoorEnd(msg: Message) {
                LogUtils.d("onIndoorEnd:" + msg)
            }

            override fun onVibrate() {

            }

            override fun onNaviLocationUpdate() {
                LogUtils.d("onNaviLocationUpdate")
            }

            override fun onRemainTimeUpdate(remainTime: Int) {
            }

            // Only the text form of the remaining time is forwarded; the Int overload above does
            // nothing.
            override fun onRemainTimeUpdate(charSequence: CharSequence) {
                LogUtils.d("onRemainTimeUpdate: charSequence = :" + charSequence)
                mBdTextNavData.remainTime = charSequence.toString()
                FissionSdkBleManage.getInstance().onTextNavigationDataRec(GsonUtils.toJson(mBdTextNavData))
            }

            override fun onRemainDistanceUpdate(remainDistance: Int) {

            }

            override fun onRemainDistanceUpdate(charSequence: CharSequence) {
                LogUtils.d("onRemainDistanceUpdate: charSequence = :" + charSequence)

                // Only the text form of the remaining distance is forwarded; the Int overload
                // above does nothing.
                mBdTextNavData.remainDistance = charSequence.toString()
                FissionSdkBleManage.getInstance().onTextNavigationDataRec(GsonUtils.toJson(mBdTextNavData))
            }

            override fun onRouteFarAway(charSequence: CharSequence, drawable: Drawable) {
                LogUtils.d("onRouteFarAway: charSequence = :" + charSequence)

            }

            override fun onRoutePlanYawing(charSequence: CharSequence, drawable: Drawable) {
                LogUtils.d("onRoutePlanYawing: charSequence = :" + charSequence)
            }


            override fun onRouteGuideIconUpdate(drawable: Drawable) {
                LogUtils.d("onRoadGuideTextUpdate   Drawable=: $drawable")

            }

            override fun onRoadGuideTextUpdate(charSequence: CharSequence, charSequence1: CharSequence) {
                LogUtils.d("onRoadGuideTextUpdate   charSequence=: $charSequence   charSequence1 = : $charSequence1")
                // The two texts are joined with no separator, so "A" and "B" are stored as "AB".
                mBdTextNavData.setbNaviInfo(charSequence.toString() + charSequence1)
                FissionSdkBleManage.getInstance().onTextNavigationDataRec(GsonUtils.toJson(mBdTextNavData))
            }

            override fun onRouteGuideIconInfoUpdate(iwRouteIconInfo: IWRouteIconInfo) {
                LogUtils.d("onRoadGuideTextUpdate   Drawable=: " + iwRouteIconInfo.iconDrawable + " Name=: " + iwRouteIconInfo.iconName)
                val iconName = iwRouteIconInfo.iconName
                // Overwrites the first character of the icon name with 'b' before sending, so
                // "xyz.png" becomes "byz.png"; the bike listener sends its icon names unchanged.
                mBdTextNavData.turnIconName = replaceFirstCharUsingBuilder(iconName, 'b')
                FissionSdkBleManage.getInstance().onTextNavigationDataRec(GsonUtils.toJson(mBdTextNavData))
            }

            override fun onRouteGuideKind(routeGuideKind: RouteGuideKind) {
                LogUtils.d("onRouteGuideKind: " + routeGuideKind)
            }

            override fun onSimpleMapInfoUpdate(info: WalkSimpleMapInfo?) {

            }


        })
    }

    private fun initBikeNavigate() {
        mBikeNavigateHelper = BikeNavigateHelper.getInstance()
        val  mapDisplayOption =
            BikeNaviDisplayOption().showSpeedLayout(true).showTopGuideLayout(true)
                .showLocationImage(true)
        mBikeNavigateHelper.setBikeNaviDisplayOption(mapDisplayOption)


        // The returned view may be null; in that case the content view is not set, but bike
        // navigation still starts below.
        val view: View? = mBikeNavigateHelper.onCreate(this)
        if (view != null) {
            setContentView(view)
        }
        mBikeNavigateHelper.startBikeNavi(this)


        // Forwards remaining time, remaining distance, guide text and icon name into the shared
        // object in the same way as the walking listener. The only difference is that the icon
        // name is sent as received.
        mBikeNavigateHelper.setRouteGuidanceListener(this, object : IBRouteGuidanceListener {
            override fun onReRouteComplete() {
                LogUtils.d("onReRouteComplete")
            }

            override fun onGpsStatusChange(s: CharSequence, drawable: Drawable) {
            }

            override fun onArriveDest() {

            }

            override fun onGetRouteDetailInfo(bikeRouteDetailInfo: BikeRouteDetailInfo) {
                LogUtils.d("onGetRouteDetailInfo:" + bikeRouteDetailInfo)
            }

            override fun onRemainTimeUpdate(charSequence: CharSequence) {
                LogUtils.d("onRemainTimeUpdate: charSequence = :" + charSequence)

                mBdTextNavData.remainTime = charSequence.toString()
                FissionSdkBleManage.getInstance().onTextNavigationDataRec(GsonUtils.toJson(mBdTextNavData))
            }

            override fun onVibrate() {

            }

            override fun onNaviLocationUpdate() {

                LogUtils.d("onNaviLocationUpdate")
            }

            override fun onRemainTimeUpdate(remainTime: Int) {

            }

            override fun onRemainDistanceUpdate(remainDistance: Int) {

            }

            override fun onRemainDistanceUpdate(charSequence: CharSequence) {
                LogUtils.d("onRemainDistanceUpdate: charSequence = :" + charSequence)

                mBdTextNavData.remainDistance = charSequence.toString()
                FissionSdkBleManage.getInstance().onTextNavigationDataRec(GsonUtils.toJson(mBdTextNavData))
            }

            override fun onRouteFarAway(charSequence: CharSequence, drawable: Drawable) {


            }

            override fun onRoutePlanYawing(charSequence: CharSequence, drawable: Drawable) {
            }

            override fun onRoadGuideTextUpdate(charSequence: CharSequence, charSequence1: CharSequence) {
                LogUtils.d("onRoadGuideTextUpdate   charSequence=: $charSequence   charSequence1 = : $charSequence1")

                // As in the walking listener, the two texts are concatenated with nothing between
                // them.
                mBdTextNavData.setbNaviInfo(charSequence.toString() + charSequence1)
                FissionSdkBleManage.getInstance().onTextNavigationDataRec(GsonUtils.toJson(mBdTextNavData))
            }


            override fun onRouteGuideIconUpdate(drawable: Drawable) {

                LogUtils.d("onRoadGuideTextUpdate   Drawable=: $drawable")


            }

            override fun onRouteGuideIconInfoUpdate(iBRouteIconInfo: IBRouteIconInfo) {
                LogUtils.d("onRoadGuideTextUpdate   Drawable=: " + iBRouteIconInfo.iconDrawable + " Name=: " + iBRouteIconInfo.iconName)

                mBdTextNavData.turnIconName = iBRouteIconInfo.iconName
                FissionSdkBleManage.getInstance().onTextNavigationDataRec(GsonUtils.toJson(mBdTextNavData))
            }

            override fun onSimpleMapInfoUpdate(bikeSimpleMapInfo: BikeSimpleMapInfo?) {

            }

            override fun onRouteGuideKind(routeGuideKind: RouteGuideKind) {
                LogUtils.d("onRouteGuideKind: " + routeGuideKind)
            }
        })
    }

    /**
     * Copies the input into a StringBuilder and overwrites index 0, so ("xyz", 'b') gives "byz"
     * and the length never changes. An empty input is returned as is, because setCharAt(0) would
     * throw on an empty builder.
     */
    fun replaceFirstCharUsingBuilder(input: String, newChar: Char): String {
        if (input.isEmpty()) return input
        val sb = StringBuilder(input)
        sb.setCharAt(0, newChar)
        return sb.toString()
    }
    override fun onResume() {
        super.onResume()
        // Branches on the same flag as onCreate, so only the helper that was initialized is
        // resumed.
        if (isWalkNavigate) {
            mWalkNavigateHelper.resume()
        } else {
            mBikeNavigateHelper.resume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Quits only the helper that onCreate initialized.
        if (isWalkNavigate) {
            mWalkNavigateHelper.quit()
        } else {
            mBikeNavigateHelper.quit()
        }
        // Stops the timer if one was started, so it sends nothing more after the activity is
        // destroyed.
        mDisposable?.dispose()
    }
}
