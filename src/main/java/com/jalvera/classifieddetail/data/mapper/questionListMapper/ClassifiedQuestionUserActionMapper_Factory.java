/*
 * Makes ClassifiedQuestionUserActionMapper instances with no arguments. The factory has no state,
 * so InstanceHolder keeps one shared factory, while each get() still returns a new mapper.
 */
package com.jalvera.classifieddetail.data.mapper.questionListMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedQuestionUserActionMapper_Factory implements Factory<ClassifiedQuestionUserActionMapper> {
  @Override
  public ClassifiedQuestionUserActionMapper get() {
    return newInstance();
  }

  public static ClassifiedQuestionUserActionMapper newInstance() {
    return new ClassifiedQuestionUserActionMapper();
  }

  /**
   * The holder class is initialised on first access, so INSTANCE is built lazily and only once.
   */
  public static final class InstanceHolder {
    public static final ClassifiedQuestionUserActionMapper_Factory INSTANCE = new ClassifiedQuestionUserActionMapper_Factory();
  }
}
