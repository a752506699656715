/*
 * Reports two after-class analytics events through SensorsBaseEvent.onEvent, each as an event name
 * plus a property map keyed by wire names; @JvmStatic lets Java callers invoke them directly on
 * the object.
 */
package analytics.event

import com.sina.ggt.sensorsdata.SensorsBaseEvent

object SensorsTracker {

    /**
     * 进入课后几分钟
     *  type 这时间类型
     *  period_no 课程period
     *  questionnaire_id 问卷id
     *  course id 课id
     */
    @JvmStatic
    fun trackPopupEnter(type: String, periodNo: String, qId: String, courseNo: String) {
        // linkedMapOf keeps the properties in the order they are listed here.
        SensorsBaseEvent.onEvent("enter_after_class_popup", linkedMapOf<String, Any>(
            "type" to type,
            "period_no" to periodNo,
            "questionnaire_id" to qId,
            "course_id" to courseNo,
        ))
    }

    /**
     * 评论点击
     * {score} 评分
     * {label_content} 标签内容
     * {evaluation_content} 评价内容
     */
    @JvmStatic
    fun trackCommentClick(score: String, labelContent: String, evaContent: String) {
        SensorsBaseEvent.onEvent("click_comment", linkedMapOf<String, Any>(
            "score" to score,
            "label_content" to labelContent,
            "evaluation_content" to evaContent,
        ))
    }

}
