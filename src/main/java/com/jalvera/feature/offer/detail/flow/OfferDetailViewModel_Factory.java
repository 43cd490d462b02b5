/*
 * Assembles an OfferDetailViewModel from sixteen providers. get() pulls fourteen values and passes
 * them to newInstance, which calls the constructor. It then sets the feature-flag and renewal use
 * cases on the new object through SahiViewModel_MembersInjector. The provider fields are the
 * factory's only state. newInstance is static and reads none of them, so it can also build a view
 * model from values obtained elsewhere.
 */
package com.jalvera.feature.offer.detail.flow;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.domain.usecase.UsersPhoneUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.favorite.usecase.AddFavoriteSellerUseCase;
import com.jalvera.domain.favorite.usecase.CheckFavoriteSellerUseCase;
import com.jalvera.domain.favorite.usecase.RemoveFavoriteSellerUseCase;
import com.jalvera.domain.offer.usecase.detail.AcceptOfferUseCase;
import com.jalvera.domain.offer.usecase.detail.AutoDeclineOfferUseCase;
import com.jalvera.domain.offer.usecase.detail.DeclineOfferUseCase;
import com.jalvera.domain.offer.usecase.detail.OfferDetailUseCase;
import com.jalvera.domain.offer.usecase.detail.PostOfferUseCase;
import com.jalvera.feature.offer.helper.OfferAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferDetailViewModel_Factory implements Factory<OfferDetailViewModel> {
    /**
     * The fields up to savedStateHandleProvider map one-to-one, in the same order, onto the
     * constructor parameters; the last two feed member injection instead. None has an initializer,
     * and get() reads all sixteen, so each must be assigned before use.
     */
    public Provider<OfferAnalyticsHelper> offerAnalyticsHelperProvider;
    public Provider<OfferDetailUseCase> offerDetailUseCaseProvider;
    public Provider<AcceptOfferUseCase> acceptOfferUseCaseProvider;
    public Provider<DeclineOfferUseCase> declineOfferUseCaseProvider;
    public Provider<PostOfferUseCase> postOfferUseCaseProvider;
    public Provider<AutoDeclineOfferUseCase> autoDeclineOfferUseCaseProvider;
    public Provider<SahiSession> sahiSessionProvider;
    public Provider<Json> jsonProvider;
    public Provider<AnalyticsLogger> analyticsLoggerProvider;
    public Provider<CheckFavoriteSellerUseCase> checkFavoriteSellerUseCaseProvider;
    public Provider<AddFavoriteSellerUseCase> addFavoriteSellerUseCaseProvider;
    public Provider<RemoveFavoriteSellerUseCase> removeFavoriteSellerUseCaseProvider;
    public Provider<UsersPhoneUseCase> usersPhoneUseCaseProvider;
    public Provider<SavedStateHandle> savedStateHandleProvider;
    public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;
    public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

    @Override
    public OfferDetailViewModel get() {
        // Arguments are evaluated left to right, so the providers are queried in this listed order
        // and each call yields a separate view model. Adding a constructor dependency means a new
        // field, an argument here and a matching parameter in newInstance, all in the same
        // position.
        OfferDetailViewModel offerDetailViewModelNewInstance = newInstance(
                this.offerAnalyticsHelperProvider.get(),
                this.offerDetailUseCaseProvider.get(),
                this.acceptOfferUseCaseProvider.get(),
                this.declineOfferUseCaseProvider.get(),
                this.postOfferUseCaseProvider.get(),
                this.autoDeclineOfferUseCaseProvider.get(),
                this.sahiSessionProvider.get(),
                this.jsonProvider.get(),
                this.analyticsLoggerProvider.get(),
                this.checkFavoriteSellerUseCaseProvider.get(),
                this.addFavoriteSellerUseCaseProvider.get(),
                this.removeFavoriteSellerUseCaseProvider.get(),
                this.usersPhoneUseCaseProvider.get(),
                this.savedStateHandleProvider.get());

        // These two writes need the constructed instance, so they run after newInstance returns,
        // checkFeatureFlagUseCase before renewSlsUseCase.
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(offerDetailViewModelNewInstance, this.checkFeatureFlagUseCaseProvider.get());
        SahiViewModel_MembersInjector.injectRenewSlsUseCase(offerDetailViewModelNewInstance, this.renewSlsUseCaseProvider.get());
        return offerDetailViewModelNewInstance;
    }

    /**
     * Forwards its fourteen arguments to the constructor in the same order and does no member
     * injection. A view model built only through this method therefore lacks the two values that
     * get() adds afterwards.
     */
    public static OfferDetailViewModel newInstance(
            OfferAnalyticsHelper offerAnalyticsHelper,
            OfferDetailUseCase offerDetailUseCase,
            AcceptOfferUseCase acceptOfferUseCase,
            DeclineOfferUseCase declineOfferUseCase,
            PostOfferUseCase postOfferUseCase,
            AutoDeclineOfferUseCase autoDeclineOfferUseCase,
            SahiSession sahiSession,
            Json json,
            AnalyticsLogger analyticsLogger,
            CheckFavoriteSellerUseCase checkFavoriteSellerUseCase,
            AddFavoriteSellerUseCase addFavoriteSellerUseCase,
            RemoveFavoriteSellerUseCase removeFavoriteSellerUseCase,
            UsersPhoneUseCase usersPhoneUseCase,
            SavedStateHandle savedStateHandle) {

        return new OfferDetailViewModel(
                offerAnalyticsHelper,
                offerDetailUseCase,
                acceptOfferUseCase,
                declineOfferUseCase,
                postOfferUseCase,
                autoDeclineOfferUseCase,
                sahiSession,
                json,
                analyticsLogger,
                checkFavoriteSellerUseCase,
                addFavoriteSellerUseCase,
                removeFavoriteSellerUseCase,
                usersPhoneUseCase,
                savedStateHandle);
    }
}
