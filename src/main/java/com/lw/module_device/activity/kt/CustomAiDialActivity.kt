/*
 * Builds and syncs a watch face from AI-generated images: the user picks one image as the
 * background, sets the time position and colour, and the result is sent to the watch. With the
 * "ai_dial_create" extra set, the screen asks for new images and shows a popup with simulated
 * progress and an 18 s timeout until the image files arrive one at a time. Without it, a stored
 * history entry is loaded instead. Child fragments in a ViewPager2 report the user's choices back
 * here, and each choice updates the preview and the presenter's mDialCustomEntity. Sync snapshots
 * the preview, hands it to the presenter and follows ProgressEvent messages under a 10 s timeout.
 * The mDisposable timer is shared by both flows, so each step disposes it before arming a new one.
 */
package com.lw.module_device.activity.kt

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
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
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.contracts.kt.CustomDialContract
import com.lw.commonsdk.dialog.CustomPopupWindow
import com.lw.commonsdk.dialog.DialogRequestStatusView
import com.lw.commonsdk.event.ProgressEvent
import com.lw.commonsdk.event.kt.CustomStatisticalEvent
import com.lw.commonsdk.gen.AiDialEntity
import com.lw.commonsdk.gen.AiDialEntityDao
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.models.CustomDialModel
import com.lw.commonsdk.sdk.FissionSdk
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.TorreVikUtil
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.module_device.databinding.DeviceActivityCustomAiDialBinding
import com.lw.module_device.fragment.kt.CustomDialBackgroundFragment
import com.lw.module_device.fragment.kt.CustomDialLocationFragment
import com.lw.module_device.fragment.kt.CustomDialStyleFragment
import com.yalantis.ucrop.UCrop

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the view for two presenters: mRequestPresenter starts image generation, and
 * mCustomDialContract, created in initialize, loads history and performs the sync. It also
 * receives the fragments' choices through onCustomBgPath, onCustomDialLocation and
 * onCustomDialColor.
 */
class CustomAiDialActivity : BaseRequestActivity<DeviceActivityCustomAiDialBinding, PublicLayoutTitleBinding, CommonContract.Presenter>(), CommonContract.View, Callback, CustomDialContract.View {

    /**
     * Makes sure onWindowFocusChanged starts generation or the history load only once, even though
     * focus changes many times.
     */
    private var isFirstCreated = true

    /**
     * Holds the single pending timeout, used both for syncing (10 s) and for image generation (18
     * s). syncOutTime replaces it, and dispose() cancels it.
     */
    private var mDisposable: Disposable? = null

    /**
     * Image paths in id order. They are filled when the images are rendered and copied into the
     * cache when a sync succeeds.
     */
    private lateinit var mFiles: MutableList<String>

    private lateinit var mCustomDialContract: CustomDialContract.Presenter
    /**
     * Accumulates the images as they arrive. Each entry's id decides the display order.
     */
    private lateinit var mCustomDialModel: MutableList<CustomDialModel>
    private lateinit var mCroppedBitmap: Bitmap

    private lateinit var mCustomPopupWindow: CustomPopupWindow
    private var mCustomTipPopupWindow: CustomPopupWindow? = null

    private lateinit var mIvCreateState: ImageView
    private lateinit var mTvCreateState: TextView
    private lateinit var mLottieAnimationView: LottieAnimationView
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mSyncProgress: TextView
    /**
     * Drives the simulated generation progress. It is only assigned once createAiPictures runs
     * inside the popup.
     */
    private lateinit var mProgressDisposable: Disposable

    /**
     * The index of the chosen background image. It is saved with the history record after a
     * successful sync.
     */
    private var mLastImagePosition: Int = 0
    private var mLastFile: File? = null

    /**
     * Stops a repeated success event from writing a second history record.
     */
    private var isFirstSave = true

    private lateinit var mNormalFont: Typeface
    private lateinit var mBoldFont: Typeface

    override fun getViewBinding(): DeviceActivityCustomAiDialBinding {
        return DeviceActivityCustomAiDialBinding.inflate(layoutInflater)
    }

    override fun createRequestView(): RequestContract.View? {
        // The request view is a dialog that shows the downloading text while mRequestPresenter
        // works.
        return DialogRequestStatusView(this, StringUtils.getString(R.string.public_downloading))
    }

    private val mFragmentAdapter: FragmentStateAdapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mChildFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return mChildFragments[position]
            }
        }
    }

    private lateinit var mTitles: MutableList<String>
    /**
     * Order matters. Index 0 must be the background fragment, because renderCustomFile and
     * renderAiFiles cast it, and the order must match mTitles.
     */
    val mChildFragments: ArrayList<Fragment> = ArrayList()

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.included.ivBack.setOnClickListener { onBackPressed() }
        mBinding.included.tvTitle.text = StringUtils.getString(R.string.public_ai_watch_face)

        mCustomDialContract = CustomDialContract.Presenter()
        mCustomDialContract.mView = this

        mCustomDialModel = ArrayList()
        mFiles = ArrayList()

        // Used after a successful sync, both to count existing records for the folder name and to
        // insert the new record.
        mAiDialEntityDao = DbManager.getDaoSession().aiDialEntityDao

        mNormalFont = ResourcesCompat.getFont(this, R.font.ali_regular)!!
        mBoldFont = ResourcesCompat.getFont(this, R.font.ali_medium)!!

        mTitles = ArrayList()
        mTitles.add(getString(R.string.public_bg))
        mTitles.add(getString(R.string.public_location))
        // The third title depends on sdkType with the same test initView uses to pick the third
        // fragment, so titles and pages stay paired.
        if (SharedPreferencesUtil.getInstance().sdkType == 1) {
            mTitles.add(getString(R.string.public_style_1))
        } else {
            mTitles.add(getString(R.string.public_colour))
        }

        // ViewPager2 does not size itself to each page, so the height is recomputed every time the
        // page changes.
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // 当页面被选中时，更新 ViewPager2 的高度
                updateViewPagerHeight(position)
            }
        })

        // A selected tab is styled at 16sp in the bold font and an unselected one at 14sp in the
        // regular font, matching the defaults createTabView sets.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tvTitle: TextView? = tab.customView?.findViewById(R.id.tv_title)
                tvTitle?.textSize = 16f
                tvTitle?.typeface = mBoldFont
                tab.customView?.findViewById<View>(R.id.tv_title)?.isSelected = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tvTitle: TextView? = tab.customView?.findViewById(R.id.tv_title)
                tvTitle?.textSize = 14f
                tvTitle?.typeface = mNormalFont
                tab.customView?.findViewById<View>(R.id.tv_title)?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        initView()

        // The progress bar also works as the sync button. syncDial disables it while a sync runs.
        mBinding.progressBar.setOnClickListener {
            syncDial()
        }
    }

    /**
     * Sync runs only when no other data sync is in progress and, for sdkType 2 over chip channel
     * type 1, only when the SPP link is connected. It then locks the back button and the sync
     * button, keeps the screen on and arms the 10 s timeout. Progress arrives later through
     * onEvent.
     */
    private fun syncDial() {
        if (SharedPreferencesUtil.getInstance().sdkType == 2) {
            if (SPUtils.getInstance().getInt("chipChannelType") == 1) {
                if (!FissionSdk.getInstance().isSppConnect) {
                    val content = StringUtils.getString(R.string.public_bt_connect_error)
                    showTipWindow(content)
                    return
                }
            }
        }

        if (SdkManager.getInstance().isSyncData) {
            ToastUtils.showLong(R.string.public_the_watch_is_syncing_other_data)
            return
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mBinding.progressBar.isEnabled = false
        mBinding.included.ivBack.isEnabled = false
        mBinding.progressBar.progress = 0
        mBinding.tvSyncDial.text = StringUtils.getString(R.string.public_synchronous, 0)
        mBinding.tvSyncDial.isFocusableInTouchMode = true
        syncOutTime(true)
        // Snapshots the on-screen preview, with background, time image and colour, as the source
        // for the thumbnail.
        val bitmap = ConvertUtils.view2Bitmap(mBinding.constraintDial)
        val hardWareInfo = FissionSdk.getInstance().hardWareInfo
        // A preview thumbnail is made only for sdkType 2 with known hardware info. A round dial
        // (dialShape 1) is circle-cropped and then trims 30 px; any other shape is stretched and
        // then trims 40 px. For example, at 466x466 with a 30 px trim, the inner 406x406 is kept,
        // masked to an oval and scaled to the thumbnail size.
        if (SharedPreferencesUtil.getInstance().sdkType == 2 && hardWareInfo != null) {
            if (hardWareInfo.dialShape == 1) {
                mCustomDialContract.mDialCustomEntity.setPreviewBitmap(getScaledBitmap(removeBorder(getCroppedCircleBitmap(bitmap, hardWareInfo.deviceWidth, hardWareInfo.deviceHigh), 30), hardWareInfo.thumbnailWidth, hardWareInfo.thumbnailHigh))
            } else {
                mCustomDialContract.mDialCustomEntity.setPreviewBitmap(getScaledBitmap(removeBorder(getCroppedSquareBitmap(bitmap, hardWareInfo.deviceWidth, hardWareInfo.deviceHigh), 40), hardWareInfo.thumbnailWidth, hardWareInfo.thumbnailHigh))
            }
        }
        mCustomDialContract.syncDial(this)
    }

    /**
     * Clears earlier pages and tabs so the method can be called again without piling them up. The
     * background and colour pages come through ARouter routes with both flags set, and the style
     * page is created directly when sdkType is 1.
     */
    private fun initView() {
        mChildFragments.clear()
        mBinding.tabLayout.removeAllTabs()

        mChildFragments.add(ARouter.getInstance().build("/device/DeviceCustomDialBackground").withBoolean("old_dial", true).withBoolean("ai_dial", true).navigation() as Fragment)
        mChildFragments.add(CustomDialLocationFragment())

        if (SharedPreferencesUtil.getInstance().sdkType == 1) {
            mChildFragments.add(CustomDialStyleFragment())
        } else {
            mChildFragments.add(ARouter.getInstance().build("/device/DeviceCustomDialColor").withBoolean("old_dial", true).withBoolean("ai_dial", true).navigation() as Fragment)
        }

        mBinding.viewPager2.adapter = mFragmentAdapter
        mBinding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // A limit equal to the page count keeps every page alive. Their fragments therefore stay
        // findable by tag for updateViewPagerHeight and keep their state.
        mBinding.viewPager2.offscreenPageLimit = mChildFragments.size

        repeat(mTitles.size) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab())
        }
        // The mediator asks for one tab per adapter item and builds each from the title at the
        // same index.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab: TabLayout.Tab, i: Int -> tab.customView = createTabView(mTitles[i], i) }.attach()
    }

    /**
     * FragmentStateAdapter tags each fragment "f" plus its item id, which is the position here.
     * measure(0, 0) passes UNSPECIFIED specs, so the page reports its full content height. 150dp
     * is added on top. The method does nothing if the fragment or its view does not exist yet.
     */
    private fun updateViewPagerHeight(position: Int) {
        val fragment = supportFragmentManager.findFragmentByTag("f$position")
        val height = fragment?.view?.run {
            measure(0, 0)
            measuredHeight
        } ?: return
        val layoutParams = mBinding.viewPager2.layoutParams
        layoutParams.height = height + ConvertUtils.dp2px(150f)
        mBinding.viewPager2.layoutParams = layoutParams
    }

    private fun createTabView(title: String, index: Int): View {
        val view: View = LayoutInflater.from(this).inflate(R.layout.public_tab_text, null)
        val tvTitle: TextView? = view.findViewById(R.id.tv_title)
        tvTitle?.text = title
        tvTitle?.isSelected = false
        // The first tab starts out selected, so it gets the same selected style that the tab
        // listener applies.
        if (index == 0) {
            tvTitle?.textSize = 16f
            tvTitle?.typeface = mBoldFont
        } else {
            tvTitle?.textSize = 14f
            tvTitle?.typeface = mNormalFont
        }
        return view
    }

    /**
     * Gives callers the presenter's model, so they share the same state.
     */
    fun getCustomModel(): FissionCustomDialUtil.CustomDialModel {
        return mCustomDialContract.mCustomDialModel
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // In create mode, generation is requested on the first focus gain, together with the
        // progress popup. The prompt, channel (default 1) and source type (default 0) come from
        // the intent. In history mode, the stored record with id "ai_dial_history_id" (default 1)
        // is loaded on the first focus change of any kind.
        if (hasFocus && intent.getBooleanExtra("ai_dial_create", false)) {
            if (isFirstCreated) {
                isFirstCreated = false
                mRequestPresenter.createAiPictures(intent.getStringExtra("ai_dial_content"), intent.getIntExtra("ai_dial_create_channel", 1), intent.getIntExtra("ai_dial_source_type", 0))
                showPopupWindow()
            }
        } else if (!intent.getBooleanExtra("ai_dial_create", false) && isFirstCreated) {
            isFirstCreated = false
            mCustomDialContract.getHistoryAiPictures(intent.getLongExtra("ai_dial_history_id", 1))
        }
    }

    /**
     * The custom listener binds the popup's views and starts both the looping animation and the
     * progress ticker. renderDownloadFail and renderCustomFile depend on these bindings being in
     * place. The popup's button closes the screen only once its label reads the back text, which
     * only renderDownloadFail sets.
     */
    private fun showPopupWindow() {
        mCustomPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(this, com.lw.module_device.R.layout.device_ai_dial_create))
                .customListener { contentView ->
                    mIvCreateState = contentView.findViewById(com.lw.module_device.R.id.iv_create_state)
                    mTvCreateState = contentView.findViewById(com.lw.module_device.R.id.tv_create_state)
                    mLottieAnimationView = contentView.findViewById(com.lw.module_device.R.id.animation_view)
                    mLottieAnimationView.setAnimation(R.raw.lottie_sync_ai_dial)
                    mLottieAnimationView.repeatCount = LottieDrawable.INFINITE
                    mLottieAnimationView.resumeAnimation()
                    mProgressBar = contentView.findViewById(com.lw.module_device.R.id.progress_bar)
                    mSyncProgress = contentView.findViewById(com.lw.module_device.R.id.tv_sync_dial)
                    createAiPictures()
                    mProgressBar.setOnClickListener {
                        if (StringUtils.equals(StringUtils.getString(R.string.public_back), mSyncProgress.text)) {
                            mCustomPopupWindow.dismiss()
                            this.finish()
                        }
                    }
                }.isHeightWrap(false).isWidthWrap(false).build()
        mCustomPopupWindow.setFocusable(false)
        mCustomPopupWindow.show()
    }

    /**
     * Each generated file stops the progress ticker and the timeout, and closes the popup. The id
     * is the single character at index 8 of the file name parsed as an integer, so a non-digit
     * there throws NumberFormatException. Images are shown once four have arrived, or whenever the
     * creation channel is 4. They are sorted by id first, so display and mFiles follow id order.
     */
    override fun renderCustomFile(file: File) {
        if (this::mProgressDisposable.isInitialized) {
            mProgressDisposable.dispose()
        }
        dispose()
        mLottieAnimationView.cancelAnimation()
        mCustomPopupWindow.dismiss()
        mBinding.tabLayout.visibility = View.VISIBLE

        val fragment = mChildFragments[0] as CustomDialBackgroundFragment
        mCustomDialModel.add(CustomDialModel(Integer.parseInt(file.name.substring(8, 9)), 27, file.absoluteFile, 0, false))
        if (mCustomDialModel.size == 4 || intent.getIntExtra("ai_dial_create_channel", 1) == 4) {
            if (mCustomDialModel.size > 1) {
                mCustomDialModel.sortBy { it.id }
            }
            for (model in mCustomDialModel) {
                mFiles.add(model.imagePath.toString())
            }
            LogUtils.d("提供Ai表盘历史图片：" + mCustomDialModel.size)
            fragment.renderCustomDialImage(mCustomDialModel, 27, 0)
        }
    }

    /**
     * History images get their list index as id, so sorting keeps the stored order. selectPosition
     * pre-selects the image that was saved with the record.
     */
    override fun renderAiFiles(files: List<String>?, selectPosition: Int) {
        mBinding.tabLayout.visibility = View.VISIBLE

        val fragment = mChildFragments[0] as CustomDialBackgroundFragment
        files?.forEachIndexed { index, s ->
            mCustomDialModel.add(CustomDialModel(index, 27, s, 0, false))
        }
        if (mCustomDialModel.size > 1) {
            mCustomDialModel.sortBy { it.id }
        }
        LogUtils.d("提供Ai表盘历史图片：" + mCustomDialModel.size)
        fragment.renderCustomDialImage(mCustomDialModel, 27, selectPosition)
    }

    /**
     * Accepts a File or a path String. The file and position are recorded before the hardware
     * check, so a later save still has them. Without hardware info, nothing is cropped or
     * previewed. Otherwise, the image is cropped to the device size, either as a circle for
     * dialShape 1 or stretched, then stored as the background and loaded into the preview.
     */
    override fun onCustomBgPath(path: Any, position: Int) {
        val file = if (path is File) path else File(path as String)
        mLastFile = file
        mLastImagePosition = position
        LogUtils.d("获取到了AI文件：${file} 准备裁剪")
        if (FissionSdk.getInstance().hardWareInfo == null) return
        val dialShape = FissionSdk.getInstance().hardWareInfo.dialShape
        if (dialShape == 1) {
            mCroppedBitmap = getCroppedCircleBitmap(BitmapFactory.decodeFile(file.absolutePath), FissionSdk.getInstance().hardWareInfo.deviceWidth, FissionSdk.getInstance().hardWareInfo.deviceHigh)
        } else {
            mCroppedBitmap = getCroppedSquareBitmap(BitmapFactory.decodeFile(file.absolutePath), FissionSdk.getInstance().hardWareInfo.deviceWidth, FissionSdk.getInstance().hardWareInfo.deviceHigh)
        }
        mCustomDialContract.mDialCustomEntity.setBgBitmap(mCroppedBitmap)
        GlideApp.with(TorreVikApplication.sInstance).load(mCroppedBitmap).customAiDial(FissionSdk.getInstance().hardWareInfo.deviceWidth, FissionSdk.getInstance().hardWareInfo.dialShape == 1).into(mBinding.ivDialImage)
    }

    /**
     * Requires that the popup views and the progress ticker already exist, as set up by
     * showPopupWindow. The progress is forced to 100 and the label becomes the back text, which
     * turns the popup button into a close action.
     */
    override fun renderDownloadFail(content: String) {
        mProgressDisposable.dispose()
        mLottieAnimationView.cancelAnimation()
        mLottieAnimationView.visibility = View.GONE
        mIvCreateState.setImageResource(R.mipmap.ic_ai_watch_fail)
        mTvCreateState.text = content
        mProgressBar.progress = 100
        mSyncProgress.text = StringUtils.getString(R.string.public_back)
    }

    /**
     * Scales the image to cover width x height keeping its aspect ratio, centres it, then masks a
     * centred circle of diameter min(width, height). Everything outside the circle is transparent.
     * For example, 1024x768 into 466x466 gives ratio 1.33, a scaled size of 621x466 and a shift of
     * 77.5 px to the left.
     */
    private fun getCroppedCircleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        // 计算保持比例的缩放尺寸
        val originalWidth = bitmap.width
        // Comparing aspect ratios picks which side fills the target. The other side overflows, and
        // the shader offset below centres that overflow.
        val originalHeight = bitmap.height

        // 计算缩放比例，确保图片适应空间
        val aspectRatio = originalWidth.toFloat() / originalHeight
        var newWidth: Int
        var newHeight: Int

        if (aspectRatio <= width.toFloat() / height) {
            // 图片不比目标宽，缩放到填满宽度
            newWidth = width
            newHeight = (width / aspectRatio).toInt()
        } else {
            // 图片比目标宽，缩放到填满高度
            newHeight = height
            newWidth = (height * aspectRatio).toInt()
        }

        // 按照计算出的尺寸缩放图片
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)

        // 创建一个 Bitmap 来存储裁剪后的圆形图片
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // 创建一个画布来绘制圆形
        val canvas = Canvas(output)
        val paint = Paint()
        // CLAMP repeats the edge pixels beyond the scaled image. This covers any one-pixel
        // shortfall from the truncating toInt() sizes.
        val shader = BitmapShader(scaledBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // 居中
        shader.setLocalMatrix(Matrix().apply { setTranslate((width - newWidth) / 2f, (height - newHeight) / 2f) })

        // 设置画笔的颜色和填充模式
        paint.isAntiAlias = true
        paint.shader = shader

        // 绘制圆形
        canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, paint)

        return output
    }

    /**
     * Stretches to exactly width x height without keeping the aspect ratio, so nothing is cut off.
     */
    private fun getCroppedSquareBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        // 缩放原图到指定尺寸
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    private fun removeBorder(bitmap: Bitmap, borderSize: Int): Bitmap {
        val originalWidth = bitmap.width
        val originalHeight = bitmap.height

        // Non-square input is returned unchanged, with no trim and no mask.
        if (originalWidth != originalHeight) return bitmap

        // 确保裁剪区域不超出原图边界
        val border = borderSize.coerceAtMost(originalWidth / 2)
        val newSize = originalWidth - 2 * border

        // 创建新的Bitmap，大小为内部有效区域的宽高
        val resultBitmap = Bitmap.createBitmap(newSize, newSize, bitmap.config)

        // 创建Canvas对象，准备绘制
        val canvas = Canvas(resultBitmap)
        val paint = Paint().apply { isAntiAlias = true }

        val srcRect = Rect(border, border, originalWidth - border, originalHeight - border)

        // 目标区域在新Bitmap的中央
        val dstRect = RectF(0f, 0f, newSize.toFloat(), newSize.toFloat())

        // 绘制有效区域的内容并设置圆形裁剪
        canvas.drawOval(dstRect, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint)

        return resultBitmap
    }

    private fun getScaledBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    }

    /**
     * Only one timeout exists at a time because mDisposable is overwritten. A sync timeout posts a
     * code 201 event, which onEvent turns into a toast of public_sync_dial_fail and an unlocked
     * UI. A generation timeout shows the failure state in the popup.
     */
    private fun syncOutTime(isSync: Boolean) {
        mDisposable = Flowable.timer(if (isSync) 10000L else 18000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (isSync) {
                EventBus.getDefault().post(ProgressEvent(4, 201, R.string.public_sync_dial_fail, 0))
            } else {
                renderDownloadFail(StringUtils.getString(R.string.public_failed_to_generate_image))
            }
        }, {})
    }

    private fun createAiPictures() {
        // Ticks count up from 0, every 100 ms or every 200 ms for the Google channel, and only
        // move the bar while the popup is showing. Each tick below 100 restarts the 18 s timeout,
        // so with 100 ms ticks the last restart comes at tick 99 (9.9 s) and failure fires around
        // 27.9 s if no file arrives. At tick 100 the ticker stops, and the label stays at "99%".
        mProgressDisposable = Flowable.interval(0L, if (TorreVikUtil.isGoogleChannel()) 200L else 100L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({ aLong: Long ->
            if (mCustomPopupWindow.isShowing) {
                mProgressBar.setProgress(aLong.toInt())
                if (aLong < 100L) {
                    dispose()
                    syncOutTime(false)
                    mSyncProgress.text = "$aLong%"
                } else {
                    mProgressDisposable.dispose()
                }
            }
        }, {})
    }

    /**
     * A successful crop stores the cropped URI and then runs it through onCustomBgPath as image
     * position 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                UCrop.REQUEST_CROP -> {
                    LogUtils.d("准备裁剪" + UCrop.getOutput(data!!))
                    mCustomDialContract.mDialCustomEntity.setBackgroundUri(UCrop.getOutput(data))
                    onCustomBgPath(UriUtils.uri2File(UCrop.getOutput(data)), 0)
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            LogUtils.e("裁剪错误" + data)
        }
    }

    /**
     * Moves the time image over the dial preview, inset 20dp. Position 0 is top-centre, 1 is
     * bottom-centre, 2 is start with vertical centring, and any other value is end with vertical
     * centring. The set is cloned from the current layout, so each case clears the anchor opposite
     * its edge to stop constraints left by an earlier choice from pulling the view back.
     */
    override fun onCustomDialLocation(position: Int) {
        mCustomDialContract.mDialCustomEntity.setTimePosition(position)
        val px = ConvertUtils.dp2px(20f)
        val constraintSet = ConstraintSet()
        constraintSet.clone(mBinding.constraintDial)
        when (position) {
            0 -> {
                constraintSet.connect(com.lw.module_device.R.id.iv_time_location, ConstraintSet.TOP, com.lw.module_device.R.id.iv_dial_image, ConstraintSet.TOP, px)
                constraintSet.clear(com.lw.module_device.R.id.iv_time_location, ConstraintSet.BOTTOM)
                constraintSet.connect(com.lw.module_device.R.id.iv_time_location, ConstraintSet.START, com.lw.module_device.R.id.iv_dial_image, ConstraintSet.START, px)
                constraintSet.connect(com.lw.module_device.R.id.iv_time_location, ConstraintSet.END, com.lw.module_device.R.id.iv_dial_image, ConstraintSet.END, px)
            }

            1 -> {
                constraintSet.clear(com.lw.module_device.R.id.iv_time_location, ConstraintSet.TOP)
                constraintSet.connect(com.lw.module_device.R.id.iv_time_location, ConstraintSet.BOTTOM, com.lw.module_device.R.id.iv_dial_image, ConstraintSet.BOTTOM, px)
                constraintSet.connect(com.lw.module_device.R.id.iv_time_location, ConstraintSet.START, com.lw.module_device.R.id.iv_dial_image, ConstraintSet.START, px)
                constraintSet.connect(com.lw.module_device.R.id.iv_time_location, ConstraintSet.END, com.lw.module_device.R.id.iv_dial_image, ConstraintSet.END, px)
            }

            2 -> {
                constraintSet.connect(com.lw.module_device.R.id.iv_time_location, ConstraintSet.START, com.lw.module_device.R.id.iv_dial_image, ConstraintSet.START, px)
                constraintSet.clear(com.lw.module_device.R.id.iv_time_location, ConstraintSet.END)

                constraintSet.connect(com.lw.module_device.R.id.iv_time_location, ConstraintSet.TOP, com.lw.module_device.R.id.iv_dial_image, ConstraintSet.TOP, px)
                constraintSet.connect(com.lw.module_device.R.id.iv_time_location, ConstraintSet.BOTTOM, com.lw.module_device.R.id.iv_dial_image, ConstraintSet.BOTTOM, px)
            }

            else -> {
                constraintSet.clear(com.lw.module_device.R.id.iv_time_location, ConstraintSet.START)

                constraintSet.connect(com.lw.module_device.R.id.iv_time_location, ConstraintSet.END, com.lw.module_device.R.id.iv_dial_image, ConstraintSet.END, px)
                constraintSet.connect(com.lw.module_device.R.id.iv_time_location, ConstraintSet.TOP, com.lw.module_device.R.id.iv_dial_image, ConstraintSet.TOP, px)
                constraintSet.connect(com.lw.module_device.R.id.iv_time_location, ConstraintSet.BOTTOM, com.lw.module_device.R.id.iv_dial_image, ConstraintSet.BOTTOM, px)
            }
        }
        constraintSet.applyTo(mBinding.constraintDial)
    }

    /**
     * The tint and the stored colour and position apply only when sdkType is not 1, where the
     * third page is a colour page. The three components from toHexEncoding are stored for every
     * sdkType.
     */
    override fun onCustomDialColor(color: Int, bitmap: Bitmap, position: Int) {
        if (SharedPreferencesUtil.getInstance().sdkType != 1) {
            mBinding.ivTimeLocation.setColorFilter(color)
            mCustomDialContract.mDialCustomEntity.setColor(color)
            mCustomDialContract.mDialCustomEntity.setColorPosition(position)
        }
        mCustomDialContract.mDialCustomEntity.setColorR(TorreVikUtil.toHexEncoding(color)[0])
        mCustomDialContract.mDialCustomEntity.setColorG(TorreVikUtil.toHexEncoding(color)[1])
        mCustomDialContract.mDialCustomEntity.setColorB(TorreVikUtil.toHexEncoding(color)[2])
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Handles only type 4 events whose httpType is not 2. Codes 201, 205, 206 and 207 unlock the
     * UI and show their content as a string resource id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(IOException::class)
    fun onEvent(progressEvent: ProgressEvent) {
        if (progressEvent.type != 4 || progressEvent.httpType == 2) return
        when (progressEvent.code) {
            // Each progress report restarts the 10 s timeout, so a sync fails only after 10 s with
            // no progress.
            202 -> {
                dispose()
                syncOutTime(true)
                mBinding.tvSyncDial.text = StringUtils.getString(R.string.public_synchronous, progressEvent.content)
                mBinding.progressBar.progress = progressEvent.content
            }

            200 -> {
                dispose()
                mBinding.progressBar.progress = 100
                mBinding.progressBar.isEnabled = true
                mBinding.included.ivBack.isEnabled = true
                mBinding.tvSyncDial.setText(R.string.public_sync_dial)
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                EventBus.getDefault().post(CustomStatisticalEvent(4))
                ToastUtils.showLong(R.string.public_sync_dial_success)
                // Only in create mode, and only once, copies every image into
                // cacheDir/ai_dial_<record count>/ai_dial_<i>.jpeg and stores a record with the
                // prompt and chosen position. A copy that fails adds an empty path to the list.
                if (intent.getBooleanExtra("ai_dial_create", false) && isFirstSave) {
                    isFirstSave = false
                    var index = 0
                    val count = mAiDialEntityDao.count()
                    val outputDir = File(cacheDir, "ai_dial_${count}")
                    if (!outputDir.exists()) {
                        outputDir.mkdir()
                    }
                    val todoItems: MutableList<String> = ArrayList()
                    mFiles.forEach { s: String ->
                        val copyFile = copyFileToCache(s, outputDir.absolutePath, "ai_dial_${index}.jpeg")
                        todoItems.add(copyFile)
                        index++
                        LogUtils.d("----------files:$copyFile")
                    }
                    mAiDialEntityDao.insertOrReplace(AiDialEntity(null, todoItems, "", mLastImagePosition, intent.getStringExtra("ai_dial_content")))
                }
                finish()
            }

            206, 207 -> {
                dispose()
                mBinding.tvSyncDial.setText(R.string.public_sync_dial)
                mBinding.progressBar.isEnabled = true
                mBinding.included.ivBack.isEnabled = true
                mBinding.progressBar.progress = 100
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                val content = StringUtils.getString(progressEvent.content)
                showTipWindow(content)
            }

            201, 205 -> {
                dispose()
                mBinding.tvSyncDial.setText(R.string.public_sync_dial)
                mBinding.progressBar.progress = 100
                mBinding.progressBar.isEnabled = true
                mBinding.included.ivBack.isEnabled = true
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                if (progressEvent.code == 201) {
                    // A content of 0 on code 201 means no reason was given, so the generic
                    // Bluetooth error text is shown.
                    ToastUtils.showLong(if (progressEvent.content == 0) R.string.public_bluetooth_abnormal else progressEvent.content)
                } else {
                    ToastUtils.showLong(progressEvent.content)
                }
            }

            else -> {}
        }
    }

    /**
     * Assigned in initialize and used only by the success branch of onEvent.
     */
    private lateinit var mAiDialEntityDao: AiDialEntityDao

    private fun showTipWindow(content: String) {
        // Returns early while a tip is already visible, so repeated failures do not stack popups.
        if (mCustomTipPopupWindow != null && mCustomTipPopupWindow!!.isShowing) return
        mCustomTipPopupWindow = CustomPopupWindow.builder().contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup)).customListener { contentView ->
            val okTv = contentView.findViewById<TextView>(R.id.tv_ok)
            val messageTv = contentView.findViewById<TextView>(R.id.tv_message)
            messageTv.text = content
            okTv.setOnClickListener { mCustomTipPopupWindow?.dismiss() }
        }.isOutsideTouch(true).isHeightWrap(false).isWidthWrap(false).build()
        mCustomTipPopupWindow!!.setFocusable(false)
        mCustomTipPopupWindow!!.show()
    }

    /**
     * Cancels the pending timeout and any running requests of mRequestPresenter so neither reaches
     * a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        dispose()
        mRequestPresenter.dispose()
    }

    /**
     * Cancels only the shared timeout, never the progress ticker.
     */
    private fun dispose() {
        if (null != mDisposable) {
            mDisposable!!.dispose()
        }
    }

    /**
     * Copies the whole file through a channel transfer and returns the new absolute path. On
     * IOException it returns an empty string. Both channels are closed in finally whether or not
     * the copy succeeded.
     */
    @Throws(IOException::class)
    fun copyFileToCache(sourceFilePath: String, targetFilePath: String, fileName: String): String {
        var inputChannel: FileChannel? = null
        var outputChannel: FileChannel? = null
        val sourceFile = File(sourceFilePath)
        val outputFile = File(targetFilePath, fileName)
        try {
            inputChannel = FileInputStream(sourceFile).channel
            outputChannel = FileOutputStream(outputFile).channel
            outputChannel.transferFrom(inputChannel, 0, inputChannel.size())
            return outputFile.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            inputChannel?.close()
            outputChannel?.close()
        }
        return ""
    }

    /**
     * Back is blocked while the generation popup is showing, and during a sync, when the sync
     * button is disabled.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (this::mCustomPopupWindow.isInitialized) {
                if (mCustomPopupWindow.isShowing) {
                    return true
                }
            }
            if (!mBinding.progressBar.isEnabled) {
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }
}
