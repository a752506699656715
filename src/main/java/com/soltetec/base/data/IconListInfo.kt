/*
 * Plain holder for an icon entry, with its fields kept as nullable strings.
 */
package com.soltetec.base.data

class IconListInfo(
  var iconUrl: String? = "",
  var image: String? = "",
  var name: String? = "",
  var code: String? = "",
  var jumpType: String? = "",
  var content: String? = "",
  var positionType: String? = "",
  var isNeedLogin: String? = "",
  var sourceId: Int? = 0
) {

  /**
   * Login is required only when the string is exactly "1".
   */
  fun isNeedLogin(): Boolean {
    return "1" == isNeedLogin
  }
}
