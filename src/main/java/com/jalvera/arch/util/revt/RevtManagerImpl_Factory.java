/*
 * Builds RevtManagerImpl instances for dependency injection: get takes a Context from
 * contextProvider and hands it to newInstance, which calls the constructor directly.
 */
package com.jalvera.arch.util.revt;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class RevtManagerImpl_Factory implements Factory<RevtManagerImpl> {
    // Must be assigned before get is called, because get dereferences it without a null check.
    public Provider<Context> contextProvider;

    @Override
    public RevtManagerImpl get() {
        return newInstance(contextProvider.get());
    }

    public static RevtManagerImpl newInstance(Context context) {
        return new RevtManagerImpl(context);
    }
}
