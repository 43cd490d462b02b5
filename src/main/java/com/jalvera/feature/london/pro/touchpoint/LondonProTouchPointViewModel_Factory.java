/*
 * Builds a LondonProTouchPointViewModel by taking one value from each of six providers. Four
 * values go into the constructor through newInstance. The other two are then set on the finished
 * object through SahiViewModel_MembersInjector, so construction has to happen before those two
 * injections.
 */
package com.jalvera.feature.london.pro.touchpoint;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.london.usecase.edr.SendLondonBuyerEdrLogUseCase;
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase;
import com.jalvera.domain.london.usecase.storevalidation.GetStoreValidationStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LondonProTouchPointViewModel_Factory implements Factory<LondonProTouchPointViewModel> {
    /**
     * get() dereferences every Provider field, so each one must be assigned before get() is
     * called; a null field makes get() throw NullPointerException.
     */
    public Provider<SavedStateHandle> savedStateHandleProvider;

    public Provider<GetStoreValidationStatusUseCase> storeValidationStatusUseCaseProvider;

    public Provider<SendLondonSearchEdrLogUseCase> searchEdrLogUseCaseProvider;

    public Provider<SendLondonBuyerEdrLogUseCase> buyerEdrLogUseCaseProvider;

    public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

    public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

    @Override
    public LondonProTouchPointViewModel get() {
        // Every get() call asks the four constructor providers again, in parameter order, and
        // builds a new view model; this factory caches nothing between calls.
        LondonProTouchPointViewModel instance = newInstance(this.savedStateHandleProvider.get(), this.storeValidationStatusUseCaseProvider.get(), this.searchEdrLogUseCaseProvider.get(), this.buyerEdrLogUseCaseProvider.get());
        // The feature-flag and SLS renewal use cases are set only after the constructor has
        // returned, so they are not yet present while the constructor runs.
        SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, this.checkFeatureFlagUseCaseProvider.get());
        SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, this.renewSlsUseCaseProvider.get());
        return instance;
    }

    /**
     * Only calls the constructor and skips the two SahiViewModel member injections, so a caller
     * that uses it directly gets an object without those members.
     */
    public static LondonProTouchPointViewModel newInstance(SavedStateHandle savedStateHandle, GetStoreValidationStatusUseCase getStoreValidationStatusUseCase, SendLondonSearchEdrLogUseCase sendLondonSearchEdrLogUseCase, SendLondonBuyerEdrLogUseCase sendLondonBuyerEdrLogUseCase) {
        return new LondonProTouchPointViewModel(savedStateHandle, getStoreValidationStatusUseCase, sendLondonSearchEdrLogUseCase, sendLondonBuyerEdrLogUseCase);
    }
}
