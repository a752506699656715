/*
 * Routes live-room messages to typed hooks that a subclass overrides. After the inherited topic
 * and command check, onMessage compares the cmd field against LiveTopic names and either decodes
 * the data field with Gson into LiveMessage, Course or LiveEvaluationQuestion or reads an integer
 * count, then calls the matching empty hook. onMessageReceived is final and empty, so this class
 * handles messages through onMessage alone.
 */
package app.live.mqtt;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.soltetec.base.data.course.ICourse;
import com.soltetec.liveroom.data.Course;
import com.soltetec.liveroom.data.LiveEvaluationQuestion;
import com.soltetec.liveroom.data.LiveMessage;
import com.soltetec.liveroom.data.PushInfo;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class LiveMessageListener extends TypedMessageListener {


    @Override
    public final void onMessageReceived(Object data) {
    }

    @Override
    public void onMessage(String topic, JSONObject message) {
        if (matches(topic, message)) {

            // Only JSONException is caught below, so a Gson parse failure in any branch but the
            // delInteractTopic one escapes to LiveConnectionManager's callback, which prints it
            // and skips listeners not yet reached.
            try {
                String cmd = message.getString("cmd");
                if (cmd.equals(LiveTopic.messageTopic)
                        || cmd.equals(LiveTopic.coursePeriodDynamicTopic)) {
                    // The data value is turned back into text with toString before Gson reads it;
                    // a missing data key throws JSONException.
                    onLiveMessage(NBSGsonInstrumentation.fromJson(new Gson(), message.get("data").toString(), LiveMessage.class));
                } else if (cmd.equals(LiveTopic.delInteractTopic)) {
                    // Any exception for this command is caught and logged, not just JSONException.
                    try {
                        LiveMessage data = NBSGsonInstrumentation.fromJson(new Gson(), message.get("data").toString(), LiveMessage.class);
                        onChatMessage(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (cmd.equals(LiveTopic.roomInfoTopic)) {
                    LiveMessage data = NBSGsonInstrumentation.fromJson(new Gson(), message.get("data").toString(), LiveMessage.class);
                } else if (cmd.equals(LiveTopic.userCountTopic)) {
                    // Expects data to be an object holding an integer, e.g.
                    // {"cmd":"userCount","data":{"onlineUserCount":12}} calls
                    // onOnlineUserCount(12); a missing key throws JSONException, caught below.
                    onOnlineUserCount(message.getJSONObject("data").getInt("onlineUserCount"));
                } else if (cmd.equals(LiveTopic.roomHitTopic)) {

                } else if (cmd.equals(LiveTopic.modifyPushTypeTopic)) {
                    // Unlike the other branches, PushInfo is decoded from the whole message, cmd
                    // included, not from its data field.
                    onPushInfo(NBSGsonInstrumentation.fromJson(new Gson(), !(message instanceof JSONObject) ? message.toString() : NBSJSONObjectInstrumentation.toString(message), PushInfo.class));
                } else if (cmd.equals(LiveTopic.pointDeliverTopic)) {
                    onPointDeliver();

                } else if (cmd.equals(LiveTopic.lessonInfoTopic)) {

                    Course data = NBSGsonInstrumentation.fromJson(new Gson(), message.get("data").toString(), Course.class);

                    onCourseUpdate(data);
                } else if (cmd.equals(LiveTopic.evaluationQuestionnaireTopic)) {
                    onEvaluationQuestion(NBSGsonInstrumentation.fromJson(new Gson(), message.get("data").toString(), LiveEvaluationQuestion.class));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void onLiveMessage(LiveMessage liveMessage) {
    }

    public void onChatMessage(LiveMessage liveMessage) {
    }

    public void onOnlineUserCount(int count) {
    }

    public void onCourseUpdate(ICourse course) {
    }

    public void onPushInfo(PushInfo info) {
    }

    public void onEvaluationQuestion(LiveEvaluationQuestion question) {
    }

    public void onPointDeliver() {
    }
}
