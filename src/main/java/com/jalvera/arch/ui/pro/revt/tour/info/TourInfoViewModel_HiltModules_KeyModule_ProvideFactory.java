/*
 * Dagger factory whose get boxes the constant true from
 * TourInfoViewModel_HiltModules.KeyModule.provide into a Boolean.
 */
package com.jalvera.arch.ui.pro.revt.tour.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TourInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   @Override
   public Boolean get() {
      return provide();
   }

   public static boolean provide() {
      return TourInfoViewModel_HiltModules.KeyModule.provide();
   }

   /**
    * Holder idiom: the shared INSTANCE is created only when InstanceHolder is first touched, and
    * Java class initialisation makes that happen once.
    */
   public static final class InstanceHolder {
      public static final TourInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TourInfoViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
