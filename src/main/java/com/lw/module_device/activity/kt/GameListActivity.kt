/*
 * Lists the games of one category, handed over as the parcelable extra "game_info". A tap opens
 * the game's details screen.
 */
package com.lw.module_device.activity.kt

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutRecyclerViewBinding
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.kt.GameContract
import com.lw.commonsdk.models.kt.GameInfoModel
import com.lw.commonsdk.models.kt.GameTypeModel
import com.lw.module_device.adapter.kt.GameAdapter

@Route(path = "/device/GameListActivity")
class GameListActivity : BaseRequestActivity<PublicLayoutRecyclerViewBinding, PublicLayoutTitleBinding, GameContract.Presenter>(),
    GameContract.View, OnItemClickListener {

    private lateinit var mGameAdapter: GameAdapter

    override fun getViewBinding(): PublicLayoutRecyclerViewBinding {
        return PublicLayoutRecyclerViewBinding.inflate(layoutInflater)
    }

    override fun getTitleViewBinding(): PublicLayoutTitleBinding {
        return PublicLayoutTitleBinding.inflate(layoutInflater)
    }

    override fun getTitleLayoutRes(): Int {
        return R.layout.public_layout_title
    }

    override fun initialize(savedInstanceState: Bundle?) {
        val gameType: GameTypeModel? = intent.getParcelableExtra("game_info")
        mTitleBinding.ivBack.setOnClickListener { onBackPressed() }
        mTitleBinding.tvTitle.text = gameType?.tagName ?: ""
        mGameAdapter = GameAdapter()
        mGameAdapter.setList(gameType?.gameList ?: mutableListOf())
        mGameAdapter.setOnItemClickListener(this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mGameAdapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val game = adapter.getItem(position) as GameInfoModel
        ARouter.getInstance().build("/device/GameDetailsActivity")
            .withParcelable("game_info", game)
            .withString("ext_order_no", "")
            .navigation()
    }
}
