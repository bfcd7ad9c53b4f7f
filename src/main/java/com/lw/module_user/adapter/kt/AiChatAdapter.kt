/*
 * Shows a streamed AI chat as a RecyclerView list of question, answer and deep-thinking rows,
 * picked by itemType 1, 2 and 3. Incoming chunks enter through appendItemContent, which either
 * appends text to the row whose convId matches and requests a payload update, or adds a new row at
 * the end. Payload updates reach the three-argument convert, which only rewrites the text. Other
 * binds run the full convert, which also sets the expand arrow, the line limit and the click
 * listener. The expanded flag is stored on each entity, so it survives rebinding and view
 * recycling.
 */
package com.lw.module_user.adapter.kt

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonres.R
import com.lw.commonsdk.gen.AiChatEntity

class AiChatAdapter : BaseMultiItemQuickAdapter<AiChatEntity, BaseViewHolder>() {

    /**
     * Item types 1, 2 and 3 must match the itemType values the entities report. The copy icon is
     * registered as a child click view, so its clicks arrive through the adapter's child click
     * listener.
     */
    init {
        // 设置不同类型的 Item 对应的布局
        addItemType(1, R.layout.public_chat_question)
        addItemType(2, R.layout.public_chat_answer)
        addItemType(3, R.layout.public_chat_thinking)
        addChildClickViewIds(R.id.iv_copy)
    }

    override fun convert(holder: BaseViewHolder, item: AiChatEntity) {

        if (item.itemType == 3) {
            // 深度思考Item，设置思考内容和思考时间, 展开/折叠图标，以及点击事件
            holder.setText(R.id.tv_content, item.reasonContent)
            // The status label is set only when there is reasoning text; isEnd picks the finished
            // label with deepThinkingTime formatted in, otherwise the in-progress label.
            if (!StringUtils.isEmpty(item.reasonContent)) {
                if (item.isEnd) {
                    // 思考结束，显示思考时间
                    holder.setText(
                        R.id.tv_thinking,
                        StringUtils.getString(
                            R.string.public_deeply_thought_about,
                            item.deepThinkingTime
                        )
                    )
                } else {
                    // 思考中，显示正在思考
                    holder.setText(R.id.tv_thinking, StringUtils.getString(R.string.public_thinking))
                }
            }
            holder.setImageResource(
                R.id.iv_expand,
                if (item.isExpanded) R.mipmap.ic_sys_arrow_up else R.mipmap.ic_sys_arrow_down
            )
            // Collapsed rows get maxLines 0, so no reasoning lines show and only the header
            // remains; expanded rows show every line.
            holder.getView<TextView>(R.id.tv_content).maxLines =
                if (item.isExpanded) Integer.MAX_VALUE else 0
            // 扩大展开按钮的点击区域
            val expandIv = holder.getView<ImageView>(R.id.iv_expand)
            // The 20 dp margin is converted to pixels for the screen density before the touch area
            // is widened.
            ClickUtils.expandClickArea(expandIv, ConvertUtils.dp2px(20f))
            expandIv.setOnClickListener {
                // 点击事件
                item.isExpanded = !item.isExpanded
                // The position is looked up when the click happens, because rows inserted later
                // can shift it; the full rebind then redraws the arrow and the line limit.
                notifyItemChanged(getItemPosition(item))
            }
        } else {
            // Question and answer rows show only chatContent.
            holder.setText(
                R.id.tv_content, item.chatContent
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: AiChatEntity, payloads: List<Any>) {
        // Any non-empty payload list counts as a text-only update, so the arrow and listener set
        // by the full bind stay as they were.
        if (payloads.isNotEmpty()) {
            // 只更新变化的文字内容
            val content = if (item.itemType == 3) {
                item.reasonContent
            } else {
                item.chatContent
            }
            holder.setText(R.id.tv_content, content)
            if (item.itemType == 3) {
                // 思考Item，显示正在思考
                holder.setText(R.id.tv_thinking, StringUtils.getString(R.string.public_thinking))
                // 深度思考Item，显示全部思考内容
                holder.getView<TextView>(R.id.tv_content).maxLines =
                    if (item.isExpanded) Integer.MAX_VALUE else Integer.MAX_VALUE
            }
        } else {
            // 第一次绑定全量数据
            convert(holder, item)
        }
    }

    fun appendItemContent(convId: Long, contentType: Int, newText: String) {
        // The index is the first entry with this convId, whatever its itemType; -1 means there is
        // no row yet, so a new one is appended.
        val index = data.indexOfFirst { it.convId == convId }

        if (contentType == 3) {
            // 深度思考
            if (index != -1) {
                val item = data[index]
                // The text is appended in place, so this entity holds the whole streamed reasoning
                // so far.
                item.reasonContent += newText

                // The non-null payload routes the rebind to the three-argument convert, which
                // updates only the text.
                notifyItemChanged(index, "payload")
                // The scroll is posted so it runs after the change is handed to the list, and it
                // targets the last row: position 4 when there are five rows.
                recyclerView?.post {
                    recyclerView?.smoothScrollToPosition(data.size - 1)
                }
            } else {
                val newItem = AiChatEntity(
                    null,
                    convId,
                    1,
                    1,
                    contentType,
                    "",
                    newText,
                    0
                )
                // New thinking rows start expanded, so the streaming reasoning is visible at once.
                newItem.isExpanded = true
                data.add(newItem)
                // The row was added at the end, so the inserted position is the last index.
                notifyItemInserted(data.size - 1)
            }

        } else {
            // 回答内容
            if (index != -1) {
                val item = data[index]
                item.chatContent += newText
                notifyItemChanged(index, "payload")
                recyclerView?.post {
                    // 自动向下滚动，确保最新的流文字始终可见
                    recyclerView.smoothScrollToPosition(data.size - 1)
                }
            } else {
                // 第一次收到回复，新建一个 Item
                val newItem = AiChatEntity(
                    null,
                    convId,
                    1,
                    1,
                    contentType,
                    newText,
                    "",
                    0
                )
                data.add(newItem)
                notifyItemInserted(data.size - 1)
            }
        }


    }

}
