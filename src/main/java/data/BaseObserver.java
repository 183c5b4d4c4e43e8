package data;

import rx.SubscriberImpl;

/**
 * Subscriber whose results arrive in onNext1; onError and onComplete are optional.
 */
public abstract class BaseObserver<T> extends SubscriberImpl<T> {

    protected abstract void onNext1(T t);

    @Override
    public void onNext(T t) {
        onNext1(t);
    }

    @Override
    public void onCompleted() {
        onComplete();
    }

    public void onComplete() {
    }
}
