/*
 * Exposes the thread-action KeyModule.provide() as a Factory<Boolean>: get() delegates to the
 * static provide(), which forwards to the module method. InstanceHolder keeps one shared instance
 * of this stateless factory.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClassifiedThreadActionMainScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ClassifiedThreadActionMainScreenViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder only on first access to INSTANCE, so the single factory is
  // created lazily and thread-safely.
  public static final class InstanceHolder {
    public static final ClassifiedThreadActionMainScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassifiedThreadActionMainScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
