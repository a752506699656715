/*
 * Sends analytics events through SensorsBaseEvent for the news section: banner, tab and share
 * clicks, page entries, and a column exit with its stay time. Map-based events use LinkedHashMap
 * so their properties keep insertion order. The other events pass alternating key and value
 * arguments.
 */
package news.information

import live.room.util.TimeUtils
import com.soltetec.base.data.BannerData
import com.soltetec.news.repository.data.InformationFlashData
import com.sina.ggt.sensorsdata.SensorsBaseEvent

object InformationTracker {

    fun trackBannerClick(data: BannerData?, pos: String, tabId: String) {
        // A null banner sends no event at all.
        if (data == null) return
        val map = LinkedHashMap<String, Any?>()
        map["position"] = pos
        map["title"] = data.title
        map["type"] = "hyc_app_zx_banner_$tabId"
        map["url"] = data.link
        SensorsBaseEvent.onEvent("click_home_page_banner", map)
    }

    fun trackTabClick(title: String, tabId: String, rank: String) {
        SensorsBaseEvent.onEvent("click_zixun_tab", "title", title, "tab_id", tabId, "rank", rank)
    }

    fun trackColumnEnter(title: String?, columnId: String?, subjectId: String?, subjectName: String?,source:String?) {
        val map = LinkedHashMap<String, Any?>()
        // Title and column id are sent as empty strings when null. Subject fields are left out
        // when null or empty. Source is sent even when it is null.
        map["title"] = title ?: ""
        map["column_id"] = columnId ?: ""
        if (!subjectId.isNullOrEmpty()) {
            map["subject_id"] = subjectId
        }
        if (!subjectName.isNullOrEmpty()) {
            map["subject_name"] = subjectName
        }
        map["source"] = source
        SensorsBaseEvent.onEvent("enter_column_page", map)
    }

    fun trackSubjectEnter(subjectId: String?, subjectName: String?, source: String?) {
        SensorsBaseEvent.onEvent("enter_subject_page", "subject_id", subjectId, "subject_name", subjectName, "source", source)
    }

    fun trackZixunEnter(source: String) {
        SensorsBaseEvent.onEvent("enter_zixun_page", "source", source)
    }

    fun trackKxEnter(source: String?) {
        // A null or empty source is reported as "other".
        SensorsBaseEvent.onEvent("enter_zixun_kx_page", "source", if (source.isNullOrEmpty()) "other" else source)
    }

    fun trackColumnExit(stayTime: Long) {
        val map = LinkedHashMap<String, Any?>()
        map["stay_time"] = TimeUtils.elapsedSeconds(stayTime)
        SensorsBaseEvent.onEvent("exit_column_list", map)
    }

    fun trackShare(data: InformationFlashData?) {
        SensorsBaseEvent.onEvent("click_share", buildFlashParams(data))
    }

    /**
     * A null item gives an empty map, so click_share is then sent with no properties. Otherwise
     * title and news id fall back to empty strings.
     */
    fun buildFlashParams(data: InformationFlashData?): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        if (data != null) {
            map["source"] = "724"
            map["title"] = data.title ?: ""
            map["news_id"] = data.newsId ?: ""
        }
        return map
    }
}
