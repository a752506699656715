package stream;

import rx.Subscriber;

/** An RxJava 1 subscriber of a request stream; subclasses handle its items, errors and end. */
public abstract class StreamSubscriber<T> extends Subscriber<T> {
}
