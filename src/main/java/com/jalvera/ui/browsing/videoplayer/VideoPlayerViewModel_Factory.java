/*
 * Builds VideoPlayerViewModel instances: get() takes a WatchedClassifiedClipEdrUseCase from the
 * provider and passes it to newInstance, which is the only place that calls the constructor.
 */
package com.jalvera.ui.browsing.videoplayer;

import com.jalvera.arch.domain.classified.WatchedClassifiedClipEdrUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  /**
   * Supplies the WatchedClassifiedClipEdrUseCase passed to the constructor and must be assigned
   * before get() is called.
   */
  public Provider<WatchedClassifiedClipEdrUseCase> viewModelProvider;

  @Override
  public VideoPlayerViewModel get() {
    return newInstance(viewModelProvider.get());
  }

  public static VideoPlayerViewModel newInstance(WatchedClassifiedClipEdrUseCase viewModel) {
    return new VideoPlayerViewModel(viewModel);
  }
}
