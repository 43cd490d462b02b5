/*
 * Fills the navigator dependency of an ImageSliderFullScreenFragment. Each time the instance
 * method injects, it pulls a LegacyAppNavigatorProvider from the held Provider and passes it to
 * the static method. The static method writes the value straight into the fragment's
 * navigatorProvider field, so a caller that already holds a provider instance can call it
 * directly.
 */
package com.jalvera.ui.browsing.fragment;

import com.jalvera.common.bridge.LegacyAppNavigatorProvider;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ImageSliderFullScreenFragment_MembersInjector implements MembersInjector<ImageSliderFullScreenFragment> {
  private final Provider<LegacyAppNavigatorProvider> navigatorProviderProvider;

  public ImageSliderFullScreenFragment_MembersInjector(
      Provider<LegacyAppNavigatorProvider> navigatorProviderProvider) {
    this.navigatorProviderProvider = navigatorProviderProvider;
  }

  @Override
  public void injectMembers(ImageSliderFullScreenFragment instance) {
    injectNavigatorProvider(instance, navigatorProviderProvider.get());
  }

  public static void injectNavigatorProvider(ImageSliderFullScreenFragment instance,
      LegacyAppNavigatorProvider navigatorProvider) {
    instance.navigatorProvider = navigatorProvider;
  }
}
