/*
 * Entry point installed in the fragment component. Hilt_MyPastQueriesFragment casts its component
 * to this type so that one call fills the injected members of the given fragment.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for hilt members injection of {@link
 * com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries.MyPastQueriesFragment}.
 */
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = MyPastQueriesFragment.class)
@GeneratedEntryPoint
public interface MyPastQueriesFragment_GeneratedInjector {
  void injectMyPastQueriesFragment(MyPastQueriesFragment myPastQueriesFragment);
}
