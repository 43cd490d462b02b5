/*
 * Wraps one activity in a weak reference and turns each navigation request into an explicit
 * intent, started from that activity, started for a result from it or from a given fragment, or
 * set as the activity's result before it finishes. Most intents are built by the target screen's
 * own factory method, and most methods build and fire in one synchronous call. The login family
 * first resolves a login design through a static A/B cache, and the mobile approval flow first
 * loads A/B info from the application repository, so those intents start later, from a callback.
 * Each method that touches the activity reads it from the reference at the moment it acts.
 */
package com.jalvera.arch.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import com.google.zxing.integration.android.IntentIntegrator;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.api.entities.browsing.SearchMetaObject;
import com.jalvera.model.base.client.entity.ClientDirective;
import com.jalvera.api.entities.core.domain.user.UserRegisterRouteType;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.location.town.Town;
import com.jalvera.model.publishing.response.MilanoResult;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.harmony.LogoutActivity;
import com.jalvera.model.publishing.entity.ApartmentComplex;
import com.jalvera.arch.model.BasicValuationVehicle;
import com.jalvera.model.realestateoffice.entity.CategoriesItem;
import com.jalvera.model.realestateindex.entity.ChangeItem;
import com.jalvera.model.realestateoffice.response.ClientsItem;
import com.jalvera.model.base.entity.LocationItemModel;
import com.jalvera.model.report.store.classified.entity.ReportInterval;
import com.jalvera.model.report.store.classified.entity.ReportViewType;
import com.jalvera.model.realestateoffice.entity.RequestsItem;
import com.jalvera.model.realestateoffice.entity.SaveCustomerRequestModel;
import com.jalvera.model.realestateoffice.response.ShowingItem;
import com.jalvera.arch.model.browsing.POISummary;
import com.jalvera.arch.model.request.RegisterFunnelEdr;
import com.jalvera.model.account.users.response.GSMAuthABInfoResponse;
import com.jalvera.arch.ui.account.forgetpassword.MyAccountForgetPasswordNewActivity;
import com.jalvera.arch.ui.account.login.MyAccountLoginNewActivity;
import com.jalvera.arch.ui.account.membership.MembershipActivity;
import com.jalvera.arch.ui.account.myaccount.MyAccountActivity;
import com.jalvera.arch.ui.account.performancereports.preview.PerformanceReportsPreviewActivity;
import com.jalvera.arch.ui.account.register.MyAccountRegisterActivity;
import com.jalvera.arch.ui.account.registerlaststep.MyAccountRegisterLastStepActivity;
import com.jalvera.arch.ui.campaignsplash.CampaignSplashActivity;
import com.jalvera.arch.ui.corporate.classifiedreports.ClassifiedReportsActivity;
import com.jalvera.arch.ui.corporate.multipledoping.agreement.DopingAgreementActivity;
import com.jalvera.arch.ui.corporate.packagereport.PackageReportActivity;
import com.jalvera.arch.ui.corporate.realestateassistant.RealEstateAssistantActivity;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.CustomerDetailActivity;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform.CustomerFormActivity;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestFormActivity;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess.CustomerRequestSuccessActivity;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform.CustomerShowingFormActivity;
import com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail.CustomerGroupDetailActivity;
import com.jalvera.arch.ui.corporate.usagereport.UsageReportsActivity;
import com.jalvera.arch.ui.publish.address.ApartmentComplexSelectionActivity;
import com.jalvera.arch.ui.search.compare.ClassifiedComparisonActivity;
import com.jalvera.arch.ui.search.filter.townselection.MultipleTownSelectionActivity;
import com.jalvera.arch.ui.services.deposit.lastvisit.DepositLastVisitActivity;
import com.jalvera.arch.ui.services.deposit.mydeposit.MyDepositTransactionActivity;
import com.jalvera.arch.ui.services.photoupload.PhotoUploadNavigateActivity;
import com.jalvera.arch.ui.services.realestateindex.RealEstateIndexActivity;
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateActivity;
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.demographic.DemographicInfoActivity;
import com.jalvera.arch.ui.services.realestateindex.detail.demographic.locationpopulationlist.LocationPopulationActivity;
import com.jalvera.arch.ui.services.realestateindex.detail.importantplaces.ImportantPlaceCategory;
import com.jalvera.arch.ui.services.realestateindex.detail.lastindexes.LastIndexesListActivity;
import com.jalvera.arch.ui.services.realestateindex.detail.locationlist.LocationListActivity;
import com.jalvera.arch.ui.services.realestateindex.faq.FaqActivity;
import com.jalvera.arch.ui.services.realestateindex.summary.citybasedinfo.LocationValueChangeListActivity;
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryActivity;
import com.jalvera.arch.ui.services.vehicledamageinquiry.display.VehicleInquiryResultDisplayActivity;
import com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries.MyPastQueriesActivity;
import com.jalvera.arch.ui.services.vehiclevaluation.ValuationResultActivity;
import com.jalvera.arch.ui.services.vehiclevaluation.VehicleValuationActivity;
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementActivity;
import com.jalvera.base.ApiApplication;
import com.jalvera.base.BaseActivity;
import com.jalvera.base.FragmentContainerActivity;
import com.jalvera.base.ShowActivityAction;
import com.jalvera.ui.accountmng.corporate.RecurringInvoicesActivity;
import com.jalvera.ui.accountmng.dopingreports.DopingReportsActivity;
import com.jalvera.ui.accountmng.favorites.AccountMngFavoritesActivity;
import com.jalvera.ui.accountmng.get.AccountMngSecureTradeClassifiedsActivity;
import com.jalvera.ui.accountmng.messages.AccountMngMessagesActivity;
import com.jalvera.ui.accountmng.myclassifieds.AccountMngMyClassifiedsActivity;
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt;
import com.jalvera.ui.browsing.BrowsingCategorySelectionActivity;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;
import com.jalvera.ui.browsing.BrowsingQrSearchActivity;
import com.jalvera.ui.browsing.detail.ClassifiedDetailFragment;
import com.jalvera.ui.myaccount.MyAccountForgetPasswordLegacyActivity;
import com.jalvera.ui.myaccount.MyAccountLoginLegacyActivity;
import com.jalvera.ui.myaccount.MyAccountRegisterLastStepLegacyActivity;
import com.jalvera.ui.myaccount.MyAccountRegisterLegacyActivity;
import com.jalvera.ui.payment.PaymentActivity;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * Beyond the activity reference, the only state is the static login design cache near the end.
 * Every screen-opening method is a thin builder around one intent.
 */
public class NavigationController {

    /**
     * Weak so that keeping a controller around does not keep a finished activity in memory. get()
     * is called afresh at every use instead of being stored, which matters for the asynchronous
     * callbacks below that run after a network answer.
     */
    @NonNull
    private final WeakReference<Activity> activityRef;

    /**
     * The given activity is the context for every intent built here, the one that starts them, and
     * the one whose result and finish calls these methods make.
     */
    public NavigationController(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void finishActivity() {
        activityRef.get().finish();
    }

    /**
     * Finishes this activity and the activities below it in the current task that share its
     * affinity, whereas finishActivity closes only this one.
     */
    public void finishActivityAffinity() {
        activityRef.get().finishAffinity();
    }

    /**
     * The result is set before finish because it is sent back when the activity finishes. A null
     * data still reports RESULT_OK to the caller's onActivityResult, just without extras.
     */
    public void finishWithResult(@Nullable Intent data) {
        activityRef.get().setResult(Activity.RESULT_OK, data);
        activityRef.get().finish();
    }

    /**
     * All five values pass unchanged, in the same order, to the reports screen's factory; nothing
     * is checked here.
     */
    public void openClassifiedReports(@NonNull String title,
                                      long classifiedId,
                                      @NonNull String subject,
                                      @NonNull ReportViewType viewType,
                                      @NonNull ReportInterval interval) {
        Intent intent = ClassifiedReportsActivity.createIntent(activityRef.get(), title, classifiedId, subject, viewType,
                interval);
        activityRef.get().startActivity(intent);
    }

    public void openUsageReports(int source,
                                 @NonNull String subject,
                                 @NonNull String logDate) {
        Intent intent = UsageReportsActivity.newIntent(activityRef.get(), source, subject, logDate);
        activityRef.get().startActivity(intent);
    }

    /**
     * A null id is passed through unchanged to the preview's factory.
     */
    public void openPerformanceReportsPreview(@Nullable Long classifiedId) {
        Intent intent = PerformanceReportsPreviewActivity.createIntent(activityRef.get(), classifiedId);
        activityRef.get().startActivity(intent);
    }

    /**
     * mediateCopy and the two extras travel inside the intent that PublishClassifiedActivity
     * builds. openPublishClassifiedWithFlag is the same call with one more boolean.
     */
    public void openPublishClassified(@NonNull Long classifiedId,
                                      boolean mediateCopy,
                                      @NonNull String extraKey,
                                      @NonNull String extraTitle) {
        activityRef.get().startActivity(PublishClassifiedActivity.newIntentForClassified(activityRef.get(), classifiedId, mediateCopy,
                extraKey, extraTitle));
    }

    /**
     * Started for a result, so the selection returns to the activity's onActivityResult under
     * requestCode. Null cities or locations are forwarded to the factory as they are.
     */
    public void openMultipleTownSelection(int requestCode,
                                          @Nullable List<Location> cities,
                                          @Nullable Map<String, List<Town>> desiredLocations) {
        activityRef.get().startActivityForResult(
                MultipleTownSelectionActivity.newIntent(activityRef.get(), cities, desiredLocations), requestCode);
    }

    public void openPayment(String applicationType, String categoryId) {
        Intent intent = PaymentActivity.newIntent(activityRef.get(), applicationType, categoryId);
        activityRef.get().startActivity(intent);
    }

    public void openPhotoUpload() {
        Intent intent = PhotoUploadNavigateActivity.createIntent(activityRef.get());
        activityRef.get().startActivity(intent);
    }

    /**
     * finish runs only after startActivity, so the inquiry screen is already on its way to the
     * front when this one closes. Passing false keeps the current screen on the back stack.
     */
    public void openVehicleDamageInquiry(boolean shouldCloseActivity, String authorizationToken) {

        Intent intent = VehicleDamageInquiryActivity.Companion.newIntent(activityRef.get(),
                authorizationToken);
        activityRef.get().startActivity(intent);

        if (shouldCloseActivity) {
            activityRef.get().finish();
        }
    }

    /**
     * Same as openVehicleDamageInquiry, but adds one string extra under a caller-chosen key.
     * putExtra returns the same intent, so the chain still yields the intent the factory built.
     */
    public void openVehicleDamageInquiryWithParams(boolean shouldCloseActivity, String authorizationToken, String paramKey, String paramValue) {
        Intent intent = VehicleDamageInquiryActivity.Companion.newIntent(activityRef.get(),
                authorizationToken).putExtra(paramKey, paramValue);
        activityRef.get().startActivity(intent);

        if (shouldCloseActivity) {
            activityRef.get().finish();
        }
    }

    /**
     * Only the token is supplied; the seven factory arguments after it are all null.
     */
    public void openMyPastQueries(String authorizationToken) {
        Intent intent = MyPastQueriesActivity.Companion.newIntent(activityRef.get(), authorizationToken, null, null, null, null, null, null, null);
        activityRef.get().startActivity(intent);
    }

    public void openDepositLastVisit() {
        Intent intent = DepositLastVisitActivity.createIntent(activityRef.get());
        activityRef.get().startActivity(intent);
    }

    public void openVehicleValuation() {
        Intent intent = VehicleValuationActivity.Companion.newIntent(activityRef.get());
        activityRef.get().startActivity(intent);
    }

    /**
     * Only the token reaches the index screen's factory, followed by six null arguments.
     */
    public void openRealEstateIndex(String authorizationToken, String location, String address) {
        Intent intent = RealEstateIndexActivity.createIntent(activityRef.get(), authorizationToken, null, null, null, null, null, null);
        activityRef.get().startActivity(intent);
    }

    public void openDemographicInfo(@NonNull Map<String, String> newDemographicData, ArrayList<String> scoreList) {
        Intent intent = DemographicInfoActivity.newIntent(activityRef.get(), newDemographicData, scoreList);
        activityRef.get().startActivity(intent);
    }

    public void openLastIndexesList() {

        Intent intent = LastIndexesListActivity.createIntent(activityRef.get());
        activityRef.get().startActivity(intent);
    }

    /**
     * The factory takes the search queries before the report type map, which is the reverse of
     * this method's parameter order. It also receives the SERVICES entry point as an enum ordinal,
     * so reordering RealEstateFragment.NavigateFrom changes the number the detail screen gets. The
     * last argument is null.
     */
    public void openRealEstateDetail(@NonNull String indexData,
                                     @NonNull String authorizationToken,
                                     @NonNull Map<String, String> reportTypeData,
                                     @NonNull ArrayList<String> searchQueries) {
        Intent intent = RealEstateActivity.createIntent(activityRef.get(), indexData, authorizationToken,
                searchQueries, reportTypeData, RealEstateFragment.NavigateFrom.SERVICES.ordinal(), null);
        activityRef.get().startActivity(intent);
    }

    /**
     * Scanning goes through the ZXing integration. It launches BrowsingQrSearchActivity as the
     * capture screen, for QR codes only, with an empty prompt, rotation allowed and no beep. The
     * two extras carry the caller's key and info text to that screen. The scan comes back through
     * the activity's onActivityResult under the integrator's own request code, not one chosen
     * here.
     */
    public void openQrSearch(@NonNull String extraKey, @NonNull String extraTitle) {

        IntentIntegrator intentIntegrator = new IntentIntegrator(activityRef.get());
        intentIntegrator.setCaptureActivity(BrowsingQrSearchActivity.class);
        intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        intentIntegrator.setPrompt("");
        intentIntegrator.addExtra(BrowsingQrSearchActivity.COMING_FROM_ACTIVITY, extraKey);
        intentIntegrator.addExtra(BrowsingQrSearchActivity.BUNDLE_INFO_TEXT, extraTitle);
        intentIntegrator.setOrientationLocked(false);
        intentIntegrator.setBeepEnabled(false);
        intentIntegrator.initiateScan();
    }

    /**
     * The intent is packed by PublishClassifiedActivity's own result helper, so its extras match
     * what that class builds. setResult precedes finish so the result is delivered with RESULT_OK.
     */
    public void finishWithComplex(@NonNull ApartmentComplex apartmentComplex) {
        Intent intent = PublishClassifiedActivity.newApartmentComplexResultIntent(apartmentComplex);
        activityRef.get().setResult(Activity.RESULT_OK, intent);
        activityRef.get().finish();
    }

    /**
     * publisherId is unboxed with longValue, so it must not be null. The selection returns to
     * onActivityResult under requestCode.
     */
    public void openApartmentComplexSelection(Long publisherId, String countyName, int requestCode) {
        Intent intent = ApartmentComplexSelectionActivity.createIntent(activityRef.get(), publisherId.longValue(),
                countyName);
        activityRef.get().startActivityForResult(intent, requestCode);
    }


    /**
     * The store app's market scheme is tried first. When no installed app handles it,
     * startActivity throws ActivityNotFoundException, and the same listing then opens as a web
     * page in whatever handles https. Both forms use this app's own package name, so the listing
     * is for the running app.
     */
    public void openAppStore() {
        final String appPackageName = activityRef.get().getPackageName();
        try {
            activityRef.get().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            activityRef.get().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public void openDopingAgreement(@NonNull ArrayList<Integer> ids) {
        activityRef.get().startActivity(DopingAgreementActivity.createIntent(activityRef.get(), ids));
    }

    /**
     * The tab index is the ordinal of the screen's Tabs enum, so these two methods follow the
     * enum's declaration order: reordering LIVE or UNLIVE in Tabs changes which tab opens.
     */
    public void openLiveClassifieds() {
        openMyClassifiedsTab(AccountMngMyClassifiedsActivity.Tabs.LIVE.ordinal());
    }

    public void openUnliveClassifieds() {
        openMyClassifiedsTab(AccountMngMyClassifiedsActivity.Tabs.UNLIVE.ordinal());
    }

    public void openDepositTransactions() {
        launchDepositTransactions();
    }

    public void openPackageReport() {
        activityRef.get().startActivity(PackageReportActivity.newIntent(activityRef.get()));
    }

    public void openDopingReports() {
        activityRef.get().startActivity(DopingReportsActivity.createIntent(activityRef.get()));
    }

    public void openRecurringInvoices() {
        activityRef.get().startActivity(RecurringInvoicesActivity.createIntent(activityRef.get()));
    }

    /**
     * The message tab methods differ only in the index passed to openMessages, 0 through 4, and
     * the favorites ones likewise pass 0 through 2. The meaning of each index belongs to the
     * target screen.
     */
    public void openMessagesTab0() {
        openMessages(0);
    }

    public void openMessagesTab1() {
        openMessages(1);
    }

    public void openMessagesTab2() {
        openMessages(2);
    }

    public void openMessagesTab3() {
        openMessages(3);
    }

    public void openMessagesTab4() {
        openMessages(4);
    }

    public void openFavoritesTab0() {
        openFavorites(0);
    }

    public void openFavoritesTab1() {
        openFavorites(1);
    }

    public void openFavoritesTab2() {
        openFavorites(2);
    }

    public void openSecureTradeClassifieds() {
        activityRef.get().startActivity(AccountMngSecureTradeClassifiedsActivity.createIntent(activityRef.get(), 0));
    }

    /**
     * The fragment, not the activity, starts the logout screen, so the result returns to that
     * fragment's onActivityResult with requestCode. The activity only supplies the context for the
     * intent.
     */
    public void startLogoutForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(LogoutActivity.createIntent(activityRef.get()), requestCode);
    }

    public void openMembership() {
        activityRef.get().startActivity(MembershipActivity.newIntent(activityRef.get()));
    }

    public void openMobileApprovement() {
        activityRef.get().startActivity(MobileApprovementActivity.newIntent(activityRef.get(), 1, null, false));
    }

    /**
     * Returns false without starting anything when no installed app answers ACTION_IMAGE_CAPTURE,
     * so the caller can fall back. Otherwise the camera is asked to write the image to photoUri,
     * the result reaches the fragment's onActivityResult under requestCode, and the method returns
     * true. The check uses the activity's package manager, but the launch goes through the
     * fragment.
     */
    public boolean captureImageForResult(@NonNull Uri photoUri,
                                         int requestCode,
                                         @NonNull Fragment fragment) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(activityRef.get().getPackageManager()) != null) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

            // From Lollipop on, the platform itself copies the EXTRA_OUTPUT uri into ClipData with
            // read and write grants, so the manual grant is needed only on older releases.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Grant the camera app access to the output URI
                takePictureIntent.setClipData(ClipData.newRawUri("", photoUri));
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            fragment.startActivityForResult(takePictureIntent, requestCode);
            return true;
        }
        return false;
    }

    /**
     * setFlags replaces whatever flags the factory set with CLEAR_TASK alone, and addFlags then
     * adds NEW_TASK. CLEAR_TASK takes effect only together with NEW_TASK, and the pair empties the
     * current task, so the featured list becomes its only activity.
     */
    public void openFeaturedClassifieds() {
        Intent intent = BrowsingFeaturedClassifiedsActivity.newIntent(activityRef.get());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activityRef.get().startActivity(intent);
    }

    public void openClassifiedComparison() {
        activityRef.get().startActivity(ClassifiedComparisonActivity.newIntent(activityRef.get()));
    }

    /**
     * The factory's third argument is a fixed 0L; only the tab varies between callers.
     */
    private void openMyClassifiedsTab(int selectedTab) {
        Intent intent = AccountMngMyClassifiedsActivity.createTabIntent(activityRef.get(), selectedTab, 0L);
        activityRef.get().startActivity(intent);
    }

    private void launchDepositTransactions() {
        Intent intent = MyDepositTransactionActivity.createIntent(activityRef.get());
        activityRef.get().startActivity(intent);
    }

    private void openMessages(int tab) {
        Intent intent = AccountMngMessagesActivity.createIntent(activityRef.get(), tab);
        activityRef.get().startActivity(intent);
    }

    private void openFavorites(int tab) {
        Intent intent = AccountMngFavoritesActivity.createIntent(activityRef.get(), tab);
        activityRef.get().startActivity(intent);
    }

    /**
     * The detail is shown as a fragment inside the generic container activity rather than in its
     * own screen. createArgs builds the fragment's arguments from the id and false. FragmentSpec
     * takes the fragment class, the tag "fragment", those arguments and a resource id. The
     * container intent carries a title read with getString from a string resource, plus the spec.
     */
    public void openClassifiedDetail(long classifiedId) {
        Bundle bundle = ClassifiedDetailFragment.createArgs(classifiedId, false);
        String activityTitle = activityRef.get().getString(2131689879);
        FragmentContainerActivity.FragmentSpec spec = new FragmentContainerActivity.FragmentSpec(ClassifiedDetailFragment.class,
                "fragment", bundle, 2131297157);

        Intent intent = FragmentContainerActivity.createIntent(activityRef.get(),
                activityTitle,
                2131493025,
                true,
                null,
                spec);
        activityRef.get().startActivity(intent);
    }

    public void openRealEstateAssistant() {
        Intent intent = RealEstateAssistantActivity.Companion.newIntent(activityRef.get());
        activityRef.get().startActivity(intent);
    }

    /**
     * Started for a result, so whatever the detail screen sets comes back to onActivityResult
     * under requestCode.
     */
    public void openCustomerDetail(int requestCode, @NonNull ClientsItem clientItem) {
        Intent intent = CustomerDetailActivity.Companion.newIntent(activityRef.get(), clientItem);
        activityRef.get().startActivityForResult(intent, requestCode);
    }

    /**
     * Any positive requestCode starts the form for a result; 0 or a negative value starts it
     * plainly, with no result delivered. For example, 5 comes back in onActivityResult with code
     * 5, while 0 opens the same form and returns nothing. requestItem may be null.
     */
    public void openCustomerRequestForm(int requestCode, FormOpenType formOpenType, ClientsItem clientItem, @Nullable RequestsItem requestItem) {
        Intent intent = CustomerRequestFormActivity.Companion.newIntent(activityRef.get(), formOpenType, clientItem, requestItem);
        if (requestCode > 0) {
            activityRef.get().startActivityForResult(intent, requestCode);
            return;
        }
        activityRef.get().startActivity(intent);
    }

    /**
     * The intent is built by hand, so the "searchMeta" key must stay in step with the one
     * BrowsingCategorySearchActivityAlt reads.
     */
    public void openCategorySearch(@NonNull SearchMetaObject searchMetaObject) {
        Intent intent = new Intent(activityRef.get(), BrowsingCategorySearchActivityAlt.class);
        intent.putExtra("searchMeta", searchMetaObject);
        activityRef.get().startActivity(intent);
    }

    /**
     * storeId is added only when it is non-null, so a reader can tell "no store" apart from any
     * real id by whether the extra is there.
     */
    public void openCategorySearchWithStore(@NonNull SearchMetaObject searchMetaObject, @Nullable Long storeId) {
        Intent intent = new Intent(activityRef.get(), BrowsingCategorySearchActivityAlt.class);
        intent.putExtra("searchMeta", searchMetaObject);

        if (null != storeId) {
            intent.putExtra("storeId", storeId);
        }
        activityRef.get().startActivity(intent);
    }

    public void openCustomerRequestSuccess(@NonNull SaveCustomerRequestModel saveCustomerRequestModel) {
        activityRef.get().startActivity(CustomerRequestSuccessActivity.Companion.newIntent(activityRef.get(), saveCustomerRequestModel));
    }

    /**
     * clientItem may be null, and formOpenType is passed through to select the form's mode. The
     * result returns under requestCode.
     */
    public void openCustomerForm(int requestCode, @NonNull FormOpenType formOpenType, @Nullable ClientsItem clientItem) {
        activityRef.get().startActivityForResult(CustomerFormActivity.Companion.newIntent(activityRef.get(), clientItem, formOpenType), requestCode);
    }

    /**
     * Always asks for the browser's login-url intent with true. Use openInAppBrowserWithTitle to
     * choose the header flag and a title.
     */
    public void openInAppBrowser(@NonNull String url) {
        activityRef.get().startActivity(InAppBrowserActivity.createLoginUrlIntent(activityRef.get(), url, true));
    }

    public void openInAppBrowserWithTitle(@NonNull String url, boolean showHeader, String title) {
        activityRef.get().startActivity(InAppBrowserActivity.createLoginUrlTitleIntent(activityRef.get(), url, showHeader, title));
    }

    public void openInAppBrowserOptions(@NonNull String url, boolean showHeader, String title, boolean useWebviewTitle, boolean toLoginPage) {
        // The browser has no extras for the web view's title or the login page; it is opened as openInAppBrowserWithTitle does.
        activityRef.get().startActivity(InAppBrowserActivity.createLoginUrlTitleIntent(activityRef.get(), url, showHeader, title));
    }

    public void openCustomerGroupDetail(int requestCode, CategoriesItem categoriesItem) {
        activityRef.get().startActivityForResult(CustomerGroupDetailActivity.Companion.newIntent(activityRef.get(), categoriesItem), requestCode);
    }

    /**
     * Like openCustomerGroupDetail, this starts the form for a result under requestCode.
     * showingItem may be null.
     */
    public void openCustomerShowingForm(int requestCode, ClientsItem clientItem, @Nullable ShowingItem showingItem, @NonNull FormOpenType formOpenType) {
        activityRef.get().startActivityForResult(CustomerShowingFormActivity.Companion.newIntent(activityRef.get(), clientItem, showingItem, formOpenType), requestCode);
    }

    public void openLocationList(@NonNull ImportantPlaceCategory category, ArrayList<LocationItemModel> locations) {
        activityRef.get().startActivity(LocationListActivity.newIntent(activityRef.get(), category, locations));
    }

    public void openLocationPopulation(Map<String, Integer> localityData, String scoreType) {
        activityRef.get().startActivity(LocationPopulationActivity.createIntent(activityRef.get(), localityData, scoreType));
    }

    public void openLocationValueChanges(ArrayList<ChangeItem> changeItems) {
        activityRef.get().startActivity(LocationValueChangeListActivity.createIntent(activityRef.get(), changeItems));
    }

    /**
     * FaqActivity is opened with a plain class intent that carries no extras.
     */
    public void openFaq() {
        activityRef.get().startActivity(new Intent(activityRef.get(), FaqActivity.class));
    }

    /**
     * Opens the same search screen as openCategorySearch, but sets a title, the start-up options
     * flag and the POI summary under three literal keys. No "searchMeta" extra is set on this
     * path.
     */
    public void openPoiSearch(String title, boolean searchOptionsDisplayedOnStartUp, POISummary poiSummary) {
        Intent intent = new Intent(activityRef.get(), BrowsingCategorySearchActivityAlt.class);
        intent.putExtra("title", title);
        intent.putExtra("searchOptionsDisplayedOnStartUp", searchOptionsDisplayedOnStartUp);
        intent.putExtra("BUNDLE_POI_SUMMARY", poiSummary);
        activityRef.get().startActivity(intent);
    }

    /**
     * Same task reset as openFeaturedClassifieds, with both flags set in one call. It also carries
     * the category's url name under the bundle_open_category_initially key.
     */
    public void openFeaturedCategory(String urlName) {
        Intent intent = BrowsingFeaturedClassifiedsActivity.newIntent(activityRef.get());
        intent.putExtra("bundle_open_category_initially", urlName);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activityRef.get().startActivity(intent);
    }

    public void openCategorySelection(CategoryObject categoryObject) {
        Intent intent = BrowsingCategorySelectionActivity.newIntent(activityRef.get(), categoryObject);
        activityRef.get().startActivity(intent);
    }

    /**
     * Builds a VIEW intent for the site's search page with the filter's query string appended,
     * then pins it to this app's package so only an activity in this app can receive it. The
     * key_search_with_photo extra is set to true.
     */
    public void openPhotoSearchResults(MilanoResult classifiedsFilterQuery) {
        Uri webUri = Uri.parse("https://www.classifieds.example/arama?" + classifiedsFilterQuery.getSearchMetaLink());
        Intent intent = new Intent(Intent.ACTION_VIEW, webUri);
        intent.setPackage(activityRef.get().getApplication().getPackageName());
        intent.putExtra("key_search_with_photo", true);
        activityRef.get().startActivity(intent);
    }

    /**
     * The breadcrumb and vehicle are nested in a Bundle under the "bundle" extra rather than put
     * on the intent directly, so the result screen has to unwrap that bundle first.
     */
    public void openValuationResult(String breadcrumb, BasicValuationVehicle vehicle) {
        Intent resultIntent = new Intent(activityRef.get(), ValuationResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("breadcrumb", breadcrumb);
        bundle.putParcelable("vehicle", vehicle);
        resultIntent.putExtra("bundle", bundle);
        activityRef.get().startActivity(resultIntent);
    }


    public void openCampaignSplash(ClientDirective clientDirective) {
        activityRef.get().startActivity(CampaignSplashActivity.Companion.newIntent(activityRef.get(), clientDirective));
    }

    public void openFeaturedClassifiedsFiltered(boolean homepage) {
        activityRef.get().startActivity(BrowsingFeaturedClassifiedsActivity.newFilteredIntent(activityRef.get(), homepage));
    }

    /**
     * Same as openPublishClassified, with a trailing boolean passed to the factory's longer
     * overload.
     */
    public void openPublishClassifiedWithFlag(Long classifiedId, boolean mediateCopy, String extraKey, String extraTitle, boolean flag) {
        activityRef.get().startActivity(PublishClassifiedActivity.newIntentForClassified(activityRef.get(), classifiedId, mediateCopy,
                extraKey, extraTitle, flag));
    }

    public void openVehicleInquiryResult(int recordId, @NonNull String plateNo, int modelYear, int recordYear, String recordMonth) {
        // A past record opens as the display's history form (display type 1, the plain inquiry); it takes no model year or record date.
        activityRef.get().startActivity(VehicleInquiryResultDisplayActivity.newIntent(activityRef.get(), 1, plateNo, null, recordId, null, null, null, null, null, null, null, null));
    }

    /**
     * Source type 2 maps to "MESSAGE" and every other type to "CLASSIFIED". That key selects the
     * A/B info to load before anything opens, so the screen starts only when the repository
     * answers. In every branch below, a null requestCode starts the screen plainly and a non-null
     * one starts it for a result under that code.
     */
    public void openMobileApprovementByAb(int type, @Nullable Integer requestCode, @Nullable String cancelText) {
        String typePartnerAnalytic = type == 2 ? "MESSAGE" : "CLASSIFIED";

        // loadByKey fetches the GSM auth A/B info for the given source type; its callback is declared for a String.
        ((ApiApplication) activityRef.get().getApplication()).getApplicationRepository().loadByKey(typePartnerAnalytic, (BaseCallback) new BaseCallback<GSMAuthABInfoResponse>() {
            @Override
            public void onSuccess(GSMAuthABInfoResponse response) {
                Intent intent;
                // A response type of "OLD", in any letter case, opens the legacy approval screen
                // from com.jalvera.ui.supplementary. Any other type, including null, since
                // equalsIgnoreCase(null) is false, opens the new screen.
                if ("OLD".equalsIgnoreCase(response.getType())) {
                    intent = com.jalvera.ui.supplementary.MobileApprovementActivity.createIntent(activityRef.get(), type, null, null, false);
                } else {
                    // The new screen receives the response itself and whether a request code was
                    // given.
                    intent = MobileApprovementActivity.newIntent(activityRef.get(), type, response, Boolean.valueOf(requestCode != null));
                }
                if (null == requestCode) {
                    activityRef.get().startActivity(intent);
                } else {
                    activityRef.get().startActivityForResult(intent, requestCode);
                }
            }

            @Override
            public void onError(Error error) {
                // When the info cannot be loaded, the legacy screen opens instead, with the same
                // plain-or-for-result choice.
                if (null == requestCode) {
                    activityRef.get().startActivity(com.jalvera.ui.supplementary.MobileApprovementActivity.createIntent(activityRef.get(), type, null, null, false));
                } else {
                    activityRef.get().startActivityForResult(com.jalvera.ui.supplementary.MobileApprovementActivity.createIntent(activityRef.get(), type, null, null, false), requestCode);
                }
            }
        });
    }

    /**
     * Passes no request code and no cancel text, so whichever variant is chosen starts plainly.
     */
    public void openMobileApprovementSimple(int type) {
        openMobileApprovementByAb(type, null, null);
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the current task before the account screen starts, so it
     * becomes the task's only activity.
     */
    public void openMyAccount() {
        Intent intent = new Intent(activityRef.get(), MyAccountActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activityRef.get().startActivity(intent);
    }

    /**
     * Nothing starts until resolveLoginDesign answers, which may happen at once from the cache or
     * later from the A/B service. Any answer other than NEW_DESIGN, including UNDEFINED, takes the
     * legacy screen. The new screen gets the same fixed title resource that openLoginForResult and
     * openLoginFromFragment pass.
     */
    public void openLogin() {
        resolveLoginDesign(designType -> {
            Intent intent;
            if (designType == LoginDesignType.NEW_DESIGN) {
                intent = MyAccountLoginNewActivity.createIntent(activityRef.get(), 2131690834);
            } else {
                intent = MyAccountLoginLegacyActivity.createIntent(activityRef.get());
            }
            activityRef.get().startActivity(intent);
        });
    }

    /**
     * Like openLogin, but for a result under requestCode. The funnel EDR reaches only the new
     * screen; the legacy intent is built without it.
     */
    public void openLoginForResult(int requestCode, RegisterFunnelEdr registerFunnelEdr) {
        resolveLoginDesign(designType -> {
            Intent intent;
            if (designType == LoginDesignType.NEW_DESIGN) {
                intent = MyAccountLoginNewActivity.createIntentWithEdr(activityRef.get(), 2131690834, registerFunnelEdr);
            } else {
                intent = MyAccountLoginLegacyActivity.createIntent(activityRef.get());
            }
            activityRef.get().startActivityForResult(intent, requestCode);
        });
    }

    /**
     * The caller chooses the title resource, but only the new design uses it and the EDR; the
     * legacy path builds its plain intent.
     */
    public void openLoginWithTitleForResult(int requestCode, @StringRes int loginTitleStringRes, RegisterFunnelEdr registerFunnelEdr) {
        resolveLoginDesign(designType -> {
            Intent intent;
            if (designType == LoginDesignType.NEW_DESIGN) {
                intent = MyAccountLoginNewActivity.createIntentWithEdr(activityRef.get(), loginTitleStringRes, registerFunnelEdr);
            } else {
                intent = MyAccountLoginLegacyActivity.createIntent(activityRef.get());
            }
            activityRef.get().startActivityForResult(intent, requestCode);
        });
    }

    /**
     * The route type, title and EDR reach only the new design's register intent. The legacy path
     * gets none of them.
     */
    public void openLoginWithRouteForResult(boolean loginViaModalLogin, int requestCode, UserRegisterRouteType userRegisterRouteType,
                                            @StringRes int loginTitleStringRes, RegisterFunnelEdr registerFunnelEdr) {
        resolveLoginDesign(designType -> {
            Intent intent;
            if (designType == LoginDesignType.NEW_DESIGN) {
                intent = MyAccountLoginNewActivity.createRegisterIntent(activityRef.get(), userRegisterRouteType, loginTitleStringRes, registerFunnelEdr);
            } else {
                intent = MyAccountLoginLegacyActivity.createIntent(activityRef.get());
            }
            activityRef.get().startActivityForResult(intent, requestCode);
        });
    }

    /**
     * The only login variant whose legacy path also receives data: the username and
     * loginViaModalLogin go to both designs.
     */
    public void openLoginWithUsernameForResult(boolean loginViaModalLogin, String username, int requestCode,
                                               @StringRes int loginTitleStringRes, RegisterFunnelEdr registerFunnelEdr) {
        resolveLoginDesign(designType -> {
            Intent intent;
            if (designType == LoginDesignType.NEW_DESIGN) {
                intent = MyAccountLoginNewActivity.createActivatedUserIntent(activityRef.get(), username, loginViaModalLogin, loginTitleStringRes, registerFunnelEdr);
            } else {
                intent = MyAccountLoginLegacyActivity.createIntentWithEmail(activityRef.get(), username, loginViaModalLogin);
            }
            activityRef.get().startActivityForResult(intent, requestCode);
        });
    }

    /**
     * The fragment launches the login, so the result returns to that fragment's onActivityResult;
     * the activity only provides the intent's context.
     */
    public void openLoginFromFragment(@NonNull Fragment fragment, int requestCode, RegisterFunnelEdr registerFunnelEdr) {
        resolveLoginDesign(designType -> {
            Intent loginIntent;
            if (designType == LoginDesignType.NEW_DESIGN) {
                loginIntent = MyAccountLoginNewActivity.createIntentWithEdr(activityRef.get(), 2131690834, registerFunnelEdr);
            } else {
                loginIntent = MyAccountLoginLegacyActivity.createIntent(activityRef.get());
            }
            fragment.startActivityForResult(loginIntent, requestCode);
        });
    }

    public void openLoginFromFragmentWithTitle(@NonNull Fragment fragment, int requestCode, @StringRes int titleRes, RegisterFunnelEdr registerFunnelEdr) {
        resolveLoginDesign(designType -> {
            Intent loginIntent;
            if (designType == LoginDesignType.NEW_DESIGN) {
                loginIntent = MyAccountLoginNewActivity.createIntentWithEdr(activityRef.get(), titleRes, registerFunnelEdr);
            } else {
                loginIntent = MyAccountLoginLegacyActivity.createIntent(activityRef.get());
            }
            fragment.startActivityForResult(loginIntent, requestCode);
        });
    }

    /**
     * The new design opens the new register screen with the EDR under bundle_route_edr_param; the
     * legacy register screen gets no extras. Either way the fragment receives the result.
     */
    public void openRegisterFromFragment(@NonNull Fragment fragment, int requestCode, RegisterFunnelEdr registerFunnelEdr) {
        resolveLoginDesign(designType -> {
            Intent registerIntent;
            if (designType == LoginDesignType.NEW_DESIGN) {
                registerIntent = new Intent(activityRef.get(), MyAccountRegisterActivity.class);
                registerIntent.putExtra("bundle_route_edr_param", registerFunnelEdr);
            } else {
                registerIntent = new Intent(activityRef.get(), MyAccountRegisterLegacyActivity.class);
            }
            fragment.startActivityForResult(registerIntent, requestCode);
        });
    }

    /**
     * The autofill map, route type, title and EDR go only to the new design's intent.
     */
    public void openLoginFromFragmentWithRoute(@NonNull Fragment fragment, int requestCode, UserRegisterRouteType userRegisterRouteType,
                                               HashMap<String, String> autoFilledParameters, @StringRes int loginTitleStringRes,
                                               RegisterFunnelEdr registerFunnelEdr) {
        resolveLoginDesign(designType -> {
            Intent loginIntent;
            if (designType == LoginDesignType.NEW_DESIGN) {
                loginIntent = MyAccountLoginNewActivity.createRegisterIntentWithParams(activityRef.get(), userRegisterRouteType, autoFilledParameters, loginTitleStringRes, registerFunnelEdr);
            } else {
                loginIntent = MyAccountLoginLegacyActivity.createIntent(activityRef.get());
            }
            fragment.startActivityForResult(loginIntent, requestCode);
        });
    }

    /**
     * The BaseActivity check runs when the design resolves, not when this is called, and for any
     * other activity type nothing happens. Otherwise the launch is left to
     * BaseActivity.executeAction with a "showLogin" action naming the resolved design's login
     * class.
     */
    public void openLoginDialog() {
        resolveLoginDesign(designType -> {
            if (activityRef.get() instanceof BaseActivity) {
                Class<?> SHOW_LOGIN_CLASS;
                if (designType == LoginDesignType.NEW_DESIGN) {
                    SHOW_LOGIN_CLASS = MyAccountLoginNewActivity.class;
                } else {
                    SHOW_LOGIN_CLASS = MyAccountLoginLegacyActivity.class;
                }
                ShowActivityAction request = new ShowActivityAction("showLogin", SHOW_LOGIN_CLASS);
                ((BaseActivity) activityRef.get()).executeAction(request);
            }
        });
    }

    /**
     * Delegates with an empty string as the email.
     */
    public void openForgetPassword(boolean useNewActivity) {
        openForgetPasswordWithEmail(useNewActivity, "");
    }

    /**
     * Unlike the login methods, the design here is chosen by the caller's flag, not by the cached
     * A/B result. The same holds for openRegister, openRegisterWithRoute and openRegisterLastStep.
     */
    public void openForgetPasswordWithEmail(boolean useNewActivity, String email) {
        Intent intent;
        if (useNewActivity) {
            intent = MyAccountForgetPasswordNewActivity.createIntent(activityRef.get(), email);
        } else {
            intent = MyAccountForgetPasswordLegacyActivity.createIntent(activityRef.get(), email);
        }
        activityRef.get().startActivity(intent);
    }

    public void openRegister(boolean useNewActivity, String email) {
        Intent intent;
        if (useNewActivity) {
            intent = MyAccountRegisterActivity.newIntent(activityRef.get(), email);
        } else {
            intent = MyAccountRegisterLegacyActivity.createIntent(activityRef.get(), email);
        }
        activityRef.get().startActivity(intent);
    }

    public void openRegisterWithRoute(boolean useNewActivity, String email, UserRegisterRouteType userRegisterRouteType, HashMap<String, String> autoFilledParameters, RegisterFunnelEdr edr) {
        Intent intent;
        if (useNewActivity) {
            // The register screen reads its route type and funnel EDR as the model classes; these legacy ones don't travel.
            intent = MyAccountRegisterActivity.newIntent(activityRef.get(), email, null, autoFilledParameters, null);
        } else {
            intent = MyAccountRegisterLegacyActivity.createIntent(activityRef.get(), email);
        }
        activityRef.get().startActivity(intent);
    }

    /**
     * userId is unboxed on the new path, so it must be non-null there; the legacy factory takes
     * the Long as it is.
     */
    public void openRegisterLastStep(boolean useNewActivity, String email, String trackId, Long userId) {
        Intent intent;
        if (useNewActivity) {
            intent = MyAccountRegisterLastStepActivity.newIntent(activityRef.get(), email, trackId, userId.longValue());
        } else {
            intent = MyAccountRegisterLastStepLegacyActivity.createIntent(activityRef.get(), email, trackId, userId);
        }
        activityRef.get().startActivity(intent);
    }

    // Login design resolved from the A/B test, shared by all instances
    private static LoginDesignType cachedLoginDesign = LoginDesignType.UNDEFINED;

    /**
     * UNDEFINED is both the starting cache value and the value stored when the A/B service answers
     * null. Callers compare only against NEW_DESIGN, so UNDEFINED and LEGACY_DESIGN open the same
     * screens.
     */
    public enum LoginDesignType {
        NEW_DESIGN,
        LEGACY_DESIGN,
        UNDEFINED
    }

    /**
     * resolveLoginDesign calls this once, either before it returns (from the cache) or later from
     * the A/B service's callback.
     */
    public interface LoginDesignCallback {
        void onDesignResolved(LoginDesignType designType);
    }

    /**
     * The static cache is served when it holds NEW_DESIGN or LEGACY_DESIGN; otherwise the A/B
     * service is asked. True caches NEW_DESIGN and false caches LEGACY_DESIGN. Null stores
     * UNDEFINED, so the next call asks again. An error answers LEGACY_DESIGN for this call only,
     * leaving the cache unset. Because the cache is static, it outlives this controller and its
     * activity and is shared by every instance in the process. Two calls made before the first
     * answer arrives each start their own fetch.
     */
    private void resolveLoginDesign(LoginDesignCallback callback) {
        if (cachedLoginDesign != LoginDesignType.UNDEFINED) {
            callback.onDesignResolved(cachedLoginDesign);
            return;
        }

        ((ApiApplication) activityRef.get().getApplication()).getAbTestService().fetchLoginDesignAbTest(new BaseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isSplashAbTest) {
                if (isSplashAbTest == null) {
                    cachedLoginDesign = LoginDesignType.UNDEFINED;
                } else {
                    cachedLoginDesign = isSplashAbTest ? LoginDesignType.NEW_DESIGN : LoginDesignType.LEGACY_DESIGN;
                }
                callback.onDesignResolved(cachedLoginDesign);
            }

            @Override
            public void onError(Error error) {
                callback.onDesignResolved(LoginDesignType.LEGACY_DESIGN);
            }
        });
    }
}
