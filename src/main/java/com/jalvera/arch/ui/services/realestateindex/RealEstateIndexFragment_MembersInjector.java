/*
 * Sets the fragment's appConfigProvider field. The constructor keeps a Provider, and each
 * injectMembers call takes an instance from it and writes it through the static helper. That
 * helper can also be called directly with a ready instance.
 */
package com.jalvera.arch.ui.services.realestateindex;

import com.jalvera.common.bridge.AppConfigProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class RealEstateIndexFragment_MembersInjector 
		implements MembersInjector<RealEstateIndexFragment> {

	private final Provider<AppConfigProvider> appConfigProviderProvider;

	public RealEstateIndexFragment_MembersInjector(final Provider<AppConfigProvider> appConfigProviderProvider) {
		this.appConfigProviderProvider = appConfigProviderProvider;
	}

	public static void injectAppConfigProvider(final RealEstateIndexFragment instance, final AppConfigProvider appConfigProvider) {
		instance.appConfigProvider = appConfigProvider;
	}

	@Override
	public void injectMembers(final RealEstateIndexFragment instance) {
		injectAppConfigProvider(instance, appConfigProviderProvider.get());
	}
}
