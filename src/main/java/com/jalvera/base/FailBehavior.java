/*
 * Lists the nine ways to react to a failure: show an error, show a retry or show neither, paired
 * with calling on-failed, closing or neither. Each constant carries its choice as four flags.
 */
package com.jalvera.base;

public enum FailBehavior {
    SHOW_ERROR_AND_OMIT_ERROR(true, false, false, false),
    SHOW_ERROR_AND_CLOSE(true, false, false, true),
    SHOW_ERROR_AND_CALL_ON_FAILED(true, false, true, false),
    SHOW_RETRY_AND_CLOSE(false, true, false, true),
    SHOW_RETRY_AND_CALL_ON_FAILED(false, true, true, false),
    SHOW_RETRY_AND_OMIT_ERROR(false, true, false, false),
    OMIT_ERROR(false, false, false, false),
    CLOSE(false, false, false, true),
    CALL_ON_FAILED(false, false, true, false),;

    public final boolean showError;
    public final boolean showRetry;
    public final boolean callOnFailed;
    public final boolean close;

    /**
     * Arguments are in the order showError, showRetry, callOnFailed, close; e.g. CLOSE is (false,
     * false, false, true), so reordering them would silently swap meanings.
     */
    FailBehavior(boolean showError, boolean showRetry, boolean callOnFailed, boolean close) {
        this.showError = showError;
        this.showRetry = showRetry;
        this.callOnFailed = callOnFailed;
        this.close = close;
    }

}
