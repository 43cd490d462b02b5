package com.jalvera.common.feature;

import com.adjust.sdk.AdjustConfig;
import com.jalvera.common.logger.Logger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger member injector for SahiApplication. Fields are assigned after the instance exists, so
 * they cannot be read in the constructor.
 */
@DaggerGenerated
@QualifierMetadata
public final class SahiApplication_MembersInjector implements MembersInjector<SahiApplication> {
    public static void injectAdjustConfig(SahiApplication sahiApplication, AdjustConfig adjustConfig) {
        sahiApplication.adjustConfig = adjustConfig;
    }

    public static void injectLogger(SahiApplication sahiApplication, Logger logger) {
        sahiApplication.logger = logger;
    }
}
