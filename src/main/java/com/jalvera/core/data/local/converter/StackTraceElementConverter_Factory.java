/*
 * Creates a StackTraceElementConverter for Dagger by giving its constructor the Json taken from
 * jsonProvider. Every get() call builds a new converter.
 */
package com.jalvera.core.data.local.converter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class StackTraceElementConverter_Factory implements Factory<StackTraceElementConverter> {
    /**
     * get() reads this field without a check, so it must be set before get() runs.
     */
    public Provider<Json> jsonProvider;

    public static StackTraceElementConverter newInstance(Json json) {
        return new StackTraceElementConverter(json);
    }

    @Override // javax.inject.Provider
    public StackTraceElementConverter get() {
        return newInstance(this.jsonProvider.get());
    }
}
