/*
 * Routes an incoming intent (a browser or app deep link, a push notification, or an internal
 * routing request) to the right screen, then closes itself. URLs are resolved by a deep-link
 * checkUrl request. Its ClientRoute response reaches routeToScreen through CheckUrlCallback and is
 * dispatched there on the route type. Push intents first send a push-read report, and only its
 * response calls handleNotificationIntent, which dispatches on the route and notification-type
 * extras. Fields such as currentUrl, useIntentUrl, fromCampaignSplash, searchUrl, returnUrl and
 * pushNotification are set early and read later by routeToScreen and the callbacks. Routes that
 * need a signed-in user open login with request code 5634, and onActivityResult reruns
 * handleIntentRouting when that login returns RESULT_OK.
 */
package com.jalvera.ui.supplementary;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.google.android.gms.analytics.HitBuilders;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jalvera.R;
import com.jalvera.api.Utilities;
import com.jalvera.api.resource.TopicResult;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.domain.london.edr.legacy.LondonLegacyEdrUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;
import com.jalvera.arch.edr.EdrManager;
import com.jalvera.arch.manager.SharedPreferencesProvider;
import com.jalvera.arch.ui.account.forgetpassword.MyAccountForgetPasswordActivity;
import com.jalvera.arch.ui.account.forgetpassword.resetpassword.ResetPasswordUserData;
import com.jalvera.arch.ui.account.myaccount.misc.MyAccountItemUtil;
import com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailActivity;
import com.jalvera.arch.ui.pro.revt.tour.TourActivity;
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel;
import com.jalvera.arch.ui.pro.summary.SummaryFragment;
import com.jalvera.arch.ui.services.deposit.depositDetail.DepositDetailActivity;
import com.jalvera.arch.ui.services.deposit.mydeposit.MyDepositTransactionActivity;
import com.jalvera.arch.ui.services.photoupload.PhotoUploadToWebActivity;
import com.jalvera.arch.ui.shopping.ShoppingListActivity;
import com.jalvera.arch.util.BundleUtilities;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.analytics.AnalyticsHelper;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.jalvera.UserCapabilityUtil;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.base.BaseUi;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.FragmentContainerActivity;
import com.jalvera.base.ShowInInappBrowser;
import com.jalvera.classifieddetail.ui.navigation.model.QAResult;
import com.jalvera.common.bridge.App;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.feature.london.ui.sealed.detail.edr.SealedAuctionEdrHelper;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.base.response.FolderShareWithEmail;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.account.pushreadinfo.request.PushReadInfoObject;
import com.jalvera.model.base.entity.PhotoUploadMeta;
import com.jalvera.model.deeplink.entity.ClientRouteKeyValuePair;
import com.jalvera.model.deeplink.response.ClientRoute;
import com.jalvera.model.edr.funnel.base.request.LoginFunnelEdr;
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr;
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
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.request.MobileUploadRequest;
import com.jalvera.model.request.SearchTypePrimary;
import com.jalvera.model.request.SearchTypeSECONDARY;
import com.jalvera.model.request.SearchTypeView;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.model.search.classified.entity.SearchMetaObject;
import com.jalvera.model.search.classified.response.FavoriteSearchDetailObject;
import com.jalvera.ui.accountmng.AccountMngSecureTradePurchaseOperationsActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradeSaleOperationsActivity;
import com.jalvera.ui.accountmng.favorites.AccountMngFavoritesActivity;
import com.jalvera.ui.accountmng.get.AccountMngSecureTradeClassifiedsActivity;
import com.jalvera.ui.accountmng.messages.AccountMngMessagesActivity;
import com.jalvera.ui.accountmng.myclassifieds.AccountMngMyClassifiedsActivity;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;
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
public class ProUrlForwardingActivity extends Hilt_ProUrlForwardingActivity<ProUrlForwardingActivity> {
    /**
     * Holds the searchURL extra of the latest handled push. The ordinal-11 branch and
     * retrySearchUrl resend it to checkUrl.
     */
    public String searchUrl;
    /**
     * Holds the returnUrl extra of the handled push. When request code 1675 comes back,
     * onActivityResult opens it, or the featured-classifieds screen when it is null or empty.
     */
    public String returnUrl;
    public boolean searchWithPhoto;
    /**
     * Set from the isPushNotification extra. routeToScreen reads it to label search tracking as
     * PUSH_NOTIFICATION, and handleSealedAuctionRoute reads it to log the source as
     * PushNotification.
     */
    public boolean pushNotification;
    /**
     * Comes from the BUNDLE_COMING_PAGE extra. In the SearchResult route, a value of
     * InAppRoutingShopping labels the search as BANNER when the intent is not a push.
     */
    public String comingPage;
    @Inject public LoginFunnelEdrUseCase loginFunnelEdrUseCase;
    @Inject public LondonLegacyEdrUseCase londonLegacyEdrUseCase;
    @Inject public MyInfoUseCase myInfoUseCase;
    @Inject public FeatureFlagUseCase featureFlagUseCase2;
    @Inject public SealedAuctionEdrHelper sealedAuctionEdrHelper;
    @Inject public AppConfigProvider appConfigProvider4;
    /**
     * The URL being routed, set from intent data or from push or routing extras. routeToScreen may
     * replace it, and it must not be null by the time the SearchResult route parses it.
     */
    public String currentUrl;
    /**
     * Found in onCreate before any routing starts, because callbacks such as GetSearchMetaCallBack
     * and the ordinal-11 push branch make it visible.
     */
    public ProgressBar progressBar;
    public final String depositInfoPage = "MyAccountDepositInformations";
    public final String depositDetailPage = "MyAccountDepositDetail";
    /**
     * Set when a push's url extra was sent to checkUrl. The Unspecified and SearchResult routes
     * then reread currentUrl from the url extra instead of keeping the deep-link value.
     */
    public boolean useIntentUrl = false;
    /**
     * Set only by the BUNDLE_ONLY_ROUTING branch of handleIntentRouting. The Unspecified and
     * SearchResult routes then take currentUrl from BUNDLE_ROUTE_URL. It is separate from the
     * fromCampaignSplash parameter that routeToScreen receives.
     */
    public boolean fromCampaignSplash = false;
    /**
     * Written by handleSealedAuctionRoute from the auctionId routing parameter, and stays null
     * when that parameter is absent.
     */
    public Long auctionId = null;
    /**
     * A random id fixed per activity instance. handleSealedAuctionRoute passes it both as the EDR
     * session id and as the trackId of the sealed-auction navigation.
     */
    public String sessionId = UUID.randomUUID().toString();

    private static final String BUNDLE_FROM_CAMPAIGN_SPLASH = "BUNDLE_FROM_CAMPAIGN_SPLASH";
    /**
     * When this extra is true, handleIntentRouting resolves BUNDLE_ROUTE_URL and returns before
     * any push or ACTION_VIEW handling.
     */
    private static final String BUNDLE_ONLY_ROUTING = "BUNDLE_ONLY_ROUTING";
    public static final String BUNDLE_ROUTE_URL = "BUNDLE_ROUTE_URL";

    /**
     * Receives the checkUrl result. Which constructor was used decides the path. A non-empty
     * searchUrlKey turns the result into a favorite-search lookup, and otherwise the route is
     * dispatched with the stored fromCampaignSplash flag (false unless the boolean constructor
     * passed true).
     */
    public static final class CheckUrlCallback extends com.jalvera.base.BaseCallback<ProUrlForwardingActivity, ClientRoute> {
        public String searchUrlKey;
        public boolean fromCampaignSplash;

        public CheckUrlCallback(String searchUrlKey) {
            this.searchUrlKey = searchUrlKey;
        }

        public CheckUrlCallback(boolean fromCampaignSplash) {
            this.fromCampaignSplash = fromCampaignSplash;
        }

        public CheckUrlCallback() {
        }

        @Override
        public void onResponse(ProUrlForwardingActivity activity, Request request, ClientRoute object) {
            // TextUtils.isEmpty treats a null key like an empty one, so the no-argument and
            // boolean constructors both take this branch.
            if (TextUtils.isEmpty(searchUrlKey)) {
                activity.routeToScreen(object, fromCampaignSplash);
            } else {
                // Uses searchUrlKey as the favorite-search id and parses searchMeta from the route
                // parameters now. GetSearchMetaCallBack can then merge it into the favorite-search
                // detail when that arrives.
                activity.sendRequest(activity.getModel().favorites.getFavoriteSearchDetail(searchUrlKey), new GetSearchMetaCallBack(
                        activity.parseSearchMeta(object.getRoutingParameters())));
            }
        }
    }

    /**
     * Opens the favorites screen for a favorite-search or favorite-seller push. addNotification
     * picks which of the two createPushIntent argument slots gets the response.
     */
    public static final class CheckFavoriteNotificationRequestCallback extends com.jalvera.base.BaseCallback<ProUrlForwardingActivity, CheckFavoriteNotificationInfo> {
        public Boolean addNotification;

        public CheckFavoriteNotificationRequestCallback(Boolean addNotification) {
            this.addNotification = addNotification;
        }

        /**
         * On a failed check the router closes after the base failure handling, rather than staying
         * open behind nothing.
         */
        @Override
        public void onFailed(ProUrlForwardingActivity activity, Request request, Exception exception) {
            super.onFailed(activity, request, exception);
            activity.finish();
        }

        @Override
        public void onResponse(ProUrlForwardingActivity activity, Request request, CheckFavoriteNotificationInfo object) {
            // A null response starts no screen and does not finish the activity.
            if (object != null) {
                boolean isPushNotification = activity.getIntent().getBooleanExtra("isPushNotification", false);
                // TRUE (from the FavoriteSearch route) opens with value 1 and the info in the
                // first slot. FALSE (from FavoriteSeller) opens with value 2 and the info in the
                // second slot. Auto-unboxing requires addNotification to be non-null.
                if (addNotification) {
                    activity.startActivity(AccountMngFavoritesActivity.createPushIntent(activity, 1, object, null, isPushNotification));
                    activity.finish();
                } else {
                    activity.startActivity(AccountMngFavoritesActivity.createPushIntent(activity, 2, null, object, isPushNotification));
                    activity.finish();
                }

            }
        }
    }

    /**
     * Raw-typed callback, so onSucceeded checks both the activity and the result type itself. A
     * FavoriteSearchDetailObject runs the favorite search, and a null result falls back to
     * resolving searchUrl again.
     */
    public static class GetSearchMetaCallBack extends com.jalvera.base.BaseCallback {
        public final SearchMetaObject searchMeta;

        public GetSearchMetaCallBack(SearchMetaObject searchMeta) {
            this.searchMeta = searchMeta;
        }

        @Override
        public void onSucceeded(BaseUi activity, Request request, Object object) {
            if (activity instanceof ProUrlForwardingActivity && object instanceof FavoriteSearchDetailObject) {
                ((ProUrlForwardingActivity) activity).progressBar.setVisibility(View.VISIBLE);
                FavoriteSearchDetailObject favoriteSearchDetailObject = (FavoriteSearchDetailObject) object;

                // The searchMeta parsed from the route overrides the one in the favorite detail
                // only when parsing found a searchMeta key, so a route without one keeps the
                // detail's own meta.
                if (searchMeta != null) {
                    favoriteSearchDetailObject.setSearchMeta(searchMeta);
                }
                // The action is run before finishing, with true as its second argument. The
                // progress bar shown just above covers the gap until finish.
                activity.executeAction(activity.getModel().classifieds.favoriteSearchAction(favoriteSearchDetailObject, true));

                ((ProUrlForwardingActivity) activity).finish();

            } else if (activity instanceof ProUrlForwardingActivity && object == null) {
                ((ProUrlForwardingActivity) activity).retrySearchUrl();
            }
        }
    }

    public static final class GetClassifiedDetailCallback extends com.jalvera.base.BaseCallback<ProUrlForwardingActivity, ClassifiedDetailObject> {
        @Override
        public void onResponse(ProUrlForwardingActivity activity, Request request, ClassifiedDetailObject object) {
            // The status compare ignores case, so ACTIVE and Active pass too. getStatus must be
            // non-null.
            if (object.getStatus().equalsIgnoreCase("active")) {
                activity.setResult(RESULT_OK, new Intent());
                activity.finish();
                activity.executeAction(activity.getModel().classifieds.classifiedDetailAction(object.getId(), activity.getString(R.string.z2)));
            } else {
                // Without both ids there is no ownership check, so the detail opens as if it were
                // active.
                if (activity.getModel().getUserId() == null || object.getSeller().getId() == null) {
                    activity.setResult(RESULT_OK, new Intent());
                    activity.finish();
                    activity.executeAction(activity.getModel().classifieds.classifiedDetailAction(object.getId(), activity.getString(R.string.z2)));
                } else if (!activity.getModel().getUserId().equals(object.getSeller().getId())) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.F0), Toast.LENGTH_SHORT).show();
                    activity.setResult(RESULT_OK, new Intent());
                    activity.finish();
                } else {
                    activity.setResult(RESULT_OK, new Intent());
                    activity.finish();
                    activity.executeAction(activity.getModel().classifieds.classifiedDetailAction(object.getId(), activity.getString(R.string.z2)));
                }
            }


        }
    }

    /**
     * Service call to get topic
     */
    public static class GetTopicResultCallback extends com.jalvera.base.BaseCallback<ProUrlForwardingActivity, TopicResult> {

        /**
         * Opens the conversation for the first topic in the result with the Direct funnel page
         * ordinal. getEntityList must hold at least one element, or get(0) throws.
         */
        @Override
        public void onResponse(ProUrlForwardingActivity activity, Request request, TopicResult object) {
            ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage page = ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage.Direct;
            activity.executeAction(activity.getModel().favorites.showMyClassifiedMessageConversation(object.getEntityList().get(0), null, null, page.ordinal(), Boolean.FALSE, ""));
            activity.setResult(RESULT_OK, new Intent());
            activity.finish();
        }
    }

    /**
     * When the folder-token response arrives, saves the folder named by folderToken. The creator
     * must assign folderToken before the response comes in.
     */
    public static final class DecodeFolderTokenRequestCallback extends com.jalvera.base.BaseCallback<ProUrlForwardingActivity, FolderShareWithEmail> {
        public String folderToken;

        @Override
        public void onResponse(ProUrlForwardingActivity activity, Request request, FolderShareWithEmail object) {
            activity.saveFolder(folderToken);
        }
    }

    /**
     * SHOW_ERROR_AND_CLOSE is handed to the base callback for failures. A response of true opens
     * favorites, and false only closes the router.
     */
    public static final class SaveFolderRequestCallback extends com.jalvera.base.BaseCallback<ProUrlForwardingActivity, Boolean> {
        public SaveFolderRequestCallback() {
            super(FailBehavior.SHOW_ERROR_AND_CLOSE, false);
        }

        @Override
        public void onResponse(ProUrlForwardingActivity activity, Request request, Boolean object) {
            // Auto-unboxing needs a non-null Boolean response here.
            if (object) {
                activity.openFavorites();
            } else {
                activity.finish();
            }
        }
    }

    /**
     * Carries the original push intent through the push-read request, so routing continues only
     * once that request answers. It uses CALL_ON_FAILED and does not override onFailed, so only
     * onResponse reaches handleNotificationIntent.
     */
    public static final class SendPushDetailCallBack extends com.jalvera.base.BaseCallback<ProUrlForwardingActivity, Boolean> {
        public final Intent pushIntent;

        public SendPushDetailCallBack(Intent intent) {
            // Keeps a reference to the intent it is given. trackPushRead passes getIntent(), so
            // any extras changed in handleIntentRouting, such as the rewritten type, are what
            // handleNotificationIntent later reads.
            super(FailBehavior.CALL_ON_FAILED, false);
            this.pushIntent = intent;
        }

        @Override
        public void onResponse(final ProUrlForwardingActivity activity, Request request, Boolean object) {
            activity.handleNotificationIntent(pushIntent);
        }
    }

    /**
     * Builds an intent that skips push and ACTION_VIEW handling and resolves routeUrl through
     * checkUrl directly. Its action is null, so a signed-out user is first sent to login by
     * routeFromIntent, and the route is resolved after a RESULT_OK login.
     */
    public static Intent createRoutingIntent(Context context, String routeUrl) {
        Intent intent = new Intent(context, ProUrlForwardingActivity.class);
        intent.putExtra(BUNDLE_ONLY_ROUTING, true);
        intent.putExtra(BUNDLE_ROUTE_URL, routeUrl);
        return intent;
    }

    /**
     * Same as createRoutingIntent, plus a flag that makes the Unspecified and SearchResult routes
     * take currentUrl from BUNDLE_ROUTE_URL.
     */
    public static Intent createCampaignRoutingIntent(Context context, String routeUrl, boolean fromCampaignSplash) {
        Intent intent = new Intent(context, ProUrlForwardingActivity.class);
        intent.putExtra(BUNDLE_ONLY_ROUTING, true);
        intent.putExtra(BUNDLE_ROUTE_URL, routeUrl);
        intent.putExtra(BUNDLE_FROM_CAMPAIGN_SPLASH, fromCampaignSplash);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the navigation-drawer choice is already made when the base
        // class creates the activity.
        applyDeeplinkMode();
        super.onCreate(savedInstanceState);
        // Starts a fresh analytics session id for this activity before any routing event is
        // logged.
        EdrManager.initializeActivitySessionId(getApplicationContext(), EdrManager.getNewCreatedActivitySessionId());
        setContentView(R.layout.hk);
        requestMarketingCloudSdk();
        // The layout must be set before this lookup, and the bar must exist before routing,
        // because callbacks change its visibility.
        progressBar = findViewById(R.id.J0);
        // Runs before routing starts. hasOrderSummaryFlag and the MyAccountItemUtil checks read
        // this use case's flags later in the flow.
        featureFlagUseCase2.enableFeatureFlag();
        // Only ACTION_VIEW deep links replace the splash image, and they also run without the
        // navigation drawer.
        if (!isNotDeeplink()) {
            ((ImageView) findViewById(R.id.l00)).setImageResource(R.drawable.p0);
        }
        // Routing is the last step, once the view, progress bar and feature flags are in place.
        handleDeepLinkIntent();

    }

    /**
     * Decides whether a link should be reshared or routed. When the intent has extras, its data is
     * wrapped by createShareChooser. A non-null result is started in place of routing unless
     * comeAnotherApp is true. Without extras, or with a null chooser or comeAnotherApp set,
     * routing goes ahead in routeFromIntent.
     */
    public final void handleDeepLinkIntent() {
        Intent intent = new Intent();
        if (getIntent().getExtras() != null) {
            boolean comeAnotherApp = getIntent().getExtras().getBoolean("comeAnotherApp", false);
            intent.setData(getIntent().getData());
            // Only the data URI is copied into the new intent, so the chooser never sees this
            // intent's extras or action.
            intent = DeepLinkUtilsKt.createShareChooser(getApplicationContext(), intent);
            if (intent != null && !comeAnotherApp) {
                startActivity(intent);
                finish();
            } else
                routeFromIntent();
        } else {
            routeFromIntent();
        }
    }

    /**
     * Asks the Marketing Cloud SDK for its instance, which arrives through a callback, and passes
     * it to configureMarketingCloudSdk.
     */
    public static void requestMarketingCloudSdk() {
        SFMCSdk.requestSdk(sfmcSdk -> configureMarketingCloudSdk(sfmcSdk));
    }

    public static void configureMarketingCloudSdk(SFMCSdk sfmcSdk) {
        sfmcSdk.mp(pushModule -> {
        });
    }

    /**
     * True only when every step of the chain exists and the order-summary flag is on. A missing
     * use case, LiveData, value or data yields false instead of throwing.
     */
    private boolean hasOrderSummaryFlag() {
        return featureFlagUseCase2 != null && featureFlagUseCase2.observeFeatureFlag() != null &&
                featureFlagUseCase2.observeFeatureFlag().getValue() != null && featureFlagUseCase2.observeFeatureFlag().getValue().getData() != null &&
                featureFlagUseCase2.observeFeatureFlag().getValue().getData().isOrderSummaryFlagA();
    }

    /**
     * Any action other than ACTION_VIEW counts as not a deep link, including a null action from
     * createRoutingIntent.
     */
    public final boolean isNotDeeplink() {
        return !Intent.ACTION_VIEW.equals(getIntent().getAction());
    }

    public final void applyDeeplinkMode() {
        setUseNavigationDrawer(isNotDeeplink());
    }

    /**
     * Handles the two dialog tags this router shows. openInAppFailed lets the user pick an app to
     * open the site's home page and ends with RESULT_CANCELED. passiveClassifiedMessageDialog only
     * ends with RESULT_CANCELED.
     */
    @Override
    public void onResult(final String tag, final MessageDialogFragment.Result result) {
        super.onResult(tag, result);
        // This tag matches the one used by showOpenInAppFailedDialog, which the GenericWebView and
        // ClassifiedDetail routes call when their parameters are missing.
        if (tag.equals("openInAppFailed")) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("http://www.marketplace.example"));
            startActivity(Intent.createChooser(i, getResources().getText(R.string.vF)));

            setResult(RESULT_CANCELED, i);
            finish();
        } else if (tag.equals("passiveClassifiedMessageDialog")) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }
    }

    /**
     * Entry routing that gates on sign-in. A signed-in user goes straight to handleIntentRouting.
     * A signed-out user is let through without login only for the two password-related URL
     * fragments. Every other case opens login with request code 5634, and onActivityResult picks
     * the flow up again after a RESULT_OK login.
     */
    public final void routeFromIntent() {
        Intent intent = getIntent();
        final String action = intent.getAction();
        comingPage = intent.getStringExtra("BUNDLE_COMING_PAGE");

        // Having user information is what counts as signed in here. Without it, even
        // BUNDLE_ONLY_ROUTING intents go to login first.
        if (this.getModel().getUserInformation() != null) {
            handleIntentRouting();
        } else if (Intent.ACTION_VIEW.equals(action) && intent.getData() != null) {
            currentUrl = intent.getData().toString().trim();

            // The sifremi-unuttum fragment opens the forgot-password screen directly, with no
            // server lookup.
            if (currentUrl.contains("sifremi-unuttum")) {
                startActivity(MyAccountForgetPasswordActivity.newIntent(this, false));
                finish();
            } else if (currentUrl.contains("sifre-degistir")) {
                // The sifre-degistir fragment is resolved without login through the plain
                // CheckUrlCallback, so its route, for example ResetPassword, is handled in
                // routeToScreen.
                sendRequest(this.getModel().deepLinks.checkUrl(currentUrl), new CheckUrlCallback());
            } else {
                // The same generated id goes to the login-funnel event and to navigateLogin, so
                // both records share one track id.
                String trackID = Utilities.generateUuid();
                logLoginFunnel(trackID, "PostClassified", "AutoRedirect");
                RegisterFunnelEdr registerFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.PostClassified);
                getAppNavigatorProvider().navigateLogin(this, 5634, R.string.uo, registerFunnelEdr, MyAccountItemUtil.isSocialSignInNewDesignEnabled(getFeatureFlagUseCase()), trackID);
            }

        } else {
            // Neither signed in nor an ACTION_VIEW with data, so this covers pushes and
            // routing-only intents from signed-out users. After a RESULT_OK login,
            // onActivityResult sends them through handleIntentRouting.
            String trackID = Utilities.generateUuid();
            logLoginFunnel(trackID, "PostClassified", "AutoRedirect");
            RegisterFunnelEdr registerFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.PostClassified);
            getAppNavigatorProvider().navigateLogin(this, 5634, R.string.uo, registerFunnelEdr, MyAccountItemUtil.isSocialSignInNewDesignEnabled(getFeatureFlagUseCase()), trackID);
        }
    }

    /**
     * Posts a LOGIN funnel event with the given track id and origin. The empty callback makes this
     * fire-and-forget, so the outcome never affects routing.
     */
    private void logLoginFunnel(String trackId, String whereFrom, String loginType) {
        LoginFunnelEdr loginFunnelEdr = new LoginFunnelEdr(LoginFunnelEdr.LoginType.LOGIN, trackId, whereFrom, loginType, null, null, null, null, null);
        LoginFunnelEdrUseCase.UseCaseCallback callback = new LoginFunnelEdrUseCase.UseCaseCallback() {
            @Override
            public void onLoginFunnelPosted(boolean isPosted) {

            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {

            }
        };
        loginFunnelEdrUseCase.postLoginFunnel(loginFunnelEdr, callback);
    }

    /**
     * Main dispatcher for a signed-in user, choosing among three kinds of input. A routing-only
     * intent resolves its route URL. A push is tracked and then reported as read, and its response
     * continues in handleNotificationIntent. An ACTION_VIEW deep link is matched against local URL
     * patterns before server resolution. Anything else opens the default page.
     */
    public final void handleIntentRouting() {
        Intent intent = getIntent();
        final String action = intent.getAction();
        // Read before any branch so the SearchResult route can pass the photo-search flag on,
        // whichever path led there.
        searchWithPhoto = intent.getBooleanExtra("key_search_with_photo", false);

        // Checked first, so a routing-only intent is never treated as a push or a deep link, even
        // when it carries those extras.
        if (intent.getBooleanExtra(BUNDLE_ONLY_ROUTING, false)) {
            fromCampaignSplash = intent.getBooleanExtra(BUNDLE_FROM_CAMPAIGN_SPLASH, false);
            // The callback is built with true as its fromCampaignSplash argument whatever the
            // extra holds, so routeToScreen always receives true on this path. The activity field,
            // by contrast, holds the extra.
            sendRequest(this.getModel().deepLinks.checkUrl(intent.getStringExtra(BUNDLE_ROUTE_URL)), new CheckUrlCallback(true));
            return;
        }

        // Assigned before the push branch so later callbacks see the flag, including the
        // SearchResult tracking label in routeToScreen.
        pushNotification = intent.getBooleanExtra("isPushNotification", false);
        if (pushNotification) {
            // getExtras is non-null here because getBooleanExtra just returned true for
            // isPushNotification.
            String pushSource = intent.getExtras().getString("parameter", null);
            if (pushSource != null && pushSource.equals("MarketingCloudPush")) {
                // Rewrites the type extra on the activity's own intent with the library's
                // OPEN_DIRECT type. The same intent object later reaches handleNotificationIntent,
                // whose final OPEN_DIRECT comparison checks against this value.
                intent.putExtra("type", NotificationMessage.Type.OPEN_DIRECT.toString());
            }
            // The campaign name is type and route joined by a dash, with NA for either missing
            // one. A push with type T and no route is logged as T-NA.
            trackScreenView(null,
                    "Marketplace",
                    "Push",
                    intent.getExtras().getString("type", "NA") + "-"
                            + intent.getExtras().getString("route", "NA"));
            // Routing does not happen here. It continues in SendPushDetailCallBack once the
            // push-read request answers.
            trackPushRead(intent);
        } else if (Intent.ACTION_VIEW.equals(action) && intent.getData() != null) {
            final Uri data = intent.getData();

            // Reports the opened URI to the Adjust SDK for attribution before any routing branch
            // runs.
            Adjust.appWillOpenUrl(intent.getData(), getApplicationContext());

            currentUrl = data.toString().trim();

            trackScreenView(currentUrl, null, null, null);
            // Service-page web links open in the in-app browser without a server lookup.
            if (isServicePageUrl(Uri.parse(currentUrl))) {
                performAction(new ShowInInappBrowser("showShippingTracking", InAppBrowserActivity.class, currentUrl));
                finish();
            } else if (currentUrl.contains("marketplace://message/")) {
                currentUrl = currentUrl.replace("marketplace://message/", "");
                try {
                    sendRequest(getModel().classifieds.getClassifiedDetail(Long.parseLong(currentUrl)), new GetClassifiedDetailCallback());
                } catch (NumberFormatException nfe) {
                    openDefaultPage();
                }
            } else if (currentUrl.contains("kapora/alinan")) {
                // Opens the deposit transactions screen on tab 1, passing along the
                // key_deposit_track_id extra, which may be null.
                startActivity(MyDepositTransactionActivity.createIntentWithTab(this, 1, intent.getStringExtra("key_deposit_track_id")));
                finish();
            } else if (currentUrl.contains("sifremi-unuttum")) {
                startActivity(MyAccountForgetPasswordActivity.newIntent(this, false));
                finish();
            } else if (currentUrl.contains("marketplace://")) {
                // Checked after the message prefix, which also contains this scheme. With the
                // scheme stripped, the rest of the link is sent to checkUrl.
                currentUrl = currentUrl.replace("marketplace://", "");
                sendRequest(getModel().deepLinks.checkUrl(currentUrl), new CheckUrlCallback());
            } else {
                // Any other URL, for example a web link to the site, is resolved by the server
                // as-is.
                sendRequest(this.getModel().deepLinks.checkUrl(currentUrl), new CheckUrlCallback());
            }
        } else {
            // Neither a routing request, a push nor a viewable URI, so the user lands on the app's
            // start screen.
            openDefaultPage();
        }
    }

    /**
     * True only for an http or https URI whose host is the configured site domain or a subdomain
     * of it, and whose path starts with /hizmet. A null URI or a missing scheme, host or path
     * gives false.
     */
    private static boolean isServicePageUrl(Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String path = uri.getPath();
        if (scheme == null || host == null || path == null) {
            return false;
        }
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        // Lowercased with Locale.ROOT so a host in any case matches. The root locale keeps the
        // result the same on devices with locale-specific case rules.
        host = host.toLowerCase(Locale.ROOT);
        // endsWith uses a leading dot, so a subdomain passes but a host that merely ends in the
        // same letters without the dot fails.
        return (host.equals("marketplace.example") || host.endsWith(".marketplace.example")) && path.startsWith("/hizmet");
    }

    /**
     * Starts the photo-upload screen together with its declared parent stack, so Back goes to the
     * parent screen instead of leaving the app.
     */
    public final void startPhotoUploadStack(PhotoUploadMeta photoUploadMeta) {
        TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(PhotoUploadToWebActivity.createIntent(this, photoUploadMeta)).startActivities();
    }

    /**
     * Handles a push after its read report. It reads every extra, collects the extras as search
     * pairs, and sends any utm_source campaign URL to tracking. It then returns if there is no
     * type. Otherwise it dispatches on the route extra, falls back to the notification type's
     * ordinal when the route says so, and finally opens OPEN_DIRECT pushes in the in-app browser.
     */
    public final void handleNotificationIntent(final Intent intent) {
        String parameter = intent.getStringExtra("parameter");
        String route = intent.getStringExtra("route");
        String pushType = intent.getStringExtra("type");
        String threadId = intent.getStringExtra("threadId");
        String topicId = intent.getStringExtra("topicId");
        String notificationId = intent.getStringExtra("notificationId");
        String classifiedId = intent.getStringExtra("classifiedId");
        // Stored in the field rather than a local, because the ordinal-11 branch, retrySearchUrl
        // and the SearchResult route read it after callbacks return.
        searchUrl = intent.getStringExtra("searchURL");
        intent.getStringExtra("pushId");
        String campaignURL = intent.getStringExtra("url");
        returnUrl = intent.getStringExtra("returnUrl");
        String imageUploadUrl = intent.getStringExtra("imageUploadUrl");
        String depositId = intent.getStringExtra("depositId");
        String myDepositAction = intent.getStringExtra("myDepositAction");
        boolean isSecureTrade = intent.getBooleanExtra("isSecureTrade", false);
        // Read again from the given intent, which is the activity's own intent when it comes
        // through SendPushDetailCallBack.
        pushNotification = intent.getBooleanExtra("isPushNotification", false);
        // These locals take the same names as the activity fields. Only the values read from the
        // push extras are used below.
        String auctionId = null;
        String sessionId = null;
        // Collects every extra except isPushNotification as a key and value pair. getStringExtra
        // returns null for extras that are not strings, so such keys are kept with a null value.
        ArrayList<Pair<String, String>> searchParamList = new ArrayList<>();
        Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.size() != 0) {
            for (String key : bundle.keySet()) {
                if (!key.equals("isPushNotification")) {
                    searchParamList.add(new Pair<>(key, intent.getStringExtra(key)));
                    if (key.equals("auctionId")) {
                        auctionId = intent.getStringExtra(key);
                    } else if ("sessionId".equals(key)) {
                        sessionId = intent.getStringExtra(key);
                    }
                }

            }
        }

        // The campaign tracking runs before the empty-type check below, so a push with a
        // utm_source URL is tracked even when it has no type.
        if (campaignURL != null && campaignURL.contains("utm_source")) {
            Adjust.appWillOpenUrl(Uri.parse(campaignURL), getApplicationContext());
            AnalyticsHelper.sendScreenName(getTracker(), campaignURL);
        }

        // Without a type there is nothing to map to GCMNotificationType, so routing stops here.
        // The OPEN_DIRECT check is skipped as well.
        if (TextUtils.isEmpty(pushType)) {
            return;
        }

        // Resolved once and used by the nested switches and the ordinal fallback below.
        GCMNotificationType gcmNotificationType = GCMNotificationType.getNotificationType(pushType);

        // With a null route, both the route switch and the ordinal fallback are skipped, and only
        // the OPEN_DIRECT check below can act.
        if (route != null) {
            // Set when the route switch leaves the choice to the notification type's ordinal: by
            // the default case and always by SearchResult.
            boolean handleByNotificationType = false;
            // Set by routes whose push may carry an imageUploadUrl extra, which is then resolved
            // through checkUrl after the switch.
            boolean checkImageUpload = false;
            switch (route) {
                case "MyVirtualTours":
                    // Virtual tours exist only in the PRO app. Other apps go to the home action.
                    if (appConfigProvider4.getApp().equals(App.PRO)) {
                        // The screen depends on the loaded account. A vehicle pro store gets the
                        // summary with a deeplink warning flag, and any other account gets the
                        // tour screen. A load error goes home.
                        myInfoUseCase.loadMyInfo(new BaseCallback<MyInfoWrapper>() {
                            @Override
                            public void onError(com.jalvera.arch.data.Error error) {
                                finishWithSuccess();
                            }

                            @Override
                            public void onSuccess(MyInfoWrapper data) {
                                if (UserCapabilityUtil.isVehicleProStore(data)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("show_deeplink_warning", true);
                                    Intent intent = SummaryFragment.createIntentWithBundle(ProUrlForwardingActivity.this, bundle);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    startActivity(TourActivity.newIntent(ProUrlForwardingActivity.this, null, null));
                                    finish();
                                }
                            }
                        });
                    } else {
                        finishWithSuccess();
                    }
                    break;
                case "ClassifiedTimeExtendOffer":
                    // Opens the unlive tab. An absent or non-numeric classifiedId becomes 0
                    // through parseLongOrDefault.
                    startActivity(AccountMngMyClassifiedsActivity.createFunnelIntent(this, AccountMngMyClassifiedsActivity.Tabs.UNLIVE.ordinal(), BundleUtilities.parseLongOrDefault(classifiedId, 0L), "pushTypeExpired", "ClassifiedTimeExtendOffer", Utilities.generateUuid()));
                    setResult(RESULT_OK, new Intent());
                    finish();
                    break;
                case "MyAccountGetRefundAndCancelSales":
                    startActivity(AccountMngSecureTradeClassifiedsActivity.createIntent(this, 0));
                    finish();
                    break;
                // Both type branches open purchase operations on tab 2 with the parameter extra as
                // the transaction.
                case "MyAccountGetWaitingApproval":
                    switch (gcmNotificationType) {
                        case SECURE_TRADE_BUYER_APPROVAL_REMINDER:
                            startActivity(AccountMngSecureTradePurchaseOperationsActivity.createIntentWithTransaction(this, 2, parameter));
                            setResult(RESULT_OK, new Intent());
                            finish();
                            break;
                        default:
                            startActivity(AccountMngSecureTradePurchaseOperationsActivity.createIntentWithTransaction(this, 2, parameter));
                            setResult(RESULT_OK, new Intent());
                            finish();
                            break;
                    }
                    // Set after the screen is started, so an imageUploadUrl extra also starts a
                    // checkUrl request for that URL.
                    checkImageUpload = true;
                    break;
                // Bid availability is checked after loading the account. Signed-out users get the
                // register funnel with its default message.
                case "WinningAuctionDetail": {
                    String uniqId = Utilities.generateUuid();
                    if (!isUserMissing()) {
                        openAuctionPageIfBidAvailable("WinningAuctionDetail", uniqId, null);
                    } else {
                        startRegisterFunnel(null);
                    }
                    break;
                }
                case "Dopings":
                    startActivity(AccountMngMyClassifiedsActivity.createPushIntent(this, AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal(), BundleUtilities.parseLongOrDefault(classifiedId, 0L), "push_type_publish_again"));
                    finish();
                    break;
                case "MyGarageReminder":
                    getAppNavigatorProvider().navigateToMyGarageReminder(this, returnUrl);
                    finish();
                    break;
                case "MyAccountActiveClassifieds":
                    switch (gcmNotificationType) {
                        // Opens the unlive tab for a draft. parameter falls back to 0, but
                        // categoryId must be a decimal long, because Long.parseLong throws on null
                        // or non-numeric text.
                        case CLASSIFIED_DRAFT_PROGRESSION: {
                            parameter = intent.getStringExtra("parameter");
                            String categoryId = intent.getStringExtra("categoryId");

                            startActivity(AccountMngMyClassifiedsActivity.createCategoryIntent(this, AccountMngMyClassifiedsActivity.Tabs.UNLIVE.ordinal(), BundleUtilities.parseLongOrDefault(parameter, 0L), Long.parseLong(categoryId), "pushTypeDraftProgression"));
                            setResult(RESULT_OK, new Intent());
                            finish();
                            break;
                        }
                        case CLASSIFIED_ACTIVATED:
                            startActivity(AccountMngMyClassifiedsActivity.createPushIntent(this, AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal(), BundleUtilities.parseLongOrDefault(classifiedId, 0L), "pushTypePublished"));
                            finish();
                            break;
                        case CLASSIFIED_ABOUT_TO_EXPIRE:
                            startActivity(AccountMngMyClassifiedsActivity.createTabIntent(this, AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal(), BundleUtilities.parseLongOrDefault(classifiedId, 0L)));
                            setResult(RESULT_OK, new Intent());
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
                // A push with a url extra is resolved like a campaign link. Without one, the info
                // message detail opens instead.
                case "MyAccountInformations":
                    if (!TextUtils.isEmpty(campaignURL)) {
                        // Makes the Unspecified and SearchResult routes take currentUrl from the
                        // url extra once checkUrl answers.
                        useIntentUrl = true;
                        sendRequest(getModel().deepLinks.checkUrl(campaignURL), new CheckUrlCallback(true));
                    } else {
                        // Exact, case-sensitive match of the push type. The flag is passed on to
                        // the deposit message detail.
                        boolean isWaitingForAdvertiserConfirmation = pushType.equals("DEPOSIT_WAITING_FOR_ADVERTISER_CONFIRMATION");
                        executeAction(getModel().accountMngModel.createMessageDetailActionWithDeposit(AccountMngMessagesActivity.MessageTabs.INFO.ordinal(), notificationId, isWaitingForAdvertiserConfirmation));
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                    break;
                case "MyAccountEditClassified":
                    openMyClassifiedsEdit(BundleUtilities.parseLongOrDefault(classifiedId, 0L));
                    finish();
                    break;
                case "ParisShoppingHomePage":
                    openShoppingList();
                    finish();
                    break;
                // Acts only when there is a url extra. Otherwise nothing is started here, and the
                // activity stays open unless the OPEN_DIRECT check below applies.
                case "SealedAuctionDetail":
                    Utilities.generateUuid();
                    if (!TextUtils.isEmpty(campaignURL)) {
                        useIntentUrl = true;
                        sendRequest(getModel().deepLinks.checkUrl(campaignURL), new CheckUrlCallback(true));
                    }
                    break;
                // Only USER_LAST_SEARCH is handled by route. Every type then also reaches the
                // ordinal switch below, because handleByNotificationType is set after this inner
                // switch.
                case "SearchResult":
                    switch (gcmNotificationType) {
                        case USER_LAST_SEARCH:
                            // Stores searchUrl as currentUrl before the lookup, so the
                            // SearchResult route parses that URL unless a flag switches it to
                            // another extra.
                            if (!TextUtils.isEmpty(searchUrl)) {
                                currentUrl = searchUrl;
                                sendRequest(getModel().deepLinks.checkUrl(searchUrl), new CheckUrlCallback(true));
                            } else {
                                openDefaultPage();
                            }
                            break;
                        default:
                            break;
                    }
                    // Set on purpose after the inner switch, so the ordinal-based routing below
                    // also runs for SearchResult pushes.
                    handleByNotificationType = true;
                    break;
                // The PRO app opens the tour for the virtualTourId extra, which is -1 when the
                // extra is absent. Other apps go to the home action.
                case "VirtualTourRoomDetail":
                    if (appConfigProvider4.getApp().equals(App.PRO)) {
                        startActivity(TourActivity.newIntent(this,
                                new TourViewModel.TourInfoUIModel(Long.valueOf(intent.getLongExtra("virtualTourId", -1L)), null, null, null, null, 0, Utilities.generateUuid(), null),
                                null));
                        finish();
                    } else {
                        finishWithSuccess();
                    }
                    break;
                // The auctionId here is the one read from the push extras in the bundle loop, and
                // it may be null.
                case "BuyNowAuctionDetail": {
                    String uniqId = Utilities.generateUuid();
                    if (!isUserMissing()) {
                        openAuctionPageIfBidEnabled("BuyNowAuctionDetail", auctionId, uniqId, null);
                    } else {
                        startRegisterFunnel(R.string.Tn);
                    }
                    break;
                }
                case "MyAccountClassifiedSummary":
                    switch (gcmNotificationType) {
                        case CLASSIFIED_ABOUT_TO_REPOST:
                            startActivity(AccountMngMyClassifiedsActivity.createPushIntent(this, AccountMngMyClassifiedsActivity.Tabs.UNLIVE.ordinal(), BundleUtilities.parseLongOrDefault(classifiedId, 0L), "pushTypePublishAgain"));
                            setResult(RESULT_OK, new Intent());
                            finish();
                            break;
                        default:
                            startActivity(AccountMngMyClassifiedsActivity.createTabIntent(this, AccountMngMyClassifiedsActivity.Tabs.UNLIVE.ordinal(),
                                    BundleUtilities.parseLongOrDefault(classifiedId, 0L)));
                            setResult(RESULT_OK, new Intent());
                            finish();
                            break;
                    }
                    break;
                // Both routes open a result list that includes all items, with every push extra
                // passed as a search parameter.
                case "ParisBannerPage":
                case "ParisBrandPage":
                    openResultList(searchParamList, true, false);
                    break;
                case "MyAccountDepositInformations":
                    // The myDepositAction extra must be present, because equals is called on it.
                    // RECEIVED opens the info message. Any other value opens deposit transactions
                    // on tab 0.
                    if (myDepositAction.equals("RECEIVED")) {
                        executeAction(getModel().accountMngModel.createMessageDetailAction(AccountMngMessagesActivity.MessageTabs.INFO.ordinal(), notificationId));
                        setResult(RESULT_OK, new Intent());
                    } else {
                        startActivity(MyDepositTransactionActivity.createIntentWithTab(this, 0, null));
                    }
                    finish();
                    break;
                // Both repost types open the unlive tab with the type's name and the isSecureTrade
                // flag. Other types start nothing.
                case "DirectRepostDisplay":
                    switch (gcmNotificationType) {
                        case CLASSIFIED_EXPIRED_DIRECT_REPOST_WITH_CLICK_MESSAGE:
                        case CLASSIFIED_EXPIRED_DIRECT_REPOST:
                            startActivity(AccountMngMyClassifiedsActivity.createSecureTradeIntent(this, AccountMngMyClassifiedsActivity.Tabs.UNLIVE.ordinal(), BundleUtilities.parseLongOrDefault(classifiedId, 0L), "DirectRepostDisplay", gcmNotificationType.name(), isSecureTrade));
                            setResult(RESULT_OK, new Intent());
                            finish();
                            break;
                        default:
                            break;
                    }
                    break;
                // Only an approved conversion request opens the approval page, with the parameter
                // extra as the secure-trade id.
                case "ParisPayment":
                    if (gcmNotificationType == GCMNotificationType.PARIS_BUYER_CONVERSION_REQUEST_APPROVED) {
                        openParisApproval(parameter);
                    }
                    break;
                // Logs the auction-search click before checking sign-in, so the event is sent even
                // when the user must register first.
                case "AuctionList": {
                    String uniqueId = Utilities.generateUuid();
                    logLondonSearchEdr(uniqueId, AuctionSearchPage.PushNotification, AuctionSearchAction.LookAuctionsClicked);
                    if (!isUserMissing()) {
                        openAuctionPageIfBidAvailable("AuctionList", uniqueId, sessionId);
                    } else {
                        startRegisterFunnel(null);
                    }

                    break;
                }
                case "SellWithOtoBid":
                    openDefaultPage();
                    break;
                // parameter must be a decimal long, because it is parsed for the secure-money
                // detail and, on cargo-extension pushes, for the funnel trigger too.
                case "MyParisDetail": {
                    String uniqId = Utilities.generateUuid();
                    // Only a cargo time-extension push sends the extra funnel trigger. It uses the
                    // same track id as the screen opened next.
                    if (pushType.equals("PARIS_SELLER_CARGO_TIME_EXTENSION"))
                        sendMyParisFunnelTrigger(MyParisFunnelTriggerFormRequest.MyParisCurrentAction.TakeMoreCargoTimeClicked,
                                MyParisFunnelTriggerFormRequest.MyParisCurrentPage.PushNotification, uniqId,
                                Long.parseLong(parameter));
                    // Any type starting with PARIS_SELLER opens the detail in seller mode. All
                    // other types open it in buyer mode.
                    startActivity(SecureMoneyDetailActivity.newIntent(this, Long.parseLong(parameter), pushType.startsWith("PARIS_SELLER"),
                            uniqId, null));
                    finish();
                    break;
                }
                // Stores the FAVORITE, EMAIL and LIST search-type values joined by slashes in the
                // search-type log preferences. The favorite-search check then runs with TRUE. An
                // empty parameter just closes the router.
                case "FavoriteSearch":
                    if (!ValidationUtilities.isEmpty(parameter)) {
                        SharedPreferencesProvider.getSearchTypeLogPrefences(getApplicationContext())
                                .edit()
                                .putString("SEARCH_TYPE_LOG", SearchTypePrimary.FAVORITE + "/" + SearchTypeSECONDARY.EMAIL + "/" + SearchTypeView.LIST)
                                .apply();
                        // TRUE makes CheckFavoriteNotificationRequestCallback open favorites with
                        // value 1 and this info in the first slot.
                        sendRequest(getModel().favorites.checkFavoriteNotification(parameter), new CheckFavoriteNotificationRequestCallback(Boolean.TRUE));
                    } else {
                        finish();
                    }
                    break;
                case "FavoriteSeller":
                    if (!ValidationUtilities.isEmpty(parameter)) {
                        // FALSE makes the callback open favorites with value 2 and the info in the
                        // second slot.
                        sendRequest(getModel().favorites.checkFavoriteNotification(parameter), new CheckFavoriteNotificationRequestCallback(Boolean.FALSE));
                    } else {
                        finish();
                    }
                    break;
                // Three outcomes: an auction id with a signed-in user checks bid access, no
                // auction id with a signed-in user goes home, and a signed-out user is sent to
                // register.
                case "AuctionDetail": {
                    String uniqueId = Utilities.generateUuid();
                    logLondonSearchEdr(uniqueId, AuctionSearchPage.PushNotification, AuctionSearchAction.LookAuctionsClicked);
                    if (auctionId != null && !isUserMissing()) {
                        openAuctionPageIfBidEnabled("AuctionDetail", auctionId, uniqueId, null);
                    } else if (auctionId == null && !isUserMissing()) {
                        finishWithSuccess();
                    } else {
                        startRegisterFunnel(null);
                    }
                    break;
                }
                // Starts nothing directly. The flag makes the code after the switch resolve
                // imageUploadUrl when that extra is present.
                case "ClassifiedImageUpload":
                    checkImageUpload = true;
                    break;
                case "Basket":
                    // parameter is read as an int for the doping screen, with 0 when it is missing
                    // or invalid.
                    startActivity(AccountMngMyClassifiedsActivity.createDopingIntent(this, AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal(),
                            BundleUtilities.parseLongOrDefault(classifiedId, 0L), BundleUtilities.parseIntOrDefault(parameter, 0)));
                    setResult(RESULT_OK, new Intent());
                    finish();
                    break;
                // Same result-list screen as the banner routes, but without all items included.
                case "ParisInterestedClassifiedsPage":
                    openResultList(searchParamList, false, false);
                    break;
                // Uses the sessionId extra from the bundle loop. It must be null or a decimal
                // long, because openAuctionPageIfBidEnabled parses it.
                case "BuyNowAuctionList":
                    openBuyNowAuctionListPage(sessionId);
                    break;
                // Opens the auction group showcase with a fresh track id, whatever the sign-in
                // state.
                case "AuctionGroupShowcase":
                    openAuctionGroup(Utilities.generateUuid());
                    break;
                // Any unknown route is left to the notification type's ordinal.
                default:
                    handleByNotificationType = true;
                    break;
            }

            // Ordinals without a case, and every type when the route switch already started a
            // screen, fall to the default and do nothing.
            if (handleByNotificationType) {
                // Routed by the notification type's position in GCMNotificationType
                switch (gcmNotificationType.ordinal()) {
                    case 6:
                        startActivity(AccountMngMyClassifiedsActivity.createTabIntent(this, AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal(), BundleUtilities.parseLongOrDefault(classifiedId, 0L)));
                        setResult(RESULT_OK, new Intent());
                        finish();
                        break;
                    case 3:
                        startActivity(AccountMngSecureTradePurchaseOperationsActivity.createIntentWithTransaction(this, 2, parameter));
                        setResult(RESULT_OK, new Intent());
                        finish();
                        break;
                    case 4:
                        startActivity(AccountMngSecureTradeSaleOperationsActivity.createIntent(this, 2, parameter));
                        setResult(RESULT_OK, new Intent());
                        finish();
                        break;
                    case 5:
                        startActivity(AccountMngSecureTradeSaleOperationsActivity.createIntent(this, 3, parameter));
                        setResult(RESULT_OK, new Intent());
                        finish();
                        break;
                    case 7:
                        startActivity(AccountMngMyClassifiedsActivity.createPushIntent(this, AccountMngMyClassifiedsActivity.Tabs.UNLIVE.ordinal(), BundleUtilities.parseLongOrDefault(classifiedId, 0L), "pushTypeExpired"));
                        setResult(RESULT_OK, new Intent());
                        finish();
                        break;
                    case 2:
                        executeAction(getModel().accountMngModel.createMessageDetailAction(AccountMngMessagesActivity.MessageTabs.INFO.ordinal(), notificationId));
                        setResult(RESULT_OK, new Intent());
                        finish();
                        break;
                    case 8:
                        startActivity(AccountMngMyClassifiedsActivity.createTabIntent(this, AccountMngMyClassifiedsActivity.Tabs.UNLIVE.ordinal(), BundleUtilities.parseLongOrDefault(classifiedId, 0L)));
                        setResult(RESULT_OK, new Intent());
                        finish();
                        break;
                    case 20:
                    // Both ordinals open the message detail on the MSG tab. topicId and threadId
                    // must be decimal longs, because Long.parseLong throws on null or non-numeric
                    // text.
                    case 9: {
                        Intent messageIntent = new Intent(this, ClassifiedMngMessageDetailActivity.class);
                        messageIntent.putExtra("extra_topic_id", Long.parseLong(topicId));
                        messageIntent.putExtra("extra_thread_id", Long.parseLong(threadId));
                        messageIntent.putExtra("extra_tab_id_for_notification", AccountMngMessagesActivity.MessageTabs.MSG.ordinal());
                        messageIntent.putExtra("paris_secure_money_funnel_entry_page", ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage.PushNotification.ordinal());

                        startActivity(messageIntent);
                        setResult(RESULT_OK, new Intent());
                        finish();
                        break;
                    }
                    case 10: {
                        Intent messageIntent = new Intent(this, ClassifiedMngMessageDetailActivity.class);
                        messageIntent.putExtra("extra_topic_id", Long.parseLong(topicId));
                        messageIntent.putExtra("extra_thread_id", Long.parseLong(threadId));
                        messageIntent.putExtra("extra_tab_id_for_notification", AccountMngMessagesActivity.MessageTabs.GET.ordinal());
                        messageIntent.putExtra("paris_secure_money_funnel_entry_page", ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage.PushNotification.ordinal());

                        startActivity(messageIntent);
                        setResult(RESULT_OK, new Intent());
                        finish();
                        break;
                    }
                    // Resolves searchUrl with the parameter extra as searchUrlKey.
                    // CheckUrlCallback then fetches that favorite search instead of routing
                    // directly, and GetSearchMetaCallBack runs it.
                    case 11:
                        // Stays visible until the favorite-search callback finishes the activity.
                        progressBar.setVisibility(View.VISIBLE);
                        sendRequest(getModel().deepLinks.checkUrl(searchUrl), new CheckUrlCallback(parameter));
                        break;
                    default:
                        break;
                }
            } else if (checkImageUpload && !TextUtils.isEmpty(imageUploadUrl)) {
                // Returns so the OPEN_DIRECT check is skipped. The callback's true flag makes an
                // image-upload route report its funnel action as QR_READ.
                sendRequest(getModel().deepLinks.checkUrl(imageUploadUrl), new CheckUrlCallback(true));
                return;
            }
        }
        // Runs whenever the route is null, or the route switch neither returned early nor took the
        // image-upload return. The in-app browser opens the url extra, which may be null.
        if ("OPEN_DIRECT".equals(pushType)) {
            getAppNavigatorProvider().navigateToInAppBrowser(this, campaignURL, getString(com.jalvera.common.feature.R.string.g3));
            finish();
        }
    }

    /**
     * Logs a login funnel event and opens login with request code 5634. The message resource
     * defaults to R.string.Tn when null, and the register-funnel page is Login, unlike the
     * PostClassified page in routeFromIntent.
     */
    public final void startRegisterFunnel(Integer message) {
        String trackId = Utilities.generateUuid();
        logLoginFunnel(trackId, "PostClassified", "AutoRedirect");
        RegisterFunnelEdr registerFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.Login);
        getAppNavigatorProvider().navigateLogin(this, 5634, message != null ? message : R.string.Tn, registerFunnelEdr, MyAccountItemUtil.isSocialSignInNewDesignEnabled(getFeatureFlagUseCase()), trackId);
    }

    /**
     * Builds an auction-search EDR for the page and action with the given id and posts it
     * fire-and-forget. Both callback methods ignore the outcome.
     */
    public final void logLondonSearchEdr(String uniqId, AuctionSearchPage pageType, AuctionSearchAction action) {
        LondonSearchEdrModel londonSearchEdrModel = new LondonSearchEdrModel(pageType, action, null, uniqId, null, null);
        LondonLegacyEdrUseCase.UseCaseCallback callback = new LondonLegacyEdrUseCase.UseCaseCallback() {
            @Override
            public void onSuccess(boolean isInserted) {

            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {

            }
        };
        londonLegacyEdrUseCase.postAuctionSearchEdr(londonSearchEdrModel, callback);
    }

    /**
     * Buyer-side counterpart of logLondonSearchEdr, used for SMS and mail entries to winning
     * auctions. The result is likewise ignored.
     */
    public final void logLondonBuyerEdr(String uniqueId, BuyerMyAuctionsPage buyerMyAuctionsPage, BuyerMyAuctionsAction buyerMyAuctionsAction) {
        LondonBuyerEdrModel buyerEdrModel = new LondonBuyerEdrModel(buyerMyAuctionsPage, buyerMyAuctionsAction,
                null, uniqueId, null, null);
        LondonLegacyEdrUseCase.UseCaseCallback callback = new LondonLegacyEdrUseCase.UseCaseCallback() {
            @Override
            public void onSuccess(boolean isInserted) {
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
            }
        };
        londonLegacyEdrUseCase.postAuctionBuyerEdr(buyerEdrModel, callback);

    }

    /**
     * The start screen depends on the app flavour: the summary for PRO, featured classifieds
     * otherwise.
     */
    public final void openDefaultPage() {
        Intent intent;
        if (appConfigProvider4.getApp().equals(App.PRO)) {
            intent = SummaryFragment.createIntent(this);
        } else {
            intent = BrowsingFeaturedClassifiedsActivity.createIntent(this);
        }

        // NEW_TASK together with CLEAR_TASK empties the task, so the new screen becomes its only
        // activity and Back does not return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Opens classified publishing. The entry page is VehiclePriceEvaluationPage when currentUrl
     * contains vehiclePrice=true, and RegisterSuccessMail in every other case, including a null
     * currentUrl.
     */
    public final void openPublishClassified(String categoryId, String classifiedId) {
        PublishAdEdr.PublishingPages pages = PublishAdEdr.PublishingPages.RegisterSuccessMail;

        if (currentUrl != null && currentUrl.contains("vehiclePrice=true")) {
            pages = PublishAdEdr.PublishingPages.VehiclePriceEvaluationPage;
        }
        startActivity(PublishClassifiedActivity.newIntentForEntryPoint(this, "new_classified_new", pages, categoryId, classifiedId));
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Reports the push as read. The original intent travels along so handleNotificationIntent can
     * run from SendPushDetailCallBack.
     */
    public final void trackPushRead(Intent intent) {
        final String pushType = intent.getStringExtra("type");
        final String pushId = intent.getStringExtra("pushId");
        sendPushReadInfo(getModel().getUserId(), pushType, pushId, getApplicationRepository().getStoredToken(), intent);
    }

    /**
     * Sends one of two forms. With a pushId, the report carries the push id and device token, and
     * user and type are cleared. Without one, it carries the user id and push type, and id and
     * token are cleared.
     */
    public final void sendPushReadInfo(String userId, String pushType, String pushId, String pushToken, Intent intent) {
        PushReadInfoObject pushReadInfoObject = new PushReadInfoObject();
        if (!ValidationUtilities.isEmpty(pushId)) {
            pushReadInfoObject.setUserId(null);
            pushReadInfoObject.setPushNotificationType(null);
            pushReadInfoObject.setToken(pushToken);
            pushReadInfoObject.setPushId(pushId);
        } else {
            pushReadInfoObject.setPushId(null);
            pushReadInfoObject.setToken(null);
            // userId must be null or a decimal long, because Long.valueOf throws
            // NumberFormatException on other text.
            pushReadInfoObject.setUserId(userId != null ? Long.valueOf(userId) : null);
            pushReadInfoObject.setPushNotificationType(pushType);
        }
        sendRequest(getModel().myAccount.sendPushReadInfo(pushReadInfoObject), new SendPushDetailCallBack(intent));
    }

    /**
     * Opens the live tab with the classified highlighted for editing, then closes the router with
     * RESULT_OK.
     */
    public final void openMyClassifiedsEdit(long classifiedId) {
        startActivity(AccountMngMyClassifiedsActivity.createPushIntent(this, AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal(), classifiedId,
                "push_type_edit_classified"));
        setResult(RESULT_OK, new Intent());
        finish();
    }

    public final void openShoppingList() {
        startActivity(ShoppingListActivity.newIntent(this, null, null));
        finish();
    }

    public final void openFavorites() {
        startActivity(AccountMngFavoritesActivity.createIntent(this, 0));
        finish();
    }

    /**
     * With the order-summary flag on, the approval page opens in the in-app browser at a URL built
     * from string resource kr and the id. Otherwise it opens the native order summary for the
     * current user.
     */
    public final void openParisApproval(String secureTradeId) {
        if (hasOrderSummaryFlag()) {
            startActivity(InAppBrowserActivity.createTitleBackIntent(
                    this, getString(R.string.kr, String.valueOf(secureTradeId)),
                    getString(com.jalvera.common.feature.R.string.g3), true));
        } else {
            getAppNavigatorProvider().navigateToParisOrderSummary(this,
                    true,
                    String.valueOf(secureTradeId),
                    getModel().getUserId(),
                    1,
                    Utilities.generateUuid(),
                    null);
        }
    }

    /**
     * Builds upload metadata from the route parameters. A missing classifiedId or count becomes 0,
     * and a missing status message or upload status becomes an empty string.
     */
    public final PhotoUploadMeta buildPhotoUploadMeta(ClientRoute clientRoute) {
        PhotoUploadMeta photoUploadMeta = new PhotoUploadMeta();

        final JsonElement classifiedIdJsonElement = getRoutingParameterValue(clientRoute, "classifiedId");
        final JsonElement statusMessageJsonElement = getRoutingParameterValue(clientRoute, "statusMessage");
        final JsonElement unploadImageCountJsonElement = getRoutingParameterValue(clientRoute, "uploadedImageCount");
        final JsonElement maxImageCountJsonElement = getRoutingParameterValue(clientRoute, "maxImageCount");
        final JsonElement imageUploadStatusJsonElement = getRoutingParameterValue(clientRoute, "imageUploadStatus");

        photoUploadMeta.setClassifiedId(ConversionUtilities.getLongOrDefault(classifiedIdJsonElement, 0L));
        photoUploadMeta.setStatusMessage(ConversionUtilities.getStringOrDefault(statusMessageJsonElement, ""));
        photoUploadMeta.setUploadedImageCount(ConversionUtilities.getIntOrDefault(unploadImageCountJsonElement, 0));
        photoUploadMeta.setMaxImageCount(ConversionUtilities.getIntOrDefault(maxImageCountJsonElement, 0));
        photoUploadMeta.setImageUploadStatus(ConversionUtilities.getStringOrDefault(imageUploadStatusJsonElement, ""));

        return photoUploadMeta;
    }

    /**
     * Dispatches a resolved ClientRoute on its route type. Every route either opens a screen and
     * finishes, delegates to a helper that does, or shows the openInAppFailed dialog. Unknown
     * types end in finishWithSuccess.
     */
    public final void routeToScreen(ClientRoute clientRoute, boolean fromCampaignSplash) {
        // A non-empty route message from the server is shown as a long toast before routing,
        // whatever the route type.
        if (clientRoute.getRouteMessage() != null && !TextUtils.isEmpty(clientRoute.getRouteMessage().getMessage()))
            Toast.makeText(this, clientRoute.getRouteMessage().getMessage(), Toast.LENGTH_LONG).show();
        // A BUNDLE_ROUTE_URL extra always wins over the URL stored earlier. Routing-only intents
        // are therefore parsed from their own URL.
        if (getIntent() != null && getIntent().getStringExtra(BUNDLE_ROUTE_URL) != null) {
            currentUrl = getIntent().getStringExtra(BUNDLE_ROUTE_URL);
        }
        switch (clientRoute.getRouteType()) {
            // Same account-based choice as the MyVirtualTours push route, but here it runs for any
            // app flavour.
            case "MyVirtualTours":
                myInfoUseCase.loadMyInfo(new BaseCallback<MyInfoWrapper>() {
                    @Override
                    public void onError(com.jalvera.arch.data.Error error) {
                        finishWithSuccess();
                    }

                    @Override
                    public void onSuccess(MyInfoWrapper data) {
                        if (UserCapabilityUtil.isVehicleProStore(data)) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("show_deeplink_warning", true);
                            Intent intent = SummaryFragment.createIntentWithBundle(ProUrlForwardingActivity.this, bundle);
                            startActivity(intent);
                            finish();
                        } else {
                            startActivity(TourActivity.newIntent(ProUrlForwardingActivity.this, null, null));
                            finish();
                        }
                    }
                });
                break;
            case "WinningAuctionDetail": {
                handleWinningAuctionRoute(clientRoute);
                break;
            }
            case "OtobidSellerAuctionStatusDetail": {
                handleOtobidSellerAuctionStatus(clientRoute);
                break;
            }
            // Passes the last virtualTourEligibleMessage value, or an empty string when that key
            // is absent.
            case "MyOffice": {
                String virtualTourMessageId = "";
                // getRoutingParameters must be non-null for these loops. Only the
                // BuyNowAuctionList case checks for null.
                for (ClientRouteKeyValuePair clientRouteKeyValuePair : clientRoute.getRoutingParameters()) {
                    if (clientRouteKeyValuePair.getKey().equals("virtualTourEligibleMessage")) {
                        virtualTourMessageId = clientRouteKeyValuePair.getValue().getAsString();
                    }
                }
                getAppNavigatorProvider().navigateToMyOffice(getApplicationContext(), virtualTourMessageId, Boolean.TRUE);
                break;
            }
            // Opens currentUrl in the in-app browser when the server has no native screen for it.
            // An empty or null URL goes to the home action instead.
            case "Unspecified": {
                // useIntentUrl is checked first. When both flags are set, the url extra wins over
                // BUNDLE_ROUTE_URL.
                if (useIntentUrl) {
                    currentUrl = getIntent().getStringExtra("url");
                } else if (this.fromCampaignSplash) {
                    currentUrl = getIntent().getStringExtra(BUNDLE_ROUTE_URL);
                }

                if (TextUtils.isEmpty(currentUrl)) {
                    finishWithSuccess();
                } else {
                    performAction(new ShowInInappBrowser("showShippingTracking", InAppBrowserActivity.class, currentUrl));
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
                break;
            }
            case "SealedAuctionDetail": {
                handleSealedAuctionRoute(clientRoute);
                break;
            }
            // Opens a search from the resolved route. Query values are read from currentUrl, or
            // from its nested deepLink URL when missing. QA parameters pick the QA search, and a
            // userId picks the category search. With no searchMeta parameter, nothing is started.
            case "SearchResult": {
                // Can be null when the route has no searchMeta key. In that case the branch below
                // starts nothing.
                SearchMetaObject searchMeta = parseSearchMeta(clientRoute.getRoutingParameters());
                if (useIntentUrl) {
                    currentUrl = getIntent().getStringExtra("url");
                } else if (this.fromCampaignSplash) {
                    currentUrl = getIntent().getStringExtra(BUNDLE_ROUTE_URL);
                }
                // currentUrl must be non-null here. For example, a URL without userId but with a
                // deepLink parameter whose URL contains userId=42 gets 42 from the deepLink step
                // below.
                String userId = Uri.parse(currentUrl).getQueryParameter("userId");
                // A userId in the search meta's own URL is checked before the deepLink fallback.
                if (userId == null && searchMeta != null && searchMeta.getSearchUrl() != null) {
                    userId = Uri.parse(searchMeta.getSearchUrl()).getQueryParameter("userId");
                }
                String storeId = Uri.parse(currentUrl).getQueryParameter("storeId");
                String currentGeoLocationLatitude = Uri.parse(currentUrl).getQueryParameter("geoLocation_latitude");
                String currentGeoLocationLongitude = Uri.parse(currentUrl).getQueryParameter("geoLocation_longitude");
                String deepLinkUrl = Uri.parse(currentUrl).getQueryParameter("deepLink");

                // Each value falls back to the nested deepLink URL only when the outer URL lacks
                // it, so an outer value always wins.
                currentGeoLocationLatitude = currentGeoLocationLatitude == null && deepLinkUrl != null ? Uri.parse(deepLinkUrl).getQueryParameter("geoLocation_latitude") : currentGeoLocationLatitude;
                currentGeoLocationLongitude = currentGeoLocationLongitude == null && deepLinkUrl != null ? Uri.parse(deepLinkUrl).getQueryParameter("geoLocation_longitude") : currentGeoLocationLongitude;
                userId = userId == null && deepLinkUrl != null ? Uri.parse(deepLinkUrl).getQueryParameter("userId") : userId;
                storeId = storeId == null && deepLinkUrl != null ? Uri.parse(deepLinkUrl).getQueryParameter("storeId") : storeId;

                // QA fields go into one QAResult, created at the first QA-related key. A route
                // without those keys leaves it null.
                QAResult qaResult = null;
                boolean isInfluencer = false;
                boolean isClassifiedLive = true;

                for (ClientRouteKeyValuePair clientRouteKeyValuePair : clientRoute.getRoutingParameters()) {
                    String qaKey = clientRouteKeyValuePair.getKey();
                    // The null check makes the first QA key create the object and later keys add
                    // to the same instance. The setters below can then never receive a null
                    // target.
                    if (qaResult == null && (qaKey.equals("questionId") || qaKey.equals("answerId") || qaKey.equals("questionNotFound")
                            || qaKey.equals("answerNotFound") || qaKey.equals("errorMessage"))) {
                        qaResult = new QAResult();
                    }
                    JsonElement jsonElement = clientRouteKeyValuePair.getValue();
                    if (clientRouteKeyValuePair.getKey().equals("questionId")) {
                        qaResult.setQuestionId(jsonElement == null || jsonElement.isJsonNull() ? null : jsonElement.getAsString());
                    }
                    if (clientRouteKeyValuePair.getKey().equals("answerId")) {
                        qaResult.setAnswerId(jsonElement == null || jsonElement.isJsonNull() ? null : jsonElement.getAsString());
                    }
                    if (clientRouteKeyValuePair.getKey().equals("questionNotFound")) {
                        qaResult.setQuestionNotFound(jsonElement == null || jsonElement.isJsonNull() ? null : jsonElement.getAsBoolean());
                    }
                    if (clientRouteKeyValuePair.getKey().equals("answerNotFound")) {
                        qaResult.setAnswerNotFound(jsonElement == null || jsonElement.isJsonNull() ? null : jsonElement.getAsBoolean());
                    }
                    if (clientRouteKeyValuePair.getKey().equals("errorMessage")) {
                        qaResult.setErrorMessage(jsonElement == null || jsonElement.isJsonNull() ? null : jsonElement.getAsString());
                    }
                    // Any non-zero integer means live, and a missing key leaves the default true.
                    if (clientRouteKeyValuePair.getKey().equals("isClassifiedLive")) {
                        isClassifiedLive = clientRouteKeyValuePair.getValue().getAsInt() != 0;
                    }
                    if (clientRouteKeyValuePair.getKey().equals("isInfluencer")) {
                        isInfluencer = clientRouteKeyValuePair.getValue().getAsBoolean();
                    }
                }

                // Map mode needs only one of the two coordinates.
                boolean isMapEnabled = currentGeoLocationLatitude != null || currentGeoLocationLongitude != null;
                // This fragment marks automotive-equipment listings for the QA and garage search
                // actions.
                boolean isAutomotiveEquipment = currentUrl.contains("otomotiv-ekipmanlari");
                if (searchMeta != null) {
                    // storeId must be a decimal long when present. When absent, the first storeId
                    // value in the search meta's form data is used, and 0 when there is none.
                    long storeIdLong = storeId == null ? 0 : Long.parseLong(storeId);
                    if (storeId == null) {
                        ImmutableMap<String, List<String>> formData = searchMeta.getFormData();
                        if (formData != null && !formData.isEmpty() && formData.containsKey("storeId") && formData.get("storeId") != null) {
                            storeIdLong = Long.parseLong(formData.get("storeId").get(0));
                        }
                    }

                    // The tracking source is PUSH_NOTIFICATION for pushes, BANNER when the in-app
                    // shopping banner sent the user here, and OTHER otherwise.
                    String pushGaType = "OTHER";

                    if (pushNotification) {
                        pushGaType = "PUSH_NOTIFICATION";
                    } else if (comingPage != null && comingPage.equals("InAppRoutingShopping")) {
                        pushGaType = "BANNER";
                    }

                    // A userId takes priority: it runs the category search even when QA parameters
                    // are present.
                    if (userId != null) {
                        executeAction(getModel().classifieds.categorySearchAction("Search", searchMeta, searchWithPhoto, userId, storeIdLong, isEstateSearch(searchMeta), isMapEnabled,
                                currentGeoLocationLongitude, currentGeoLocationLatitude, isInfluencer, pushGaType));
                    } else if (qaResult != null) {
                        // The QA search receives the inverse of isClassifiedLive, so a classified
                        // marked not live passes true.
                        executeAction(getModel().classifieds.qaSearchAction("Search", searchMeta, searchWithPhoto,
                                isAutomotiveEquipment, storeIdLong, isEstateSearch(searchMeta), isMapEnabled,
                                currentGeoLocationLongitude, currentGeoLocationLatitude, qaResult, !isClassifiedLive, isInfluencer));
                    } else {
                        // With neither a user nor a QA result, the search runs through the garage
                        // search action.
                        executeAction(getModel().classifieds.garageSearchAction("Search", searchMeta, searchWithPhoto,
                                isAutomotiveEquipment, storeIdLong, isEstateSearch(searchMeta), isMapEnabled,
                                currentGeoLocationLongitude, currentGeoLocationLatitude, isInfluencer));
                    }
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
                break;
            }
            case "BuyNowAuctionDetail": {
                handleBuyNowAuctionDetailRoute(clientRoute);
                break;
            }
            // Collects token, name, surname and email into the reset-password data. The last value
            // for each key wins, and keys that are absent leave their field unset.
            case "ResetPassword": {
                ResetPasswordUserData resetPasswordUserData = new ResetPasswordUserData();
                for (ClientRouteKeyValuePair clientRouteKeyValuePair : clientRoute.getRoutingParameters()) {
                    if (clientRouteKeyValuePair.getKey().equals("token")) {
                        resetPasswordUserData.setTokenData(clientRouteKeyValuePair.getValue().getAsString());
                    }
                    if (clientRouteKeyValuePair.getKey().equals("name")) {
                        resetPasswordUserData.setUserName(clientRouteKeyValuePair.getValue().getAsString());
                    }
                    if (clientRouteKeyValuePair.getKey().equals("surname")) {
                        resetPasswordUserData.setUserSurname(clientRouteKeyValuePair.getValue().getAsString());
                    }
                    if (clientRouteKeyValuePair.getKey().equals("email")) {
                        resetPasswordUserData.setUserEmail(clientRouteKeyValuePair.getValue().getAsString());
                    }
                }

                startActivity(MyAccountForgetPasswordActivity.newIntentFromDeeplink(this, resetPasswordUserData));
                // RESULT_OK with no data intent, unlike most branches, which pass an empty Intent.
                setResult(RESULT_OK);
                finish();
                break;
            }
            // Needs both a title and a url parameter. If either is missing, the openInAppFailed
            // dialog appears and onResult opens the site externally.
            case "GenericWebView": {
                String title = null;
                String url = null;
                for (ClientRouteKeyValuePair clientRouteKeyValuePair : clientRoute.getRoutingParameters()) {
                    if (clientRouteKeyValuePair.getKey().equals("title")) {
                        title = clientRouteKeyValuePair.getValue().getAsString();
                    }
                    if (clientRouteKeyValuePair.getKey().equals("url")) {
                        url = clientRouteKeyValuePair.getValue().getAsString();
                    }
                }
                if (title != null && url != null) {
                    getAppNavigatorProvider().navigateToGenericWebView(this, url, true, title, true, true, true);
                    finish();
                } else {
                    showOpenInAppFailedDialog();
                }
                break;
            }
            case "OtobidSellerAuctionList": {
                handleOtobidAuctionList(clientRoute);
                break;
            }
            case "AuctionList": {
                handleAuctionListRoute(clientRoute);
                break;
            }
            case "SellWithOtoBid":
                openDefaultPage();
                break;
            case "AuctionDetail": {
                handleAuctionDetailRoute(clientRoute);
                break;
            }
            // A signed-in user gets the classified detail in a fragment container, carrying the
            // favorite folder name and process type. A signed-out user is sent to login.
            case "ClassifiedFavoritePreference": {
                String uniq = Utilities.generateUuid();

                if (!isUserMissing()) {
                    long classifiedId = -1L;
                    String folderName = null;
                    String processType = null;
                    // classifiedId stays -1 when the key is absent. Keys are matched with else-if,
                    // so each pair fills at most one field.
                    for (ClientRouteKeyValuePair clientRouteKeyValuePair : clientRoute.getRoutingParameters()) {
                        if (clientRouteKeyValuePair.getKey().equals("classifiedId")) {
                            classifiedId = clientRouteKeyValuePair.getValue().getAsLong();
                        } else if (clientRouteKeyValuePair.getKey().equals("folderName")) {
                            folderName = clientRouteKeyValuePair.getValue().getAsString();
                        } else if (clientRouteKeyValuePair.getKey().equals("processType")) {
                            processType = clientRouteKeyValuePair.getValue().getAsString();
                        }
                    }

                    // The two extra arguments are read by ClassifiedDetailFragment on top of its
                    // standard arguments.
                    Bundle arguments = ClassifiedDetailFragment.newArguments(classifiedId, false, "ClassifiedFavoritePreference");
                    arguments.putString("processType", processType);
                    arguments.putString("favoriteListName", folderName);

                    FragmentContainerActivity.FragmentSpec fragmentSpec = new FragmentContainerActivity.FragmentSpec(
                            ClassifiedDetailFragment.class,
                            "fragment",
                            arguments,
                            R.id.fl);
                    Intent intent = FragmentContainerActivity.createIntent(this,
                            getString(R.string.z2),
                            R.layout.f2,
                            true,
                            "",
                            fragmentSpec);
                    startActivity(intent);
                    finish();
                } else {
                    // Request code 5634 makes a RESULT_OK login rerun handleIntentRouting, which
                    // resolves the original intent again.
                    getAppNavigatorProvider().navigateLogin(this, 5634, R.string.uo, null,
                            MyAccountItemUtil.isSocialSignInNewDesignEnabled(getFeatureFlagUseCase()), uniq);
                }
                break;
            }
            case "ClassifiedImageUpload": {
                // The flag given to routeToScreen becomes the upload funnel action: true reports
                // QR_READ and false reports PUSH_CLICKED.
                uploadPhotoMeta(buildPhotoUploadMeta(clientRoute), fromCampaignSplash);
                break;
            }
            // Uses the last classifiedId parameter. Surrounding whitespace is trimmed before
            // parsing, but the value must then be a decimal long. With no such parameter, the
            // failure dialog is shown.
            case "ClassifiedDetail": {
                String classifiedId = null;
                for (ClientRouteKeyValuePair clientRouteKeyValuePair : clientRoute.getRoutingParameters()) {
                    if (clientRouteKeyValuePair.getKey().equals("classifiedId")) {
                        classifiedId = clientRouteKeyValuePair.getValue().getAsString();
                    }
                }

                if (classifiedId != null) {
                    executeAction(getModel().classifieds.classifiedDetailAction(Long.parseLong(classifiedId.trim()), getString(R.string.z2)));
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    showOpenInAppFailedDialog();
                }

                break;
            }
            // The only case here that accepts a null parameter list. sessionId stays null in that
            // case.
            case "BuyNowAuctionList": {
                String sessionId = null;
                if (clientRoute.getRoutingParameters() != null) {
                    for (ClientRouteKeyValuePair clientRouteKeyValuePair : clientRoute.getRoutingParameters()) {
                        if ("sessionId".equals(clientRouteKeyValuePair.getKey())) {
                            sessionId = clientRouteKeyValuePair.getValue().getAsString();
                        }
                    }
                }
                openBuyNowAuctionListPage(sessionId);
                break;
            }
            case "AuctionGroupShowcase": {
                String trackId = Utilities.generateUuid();
                openAuctionGroup(trackId);
                break;
            }
            default:
                finishWithSuccess();
                break;
        }
    }

    /**
     * Selects the seller auction-list tab. isOngoingSelected true picks tab 0 and false or a JSON
     * null picks tab 1. When the key is absent, tab 0 stays.
     */
    public final void handleOtobidAuctionList(ClientRoute clientRoute) {
        int selectedTab = 0;
        for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
            JsonElement value = pair.getValue();

            if ("isOngoingSelected".equals(pair.getKey())) {
                boolean isOngoingSelected = !(value == null || value.isJsonNull()) && value.getAsBoolean();
                selectedTab = isOngoingSelected ? 0 : 1;
            }
        }
        getAppNavigatorProvider().navigateToOtobidSellerAuctionList(this, Utilities.generateUuid(), selectedTab);
        finish();
    }

    /**
     * Opens the seller auction status with the last auctionId parameter, or null when none is
     * given.
     */
    public final void handleOtobidSellerAuctionStatus(ClientRoute clientRoute) {
        Long auctionId = null;
        for (ClientRouteKeyValuePair routingParameter : clientRoute.getRoutingParameters()) {
            if ("auctionId".equals(routingParameter.getKey())) {
                auctionId = routingParameter.getValue().getAsLong();
            }
        }
        String trackId = Utilities.generateUuid();
        getAppNavigatorProvider().navigateToOtobidSellerAuctionStatus(this, trackId, auctionId);
        finish();
    }

    /**
     * Any exception from navigation sends the user to the home action instead of leaving the
     * router open.
     */
    public final void openWinningAuction(String trackId) {
        try {
            getAppNavigatorProvider().navigateToWinningAuctions(this, trackId);
            finish();
        } catch (Exception ex) {
            finishWithSuccess();
        }
    }

    /**
     * Logs a buyer EDR when the type is SMS or Mail, matched against the AuctionSearchPage names.
     * It then checks bid availability for a signed-in user, or starts the register funnel.
     */
    public final void handleWinningAuctionRoute(ClientRoute clientRoute) {
        String uniqueID = Utilities.generateUuid();
        String type = null;
        String sessionId = null;
        for (ClientRouteKeyValuePair clientRouteKeyValuePair : clientRoute.getRoutingParameters()) {
            if (clientRouteKeyValuePair.getKey().equals("auctionId")) {
                clientRouteKeyValuePair.getValue().getAsString();
            } else if (clientRouteKeyValuePair.getKey().equals("type")) {
                type = clientRouteKeyValuePair.getValue().getAsString();
            } else if ("sessionId".equals(clientRouteKeyValuePair.getKey())) {
                sessionId = clientRouteKeyValuePair.getValue().getAsString();
            }
        }
        if (AuctionSearchPage.SMS.name().equals(type)) {
            logLondonBuyerEdr(uniqueID, BuyerMyAuctionsPage.SMS, BuyerMyAuctionsAction.LookAuctionsClicked);
        } else if (AuctionSearchPage.Mail.name().equals(type)) {
            logLondonBuyerEdr(uniqueID, BuyerMyAuctionsPage.Mail, BuyerMyAuctionsAction.LookAuctionsClicked);
        }
        // The EDR above is logged before this check, so even signed-out users produce the event.
        if (!isUserMissing()) {
            openAuctionPageIfBidAvailable("WinningAuctionDetail", uniqueID, sessionId);
        } else {
            startRegisterFunnel(R.string.Tn);
        }
    }

    /**
     * Logs an auction-search EDR for SMS or Mail entries, then chooses the same way as the
     * AuctionDetail push route: bid check with an id, home without one, register when signed out.
     */
    public final void handleAuctionDetailRoute(ClientRoute clientRoute) {
        String trackId = Utilities.generateUuid();
        String auctionId = null;
        String type = null;
        String sessionId = null;
        for (ClientRouteKeyValuePair clientRouteKeyValuePair : clientRoute.getRoutingParameters()) {
            if (clientRouteKeyValuePair.getKey().equals("auctionId")) {
                auctionId = clientRouteKeyValuePair.getValue().getAsString();
            } else if (clientRouteKeyValuePair.getKey().equals("type")) {
                type = clientRouteKeyValuePair.getValue().getAsString();
            } else if ("sessionId".equals(clientRouteKeyValuePair.getKey())) {
                sessionId = clientRouteKeyValuePair.getValue().getAsString();
            }
        }
        if (AuctionSearchPage.SMS.name().equals(type)) {
            logLondonSearchEdr(trackId, AuctionSearchPage.SMS, AuctionSearchAction.LookAuctionsClicked);
        } else if (AuctionSearchPage.Mail.name().equals(type)) {
            logLondonSearchEdr(trackId, AuctionSearchPage.Mail, AuctionSearchAction.LookAuctionsClicked);
        }
        if (auctionId != null && !isUserMissing()) {
            openAuctionPageIfBidEnabled("AuctionDetail", auctionId, trackId, sessionId);
        } else if (auctionId == null && !isUserMissing()) {
            finishWithSuccess();
        } else {
            startRegisterFunnel(R.string.Tn);
        }
    }

    /**
     * Like handleWinningAuctionRoute, but it logs an auction-search EDR and asks for the
     * AuctionList page.
     */
    public final void handleAuctionListRoute(ClientRoute clientRoute) {
        String trackId = Utilities.generateUuid();
        String type = null;
        String sessionId = null;
        for (ClientRouteKeyValuePair clientRouteKeyValuePair : clientRoute.getRoutingParameters()) {
            if (clientRouteKeyValuePair.getKey().equals("type")) {
                type = clientRouteKeyValuePair.getValue().getAsString();
            } else if ("sessionId".equals(clientRouteKeyValuePair.getKey())) {
                sessionId = clientRouteKeyValuePair.getValue().getAsString();
            }
        }
        if (AuctionSearchPage.SMS.name().equals(type)) {
            logLondonSearchEdr(trackId, AuctionSearchPage.SMS, AuctionSearchAction.LookAuctionsClicked);
        } else if (AuctionSearchPage.Mail.name().equals(type)) {
            logLondonSearchEdr(trackId, AuctionSearchPage.Mail, AuctionSearchAction.LookAuctionsClicked);
        }
        if (!isUserMissing()) {
            openAuctionPageIfBidAvailable("AuctionList", trackId, sessionId);
        } else {
            startRegisterFunnel(R.string.Tn);
        }
    }

    /**
     * Reads the cached account without loading it. hasBid is true only if the account is already
     * loaded and has FEATURE_BID, and any exception leads to the home action.
     */
    public final void openAuctionGroup(String trackId) {
        boolean hasBid = false;
        try {
            if (myInfoUseCase.getMyInfo().getValue() != null)
                hasBid = UserCapabilityUtil.hasCapability(myInfoUseCase.getMyInfo().getValue(), "FEATURE_BID");

            getAppNavigatorProvider().navigateToAuctionGroupShowcase(this, trackId, hasBid);
            finish();
        } catch (Exception ex) {
            finishWithSuccess();
        }
    }

    /**
     * Signed-in users go through the FEATURE_BID check with no auction id. Signed-out users get
     * the register funnel.
     */
    public final void openBuyNowAuctionListPage(String sessionId) {
        String trackId = Utilities.generateUuid();
        if (!isUserMissing()) {
            openAuctionPageIfBidEnabled("BuyNowAuctionList", null, trackId, sessionId);
        } else {
            startRegisterFunnel(R.string.Tn);
        }
    }

    /**
     * Takes the last auctionId and sessionId parameters, or null when absent. The bid check then
     * decides between buy-now detail, fallback and home.
     */
    public final void handleBuyNowAuctionDetailRoute(ClientRoute clientRoute) {
        String trackId = Utilities.generateUuid();
        String auctionId = null;
        String sessionId = null;
        for (ClientRouteKeyValuePair clientRouteKeyValuePair : clientRoute.getRoutingParameters()) {
            if (clientRouteKeyValuePair.getKey().equals("auctionId")) {
                auctionId = clientRouteKeyValuePair.getValue().getAsString();
            } else if ("sessionId".equals(clientRouteKeyValuePair.getKey())) {
                sessionId = clientRouteKeyValuePair.getValue().getAsString();
            }
        }
        if (!isUserMissing()) {
            openAuctionPageIfBidEnabled("BuyNowAuctionDetail", auctionId, trackId, sessionId);
        } else {
            startRegisterFunnel(R.string.Tn);
        }
    }

    /**
     * Stores the auctionId parameter in the field and logs a look-auction click. It then picks
     * bid-checked detail, the register funnel, or the sealed list and detail. The push flag
     * overrides the type as the EDR source.
     */
    public final void handleSealedAuctionRoute(ClientRoute clientRoute) {
        String type = null;
        for (ClientRouteKeyValuePair clientRouteKeyValuePair : clientRoute.getRoutingParameters()) {
            if (clientRouteKeyValuePair.getKey().equals("auctionId")) {
                // getAsLong throws if the value is not numeric. A JSON null value also fails here,
                // because type is the only key guarded against null.
                this.auctionId = clientRouteKeyValuePair.getValue().getAsLong();
            }
            if (clientRouteKeyValuePair.getKey().equals("type") && clientRouteKeyValuePair.getValue() != null) {
                type = clientRouteKeyValuePair.getValue().getAsString();
            }
        }

        // sessionId here is the random per-instance UUID field, since this method declares no
        // local of that name.
        sealedAuctionEdrHelper.logLookAuctionClicked(pushNotification ? "PushNotification" : type, sessionId, auctionId);

        // A signed-in user with an auction id goes through the FEATURE_BID check. The UUID field
        // is passed in the trackId slot, and openAuctionPageIfBidEnabled later hands it on as the
        // sealed-auction session id.
        if (auctionId != null && !isUserMissing()) {
            openAuctionPageIfBidEnabled("SealedAuctionDetail", auctionId.toString(), sessionId, null);
        } else if (isUserMissing()) {
            startRegisterFunnel(R.string.Sn);
        } else {
            // Reached only for a signed-in user without an auction id. The cached account decides
            // the service-list flag.
            openSealedAuction(sessionId, auctionId, UserCapabilityUtil.hasBidOrSupplyFeature(myInfoUseCase.getMyInfo().getValue()));
        }
    }

    /**
     * Starts the sealed-auction list and then its detail, so the detail is the last screen
     * started. Any exception leads to the home action.
     */
    public final void openSealedAuction(String sessionId, Long auctionId, Boolean isInServiceList) {
        try {
            getAppNavigatorProvider().navigateToSealedAuctionList(this, sessionId, isInServiceList, null);
            getAppNavigatorProvider().navigateToSealedAuctionDetail(this, sessionId, auctionId, isInServiceList);
            finish();
        } catch (Exception ex) {
            finishWithSuccess();
        }
    }

    /**
     * Opens the buy-now list. isFromAuctionSearch is true only when the user passed the
     * FEATURE_BID check.
     */
    public final void openBuyNowAuctionList(String trackId, Boolean isFromAuctionSearch, Long sessionId) {
        getAppNavigatorProvider().navigateToBuyNowAuctionList(this, trackId, isFromAuctionSearch, sessionId);
        finish();
    }

    public final void openBuyNowAuction(String trackId, Long auctionId) {
        getAppNavigatorProvider().navigateToBuyNowAuctionDetail(this, trackId, auctionId);
        finish();
    }

    /**
     * Loads the account, then gates on FEATURE_BID. Without an account, the management-buttons
     * flag or that capability, only the buy-now list and, under the seller flag, auction detail
     * still open. Otherwise requestType picks the target screen. Load errors go home.
     */
    public final void openAuctionPageIfBidEnabled(final String requestType, final String auctionId, final String trackId, final String sessionId) {
        myInfoUseCase.loadMyInfo(new BaseCallback<MyInfoWrapper>() {
            @Override
            public void onSuccess(MyInfoWrapper data) {
                // Parsed before any branch, so a sessionId that is not a decimal long throws
                // inside this callback whatever requestType is.
                Long sessionIdLong = sessionId != null ? Long.parseLong(sessionId) : null;
                // If any one of the three checks fails, the fallback path below is taken.
                if (data == null || !MyAccountItemUtil.isLondonManagementButtonsEnabled(featureFlagUseCase2) || !UserCapabilityUtil.hasCapability(data, "FEATURE_BID")) {
                    // The buy-now list still opens without bid access, but with
                    // isFromAuctionSearch set to false.
                    if ("BuyNowAuctionList".equals(requestType)) {
                        openBuyNowAuctionList(trackId, Boolean.FALSE, sessionIdLong);
                    } else if (data != null && MyAccountItemUtil.isSellerForMeOtobidEnabled(featureFlagUseCase2)) {
                        openAuctionDetailById(auctionId, trackId);
                    } else {
                        finishWithSuccess();
                    }
                    return;
                }
                // With bid access: AuctionDetail and BuyNowAuctionDetail open their detail screens
                // by parsed id. BuyNowAuctionList opens with isFromAuctionSearch true.
                // SealedAuctionDetail opens list and detail for a signed-in user.
                if ("AuctionDetail".equals(requestType)) {
                    openAuctionDetailById(auctionId, trackId);
                } else if ("BuyNowAuctionList".equals(requestType)) {
                    openBuyNowAuctionList(trackId, Boolean.TRUE, sessionIdLong);
                } else if ("BuyNowAuctionDetail".equals(requestType)) {
                    try {
                        openBuyNowAuction(trackId, Long.parseLong(auctionId));
                    } catch (Exception ex) {
                        finishWithSuccess();
                        ProUrlForwardingActivity.this.finish();
                    }
                } else if (isUserMissing()) {
                    // The sign-in check sits before the sealed branch, so a signed-out user asking
                    // for SealedAuctionDetail is sent to register.
                    startRegisterFunnel(R.string.Sn);
                } else if ("SealedAuctionDetail".equals(requestType)) {
                    try {
                        openSealedAuction(trackId, Long.parseLong(auctionId), UserCapabilityUtil.hasBidOrSupplyFeature(data));
                    } catch (Exception ex) {
                        finishWithSuccess();
                    }
                } else {
                    finishWithSuccess();
                }
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                finishWithSuccess();
            }
        });
    }

    /**
     * Like openAuctionPageIfBidEnabled, but the gate is the FEATURE_BID_AVAILABILITY capability,
     * and only AuctionList and WinningAuctionDetail open anything. Every other case, and a load
     * error, goes to the home action.
     */
    public final void openAuctionPageIfBidAvailable(final String requestType, final String trackId, final String sessionId) {
        myInfoUseCase.loadMyInfo(new BaseCallback<MyInfoWrapper>() {
            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                finishWithSuccess();
            }

            @Override
            public void onSuccess(MyInfoWrapper data) {
                Long sessionIdLong = sessionId != null ? Long.valueOf(Long.parseLong(sessionId)) : null;
                // The capability name differs from openAuctionPageIfBidEnabled, so an account can
                // pass one gate and fail the other.
                if (data == null || !MyAccountItemUtil.isLondonManagementButtonsEnabled(featureFlagUseCase2) || !UserCapabilityUtil.hasCapability(data, "FEATURE_BID_AVAILABILITY")) {
                    finishWithSuccess();
                } else {
                    if ("AuctionList".equals(requestType)) {
                        // Passes the cached account value, which loadMyInfo has just loaded, for
                        // the auction list to decide what to show.
                        DeeplinkUtil.openAuctionList(getSelf(), trackId, sessionIdLong, myInfoUseCase.getMyInfo().getValue(), getAppNavigatorProvider());
                    } else if ("WinningAuctionDetail".equals(requestType)) {
                        openWinningAuction(trackId);
                    } else {
                        finishWithSuccess();
                    }
                }
            }
        });
    }

    /**
     * Any parse or navigation exception, a null id included, leads to the home action instead of a
     * crash.
     */
    public final void openAuctionDetailById(String auctionId, String trackId) {
        try {
            Long auctionIdLong = Long.parseLong(auctionId);
            getAppNavigatorProvider().navigateToAuctionDetail(this, trackId, auctionIdLong, Boolean.FALSE);
            finish();
        } catch (Exception ex) {
            finishWithSuccess();
        }
    }

    /**
     * Hands the push extras, as key and value pairs, to the result list with string resource oz as
     * the title.
     */
    public final void openResultList(ArrayList<Pair<String, String>> listOfSearchParams, boolean shouldIncludeAllItems, boolean isEstate) {
        getAppNavigatorProvider().navigateToBCSAForNewShopping(this, listOfSearchParams, getString(R.string.oz), shouldIncludeAllItems, isEstate, null, true, "", null, null);
        finish();
    }

    /**
     * Returns the last pair whose key equals searchMeta ignoring case, decoded by Gson into a
     * SearchMetaObject, or null when there is none. The list must be non-null, and the value must
     * be a JSON object.
     */
    public final SearchMetaObject parseSearchMeta(List<ClientRouteKeyValuePair> clientRouteKeyValuePairs) {
        Gson gson = new Gson();
        SearchMetaObject sm = null;
        for (ClientRouteKeyValuePair clientRouteKeyValuePair : clientRouteKeyValuePairs) {
            if (clientRouteKeyValuePair.getKey().equalsIgnoreCase("searchMeta")) {
                sm = gson.fromJson(clientRouteKeyValuePair.getValue().getAsJsonObject(), SearchMetaObject.class);
            }
        }
        return sm;
    }

    /**
     * A null search meta counts as not an estate search.
     */
    public final boolean isEstateSearch(SearchMetaObject searchMetaObject) {
        return searchMetaObject != null && searchMetaObject.isEstate();
    }

    /**
     * Builds the funnel trigger from action, page, track id and secure-trade id. It is sent with
     * no callback, so no result or failure is handled here.
     */
    public final void sendMyParisFunnelTrigger(MyParisFunnelTriggerFormRequest.MyParisCurrentAction action,
            MyParisFunnelTriggerFormRequest.MyParisCurrentPage page, String trackId, Long secureTradeId) {
        MyParisFunnelTriggerFormRequest request = new MyParisFunnelTriggerFormRequest();
        request.setPage(page);
        request.setAction(action);
        request.setUniqTrackId(trackId);
        request.setSecureTradeId(secureTradeId);
        sendRequest(getModel().createMyParisTraceRequest(request), null);
    }

    /**
     * Reports the upload funnel before the upload screen opens. qrRead chooses the QR_READ action
     * and otherwise PUSH_CLICKED, and the classified id and upload status come from the metadata.
     */
    public final void uploadPhotoMeta(final PhotoUploadMeta photoUploadMeta, boolean qrRead) {
        MobileUploadRequest request = new MobileUploadRequest();
        request.setAction(qrRead ? "QR_READ" : "PUSH_CLICKED");
        request.setClassifiedId(photoUploadMeta.getClassifiedId());
        request.setImageUploadStatus(photoUploadMeta.getImageUploadStatus());
        sendRequest(getModel().deepLinks.sendMobileUploadFunnel(request), new PhotoUploadFunnelRequestCallback(photoUploadMeta));
    }

    /**
     * Request code 5634 with RESULT_OK reruns handleIntentRouting. 1675 opens returnUrl, or
     * featured classifieds when it is empty. 5738 opens publishing on success and the default page
     * otherwise. Everything else, including a cancelled login, ends with RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This is how a login opened by routeFromIntent, startRegisterFunnel or the
        // favorite-preference route leads back into routing the original intent.
        if (requestCode == 5634 && resultCode == RESULT_OK) {
            handleIntentRouting();
        } else if (requestCode == 1675) {
            // A null and an empty returnUrl are treated the same.
            if (returnUrl == null || returnUrl.equalsIgnoreCase("")) {
                startActivity(BrowsingFeaturedClassifiedsActivity.createIntent(this));
            } else {
                getAppNavigatorProvider().navigateToReturnUrl(this, returnUrl, getString(com.jalvera.common.feature.R.string.g3), Utilities.generateUuid(), "");
            }
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == 5738) {
            // The publish screen gets the category id taken from string resource mn and no
            // classified id.
            if (resultCode == RESULT_OK) {
                openPublishClassified(getString(R.string.mn), null);
            } else {
                openDefaultPage();
            }
        } else {
            // A login that returns anything but RESULT_OK also ends here, closing the router
            // without routing.
            setResult(RESULT_OK, new Intent());
            finish();
        }

    }

    /**
     * Opens the upload screen whether the funnel report succeeds or fails, so the report never
     * blocks the user.
     */
    public static final class PhotoUploadFunnelRequestCallback extends com.jalvera.base.BaseCallback<ProUrlForwardingActivity, Boolean> {
        public PhotoUploadMeta photoUploadMeta;

        public PhotoUploadFunnelRequestCallback(PhotoUploadMeta photoUploadMeta) {
            this.photoUploadMeta = photoUploadMeta;
        }

        @Override
        public void onResponse(ProUrlForwardingActivity baseActivity, Request request, Boolean object) {
            baseActivity.openPhotoUpload(photoUploadMeta);
        }

        @Override
        public void onFailed(ProUrlForwardingActivity baseActivity, Request request, Exception exception) {
            baseActivity.openPhotoUpload(photoUploadMeta);
        }
    }

    /**
     * When this router is the task's root, as when it was opened from outside the app, the upload
     * screen is started with its parent stack. Otherwise CLEAR_TOP is set and the router finishes
     * itself.
     */
    public final void openPhotoUpload(PhotoUploadMeta photoUploadMeta) {
        if (isTaskRoot()) {
            startPhotoUploadStack(photoUploadMeta);
        } else {
            Intent photoUploadIntent = PhotoUploadToWebActivity.createIntent(this, photoUploadMeta);
            // CLEAR_TOP reuses an upload screen already in the task and removes the activities
            // above it, instead of stacking a second copy.
            photoUploadIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(photoUploadIntent);
            finish();
        }
    }

    /**
     * Builds a screen-view hit map and adds campaign source, medium and name under cs, cm and cn.
     * Each is added only when that key is absent and the value is not empty. The map is then sent
     * through the tracker by a second builder.
     */
    public final void trackScreenView(String path, String campaignSource, String campaignMedium, String campaignName) {
        Map<String, String> map = new HitBuilders.ScreenViewBuilder()
                .g(path)
                .build();

        // Send campaign info into GA only when there is no campaign info.
        if (!map.containsKey("cs") && !TextUtils.isEmpty(campaignSource))
            map.put("cs", campaignSource);

        if (!map.containsKey("cm") && !TextUtils.isEmpty(campaignMedium))
            map.put("cm", campaignMedium);

        if (!map.containsKey("cn") && !TextUtils.isEmpty(campaignName))
            map.put("cn", campaignName);

        // A fresh builder is used here because the map, extended with the campaign keys, has to go
        // back into a hit before sending.
        getTracker().send(new HitBuilders.ScreenViewBuilder()
                .f(map)
                .build());
    }

    /**
     * The dialog tag must match the openInAppFailed branch of onResult, which handles the user's
     * answer.
     */
    private void showOpenInAppFailedDialog() {
        MessageDialogFragment.showDialogFromResources(this, "openInAppFailed",
                0, com.jalvera.common.feature.R.string.Z2, R.string.wF, R.string.xF, 0, 0);
    }

    /**
     * Returns the first matching pair's value, or null when the route, key or value is missing.
     */
    public JsonElement getRoutingParameterValue(ClientRoute clientRoute, String key) {
        ClientRouteKeyValuePair routingParameter = findRoutingParameter(clientRoute, key);
        return routingParameter != null && routingParameter.getValue() != null ? routingParameter.getValue() : null;
    }

    /**
     * Returns the first pair whose key matches exactly, unlike parseSearchMeta, which keeps the
     * last match and ignores case. Returns null for a null route, an empty parameter list or an
     * empty key.
     */
    public ClientRouteKeyValuePair findRoutingParameter(ClientRoute clientRoute, String key) {
        if (clientRoute != null && !ValidationUtilities.isListEmpty(clientRoute.getRoutingParameters()) && !ValidationUtilities.isEmpty(key)) {
            for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
                if (key.equals(pair.getKey())) {
                    return pair;
                }
            }
        }
        return null;
    }

    /**
     * The common fallback: runs the home action, reports RESULT_OK and closes the router.
     */
    public final void finishWithSuccess() {
        performAction(getModel().classifieds.createHomeAction());
        setResult(RESULT_OK, new Intent());
        finish();
    }

    public final void saveFolder(String folderToken) {
        // String.valueOf turns a null user id into the text null, which is then sent as the owner.
        sendRequest(getModel().myAccount.saveFolder(folderToken, String.valueOf(getModel().getUserId())), new SaveFolderRequestCallback());
    }

    /**
     * Resolves the stored searchUrl again with a plain CheckUrlCallback, so the result is
     * dispatched by routeToScreen instead of through another favorite-search lookup.
     */
    public void retrySearchUrl() {
        sendRequest(getModel().deepLinks.checkUrl(searchUrl), new CheckUrlCallback());
    }
}
