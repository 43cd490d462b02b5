/*
 * Wraps KeyModule.provide in a Factory of Boolean: provideKey returns that method's value and get
 * autoboxes it, so every call yields true.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.businessinformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreBusinessInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   @Override
   public Boolean get() {
      return provideKey();
   }

   public static boolean provideKey() {
      return StoreBusinessInformationViewModel_HiltModules.KeyModule.provide();
   }

   /**
    * Lazy holder for one shared factory instance, created when InstanceHolder is first touched.
    * The factory has no fields, so one instance can serve every caller.
    */
   public static final class InstanceHolder {
      public static final StoreBusinessInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreBusinessInformationViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
