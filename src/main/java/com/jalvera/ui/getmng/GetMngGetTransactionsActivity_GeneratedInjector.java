/*
 * Declares the entry point, installed in the activity component, through which
 * GetMngGetTransactionsActivity receives its injected fields.
 */
package com.jalvera.ui.getmng;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = GetMngGetTransactionsActivity.class)
@InstallIn({ActivityComponent.class})
public interface GetMngGetTransactionsActivity_GeneratedInjector {
    void inject(GetMngGetTransactionsActivity getMngGetTransactionsActivity);
}
