package flc.ast;

/**
 * Told once whether an ad step (such as the SDK start) succeeded.
 */
public interface AdLoadCallback {
    void onResult(boolean success);
}
