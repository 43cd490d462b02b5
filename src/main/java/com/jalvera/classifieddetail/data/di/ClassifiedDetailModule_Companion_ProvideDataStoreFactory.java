/*
 * Produces the ClassifiedDetailDataStore from a Context. get() casts the raw contextProvider value
 * and passes it to the static createDataStore, which calls
 * ClassifiedDetailModule.Companion.provideDataStore.
 */
package com.jalvera.classifieddetail.data.di;

import android.content.Context;

import com.jalvera.classifieddetail.data.local.ClassifiedDetailDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClassifiedDetailModule_Companion_ProvideDataStoreFactory implements Factory<ClassifiedDetailDataStore> {
    public Provider contextProvider;

    @Override
    public ClassifiedDetailDataStore get() {
        return createDataStore((Context) contextProvider.get());
    }

    public static ClassifiedDetailDataStore createDataStore(Context context) {
        // A null from the module is turned into an exception here instead of being handed on to
        // whatever injects the data store.
        return (ClassifiedDetailDataStore) Preconditions.checkNotNullFromProvides(ClassifiedDetailModule.Companion.provideDataStore(context));
    }
}
