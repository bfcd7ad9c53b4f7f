package com.lw.commonsdk.contracts.kt

import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.gen.EcgDetectResultEntity
import com.lw.commonsdk.gen.EcgDetectResultEntityDao

interface EcgContract {

    interface View : RequestContract.View {
        fun renderListEcgData(list: List<EcgDetectResultEntity>) {

        }
    }

    class Presenter : RequestContract.Presenter<View>() {
        /**
         * 已保存的 ECG 测量结果，只取测量成功的，最新的在前
         */
        fun getEcgData() {
            val dao = DbManager.getDaoSession().ecgDetectResultEntityDao
            dao.detachAll()
            val list = dao.queryBuilder()
                .where(EcgDetectResultEntityDao.Properties.IsSuccess.eq(true))
                .orderDesc(EcgDetectResultEntityDao.Properties.Time)
                .list()
            mView.renderListEcgData(list)
        }
    }
}
