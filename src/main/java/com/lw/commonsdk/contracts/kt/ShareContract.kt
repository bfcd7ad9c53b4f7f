/*
 * Builds lists of poster-sharing options and hands each list to the view through renderShareImage,
 * together with a type number. The options are background styles, server backgrounds or fonts, and
 * font colours. getStyleImage and getFontColor build fixed lists from bundled resources and render
 * them at once. getResourceFile posts a JSON request to RemoteDataStore and builds its list only
 * inside the success callback. Every method reads the view through mView from
 * RequestContract.Presenter.
 */
package com.lw.commonsdk.contracts.kt

import android.graphics.Typeface
import android.os.Environment
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.lw.commonres.R
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.data.RemoteDataStore
import com.lw.commonsdk.entities.BaseListResponseEntity
import com.lw.commonsdk.entities.ResourceFileEntity
import com.lw.commonsdk.models.kt.PosterSharingModel
import com.lw.commonsdk.rx.ResponseObserver
import com.lw.commonsdk.rx.RetryWithDelay
import com.lw.commonsdk.rx.Transformer
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

interface ShareContract {

    interface View : RequestContract.View {
        /**
         * Receives one complete list per call; type is 1 for styles, 5 for colours, and 2, 3 or 4
         * for fetched resources.
         */
        fun renderShareImage(entities: List<PosterSharingModel>,  type: Int)
    }

    class Presenter: RequestContract.Presenter<View>() {
        /**
         * 获取图片背景
         * isGpsSport 是否是gps运动
         **/
        fun getStyleImage(isGpsSport: Boolean) {
            // Only the first style gets true as its last argument; styles 3 and 4 are added only
            // for GPS sports, so the view gets two or four entries.
            val models = arrayListOf<PosterSharingModel>()
            models.add(PosterSharingModel(1,  R.mipmap.ic_share_style1, R.mipmap.ic_share_style1, true))
            models.add(PosterSharingModel(1,  R.mipmap.ic_share_style2, R.mipmap.ic_share_style2, false))
            if (isGpsSport) {
                models.add(PosterSharingModel(1, R.mipmap.ic_share_style3, R.mipmap.ic_share_style3, false))
                models.add(PosterSharingModel(1, R.mipmap.ic_share_style4, R.mipmap.ic_share_style4, false))
            }
            mView.renderShareImage(models, 1)
        }

        /**
         * 获取推送的海报资源内容
         * @param type  2 拉取背景图，其他 拉取字体
         * */
        fun getResourceFile(sportType: Int, type: Int) {
            // Kept in a Ref.IntRef so the observer below can overwrite it. For fonts it is set per
            // item, so the rendered type comes from the last fontList item (a last font missing on
            // disk gives 4). It stays the requested type when the list is empty or null.
            val resourceType = Ref.IntRef()
            resourceType.element  = type
            // Labels for cached fonts, chosen by their index in fontList; the index is clamped, so
            // a sixth or later cached font reuses the last label.
            var models = listOf("BB","CC","DD","EE","FF")
            val modelList = arrayListOf<PosterSharingModel>()

            val json = JSONObject()
            try {
                json.put("appType", 13)
                // This local shadows the parameter only inside the try block. It maps sportType to
                // the request value: 1 stays 1, 2 and 17 become 3, 3 and 31 become 20, and any
                // other value sends 1.
                var type = 1
                when(sportType){
                    1->  type =  1//跑步
                    2->  type =  3//步行
                    17-> type =  3//登山
                    3-> { type =  20 }//骑行
                    31->{  type =  20 }//跑步机
                }
                json.put("sportType",  type)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val body = RequestBody.create("application/json".toMediaTypeOrNull(), json.toString())
            RemoteDataStore.getInstance().getResourceFile(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(2, 1))
                .compose(Transformer.schedulersTransformer())
                .subscribe(object : ResponseObserver<BaseListResponseEntity<ResourceFileEntity>>(this) {
                    override fun successful(t: BaseListResponseEntity<ResourceFileEntity>?) {
                        // This type is the method parameter, not the mapped sport value: 2 builds
                        // backgrounds and any other value builds fonts.
                        when(type) {
                            2->{
                                // Two fixed entries come before the server pictures; a null
                                // picture or URL becomes an empty string instead of being skipped.
                                modelList.add(PosterSharingModel(2, R.mipmap.ic_share_add, "", false))
                                modelList.add(PosterSharingModel(2, R.mipmap.ic_share_small_default, R.mipmap.ic_share_default, true))
                                t?.data?.picList?.forEach {
                                    val smallUrl = it?.smallUrl ?: ""
                                    val fileUrl = it?.fileUrl ?: ""
                                    modelList.add(
                                        PosterSharingModel(
                                            2,
                                            smallUrl,
                                            fileUrl,
                                            false
                                        )
                                    )
                                }
                                mView.renderShareImage(modelList, resourceType.element)
                            }
                            else-> {
                                // A font counts as cached when a file named by its fileName exists
                                // in the app's external downloads directory. Cached fonts are
                                // loaded as typefaces; the others are listed by URL and file name
                                // under type 4.
                                val downloadDir = TorreVikApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                                val typeface = Typeface.create("normal", Typeface.NORMAL)

                                // A default typeface entry always comes first, with true as its
                                // last argument.
                                modelList.add(PosterSharingModel(3, typeface, "AA", true))
                                t?.data?.fontList?.forEachIndexed { index, item ->
                                    if (FileUtils.isFileExists("${downloadDir}/${item?.fileName}")) {
                                        resourceType.element = 3
                                        val tf =   Typeface.createFromFile("${downloadDir}/${item?.fileName}")
                                        modelList.add(PosterSharingModel(3, tf, models[index.coerceAtMost(models.lastIndex)], false))
                                    } else {
                                        resourceType.element =  4
                                        val url = item?.fileUrl.toString()
                                        val fileName= item?.fileName.toString()
                                        modelList.add(PosterSharingModel(4, url, fileName))
                                    }
                                }
                                mView.renderShareImage(modelList, resourceType.element)
                            }
                        }

                    }

                    // This override only logs, so renderShareImage is not called when the request
                    // fails.
                    override fun onError(e: Throwable) {
                        LogUtils.d("海报背景资源请求失败：" + e)
                    }
                })
        }

        /**
         * 获取字体颜色
         * **/
        fun getFontColor() {
            val models = arrayListOf<PosterSharingModel>()
            val list = listOf(
                R.color.public_bill_font_1, R.color.public_bill_font_2, R.color.public_bill_font_3 , R.color.public_bill_font_4,
                R.color.public_bill_font_5, R.color.public_bill_font_6,
                R.color.public_bill_font_7, R.color.public_bill_font_8)
            // Entries follow the colour resource order, and only index 0 gets true, so the view
            // receives eight entries with type 5.
            list.forEachIndexed { index, sItem ->
                models.add(PosterSharingModel(5, sItem, index == 0))
            }
            mView.renderShareImage(models, 5)
        }
    }
}
