/*
 * Wraps a reply's code, message and update record; only code 1 counts as success.
 */
package com.nortevio.downloadapk.data

data class ResponseResultBody(var code: Int = 0,
                              var message: String? = null,//	返回信息
                              var data: UpdateVersionBean?) {

    fun isNewSuccess(): Boolean = code == 1
}
