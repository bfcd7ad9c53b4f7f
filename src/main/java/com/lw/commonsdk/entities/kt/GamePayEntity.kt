/*
 * Describes a purchasable game item with current and original prices in USD, CNY and iOS CNY; only
 * isPaid and orderNo are var, so an order's state can change after the item is created.
 */
package com.lw.commonsdk.entities.kt

import com.lw.commonsdk.utils.TorreVikUtil

data class GamePayEntity(
    val amountCny: Int,
    val amountIOSCny: Int,
    val amountUsd: Int,
    val coid: String,
    val discount: Int,
    val gameId: Int,
    val gameName: String,
    val goodsIntro: String,
    val goodsName: String,
    val isFree: Int,
    var isPaid: Int,
    var orderNo: String,
    val originAmountCny: Int,
    val originAmountIOSCny: Int,
    val originAmountUsd: Int,
    val status: Int
){
    // USD price abroad, otherwise the iOS CNY price
    val realPrice get() = if (TorreVikUtil.isForeign()) amountUsd else amountIOSCny
}
