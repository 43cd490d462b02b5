/*
 * Dagger factory that creates the CategoryObjectDatabase from an Android Context and a
 * CategoryChildrenListConverter by delegating to
 * CategoryObjectModule.Companion.provideCategoryObjectDatabase. get() reads both providers,
 * context first and then converter, and passes them to the static proxy.
 */
package com.jalvera.common.data.di;

import android.content.Context;

import com.jalvera.common.data.local.CategoryObjectDatabase;
import com.jalvera.common.data.local.converter.CategoryChildrenListConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoryObjectModule_Companion_ProvideCategoryObjectDatabaseFactory implements Factory<CategoryObjectDatabase> {
    public Provider<Context> contextProvider;
    /**
     * Supplies the converter instance that is passed to the module method alongside the context.
     * It comes from its own provider and is not created here.
     */
    public Provider<CategoryChildrenListConverter> converterProvider;

    @Override // javax.inject.Provider
    public CategoryObjectDatabase get() {
        return proxyProvideCategoryObjectDatabase(this.contextProvider.get(), this.converterProvider.get());
    }

    /**
     * Throws NullPointerException if the module method returns null.
     */
    public static CategoryObjectDatabase proxyProvideCategoryObjectDatabase(Context context, CategoryChildrenListConverter categoryChildrenListConverter) {
        return (CategoryObjectDatabase) Preconditions.checkNotNullFromProvides(CategoryObjectModule.Companion.provideCategoryObjectDatabase(context, categoryChildrenListConverter));
    }
}
