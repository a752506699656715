/*
 * Turns any stream error into a Result and an ApiException for subclasses. For an HttpException,
 * or an ApiError with a response, the raw error body is read and parsed as JSON into a Result. An
 * ApiException contributes its own Result. Any other error keeps a default Result with code 1.
 * onError is final, so subclasses react by overriding onApiError, which by default only logs.
 */
package app.net.result;

import android.text.TextUtils;

import logging.Logger;
import app.base.network.error.ApiError;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sina.ggt.httpprovider.entity.Result;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

import stream.StreamSubscriber;

@NBSInstrumented
public abstract class ErrorHandlingSubscriber<T> extends StreamSubscriber<T> {

	@Override
	public void onCompleted() {
	}

	@Override
	public final void onError(final Throwable e) {
		String errorBodyStr = null;
		// Default outcome when nothing better is found: code 1 and no message.
		Result errorResult = new Result<>();
		errorResult.code = 1;

		try {
			e.printStackTrace();

			if (e instanceof HttpException || e instanceof ApiError) {
				ResponseBody errorBody = null;
				try {
					if (e instanceof HttpException) {
						errorBody = ((HttpException) e).response().errorBody();
					} else if (e instanceof ApiError && ((ApiError) e).getResponse() != null) {
						errorBody = ((ApiError) e).getResponse().errorBody();
					}
					if (errorBody != null) {
						// string() consumes the body, so it can be read only once; an IOException
						// here is printed and the default result kept.
						errorBodyStr = errorBody.string();
					}
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			} else if (e instanceof ApiException) {
				// May be null if that ApiException was built without a Result.
				errorResult = ((ApiException) e).errorResult;
			}

			// A non-empty body replaces the current result; malformed JSON throws into the outer
			// catch, leaving errorResult unchanged.
			if (!TextUtils.isEmpty(errorBodyStr)) {
				Gson gson = new Gson();
				errorResult = NBSGsonInstrumentation.fromJson(gson, errorBodyStr, Result.class);
			}
		} catch (final Throwable throwable) {
			try {
				throwable.printStackTrace();
			} catch (final Throwable t) {
				try {
					deliverResult(errorResult);
					onApiError(new ApiException(e, errorResult));
				} catch (final Throwable t1) {
					t1.printStackTrace();
				}

				throw t;
			}
		}

		// Reached on normal paths; exceptions from the subclass callbacks are printed, not
		// rethrown, so they never escape onError.
		try {
			deliverResult(errorResult);
			onApiError(new ApiException(e, errorResult));
		} catch (final Throwable throwable) {
			throwable.printStackTrace();
		}
	}

	public final void deliverResult(Result errorResult) {
	}

	public void onApiError(ApiException e) {
		Logger.debugWithTag("NBSubscriber","--onError");
	}


}
