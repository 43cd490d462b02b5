/*
 * Trigger for a stats request that takes no arguments and returns no result or callback.
 */
package com.jalvera.arch.domain.account;

public interface MyStatRequestTriggerUseCase {
    void requestMyStats();
}
