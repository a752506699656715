/*
 * Maps each web action string to an enum constant, and ActionHandler switches on the result.
 */
package app.web.bridge

import android.annotation.SuppressLint

enum class ActionType(val type: String) {

	None("0"),

	Login ("action:toLogin"),

	GoMiniProgram("action:toMiniProgram"),

	JumpNativeBrowser("action:toBrowser"),

	NATIVE_LINK("action:toAppUrl"),

	TOKEN_EXPIRED("action:tokenInvalid"),

	MEDIA_PAUSE("action:pauseMedia"),

	NETWORK_TYPE("action:netWorkType"),

	CLOSE_FLOAT_WINDOW("action:closeMediaModal"),

	KEEP_IMAGE_IN_STORAGE("action:keepImg"),

	/**
	 * H5向APP请求相关参数
	 */
	GET_PARAMETER("action:nativeParams"),

	/**
	 * 关闭活动
	 */
	WEB_BACK("action:toBack"),

	/**
	 * 查看隐私协议
	 */
	OPEN_PRIVACY("action:openPrivacy"),

	/**
	 * 获取隐私协议内容高度
	 */
	OPEN_PRIVACY_CONTENT_HEIGHT("action:privacyContentHeight");

	@SuppressLint("DefaultLocale")
	companion object {

		/**
		 * Scans every constant and compares exactly and case-sensitively. Any string that matches
		 * no constant yields None.
		 */
		fun find(value: String): ActionType {
			values().forEach {
				if (value == it.type) {
					return it
				}
			}
			return None
		}

		/**
		 * Static alias of find, so Java callers can reach it without the Companion reference.
		 */
		@JvmStatic
		fun fromValue(value: String): ActionType = find(value)

	}

}
