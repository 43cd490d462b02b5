/*
 * Builds a PreparedQuestionMapper from a ClassifiedTooltipMapper and a PreparedAnswerItemMapper,
 * both fetched from providers when get() runs. The result goes to the question list mappers
 * through their preparedQuestionMapperProvider.
 */
package com.jalvera.classifieddetail.data.mapper.questionListMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreparedQuestionMapper_Factory implements Factory<PreparedQuestionMapper> {
  public Provider<ClassifiedTooltipMapper> classifiedTooltipMapperProvider;

  public Provider<PreparedAnswerItemMapper> preparedAnswerItemMapperProvider;

  @Override
  public PreparedQuestionMapper get() {
    // Java evaluates arguments left to right, so the tooltip provider is queried first and the
    // prepared-answer provider second.
    return newInstance(classifiedTooltipMapperProvider.get(), preparedAnswerItemMapperProvider.get());
  }

  public static PreparedQuestionMapper newInstance(
      ClassifiedTooltipMapper classifiedTooltipMapper,
      PreparedAnswerItemMapper preparedAnswerItemMapper) {
    return new PreparedQuestionMapper(classifiedTooltipMapper, preparedAnswerItemMapper);
  }
}
