/*
 * Shows one body-composition record, its measurement time and its values, and deletes it on
 * request. The record id arrives in the intent, getSingleBodyComponentData loads it, and
 * renderSingleBodyComponentData fills the list and time and keeps the entity for the delete
 * button. After a delete, deleteSuccess tells other screens over the EventBus, then closes the
 * measuring screen and this one.
 */
package com.lw.module_home.activity.kt

import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.kt.BodyComponentContract
import com.lw.commonsdk.event.SyncDataEvent
import com.lw.commonsdk.event.kt.MeasuringEvent
import com.lw.commonsdk.gen.BodyComponentEntity
import com.lw.commonsdk.models.kt.BodyComponentModel
import com.lw.commonsdk.utils.DateUtil
import com.lw.module_home.adapter.kt.BodyComponentDetailsAdapter
import com.lw.module_home.databinding.HomeActivityBodyComponentDetailsBinding

import org.greenrobot.eventbus.EventBus

class BodyComponentDetailsActivity : BaseRequestActivity<HomeActivityBodyComponentDetailsBinding, PublicLayoutTitleBinding, BodyComponentContract.Presenter>(), BodyComponentContract.View {

    private lateinit var mBodyComponentEntity: BodyComponentEntity
    private lateinit var mBodyComponentDetailsAdapter: BodyComponentDetailsAdapter

    override fun getViewBinding(): HomeActivityBodyComponentDetailsBinding {
        return HomeActivityBodyComponentDetailsBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding.include.ivBack.setOnClickListener { finish() }
        mBinding.include.tvTitle.text = StringUtils.getString(R.string.public_body_composition_report)
        mBinding.btnKeep.setOnClickListener {
            // Relies on renderSingleBodyComponentData having already stored mBodyComponentEntity;
            // it is a lateinit field with no other assignment.
            mRequestPresenter.deleteSingleBodyComponentData(mBodyComponentEntity)
        }
        // A missing "body_component_id" extra falls back to id 0.
        mRequestPresenter.getSingleBodyComponentData(
            intent.getLongExtra(
                "body_component_id",
                0
            )
        )
    }

    override fun renderSingleBodyComponentData(entity: BodyComponentEntity, list: List<BodyComponentModel>) {
        // Kept so the delete button can pass the whole entity to deleteSingleBodyComponentData.
        mBodyComponentEntity = entity
        mBodyComponentDetailsAdapter = BodyComponentDetailsAdapter(list.toMutableList())
        mBinding.recyclerView.adapter = mBodyComponentDetailsAdapter
        mBinding.tvTime.text = StringUtils.getString(R.string.public_measurement_time_, DateUtil.format(
            entity.time,
            1
        ))
    }

    override fun deleteSuccess() {
        EventBus.getDefault().post(
            SyncDataEvent(
                1, mutableListOf(10)
            )
        )
        // BodyComponentActivity.onEvent matches type 6 and status 200 and reloads its list.
        EventBus.getDefault().post(MeasuringEvent(6, 200, 100, 0L))
        // Closes any open BodyComponentMeasuringActivity as well, then this screen.
        ActivityUtils.finishActivity(BodyComponentMeasuringActivity::class.java)
        finish()
    }
}
