/*
 * Offers a static helper that sends an analytics event named by the caller, such as the
 * account-opening constant declared here.
 */
package com.soltetec.user.data.track

import com.sina.ggt.sensorsdata.SensorsBaseEvent

class UserTrackPoint {
    companion object {

        const val CLICK_ONLINE_KAI_HU = "click_online_kaihu"
        const val CLICK_STUDENT_CARD = "click_my_student_card"

        /**
         * 点击在线开户和助学卡埋点.
         */
        @JvmStatic
        fun clickOpenAccount(source: String) {

            // The source string is itself the event name, and no properties are attached.
            SensorsBaseEvent.onEvent(source)

        }
    }
}
