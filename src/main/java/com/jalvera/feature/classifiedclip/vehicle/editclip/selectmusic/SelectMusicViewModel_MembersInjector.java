/*
 * Supplies a MembersInjector for SelectMusicViewModel whose injectMembers leaves the instance
 * unchanged.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The two inherited use cases are injected by the factory's get(), not by this injector.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectMusicViewModel_MembersInjector implements MembersInjector<SelectMusicViewModel> {
  // No members of its own to inject.
  @Override
  public void injectMembers(SelectMusicViewModel instance) {
  }
}
