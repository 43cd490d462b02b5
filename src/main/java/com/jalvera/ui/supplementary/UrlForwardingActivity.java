/*
 * Turns deep links, push-notification taps and in-app routing requests into navigation to a target
 * screen, and usually closes itself right after. onCreate sets up the layout and a feature-flag
 * observer, then resolveDeepLink chooses between a share chooser, the PRO-build login gate in
 * routeProLaunchIntent, and the general dispatcher routeLaunchIntent. Push taps first send a read
 * receipt and then run through processPushIntent's route and notification-type switches. URLs are
 * resolved by the server's checkUrl request, and CheckUrlCallback hands the resulting ClientRoute
 * to routeByClientRoute. Login-gated branches come back through onActivityResult, which reruns
 * routeLaunchIntent after a successful login. Fields set early, such as routeUrl, comingPage,
 * isPushNotification and the flag booleans, are read later by the routing switches.
 */
package com.jalvera.ui.supplementary;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.google.android.gms.analytics.HitBuilders;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jalvera.api.Utilities;
import com.jalvera.api.resource.TopicResult;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.domain.london.edr.legacy.LondonLegacyEdrUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;
import com.jalvera.arch.edr.EdrManager;
import com.jalvera.arch.manager.SharedPreferencesProvider;
import com.jalvera.arch.ui.account.commentmanagement.CommentManagementActivity;
import com.jalvera.arch.ui.account.favorites.register.SuccessRegisterActivity;
import com.jalvera.arch.ui.account.forgetpassword.MyAccountForgetPasswordActivity;
import com.jalvera.arch.ui.account.forgetpassword.resetpassword.ResetPasswordUserData;
import com.jalvera.arch.ui.account.login.LoginRegisterRootActivity;
import com.jalvera.arch.ui.account.myaccount.MyAccountActivity;
import com.jalvera.arch.ui.account.myaccount.misc.MyAccountItemUtil;
import com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailActivity;
import com.jalvera.arch.ui.priceHistory.PriceHistoryActivity;
import com.jalvera.arch.ui.pro.revt.tour.TourActivity;
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel;
import com.jalvera.arch.ui.pro.summary.SummaryFragment;
import com.jalvera.arch.ui.projects.detail.EstateProjectsDetailActivity;
import com.jalvera.arch.ui.services.deposit.depositDetail.DepositDetailActivity;
import com.jalvera.arch.ui.services.deposit.mydeposit.MyDepositTransactionActivity;
import com.jalvera.arch.ui.services.photoupload.PhotoUploadToWebActivity;
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryActivity;
import com.jalvera.arch.ui.shopping.ShoppingListActivity;
import com.jalvera.arch.util.BundleUtilities;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.analytics.AnalyticsHelper;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.jalvera.UserCapabilityUtil;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.BaseActivity;
import com.jalvera.base.BaseUi;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.FragmentContainerActivity;
import com.jalvera.base.ShowInInappBrowser;
import com.jalvera.classifieddetail.ui.navigation.model.QAResult;
import com.jalvera.classifieddetail.ui.navigation.model.QAResultType;
import com.jalvera.common.bridge.App;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.feature.accountinformation.personalinformation.navigation.PersonalInformationArg;
import com.jalvera.feature.london.ui.sealed.detail.edr.SealedAuctionEdrHelper;
import com.jalvera.feature.mostfavorite.navigation.MostFavoriteArg;
import com.jalvera.feature.otobid.model.TriggerPage;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.account.base.response.FolderShareWithEmail;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.account.pushreadinfo.request.PushReadInfoObject;
import com.jalvera.model.base.client.response.LoginRedirectionFlow;
import com.jalvera.model.base.client.response.LoginResult;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.base.entity.PhotoUploadMeta;
import com.jalvera.model.classifieds.entity.FeatureFlagModel;
import com.jalvera.model.deeplink.entity.ClientRouteKeyValuePair;
import com.jalvera.model.deeplink.response.ClientRoute;
import com.jalvera.model.edr.funnel.base.request.LoginFunnelEdr;
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr;
import com.jalvera.model.edr.funnel.doping.request.DopingFunnelTriggerRequest;
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest;
import com.jalvera.model.edr.funnel.paris.request.ParisPurchaseFunnelEdr;
import com.jalvera.model.favorites.response.CheckFavoriteNotificationInfo;
import com.jalvera.model.fcm.entity.GCMNotificationType;
import com.jalvera.model.london.AuctionSearchAction;
import com.jalvera.model.london.AuctionSearchPage;
import com.jalvera.model.london.BuyerMyAuctionsAction;
import com.jalvera.model.london.BuyerMyAuctionsPage;
import com.jalvera.model.london.LondonBuyerEdrModel;
import com.jalvera.model.london.LondonSearchEdrModel;
import com.jalvera.model.message.topic.entity.TopicType;
import com.jalvera.model.message.topic.request.TopicViewType;
import com.jalvera.model.message.topic.response.Topic;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.request.MobileUploadRequest;
import com.jalvera.model.request.EventType;
import com.jalvera.model.request.GenericEdrRequest;
import com.jalvera.model.request.Params;
import com.jalvera.model.request.Referrer;
import com.jalvera.model.request.SearchTypePrimary;
import com.jalvera.model.request.SearchTypeSECONDARY;
import com.jalvera.model.request.SearchTypeView;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.model.search.classified.entity.SearchMetaObject;
import com.jalvera.model.search.classified.response.FavoriteSearchDetailObject;
import com.jalvera.model.shopping.response.MyAccountSectionResponse;
import com.jalvera.ui.accountmng.AccountMngSecureTradePurchaseOperationsActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradeSaleOperationsActivity;
import com.jalvera.ui.accountmng.favorites.AccountMngFavoritesActivity;
import com.jalvera.ui.accountmng.favorites.FavoriteListDetailActivity;
import com.jalvera.ui.accountmng.get.AccountMngSecureTradeClassifiedsActivity;
import com.jalvera.ui.accountmng.messages.AccountMngMessagesActivity;
import com.jalvera.ui.accountmng.myclassifieds.AccountMngMyClassifiedsActivity;
import com.jalvera.ui.accountmng.permissions.MyAccountPermissionsActivity;
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt;
import com.jalvera.ui.browsing.BrowsingCategorySelectionActivity;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;
import com.jalvera.ui.browsing.ImageSliderActivity;
import com.jalvera.ui.browsing.detail.ClassifiedDetailFragment;
import com.jalvera.ui.classifiedmng.messages.ClassifiedMngMessageDetailActivity;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.util.DeepLinkUtilsKt;
import com.salesforce.marketingcloud.notifications.NotificationMessage;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import kotlin.Pair;

@AndroidEntryPoint
public class UrlForwardingActivity extends Hilt_UrlForwardingActivity<UrlForwardingActivity> {

	/**
	 * Taken from a push's 'searchURL' extra. The ordinal-11 push branch sends it to checkUrl, and
	 * retryCheckUrl resends it when a favorite search comes back empty.
	 */
	public String searchUrl;
	/**
	 * Set from push extras or from the Login route's 'returnUrl' parameter. When non-empty,
	 * onActivityResult for request code 1675 opens it in the in-app browser instead of the
	 * featured-classifieds screen.
	 */
	public String returnUrl;
	/**
	 * Copied from the 'key_search_with_photo' extra, default false, and passed into every search
	 * action the SearchResult route builds.
	 */
	public boolean searchWithPhoto;
	/**
	 * Overwritten with a fresh UUID by each call to sendPostAdFunnelTrigger.
	 */
	public String trackId;
	/**
	 * Written by loadFeatureFlags and onLoginFeatureFlags and passed to several login navigations.
	 * It stays false until the feature-flag LiveData first delivers data.
	 */
	public boolean socialSignInNewDesign;
	/**
	 * Chooses between the offer detail and the shopping-list fallback. onOfferListForRoute and
	 * onOfferFlagsForRoute refresh it just before routeOfferList or the offer navigation reads it.
	 */
	public boolean offerListAvailable;
	/**
	 * Set only in routeLaunchIntent from the 'isPushNotification' extra. Several routes later read
	 * it to pick the 'PUSH_NOTIFICATION' source label over 'BANNER' or 'OTHER'.
	 */
	public boolean isPushNotification;
	@Inject
	public LoginFunnelEdrUseCase loginFunnelEdrUseCase;
	@Inject
	public LondonLegacyEdrUseCase londonLegacyEdrUseCase;
	@Inject
	public MyInfoUseCase myInfoUseCase;
	@Inject
	public FeatureFlagUseCase featureFlagUseCase3;
	@Inject
	public SealedAuctionEdrHelper sealedAuctionEdrHelper;
	/**
	 * URL being routed. It comes from the VIEW intent's data (trimmed, with app-scheme prefixes
	 * stripped in some branches), from BUNDLE_ROUTE_URL, from the push searchURL, or from the
	 * 'url' extra. Route cases such as SearchResult, MyParisDetail and MyParisList parse it, so it
	 * must be set by the time the server's route arrives.
	 */
	public String routeUrl;
	/**
	 * Made visible only while a second request is pending: the ordinal-11 push branch and the
	 * favorite-search step in GetSearchMetaCallBack.
	 */
	public ProgressBar progressBar;
	/**
	 * From the 'BUNDLE_COMING_PAGE' extra. The value 'InAppRoutingShopping' switches source labels
	 * to 'BANNER' and marks publishing as coming from shopping.
	 */
	public String comingPage;
	public final String depositInformationsRoute = "MyAccountDepositInformations";
	public final String depositDetailRoute = "MyAccountDepositDetail";
	/**
	 * Set by the push SealedAuctionDetail route before it resolves the 'url' extra. When the
	 * server then answers with a SearchResult route, routeUrl is reread from that extra.
	 */
	public boolean hasUrlExtra = false;
	/**
	 * Copied from 'BUNDLE_FROM_CAMPAIGN_SPLASH' for routing-only intents. When true, the
	 * SearchResult route rereads routeUrl from 'BUNDLE_ROUTE_URL'.
	 */
	public boolean fromCampaignSplash = false;
	/**
	 * Filled by the SealedAuctionDetail route from its 'auctionId' parameter. It stays null when
	 * the route has none, and that null decides which sealed-auction branch runs.
	 */
	public Long auctionId = null;
	/**
	 * One random UUID per activity instance. The SealedAuctionDetail route uses it for both its
	 * EDR log and its navigation, while most other routes generate their own id.
	 */
	public String sessionId = UUID.randomUUID().toString();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// These two run before super.onCreate, so the navigation-drawer choice is already stored
		// when the base onCreate runs. Force-update checks are switched off for this pass-through
		// screen.
		requestSfmcSdk();
		dispatchLaunchAction();
		BaseActivity.setForceUpdateCheckAllowed(false);
		super.onCreate(savedInstanceState);
		// Starts a new EDR activity session. sendSearchEdr later reads it back through
		// getLastCreatedActivitySessionId.
		EdrManager.initializeActivitySessionId(getApplicationContext(), EdrManager.getNewCreatedActivitySessionId());
		setContentView(com.jalvera.R.layout.hk);
		progressBar = (ProgressBar) findViewById(com.jalvera.R.id.J0);
		// Lifecycle-bound observer. loadFeatureFlags ignores emissions without data, so earlier
		// flag values survive an empty update.
		getViewModelv2().observeFeatureFlag().observe(this, this::loadFeatureFlags);
		// Only launches whose action is not ACTION_VIEW set this image. VIEW deep links keep the
		// layout's own image.
		if (!isNotViewAction()) {
			((ImageView) findViewById(com.jalvera.R.id.l00)).setImageResource(com.jalvera.R.drawable.o0);
		}
		// Routing starts only after the layout exists, because branches may show the progress bar
		// or finish immediately.
		resolveDeepLink();
	}

	/**
	 * Copies the two flags out of a FeatureFlagModel payload. A null resource or null data leaves
	 * both fields unchanged, unlike onLoginFeatureFlags and the offer handlers, which reset to
	 * false.
	 */
	private void loadFeatureFlags(Resource featureFlags) {
		if (featureFlags != null && featureFlags.getData() != null) {
			socialSignInNewDesign = ((FeatureFlagModel) featureFlags.getData()).isSocialSignInNewDesign();
			offerListAvailable = ((FeatureFlagModel) featureFlags.getData()).isOfferListAvailable();
		}
	}

	/**
	 * Sends a screen-view hit and adds the campaign keys 'cs', 'cm' and 'cn' from source, medium
	 * and adName. Each key is added only when the built map lacks it and the value is non-empty.
	 * Example: a push with type 'ORDER' and no route is tracked with cs 'Marketplace', cm 'Push'
	 * and cn 'ORDER-NA'.
	 */
	private void trackScreenView(String screenName, String source, String medium, String adName) {
		Map<String, String> paramMap = new HitBuilders.ScreenViewBuilder().g(screenName).d();
		if (!paramMap.containsKey("cs") && !TextUtils.isEmpty(source)) {
			paramMap.put("cs", source);
		}
		if (!paramMap.containsKey("cm") && !TextUtils.isEmpty(medium)) {
			paramMap.put("cm", medium);
		}
		if (!paramMap.containsKey("cn") && !TextUtils.isEmpty(adName)) {
			paramMap.put("cn", adName);
		}
		getTracker().d(new HitBuilders.ScreenViewBuilder().f(paramMap).d());
	}

	/**
	 * Asks the Marketing Cloud SDK for its instance and registers the push-module callback once it
	 * is ready. It is called from onCreate and again at the start of both route methods.
	 */
	private static void requestSfmcSdk() {
		SFMCSdk.requestSdk(sdk -> registerSfmcCallback(sdk));
	}

	public static void registerSfmcCallback(SFMCSdk sfmcSdk) {
		sfmcSdk.mp(pushModule -> {
		});
	}

	/**
	 * The drawer is used only when the launch action is not ACTION_VIEW, the same test onCreate
	 * uses for the image.
	 */
	private void dispatchLaunchAction() {
		setUseNavigationDrawer(isNotViewAction());
	}

	private boolean isNotViewAction() {
		return !Intent.ACTION_VIEW.equals(getIntent().getAction());
	}

	/**
	 * Builds an intent that skips push and deep-link parsing: routeLaunchIntent sees
	 * BUNDLE_ONLY_ROUTING and sends BUNDLE_ROUTE_URL straight to checkUrl. The URL is not checked
	 * here.
	 */
	public static Intent newRoutingIntent(Context context, String routeUrl) {
		Intent intent = new Intent(context, UrlForwardingActivity.class);
		intent.putExtra("BUNDLE_ONLY_ROUTING", true);
		intent.putExtra("BUNDLE_ROUTE_URL", routeUrl);
		return intent;
	}

	/**
	 * Returns exactly what newRoutingIntent builds.
	 */
	public static Intent createRouteIntent(Context context, String routeUrl) {
		return newRoutingIntent(context, routeUrl);
	}

	/**
	 * Adds BUNDLE_COMING_PAGE, which routeLaunchIntent copies into comingPage.
	 * 'InAppRoutingShopping' there later turns source labels into 'BANNER'.
	 */
	public static Intent newRoutingIntentWithComingPage(Context context, String routeUrl, String comingPage) {
		Intent intent = new Intent(context, UrlForwardingActivity.class);
		intent.putExtra("BUNDLE_ONLY_ROUTING", true);
		intent.putExtra("BUNDLE_ROUTE_URL", routeUrl);
		intent.putExtra("BUNDLE_COMING_PAGE", comingPage);
		return intent;
	}

	/**
	 * routeLaunchIntent copies the splash flag into the fromCampaignSplash field. The SearchResult
	 * route then rereads routeUrl from BUNDLE_ROUTE_URL instead of the VIEW data.
	 */
	public static Intent createCampaignSplashIntent(Context context, String routeUrl, boolean fromCampaignSplash) {
		Intent intent = new Intent(context, UrlForwardingActivity.class);
		intent.putExtra("BUNDLE_ONLY_ROUTING", true);
		intent.putExtra("BUNDLE_ROUTE_URL", routeUrl);
		intent.putExtra("BUNDLE_FROM_CAMPAIGN_SPLASH", fromCampaignSplash);
		return intent;
	}

	/**
	 * Picks one of three paths. An intent carrying only the incoming data goes to
	 * createShareChooser; if that returns an intent and the caller set 'comeAnotherApp' to false,
	 * the intent starts and this screen closes. Otherwise PRO builds pass the login gate in
	 * routeProLaunchIntent, and all other builds go straight to routeLaunchIntent.
	 * 'comeAnotherApp' defaults to true, so launches without the extra skip the chooser.
	 */
	private void resolveDeepLink() {
		// Only the data URI is copied into the helper's intent; the action and extras of the
		// incoming intent are not passed along.
		Intent newIntent = new Intent();
		boolean comeAnotherApp = getIntent().getBooleanExtra("comeAnotherApp", true);
		newIntent.setData(getIntent().getData());
		Intent deepLinkIntent = DeepLinkUtilsKt.createShareChooser(getApplicationContext(), newIntent);

		if (deepLinkIntent != null && !comeAnotherApp) {
			startActivity(deepLinkIntent);
			finish();
		} else if (getAppInfo().getApp().equals(App.PRO)) {
			routeProLaunchIntent();
		} else {
			routeLaunchIntent();
		}
	}

	/**
	 * PRO-build gate. A logged-in user (non-null user information) continues in routeLaunchIntent.
	 * Without one, a VIEW link containing 'sifremi-unuttum' opens the forget-password screen, and
	 * one containing 'sifre-degistir' is resolved by checkUrl. Any other link or non-VIEW launch
	 * sends a login-funnel EDR and opens login with request code 5634; onActivityResult reruns
	 * routeLaunchIntent after it succeeds.
	 */
	private void routeProLaunchIntent() {
		requestSfmcSdk();
		Intent intent = getIntent();
		String action = intent.getAction();

		if (getModel().getUserInformation() != null) {
			routeLaunchIntent();
		} else if (Intent.ACTION_VIEW.equals(action) && intent.getData() != null) {
			// Stored in the field so route cases and openPublishClassified can still read it after
			// the server responds.
			routeUrl = intent.getData().toString().trim();
			if (routeUrl.contains("sifremi-unuttum")) {
				startActivity(MyAccountForgetPasswordActivity.newIntent(this, false));
				finish();
			} else if (routeUrl.contains("sifre-degistir")) {
				sendRequest(getModel().routing.checkUrl(routeUrl), new CheckUrlCallback());
			} else {
				// The same id goes to the funnel EDR and to the login screen, which ties the two
				// events together.
				String sessionId = Utilities.generateUuid();
				sendLoginFunnelEdr(sessionId, "PostClassified", "AutoRedirect");
				RegisterFunnelEdr regFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.PostClassified);
				getNavigator().navigateLogin(this, 5634, com.jalvera.R.string.uo, regFunnelEdr, MyAccountItemUtil.isSocialSignInNewDesignEnabled(getViewModelv2()), sessionId);
			}
		} else {
			String sessionId = Utilities.generateUuid();
			sendLoginFunnelEdr(sessionId, "PostClassified", "AutoRedirect");
			RegisterFunnelEdr regFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.PostClassified);
			getNavigator().navigateLogin(this, 5634, com.jalvera.R.string.uo, regFunnelEdr, MyAccountItemUtil.isSocialSignInNewDesignEnabled(getViewModelv2()), sessionId);
		}
	}

	/**
	 * General dispatcher, checked in this order: routing-only bundles (then return), push taps,
	 * VIEW links with data, and otherwise the home screen. It is also re-entered from
	 * onActivityResult after a login with request code 5634, so everything it sets is read again
	 * from the same intent.
	 */
	private void routeLaunchIntent() {
		requestSfmcSdk();
		Intent intent = getIntent();
		String action = intent.getAction();
		searchWithPhoto = intent.getBooleanExtra("key_search_with_photo", false);
		comingPage = intent.getStringExtra("BUNDLE_COMING_PAGE");
		// Routing-only intents skip push and URL parsing. CheckUrlCallback(true) passes true into
		// routeByClientRoute, where only ClassifiedImageUpload reads it, as the QR-read flag.
		if (intent.getBooleanExtra("BUNDLE_ONLY_ROUTING", false)) {
			fromCampaignSplash = intent.getBooleanExtra("BUNDLE_FROM_CAMPAIGN_SPLASH", false);
			sendRequest(getModel().routing.checkUrl(intent.getStringExtra("BUNDLE_ROUTE_URL")), new CheckUrlCallback(true));
			return;
		}
		isPushNotification = intent.getBooleanExtra("isPushNotification", false);
		if (isPushNotification) {
			// Marketing Cloud pushes are recognized by the parameter 'MarketingCloudPush'. Their
			// type is rewritten to the OPEN_DIRECT type so the final check in processPushIntent
			// opens the push's url.
			String parameter = intent.getExtras().getString("parameter", null);
			if (parameter != null && parameter.equals("MarketingCloudPush")) {
				intent.putExtra("type", NotificationMessage.Type.OPEN_DIRECT.toString());
			}

			// 'NA' fills a missing type or route only for tracking; handlePushIntent rereads the
			// raw extras. Example: type 'X' with no route is tracked with adName 'X-NA'.
			String type = intent.getExtras().getString("type", "NA");
			String route = intent.getExtras().getString("route", "NA");
			trackScreenView(null, "Marketplace", "Push", type + "-" + route);

			// Push routing continues asynchronously. The read receipt goes out first, and
			// processPushIntent runs from its callback on both success and failure.
			handlePushIntent(intent);
		} else if (Intent.ACTION_VIEW.equals(action) && intent.getData() != null) {
			final Uri data = intent.getData();
			// Lets the Adjust SDK attribute this open to the link before any routing happens.
			Adjust.appWillOpenUrl(intent.getData(), getApplicationContext());
			routeUrl = data.toString().trim();

			trackScreenView(routeUrl, null, null, null);

			// Service pages on the marketplace host open in the in-app browser and never reach
			// checkUrl.
			if (isMarketplaceServiceUrl(data)) {
				performAction(new ShowInInappBrowser("showShippingTracking", InAppBrowserActivity.class, routeUrl));
				finish();
			} else if (routeUrl.contains("marketplace://message/")) {
				routeUrl = routeUrl.replace("marketplace://message/", "");
				try {
					sendRequest(getModel().browsing.getClassifiedDetail(Long.parseLong(routeUrl)), new GetClassifiedDetailCallback());
				} catch (NumberFormatException e) {
					openHomeScreen();
				}
			} else if (routeUrl.contains("kapora/alinan")) {
				startActivity(MyDepositTransactionActivity.createIntentWithTab(this, 1, intent.getStringExtra("key_deposit_track_id")));
				finish();
			} else if (routeUrl.contains("sifremi-unuttum")) {
				startActivity(MyAccountForgetPasswordActivity.newIntent(this, false));
				finish();
			} else if (routeUrl.contains("marketplace://")) {
				routeUrl = routeUrl.replace("marketplace://", "");
				sendRequest(getModel().routing.checkUrl(routeUrl), new CheckUrlCallback());
			} else if (routeUrl.matches("^https://www\\.marketplace\\.example.*(?=.*?\\bid_token=\\b)(?=.*?\\bcode=\\b)(?=.*?\\bstate=\\b).*")) {
				Intent loginResultIntent = LoginRegisterRootActivity.newIntent(this, false);
				loginResultIntent.setData(intent.getData());
				loginResultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(loginResultIntent);
				finish();
			} else {
				sendRequest(getModel().routing.checkUrl(routeUrl), new CheckUrlCallback());
			}
		} else {
			// Neither a push nor a VIEW link with data, so the home screen opens.
			openHomeScreen();
		}
	}

	private static boolean isMarketplaceServiceUrl(Uri uri) {
		String scheme = uri.getScheme();
		String host = uri.getHost();
		String path = uri.getPath();
		if (scheme == null || host == null || path == null) {
			return false;
		}
		String lowerHost = host.toLowerCase(Locale.ROOT);
		return ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))
			&& (lowerHost.equals("marketplace.example") || lowerHost.endsWith(".marketplace.example"))
			&& path.startsWith("/hizmet");
	}

	/**
	 * Reads the LiveData's current value synchronously. It returns false when flags have not
	 * arrived yet, and also when the use case, its LiveData, the value or the data is null.
	 */
	private boolean isOrderSummaryFlagEnabled() {
		FeatureFlagUseCase useCase = featureFlagUseCase3;
		return useCase != null && useCase.observeFeatureFlag() != null
			&& featureFlagUseCase3.observeFeatureFlag().getValue() != null
			&& featureFlagUseCase3.observeFeatureFlag().getValue().getData() != null
			&& featureFlagUseCase3.observeFeatureFlag().getValue().getData().isOrderSummaryFlagA();
	}

	/**
	 * The intent travels inside SendPushDetailCallBack so routing can continue once the read
	 * receipt request ends.
	 */
	private void handlePushIntent(Intent intent) {
		String type = intent.getStringExtra("type");
		String pushId = intent.getStringExtra("pushId");
		sendPushReadInfo(getModel().getUserId(), type, pushId, getApplicationRepository().getStoredToken(), intent);
	}

	/**
	 * Builds one of two payload shapes. With a push id, only token and push id are sent; without
	 * one, only user id and notification type. Example: pushId 'p1' sends token plus 'p1', with
	 * user id and type null.
	 */
	private void sendPushReadInfo(String userId, String notificationType, String pushId, String token, Intent intent) {
		PushReadInfoObject pushReadInfo = new PushReadInfoObject();
		if (!ValidationUtilities.isNullOrEmpty(pushId)) {
			pushReadInfo.setUserId(null);
			pushReadInfo.setPushNotificationType(null);
			pushReadInfo.setToken(token);
			pushReadInfo.setPushId(pushId);
		} else {
			pushReadInfo.setPushId(null);
			pushReadInfo.setToken(null);
			pushReadInfo.setUserId(userId != null ? Long.valueOf(userId) : null);
			pushReadInfo.setPushNotificationType(notificationType);
		}
		sendRequest(getModel().myAccount.sendPushReadInfo(pushReadInfo), new SendPushDetailCallBack(intent));
	}

	/**
	 * Routes a push tap after the read receipt. It first collects every extra except
	 * 'isPushNotification' into pushExtras as strings, picking out auctionId, sessionId, offerId
	 * and responseId. It then switches on the 'route' extra; some routes defer to a second switch
	 * on the notification type's ordinal, and some set checkImageUpload so 'imageUploadUrl' is
	 * resolved afterwards. Unless an earlier return was taken, an OPEN_DIRECT type finally opens
	 * the push's url.
	 */
	private void processPushIntent(Intent intent) {
		String parameter = intent.getStringExtra("parameter");
		String route = intent.getStringExtra("route");
		String type = intent.getStringExtra("type");
		String threadId = intent.getStringExtra("threadId");
		String topicId = intent.getStringExtra("topicId");
		String notificationId = intent.getStringExtra("notificationId");
		String classifiedId = intent.getStringExtra("classifiedId");
		searchUrl = intent.getStringExtra("searchURL");
		intent.getStringExtra("pushId");
		String url = intent.getStringExtra("url");
		returnUrl = intent.getStringExtra("returnUrl");
		String imageUploadUrl = intent.getStringExtra("imageUploadUrl");
		String depositId = intent.getStringExtra("depositId");
		String myDepositAction = intent.getStringExtra("myDepositAction");
		Boolean isSecureTrade = intent.getBooleanExtra("isSecureTrade", false);

		ArrayList<Pair<String, String>> pushExtras = new ArrayList<>();
		Bundle extras = intent.getExtras();
		String pushAuctionId = null;
		String pushSessionId = null;
		String offerId = null;
		String responseId = null;
		// getStringExtra yields null for extras that are not strings, so such keys are kept in
		// pushExtras with a null value.
		if (extras != null && extras.size() != 0) {
			for (String key : extras.keySet()) {
				if (!key.equals("isPushNotification")) {
					pushExtras.add(new Pair<>(key, intent.getStringExtra(key)));
					if (key.equals("auctionId")) {
						pushAuctionId = intent.getStringExtra(key);
					} else if ("sessionId".equals(key)) {
						pushSessionId = intent.getStringExtra(key);
					} else if (key.equals("offerId")) {
						offerId = intent.getStringExtra(key);
					} else if (key.equals("responseId")) {
						responseId = intent.getStringExtra(key);
					}
				}
			}
		}
		// Effectively-final copy so the LiveData lambda in the ClassifiedOfferDetailPage case can
		// capture it.
		final String offerIdValue = offerId;

		// A url carrying utm_source is attributed and reported as a screen name before the type
		// check, so this happens even when no routing follows.
		if (url != null && url.contains("utm_source")) {
			Adjust.appWillOpenUrl(Uri.parse(url), getApplicationContext());
			AnalyticsHelper.sendScreenName(getTracker(), url);
		}

		// Without a type, nothing is routed and the final OPEN_DIRECT step is skipped as well.
		if (TextUtils.isEmpty(type)) {
			return;
		}

		GCMNotificationType notificationType = GCMNotificationType.getNotificationType(type);
		if (route != null) {
			// checkImageUpload resolves imageUploadUrl after the switch; routeByNotificationType
			// hands off to the ordinal switch.
			boolean checkImageUpload = false;
			boolean routeByNotificationType = false;
			switch (route) {
				// Virtual tours open only in the PRO build; other builds fall back to home.
				case "MyVirtualTours":
					if (getAppInfo().getApp().equals(App.PRO)) {
						startActivity(TourActivity.newIntent(this, null, null));
						finish();
					} else {
						fallbackToHome();
					}
					break;
				case "ClassifiedTimeExtendOffer":
					// Every my-classifieds navigation here passes CLEAR_TOP | SINGLE_TOP, a fresh
					// UUID and a tab ordinal. BundleUtilities.parseLongOrDefault turns a missing
					// or non-numeric classifiedId into 0.
					getNavigator().navigateMyClassifieds(this, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, Utilities.generateUuid(),
						AccountMngMyClassifiedsActivity.Tabs.UNLIVE.ordinal(), BundleUtilities.parseLongOrDefault(classifiedId, 0L),
						"pushTypeExpired", "ClassifiedTimeExtendOffer", isSecureTrade, null, null);
					setResult(Activity.RESULT_OK, new Intent());
					finish();
					break;
				case "MyAccountGetRefundAndCancelSales":
					startActivity(AccountMngSecureTradeClassifiedsActivity.createIntent(this, 0));
					finish();
					break;
				case "MyAccountGetWaitingApproval":
					// Both branches open purchase operations on tab 2 with the push parameter.
					// Afterwards checkImageUpload is set, so an imageUploadUrl, if present, is
					// resolved as well.
					switch (notificationType) {
						case SECURE_TRADE_BUYER_APPROVAL_REMINDER:
							startActivity(AccountMngSecureTradePurchaseOperationsActivity.createIntentWithTransaction(this, 2, parameter));
							setResult(Activity.RESULT_OK, new Intent());
							finish();
							break;
						default:
							startActivity(AccountMngSecureTradePurchaseOperationsActivity.createIntentWithTransaction(this, 2, parameter));
							setResult(Activity.RESULT_OK, new Intent());
							finish();
							break;
					}
					checkImageUpload = true;
					break;
				case "WinningAuctionDetail": {
					// Auction routes need a logged-in user; otherwise requireLogin waits for
					// feature flags and opens login. routeAuctionList then loads the user's info
					// asynchronously before choosing a screen.
					String sessionId = Utilities.generateUuid();
					if (!isUserMissing()) {
						routeAuctionList("WinningAuctionDetail", sessionId, null);
					} else {
						requireLogin(com.jalvera.R.string.Tn);
					}
					break;
				}
				case "SellerRatingWaitingResponses": {
					String sessionId = Utilities.generateUuid();
					if (!isUserMissing()) {
						getNavigator().navigateSellerRating(this, sessionId, 0, null);
						finish();
					} else {
						requireLogin(com.jalvera.R.string.Tn);
					}
					break;
				}
				case "MyGarage":
				case "MyGarageReminder":
					getNavigator().navigateMyGarage(this, returnUrl, "MY_GARAGE");
					finish();
					break;
				case "MostFavoriteClassifiedsByCategory": {
					intent.getStringExtra("categoryId");
					intent.getStringExtra("categoryLevel");
					MostFavoriteArg mostFavoriteArg = new MostFavoriteArg();
					// Source label rule, repeated in other routes: 'PUSH_NOTIFICATION' for pushes,
					// 'BANNER' when comingPage is 'InAppRoutingShopping', and 'OTHER' otherwise.
					String source;
					if (isPushNotification) {
						source = "PUSH_NOTIFICATION";
					} else {
						source = comingPage != null && comingPage.equals("InAppRoutingShopping") ? "BANNER" : "OTHER";
					}
					getNavigator().navigateMostFavorite(this, mostFavoriteArg, source);
					finish();
					break;
				}
				case "Dopings":
					getNavigator().navigateMyClassifieds(this, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, Utilities.generateUuid(),
						AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal(), BundleUtilities.parseLongOrDefault(classifiedId, 0L),
						"push_type_publish_again", null, isSecureTrade, null, null);
					finish();
					break;
				case "MyAccountActiveClassifieds":
					switch (notificationType) {
						case CLASSIFIED_DRAFT_PROGRESSION: {
							// Draft pushes carry the classified id in 'parameter' and the category
							// id in 'categoryId'. The classified id falls back to 0 when it is not
							// numeric.
							String draftClassifiedId = intent.getStringExtra("parameter");
							String draftCategoryId = intent.getStringExtra("categoryId");
							getNavigator().navigateMyClassifieds(this, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, Utilities.generateUuid(),
								AccountMngMyClassifiedsActivity.Tabs.UNLIVE.ordinal(), BundleUtilities.parseLongOrDefault(draftClassifiedId, 0L),
								"pushTypeDraftProgression", null, isSecureTrade, null, Long.parseLong(draftCategoryId));
							setResult(Activity.RESULT_OK, new Intent());
							finish();
							break;
						}
						case CLASSIFIED_ACTIVATED:
							getNavigator().navigateMyClassifieds(this, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, Utilities.generateUuid(),
								AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal(), BundleUtilities.parseLongOrDefault(classifiedId, 0L),
								"pushTypePublished", null, isSecureTrade, null, null);
							finish();
							break;
						case CLASSIFIED_ABOUT_TO_EXPIRE:
							getNavigator().navigateMyClassifieds(this, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, Utilities.generateUuid(),
								AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal(), BundleUtilities.parseLongOrDefault(classifiedId, 0L),
								null, null, isSecureTrade, null, null);
							setResult(Activity.RESULT_OK, new Intent());
							finish();
							break;
						default:
							break;
					}
					break;
				case "MyAccountDepositDetail":
					startActivity(DepositDetailActivity.newIntent(this, depositId, "", null));
					finish();
					break;
				case "SellerRatingWaitingResponsesDetail": {
					String sessionId = Utilities.generateUuid();
					// A missing responseId leaves the switch before any login check or navigation.
					if (responseId == null) {
						break;
					}
					try {
						if (!isUserMissing()) {
							getNavigator().navigateSellerRating(this, sessionId, 0, Long.valueOf(responseId));
							finish();
						} else {
							requireLogin(com.jalvera.R.string.Tn);
						}
					} catch (NumberFormatException e) {
						// invalid response id, nothing to open
					}
					break;
				}
				case "ClassifiedOfferDetailPage":
					// Logged in: the activity waits for the feature-flag LiveData, and
					// onOfferListForRoute refreshes offerListAvailable and then opens the offer or
					// the shopping list. Logged out: login opens with request code 5634 and no
					// register EDR model.
					if (!isUserMissing()) {
						getViewModelv2().observeFeatureFlag().observe(this, resource -> onOfferListForRoute(offerIdValue, resource));
					} else {
						String sessionId = Utilities.generateUuid();
						getNavigator().navigateLogin(this, 5634, com.jalvera.R.string.uo, null,
							MyAccountItemUtil.isSocialSignInNewDesignEnabled(getViewModelv2()), sessionId);
					}
					break;
				case "SellerRatingCompletedResponses": {
					String sessionId = Utilities.generateUuid();
					if (!isUserMissing()) {
						getNavigator().navigateSellerRating(this, sessionId, 1, null);
						finish();
					} else {
						requireLogin(com.jalvera.R.string.Tn);
					}
					break;
				}
				case "MyAccountInformations": {
					// The type 'DEPOSIT_WAITING_FOR_ADVERTISER_CONFIRMATION' sets the deposit flag
					// on the info-tab message-detail action.
					boolean isDepositConfirmation = type.equals("DEPOSIT_WAITING_FOR_ADVERTISER_CONFIRMATION");
					executeAction(getModel().accountMngModel.createMessageDetailActionWithDeposit(AccountMngMessagesActivity.MessageTabs.INFO.ordinal(),
						notificationId, isDepositConfirmation));
					setResult(Activity.RESULT_OK, new Intent());
					finish();
					break;
				}
				case "MyAccountEditClassified":
					openEditClassified(BundleUtilities.parseLongOrDefault(classifiedId, 0L));
					finish();
					break;
				case "ParisShoppingHomePage":
					openParisShoppingList();
					finish();
					break;
				case "SealedAuctionDetail":
					Utilities.generateUuid();
					// Only resolves the push's url. hasUrlExtra makes a SearchResult answer reread
					// routeUrl from the 'url' extra. Without a url, this case starts nothing.
					if (!TextUtils.isEmpty(url)) {
						hasUrlExtra = true;
						sendRequest(getModel().routing.checkUrl(url), new CheckUrlCallback(true));
					}
					break;
				case "SearchResult":
					// Only the last-search and campaign-eligible types use searchURL, falling back
					// to home when it is empty. routeByNotificationType is set whatever the type,
					// so the ordinal switch also runs for this route.
					switch (notificationType) {
						case USER_LAST_SEARCH:
						case VODAFONE_CAMPAIGN_ELIGIBLE:
							if (!TextUtils.isEmpty(searchUrl)) {
								routeUrl = searchUrl;
								sendRequest(getModel().routing.checkUrl(searchUrl), new CheckUrlCallback(true));
							} else {
								openHomeScreen();
							}
							break;
						default:
							break;
					}
					routeByNotificationType = true;
					break;
				case "VirtualTourRoomDetail":
					if (getAppInfo().getApp().equals(App.PRO)) {
						// getLongExtra yields -1 when 'virtualTourId' is missing, and that value
						// is boxed into the tour model.
						startActivity(TourActivity.newIntent(this,
							new TourViewModel.TourInfoUIModel(Long.valueOf(intent.getLongExtra("virtualTourId", -1L)), null, null, null, null, 0,
								Utilities.generateUuid(), null), null));
						finish();
					} else {
						fallbackToHome();
					}
					break;
				case "BuyNowAuctionDetail": {
					String sessionId = Utilities.generateUuid();
					if (!isUserMissing()) {
						// pushAuctionId comes from the 'auctionId' extra. sendBuyNowOrSealed
						// parses it only after the user info has loaded.
						sendBuyNowOrSealed("BuyNowAuctionDetail", pushAuctionId, sessionId, null);
					} else {
						requireLogin(com.jalvera.R.string.Tn);
					}
					break;
				}
				case "MyAccountClassifiedSummary":
					switch (notificationType) {
						case CLASSIFIED_ABOUT_TO_REPOST:
							getNavigator().navigateMyClassifieds(this, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, Utilities.generateUuid(),
								AccountMngMyClassifiedsActivity.Tabs.UNLIVE.ordinal(), BundleUtilities.parseLongOrDefault(classifiedId, 0L),
								"pushTypePublishAgain", null, isSecureTrade, null, null);
							setResult(Activity.RESULT_OK, new Intent());
							finish();
							break;
						default:
							getNavigator().navigateMyClassifieds(this, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, Utilities.generateUuid(),
								AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal(), BundleUtilities.parseLongOrDefault(classifiedId, 0L),
								null, null, isSecureTrade, null, null);
							setResult(Activity.RESULT_OK, new Intent());
							finish();
							break;
					}
					break;
				case "ParisBannerPage":
				case "ParisBrandPage":
					// The full list of push extras becomes the Paris list parameters; true selects
					// the brand-page layout flag.
					openParisList(pushExtras, true, false);
					break;
				case "MyAccountDepositInformations":
					// 'RECEIVED' opens the info-tab message detail; any other action opens deposit
					// transactions on tab 0.
					if (myDepositAction.equals("RECEIVED")) {
						executeAction(getModel().accountMngModel.createMessageDetailAction(AccountMngMessagesActivity.MessageTabs.INFO.ordinal(), notificationId));
						setResult(Activity.RESULT_OK, new Intent());
					} else {
						startActivity(MyDepositTransactionActivity.createIntentWithTab(this, 0, null));
					}
					finish();
					break;
				case "DirectRepostDisplay":
					switch (notificationType) {
						case CLASSIFIED_EXPIRED_DIRECT_REPOST_WITH_CLICK_MESSAGE:
						case CLASSIFIED_EXPIRED_DIRECT_REPOST:
							getNavigator().navigateMyClassifieds(this, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, Utilities.generateUuid(),
								AccountMngMyClassifiedsActivity.Tabs.UNLIVE.ordinal(), BundleUtilities.parseLongOrDefault(classifiedId, 0L),
								"DirectRepostDisplay", notificationType.name(), isSecureTrade, null, null);
							setResult(Activity.RESULT_OK, new Intent());
							finish();
							break;
						default:
							break;
					}
					break;
				case "ParisPayment":
					// Only the conversion-approved type opens payment. Other types under this
					// route start nothing.
					if (notificationType == GCMNotificationType.PARIS_BUYER_CONVERSION_REQUEST_APPROVED) {
						openParisPayment(String.valueOf(parameter));
					}
					break;
				case "AuctionList": {
					String sessionId = Utilities.generateUuid();
					// The search EDR goes out before the login check, so it is logged even when
					// login is required. pushSessionId is handed on and later parsed as the
					// notification auction id.
					sendSearchAuctionEdr(sessionId, AuctionSearchPage.PushNotification, AuctionSearchAction.LookAuctionsClicked);
					if (!isUserMissing()) {
						routeAuctionList("AuctionList", sessionId, pushSessionId);
					} else {
						requireLogin(com.jalvera.R.string.Tn);
					}
					break;
				}
				case "MyParisDetail": {
					String sessionId = Utilities.generateUuid();
					// The cargo-extension type also sends a MyParis funnel event. The detail then
					// opens in seller mode when the type starts with 'PARIS_SELLER'; 'parameter'
					// holds the secure-trade id as a number.
					if (type.equals("PARIS_SELLER_CARGO_TIME_EXTENSION")) {
						triggerMyParisFunnel(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.TakeMoreCargoTimeClicked,
							MyParisFunnelTriggerFormRequest.MyParisCurrentPage.PushNotification, sessionId, Long.parseLong(parameter));
					}
					startActivity(SecureMoneyDetailActivity.newIntent(this, Long.parseLong(parameter), type.startsWith("PARIS_SELLER"), sessionId, null));
					finish();
					break;
				}
				case "FavoriteSearch":
					// Stores a search-type log string built as primary/secondary/view (favorite,
					// email, list) before asking the server about the favorite. An empty parameter
					// just closes the activity.
					if (!ValidationUtilities.isNullOrEmpty(parameter)) {
						SharedPreferencesProvider.getSearchTypeLogPrefences(getApplicationContext()).edit()
							.putString("SEARCH_TYPE_LOG", SearchTypePrimary.FAVORITE + "/" + SearchTypeSECONDARY.EMAIL + "/" + SearchTypeView.LIST)
							.apply();
						sendRequest(getModel().favorites.checkFavoriteNotification(parameter), new CheckFavoriteNotificationRequestCallback(Boolean.TRUE));
					} else {
						finish();
					}
					break;
				case "FavoriteSeller":
					if (!ValidationUtilities.isNullOrEmpty(parameter)) {
						sendRequest(getModel().favorites.checkFavoriteNotification(parameter), new CheckFavoriteNotificationRequestCallback(Boolean.FALSE));
					} else {
						finish();
					}
					break;
				case "AuctionDetail": {
					String sessionId = Utilities.generateUuid();
					sendSearchAuctionEdr(sessionId, AuctionSearchPage.PushNotification, AuctionSearchAction.LookAuctionsClicked);
					// Three outcomes: an id and a user go to sendBuyNowOrSealed, no id with a user
					// goes home, and no user leads to login.
					if (pushAuctionId != null && !isUserMissing()) {
						sendBuyNowOrSealed("AuctionDetail", pushAuctionId, sessionId, null);
					} else if (pushAuctionId == null && !isUserMissing()) {
						fallbackToHome();
					} else {
						requireLogin(com.jalvera.R.string.Tn);
					}
					break;
				}
				case "ClassifiedImageUpload":
					// Handled after the switch, by resolving imageUploadUrl through checkUrl.
					checkImageUpload = true;
					break;
				case "Basket":
					getNavigator().navigateMyClassifieds(this, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, Utilities.generateUuid(),
						AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal(), BundleUtilities.parseLongOrDefault(classifiedId, 0L),
						null, null, isSecureTrade, BundleUtilities.parseIntOrDefault(parameter, 0), null);
					setResult(Activity.RESULT_OK, new Intent());
					finish();
					break;
				case "ParisInterestedClassifiedsPage":
					openParisList(pushExtras, false, false);
					break;
				case "BuyNowAuctionList": {
					String sessionId = Utilities.generateUuid();
					if (!isUserMissing()) {
						sendBuyNowOrSealed("BuyNowAuctionList", null, sessionId, pushSessionId);
					} else {
						requireLogin(com.jalvera.R.string.Tn);
					}
					break;
				}
				case "AuctionGroupShowcase":
					openAuctionGroup(Utilities.generateUuid());
					break;
				default:
					// Unknown routes are resolved by notification type in the switch below.
					routeByNotificationType = true;
					break;
			}

			// unmatched routes are resolved by the notification type's ordinal
			if (routeByNotificationType) {
				// The case labels are positions in GCMNotificationType's declaration order, not
				// named constants. Inserting or reordering enum constants changes which screen
				// each push opens.
				switch (notificationType.ordinal()) {
					case 6:
						getNavigator().navigateMyClassifieds(this, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, Utilities.generateUuid(),
							AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal(), BundleUtilities.parseLongOrDefault(classifiedId, 0L),
							null, null, isSecureTrade, null, null);
						setResult(Activity.RESULT_OK, new Intent());
						finish();
						break;
					case 3:
						startActivity(AccountMngSecureTradePurchaseOperationsActivity.createIntentWithTransaction(this, 2, parameter));
						setResult(Activity.RESULT_OK, new Intent());
						finish();
						break;
					case 4:
						startActivity(AccountMngSecureTradeSaleOperationsActivity.createIntent(this, 2, parameter));
						setResult(Activity.RESULT_OK, new Intent());
						finish();
						break;
					case 5:
						startActivity(AccountMngSecureTradeSaleOperationsActivity.createIntent(this, 3, parameter));
						setResult(Activity.RESULT_OK, new Intent());
						finish();
						break;
					case 7:
						getNavigator().navigateMyClassifieds(this, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, Utilities.generateUuid(),
							AccountMngMyClassifiedsActivity.Tabs.UNLIVE.ordinal(), BundleUtilities.parseLongOrDefault(classifiedId, 0L),
							"pushTypeExpired", null, isSecureTrade, null, null);
						setResult(Activity.RESULT_OK, new Intent());
						finish();
						break;
					case 2:
						executeAction(getModel().accountMngModel.createMessageDetailAction(AccountMngMessagesActivity.MessageTabs.INFO.ordinal(), notificationId));
						setResult(Activity.RESULT_OK, new Intent());
						finish();
						break;
					case 8:
						getNavigator().navigateMyClassifieds(this, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, Utilities.generateUuid(),
							AccountMngMyClassifiedsActivity.Tabs.UNLIVE.ordinal(), BundleUtilities.parseLongOrDefault(classifiedId, 0L),
							null, null, isSecureTrade, null, null);
						setResult(Activity.RESULT_OK, new Intent());
						finish();
						break;
					case 20:
					// Both open the message detail on the MSG tab with the push funnel entry page.
					// The topicId and threadId extras are parsed as longs.
					case 9: {
						Intent messageIntent = new Intent(this, ClassifiedMngMessageDetailActivity.class);
						messageIntent.putExtra("extra_topic_id", Long.parseLong(topicId));
						messageIntent.putExtra("extra_thread_id", Long.parseLong(threadId));
						messageIntent.putExtra("extra_tab_id_for_notification", AccountMngMessagesActivity.MessageTabs.MSG.ordinal());
						messageIntent.putExtra("paris_secure_money_funnel_entry_page",
							ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage.PushNotification.ordinal());
						startActivity(messageIntent);
						setResult(Activity.RESULT_OK, new Intent());
						finish();
						break;
					}
					// Same as the case above, but the message detail opens on the GET tab.
					case 10: {
						Intent messageIntent = new Intent(this, ClassifiedMngMessageDetailActivity.class);
						messageIntent.putExtra("extra_topic_id", Long.parseLong(topicId));
						messageIntent.putExtra("extra_thread_id", Long.parseLong(threadId));
						messageIntent.putExtra("extra_tab_id_for_notification", AccountMngMessagesActivity.MessageTabs.GET.ordinal());
						messageIntent.putExtra("paris_secure_money_funnel_entry_page",
							ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage.PushNotification.ordinal());
						startActivity(messageIntent);
						setResult(Activity.RESULT_OK, new Intent());
						finish();
						break;
					}
					case 11:
						// Shows progress while searchUrl is resolved. Passing the push parameter
						// as favoriteSearchId makes CheckUrlCallback load that favorite search
						// instead of routing the result.
						progressBar.setVisibility(View.VISIBLE);
						sendRequest(getModel().routing.checkUrl(searchUrl), new CheckUrlCallback(parameter));
						break;
					case 24:
					// Builds a QAResult from the push extras: BUYER_ASKED_QUESTION marks a
					// question, the other type an answer. Without a classifiedId, the open-failed
					// dialog is shown and its choice is handled in onResult.
					case 25: {
						// Returns from the whole method, so the image-upload and OPEN_DIRECT steps
						// are skipped too.
						if (extras == null) {
							return;
						}
						String detailClassifiedId;
						if (extras.containsKey("classifiedId")) {
							detailClassifiedId = extras.getString("classifiedId", "");
						} else {
							detailClassifiedId = null;
						}
						QAResult qaResult = new QAResult();
						if (notificationType == GCMNotificationType.BUYER_ASKED_QUESTION) {
							qaResult.setType(QAResultType.QUESTION);
						} else {
							qaResult.setType(QAResultType.ANSWER);
						}
						if (extras.containsKey("questionId")) {
							qaResult.setQuestionId(extras.getString("questionId"));
						}
						if (extras.containsKey("answerId")) {
							qaResult.setAnswerId(extras.getString("answerId"));
						}
						if (extras.containsKey("questionNotFound")) {
							qaResult.setQuestionNotFound(extras.getBoolean("questionNotFound", false));
						}
						if (extras.containsKey("answerNotFound")) {
							qaResult.setAnswerNotFound(extras.getBoolean("answerNotFound", false));
						}
						if (extras.containsKey("errorMessage")) {
							qaResult.setErrorMessage(extras.getString("errorMessage", ""));
						}
						if (detailClassifiedId == null) {
							showOpenInAppFailedDialog();
							break;
						}
						executeAction(getModel().browsing.classifiedDetailActionWithQa(Long.parseLong(detailClassifiedId.trim()),
							getString(com.jalvera.R.string.z2), qaResult));
						setResult(Activity.RESULT_OK, new Intent());
						finish();
						break;
					}
					default:
						break;
				}
			}

			// Only routes that set checkImageUpload reach this. The return skips the OPEN_DIRECT
			// check.
			if (checkImageUpload && !TextUtils.isEmpty(imageUploadUrl)) {
				sendRequest(getModel().routing.checkUrl(imageUploadUrl), new CheckUrlCallback(true));
				return;
			}
		}

		// Runs after any route handling. Marketing Cloud pushes were given this type in
		// routeLaunchIntent, and the title comes from a feature string resource.
		if ("OPEN_DIRECT".equals(type)) {
			getNavigator().navigateOpenDirect(this, url, getString(com.jalvera.common.feature.R.string.g3));
			finish();
		}
	}

	/**
	 * canBid is false until my-info has loaded. Any exception while navigating falls back to home.
	 */
	private void openAuctionGroup(String sessionId) {
		try {
			boolean canBid = myInfoUseCase.getMyInfo().getValue() != null
				? UserCapabilityUtil.hasCapability(myInfoUseCase.getMyInfo().getValue(), "FEATURE_BID") : false;
			getNavigator().navigateAuctionGroupShowcase(this, sessionId, canBid);
			finish();
		} catch (Exception e) {
			fallbackToHome();
		}
	}

	/**
	 * parseLong throws on null or non-numeric text, and the catch turns that into a home fallback.
	 * Example: '42' opens auction 42 with the FALSE flag.
	 */
	private void openLegacyDetail(String auctionIdText, String sessionId) {
		try {
			Long auctionIdValue = Long.parseLong(auctionIdText);
			getNavigator().navigateAuctionDetail(this, sessionId, auctionIdValue, Boolean.FALSE);
			finish();
		} catch (Exception e) {
			fallbackToHome();
		}
	}

	/**
	 * Opens buy-now detail for an id that was already parsed, then closes.
	 */
	private void openLegacyWithId(String sessionId, Long auctionIdValue) {
		getNavigator().navigateBuyNowAuctionDetail(this, sessionId, auctionIdValue);
		finish();
	}

	/**
	 * canBuyNow is TRUE or FALSE depending on the capability check in sendBuyNowOrSealed;
	 * notificationAuctionId may be null.
	 */
	private void openLegacyWithFlag(String sessionId, Boolean canBuyNow, Long notificationAuctionId) {
		getNavigator().navigateBuyNowAuctionList(this, sessionId, canBuyNow, notificationAuctionId);
		finish();
	}

	/**
	 * Starts the auctions screen and then the sealed-auction detail, in that order, before
	 * closing. A failure in either falls back to home.
	 */
	private void openSealedAuction(String sessionId, Long auctionIdValue, Boolean canJoin) {
		try {
			getNavigator().navigateAuctions(this, null, null, null);
			getNavigator().navigateSealedAuctionDetail(this, sessionId, auctionIdValue, canJoin);
			finish();
		} catch (Exception e) {
			fallbackToHome();
		}
	}

	/**
	 * Performs the home action and closes with RESULT_OK. Unknown route types, auction lookups
	 * that fail and routes without a usable auction id end here.
	 */
	private void fallbackToHome() {
		performAction(getModel().browsing.createHomeAction());
		setResult(Activity.RESULT_OK, new Intent());
		finish();
	}

	/**
	 * With a positive threadId, the thread opens directly. Otherwise the server is asked for
	 * pseudo topics of relatedId, or of classifiedId when relatedId is 0, and
	 * GetTopicResultCallback opens the first topic. Missing values parse to 0; for example, empty
	 * threadId and relatedId with classifiedId 77 query topics for 77.
	 */
	public final void openMessageThread(ClientRoute clientRoute) {
		String relatedIdStr = ConversionUtilities.getStringOrDefault(getRoutingValue(clientRoute, "relatedId"), "");
		String threadIdStr = ConversionUtilities.getStringOrDefault(getRoutingValue(clientRoute, "threadId"), "");
		long classifiedId = ConversionUtilities.getLongOrDefault(getRoutingValue(clientRoute, "classifiedId"), 0L);
		long threadId = ConversionUtilities.parseLongOrDefault(threadIdStr, 0L);
		long relatedId = ConversionUtilities.parseLongOrDefault(relatedIdStr, 0L);
		if (threadId > 0L) {
			startActivity(ClassifiedMngMessageDetailActivity.newIntent(this, Long.valueOf(threadId), Long.valueOf(relatedId),
				Integer.valueOf(ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage.Direct.ordinal())));
			setResult(Activity.RESULT_OK, new Intent());
			finish();
		} else {
			sendRequest(getModel().resources.topicResource.getPseudoTopics(true, null, relatedId != 0L ? relatedId : classifiedId, TopicType.CLASSIFIED,
				TopicViewType.TOPIC), new GetTopicResultCallback());
		}
	}

	/**
	 * Tab 0 when 'isOngoingSelected' is true, and 1 when it is false or JSON null. Without that
	 * parameter, the tab stays 0.
	 */
	private void handleSellerAuctionList(ClientRoute clientRoute) {
		int tab = 0;
		for (ClientRouteKeyValuePair keyValuePair : clientRoute.getRoutingParameters()) {
			JsonElement value = keyValuePair.getValue();
			if (keyValuePair.getKey().equals("isOngoingSelected")) {
				tab = value != null && !value.isJsonNull() && value.getAsBoolean() ? 0 : 1;
			}
		}
		getNavigator().navigateSellerAuctionList(this, Utilities.generateUuid(), tab);
		finish();
	}

	/**
	 * The last 'auctionId' pair wins; the id stays null when there is none.
	 */
	private void handleSellerAuctionStatusDetail(ClientRoute clientRoute) {
		Long statusAuctionId = null;
		for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
			if (pair.getKey().equals("auctionId")) {
				statusAuctionId = pair.getValue().getAsLong();
			}
		}
		getNavigator().navigateSellerAuctionStatusDetail(this, Utilities.generateUuid(), statusAuctionId);
		finish();
	}

	/**
	 * Looks only at the first routing parameter, which must have the key 'responseId' and a
	 * non-null value; otherwise the result is null. Example: [('responseId', 9)] gives 9, while
	 * [('x', 1), ('responseId', 9)] gives null.
	 */
	public static Long getResponseId(ClientRoute clientRoute) {
		Long responseId = null;
		ImmutableList<ClientRouteKeyValuePair> routingParameters;
		if (clientRoute != null) {
			routingParameters = clientRoute.getRoutingParameters();
		} else {
			routingParameters = null;
		}
		if (routingParameters != null && !routingParameters.isEmpty()) {
			ClientRouteKeyValuePair pair = routingParameters.get(0);
			if (pair != null) {
				String key = pair.getKey();
				JsonElement value = pair.getValue();
				if ("responseId".equals(key) && value != null) {
					responseId = value.getAsLong();
				}
			}
		}
		return responseId;
	}

	/**
	 * Tags the event with the EDR activity session id created in onCreate. The request is sent
	 * without a callback.
	 */
	private void sendSearchEdr(String eventType, String primarySource, String secondarySource, String searchTypeView, String referer) {
		GenericEdrRequest genericEdrRequest = new GenericEdrRequest();
		genericEdrRequest.setActivitySessionId(EdrManager.getLastCreatedActivitySessionId(getApplicationContext()));
		genericEdrRequest.setType(eventType);
		genericEdrRequest.setReferer(referer);

		Params params = new Params();
		params.setSearchTypePrimary(primarySource);
		params.setSearchTypeSecondary(secondarySource);
		params.setSearchTypeView(searchTypeView);
		genericEdrRequest.setParams(params);
		sendRequest(getModel().browsing.generateEdrRequest(genericEdrRequest), null);
	}

	public final void openShoppingCampaign(String source) {
		getNavigator().navigateShoppingCampaign(this, source);
		finish();
	}

	/**
	 * The category comes from the 'categoryId' parameter or is null. comingPage equal to
	 * 'InAppRoutingShopping' in any letter case marks the entry as coming from shopping.
	 */
	public final void openPublishClassifiedFromRoute(ClientRoute clientRoute) {
		openPublishClassified("", ConversionUtilities.getStringOrDefault(getRoutingValue(clientRoute, "categoryId"), null),
			"InAppRoutingShopping".equalsIgnoreCase(comingPage));
	}

	public final void openShoppingInfluencer(String source) {
		getNavigator().navigateShoppingInfluencer(this, source);
		finish();
	}

	private void openFavorites() {
		startActivity(AccountMngFavoritesActivity.createIntent(this, 0));
		finish();
	}

	/**
	 * Static wrapper around the private openFavorites, called from SaveFolderRequestCallback.
	 */
	public static void openFavoritesFor(UrlForwardingActivity activity) {
		activity.openFavorites();
	}

	/**
	 * Does not finish; the route case that calls it closes the activity itself.
	 */
	public final void openGovernmentVerification() {
		getNavigator().navigateGovernmentVerification(this);
	}

	public final void openGovernmentVerificationWith(Parcelable myAccountSectionResponse) {
		getNavigator().navigateGovernmentShoppingVerification(this, myAccountSectionResponse);
	}

	/**
	 * Opens the live tab with push type 'push_type_edit_classified' and closes with RESULT_OK. An
	 * id of 0 is passed through when none was given.
	 */
	private void openEditClassified(long notificationClassifiedId) {
		getNavigator().navigateMyClassifieds(this, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, Utilities.generateUuid(),
			AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal(), notificationClassifiedId, "push_type_edit_classified", null, null, null, null);
		setResult(Activity.RESULT_OK, new Intent());
		finish();
	}

	/**
	 * Used by GetSearchMetaCallBack to show progress while the favorite search action starts.
	 */
	public static ProgressBar getProgressBar(UrlForwardingActivity activity) {
		return activity.progressBar;
	}

	private void openParisShoppingList() {
		startActivity(ShoppingListActivity.newIntent(this, null, null));
		finish();
	}

	/**
	 * The title comes from a string resource. brandPage is true for brand and banner routes and
	 * false for the interested-classifieds list.
	 */
	private void openParisList(ArrayList<Pair<String, String>> params, boolean brandPage, boolean comingFromShoppingList) {
		getNavigator().navigateParisList(this, params, getString(com.jalvera.R.string.oz), brandPage, comingFromShoppingList, null, true, "", null, null);
		finish();
	}

	/**
	 * With the order-summary flag on, the payment page opens in the in-app browser at a URL
	 * formatted from a string resource and the classified id. Otherwise the native payment screen
	 * opens with the user id. This method does not call finish.
	 */
	private void openParisPayment(String classifiedId) {
		if (isOrderSummaryFlagEnabled()) {
			startActivity(InAppBrowserActivity.createTitleBackIntent(this, getString(com.jalvera.R.string.kr, String.valueOf(classifiedId)),
				getString(com.jalvera.common.feature.R.string.g3), true));
		} else {
			getNavigator().navigateParisPayment(this, true, String.valueOf(classifiedId), getModel().getUserId(), 1, Utilities.generateUuid(), null);
		}
	}

	/**
	 * Sends a MyParis funnel event with the given page, action and secure-trade id, without a
	 * callback.
	 */
	private void triggerMyParisFunnel(MyParisFunnelTriggerFormRequest.MyParisCurrentAction action,
									  MyParisFunnelTriggerFormRequest.MyParisCurrentPage page, String sessionId, Long secureTradeId) {
		MyParisFunnelTriggerFormRequest request = new MyParisFunnelTriggerFormRequest();
		request.setPage(page);
		request.setAction(action);
		request.setUniqTrackId(sessionId);
		request.setSecureTradeId(secureTradeId);
		sendRequest(getModel().createMyParisTraceRequest(request), null);
	}

	/**
	 * Any exception while navigating to the winning-auction detail falls back to home.
	 */
	private void openAuctionDetailById(String sessionId) {
		try {
			getNavigator().navigateWinningAuctionDetail(this, sessionId);
			finish();
		} catch (Exception e) {
			fallbackToHome();
		}
	}

	/**
	 * Fire-and-forget: both callback methods are empty, so the EDR outcome never changes routing.
	 */
	private void sendSearchAuctionEdr(String eventSessionId, AuctionSearchPage page, AuctionSearchAction action) {
		LondonSearchEdrModel edrSearch = new LondonSearchEdrModel(page, action, null, eventSessionId, null, null);
		LondonLegacyEdrUseCase.UseCaseCallback callback = new LondonLegacyEdrUseCase.UseCaseCallback() {
			@Override
			public void onSuccess(boolean isEdrApproved) {
			}

			@Override
			public void onError(com.jalvera.arch.data.Error error) {
			}
		};
		londonLegacyEdrUseCase.postAuctionSearchEdr(edrSearch, callback);
	}

	/**
	 * Same fire-and-forget pattern as sendSearchAuctionEdr, for the buyer's my-auctions events.
	 */
	private void sendBuyerAuctionEdr(String eventSessionId, BuyerMyAuctionsPage page, BuyerMyAuctionsAction action) {
		LondonBuyerEdrModel edrBuyer = new LondonBuyerEdrModel(page, action, null, eventSessionId, null, null);
		LondonLegacyEdrUseCase.UseCaseCallback callback = new LondonLegacyEdrUseCase.UseCaseCallback() {
			@Override
			public void onSuccess(boolean isEdrApproved) {
			}

			@Override
			public void onError(com.jalvera.arch.data.Error error) {
			}
		};
		londonLegacyEdrUseCase.postAuctionBuyerEdr(edrBuyer, callback);
	}

	/**
	 * Posts a LOGIN-type funnel event for the given page and action. The empty callbacks ignore
	 * the result.
	 */
	private void sendLoginFunnelEdr(String sessionId, String page, String action) {
		LoginFunnelEdr loginFunnelEdrModel = new LoginFunnelEdr(LoginFunnelEdr.LoginType.LOGIN, sessionId, page, action, null, null, null, null, null);
		LoginFunnelEdrUseCase.UseCaseCallback callback = new LoginFunnelEdrUseCase.UseCaseCallback() {
			@Override
			public void onLoginFunnelPosted(boolean isEdrApproved) {
			}

			@Override
			public void onError(com.jalvera.arch.data.Error error) {
			}
		};
		loginFunnelEdrUseCase.postLoginFunnel(loginFunnelEdrModel, callback);
	}

	public static void openAuctionByIdFor(UrlForwardingActivity activity, String sessionId) {
		activity.openAuctionDetailById(sessionId);
	}

	/**
	 * Loads my-info asynchronously. On success, a user with the London management buttons flag and
	 * the 'FEATURE_BID_AVAILABILITY' capability gets the auction list (with the parsed
	 * notification auction id) or the winning-auction detail; anything else, or a load error, goes
	 * home. extraSessionId is parsed as the notification auction id, so '123' becomes 123.
	 */
	private void routeAuctionList(String routeName, String sessionId, String extraSessionId) {
		myInfoUseCase.loadMyInfo(new BaseCallback<MyInfoWrapper>() {
			@Override
			public void onError(com.jalvera.arch.data.Error error) {
				UrlForwardingActivity.fallbackToHomeFor(UrlForwardingActivity.this);
			}

			@Override
			public void onSuccess(MyInfoWrapper user) {
				Long notificationAuctionId = extraSessionId != null ? Long.valueOf(Long.parseLong(extraSessionId)) : null;
				if (user != null && MyAccountItemUtil.isLondonManagementButtonsEnabled(UrlForwardingActivity.this.featureFlagUseCase3)
					&& UserCapabilityUtil.hasCapability(user, "FEATURE_BID_AVAILABILITY")) {
					if ("AuctionList".equals(routeName)) {
						DeeplinkUtil.openAuctionList(UrlForwardingActivity.this.getSelf(), sessionId, notificationAuctionId,
							UrlForwardingActivity.this.myInfoUseCase.getMyInfo().getValue(),
							UrlForwardingActivity.getLegacyNavigatorFor(UrlForwardingActivity.this));
					} else if ("WinningAuctionDetail".equals(routeName)) {
						UrlForwardingActivity.openAuctionByIdFor(UrlForwardingActivity.this, sessionId);
					} else {
						UrlForwardingActivity.fallbackToHomeFor(UrlForwardingActivity.this);
					}
				} else {
					UrlForwardingActivity.fallbackToHomeFor(UrlForwardingActivity.this);
				}
			}
		});
	}

	/**
	 * Loads my-info and then picks a screen by route. Users with the flag and the 'FEATURE_BID'
	 * capability get auction detail, the buy-now list with canBuyNow TRUE, buy-now detail or
	 * sealed detail. Without them, BuyNowAuctionList still opens the list with FALSE, and other
	 * routes open auction detail when the seller-for-me flag is on. Everything else, and ids that
	 * fail to parse, fall back to home.
	 */
	private void sendBuyNowOrSealed(String route, String routeAuctionId, String sessionId, String extraSessionId) {
		myInfoUseCase.loadMyInfo(new BaseCallback<MyInfoWrapper>() {
			@Override
			public void onError(com.jalvera.arch.data.Error error) {
				UrlForwardingActivity.fallbackToHomeFor(UrlForwardingActivity.this);
			}

			@Override
			public void onSuccess(MyInfoWrapper user) {
				Long notificationAuctionId;
				if (extraSessionId != null) {
					notificationAuctionId = Long.parseLong(extraSessionId);
				} else {
					notificationAuctionId = null;
				}
				if (user != null && MyAccountItemUtil.isLondonManagementButtonsEnabled(UrlForwardingActivity.this.featureFlagUseCase3)
					&& UserCapabilityUtil.hasCapability(user, "FEATURE_BID")) {
					if ("AuctionDetail".equals(route)) {
						UrlForwardingActivity.routeAuctionDetailFor(UrlForwardingActivity.this, routeAuctionId, sessionId);
					} else if ("BuyNowAuctionList".equals(route)) {
						UrlForwardingActivity.routeBuyNowListFor(UrlForwardingActivity.this, sessionId, Boolean.TRUE, notificationAuctionId);
					} else if ("BuyNowAuctionDetail".equals(route)) {
						try {
							UrlForwardingActivity.routeBuyNowDetailFor(UrlForwardingActivity.this, sessionId, Long.parseLong(routeAuctionId));
						} catch (Exception e) {
							UrlForwardingActivity.fallbackToHomeFor(UrlForwardingActivity.this);
							UrlForwardingActivity.this.finish();
						}
					} else if (UrlForwardingActivity.isUserMissingFor(UrlForwardingActivity.this)) {
						UrlForwardingActivity.requireLoginFor(UrlForwardingActivity.this, com.jalvera.R.string.Sn);
					} else if ("SealedAuctionDetail".equals(route)) {
						try {
							UrlForwardingActivity.routeSealedAuctionFor(UrlForwardingActivity.this, sessionId, Long.parseLong(routeAuctionId), Boolean.TRUE);
						} catch (Exception e) {
							UrlForwardingActivity.fallbackToHomeFor(UrlForwardingActivity.this);
						}
					} else {
						UrlForwardingActivity.fallbackToHomeFor(UrlForwardingActivity.this);
					}
				} else if ("BuyNowAuctionList".equals(route)) {
					UrlForwardingActivity.routeBuyNowListFor(UrlForwardingActivity.this, sessionId, Boolean.FALSE, notificationAuctionId);
				} else if (user != null && MyAccountItemUtil.isSellerForMeOtobidEnabled(UrlForwardingActivity.this.featureFlagUseCase3)) {
					UrlForwardingActivity.routeAuctionDetailFor(UrlForwardingActivity.this, routeAuctionId, sessionId);
				} else {
					UrlForwardingActivity.fallbackToHomeFor(UrlForwardingActivity.this);
				}
			}
		});
	}

	/**
	 * Static wrappers over instance methods. The nested callback classes and the anonymous
	 * BaseCallbacks call through these.
	 */
	public static boolean isUserMissingFor(UrlForwardingActivity activity) {
		return activity.isUserMissing();
	}

	public static void requireLoginFor(UrlForwardingActivity activity, int messageRes) {
		activity.requireLogin(messageRes);
	}

	public static void routeSealedAuctionFor(UrlForwardingActivity activity, String sessionId, Long sealedAuctionId, Boolean canJoin) {
		activity.openSealedAuction(sessionId, sealedAuctionId, canJoin);
	}

	public static void routeBuyNowListFor(UrlForwardingActivity activity, String sessionId, Boolean canBuyNow, Long notificationAuctionId) {
		activity.openLegacyWithFlag(sessionId, canBuyNow, notificationAuctionId);
	}

	public static void routeBuyNowDetailFor(UrlForwardingActivity activity, String sessionId, Long buyNowAuctionId) {
		activity.openLegacyWithId(sessionId, buyNowAuctionId);
	}

	public static void routeAuctionDetailFor(UrlForwardingActivity activity, String auctionIdText, String sessionId) {
		activity.openLegacyDetail(auctionIdText, sessionId);
	}

	public static void fallbackToHomeFor(UrlForwardingActivity activity) {
		activity.fallbackToHome();
	}

	public static LegacyAppNavigatorProvider getLegacyNavigatorFor(UrlForwardingActivity activity) {
		return activity.getNavigator();
	}

	public static void routeClientFor(UrlForwardingActivity activity, ClientRoute clientRoute, boolean fromCampaignSplash) {
		activity.routeByClientRoute(clientRoute, fromCampaignSplash);
	}

	public static void processPushIntentFor(UrlForwardingActivity activity, Intent pushIntent) {
		activity.processPushIntent(pushIntent);
	}

	public static void saveFolderFor(UrlForwardingActivity activity, String folderToken) {
		activity.saveFolder(folderToken);
	}

	public static SearchMetaObject parseSearchMetaFor(UrlForwardingActivity activity, List<ClientRouteKeyValuePair> parameters) {
		return activity.parseSearchMeta(parameters);
	}

	public static void afterPhotoUploadFor(UrlForwardingActivity activity, PhotoUploadMeta photoMeta) {
		activity.openPhotoUpload(photoMeta);
	}

	/**
	 * True only when the route exists and carries a non-empty EDR parameter list; LoginTo uses it
	 * to choose the EDR-aware login.
	 */
	public final boolean hasEdrParameters(ClientRoute clientRoute) {
		return clientRoute != null && clientRoute.getEdrParameters() != null && !clientRoute.getEdrParameters().isEmpty();
	}

	/**
	 * Opens publishing at the help-page entry point and closes with RESULT_OK.
	 */
	public final void openPublishHelp() {
		startActivity(PublishClassifiedActivity.newIntentForEntryPoint(this, "new_classified_new", PublishAdEdr.PublishingPages.HelpPage, "", null));
		setResult(Activity.RESULT_OK, new Intent());
		finish();
	}

	public final void sendPostAdFunnelTrigger() {
		// The chained assignment stores the new UUID in trackId and also uses it as the request's
		// unique track id.
		String uniqueTrackId = trackId = Utilities.generateUuid();

		DopingFunnelTriggerRequest addFunnelTriggerRequest = new DopingFunnelTriggerRequest();
		addFunnelTriggerRequest.setPage("StoreMail");
		addFunnelTriggerRequest.setAction("PostAdClick");
		addFunnelTriggerRequest.setUniqTrackId(uniqueTrackId);

		sendRequest(getModel().publishing.dopingFunnelTrigger(addFunnelTriggerRequest), null);
	}

	/**
	 * The client repo is fixed to 'mobil', and the request is sent as the 'trigger' EDR type
	 * without a callback.
	 */
	public final void triggerPublishAdEdr(String page, String action, String classifiedId, String edrTrackId) {
		PublishAdEdr.PublishAdEdrRequest request = new PublishAdEdr.PublishAdEdrRequest();
		request.setPage(page);
		request.setAction(action);
		request.setTrackId(edrTrackId);
		request.setClassifiedId(classifiedId);
		request.setClientRepo("mobil");
		sendRequest(getModel().publishing.sendPublishAdEdr(PublishAdEdr.EdrType.trigger.name(), request), null);
	}

	/**
	 * Refreshes offerListAvailable, resetting it to false when no flags arrived, before
	 * routeOfferList decides. As a LiveData observer, it runs again on every later emission.
	 */
	public final void onOfferListForRoute(String offerId, Resource featureFlags) {
		if (featureFlags != null && featureFlags.getData() != null) {
			offerListAvailable = ((FeatureFlagModel) featureFlags.getData()).isOfferListAvailable();
		} else {
			offerListAvailable = false;
		}
		routeOfferList(offerId);
	}

	/**
	 * offerId defaults to 0 in the route case. With offers available, offer detail opens with that
	 * id; otherwise the shopping list opens.
	 */
	public final void onOfferFlagsForRoute(Integer offerId, Resource featureFlags) {
		if (featureFlags != null && featureFlags.getData() != null) {
			offerListAvailable = ((FeatureFlagModel) featureFlags.getData()).isOfferListAvailable();
		} else {
			offerListAvailable = false;
		}
		if (offerListAvailable) {
			getNavigator().navigateOfferDetail(this, offerId.intValue(), "PUSH_NOTIFICATION", false);
			finish();
		} else {
			openParisShoppingList();
		}
	}

	/**
	 * Resets socialSignInNewDesign to false when no flags arrived, then opens login with request
	 * code 5634 and the given message resource.
	 */
	public final void onLoginFeatureFlags(int messageRes, RegisterFunnelEdr edrModel, String loginSessionId, Resource featureFlags) {
		if (featureFlags != null && featureFlags.getData() != null) {
			socialSignInNewDesign = ((FeatureFlagModel) featureFlags.getData()).isSocialSignInNewDesign();
		} else {
			socialSignInNewDesign = false;
		}
		getNavigator().navigateLogin(this, 5634, messageRes, edrModel, socialSignInNewDesign, loginSessionId);
	}

	/**
	 * With offers on, a non-empty id other than '0' opens the offer detail; '0' or an empty id
	 * opens nothing. With offers off, the shopping list opens. Example: '15' opens offer 15.
	 */
	public final void routeOfferList(String offerId) {
		if (offerListAvailable) {
			if (offerId != null && !offerId.isEmpty() && Integer.parseInt(offerId) != 0) {
				getNavigator().navigateOfferDetail(this, Integer.parseInt(offerId), "PUSH_NOTIFICATION", false);
				finish();
			}
		} else {
			openParisShoppingList();
		}
	}

	/**
	 * Sends a login-funnel EDR, then waits for feature flags so the login screen uses the current
	 * social sign-in setting. Because observe is used, each flag emission triggers the login
	 * navigation again.
	 */
	public final void requireLogin(int messageRes) {
		String loginSessionId = Utilities.generateUuid();
		sendLoginFunnelEdr(loginSessionId, "PostClassified", "AutoRedirect");
		RegisterFunnelEdr edrModel = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.Login);
		getViewModelv2().observeFeatureFlag().observe(this, resource -> onLoginFeatureFlags(messageRes, edrModel, loginSessionId, resource));
	}

	/**
	 * Linear search that returns the first pair whose key equals the given key exactly. It returns
	 * null for a null route, an empty parameter list or an empty key.
	 */
	public ClientRouteKeyValuePair findRoutingParameter(ClientRoute clientRoute, String key) {
		if (clientRoute != null && !ValidationUtilities.isNullOrEmptyList(clientRoute.getRoutingParameters())
			&& !ValidationUtilities.isNullOrEmpty(key)) {
			for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
				if (key.equals(pair.getKey())) {
					return pair;
				}
			}
		}
		return null;
	}

	/**
	 * Treats a missing pair and a pair with a null value the same, so the defaults in
	 * ConversionUtilities apply in both cases.
	 */
	public JsonElement getRoutingValue(ClientRoute clientRoute, String key) {
		ClientRouteKeyValuePair pair = findRoutingParameter(clientRoute, key);
		if (pair != null && pair.getValue() != null) {
			return pair.getValue();
		}
		return null;
	}

	/**
	 * Returns null when the 'user' parameter does not parse into UserInformation. authCode and
	 * twoFactorAuthRequired default to empty strings.
	 */
	public final LoginResult buildLoginResult(ClientRoute clientRoute) {
		String authCode = ConversionUtilities.getStringOrDefault(getRoutingValue(clientRoute, "authCode"), "");
		UserInformation userInformation = ConversionUtilities.parseUserInformation(getRoutingValue(clientRoute, "user"));
		String twoFactorAuthRequired = ConversionUtilities.getStringOrDefault(getRoutingValue(clientRoute, "twoFactorAuthRequired"), "");
		LoginRedirectionFlow redirectionFlow = ConversionUtilities.parseRedirectionFlow(getRoutingValue(clientRoute, "redirectionFlow"));
		List flags = ConversionUtilities.parseList(getRoutingValue(clientRoute, "flags"), String.class);
		if (userInformation == null) {
			return null;
		}
		return new LoginResult(authCode, userInformation, twoFactorAuthRequired, redirectionFlow, flags, null);
	}

	/**
	 * Requires a non-empty authCode and a parseable user. Callers then pass buildLoginResult to
	 * the client's onLoginResult, logging the user in from route data.
	 */
	public final boolean hasValidAuthCode(ClientRoute clientRoute) {
		return !ValidationUtilities.isNullOrEmpty(ConversionUtilities.getStringOrDefault(getRoutingValue(clientRoute, "authCode"), ""))
			&& buildLoginResult(clientRoute) != null;
	}

	/**
	 * Missing values become 0 or empty strings, so the upload screen always receives a filled
	 * object.
	 */
	private PhotoUploadMeta buildPhotoUploadMeta(ClientRoute clientRoute) {
		PhotoUploadMeta photoUploadMeta = new PhotoUploadMeta();

		JsonElement classifiedIdElement = getRoutingValue(clientRoute, "classifiedId");
		JsonElement statusMessageElement = getRoutingValue(clientRoute, "statusMessage");
		JsonElement uploadedImageCountElement = getRoutingValue(clientRoute, "uploadedImageCount");
		JsonElement maxImageCountElement = getRoutingValue(clientRoute, "maxImageCount");
		JsonElement imageUploadStatusElement = getRoutingValue(clientRoute, "imageUploadStatus");

		photoUploadMeta.setClassifiedId(ConversionUtilities.getLongOrDefault(classifiedIdElement, 0L));
		photoUploadMeta.setStatusMessage(ConversionUtilities.getStringOrDefault(statusMessageElement, ""));
		photoUploadMeta.setUploadedImageCount(ConversionUtilities.getIntOrDefault(uploadedImageCountElement, 0));
		photoUploadMeta.setMaxImageCount(ConversionUtilities.getIntOrDefault(maxImageCountElement, 0));
		photoUploadMeta.setImageUploadStatus(ConversionUtilities.getStringOrDefault(imageUploadStatusElement, ""));

		return photoUploadMeta;
	}

	/**
	 * The boolean chooses the action 'QR_READ' over 'PUSH_CLICKED'. The callback opens the upload
	 * screen on both success and failure, so the funnel request never blocks it.
	 */
	private void uploadPhotoMeta(PhotoUploadMeta photoUploadMeta, boolean isQrCodeReader) {
		MobileUploadRequest mobileUploadRequest = new MobileUploadRequest();
		mobileUploadRequest.setAction(isQrCodeReader ? "QR_READ" : "PUSH_CLICKED");
		mobileUploadRequest.setClassifiedId(photoUploadMeta.getClassifiedId());
		mobileUploadRequest.setImageUploadStatus(photoUploadMeta.getImageUploadStatus());

		sendRequest(getModel().routing.sendMobileUploadFunnel(mobileUploadRequest), new PhotoUploadFunnelRequestCallback(photoUploadMeta));
	}

	/**
	 * When this activity is the task root, the upload screen starts with its parent stack built by
	 * TaskStackBuilder, so back leads into the app. Otherwise it starts with CLEAR_TOP and this
	 * activity closes.
	 */
	private void openPhotoUpload(PhotoUploadMeta photoUploadMeta) {
		if (isTaskRoot()) {
			startPhotoUploadTask(photoUploadMeta);
		} else {
			Intent openImageUpload = PhotoUploadToWebActivity.createIntent(this, photoUploadMeta);
			openImageUpload.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(openImageUpload);
			finish();
		}
	}

	private void startPhotoUploadTask(PhotoUploadMeta photoUploadMeta) {
		TaskStackBuilder.create(this).addNextIntentWithParentStack(PhotoUploadToWebActivity.createIntent(this, photoUploadMeta)).startActivities();
	}

	/**
	 * 'openInAppFailed' offers a chooser for the marketplace website and closes with
	 * RESULT_CANCELED; 'passiveClassifiedMessageDialog' just closes. Other tags are left to the
	 * base class only.
	 */
	@Override
	public void onResult(String tag, MessageDialogFragment.Result result) {
		super.onResult(tag, result);

		if (tag.equals("openInAppFailed")) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("http://www.marketplace.example"));
			startActivity(Intent.createChooser(intent, getResources().getText(com.jalvera.R.string.vF)));
			setResult(Activity.RESULT_CANCELED, intent);
			finish();
		} else if (tag.equals("passiveClassifiedMessageDialog")) {
			setResult(Activity.RESULT_CANCELED, new Intent());
			finish();
		}
	}

	/**
	 * The first 'index' key, in any letter case, gives the starting image; 0 when absent.
	 */
	public final int findImageIndex(ClientRoute clientRoute) {
		for (int i = 0; i < clientRoute.getRoutingParameters().size(); i++) {
			if ("index".equalsIgnoreCase(clientRoute.getRoutingParameters().get(i).getKey())) {
				return clientRoute.getRoutingParameters().get(i).getValue().getAsInt();
			}
		}
		return 0;
	}

	/**
	 * Appends every element of each 'images' array in order, so several 'images' keys are
	 * concatenated.
	 */
	public final ArrayList collectImageUrls(ClientRoute clientRoute) {
		ArrayList<String> images = new ArrayList<>();
		for (int idxRouteParam = 0; idxRouteParam < clientRoute.getRoutingParameters().size(); idxRouteParam++) {
			if ("images".equalsIgnoreCase(clientRoute.getRoutingParameters().get(idxRouteParam).getKey())) {
				for (int idxImageList = 0; idxImageList < clientRoute.getRoutingParameters().get(idxRouteParam).getValue().getAsJsonArray().size(); idxImageList++) {
					images.add(clientRoute.getRoutingParameters().get(idxRouteParam).getValue().getAsJsonArray().get(idxImageList).getAsString());
				}
			}
		}
		return images;
	}

	/**
	 * Handles the server's ClientRoute. It shows the route's message as a toast when present,
	 * prefers BUNDLE_ROUTE_URL for routeUrl, logs the deep-link landing, then switches on the
	 * route type; unknown types go home. The parameter fromCampaignSplash is read only by
	 * ClassifiedImageUpload, while SearchResult reads the field of the same name.
	 */
	private void routeByClientRoute(ClientRoute clientRoute, boolean fromCampaignSplash) {
		if (clientRoute.getRouteMessage() != null && !TextUtils.isEmpty(clientRoute.getRouteMessage().getMessage())) {
			Toast.makeText(this, clientRoute.getRouteMessage().getMessage(), Toast.LENGTH_LONG).show();
		}

		// A routing bundle's URL replaces routeUrl, so query parameters read later come from it.
		if (getIntent() != null && getIntent().getStringExtra("BUNDLE_ROUTE_URL") != null) {
			routeUrl = getIntent().getStringExtra("BUNDLE_ROUTE_URL");
		}

		trackEventWithLabelOnly(GAHelper.Events.DEEPLINK, "Landing Screens");
		trackScreenOnCreate();

		switch (clientRoute.getRouteType()) {
			case "BrandNewCarStockImages":
				startActivity(new Intent(ImageSliderActivity.newIntent(getApplicationContext(), findImageIndex(clientRoute), true,
					collectImageUrls(clientRoute))));
				finish();
				break;
			case "ClassifiedTimeExtendOffer": {
				// Missing ids stay 0. The value is turned into a string and parsed again with the
				// same 0 default.
				long extendOfferClassifiedId = ConversionUtilities.getLongOrDefault(getRoutingValue(clientRoute, "classifiedId"), 0L);
				getNavigator().navigateMyClassifieds(this, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, Utilities.generateUuid(),
					AccountMngMyClassifiedsActivity.Tabs.UNLIVE.ordinal(), BundleUtilities.parseLongOrDefault(String.valueOf(extendOfferClassifiedId), 0L),
					"pushTypeExpired", "ClassifiedTimeExtendOffer", null, null, null);
				setResult(Activity.RESULT_OK, new Intent());
				finish();
				break;
			}
			case "WinningAuctionDetail": {
				String sessionId = Utilities.generateUuid();
				String type = null;
				for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
					if (pair.getKey().equals("auctionId")) {
						pair.getValue().getAsString();
						continue;
					}
					if (pair.getKey().equals("type")) {
						type = pair.getValue().getAsString();
					}
				}
				// The route's 'type', compared to the enum names SMS and Mail, picks the buyer EDR
				// page; other values send no EDR.
				if (AuctionSearchPage.SMS.name().equals(type)) {
					sendBuyerAuctionEdr(sessionId, BuyerMyAuctionsPage.SMS, BuyerMyAuctionsAction.LookAuctionsClicked);
				} else if (AuctionSearchPage.Mail.name().equals(type)) {
					sendBuyerAuctionEdr(sessionId, BuyerMyAuctionsPage.Mail, BuyerMyAuctionsAction.LookAuctionsClicked);
				}
				if (!isUserMissing()) {
					routeAuctionList("WinningAuctionDetail", sessionId, null);
				} else {
					requireLogin(com.jalvera.R.string.Tn);
				}
				break;
			}
			case "AddToBasket":
				if (!isUserMissing()) {
					// Opens the live tab with 'push_type_publish_again' in both push-type slots,
					// and the productId in the basket slot.
					long basketClassifiedId = ConversionUtilities.getLongOrDefault(getRoutingValue(clientRoute, "classifiedId"), 0L);
					int basketProductId = ConversionUtilities.getIntOrDefault(getRoutingValue(clientRoute, "productId"), 0);
					getNavigator().navigateMyClassifieds(this, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, Utilities.generateUuid(),
						AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal(), basketClassifiedId, "push_type_publish_again", "push_type_publish_again",
						null, BundleUtilities.parseIntOrDefault(String.valueOf(basketProductId), 0), null);
					finish();
				} else {
					requireLogin(com.jalvera.R.string.Tn);
				}
				break;
			case "SellerRatingWaitingResponses": {
				String sessionId = Utilities.generateUuid();
				if (!isUserMissing()) {
					getNavigator().navigateSellerRating(this, sessionId, 0, null);
					finish();
				} else {
					requireLogin(com.jalvera.R.string.Tn);
				}
				break;
			}
			case "FavoriteClassifiedList":
				startActivity(AccountMngFavoritesActivity.createIntent(this, 0));
				finish();
				break;
			case "MobileAuthentication": {
				Boolean gsmVerified = ConversionUtilities.getBooleanOrDefault(getRoutingValue(clientRoute, "gsmVerified"), false);
				// A verified number shows the server's message and opens featured classifieds.
				// Otherwise mobile authentication opens for the classified with request code -1.
				if (Boolean.TRUE.equals(gsmVerified)) {
					Toast.makeText(this, ConversionUtilities.getStringOrDefault(getRoutingValue(clientRoute, "gsmVerifiedMessage"), null), Toast.LENGTH_LONG).show();
					startActivity(BrowsingFeaturedClassifiedsActivity.newIntent(this));
					setResult(Activity.RESULT_OK);
					finish();
					break;
				}
				long authClassifiedId = ConversionUtilities.getLongOrDefault(getRoutingValue(clientRoute, "classifiedId"), 0L);
				getNavigator().navigateMobileAuthentication(this, -1, Utilities.generateUuid(), String.valueOf(authClassifiedId));
				setResult(Activity.RESULT_OK);
				finish();
				break;
			}
			case "MyAccountGovernmentVerification":
				openGovernmentVerification();
				finish();
				break;
			case "OtobidSellerAuctionStatusDetail":
				handleSellerAuctionStatusDetail(clientRoute);
				break;
			case "SubCategory": {
				String categoryId = ConversionUtilities.getStringOrDefault(getRoutingValue(clientRoute, "categoryId"), null);
				String categoryName = ConversionUtilities.getStringOrDefault(getRoutingValue(clientRoute, "categoryName"), "");
				// A missing categoryId closes without navigating. The category is otherwise opened
				// as one that has children.
				if (TextUtils.isEmpty(categoryId)) {
					finish();
					return;
				}
				CategoryObject categoryObject = new CategoryObject(categoryId, categoryName);
				categoryObject.setHasChildren(true);
				startActivity(BrowsingCategorySelectionActivity.newIntent(this, categoryObject));
				setResult(Activity.RESULT_OK);
				finish();
				break;
			}
			case "MyAccountMessages":
			case "MyAccountMessageGet": {
				// Three paths: a logged-in user opens the thread; a route carrying a valid
				// authCode and user logs in from the route data first; otherwise login opens with
				// the user-message register page.
				if (!isUserMissing()) {
					openMessageThread(clientRoute);
				} else if (hasValidAuthCode(clientRoute)) {
					getModel().getClient().onLoginResult(null, buildLoginResult(clientRoute));
					openMessageThread(clientRoute);
				} else {
					String regSessionId = Utilities.generateUuid();
					RegisterFunnelEdr edrModel = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.UserMessage);
					getNavigator().navigateLogin(this, 5634, com.jalvera.R.string.fo, edrModel, socialSignInNewDesign, regSessionId);
				}
				break;
			}
			case "MyParisCentralAddress":
				if (!isUserMissing()) {
					getNavigator().navigateMyParisCentralAddress(this, Utilities.generateUuid());
				} else {
					requireLogin(com.jalvera.R.string.Tn);
				}
				finish();
				break;
			case "ResetPasswordExpired": {
				String content = null;
				String title = null;
				// Title and content for the expired-token screen, each null when absent.
				for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
					if (pair.getKey().equals("title")) {
						title = pair.getValue().getAsString();
						continue;
					}
					if (pair.getKey().equals("content")) {
						content = pair.getValue().getAsString();
					}
				}
				startActivity(MyAccountForgetPasswordActivity.newIntentForExpiredToken(this, title, content));
				setResult(Activity.RESULT_OK);
				finish();
				break;
			}
			case "ProjectDetail":
				startActivity(EstateProjectsDetailActivity.newIntent(ConversionUtilities.getLongOrDefault(getRoutingValue(clientRoute, "projectId"), 0L), this));
				finish();
				break;
			case "MyAccountNotificationPermission":
				if (!isUserMissing()) {
					getNavigator().navigateNotificationPermission(this);
					finish();
				} else {
					requireLogin(com.jalvera.R.string.Tn);
				}
				break;
			case "MostFavoriteClassifiedsByCategory": {
				MostFavoriteArg mostFavoriteArg = null;
				// MostFavoriteArg is created on the first parameter, so a route with no parameters
				// passes null. Keys match exactly, for example 'categoryID' with a capital ID.
				for (ClientRouteKeyValuePair keyValuePair : clientRoute.getRoutingParameters()) {
					if (mostFavoriteArg == null) {
						mostFavoriteArg = new MostFavoriteArg();
					}
					if (keyValuePair.getKey().equals("categoryID")) {
						mostFavoriteArg.setCategoryId(keyValuePair.getValue().getAsInt());
					}
					if (keyValuePair.getKey().equals("hasSecureTrade")) {
						mostFavoriteArg.setHasSecureTrade(keyValuePair.getValue().getAsBoolean());
					}
					if (keyValuePair.getKey().equals("top")) {
						mostFavoriteArg.setTop(keyValuePair.getValue().getAsInt());
					}
					if (keyValuePair.getKey().equals("sorting")) {
						mostFavoriteArg.setSorting(keyValuePair.getValue().getAsString());
					}
					if (keyValuePair.getKey().equals("price_min")) {
						mostFavoriteArg.setPriceMin(keyValuePair.getValue().getAsInt());
					}
					if (keyValuePair.getKey().equals("price_max")) {
						mostFavoriteArg.setPriceMax(keyValuePair.getValue().getAsInt());
					}
					if (keyValuePair.getKey().equals("categoryLevel") && keyValuePair.getValue() != null) {
						mostFavoriteArg.setCategoryLevel(keyValuePair.getValue().getAsInt());
					}
				}
				String source;
				if (isPushNotification) {
					source = "PUSH_NOTIFICATION";
				} else {
					source = comingPage != null && comingPage.equals("InAppRoutingShopping") ? "BANNER" : "OTHER";
				}
				getNavigator().navigateMostFavorite(this, mostFavoriteArg, source);
				finish();
				break;
			}
			case "MyAccount":
				// PRO builds open the summary; others open my account.
				startActivity(getAppInfo().getApp().equals(App.PRO) ? SummaryFragment.newIntent(this) : MyAccountActivity.createIntent(this));
				finish();
				break;
			case "ShoppingCampaignPage": {
				// Push taps label the campaign 'CampaignPush' and links 'CampaignLink'. A
				// push-clicked search EDR goes out before navigation.
				String source = isPushNotification ? "CampaignPush" : "CampaignLink";
				sendSearchEdr(EventType.PUSH_NOTIFICATION_CLICKED.toString(), SearchTypePrimary.SHOPPING.toString(), null, null,
					Referrer.PUSH_NOTIFICATION_CLICKED.name());
				openShoppingCampaign(source);
				break;
			}
			case "Dopings": {
				long dopingClassifiedId = ConversionUtilities.getLongOrDefault(getRoutingValue(clientRoute, "classifiedId"), 0L);
				getNavigator().navigateMyClassifieds(this, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, Utilities.generateUuid(),
					AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal(), dopingClassifiedId, "push_type_publish_again", null, null, null, null);
				finish();
				break;
			}
			case "VehicleDamageInquiry":
				// Logged-out users see the inquiry page in the in-app browser using routeUrl;
				// logged-in users get the native screen with the 'Direct' entry.
				if (isUserMissing()) {
					performAction(new ShowInInappBrowser("vehicleDamageInquiry", InAppBrowserActivity.class, routeUrl));
				} else {
					String sessionId = Utilities.generateUuid();
					startActivity(VehicleDamageInquiryActivity.Companion.newIntent(this, sessionId, "Direct"));
				}
				finish();
				break;
			case "MyAccountMyInformations":
				if (getUserInformation() != null) {
					getNavigator().navigatePersonalInformation(this, new PersonalInformationArg(getString(com.jalvera.R.string.E0)));
					finish();
				}
				break;
			case "Homepage":
				fallbackToHome();
				break;
			case "ClassifiedPriceHistory": {
				// Logged-out users go to login with the price-history register page and request
				// code 5634. The route is not finished here, so onActivityResult handles the
				// return.
				if (isUserMissing()) {
					String sessionId = Utilities.generateUuid();
					RegisterFunnelEdr edrModel = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.PriceHistory);
					getNavigator().navigateLogin(this, 5634, com.jalvera.R.string.co, edrModel, socialSignInNewDesign, sessionId);
					break;
				}
				// classifiedId is read as a string and parsed with default 0. The source defaults
				// to an empty string.
				long historyClassifiedId = ConversionUtilities.parseLongOrDefault(ConversionUtilities.getStringOrDefault(getRoutingValue(clientRoute, "classifiedId"), ""), 0L);
				String classifiedSource = ConversionUtilities.getStringOrDefault(getRoutingValue(clientRoute, "source"), "");
				startActivity(PriceHistoryActivity.newInstance(this, historyClassifiedId,
					ConversionUtilities.getLongOrDefault(getRoutingValue(clientRoute, "categoryId"), 0L), Utilities.generateUuid(), classifiedSource, true));
				setResult(Activity.RESULT_OK);
				finish();
				break;
			}
			case "MyAccountActiveClassifieds": {
				long activeClassifiedId = ConversionUtilities.getLongOrDefault(getRoutingValue(clientRoute, "classifiedId"), 0L);
				// isDopingDetail true adds the 'push_type_publish_again' push type; otherwise the
				// live tab opens without one.
				if (ConversionUtilities.getBooleanOrDefault(getRoutingValue(clientRoute, "isDopingDetail"), false)) {
					getNavigator().navigateMyClassifieds(this, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, Utilities.generateUuid(),
						AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal(), activeClassifiedId, "push_type_publish_again", null, null, null, null);
				} else {
					getNavigator().navigateMyClassifieds(this, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, Utilities.generateUuid(),
						AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal(), activeClassifiedId, null, null, null, null, null);
				}
				setResult(Activity.RESULT_OK, new Intent());
				finish();
				break;
			}
			case "MyParisBankInfo":
				if (!isUserMissing()) {
					getNavigator().navigateMyParisBankInfo(this, Utilities.generateUuid(), null);
				} else {
					requireLogin(com.jalvera.R.string.Tn);
				}
				finish();
				break;
			case "SellerRatingWaitingResponsesDetail": {
				String sessionId = Utilities.generateUuid();
				// Takes the response id only from the first routing parameter, as getResponseId
				// does.
				Long responseId = getResponseId(clientRoute);
				if (!isUserMissing()) {
					getNavigator().navigateSellerRating(this, sessionId, 0, responseId);
					finish();
				} else {
					requireLogin(com.jalvera.R.string.Tn);
				}
				break;
			}
			case "Showcase":
				startActivity(BrowsingFeaturedClassifiedsActivity.newShowcaseIntent(this, true));
				finish();
				break;
			case "ClassifiedOfferDetailPage": {
				// The last 'offerId' pair wins, default 0. A logged-in user waits for feature
				// flags through onOfferFlagsForRoute before the offer opens.
				Integer offerId = 0;
				if (clientRoute.getRoutingParameters() != null && !clientRoute.getRoutingParameters().isEmpty()) {
					for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
						if (pair.getKey().equals("offerId")) {
							offerId = pair.getValue().getAsInt();
						}
					}
				}
				if (!isUserMissing()) {
					final Integer offerIdValue = offerId;
					getViewModelv2().observeFeatureFlag().observe(this, resource -> onOfferFlagsForRoute(offerIdValue, resource));
					break;
				}
				String sessionId = Utilities.generateUuid();
				getNavigator().navigateLogin(this, 5634, com.jalvera.R.string.uo, null,
					MyAccountItemUtil.isSocialSignInNewDesignEnabled(getViewModelv2()), sessionId);
				break;
			}
			case "SellerRatingCompletedResponses": {
				String sessionId = Utilities.generateUuid();
				if (!isUserMissing()) {
					getNavigator().navigateSellerRating(this, sessionId, 1, null);
					finish();
				} else {
					requireLogin(com.jalvera.R.string.Tn);
				}
				break;
			}
			case "AutoExpertise":
				getNavigator().navigateAutoExpertise(this, routeUrl, true, getString(com.jalvera.R.string.r2), true, true);
				finish();
				break;
			case "ShoppingInfluencerPage":
				if (isPushNotification) {
					openShoppingInfluencer("PUSH_NOTIFICATION");
				} else if (comingPage != null && comingPage.equals("InAppRoutingShopping")) {
					openShoppingInfluencer("BANNER");
				} else {
					openShoppingInfluencer("OTHER");
				}
				break;
			case "MapSearchResult":
				// Checks only that the first parameter has a value. parseSearchMeta then scans all
				// parameters for 'searchMeta', and a missing one leaves the activity without
				// navigation.
				if (clientRoute.getRoutingParameters() != null && clientRoute.getRoutingParameters().get(0) != null
					&& clientRoute.getRoutingParameters().get(0).getValue() != null) {
					SearchMetaObject searchMetaObject = parseSearchMeta(clientRoute.getRoutingParameters());
					if (searchMetaObject == null) {
						break;
					}
					Intent mapSearchIntent = new Intent(this, BrowsingCategorySearchActivityAlt.class);
					mapSearchIntent.putExtra("searchMeta", searchMetaObject);
					mapSearchIntent.putExtra("searchInMap", true);
					startActivity(mapSearchIntent);
					setResult(Activity.RESULT_OK);
					finish();
				}
				break;
			case "MyAccountEditClassified":
				if (!isUserMissing()) {
					openEditClassified(ConversionUtilities.getLongOrDefault(getRoutingValue(clientRoute, "classifiedId"), 0L));
				} else {
					requireLogin(com.jalvera.R.string.Tn);
				}
				break;
			case "Login": {
				// The last 'returnUrl' pair is stored for onActivityResult, which checks request
				// code 1675 after login with email.
				for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
					if (pair.getKey().equals("returnUrl")) {
						returnUrl = pair.getValue().getAsString();
					}
				}
				String email = ConversionUtilities.getStringOrDefault(getRoutingValue(clientRoute, "email"), null);
				boolean isNewActivatedUser = ConversionUtilities.getBooleanOrDefault(getRoutingValue(clientRoute, "isNewActivatedUser"), false);
				String loginSessionId = Utilities.generateUuid();
				getNavigator().navigateLoginWithEmail(this, isNewActivatedUser, email, 1675, com.jalvera.R.string.Tn, null,
					socialSignInNewDesign, loginSessionId);
				break;
			}
			case "Other":
				startActivity(BrowsingFeaturedClassifiedsActivity.newOtherIntent(this, true));
				finish();
				break;
			case "ParisShoppingHomePage":
				openParisShoppingList();
				break;
			case "SealedAuctionDetail": {
				String type = null;
				for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
					if (pair.getKey().equals("auctionId")) {
						// Writes the auctionId field, not a local, so the value stays on the
						// activity.
						auctionId = pair.getValue().getAsLong();
					}
					if (pair.getKey().equals("type") && pair.getValue() != null) {
						type = pair.getValue().getAsString();
					}
				}
				// Push taps log 'PushNotification' and links log the route's type, both with the
				// activity-wide sessionId.
				sealedAuctionEdrHelper.logLookAuctionClicked(isPushNotification ? "PushNotification" : type, sessionId, auctionId);
				if (auctionId != null && !isUserMissing()) {
					sendBuyNowOrSealed("SealedAuctionDetail", auctionId.toString(), sessionId, null);
					break;
				}
				if (isUserMissing()) {
					requireLogin(com.jalvera.R.string.Sn);
					break;
				}
				// Reached only when auctionId is null and a user is logged in.
				openSealedAuction(sessionId, auctionId, UserCapabilityUtil.hasBidOrSupplyFeature(myInfoUseCase.getMyInfo().getValue()));
				break;
			}
			case "SearchResult": {
				// Builds a search from searchMeta plus query parameters. userId, storeId and
				// coordinates come from routeUrl first, then from the nested URL in its 'deepLink'
				// query parameter. userId can also come from searchMeta's own search URL.
				SearchMetaObject searchMetaObject = parseSearchMeta(clientRoute.getRoutingParameters());
				if (hasUrlExtra) {
					routeUrl = getIntent().getStringExtra("url");
				} else if (this.fromCampaignSplash) {
					routeUrl = getIntent().getStringExtra("BUNDLE_ROUTE_URL");
				}
				// routeUrl must be non-null here. getQueryParameter returns null for keys that are
				// absent.
				String userId = Uri.parse(routeUrl).getQueryParameter("userId");
				if (userId == null && searchMetaObject != null && searchMetaObject.getSearchUrl() != null) {
					userId = Uri.parse(searchMetaObject.getSearchUrl()).getQueryParameter("userId");
				}
				String storeId = Uri.parse(routeUrl).getQueryParameter("storeId");
				String latitude = Uri.parse(routeUrl).getQueryParameter("geoLocation_latitude");
				String longitude = Uri.parse(routeUrl).getQueryParameter("geoLocation_longitude");
				String deepLink = Uri.parse(routeUrl).getQueryParameter("deepLink");
				if (latitude == null && deepLink != null) {
					latitude = Uri.parse(deepLink).getQueryParameter("geoLocation_latitude");
				}
				if (longitude == null && deepLink != null) {
					longitude = Uri.parse(deepLink).getQueryParameter("geoLocation_longitude");
				}
				if (userId == null && deepLink != null) {
					userId = Uri.parse(deepLink).getQueryParameter("userId");
				}
				if (storeId == null && deepLink != null) {
					storeId = Uri.parse(deepLink).getQueryParameter("storeId");
				}

				int isClassifiedLive = 1;
				boolean isInfluencer = false;
				QAResult qaResult = null;
				// A QAResult is created only when one of the five Q&A keys appears, just before
				// its setter runs. isClassifiedLive defaults to 1 and isInfluencer to false.
				for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
					String qaKey = pair.getKey();
					if (qaResult == null && (qaKey.equals("questionId") || qaKey.equals("answerId") || qaKey.equals("questionNotFound")
						|| qaKey.equals("answerNotFound") || qaKey.equals("errorMessage"))) {
						qaResult = new QAResult();
					}
					JsonElement value = pair.getValue();
					if (pair.getKey().equals("questionId")) {
						qaResult.setQuestionId(value != null && !value.isJsonNull() ? value.getAsString() : null);
					}
					if (pair.getKey().equals("answerId")) {
						qaResult.setAnswerId(value != null && !value.isJsonNull() ? value.getAsString() : null);
					}
					if (pair.getKey().equals("questionNotFound")) {
						qaResult.setQuestionNotFound(value != null && !value.isJsonNull() ? Boolean.valueOf(value.getAsBoolean()) : null);
					}
					if (pair.getKey().equals("answerNotFound")) {
						qaResult.setAnswerNotFound(value != null && !value.isJsonNull() ? Boolean.valueOf(value.getAsBoolean()) : null);
					}
					if (pair.getKey().equals("errorMessage")) {
						qaResult.setErrorMessage(value != null && !value.isJsonNull() ? value.getAsString() : null);
					}
					if (pair.getKey().equals("classifiedId")) {
						pair.getValue().getAsString();
					}
					if (pair.getKey().equals("isClassifiedLive")) {
						isClassifiedLive = pair.getValue().getAsInt();
					}
					if (pair.getKey().equals("isInfluencer")) {
						isInfluencer = pair.getValue().getAsBoolean();
					}
				}
				boolean hasLocation = latitude != null || longitude != null;
				// Automotive-equipment searches are recognized by the 'otomotiv-ekipmanlari'
				// fragment in routeUrl.
				boolean isAutomotiveEquipment = routeUrl.contains("otomotiv-ekipmanlari");
				if (searchMetaObject == null) {
					break;
				}
				long storeIdValue;
				// A storeId in the URL wins. Otherwise the first 'storeId' form value in
				// searchMeta is used, and otherwise 0.
				if (storeId == null) {
					storeIdValue = 0L;
				} else {
					storeIdValue = Long.parseLong(storeId);
				}
				if (storeId == null) {
					ImmutableMap<String, List<String>> formData = searchMetaObject.getFormData();
					if (formData != null && !formData.isEmpty() && formData.containsKey("storeId") && formData.get("storeId") != null) {
						storeIdValue = Long.parseLong(formData.get("storeId").get(0));
					}
				}
				String source;
				if (isPushNotification) {
					source = "PUSH_NOTIFICATION";
				} else {
					source = comingPage != null && comingPage.equals("InAppRoutingShopping") ? "BANNER" : "OTHER";
				}
				// Three search actions in priority order: a userId gives the category search with
				// the source label, Q&A data gives the Q&A search with isClassifiedLive == 0 as
				// its flag, and otherwise the garage search action runs.
				if (userId != null) {
					executeAction(getModel().browsing.categorySearchAction("Search", searchMetaObject, searchWithPhoto, userId, storeIdValue,
						isEstateSearch(searchMetaObject), hasLocation, longitude, latitude, isInfluencer, source));
				} else if (qaResult != null) {
					executeAction(getModel().browsing.qaSearchAction("Search", searchMetaObject, searchWithPhoto, isAutomotiveEquipment, storeIdValue,
						isEstateSearch(searchMetaObject), hasLocation, longitude, latitude, qaResult, isClassifiedLive == 0, isInfluencer));
				} else {
					executeAction(getModel().browsing.garageSearchAction("Search", searchMetaObject, searchWithPhoto, isAutomotiveEquipment, storeIdValue,
						isEstateSearch(searchMetaObject), hasLocation, longitude, latitude, isInfluencer));
				}
				setResult(Activity.RESULT_OK, new Intent());
				finish();
				break;
			}
			case "MobileNotificationPermission":
				startActivity(MyAccountPermissionsActivity.Companion.newInstance(this,
					MyAccountPermissionsActivity.ScreenType.TYPE_MOBILE_NOTIFICATION_PERMISSIONS));
				finish();
				break;
			case "BuyNowAuctionDetail": {
				String sessionId = Utilities.generateUuid();
				String buyNowAuctionId = null;
				// The last 'auctionId' pair supplies the id as a string; it stays null when
				// absent.
				for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
					if (pair.getKey().equals("auctionId")) {
						buyNowAuctionId = pair.getValue().getAsString();
					}
				}
				if (!isUserMissing()) {
					sendBuyNowOrSealed("BuyNowAuctionDetail", buyNowAuctionId, sessionId, null);
				} else {
					requireLogin(com.jalvera.R.string.Tn);
				}
				break;
			}
			case "EmailActivationSuccess":
				// Title and description default to empty strings.
				startActivity(SuccessRegisterActivity.createIntent(this, ConversionUtilities.getStringOrDefault(getRoutingValue(clientRoute, "title"), ""),
					ConversionUtilities.getStringOrDefault(getRoutingValue(clientRoute, "description"), "")));
				finish();
				break;
			case "ParisBannerPage":
			case "ParisBrandPage": {
				// Each parameter with a key becomes a string pair; a null value stays null.
				ArrayList<Pair<String, String>> params = new ArrayList<>();
				if (clientRoute.getRoutingParameters() != null && !clientRoute.getRoutingParameters().isEmpty()) {
					for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
						if (pair.getKey() != null) {
							params.add(new Pair<>(pair.getKey(), pair.getValue() != null ? pair.getValue().getAsString() : null));
						}
					}
				}
				openParisList(params, true, false);
				break;
			}
			case "RealEstate360": {
				// TOGG-platform builds pass no flags; others pass CLEAR_TOP | SINGLE_TOP.
				Integer flags = !Platform.TOGG.equals(getAppInfo().getPlatform())
					? Integer.valueOf(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP) : null;
				getNavigator().navigate360(this, flags, "REAL_ESTATE_360", getString(com.jalvera.R.string.t2), Utilities.generateUuid(), "", "",
					false, false);
				finish();
				break;
			}
			case "MyParisAddresses":
				if (!isUserMissing()) {
					getNavigator().navigateMyParisAddresses(this, Utilities.generateUuid());
				} else {
					requireLogin(com.jalvera.R.string.Tn);
				}
				finish();
				break;
			case "ResetPassword": {
				ResetPasswordUserData userData = new ResetPasswordUserData();
				// Copies token, name, surname and email into the reset data; missing keys leave
				// fields unset.
				for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
					if (pair.getKey().equals("token")) {
						userData.setTokenData(pair.getValue().getAsString());
					}
					if (pair.getKey().equals("name")) {
						userData.setUserName(pair.getValue().getAsString());
					}
					if (pair.getKey().equals("surname")) {
						userData.setUserSurname(pair.getValue().getAsString());
					}
					if (pair.getKey().equals("email")) {
						userData.setUserEmail(pair.getValue().getAsString());
					}
				}
				startActivity(MyAccountForgetPasswordActivity.newIntentFromDeeplink(this, userData));
				setResult(Activity.RESULT_OK);
				finish();
				break;
			}
			case "MyParisList":
				if (!isUserMissing()) {
					// The path fragment in routeUrl picks the purchases or the sales list.
					if (routeUrl.contains("alim-islemlerim")) {
						getNavigator().navigateMyParisPurchases(this, Utilities.generateUuid());
					} else if (routeUrl.contains("satis-islemlerim")) {
						getNavigator().navigateMyParisSales(this, Utilities.generateUuid());
					}
				} else {
					requireLogin(com.jalvera.R.string.Tn);
				}
				finish();
				break;
			case "MyParisMenu":
				if (!isUserMissing()) {
					getNavigator().navigateMyParisMenu(this, Utilities.generateUuid());
				} else {
					requireLogin(com.jalvera.R.string.Tn);
				}
				finish();
				break;
			case "GenericWebView": {
				String url = null;
				String title = null;
				// Both title and url are required; otherwise the open-failed dialog offers the
				// website.
				for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
					if (pair.getKey().equals("title")) {
						title = pair.getValue().getAsString();
					}
					if (pair.getKey().equals("url")) {
						url = pair.getValue().getAsString();
					}
				}
				if (title != null && url != null) {
					getNavigator().navigateWebView(this, url, true, title, true, true, true);
					finish();
				} else {
					showOpenInAppFailedDialog();
				}
				break;
			}
			case "Auto360": {
				Integer flags = !Platform.TOGG.equals(getAppInfo().getPlatform())
					? Integer.valueOf(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP) : null;
				getNavigator().navigate360(this, flags, "AUTO_360", getString(com.jalvera.R.string.r2), Utilities.generateUuid(), "", "",
					false, false);
				finish();
				break;
			}
			case "ClassifiedExistingDraft": {
				// -1 marks a missing category or classified id.
				long categoryId = ConversionUtilities.getLongOrDefault(getRoutingValue(clientRoute, "categoryId"), -1L);
				long draftClassifiedId = ConversionUtilities.getLongOrDefault(getRoutingValue(clientRoute, "classifiedId"), -1L);
				getNavigator().navigateMyClassifieds(this, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, Utilities.generateUuid(),
					AccountMngMyClassifiedsActivity.Tabs.UNLIVE.ordinal(), draftClassifiedId, "pushTypeDraftProgression", null, null, null, categoryId);
				setResult(Activity.RESULT_OK, new Intent());
				finish();
				break;
			}
			case "FavoriteListShare": {
				// A share token is decoded by the server first. DecodeFolderTokenRequestCallback
				// then saves the folder, and SaveFolderRequestCallback opens favorites on success.
				String folderToken = ConversionUtilities.getStringOrDefault(getRoutingValue(clientRoute, "token"), null);
				if (!ValidationUtilities.isNullOrEmpty(folderToken)) {
					decodeFolderToken(folderToken);
				} else {
					finish();
				}
				break;
			}
			case "FavoriteListVisit":
				if (!isUserMissing()) {
					JsonElement favoriteIdElement = getRoutingValue(clientRoute, "favoriteId");
					JsonElement folderNameElement = getRoutingValue(clientRoute, "folderName");
					JsonElement folderTokenElement = getRoutingValue(clientRoute, "token");
					// JsonElement.toString gives JSON text, so the token's quotes are stripped
					// before it is passed on.
					startActivity(FavoriteListDetailActivity.createClassifiedIntent(this, favoriteIdElement.toString(), folderNameElement.toString(), true,
						folderTokenElement.toString().replace("\"", "")));
					finish();
				} else {
					requireLogin(com.jalvera.R.string.Tn);
				}
				break;
			case "ParisPayment": {
				String paymentClassifiedId = null;
				// The last 'classifiedId' pair wins. openParisPayment does not finish, so this
				// case finishes after it.
				for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
					if (pair.getKey().equals("classifiedId")) {
						paymentClassifiedId = pair.getValue().getAsString();
					}
				}
				openParisPayment(paymentClassifiedId);
				finish();
				break;
			}
			case "MyAccountPassiveClassifieds": {
				String regSessionId = Utilities.generateUuid();
				JsonElement classifiedIdElement = getRoutingValue(clientRoute, "classifiedId");
				long passiveClassifiedId = ConversionUtilities.getLongOrDefault(classifiedIdElement, 0L);
				// isPublish true selects 'pushTypePublishAgain', otherwise 'pushTypeDefault'. A
				// 'from' of SMS or MAIL sends a publish-ad EDR for the expired-classified page of
				// that channel.
				String pushType = ConversionUtilities.getBooleanOrDefault(getRoutingValue(clientRoute, "isPublish"), false) ? "pushTypePublishAgain" : "pushTypeDefault";
				JsonElement fromElement = getRoutingValue(clientRoute, "from");
				if (fromElement != null && fromElement.getAsString().equals("SMS")) {
					triggerPublishAdEdr(PublishAdEdr.PublishingPages.ExpiredClassifiedSms.name(), PublishAdEdr.PublishingActions.MakeActiveClicked.name(),
						classifiedIdElement.getAsString(), regSessionId);
				} else if (fromElement != null && fromElement.getAsString().equals("MAIL")) {
					triggerPublishAdEdr(PublishAdEdr.PublishingPages.ExpiredClassifiedMail.name(), PublishAdEdr.PublishingActions.MakeActiveClicked.name(),
						classifiedIdElement.getAsString(), regSessionId);
				}
				getNavigator().navigateMyClassifieds(this, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, Utilities.generateUuid(),
					AccountMngMyClassifiedsActivity.Tabs.UNLIVE.ordinal(), passiveClassifiedId, pushType, null, null, null, null);
				setResult(Activity.RESULT_OK, new Intent());
				finish();
				break;
			}
			case "SearchHome":
				startActivity(BrowsingFeaturedClassifiedsActivity.newIntent(this));
				finish();
				break;
			case "OtobidSellerAuctionList":
				handleSellerAuctionList(clientRoute);
				break;
			case "AuctionList": {
				String sessionId = Utilities.generateUuid();
				String extraSessionId = null;
				String fromType = null;
				if (clientRoute.getRoutingParameters() != null) {
					// 'type' SMS or Mail picks the search EDR page. 'sessionId' is kept as a
					// string and later parsed as the notification auction id, and values that are
					// not plain strings are skipped.
					for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
						if (pair.getKey() != null) {
							if ("type".equals(pair.getKey()) && pair.getValue() != null) {
								fromType = pair.getValue().getAsString();
								continue;
							}
							if ("sessionId".equals(pair.getKey()) && pair.getValue() != null) {
								try {
									extraSessionId = pair.getValue().getAsString();
								} catch (Exception e) {
									// value is not a plain string, ignored
								}
							}
						}
					}
				}
				if (AuctionSearchPage.SMS.name().equals(fromType)) {
					sendSearchAuctionEdr(sessionId, AuctionSearchPage.SMS, AuctionSearchAction.LookAuctionsClicked);
				} else if (AuctionSearchPage.Mail.name().equals(fromType)) {
					sendSearchAuctionEdr(sessionId, AuctionSearchPage.Mail, AuctionSearchAction.LookAuctionsClicked);
				}
				if (!isUserMissing()) {
					routeAuctionList("AuctionList", sessionId, extraSessionId);
				} else {
					requireLogin(com.jalvera.R.string.Tn);
				}
				break;
			}
			case "MyAccountGovernmentShoppingUserVerification": {
				// The 'myAccountSectionResponse' object is deserialized with Gson; without it,
				// null is passed to the verification screen.
				Gson gson = new Gson();
				MyAccountSectionResponse myAccountSectionResponse = null;
				if (clientRoute.getRoutingParameters() != null) {
					for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
						if (pair.getKey() != null && pair.getKey().equals("myAccountSectionResponse")) {
							myAccountSectionResponse = gson.fromJson(pair.getValue().getAsJsonObject(), MyAccountSectionResponse.class);
						}
					}
				}
				openGovernmentVerificationWith(myAccountSectionResponse);
				finish();
				break;
			}
			case "PostClassified": {
				// The post-ad funnel trigger goes out first in every case. Logged in: 'HelpPage'
				// in routeUrl opens publishing help, otherwise publishing. A valid authCode logs
				// in from route data; a mobile-approved user then publishes, and others go to
				// register success with request code 5738. Otherwise login opens with request code
				// 5634.
				sendPostAdFunnelTrigger();
				if (!isUserMissing()) {
					if (!TextUtils.isEmpty(routeUrl) && routeUrl.contains("HelpPage")) {
						openPublishHelp();
					} else {
						openPublishClassifiedFromRoute(clientRoute);
					}
				} else if (hasValidAuthCode(clientRoute)) {
					getModel().getClient().onLoginResult(null, buildLoginResult(clientRoute));
					String loginFlowMessage = ConversionUtilities.getStringOrDefault(getRoutingValue(clientRoute, "successMessage"), "");
					if (getModel().getUserInformation() != null && getModel().getUserInformation().getMobileApprove()) {
						openPublishClassifiedFromRoute(clientRoute);
					} else {
						getNavigator().navigateRegisterSuccess(this, null, 4, 5738, Utilities.generateUuid(), loginFlowMessage);
					}
				} else {
					String sessionId = Utilities.generateUuid();
					sendLoginFunnelEdr(sessionId, "PostClassified", "AutoRedirect");
					RegisterFunnelEdr regFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.PostClassified);
					getNavigator().navigateLogin(this, 5634, com.jalvera.R.string.Yn, regFunnelEdr, socialSignInNewDesign, sessionId);
				}
				break;
			}
			case "SellWithOtoBid": {
				String sessionId = Utilities.generateUuid();
				// A 'track_id' parameter replaces the generated session id.
				for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
					if (pair.getKey().equals("track_id")) {
						sessionId = pair.getValue().getAsString();
					}
				}
				openSellWithOtobid(sessionId);
				break;
			}
			case "MyParisDetail": {
				// from and action come from routeUrl's query, while path and secureTradeId come
				// from routing parameters. The 'satis-islemlerim' path opens the detail in seller
				// mode; with from MAIL or SMS it first sends a funnel event. MAIL with 'cancel'
				// logs the cancel click, and other MAIL actions and SMS log the cargo-time click.
				String from = Uri.parse(routeUrl).getQueryParameter("from");
				String myParisAction = Uri.parse(routeUrl).getQueryParameter("action");
				String sessionId = Utilities.generateUuid();
				String path = "";
				Long secureTradeId = null;
				for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
					if (pair.getKey().equals("secureTradeId")) {
						secureTradeId = pair.getValue().getAsLong();
						continue;
					}
					if (pair.getKey().equals("path")) {
						path = pair.getValue().getAsString();
					}
				}
				Intent myDetailIntent;
				if (path.equals("satis-islemlerim")) {
					if (from != null) {
						if ("MAIL".equals(from)) {
							if ("cancel".equals(myParisAction)) {
								triggerMyParisFunnel(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.SaleCancelButtonClicked,
									MyParisFunnelTriggerFormRequest.MyParisCurrentPage.InfoMailPage, sessionId, secureTradeId);
							} else {
								triggerMyParisFunnel(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.TakeMoreCargoTimeClicked,
									MyParisFunnelTriggerFormRequest.MyParisCurrentPage.InfoMailPage, sessionId, secureTradeId);
							}
						} else if ("SMS".equals(from)) {
							triggerMyParisFunnel(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.TakeMoreCargoTimeClicked,
								MyParisFunnelTriggerFormRequest.MyParisCurrentPage.InfoSms, sessionId, secureTradeId);
						}
						myDetailIntent = SecureMoneyDetailActivity.newIntent(this, secureTradeId, true, sessionId, null);
					} else {
						myDetailIntent = SecureMoneyDetailActivity.newIntent(this, secureTradeId, true, sessionId, null);
					}
				} else {
					myDetailIntent = SecureMoneyDetailActivity.newIntent(this, secureTradeId, false, sessionId, null);
				}
				startActivity(myDetailIntent);
				finish();
				break;
			}
			case "FavoriteSearch": {
				// Same flow as the push FavoriteSearch route, but the stored log string uses the
				// PUSH secondary type.
				String favoriteId = ConversionUtilities.getStringOrDefault(getRoutingValue(clientRoute, "favoriteId"), "");
				if (!ValidationUtilities.isNullOrEmpty(favoriteId)) {
					SharedPreferencesProvider.getSearchTypeLogPrefences(getApplicationContext()).edit()
						.putString("SEARCH_TYPE_LOG", SearchTypePrimary.FAVORITE + "/" + SearchTypeSECONDARY.PUSH + "/" + SearchTypeView.LIST)
						.apply();
					sendRequest(getModel().favorites.checkFavoriteNotification(favoriteId), new CheckFavoriteNotificationRequestCallback(Boolean.TRUE));
				} else {
					finish();
				}
				break;
			}
			case "FavoriteSeller": {
				String favoriteId = ConversionUtilities.getStringOrDefault(getRoutingValue(clientRoute, "favoriteId"), "");
				if (!ValidationUtilities.isNullOrEmpty(favoriteId)) {
					sendRequest(getModel().favorites.checkFavoriteNotification(favoriteId), new CheckFavoriteNotificationRequestCallback(Boolean.FALSE));
				} else {
					finish();
				}
				break;
			}
			case "MyParisCommentBought":
				startActivity(CommentManagementActivity.newIntent(this, "", 0L));
				finish();
				break;
			case "AuctionDetail": {
				String sessionId = Utilities.generateUuid();
				String type = null;
				String detailAuctionId = null;
				for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
					if (pair.getKey().equals("auctionId")) {
						detailAuctionId = pair.getValue().getAsString();
						continue;
					}
					if (pair.getKey().equals("type")) {
						type = pair.getValue().getAsString();
					}
				}
				if (AuctionSearchPage.SMS.name().equals(type)) {
					sendSearchAuctionEdr(sessionId, AuctionSearchPage.SMS, AuctionSearchAction.LookAuctionsClicked);
				} else if (AuctionSearchPage.Mail.name().equals(type)) {
					sendSearchAuctionEdr(sessionId, AuctionSearchPage.Mail, AuctionSearchAction.LookAuctionsClicked);
				}
				if (detailAuctionId != null && !isUserMissing()) {
					sendBuyNowOrSealed("AuctionDetail", detailAuctionId, sessionId, null);
				} else if (detailAuctionId == null && !isUserMissing()) {
					fallbackToHome();
				} else {
					requireLogin(com.jalvera.R.string.Tn);
				}
				break;
			}
			case "ClassifiedFavoritePreference": {
				String sessionId = Utilities.generateUuid();
				if (!isUserMissing()) {
					// -1 when classifiedId is missing. The detail fragment is hosted in
					// FragmentContainerActivity, with processType and favoriteListName added to
					// its arguments.
					long favoriteClassifiedId = -1L;
					String folderName = null;
					String processType = null;
					for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
						if (pair.getKey().equals("classifiedId")) {
							favoriteClassifiedId = pair.getValue().getAsLong();
							continue;
						}
						if (pair.getKey().equals("folderName")) {
							folderName = pair.getValue().getAsString();
							continue;
						}
						if (pair.getKey().equals("processType")) {
							processType = pair.getValue().getAsString();
						}
					}
					Bundle bundle = ClassifiedDetailFragment.newArguments(favoriteClassifiedId, false, "ClassifiedFavoritePreference");
					bundle.putString("processType", processType);
					bundle.putString("favoriteListName", folderName);
					FragmentContainerActivity.FragmentSpec fragmentSpec = new FragmentContainerActivity.FragmentSpec(ClassifiedDetailFragment.class,
						"fragment", bundle, com.jalvera.R.id.fl);
					startActivity(FragmentContainerActivity.createIntent(this, getString(com.jalvera.R.string.z2), com.jalvera.R.layout.f2, true, "",
						fragmentSpec));
					finish();
				} else {
					getNavigator().navigateLogin(this, 5634, com.jalvera.R.string.uo, null,
						MyAccountItemUtil.isSocialSignInNewDesignEnabled(getViewModelv2()), sessionId);
				}
				break;
			}
			case "MyParisReturn": {
				Long secureTradeId = null;
				for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
					if (pair.getKey().equals("secureTradeId")) {
						secureTradeId = pair.getValue().getAsLong();
					}
				}
				startActivity(SecureMoneyDetailActivity.newIntent(this, secureTradeId.longValue(), false, "", null));
				finish();
				break;
			}
			case "ClassifiedImageUpload":
				// The parameter fromCampaignSplash decides between the QR_READ and PUSH_CLICKED
				// actions.
				uploadPhotoMeta(buildPhotoUploadMeta(clientRoute), fromCampaignSplash);
				break;
			case "ClassifiedDetail": {
				String detailClassifiedId = null;
				QAResult qaResult = null;
				// Here a QAResult is created for any parameter, so it is non-null whenever the
				// route has parameters.
				for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
					if (qaResult == null) {
						qaResult = new QAResult();
					}
					JsonElement value = pair.getValue();
					if (pair.getKey().equals("questionId")) {
						qaResult.setQuestionId(value != null && !value.isJsonNull() ? value.getAsString() : null);
					}
					if (pair.getKey().equals("answerId")) {
						qaResult.setAnswerId(value != null && !value.isJsonNull() ? value.getAsString() : null);
					}
					if (pair.getKey().equals("questionNotFound")) {
						qaResult.setQuestionNotFound(value != null && !value.isJsonNull() ? Boolean.valueOf(value.getAsBoolean()) : null);
					}
					if (pair.getKey().equals("answerNotFound")) {
						qaResult.setAnswerNotFound(value != null && !value.isJsonNull() ? Boolean.valueOf(value.getAsBoolean()) : null);
					}
					if (pair.getKey().equals("errorMessage")) {
						qaResult.setErrorMessage(value != null && !value.isJsonNull() ? value.getAsString() : null);
					}
					if (pair.getKey().equals("classifiedId")) {
						detailClassifiedId = value != null && !value.isJsonNull() ? value.getAsString() : null;
					}
				}
				// The trimmed id must be all digits: ' 123 ' passes, while '12a' shows the
				// open-failed dialog.
				if (detailClassifiedId == null || !detailClassifiedId.trim().matches("\\d+")) {
					showOpenInAppFailedDialog();
					break;
				}
				executeAction(getModel().browsing.classifiedDetailActionWithQa(Long.parseLong(detailClassifiedId.trim()),
					getString(com.jalvera.R.string.z2), qaResult));
				setResult(Activity.RESULT_OK, new Intent());
				finish();
				break;
			}
			case "ParisInterestedClassifiedsPage": {
				ArrayList<Pair<String, String>> params = new ArrayList<>();
				if (clientRoute.getRoutingParameters() != null && !clientRoute.getRoutingParameters().isEmpty()) {
					for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
						if (pair.getKey() != null) {
							params.add(new Pair<>(pair.getKey(), pair.getValue() != null ? pair.getValue().getAsString() : null));
						}
					}
				}
				openParisList(params, false, false);
				break;
			}
			case "LoginTo": {
				String otobidTrackId = Utilities.generateUuid();
				RegisterFunnelEdr edrModel = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.PostClassified);
				// The login text starts as string Sn when the first parameter is
				// 'loginReasonMessage' with a value, otherwise uo. The loop then overrides it per
				// value: a value with 'otobid' but not 'banaozel' selects Yq, and one with
				// 'banaozel' selects uo. An 'otobid_tid' key sets the track id only when neither
				// word is in its value; the last matching pair wins.
				int loginText = clientRoute.getRoutingParameters().get(0) != null
					&& clientRoute.getRoutingParameters().get(0).getKey().equals("loginReasonMessage")
					&& clientRoute.getRoutingParameters().get(0).getValue() != null
					? com.jalvera.R.string.Sn : com.jalvera.R.string.uo;

				for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
					if (!pair.getValue().getAsString().contains("banaozel") && pair.getValue().getAsString().contains("otobid")) {
						loginText = com.jalvera.R.string.Yq;
					} else if (pair.getValue().getAsString().contains("banaozel")) {
						loginText = com.jalvera.R.string.uo;
					} else if (pair.getKey().contains("otobid_tid")) {
						otobidTrackId = pair.getValue().getAsString();
					}
				}

				// Only the Yq text combined with EDR parameters uses the EDR-aware login
				// navigation.
				if (loginText == com.jalvera.R.string.Yq && hasEdrParameters(clientRoute)) {
					getNavigator().navigateLoginWithEdr(this, 5634, loginText, edrModel, Boolean.TRUE, otobidTrackId,
						new ArrayList<>(clientRoute.getEdrParameters()));
				} else {
					getNavigator().navigateLogin(this, 5634, loginText, edrModel, Boolean.TRUE, otobidTrackId);
				}
				break;
			}
			case "BuyNowAuctionList": {
				String sessionId = Utilities.generateUuid();
				String extraSessionId = null;
				if (clientRoute.getRoutingParameters() != null) {
					for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
						// Keeps the last plain-string 'sessionId', later parsed as the
						// notification auction id.
						if (pair.getKey() != null && "sessionId".equals(pair.getKey()) && pair.getValue() != null) {
							try {
								extraSessionId = pair.getValue().getAsString();
							} catch (Exception e) {
								// value is not a plain string, ignored
							}
						}
					}
				}
				if (!isUserMissing()) {
					sendBuyNowOrSealed("BuyNowAuctionList", null, sessionId, extraSessionId);
				} else {
					requireLogin(com.jalvera.R.string.Tn);
				}
				break;
			}
			case "AuctionGroupShowcase":
				openAuctionGroup(Utilities.generateUuid());
				break;
			default:
				fallbackToHome();
				break;
		}
	}

	/**
	 * The last 'searchMeta' key, in any letter case, wins; returns null when there is none.
	 */
	private SearchMetaObject parseSearchMeta(List<ClientRouteKeyValuePair> parameters) {
		Gson gson = new Gson();
		SearchMetaObject searchMetaObject = null;
		for (ClientRouteKeyValuePair keyValuePair : parameters) {
			if (keyValuePair.getKey().equalsIgnoreCase("searchMeta")) {
				searchMetaObject = gson.fromJson(keyValuePair.getValue().getAsJsonObject(), SearchMetaObject.class);
			}
		}
		return searchMetaObject;
	}

	/**
	 * False for a null object, so callers may pass an unparsed searchMeta.
	 */
	private boolean isEstateSearch(SearchMetaObject searchMetaObject) {
		return searchMetaObject != null && searchMetaObject.isEstate();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 5634 with RESULT_OK reruns routeLaunchIntent, so the original link is routed now
		// that the user is logged in. 5634 with any other result falls to the final else and
		// closes. Request 1675 opens returnUrl or featured classifieds. Request 5738 opens
		// publishing on OK and home otherwise; anything else closes with RESULT_OK.
		if (requestCode == 5634 && resultCode == Activity.RESULT_OK) {
			routeLaunchIntent();
		} else if (requestCode == 1675) {
			if (returnUrl != null && !returnUrl.equalsIgnoreCase("")) {
				getNavigator().navigateInAppBrowser(this, returnUrl, getString(com.jalvera.common.feature.R.string.g3), Utilities.generateUuid(), "");
			} else {
				startActivity(BrowsingFeaturedClassifiedsActivity.newIntent(this));
			}
			setResult(Activity.RESULT_OK);
			finish();
		} else if (requestCode == 5738) {
			if (resultCode == Activity.RESULT_OK) {
				openPublishClassifiedSuccess(getString(com.jalvera.R.string.mn), null);
			} else {
				openHomeScreen();
			}
		} else {
			setResult(Activity.RESULT_OK, new Intent());
			finish();
		}
	}

	/**
	 * The trigger page is the DEEPLINK name.
	 */
	public final void openSellWithOtobid(String sessionId) {
		getNavigator().navigateSellWithOtobid(this, sessionId, TriggerPage.DEEPLINK.name(), null);
		finish();
	}

	/**
	 * 'vehiclePrice=true' in routeUrl selects the vehicle-price entry page; otherwise the
	 * register-success-mail page is used.
	 */
	private void openPublishClassifiedSuccess(String message, String categoryId) {
		PublishAdEdr.PublishingPages publishingPages = routeUrl != null && routeUrl.contains("vehiclePrice=true")
			? PublishAdEdr.PublishingPages.VehiclePriceEvaluationPage : PublishAdEdr.PublishingPages.RegisterSuccessMail;
		startActivity(PublishClassifiedActivity.newIntentForEntryPoint(this, "new_classified_new", publishingPages, message, categoryId));
		setResult(Activity.RESULT_OK, new Intent());
		finish();
	}

	/**
	 * Same page choice as openPublishClassifiedSuccess, plus the fromShopping flag.
	 */
	public final void openPublishClassified(String message, String categoryId, boolean fromShopping) {
		PublishAdEdr.PublishingPages publishingPages = routeUrl != null && routeUrl.contains("vehiclePrice=true")
			? PublishAdEdr.PublishingPages.VehiclePriceEvaluationPage : PublishAdEdr.PublishingPages.RegisterSuccessMail;
		startActivity(PublishClassifiedActivity.newIntentForEntryPoint(this, "new_classified_new", publishingPages, message, categoryId, fromShopping));
		setResult(Activity.RESULT_OK, new Intent());
		finish();
	}

	/**
	 * PRO builds go to the summary and others to featured classifieds. Outside TOGG, NEW_TASK |
	 * CLEAR_TASK starts home in a fresh task, dropping the screens beneath.
	 */
	private void openHomeScreen() {
		Intent homeIntent;
		if (getAppInfo().getApp().equals(App.PRO)) {
			homeIntent = SummaryFragment.newIntent(this);
		} else {
			homeIntent = BrowsingFeaturedClassifiedsActivity.newIntent(this);
		}

		if (!Platform.TOGG.equals(getAppInfo().getPlatform())) {
			homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		}

		startActivity(homeIntent);
		finish();
	}

	public final void decodeFolderToken(String token) {
		sendRequest(getModel().myAccount.decodeFolderToken(token), new DecodeFolderTokenRequestCallback(token));
	}

	/**
	 * Saves the shared folder for the current user id, turned into a string with String.valueOf.
	 */
	private void saveFolder(String folderToken) {
		sendRequest(getModel().myAccount.saveFolder(folderToken, String.valueOf(getModel().getUserId())), new SaveFolderRequestCallback());
	}

	/**
	 * Called when the favorite search detail comes back empty. It resends searchUrl with a plain
	 * CheckUrlCallback, so the retry routes the result normally instead of loading the favorite
	 * search again.
	 */
	public void retryCheckUrl() {
		sendRequest(getModel().routing.checkUrl(searchUrl), new CheckUrlCallback());
	}

	/**
	 * The 'openInAppFailed' tag ties the dialog's result to onResult, which offers the website.
	 */
	private void showOpenInAppFailedDialog() {
		MessageDialogFragment.showDialogFromResources(this, "openInAppFailed", 0,
			com.jalvera.common.feature.R.string.Z2, com.jalvera.R.string.wF,
			com.jalvera.R.string.xF, 0, 0);
	}

	/**
	 * Each constructor sets at most one of its two fields. A non-empty favoriteSearchId makes the
	 * route's searchMeta get parsed and the favorite search detail get fetched, ending in
	 * GetSearchMetaCallBack. Otherwise the route goes to routeByClientRoute with the
	 * fromCampaignSplash value.
	 */
	public static final class CheckUrlCallback extends com.jalvera.base.BaseCallback<UrlForwardingActivity, ClientRoute> {

		public String favoriteSearchId;
		public boolean fromCampaignSplash;

		public CheckUrlCallback() {
		}

		public CheckUrlCallback(String favoriteSearchId) {
			this.favoriteSearchId = favoriteSearchId;
		}

		public CheckUrlCallback(boolean fromCampaignSplash) {
			this.fromCampaignSplash = fromCampaignSplash;
		}

		@Override
		public void onSucceeded(UrlForwardingActivity activity, Request request, ClientRoute clientRoute) {
			if (TextUtils.isEmpty(favoriteSearchId)) {
				UrlForwardingActivity.routeClientFor(activity, clientRoute, fromCampaignSplash);
			} else {
				activity.sendRequest(activity.getModel().favorites.getFavoriteSearchDetail(favoriteSearchId),
					new GetSearchMetaCallBack(UrlForwardingActivity.parseSearchMetaFor(activity, clientRoute.getRoutingParameters())));
			}
		}
	}

	/**
	 * An 'active' status (any letter case) opens the classified. For other statuses, when both the
	 * user id and the seller id are known, only a matching seller opens it, and others get a toast
	 * before the activity closes. When either id is missing, it opens anyway. In the opening
	 * branches, finish runs before executeAction.
	 */
	public static final class GetClassifiedDetailCallback extends com.jalvera.base.BaseCallback<UrlForwardingActivity, ClassifiedDetailObject> {
		@Override
		public void onSucceeded(UrlForwardingActivity activity, Request request, ClassifiedDetailObject detailObject) {
			if (detailObject.getStatus().equalsIgnoreCase("active")) {
				activity.setResult(Activity.RESULT_OK, new Intent());
				activity.finish();
				activity.executeAction(activity.getModel().browsing.classifiedDetailAction(detailObject.getId(), activity.getString(com.jalvera.R.string.z2)));
			} else if (activity.getModel().getUserId() != null && detailObject.getSeller().getId() != null) {
				if (!activity.getModel().getUserId().equals(detailObject.getSeller().getId())) {
					Toast.makeText(activity, activity.getResources().getString(com.jalvera.R.string.F0), Toast.LENGTH_SHORT).show();
					activity.setResult(Activity.RESULT_OK, new Intent());
					activity.finish();
				} else {
					activity.setResult(Activity.RESULT_OK, new Intent());
					activity.finish();
					activity.executeAction(activity.getModel().browsing.classifiedDetailAction(detailObject.getId(), activity.getString(com.jalvera.R.string.z2)));
				}
			} else {
				activity.setResult(Activity.RESULT_OK, new Intent());
				activity.finish();
				activity.executeAction(activity.getModel().browsing.classifiedDetailAction(detailObject.getId(), activity.getString(com.jalvera.R.string.z2)));
			}
		}
	}

	/**
	 * isSearch TRUE opens favorites tab 1 with the info as search data; FALSE opens tab 2 as
	 * seller data. isPushNotification is reread from the intent. A failure closes the activity
	 * after the base handling.
	 */
	public static final class CheckFavoriteNotificationRequestCallback
		extends com.jalvera.base.BaseCallback<UrlForwardingActivity, CheckFavoriteNotificationInfo> {

		public final Boolean isSearch;

		public CheckFavoriteNotificationRequestCallback(Boolean isSearch) {
			this.isSearch = isSearch;
		}

		@Override
		public void onFailed(UrlForwardingActivity activity, Request request, Exception error) {
			super.onFailed(activity, request, error);
			activity.finish();
		}

		@Override
		public void onSucceeded(UrlForwardingActivity activity, Request request, CheckFavoriteNotificationInfo checkFavoriteNotificationInfo) {
			if (checkFavoriteNotificationInfo != null) {
				boolean isPushNotification = activity.getIntent().getBooleanExtra("isPushNotification", false);
				if (isSearch) {
					activity.startActivity(AccountMngFavoritesActivity.createPushIntent(activity, 1, checkFavoriteNotificationInfo, null,
						isPushNotification));
					activity.finish();
				} else {
					activity.startActivity(AccountMngFavoritesActivity.createPushIntent(activity, 2, null, checkFavoriteNotificationInfo,
						isPushNotification));
					activity.finish();
				}
			}
		}
	}

	/**
	 * Built with CALL_ON_FAILED so failures reach onFailed. Both outcomes continue with
	 * processPushIntent, so a failed read receipt never blocks the navigation.
	 */
	public static final class SendPushDetailCallBack extends com.jalvera.base.BaseCallback<UrlForwardingActivity, Boolean> {

		public final Intent pushIntent;

		public SendPushDetailCallBack(Intent pushIntent) {
			super(FailBehavior.CALL_ON_FAILED, false);
			this.pushIntent = pushIntent;
		}

		@Override
		public void onFailed(UrlForwardingActivity activity, Request request, Exception error) {
			super.onFailed(activity, request, error);
			UrlForwardingActivity.processPushIntentFor(activity, pushIntent);
		}

		@Override
		public void onSucceeded(UrlForwardingActivity activity, Request request, Boolean response) {
			UrlForwardingActivity.processPushIntentFor(activity, pushIntent);
		}
	}

	/**
	 * SHOW_ERROR_AND_CLOSE handles failures. Success saves the folder using the original token,
	 * not the decoded response.
	 */
	public static final class DecodeFolderTokenRequestCallback extends com.jalvera.base.BaseCallback<UrlForwardingActivity, FolderShareWithEmail> {

		public final String folderToken;

		public DecodeFolderTokenRequestCallback(String folderToken) {
			super(FailBehavior.SHOW_ERROR_AND_CLOSE, false);
			this.folderToken = folderToken;
		}

		@Override
		public void onSucceeded(UrlForwardingActivity activity, Request request, FolderShareWithEmail folderShareWithEmail) {
			UrlForwardingActivity.saveFolderFor(activity, folderToken);
		}
	}

	/**
	 * Both outcomes open the upload screen with the same metadata, so the funnel request never
	 * blocks it.
	 */
	public static final class PhotoUploadFunnelRequestCallback extends com.jalvera.base.BaseCallback<UrlForwardingActivity, Boolean> {

		public final PhotoUploadMeta photoMeta;

		public PhotoUploadFunnelRequestCallback(PhotoUploadMeta photoMeta) {
			this.photoMeta = photoMeta;
		}

		@Override
		public void onFailed(UrlForwardingActivity activity, Request request, Exception error) {
			UrlForwardingActivity.afterPhotoUploadFor(activity, photoMeta);
		}

		@Override
		public void onSucceeded(UrlForwardingActivity activity, Request request, Boolean isRegistered) {
			UrlForwardingActivity.afterPhotoUploadFor(activity, photoMeta);
		}
	}

	/**
	 * isSaved is unboxed: true opens favorites, false only closes.
	 */
	public static final class SaveFolderRequestCallback extends com.jalvera.base.BaseCallback<UrlForwardingActivity, Boolean> {

		public SaveFolderRequestCallback() {
			super(FailBehavior.SHOW_ERROR_AND_CLOSE, false);
		}

		@Override
		public void onSucceeded(UrlForwardingActivity activity, Request request, Boolean isSaved) {
			if (isSaved) {
				UrlForwardingActivity.openFavoritesFor(activity);
			} else {
				activity.finish();
			}
		}
	}

	/**
	 * Opens the conversation of the first topic in the result with the Direct funnel page, then
	 * closes with RESULT_OK.
	 */
	public static class GetTopicResultCallback extends com.jalvera.base.BaseCallback<UrlForwardingActivity, TopicResult> {

		public GetTopicResultCallback() {
		}

		@Override
		public void onSucceeded(UrlForwardingActivity activity, Request request, TopicResult entity) {
			activity.executeAction(activity.getModel().favorites.showMyClassifiedMessageConversation(entity.getEntityList().get(0), null, null,
				ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage.Direct.ordinal(), Boolean.FALSE, ""));
			activity.setResult(Activity.RESULT_OK, new Intent());
			activity.finish();
		}
	}

	/**
	 * Raw BaseCallback, so it checks the UI and entity types itself. A FavoriteSearchDetailObject
	 * receives the route's searchMeta when one was parsed and runs the favorite search action. A
	 * null entity retries checkUrl with searchUrl.
	 */
	public static class GetSearchMetaCallBack extends com.jalvera.base.BaseCallback {

		public final SearchMetaObject searchMetaObject;

		public GetSearchMetaCallBack(SearchMetaObject searchMetaObject) {
			this.searchMetaObject = searchMetaObject;
		}

		@Override
		public void onSucceeded(BaseUi ui, Request request, Object entity) {
			boolean isForwardingActivity = ui instanceof UrlForwardingActivity;
			if (isForwardingActivity && entity instanceof FavoriteSearchDetailObject) {
				FavoriteSearchDetailObject favoriteSearchObject = (FavoriteSearchDetailObject) entity;
				UrlForwardingActivity uiActivity = (UrlForwardingActivity) ui;
				UrlForwardingActivity.getProgressBar(uiActivity).setVisibility(View.VISIBLE);
				if (searchMetaObject != null) {
					favoriteSearchObject.setSearchMeta(searchMetaObject);
				}
				ui.executeAction(ui.getModel().browsing.favoriteSearchAction(favoriteSearchObject, true));
				uiActivity.finish();
			} else if (isForwardingActivity && entity == null) {
				((UrlForwardingActivity) ui).retryCheckUrl();
			}
		}
	}
}
