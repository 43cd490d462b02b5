/*
 * Dagger members injector that assigns the appConfigProvider field of an ImageGalleryFragment.
 * injectMembers asks the provider for an instance on each call and hands it to the static setter,
 * which other generated code can also call directly.
 */
package com.jalvera.ui.publishing.fragment.gallery;

import com.jalvera.common.bridge.AppConfigProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata()
@DaggerGenerated
public final class ImageGalleryFragment_MembersInjector implements MembersInjector<ImageGalleryFragment> {
  public Provider<AppConfigProvider> appConfigProvider;

  @Override
  public void injectMembers(ImageGalleryFragment instance) {
    injectAppConfigProvider(instance, appConfigProvider.get());
  }

  public static void injectAppConfigProvider(ImageGalleryFragment instance,
      AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }
}
