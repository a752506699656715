/*
 * Wraps a server Result as an exception so handlers can read its message. When no Result is
 * attached, a fixed default text is returned instead.
 */
package app.net.result;

import app.ui.core.error.AppException;

import com.sina.ggt.httpprovider.entity.Result;

public class ApiException extends AppException {
	public Result errorResult;

	public ApiException(Result result) {
		this.errorResult = result;
	}

	public String getErrorMsg() {
		return errorResult != null ? errorResult.message : "网络异常，请稍后再试";
	}

	public ApiException(Throwable throwable, Result result) {
		// throwable must not be null, since its message is read before the result is stored.
		super(throwable.getMessage(), throwable);
		errorResult = result;
	}

}
