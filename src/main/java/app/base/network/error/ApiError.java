package app.base.network.error;

import retrofit2.Response;

/** A failed API call; the HTTP response when there was one. */
public class ApiError extends RuntimeException {
    private final Response<?> response;

    public ApiError(Throwable cause, Response<?> response) {
        super(cause);
        this.response = response;
    }

    public Response<?> getResponse() {
        return response;
    }
}
