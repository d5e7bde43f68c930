/*
 * The three show methods differ only in where the dialog text comes from: a default, a string
 * resource or a plain string. The two toast methods likewise take either text or a resource ID.
 */
package app.common;

/**
 * A screen that can show a wait dialog and short messages: the base activity and fragments
 * implement it, and the loading transformers drive it around a request.
 */
public interface LoadingView {

    /**
     * Shows the wait dialog with the default waiting text.
     */
    void showProgress(boolean cancelable);

    /**
     * Shows the wait dialog with a text from a string resource.
     */
    void showProgressRes(int msgResId, boolean cancelable);

    /**
     * Shows the wait dialog with a text.
     */
    void showProgressMessage(String message, boolean cancelable);

    /**
     * Hides the wait dialog.
     */
    void dismissProgress();

    void showToastText(CharSequence message);

    void showToastRes(int messageRes);
}
