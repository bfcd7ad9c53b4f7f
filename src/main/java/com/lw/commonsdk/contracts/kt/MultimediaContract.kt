/*
 * Presents multimedia data to a View: a fixed menu of three categories, file lists reported by a
 * connected device, local videos and MP3 songs found through MediaStore, and a two-pass FFmpeg
 * conversion of a video into a 466x466 MJPEG file. Device requests go through SdkManager with the
 * caller's type shifted by 3, and their answers come back through a Callback registered on the
 * FissionSdk instance. FFmpeg results are posted to the main thread by RxJava timers, and the
 * music scan runs on an IO coroutine that switches to Dispatchers.Main before touching the View.
 * All results reach the screen only through the View's render methods.
 */
package com.lw.commonsdk.contracts.kt

import android.content.ContentResolver
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.sysadex.wear.sdk.v2.bean.HsMultimediaFileInfo
import com.lw.commonres.R
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.models.kt.MultimediaModel
import com.lw.commonsdk.sdk.FissionSdk
import com.lw.commonsdk.sdk.SdkManager
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.Collator
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

interface MultimediaContract {

    /**
     * Every render method has an empty default body, so a screen overrides only the results it
     * shows; the others are dropped without effect.
     */
    interface View : RequestContract.View{

        fun renderMultimediaList(entities:MutableList<MultimediaModel>){}

        fun renderMultimediaDeleteState(state: Boolean){}

        fun renderCommandSuccess(file: File){}

        fun renderCommandFail(){}

    }

    /**
     * 此处 p层
     */
    class Presenter : RequestContract.Presenter<View>() {

        /**
         * Builds the three category entries synchronously; the icons, colors and names lists are
         * matched by position, so entry 0 gets the first item of each list.
         */
        fun getMultimediaList() {
            val multimediaList = ArrayList<MultimediaModel>()
            val icons = mutableListOf(
                R.mipmap.pic_audio_music,
                R.mipmap.pic_audio_video,
                R.mipmap.pic_audio_ebook,
            )
            val colors = mutableListOf(
                ColorUtils.getColor(R.color.public_audio_text1),
                ColorUtils.getColor(R.color.public_audio_text2),
                ColorUtils.getColor(R.color.public_audio_text3),
            )
            val names = mutableListOf(
                StringUtils.getString(R.string.public_local_music),
                StringUtils.getString(R.string.public_video),
                StringUtils.getString(R.string.public_e_book),
            )
            // The range 0..2 must match the size of all three lists above; adding a category means
            // extending each list and this range together.
            for (index in 0..2) {
                multimediaList.add(
                    MultimediaModel(index,names[index],colors[index],icons[index])
                )
            }
            mView.renderMultimediaList(multimediaList)
        }

        /**
         * Shows loading, asks the device for its file list using type plus 3, then waits for
         * renderHsMultimediaInfo to deliver the answer.
         */
        fun getMultimediaFileList(type:Int){
            mView.loading()
            //请求设备上的多媒体资源列表
            SdkManager.getInstance().getInstallInfo(type+3)
            // The callback object captures type, so the icon chosen for each reported file matches
            // the request that was made.
            FissionSdk.getInstance().setCallback(object : Callback {

                override fun renderHsMultimediaInfo(entities: MutableList<HsMultimediaFileInfo>?){
                    val multimediaList = ArrayList<MultimediaModel>()
                    // A null entities list yields an empty list, which is still rendered after
                    // loading is dismissed.
                    entities?.forEach {
                        val media=MultimediaModel()
                        // Type 0 maps to the music icon and type 1 to the video icon; any other
                        // value, including 2, falls through to the ebook icon.
                        media.icon =when(type){
                            0->  R.mipmap.ic_audio_type_music
                            1->  R.mipmap.ic_audio_type_video
                            else -> R.mipmap.ic_audio_type_ebook
                        }
                        media.fileName=it.fileName
                        media.fileSize=it.fileSize
                        media.resId=it.resId
                        media.timestampId=it.timestampId
                        multimediaList.add(media)
                    }
                    // complete() runs before the render call so the loading state ends even when
                    // the list is empty.
                    mView.complete()
                    mView.renderMultimediaList(multimediaList)
                }

            })

        }

        /**
         * Uses the same type plus 3 offset as getMultimediaFileList, and reports the outcome only
         * as a boolean through renderMultimediaDeleteState.
         */
        fun deleteMultimediaFileInfoList(multimediaModel: MultimediaModel,type:Int) {
            SdkManager.getInstance().deleteMultimediaFileInfoList(multimediaModel,type+3)
            FissionSdk.getInstance().setCallback(object : Callback {

                override fun onSuccess() {
                    mView.renderMultimediaDeleteState(true)
                }

                override fun onFail() {
                    mView.renderMultimediaDeleteState(false)
                }

            })
        }

        /**
         * Runs two chained asynchronous FFmpeg passes: a square crop into a cache file, then a
         * scale of that file to 466x466 written to outputVideoPath. For a 1920x1080 input,
         * min(iw,ih) is 1080, so the crop yields a 1080x1080 frame centred by the crop filter's
         * default offsets, which the second pass shrinks to 466x466.
         */
        fun executeCommand(inputVideoPath: String, outputVideoPath: String) {

            // 先裁剪为正方形，输出到缓存目录
            val outputVideoPath1 =
                File(Utils.getApp().cacheDir, "${System.currentTimeMillis()}.mp4")
            // "\\," escapes the comma inside min() so the filter parser does not treat it as a
            // filter separator. Paths are passed as separate arguments to keep them intact.
            val command1 =
                arrayOf("-i", inputVideoPath, "-vf", "crop=min(iw\\,ih):min(iw\\,ih)", "-c:v", "mjpeg", "-crf", "23", "-preset", "fast", "-c:a", "copy", outputVideoPath1.absolutePath)

            // The completion lambda runs off the main thread, which is why each branch below moves
            // its View call onto the main thread through a Flowable timer.
            FFmpegKit.executeWithArgumentsAsync(
                command1
            ) { session ->
                val returnCode = session.getReturnCode()
                if (ReturnCode.isSuccess(returnCode)) {
                    // 再缩放为 466x466 输出到目标路径
                    val command2 =
                        arrayOf("-y", "-i", outputVideoPath1.absolutePath, "-vf", "scale=466:466,setdar=1:1", "-c:v", "mjpeg", "-b:v", "0", "-q:v", "7", "-qmin", "6", "-qmax", "15", outputVideoPath)
                    // The second pass starts only after the first succeeds; -y lets it overwrite
                    // an existing file at outputVideoPath.
                    FFmpegKit.executeWithArgumentsAsync(
                        command2
                    ) { session2 ->
                        val returnCode2 = session2.getReturnCode()
                        // The intermediate cache file is removed once the second pass ends,
                        // whether it succeeded or failed.
                        outputVideoPath1.delete()
                        if (ReturnCode.isSuccess(returnCode2)) {
                            // Success is reported after a 100 ms delay on the main thread with a
                            // File for the final path; the empty error consumer ignores timer
                            // errors.
                            Flowable.timer(100, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    {
                                        mView.renderCommandSuccess(File(outputVideoPath))
                                    },
                                    {
                                    })

                        } else {
                            LogUtils.d("视频处理失败-裁剪2: " + session2.failStackTrace)
                            // Failure of the second pass is reported to the View after a 2 second
                            // delay, the same delay used when the first pass fails.
                            Flowable.timer(2, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    {
                                        mView.renderCommandFail()
                                    },
                                    {
                                    })
                        }
                    }
                } else {
                    LogUtils.d("视频处理失败-裁剪1: $session")
                    // The first pass may have left a partial cache file, so it is deleted here
                    // before failure is reported.
                    outputVideoPath1.delete()
                    Flowable.timer(2, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                mView.renderCommandFail()
                            },
                            {
                            })

                }
            }
        }

        /**
         * 获取手机中的视频列表
         */
        fun getVideoFileList(contentResolver: ContentResolver) {
            // Runs the MediaStore query on the calling thread and renders the result directly; a
            // null cursor produces an empty list.
            val multimediaList = ArrayList<MultimediaModel>()

            //采用ContentProvide方式去搜索视频
            //1、定义uri
            val video_uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            //2、通过contentResolver查询数据库，返回游标
            val cursor =
                contentResolver.query(
                    video_uri,
                    arrayOf(
                        MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media.DISPLAY_NAME,
                        MediaStore.Video.Media.SIZE,
                    ),
                    null,
                    null,
                    null
                )
            // use closes the cursor even if a column lookup throws; getColumnIndexOrThrow throws
            // when a requested column is missing from the result.
            cursor?.use {
                val pathIndex = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val nameIndex = it.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                val sizeIndex = it.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                while (it.moveToNext()) {
                    val media = MultimediaModel()
                    val path = it.getString(pathIndex)
                    val name = it.getString(nameIndex)
                    val size = it.getLong(sizeIndex)
                    media.fileName = name
                    media.filePath = path
                    // Long.toInt keeps only the low 32 bits, so a size above Int.MAX_VALUE bytes
                    // wraps to a wrong or negative value.
                    media.fileSize = size.toInt()
                    multimediaList.add(media)
                }
            }
            mView.renderMultimediaList(multimediaList)
        }

        /**
         * 获取手机中的音乐
         */
        fun getMusicFileList(contentResolver: ContentResolver, type: Int, keywords: String) {
            // Scans MP3 files on an IO coroutine, sorts them, then on the main thread renders
            // either the full song list (type 11) or groups by artist (type 12) or album (any
            // other type).
            CoroutineScope(Dispatchers.IO).launch {
                val multimediaList = ArrayList<MultimediaModel>()
                try {
                    //采用ContentProvide方式去搜索音乐
                    //1、定义uri
                    val uri: Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI//访问数据库
                    //2、通过contentResolver查询数据库，返回游标
                    val cursor =
                        contentResolver.query(
                            uri,
                            arrayOf(
                                MediaStore.Audio.Media.DATA,
                                MediaStore.Audio.Media.DISPLAY_NAME,
                                MediaStore.Audio.Media.SIZE
                            ),
                            MediaStore.Audio.AudioColumns.IS_MUSIC + " != 0 AND " + MediaStore.Audio.Media.MIME_TYPE + " = ?",
                            arrayOf("audio/mpeg"),
                            null
                        )

                    // One MediaMetadataRetriever is reused for every row; the finally block
                    // releases it even if the cursor loop throws.
                    val mmr = MediaMetadataRetriever()
                    try {
                    cursor?.use {
                        val pathIndex = it.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                        val nameIndex =
                            it.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
                        val sizeIndex = it.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
                        while (it.moveToNext()) {
                            // The per-row try means a file the retriever cannot open is logged and
                            // skipped without stopping the scan of the remaining rows.
                            try{
                             val media = MultimediaModel()
                            val path = it.getString(pathIndex)
                            val name = it.getString(nameIndex)
                            val size = it.getLong(sizeIndex)
                            media.filePath = path
                            media.fileSize = size.toInt()
                            LogUtils.d("文件地址："+path+" \n文件名称："+name)
                                 mmr.setDataSource(path)
                                 // The title tag read into duration becomes the displayed
                                 // fileName; a song without a title is never added, so untitled
                                 // files never appear in any list.
                                 val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
                                 val artist = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
                                 val album = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM)
                                 media.fileName =""+ duration
                                 // Missing artist or album tags are stored as empty strings, which
                                 // groupMultimediaModels later turns into the unknown label.
                                 media.artist=if(StringUtils.isEmpty(artist))"" else artist.toString()
                                 media.album=if(StringUtils.isEmpty(album))"" else album.toString()
                             if(duration!=null) {
                                 multimediaList.add(media)
                             }
                            }catch (e: Exception) {
                                LogUtils.d("解析文件失败 跳过该文件："+e.message)
                            }
                        }
                    }
                    } finally {
                        mmr.release()
                    }
                    // 使用系统默认的排序规则（例如按文件名）
                    val collator = Collator.getInstance(Locale.getDefault())
                    // Sorting with a locale Collator orders titles by the device language's rules
                    // rather than raw character codes, so case and accents compare as users
                    // expect.
                    multimediaList.sortWith(Comparator { media1, media2 ->
                        collator.compare(
                            media1.fileName,
                            media2.fileName
                        )
                    })


                }catch (e: Exception) {
                    // If the query or sort throws, the list built so far is still delivered below,
                    // possibly unsorted or empty.
                    LogUtils.d("解析文件失败："+e.message)
                }



                // The View is touched only after switching to Dispatchers.Main, since the scan ran
                // on an IO thread.
                withContext(Dispatchers.Main) {
                    LogUtils.d("查询结束 回调到主线程")
                    // Type 11 returns every song; otherwise songs are grouped, and keywords picks
                    // either one group's songs or, when empty, the summary of groups.
                    if (type == 11) {
                        mView.renderMultimediaList(multimediaList)
                    } else {
                        // 定义一个变量以跟踪当前的分组类型（例如 "artist" 或 "album"）
                        val groupingType =
                            if (type == 12) "artist" else "album"
                        val showMusicList = ArrayList<MultimediaModel>()
                        // Groups keep the order in which their keys first appear in the
                        // title-sorted list, and songs inside a group stay in title order.
                        val groupAlbum = groupMultimediaModels(multimediaList, groupingType)
                        // A group whose key equals keywords is rendered as its song list and is
                        // left out of the summary, and return@forEach only moves on to the next
                        // group. If keywords is non-empty but matches no group, nothing is
                        // rendered.
                        groupAlbum.forEach { (artist, list) ->
                            if (StringUtils.equals(keywords, artist)) {
                                mView.renderMultimediaList(list.toMutableList())
                                return@forEach
                            }
                            // Each summary entry reuses fileName for the group key and count for
                            // the number of songs in it.
                            val media = MultimediaModel()
                            media.fileName = artist
                            media.count = list.size
                            showMusicList.add(media)
                        }
                        // Only an empty keywords value renders the summary, with the unknown group
                        // moved to the end. Example: titles A (artist X), B (no artist), C (artist
                        // X) give entries X with count 2, then the unknown label with count 1.
                        if (StringUtils.isEmpty(keywords)) {
                            val unknownValue =
                                "<" + StringUtils.getString(R.string.public_weather_unknown) + ">"
                            val nonUnknownEntries =
                                showMusicList.filter { it.fileName != unknownValue }
                            val unknownEntries = showMusicList.filter { it.fileName == unknownValue }
                            mView.renderMultimediaList((nonUnknownEntries + unknownEntries).toMutableList())
                        }
                    }

                }


            }
        }

        /**
         * Builds the key to songs map used for the artist and album views; any groupBy other than
         * "artist" or "album" throws IllegalArgumentException.
         */
        internal fun groupMultimediaModels(
            models: List<MultimediaModel>,
            groupBy: String
        ): Map<String, List<MultimediaModel>> {
            // mutableMapOf gives an insertion-ordered map, which keeps group order stable for the
            // caller.
            val groupedMap = mutableMapOf<String, MutableList<MultimediaModel>>()

            when (groupBy) {
                "artist" -> {
                    models.forEach { model ->
                        // 如果 artist 的名字为空字符串，则用一个代表“未知”的常量代替
                        val key = model.artist.ifEmpty {
                            "<" + StringUtils.getString(R.string.public_weather_unknown) + ">"
                        }
                        // getOrPut creates a group's list the first time its key is seen, so songs
                        // sharing a key collect in one list.
                        groupedMap.getOrPut(key) { mutableListOf() }.add(model)
                    }
                }
                "album" -> {
                    models.forEach { model ->
                        // 如果 album 的名字为空字符串，则用一个代表“未知”的常量代替
                        val key = model.album.ifEmpty {
                            "<" + StringUtils.getString(R.string.public_weather_unknown) + ">"
                        }
                        groupedMap.getOrPut(key) { mutableListOf() }.add(model)
                    }
                }
                else -> throw IllegalArgumentException("Invalid groupBy value: $groupBy")
            }

            // Returned as a read-only Map view, although the lists inside are the mutable ones
            // built here.
            return groupedMap
        }
    }


}
