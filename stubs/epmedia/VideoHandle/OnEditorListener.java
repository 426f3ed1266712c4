/* Stand-in for EpMedia's OnEditorListener (VideoHandle): told the progress and the end of an edit. */
package VideoHandle;

public interface OnEditorListener {

    void onSuccess();

    void onFailure();

    /** From 0 to 1. */
    void onProgress(float progress);
}
