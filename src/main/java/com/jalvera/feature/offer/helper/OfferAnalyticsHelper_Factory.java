/*
 * Creates an OfferAnalyticsHelper from an AnalyticsLogger and a SahiSession. Unlike the view-model
 * factories in this feature, it performs no member injection after construction.
 */
package com.jalvera.feature.offer.helper;

import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.session.SahiSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferAnalyticsHelper_Factory implements Factory<OfferAnalyticsHelper> {
    public Provider<AnalyticsLogger> analyticsLoggerProvider;
    public Provider<SahiSession> sahiSessionProvider;

    @Override
    public OfferAnalyticsHelper get() {
        // Each call queries the logger provider, then the session provider, and returns a new
        // helper, so both provider fields must already be assigned.
        return newInstance(this.analyticsLoggerProvider.get(), this.sahiSessionProvider.get());
    }

    public static OfferAnalyticsHelper newInstance(AnalyticsLogger analyticsLogger, SahiSession sahiSession) {
        return new OfferAnalyticsHelper(analyticsLogger, sahiSession);
    }
}
