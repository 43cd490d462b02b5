/*
 * Shows the account menu list and an announcement pager, and turns menu taps and server-sent
 * client routes into navigation or login prompts. onCreate creates the view model and reads a
 * register funnel object from the arguments, onViewCreated builds both adapters and then
 * subscribes to the view model's LiveData through observeViewModel, and every screen update flows
 * through those observers. A tap passes through onActionSelected, which either starts a login for
 * the tapped action's tag and stores the action in the view model, or handles it at once in
 * handleAction. When a started screen returns, onActivityResult either handles its request code
 * directly or passes viewModel.getAction(requestCode) back to handleAction. Some auction items do
 * not navigate directly: they ask the view model to validate the store, and the matching
 * validation observer navigates or shows an error sheet once the answer arrives.
 */
package com.jalvera.arch.ui.account.myaccount;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jalvera.R;
import com.jalvera.api.Utilities;
import com.jalvera.api.entities.core.domain.myinfo.vehiclepackage.VehiclePackage;
import com.jalvera.api.resource.TopicResult;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.ui.account.agreement.CorporateMembershipActivity;
import com.jalvera.arch.ui.account.announcement.AnnouncementsAdapter;
import com.jalvera.arch.ui.account.favorites.register.SuccessRegisterActivity;
import com.jalvera.arch.ui.account.myaccount.misc.MyAccountItemUtil;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItem;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItemClickListener;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItemGroup;
import com.jalvera.arch.ui.account.other.about.AboutActivity;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.priceHistory.PriceHistoryActivity;
import com.jalvera.arch.ui.search.compare.ClassifiedComparisonAlertUtil;
import com.jalvera.arch.ui.services.sendfeedback.SendFeedbackActivity;
import com.jalvera.arch.ui.shopping.fragment.campaign.adapter.entity.Eligibility;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.LocaleUtil;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.arch.util.helper.MyAccountNewTagPreferencesHelper;
import com.jalvera.arch.util.jalvera.UserCapabilityUtil;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.ApiApplication;
import com.jalvera.common.bridge.Platform;
import com.jalvera.core.extensions.CoreExtensionsKt;
import com.jalvera.data.london.repo.socket.BiddingEngineSocketUtil;
import com.jalvera.databinding.FragmentMyAccountBinding;
import com.jalvera.domain.london.model.response.storevalidation.StoreValidateDomainModel;
import com.jalvera.feature.accountinformation.personalinformation.navigation.PersonalInformationArg;
import com.jalvera.feature.london.model.LondonErrorMessageKey;
import com.jalvera.feature.london.ui.seller.detail.edr.SellerDetailEdrHelper;
import com.jalvera.feature.masterpass.masterpass.navigation.MasterpassArg;
import com.jalvera.model.account.base.entity.AccountSummaryData;
import com.jalvera.model.account.base.entity.BasicDialogModel;
import com.jalvera.model.account.base.entity.MyInfoWrapperStatus;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.account.store.entity.StoreRuleConfirmationState;
import com.jalvera.model.base.client.response.LoginRedirectionFlow;
import com.jalvera.model.base.client.response.LoginResult;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.dashboard.response.DashboardResponse;
import com.jalvera.model.deeplink.entity.ClientRouteKeyValuePair;
import com.jalvera.model.deeplink.response.ClientRoute;
import com.jalvera.model.edr.funnel.base.request.LoginFunnelEdr;
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr;
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest;
import com.jalvera.model.edr.funnel.doping.request.DopingFunnelTriggerRequest;
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest;
import com.jalvera.model.edr.funnel.paris.request.ParisPurchaseFunnelEdr;
import com.jalvera.model.message.topic.entity.TopicType;
import com.jalvera.model.message.topic.request.TopicViewType;
import com.jalvera.model.message.topic.response.Topic;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.search.classified.entity.SearchMetaObject;
import com.jalvera.ui.accountmng.myaccount.AccountSettingsActivity;
import com.jalvera.ui.accountmng.myclassifieds.AccountMngMyClassifiedsActivity;
import com.jalvera.ui.accountmng.permissions.list.PermissionListActivity;
import com.jalvera.ui.browsing.BrowsingCategorySelectionActivity;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;
import com.jalvera.ui.browsing.ImageSliderActivity;
import com.jalvera.ui.classifiedmng.messages.ClassifiedMngMessageDetailActivity;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.supplementary.InAppBrowserActivity;
import com.jalvera.ui.supplementary.UrlForwardingActivity;
import com.jalvera.util.ViewBindingExtensionsKt;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * The host is expected to be a MyAccountActivity: updateAnnouncements and onResume cast
 * getActivity() to it without checking.
 */
@AndroidEntryPoint
public class MyAccountFragment extends Hilt_MyAccountFragment implements MyAccountActivityViewContract.View, MyAccountItemClickListener,
        AnnouncementsAdapter.AnnouncementItemClickListener {

    /**
     * Created in onCreate and scoped to this fragment, so it must exist before onViewCreated
     * subscribes to its LiveData and before any tap reaches onActionSelected.
     */
    public MyAccountViewModel viewModel;
    /**
     * Guards handleStoreRuleState so that the corporate membership screen is started at most once
     * for this fragment instance, even if the forcing state is delivered again.
     */
    public boolean corporateMembershipShown = false;
    /**
     * Inflated in onCreateView and read by the observers; scrollToTop checks it for null because
     * it runs after a posted delay.
     */
    public FragmentMyAccountBinding binding;
    /**
     * Created in onViewCreated; onResume calls notifyDataSetChanged on it, which works because the
     * view is created before the fragment resumes.
     */
    public AnnouncementsAdapter announcementsAdapter;

    /**
     * Read from the "key_register_funnel_edr" argument in onCreate; tags 14 and 21 change its
     * action in place, and handleLoginRequiredAction falls back to it when a tag has no page of
     * its own.
     */
    public RegisterFunnelEdr registerFunnelEdr = null;
    /**
     * Starts true so that the first tap on item 48 goes through.
     */
    public boolean loginAllowed = true;
    /**
     * Static, so the flag is shared by every instance in the process: once the GDPR sheet has been
     * shown, a recreated fragment does not show it again.
     */
    public static boolean gdprSheetShown;
    /**
     * Each of these track ids is written when its auction item is tapped and read later when the
     * store validation result arrives, so the click event and the screen opened afterwards carry
     * the same id.
     */
    public String vehiclesInAuctionTrackId;
    public String favoriteAuctionsTrackId;
    public String offeredAuctionsTrackId;
    public String purchaseNowTrackId;
    /**
     * Static for the same reason as gdprSheetShown: the vehicle supply sheet appears at most once
     * per process.
     */
    public static boolean vehicleSheetShown;
    /**
     * Set for tag 49 and passed by openBidFlow to the vehicles-in-tender screen, which is where
     * that flow ends when the request code is not 44.
     */
    public String sessionsTrackId;
    /**
     * Closed in onCreate and again in every onResume, so no bidding socket stays open while this
     * screen is in front.
     */
    @Inject
    public BiddingEngineSocketUtil biddingEngineSocketUtil;
    /**
     * Used only by tag 45 to log that the auto-bid explanation was viewed, with the same id passed
     * to that screen.
     */
    @Inject
    public SellerDetailEdrHelper sellerDetailEdrHelper;

    /**
     * Read for the social sign-in design switch on every login launch and for the bid-history
     * behaviour flag in handleOfferedAuctionValidation.
     */
    @Inject
    public FeatureFlagUseCase featureFlagUseCase;
    /**
     * Used only by logLoginFunnel, which ignores both success and errors.
     */
    @Inject
    public LoginFunnelEdrUseCase loginFunnelEdrUseCase;
    /**
     * Used only by trackPostAdClick to send its funnel event without a callback.
     */
    @Inject
    public ServicesDataSource servicesDataSource;

    /**
     * Builds the GDPR bottom sheet from four string resources. Either button records the sheet as
     * viewed in the view model, and the primary button also opens the related agreement page in
     * the in-app browser. It is reached only through showGdprSheetOnce.
     */
    private void showGdprSheet() {
        GenericBottomSheetFragment bottomSheetFragment = GenericBottomSheetFragment.newInstance(
                getString(R.string.di),
                getString(R.string.ai),
                getString(R.string.bi),
                getString(R.string.ci),
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false);

        // Both handlers call markGdprViewed, so dismissing through either button records the same
        // outcome.
        bottomSheetFragment.setEventHandler(new GenericBottomSheetFragment.EventHandler() {
            @Override
            public void onSecondaryButtonClick(String command) {
                viewModel.markGdprViewed();
            }

            @Override
            public void onPrimaryButtonClick(String command) {
                viewModel.markGdprViewed();
                // The page opens after the view is recorded, so the GDPR state is saved even if
                // the browser screen fails to open.
                startActivity(InAppBrowserActivity.createTitleBackIntent(getContext(),
                        "https://www.marketplace.example/sozlesmeler/kisisel-verilerin-korunmasi-58", getString(
                        R.string.Xp), true));
            }
        });

        // showVehicleSupplySheet uses the same tag for its own sheet.
        bottomSheetFragment.show(getChildFragmentManager(), "GDPR_BOTTOM_SHEET");
    }

    /**
     * Shown by the ClassifiedDetail route when it cannot read a numeric classifiedId.
     */
    private void showErrorToast() {
        Toast.makeText(getContext(), R.string.wF, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the featured-classifieds screen scrolled to the showcase, reports RESULT_OK with an
     * empty intent and closes the host. The "Homepage" route and every unrecognized route type end
     * here.
     */
    private void openHomepage() {
        Intent intent = BrowsingFeaturedClassifiedsActivity.createIntentWithScrollShowcase(getActivity(), true);
        startActivity(intent);
        getActivity().setResult(Activity.RESULT_OK, new Intent());
        getActivity().finish();
    }

    /**
     * relatedId and threadId are read as strings and then parsed, defaulting to 0, while
     * classifiedId is read directly as a long. For example threadId "812" opens that thread and
     * closes the host; a missing or non-numeric threadId gives 0, and the messages are requested
     * through the view model instead, with the answer arriving in handleTopicResult.
     */
    private void openMessageRoute(ClientRoute entity) {
        String relatedIdStr = ConversionUtilities.getStringOrDefault(getRoutingParameterValue(entity, "relatedId"), "");
        String threadIdStr = ConversionUtilities.getStringOrDefault(getRoutingParameterValue(entity, "threadId"), "");
        long classifiedId = ConversionUtilities.getLongOrDefault(getRoutingParameterValue(entity, "classifiedId"), 0);

        long threadId = ConversionUtilities.parseLongOrDefault(threadIdStr, 0);
        long relatedId = ConversionUtilities.parseLongOrDefault(relatedIdStr, 0);

        if (threadId > 0) {
            startActivity(
                    ClassifiedMngMessageDetailActivity.createThreadIntent(getContext(), threadId, relatedId,
                            ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage.MyAccount.ordinal()));
            getActivity().setResult(Activity.RESULT_OK, new Intent());
            getActivity().finish();
        } else {
            // relatedId wins when it is set: relatedId 0 with classifiedId 55 requests the topic
            // for 55, while relatedId 9 with classifiedId 55 requests it for 9.
            viewModel.requestUserMessages(true, null, relatedId != 0 ? relatedId : classifiedId, TopicType.CLASSIFIED,
                    TopicViewType.TOPIC);
        }
    }

    /**
     * categoryId stays null when the route has none, and the publishing screen receives it as is;
     * the host is then finished with RESULT_OK.
     */
    private void openPublishRoute(ClientRoute entity) {
        String categoryId = ConversionUtilities.getStringOrDefault(getRoutingParameterValue(entity, "categoryId"), null);

        startActivity(
                PublishClassifiedActivity.newIntentForEntryPoint(getContext(), "new_classified_new",
                        PublishAdEdr.PublishingPages.RegisterSuccessMail, "", categoryId));
        getActivity().setResult(Activity.RESULT_OK, new Intent());
        getActivity().finish();
    }

    /**
     * Checks every parameter with a case-insensitive key, so if "searchMeta" appears twice the
     * last one wins; returns null when there is none. A matching value that is not a JSON object
     * makes getAsJsonObject throw.
     */
    private SearchMetaObject findSearchMeta(List<ClientRouteKeyValuePair> objects) {
        SearchMetaObject searchMetaObject = null;
        Gson gson = new Gson();
        for (ClientRouteKeyValuePair clientRouteKeyValuePair : objects) {
            if (clientRouteKeyValuePair.getKey().equalsIgnoreCase("searchMeta")) {
                searchMetaObject = gson.fromJson(clientRouteKeyValuePair.getValue().getAsJsonObject(), SearchMetaObject.class);
            }
        }
        return searchMetaObject;
    }

    /**
     * Fire-and-forget: the event is posted with the LOGIN type, and both callback methods are
     * empty, so neither the result nor any error affects the screen.
     */
    private void logLoginFunnel(String uniqTrackId, String page, String action) {
        LoginFunnelEdr loginFunnelEdr = new LoginFunnelEdr(LoginFunnelEdr.LoginType.LOGIN, uniqTrackId, page, action, null, null, null,
                null,
                null);

        LoginFunnelEdrUseCase.UseCaseCallback callback = new LoginFunnelEdrUseCase.UseCaseCallback() {
            @Override
            public void onLoginFunnelPosted(boolean success) {
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                // Not handling error for funnel edr log
            }
        };

        loginFunnelEdrUseCase.postLoginFunnel(loginFunnelEdr, callback);
    }

    /**
     * The caller passes the same uniqTrackId to openSafetyDeposits, so this view event and the
     * deposits screen can be matched.
     */
    private void logSafetyDepositFunnel(String uniqTrackId) {
        DepositFunnelRequest depositFunnelRequest = new DepositFunnelRequest();
        depositFunnelRequest.setPage("MyAccountSafetyDeposit");
        depositFunnelRequest.setAction("SafetyDepositsView");
        depositFunnelRequest.setUniqTrackId(uniqTrackId);

        viewModel.sendDepositFunnel(depositFunnelRequest);
    }

    /**
     * Called at the start of the PostClassified route before any login check, so the click is
     * counted even when the user is then sent to log in. Each call makes a new id and passes no
     * callback.
     */
    private void trackPostAdClick() {
        String uniqTrackId = Utilities.generateUuid();

        DopingFunnelTriggerRequest dopingFunnelTriggerRequest = new DopingFunnelTriggerRequest();
        dopingFunnelTriggerRequest.setUniqTrackId(uniqTrackId);
        dopingFunnelTriggerRequest.setPage("StoreMail");
        dopingFunnelTriggerRequest.setAction("PostAdClick");
        servicesDataSource.triggerDopingFunnel(dopingFunnelTriggerRequest, null);
    }

    /**
     * Observer for the view model's changed flag. The 300 ms delay leaves time for the adapter to
     * apply the new list before scrolling, and scrollToTop checks isAdded again because the
     * fragment may be gone by then.
     */
    public final void scrollListToTopIfRequested(Boolean isChanged) {
        if (!isChanged) {
            return;
        }

        binding.recyclerView.postDelayed(this::scrollToTop, 300);
    }

    /**
     * The message is formatted with the view model's username. Only the positive button has a
     * listener, which leads to onAuthDialogConfirmed; the other button just closes the dialog.
     */
    private void showAuthenticationDialog() {
        AlertUtil.createTwoButtonDialogWithResource(getContext(), R.string.o, getString(R.string.n,
                        viewModel.getUsername()), com.jalvera.common.feature.R.string.b3, com.jalvera.common.feature.R.string.f,
                (dialog, button) -> onAuthDialogConfirmed(dialog, button), null).show();
    }

    /**
     * There are three outcomes: a non-empty list shows the pager, makes the host title opaque,
     * collapses its header and applies the accent colour; an empty list or a missing response or
     * list hides the pager and clears the opaque title. The adapter is set again after new data so
     * the pager rebuilds its pages.
     */
    public final void updateAnnouncements(DashboardResponse dashboardResponse) {
        if (dashboardResponse != null && dashboardResponse.getAnnouncements() != null) {
            announcementsAdapter.setAnnouncements(dashboardResponse.getAnnouncements());
            binding.viewPager.setAdapter(announcementsAdapter);
            if (!dashboardResponse.getAnnouncements().isEmpty()) {
                binding.viewPager.setVisibility(View.VISIBLE);
                ((MyAccountActivity) getActivity()).setTitleOpaque(true);
                ((MyAccountActivity) getActivity()).setHeaderExpanded(false);
                ((MyAccountActivity) getActivity()).applyColors(ContextCompat.getColor(getActivity(), R.color.A));
            } else {
                binding.viewPager.setVisibility(View.GONE);
                ((MyAccountActivity) getActivity()).setTitleOpaque(false);
            }
        } else {
            binding.viewPager.setVisibility(View.GONE);
            ((MyAccountActivity) getActivity()).setTitleOpaque(false);
        }
    }

    /**
     * Only SUCCESS results are routed; loading and error states, and a null resource, are ignored.
     */
    public final void handleRouteResource(Resource<ClientRoute> clientRouteResource) {
        if (clientRouteResource != null && clientRouteResource.getState() == DataState.SUCCESS) {
            handleClientRoute(clientRouteResource.getData());
        }
    }

    /**
     * Nothing happens unless the resource, its data and the entity list are all present. With at
     * least one topic, the first is opened, using the first message's thread id or 0 when it has
     * no messages; an empty list opens the topic screen with no topic. Either way the host is
     * closed.
     */
    public final void handleTopicResult(Resource<TopicResult> resource) {
        if (resource != null && resource.getData() != null && resource.getData().getEntityList() != null) {
            if (resource.getData().getEntityList().size() > 0) {
                Topic topic = resource.getData().getEntityList().get(0);
                startActivity(
                        new Intent(ClassifiedMngMessageDetailActivity.createTopicIntent(getContext(), topic, null, null,
                                topic.getMessages().size() > 0 ? topic.getMessages().get(0).getThreadId() : 0,
                                topic.getRelatedId(), false, null)));
                getActivity().finish();
            } else {
                startActivity(new Intent(ClassifiedMngMessageDetailActivity.createTopicIntent(getContext(), null, null, null, null, null,
                        false, null)));
                getActivity().finish();
            }
        }
    }

    /**
     * Observer for the view model's vehicle package event; unlike tag 33 it passes no track id and
     * sends no commitment event.
     */
    public final void openVehiclePackage(VehiclePackage vehiclePackageEvent) {
        getNavigator().openVehiclePackageDetail(requireContext(), vehiclePackageEvent, null);
    }

    /**
     * Request code 1000 is answered in onActivityResult, which on success registers the push
     * token, refetches feature flags and restarts the account screen.
     */
    public final void onAuthDialogConfirmed(DialogInterface dialog, int which) {
        getNavigator().openAuthentication(this, 1000);
    }

    /**
     * The view model's request code tells the three vehicles-in-tender taps apart: 44 opens the
     * purchase-now list with purchaseNowTrackId, and any other code opens vehicles in tender with
     * sessionsTrackId. The bid capability is true only when the my-info data is loaded and has
     * "FEATURE_BID".
     */
    public final void openBidFlow() {
        Integer requestCode = viewModel.getRequestCode();
        if (requestCode != null && requestCode.equals(44)) {
            getNavigator().openPurchaseNowVehicles(requireContext(), purchaseNowTrackId, viewModel.getHasUserCapability(), null);
        } else {
            MyInfoWrapper value = viewModel.getMyInfoLiveData().getValue();
            Boolean bidFeature = value != null && UserCapabilityUtil.hasCapability(value, "FEATURE_BID");
            getNavigator().openVehiclesInTender(requireContext(), sessionsTrackId, bidFeature);
        }
    }

    /**
     * When the view model holds a dialog model and the fragment is added, every tag except 15
     * shows that dialog instead of navigating, so tag 15 (the authentication prompt) can still be
     * reached. Otherwise the tag picks the destination; tags with no case, such as 21, 36, 41 or
     * 50, do nothing.
     */
    public final void handleAction(MyAccountItem.Action action) {
        BasicDialogModel dialogModel = viewModel.getDialogModel();
        if (dialogModel != null && isAdded() && action.getTag() != 15) {
            AlertUtil.createMessageDialog(
                    getContext(),
                    getString(dialogModel.getTitle()),
                    getString(dialogModel.getContent())).show();
        } else {
            switch (action.getTag()) {
                case 1:
                    // Tags 1 and 2 open the same list screen on different tabs and clear the
                    // screens above it if it is already in the back stack.
                    getNavigator().openMyClassifieds(requireContext(),
                            Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, Utilities.generateUuid(),
                            AccountMngMyClassifiedsActivity.Tabs.LIVE.getValue(),
                            null, null, null, null, null, null);
                    break;
                case 2:
                    getNavigator().openMyClassifieds(requireContext(),
                            Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, Utilities.generateUuid(),
                            AccountMngMyClassifiedsActivity.Tabs.UNLIVE.getValue(), null, null, null, null, null, null);
                    break;
                case 3:
                    getNavigator().openMotorPackage(requireContext());
                    break;
                case 4:
                    getNavigator().openMessages(getContext(), null, false);
                    break;
                case 5:
                    getNavigator().openSecureTrade(requireContext());
                    break;
                case 6:
                    getNavigator().openClassifiedMessages(requireContext());
                    break;
                case 7:
                    getNavigator().openSecureTradeMessages(requireContext());
                    break;
                case 8:
                    // The same notifications item opens the corporate screen for corporate
                    // accounts and the personal screen for everyone else.
                    if (viewModel.isCorporateAccount()) {
                        getNavigator().openCorporateNotifications(requireContext());
                    } else {
                        getNavigator().openNotifications(requireContext());
                    }
                    break;
                case 9:
                    getNavigator().openPushNotificationPreferences(requireContext());
                    break;
                case 10:
                    getNavigator().openFavoriteClassifieds(requireContext());
                    break;
                case 11:
                    getNavigator().openFavoriteSearches(requireContext());
                    break;
                case 12:
                    getNavigator().openFavoriteSellers(requireContext());
                    break;
                case 13:
                    getNavigator().openGetTransactions(requireContext());
                    break;
                case 14:
                    // The shared registerFunnelEdr, if any, is marked as a register click before
                    // login opens with request code 21; a successful registration comes back
                    // through onActivityResult, which restarts the account screen.
                    String socialUniqTrackId = Utilities.generateUuid();
                    if (registerFunnelEdr != null) {
                        registerFunnelEdr.setAction(RegisterFunnelEdr.RegisterAction.UserRegisterClick);
                    }

                    getNavigator().openLogin(this, 21, registerFunnelEdr,
                            MyAccountItemUtil.isSocialSignInNewDesignEnabled(featureFlagUseCase), socialUniqTrackId, "");
                    break;
                case 15:
                    showAuthenticationDialog();
                    break;
                case 16:
                    getNavigator().openAddPhotoWithQr(requireContext());
                    break;
                case 17:
                    getNavigator().openRuleViolation(requireContext());
                    break;
                case 18:
                    // Request code 1 has no case of its own in onActivityResult, so an OK result
                    // there goes on to handleAction(viewModel.getAction(1)).
                    getNavigator().openIdValidation(requireActivity(), 1);
                    break;
                case 19:
                    // Tag 19 always asks for reports with id 0, while tag 20 passes the item's
                    // payload, which must be a Long or the cast throws.
                    getNavigator().openPerformanceReports(requireActivity(), 0L);
                    sendGaAction("Performans Raporlar\u0131 -> Magaza t\u0131kland\u0131");
                    break;
                case 20:
                    getNavigator().openPerformanceReports(requireContext(), (Long) action.getPayload());
                    sendGaAction("Performans Raporlar\u0131 -> Kullan\u0131c\u0131 t\u0131kland\u0131");
                    break;

                case 22:
                    // A null payload opens the comparison list; any payload at all shows the info
                    // dialog instead.
                    if (action.getPayload() == null) {
                        getNavigator().openCompareList(requireContext(), Boolean.FALSE);
                    } else {
                        ClassifiedComparisonAlertUtil.showInfoDialog(requireContext());
                    }
                    break;
                case 23:
                    getNavigator().openRealEstateAssistant(requireContext());
                    trackEvent(GAHelper.Events.CLICK_REAL_ESTATE_ASSISTANT);
                    // The "new" badge is cleared under the tag number as a string, here "23"; tag
                    // 25 below does the same with "25".
                    MyAccountNewTagPreferencesHelper.markNewTagSeen(requireContext(), String.valueOf(23));
                    break;
                case 24:
                    String uniqTrackId = Utilities.generateUuid();
                    // One id links the logged deposit view and the opened deposits screen.
                    logSafetyDepositFunnel(uniqTrackId);
                    getNavigator().openSafetyDeposits(requireContext(), uniqTrackId);
                    break;
                case 25:
                    getNavigator().openMessageFilters(requireContext(), true, null);
                    if (getActivity() != null) {
                        MyAccountNewTagPreferencesHelper.markNewTagSeen(getActivity(), String.valueOf(25));
                    }
                    break;
                case 26:
                    getNavigator().openOthers(requireContext());
                    break;
                case 27:
                    String customerServiceUrl = "https://help.marketplace.example/hc/tr";
                    startActivity(InAppBrowserActivity.createTitleBackIntent(getContext(), customerServiceUrl, getString(
                            R.string.Yp), true));
                    break;
                case 28:
                    startActivity(new Intent(getContext(), SendFeedbackActivity.class));
                    break;
                case 29:
                    startActivity(new Intent(getContext(), AboutActivity.class));
                    break;
                case 30:
                    startActivity(new Intent(getContext(), AccountSettingsActivity.class));
                    break;
                case 31:
                    getNavigator().openAutoOffer(requireContext());
                    break;
                case 32:
                    String uniqId = Utilities.generateUuid();
                    // The same uniqId goes into the funnel trigger and the opened screen so the
                    // two can be matched.
                    viewModel.sendParisFunnelTrigger(uniqId, MyParisFunnelTriggerFormRequest.MyParisCurrentAction.SafeMoneyClicked);
                    getNavigator().openSafeMoney(requireContext(), uniqId);
                    break;
                case 33:
                    // Nothing happens unless the my-info data and its vehicle package are both
                    // loaded; then a commitment event and the detail screen share one new track
                    // id.
                    if (viewModel.getMyInfoLiveData().getValue() != null &&
                            viewModel.getMyInfoLiveData().getValue().getVehiclePackage() != null) {
                        String vehiclePackageTrackId = Utilities.generateUuid();
                        viewModel.sendCommitmentEdr(vehiclePackageTrackId);
                        getNavigator().openVehiclePackageDetail(requireContext(),
                                viewModel.getMyInfoLiveData().getValue().getVehiclePackage(), vehiclePackageTrackId);
                    }
                    break;
                case 34:
                    startActivity(PermissionListActivity.newInstance(requireContext()));
                    break;
                case 35:
                    getNavigator().openFinancialOffers(requireContext());
                    break;
                case 37:
                    // Tags 37, 38, 39, 44 and 49 do not navigate here. Each stores a new track id,
                    // logs the click, and asks the view model to validate the store for a scope,
                    // passing the tag as the second argument; the validation observers registered
                    // in observeViewModel then navigate or show an error.
                    vehiclesInAuctionTrackId = Utilities.generateUuid();
                    trackAuctionEvent("VehiclesInAuctionClicked", vehiclesInAuctionTrackId);
                    viewModel.validateStore("VEHICLES_IN_TENDER", 37);
                    break;
                case 38:
                    favoriteAuctionsTrackId = Utilities.generateUuid();
                    trackAuctionEvent("MyFavouiretedAuctionsClicked", favoriteAuctionsTrackId);
                    viewModel.validateStore("MY_FAVORITE_TENDERS", 38);
                    break;
                case 39:
                    offeredAuctionsTrackId = Utilities.generateUuid();
                    trackAuctionEvent("MyOfferedAuctionsClicked", offeredAuctionsTrackId);
                    viewModel.validateStore("MY_BIDS", 39);
                    break;
                case 40:
                    // Tag 40 needs no store validation: one id is used for both events and for the
                    // opened screen.
                    String uniqTrackId21 = Utilities.generateUuid();
                    trackAuctionEvent("MyPurchasedVehiclesClicked", uniqTrackId21);
                    trackPurchaseEvent("MyPurchasedVehiclesClicked", uniqTrackId21);
                    getNavigator().openPurchasedVehicles(getContext(), uniqTrackId21);
                    break;
                case 42: {
                    String privacyUrl = "https://www.marketplace.example/sozlesmeler/kisisel-verilerin-korunmasi-58";
                    startActivity(InAppBrowserActivity.createTitleBackIntent(getContext(), privacyUrl, getString(
                            R.string.Xp), true));
                    break;
                }
                case 43:
                    String cookieTextUrl = "https://www.marketplace.example/sozlesmeler/cerez-aydinlatma-metni-47";
                    startActivity(
                            InAppBrowserActivity.createTitleBackIntent(getContext(), cookieTextUrl, getString(R.string.Wp), true));
                    break;
                case 44:
                    purchaseNowTrackId = Utilities.generateUuid();
                    trackAuctionEvent("PurchaseNowVehiclesClicked", purchaseNowTrackId);
                    viewModel.validateStore("VEHICLES_IN_TENDER", 44);
                    break;
                case 45:
                    // Uses the core extension's UUID helper rather than Utilities, and the same id
                    // goes to the screen and to the viewed event.
                    String autoBidTrackId = CoreExtensionsKt.generateUuid();
                    getNavigator().openWhatIsAutoBid(requireContext(), autoBidTrackId, null);
                    sellerDetailEdrHelper.logWhatIsAutoBidViewed(autoBidTrackId);
                    break;
                case 46:
                    // Tags 46 and 47 open the same contracts screen with 0 and 1 respectively, and
                    // tags 53 and 54 do the same for loan applications.
                    getNavigator().openContracts(requireContext(), Utilities.generateUuid(), 0);
                    break;
                case 47:
                    getNavigator().openContracts(requireContext(), Utilities.generateUuid(), 1);
                    break;
                case 48:
                    // loginAllowed blocks repeated taps on item 48 while an eligibility check is
                    // in flight. It is set back to true when handleEligibility receives a result,
                    // or when the e-Devlet login is cancelled.
                    if (loginAllowed) {
                        loginAllowed = false;
                        // A logged-in user gets the eligibility request at once; otherwise the
                        // login opens with request code 50, and an OK result makes
                        // onActivityResult call updateLocale(true).
                        if (viewModel.isUserLoggedIn()) {
                            updateLocale(true);
                        } else {
                            getNavigator().openEDevletLogin(requireActivity(), this, 13, 50,
                                    null, null);
                        }
                    }
                    break;
                case 49:
                    sessionsTrackId = Utilities.generateUuid();
                    trackAuctionEvent("SessionsPageClicked", sessionsTrackId);
                    viewModel.validateStore("VEHICLES_IN_TENDER", 49);
                    break;
                case 51:
                    // See showOfferListOrLogin for the split between corporate and other accounts.
                    showOfferListOrLogin();
                    break;
                case 52:
                    // The argument carries a fixed "classified" source, a string resource and a
                    // new id.
                    getNavigator().openMasterpass(requireContext(), new MasterpassArg("classified", getString(R.string.zn),
                            CoreExtensionsKt.generateUuid()));
                    break;
                case 53:
                    getNavigator().openLoanApplications(requireContext(), Utilities.generateUuid(), 0, null);
                    break;
                case 54:
                    getNavigator().openLoanApplications(requireContext(), Utilities.generateUuid(), 1, null);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A non-empty route message is shown as a long toast before the route itself is handled. The
     * route type must not be null, since a switch on a null String throws. Most branches start a
     * screen and then close the host; "Unspecified" does nothing, and any type not listed falls
     * back to openHomepage.
     */
    public final void handleClientRoute(ClientRoute entity) {
        if (entity.getRouteMessage() != null && entity.getRouteMessage().getMessage() != null && !entity.getRouteMessage().getMessage()
                .equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), entity.getRouteMessage().getMessage(), Toast.LENGTH_LONG).show();
        }

        switch (entity.getRouteType()) {
            case "BrandNewCarStockImages":
                // The slider gets the "index" parameter (0 when missing) and every URL from the
                // "images" parameters.
                startActivity(new Intent(ImageSliderActivity.createIntent(getSafeContext(), extractImageIndex(entity), true,
                        extractImageUrls(entity))));
                getActivity().finish();
                break;
            case "SubCategory": {
                // A missing or empty categoryId closes the host without navigating; otherwise the
                // category opens as one with children.
                String categoryId = ConversionUtilities.getStringOrDefault(getRoutingParameterValue(entity, "categoryId"), null);
                String categoryName = ConversionUtilities.getStringOrDefault(getRoutingParameterValue(entity, "categoryName"), "");
                if (TextUtils.isEmpty(categoryId)) {
                    getActivity().finish();
                } else {
                    CategoryObject categoryObject = new CategoryObject(categoryId, categoryName);
                    categoryObject.setHasChildren(true);
                    startActivity(BrowsingCategorySelectionActivity.newIntent(getContext(), categoryObject));
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
                break;
            }
            case "MyAccountMessages":
            case "MyAccountMessageGet":
                // While isLoginRequired is false the message screen opens directly. Otherwise the
                // route must carry an auth code and a user that can be parsed, and the session
                // must be valid; a valid code with an invalid session does nothing, and a missing
                // code opens login with request code 5634.
                if (!isLoginRequired()) {
                    openMessageRoute(entity);
                    break;
                }

                if (hasValidAuthCode(entity)) {
                    if (viewModel.isSessionValid()) {
                        openMessageRoute(entity);
                    }
                } else {
                    String messagesUniqTrackId = Utilities.generateUuid();
                    RegisterFunnelEdr registerFunnelEdr =
                            RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.UserMessage);
                    getNavigator().openLoginWithMessage(requireActivity(), 5634, R.string.fo,
                            registerFunnelEdr, MyAccountItemUtil.isSocialSignInNewDesignEnabled(featureFlagUseCase), messagesUniqTrackId);
                }

                break;
            case "MyAccount":
                startActivity(MyAccountActivity.createIntent(getActivity()));
                getActivity().finish();
                break;
            case "Dopings": {
                long classifiedId = ConversionUtilities.getLongOrDefault(getRoutingParameterValue(entity, "classifiedId"), 0);
                getNavigator().openMyClassifieds(getContext(),
                        Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        Utilities.generateUuid(),
                        AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal(),
                        classifiedId,
                        "push_type_publish_again",
                        null,
                        null,
                        null,
                        null);
                getActivity().finish();
                break;
            }
            case "MyAccountMyInformations": {
                // Only users whose information is loaded go to personal information; others stay
                // on this screen.
                if (viewModel.getHasUserInformation()) {
                    getNavigator().openPersonalInformation(getActivity(), new PersonalInformationArg(getString(R.string.E0)));
                    getActivity().finish();
                }
                break;
            }
            case "Homepage":
                openHomepage();
                break;
            case "ClassifiedPriceHistory": {
                if (isLoginRequired()) {
                    RegisterFunnelEdr registerFunnelEdr =
                            RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.PriceHistory);
                    String registerPriceHistoryUniqTrackId = Utilities.generateUuid();
                    getNavigator().openLoginWithMessage(requireActivity(), 5634, R.string.co,
                            registerFunnelEdr, MyAccountItemUtil.isSocialSignInNewDesignEnabled(featureFlagUseCase), registerPriceHistoryUniqTrackId);
                } else {
                    // classifiedId is read as a string and parsed, so a value that cannot be
                    // parsed becomes 0, while categoryId is read directly as a long.
                    long classifiedIdInt = ConversionUtilities.parseLongOrDefault(ConversionUtilities.getStringOrDefault(getRoutingParameterValue(entity, "classifiedId"), ""), 0);
                    String source = ConversionUtilities.getStringOrDefault(getRoutingParameterValue(entity, "source"), "");
                    long categoryIdLong = ConversionUtilities.getLongOrDefault(getRoutingParameterValue(entity, "categoryId"), 0);
                    String uniqTrackId = Utilities.generateUuid();
                    startActivity(
                            PriceHistoryActivity.newInstance(getContext(), classifiedIdInt, categoryIdLong, uniqTrackId, source,
                                    true));
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
                break;
            }
            case "MyAccountActiveClassifieds": {
                long classifiedId = ConversionUtilities.getLongOrDefault(getRoutingParameterValue(entity, "classifiedId"), 0);
                // The two calls differ only in the push type: isDopingDetail true passes
                // "push_type_publish_again", false passes null.
                boolean isDopingDetail = ConversionUtilities.getBooleanOrDefault(getRoutingParameterValue(entity, "isDopingDetail"), false);
                if (isDopingDetail) {
                    getNavigator().openMyClassifieds(getContext(),
                            Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP,
                            Utilities.generateUuid(),
                            AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal(),
                            classifiedId,
                            "push_type_publish_again",
                            null,
                            null,
                            null,
                            null);
                } else {
                    getNavigator().openMyClassifieds(getContext(),
                            Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, Utilities.generateUuid(),
                            AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal(),
                            classifiedId,
                            null, null, null, null, null);
                }
                getActivity().setResult(Activity.RESULT_OK, new Intent());
                getActivity().finish();
                break;
            }
            case "Showcase":
                startActivity(BrowsingFeaturedClassifiedsActivity.createIntentWithScrollShowcase(getActivity(), true));
                getActivity().finish();
                break;
            case "Unspecified":
                break;
            case "Login": {
                String email = ConversionUtilities.getStringOrDefault(getRoutingParameterValue(entity, "email"), null);
                // email may be null and isNewActivatedUser defaults to false; login opens with
                // request code 1675 and no register funnel object.
                boolean showEmailActivationDialog =
                        ConversionUtilities.getBooleanOrDefault(getRoutingParameterValue(entity, "isNewActivatedUser"),
                                false);
                String loginUniqTrackId = Utilities.generateUuid();
                getNavigator().openLoginWithEmail(requireActivity(), showEmailActivationDialog, email, 1675,
                        R.string.Tn, null, MyAccountItemUtil.isSocialSignInNewDesignEnabled(featureFlagUseCase), loginUniqTrackId);
                break;
            }
            case "Other":
                startActivity(BrowsingFeaturedClassifiedsActivity.createIntentWithDrawer(getActivity(), true));
                getActivity().finish();
                break;
            case "SearchResult": {
                // Without a search meta the route breaks out without closing the host, so the
                // account screen stays visible.
                final SearchMetaObject meta = findSearchMeta(entity.getRoutingParameters());
                if (meta == null) {
                    break;
                }

                getNavigator().openSearchResult(requireContext(), meta);
                getActivity().setResult(Activity.RESULT_OK, new Intent());
                getActivity().finish();
                break;
            }
            case "EmailActivationSuccess": {
                String title = ConversionUtilities.getStringOrDefault(getRoutingParameterValue(entity, "title"), "");
                String description = ConversionUtilities.getStringOrDefault(getRoutingParameterValue(entity, "description"), "");

                startActivity(SuccessRegisterActivity.createIntent(getContext(), title, description));
                getActivity().finish();
                break;
            }
            case "ClassifiedExistingDraft": {
                // Drafts default missing ids to -1 instead of 0, and categoryId is passed as the
                // last argument together with the draft push type.
                long categoryIdInt = ConversionUtilities.getLongOrDefault(getRoutingParameterValue(entity, "categoryId"), -1);
                long classifiedId = ConversionUtilities.getLongOrDefault(getRoutingParameterValue(entity, "classifiedId"), -1);

                getNavigator().openMyClassifieds(getContext(),
                        Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        Utilities.generateUuid(),
                        AccountMngMyClassifiedsActivity.Tabs.UNLIVE.ordinal(),
                        classifiedId,
                        "pushTypeDraftProgression",
                        null,
                        null,
                        null,
                        categoryIdInt);
                getActivity().setResult(Activity.RESULT_OK, new Intent());
                getActivity().finish();
                break;
            }
            case "MyAccountPassiveClassifieds": {
                long classifiedId = ConversionUtilities.getLongOrDefault(getRoutingParameterValue(entity, "classifiedId"), 0);
                boolean isPublish = ConversionUtilities.getBooleanOrDefault(getRoutingParameterValue(entity, "isPublish"), false);

                // For example isPublish true gives "pushTypePublishAgain", and a missing flag
                // gives "pushTypeDefault".
                String pushType = isPublish ? "pushTypePublishAgain"
                        : "pushTypeDefault";
                getNavigator().openMyClassifieds(getContext(),
                        Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, Utilities.generateUuid(),
                        AccountMngMyClassifiedsActivity.Tabs.UNLIVE.ordinal(), classifiedId, pushType, null, null, null, null);
                getActivity().setResult(Activity.RESULT_OK, new Intent());
                getActivity().finish();
                break;
            }
            case "SearchHome":
                startActivity(BrowsingFeaturedClassifiedsActivity.createIntent(getActivity()));
                getActivity().finish();
                break;
            case "PostClassified":
                // The post-ad click is logged before any branch, so it is counted whether or not
                // the user must log in.
                trackPostAdClick();

                if (!isLoginRequired()) {
                    openPublishRoute(entity);
                    break;
                }

                if (hasValidAuthCode(entity)) {
                    if (viewModel.isSessionValid()) {
                        String successMessage = ConversionUtilities.getStringOrDefault(getRoutingParameterValue(entity, "successMessage"), "");
                        // Publishing opens only for a logged-in user whose information is loaded;
                        // otherwise openEDevletLogin is called with the route's successMessage.
                        if (viewModel.getHasUserInformation() && viewModel.isUserLoggedIn()) {
                            openPublishRoute(entity);
                        } else {
                            getNavigator().openEDevletLogin(requireActivity(), null, 4, 5738, "",
                                    successMessage);
                        }
                    }
                } else {
                    String loginUniqTrackId = Utilities.generateUuid();
                    // The login funnel uses the same new id as the login screen, so the automatic
                    // redirect and the later login can be matched.
                    logLoginFunnel(loginUniqTrackId, "PostClassified", "AutoRedirect");
                    RegisterFunnelEdr registerFunnelEdr =
                            RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.PostClassified);
                    getNavigator().openLoginWithMessage(requireActivity(), 5634,
                            R.string.Yn, registerFunnelEdr, MyAccountItemUtil.isSocialSignInNewDesignEnabled(featureFlagUseCase),
                            loginUniqTrackId);
                }
                break;
            case "ClassifiedDetail": {
                Long classifiedId = null;
                // The key must match "classifiedId" exactly, and the last match wins. A value that
                // is not numeric, such as "abc", makes getAsLong throw; the exception is caught
                // and the id stays null, which leads to the error toast.
                for (ClientRouteKeyValuePair keyValuePair : entity.getRoutingParameters()) {
                    if (keyValuePair.getKey().equals("classifiedId")) {
                        try {
                            classifiedId = keyValuePair.getValue().getAsLong();
                        } catch (RuntimeException e) {
                            classifiedId = null;
                        }
                    }
                }

                if (classifiedId == null) {
                    showErrorToast();
                } else {
                    getNavigator().openClassifiedDetail(requireContext(), classifiedId);
                    getActivity().setResult(Activity.RESULT_OK, new Intent());
                    getActivity().finish();
                }

                break;
            }
            default:
                openHomepage();
                break;
        }
    }

    /**
     * Collects the items of every parameter whose key is "images" in any case, in order, as
     * strings; returns an empty list when there is none. A value that is not a JSON array makes
     * getAsJsonArray throw.
     */
    private ArrayList extractImageUrls(ClientRoute entity) {
        ArrayList<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < entity.getRoutingParameters().size(); i++) {
            if ("images".equalsIgnoreCase(entity.getRoutingParameters().get(i).getKey())) {
                for (int j = 0; j < entity.getRoutingParameters().get(i).getValue().getAsJsonArray().size(); j++) {
                    imageUrls.add(entity.getRoutingParameters().get(i).getValue().getAsJsonArray().get(j).getAsString());
                }
            }
        }
        return imageUrls;
    }

    /**
     * Returns the first "index" parameter as an int, compared without case, or 0 when none is
     * present.
     */
    private int extractImageIndex(ClientRoute entity) {
        for (int i = 0; i < entity.getRoutingParameters().size(); i++) {
            if ("index".equalsIgnoreCase(entity.getRoutingParameters().get(i).getKey())) {
                return entity.getRoutingParameters().get(i).getValue().getAsInt();
            }
        }
        return 0;
    }

    /**
     * A missing or unparseable "user" parameter yields null whatever the other fields hold; an
     * empty authCode alone does not. Its only caller uses the result just as a null check.
     */
    private LoginResult buildLoginResult(ClientRoute initialRoute) {
        String authCode = ConversionUtilities.getStringOrDefault(getRoutingParameterValue(initialRoute, "authCode"), "");
        UserInformation userInformation = ConversionUtilities.parseUserInformation(getRoutingParameterValue(initialRoute,
                "user"));
        String twoFactorAuthRequired = ConversionUtilities.getStringOrDefault(getRoutingParameterValue(initialRoute,
                "twoFactorAuthRequired"), "");
        LoginRedirectionFlow redirectionFlow =
                ConversionUtilities.parseRedirectionFlow(getRoutingParameterValue(initialRoute, "redirectionFlow"));
        List<String> flags = (List) ConversionUtilities.parseList(getRoutingParameterValue(initialRoute, "flags"), String.class);

        if (userInformation == null) {
            return null;
        }

        return new LoginResult(authCode, userInformation, twoFactorAuthRequired, redirectionFlow, flags, null);
    }

    /**
     * True only when authCode is non-empty and buildLoginResult finds a user, for example an auth
     * code with no "user" parameter gives false.
     */
    private boolean hasValidAuthCode(ClientRoute entity) {
        String authCode = ConversionUtilities.getStringOrDefault(getRoutingParameterValue(entity, "authCode"), "");
        return !ValidationUtilities.isNullOrEmpty(authCode) &&
                buildLoginResult(entity) != null;
    }

    /**
     * Static so the observer lambda in observeViewModel can hand each list resource straight to
     * the adapter; only the resource's data is used, and its state is ignored.
     */
    public static void updateAdapterList(MyAccountAdapter adapter, Resource<List<MyAccountItemGroup>> listResource) {
        adapter.submitList(listResource.getData());
    }

    /**
     * Built like the GDPR sheet, but with its own strings and the last flag set to true. The
     * secondary button does nothing, and the primary button opens the vehicle supply agreement
     * page. It is reached through showVehicleSheetOnce.
     */
    public final void showVehicleSupplySheet() {
        GenericBottomSheetFragment bottomSheetFragment = GenericBottomSheetFragment.newInstance(
                getString(R.string.w1),
                getString(R.string.v1),
                getString(R.string.t1),
                getString(R.string.u1),
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                true);

        bottomSheetFragment.setEventHandler(new GenericBottomSheetFragment.EventHandler() {
            @Override
            public void onSecondaryButtonClick(String command) {
            }

            @Override
            public void onPrimaryButtonClick(String command) {
                startActivity(InAppBrowserActivity.createTitleBackIntent(getContext(),
                        "https://www.marketplace.example/sozlesmeler/kisisel-verilerin-korunmasi-arac-tedarik-sistemi-126",
                        getString(
                                R.string.Xp), true));
            }
        });

        bottomSheetFragment.show(getChildFragmentManager(), "GDPR_BOTTOM_SHEET");
    }

    /**
     * The title and body come from the validation model. A button label is set only when the
     * model's message key maps to a known error key with that text resource; otherwise the label
     * stays null. The sheet's tag is the error key's name, and every caller has already checked
     * that the key is not null.
     */
    public final void showStoreValidationError(StoreValidateDomainModel model, String vehiclesInAuctionTrackId) {
        String header = model.getHeader();
        String content = model.getContent();
        String primaryButtonItem = null;
        String secondaryButtonItem = null;

        final LondonErrorMessageKey errorMessageKey = LondonErrorMessageKey.Companion.getErrorMessageKey(model.getMessageKey());
        if (errorMessageKey != null) {
            if (errorMessageKey.getPrimaryButtonTextResId() != null) {
                primaryButtonItem = getString(errorMessageKey.getPrimaryButtonTextResId());
            }

            if (errorMessageKey.getSecondaryButtonTextResId() != null) {
                secondaryButtonItem = getString(errorMessageKey.getSecondaryButtonTextResId());
            }
        }
        GenericBottomSheetFragment bottomSheetFragment = GenericBottomSheetFragment.newInstance(
                header,
                content,
                primaryButtonItem,
                secondaryButtonItem,
                null,
                "",
                null,
                null,
                null,
                null,
                false,
                false);

        // Both button handlers are empty, so the sheet only informs and triggers no navigation.
        bottomSheetFragment.setEventHandler(new GenericBottomSheetFragment.EventHandler() {
            @Override
            public void onSecondaryButtonClick(String command) {
            }

            @Override
            public void onPrimaryButtonClick(String command) {
            }
        });

        bottomSheetFragment.show(getChildFragmentManager(), errorMessageKey.name());
    }

    /**
     * The announcement is dismissed in the view model before its URL is opened through the
     * campaign splash screen.
     */
    @Override
    public void onAnnouncementSelected(String url, String announcementId) {
        viewModel.dismissAnnouncement(announcementId);

        startActivity(UrlForwardingActivity.createCampaignSplashIntent(getSafeContext(), url, true));
    }

    /**
     * Thin wrappers that send buyer and search events for the tapped auction items with the
     * caller's id.
     */
    public final void trackPurchaseEvent(String action, String uuid) {
        viewModel.sendLondonBuyerEdrLog(action, uuid);
    }

    public final void trackAuctionEvent(String action, String uuid) {
        viewModel.sendLondonSearchEdrLog(action, uuid);
    }

    /**
     * Starts login for an action that needs it, using the tag as the request code so
     * onActivityResult can handle the action later. Most tags choose their own prompt text and
     * register page and log a LoginClick event with the same id that is passed to login; others
     * keep the default text. Tag 21 changes the shared funnel object instead and logs only for its
     * two header or menu pages.
     */
    public void handleLoginRequiredAction(MyAccountItem.Action action) {
        final String uniqTrackId = Utilities.generateUuid();
        RegisterFunnelEdr currentRegisterFunnelEdr = null;
        int labelResId = R.string.Tn;

        switch (action.getTag()) {
            case 1:
                labelResId = R.string.ko;
                currentRegisterFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.ManageActiveClassifieds);
                logLoginFunnel(uniqTrackId, "ManageActiveClassifieds", "LoginClick");
                break;
            case 2:
                labelResId = R.string.qo;
                currentRegisterFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.ManageInActiveClassifieds);
                logLoginFunnel(uniqTrackId, "ManageInActiveClassifieds", "LoginClick");
                break;
            case 10:
                labelResId = R.string.lo;
                currentRegisterFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.ListFavoriteClassifieds);
                logLoginFunnel(uniqTrackId, "ListFavoriteClassifieds", "LoginClick");
                break;
            case 11:
                labelResId = R.string.mo;
                currentRegisterFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.ListFavoriteSearches);
                logLoginFunnel(uniqTrackId, "ListFavoriteSearches", "LoginClick");
                break;
            case 12:
                labelResId = R.string.no;
                currentRegisterFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.ListFavoriteSellers);
                logLoginFunnel(uniqTrackId, "ListFavoriteSellers", "LoginClick");
                break;
            case 13:
                labelResId = R.string.io;
                currentRegisterFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.GeTTransactions);
                logLoginFunnel(uniqTrackId, "GeTTransactions", "LoginClick");
                break;
            case 6:
                labelResId = R.string.jo;
                currentRegisterFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.ClassifiedMessages);
                logLoginFunnel(uniqTrackId, "ClassifiedMessages", "LoginClick");
                break;
            case 7:
                labelResId = R.string.oo;
                currentRegisterFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.SecureTradeMessages);
                logLoginFunnel(uniqTrackId, "SecureTradeMessages", "LoginClick");
                break;
            case 8:
                labelResId = R.string.ho;
                currentRegisterFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.Notifications);
                logLoginFunnel(uniqTrackId, "Notifications", "LoginClick");
                break;
            case 9:
                labelResId = R.string.po;
                currentRegisterFunnelEdr =
                        RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.MobilePushNotificationPreferences);
                logLoginFunnel(uniqTrackId, "MobilePushNotificationPreferences", "LoginClick");
                break;
            case 24:
                labelResId = R.string.ao;
                currentRegisterFunnelEdr = RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.DepositLandingServices);
                logLoginFunnel(uniqTrackId, "DepositLandingServices", "LoginClick");
                break;
            case 21: {
                if (this.registerFunnelEdr != null) {
                    this.registerFunnelEdr.setAction(RegisterFunnelEdr.RegisterAction.LoginUserRegisterClick);
                    if (RegisterFunnelEdr.RegisterPage.HamburgerMenuMyAccountLogin.equals(this.registerFunnelEdr.getPage())) {
                        logLoginFunnel(uniqTrackId, "HamburgerMenuMyAccountLogin", "LoginClick");
                    } else if (RegisterFunnelEdr.RegisterPage.HeaderIconMyAccountLogin.equals(this.registerFunnelEdr.getPage())) {
                        logLoginFunnel(uniqTrackId, "HeaderIconMyAccountLogin", "LoginClick");
                    }
                }
                break;
            }
            case 16: {
                labelResId = R.string.Wn;
                currentRegisterFunnelEdr =
                        RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.AddPhotoWithQROnWeb);
                logLoginFunnel(uniqTrackId, "AddPhotoWithQROnWeb", "LoginClick");
                break;
            }
            // Tags 35 and 51 only change the prompt text: no funnel is logged, and the shared
            // registerFunnelEdr is used.
            case 35:
                labelResId = R.string.jo;
                break;
            case 51:
                labelResId = R.string.ro;
                break;
            default:
                break;
        }

        // For example tag 10 uses its own new ListFavoriteClassifieds object, while tag 35 falls
        // back to the field, which may be null.
        final RegisterFunnelEdr registerFunnelEdrForLogin = currentRegisterFunnelEdr != null ? currentRegisterFunnelEdr
                : this.registerFunnelEdr;
        getNavigator().openLoginForAction(this, action.getTag(), labelResId, registerFunnelEdrForLogin,
                MyAccountItemUtil.isSocialSignInNewDesignEnabled(featureFlagUseCase), uniqTrackId);
    }

    /**
     * Taps are ignored while the view model is loading. When shouldShowAction is true, login is
     * started and the action is stored so that a later OK result can finish it; otherwise the
     * action is handled at once.
     */
    @Override
    public void onActionSelected(MyAccountItem.Action action) {
        if (viewModel.isLoading()) {
            return;
        }

        if (viewModel.shouldShowAction(action)) {
            handleLoginRequiredAction(action);
            viewModel.storeAction(action);
        } else {
            handleAction(action);
        }
    }

    /**
     * Every observer is tied to the view lifecycle, so they are removed when the view is destroyed
     * and registered again on the next onViewCreated. LiveData delivers its current value when the
     * observer becomes active, so the adapters must already exist when this is called.
     */
    public final void observeViewModel(MyAccountAdapter adapter) {
        // The observed value is cast to StoreRuleConfirmationState before it is handled.
        viewModel.getStoreRuleConfirmationLiveData().observe(getViewLifecycleOwner(), state -> handleStoreRuleState((StoreRuleConfirmationState) state));
        viewModel.getItemsLiveData().observe(getViewLifecycleOwner(), listResource -> updateAdapterList(adapter, listResource));
        viewModel.getMyInfoGroupLiveData().observe(getViewLifecycleOwner(), this::updateAccountSummary);
        viewModel.getMyInfoWrapperStatus2().observe(getViewLifecycleOwner(), this::updateLoadingState);
        viewModel.getChangedLiveData().observe(getViewLifecycleOwner(), this::scrollListToTopIfRequested);
        viewModel.getAnnouncementsLiveData().observe(getViewLifecycleOwner(), this::updateAnnouncements);
        viewModel.getClientRouteData().observe(getViewLifecycleOwner(), this::handleRouteResource);
        viewModel.getUserMessageData().observe(getViewLifecycleOwner(), this::handleTopicResult);
        viewModel.getVehiclePackageEvent().observe(getViewLifecycleOwner(), this::openVehiclePackage);
        viewModel.getVehiclesInTenderData().observe(getViewLifecycleOwner(), this::handleVehiclesInAuctionValidation);
        viewModel.getFavoriteTendersData().observe(getViewLifecycleOwner(), this::handleFavoriteAuctionValidation);
        viewModel.getBidsData().observe(getViewLifecycleOwner(), this::handleOfferedAuctionValidation);
        viewModel.getShowGdprData().observe(getViewLifecycleOwner(), this::showGdprSheetOnce);
        viewModel.getGdprShownData().observe(getViewLifecycleOwner(), this::showVehicleSheetOnce);
        viewModel.getEligibilityLiveData().observe(getViewLifecycleOwner(), this::handleEligibility);
    }

    /**
     * Asks the view model for eligibility with the given flag and the device language code, for
     * example "tr"; the answer arrives in handleEligibility.
     */
    public final void updateLocale(Boolean token) {
        viewModel.requestEligibility(token, LocaleUtil.getLocale(requireContext()).getLanguage());
    }

    /**
     * Handles the screens this fragment started. A result other than OK closes the host for the
     * corporate membership code 1002, re-enables item 48 for code 50, and does nothing else: the
     * stored action is not handled. An OK result is handled below by request code, and any code
     * without a case of its own, or 21 without a registration, has its stored action handled. For
     * example tapping favorites (tag 10) while logged out, then logging in, ends in handleAction
     * with that action and opens favorites.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            if (1002 == requestCode) {
                requireActivity().finish();
            }
            if (50 == requestCode) {
                loginAllowed = true;
            }
            return;
        }

        switch (requestCode) {
            case 21: {
                if (data != null && data.getExtras() != null &&
                        data.getExtras().getBoolean("EXTRA_REGISTER_SUCCESS", false)) {

                    // The platform constant decides whether the restart also clears the task; on
                    // the matching platform no flags are passed.
                    if (!Platform.TOGG.equals(viewModel.getAppConfig().getPlatform())) {
                        getNavigator().restartMyAccount(requireActivity(), data.getExtras(),
                                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    } else {
                        getNavigator().restartMyAccount(requireActivity(), data.getExtras(), null);
                    }
                    // After a restart the current host is closed and no stored action is handled,
                    // since the new account screen takes over.
                    requireActivity().finish();
                    return;
                }
                break;
            }
            case 50: {
                updateLocale(true);
                return;
            }
            case 1000: {
                MyAccountActivity activity =
                        FragmentUtilities.findHost(MyAccountFragment.this, MyAccountActivity.class);
                if (activity != null) {
                    activity.registerPushToken();
                }

                // Feature flags are fetched again after authentication, then the account screen
                // restarts in the same way as after registration.
                viewModel.fetchFeatureFlags();

                if (!Platform.TOGG.equals(viewModel.getAppConfig().getPlatform())) {
                    getNavigator().restartMyAccount(requireContext(), null,
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                } else {
                    getNavigator().restartMyAccount(requireContext(), null, null);
                }

                requireActivity().finish();
                return;
            }
            case 1002: {
                // Resetting to NONE means handleStoreRuleState will not react to the forcing state
                // again after the membership screen returned OK.
                viewModel.getStoreRuleConfirmationLiveData().postValue(StoreRuleConfirmationState.NONE);
                return;
            }
            default:
                break;
        }

        // The options menu is rebuilt so it reflects the new login state before the stored action
        // runs.
        if (isAdded()) {
            getActivity().invalidateOptionsMenu();
        }
        handleAction(viewModel.getAction(requestCode));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created before anything else here so that later lifecycle steps can
        // use it.
        viewModel = new ViewModelProvider(this).get(MyAccountViewModel.class);
        // Closes the bidding socket as soon as the fragment is created; onResume repeats this on
        // every return to the screen.
        biddingEngineSocketUtil.close();
        if (getArguments() != null && getArguments().containsKey("key_register_funnel_edr")) {
            registerFunnelEdr = getArguments().getParcelable("key_register_funnel_edr");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyAccountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Each resume refreshes the app session and the view model data, and hides the pager until
     * announcements arrive again. It also clears any store validation state, as each validation
     * handler does after using a result.
     */
    @Override
    public void onResume() {
        super.onResume();
        initAppSession();
        if (biddingEngineSocketUtil != null) {
            biddingEngineSocketUtil.close();
        }
        binding.viewPager.setVisibility(View.GONE);
        viewModel.refreshData();
        viewModel.clearStoreValidation();
        announcementsAdapter.notifyDataSetChanged();
        MyAccountActivity activity = (MyAccountActivity) getActivity();
        activity.trackEvent(GAHelper.Events.MY_PAGE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment adds options-menu items, which onActivityResult rebuilds after a successful
        // result.
        setHasOptionsMenu(true);
        MyAccountAdapter adapter = new MyAccountAdapter(this);
        announcementsAdapter = new AnnouncementsAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Auto-measure lets the list measure its full height, and with nested scrolling turned off
        // the list scrolls with its parent.
        layoutManager.setAutoMeasureEnabled(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutFrozen(false);

        binding.viewPager.setAdapter(announcementsAdapter);
        binding.viewPager.setClipToPadding(false);
        // The 300 px right padding together with clipToPadding false leaves part of the next
        // announcement visible beside the current one.
        binding.viewPager.setPadding(0, 0, 300, 0);
        // The pager does not save or restore its state together with its parent's view state.
        binding.viewPager.setSaveFromParentEnabled(false);
        int announcementPageMargin = getResources().getDimensionPixelSize(R.dimen.u);
        binding.viewPager.setPageMargin(announcementPageMargin);
        // Subscribed last, because the first LiveData values may be delivered at once and use both
        // adapters.
        observeViewModel(adapter);
    }

    /**
     * Only FORCE_MALTA triggers the corporate membership screen, once per fragment instance; its
     * result comes back under request code 1002.
     */
    public final void handleStoreRuleState(StoreRuleConfirmationState storeRuleConfirmationState) {
        if (storeRuleConfirmationState == StoreRuleConfirmationState.FORCE_MALTA && !corporateMembershipShown) {
            startActivityForResult(CorporateMembershipActivity.newInent(requireContext()), 1002);
            corporateMembershipShown = true;
        }
    }

    /**
     * A null value is ignored. Otherwise the validation is cleared first, and the bid flow opens
     * when the store is valid or when the message key is unknown or NOT_VERIFIED_GSM_CO; any other
     * known key shows the error sheet. For example an unrecognized key yields a null error key and
     * still opens the bid flow.
     */
    public final void handleVehiclesInAuctionValidation(StoreValidateDomainModel value) {
        if (value != null) {
            viewModel.clearStoreValidation();
            if (Boolean.TRUE.equals(value.getValid())) {
                openBidFlow();
            } else {
                final LondonErrorMessageKey errorMessageKey = LondonErrorMessageKey.Companion.getErrorMessageKey(value.getMessageKey());
                if (errorMessageKey != null && errorMessageKey != LondonErrorMessageKey.NOT_VERIFIED_GSM_CO) {
                    showStoreValidationError(value, vehiclesInAuctionTrackId);
                } else {
                    openBidFlow();
                }
            }
        }
    }

    /**
     * Same rules as handleVehiclesInAuctionValidation, but both passing paths open favorite
     * tenders with favoriteAuctionsTrackId.
     */
    public final void handleFavoriteAuctionValidation(StoreValidateDomainModel value) {
        if (value != null) {
            viewModel.clearStoreValidation();
            if (Boolean.TRUE.equals(value.getValid())) {
                getNavigator().openFavoriteTenders(getContext(), favoriteAuctionsTrackId);
            } else {
                final LondonErrorMessageKey errorMessageKey = LondonErrorMessageKey.Companion.getErrorMessageKey(value.getMessageKey());
                if (errorMessageKey != null && errorMessageKey != LondonErrorMessageKey.NOT_VERIFIED_GSM_CO) {
                    showStoreValidationError(value, favoriteAuctionsTrackId);
                } else {
                    getNavigator().openFavoriteTenders(getContext(), favoriteAuctionsTrackId);
                }
            }
        }
    }

    /**
     * Same rules again, but the passing paths choose between bid history and my bids using the
     * bid-history behaviour flag. That flag is read from the feature-flag LiveData's current data,
     * which must be loaded by then.
     */
    public final void handleOfferedAuctionValidation(StoreValidateDomainModel value) {
        if (value != null) {
            viewModel.clearStoreValidation();
            if (Boolean.TRUE.equals(value.getValid())) {
                if (featureFlagUseCase.observeFeatureFlag().getValue().getData().isLondonUserBidHistoryBehaviorFeature()) {
                    getNavigator().openBidHistory(getContext(), offeredAuctionsTrackId, viewModel.getHasUserCapability(),
                            viewModel.canUseFeature());
                } else {
                    getNavigator().openMyBids(getContext(), offeredAuctionsTrackId);
                }
            } else {
                final LondonErrorMessageKey errorMessageKey = LondonErrorMessageKey.Companion.getErrorMessageKey(value.getMessageKey());
                if (errorMessageKey != null && errorMessageKey != LondonErrorMessageKey.NOT_VERIFIED_GSM_CO) {
                    showStoreValidationError(value, offeredAuctionsTrackId);
                } else {
                    if (featureFlagUseCase.observeFeatureFlag().getValue().getData().isLondonUserBidHistoryBehaviorFeature()) {
                        getNavigator().openBidHistory(getContext(), offeredAuctionsTrackId, viewModel.getHasUserCapability(),
                                viewModel.canUseFeature());
                    } else {
                        getNavigator().openMyBids(getContext(), offeredAuctionsTrackId);
                    }
                }
            }
        }
    }

    /**
     * Only a true event shows the sheet, and only while the static flag is unset; the flag is set
     * right after, so later true events are ignored for the rest of the process.
     */
    public final void showGdprSheetOnce(Boolean event) {
        if (event != null && event && !gdprSheetShown) {
            showGdprSheet();
            gdprSheetShown = true;
        }
    }

    @Override
    public String getTitle() {
        // The title comes from a string resource through requireContext, so it may be read only
        // while the fragment is attached.
        return requireContext().getString(R.string.y);
    }

    /**
     * Driven by the view model's GDPR-shown data, so the vehicle supply sheet can follow the GDPR
     * sheet, and it is likewise limited to once per process.
     */
    public final void showVehicleSheetOnce(Boolean event) {
        if (event != null && event && !vehicleSheetShown) {
            showVehicleSupplySheet();
            vehicleSheetShown = true;
        }
    }

    public final void handleEligibility(Resource<Eligibility> resource) {
        // Redirection happens only when the response says eligible and gives a URL. Any result
        // lets item 48 be tapped again.
        if (resource != null) {
            loginAllowed = true;
        }
        // Objects.equals with true treats a null eligibility flag as not eligible.
        if (resource != null && resource.getData() != null && resource.getData().isEligible() != null && Objects.equals(resource.getData().isEligible(), true)){
            String nextUrl = resource.getData().getVodafoneUrl();

            if(nextUrl != null) {
                getNavigator().openEligibilityUrl(requireContext(),
                        nextUrl, null);
                loginAllowed = true;
            }
        }
    }

    /**
     * Does nothing when the fragment is not added. A null summary resets the host toolbar and a
     * non-null one is bound to it; both steps are skipped when no MyAccountActivity host is found.
     */
    public final void updateAccountSummary(AccountSummaryData summary) {
        if (isAdded()) {
            MyAccountActivity activity = FragmentUtilities.findHost(this, MyAccountActivity.class);
            if (summary == null) {
                if (activity != null) {
                    activity.resetToolbar();
                }
                return;
            }

            if (activity != null) {
                activity.bindSummary(summary);
            }
        }
    }

    /**
     * The progress bar is visible only while the my-info status is FETCHING, and hidden for every
     * other status.
     */
    public final void updateLoadingState(MyInfoWrapperStatus status) {
        ViewBindingExtensionsKt.setVisible(binding.progressBar, status == MyInfoWrapperStatus.FETCHING);
    }

    /**
     * Runs after the delay posted by scrollListToTopIfRequested, so it checks again that the
     * fragment and its binding still exist.
     */
    public final void scrollToTop() {
        if (isAdded() && binding != null && binding.recyclerView != null) {
            binding.recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Returns null for a null route, an empty parameter list or an empty key. Unlike
     * findSearchMeta and the image helpers, the key must match exactly and the first match wins.
     */
    public ClientRouteKeyValuePair findRoutingParameter(ClientRoute clientRoute, String key) {
        if (clientRoute == null || ValidationUtilities.isNullOrEmptyList(clientRoute.getRoutingParameters())
                || ValidationUtilities.isNullOrEmpty(key)) {
            return null;
        }

        for (ClientRouteKeyValuePair pair : clientRoute.getRoutingParameters()) {
            if (key.equals(pair.getKey())) {
                return pair;
            }
        }

        return null;
    }

    /**
     * Returns null both when the key is absent and when its value is null, so callers in this
     * class pass it to ConversionUtilities with a default.
     */
    public JsonElement getRoutingParameterValue(ClientRoute clientRoute, String key) {
        ClientRouteKeyValuePair pair = findRoutingParameter(clientRoute, key);
        if (pair != null && pair.getValue() != null) {
            return pair.getValue();
        }

        return null;
    }

    /**
     * Casts the application to ApiApplication and asks its model to refresh the session; onResume
     * calls this on every return.
     */
    public final void initAppSession() {
        ((ApiApplication) getApplication()).getModel().refreshSession();
    }

    /** Sends a tap on a menu item as an analytics event of the my-account category. */
    private void sendGaAction(String action) {
        trackEvent(com.jalvera.arch.util.analytics.GAEventHelper.MY_ACCOUNT.getValue(), action, null);
    }

    /**
     * Returns false in this class, so the message and publishing routes take their direct branches
     * and the price-history route skips the login prompt unless a subclass overrides this.
     */
    public boolean isLoginRequired() {
        return false;
    }

    @Override
    public int getLayoutId() {
        // onCreateView inflates the view binding itself rather than inflating by this layout id.
        return R.layout.i9;
    }

    /**
     * Non-corporate accounts open the offer list with this fragment's name as the source.
     * Corporate accounts get an informational sheet with the "offerListScreen" command and no
     * event handler.
     */
    public final void showOfferListOrLogin() {
        if (!viewModel.isCorporateAccount()) {
            getNavigator().openOfferList(getContext(), "MyAccountFragment");
        } else {
            GenericBottomSheetFragment sheetFragment = GenericBottomSheetFragment.newInstance(
                    getString(R.string.xq),
                    getString(R.string.wq),
                    getString(R.string.D),
                    null,
                    null,
                    "offerListScreen",
                    null,
                    null,
                    null,
                    null,
                    false,
                    false);
            sheetFragment.show(getChildFragmentManager(), "GenericBottomSheetFragment");
        }
    }
}
