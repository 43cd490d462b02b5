/*
 * Builds the MyStatTracker from a Model pulled from modelProvider, delegating to
 * AppModule.Companion.provideMyStatTracker.
 */
package com.jalvera.arch.di;

import com.jalvera.base.Model;
import com.jalvera.base.MyStatTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_Companion_ProvideMyStatTrackerFactory implements Factory<MyStatTracker> {
  public Provider<Model> modelProvider;

  @Override
  public MyStatTracker get() {
    return provideMyStatTracker(modelProvider.get());
  }

  public static MyStatTracker provideMyStatTracker(Model model) {
    // Uses the same Model input type as the Client factory, but each factory reads its own
    // modelProvider field; a null tracker throws.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideMyStatTracker(model));
  }
}
