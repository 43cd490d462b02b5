package com.jalvera.base;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.repository.ApplicationRepository;
import com.jalvera.model.classifieds.entity.FeatureFlagModel;

/**
 * The A/B tests the legacy screens ask the application about. The login design test is the social
 * sign-in variant of the remote feature flags (isSocialSignInNewDesign).
 */
public class AbTestService {

    private final ApplicationRepository applicationRepository;

    public AbTestService(ApplicationRepository applicationRepository) {
        this.applicationRepository = applicationRepository;
    }

    /**
     * Calls back true for the new login design and false for the legacy one; null while the flags
     * are not loaded yet (asking for them starts the fetch).
     */
    public void fetchLoginDesignAbTest(BaseCallback<Boolean> callback) {
        DataResource<FeatureFlagModel> flags = applicationRepository.getFeatureFlags().getValue();
        FeatureFlagModel featureFlags = flags != null ? flags.getData() : null;
        callback.onSuccess(featureFlags != null ? featureFlags.isSocialSignInNewDesign() : null);
    }
}
