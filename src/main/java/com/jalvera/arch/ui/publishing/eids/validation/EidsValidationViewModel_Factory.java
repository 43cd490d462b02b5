/*
 * Builds EidsValidationViewModel instances for Dagger. get() pulls one value from each of the
 * eight providers and passes them in constructor order to newInstance, which calls the constructor
 * directly. The providers are public fields with no default, so whoever creates this factory must
 * set all eight before the first get(). Any field still null throws a NullPointerException there.
 * newInstance can also be called on its own with ready-made use cases, bypassing the providers
 * entirely.
 */
package com.jalvera.arch.ui.publishing.eids.validation;

import com.jalvera.arch.domain.eids.EidsConfirmationDetailUseCase;
import com.jalvera.arch.domain.eids.EidsCreateTransactionUseCase;
import com.jalvera.arch.domain.eids.EidsTextInfoUserUseCase;
import com.jalvera.arch.domain.eids.EidsVerifyUserUseCase;
import com.jalvera.arch.domain.publishing.PostClassifiedFunnelTraceUseCase;
import com.jalvera.arch.domain.shopping.MyAccountShoppingVerifyUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EidsValidationViewModel_Factory implements Factory<EidsValidationViewModel> {
  /**
   * Each provider field is read only inside get(); its value becomes the matching constructor
   * argument.
   */
  public Provider<PostClassifiedFunnelTraceUseCase> postClassifiedFunnelTraceUseCaseProvider;

  public Provider<EidsCreateTransactionUseCase> createTransactionUseCaseProvider;

  public Provider<EidsVerifyUserUseCase> verifyUserUseCaseProvider;

  public Provider<EidsTextInfoUserUseCase> textInfoUserUseCaseProvider;

  public Provider<EidsConfirmationDetailUseCase> confirmationDetailUseCaseProvider;

  public Provider<MyAccountShoppingVerifyUseCase> shoppingVerifyUseCaseProvider;

  public Provider<MyInfoUseCase> myInfoUseCaseProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  @Override
  public EidsValidationViewModel get() {
    // Each provider is asked once per call, so whether the use cases are fresh or shared objects
    // depends on how each Provider is scoped, not on this factory. The argument order must match
    // newInstance's parameter order exactly.
    return newInstance(postClassifiedFunnelTraceUseCaseProvider.get(), createTransactionUseCaseProvider.get(), verifyUserUseCaseProvider.get(), textInfoUserUseCaseProvider.get(), confirmationDetailUseCaseProvider.get(), shoppingVerifyUseCaseProvider.get(), myInfoUseCaseProvider.get(), sendEdrLogUseCaseProvider.get());
  }

  public static EidsValidationViewModel newInstance(
      PostClassifiedFunnelTraceUseCase postClassifiedFunnelTraceUseCase,
      EidsCreateTransactionUseCase createTransactionUseCase,
      EidsVerifyUserUseCase verifyUserUseCase, EidsTextInfoUserUseCase textInfoUserUseCase,
      EidsConfirmationDetailUseCase confirmationDetailUseCase,
      MyAccountShoppingVerifyUseCase shoppingVerifyUseCase, MyInfoUseCase myInfoUseCase,
      SendEdrLogUseCase sendEdrLogUseCase) {
    return new EidsValidationViewModel(postClassifiedFunnelTraceUseCase, createTransactionUseCase, verifyUserUseCase, textInfoUserUseCase, confirmationDetailUseCase, shoppingVerifyUseCase, myInfoUseCase, sendEdrLogUseCase);
  }
}
