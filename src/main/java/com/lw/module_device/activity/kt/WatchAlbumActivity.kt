/*
 * Lets the user take an image from the album, crop it to the watch screen's pixel size, mask it to
 * a circle and push it to the connected watch while a popup shows sync progress. The keep button
 * calls the presenter's openAlbum. onActivityResult then handles two results in turn: request 2
 * hands the chosen image to CameraPhotoHelper.cropImage, and request 69 reads the UCrop output
 * file and pushes the circle bitmap through SdkManager. ProgressEvent posts of type 31 move the
 * popup through success, progress and failure in onEvent. A 15-second timer, restarted on every
 * progress report, posts its own failure event if reports stop, so syncPopupWindow, syncOutTime,
 * dispose and onEvent share the popup views and the timer.
 */
package com.lw.module_device.activity.kt

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.UriUtils
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.UserContract
import com.lw.commonsdk.dialog.CustomPopupWindow
import com.lw.commonsdk.event.ProgressEvent
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.sdk.FissionSdk
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.CameraPhotoHelper
import com.lw.module_device.databinding.DeviceActivityWatchAlbumBinding
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yalantis.ucrop.UCrop

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The popup view fields are lateinit and only assigned inside syncPopupWindow's customListener, so
 * onEvent must not reach them before a popup has been built or it throws
 * UninitializedPropertyAccessException.
 */
class WatchAlbumActivity : BaseRequestActivity<DeviceActivityWatchAlbumBinding, PublicLayoutTitleBinding, UserContract.Presenter>(), UserContract.View {
    private lateinit var mCustomPopupWindow: CustomPopupWindow
    private lateinit var mRxPermissions: RxPermissions
    /**
     * Holds the current timeout subscription; it stays null until the first syncOutTime call and
     * is replaced on every restart.
     */
    private var mDisposable: Disposable? = null
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mSyncLogo: ImageView
    private lateinit var mSyncProgress: TextView
    private lateinit var mSyncTitle: TextView
    private lateinit var mSyncCancel: Button
    private lateinit var mSyncRetry: Button
    override fun getTitleLayoutRes(): Int {
        return R.layout.public_layout_title
    }

    override fun getTitleViewBinding(): PublicLayoutTitleBinding {
        return PublicLayoutTitleBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): DeviceActivityWatchAlbumBinding {
        return DeviceActivityWatchAlbumBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mTitleBinding.ivBack.setOnClickListener { onBackPressed() }
        mTitleBinding.tvTitle.text = StringUtils.getString(R.string.public_photo_album)
        mRxPermissions = RxPermissions(this)
        mBinding.btnKeep.setOnClickListener {
            mRequestPresenter.openAlbum(
                mRxPermissions,
                this
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("裁剪完成：${requestCode} \nresultCode: $resultCode")

        // Cancelled results never reach the branches below; only RESULT_OK and crop errors are handled.
        if (resultCode == RESULT_OK || resultCode == UCrop.RESULT_ERROR) {
            when (if (resultCode == UCrop.RESULT_ERROR) resultCode else requestCode) {
                2 -> {
                    // Without hardware info there is no target size, so the chosen image is not
                    // cropped at all. The device width, height and whether dialShape equals 1 are
                    // passed to the cropper.
                    if (FissionSdk.getInstance().hardWareInfo != null) {
                        CameraPhotoHelper.cropImage(
                            this, data!!.data!!,
                            FissionSdk.getInstance().hardWareInfo.deviceWidth,
                            FissionSdk.getInstance().hardWareInfo.deviceHigh,
                            FissionSdk.getInstance().hardWareInfo.dialShape == 1
                        )
                    }
                }

                69 -> {
                    // UCrop.getOutput gives the cropped file's URI. The length of that file, not
                    // the size of the circle bitmap, is what gets sent as the size.
                    val fileEntity = UriUtils.uri2File(UCrop.getOutput(data!!))
                    if (FissionSdk.getInstance().hardWareInfo != null)
                        run {
                            val circleBitmap =
                                getCroppedCircleBitmap(
                                    ImageUtils.getBitmap(fileEntity),
                                    FissionSdk.getInstance().hardWareInfo.deviceWidth,
                                    FissionSdk.getInstance().hardWareInfo.deviceHigh
                                )
                            // The popup is shown before the push starts so its progress views
                            // exist when the first ProgressEvent arrives.
                            syncPopupWindow(circleBitmap, fileEntity.length())
                            SdkManager.getInstance().pushImageFile(
                                circleBitmap,
                                fileEntity.length()
                            )
                        }
                }

                UCrop.RESULT_ERROR -> {
                    LogUtils.e("clx", "------裁剪错误$data")
                }
            }
        }
    }


    /**
     * Returns at once if a popup is already showing, so a second crop result cannot stack popups
     * or start a second timer. The retry listener captures bitmap and size, so a retry resends
     * exactly the same image and length.
     */
    private fun syncPopupWindow(bitmap: Bitmap, size: Long) {
        if (this::mCustomPopupWindow.isInitialized && mCustomPopupWindow.isShowing) {
            return
        }
        mCustomPopupWindow = CustomPopupWindow.builder()
            .contentView(CustomPopupWindow.inflateView(this, R.layout.public_sync_popup))
            .customListener { contentView ->
                mSyncLogo = contentView.findViewById(R.id.iv_sync_logo)
                mSyncTitle = contentView.findViewById(R.id.tv_sync_title)
                mProgressBar = contentView.findViewById(R.id.progress_bar)
                mSyncProgress = contentView.findViewById(R.id.tv_sync_progress)
                mSyncCancel = contentView.findViewById(R.id.btn_cancel)
                mSyncRetry = contentView.findViewById(R.id.btn_retry)
                GlideApp.with(TorreVikApplication.getInstance()).load(R.mipmap.ic_audio_type_gallery).into(mSyncLogo)
                mSyncProgress.text = StringUtils.getString(R.string.public_synchronous, 0)
                mSyncCancel.setOnClickListener { _ ->
                    mCustomPopupWindow.dismiss()
                }
                // Undoes what onEvent's failure branch changed: the logo goes back from 180 dp to
                // 100 dp, the progress views reappear, the buttons hide and the bar resets to 0,
                // then the image is pushed again under a fresh timeout.
                mSyncRetry.setOnClickListener { _ ->
                    mSyncTitle.text = StringUtils.getString(R.string.public_sync_data_loading)
                    mSyncProgress.text = StringUtils.getString(R.string.public_synchronous, 0)
                    val layoutParams = mSyncLogo.layoutParams
                    layoutParams.width = ConvertUtils.dp2px(100f)
                    layoutParams.height = ConvertUtils.dp2px(100f)
                    GlideApp.with(TorreVikApplication.getInstance())
                        .load(R.mipmap.ic_audio_type_gallery)
                        .into(mSyncLogo)
                    mSyncLogo.layoutParams = layoutParams
                    mProgressBar.visibility = View.VISIBLE
                    mSyncProgress.visibility = View.VISIBLE
                    mSyncCancel.visibility = View.GONE
                    mSyncRetry.visibility = View.GONE
                    mProgressBar.progress = 0
                    mProgressBar.isEnabled = false
                    SdkManager.getInstance().pushImageFile(
                        bitmap,
                        size
                    )
                    syncOutTime()
                }
                // Arms the first timeout when the content view is set up.
                dispose()
                syncOutTime()
            }.isOutsideTouch(true)
            .isHeightWrap(false)
            .isWidthWrap(false).build()
        mCustomPopupWindow.setFocusable(false)
        mCustomPopupWindow.show()
    }

    /**
     * Arms one 15000 ms timer. When it fires on the main thread it posts a type 31, code 201
     * ProgressEvent, which onEvent handles like a failure reported by the watch. For example, a
     * report of 40% followed by silence brings up the failure view 15 s later. The new
     * subscription overwrites mDisposable, so any pending timer has to be disposed first.
     */
    private fun syncOutTime() {
        mDisposable = Flowable.timer(15000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                EventBus.getDefault()
                    .post(
                        ProgressEvent(
                            31,
                            201,
                            R.string.public_sync_fail,
                            0
                        )
                    )
            }) {
                LogUtils.d("超时异常${it}")
            }
    }

    /**
     * Cancels the pending timeout so it cannot post a late failure after a success, a failure or a
     * newer progress report.
     */
    private fun dispose() {
        if (mDisposable != null) {
            mDisposable!!.dispose()
        }
    }

    /**
     * Runs on the main thread because every branch changes views. Events of any type other than 31
     * are ignored, and every handled branch starts with dispose, so the timer is either stopped
     * or, on progress, restarted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(progressEvent: ProgressEvent) {
        if (progressEvent.type == 31) {
            when (progressEvent.code) {
                // On success, re-enables the back button, fills the bar and closes the popup.
                200 -> {
                    dispose()
                    (mTitleBinding.ivBack).isEnabled = true
                    mProgressBar.progress = 100
                    mProgressBar.isEnabled = true
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    mCustomPopupWindow.dismiss()
                }

                // The 15 seconds are counted from the latest report, not from the start of the
                // push. content is used both as the bar value and as the format argument, so
                // content 42 sets progress 42.
                202 -> {
                    dispose()
                    syncOutTime()
                    mSyncProgress.text = StringUtils.getString(
                        R.string.public_synchronous,
                        progressEvent.content
                    )
                    mProgressBar.progress = progressEvent.content
                }

                // On failure, whether reported by the watch or posted by syncOutTime as 201, the
                // popup stays open. It switches to a larger 180 dp failure image and shows cancel
                // and retry in place of the progress views.
                201, 205 -> {
                    dispose()
                    mSyncTitle.text = StringUtils.getString(R.string.public_sync_fail)
                    val layoutParams = mSyncLogo.layoutParams
                    layoutParams.width = ConvertUtils.dp2px(180f)
                    layoutParams.height = ConvertUtils.dp2px(180f)
                    mSyncLogo.layoutParams = layoutParams
                    GlideApp.with(TorreVikApplication.getInstance())
                        .load(R.mipmap.pic_audio_syncfailed)
                        .into(mSyncLogo)

                    (mTitleBinding.ivBack).isEnabled = true
                    mProgressBar.progress = 100
                    mProgressBar.isEnabled = true
                    mProgressBar.visibility = View.GONE
                    mSyncProgress.visibility = View.GONE
                    mSyncCancel.visibility = View.VISIBLE
                    mSyncRetry.visibility = View.VISIBLE
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }

                // These codes close the popup directly, without the failure view or a retry.
                206, 207 -> {
                    dispose()
                    mCustomPopupWindow.dismiss()
                    (mTitleBinding.ivBack).isEnabled = true
                    mProgressBar.progress = 100
                    mProgressBar.isEnabled = true
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }

            }
        }
    }

    /**
     * Scales the image so its longer side fits the target, then draws it into a width by height
     * ARGB bitmap masked to a centred circle. For a 1000x500 image and a 454x454 target, the ratio
     * is 2.0 and the scaled size is 454x227. A 500x1000 image gives 227x454. A square image has
     * ratio 1 and takes the tall branch.
     */
    private fun getCroppedCircleBitmap(
        bitmap: Bitmap,
        width: Int,
        height: Int
    ): Bitmap {
        var bitW = bitmap.width
        var bitH = bitmap.height
        val ratio = bitW.toFloat() / bitH
        if(ratio > 1)
        {
            //宽图
            bitW = width
            bitH = (width / ratio).toInt()
        }else
        {
            //高图
            bitW = (height * ratio).toInt()
            bitH = height
        }
        // The scaled image sits at the canvas origin, not in the centre. CLAMP repeats its edge
        // pixels over any part of the circle it does not cover, for example rows 227 to 453 in the
        // 454x227 case.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitW, bitH, true)

        // 创建一个空白的 Bitmap 对象，用于绘制最终的图片
        val croppedBitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // 创建一个 Canvas，用于绘制圆形图片
        val canvas = Canvas(croppedBitmap)
        val paint = Paint()
        val shader = BitmapShader(
            scaledBitmap,
            Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
        )
        paint.isAntiAlias = true // 抗锯齿
        paint.shader = shader

        // 计算圆形图片的半径
        val radius = Math.min(width, height) / 2f

        // 计算圆形图片的圆心坐标
        val centerX = width / 2f
        val centerY = height / 2f

        // 绘制圆形图片
        canvas.drawCircle(centerX, centerY, radius, paint)

        return croppedBitmap
    }

    /**
     * Opts this activity into the base class's event bus handling, which onEvent depends on to
     * receive ProgressEvent posts.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
