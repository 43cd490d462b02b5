package com.jalvera.classifieddetail.data.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClassifiedDetailModule_Companion_ProvideVisitedClassifiedsSharedPreferencesFactory implements Factory<SharedPreferences> {
    /**
     * Raw provider cast to Context; left unset, get() throws NullPointerException.
     */
    public Provider contextProvider;

    @Override
    public SharedPreferences get() {
        return createVisitedClassifiedsSharedPreferences((Context) contextProvider.get());
    }

    /**
     * Static entry point for building the preferences from an existing Context; each call reaches
     * the module afresh, and the result passes through Preconditions.checkNotNullFromProvides.
     */
    public static SharedPreferences createVisitedClassifiedsSharedPreferences(Context context) {
        return (SharedPreferences) Preconditions.checkNotNullFromProvides(ClassifiedDetailModule.Companion.provideVisitedClassifiedsSharedPreferences(context));
    }
}
