package com.lorneza.data.level2.dealtickrel

//表单详细数据
data class FormDetailInfo(
    var fromId: Long? = null, //表单记录号
    var tradingDay: Long? = null, //交易日
    var currentStatus: Int? = null,//当前状态
    var entrustVol: Long? = null,//委托量
    var waitQueenVol: Long? = null,//前面剩余量
    var entrustTime: Long? = null,//委托时间
    var entrustPrice: Long? = null,//委托价

    var dealList: List<FormDetailInfoDeal>? = null,

    var cancelList: List<FormDetailInfoCancel>? = null

)
