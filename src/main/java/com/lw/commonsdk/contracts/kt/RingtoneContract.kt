/*
 * Fetches a page of online incoming-call ringtones from the server, then asks the watch through
 * SdkManager for its installed files and ringtone settings, and merges both into two lists for the
 * View. getIncomingRingtone posts a JSON request, and on code 200 it passes the server list to
 * getWatchIncomingRingtone. That method sends two SDK requests and registers a Callback on
 * FissionSdk. The callback methods share the local entities list: renderHsMultimediaInfo fills it,
 * and renderRingtoneList marks selections on whatever it already holds and then renders both
 * lists. syncRingtone, setRingtoneList and deleteRingtone forward single-ringtone actions to
 * SdkManager.
 */
package com.lw.commonsdk.contracts.kt

import com.blankj.utilcode.util.StringUtils
import com.sysadex.wear.sdk.v2.bean.HsMultimediaFileInfo
import com.sysadex.wear.sdk.v2.bean.RingtoneSetting
import com.lw.commonres.R
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.data.RemoteDataStore
import com.lw.commonsdk.entities.BaseListResponseEntity
import com.lw.commonsdk.entities.kt.RingtoneEntity
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.models.kt.MultimediaModel
import com.lw.commonsdk.rx.ResponseObserver
import com.lw.commonsdk.rx.RetryWithDelay
import com.lw.commonsdk.rx.Transformer
import com.lw.commonsdk.sdk.FissionSdk
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.SharedPreferencesUtil
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

interface RingtoneContract {

    interface View : RequestContract.View {
        fun renderIncomingRingtone(ringtoneEntities: List<RingtoneEntity>){

        }
        fun renderWatchIncomingRingtone(ringtoneEntities: List<RingtoneEntity>){

        }
    }

    class Presenter : RequestContract.Presenter<View>() {
        /**
         * No code here changes page, pageSize or classifyType, so every request asks for the same
         * first page of 20.
         */
        private var pageSize = 20
        private var page = 1
        private var classifyType = 99
        fun getIncomingRingtone(){
            val json = JSONObject()
                // If a put throws, the exception is only printed and the body is still sent with
                // the fields added so far.
                try {
                    json.put("adapterNum", SharedPreferencesUtil.getInstance().deviceNum)
                    json.put("bellsType",1)
                    json.put("classifyType",classifyType)
                    json.put("lang", Locale.getDefault().language)
                    json.put("page",page)
                    json.put("pageSize",pageSize)
                    json.put("enablePay",1)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            val body = RequestBody.create("application/json".toMediaTypeOrNull(), json.toString())
            // The request runs on the io scheduler and is retried through RetryWithDelay before
            // results reach the observer.
            RemoteDataStore.getInstance().getIncomingRingtone(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(2, 1))
                .compose(Transformer.transformer(mView))
                .subscribe(object : ResponseObserver<BaseListResponseEntity<RingtoneEntity>>(this){
                    override fun successful(t: BaseListResponseEntity<RingtoneEntity>) {
                        // Responses with any other code are dropped without rendering anything.
                        if (t.code == 200){
                            getWatchIncomingRingtone(t.data.list)
                        }
                    }
                })
        }


        fun getWatchIncomingRingtone(ringtoneEntities: List<RingtoneEntity>){
            val entities = mutableListOf<RingtoneEntity>()
            // 0xFFFF is the id of the watch's built-in default ringtone
            var ringtoneEntity = RingtoneEntity(0xFFFF,0,StringUtils.getString(R.string.public_default_ringtone),3,"","","",1,"")
            entities.add(ringtoneEntity)
            SdkManager.getInstance().getInstallInfo(7)
            SdkManager.getInstance().getRingtoneList()
            FissionSdk.getInstance().setCallback(object : Callback {
                override fun renderHsMultimediaInfo(list: MutableList<HsMultimediaFileInfo>) {
                    list.forEach { file->
                        if (file.resId.toInt() == 0xFFFF){
                            ringtoneEntity.ringtoneName = file.ringtoneName
                        }
                        // Each watch file is compared with every online ringtone by id. A match
                        // flags the online ringtone and adds a watch-side copy whose name drops
                        // the last four characters, so "rain.mp3" becomes "rain".
                        ringtoneEntities.forEach { ringtone->
                            if (file.resId.toInt() == ringtone.bellId){
                                ringtone.isAdd = true
                                val entity =RingtoneEntity(
                                    ringtone.bellId,file.fileSize,file.fileName.dropLast(4),ringtone.bellsType,ringtone.bellsZip,ringtone.introduce,
                                    ringtone.preViewImg,ringtone.status,ringtone.updateInfo
                                )
                                entity.isAdd = true
                                entity.timestampId = file.timestampId
                                entity.ringtoneName = file.ringtoneName
                                entities.add(entity)
                            }
                        }
                    }
                }

                override fun renderRingtoneList(list: MutableList<RingtoneSetting>) {
                    list.forEach { setting ->
                        entities.forEachIndexed { index, entity ->
                            val ids = setting.name.split("_")
                            if (ids.size > 4){
                                val dialId = ids[3].toInt()
                                // The default entry at index 0 is selected by the 0xFFFF id, and
                                // other entries are selected by matching bellId.
                                if (index==0 && 0xFFFF == dialId){
                                    entity.isSelected = true
                                }else if (dialId == entity.bellId){
                                    entity.isSelected = true
                                }
                            }
                        }
                    }
                    // These flags are set after matching, so the online list is always marked
                    // online and every watch entry is marked installed and not online.
                    ringtoneEntities.forEach {
                        it.isOnlineRingtone = true
                    }

                    entities.forEach {
                        it.isAdd = true
                        it.isOnlineRingtone = false
                    }
                    mView.renderIncomingRingtone(ringtoneEntities)
                    mView.renderWatchIncomingRingtone(entities)
                }
            })
        }

        fun syncRingtone(ringtoneEntity: RingtoneEntity) {
            // The bellId string is passed as the file's identifier, together with the timestampId
            // stored on the entity.
            SdkManager.getInstance().pushMultimediaFile(ringtoneEntity.file,12,ringtoneEntity.bellId.toString(),ringtoneEntity.timestampId)
        }

        fun setRingtoneList(ringtoneEntity: RingtoneEntity) {
            SdkManager.getInstance().setRingtoneList(ringtoneEntity)
        }

        fun deleteRingtone(ringtoneEntity: RingtoneEntity) {
            var bean = MultimediaModel()
            // ".mp3" is added back to the name that renderHsMultimediaInfo shortened by four
            // characters, and 7 is the same value getInstallInfo is called with.
            bean.fileName = ringtoneEntity.bellsName+".mp3"
            bean.fileSize = ringtoneEntity.bellsFileSize
            bean.timestampId = ringtoneEntity.timestampId
            bean.resId = ringtoneEntity.bellId.toString()
            SdkManager.getInstance().deleteMultimediaFileInfoList(bean,7)
        }
    }
}
