/*
 * Implements MembersInjector for LondonProTouchPointViewModel with an empty injectMembers, so
 * calling it leaves the instance unchanged.
 */
package com.jalvera.feature.london.pro.touchpoint;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LondonProTouchPointViewModel_MembersInjector implements MembersInjector<LondonProTouchPointViewModel> {
    @Override
    public void injectMembers(LondonProTouchPointViewModel instance) {
    }
}
