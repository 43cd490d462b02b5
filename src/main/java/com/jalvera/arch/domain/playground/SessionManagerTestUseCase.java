/*
 * Declares three empty callback interfaces inside SessionManagerTestUseCase, each inheriting
 * everything from BaseUseCaseCallback and differing only as a type.
 */
package com.jalvera.arch.domain.playground;

import com.jalvera.arch.domain.BaseUseCaseCallback;

public interface SessionManagerTestUseCase {

    interface InitialRequestCallback extends BaseUseCaseCallback {
    }

    interface CorruptedAuthCallback extends BaseUseCaseCallback {
    }

    interface AfterCorruptedAuthCallback extends BaseUseCaseCallback {
    }
}
