/*
 * Assembles a QuestionListMapper from the same four mapper types, in the same order, as
 * QuestionThreadListMapper_Factory: question-answer items, publication criteria, prepared question
 * and question-answer flag. get() draws one value from each provider and newInstance hands them to
 * the constructor, so every call returns a new QuestionListMapper.
 */
package com.jalvera.classifieddetail.data.mapper.questionListMapper;

import com.jalvera.classifieddetail.data.mapper.QuestionAnswerFlagMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionListMapper_Factory implements Factory<QuestionListMapper> {
  /**
   * get() reads all four provider fields, so none may be null when it runs.
   */
  public Provider<QuestionAnswersItemMapper> questionAnswersItemMapperProvider;

  public Provider<PublicationCriteriaMapper> publicationCriteriaMapperProvider;

  public Provider<PreparedQuestionMapper> preparedQuestionMapperProvider;

  public Provider<QuestionAnswerFlagMapper> questionAnswerFlagMapperProvider;

  @Override
  public QuestionListMapper get() {
    // Java evaluates arguments left to right, so the providers are called in field declaration
    // order.
    return newInstance(questionAnswersItemMapperProvider.get(), publicationCriteriaMapperProvider.get(), preparedQuestionMapperProvider.get(), questionAnswerFlagMapperProvider.get());
  }

  public static QuestionListMapper newInstance(
      QuestionAnswersItemMapper questionAnswersItemMapper,
      PublicationCriteriaMapper publicationCriteriaMapper,
      PreparedQuestionMapper preparedQuestionMapper,
      QuestionAnswerFlagMapper questionAnswerFlagMapper) {
    return new QuestionListMapper(questionAnswersItemMapper, publicationCriteriaMapper, preparedQuestionMapper, questionAnswerFlagMapper);
  }
}
