/*
 * Assembles a QuestionThreadListMapper from four mapper providers. get() asks each provider for a
 * value and passes all four to newInstance, which calls the constructor in the same argument
 * order. newInstance can also be called directly with mappers a caller already holds.
 */
package com.jalvera.classifieddetail.data.mapper;

import com.jalvera.classifieddetail.data.mapper.questionListMapper.PreparedQuestionMapper;
import com.jalvera.classifieddetail.data.mapper.questionListMapper.PublicationCriteriaMapper;
import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionAnswersItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionThreadListMapper_Factory implements Factory<QuestionThreadListMapper> {
  /**
   * get() dereferences each of the four provider fields, so all of them must be set before the
   * first call.
   */
  public Provider<QuestionAnswersItemMapper> questionAnswersItemMapperProvider;

  public Provider<PublicationCriteriaMapper> publicationCriteriaMapperProvider;

  public Provider<PreparedQuestionMapper> preparedQuestionMapperProvider;

  public Provider<QuestionAnswerFlagMapper> questionAnswerFlagMapperProvider;

  @Override
  public QuestionThreadListMapper get() {
    // Java evaluates arguments left to right, so the providers are queried in this order:
    // questionAnswersItem, publicationCriteria, preparedQuestion, then questionAnswerFlag. Nothing
    // is cached, so each call yields a new mapper.
    return newInstance(questionAnswersItemMapperProvider.get(), publicationCriteriaMapperProvider.get(), preparedQuestionMapperProvider.get(), questionAnswerFlagMapperProvider.get());
  }

  public static QuestionThreadListMapper newInstance(
      QuestionAnswersItemMapper questionAnswersItemMapper,
      PublicationCriteriaMapper publicationCriteriaMapper,
      PreparedQuestionMapper preparedQuestionMapper,
      QuestionAnswerFlagMapper questionAnswerFlagMapper) {
    return new QuestionThreadListMapper(questionAnswersItemMapper, publicationCriteriaMapper, preparedQuestionMapper, questionAnswerFlagMapper);
  }
}
