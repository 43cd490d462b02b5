/*
 * Stateless factory for ClassifiedTooltipMapper, which PreparedQuestionMapper_Factory passes into
 * PreparedQuestionMapper; get() and newInstance() both build a new mapper on each call.
 */
package com.jalvera.classifieddetail.data.mapper.questionListMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedTooltipMapper_Factory implements Factory<ClassifiedTooltipMapper> {
  @Override
  public ClassifiedTooltipMapper get() {
    return newInstance();
  }

  public static ClassifiedTooltipMapper newInstance() {
    return new ClassifiedTooltipMapper();
  }

  /**
   * Lazily created shared factory, usable because the factory has no fields.
   */
  public static final class InstanceHolder {
    public static final ClassifiedTooltipMapper_Factory INSTANCE = new ClassifiedTooltipMapper_Factory();
  }
}
