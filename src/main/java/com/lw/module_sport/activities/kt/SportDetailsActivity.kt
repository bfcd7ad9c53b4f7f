/*
 * Shows the details of one stored sport record. It reads the record id and a save flag from the
 * intent, loads the record and then its track points, and fills the container with one of two
 * fragments, each given the same sport_id. A GPS details fragment is used when any track points
 * exist and a plain details fragment otherwise. For device firm 14 the points are matched by a
 * time window rather than by record id.
 */
package com.lw.module_sport.activities.kt

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.SportContract
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.gen.LatLngEntityDao
import com.lw.module_sport.R
import com.lw.module_sport.databinding.SportActivitySportDetailsBinding
import com.jalvozo.magictool.utils.LogUtils

class SportDetailsActivity : BaseRequestActivity<SportActivitySportDetailsBinding, PublicLayoutTitleBinding, SportContract.Presenter>() {
    override fun getViewBinding(): SportActivitySportDetailsBinding {
        return SportActivitySportDetailsBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // When the extra is missing, the id falls back to 1.
        val id = intent.getLongExtra("sport_id", 1)
       val isSave = intent.getBooleanExtra("ext_save_sport", false)
        // The complete button is only shown when ext_save_sport is true, and tapping it just
        // closes the screen.
        mBinding!!.btnComplete.visibility = if (isSave) View.VISIBLE else View.GONE
        mBinding!!.btnComplete.setOnClickListener { v: View? -> finish() }
        // Clears the greenDAO identity cache for track points, so the queries below build entities
        // from the database rather than reusing ones kept from earlier loads.
        DbManager.getDaoSession().latLngEntityDao.detachAll()
        val data = DbManager.getDaoSession().sportEntityDao.load(id)
        // device firm 14 stores track points by time range instead of by sport id
        val latLngEntities =
            if (data.deviceFirm == 14) {
                // Both record bounds are divided by 1000 before being compared with each point's
                // Time, and between includes both ends.
                DbManager.getDaoSession().latLngEntityDao
                    .queryBuilder()
                    .where(LatLngEntityDao.Properties.DeviceFirm.eq(14))
                    .where(LatLngEntityDao.Properties.Time.between(data.time / 1000, data.endTime / 1000))
                    .build().list()
            } else
                DbManager.getDaoSession().latLngEntityDao
                .queryBuilder()
                .where(LatLngEntityDao.Properties.LId.eq(id))
                .build().list()
        LogUtils.d("查询到轨迹数据："+latLngEntities.size)
        // Any track point at all selects the GPS fragment.
        if (latLngEntities.isNotEmpty()) {
            // Uses replace rather than add, so each call to initialize leaves a single fragment in
            // the container.
            supportFragmentManager.beginTransaction().replace(R.id.container_layout, ARouter.getInstance().build("/sport/SportGpsDetailsFragment")
                .withLong("sport_id",id)
                .navigation() as Fragment).commit()
        }else {
            supportFragmentManager.beginTransaction().replace(R.id.container_layout, ARouter.getInstance().build("/sport/SportDetailsFragment")
                .withLong("sport_id",id)
                .navigation() as Fragment).commit()
        }
    }
}
