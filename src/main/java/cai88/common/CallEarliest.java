/*
 * Callback run before the task body; it may throw.
 */
package cai88.common;

public interface CallEarliest<T> {
	void onCallEarliest() throws Exception;
}
