/*
 * Provides the shared frame that each screen activity extends. onCreate registers the optional
 * lifecycle observers and restores login and blocking-operation state, then inflates one of three
 * base layouts: the plain one, the drawer one or the PRO drawer one. After that it may offer the
 * grant bottom sheet and check for a forced update. Subclasses place their own layout inside that
 * frame through setContentView, which fills a ViewStub, so super.onCreate must run first. A
 * counter of blocking operations, raised by sendRequest for progress callbacks, shows and hides a
 * full-screen overlay. Dialog, sheet and login callbacks are routed to overridable hooks, and the
 * analytics helpers forward to GAHelper unless the platform is TOGG or analyticsEnabled is false.
 */
package com.jalvera.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jalvera.R;
import com.jalvera.api.ClientProperties;
import com.jalvera.api.ClientState;
import com.jalvera.api.Credentials;
import com.jalvera.api.MyStatUtilities;
import com.jalvera.api.Utilities;
import com.jalvera.api.entities.core.domain.UserSignInCapabilities;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.account.impl.PostMyGrantsUseCase;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.harmony.LegacyHarmonyContract;
import com.jalvera.arch.manager.SharedPreferencesProvider;
import com.jalvera.arch.repository.ApplicationRepository;
import com.jalvera.arch.ui.account.persistend.PersistentDialog;
import com.jalvera.arch.ui.account.persistend.PersistentLoginDialogListener;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.pro.navigationDrawer.NavigationDrawerFragment;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.analytics.AnalyticsHelper;
import com.jalvera.arch.util.analytics.PageViewReport;
import com.jalvera.arch.util.badge.Badger;
import com.jalvera.arch.util.badge.BadgerProvider;
import com.jalvera.arch.util.device.LocaleUtil;
import com.jalvera.arch.util.extension.ActivityExt;
import com.jalvera.arch.util.jalvera.UserCapabilityUtil;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.common.bridge.App;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.arch.di.ApiModule;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.common.logger.AdjustLifecycleObserver;
import com.jalvera.common.logger.ShakeDetectionLifecycleObserver;
import com.jalvera.common.security.SiftLifecycleObserver;
import com.jalvera.messaging.bus.receiver.ResponseCallback;
import com.jalvera.model.account.base.entity.MyGrantsRequest;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.account.myinfo.entity.MyUserMeta;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.account.myinfo.response.MyStat;
import com.jalvera.model.base.client.response.ForceUpdateDescriptionItem;
import com.jalvera.model.base.client.response.ForceUpdateResponse;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.edr.funnel.base.request.ProAppMenuUsageEdr;
import com.jalvera.ui.browsing.BrowsingCategorySelectionActivity;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import io.sentry.IScope;
import io.sentry.Sentry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * {@link android.app.Activity} that serves as root common base class of all activities.
 *
 */
public abstract class BaseActivity<SelfReferal extends BaseActivity<SelfReferal>> extends ApiActivity<SelfReferal> implements BaseUi<SelfReferal>, LegacyHarmonyContract, PersistentLoginDialogListener, GenericBottomSheetFragment.EventHandler, com.jalvera.util.customview.JalveraDialogFragment.DialogListener {

	/**
	 * Static, so it is shared by every activity instance. onLogoutRequested sets it, and the
	 * logout callbacks dismiss the "progress" dialog only while it is set, then clear it.
	 */
	public static boolean progressShown;

	/**
	 * onCreate calls getApp() on this when useNavigationDrawer is true, and passes it to
	 * ActivityExt.handleEntry, so it must be assigned before onCreate runs.
	 */
	public AppConfigProvider appConfigProvider;

	public LegacyAppNavigatorProvider appNavigatorProvider;

	public FeatureFlagUseCase featureFlagUseCase;

	/**
	 * Static and filled once per process: onCreate stores Utilities.getDeviceId() only while it is
	 * still null, and trackProAppMenuUsage reads it back.
	 */
	public static String deviceIdentifier;
	/**
	 * When set by any of the subclasses to {@code false} (the default is {@code true}), this activity will not report analytics info to google analytics
	 */
	public boolean analyticsEnabled = true;
	/**
	 * When set to {@code false} before {@link #onCreate(Bundle)}, the activity uses the plain layout without a navigation drawer
	 * (the default is {@code true}).
	 */
	public boolean useNavigationDrawer = true;

	/**
	 * Action bar's custom title and it's resource id if any, one of them can be defined at a time.
	 */
	public int customTitleResId;
	/**
	 * updateActionBarTitle prefers a non-zero resource id over the text, and each setter clears
	 * the other form, so only one source is active at a time.
	 */
	public CharSequence customTitle, customSubtitle;
	public int customSubtitleResId;

	public DrawerLayout drawerLayout;
	public ActionBarDrawerToggle drawerToggle;

	/**
	 * The next three views are looked up in onCreate from whichever base layout was inflated.
	 * updateViewsForClientState toggles the two containers, and the overlay follows
	 * blockingOperationCount.
	 */
	public View upperContainer;
	public View lowerContainer;
	public View overlayView;
	/**
	 * Once true, showOverlay does nothing. No code in this class sets it back to false.
	 */
	public boolean overlaySuppressed = false;

	/**
	 * Set in onCreate. After that, setUseNavigationDrawer and setFullscreenLayout throw
	 * IllegalStateException because the layout has already been chosen.
	 */
	public boolean created;
	public boolean loginNotificationSuppressed;
	public boolean fullscreenLayout;
	/**
	 * Saved in onSaveInstanceState and restored in onCreate, so an overlay raised before
	 * recreation stays up afterwards. The overlay is visible while the count is above zero.
	 */
	public int blockingOperationCount;
	/**
	 * Kept so that retryLogin can resend the last submitted credentials. It survives recreation as
	 * a Serializable under "lastLoginCredentials".
	 */
	public Credentials lastLoginCredentials;
	/**
	 * showForceUpdateDialog stores the first response it shows. onInputsConfirmed reads it again
	 * to choose the store package and the language-specific description.
	 */
	public ForceUpdateResponse forceUpdateResponse;
	public ForceUpdateDescriptionItem forceUpdateDescription;

	/**
	 * Static gate shared by every activity. checkForceUpdate fetches only when it finds this true
	 * and clears it as it starts; a call that finds it false sets it back to true instead.
	 */
	public static boolean forceUpdateCheckAllowed = true;
	/**
	 * Set on the UI thread from the server's forceUpdate flag after the dialog is triggered. While
	 * true, each onResume shows the dialog again.
	 */
	public boolean forceUpdatePending = false;

	/**
	 * Stays null when the plain layout is used, which is why onResume, onPauseNavigation and
	 * onBadgeUpdate check it before use.
	 */
	public NavigationDrawerController navigationDrawerController;

	public ServicesDataSource servicesDataSource;

	public PostMyGrantsUseCase postMyGrantsUseCase;

	/**
	 * The three observers are added to the lifecycle in onCreate only when they are non-null, so
	 * they have to be assigned before super.onCreate.
	 */
	public ShakeDetectionLifecycleObserver shakeDetectionObserver;

	public AdjustLifecycleObserver adjustObserver;

	public SiftLifecycleObserver siftObserver;

	/**
	 * Gets associated DeviceId
	 * */
	public static String getDeviceIdentifier() {
		return deviceIdentifier;
	}

	public static void setForceUpdateCheckAllowed(boolean forceUpdateCheckAllowed) {
		BaseActivity.forceUpdateCheckAllowed = forceUpdateCheckAllowed;
	}

	/**
	 * Returns false as soon as any level is missing: the use case, its flags holder, the current
	 * value or its data. A missing flag set therefore never offers the grant sheet.
	 */
	private static boolean isCommercialMessagePermitted(FeatureFlagUseCase featureFlagUseCase) {
		if (featureFlagUseCase == null || featureFlagUseCase.getFeatureFlags() == null || featureFlagUseCase.getFeatureFlags().getValue() == null || featureFlagUseCase.getFeatureFlags().getValue().getData() == null) {
			return false;
		}

		return featureFlagUseCase.getFeatureFlags().getValue().getData().isCommercialElectronicMessagePermission();
	}

	/**
	 * Only the current value and its data are checked for null. featureFlagUseCase and
	 * getFeatureFlags() must already be non-null when this is called.
	 */
	public static boolean isOfferListAvailable(FeatureFlagUseCase featureFlagUseCase) {
		return featureFlagUseCase.getFeatureFlags().getValue() !=null && featureFlagUseCase.getFeatureFlags().getValue().getData() != null && featureFlagUseCase.getFeatureFlags().getValue().getData().isOfferListAvailable();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Observers are added after super.onCreate, so they receive lifecycle events from
		// ON_CREATE onward.
		if (siftObserver != null) {
			getLifecycle().addObserver(siftObserver);
		}
		if (adjustObserver != null) {
			getLifecycle().addObserver(adjustObserver);
		}

		if (shakeDetectionObserver != null) {
			getLifecycle().addObserver(shakeDetectionObserver);
		}

		created = true;

		// On API 26 (O) and above this asks for dark navigation bar icons to suit the light
		// navigation_bar colour set next.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
		}

		getWindow().setNavigationBarColor(getResources().getColor(R.color.navigation_bar));

		// A non-null bundle means a recreation. In that case the saved login and overlay state is
		// restored and no screen view is reported, so a rotation does not count the screen twice.
		// loginNotificationSuppressed is left untouched on first creation, so a value set earlier
		// through setLoginRequired is kept.
		if (savedInstanceState != null) {
			lastLoginCredentials = (Credentials) savedInstanceState.getSerializable("lastLoginCredentials");
			blockingOperationCount = savedInstanceState.getInt("currentBlockingOperationCount");
			loginNotificationSuppressed = savedInstanceState.getBoolean("loginNotificationSuppressed");
		} else {
			lastLoginCredentials = null;
			blockingOperationCount = 0;
			//First creation
			trackScreenOnCreate();
		}

		// The drawer layout is set first and its toolbar becomes the action bar. Both setup
		// methods below call setContentView again and rebuild the toolbar, so the containers found
		// afterwards come from the last layout set: activity_base_pro for App.PRO,
		// activity_base_drawer otherwise.
		if (useNavigationDrawer) {
			super.setContentView(R.layout.activity_base_drawer);
			Toolbar toolbar = findViewById(R.id.toolbar);
			toolbar.setTitle(getString(com.jalvera.common.feature.R.string.toolbar_title));
			setSupportActionBar(toolbar);
			navigationDrawerController = new NavigationDrawerController<>(this, toolbar);

			if (appConfigProvider.getApp().equals(App.PRO)) {
				setupDrawerLayout();
			} else {
				setupNavigationDrawer();
			}
		} else {
			// Without a drawer, the home button shows an up arrow instead.
			super.setContentView(R.layout.activity_base);
			if (getSupportActionBar() != null) {
				getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			}
		}

		if (getSupportActionBar() != null) {
			getSupportActionBar().setHomeButtonEnabled(true);
		}

		// The three lookups must follow the layout choice. updateOverlayVisibility dereferences
		// overlayView, so every base layout needs a view with the overlay id.
		upperContainer = findViewById(R.id.upper_container);
		lowerContainer = findViewById(R.id.lower_container);
		overlayView = findViewById(R.id.overlay);

		resetContentMargins();
		updateOverlayVisibility();

		if (deviceIdentifier == null) {
			setDeviceIdentifier(Utilities.getDeviceId());
		}

		if (navigationDrawerController != null) {
			navigationDrawerController.refreshDrawerState();
		}

		// Entry handling runs only once per activity, guarded by ActivityExt.isEntryHandled.
		if (!ActivityExt.isEntryHandled(this, appNavigatorProvider)) {
			ActivityExt.handleEntry(this, appNavigatorProvider, appConfigProvider);
		}

		// Runs on every creation, including recreations. The grant sheet is guarded by its own
		// cooldown, and the update check is guarded by the static flag.
		maybeShowGrantDialog();
		checkForceUpdate();
	}

	/**
	 * Passes when at least GRANT_DIALOG_INTERVAL milliseconds have gone by since the stored time.
	 * No stored time reads as 0, so a user who has never been shown the sheet passes at once.
	 */
	private Boolean isGrantDialogCooldownOver() {
		return currentTimeMillis() - getLastGrantShowTime() >= Utilities.GRANT_DIALOG_INTERVAL;
	}

	/**
	 * The sheet appears only if all of these hold: user meta is loaded, the commercial-message
	 * flag is on, the cooldown is over, and the user's sign-in capabilities lack REGULAR.
	 */
	private void maybeShowGrantDialog() {
		MyInfoWrapper myInfoWrapper = getApiApplication().getMyInfoRepository().myInfoWrapperData.getValue();
		if (myInfoWrapper != null && myInfoWrapper.meta != null) {
			if (myInfoWrapper.meta.getUser() != null) {
				if (isCommercialMessagePermitted(featureFlagUseCase) && isGrantDialogCooldownOver()) {
					if (isNonRegularUser(myInfoWrapper.meta.getUser())) {
						showGrantBottomSheet();
					}
				}
			}
		}
	}

	private Long currentTimeMillis() {
		return Calendar.getInstance().getTimeInMillis();
	}

	private Long getLastGrantShowTime() {
		return SharedPreferencesProvider.getUserPreferences(this).getLong("USER_GRANT_LAST_SHOW_TIME", 0L);
	}

	/**
	 * A null capability list counts as regular, so it returns false. Only a present list without
	 * REGULAR returns true.
	 */
	private boolean isNonRegularUser(MyUserMeta user) {
		List<UserSignInCapabilities>  userSignInCapabilities = user.getUserSignInCapabilities();
		return userSignInCapabilities != null && !userSignInCapabilities.contains(UserSignInCapabilities.REGULAR);
	}

	/**
	 * The show time is saved before the sheet appears, so the cooldown starts even if the user
	 * dismisses it. This activity is the event handler, so the two buttons arrive in
	 * onPrimaryButtonClick and onSecondaryButtonClick.
	 */
	public void showGrantBottomSheet() {
		saveGrantShowTime();

		GenericBottomSheetFragment fragment =
			GenericBottomSheetFragment.newInstance(
				getString(R.string.grant_sheet_title),
				getString(R.string.grant_sheet_description),
				getString(R.string.grant_sheet_accept),
				getString(R.string.grant_sheet_decline),
				R.drawable.ic_grant_sheet,
				"",
				null,
				null,
				null,
				null,
				false,
				false);

		fragment.setEventHandler(this);
		fragment.show(getSupportFragmentManager(), "GenericBottomSheetFragment");
	}

	/**
	 * apply() writes to disk in the background. The in-memory value that getLastGrantShowTime
	 * reads is updated immediately.
	 */
	private void saveGrantShowTime() {
		SharedPreferences sharedPreferences = SharedPreferencesProvider.getUserPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putLong("USER_GRANT_LAST_SHOW_TIME", currentTimeMillis());
		editor.apply();
	}

	public final void setupNavigationDrawer() {
		super.setContentView(R.layout.activity_base_drawer);
		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setTitle(getString(com.jalvera.common.feature.R.string.toolbar_title));
		setSupportActionBar(toolbar);
		navigationDrawerController = new NavigationDrawerController<>(this, toolbar);
	}

	/**
	 * Needs a drawer_layout in the current layout. syncState aligns the toolbar icon with the
	 * drawer's open or closed state.
	 */
	public void setupDrawer(Toolbar toolbar) {
		drawerLayout = findViewById(R.id.drawer_layout);
		drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawerLayout.addDrawerListener(drawerToggle);
		drawerToggle.syncState();
	}

	/**
	 * Used for the PRO app. The overridden toggle hides the keyboard each time the drawer opens,
	 * and the drawer content is a NavigationDrawerFragment placed into
	 * navigation_drawer_container.
	 */
	public void setupDrawerLayout() {
		super.setContentView(R.layout.activity_base_pro);
		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setTitle(getString(com.jalvera.common.feature.R.string.toolbar_title));
		this.setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_menu);

		drawerLayout = findViewById(R.id.drawer_layout);
		drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
			@Override
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
				UiUtilities.hideKeyboard(BaseActivity.this);
			}
		};
		drawerLayout.addDrawerListener(drawerToggle);
		drawerToggle.syncState();

		getSupportFragmentManager()
			.beginTransaction()
			.replace(R.id.navigation_drawer_container, new NavigationDrawerFragment())
			.commit();
	}

	/**
	 * Returns Unit because onResume hands it to the shake observer as a Kotlin function reference.
	 * It opens shake feedback with false.
	 */
	public final Unit onShakeDetected() {
		appNavigatorProvider.openShakeFeedback(this, false);
		return Unit.INSTANCE;
	}

	public boolean hasNetworkConnection() {
		return BaseUiUtilities.hasNetworkConnection(this);
	}

	/**
	 * drawerLayout is only set by setupDrawer or setupDrawerLayout, so this needs one of those to
	 * have run.
	 */
	public void openDrawer() {
		if (!drawerLayout.isOpen()) {
			drawerLayout.open();
		}
	}

	public void openNavigationDrawer() {
		if (!navigationDrawerController.isDrawerOpen()) {
			navigationDrawerController.openDrawer();
		}
	}

	public Context getUiContext() {
		return this;
	}

	/**
	 * Runs after the subclass's onCreate, so titles and client-state views reflect whatever the
	 * subclass set there.
	 */
	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		updateActionBarTitle();
		updateViewsForClientState();
	}

	@Override
	public void attachBaseContext(Context newBase) {
		// The base context is wrapped by LocaleUtil before anything else uses it, so resources
		// resolve in that locale.
		super.attachBaseContext(LocaleUtil.wrapContext(newBase));
	}

	/** A screen calls this when its own onResume work is done; screens that wait for that override it. */
	protected void onResumeFinished() {
	}

	/**
	 * Besides refreshing the drawer, resume re-shows a pending forced-update dialog and re-arms
	 * the static check flag. It then hands the shake observer the value 12 and onShakeDetected.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (navigationDrawerController != null) {
			navigationDrawerController.refreshDrawer();
		}
		if (forceUpdatePending) {
			forceUpdateCheckAllowed = true;
			showForceUpdateDialog(forceUpdateResponse);
		}
		if (shakeDetectionObserver != null) {
			BaseActivity activity = this;
			shakeDetectionObserver.initListener(12, activity::onShakeDetected);
		}
		updateActionBarTitle();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Failures in the application's lifecycle tracker are swallowed so they cannot break
		// onStart or onStop.
		try {
			getApiApplication().lifecycleTracker.onActivityStarted(this);
		} catch (Exception ignored) {
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		try {
			getApiApplication().lifecycleTracker.onActivityStopped(this);
		} catch (Exception ignored) {
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1675 is the request code showLoginDialog passes to startLogin. If the login screen
		// returns anything other than RESULT_OK while a login request is pending, that request is
		// cancelled.
		if (requestCode == 1675 && resultCode != Activity.RESULT_OK && hasPendingLoginRequest()) {
			cancelLoginRequest();
		}
		// A successful result carrying "extra_category_object", from any request code, opens the
		// category results for that category's id and title.
		if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("extra_category_object")) {
			CategoryObject category = data.getParcelableExtra("extra_category_object");
			executeAction(getModel().browsingModel.categoryResultsAction(category.getCategoryId(), category.getTitle()));
		}
	}

	@Override
	public void onPauseNavigation() {
		super.onPauseNavigation();
		if (navigationDrawerController != null) {
			navigationDrawerController.refreshDrawer();
		}
	}

	/**
	 * The action starts for a result, so the answer comes back to onActivityResult with this
	 * requestCode. dispatchUiAction does the same.
	 */
	public void performUiAction(UiAction action, int requestCode) {
		action.executeForResult(this, requestCode);
	}

	public void dispatchUiAction(UiAction action, int requestCode) {
		action.executeForResult(this, requestCode);
	}

	@Override
	public void onBadgeUpdate() {
		super.onBadgeUpdate();
		if (navigationDrawerController != null) {
			navigationDrawerController.refreshDrawerState();
		}

		Badger badger = BadgerProvider.getBadger(getApplicationContext());
		if (badger == null) {
			return;
		}

		if (!isUserMissing()) {
			badger.updateBadgeCount(getApplicationContext(), MyStatUtilities.getAllTotal(getModel().getMyStat()));
		} else {
			badger.clearBadge(getApplicationContext());
		}
	}

	/**
	 * The intent's "actionId" extra wins when it is non-empty. Otherwise getDefaultActionId is
	 * used, which returns "" unless a subclass overrides it.
	 */
	@Override
	public final String getActionId() {
		Intent intent = getIntent();
		if (intent != null) {
			String value = intent.getStringExtra("actionId");
			if (!ValidationUtilities.isNullOrEmpty(value)) {
				return value;
			}
		}

		return getDefaultActionId();
	}

	public String getDefaultActionId() {
		return "";
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putSerializable("lastLoginCredentials", lastLoginCredentials);
		outState.putInt("currentBlockingOperationCount", blockingOperationCount);
		outState.putBoolean("loginNotificationSuppressed", loginNotificationSuppressed);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Only valid before super.onCreate, because onCreate reads it once to choose the layout.
	 */
	public void setUseNavigationDrawer(boolean useNavigationDrawer) {
		if (created) {
			throw new IllegalStateException("Can not be changed after onCreate called");
		}

		this.useNavigationDrawer = useNavigationDrawer;
	}

	/**
	 * The light action bar is the plain frame with a back arrow instead of the navigation drawer;
	 * like setUseNavigationDrawer it must be chosen before super.onCreate.
	 */
	public void useJalveraLightActionBar(boolean useLightActionBar) {
		setUseNavigationDrawer(!useLightActionBar);
	}

	/**
	 * The credentials are remembered even when invalid, so retryLogin resends them. On an error,
	 * the "loginError" dialog leads onMessageDialogResult to reopen the login screen.
	 */
	public void onCredentialsSubmitted(Credentials credentials) {
		int errorResId = getCredentialsErrorResId(credentials);
		lastLoginCredentials = credentials;
		if (errorResId != 0) {
			BaseUiUtilities.showMessageDialog(this, "loginError", errorResId);
		} else {
			login(credentials);
		}
	}

	/**
	 * The username is checked first. With both fields empty the result is the username error, and
	 * 0 means both are filled.
	 */
	public int getCredentialsErrorResId(Credentials credentials) {
		return ValidationUtilities.isNullOrEmpty(credentials.username) ? com.jalvera.common.feature.R.string.error_username_empty :
			ValidationUtilities.isNullOrEmpty(credentials.password) ? com.jalvera.common.feature.R.string.error_password_empty : 0;
	}

	/**
	 * The fade-out animation runs on a view that is immediately set GONE, so only callers that
	 * pass animate get a visible fade.
	 */
	public void hideOverlay(boolean animate) {
		if (animate) {
			overlayView.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
		}

		overlayView.setVisibility(View.GONE);
	}

	public View getLowerContainer() {
		return lowerContainer;
	}

	public Tracker getTracker() {
		return getApiApplication().analyticsTracker;
	}

	/**
	 * Every track* helper below follows the same gate: nothing is sent on Platform.TOGG or while
	 * analyticsEnabled is false, which onConfigurationChanged clears for one second.
	 */
	public void trackScreenView(Activity activity, HitBuilders.ScreenViewBuilder screenViewBuilder) {
		if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
			if (analyticsEnabled) {
				GAHelper.sendScreenViewWithBuilder(activity, screenViewBuilder, getTracker());
			}
		}
	}

	public void trackEventBasic(GAHelper.Events event) {
		if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
			if (analyticsEnabled) {
				// -1 and a null category are passed as the index and category for a basic event.
				GAHelper.trackEventWithIndex(this, getTracker(), event, -1, null);
			}
		}
	}

	public void trackEventWithIntLabel(GAHelper.Events event, int intLabel, String category) {
		if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
			if (analyticsEnabled) {
				GAHelper.trackEventWithIndex(this, getTracker(), event, intLabel, category);
			}
		}
	}

	public void trackEventWithLabel(String category, String action) {
		if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
			if (analyticsEnabled) {
				GAHelper.initTrackerAndSendEvent(this, getTracker(), category, action);
			}
		}
	}

	public void trackEventWithLabelOnly(GAHelper.Events category, String label) {
		if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
			if (analyticsEnabled) {
				GAHelper.trackMapScreenEvent(this, getTracker(), category, label);
			}
		}
	}

	public void trackEventWithIndex(GAHelper.Events event, int index, String category) {
		if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
			if (analyticsEnabled) {
				GAHelper.trackEventWithIndex(this, getTracker(), event, index, category);
			}
		}
	}

	public void trackEventWithTwoLabels(String category, String action, String label) {
		if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
			if (analyticsEnabled) {
				GAHelper.sendEventWithPage(this, getTracker(), category, action, label);
			}
		}
	}

	/**
	 * Forwards to trackPublishEvent exactly as trackEventWithCounts does.
	 */
	public void trackEventWithArrays(GAHelper.Events category, SparseIntArray indicies, SparseArray<String> labels) {
		if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
			if (analyticsEnabled) {
				GAHelper.trackPublishEvent(this, getTracker(), category, indicies, labels);
			}
		}
	}

	public void trackEventWithCounts(GAHelper.Events category, SparseIntArray indicies, SparseArray<String> labels) {
		if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
			if (analyticsEnabled) {
				GAHelper.trackPublishEvent(this, getTracker(), category, indicies, labels);
			}
		}
	}

	public void trackEventSimple(String category, String action) {
		if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
			if (analyticsEnabled) {
				GAHelper.trackCategoryEvent(this, getTracker(), category, action);
			}
		}
	}

	/**
	 * Unlike the track* helpers, this sends regardless of platform and analyticsEnabled.
	 */
	public void trackPageView(String screen) {
		AnalyticsHelper.sendReport(getTracker(), PageViewReport.create(getApplicationContext(), screen));
	}

	/**
	 * trackPageView leaves the page's screen name set on the tracker, so later hits carry it; this clears it
	 * when the page is left.
	 */
	public void stopPageTracking() {
		Tracker tracker = getTracker();
		if (tracker != null) {
			tracker.setScreenName(null);
		}
	}

	/**
	 * Called from onCreate only on first creation. BrowsingCategorySelectionActivity is excluded
	 * from the automatic screen report.
	 */
	public void trackScreenOnCreate() {

		if (!analyticsEnabled) {
			return;
		}

		try {
			getTracker();
		} catch (Exception ignored) {
		}

		if (!(this instanceof BrowsingCategorySelectionActivity)) {
			GAHelper.initAndTrackScreen(this, getTracker());
		}
	}

	/**
	 * Sends only when the user meta has a store. The request carries the action, the LeftMenu
	 * page, the static device id and whether the user is a pro user. A HelpClick also sends a
	 * detailed screen view.
	 */
	public void trackProAppMenuUsage(ProAppMenuUsageEdr.ProAppMenuActions action) {
		MyInfoWrapper myInfoWrapper = getApiApplication().getMyInfoRepository().myInfoWrapperData.getValue();
		if (myInfoWrapper != null && myInfoWrapper.meta != null && myInfoWrapper.meta.getStore() != null) {
			boolean proUser = UserCapabilityUtil.isProUser(myInfoWrapper);
			String deviceId = getDeviceIdentifier();
			ProAppMenuUsageEdr.ProAppMenuUsageEdrRequest request = new ProAppMenuUsageEdr.ProAppMenuUsageEdrRequest(action,
				ProAppMenuUsageEdr.ProAppMenuPages.LeftMenu, deviceId, proUser);
			sendRequest(getModel().edr.createProAppMenuUsageRequest(request), null);
			if (action == ProAppMenuUsageEdr.ProAppMenuActions.HelpClick) {
				GAHelper.sendScreenViewDetailed("Yard\u0131m ve \u0130\u015flem Rehberi", true, this, null, null);
			}
		}
	}

	/**
	 * Sets the "page_locale" tag on Sentry's current scope, so later events carry it until
	 * clearSentryPageLocale removes it.
	 */
	public void setPageLocale(String pageLocale) {
		Sentry.configureScope(scope -> setSentryPageLocale(pageLocale, scope));
	}

	public void clearSentryPageLocale() {
		Sentry.configureScope(BaseActivity::removeSentryPageLocale);
	}

	public static void setSentryPageLocale(String pageLocale, IScope scope) {
		scope.setTag("page_locale", pageLocale);
	}

	public static void removeSentryPageLocale(IScope scope) {
		scope.removeTag("page_locale");
	}

	@Override
	public void onLinkClicked(String link) {
		// Links tapped inside dialogs open in InAppBrowserActivity under the tag "dialogLink".
		executeAction(new ShowInInappBrowser("dialogLink", InAppBrowserActivity.class, link));
	}

	public void suppressOverlay() {
		overlaySuppressed = true;
	}

	/**
	 * The application object must be an ApiApplication, otherwise this cast throws
	 * ClassCastException. The other application accessors below cast the same way.
	 */
	public ApiApplication getApiApplication() {
		return (ApiApplication) getApplication();
	}

	public Activity getCurrentActivity() {
		return ((ApiApplication) getApplication()).getCurrentActivity();
	}

	public void clearCurrentActivity() {
		((ApiApplication) getApplication()).clearCurrentActivity();
	}

	public Activity getPreviousActivity() {
		return ((ApiApplication) getApplication()).getPreviousActivity();
	}

	public void setCurrentActivity(Activity activity) {
		((ApiApplication) getApplication()).setCurrentActivity(activity);
	}

	@Override
	public Context getContext2() {
		return this;
	}

	@Override
	public FragmentManager getFragmentManager2() {
		return getSupportFragmentManager();
	}

	public LegacyAppNavigatorProvider getAppNavigatorProvider() {
		return appNavigatorProvider;
	}

	public LegacyAppNavigatorProvider getLegacyAppNavigatorProvider() {
		return appNavigatorProvider;
	}

	public FeatureFlagUseCase getFeatureFlagUseCase() {
		return featureFlagUseCase;
	}

	/** The injected navigator, under the short name the legacy screens call. */
	public LegacyAppNavigatorProvider getNavigator() {
		return appNavigatorProvider;
	}

	/** The feature flag source the screens observe (observeFeatureFlag). */
	public FeatureFlagUseCase getViewModelv2() {
		return featureFlagUseCase;
	}

	/** The app and platform configuration (getApp, getPlatform). */
	public AppConfigProvider getAppInfo() {
		return appConfigProvider;
	}

	@Override
	public void performAction(ShowActivityAction action) {
		executeAction(action);
	}

	@Override
	public void executeAction(UiAction action) {
		action.execute(this);
	}

	/**
	 * Static helper used from the OkHttp callback's UI-thread runnable to set the pending flag on
	 * the captured activity.
	 */
	public static void setForceUpdatePending(BaseActivity activity, boolean pending) {
		activity.forceUpdatePending = pending;
	}

	/**
	 * Gated by the static flag, so of two successive calls the first fetches and the second only
	 * re-arms the gate. The URL is the resolved API base URL followed by the updater path. Network
	 * failures are ignored.
	 */
	public void checkForceUpdate() {
		if (forceUpdateCheckAllowed) {
			forceUpdateCheckAllowed = false;
			// The updater file lies under the API's base URL, which the DEV build's developer setting chooses (ApiModule).
			Request request = new Request.Builder().url(ApiModule.INSTANCE.resolveApiBaseUrl(this, getAppConfigProvider()) + getAppConfigProvider().getUpdaterConfig().getPath()).build();
			new OkHttpClient().newCall(request).enqueue(new Callback() {
				@Override
				public void onFailure(Call call, IOException e) {

				}

				@Override
				public void onResponse(Call call, Response response) {
					try {
						if (response.body() != null) {
							// The body is parsed as an array of ForceUpdateResponse. Only the
							// first entry whose package name equals this app's package is used,
							// and the loop breaks there whether or not an update is offered.
							ForceUpdateResponse[] array = new Gson().fromJson(response.body().string(), ForceUpdateResponse[].class);

							for (ForceUpdateResponse forceUpdateResponse : array) {
								if (forceUpdateResponse != null && forceUpdateResponse.getPackageName() != null && forceUpdateResponse.getPackageName().equals(getPackageName())) {

									// A dialog is triggered only for a newer build. For example,
									// with a running versionCode of 500, a targetVersionCode of
									// 510 triggers it and 500 does not.
									if (forceUpdateResponse.getUpdates() != null && (forceUpdateResponse.getUpdates().getTargetVersionCode() > appConfigProvider.getVersionCode())) {
										// OkHttp calls back on its own thread; the dialog and the flag belong to the UI thread.
										runOnUiThread(() -> {
											triggerForceUpdateDialog(BaseActivity.this, forceUpdateResponse);
											setForceUpdatePending(BaseActivity.this, forceUpdateResponse.getUpdates().getForceUpdate());
										});
									}

									break;
								}
							}
						}
					} catch (JsonSyntaxException | IOException e) {
						e.printStackTrace();
					}
				}
			});
		} else {
			forceUpdateCheckAllowed = true;
		}
	}

	public static void triggerForceUpdateDialog(BaseActivity baseActivity, ForceUpdateResponse forceUpdateResponse) {
		baseActivity.showForceUpdateDialog(forceUpdateResponse);
	}

	public static void requestOverlayUpdate(BaseActivity baseActivity) {
		baseActivity.updateOverlayVisibility();
	}

	/**
	 * Returns early on Platform.TOGG, when a dialog tagged "ForceUpdateDialog" is already shown,
	 * or when the response is null or the activity is destroyed. Because of the tag check,
	 * repeated onResume calls do not stack dialogs.
	 */
	private void showForceUpdateDialog(ForceUpdateResponse response) {
		if (Platform.TOGG.equals(appConfigProvider.getPlatform())) {
			return;
		}

		if (getSupportFragmentManager().findFragmentByTag("ForceUpdateDialog") != null) {
			return;
		}

		if (response == null || isDestroyed()) {
			return;
		}

		// Only the first response is kept. Later calls reuse it in onInputsConfirmed, while the
		// description shown here comes from the response passed in.
		if (forceUpdateResponse == null) {
			forceUpdateResponse = response;
		}

		// Turkish devices get the tr descriptions and every other language gets the other set.
		if ("tr".equalsIgnoreCase(LocaleUtil.getLanguage2())) {
			forceUpdateDescription = response.getUpdates().getDescriptions().getTr();
		} else {
			forceUpdateDescription = response.getUpdates().getDescriptions().getOther();
		}

		JalveraDialogFragment.JalveraDialogFragmentBuilder builder = new JalveraDialogFragment.JalveraDialogFragmentBuilder(
			"ForceUpdateDialog",
			JalveraDialogFragment.DialogIcon.ALERT,
			forceUpdateDescription.getPositiveButtonText(),
			JalveraDialogFragment.DialogButtonColor.BLUE,
			!response.getUpdates().getForceUpdate())
			.addButton(forceUpdateDescription.getNegativeButtonText(), JalveraDialogFragment.DialogButtonColor.GREY)
			.setDescription(forceUpdateDescription.getMessage());
		// The dialog cannot be dismissed by back or outside taps, so it closes only through its
		// buttons, which report to onInputsConfirmed via this listener.
		builder.cancelable = false;
		JalveraDialogFragment dialogFragment = builder.build();
		dialogFragment.setListener(this);
		dialogFragment.show(getSupportFragmentManager(), "ForceUpdateDialog");
	}

	@Override
	public void onInputsConfirmed(String tag, ArrayList inputValues, String contextData) {
		// The tag passed in is matched against the button texts of the stored response's
		// description. The positive text opens the store listing for the response's package. The
		// negative text ends the process with status 0, but only when the update is forced.
		if (forceUpdateResponse != null && forceUpdateResponse.getUpdates() != null) {
			if ("tr".equalsIgnoreCase(LocaleUtil.getLanguage2())) {
				forceUpdateDescription = forceUpdateResponse.getUpdates().getDescriptions().getTr();
			} else {
				forceUpdateDescription = forceUpdateResponse.getUpdates().getDescriptions().getOther();
			}
			if (forceUpdateResponse != null && tag.equals(forceUpdateDescription.getPositiveButtonText())) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + forceUpdateResponse.getPackageName())));
			} else if (forceUpdateResponse != null && tag.equals(forceUpdateDescription.getNegativeButtonText()) && forceUpdateResponse.getUpdates().getForceUpdate()) {
				Runtime.getRuntime().exit(0);
			}
		}
	}

	/**
	 * The empty methods below are hooks for subclasses. The base class does nothing on these
	 * events.
	 */
	@Override
	public void onRadioConfirmed(String buttonTitle, int index, String tag) {

	}

	public void onListItemSelected(String dialogTag, Object item) {

	}

	public void onSheetDismissed() {

	}

	@Override
	public void onProgressCancelled(String progressTag) {
	}

	@Override
	public void onCancelConfirmation() {
	}

	@Override
	public void onEmailClicked() {
	}

	/** The message dialogs report here; subclasses handle them in onMessageDialogResult. */
	@Override
	public void onResult(String dialogTag, MessageDialogFragment.Result result) {
		onMessageDialogResult(dialogTag, result);
	}

	@Override
	public void onItemSelected2(String dialogTag, Object selectedItem) {
		onListItemSelected(dialogTag, selectedItem);
	}

	@Override
	public void onSubmit(PersistentDialog dialog) {
		onPersistentLoginConfirmed(dialog);
	}

	/** Closing the persistent log-in dialog leaves the user logged out on the current screen. */
	@Override
	public void onCancel() {
	}

	/** The grant sheet's accept button. */
	@Override
	public void onPrimaryButtonClick(String dialogTag) {
		onActiveGrantsRequested(dialogTag);
	}

	/** The grant sheet's decline button. */
	@Override
	public void onSecondaryButtonClick(String dialogTag) {
		onGrantsPassive(dialogTag);
	}

	/**
	 * "loginError" reopens the login screen. "loginSlsError" goes back. Both "loginSlsErrorLogout"
	 * and "logoutErrorAlt" finish this screen and run the start action. Any other tag goes to
	 * BaseUiUtilities.handleDialogResult.
	 */
	public void onMessageDialogResult(String tag, MessageDialogFragment.Result result) {
		if (TextUtils.equals("loginError", tag)) {
			showLoginDialog();
		} else if ("loginSlsError".equals(tag)) {
			onBackPressed();
		} else if ("loginSlsErrorLogout".equals(tag)) {
			finish();
			executeAction(getModel().navigation.getStartAction(appConfigProvider));
		} else if ("logoutErrorAlt".equals(tag)) {
			finish();
			executeAction(getModel().navigation.getStartAction(appConfigProvider));
		} else {
			BaseUiUtilities.handleDialogResult(this, tag, result);
		}
	}

	/**
	 * Username and password are read from the dialog's input layouts together with a fresh device
	 * id. On success the screen goes back. On failure the exception dialog is tagged
	 * "loginSlsErrorLogout", which onMessageDialogResult turns into finish plus the start action.
	 */
	public void onPersistentLoginConfirmed(PersistentDialog dialog) {
		String deviceId = Utilities.getDeviceId();
		String password = dialog.binding.passwordLayout.getEditText().getText().toString();
		String username = dialog.binding.usernameLayout.getEditText().getText().toString();
		Credentials credentials = new Credentials(username, password, deviceId);
		sendRequest(getModel().session.createLoginRequest(credentials), new ResponseCallback<SelfReferal, Boolean>() {
			@Override
			public void onFailure(SelfReferal activity, com.jalvera.messaging.bus.model.Request request, Exception e) {
				super.onFailure(activity, request, e);
				BaseUiUtilities.showExceptionDialog(BaseActivity.this, "loginSlsErrorLogout", e);
			}

			@Override
			public void onSuccess(SelfReferal activity, com.jalvera.messaging.bus.model.Request request, Boolean result) {
				super.onSuccess(activity, request, result);
				BaseActivity.this.onBackPressed();
			}
		});
	}

	public void showPersistentLoginDialog() {
		new PersistentDialog().show(getSupportFragmentManager(), "PersistentDialog");
	}

	/**
	 * The social sign-in design flag counts as off while the flag value or its data is missing.
	 * Request code 1675 is the one onActivityResult checks to cancel a pending login.
	 */
	public void showLoginDialog() {
		boolean socialSignInNewDesign = featureFlagUseCase.getFeatureFlags().getValue() != null && featureFlagUseCase.getFeatureFlags().getValue().getData() != null
			&& featureFlagUseCase.getFeatureFlags().getValue().getData().isSocialSignInNewDesign();
		String deviceId = Utilities.getDeviceId();
		appNavigatorProvider.startLogin(this, 1675, null, socialSignInNewDesign, deviceId);
	}

	@Override
	public void onLoginFailed(Exception e) {
		BaseUiUtilities.showExceptionDialog(this, "loginError", e);
	}

	@Override
	public void onLoginSucceeded() {
	}

	public void onLoginCancelled(String tag) {
	}

	/**
	 * Setting progressShown before logout tells the logout callbacks to dismiss the progress
	 * dialog. On success they also reset the navigation list, finish this screen and open the
	 * start screen.
	 */
	public void onLogoutRequested() {
		progressShown = true;
		logout();
	}

	@Override
	public void onLogoutFailed(Exception e) {
		if (progressShown) {
			BaseUiUtilities.dismissDialog(this, "progress");
			progressShown = false;
		}
	}

	@Override
	public void onLogoutSucceeded() {
		// The navigation list model is reset on every successful logout. The screen change happens
		// only when this activity started the logout through onLogoutRequested.
		getModel().navigationListModel.reset();
		if (progressShown) {
			BaseUiUtilities.dismissDialog(this, "progress");
			onClientStateChanged();
			finish();
			executeAction(getModel().navigation.getStartAction(appConfigProvider));
			progressShown = false;
		}
	}

	/**
	 * CLEAR_TOP removes the activities above an existing featured-classifieds screen, and this
	 * activity finishes as well.
	 */
	public void logoutAndShowFeatured() {
		logout();
		Intent intent = new Intent(this, BrowsingFeaturedClassifiedsActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	public void cancelPendingLogin() {
		cancelLoginRequest();
	}

	/**
	 * Analytics is switched off for one second after a configuration change. The Handler posts to
	 * the current thread's looper, which is the UI thread here.
	 */
	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		analyticsEnabled = false;
		BaseActivity activity = this;
		new Handler().postDelayed(() -> activity.enableAnalytics(), 1000);
	}

	public final void enableAnalytics() {
		analyticsEnabled = true;
	}

	public ApplicationRepository getApplicationRepository() {
		return getApiApplication().getApplicationRepository();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	/**
	 * The primary badge shows getAllTotal and the secondary badge shows getMessageAndDepositTotal.
	 * Looking up each action view also wires its click to the menu item.
	 */
	public void updateMenuBadges(Menu menu) {
		if (menu == null) {
			return;
		}

		View menuItem = findMenuActionView(menu, R.id.menu_stat_primary);
		if (menuItem != null) {
			setStatBadgeText(menuItem, R.id.stat_badge_primary, MyStatUtilities.getAllTotal(getModel().getMyStat()));
		}

		menuItem = findMenuActionView(menu, R.id.menu_stat_secondary);
		if (menuItem != null) {
			setStatBadgeText(menuItem, R.id.stat_badge_secondary, MyStatUtilities.getMessageAndDepositTotal(getModel().getMyStat()));
		}
	}

	/**
	 * With no user the badge is hidden. With no stats the badge is left as it is. An empty
	 * formatted count hides it, and a non-empty one shows the text.
	 */
	public final void setStatBadgeText(View menuItem, int textViewId, int numberOfNew) {
		TextView textView = menuItem.findViewById(textViewId);
		if (textView == null) {
			return;
		}

		if (isUserMissing()) {
			textView.setVisibility(View.INVISIBLE);
			return;
		}

		if (getModel().getMyStat() != null) {
			String text = MyStatUtilities.formatBadgeCount(numberOfNew);

			if (!TextUtils.isEmpty(text)) {
				textView.setText(text);
				textView.setVisibility(View.VISIBLE);
			} else {
				textView.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Action views do not forward clicks to the menu on their own, so the listener set here
	 * replays the click through performIdentifierAction and onOptionsItemSelected still receives
	 * it.
	 */
	private View findMenuActionView(Menu menu, int id) {
		final MenuItem menuItem = menu.findItem(id);
		if (menuItem == null) {
			return null;
		}

		View item = menuItem.getActionView();

		if (item == null) {
			return null;
		}

		item.setOnClickListener(menuItemView -> performMenuItemAction(menu, menuItem, menuItemView));
		return item;
	}

	public static void performMenuItemAction(final Menu menu, final MenuItem menuItem, View menuItemView) {
		menu.performIdentifierAction(menuItem.getItemId(), 0);
	}

	/**
	 * True only when client properties exist and their state is PENDING_LOGIN_REQUEST.
	 */
	public boolean hasPendingLoginRequest() {
		ClientProperties properties = getModel().getClientProperties();
		return properties != null && properties.state == ClientState.PENDING_LOGIN_REQUEST;
	}

	public boolean isUserMissing() {
		return getModel().getUserInformation() == null;
	}

	@Override
	public BaseActivity getBaseActivity() {
		return this;
	}

	@Override
	public void closeDrawer() {
		if (drawerLayout != null) {
			drawerLayout.closeDrawers();
		}
	}

	/** The legacy screens outlive a recreated model; none finishes when the model changes. */
	@Override
	public boolean isDependentToApplicationInstance() {
		return false;
	}

	/** Asks for the stored credentials again in the persistent log-in dialog. */
	public void showPersistentDialog() {
		new PersistentDialog().show(getSupportFragmentManager(), "PersistentDialog");
	}

	/** Sends the last submitted credentials again, or opens the log-in screen when there are none. */
	public void retryLogin() {
		if (lastLoginCredentials != null) {
			login(lastLoginCredentials);
		} else {
			showLoginDialog();
		}
	}

	/** As the first commit's override in ClassifiedMngMyClassifiedDetailActivity: true when no user is signed in or his flags lack "individual". */
	public boolean isIndividualUser() {
		return getModel() == null || !getModel().isLoggedIn() || isUserMissing() || getModel().getUserInformation().getFlags() == null
			|| !getModel().getUserInformation().getFlags().contains("individual");
	}

	/**
	 * False when no user is present. The flags are scanned only while client properties exist, so
	 * without them the result is true. Otherwise it is false only if a flag equals "individual".
	 */
	public boolean isNonIndividualUser() {
		if (isUserMissing()) {
			return false;
		}

		if (getModel().getClientProperties() != null) {
			for (String flag : getModel().getUserInformation().getFlags()) {
				if (flag.equals("individual")) {
					return false;
				}
			}
		}

		return true;
	}

	@Override
	public MyStat getMyStat() {
		return getModel().getMyStat();
	}

	/**
	 * An unchanged value is ignored. A real change refreshes the client-state views, which may
	 * open the login screen when a login request is pending.
	 */
	public void setLoginNotificationSuppressed(boolean loginNotificationSuppressed) {
		if (loginNotificationSuppressed == this.loginNotificationSuppressed) {
			return;
		}

		this.loginNotificationSuppressed = loginNotificationSuppressed;
		updateViewsForClientState();
	}

	public void clearLastCredentials() {
		lastLoginCredentials = null;
	}

	/**
	 * Only valid before super.onCreate, because onCreate calls resetContentMargins once, after the
	 * layout is chosen.
	 */
	public void setFullscreenLayout(boolean fullscreenLayout) {
		if (created) {
			throw new IllegalStateException("Can not be changed after onCreate called");
		}

		this.fullscreenLayout = fullscreenLayout;
	}

	/**
	 * Applies only when the content view's params are FrameLayout params. All four margins are
	 * zeroed so the content fills the frame.
	 */
	public void resetContentMargins() {
		if (fullscreenLayout) {
			View contentView = findViewById(R.id.content);
			if (contentView != null) {
				ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
				if (layoutParams instanceof FrameLayout.LayoutParams) {
					FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) layoutParams;
					frameLayoutParams.topMargin = 0;
					frameLayoutParams.bottomMargin = 0;
					frameLayoutParams.rightMargin = 0;
					frameLayoutParams.leftMargin = 0;
					contentView.setLayoutParams(frameLayoutParams);
				}
			}
		}
	}

	/**
	 * Same as hideActionBarHome, except that it also replaces the icon with a transparent one.
	 */
	public void hideActionBarHomeAndIcon() {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(false);
			actionBar.setDisplayUseLogoEnabled(false);
			actionBar.setIcon(android.R.color.transparent);
		}
	}

	public void hideActionBarHome() {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar == null) {
			return;
		}

		actionBar.setHomeButtonEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayUseLogoEnabled(false);
	}

	public FragmentManager getUiFragmentManager() {
		return getSupportFragmentManager();
	}

	/**
	 * Although this is an instance method, it writes the static field, so it changes the id for
	 * every activity.
	 */
	public void setDeviceIdentifier(String deviceIdentifier) {
		BaseActivity.deviceIdentifier = deviceIdentifier;
	}

	public BaseActivity getSelf() {
		return this;
	}

	@Override
	public InMemoryDataStore.Group getInMemoryGroup() {
		// The in-memory store group is keyed by this activity's receiver id.
		return getModel().dataStore.group(getReceiverId());
	}

	@Override
	public UserInformation getUserInformation() {
		return getModel().getUserInformation();
	}

	/**
	 * The grant type is not used: accepting posts the full active grant list, and declining posts
	 * the full passive list.
	 */
	public void onActiveGrantsRequested(String grantType) {
		postMyGrantsUseCase.postMyGrants(MyGrantsRequest.Companion.getFullActiveList());
	}

	public void onGrantsPassive(String grantType) {
		postMyGrantsUseCase.postMyGrants(MyGrantsRequest.Companion.getFullPassiveList());
	}

	@Override
	public void sendRequest(com.jalvera.messaging.bus.model.Request request, ResponseCallback callback) {
		if (callback instanceof BaseCallback) {
			if (((BaseCallback) callback).showProgress) {
				beginBlockingOperation();
			}
		}

		super.sendRequest(request, callback);
	}

	/**
	 * Does nothing before the overlay view exists. The update is posted to the view's queue, so it
	 * runs on the UI thread after the count change.
	 */
	public void beginBlockingOperation() {
		if (overlayView == null) {
			return;
		}

		blockingOperationCount++;
		overlayView.post(new Runnable() {
			@Override
			public void run() {
				BaseActivity.requestOverlayUpdate(BaseActivity.this);
			}
		});
	}

	public void endBlockingOperation() {
		blockingOperationCount--;
		overlayView.post(new Runnable() {
			@Override
			public void run() {
				BaseActivity.requestOverlayUpdate(BaseActivity.this);
			}
		});
	}

	/**
	 * For example, when the count goes from 0 to 1 the overlay is shown, from 2 to 1 nothing
	 * changes, and from 1 to 0 it is hidden. It animates only while the activity is active, and a
	 * suppressed overlay is never shown.
	 */
	public final void updateOverlayVisibility() {
		if (blockingOperationCount > 0) {
			if (overlayView.getVisibility() == View.GONE && !overlaySuppressed) {
				showOverlay(isActive());
			}
		} else {
			if (overlayView.getVisibility() == View.VISIBLE) {
				hideOverlay(isActive());
			}
		}
	}

	public final void showOverlay(boolean animate) {
		if (!overlaySuppressed) {
			if (animate) {
				overlayView.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
			}

			overlayView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The upper container is shown while offline or when no client properties exist. The lower
	 * container is hidden when idle or when no properties exist. Between them, a pending login
	 * request opens the login screen unless login notifications are suppressed.
	 */
	public final void updateViewsForClientState() {
		ClientProperties properties = getModel().getClientProperties();
		if (upperContainer != null) {
			upperContainer.setVisibility((properties == null || properties.offline ? View.VISIBLE : View.GONE));
		}

		if (!loginNotificationSuppressed) {
			if (hasPendingLoginRequest()) {
				showLoginDialog();
			}
		}

		if (lowerContainer != null) {
			lowerContainer.setVisibility((properties == null || properties.idle ? View.GONE : View.VISIBLE));
		}
	}

	@Override
	public void setContentView(int layoutResId) {
		ViewStub contentStub = findViewById(R.id.content_stub);
		contentStub.setLayoutResource(layoutResId);
		contentStub.inflate();
	}

	/**
	 * Each title and subtitle setter clears the other form and redraws the action bar at once.
	 */
	public void setCustomTitleRes(int titleResId) {
		customTitle = null;
		customTitleResId = titleResId;
		updateActionBarTitle();
	}

	public void setCustomTitle(CharSequence title) {
		customTitleResId = 0;
		customTitle = title;
		updateActionBarTitle();
	}

	/** The action bar title under the name the screens set it by. */
	public void setActionBarTitle(CharSequence title) {
		setCustomTitle(title);
	}

	public void setToolbarTitle(CharSequence title) {
		setCustomTitle(title);
	}

	public void setToolbarTitle(int titleResId) {
		setCustomTitleRes(titleResId);
	}

	public void setTitleResId(int titleResId) {
		setCustomTitleRes(titleResId);
	}

	/**
	 * Called before super.onCreate: a screen that needs no signed-in user does not open the login
	 * screen for a pending login request.
	 */
	public void setLoginRequired(boolean loginRequired) {
		loginNotificationSuppressed = !loginRequired;
	}

	/** Called before super.onCreate, so the base frame never shows the blocking overlay. */
	public void prepareActivity() {
		suppressOverlay();
	}

	public void setCustomSubtitle(CharSequence subtitle) {
		customSubtitleResId = 0;
		customSubtitle = subtitle;
		updateActionBarTitle();
	}

	/** Shows the location (or query) the screen is about as the action bar subtitle. */
	public void setLocationText(CharSequence locationText) {
		setCustomSubtitle(locationText);
	}

	/**
	 * Without an action bar nothing happens. A resource id wins over text, and when neither is set
	 * the existing title or subtitle stays as it is. Each title is wrapped in a span with the
	 * ActionBarTitleText or ActionBarSubtitleText appearance.
	 */
	public final void updateActionBarTitle() {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar == null) {
			return;
		}

		if (customTitleResId != 0) {
			SpannableStringBuilder titleString = new SpannableStringBuilder(getString(customTitleResId));
			titleString.setSpan(new TextAppearanceSpan(this, R.style.ActionBarTitleText), 0, titleString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			actionBar.setTitle(titleString);
		} else if (customTitle != null) {
			SpannableStringBuilder titleString = new SpannableStringBuilder(customTitle.toString());
			titleString.setSpan(new TextAppearanceSpan(this, R.style.ActionBarTitleText), 0, titleString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			actionBar.setTitle(titleString);
		}

		if (customSubtitleResId != 0) {
			SpannableStringBuilder titleString = new SpannableStringBuilder(getString(customSubtitleResId));
			titleString.setSpan(new TextAppearanceSpan(this, R.style.ActionBarSubtitleText), 0, titleString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			actionBar.setSubtitle(titleString);
		} else if (customSubtitle != null) {
			SpannableStringBuilder titleString = new SpannableStringBuilder(customSubtitle);
			titleString.setSpan(new TextAppearanceSpan(this, R.style.ActionBarSubtitleText), 0, titleString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			actionBar.setSubtitle(titleString);
		}
	}

	public void onClientStateChanged() {
		updateViewsForClientState();
	}

	/**
	 * Invalidating the menu makes onCreateOptionsMenu run again, and the title is then redrawn
	 * from the custom fields.
	 */
	public void refreshActionBar() {
		supportInvalidateOptionsMenu();
		updateActionBarTitle();
	}

	@Override
	public List getNavigationItems() {
		// The list is built by the navigation list model from the navigator and app configuration.
		return getModel().navigationListModel.getNavigationItems(getAppNavigatorProvider(), getAppConfigProvider());
	}

	public AppConfigProvider getAppConfigProvider() {
		return appConfigProvider;
	}

	/** The fragment manager the legacy screens show their JalveraDialogFragment dialogs in. */
	public FragmentManager getDialogFragmentManager() {
		return getSupportFragmentManager();
	}

	/** A dialog result no subclass handles is dropped. */
	@Override
	public void onDialogResult(String tag, ArrayList<String> result, String dialogTag) {
	}
}
