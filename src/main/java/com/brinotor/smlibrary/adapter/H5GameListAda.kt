/*
 * Adapter for a game home list in which each row holds a list of game categories and shows at most
 * two of them: the first in the leisure section, the second in the dance section. For each
 * category present, it sets the title and opens the category's game list when the title is tapped.
 * It also fills a nested, non-scrolling four-row grid whose items open the game's web page.
 */
package com.brinotor.smlibrary.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinotor.smlibrary.browser.lib.ada.BaseQuickAdapter
import com.brinotor.smlibrary.browser.lib.ada.BaseViewHolder
import com.brinotor.smlibrary.browser.lib.utils.isChina
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.show
import com.brinotor.smlibrary.databinding.ItemH5GameNewBinding
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.entity.SMGameListParent
import com.brinotor.smlibrary.utils.SMGameClient

class H5GameListAda(val activity: Activity) :
    BaseQuickAdapter<List<SMGameListParent>, ItemH5GameNewBinding>() {
    override fun convert(
        holder: BaseViewHolder<ItemH5GameNewBinding>,
        view: View,
        item: List<SMGameListParent>,
        position: Int
    ) {
        // The "More" labels follow isChina(): Chinese text when it is true, English otherwise.
        holder.viewBinding.tvLeisureMore.text = if (isChina()) "更多" else "More"
        holder.viewBinding.tvDanceMore.text = if (isChina()) "更多" else "More"

        // Index access throws on an empty list, so the try turns a missing category into null and
        // the section is hidden.
        val leisureData = try {
            item[0]
        } catch (e: Exception) {
            null
        }
        // show runs on every bind, so a recycled row that once had a category is hidden again when
        // this item lacks one.
        holder.viewBinding.llLeisureContainer.show(leisureData != null)
        if (leisureData != null) {
            holder.viewBinding.tvLeisureName.text = leisureData.getTagName()
            holder.viewBinding.rlLeisureTitle.onClick {
                SMGameClient.getInstance().startGameListSub(leisureData, activity, true)
            }
            // A new nested adapter is built on every bind; it starts empty and receives its games
            // through setData below.
            val hotListAdapter = HotListNewAdapter(
                activity,
                ArrayList(),
                object : HotListNewAdapter.IGameListItemClick {
                    // info may be null, in which case a null URL and id are passed on.
                    override fun itemClick(info: SMGameInfo?) {
                        SMGameClient.getInstance()
                            .startWebActivity(info?.getResourceUrl(), activity, true, info?.getGid())
                    }
                },
                0
            )
            // A horizontal grid with span count 4 lays items out in four rows, filled column by
            // column. Blocking horizontal scrolling keeps only what fits on screen.
            holder.viewBinding.rvLeisureList.layoutManager =
                object : GridLayoutManager(activity, 4, RecyclerView.HORIZONTAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
            holder.viewBinding.rvLeisureList.adapter = hotListAdapter
            hotListAdapter.setData(leisureData.getGameList())
        }

        // Same pattern for index 1; a third or later category in item is never shown.
        val danceData = try {
            item[1]
        } catch (e: Exception) {
            null
        }
        holder.viewBinding.llGameRight.show(danceData != null)
        if (danceData != null) {
            holder.viewBinding.tvDanceName.text = danceData.getTagName()
            holder.viewBinding.rlDanceTitle.onClick {
                SMGameClient.getInstance().startGameListSub(danceData, activity, true)
            }

            val hotListAdapter = HotListNewAdapter(
                activity,
                ArrayList(),
                object : HotListNewAdapter.IGameListItemClick {
                    override fun itemClick(info: SMGameInfo?) {
                        SMGameClient.getInstance()
                            .startWebActivity(info?.getResourceUrl(), activity, true, info?.getGid())
                    }
                },
                0
            )
            // Same fixed four-row grid as the leisure list.
            holder.viewBinding.rvGameList.layoutManager =
                object : GridLayoutManager(activity, 4, RecyclerView.HORIZONTAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
            holder.viewBinding.rvGameList.adapter = hotListAdapter
            hotListAdapter.setData(danceData.getGameList())
        }
    }
}
