package com.lw.commonsdk.models.kt

import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

/**
 * 常见问题的答案正文，是 FaqContentModel 展开后的子节点
 */
data class FaqContentDetailModel(val subContents: String) : BaseNode(), Serializable {
    override val childNode: MutableList<BaseNode>? = null
}
