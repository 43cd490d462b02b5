/*
 * Fills PhotoUploadNavigateActivity's appNavigatorProvider field. injectMembers fetches a value
 * from the Provider on each call and hands it to the static injectNavigatorProvider. Other code
 * can also call that static method directly with a value it already holds.
 */
package com.jalvera.arch.ui.services.photoupload;

import com.jalvera.common.bridge.LegacyAppNavigatorProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PhotoUploadNavigateActivity_MembersInjector implements MembersInjector<PhotoUploadNavigateActivity> {
  private final Provider<LegacyAppNavigatorProvider> navigatorProviderProvider;

  public PhotoUploadNavigateActivity_MembersInjector(Provider<LegacyAppNavigatorProvider> navigatorProviderProvider) {
    this.navigatorProviderProvider = navigatorProviderProvider;
  }

  @Override
  public void injectMembers(PhotoUploadNavigateActivity instance) {
    injectNavigatorProvider(instance, navigatorProviderProvider.get());
  }

  public static void injectNavigatorProvider(PhotoUploadNavigateActivity instance,
      LegacyAppNavigatorProvider navigatorProvider) {
    // Writes the field directly, so appNavigatorProvider must stay non-private.
    instance.appNavigatorProvider = navigatorProvider;
  }
}
