/*
 * Error hook that use-case callbacks extend; the fully qualified Error avoids java.lang.Error.
 */
package com.jalvera.arch.domain;

public interface BaseUseCaseCallback {
    void onError(com.jalvera.arch.data.Error error);
}
