/*
 * Implements the feature flag use case by handing both calls straight to the application
 * repository. Observing returns the LiveData from getFeatureFlagsIfStale(), and enabling calls
 * getFeatureFlags(true) and passes nothing back to the caller.
 */
package com.jalvera.arch.domain.application;

import androidx.lifecycle.LiveData;

import com.jalvera.arch.data.DataResource;
import com.jalvera.model.classifieds.entity.FeatureFlagModel;

import com.jalvera.arch.repository.ApplicationRepository;

import javax.inject.Singleton;

@Singleton
public class FeatureFlagUseCaseImpl implements FeatureFlagUseCase {

    public final ApplicationRepository repository;

    public FeatureFlagUseCaseImpl(ApplicationRepository repository) {
        this.repository = repository;
    }

    @Override
    public LiveData<DataResource<FeatureFlagModel>> observeFeatureFlag() {
        return repository.getFeatureFlagsIfStale();
    }

    @Override
    public void enableFeatureFlag() {
        repository.getFeatureFlags(true);
    }
}
