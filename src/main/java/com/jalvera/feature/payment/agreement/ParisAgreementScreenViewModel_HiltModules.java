/*
 * Declares two Hilt modules tied to ParisAgreementScreenViewModel: BindsModule, installed in the
 * ViewModelComponent, and KeyModule, installed in the SingletonComponent, whose static provide()
 * returns the constant true.
 */
package com.jalvera.feature.payment.agreement;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ParisAgreementScreenViewModel.class
)
public final class ParisAgreementScreenViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
