package com.sina.ggt.sensorsdata

object SensorsDataAttrName {
    /**
     * These strings are the property keys themselves. Editing a value changes the recorded key,
     * while renaming a constant does not.
     */
    const val TYPE = "type"//入口类型
    const val POSITION = "position"//入口位置
    const val TAG = "tag"//标签
    const val CODE = "code"//股票代码
    const val TITLE = "title"//标题
    const val COLUMN_NAME = "column_name"//小课堂

    const val COLUMN_ID = "column_id"
    const val STATUS = "status"// 上课/预习
    const val SUBJECT_NAME = "subject_name"
    const val SUBJECT_ID = "subject_id"

    const val STAY_TIME = "staytime"//停留时长
    const val SOURCE = "source"//来源
    const val RANK = "rank"//股神排名
    const val URL = "url"//股神排名链接

    const val ROOM_ID = "room_id"// 房间编码
    const val ROOM_NAME = "room_name" // 房间名称

    const val NEWS_ID = "news_id" // 文章 id
    const val PUBLISHER_ID = "publisher_id"// 用户 id
    const val PUBLISHER_NAME = "publisher_name"// 用户名称
    /**
     * This is the same string as SensorsDataPageName.MARKET, but here it is used as an attribute
     * key.
     */
    const val MARKET = "market"// 行情

    // 课程相关参数
    const val COURSE_ID = "course_id" //课程 ID
    const val COURSE_NAME = "course_name"//课程名称
}
