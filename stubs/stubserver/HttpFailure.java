// Stand-in for the app's server: an HTTP error reply (status code and message) raised by a handler or the router.
package stubserver;

public class HttpFailure extends RuntimeException {
    final int code;

    public HttpFailure(int code, String message) {
        super(message);
        this.code = code;
    }
}
