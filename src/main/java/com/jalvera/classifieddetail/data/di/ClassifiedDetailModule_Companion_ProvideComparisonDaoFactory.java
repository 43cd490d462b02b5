/*
 * Yields the ComparisonDao by resolving a ClassifiedDetailDatabase from databaseProvider and
 * asking ClassifiedDetailModule.Companion.provideComparisonDao for the DAO. A database must
 * therefore be obtainable through that provider first.
 */
package com.jalvera.classifieddetail.data.di;

import com.jalvera.classifieddetail.data.local.ClassifiedDetailDatabase;
import com.jalvera.classifieddetail.data.repo.comparison.datasource.local.dao.ComparisonDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClassifiedDetailModule_Companion_ProvideComparisonDaoFactory implements Factory<ComparisonDao> {
    /**
     * This field must be set before get() runs, because a null field makes get() throw
     * NullPointerException.
     */
    public Provider databaseProvider;

    @Override
    public ComparisonDao get() {
        return createComparisonDao((ClassifiedDetailDatabase) databaseProvider.get());
    }

    public static ComparisonDao createComparisonDao(ClassifiedDetailDatabase database) {
        return (ComparisonDao) Preconditions.checkNotNullFromProvides(ClassifiedDetailModule.Companion.provideComparisonDao(database));
    }
}
