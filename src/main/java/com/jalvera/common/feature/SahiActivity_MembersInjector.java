/*
 * Fills six dependency fields on a SahiActivity that already exists. injectMembers reads each
 * stored Provider and passes the value to a matching static setter, which writes the field
 * directly. The constructor only keeps the providers, so nothing is resolved until injectMembers
 * runs. The static setters can also be called on their own to put one object into one field.
 */
package com.jalvera.common.feature;

import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.logger.AdjustLifecycleObserver;
import com.jalvera.common.logger.ShakeDetectionLifecycleObserver;
import com.jalvera.common.security.SiftLifecycleObserver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SahiActivity_MembersInjector<VM extends SahiViewModel> implements MembersInjector<SahiActivity<VM>> {
    /**
     * Providers are held rather than values, so each injectMembers call asks them again. Whether
     * it gets the same object each time depends on how each provider is bound.
     */
    private final Provider<AppConfigProvider> appConfigProviderProvider;

    private final Provider<LegacyAppBridgeProvider> legacyAppBridgeProviderProvider;

    private final Provider<LegacyAppNavigatorProvider> legacyAppNavigatorProviderProvider;

    private final Provider<AdjustLifecycleObserver> adjustLifecycleObserverProvider;

    private final Provider<SiftLifecycleObserver> siftLifecycleObserverProvider;

    private final Provider<ShakeDetectionLifecycleObserver> shakeDetectionLifecycleObserverProvider;

    /**
     * Only stores the six providers and never calls get(), so building this object resolves no
     * dependency and cannot fail on one.
     */
    public SahiActivity_MembersInjector(Provider<AppConfigProvider> appConfigProviderProvider,
            Provider<LegacyAppBridgeProvider> legacyAppBridgeProviderProvider,
            Provider<LegacyAppNavigatorProvider> legacyAppNavigatorProviderProvider,
            Provider<AdjustLifecycleObserver> adjustLifecycleObserverProvider,
            Provider<SiftLifecycleObserver> siftLifecycleObserverProvider,
            Provider<ShakeDetectionLifecycleObserver> shakeDetectionLifecycleObserverProvider) {
        this.appConfigProviderProvider = appConfigProviderProvider;
        this.legacyAppBridgeProviderProvider = legacyAppBridgeProviderProvider;
        this.legacyAppNavigatorProviderProvider = legacyAppNavigatorProviderProvider;
        this.adjustLifecycleObserverProvider = adjustLifecycleObserverProvider;
        this.siftLifecycleObserverProvider = siftLifecycleObserverProvider;
        this.shakeDetectionLifecycleObserverProvider = shakeDetectionLifecycleObserverProvider;
    }

    @Override
    public void injectMembers(SahiActivity<VM> instance) {
        // Values are fetched and written one at a time in this order. If a get() throws, fields
        // set by the earlier lines keep their new values and the later fields are left as they
        // were. A null instance only fails inside the first setter, after the config provider's
        // get() has already run.
        injectAppConfigProvider(instance, appConfigProviderProvider.get());
        injectLegacyAppBridgeProvider(instance, legacyAppBridgeProviderProvider.get());
        injectLegacyAppNavigatorProvider(instance, legacyAppNavigatorProviderProvider.get());
        injectAdjustLifecycleObserver(instance, adjustLifecycleObserverProvider.get());
        injectSiftLifecycleObserver(instance, siftLifecycleObserverProvider.get());
        injectShakeDetectionLifecycleObserver(instance, shakeDetectionLifecycleObserverProvider.get());
    }

    /**
     * The setters take the raw SahiActivity type, so they work for an activity with any view model
     * type. They assign the field directly, so that field must be visible from this package.
     */
    public static void injectAdjustLifecycleObserver(SahiActivity sahiActivity, AdjustLifecycleObserver adjustLifecycleObserver) {
        sahiActivity.adjustLifecycleObserver = adjustLifecycleObserver;
    }

    public static void injectAppConfigProvider(SahiActivity sahiActivity, AppConfigProvider appConfigProvider) {
        sahiActivity.appConfigProvider = appConfigProvider;
    }

    public static void injectLegacyAppBridgeProvider(SahiActivity sahiActivity, LegacyAppBridgeProvider legacyAppBridgeProvider) {
        sahiActivity.legacyAppBridgeProvider = legacyAppBridgeProvider;
    }

    public static void injectLegacyAppNavigatorProvider(SahiActivity sahiActivity, LegacyAppNavigatorProvider legacyAppNavigatorProvider) {
        sahiActivity.legacyAppNavigatorProvider = legacyAppNavigatorProvider;
    }

    public static void injectShakeDetectionLifecycleObserver(SahiActivity sahiActivity, ShakeDetectionLifecycleObserver shakeDetectionLifecycleObserver) {
        sahiActivity.shakeDetectionLifecycleObserver = shakeDetectionLifecycleObserver;
    }

    public static void injectSiftLifecycleObserver(SahiActivity sahiActivity, SiftLifecycleObserver siftLifecycleObserver) {
        sahiActivity.siftLifecycleObserver = siftLifecycleObserver;
    }
}
