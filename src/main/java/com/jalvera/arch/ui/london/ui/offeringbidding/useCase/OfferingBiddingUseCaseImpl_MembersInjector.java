/*
 * Member injector for OfferingBiddingUseCaseImpl whose injectMembers does nothing, so an instance
 * passed through it comes back unchanged.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.useCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferingBiddingUseCaseImpl_MembersInjector implements MembersInjector<OfferingBiddingUseCaseImpl> {
    @Override
    public void injectMembers(OfferingBiddingUseCaseImpl instance) {
        // The use case has no injected fields.
    }
}
