/*
 * Screen that shows PermissionFragmentPro inside the shared pro navigation-drawer layout under the
 * permissions title. Unlike its sibling screens it has no newIntent helper, so callers such as
 * SettingsFragmentPro build its Intent through launcher.createIntent.
 */
package com.jalvera.arch.ui.pro.navigationDrawer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvera.R;
import com.jalvera.arch.ui.BaseActivity;

import unnamed.ArgChecks;
import unnamed.DefaultArgsMarker;
import com.jalvera.arch.util.extension.ActivityExt;

public final class PermissionActivityPro extends BaseActivity {

    /**
     * Created through the marker constructor, whose null argument is ignored; it behaves the same
     * as new Launcher().
     */
    public static final Launcher launcher = new Launcher(null);

    @Override
    public int getLayoutResId() {
        return R.layout.activity_navigation_drawer_pro;
    }

    @Override
    public int getTitleResId() {
        return R.string.permission_pro;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityExt.replaceFragment(this, new PermissionFragmentPro(), R.id.activity_frame_layout_pro, null);
    }

    public static final class Launcher {
        public Launcher() {
        }

        public final Intent createIntent(Context context) {
            ArgChecks.checkParameterIsNotNull(context, "context");
            return new Intent(context, PermissionActivityPro.class);
        }

        public Launcher(DefaultArgsMarker defaultArgsMarker) {
            this();
        }
    }
}
