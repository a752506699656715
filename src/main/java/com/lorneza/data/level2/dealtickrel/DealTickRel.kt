/*
 * Holds one trade record that links a deal to its buy and sell orders: the trading day, id, time,
 * price and volume, an in/out flag, and for each side the order id, order volume and a deal
 * status. Every field is mutable, nullable and null by default.
 */
package com.lorneza.data.level2.dealtickrel

/**
 * 成交关联信息
 */
data class DealTickRel(
        var tradingDay: Long? = null,
        var id: Long? = null,
        var time: Long? = null,
        var price: Long? = null,
        var volume: Long? = null,
        var inoutFlag: Int? = null,
        var buyFormId: Long? = null,
        var buyEntrustVol: Long? = null,
        var buyDealStatus: Int? = null,
        var sellFormId: Long? = null,
        var sellEntrustVol: Long? = null,
        var sellDealStatus: Int? = null
) {

    /**
     * The two FLAG codes are named for inoutFlag. The four DEAL_STATUS codes are named for
     * buyDealStatus and sellDealStatus, and each one combines first-or-not with completed-or-not.
     */
    companion object {

        /**
         * 主动卖
         */
        const val FLAG_IN_SELL = 1

        /**
         * 主动买
         */
        const val FLAG_OUT_BUY = 2

        /**
         * 首笔且成交
         */
        const val DEAL_STATUS_FIRST_AND_COMPLETED = 1
        /**
         * 首笔且未成交
         */
        const val DEAL_STATUS_FIRST_AND_NOT_COMPLETED = 2

        /**
         * 非首笔且未成交
         */
        const val DEAL_STATUS_NOT_FIRST_AND_NOT_COMPLETED = 3

        /**
         * 非首笔且成交
         */
        const val DEAL_STATUS_NOT_FIRST_AND_COMPLETED = 4
    }
}
