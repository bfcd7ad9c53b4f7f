/*
 * Hosts GameMainFragment in the activity's container layout, under the title bar "Game center".
 */
package com.lw.module_device.activity.kt

import android.os.Bundle

import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.kt.GameContract
import com.lw.module_device.databinding.DeviceActivityGameMainBinding
import com.lw.module_device.fragment.kt.GameMainFragment

//游戏activity
class GameMainActivity : BaseRequestActivity<DeviceActivityGameMainBinding, PublicLayoutTitleBinding, GameContract.Presenter>(), GameContract.View {

    override fun getTitleViewBinding(): PublicLayoutTitleBinding {
        return PublicLayoutTitleBinding.inflate(layoutInflater)
    }

    protected override fun getTitleLayoutRes(): Int {
        return R.layout.public_layout_title
    }

    protected override fun getViewBinding(): DeviceActivityGameMainBinding {
        return DeviceActivityGameMainBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mTitleBinding.ivBack.setOnClickListener { onBackPressed() }
        mTitleBinding.tvTitle.setText(R.string.public_game_center)
        // The fragment is added rather than replaced. Since commit only schedules the transaction,
        // the fragment attaches after initialize returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(com.lw.module_device.R.id.container_layout, GameMainFragment()).commit()
        }
    }


}
