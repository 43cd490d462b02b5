package com.jalvera.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

/**
 * This factory has no inputs, so a single shared INSTANCE serves all callers. Each get() still
 * calls provideJson again.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RemoteModule_ProvideJsonFactory implements Factory<Json> {

    public static final class InstanceHolder {
        public static final RemoteModule_ProvideJsonFactory INSTANCE = new RemoteModule_ProvideJsonFactory();
    }

    /**
     * Every call asks RemoteModule.INSTANCE.provideJson for a value. Whether callers share one
     * Json depends on how this factory is used.
     */
    public static Json proxyProvideJson() {
        return (Json) Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.provideJson());
    }

    @Override // javax.inject.Provider
    public Json get() {
        return proxyProvideJson();
    }
}
