/*
 * Event name constants; \$ yields a literal dollar sign, not a string template.
 */
package com.sina.ggt.sensorsdata

object EventName {
    const val EVENT_NAME_CLICK = "NativeAppClick"//点击
    const val EVENT_NAME_VIEW_SCREEN = "\$AppViewScreen"//浏览
}
