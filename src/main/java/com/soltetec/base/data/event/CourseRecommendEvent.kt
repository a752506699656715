package com.soltetec.base.data.event

/**
 * 功能说明: 课程推荐相关通知事件
 */
class CourseRecommendEvent() {
}
