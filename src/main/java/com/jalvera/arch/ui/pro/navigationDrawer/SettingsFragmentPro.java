/*
 * Fragment for the pro settings menu, with three entries: account settings, security and
 * permissions. Account settings and security are started with explicit Intents built from
 * getContext(). Permissions goes through PermissionActivityPro's launcher, using the host
 * activity. onCreateView inflates and binds the layout, keeps the binding and registers this
 * fragment as the handler for those clicks.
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
import com.jalvera.ui.accountmng.myaccount.AccountSettingsActivity;

import unnamed.ActivitySettingsFragmentProBinding;
import unnamed.ArgChecks;
import unnamed.SettingsFragmentProHandler;

public final class SettingsFragmentPro extends BaseFragment implements SettingsFragmentProHandler {

    public ActivitySettingsFragmentProBinding binding;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_settings_fragment_pro;
    }

    @Override
    public String getScreenName() {
        return "Ayarlar";
    }

    @Override
    public void onAccountSettingsClick() {
        // This method and onSecurityClick build explicit Intents directly from getContext() rather
        // than through a launcher; SecurityActivityPro has no Launcher of its own.
        startActivity(new Intent(getContext(), AccountSettingsActivity.class));
    }

    @Override
    public void onSecurityClick() {
        startActivity(new Intent(getContext(), SecurityActivityPro.class));
    }

    @Override
    public void onPermissionsClick() {
        // The launcher is used only when getActivity() returns a host, that is, while the fragment
        // is attached.
        FragmentActivity activity = getActivity();
        Intent createIntent = null;
        if (activity != null) {
            PermissionActivityPro.Launcher launcher = PermissionActivityPro.launcher;
            ArgChecks.checkExpressionValueIsNotNull(activity, "it");
            createIntent = launcher.createIntent(activity);
        }
        startActivity(createIntent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArgChecks.checkParameterIsNotNull(inflater, "inflater");
        // The view is inflated without attaching it to container; the framework attaches the
        // returned root view.
        ActivitySettingsFragmentProBinding proAppSettingsFragmentLayoutBinding = ActivitySettingsFragmentProBinding.bind(inflater.inflate(R.layout.activity_settings_fragment_pro, container, false));
        ArgChecks.checkExpressionValueIsNotNull(proAppSettingsFragmentLayoutBinding, "ActivitySettingsFragment\u2026,\n                false))");
        this.binding = proAppSettingsFragmentLayoutBinding;
        if (proAppSettingsFragmentLayoutBinding != null) {
            // Setting the handler connects the layout's click bindings to the three click methods
            // above.
            proAppSettingsFragmentLayoutBinding.setHandler(this);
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
