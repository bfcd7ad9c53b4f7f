package com.lw.module_device.adapter.kt

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.models.kt.GameInfoModel
import com.lw.commonsdk.models.kt.GameTypeModel
import com.lw.module_device.R

/**
 * 游戏分类列表：每行为分类名与该分类游戏的横向列表，点游戏进入详情
 */
class GameTypeAdapter : BaseQuickAdapter<GameTypeModel, BaseViewHolder>(R.layout.device_game_type_item) {

    override fun convert(holder: BaseViewHolder, item: GameTypeModel) {
        holder.setText(R.id.tv_game_type, item.tagName)
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val gameAdapter = GameAdapter()
        gameAdapter.setList(item.gameList)
        gameAdapter.setOnItemClickListener { adapter, _, position ->
            val game = adapter.getItem(position) as GameInfoModel
            ARouter.getInstance().build("/device/GameDetailsActivity")
                .withParcelable("game_info", game)
                .withString("ext_order_no", "")
                .navigation()
        }
        recyclerView.adapter = gameAdapter
    }
}
