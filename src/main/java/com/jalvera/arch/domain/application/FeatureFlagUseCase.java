package com.jalvera.arch.domain.application;

import androidx.lifecycle.LiveData;

import com.jalvera.arch.data.DataResource;
import com.jalvera.model.classifieds.entity.FeatureFlagModel;

/**
 * Use case over the feature flag state kept by the application repository.
 */
public interface FeatureFlagUseCase {

    LiveData<DataResource<FeatureFlagModel>> observeFeatureFlag();

    /** The same flag state under the name the legacy screens read it by. */
    default LiveData<DataResource<FeatureFlagModel>> getFeatureFlags() {
        return observeFeatureFlag();
    }

    /**
     * Requests the flags from the repository with the argument true; nothing is returned to the
     * caller.
     */
    void enableFeatureFlag();

}
