/*
 * Holds one meeting card's pricing, duration and order fields, and picks the price to show by
 * region.
 */
package com.lw.commonsdk.models.kt

import com.lw.commonsdk.utils.TorreVikUtil

data class MeetingCardInfo(
    val cardId: Int,
    val cardPayId: Int,
    val cardName: String,
    val validType: Int,
    val validTypeName: String,
    val validAt: Int,
    val totalDuration :Int,
    val usedDuration :Int,
    val originAmountCny :Int,
    val originAmountUsd :Int,
    val originAmountIOSCny :Int,
    val amountIOSCny :Int,
    val amountCny :Int,
    val amountUsd :Int,
    val discount :Int,
    val cardStatus :Int,
    val coid :String,
    val status :Int,
    val orderStatus :Int,
    val orderNo :String,
    val errorMsg:String


    ) {

    /**
     * Returns originAmountUsd when TorreVikUtil.isForeign() is true and originAmountCny otherwise;
     * amountCny and amountUsd are not used here.
     */
    val realPrice:Int get(){
        return if (TorreVikUtil.isForeign()) originAmountUsd else originAmountCny
    }


}
