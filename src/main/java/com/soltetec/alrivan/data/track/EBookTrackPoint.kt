/*
 * Reports e-book tracking events by passing an event name and key/value pairs to
 * SensorsBaseEvent.onEvent, turning null arguments into empty strings before sending.
 */
package com.soltetec.alrivan.data.track

import com.sina.ggt.sensorsdata.SensorsBaseEvent

const val CLICK_EBOOK_CONTENTS = "click_ebook_contents"

const val CLICK_EBOOK = "click_ebook"

const val ENTER_EBOOK_LIST = "enter_ebook_list"


// 点击电子书
const val EBOOK_ID = "ebook_id"

const val JURISDICTION = "jurisdiction"

const val FREE = "free"

const val BASIC_COURSE = "basic_course"

const val ADVANCED_COURSE = "advanced_course"


// 点击电子书目录
fun clickEBookContentsSensor(videoId: String?){
    SensorsBaseEvent.onEvent(
        CLICK_EBOOK_CONTENTS,
        EBOOK_ID, "${videoId?: ""}"
    )
}

/**
 * The science argument is sent under the JURISDICTION key, beside the e-book id.
 */
fun clickEBookSensor(videoId: String?, science: String?){
    SensorsBaseEvent.onEvent(
        CLICK_EBOOK,
        EBOOK_ID, "${videoId?: ""}",
        JURISDICTION, "${science?: ""}"
    )
}


/**
 * SOURCE is declared in LiveMicroTrackPoint.kt in this package.
 */
fun enterEBookListSensor(source: String?){
    SensorsBaseEvent.onEvent(
        ENTER_EBOOK_LIST,
        SOURCE, "${source?: ""}"
    )
}
