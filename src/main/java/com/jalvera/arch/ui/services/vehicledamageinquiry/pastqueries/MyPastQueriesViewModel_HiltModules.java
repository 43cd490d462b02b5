package com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Registers MyPastQueriesViewModel with Hilt's ViewModel support.
 */
@OriginatingElement(
    topLevelClass = MyPastQueriesViewModel.class
)
public final class MyPastQueriesViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    public static boolean provide() {
      // This value always marks the ViewModel as a Hilt ViewModel key.
      return true;
    }
  }
}
