/*
 * Builds subscriptions to a course's live-message topic. The two public builders derive the topic
 * from course, period and lesson numbers, store it and a set of commands on the listener, then
 * delegate to createRequest, which wraps both in a Subscription and registers the listener with
 * the shared connection manager.
 */
package app.live.mqtt

object RequestBuilder {
fun createRequest(listener: TypedMessageListener<*>, topic: String): Subscription {
    val subscription = Subscription()
    subscription.setTopics(topic)
    subscription.listener = listener
    LiveConnectionManager.getInstance().subscribe(listener, topic)
    return subscription
}

fun createLessonRequest(courseNo: String, periodNo: String, lesson: String, listener: TypedMessageListener<*>): Subscription {
    val topic = TopicBuilder.buildCollegeTopic(courseNo, periodNo, lesson)
    listener.setTopics(topic)
    listener.setCommands(LiveTopic.messageTopic,
            LiveTopic.userCountTopic,
            LiveTopic.coursePeriodDynamicTopic,
            LiveTopic.modifyPushTypeTopic,
            LiveTopic.delInteractTopic,
            LiveTopic.evaluationQuestionnaireTopic)
    return createRequest(listener, topic)
}

fun createPeriodRequest(courseNo: String?, periodNo: String?, lesson: String?, listener: TypedMessageListener<*>): Subscription {
    val topic = TopicBuilder.buildCollegeTopic(courseNo, periodNo, lesson)
    listener.setTopics(topic)
    // Unlike the lesson builder, this one asks for lesson info only, and its ids may be null.
    listener.setCommands(LiveTopic.lessonInfoTopic)
    return createRequest(listener, topic)
}
}
