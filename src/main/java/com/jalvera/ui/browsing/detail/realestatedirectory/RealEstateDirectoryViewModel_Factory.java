/*
 * Builds RealEstateDirectoryViewModel instances. get pulls an Application and a ServicesDataSource
 * from their providers and passes them to newInstance, which calls the constructor.
 */
package com.jalvera.ui.browsing.detail.realestatedirectory;

import android.app.Application;

import com.jalvera.arch.data.source.ServicesDataSource;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RealEstateDirectoryViewModel_Factory implements Factory<RealEstateDirectoryViewModel> {
    // get reads both provider fields, so both must be assigned before the first get call.
    public Provider<Application> applicationProvider;

    public Provider<ServicesDataSource> sourceProvider;

    @Override
    public RealEstateDirectoryViewModel get() {
        return newInstance(applicationProvider.get(), sourceProvider.get());
    }

    // Callers with concrete values can skip the providers and build the view model directly.
    public static RealEstateDirectoryViewModel newInstance(Application application,
            ServicesDataSource source) {
        return new RealEstateDirectoryViewModel(application, source);
    }
}
