package com.lorneza.data.level2.dealtickrel

//取消列表
data class FormDetailInfoCancel(
    var cancelTime :Long? = null,//取消时间
    var dealVol: Long? = null
)
