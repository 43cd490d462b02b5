/*
 * Starts a stats fetch by forwarding requestMyStats() to UserRepository.fetchMyStat(). It takes no
 * callback and returns nothing, so the caller gets no result from this call itself.
 */
package com.jalvera.arch.domain.account.impl;

import com.jalvera.arch.domain.account.MyStatRequestTriggerUseCase;
import com.jalvera.arch.repository.UserRepository;

public class MyStatRequestTriggerUseCaseImpl implements MyStatRequestTriggerUseCase {

    public final UserRepository repository;

    public MyStatRequestTriggerUseCaseImpl(UserRepository userRepository) {
        this.repository = userRepository;
    }

    @Override
    public void requestMyStats() {
        repository.fetchMyStat();
    }
}
