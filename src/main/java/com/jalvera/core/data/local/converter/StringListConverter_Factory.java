/*
 * Creates a StringListConverter for Dagger from the Json supplied by jsonProvider. Each get() call
 * builds a new converter.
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
public final class StringListConverter_Factory implements Factory<StringListConverter> {
    /**
     * get() reads this field with no null check, so it needs a provider first.
     */
    public Provider<Json> jsonProvider;

    public static StringListConverter newInstance(Json json) {
        return new StringListConverter(json);
    }

    @Override // javax.inject.Provider
    public StringListConverter get() {
        return newInstance(this.jsonProvider.get());
    }
}
