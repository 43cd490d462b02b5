package com.jalvera.arch.ui.account.membership;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface MembershipFragment_GeneratedInjector {
    /**
     * Implemented by the fragment component; used in inject() to inject MembershipFragment.
     */
    void injectMembershipFragment(MembershipFragment membershipFragment);
}
