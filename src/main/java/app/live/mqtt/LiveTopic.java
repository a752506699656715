/*
 * Command names that LiveMessageListener compares against the cmd field of incoming JSON; the
 * fields are mutable statics, so reassigning one changes which command that branch matches.
 */
package app.live.mqtt;

public class LiveTopic {

    public static String roomInfoTopic = "roominfo";

    public static String modifyPushTypeTopic = "modifypushtype";


    public static String messageTopic = "message";


    public static String userCountTopic = "userCount";


    public static String roomHitTopic = "roomhit";

    public static String coursePeriodDynamicTopic = "courseperioddynamic";


    public static String lessonInfoTopic = "lessoninfo";

    public static String evaluationQuestionnaireTopic = "evaluationQuestionnaire";

    public static String delInteractTopic = "delinteract";

    public static String pointDeliverTopic = "pointDeliver";
}
