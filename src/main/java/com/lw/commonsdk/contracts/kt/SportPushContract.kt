/*
 * Fetches the sport list for the view and requests a file bundle for chosen sport ids.
 * getSportList hands its result to SportPushGetSportListObserver. downloadSportsFiles posts the
 * ids as JSON, then either passes the returned file URL to CommonContract's download or sends the
 * same request again.
 */
package com.lw.commonsdk.contracts.kt

import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.contracts.CommonContract
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.data.RemoteDataStore
import com.lw.commonsdk.entities.BaseResponseEntity
import com.lw.commonsdk.entities.CommonConfigFileEntity
import com.lw.commonsdk.rx.ResponseObserver
import com.lw.commonsdk.rx.RetryWithDelay
import com.lw.commonsdk.rx.Transformer
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

interface SportPushContract {

    interface View : RequestContract.View{

        fun renderSportsList(list : MutableList<*>)

    }

    class Presenter: RequestContract.Presenter<View>(){
        fun getSportList(){
            // Result handling lives in SportPushGetSportListObserver, which receives this
            // presenter.
            RemoteDataStore.getInstance()
                .sportPush
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(2, 1))
                .compose(Transformer.schedulersTransformer())
                .subscribe(SportPushGetSportListObserver(this))
        }

        fun downloadSportsFiles(list: MutableList<Int>){

            LogUtils.d("list:" + list.toString())
            // Ids are sent in list order under sportIds, with duplicates kept.
            val jsonArray = JSONArray()
            for (i in list) jsonArray.put(i)
            val jsonObject = JSONObject()
            try {
                jsonObject.put("sportIds", jsonArray)
            }catch (e: JSONException) {
                e.printStackTrace()
            }
            val body = RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())
            RemoteDataStore.getInstance()
                .downloadSports(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(2, 1))
                .compose(Transformer.schedulersTransformer())
                .subscribe(object: ResponseObserver<BaseResponseEntity<CommonConfigFileEntity>>(this){
                    override fun successful(t: BaseResponseEntity<CommonConfigFileEntity>) {
                        // Only processStatus 2 starts the download, named sports_push.zip and
                        // passed 20 and the original id list. Any other status resubmits the same
                        // ids at once, so the request repeats until the server reports 2.
                        if (t.data.processStatus == 2){
                            CommonContract.Presenter().downloadFile(t.data.dataFileUrl , "sports_push.zip", 20, list)
                        }else{
                            downloadSportsFiles(list)
                        }
                    }

                })
        }
    }
}
