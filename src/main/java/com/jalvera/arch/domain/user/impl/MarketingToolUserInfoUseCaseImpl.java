package com.jalvera.arch.domain.user.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.domain.user.MarketingToolUserInfoUseCase;
import com.jalvera.arch.repository.UserRepository;

/**
 * Loads user info by passing the caller's callback straight to UserRepository.fetchMarketingCloud.
 * No checks or changes to the data happen here, so the callback receives exactly what the
 * repository reports.
 */
public class MarketingToolUserInfoUseCaseImpl implements MarketingToolUserInfoUseCase {

    public final UserRepository repository;

    public MarketingToolUserInfoUseCaseImpl(UserRepository repository) {
        this.repository = repository;
    }

    @Override
    public void loadUserInfo(BaseCallback callback) {
        repository.fetchMarketingCloud(callback);
    }
}
