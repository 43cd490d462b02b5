/*
 * Exposes KeyModule.provide() as a Factory<Boolean>: get() delegates to the static provide(),
 * which forwards to the module method. InstanceHolder keeps one shared instance, since the factory
 * has no state.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer;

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
public final class ClassifiedQuestionActionMainScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ClassifiedQuestionActionMainScreenViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this nested holder only on first access to INSTANCE, which gives lazy,
  // thread-safe creation of the single factory.
  public static final class InstanceHolder {
    public static final ClassifiedQuestionActionMainScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassifiedQuestionActionMainScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
