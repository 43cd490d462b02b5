/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment
 * component injects dependencies into a MyAccountMemberProfileFragment by calling inject.
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MyAccountMemberProfileFragment.class)
public interface MyAccountMemberProfileFragment_GeneratedInjector {
    void inject(MyAccountMemberProfileFragment fragment);
}
