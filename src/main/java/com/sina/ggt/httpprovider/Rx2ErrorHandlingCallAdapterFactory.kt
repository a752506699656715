/*
 * Wraps RxJava2CallAdapterFactory so that the reactive types it returns report their errors as
 * ApiError. get asks the wrapped factory for an adapter and keeps its response type. In adapt,
 * errors of Observable, Flowable, Single, Maybe or Completable are swapped through wrap, and any
 * other result passes unchanged.
 */
package com.sina.ggt.httpprovider

import app.base.network.error.ApiError
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.Type

/** RxJava 2 call adapter whose errors arrive as ApiError (with the HTTP response when there was one). */
class Rx2ErrorHandlingCallAdapterFactory private constructor(private val original: RxJava2CallAdapterFactory) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val adapter = original.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = adapter.responseType()
            override fun adapt(call: Call<Any>): Any = when (val result = adapter.adapt(call)) {
                is Observable<*> -> result.onErrorResumeNext { e: Throwable -> Observable.error(wrap(e)) }
                is Flowable<*> -> result.onErrorResumeNext { e: Throwable -> Flowable.error(wrap(e)) }
                is Single<*> -> result.onErrorResumeNext { e: Throwable -> Single.error(wrap(e)) }
                is Maybe<*> -> result.onErrorResumeNext { e: Throwable -> Maybe.error(wrap(e)) }
                is Completable -> result.onErrorResumeNext { e: Throwable -> Completable.error(wrap(e)) }
                else -> result
            }
        }
    }

    /**
     * An ApiError passes through as it is, so errors are not wrapped twice. For an HttpException
     * its response() is passed along; for other errors the response argument is null.
     */
    private fun wrap(e: Throwable): Throwable = if (e is ApiError) e else ApiError(e, (e as? HttpException)?.response())

    companion object {
        // The only way to build one, since the constructor is private. The wrapped factory
        // subscribes calls on the given scheduler.
        @JvmStatic
        fun createWithScheduler(scheduler: Scheduler) =
            Rx2ErrorHandlingCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
    }
}
