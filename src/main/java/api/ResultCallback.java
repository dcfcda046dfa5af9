package api;

/**
 * The answer to one request: whether it succeeded, its message, and its data.
 */
public interface ResultCallback {
    void onResult(boolean isSucceed, String msg, Object data);
}
