/*
 * A checked throwable that extends Throwable directly, so catch (Exception e) does not catch it;
 * the constructors forward message and cause.
 */
package app.ui.core.error;

public class AppException extends Throwable {

    public AppException() {
        super();
    }

    public AppException(Throwable cause) {
        super(cause);
    }


    public AppException(String detailMessage) {
        super(detailMessage);
    }

    public AppException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
