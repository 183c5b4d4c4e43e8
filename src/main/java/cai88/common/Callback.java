/*
 * Receives the task's result of type T.
 */
package cai88.common;

public interface Callback<T> {
	void onCallback(T result);
}
