package com.jalvera.arch.domain.user;

/**
 * Contract that answers whether the current user counts as a corporate account.
 */
public interface IsCorporateUseCase {
    boolean isCorporate();
}
