/*
 * Computes a result of type T given an IProgressListener, letting any exception propagate to the
 * caller.
 */
package cai88.common;

public interface ProgressCallable<T>
{
    T call(IProgressListener listener) throws Exception;
}
