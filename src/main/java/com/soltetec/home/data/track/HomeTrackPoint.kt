/*
 * Groups home-page analytics calls in a companion object, and each one forwards an event name and
 * its properties to SensorsBaseEvent.onEvent. Most event names stay private. CLICK_ICON,
 * ENTER_MESSAGE_CENTER and the two page source values are public so callers can use them.
 */
package com.soltetec.home.data.track

import com.soltetec.base.data.BannerData
import com.sina.ggt.sensorsdata.SensorsBaseEvent

class HomeTrackPoint {

    companion object {

        private const val ENTER_BROADCAST_LESSON_LIST = "enter_broadcast_lesson_list"
        private const val CLICK_PLAY_BACK = "click_playback"
        private const val CLICK_TAB = "click_tab"
        private const val CLICK_TAB_COURSE_PLAN = "course_plan" // 课程规划
        private const val CLICK_TAB_COURSE_PLAYBACK = "course_playback" // 历史直播
        private const val SOURCE_MAIN = "main"
        private const val COURSE_ID = "course_id"



        const val CLICK_ICON = "click_icon"
        const val ENTER_MESSAGE_CENTER = "enter_message_center"
        private const val CLICK_HOME_PAGE_BANNER = "click_home_page_banner"

        const val SOURCE_COURSE_PLAN_PAGE = "course_plan_page"
        const val SOURCE_PLAYBACK_PAGE = "course_playback_page"

        /**
         * 进入直播课列表神策事件
         */
        @JvmStatic
        fun enterBroadcastLessonListEvent() {
            SensorsBaseEvent.onEvent(ENTER_BROADCAST_LESSON_LIST, "source", SOURCE_MAIN)
        }

        /**
         * 点击播放回放神策事件
         */
        @JvmStatic
        fun clickPlaybackEvent(source: String, courseNo: String, title: String) {
            // The array alternates keys and values and is spread into onEvent's vararg parameter,
            // so its order must stay paired.
            val params = arrayOf("source", source, COURSE_ID, courseNo, "title", title)
            SensorsBaseEvent.onEvent(CLICK_PLAY_BACK, *params)
        }

        /**
         * 点击课程规划与历史直播Tab切换神策事件
         */
        @JvmStatic
        fun clickSwitchTabEvent(position: Int) {
            // Only position 0 maps to course_plan. Any other value, such as 1 or -1, maps to
            // course_playback.
            val title = if (position == 0) {
                CLICK_TAB_COURSE_PLAN
            } else {
                CLICK_TAB_COURSE_PLAYBACK
            }
            SensorsBaseEvent.onEvent(CLICK_TAB, "title", title)

        }


        /**
         * 点击主页轮播图神策事件
         */
        fun clickBanner(data: BannerData?, position: String) {
            // A null banner sends nothing, and clickBanner lacks @JvmStatic, so Java callers reach
            // it through Companion. Null title, position and link fields become "". The "type" key
            // takes the banner's own position field, while the "position" key takes the caller's
            // argument.
            data?.let {
                val params = mutableMapOf<String, Any>()
                params["position"] = position
                params["title"] = it.title ?: ""
                params["type"] = it.position ?: ""
                params["url"] = it.link ?: ""
                SensorsBaseEvent.onEvent(CLICK_HOME_PAGE_BANNER, params)
            }
        }
    }
}
