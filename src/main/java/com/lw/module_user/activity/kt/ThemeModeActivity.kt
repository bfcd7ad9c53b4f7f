/*
 * Lets the user pick the app's dark-mode setting from a single-choice list. initialize asks the
 * presenter for the options, and the answer arrives in renderThemeMode, which builds the adapter
 * and records the row marked open. A click then moves the open mark, applies the night mode
 * matching the row's id and recreates the activity.
 */
package com.lw.module_user.activity.kt

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.adapter.kt.PublicSelectAdapter
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.UserContract
import com.lw.commonsdk.entities.PublicEntity
import com.lw.module_user.databinding.UserActivityThemeModeBinding

/**
 * 主题模式
 */
class ThemeModeActivity : BaseRequestActivity<UserActivityThemeModeBinding, PublicLayoutTitleBinding, UserContract.Presenter?>(),
    UserContract.View, OnItemClickListener {
    /**
     * The row marked open when the list is built; row 0 until then.
     */
    private var mLastPosition = 0
    /**
     * Assigned only in renderThemeMode, once the options have arrived.
     */
    private lateinit var mPublicSelectAdapter: PublicSelectAdapter
    override fun getViewBinding(): UserActivityThemeModeBinding {
        return UserActivityThemeModeBinding.inflate(
            layoutInflater
        )
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding!!.included.ivBack.setOnClickListener { v: View? -> onBackPressed() }
        mBinding!!.included.tvTitle.text = StringUtils.getString(R.string.public_dark_mode)
        mRequestPresenter!!.getThemeMode()
    }

    override fun renderThemeMode(publicEntities: MutableList<PublicEntity>) {
        // Takes the first row marked open, so any later open row is not tracked.
        mLastPosition = publicEntities.indexOfFirst { it.isOpen }
        mPublicSelectAdapter = PublicSelectAdapter(publicEntities)
        mPublicSelectAdapter.setOnItemClickListener(this)
        mBinding!!.recyclerView.adapter = mPublicSelectAdapter
    }

    /**
     * Clicking the row that is already open does nothing, which avoids reapplying the mode and
     * recreating the screen.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //重复点击判断
        if (mLastPosition == position) return
        (adapter.getItem(mLastPosition) as PublicEntity).setOpen(false)
        // The old row is unmarked and redrawn before the new one is marked, so only one row shows
        // as open.
        mPublicSelectAdapter.notifyItemChanged(mLastPosition)
        (adapter.getItem(position) as PublicEntity).setOpen(true)
        mPublicSelectAdapter.notifyItemChanged(position)
        // Ids 8, 9 and 10 mean follow system, always dark and always light. Any other id only
        // moves the mark.
        when((adapter.getItem(position) as PublicEntity).id){
                8 -> AppCompatDelegate.setDefaultNightMode(
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        )

            9 -> AppCompatDelegate.setDefaultNightMode(
            AppCompatDelegate.MODE_NIGHT_YES
        )

            10 -> AppCompatDelegate.setDefaultNightMode(
            AppCompatDelegate.MODE_NIGHT_NO
        )

        }
        mLastPosition = position
        // recreate() builds a new instance, which takes mLastPosition again from the row marked open.
        recreate()
    }
}
