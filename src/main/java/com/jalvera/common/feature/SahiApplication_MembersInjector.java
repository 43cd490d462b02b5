/*
 * Sets the Adjust configuration and the logger on an existing SahiApplication. When injectMembers
 * runs, it takes each value from its stored Provider and passes it to a static setter that writes
 * the field.
 */
package com.jalvera.common.feature;

import com.adjust.sdk.AdjustConfig;
import com.jalvera.common.logger.Logger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SahiApplication_MembersInjector implements MembersInjector<SahiApplication> {
    private final Provider<AdjustConfig> adjustConfigProvider;

    private final Provider<Logger> loggerProvider;

    public SahiApplication_MembersInjector(Provider<AdjustConfig> adjustConfigProvider,
            Provider<Logger> loggerProvider) {
        this.adjustConfigProvider = adjustConfigProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public void injectMembers(SahiApplication instance) {
        // The config is fetched and written before the logger is asked for, so if the logger
        // provider's get() throws, the config field stays set.
        injectAdjustConfig(instance, adjustConfigProvider.get());
        injectLogger(instance, loggerProvider.get());
    }

    /**
     * Each setter is a plain field write, so it can be called on its own to place one object
     * without touching the other field.
     */
    public static void injectAdjustConfig(SahiApplication sahiApplication, AdjustConfig adjustConfig) {
        sahiApplication.adjustConfig = adjustConfig;
    }

    public static void injectLogger(SahiApplication sahiApplication, Logger logger) {
        sahiApplication.logger = logger;
    }
}
