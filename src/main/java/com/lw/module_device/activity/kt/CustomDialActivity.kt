/*
 * Builds a custom watch-face editor screen: a live preview of the face on top and three ViewPager2
 * pages below for background, time position, and style or colour. Picks from the pages come back
 * through the contract callbacks, which update the preview views and the presenter's shared
 * DialCustomEntity and CustomDialModel. The sync button takes one of two routes. One renders the
 * preview layout to a bitmap and hands the entity to the presenter. The other finds or downloads a
 * device-specific zip, unpacks it, loads its images and bin info, then syncs. Progress, success
 * and failure all arrive as EventBus ProgressEvents, guarded by a 15-second timeout that each
 * progress update restarts.
 */
package com.lw.module_device.activity.kt

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.sysadex.wear.sdk.v2.utils.FissionCustomDialUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.CommonContract
import com.lw.commonsdk.contracts.DialContract
import com.lw.commonsdk.contracts.OrderContract
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.contracts.kt.CustomDialContract
import com.lw.commonsdk.contracts.kt.PayContract
import com.lw.commonsdk.dialog.CustomPopupWindow
import com.lw.commonsdk.dialog.DialogRequestStatusView
import com.lw.commonsdk.entities.DialCustomEntity
import com.lw.commonsdk.event.ProgressEvent
import com.lw.commonsdk.event.kt.CustomStatisticalEvent
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.models.CustomDialModel
import com.lw.commonsdk.sdk.FissionSdk
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.CameraPhotoHelper
import com.lw.commonsdk.utils.DisplayUtil
import com.lw.commonsdk.utils.TorreVikUtil
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.commonsdk.weight.stickerview.StickerManager
import com.lw.module_device.databinding.DeviceActivityCustomDialBinding
import com.lw.module_device.fragment.kt.CustomDialBackgroundFragment
import com.lw.module_device.fragment.kt.CustomDialLocationFragment
import com.lw.module_device.fragment.kt.CustomDialStyleFragment
import com.yalantis.ucrop.UCrop

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

import kotlin.math.min
import kotlin.properties.Delegates

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the view for five presenter contracts plus Callback, so network, unzip, image and
 * fragment results all land here. It keeps the preview views and the presenter's dial objects in
 * step.
 */
class CustomDialActivity : BaseRequestActivity<DeviceActivityCustomDialBinding, PublicLayoutTitleBinding, CustomDialContract.Presenter>(), CustomDialContract.View, CommonContract.View,
    DialContract.View, OrderContract.View, PayContract.View, Callback {
    /**
     * Stays true until a crop result arrives. The zip route then takes the packaged background
     * image instead of the user's URI.
     */
    private var isDefaultBg = true
    private lateinit var titles: MutableList<String>
    /**
     * Watch pixel size from renderWatchDpi. These are notNull delegates, so reading them earlier
     * (cropping, Glide, bitmap cropping) throws IllegalStateException.
     */
    private var width: Int by Delegates.notNull()
    private var height: Int by Delegates.notNull()
    internal val mChildFragments: ArrayList<Fragment> = ArrayList()
    /**
     * Preview size in dp: 190x190 for round watches and 160x200 otherwise.
     */
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    private lateinit var mPresenter: CommonContract.Presenter
    private lateinit var mDialPresenter: DialContract.Presenter
    private var isRound = false

    private lateinit var normalFont: Typeface
    private lateinit var boldFont: Typeface
    /**
     * Pixel size of the second image in the unpacked icon list. The time-position maths scales
     * against it.
     */
    private var mCustomDialWidth: Int = 0
    private var mCustomDialHeight: Int = 0
    private lateinit var mDisposable: Disposable
    /**
     * Filled only by syncDial. renderCustomDialPathUrl reads it later, so the download callback
     * must follow a syncDial call.
     */
    private lateinit var mPath: StringBuilder
    private var mCustomTipPopupWindow: CustomPopupWindow? = null

    private lateinit var mDecimalFormat: DecimalFormat
    private var mFunctionModels: MutableList<FissionCustomDialUtil.CustomDialFunctionModel>? = null
    private lateinit var mCustomPopupWindow: CustomPopupWindow

    /**
     * createFragment returns the stored instances from mChildFragments rather than building new
     * ones, so callers can cast mChildFragments[0] back to its real type.
     */
    private val mFragmentAdapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mChildFragments.size

            override fun createFragment(position: Int): Fragment = mChildFragments[position]
        }
    }

    override fun createRequestView(): RequestContract.View {
        return DialogRequestStatusView(this, StringUtils.getString(R.string.public_downloading))
    }

    override fun getViewBinding(): DeviceActivityCustomDialBinding {
        return DeviceActivityCustomDialBinding.inflate(layoutInflater)
    }

    /**
     * Builds the tab titles, fixes the preview shape from the stored LCD code, wires the two
     * helper presenters and the tab styling, asks for the watch resolution, then creates the
     * pages.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        titles = ArrayList()
        titles.add(getString(R.string.public_bg))
        titles.add(getString(R.string.public_location))
        // Only sdkType 1 gets a style tab. Every other type gets a colour tab, in step with the
        // page chosen in initView.
        if (SharedPreferencesUtil.getInstance().sdkType == 1) {
            titles.add(getString(R.string.public_style_1))
        } else {
            titles.add(getString(R.string.public_colour))
        }

        // The !! throws if either font resource cannot be loaded.
        normalFont = ResourcesCompat.getFont(this, R.font.ali_regular)!!
        boldFont = ResourcesCompat.getFont(this, R.font.ali_medium)!!

        mFunctionModels = ArrayList()

        // The LCD code, style 0 and dial version are written into the shared entity before any
        // page can change it.
        val lcd = SharedPreferencesUtil.getInstance().getDialLcd()
        mRequestPresenter.mDialCustomEntity.lcd = lcd
        mRequestPresenter.mDialCustomEntity.style = 0
        mRequestPresenter.mDialCustomEntity.version = SharedPreferencesUtil.getInstance().getDialVersion()
        try {
            // LCD codes "1" and "3" mean a round face. Any other value, including null, gives the
            // square 160x200 preview.
            if (StringUtils.equals("1", lcd) || StringUtils.equals("3", lcd)) {
                //圆形
                isRound = true
                mWidth = 190
                mHeight = 190

                mBinding.rlDialBg.background.let {
                    val drawable = it as GradientDrawable
                    drawable.setSize(DisplayUtil.dip2px(mWidth), DisplayUtil.dip2px(mWidth))
                    // A corner radius equal to the full width is at least half the side, so the
                    // rectangle drawable renders as a circle.
                    drawable.cornerRadius = DisplayUtil.dip2px(mWidth).toFloat()
                }
            } else {
                //方形
                mWidth = 160
                mHeight = 200
                isRound = false
            }

            val params = LinearLayout.LayoutParams(DisplayUtil.dip2px(mWidth), DisplayUtil.dip2px(mHeight))
            params.gravity = Gravity.CENTER_HORIZONTAL
            params.topMargin = DisplayUtil.dip2px(20)
            mBinding.rlDialBg.layoutParams = params

            // The inner image is 5 dp smaller than the frame on each axis. For example, 190 dp
            // gives 185 dp, leaving the frame drawable visible as a border.
            val params1 = RelativeLayout.LayoutParams(DisplayUtil.dip2px(mWidth - 5), DisplayUtil.dip2px(mHeight - 5))
            params1.addRule(RelativeLayout.CENTER_IN_PARENT)
            mBinding.ivDialBg.layoutParams = params1
        } catch (e: Exception) {
            LogUtils.d("获取手表形状异常")
        }

        mDecimalFormat = DecimalFormat("0.00")
        mPresenter = CommonContract.Presenter()
        mPresenter.mView = this

        mDialPresenter = DialContract.Presenter()
        mDialPresenter.mView = this

        mBinding.included.tvTitle.text = StringUtils.getString(R.string.public_custom_dial)
        mBinding.included.ivBack.setOnClickListener {
            onBackPressed()
        }
        mBinding.included.ivAction.setImageResource(R.mipmap.ic_device_factory)
        // ivBack is disabled for the whole sync, so the restore-defaults menu cannot open while a
        // sync is running.
        mBinding.included.ivAction.setOnClickListener {
            if (mBinding.included.ivBack.isEnabled) {
                showPopupWindow()
            }
        }

        mBinding.tvSyncDial.text = StringUtils.getString(R.string.public_sync_dial)
        // The progress bar doubles as the sync button. syncDial disables it, which blocks repeat
        // taps until an ending event re-enables it.
        mBinding.progressBar.setOnClickListener {
            syncDial()
        }

        // Each page change resizes the pager to the selected fragment's content, because
        // ViewPager2 does not wrap its pages' heights.
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateViewPagerHeight(position)
            }
        })

        // Selected tabs get 16sp bold text and unselected tabs 14sp regular. createTabView applies
        // the same rule to the initial tab at position 0.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(com.lw.module_device.R.id.tv_title)?.let {
                    it.textSize = 16f
                    it.typeface = boldFont
                }
                tab.customView?.findViewById<TextView>(com.lw.module_device.R.id.tv_title)?.isSelected = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(com.lw.module_device.R.id.tv_title)?.let {
                    it.textSize = 14f
                    it.typeface = normalFont
                }
                tab.customView?.findViewById<TextView>(com.lw.module_device.R.id.tv_title)?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // The watch size comes back later through renderWatchDpi. Cropping and the chipChannelType
        // 1 background path need it first.
        mRequestPresenter.getWatchDpi()
        initView()
    }

    /**
     * Clears and rebuilds all three pages and the tabs. The restore-defaults action calls it again
     * to reset each page's UI.
     */
    private fun initView() {
        mChildFragments.clear()
        mBinding.tabLayout.removeAllTabs()
        //背景
        val backgroundFragment = ARouter.getInstance()
            .build("/device/DeviceCustomDialBackground")
            .withBoolean("old_dial", true)
            .navigation() as Fragment
        mChildFragments.add(backgroundFragment)

        //位置
        val locationFragment = CustomDialLocationFragment()
        mChildFragments.add(locationFragment)

        //样式/颜色
        if (SharedPreferencesUtil.getInstance().sdkType == 1) {
            val styleFragment = CustomDialStyleFragment()
            mChildFragments.add(styleFragment)
        } else {
            val colorFragment = ARouter.getInstance()
                .build("/device/DeviceCustomDialColor")
                .withBoolean("old_dial", true)
                .navigation() as Fragment
            mChildFragments.add(colorFragment)
        }

        mBinding.viewPager2.adapter = mFragmentAdapter
        mBinding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Setting the limit to the page count keeps every fragment alive, so choices made on one
        // page survive switching to another.
        mBinding.viewPager2.offscreenPageLimit = mChildFragments.size

        //设置tab
        for (i in titles.indices) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab())
        }

        // The mediator builds each tab from the adapter and gives it the custom title view for
        // that position.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, position ->
            tab.customView = createTabView(titles[position], position)
        }.attach()
    }

    /**
     * Starts a sync. It keeps the screen on, disables the button and back arrow, and starts the
     * timeout before choosing a route. Any later early return therefore leaves the controls
     * disabled until the timeout's event ends the sync.
     */
    private fun syncDial() {
        // Another transfer already in progress on the SDK blocks this one before any UI state
        // changes.
        if (SdkManager.getInstance().isSyncData) {
            ToastUtils.showLong(R.string.public_the_watch_is_syncing_other_data)
            return
        }
        //保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mBinding.progressBar.isEnabled = false
        mBinding.included.ivBack.isEnabled = false
        mBinding.progressBar.progress = 0
        //强制认焦点
        mBinding.tvSyncDial.isFocusableInTouchMode = true
        syncOutTime()

        // The direct route is used unless the device supports config 28 and chipChannelType is 0.
        // In that one case the zip-package route below is taken.
        if (!SdkManager.getInstance()
                .isSupportConfig(28) || SPUtils.getInstance().getInt("chipChannelType") != 0
        ) {
            mBinding.tvSyncDial.text = StringUtils.getString(R.string.public_synchronous, 0)
            // For sdkType 2 on chip channel 1, an SPP link is required before sending. Without it,
            // a tip dialog is shown and the pending timeout ends the sync.
            if (SharedPreferencesUtil.getInstance().sdkType == 2 &&
                SPUtils.getInstance().getInt("chipChannelType") == 1 &&
                !FissionSdk.getInstance().isSppConnect
            ) {
                showTipWindow(StringUtils.getString(R.string.public_bt_connect_error))
                return
            }

            // Snapshots the whole preview layout, including background, time image and tint, as
            // the source for the thumbnail.
            val bitmap = ConvertUtils.view2Bitmap(mBinding.rlDial)

            //将Bitmap预览的图片放到表盘实体类中
            val hardWareInfo = FissionSdk.getInstance().hardWareInfo
            // Only sdkType 2 with known hardware info gets a preview bitmap, scaled to the watch's
            // thumbnail size. Both branches produce exactly thumbnailWidth by thumbnailHigh.
            if (SharedPreferencesUtil.getInstance().sdkType == 2 && hardWareInfo != null) {
                if (hardWareInfo.dialShape == 1) {
                    mRequestPresenter.mDialCustomEntity.previewBitmap =
                        getScaledBitmap(bitmap, hardWareInfo.thumbnailWidth, hardWareInfo.thumbnailHigh)
                } else {
                    mRequestPresenter.mDialCustomEntity.previewBitmap =
                        ImageUtils.scale(bitmap, hardWareInfo.thumbnailWidth, hardWareInfo.thumbnailHigh)
                }
            }

            //开始同步表盘数据
            mRequestPresenter.syncDial(this@CustomDialActivity)

        } else {
            if (FissionSdk.getInstance().hardWareInfo == null) {
                ToastUtils.showLong(R.string.public_device_disconnected)
                return
            }
            // Builds a device-specific package name as width_height_shape_custom_dial, with shape
            // 1 for dialShape 1 and 2 otherwise. For example, a 240x280 square watch gives
            // 240_280_2_custom_dial.
            mPath = StringBuilder()
            mPath.append(FissionSdk.getInstance().deviceWidth)
            mPath.append("_")
            mPath.append(FissionSdk.getInstance().deviceHeight)
            mPath.append("_")
            mPath.append(if (FissionSdk.getInstance().hardWareInfo.dialShape == 1) 1 else 2)
            mPath.append("_")
            mPath.append("custom_dial")

            val file = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), StringBuilder().append(mPath).append(".zip").toString())
            // A cached zip is reused only if it exists and its size string is not empty. Otherwise
            // the presenter is asked for the download path, and renderCustomDialPathUrl continues
            // the chain.
            if (file.exists() && !StringUtils.isEmpty(FileUtils.getSize(file))) {
                //本地存在
                LogUtils.d("自定义表盘文件 已存在")
                mBinding.tvSyncDial.text = StringUtils.getString(R.string.public_synchronous, 0)
                mPresenter.unzipCustomDialFile(this, file, mPath.toString())
            } else {
                //本地不存在，下载文件
                LogUtils.d("自定义表盘文件 不存在：$mPath")
                mBinding.tvSyncDial.text = StringUtils.getString(R.string.public_downloading2)
                mRequestPresenter.getCustomDialPath(mPath.toString())
            }
        }
    }

    /**
     * ViewPager2 tags its fragments as f plus the item id, which here equals the position.
     * measure(0, 0) passes UNSPECIFIED on both axes, giving the content's natural height. 150 dp
     * is added on top.
     */
    private fun updateViewPagerHeight(position: Int) {
        val fragment =
            supportFragmentManager.findFragmentByTag("f$position") //填ViewPager2内部的名字,可以通过查看源码了解f代表什么
        // Before the fragment's view exists, the lookup yields null and the height is left
        // unchanged.
        fragment?.view?.let {
            it.measure(0, 0) //测量
            val measuredHeight = it.measuredHeight
            val layoutParams = mBinding.viewPager2.layoutParams
            layoutParams.height = measuredHeight + ConvertUtils.dp2px(150f)
            mBinding.viewPager2.layoutParams = layoutParams
        }
    }

    private fun createTabView(title: String, position: Int): View {
        val view = LayoutInflater.from(this@CustomDialActivity).inflate(R.layout.public_tab_text, null)
        val textView = view.findViewById<TextView>(R.id.tv_title)
        textView?.text = title
        textView?.isSelected = false
        if (position == 0) {
            textView?.textSize = 16f
            textView?.typeface = boldFont
        } else {
            textView?.textSize = 14f
            textView?.typeface = normalFont
        }
        return view
    }

    /**
     * Handles the image chain: gallery pick (request 2) or camera capture (request 7) goes to
     * cropping at the watch resolution and shape. The crop result then becomes the new background.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("裁剪完成：$requestCode")
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                2 -> {//切换相册确认
                    // Cropping targets the watch pixel size from renderWatchDpi, so the crop
                    // output already matches the device.
                    CameraPhotoHelper.cropImage(this, data?.data!!, width, height, isRound)
                }
                UCrop.REQUEST_CROP -> {//裁剪完成
                    // From here on the zip route uses the user's image, read back from
                    // backgroundUri, instead of the packaged background.
                    isDefaultBg = false
                    val resultUri = UCrop.getOutput(data!!)
                    mRequestPresenter.mDialCustomEntity.backgroundUri = UCrop.getOutput(data)
                    onCustomBgPath(resultUri?.path!!, 0)
                    // Page 0 is the ARouter background fragment. The cast assumes that route
                    // resolves to CustomDialBackgroundFragment.
                    val fragment = mChildFragments[0] as CustomDialBackgroundFragment
                    fragment.customBackground()
                }
                7 -> {//拍摄完成
                    CameraPhotoHelper.cropImage(
                        this, UriUtils.file2Uri(CameraPhotoHelper.getThumbUri(this)),
                        width, height, isRound
                    )
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {//UCrop错误
            LogUtils.e("clx", "------裁剪错误$data")
        }
    }

    override fun renderWatchDpi(width: Int, height: Int) {
        LogUtils.d("width:$width height:$height")
        this.width = width
        this.height = height
    }

    /**
     * The download is tagged with type 21, which onEvent listens for alongside type 4, so download
     * progress drives the same progress bar.
     */
    override fun renderCustomDialPathUrl(pathUrl: String, pathName: String) {
        //下载自定义表盘文件
        mPresenter.downloadFile(pathUrl, pathName, 21, ArrayList(), mPath.toString())
    }

    /**
     * Once files are unpacked, the bin info is requested, then icon images for type 0
     * (backgrounds) and type 1 (time digits). Each answer returns through renderCustomBinPath or
     * renderCustomDialImage.
     */
    override fun renderCustomFiles(files: List<File>) {
        mRequestPresenter.getCustomDialBinPath()
        mRequestPresenter.getCustomDialIconImage(0, -1)
        mRequestPresenter.getCustomDialIconImage(1, -1)
    }

    /**
     * Type 0 records the face size and background bitmap. Any other type places the time image in
     * device coordinates and starts the sync. The placement relies on the face size set by the
     * type 0 branch.
     */
    override fun renderCustomDialImage(entities: MutableList<CustomDialModel>, type: Int, selectPosition: Int) {
        if (type == 0) {
            // The second image sets the reference size for the later position maths. The current
            // preview is saved as the model's preview image.
            if (entities.size > 1) {
                val bitmap = BitmapFactory.decodeFile(entities[1].imagePath.toString())
                mCustomDialWidth = bitmap.width
                mCustomDialHeight = bitmap.height
                mRequestPresenter.mCustomDialModel.previewImage = ImageUtils.view2Bitmap(mBinding.rlDial)
            }

            if (isDefaultBg) {
                // With the default background, the packaged image with imageIndex 1 becomes the
                // background. Otherwise the cropped URI is decoded, and a read failure is only
                // logged.
                for (model in entities) {
                    if (model.imageIndex == 1) {
                        val bitmap = BitmapFactory.decodeFile(model.imagePath.toString())
                        mRequestPresenter.mCustomDialModel.backgroundImage = bitmap
                    }
                }
            } else {
                try {
                    mRequestPresenter.mCustomDialModel.backgroundImage =
                        MediaStore.Images.Media.getBitmap(contentResolver, mRequestPresenter.mDialCustomEntity.backgroundUri)
                } catch (e: IOException) {
                    LogUtils.d("文件转Bitmap 异常:$e")
                }
            }

        } else {
            LogUtils.d("表盘数字时间：${entities.size}\n类型：$type")
            // Only images with imageIndex 0 are placed, and each one triggers its own syncDial
            // call.
            for (model in entities) {
                if (model.imageIndex == 0) {
                    val bitmap = BitmapFactory.decodeFile(model.imagePath.toString())

                    val x: Int
                    val y: Int
                    // The ratio converts face-image pixels to device pixels. Example: face 480
                    // wide on a 240-wide device gives ratio 2. A 100-wide digit image centred at
                    // the top then gets x = (240 - 50) / 2 = 95.
                    val ratio = mCustomDialWidth.toFloat() / FissionSdk.getInstance().deviceWidth
                    // Positions 0 to 3 mean top, bottom, left and right, matching
                    // onCustomDialLocation. The fixed 10 dp margins on the unscaled axis are not
                    // divided by the ratio.
                    when (mRequestPresenter.mDialCustomEntity.timePosition) {
                        0 -> {
                            x = (((mCustomDialWidth / 2) - (bitmap.width / 2)) / ratio).toInt()
                            y = ConvertUtils.dp2px(10f)
                        }
                        1 -> {
                            x = (((mCustomDialWidth / 2) - (bitmap.width / 2)) / ratio).toInt()
                            y = ((mCustomDialHeight - bitmap.height - ConvertUtils.dp2px(10f)) / ratio).toInt()
                        }
                        2 -> {
                            x = ConvertUtils.dp2px(10f)
                            y = (((mCustomDialHeight / 2) - (bitmap.height / 2)) / ratio).toInt()
                        }
                        else -> {
                            x = ((mCustomDialWidth - bitmap.width - ConvertUtils.dp2px(10f)) / ratio).toInt()
                            y = (((mCustomDialHeight / 2) - (bitmap.height / 2)) / ratio).toInt()
                        }
                    }

                    LogUtils.d("x:$x\ny:$y\nWidth:${bitmap.width / 2}\nmCustomDialWidth:$mCustomDialWidth")

                    // Round faces shift the time 20 px further right. The remaining fields select
                    // digital time, no function widgets and the chosen colour before syncing.
                    mRequestPresenter.mCustomDialModel.datetimeNumberX = if (isRound) (x + 20) else x
                    mRequestPresenter.mCustomDialModel.datetimeNumberY = y
                    mRequestPresenter.mCustomDialModel.numberDialIndex = 0
                    mRequestPresenter.mCustomDialModel.functionModels = ArrayList()
                    mRequestPresenter.mCustomDialModel.dialStyleColor = mRequestPresenter.mDialCustomEntity.color
                    mRequestPresenter.mCustomDialModel.datetimeType = 1
                    mRequestPresenter.syncDial(this)
                }
            }
        }

    }

    /**
     * Reads the unpacked bin file as bytes and stores the parsed info on the model sent with the
     * sync.
     */
    override fun renderCustomBinPath(binPath: String) {
        mRequestPresenter.mCustomDialModel.customDialBinInfo =
            FissionCustomDialUtil.analyzeCustomDialBinInfo(FileIOUtils.readFile2BytesByStream(binPath))
    }

    override fun onCustomDialIconPath(bitmap: Bitmap, type: Int, remove: Boolean) {
    }

    /**
     * Tinting the preview and storing colour and position only happen outside sdkType 1, where the
     * page is a colour page. The RGB parts are stored for every type, taken as the first three
     * elements of TorreVikUtil.toHexEncoding(color).
     */
    override fun onCustomDialColor(color: Int, bitmap: Bitmap?, position: Int) {
        if (SharedPreferencesUtil.getInstance().sdkType != 1) {
            mBinding.ivTimeLocation.setColorFilter(color)
            mRequestPresenter.mDialCustomEntity.color = color
            mRequestPresenter.mDialCustomEntity.colorPosition = position
        }
        mRequestPresenter.mDialCustomEntity.colorR = TorreVikUtil.toHexEncoding(color)[0]
        mRequestPresenter.mDialCustomEntity.colorG = TorreVikUtil.toHexEncoding(color)[1]
        mRequestPresenter.mDialCustomEntity.colorB = TorreVikUtil.toHexEncoding(color)[2]
    }

    /**
     * Shows the chosen background in the preview, then works out the bitmap that will be sent. A
     * Number path is a drawable resource, meaning the default background.
     */
    override fun onCustomBgPath(path: Any, position: Int) {
        GlideApp.with(this)
            .load(path)
            .customDial(if (isRound) width else 20, isRound, true)
            .into(mBinding.ivDialBg)
        // For a default background the URI is replaced by a resource URI. sdkType 11 or chip
        // channel 1 get the vp variant, whatever resource was passed in.
        if (path is Number) {
            mRequestPresenter.mDialCustomEntity.backgroundUri =
                if (SharedPreferencesUtil.getInstance().sdkType == 11 || SPUtils.getInstance().getInt("chipChannelType") == 1) {
                    TorreVikUtil.getUriFromDrawableResId(this, R.mipmap.pic_default_dial_bg_vp)
                } else {
                    TorreVikUtil.getUriFromDrawableResId(this, R.mipmap.pic_default_dial_bg)
                }
        }
        // The bitmap is always read from backgroundUri, so a crop result or the default URI must
        // already be stored before this call.
        val backgroundBitmap =
            MediaStore.Images.Media.getBitmap(TorreVikApplication.sInstance.contentResolver, mRequestPresenter.mDialCustomEntity.backgroundUri)
        // Chip channel 1 needs the background at the exact watch resolution: cropped to a circle
        // for round faces, stretched to size for square ones. Other channels keep the full image.
        if (SPUtils.getInstance().getInt("chipChannelType") == 1) {
            mRequestPresenter.mDialCustomEntity.bgBitmap = if (isRound) {
                backgroundBitmap.getCroppedCircleBitmap(width, height)
            } else {
                backgroundBitmap.getCroppedSquareBitmap(width, height)
            }
        } else {
            mRequestPresenter.mDialCustomEntity.bgBitmap = backgroundBitmap
        }
    }

    /**
     * Moves the time image in the preview by rebuilding its RelativeLayout rules. The image keeps
     * its current laid-out size, which is 0 before the first layout pass.
     */
    override fun onCustomDialLocation(position: Int) {
        mRequestPresenter.mDialCustomEntity.timePosition = position
        val params = RelativeLayout.LayoutParams(mBinding.ivTimeLocation.width, mBinding.ivTimeLocation.height)
        when (position) {
            0 -> {
                //顶部居中
                params.topMargin = ConvertUtils.dp2px(10f)
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
            1 -> {
                //底部居中
                params.bottomMargin = ConvertUtils.dp2px(10f)
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                // Aligning to iv_dial_bg's bottom makes the 10 dp bottom margin count from the
                // inner image edge.
                params.addRule(RelativeLayout.ALIGN_BOTTOM, com.lw.module_device.R.id.iv_dial_bg)
            }
            2 -> {
                //左侧居中
                params.addRule(RelativeLayout.CENTER_VERTICAL)
            }

            else -> {
                //右侧居中
                params.addRule(RelativeLayout.CENTER_VERTICAL)
                params.addRule(RelativeLayout.ALIGN_RIGHT, com.lw.module_device.R.id.iv_dial_bg)
            }
        }

        mBinding.ivTimeLocation.layoutParams = params
    }

    /**
     * Stores the style index and shows that style's image in the time slot. Glide is bound to the
     * application, so the load is not tied to this activity's lifecycle.
     */
    override fun onCustomDialStyle(imagePath: Any, style: Int) {
        mRequestPresenter.mDialCustomEntity.style = style
        GlideApp.with(TorreVikApplication.sInstance)
            .load(imagePath)
            .original()
            .into(mBinding.ivTimeLocation)
    }

    /**
     * Returns the presenter's own entity object, so changes made by callers land in the data that
     * syncDial sends.
     */
    fun getDialCustomEntity(): DialCustomEntity {
        return mRequestPresenter.mDialCustomEntity
    }


    private fun getScaledBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        //将Bitmap缩放至指定尺寸
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    }

    /**
     * This scales the image to cover width x height while keeping its aspect ratio and centres it.
     * It then paints a centred circle of diameter min(width, height) using the image as a shader.
     * For example, a 400x300 source on a 240x240 target is scaled to 320x240 and shifted 40 px
     * left, with radius 120.
     */
    private fun Bitmap.getCroppedCircleBitmap(width: Int, height: Int): Bitmap {
        //裁剪Bitmap图片
        val sourceAspectRatio = getWidth() / getHeight().toFloat()
        var scaledWidth: Int
        var scaledHeight: Int
        val targetAspectRatio = width / height.toFloat()
        // A wider source is fitted to the target height and overflows horizontally. A taller or
        // equal one is fitted to the width and overflows vertically.
        if (sourceAspectRatio > targetAspectRatio) {
            scaledWidth = (height * sourceAspectRatio).toInt()
            scaledHeight = height
        } else {
            scaledWidth = width
            scaledHeight = (width / sourceAspectRatio).toInt()
        }

        val scaledBitmap = Bitmap.createScaledBitmap(this, scaledWidth, scaledHeight, true)
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        val shader = BitmapShader(scaledBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val matrix = Matrix()
        matrix.setTranslate((width - scaledWidth) / 2f, (height - scaledHeight) / 2f)
        shader.setLocalMatrix(matrix)

        paint.isAntiAlias = true
        paint.shader = shader

        canvas.drawCircle(width / 2f, height / 2f, (min(width, height) / 2f), paint)
        return output
    }

    /**
     * Stretches to exactly width x height with no aspect-ratio preservation.
     */
    private fun Bitmap.getCroppedSquareBitmap(width: Int, height: Int): Bitmap {
        // 缩放图片至目标尺寸
        return Bitmap.createScaledBitmap(this, width, height, true)
    }

    /**
     * Asks for confirmation, then restores the defaults through the same callbacks the pages use.
     * Afterwards the pages are rebuilt so their UI matches the reset state.
     */
    private fun showPopupWindow() {
        mCustomPopupWindow = CustomPopupWindow.builder()
            .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
            .customListener {
                val tvMessage: TextView = it.findViewById(R.id.tv_message)
                val tvCancel: TextView = it.findViewById(R.id.tv_cancel)
                val tvOk: TextView = it.findViewById(R.id.tv_ok)
                val verticalLine: View = it.findViewById(R.id.vertical_line)

                tvMessage.text = StringUtils.getString(R.string.public_restore_default_settings)

                verticalLine.visibility = View.VISIBLE

                tvCancel.visibility = View.VISIBLE

                tvCancel.setOnClickListener {
                    mCustomPopupWindow.dismiss()
                }

                tvOk.setOnClickListener {
                    // The default flag is set before onCustomBgPath so later zip syncs also choose
                    // the packaged background.
                    isDefaultBg = true
                    onCustomDialLocation(0)

                    val color = ColorUtils.getColor(R.color.public_white)
                    onCustomDialColor(color, null, 0)
                    onCustomBgPath(R.mipmap.pic_default_dial_bg, 0)
                    onCustomDialStyle(R.mipmap.dial_style1, 0)

                    initView()
                    mCustomPopupWindow.dismiss()
                }
            }
            .isHeightWrap(false)
            .isWidthWrap(false)
            .build()

        mCustomPopupWindow.setOutsideTouchable(false)
        mCustomPopupWindow.show()
    }

    /**
     * Receives events of types 4 and 21 on the main thread and drives the progress UI. The codes
     * seen here are 200 (success or download finished), 201/205 (end), 202 (progress) and 206/207
     * (end with a tip dialog).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(progressEvent: ProgressEvent) {
        if (progressEvent.getType() == 4 || progressEvent.getType() == 21) {
            when (progressEvent.code) {
                201, 205 -> {
                    // dispose() does nothing if an ending event arrives before any syncOutTime
                    // call.
                    dispose()
                    mBinding.tvSyncDial.text = StringUtils.getString(R.string.public_sync_dial)
                    mBinding.progressBar.isEnabled = true
                    mBinding.included.ivBack.isEnabled = true
                    mBinding.progressBar.progress = 100
                    //取消屏幕常亮
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    if (progressEvent.code == 201) {
                        // A content value of 0 shows the generic Bluetooth message. Any other
                        // value is used as a string resource id for the toast.
                        if (progressEvent.content == 0) {
                            ToastUtils.showLong(R.string.public_bluetooth_abnormal)
                        } else {
                            ToastUtils.showLong(progressEvent.content)
                        }
                    }

                    //刷新连接
                    if (SharedPreferencesUtil.getInstance().sdkType == 1) {
                        SdkManager.getInstance().connectDevice(SharedPreferencesUtil.getInstance().bluetoothAddress, false, false)
                    }
                }
                202 -> {
                    // Each progress update restarts the 15-second timeout, so it measures silence
                    // since the last update rather than total sync time.
                    dispose()
                    syncOutTime()
                    mBinding.tvSyncDial.text = if (progressEvent.httpType == 2) {
                        StringUtils.getString(R.string.public_downloading2)
                    } else {
                        StringUtils.getString(R.string.public_synchronous, progressEvent.content)
                    }
                    mBinding.progressBar.progress = progressEvent.content
                }
                200 -> {
                    // httpType 2 marks the end of a download. The controls stay disabled and the
                    // bar resets to 0 because the sync phase follows.
                    if (progressEvent.httpType == 2) {
                        //下载完成
                        mBinding.progressBar.progress = 0
                        mBinding.tvSyncDial.text = StringUtils.getString(R.string.public_synchronous, 0)
                    } else {
                        dispose()
                        mBinding.progressBar.isEnabled = true
                        mBinding.included.ivBack.isEnabled = true
                        mBinding.progressBar.progress = 100
                        mBinding.tvSyncDial.setText(R.string.public_sync_dial)
                        //删除缓存目录
                        FileUtils.delete(codeCacheDir)
                        //取消屏幕常亮
                        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        EventBus.getDefault().post(CustomStatisticalEvent(3))
                        ToastUtils.showLong(R.string.public_sync_dial_success)

                        //刷新连接
                        if (SharedPreferencesUtil.getInstance().sdkType == 1) {
                            SdkManager.getInstance().connectDevice(SharedPreferencesUtil.getInstance().bluetoothAddress, false, false)
                        }
                    }
                }
                206, 207 -> {
                    dispose()
                    mBinding.tvSyncDial.text = StringUtils.getString(R.string.public_sync_dial)
                    mBinding.progressBar.isEnabled = true
                    mBinding.included.ivBack.isEnabled = true
                    mBinding.progressBar.progress = 100

                    //取消屏幕常亮
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    //弹出提示弹框
                    val content = StringUtils.getString(progressEvent.content)
                    showTipWindow(content)
                }
            }
        }
    }

    /**
     * Returns early if a tip dialog is already showing, so repeated failures do not stack dialogs.
     */
    private fun showTipWindow(content: String) {
        if (mCustomTipPopupWindow != null) {
            if (mCustomTipPopupWindow!!.isShowing) {
                return
            }
        }
        mCustomTipPopupWindow = CustomPopupWindow.builder()
            .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
            .customListener {
                val tvOk: TextView = it.findViewById(R.id.tv_ok)
                val tvMessage: TextView = it.findViewById(R.id.tv_message)
                tvMessage.text = content

                tvOk.setOnClickListener {
                    mCustomTipPopupWindow!!.dismiss()
                }
            }
            .isOutsideTouch(true)
            .isHeightWrap(false)
            .isWidthWrap(false)
            .build()
        mCustomTipPopupWindow!!.show()
    }

    /**
     * Starts a 15000 ms timer that posts a ProgressEvent with 4, 201 and the failure string on the
     * main thread. Overwriting mDisposable without disposing is why every caller runs dispose()
     * first.
     */
    private fun syncOutTime() {
        mDisposable = Flowable.timer(15000, TimeUnit.MILLISECONDS) //表盘同步超时
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { EventBus.getDefault().post(ProgressEvent(4, 201, R.string.public_sync_dial_fail, 0)) },
                { it.printStackTrace() }
            )
    }

    /**
     * Guards against the lateinit field never being set, which happens when no sync was started
     * before an ending event or onDestroy.
     */
    private fun dispose() {
        if (::mDisposable.isInitialized) {
            mDisposable.dispose()
        }
    }

    /**
     * Stops a pending timeout so it does not post after the screen is gone.
     */
    override fun onDestroy() {
        dispose()
        super.onDestroy()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * While a sync runs, the progress bar is disabled and the back key is swallowed. Otherwise all
     * stickers are removed before the normal back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //同步中 不退出
            return if (!mBinding.progressBar.isEnabled) {
                true
            } else {
                //返回键肯定是不能再操作贴纸了
                StickerManager.getInstance().removeAllSticker()
                super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
