/*
 * Wraps an FAQ entry as an expandable tree node whose only child holds every sub-content line
 * joined into one block of text.
 */
package com.lw.commonsdk.models.kt

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

data class FaqContentModel(val subTitle: String, val subContents: List<String>) : BaseExpandNode(), Serializable {

    /**
     * Rebuilt on each read, so every access returns a new list holding a new detail node.
     */
    override val childNode: MutableList<BaseNode>? get() {
        val childNode = ArrayList<BaseNode>()
        var sb:StringBuffer = StringBuffer("")
        for (i in 0 until subContents.size){
            // Non-empty items get a trailing space and empty ones become a blank line; for example
            // ["a", "", "b"] yields "a \n\nb ".
            if (subContents[i].length > 0){
                sb.append(subContents[i]).append(" ")
            }else{
                sb.append("\n").append("\n")
            }
        }
        val content = sb.toString()
        childNode.add(FaqContentDetailModel(content))
        return childNode
    }

    init {
        isExpanded = false
    }

}
