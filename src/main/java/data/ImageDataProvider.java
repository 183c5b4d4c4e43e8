/*
 * Declares a Retrofit interface with no request methods.
 */
package data;

public interface ImageDataProvider {
}
