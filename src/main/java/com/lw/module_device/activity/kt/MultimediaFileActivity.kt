/*
 * Lists the audio, video or e-book files stored for the connected device and pushes new ones to
 * it, choosing the kind from the "multimedia_type" extra (0, 1, anything else). For music and
 * video the add button opens routed picker screens after a runtime-permission check, while e-book
 * picks come from the system document picker into handleFileUri. handleFileUri checks the
 * connection, copies the file to cache, checks its size and suffix, and then converts text to
 * UTF-8 or asks the presenter to transcode video before calling SdkManager.pushMultimediaFile and
 * showing the sync popup. Progress arrives as EventBus ProgressEvents in onEvent, each one
 * restarting a 30-second watchdog from syncOutTime; the end states reset the popup, and success
 * deletes the cached files and reloads the list. One field, mCustomPopupWindow, holds both the
 * sync popup and the hint popup, so only one of them can show at a time.
 */
package com.lw.module_device.activity.kt

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.kt.MultimediaContract
import com.lw.commonsdk.dialog.CustomPopupWindow
import com.lw.commonsdk.event.ProgressEvent
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.event.kt.CustomStatisticalEvent
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.models.kt.MultimediaModel
import com.lw.commonsdk.sdk.FissionSdk
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.TorreVikUtil
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.module_device.adapter.kt.MultimediaFileAdapter
import com.lw.module_device.databinding.DeviceMultimediaFileActivityBinding
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.mozilla.universalchardet.UniversalDetector

/**
 * Acts as the presenter's view: the presenter answers getMultimediaFileList,
 * deleteMultimediaFileInfoList and executeCommand through the render* callbacks, and the adapter
 * reports row child clicks to onItemChildClick, which always leads to a delete confirmation.
 */
class MultimediaFileActivity : BaseRequestActivity<DeviceMultimediaFileActivityBinding, PublicLayoutTitleBinding, MultimediaContract.Presenter>()
    , MultimediaContract.View, OnItemChildClickListener {

    /**
     * Views of the sync popup, bound inside syncPopupWindow's customListener; they exist only
     * after syncPopupWindow has run once, yet onEvent and the retry handler use them directly.
     */
    private lateinit var mSyncLogo:ImageView
    private lateinit var mSyncTitle:TextView
    private lateinit var mProgressBar:ProgressBar
    private lateinit var mSyncProgress:TextView
    private lateinit var mSyncCancel:Button
    private lateinit var mSyncRetry:Button

    //音视频类型
    private var mMultimediaType = 0
    /**
     * Adapter position of the row awaiting delete confirmation; renderMultimediaDeleteState
     * removes this index when the presenter reports success.
     */
    private var mLastPosition = 0
    /**
     * Item picked for deletion, passed to deleteMultimediaFileInfoList when the confirm popup's OK
     * is tapped.
     */
    private lateinit var mMultimediaModel:MultimediaModel
    private lateinit var mMultimediaFileAdapter:MultimediaFileAdapter
    /**
     * Holds whichever popup was built last, sync progress or hint; both builders return early
     * while it is showing, and onKeyUp swallows Back while it is up.
     */
    private lateinit var mCustomPopupWindow:CustomPopupWindow
    private lateinit var mRxPermissions:RxPermissions
    /**
     * Copy of the picked document made by copyUri2Cache; it is the pushed file for music and the
     * source for conversion or transcoding otherwise, and it is deleted after a successful sync.
     */
    private lateinit var mCacheFile:File
    /**
     * Target in the app cache directory for the UTF-8 text or the transcoded video, named after
     * the sanitized display name.
     */
    private lateinit var mTranscodingFile:File
    private var mResId = "1"
    private lateinit var mCustomTipPopupWindow:CustomPopupWindow
    /**
     * Current 30-second sync watchdog from syncOutTime; dispose() cancels it on each progress
     * event, on each end state and in onDestroy.
     */
    private lateinit var mDisposable: Disposable
    /**
     * Set to true before each push and cleared once a code 200 has been handled, so the success
     * toast, statistics event, cache cleanup and list reload run once per push even if 200 arrives
     * again.
     */
    private var isSyncSuccess = true
    override fun getTitleLayoutRes(): Int {
        return R.layout.public_layout_title
    }

    override fun getTitleViewBinding(): PublicLayoutTitleBinding {
        return PublicLayoutTitleBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): DeviceMultimediaFileActivityBinding {
        return DeviceMultimediaFileActivityBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The lambda reads mMultimediaType at click time, so the tutorial screen gets the value
        // read from the intent below.
        mTitleBinding.ivAction.setOnClickListener {
            ARouter.getInstance()
                .build("/device/MultimediaAdditionTutorialActivity")
                .withInt("multimedia_type",mMultimediaType)
                .navigation()
        }
        mTitleBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        mTitleBinding.ivAction.setImageResource(R.mipmap.ic_sys_about)
        // Any value other than 0 or 1 is treated as e-book throughout this class; for example, 2
        // gives the e-book title, the document picker and push type 11.
        mMultimediaType = intent.getIntExtra("multimedia_type", 0)
        mTitleBinding.tvTitle.text = if (mMultimediaType == 0) {
            StringUtils.getString(R.string.public_local_music)
        } else if (mMultimediaType == 1) {
            StringUtils.getString(R.string.public_video)
        } else {
            StringUtils.getString(R.string.public_e_book)
        }

        mRxPermissions = RxPermissions(this)
        // The list arrives asynchronously in renderMultimediaList.
        mRequestPresenter.getMultimediaFileList(mMultimediaType)

        mBinding.ivAddFile.setOnClickListener {
            isSyncSuccess = true
            when(mMultimediaType){
                0->{
                    // Storage permissions are chosen by API level: READ_MEDIA_AUDIO on 33 and
                    // above, READ_EXTERNAL_STORAGE on 29 to 32, and read plus write below 29.
                    var permissions=if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE) // Android 10
                    } else {
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) // Android 9 及以下
                    }
                    // RxPermissions emits true only when every requested permission is granted;
                    // any denial shows the toast and the picker screen is not opened.
                    mRxPermissions.request(*permissions).subscribe { aBoolean ->
                        if (aBoolean) {
                            ARouter.getInstance().build("/device/AddMusicFileActivity").navigation()
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.public_insufficient_permissions))
                        }
                    }
                }
                1->{
                    // Same API-level split as for music, with READ_MEDIA_VIDEO on 33 and above.
                    var permissions=if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arrayOf(Manifest.permission.READ_MEDIA_VIDEO)
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE) // Android 10
                    } else {
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) // Android 9 及以下
                    }
                    mRxPermissions.request(*permissions).subscribe { aBoolean ->
                        if (aBoolean) {
                            ARouter.getInstance().build("/device/AddVideoFileActivity").navigation()
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.public_insufficient_permissions))
                        }
                    }
                }
                else->{
                    // E-books skip the permission request because the document picker grants
                    // access to the returned Uri itself.
                    openFileChooser()
                }
            }
        }
    }

    /**
     * An empty list only swaps in the empty-state views; a non-empty one gets a fresh adapter
     * every time, so the item-child listener is attached again on each reload.
     */
    override fun renderMultimediaList(entities: MutableList<MultimediaModel>) {
        if (entities.size == 0) {
            mBinding.list.recyclerView.visibility = View.GONE
            mBinding.ivEmptyImage.visibility = View.VISIBLE
            mBinding.tvEmptySubtitle.visibility = View.VISIBLE
        } else {
            mBinding.list.recyclerView.visibility = View.VISIBLE
            mBinding.ivEmptyImage.visibility = View.GONE
            mBinding.tvEmptySubtitle.visibility = View.GONE
            mMultimediaFileAdapter = MultimediaFileAdapter()
            mMultimediaFileAdapter.setOnItemChildClickListener(this)
            mMultimediaFileAdapter.setList(entities)
            mBinding.list.recyclerView.adapter = mMultimediaFileAdapter
        }
    }

    override fun renderMultimediaDeleteState(state: Boolean) {
        if (state) {
            // Removes the row recorded by onItemChildClick, so the list updates without a reload.
            mMultimediaFileAdapter.removeAt(mLastPosition)
        } else {
            LogUtils.d("删除失败")
        }
    }

    /**
     * Called after the presenter's transcoding finishes; the output is size-checked again before
     * it is pushed, because transcoding changes the file.
     */
    override fun renderCommandSuccess(file:File) {
        try {
            // FileUtils.getSize gives a size string with a two-letter unit at the end; the unit is
            // taken from the last two characters and the rest is parsed with any comma turned into
            // a point, so "46,20MB" gives 46.2, which is over 45 and is rejected.
            val fileSizeString = FileUtils.getSize(file)
            LogUtils.d("视频转码后大小：$fileSizeString")
            // 检查是否超过45MB
            if (fileSizeString.substring(fileSizeString.length - 2, fileSizeString.length) == ("MB")) {
                val sizeMB =
                    fileSizeString.substring(0, fileSizeString.length - 2).replace(",", ".")
                        .toFloat()
                if (sizeMB > 45) {
                    // The sync popup has to be dismissed first, since showPopupWindow does nothing
                    // while mCustomPopupWindow is showing.
                    mCustomPopupWindow.dismiss()
                    showPopupWindow(
                        StringUtils.getString(R.string.public_after_the_file_is_transcoded),
                        false
                    )
                    return
                }
            }

            // 检查是否超过1GB
            if (fileSizeString.substring(fileSizeString.length - 2, fileSizeString.length) == "GB") {
                // For example, "1,02GB" parses to 1.02, which is at least 1, so the file is
                // refused.
                val sizeGB = fileSizeString.substring(0, fileSizeString.length - 2).replace(",", ".").toFloat()
                if (sizeGB >= 1) {
                    mCustomPopupWindow.dismiss()
                    showPopupWindow(
                        StringUtils.getString(R.string.public_after_the_file_is_transcoded),
                        false
                    )
                    return
                }
            }
            // Video is pushed here with type 10, the calculateCRC32 value of the transcoded path
            // and the current time in seconds, and the watchdog starts right after.
            isSyncSuccess = true
            SdkManager.getInstance().pushMultimediaFile(
                file, 10, TorreVikUtil.calculateCRC32(file.absolutePath).toString(), System.currentTimeMillis() / 1000
            )
            syncOutTime()
        } catch (e: Exception) {
            // Any exception here, such as a size string too short for substring, is ignored and
            // nothing is pushed.
            ;
        }
    }

    override fun renderCommandFail() {
        // Closes the sync popup first so the transcoding-failure hint is allowed to open.
        mCustomPopupWindow.dismiss()
        showPopupWindow(StringUtils.getString(R.string.public_video_transcoding_failed),false)
    }






    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires; a cancelled pick
     * delivers null and is ignored.
     */
    private val mFilePickerLauncher: ActivityResultLauncher<Array<String>> =
        this.registerForActivityResult<Array<String>, Uri?>(
            ActivityResultContracts.OpenDocument()
        ) { uri ->
            LogUtils.d("文件地址：$uri")
            if (uri != null) {
                handleFileUri(uri)
            }
        }

    private fun openFileChooser() {
        mFilePickerLauncher.launch(arrayOf("*/*")) // "*/*" 表示所有文件类型

    }

    /**
     * Runs the whole pick-to-push path on the main thread: connection checks, cache copy, size and
     * suffix checks, conversion or transcoding, push and popup; any exception inside the try ends
     * in the generic problem toast.
     */
    private fun handleFileUri(uri: Uri) {
        // Shows a tip and stops when the stored sdkType is 2, chipChannelType is 1 and FissionSdk
        // reports no SPP connection; no other combination is checked here.
        if (SharedPreferencesUtil.getInstance().sdkType == 2&&SPUtils.getInstance().getInt("chipChannelType")==1&&FissionSdk.getInstance().isSppConnect==false){
            showTipWindow(StringUtils.getString(R.string.public_bt_connect_error))
            return
        }
        // Then the stored connection state must be 1 and SdkManager must not be syncing other
        // data, or a toast is shown and nothing is copied.
        if (SharedPreferencesUtil.getInstance().connectState != 1) {
            ToastUtils.showLong(R.string.public_disconnect_device)
            return
        }


        if (SdkManager.getInstance().isSyncData) {
            ToastUtils.showLong(R.string.public_the_watch_is_syncing_other_data)
            return
        }
        try {

            var fileName = getFileNameFromUri(uri)
            //文件名超过50字节时截断
            val size = TorreVikUtil.getStringByteLength(fileName, "UTF-8")
            // Names over 50 UTF-8 bytes are cut to 50 bytes after underscores become hyphens, and
            // a ".txt" ending is added back after the cut, so such names can reach 54 bytes; other
            // suffixes are not added back. A name shorter than four characters makes substring
            // throw, which ends in the outer catch.
            if (size > 50) {
                val suffix = if (StringUtils.equals(".txt", fileName?.substring(fileName.length - 4))) {
                    ".txt"
                } else {
                    ""
                }
                fileName = TorreVikUtil.truncateStringByByteLength(fileName?.replace("_", "-"), 50, Charset.forName("UTF-8")) +suffix
            } else {
                fileName = fileName?.replace("_", "-")
            }
            // Music keeps the sanitized name for its cache copy, while video and e-book copies get
            // the current milliseconds as a prefix, so "book.txt" is copied under a
            // digits-then-book.txt name that differs from mTranscodingFile's plain "book.txt".
            mCacheFile = TorreVikUtil.copyUri2Cache(uri, (if (mMultimediaType == 0) fileName else System.currentTimeMillis().toString() + fileName))
            mTranscodingFile = File(Utils.getApp().cacheDir, fileName)

            // Applies the same limits as renderCommandSuccess, to the source copy: more than 45 in
            // MB, or 1 or more in GB, is refused with the size-limit hint.
            val fileSizeString = FileUtils.getSize(mCacheFile)
            LogUtils.d("文件大小：$fileSizeString\n文件路径：${mCacheFile.absolutePath}\n转码后路径:${mTranscodingFile.absolutePath}")
            // 检查是否超过45MB
            if (fileSizeString.substring(fileSizeString.length - 2, fileSizeString.length) == ("MB")) {
                val sizeMB =
                    fileSizeString.substring(0, fileSizeString.length - 2).replace(",", ".").toFloat()
                if (sizeMB > 45) {
                    showPopupWindow(
                        StringUtils.getString(R.string.public_file_size_exceeds_the_limit),
                        false
                    )
                    return
                }
            }

            // 检查是否超过1GB
            if (fileSizeString.substring(fileSizeString.length - 2, fileSizeString.length) == ("GB")) {
                val sizeGB =
                    fileSizeString.substring(0, fileSizeString.length - 2).replace(",", ".").toFloat()
                if (sizeGB >= 1) {
                    showPopupWindow(
                        StringUtils.getString(R.string.public_file_size_exceeds_the_limit),
                        false
                    )
                    return
                }
            }

            // 检查文件后缀格式
            when (mMultimediaType) {
                0//mp3
                -> if (!StringUtils.equals(
                        ".mp3",

                        fileName?.substring(fileName.length - 4, fileName.length))
                ) {
                    showPopupWindow(
                        StringUtils.getString(R.string.public_music_only_supports,"mp3"),
                        false
                    )
                    return
                }
                // A name ending in .mp4 is handed to the presenter for transcoding into
                // mTranscodingFile; the result comes back through renderCommandSuccess or
                // renderCommandFail, and renderCommandSuccess does the push.
                1//mp4
                -> if (!StringUtils.equals(
                        ".mp4",

                        fileName?.substring(fileName.length - 4, fileName.length))
                ) {
                    showPopupWindow(
                        StringUtils.getString(R.string.public_video_only_supports,"mp4 mov"),
                        false
                    )
                    return
                }else{
                    //使用命令开启转码
                    mRequestPresenter.executeCommand(
                        mCacheFile.absolutePath,
                        mTranscodingFile.absolutePath
                    )
                }
                else//txt
                -> if (!StringUtils.equals(
                        ".txt",

                        fileName?.substring(fileName.length - 4, fileName.length))
                ) {
                    showPopupWindow(
                        StringUtils.getString(R.string.public_e_book_only_supports,"txt"),
                        false
                    )
                    return
                }else{
                    //转换为UTF-8编码
                    if (convertFileToUtf8AndReturnFileUsingDetector(mCacheFile,mTranscodingFile) == null) {
                        ToastUtils.showLong(R.string.public_There_seems_to_be_some_problem)
                        return
                    }
                }
            }

            LogUtils.d(
                "文件名称：" + getFileNameFromUri(uri) + "\n沙盒环境文件地址：" + mCacheFile.absoluteFile +
                        "\n转码后文件地址：" + mTranscodingFile
            )
            // Music (type 9, the cache copy) and e-book (type 11, the UTF-8 file) are pushed right
            // away; video waits for the transcoding callback.
            if (mMultimediaType!=1) {
                isSyncSuccess = true
                SdkManager.getInstance().pushMultimediaFile(
                    if (mMultimediaType == 0) mCacheFile else mTranscodingFile, if (mMultimediaType == 0) 9 else 11, TorreVikUtil.calculateCRC32(
                        (if (mMultimediaType == 0) mCacheFile else mTranscodingFile).absolutePath
                    ).toString(), System.currentTimeMillis() / 1000
                )
                syncOutTime()
            }
                // The sync popup is shown for every kind, including video while it is still
                // transcoding, unless another popup already occupies mCustomPopupWindow.
                syncPopupWindow()
        } catch (e: Exception) {
            ToastUtils.showLong(R.string.public_There_seems_to_be_some_problem)
            LogUtils.d("文件异常：$e")
        }
    }

    /**
     * Builds the progress popup at 0% with the kind's icon; Cancel only closes it, and Retry
     * pushes again with the same files and restarts the watchdog.
     */
    private fun syncPopupWindow(){
        if (::mCustomPopupWindow.isInitialized&&mCustomPopupWindow.isShowing) return
        mCustomPopupWindow =  CustomPopupWindow.builder()
            .contentView(CustomPopupWindow.inflateView(this, R.layout.public_sync_popup))
            .customListener { contentView ->
                    mSyncLogo = contentView.findViewById(R.id.iv_sync_logo)
                    mSyncTitle = contentView.findViewById(R.id.tv_sync_title)
                    mProgressBar = contentView.findViewById(R.id.progress_bar)
                    mSyncProgress = contentView.findViewById(R.id.tv_sync_progress)
                    mSyncCancel = contentView.findViewById(R.id.btn_cancel)
                    mSyncRetry = contentView.findViewById(R.id.btn_retry)

                    mSyncProgress.text = StringUtils.getString(R.string.public_synchronous,0)
                    GlideApp.with(TorreVikApplication.getInstance())
                        .load(
                            when (mMultimediaType) {
                                0 -> R.mipmap.ic_audio_type_music
                                1 -> R.mipmap.ic_audio_type_video
                                else -> R.mipmap.ic_audio_type_ebook
                            }
                        )
                        .into(mSyncLogo)
                    mSyncCancel.setOnClickListener{
                        mCustomPopupWindow.dismiss()
                    }
                    mSyncRetry.setOnClickListener{
                        // Restores the in-progress look that the 201/205 branch of onEvent
                        // replaced: a 100 dp logo, progress shown and both buttons hidden.
                        mSyncTitle.text = StringUtils.getString(R.string.public_sync_data_loading)
                        mSyncProgress.text = StringUtils.getString(R.string.public_synchronous,0)
                        val params = mSyncLogo.layoutParams
                        params.width = ConvertUtils.dp2px(100f)
                        params.height = ConvertUtils.dp2px(100f)

                        GlideApp.with(TorreVikApplication.getInstance())
                            .load(
                                when (mMultimediaType) {
                                    0 -> R.mipmap.ic_audio_type_music
                                    1 -> R.mipmap.ic_audio_type_video
                                    else -> R.mipmap.ic_audio_type_ebook
                                }
                            )
                            .into(mSyncLogo)

                        // 应用新参数
                        mSyncLogo.layoutParams = params

                        mProgressBar.visibility = View.VISIBLE
                        mSyncProgress.visibility = View.VISIBLE
                        mSyncCancel.visibility = View.GONE
                        mSyncRetry.visibility = View.GONE
                        mProgressBar.progress = 0
                        // A disabled bar marks a sync in progress; onKeyUp swallows Back while it
                        // is disabled, and the end states in onEvent enable it again.
                        mProgressBar.isEnabled = false
                        isSyncSuccess = true
                        // Retry sends type 9, 10 or 11 by kind, with the cache copy for music and
                        // mTranscodingFile for every other kind.
                        SdkManager.getInstance().pushMultimediaFile(
                            if (mMultimediaType == 0) mCacheFile else mTranscodingFile, when (mMultimediaType) {
                                0 -> 9
                                1 -> 10
                                else -> 11
                            }, TorreVikUtil.calculateCRC32(
                                (if (mMultimediaType == 0) mCacheFile else mTranscodingFile).absolutePath
                            ).toString(),System.currentTimeMillis() / 1000
                        )
                        syncOutTime()
                    }
            }
            .isOutsideTouch(true)
            .isHeightWrap(false)
            .isWidthWrap(false)
            .build()
        // Not focusable, so key events keep reaching the activity and onKeyUp can block Back.
        mCustomPopupWindow.isFocusable = false
        mCustomPopupWindow.show()
    }

    /**
     * Hint popup with an OK button; with isDelete it also shows Cancel and a divider, and OK then
     * asks the presenter to delete mMultimediaModel. Nothing is built while mCustomPopupWindow is
     * showing.
     */
    private fun showPopupWindow(s:String,isDelete:Boolean) {
        if (::mCustomPopupWindow.isInitialized&&mCustomPopupWindow.isShowing) return
        mCustomPopupWindow =  CustomPopupWindow.builder()
            .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
            .customListener { contentView ->
                    val okButton = contentView.findViewById<TextView>(R.id.tv_ok)
                    val cancelButton = contentView.findViewById<TextView>(R.id.tv_cancel)
                    val verticalLine = contentView.findViewById<View>(R.id.vertical_line)
                    val textView = contentView.findViewById<TextView>(R.id.tv_message)
                    textView.text = s

                    if (isDelete) {
                        cancelButton.visibility = View.VISIBLE
                        verticalLine.visibility = View.VISIBLE
                    }

                    okButton.setOnClickListener {
                        // The popup is dismissed before the delete call, and the outcome is
                        // reported only through renderMultimediaDeleteState.
                        mCustomPopupWindow.dismiss()
                        if (isDelete) {
                            mRequestPresenter.deleteMultimediaFileInfoList(
                                mMultimediaModel,
                                mMultimediaType
                            )
                        }
                    }
                    cancelButton.setOnClickListener{
                        mCustomPopupWindow.dismiss()
                    }
            }
            .isOutsideTouch(true)
            .isHeightWrap(false)
            .isWidthWrap(false)
            .build()
        mCustomPopupWindow.show()
    }

    /**
     * Reads DISPLAY_NAME from the first row of the provider query; a null cursor, an empty result
     * or a missing column gives null.
     */
    private fun getFileNameFromUri(uri: Uri): String? {
        var result: String? = null

        this.contentResolver.query(uri, null, null, null, null).use { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                val nameIndex =
                    cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex != -1) {
                    result = toSingleFileName(cursor.getString(nameIndex))
                }
            }
        }

        return result
    }

    private fun toSingleFileName(name: String?): String? {
        // Keeps only the part after the last slash, so "docs/a/book.txt" gives "book.txt"; an
        // empty, "." or ".." result throws IOException, which handleFileUri turns into the problem
        // toast.
        if (name == null) return null
        val baseName = name.substringAfterLast('/')
        if (baseName.isEmpty() || baseName == "." || baseName == "..") {
            throw IOException("Invalid file name: $name")
        }
        return baseName
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(progressEvent: ProgressEvent) {
        // Only progress events of type 11 drive the sync popup; for any other type a code 200
        // reloads the list once, guarded by isSyncSuccess.
        if (progressEvent.type == 11) {
            when (progressEvent.code){
                202->{
                    // The watchdog is restarted so that the 30-second limit counts from the latest
                    // update, and content is shown both as text and as the bar value.
                    dispose()
                    syncOutTime()
                    mSyncProgress.text = StringUtils.getString(R.string.public_synchronous,progressEvent.content)
                    mProgressBar.progress = progressEvent.content
                }
                200->{
                    // The first 200 after a push shows the toast, posts statistics event 8,
                    // deletes both cached files and reloads the list; later ones only re-enable
                    // the controls and close the popup.
                    dispose()
                    mProgressBar.progress = 100
                    mProgressBar.isEnabled = true
                    mTitleBinding.ivBack.isEnabled = true
                    this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    if(isSyncSuccess){
                        ToastUtils.showLong(R.string.public_sync_data_success)
                        isSyncSuccess = false
                        EventBus.getDefault().post(CustomStatisticalEvent(8))
                        FileUtils.delete(mCacheFile)
                        FileUtils.delete(mTranscodingFile)
                        mRequestPresenter.getMultimediaFileList(mMultimediaType)
                    }
                    mCustomPopupWindow.dismiss()
                }
                206, 207-> {
                    // content is used as a string resource for the hint; the sync popup is
                    // dismissed first, or showPopupWindow would return early.
                    dispose()
                    mCustomPopupWindow.dismiss()
                    mProgressBar.isEnabled = true
                    mTitleBinding.ivBack.isEnabled = true
                    mProgressBar.progress = 100
                    this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    showPopupWindow(StringUtils.getString(progressEvent.content),false)
                }
                201,205-> {
                    // Code 201 is also what syncOutTime posts on timeout; the popup stays open
                    // with a 180 dp failure image and Cancel and Retry, and Back works again.
                    dispose()
                    mSyncTitle.text = StringUtils.getString(R.string.public_sync_fail)
                    val params = mSyncLogo.layoutParams
                    params.width = ConvertUtils.dp2px(180f)
                    params.height = ConvertUtils.dp2px(180f)
                    // 应用新参数
                    mSyncLogo.layoutParams = params

                    GlideApp.with(TorreVikApplication.getInstance())
                        .load(R.mipmap.pic_audio_syncfailed)
                        .into(mSyncLogo)
                    mProgressBar.progress = 100
                    mProgressBar.isEnabled = true
                    mProgressBar.visibility = View.GONE
                    mSyncProgress.visibility = View.GONE
                    mSyncCancel.visibility = View.VISIBLE
                    mSyncRetry.visibility = View.VISIBLE
                    mTitleBinding.ivBack.isEnabled = true
                    this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
                else ->return
            }
        }else if(progressEvent.code==200){
            if (isSyncSuccess){
                isSyncSuccess = false
                mRequestPresenter.getMultimediaFileList(mMultimediaType)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(refreshEvent: RefreshEvent) {
        // Reloads the list only for refresh type 47; other types are ignored.
        if (refreshEvent.type ==47) {
            mRequestPresenter.getMultimediaFileList(mMultimediaType)
        }
    }

    /**
     * Starts a one-shot 30-second timer that posts a ProgressEvent with code 201, the sync-fail
     * string and type 9, 10 or 11 by kind; the new Disposable replaces mDisposable.
     */
    private fun syncOutTime() {
        // 同步超时计时
        val flowable =  Flowable.timer(30000, TimeUnit.MILLISECONDS) // 30秒后触发
            .observeOn(AndroidSchedulers.mainThread()) // 在主线程中观察可观察对象
        mDisposable = flowable.subscribe(
            { aLong: Long? ->
                EventBus.getDefault().post(ProgressEvent(when (mMultimediaType) {
                    0 -> 9
                    1 -> 10
                    else -> 11
                },201,R.string.public_sync_fail,0)) },
            { throwable: Throwable -> LogUtils.d("超时异常$throwable") })

    }

    private fun dispose() {
        // Does nothing before the first syncOutTime call, because mDisposable is lateinit.
        if (::mDisposable.isInitialized) {
            mDisposable.dispose()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the watchdog so its timer posts nothing once the activity is gone.
        dispose()
    }



    /**
     * Uses its own popup field, so the connection tip does not depend on mCustomPopupWindow; it
     * returns early while it is already showing.
     */
    private fun showTipWindow(s:String) {
        if (::mCustomTipPopupWindow.isInitialized&&mCustomTipPopupWindow.isShowing) return
        mCustomTipPopupWindow =  CustomPopupWindow.builder()
            .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
            .customListener { contentView ->
                    val okButton = contentView.findViewById<TextView>(R.id.tv_ok)
                    val textView = contentView.findViewById<TextView>(R.id.tv_message)
                    textView.text = s
                    okButton.setOnClickListener {
                        mCustomTipPopupWindow.dismiss()
                    }
            }
            .isOutsideTouch(true)
            .isHeightWrap(false)
            .isWidthWrap(false)
            .build()
        mCustomTipPopupWindow.isFocusable = false
        mCustomTipPopupWindow.show()
    }
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed while mCustomPopupWindow is showing or while the progress bar is
        // disabled during a sync; otherwise the default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP){
            if (::mCustomPopupWindow.isInitialized&&mCustomPopupWindow.isShowing){
                return true
            }
            if (::mProgressBar.isInitialized&&!mProgressBar.isEnabled){
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }
    override fun useEventBus(): Boolean {
        return true
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Any child click in a row records its position and item and opens the delete
        // confirmation.
        mLastPosition = position
        mMultimediaModel = adapter.getItem(position) as MultimediaModel
        showPopupWindow(StringUtils.getString(R.string.public_confirm_delete),true)
    }

    @Throws(IOException::class)
    fun detectEncoding(file: File): Charset? {
        val buffer = ByteArray(4096)
        val detector = UniversalDetector(null)
        var charset: Charset? = null

        FileInputStream(file).use { fis ->
            var read: Int
            while ((fis.read(buffer).also { read = it }) > 0 && !detector.isDone()) {
                detector.handleData(buffer, 0, read)
            }
            detector.dataEnd()
        }

        val encoding: String? = detector.getDetectedCharset()
        detector.reset()

        if (encoding != null) {
            charset = Charset.forName(encoding)
        }

        return charset
    }

    /**
     * 使用 juniversalchardet 检测编码并转换
     *
     * @param inputFile  源文件
     * @param outputFile 输出文件
     * @return 转换后的文件，失败返回null
     */
    fun convertFileToUtf8AndReturnFileUsingDetector(
        inputFile: File,
        outputFile: File
    ): File? {
        try {
            // When no encoding is detected, the platform default is used; the whole file is
            // decoded into memory and written out as UTF-8, replacing outputFile's contents.
            val charset: Charset = detectEncoding(inputFile) ?: Charset.defaultCharset()
            // 读取文件内容
            val content: String = inputFile.readText(charset)

            // 使用 try-with-resources 确保流正确关闭
            OutputStreamWriter(
                FileOutputStream(outputFile),
                Charset.forName("UTF-8")
            ).buffered().use { writer -> writer.write(content) }

            return outputFile
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
