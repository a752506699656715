package com.soltetec.base.data.event

/**
 * 付款成功，弹窗点击后的跳转事件
 */
class CoursePayoffEvent(

)
