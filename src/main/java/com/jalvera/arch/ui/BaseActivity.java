package com.jalvera.arch.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.analytics.Tracker;
import com.jalvera.R;
import com.jalvera.arch.api.ErrorKind;
import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.domain.account.impl.PostMyGrantsUseCase;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.ApiApplication;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.common.logger.AdjustLifecycleObserver;
import com.jalvera.common.logger.ShakeDetectionLifecycleObserver;
import com.jalvera.common.security.SiftLifecycleObserver;

import javax.inject.Inject;

/**
 * Base of the screens under arch.ui: registers the app-wide lifecycle observers, shows the layout
 * of the subclass with its toolbar, title and options menu, and shows request errors.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    @Inject
    public FeatureFlagUseCase featureFlagUseCase;

    @Inject
    public PostMyGrantsUseCase postMyGrantsUseCase;

    @Inject
    public LegacyAppNavigatorProvider legacyAppNavigatorProvider;

    @Inject
    public AppConfigProvider appConfigProvider;

    @Inject
    public AdjustLifecycleObserver adjustLifecycleObserver;

    @Inject
    public SiftLifecycleObserver siftLifecycleObserver;

    @Inject
    public ShakeDetectionLifecycleObserver shakeDetectionLifecycleObserver;

    /**
     * @return the ID of the class's layout resource (i.e. `R.layout.some_layout`), 0 when the
     * subclass sets its content itself
     */
    @LayoutRes
    protected int getLayoutResId() {
        return getLayoutId();
    }

    @LayoutRes
    protected int getLayoutId() {
        return 0;
    }

    /**
     * 0 leaves the title unchanged.
     */
    @StringRes
    protected int getTitleResId() {
        return 0;
    }

    /**
     * 0 inflates no options menu.
     */
    @MenuRes
    protected int getMenuResId() {
        return 0;
    }

    /**
     * The toolbar looked up in the layout; without one the window's own action bar is used.
     */
    public int getToolbarId() {
        return R.id.toolbar;
    }

    /**
     * 0 keeps the default up arrow.
     */
    protected int getNavigationIconResId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has run in the Hilt base before this point, so the observers are set unless the
        // activity is created outside the component.
        if (siftLifecycleObserver != null) {
            getLifecycle().addObserver(siftLifecycleObserver);
        }
        if (adjustLifecycleObserver != null) {
            getLifecycle().addObserver(adjustLifecycleObserver);
        }
        if (shakeDetectionLifecycleObserver != null) {
            getLifecycle().addObserver(shakeDetectionLifecycleObserver);
        }

        final int layoutResId = getLayoutResId();
        if (layoutResId != 0) {
            setContentView(layoutResId);
            setupToolbar();
        }
    }

    /**
     * Called by a subclass once it has filled its content in onCreate: the toolbar is taken again
     * and the options menu rebuilt, so both reflect the finished screen.
     */
    protected void finishSetup() {
        setupToolbar();
        invalidateOptionsMenu();
    }

    /**
     * Called by a subclass from onCreate on a fresh start only (no saved state), so the screen
     * view is sent once per visit and not again after recreation.
     */
    protected void onFirstCreate() {
        GAHelper.initAndTrackScreen(this, getTracker());
    }

    /**
     * Takes the toolbar of the current content as action bar, with the up button, the navigation
     * icon and the title of the subclass. Subclasses that set their content again call it after.
     */
    public void setupToolbar() {
        final Toolbar toolbar = findViewById(getToolbarId());
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getNavigationIconResId() != 0) {
                toolbar.setNavigationIcon(getNavigationIconResId());
            }
        }

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        if (getTitleResId() != 0) {
            setTitle(getTitleResId());
        }
    }

    public void setToolbarTitle(@Nullable CharSequence title) {
        setTitle(title);
    }

    public void setScreenTitle(@Nullable CharSequence title) {
        setToolbarTitle(title);
    }

    public void setActionBarTitle(@Nullable CharSequence title) {
        setToolbarTitle(title);
    }

    public void setTitleText(@Nullable CharSequence title) {
        setToolbarTitle(title);
    }

    public void setTitleRes(@StringRes int titleResId) {
        setToolbarTitle(getString(titleResId));
    }

    public ApiApplication getApiApplication() {
        return (ApiApplication) getApplicationContext();
    }

    /**
     * Replaces the screen title with the given string resource, for a screen that switches between
     * views of its content (the couriers list and its map).
     */
    public void setLayoutResource(@StringRes int titleResId) {
        setTitle(titleResId);
    }

    public void setToolbarSubtitle(@Nullable CharSequence subtitle) {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setSubtitle(subtitle);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getMenuResId() != 0) {
            getMenuInflater().inflate(getMenuResId(), menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The up button acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A null error is ignored. An authentication error opens the login screen; any other error is
     * shown in a dialog.
     */
    @Override
    public void handleError(@Nullable Error error) {
        if (error == null || isFinishing()) {
            return;
        }

        if (error.getKind() == ErrorKind.AUTHENTICATION) {
            legacyAppNavigatorProvider.navigateToLogin(this);
            return;
        }

        new AlertDialog.Builder(this)
                .setMessage(GenericErrorHandlerFactory.getErrorMessage(this, error))
                .setPositiveButton(android.R.string.ok, (DialogInterface dialog, int which) -> dialog.dismiss())
                .show();
    }

    /**
     * Sends a predefined analytics event, off the TOGG platform only.
     */
    public void trackEvent(GAHelper.Events event) {
        if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
            GAHelper.trackEventWithIndex(this, getTracker(), event, -1, null);
        }
    }

    /**
     * Sends an analytics event with the given category, action and label, off the TOGG platform only.
     */
    public void trackEvent(String category, String action, String label) {
        if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
            GAHelper.sendEventWithPage(this, getTracker(), category, action, label);
        }
    }

    /**
     * Reports an error a screen showed (a form error, for example) as an analytics event.
     */
    public void trackError(String category, String action, @Nullable String label) {
        trackEvent(category, action, label);
    }

    public Tracker getTracker() {
        return ((ApiApplication) getApplicationContext()).analyticsTracker;
    }

    public FeatureFlagUseCase getFeatureFlagUseCase() {
        return featureFlagUseCase;
    }

    public LegacyAppNavigatorProvider getLegacyAppNavigatorProvider() {
        return legacyAppNavigatorProvider;
    }

    public AppConfigProvider getAppConfigProvider() {
        return appConfigProvider;
    }
}
