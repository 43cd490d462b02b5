package com.jalvera.ui.classifiedmng;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;

import com.google.common.collect.ImmutableList;
import com.jalvera.R;
import com.jalvera.api.ListEntry;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.jalvera.DopingUtil;
import com.jalvera.arch.util.jalvera.ShareUtil;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.FailBehavior;
import com.jalvera.common.bridge.Platform;
import com.jalvera.common.shorturl.data.remote.request.SharedFromType;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.classifiedmanagement.entity.ClassifiedMngLaunchBundle;
import com.jalvera.model.doping.entity.MyDoping;
import com.jalvera.model.doping.response.CheckDopingSuggestionResponse;
import com.jalvera.model.edr.funnel.base.request.MyClassifiedManagementEdr;
import com.jalvera.model.publishing.entity.BasketItem;
import com.jalvera.model.publishing.entity.ClassifiedStatus;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.request.PromotionWithClassifiedIdRequest;
import com.jalvera.model.publishing.response.WizardObject;
import com.jalvera.model.request.ShareChannelEdrType;
import com.jalvera.model.search.classified.detail.entity.ClassifiedNote;
import com.jalvera.model.search.classified.detail.entity.MyClassified;
import com.jalvera.model.securetrade.response.SecureTradeInstallmentsDetail;
import com.jalvera.ui.accountmng.AccountMngSecureTradeCommissionRateDialogFragment;
import com.jalvera.ui.accountmng.ConfirmationWebViewDialog;
import com.jalvera.ui.classifiedmng.share.ShareClassifiedDialogFragment;
import com.jalvera.ui.classifiedmng.share.ShareDialogType;
import com.jalvera.ui.publishing.BasketModel;
import com.jalvera.ui.publishing.ParisUpdateStockQuantityDialogFragment;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.UpdateStockQuantityDialogFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

// Detail screen for one of the user's own classifieds: options menu, state restore and save,
// icon states, and the share, doping and basket actions.
@AndroidEntryPoint
public class ClassifiedMngMyClassifiedDetailActivity extends Hilt_ClassifiedMngMyClassifiedDetailActivity<ClassifiedMngMyClassifiedDetailActivity> implements View.OnClickListener, ClassifiedMngAddNoteDialogFragment.Listener, AccountMngSecureTradeCommissionRateDialogFragment.Listener, UpdateStockQuantityDialogFragment.Listener, ConfirmationWebViewDialog.Listener, ParisUpdateStockQuantityDialogFragment.Listener {
    public ImageView boostIconPrimary;
    public ImageView boostIconSecondary;
    public ImageView boostIconTertiary;
    public ImageView deleteIcon;
    public ImageView featureIconRight;
    public ImageView featureIconBottom;
    public boolean hasNewNotes;
    public boolean isLoadingFlag;
    public SecureTradeInstallmentsDetail installmentsDetail;
    public CheckDopingSuggestionResponse dopingSuggestion;
    public String classifiedUrl;
    public int clipType;
    public ArrayList hiddenNotifications;
    public ArrayList notificationItems;
    public List notificationList;
    public boolean isRefreshing;
    public String pushType;
    public String classifiedNumber;
    public int pendingPosition;
    public ClassifiedMngLaunchBundle launchBundle;
    public String easyClassifiedTrackerId;
    public boolean fromNotification;
    public ShareClassifiedDialogFragment shareDialog;
    public boolean hasGiftUptoDateDoping;
    public int selectedCount;
    public Button buyButton;
    public View contentView;
    public ClassifiedNote classifiedNote;
    public boolean isNotificationListOnOpenState;
    public View actionsView;
    public MyClassified classified;
    public ImageView arrowIcon;
    public ImageView checkIcon;
    public boolean isEnabledFlag = false;
    public boolean fromMyClassifieds = false;
    public boolean estateProject = false;
    public boolean dopingAutoStart = true;
    public int dopingBuzzer = 0;

    public static final class AvailableDopingsCallback extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, ListEntry<MyDoping>> {
        public AvailableDopingsCallback() {
            // Load errors are omitted from the UI because this list is optional.
            super(FailBehavior.OMIT_ERROR, true);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, ListEntry<MyDoping> response) {
            // A null or empty response is passed on as null rather than as an empty list, so the
            // handler must treat null as "no dopings". Otherwise the entries are copied into a new
            // mutable list.
            List<MyDoping> list = null;
            if (!ValidationUtilities.isEmpty(response)) {
                list = new ArrayList<>();
                list.addAll(response);
            }
            onAvailableDopingsLoaded(activity, list);
        }
    }

    public static final class PostWizardPromotionCallBack extends BaseCallback<ClassifiedMngMyClassifiedDetailActivity, WizardObject> {

        public PostWizardPromotionCallBack() {
            // A failed promotion post shows a retry and also calls the failure hook.
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedDetailActivity activity, Request request, WizardObject response) {
            onWizardPromotionPosted(activity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a5);
        bindViews();
        bindClickListeners();
        // The page view is tracked only on a fresh start, not when the activity is recreated after
        // a configuration change or process death.
        if (savedInstanceState == null) {
            trackEventBasic(GAHelper.Events.CLASSIFIED_MNG_PAGE);
        }
        hiddenNotifications = new ArrayList<>();
        notificationItems = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            classified = extras.getParcelable("EXTRA_MY_CLASSIFIED_ITEM");
            dopingBuzzer = extras.getInt("doping_buzzer", 0);
            isRefreshing = extras.getBoolean("is_publish");
            pushType = extras.getString("push_type", "pushTypeDefault");
            classifiedNumber = extras.getString("root_type", "");
            launchBundle = extras.getParcelable("BUNDLE_LAUNCH_BUNDLE");
            easyClassifiedTrackerId = extras.getString("postClassifiedFunnelTrackId");
            fromMyClassifieds = extras.getBoolean("FROM_MY_CLASSIFIEDS", false);
            estateProject = extras.getBoolean("isEstateProject", false);
        } else {
            launchBundle = null;
        }
        // Saved state is applied after the intent extras, so on recreation the restored values for
        // buzzer, publish flag, push type and root type replace the extras. Because
        // onSaveInstanceState stores defaults for these, a recreated screen starts with no pending
        // launch action.
        if (savedInstanceState != null) {
            isNotificationListOnOpenState = savedInstanceState.getBoolean("isNotificationListOnOpenState");
            hasGiftUptoDateDoping = savedInstanceState.getBoolean("hasGiftUptoDateDoping");
            isEnabledFlag = savedInstanceState.getBoolean("upToDateFreeApplied");
            selectedCount = savedInstanceState.getInt("upToDateRemainingCount");
            hasNewNotes = savedInstanceState.getBoolean("retriveNotificationsRequestSent");
            notificationList = (List) savedInstanceState.getParcelable("notificationList");
            isLoadingFlag = savedInstanceState.getBoolean("notificationDisplayed");
            fromNotification = savedInstanceState.getBoolean("showNotificationClickedFirst");
            installmentsDetail = savedInstanceState.getParcelable("secureTradeInstallmentsDetail");
            classifiedUrl = savedInstanceState.getString("classifiedUrl");
            dopingBuzzer = savedInstanceState.getInt("doping_buzzer", 0);
            isRefreshing = savedInstanceState.getBoolean("is_publish", false);
            pushType = savedInstanceState.getString("push_type", "pushTypeDefault");
            classifiedNumber = savedInstanceState.getString("root_type", "");
        }
        handleLaunchBundle(launchBundle, savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is hidden on the TOGG platform, for estate projects, for a live classified in
        // the latest-version status that carries approval info, and when neither passivate/delete
        // nor update is allowed. Returning false shows no options menu at all.
        if (Platform.TOGG.equals(getAppConfigProvider().getPlatform()) || estateProject || (classified != null && classified.getLive() == 1 && ClassifiedStatus.LATEST_VERSION_IN_USE == classified.getStatus() && classified.getClassifiedApprovalInfo() != null) || (classified != null && !classified.getOperationParameters().getEnablePassivateAndDelete() && !classified.getOperationParameters().getEnableUpdate())) {
            return false;
        }
        getMenuInflater().inflate(R.menu.i, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is a static flag on PublishClassifiedActivity. Destroying this screen resets it for
        // the whole process, including on configuration-change recreation.
        PublishClassifiedActivity.isDopingFlowActive = false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.bb) {
            // Options are added in a fixed order (update price, update description, create clip,
            // edit clip, delete), each only when its operation parameter allows it. If none is
            // allowed, the dialog opens with an empty list.
            ImmutableList.Builder builder = new ImmutableList.Builder();
            if (classified.getOperationParameters().getEnableUpdate()) {
                builder.add(new KeyValuePair("updateClassifiedCost", getString(R.string.y0)));
                builder.add(new KeyValuePair("updateClassifieddescription", getString(R.string.z0)));
            }
            if (classified.getOperationParameters().getEnableClassifiedClipCreation()) {
                builder.add(new KeyValuePair("createClassifiedClip", getString(R.string.i0)));
            }
            if (classified.getOperationParameters().getEnableClassifiedClipEdit()) {
                builder.add(new KeyValuePair("updateClassifiedClip", getString(R.string.x0)));
            }
            if (classified.getOperationParameters().getEnablePassivateAndDelete()) {
                builder.add(new KeyValuePair("deleteClassified", getString(R.string.j0)));
            }
            BaseUiUtilities.showOperationsDialog(this, "myClassifiedOperationsFragment", getString(R.string.w0), builder.build());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Available dopings are reloaded on every resume only in the default launch mode (0) or
        // when there is no launch bundle. Other modes request them through applyLaunchBundle.
        if (launchBundle == null || launchBundle.getLaunchMode() == 0) {
            loadAvailableDopings();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isNotificationListOnOpenState", isNotificationListOnOpenState);
        outState.putBoolean("hasGiftUptoDateDoping", hasGiftUptoDateDoping);
        outState.putBoolean("upToDateFreeApplied", isEnabledFlag);
        outState.putInt("upToDateRemainingCount", selectedCount);
        outState.putBoolean("retriveNotificationsRequestSent", hasNewNotes);
        outState.putParcelable("notificationList", (Parcelable) notificationList);
        outState.putBoolean("notificationDisplayed", isLoadingFlag);
        outState.putBoolean("showNotificationClickedFirst", fromNotification);
        outState.putParcelable("secureTradeInstallmentsDetail", installmentsDetail);
        outState.putString("classifiedUrl", classifiedUrl);
        // The one-shot launch extras are saved as their defaults, so after a restore onCreate
        // reads a buzzer of 0, is_publish false and the default push type, and a queued doping is
        // not added to the basket a second time.
        outState.putInt("doping_buzzer", 0);
        outState.putBoolean("is_doping_detail", false);
        outState.putString("social_media_channel", null);
        outState.putBoolean("is_publish", false);
        outState.putString("push_type", "pushTypeDefault");
    }

    @Override
    public void onStart() {
        super.onStart();
        loadMyClassifiedsSearch();
    }

    @Override
    public void onItemSelected2(String dialogTag, Object selectedItem) {
        if (selectedItem != null) {
            switch (dialogTag) {
                case "myClassifiedDetailNotificationListOperations":
                    if (((KeyValuePair) selectedItem).getKey().equals("goToClassified")) {
                        // The new detail design is used only when its feature flag is on and the
                        // breadcrumbs contain category id seven. Otherwise the detail is loaded
                        // through the classic model request.
                        if (!isClassifiedDetailNewDesignEnabled(getFeatureFlagUseCase()) || !hasCategoryIdSeven(classified.getCategoryBreadcrumbs())) {
                            executeAction(getModel().classifiedModel.getClassifiedDetail(classified.getId(), getString(R.string.z2)));
                            return;
                        } else {
                            getAppNavigatorProvider().openClassifiedDetail(this, classified.getId(), isIndividualUser(), null, null);
                            return;
                        }
                    }
                    // Any key other than "goToClassified" in this dialog is tracked as an update
                    // transaction click.
                    trackTransactionButton("my_account_transaction_button_update_new");
                    return;
                case "myClassifiedOperationsFragment":
                    // The last breadcrumb is the most specific category. This assumes the
                    // breadcrumb list is not empty, because get(size - 1) throws on an empty list.
                    long categoryId = classified.getCategoryBreadcrumbs().get(classified.getCategoryBreadcrumbs().size() - 1).getId();
                    String actionId = ((KeyValuePair) selectedItem).getKey();
                    switch (actionId) {
                        case "addNoteToClassified":
                            if (classifiedNote != null) {
                                sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,MyClassifiedManagementEdr.MyClassifiedManagementAction.EditNote, MyClassifiedManagementEdr.MyClassifiedManagementSection.ClassifiedActions);
                                ClassifiedMngAddNoteDialogFragment.newInstance(classified.getId(), classifiedNote.getNote()).show(getSupportFragmentManager(), "noteFragment");
                            } else {
                                sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,MyClassifiedManagementEdr.MyClassifiedManagementAction.AddNote, MyClassifiedManagementEdr.MyClassifiedManagementSection.ClassifiedActions);
                                ClassifiedMngAddNoteDialogFragment.newInstance(classified.getId(), "").show(getSupportFragmentManager(), "noteFragment");
                            }
                            return;
                        case "deleteNoteOnClassified":
                            sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,MyClassifiedManagementEdr.MyClassifiedManagementAction.DeleteNote, MyClassifiedManagementEdr.MyClassifiedManagementSection.ClassifiedActions);
                            // This assumes a note is present. The delete option is expected only
                            // when classifiedNote is set, and it would throw on null.
                            sendRequest(getModel().noteModel.deleteNote(classified.getId(), classifiedNote.getId()), new MyClassifiedsDeleteNoteCallback());
                            return;
                        case "createClassifiedClip":
                            getAppNavigatorProvider().openCreateClassifiedClip(this, classified.getId(), clipType);
                            return;
                        case "updateClassifiedClip":
                            getAppNavigatorProvider().openUpdateClassifiedClip(this, classified.getId(), clipType);
                            return;
                        case "updateClassifiedCost":
                            if (1 == classified.getLive()) {
                                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.AdManagementStep.name(), PublishAdEdr.PublishingActions.UpdatePriceClicked.name());
                            } else {
                                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.PassiveAdManagementStep.name(), PublishAdEdr.PublishingActions.UpdatePriceClicked.name());
                            }
                            sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,MyClassifiedManagementEdr.MyClassifiedManagementAction.EditClassifiedPrice, MyClassifiedManagementEdr.MyClassifiedManagementSection.ClassifiedActions);
                            loadByClassifiedId();
                            return;
                        case "deleteClassified":
                            // Delete and same-category publish first require a logged-in user.
                            // Without one, the screen finishes with a result.
                            if (!ValidationUtilities.isNotEmpty(getModel().getCurrentUser())) {
                                finishWithResult();
                                return;
                            } else if (1 == classified.getLive()) {
                                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.AdManagementStep.name(), PublishAdEdr.PublishingActions.ClassifiedDeleteClick.name());
                            } else {
                                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.PassiveAdManagementStep.name(), PublishAdEdr.PublishingActions.ClassifiedDeleteClick.name());
                            }
                            sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,MyClassifiedManagementEdr.MyClassifiedManagementAction.DeleteClassified, MyClassifiedManagementEdr.MyClassifiedManagementSection.ClassifiedActions);
                            // Deletion is not sent here. It waits for the "myClassifiedDelete"
                            // confirmation dialog.
                            BaseUiUtilities.showConfirmationDialog(this, "myClassifiedDelete", R.string.I7, R.string.H7, R.string.Ab, R.string.zb);
                            return;
                        case "publishAtSameCategory":
                            if (!ValidationUtilities.isNotEmpty(getModel().getCurrentUser())) {
                                finishWithResult();
                                return;
                            } else {
                                updateClassifiedPrice(Long.valueOf(categoryId), classified.isSecureTrade());
                                return;
                            }
                        case "updateClassifieddescription":
                            sendMyClassifiedEdr(MyClassifiedManagementEdr.MyClassifiedManagementPage.ClassifiedDetail,MyClassifiedManagementEdr.MyClassifiedManagementAction.EditClassifiedExplanation, MyClassifiedManagementEdr.MyClassifiedManagementSection.ClassifiedActions);
                            // Unlike the price case, the classified is loaded before the publish
                            // event is sent. Both branches return after their event.
                            loadByClassifiedId();
                            if (1 == classified.getLive()) {
                                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.AdManagementStep.name(), PublishAdEdr.PublishingActions.UpdateExplanationClicked.name());
                                return;
                            } else {
                                sendPublishAdEdr(PublishAdEdr.EdrType.trace.name(), PublishAdEdr.PublishingPages.PassiveAdManagementStep.name(), PublishAdEdr.PublishingActions.UpdateExplanationClicked.name());
                                return;
                            }
                        default:
                            return;
                    }
                default:
                    return;
            }
        }
    }

    public final void applyIconStates() {
        // The same touch listener is bound to all seven icon views. deleteIcon is not included.
        for (View view : new View[]{featureIconBottom, arrowIcon, boostIconSecondary, boostIconTertiary, checkIcon, boostIconPrimary, featureIconRight}) {bindTouchListener(view);}
    }

    public final void setDopingIcon(long dopingId) {
        int iconRes = DopingUtil.getDopingIcon(dopingId);
        // A 0 from DopingUtil means the doping id has no icon, and the current image is left
        // unchanged.
        if (iconRes != 0) {
            try {
                deleteIcon.setImageDrawable(ContextCompat.getDrawable(this, iconRes));
            } catch (Resources.NotFoundException e) {
                // a missing icon resource leaves the current image in place
            }
        }
    }

    public final void onPendingItemClick(View view) {
        loadNotifications(pendingPosition);
    }

    public void setFunnelTrackId(String trackId) {
        this.easyClassifiedTrackerId = trackId;
    }

    public final void showBulkPromotion(ArrayList availableDopingIds) {
        sendDopingFunnelTrace("AdManagementStep", "UseBulkPromotionView", true, availableDopingIds, classified.getId());
    }

    public final void shareOnFacebook(String url) {
        trackEventBasic(GAHelper.Events.CLASSIFIED_MNG_SHARE_FACEBOOK);
        shareClassifiedEdr(ShareChannelEdrType.Facebook.name());
        // The url is shared to the Facebook package. ShareUtil decides what happens when that app
        // is not installed, and the same applies to the other shareToApp calls.
        ShareUtil.shareToApp(this, "com.facebook.katana", url);
    }

    public final void openRejectDetail(View view) {
        Intent intent = new Intent(this, ClassifiedMngRejectDetailActivity.class);
        intent.putExtra("classifiedId", classified.getId());
        startActivity(intent);
    }

    public final void shareBySms(String url) {
        trackEventBasic(GAHelper.Events.CLASSIFIED_MNG_SHARE_LINK);
        shareClassifiedEdr(ShareChannelEdrType.SMS.name());
        ShareUtil.shareViaSms(this, url, getString(R.string.l0));
    }

    public final void shareByEmail(String url) {
        trackEventBasic(GAHelper.Events.CLASSIFIED_MNG_SHARE_MAIL);
        shareClassifiedEdr(ShareChannelEdrType.Email.name());
        ShareUtil.shareViaEmail(this, null, classified.getTitle(), url);
    }

    public final Unit shareWithShortUrl(ShareDialogType shareDialogType) {
        sendRequest(getModel().classifiedModel.getShortUrl(classifiedUrl, SharedFromType.CLASSIFIED_DETAIL.getTypeString()), new GetShortUrlCallback(shareDialogType));
        // The dialog is dismissed at once. Sharing continues in GetShortUrlCallback with the
        // requested dialog type once the short URL arrives.
        shareDialog.dismiss();
        // Returns null although the return type is Unit, so Kotlin callers receive null instead of
        // the Unit instance.
        return null;
    }

    public final void promoteSuggestion() {
        ArrayList arrayList = new ArrayList();
        // The suggestion id is a long narrowed to int for the funnel trace. Ids above
        // Integer.MAX_VALUE would wrap.
        arrayList.add(Integer.valueOf((int) dopingSuggestion.getId()));
        sendDopingFunnelTrace("AdManagementStep", "PromotionSuggestionClick", false, arrayList, classified.getId());
    }

    public final void shareOnMessenger(String url) {
        trackEventBasic(GAHelper.Events.CLASSIFIED_MNG_SHARE_MESSENGER);
        shareClassifiedEdr(ShareChannelEdrType.Messenger.name());
        ShareUtil.shareToApp(this, "com.facebook.orca", url);
    }

    public final void applyPendingDoping() {
        // A buzzer of 0 means no doping is queued. It is cleared after the basket call, so the
        // pending doping is applied at most once per value.
        if (dopingBuzzer != 0) {
            // Without a current user the screen closes with a result instead of posting a
            // promotion.
            if (!ValidationUtilities.isNotEmpty(getModel().getCurrentUser())) {
                finishWithResult();
                return;
            }
            // This is cleared before the basket request so later code can tell that a doping was
            // already started from the launch extras.
            dopingAutoStart = false;
            addDopingToBasket(dopingBuzzer);
            dopingBuzzer = 0;
        }
    }

    public final void openRejectDetailForResult(View view) {
        Intent intent = new Intent(this, ClassifiedMngRejectDetailActivity.class);
        intent.putExtra("classifiedId", classified.getId());
        // Request code 7003 lets onActivityResult tell that the reject-detail screen returned.
        // openRejectDetail starts the same screen without expecting a result.
        startActivityForResult(intent, 7003);
    }

    public final void shareOnTwitter(String url) {
        trackEventBasic(GAHelper.Events.CLASSIFIED_MNG_SHARE_TWITTER);
        shareClassifiedEdr(ShareChannelEdrType.Twitter.name());
        ShareUtil.shareToApp(this, "com.twitter.android", url);
    }

    public final void addDopingToBasket(int buzzer) {
        BasketModel basketModel = new BasketModel();
        String valueOf = String.valueOf(classified.getId());
        // Unlike the operations menu, the basket item uses the first breadcrumb, which is the root
        // category.
        long id = classified.getCategoryBreadcrumbs().get(0).getId();
        // The quantity is 1 and the buzzer value is the doping product. The zero prices and empty
        // labels only fill the display object; the request sends just the doping product items.
        BasketItem basketItem = new BasketItem("jalvera", valueOf, 0L, id, 1, buzzer, null);
        basketModel.addOrUpdateItem(new BasketModel.BasketDisplayObject(basketItem, "", "", BigDecimal.ZERO, BigDecimal.ZERO, "", null));
        sendRequest(getModel().publishingModel.postWizardPromotion(new PromotionWithClassifiedIdRequest(String.valueOf(classified.getId()), basketModel.getDopingProductItems()), "classified_detail_doping_suggestion"), new PostWizardPromotionCallBack());
    }

    public final void applyLaunchBundle(final Bundle savedInstanceState, ClassifiedMngLaunchBundle launchBundle, MyClassified myClassified) {
        // The classified must be set before setupContent so the content is built from it. The edit
        // click and the doping request that follow both depend on the bound views and the
        // classified.
        this.classified = myClassified;
        setupContent(savedInstanceState);
        if (launchBundle.getPerformEditActionOnLaunch()) {
            // A simulated tap on the buy button runs the same edit path as a user tap.
            buyButton.performClick();
        }
        if (launchBundle.getPerformAvailableDopings()) {
            sendRequest(getModel().dopingModel.getAvailableDopings(this.classified.getId()), new AvailableDopingsCallback());
        }
    }

    public final void shareOnWhatsapp(String url) {
        trackEventBasic(GAHelper.Events.CLASSIFIED_MNG_SHARE_WHATSAPP);
        shareClassifiedEdr(ShareChannelEdrType.Whatsapp.name());
        ShareUtil.shareToApp(this, "com.whatsapp", url);
    }

}
