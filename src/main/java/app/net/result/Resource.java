/*
 * Carries one state of a data load: a Status of LOADING, SUCCESS or ERROR, plus a message, payload
 * and numeric code. The static factories fix the code per state: 0 for loading, 200 for success,
 * and the caller's code for errors, with -1 as the default. dispatch and dispatchCallbacks route
 * the current status to exactly one matching callback.
 */
package app.net.result;

import androidx.annotation.Nullable;

/**
 * 标准数据结构
 */
public class Resource<T> {

    public enum Status {
        ERROR,
        LOADING,
        SUCCESS
    }

    public Status status;
    public String message;
    public T data;
    public int code;

    public Resource(Status status, String message, T data, int code) {
        this.status = status;
        this.message = message;
        this.data = data;
        this.code = code;
    }

    public static <T> Resource<T> errorDefault() {
        // Example: errorDefault() yields status ERROR, message null, data null, code -1.
        return error(null, null, -1);
    }

    public static <T> Resource<T> error(String message, @Nullable T data, int code) {
        return new Resource<>(Status.ERROR, message, data, code);
    }

    /**
     * 拷贝一份新的状态数据
     */
    public static <T> Resource<T> copyWithData(Resource orginResource, T data) {
        // Keeps the source's status, message and code but swaps in a new payload, possibly of
        // another type; the source must not be null.
        return new Resource<>(orginResource.status, orginResource.message, data, orginResource.code);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return loadingWithMessage(null, data);
    }

    public static <T> Resource<T> loadingWithMessage(String message, @Nullable T data) {
        return new Resource<>(Status.LOADING, message, data, 0);
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return successWithMessage(null, data);
    }

    public static <T> Resource<T> successWithMessage(@Nullable String message, @Nullable T data) {
        return new Resource<>(Status.SUCCESS, message, data, 200);
    }

    /**
     * 分发状态
     */
    public void dispatch(ResultCallback resultCallback) {
        // status must not be null, or the enum switch throws a NullPointerException.
        switch (status) {
            case LOADING:
                resultCallback.onStart();
                break;
            case SUCCESS:
                resultCallback.onSuccess();
                break;
            case ERROR:
                resultCallback.onError();
                break;
        }
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Status getStatus() {
        return status;
    }

    public boolean isTokenExpired() {
        // Compares against one fixed value only; errorDefault (-1), loading (0) and success (200)
        // results all return false.
        return code == -200028;
    }

    public interface Action2 {
        void call();
    }

    /**
     * 分发状态，通过Action2回调分别处理各个状态
     */
    public void dispatchCallbacks(Action2 loadingAction, Action2 successAction, Action2 errorAction) {
        // Only the action for the current status is invoked, so the other two may be null.
        switch (status) {
            case LOADING:
                loadingAction.call();
                break;
            case SUCCESS:
                successAction.call();
                break;
            case ERROR:
                errorAction.call();
                break;
        }
    }
}
