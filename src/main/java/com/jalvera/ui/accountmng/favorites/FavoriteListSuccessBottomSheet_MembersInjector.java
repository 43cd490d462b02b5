/*
 * Dagger members injector for FavoriteListSuccessBottomSheet. It holds a Provider of
 * LegacyAppNavigatorProvider and, on each injectMembers call, takes an instance from it and writes
 * that instance to the bottom sheet's legacyAppNavigatorProvider field.
 */
package com.jalvera.ui.accountmng.favorites;

import com.jalvera.common.bridge.LegacyAppNavigatorProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FavoriteListSuccessBottomSheet_MembersInjector implements MembersInjector<FavoriteListSuccessBottomSheet> {
  private final Provider<LegacyAppNavigatorProvider> legacyAppNavigatorProvider2Provider;

  public FavoriteListSuccessBottomSheet_MembersInjector(
      Provider<LegacyAppNavigatorProvider> legacyAppNavigatorProvider2Provider) {
    this.legacyAppNavigatorProvider2Provider = legacyAppNavigatorProvider2Provider;
  }

  @Override
  public void injectMembers(FavoriteListSuccessBottomSheet instance) {
    // A fresh get on every injection. Whether the instance is shared depends on the binding's
    // scope in the component.
    injectLegacyAppNavigatorProvider(instance, legacyAppNavigatorProvider2Provider.get());
  }

  public static void injectLegacyAppNavigatorProvider(FavoriteListSuccessBottomSheet instance,
      LegacyAppNavigatorProvider legacyAppNavigatorProvider) {
    // A direct field write, so the target field must be visible from this package.
    instance.legacyAppNavigatorProvider = legacyAppNavigatorProvider;
  }
}
