/*
 * Shows a settings screen whose spinner picks the app language from a resource array, starting at
 * the position LocaleUtil reports as selected. Choosing a different position applies that locale,
 * copies the locale and language code into the injected Model, reloads top-level categories, and
 * relaunches this screen with the LANGUAGE_SELECTED extra set to true before finishing. The
 * languageSelected flag is read in onCreate from that extra or from saved state. It decides
 * whether a toast appears, and whether leaving the screen by back or the toolbar home button first
 * opens the featured classifieds browsing screen.
 */
package com.jalvera.ui.accountmng.myaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.jalvera.R;
import com.jalvera.arch.util.device.LocaleUtil;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.base.Model;
import com.jalvera.common.bridge.Platform;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class AccountSettingsActivity extends Hilt_AccountSettingsActivity {
    //region Fields---------------------------------------------------------------------------------

    @Inject
    public Model model;

    /**
     * True only in an instance launched after a language change; it is set in onCreate before the
     * spinner is built, since setupLanguageSpinner reads it.
     */
    public boolean languageSelected;

    //endregion


    //region Private Methods------------------------------------------------------------------------

    private void setupLanguageSpinner() {
        Spinner spinner = findViewById(R.id.SO);
        ArrayAdapter<CharSequence> spinnerArrayAdapter = ArrayAdapter.createFromResource(this, R.array.z, R.layout.x);
        spinner.setAdapter(spinnerArrayAdapter);
        spinner.setSelection(LocaleUtil.getSelectedLocale(AccountSettingsActivity.this));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports its initial selection, which equals the current locale
                // index, so this return keeps that report from restarting the screen again and
                // again.
                if (position == LocaleUtil.getSelectedLocale(AccountSettingsActivity.this)) {
                    return;
                }
                // Spinner positions share one index space with getSelectedLocale, as the check
                // above compares them directly.
                LocaleUtil.createLocaleContext(AccountSettingsActivity.this.getBaseContext(), position);
                model.locale = LocaleUtil.getLocale(AccountSettingsActivity.this);
                model.languageCode = LocaleUtil.getLocale(AccountSettingsActivity.this).getLanguage();
                model.loadTopLevelCategories();

                // Restart the screen so the new language is applied
                Intent intent = createLanguageIntent(AccountSettingsActivity.this, true);
                startActivity(intent);
                finish();
            }

            @Override
            public void onNothingSelected(AdapterView<?> view) {
                // no operation
            }
        });

        if (languageSelected) {
            AlertUtil.showToastFromResource(this, R.string.Qk);
        }
    }

    //endregion


    //region Lifecycle------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh launch reads the extra, which defaults to false when the screen was started
        // through createIntent; a recreation reads the saved bundle instead.
        if (savedInstanceState == null) {
            languageSelected = getIntent().getBooleanExtra("LANGUAGE_SELECTED", false);
        } else {
            languageSelected = savedInstanceState.getBoolean("LANGUAGE_SELECTED");
        }

        LocaleUtil.markLocaleChangeDiscovered(this);

        setupLanguageSpinner();

        setupToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Routing home through onBackPressed gives the toolbar the same redirect as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves false whatever the field holds, so an instance rebuilt from saved state neither
        // shows the toast nor redirects on back.
        outState.putBoolean("LANGUAGE_SELECTED", false);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        if (languageSelected) {
            Intent intent = BrowsingFeaturedClassifiedsActivity.createIntent(AccountSettingsActivity.this);
            // CLEAR_TOP is set for every platform except TOGG; super.onBackPressed below closes
            // this screen in either case.
            if (!Platform.TOGG.equals(getAppConfigProvider().getPlatform())) {
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            startActivity(intent);
        }
        super.onBackPressed();
    }

    //endregion


    //region View stubs-----------------------------------------------------------------------------

    @Override
    public int getTitleResId() {
        return R.string.B0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a;
    }

    //endregion


    //region Other Public Methods-------------------------------------------------------------------

    public static Intent createIntent(Context context) {
        return new Intent(context, AccountSettingsActivity.class);
    }

    public static Intent createLanguageIntent(Context context, boolean languageSelected) {
        Intent intent = createIntent(context);
        intent.putExtra("LANGUAGE_SELECTED", languageSelected);
        return intent;
    }

    //endregion
}
