/*
 * Shows SecurityFragmentPro inside the shared pro navigation-drawer layout under the security
 * title. It has no Launcher, so SettingsFragmentPro starts it with a plain explicit Intent.
 */
package com.jalvera.arch.ui.pro.navigationDrawer;

import android.os.Bundle;

import com.jalvera.R;
import com.jalvera.arch.ui.BaseActivity;

import com.jalvera.arch.util.extension.ActivityExt;

public final class SecurityActivityPro extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_navigation_drawer_pro;
    }

    @Override
    public int getTitleResId() {
        return R.string.security_title_pro;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityExt.replaceFragment(this, new SecurityFragmentPro(), R.id.activity_frame_layout_pro, null);
    }
}
