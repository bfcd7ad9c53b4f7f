/*
 * Reads heart-rate records from the local database through DbManager and hands the results to the
 * View. Every query is limited to records whose IsManually equals 2. getRestingHeartRate builds
 * one value per day of the month that contains the given time. getLastRestingHeartRate passes on
 * only the newest matching record. getPreviewHeartRate reduces the whole month to three labelled
 * PublicEntity rows. Each method queries and calls mView on the calling thread, and the View's
 * methods have empty default bodies, so a view overrides only what it shows.
 */
package com.lw.commonsdk.contracts.kt

import com.blankj.utilcode.util.StringUtils
import com.lw.commonres.R
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.entities.PublicEntity
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.gen.HeartDateEntityDao
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.TorreVikUtil

interface RestingHeartRateContract {

    interface View : RequestContract.View{
        fun renderRestingHeartRate(entities:List<Float>){

        }
        fun renderRestingHeartRate(heartRate:Int,time:Long){

        }

        fun renderRestingPreviewHeartRate(entities:List<PublicEntity>){

        }
    }

    class Presenter : RequestContract.Presenter<View>() {
        fun getRestingHeartRate(time: Long){
            val heartRates = mutableListOf<Float>()
            var dataDao = DbManager.getDaoSession().heartDateEntityDao
            // The month is walked as fixed 24-hour windows from its start, so a 30-day month
            // yields exactly 30 values and index i is day i+1.
            var startTime = DateUtil.getMonthStartTime(time)
            var monthDays = DateUtil.getMonthDays(time)

            for (index in 0 until monthDays) {
                var endTime = startTime + 24 * 60 * 60 * 1000L
                // Both bounds are exclusive, and orderDesc with limit(1) keeps only the latest
                // record inside the day window.
                val heartDataEntityList = dataDao.queryBuilder().where(
                    HeartDateEntityDao.Properties.Time.gt(startTime),
                    HeartDateEntityDao.Properties.Time.lt(endTime),
                    HeartDateEntityDao.Properties.IsManually.eq(2)
                )
                    .orderDesc(HeartDateEntityDao.Properties.Time).limit(1).build().list()
                // A day with no record, or whose latest value is 30 or below, still gets 0f so the
                // list length stays equal to monthDays.
                if (heartDataEntityList.size>0 && heartDataEntityList[0].heartDateNum>30){
                    heartRates.add(heartDataEntityList[0].heartDateNum.toFloat())
                }else heartRates.add(0f)
                startTime = endTime
            }
            mView.renderRestingHeartRate(heartRates)
        }

        fun getLastRestingHeartRate() {
            val heartDataEntityList = DbManager.getDaoSession().heartDateEntityDao.queryBuilder()
                .where(HeartDateEntityDao.Properties.IsManually.eq(2))
                .orderDesc(HeartDateEntityDao.Properties.Time).limit(1).build().list()
            // When no record matches, the View is not called at all.
            if (heartDataEntityList.size>0)
                mView.renderRestingHeartRate(heartDataEntityList[0].heartDateNum,heartDataEntityList[0].time)
        }

        fun getPreviewHeartRate(time:Long){
            var dataDao = DbManager.getDaoSession().heartDateEntityDao
            var startTime = DateUtil.getMonthStartTime(time)
            // The window spans the whole month, so 31 days gives 31 * 86,400,000 = 2,678,400,000
            // ms after startTime.
            var endTime = startTime + DateUtil.getMonthDays(time) * 24 * 60 * 60 * 1000L
            val heartDataEntityList = dataDao.queryBuilder().where(
                HeartDateEntityDao.Properties.Time.gt(startTime),
                HeartDateEntityDao.Properties.Time.lt(endTime),
                HeartDateEntityDao.Properties.IsManually.eq(2)
            )
                .orderDesc(HeartDateEntityDao.Properties.Time).build().list()
            val data = mutableListOf<Int>()
            heartDataEntityList.forEach {
                data.add(it.heartDateNum)
            }
            val entities = mutableListOf<PublicEntity>()
            val resultData = mutableListOf<Int>()
            val maxNum = TorreVikUtil.getMaxIntegerNum(data)
            val minNum = TorreVikUtil.getMinIntegerNum(data)
            // Insertion order average, highest, lowest must match the order of nameStr below,
            // because both are read by the same index.
            resultData.add(TorreVikUtil.getAvgIntegerNum(data))
            resultData.add(maxNum)
            resultData.add(minNum)
            val nameStr = arrayOf(
                StringUtils.getString(R.string.public_average),
                StringUtils.getString(R.string.public_highest),
                StringUtils.getString(R.string.public_lowest)
            )
            for (index in 0..2) {
                val entity = PublicEntity(
                    -1,
                    0,
                    nameStr[index],
                    if (resultData[index] != 0) resultData[index].toString() else "- -",
                    "BPM",
                    0,
                    false,
                    true,
                    0
                )
                entities.add(entity)
            }
            mView.renderRestingPreviewHeartRate(entities)
        }
    }
}
