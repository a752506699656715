/*
 * Supplies pages of sound course items for the main list by calling getCourseList and mapping each
 * Result to a plain list.
 */
package com.soltetec.sound.ui.viewmodel

import app.sound.api.SoundApiHolder
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.sound.data.SoundMainResponse
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import io.reactivex.functions.Function

class SoundMainViewModel : LifecycleViewModel() {

    fun loadPage(page: Int): Observable<List<Any>> {
        return SoundApiHolder.getApi().getCourseList(page, 0)
            .map(ResponseMapper)
    }

    /**
     * Any unsuccessful response, missing data or empty list becomes a new empty ArrayList. As a
     * result, failed pages and empty pages look the same to the list widget.
     */
    private object ResponseMapper : Function<Result<SoundMainResponse>, List<Any>> {
        override fun apply(it: Result<SoundMainResponse>): List<Any>? {
            return if (it.isNewSuccess && it.data != null &&
                it.data?.data != null && it.data?.data?.isEmpty()?.not() == true
            ) {
                it.data?.data
            } else ArrayList()
        }
    }

}
