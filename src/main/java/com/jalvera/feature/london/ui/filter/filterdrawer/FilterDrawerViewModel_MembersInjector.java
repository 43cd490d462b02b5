/*
 * Injects nothing into FilterDrawerViewModel; the factory sets its two field dependencies through
 * SahiViewModel_MembersInjector instead.
 */
package com.jalvera.feature.london.ui.filter.filterdrawer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FilterDrawerViewModel_MembersInjector implements MembersInjector<FilterDrawerViewModel> {
    @Override
    public void injectMembers(FilterDrawerViewModel instance) {
    }
}
