package com.lorneza.data.level2.dealtickrel

//成交列表
data class FormDetailInfoDeal(
    var dealTime: Long? = null,//成交时间
    var dealPrice: Long? = null,//成交价
    var dealVol: Long? = null,//成交量
    var dealFlag: Long? = null,//成交类型 (1:主买:2:被买:3:主卖:4:被卖) >> FormDetailInfoDeal.MAIN_BUY
    var dealSegmentFlag: Int? = null //成交分笔
) {
    /**
     * Values of dealFlag; these are Int but dealFlag is Long?, so convert before comparing.
     */
    companion object {
        const val MAIN_BUY = 1 //主买
        const val BOUGHT_BUY = 2 //被买
        const val MAIN_SELL = 3 //主卖
        const val BOUGHT_SELL = 4 //被卖
    }
}
