/*
 * Dagger factory that turns a CategoryObjectDatabase into its CategoryObjectDao through
 * CategoryObjectModule.Companion.provideCategoryObjectDao. get() asks the database provider for an
 * instance on every call and keeps nothing, so whether the database is shared depends on how that
 * provider is scoped.
 */
package com.jalvera.common.data.di;

import com.jalvera.common.data.local.CategoryObjectDao;
import com.jalvera.common.data.local.CategoryObjectDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoryObjectModule_Companion_ProvideCategoryObjectDaoFactory implements Factory<CategoryObjectDao> {
    public Provider<CategoryObjectDatabase> databaseProvider;

    @Override // javax.inject.Provider
    public CategoryObjectDao get() {
        return proxyProvideCategoryObjectDao(this.databaseProvider.get());
    }

    /**
     * A null from the module method becomes a NullPointerException through
     * checkNotNullFromProvides instead of an injected null.
     */
    public static CategoryObjectDao proxyProvideCategoryObjectDao(CategoryObjectDatabase categoryObjectDatabase) {
        return (CategoryObjectDao) Preconditions.checkNotNullFromProvides(CategoryObjectModule.Companion.provideCategoryObjectDao(categoryObjectDatabase));
    }
}
