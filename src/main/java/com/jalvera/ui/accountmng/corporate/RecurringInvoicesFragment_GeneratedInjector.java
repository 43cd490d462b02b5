/*
 * Generated Hilt entry point, installed in the fragment component, whose single method injects
 * RecurringInvoicesFragment's fields.
 */
package com.jalvera.ui.accountmng.corporate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = RecurringInvoicesFragment.class)
public interface RecurringInvoicesFragment_GeneratedInjector {
  void injectFragment(RecurringInvoicesFragment fragmentContext);
}
