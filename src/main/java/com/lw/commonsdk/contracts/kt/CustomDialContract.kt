/*
 * Supplies a custom watch-face editor with everything it shows: option lists, file paths, screen
 * sizes and the final send. Each presenter method gathers its data and hands the result to one
 * View render callback. The network request uses FissionSdk hardware info and screen size. Dial
 * assets come from a per-device folder under the app's external Downloads directory, so that
 * folder must be filled before images, icons or the bin path can be found. The two mutable
 * presenter fields hold the dial being edited, and syncDial reads them when it is sent, choosing
 * one or the other by the stored sdk type.
 */
package com.lw.commonsdk.contracts.kt

import android.content.Context
import android.os.Environment
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.sysadex.wear.sdk.v2.utils.FissionCustomDialUtil
import com.google.gson.reflect.TypeToken
import com.lw.commonres.R
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.contracts.DeviceContract
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.data.RemoteDataStore
import com.lw.commonsdk.entities.BaseListResponseEntity
import com.lw.commonsdk.entities.DialBinEntity
import com.lw.commonsdk.entities.DialCustomEntity
import com.lw.commonsdk.event.ProgressEvent
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.models.CustomDialModel
import com.lw.commonsdk.models.kt.CustomInfoModel
import com.lw.commonsdk.rx.ResponseObserver
import com.lw.commonsdk.rx.RetryWithDelay
import com.lw.commonsdk.rx.Transformer
import com.lw.commonsdk.sdk.FissionSdk
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.FileUtils
import com.lw.commonsdk.utils.SharedPreferencesUtil
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * Pairs the View interface with its Presenter; the presenter's mView comes from
 * RequestContract.Presenter, which is parameterised on this View.
 */
interface CustomDialContract {
    /**
     * Every callback has an empty default body, so a screen overrides only the ones it actually
     * renders and ignores the rest.
     */
    interface View : RequestContract.View {
        /**
         * Receives a list together with the type code it was built for (0–12 from getData, 13 for
         * layouts, 14 for styles) and the index to highlight; every caller in Presenter passes 1
         * as that index.
         */
        fun renderCustomDialImage(
            entities: MutableList<CustomDialModel>,
            type: Int,
            selectPosition: Int
        ) {
        }

        /**
         * Receives the swatch list from getCustomDialColor, where only the first entry is flagged
         * as selected.
         */
        fun renderCustomDialColor(entities: MutableList<CustomDialModel>) {}
        /**
         * Receives the option buttons from getCustomDialType along with the type value that chose
         * that set.
         */
        fun renderCustomDialButton(entities: MutableList<CustomDialModel>, type: Int) {}
        /**
         * Called once for each list item with a non-null zipUrl, so it may fire several times for
         * one request or not at all; every call carries the same name, the requested path plus
         * ".zip".
         */
        fun renderCustomDialPathUrl(pathUrl: String, pathName: String) {}

        /**
         * 渲染自定义表盘bin文件
         */
        fun renderCustomBinPath(binPath: String) {}

        /**
         * 渲染AI表盘文件
         */
        fun renderAiFiles(files: List<String>?, selectPosition: Int) {}
        /**
         * Receives the pixel size chosen in getWatchDpi for the current sdk type.
         */
        fun renderWatchDpi(width: Int, height: Int) {}
    }

    class Presenter : RequestContract.Presenter<View>() {
        /**
         * Sent only by the syncDial branch that calls SdkManager.newCustomDial; nothing in this
         * presenter fills it, so its content has to be set before that call.
         */
        var mCustomDialModel: FissionCustomDialUtil.CustomDialModel = FissionCustomDialUtil().CustomDialModel()

        /**
         * Sent by every other syncDial branch; for sdk types 11, 12 and 14 its width and height
         * are overwritten just before sending.
         */
        var mDialCustomEntity: DialCustomEntity = DialCustomEntity()

        /**
         * 获取自定义表盘下载地址
         */
        fun getCustomDialPath(path: String) {
            // Without hardware info no dial shape can be chosen, so the method shows a toast and
            // returns without a request and without any view callback.
            if (FissionSdk.getInstance().hardWareInfo == null) {
                ToastUtils.showLong(R.string.public_device_disconnected)
                return
            }
            // Shape 1 stays 1, and any other value, including 0, becomes 2, so the server is only
            // ever asked for 1 or 2.
            val dialShape = if (FissionSdk.getInstance().hardWareInfo.dialShape == 1) {
                1
            } else {
                2
            }
            // Sends the fixed 2 and "1.0", then the device width and height as strings and the
            // shape. It subscribes on the IO scheduler and resubscribes on error through
            // RetryWithDelay(2, 1) before the observer sees a failure.
            RemoteDataStore.getInstance()
                .getCustomDialV2(
                    2, "1.0",
                    FissionSdk.getInstance().deviceWidth.toString(),
                    FissionSdk.getInstance().deviceHeight.toString(),
                    dialShape
                )
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(2, 1))
                .compose(Transformer.transformer(mView, 500))
                .subscribe(object :
                    ResponseObserver<BaseListResponseEntity<DialBinEntity>?>(this) {
                    override fun successful(t: BaseListResponseEntity<DialBinEntity>?) {
                        // A null response, data or list ends quietly with no callback; for path
                        // "dial", each item with a zip URL is reported as that URL with the name
                        // "dial.zip".
                        t?.data?.list?.forEach { item ->
                            item?.zipUrl?.let {
                                mView.renderCustomDialPathUrl(it, "$path.zip")
                            }
                        }
                    }

                    // Reached only after the retries run out; it overrides the base handler
                    // without calling super, so the only effect is this progress event posted on
                    // EventBus, and the view itself is not called.
                    override fun onError(e: Throwable) {
                        EventBus.getDefault().post(
                            ProgressEvent(
                                1, 201,
                                R.string.public_sync_not_network_sync_fail, 0
                            )
                        )
                    }
                })
        }

        /**
         * 获取自定义表盘Bin文件
         */
        fun getCustomDialBinPath() {
            // Same guard as getCustomDialPath: without hardware info it shows a toast and nothing
            // is rendered.
            if (FissionSdk.getInstance().hardWareInfo == null) {
                ToastUtils.showLong(R.string.public_device_disconnected)
                return
            }
            val dialShape = if (FissionSdk.getInstance().hardWareInfo.dialShape == 1) {
                1
            } else {
                2
            }
            // Builds the per-device folder name, for example width 466, height 466 and shape 1
            // give "466_466_1_custom_dial"; getData builds the same name, so both read the same
            // folder.
            val customDialFile = StringBuilder().apply {
                append(FissionSdk.getInstance().deviceWidth)
                append("_")
                append(FissionSdk.getInstance().deviceHeight)
                append("_")
                append(dialShape)
                append("_custom_dial")
            }
            // The folder sits in the app-specific external Downloads directory under the name
            // built above.
            val customDialPathName = File(
                TorreVikApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                customDialFile.toString()
            )
            //文件路径
            try {
                // listFiles gives null when the folder is missing or is not a directory, and then
                // nothing is rendered; only a file named exactly packet.bin is reported.
                File(customDialPathName.absolutePath).listFiles()?.let {
                    it.toMutableList().forEach { file ->
                        if (StringUtils.equals("packet.bin", file.name)) {
                            mView.renderCustomBinPath(file.absolutePath)
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures are only printed, and the view gets no callback in that case.
                e.printStackTrace()
            }
        }

        /**
         * 获取自定义表盘背景图
         */
        fun getCustomDialBackgroundImage() {
            // Type 0 with position 0 marks the first background from the JSON as selected, which
            // sits at list index 1 after the add tile.
            getData(0, 0)
        }

        /**
         * 获取老设备背景图
         */
        fun getOldCustomDialBackgroundImage() {
            // Fixed list for older devices: the add tile at index 0 and the bundled default
            // background at index 1, which is flagged selected and matches the selection index 1
            // passed below.
            val bgImage = mutableListOf<CustomDialModel>().apply {
                this.add(CustomDialModel(0, R.mipmap.ic_share_add, 0, false))
                this.add(CustomDialModel(0, R.mipmap.pic_default_dial_bg, 0, true))
            }
            mView.renderCustomDialImage(bgImage, 0, 1)
        }

        /**
         * 获取自定义表盘类型
         */
        fun getCustomDialType(type: Int) {
            // Type 1 gives codes 4–6, type 2 gives codes 7–12, and any other value gives codes
            // 1–3. In each set only the first entry has its third argument true, and only the
            // default set also has its fourth argument true. Codes 4–12 are the same values
            // getData switches on.
            val button = when (type) {
                1 -> {
                    mutableListOf(
                        CustomDialModel(4, R.string.public_electricity, true, false),
                        CustomDialModel(5, R.string.public_bluetooth_connection, false, false),
                        CustomDialModel(6, R.string.public_call_bluetooth, false, false)
                    )
                }
                2 -> {
                    mutableListOf(
                        CustomDialModel(7, R.string.public_steps, true, false),
                        CustomDialModel(8, R.string.public_kcal, false, false),
                        CustomDialModel(9, R.string.public_distance, false, false),
                        CustomDialModel(10, R.string.public_pulse, false, false),
                        CustomDialModel(11, R.string.public_spo, false, false),
                        CustomDialModel(12, R.string.public_pressure, false, false)
                    )
                }
                else -> {
                    //默认display表盘
                    mutableListOf(
                        CustomDialModel(1, R.string.public_number, true, true),
                        CustomDialModel(2, R.string.public_pointer, false, false),
                        CustomDialModel(3, R.string.public_scale, false, false),
                    )
                }
            }
            mView.renderCustomDialButton(button, type)
        }

        /**
         * 获取自定义表盘图标信息
         * 4、电池 5、蓝牙连接 6、通话蓝牙 7、步数 8、卡路里 9、距离 10、心率 11、血氧 12、压力
         */
        fun getCustomDialIconImage(type: Int, position: Int) {
            // Only forwards to getData: type picks which list is read from info_png.json, and
            // position marks which entry of that list is flagged selected.
            getData(type, position)
        }

        /**
         * Builds the option list for one type from the device folder. It finds info_png.json,
         * parses it into CustomInfoModel and appends one entry per item of the list that matches
         * the type. Each entry holds the folder path joined to the item's file name, the item's
         * type value, and a selected flag that is true where the index equals position. Types
         * outside 0–12 add nothing from the file.
         */
        private fun getData(type: Int, position: Int) {
            val bgImageData = arrayListOf<CustomDialModel>()
            // For type 0 the add tile comes first, so JSON index n shows at list index n + 1; for
            // example, position 0 highlights list entry 1.
            if (type == 0) {
                bgImageData.add(CustomDialModel(type, R.mipmap.ic_share_add, 0, false))
            }
            // This guard runs after the add tile is created, so with no hardware info the method
            // returns without rendering, and the tile is dropped.
            if (FissionSdk.getInstance().hardWareInfo == null) {
                ToastUtils.showLong(R.string.public_device_disconnected)
                return
            }
            val dialShape = if (FissionSdk.getInstance().hardWareInfo.dialShape == 1) {
                1
            } else {
                2
            }
            val customDialFile = StringBuilder().apply {
                append(FissionSdk.getInstance().deviceWidth)
                append("_")
                append(FissionSdk.getInstance().deviceHeight)
                append("_")
                append(dialShape)
                append("_custom_dial")
            }
            val customDialPathName = File(
                TorreVikApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                customDialFile.toString()
            )
            //文件路径
            try {
                // If the folder or info_png.json is missing, nothing is added here, and the view
                // gets just the add tile for type 0 or an empty list for any other type.
                File(customDialPathName.absolutePath).listFiles()?.let {
                    it.toMutableList().forEach { file ->
                        if (StringUtils.equals("info_png.json", file.name)) {
                            // The whole file is read into a string and parsed with Gson, using a
                            // TypeToken for the model type.
                            val customDialModel = GsonUtils.fromJson<CustomInfoModel>(
                                FileUtils.getStringToFile(file.absolutePath),
                                object : TypeToken<CustomInfoModel>() {}.type
                            )
                            // Every branch follows the same pattern. For example, type 3 with
                            // position 2 adds every scaleBgList item, and only the third one is
                            // selected; its path is the folder path, "/" and its Graduation_Name.
                            when (type) {
                                0 -> {
                                    customDialModel.defaultBgImageList.forEachIndexed { index, bg ->
                                        bgImageData.add(
                                            CustomDialModel(
                                                type,
                                                customDialPathName.absolutePath + "/" + bg.Background_Name,
                                                bg.Background_Type,
                                                position == index
                                            )
                                        )
                                    }
                                }
                                1 -> {
                                    customDialModel.timeStyleList.forEachIndexed { index, bg ->
                                        bgImageData.add(
                                            CustomDialModel(
                                                type,
                                                customDialPathName.absolutePath + "/" + bg.TimeStyle_Name,
                                                bg.TimeStyle_Type,
                                                position == index
                                            )
                                        )
                                    }
                                }
                                2 -> {
                                    customDialModel.pointerBgList.forEachIndexed { index, bg ->
                                        bgImageData.add(
                                            CustomDialModel(
                                                type,
                                                customDialPathName.absolutePath + "/" + bg.PointerSet_Name,
                                                bg.PointerSet_Type,
                                                position == index
                                            )
                                        )
                                    }
                                }
                                3 -> {
                                    customDialModel.scaleBgList.forEachIndexed { index, bg ->
                                        bgImageData.add(
                                            CustomDialModel(
                                                type,
                                                customDialPathName.absolutePath + "/" + bg.Graduation_Name,
                                                bg.Graduation_Type,
                                                position == index
                                            )
                                        )
                                    }
                                }
                                4 -> {
                                    customDialModel.batteryStyleList.forEachIndexed { index, bg ->
                                        bgImageData.add(
                                            CustomDialModel(
                                                type,
                                                customDialPathName.absolutePath + "/" + bg.BatteryStyle_Name,
                                                bg.BatteryStyle_Type,
                                                position == index
                                            )
                                        )
                                    }
                                }
                                // Unlike most branches, the BLE icons (and the BT icons below)
                                // also pass icon_color into the entry; here the entry is added
                                // from inside apply rather than passed directly to add.
                                5 -> {
                                    customDialModel.BLEIconList.forEachIndexed { index, bg ->
                                        CustomDialModel(
                                            type,
                                            customDialPathName.absolutePath + "/" + bg.ble_Name,
                                            bg.ble_Type,
                                            bg.icon_color,
                                            position == index
                                        ).apply {
                                            bgImageData.add(this)
                                        }
                                    }
                                }
                                6 -> {
                                    customDialModel.BTIconList.forEachIndexed { index, bg ->
                                        bgImageData.add(
                                            CustomDialModel(
                                                type,
                                                customDialPathName.absolutePath + "/" + bg.bt_Name,
                                                bg.bt_Type,
                                                bg.icon_color,
                                                position == index
                                            )
                                        )
                                    }
                                }
                                7 -> {
                                    customDialModel.stepcountIconList.forEachIndexed { index, bg ->
                                        bgImageData.add(
                                            CustomDialModel(
                                                type,
                                                customDialPathName.absolutePath + "/" + bg.stepcount_Name,
                                                bg.stepcount_Type,
                                                position == index
                                            )
                                        )
                                    }
                                }
                                8 -> {
                                    customDialModel.caroliIconList.forEachIndexed { index, bg ->
                                        bgImageData.add(
                                            CustomDialModel(
                                                type,
                                                customDialPathName.absolutePath + "/" + bg.caroli_Name,
                                                bg.caroli_Type,
                                                position == index
                                            )
                                        )
                                    }
                                }
                                9 -> {
                                    customDialModel.distanceIconList.forEachIndexed { index, bg ->
                                        bgImageData.add(
                                            CustomDialModel(
                                                type,
                                                customDialPathName.absolutePath + "/" + bg.distance_Name,
                                                bg.distance_Type,
                                                position == index
                                            )
                                        )
                                    }
                                }
                                10 -> {
                                    customDialModel.HeartrateIconList.forEachIndexed { index, bg ->
                                        bgImageData.add(
                                            CustomDialModel(
                                                type,
                                                customDialPathName.absolutePath + "/" + bg.Heartrate_Name,
                                                bg.Heartrate_Type,
                                                position == index
                                            )
                                        )
                                    }
                                }
                                11 -> {
                                    customDialModel.bloodoxygenIconList.forEachIndexed { index, bg ->
                                        bgImageData.add(
                                            CustomDialModel(
                                                type,
                                                customDialPathName.absolutePath + "/" + bg.bloodoxygen_Name,
                                                bg.bloodoxygen_Type,
                                                position == index
                                            )
                                        )
                                    }
                                }
                                12 -> {
                                    customDialModel.stressIconList.forEachIndexed { index, bg ->
                                        bgImageData.add(
                                            CustomDialModel(
                                                type,
                                                customDialPathName.absolutePath + "/" + bg.stress_Name,
                                                bg.stress_Type,
                                                position == index
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Read and parse errors are logged and printed, and the entries added before the
                // failure are still rendered below.
                LogUtils.d("文件解析异常：$e")
                e.printStackTrace()
            }
            // Runs whenever the hardware guard passes, even after an exception, always with
            // selection index 1.
            mView.renderCustomDialImage(bgImageData, type, 1)
        }

        /**
         * 获取自定义表盘组件数量
         */
        fun getCustomDialComponentsNumber(customDialModel: FissionCustomDialUtil.CustomDialModel): Int {
            // Counting is left wholly to FissionCustomDialUtil.getWidgetNum; the presenter keeps
            // no state for it.
            return FissionCustomDialUtil.getWidgetNum(customDialModel)
        }

        /**
         * 每个组件的配置情况
         *
         * @param componentsType  组件类型
         * @param componentsIndex 组件id
         */
        fun getSingleComponentsNumber(componentsType: Int, componentsIndex: Int): Int {
            // Fixed lookup table. Type 1 gives 5, 7 or 6 for indices 0, 1 and 3, and 8 for any
            // other index, including 2. Type 2 gives 3. Type 4 gives 3 for indices 0 and 1 and 2
            // otherwise. Type 11 gives 2, and any other type gives 1. For example, (4, 5) gives 2.
            return when (componentsType) {
                1 -> {
                    when (componentsIndex) {
                        0 -> 5
                        1 -> 7
                        3 -> 6
                        else -> 8
                    }
                }
                2 -> 3
                4 -> {
                    when (componentsIndex) {
                        0 -> 3
                        1 -> 3
                        else -> 2
                    }
                }
                11 -> 2
                else -> 1
            }
        }

        /**
         * 发送表盘
         */
        fun syncDial(context: Context) {
            // The stored sdk type chooses the sender: type 1 uses a new DeviceContract.Presenter
            // with the entity, and types 11, 12 and 14 use SdkManager.startCreateDial with a null
            // second argument. Any other type uses newCustomDial with mCustomDialModel only when
            // config 28 is supported and the saved chipChannelType is 0; otherwise it sends the
            // entity.
            when (SharedPreferencesUtil.getInstance().sdkType) {
                1 -> {
                    // A fresh DeviceContract presenter is created on each call, so only
                    // mDialCustomEntity is shared with it.
                    DeviceContract.Presenter().startCreateDial(context, mDialCustomEntity)
                }
                11 -> {
                    // Replaces any size set earlier, so these sdk types always send 410 by 502
                    // whatever the connected device reports; branches 12 and 14 below do the same.
                    mDialCustomEntity.width = 410
                    mDialCustomEntity.height = 502
                    SdkManager.getInstance().startCreateDial(context, null, mDialCustomEntity)
                }
                12 -> {
                    mDialCustomEntity.width = 410
                    mDialCustomEntity.height = 502
                    SdkManager.getInstance().startCreateDial(context, null, mDialCustomEntity)
                }
                14 -> {
                    mDialCustomEntity.width = 410
                    mDialCustomEntity.height = 502
                    SdkManager.getInstance().startCreateDial(context, null, mDialCustomEntity)
                }
                else -> {
                    if (SdkManager.getInstance().isSupportConfig(28)
                        && SPUtils.getInstance().getInt("chipChannelType") == 0
                    ) {
                        // Only this branch uses mCustomDialModel; every other path sends
                        // mDialCustomEntity.
                        SdkManager.getInstance().newCustomDial(context, mCustomDialModel)
                    } else {
                        SdkManager.getInstance().startCreateDial(context, null, mDialCustomEntity)
                    }
                }
            }

        }

        /**
         * 获取自定义配色
         */
        fun getCustomDialColor() {
            val color: IntArray
            // Sdk type 14 gets nine colors (11–19) and every other type gets ten (1–10); the
            // values are color resource ids.
            if (SharedPreferencesUtil.getInstance().sdkType == 14) {
                color = intArrayOf(
                    R.color.public_custom_dial_11,
                    R.color.public_custom_dial_12,
                    R.color.public_custom_dial_13,
                    R.color.public_custom_dial_14,
                    R.color.public_custom_dial_15,
                    R.color.public_custom_dial_16,
                    R.color.public_custom_dial_17,
                    R.color.public_custom_dial_18,
                    R.color.public_custom_dial_19
                )
            } else {
                color = intArrayOf(
                    R.color.public_custom_dial_1,
                    R.color.public_custom_dial_2,
                    R.color.public_custom_dial_3,
                    R.color.public_custom_dial_4,
                    R.color.public_custom_dial_5,
                    R.color.public_custom_dial_6,
                    R.color.public_custom_dial_7,
                    R.color.public_custom_dial_8,
                    R.color.public_custom_dial_9,
                    R.color.public_custom_dial_10
                )
            }
            val customDialColor = arrayListOf<CustomDialModel>()
            // One model per resource id, with only index 0 flagged selected, so the first swatch
            // starts highlighted.
            color.forEachIndexed { index, colorRgb ->
                customDialColor.add(CustomDialModel(colorRgb, index == 0))
            }
            mView.renderCustomDialColor(customDialColor)
        }

        /**
         * 获取设备Dpi
         */
        fun getWatchDpi() {
            val width: Int
            val height: Int
            // Sdk type 14 is 410 by 502, the same size syncDial sends, and type 11 is 466 by 466.
            // Type 1 is derived from the stored LCD value, type 2 takes the live FissionSdk size,
            // and any other type falls back to 300 by 300.
            when (SharedPreferencesUtil.getInstance().sdkType) {
                14 -> {
                    width = 410
                    height = 502
                }
                11 -> {
                    width = 466
                    height = 466
                }
                1 -> {
                    val lcd = SharedPreferencesUtil.getInstance().dialLcd
                    // The LCD value is stored as a string; "0" or "1" gives 240 by 240 and any
                    // other number gives 720 by 1080. A non-numeric value makes parseInt throw
                    // NumberFormatException, which is not caught here.
                    val lcdValue = Integer.parseInt(lcd)
                    if (lcdValue == 0 || lcdValue == 1) {
                        width = 240
                        height = 240
                    } else {
                        width = 720
                        height = 1080
                    }
                }
                2 -> {
                    // Reads the size straight from FissionSdk rather than from preferences.
                    width = FissionSdk.getInstance().deviceWidth
                    height = FissionSdk.getInstance().deviceHeight
                }
                else -> {
                    width = 300
                    height = 300
                }
            }
            mView.renderWatchDpi(width, height)
        }

        /**
         * 自定义表盘布局选择
         */
        fun getCustomDialLocation() {
            // Layout options use type code 13 with layout numbers 1 and 2, and the first is
            // selected; the string path is left empty.
            val customDialLocation = arrayListOf<CustomDialModel>()
            customDialLocation.add(CustomDialModel(13, "", 1,true))
            customDialLocation.add(CustomDialModel(13, "", 2,false))

            // Only sdk types other than 14 also get layouts 3 and 4, so type 14 sees two options
            // and the rest see four.
            if (SharedPreferencesUtil.getInstance().sdkType != 14) {
                customDialLocation.add(CustomDialModel(13, "", 3,false))
                customDialLocation.add(CustomDialModel(13, "", 4,false))
            }

            mView.renderCustomDialImage(customDialLocation, 13, 1)
        }

        /**
         * 自定义表盘样式
         */
        fun getCustomDialStyle() {
            // Five bundled style images under type code 14, and only the first starts selected.
            val customDialStyle = arrayListOf<CustomDialModel>()
            customDialStyle.add(CustomDialModel(14, R.mipmap.dial_style1, 0,true))
            customDialStyle.add(CustomDialModel(14, R.mipmap.dial_style2, 0,false))
            customDialStyle.add(CustomDialModel(14, R.mipmap.dial_style3, 0,false))
            customDialStyle.add(CustomDialModel(14, R.mipmap.dial_style4, 0,false))
            customDialStyle.add(CustomDialModel(14, R.mipmap.dial_style5, 0,false))
            mView.renderCustomDialImage(customDialStyle, 14, 1)
        }

        /**
         * 历史表盘选择
         * 本地存储的图片及所必要的信息
         */
        fun getHistoryAiPictures(id: Long) {
            // Loads one stored AI dial row by its primary key through the greenDAO session, then
            // passes its file paths and saved selection to the view.
            val aiFile = DbManager.getDaoSession().aiDialEntityDao.load(id)
            mView.renderAiFiles(aiFile.filePath, aiFile.selectPosition)
        }

    }
}
