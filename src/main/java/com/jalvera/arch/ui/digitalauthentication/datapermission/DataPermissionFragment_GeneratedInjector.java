/*
 * Declares the entry point that Hilt's fragment component implements, so that a single inject call
 * fills in the injected members of a DataPermissionFragment instance.
 */
package com.jalvera.arch.ui.digitalauthentication.datapermission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DataPermissionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DataPermissionFragment_GeneratedInjector {
  void inject(DataPermissionFragment dataPermissionFragment);
}
