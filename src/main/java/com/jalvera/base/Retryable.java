package com.jalvera.base;

/**
 * Retry hooks for a failed operation, each receiving the ui that runs the retry.
 */
interface Retryable {
    void onRetry(BaseUi ui);
    void onRetryFailed(BaseUi ui);
    Exception getException();
}
