/*
 * Supplies the ClassifiedDetailDatabase to Dagger by taking a Context and a LongListConverter from
 * their own providers and passing them to
 * ClassifiedDetailModule.Companion.provideClassifiedDetailDatabase. The static
 * createClassifiedDetailDatabase does the real work. get() only resolves the two providers and
 * casts their raw values.
 */
package com.jalvera.classifieddetail.data.di;

import android.content.Context;

import com.jalvera.classifieddetail.data.local.ClassifiedDetailDatabase;
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.converter.LongListConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClassifiedDetailModule_Companion_ProvideClassifiedDetailDatabaseFactory implements Factory<ClassifiedDetailDatabase> {
    public Provider contextProvider;

    public Provider converterProvider;

    /**
     * Each call asks both providers again; the module hands back its one shared database.
     */
    @Override
    public ClassifiedDetailDatabase get() {
        return createClassifiedDetailDatabase((Context) contextProvider.get(), (LongListConverter) converterProvider.get());
    }

    /**
     * Dagger's checkNotNullFromProvides throws if the module returns null, so callers of this
     * method never receive a null database.
     */
    public static ClassifiedDetailDatabase createClassifiedDetailDatabase(Context context,
            LongListConverter converter) {
        return (ClassifiedDetailDatabase) Preconditions.checkNotNullFromProvides(ClassifiedDetailModule.Companion.provideClassifiedDetailDatabase(context, converter));
    }
}
