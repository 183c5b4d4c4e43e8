package cai88.interfaces;

/**
 * Hands an asynchronous result back to the caller.
 */
public interface Callback<T> {
    void onCallback(T result);
}
