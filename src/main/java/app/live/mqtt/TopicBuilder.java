/*
 * Joins three ids with underscores after a "college_" prefix.
 */
package app.live.mqtt;

public class TopicBuilder {
    public static String buildCollegeTopic(String liveId, String roomid, String channelId) {
        return "college_" + liveId + "_" + roomid + "_" + channelId;
    }
}
