/*
 * Entry point installed in ActivityComponent; the activity's inject() casts its component to this
 * type and passes itself in.
 */
package com.jalvera.arch.ui.pro.navigationDrawer;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = ReadUnreadInfoActivityPro.class)
@GeneratedEntryPoint
public interface ReadUnreadInfoActivityPro_GeneratedInjector {
    void inject(ReadUnreadInfoActivityPro readUnreadInfoActivityPro);
}
