/*
 * Screen that hosts RecurringInvoicesFragment in a single container and titles itself by app type.
 * The up button in the action bar acts as back.
 */
package com.jalvera.ui.accountmng.corporate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import com.jalvera.R;
import com.jalvera.common.bridge.App;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RecurringInvoicesActivity extends Hilt_RecurringInvoicesActivity<RecurringInvoicesActivity> {
public static Intent createIntent(final Context context) {
    return new Intent(context, RecurringInvoicesActivity.class);
}

@Override
public void onCreate(Bundle savedInstanceState) {
    setUseNavigationDrawer(false);
    super.onCreate(savedInstanceState);

    setContentView(R.layout.Q);

    FragmentManager fm = getSupportFragmentManager();

    // Adds the fragment only when the container is empty, so after recreation the restored
    // fragment is kept rather than a second one stacked on it.
    if (fm.findFragmentById(R.id.rJ) == null) {
        fm.beginTransaction().replace(R.id.rJ, RecurringInvoicesFragment.newInstance()).commit();
    }

    // Uses title string gy when the app config reports App.PRO, and fy for any other value.
    setActionBarTitle(getString(getAppConfigProvider().getApp().equals(App.PRO) ? R.string.gy : R.string.fy));
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
        // The toolbar home button behaves like the back button and consumes the event.
        case android.R.id.home:
            onBackPressed();
            return true;
        default:
            return super.onOptionsItemSelected(item);
    }
}
}
