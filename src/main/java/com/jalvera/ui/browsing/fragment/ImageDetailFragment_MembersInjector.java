/*
 * Performs field injection for ImageDetailFragment. It holds a Provider for AppConfigProvider, and
 * each injectMembers call takes one instance from it and assigns it to the fragment's public
 * field. injectAppConfigProvider does the assignment alone, for callers that already have an
 * instance.
 */
package com.jalvera.ui.browsing.fragment;

import com.jalvera.common.bridge.AppConfigProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ImageDetailFragment_MembersInjector implements MembersInjector<ImageDetailFragment>
{
    private final Provider<AppConfigProvider> appConfigProviderProvider;

    public ImageDetailFragment_MembersInjector(Provider<AppConfigProvider> appConfigProviderProvider)
    {
        this.appConfigProviderProvider = appConfigProviderProvider;
    }

    @Override
    public void injectMembers(ImageDetailFragment imageDetailFragment)
    {
        // The provider is asked on every injection; whether it returns the same object each time
        // depends on how AppConfigProvider is bound.
        injectAppConfigProvider(imageDetailFragment, appConfigProviderProvider.get());
    }

    public static void injectAppConfigProvider(ImageDetailFragment imageDetailFragment, AppConfigProvider appConfigProvider)
    {
        imageDetailFragment.appConfigProvider = appConfigProvider;
    }
}
