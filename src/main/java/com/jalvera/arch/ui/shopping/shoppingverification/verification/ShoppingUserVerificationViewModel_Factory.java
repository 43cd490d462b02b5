/*
 * Creates ShoppingUserVerificationViewModel instances for the injector. get reads one value from
 * each of the five providers and passes them to newInstance in constructor order: verify user,
 * create transaction, get cities, user preferences, my info.
 */
package com.jalvera.arch.ui.shopping.shoppingverification.verification;

import com.jalvera.api.UserPreferences;
import com.jalvera.arch.domain.shopping.ShoppingCreateTransactionUseCase;
import com.jalvera.arch.domain.shopping.ShoppingGetCitiesUseCase;
import com.jalvera.arch.domain.shopping.ShoppingVerifyUserUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingUserVerificationViewModel_Factory implements Factory<ShoppingUserVerificationViewModel> {
    /**
     * The providers are read again on every get, so whether a use case is shared or freshly built
     * depends on how that provider is bound, not on this class.
     */
    public Provider<ShoppingVerifyUserUseCase> verifyUserUseCaseProvider;

    public Provider<ShoppingCreateTransactionUseCase> createTransactionUseCaseProvider;

    public Provider<ShoppingGetCitiesUseCase> getCitiesUseCaseProvider;

    public Provider<UserPreferences> userPreferencesProvider;

    public Provider<MyInfoUseCase> myInfoUseCaseProvider;

    @Override
    public ShoppingUserVerificationViewModel get() {
        // Each call builds a new view model, and nothing is cached here.
        return newInstance(verifyUserUseCaseProvider.get(), createTransactionUseCaseProvider.get(), getCitiesUseCaseProvider.get(), userPreferencesProvider.get(), myInfoUseCaseProvider.get());
    }

    /**
     * Static, so a caller that already holds the five values can build the view model without
     * going through providers.
     */
    public static ShoppingUserVerificationViewModel newInstance(
            ShoppingVerifyUserUseCase verifyUserUseCase, ShoppingCreateTransactionUseCase createTransactionUseCase,
            ShoppingGetCitiesUseCase getCitiesUseCase, UserPreferences userPreferences,
            MyInfoUseCase myInfoUseCase) {
        return new ShoppingUserVerificationViewModel(verifyUserUseCase, createTransactionUseCase, getCitiesUseCase, userPreferences, myInfoUseCase);
    }
}
