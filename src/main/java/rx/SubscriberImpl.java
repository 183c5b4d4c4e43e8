package rx;

/**
 * Subscriber with empty onCompleted and onError, so that callers override only onNext.
 */
public abstract class SubscriberImpl<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
