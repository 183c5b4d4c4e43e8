/*
 * Task body for doAsync: returns a T or throws.
 */
package cai88.common;

public interface Callable<T> {
	T call() throws Exception;
}
