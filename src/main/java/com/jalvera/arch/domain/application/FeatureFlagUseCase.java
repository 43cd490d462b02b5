package com.jalvera.arch.domain.application;

import androidx.lifecycle.LiveData;

/**
 * Use case over the feature flag state kept by the application repository.
 */
public interface FeatureFlagUseCase {

    LiveData observeFeatureFlag();

    /**
     * Requests the flags from the repository with the argument true; nothing is returned to the
     * caller.
     */
    void enableFeatureFlag();

}
