/*
 * Turns a Resource<Int> emission into a plain course count on the assigned MeViewModel; model must
 * be set before the first emission.
 */
package com.soltetec.user.ui.me

import androidx.lifecycle.Observer
import app.net.result.Resource
import app.ui.util.NumberUtils

// Publishes the loaded course count, falling back to 0 on error.
class CourseCountObserver<T> : Observer<T> {
    lateinit var model: MeViewModel

    override fun onChanged(resource: T) {
        // Other statuses leave courseCount untouched, so it keeps its last value.
        when ((resource as Resource<Int>).status) {
            Resource.Status.SUCCESS -> model.courseCount.setValue(NumberUtils.orZero(resource.data))
            Resource.Status.ERROR -> model.courseCount.setValue(0)
            else -> {}
        }
    }
}
