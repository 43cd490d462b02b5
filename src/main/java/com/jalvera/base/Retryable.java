/*
 * Retry hooks for a screen: retry, report a failed retry, expose the exception.
 */
package com.jalvera.base;

interface Retryable<R extends BaseUi> {
    void onRetry(R ui);
    void onRetryFailed(R ui);
    Exception getException();
}
