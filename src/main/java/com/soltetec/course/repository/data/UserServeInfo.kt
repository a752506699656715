/*
 * Groups ServeInfo entries with type fields; the list defaults to empty, not null.
 */
package com.soltetec.course.repository.data

data class UserServeInfo(
    var serveInfoList : List<ServeInfo>? = emptyList(),

    var serverType: Int? = 0,

    var serverTypeName: String? = "",

    var isAdvertisement : Boolean? = false,

    var serverTypeTitle : String? = ""

)
