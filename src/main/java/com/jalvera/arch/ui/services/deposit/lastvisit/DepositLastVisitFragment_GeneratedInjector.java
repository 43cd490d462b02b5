/*
 * Hilt entry point in the fragment component whose method injects the members of
 * DepositLastVisitFragment.
 */
package com.jalvera.arch.ui.services.deposit.lastvisit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = DepositLastVisitFragment.class)
public interface DepositLastVisitFragment_GeneratedInjector {
    void injectFragment(DepositLastVisitFragment depositLastVisitFragment);
}
