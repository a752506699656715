/*
 * A property delegate that, after every assignment, calls hidePlayBtn for false and showPlayBtn
 * for true, even when the value is unchanged.
 */
package com.soltetec.alrivan.ui.widget

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PlayBtnVisibilityObserver(initialValue: Boolean, private val view: MicroRecordCoverView) :
    ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        when {
            !newValue -> view.hidePlayBtn()
            newValue -> view.showPlayBtn()
        }
    }
}
