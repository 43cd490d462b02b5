/*
 * Fragment for the pro permissions menu, with one entry for read/unread information and one for
 * mobile notification permissions. Each click builds an explicit Intent through the target
 * screen's static Launcher, using the host activity as context, and passes it to startActivity.
 * onCreateView inflates and binds the layout, stores the binding and sets this fragment as the
 * handler that receives those clicks.
 */
package com.jalvera.arch.ui.pro.navigationDrawer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.jalvera.R;
import com.jalvera.arch.ui.BaseFragment;

import unnamed.ActivityPermissionFragmentProBinding;
import unnamed.ArgChecks;
import unnamed.PermissionFragmentProHandler;

public final class PermissionFragmentPro extends BaseFragment implements PermissionFragmentProHandler {

    public ActivityPermissionFragmentProBinding binding;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_permission_fragment_pro;
    }

    @Override
    public String getScreenName() {
        return "Ayarlar > \u0130zinlerim";
    }

    @Override
    public void onReadUnreadInfoClick() {
        // getActivity() returns the host only while the fragment is attached, and the Intent is
        // built only in that case.
        FragmentActivity activity = getActivity();
        Intent newIntent = null;
        if (activity != null) {
            ReadUnreadInfoActivityPro.Launcher launcher = ReadUnreadInfoActivityPro.launcher;
            ArgChecks.checkExpressionValueIsNotNull(activity, "it");
            newIntent = launcher.createIntent(activity);
        }
        startActivity(newIntent);
    }

    @Override
    public void onMobileNotificationPermissionsClick() {
        FragmentActivity activity = getActivity();
        Intent newIntent = null;
        if (activity != null) {
            // Follows the same pattern as the read/unread entry, targeting
            // MobileNotificationPermissionsActivityPro through its shared launcher.
            MobileNotificationPermissionsActivityPro.Launcher launcher = MobileNotificationPermissionsActivityPro.launcher;
            ArgChecks.checkExpressionValueIsNotNull(activity, "it");
            newIntent = launcher.createIntent(activity);
        }
        startActivity(newIntent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArgChecks.checkParameterIsNotNull(inflater, "inflater");
        // The binding is made from a view inflated without attaching it to container, since the
        // framework attaches the returned root.
        ActivityPermissionFragmentProBinding proAppPermissionFragmentLayoutBinding = ActivityPermissionFragmentProBinding.bind(inflater.inflate(R.layout.activity_permission_fragment_pro, container, false));
        ArgChecks.checkExpressionValueIsNotNull(proAppPermissionFragmentLayoutBinding, "ActivityPermissionFragme\u2026,\n                false))");
        this.binding = proAppPermissionFragmentLayoutBinding;
        if (proAppPermissionFragmentLayoutBinding != null) {
            // Without this handler the layout's click bindings would have no receiver for the two
            // click methods.
            proAppPermissionFragmentLayoutBinding.setHandler(this);
            ViewDataBinding viewDataBinding = this.binding;
            if (viewDataBinding != null) {
                return viewDataBinding.getRoot();
            }
            ArgChecks.throwUninitializedProperty("binding");
            throw null;
        }
        ArgChecks.throwUninitializedProperty("binding");
        throw null;
    }
}
