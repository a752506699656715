/*
 * Pairs a nullable id with an Android View; as a plain class, two instances are equal only when
 * they are the same object.
 */
package com.soltetec.course.repository.data

import android.view.View

class VipTabViewBean(var id: String?, var view: View)
