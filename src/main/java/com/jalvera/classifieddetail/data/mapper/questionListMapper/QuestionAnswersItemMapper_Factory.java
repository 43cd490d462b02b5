/*
 * Combines four mappers into a QuestionAnswersItemMapper: question items, answer items, comment
 * status and user actions. get() pulls one value from each provider, and newInstance passes them
 * unchanged to the constructor. The CommentStatusItemMapper provider here is a separate field from
 * the ones in the QuestionItemMapper and AnswerItemMapper factories, so whoever supplies the
 * providers decides whether all three share one instance.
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
public final class QuestionAnswersItemMapper_Factory implements Factory<QuestionAnswersItemMapper> {
  public Provider<QuestionItemMapper> questionItemMapperProvider;

  public Provider<AnswerItemMapper> answerItemMapperProvider;

  public Provider<CommentStatusItemMapper> commentStatusItemMapperProvider;

  public Provider<ClassifiedQuestionUserActionMapper> classifiedQuestionUserActionMapperProvider;

  @Override
  public QuestionAnswersItemMapper get() {
    // Providers are called left to right, and each must be set beforehand.
    return newInstance(questionItemMapperProvider.get(), answerItemMapperProvider.get(), commentStatusItemMapperProvider.get(), classifiedQuestionUserActionMapperProvider.get());
  }

  public static QuestionAnswersItemMapper newInstance(QuestionItemMapper questionItemMapper,
      AnswerItemMapper answerItemMapper, CommentStatusItemMapper commentStatusItemMapper,
      ClassifiedQuestionUserActionMapper classifiedQuestionUserActionMapper) {
    return new QuestionAnswersItemMapper(questionItemMapper, answerItemMapper, commentStatusItemMapper, classifiedQuestionUserActionMapper);
  }
}
