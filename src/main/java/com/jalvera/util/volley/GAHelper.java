/*
 * Sends app analytics to two back ends at once: a Google Analytics Tracker and, unless DeviceInfo
 * reports it disabled for the current activity, a HiAnalytics instance. Callers either pass raw
 * category, action and label strings, or pick a constant from Events, which the dispatcher methods
 * turn into fixed category and action text or screen names; activities and fragments are also
 * turned into screen names by exact class. All state is static: entry points write the tracker,
 * current activity and user ids, and the send helpers read them, so setHiAnalytics and a
 * tracker-setting entry point must run before the plain senders. The send helpers also write to
 * AnalyticsDebugLog.
 */
package com.jalvera.util.volley;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.jalvera.arch.ui.account.favorites.ShareFavoriteListFragment;
import com.jalvera.arch.ui.account.favorites.register.SuccessRegisterFragment;
import com.jalvera.arch.ui.account.forgetpassword.MyAccountForgetPasswordActivity;
import com.jalvera.arch.ui.account.login.MyAccountLoginActivity;
import com.jalvera.arch.ui.account.myaccount.MyAccountActivity;
import com.jalvera.arch.ui.account.other.about.AboutActivity;
import com.jalvera.arch.ui.account.performancereports.detail.PerformanceReportsDetailFragment;
import com.jalvera.arch.ui.account.photoupload.UserPhotoUploadFragment;
import com.jalvera.arch.ui.account.register.MyAccountRegisterActivity;
import com.jalvera.arch.ui.browsing.pro.ProAppOtherCategoriesActivity;
import com.jalvera.arch.ui.corporate.classifiedreports.ClassifiedReportsFragment;
import com.jalvera.arch.ui.corporate.classifiedstats.ClassifiedStatsFragment;
import com.jalvera.arch.ui.corporate.packagereport.PackageReportFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.RealEstateAssistantFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.CustomerFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform.CustomerFormFragment;
import com.jalvera.arch.ui.corporate.realestateassistant.group.CustomerGroupFragment;
import com.jalvera.arch.ui.publish.address.ApartmentComplexSelectionFragment;
import com.jalvera.arch.ui.search.compare.ClassifiedComparisonFragment;
import com.jalvera.arch.ui.search.filter.apartmentcomplexselection.ApartmentComplexByLocationFragment;
import com.jalvera.arch.ui.search.filter.apartmentcomplexselection.preselection.ApartmentComplexByLocationPreStepFragment;
import com.jalvera.arch.ui.search.filter.townselection.MultipleMultiLocationSelectionFragment;
import com.jalvera.arch.ui.services.deposit.howtowork.HowDepositWorksActivity;
import com.jalvera.arch.ui.services.photoupload.PhotoUploadToWebFragment;
import com.jalvera.arch.ui.services.project360.Project360ServicesActivity;
import com.jalvera.arch.ui.services.project360.category.Project360CategoriesFragment;
import com.jalvera.arch.ui.services.project360.subcategory.Project360SubcategoriesFragment;
import com.jalvera.arch.ui.services.realestateindex.RealEstateIndexFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.RealEstateFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.addlocation.AddLocationBottomSheetDialogFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.demographic.DemographicInfoFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.demographic.locationpopulationlist.LocationPopulationFragment;
import com.jalvera.arch.ui.services.realestateindex.detail.lastindexes.LastIndexesListActivity;
import com.jalvera.arch.ui.services.realestateindex.detail.newindex.NewIndexBottomSheetDialogFragment;
import com.jalvera.arch.ui.services.realestateindex.faq.FaqActivity;
import com.jalvera.arch.ui.services.realestateindex.summary.citybasedinfo.LocationValueChangeListFragment;
import com.jalvera.arch.ui.services.vehicledamageinquiry.bundle.VehicleDamageBundleFragment;
import com.jalvera.arch.ui.services.vehicledamageinquiry.display.VehicleInquiryResultDisplayFragment;
import com.jalvera.arch.ui.services.vehicledamageinquiry.howresultlook.HowResultLookActivity;
import com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries.MyPastQueriesFragment;
import com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage.VehicleDamageUsePackageFragment;
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementEnterPhoneFragment;
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementSmsValidationFragment;
import com.jalvera.base.FragmentContainerActivity;
import com.jalvera.ui.accountmng.AccountMngCommentMngActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradeAgreementsActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradeOperationsDetailActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradePaymentActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradePaymentSuccessActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradeSaleBankAccountsActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradeSaleOperationsActivity;
import com.jalvera.ui.accountmng.favorites.AccountMngFavoritesActivity;
import com.jalvera.ui.accountmng.get.AccountMngAddAddressActivity;
import com.jalvera.ui.accountmng.get.AccountMngAddressManagementActivity;
import com.jalvera.ui.accountmng.get.AccountMngSecureTradeClassifiedsActivity;
import com.jalvera.ui.accountmng.get.AccountMngSecureTradeCommentManagementFragment;
import com.jalvera.ui.accountmng.get.AccountMngSecureTradeSaleOperationsFragment;
import com.jalvera.ui.accountmng.messages.AccountMngInformationDetailsActivity;
import com.jalvera.ui.accountmng.messages.AccountMngMessagesActivity;
import com.jalvera.ui.accountmng.myclassifieds.AccountMngMyClassifiedsActivity;
import com.jalvera.ui.browsing.BrowsingCategorySelectionActivity;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;
import com.jalvera.ui.browsing.BrowsingKeywordSearchActivity;
import com.jalvera.ui.browsing.ImageSliderActivity;
import com.jalvera.ui.classifiedmng.ClassifiedMngMyClassifiedDetailActivity;
import com.jalvera.ui.classifiedmng.UnPublishClassifiedActivity;
import com.jalvera.ui.classifiedmng.messages.ClassifiedMngMessageDetailActivity;
import com.jalvera.ui.myaccount.MyaccountMemberProfileActivity;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.fragment.AddressInfoIndexFragment;
import com.jalvera.ui.publishing.fragment.AddressInfoInputFragment;
import com.jalvera.ui.publishing.fragment.BasicInfoFragment;
import com.jalvera.ui.publishing.fragment.CargoDetailFragment;
import com.jalvera.ui.publishing.fragment.CategorySelectionByWordFragment;
import com.jalvera.ui.publishing.fragment.CategorySelectionStepByStepfragment;
import com.jalvera.ui.publishing.fragment.CategoryTypeSelectionFragment;
import com.jalvera.ui.publishing.fragment.ClassifiedPublishTypeSelectionFragment;
import com.jalvera.ui.publishing.fragment.ContactInfoFragment;
import com.jalvera.ui.publishing.fragment.DraftClassifiedFragment;
import com.jalvera.ui.publishing.fragment.InfoIndexFragment;
import com.jalvera.ui.publishing.fragment.PaymentFragment;
import com.jalvera.ui.publishing.fragment.PreviewFragment;
import com.jalvera.ui.publishing.fragment.PublishingDopingsFragment;
import com.jalvera.ui.publishing.fragment.SalesAgreementFragment;
import com.jalvera.ui.publishing.fragment.SuccessFragment;
import com.jalvera.ui.publishing.fragment.TermsAndConditionsFragment;
import com.jalvera.ui.publishing.fragment.XClassifiedResultFragment;
import com.jalvera.ui.publishing.fragment.gallery.ImageGalleryFragment;
import com.jalvera.ui.publishing.fragment.map.AddressInfoMapFragment;
import com.jalvera.ui.supplementary.MobileApprovementActivity;
import com.jalvera.ui.supplementary.MobileApprovementGetCodeActivity;
import com.jalvera.ui.supplementary.SupplementaryContactActivity;
import com.jalvera.ui.supplementary.SupplementaryHelpActivity;

import java.util.Iterator;
import java.util.Map;

import unnamed.AnalyticsDebugLog;
import unnamed.DeviceInfo;
import unnamed.UserSessionHelper;

/**
 * Every member is static, so the fields act as process-wide slots that each call overwrites; calls
 * made for different screens share and replace the same tracker, activity and ids.
 */
public class GAHelper {

    /**
     * Google Analytics tracker used by every helper that takes no Tracker argument. It is assigned
     * by initAndSendEvent, initAndSendLabeledEvent, setTrackerAndSendScreen,
     * setTrackerAndSendFragmentScreen, sendScreenWithBuilder, sendCategoryScreen and the three
     * sendEnum* dispatchers; sendEvent, sendScreen and the other helpers dereference it directly,
     * so one of those must have run first.
     */
    public static Tracker tracker;
    /**
     * Activity from the latest entry-point call. Helpers that receive no activity, such as
     * sendEvent and sendDimensionEvent, use it for AnalyticsDebugLog and for the
     * DeviceInfo.isHiAnalyticsDisabled check, so it reflects whichever screen called last, not
     * necessarily the one the event belongs to.
     */
    public static Activity currentActivity;

    /**
     * Bundle key for the user id in HiAnalytics events. The Tracker.set calls spell the same text
     * as the literal "&uid" instead of reading this field, so changing the field alters only the
     * HiAnalytics bundles.
     */
    public static String uidParamKey = "&uid";
    /**
     * Sent as custom dimension 12. Refreshed from UserSessionHelper by sendScreenWithBuilder,
     * sendEnumScreen, sendEnumEvent and sendCategoryScreen; sendEnumDimensionEvent refreshes only
     * userId, so after it this field still holds the value from an earlier call, or null if none
     * has run.
     */
    public static String encryptedUserId;

    /**
     * Bundle keys for HiAnalytics event parameters; each HiAnalytics bundle built below uses some
     * subset of these four keys, plus uidParamKey on most paths.
     */
    public static String screenNameKey = "CUSTOM_EVENT_SCREEN_NAME";
    public static String labelKey = "CUSTOM_EVENT_LABEL";
    public static String categoryKey = "CUSTOM_EVENT_CATEGORY";
    public static String actionKey = "CUSTOM_EVENT_ACTION";

    /**
     * Sent as the &uid tracker field, as custom dimension 11 and under uidParamKey. It stays null
     * until one of the entry points that builds a UserSessionHelper runs; the helpers that only
     * send read whatever value is stored.
     */
    public static String userId;

    /**
     * Injected through setHiAnalytics. Every send path calls onEvent on it whenever
     * DeviceInfo.isHiAnalyticsDisabled(currentActivity) is false, so it has to be set before the
     * first send on devices where that check passes.
     */
    public static HiAnalyticsInstance hiAnalytics;

    /**
     * Tags each AnalyticsDebugLog entry as a screen entry or an event entry; it has no effect on
     * what goes to either analytics back end.
     */
    public enum GAType {
        ScreenName, Event
    }

    /**
     * Stores the activity and tracker in the shared static fields, then delegates to sendEvent.
     * The assignments must come first because sendEvent reads both fields. User ids are not
     * refreshed here, so the event carries whatever ids the last refreshing entry point stored.
     */
    public static void initAndSendEvent(@NonNull Activity activity, Tracker t, @NonNull String category, @NonNull String action) {

        GAHelper.currentActivity = activity;
        GAHelper.tracker = t;

        sendEvent(category, action);
    }

    /**
     * Sends one labeled event on the supplied tracker t, after also storing it and the activity in
     * the shared fields. Unlike sendLabeledEvent it sets only dimension 11 (userId) and not
     * dimension 12, and its HiAnalytics event name is "sendEventWithLabel" rather than
     * "sendEvent", so reports keyed on event name see the two paths separately.
     */
    public static void initAndSendLabeledEvent(@NonNull Activity activity, Tracker t, @NonNull String category, @NonNull String action, @NonNull String label) {
        GAHelper.currentActivity = activity;
        GAHelper.tracker = t;

        // Sets &uid before the send so the hit below is tied to the stored userId, which this
        // method does not refresh.
        t.set("&uid", userId);

        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder()
                .setCustomDimension(11, userId)
                .n(label)
                .m(category)
                .l(action);

        t.send(eventBuilder.d());

        // The debug log uses the activity parameter rather than currentActivity; both are the same
        // object here because of the assignment at the top.
        AnalyticsDebugLog.log(activity, "EVENT: category:" + category + " action: " + action + ", label=" + label, GAType.Event);

        // The HiAnalytics mirror runs only when DeviceInfo reports it enabled for currentActivity;
        // its bundle holds user id, label, category and action under the shared key fields.
        if (!DeviceInfo.isHiAnalyticsDisabled(currentActivity)) {
            Bundle hbundle = new Bundle();
            hbundle.putString(uidParamKey, userId);
            hbundle.putString(labelKey, label);
            hbundle.putString(categoryKey, category);
            hbundle.putString(actionKey, action);
            hiAnalytics.onEvent("sendEventWithLabel", hbundle);
            logAnalyticsBundle("sendEventWithLabel", hbundle);
        }

    }

    /**
     * Sends a category/action event through the shared tracker and mirrors it to HiAnalytics. It
     * relies entirely on static state: tracker must be set, and userId, encryptedUserId and
     * currentActivity are read as last stored. Most constants handled by sendEnumEvent end here
     * with fixed strings; for example VITRIN_ILAN_DETAY_1 arrives as category "Ana Ekran" and
     * action "Vitrin > İlan Detay".
     */
    public static void sendEvent(String category, String action) {

        // Refreshes &uid on the tracker before every hit, since userId may have changed since the
        // last call.
        tracker.set("&uid", userId);

        // Dimension 11 carries userId and dimension 12 encryptedUserId, the same pair
        // sendScreenViewWithFlag attaches to screen views.
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder()
                .setCustomDimension(11, userId)
                .setCustomDimension(12, encryptedUserId)
                .m(category)
                .l(action);

        tracker.send(eventBuilder.d());

        AnalyticsDebugLog.log(currentActivity, "EVENT: category: " + category + " action: " + action, GAType.Event);
        AnalyticsDebugLog.log(currentActivity, "EVENT: category: " + category + " action: " + action, GAType.Event);

        // HiAnalytics gets this event under the name "sendEvent" with uid, category and action; no
        // label key is set on this path.
        if (!DeviceInfo.isHiAnalyticsDisabled(currentActivity)) {
            Bundle hbundle = new Bundle();
            hbundle.putString(uidParamKey, userId);
            hbundle.putString(categoryKey, category);
            hbundle.putString(actionKey, action);
            hiAnalytics.onEvent("sendEvent", hbundle);
            logAnalyticsBundle("sendEvent", hbundle);
        }

    }

    /**
     * Same flow as sendEvent with a label added. The HiAnalytics event reuses the name
     * "sendEvent", so on that side labeled and unlabeled events differ only by whether the bundle
     * contains labelKey. sendEnumScreen and sendEnumEvent call it with fixed strings, e.g.
     * REAL_ESTATE_INDEX_CLICKED_ON_SERVICES becomes category "Tiklama Takibi" with label
     * "diger_emlak_endeksi".
     */
    public static void sendLabeledEvent(String category, String action, String label) {

        tracker.set("&uid", userId);

        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder()
                .setCustomDimension(11, userId)
                .setCustomDimension(12, encryptedUserId)
                .m(category)
                .l(action)
                .n(label);

        tracker.send(eventBuilder.d());

        AnalyticsDebugLog.log(currentActivity, "EVENT: category: " + category + " action: " + action + " label : " + label, GAType.Event);
        AnalyticsDebugLog.log(currentActivity, "EVENT: category: " + category + " action: " + action + " label : " + label, GAType.Event);

        if (!DeviceInfo.isHiAnalyticsDisabled(currentActivity)) {
            Bundle hbundle = new Bundle();
            hbundle.putString(uidParamKey, userId);
            hbundle.putString(categoryKey, category);
            hbundle.putString(actionKey, action);
            hbundle.putString(labelKey, label);
            hiAnalytics.onEvent("sendEvent", hbundle);
            logAnalyticsBundle("sendEvent", hbundle);
        }

    }


    /**
     * Maps an activity to a reporting screen name by exact class identity. Because getClass() is
     * compared with == rather than instanceof, a subclass of a listed activity does not match and
     * falls through to its canonical name. This table is separate from the one in
     * sendActivityScreen and the two give different names for some classes, so a change meant for
     * both must be made in both.
     */
    public static String getScreenName(Activity activity) {

        String screenName;

        // Comparisons run top to bottom and stop at the first match; each class appears once, so
        // the order of the branches does not change the result.
        if (activity.getClass() == MyAccountLoginActivity.class) {
            screenName = "Giriş";
        } else if (activity.getClass() == AboutActivity.class) {
            screenName = "Hakkında";
        } else if (activity.getClass() == FragmentContainerActivity.class) {
            screenName = "İlan Detay";
        } else if (activity.getClass() == ImageSliderActivity.class) {
            screenName = "İlan Detay > Fotoğraf Full Screen";
        } else if (activity.getClass() == SupplementaryContactActivity.class) {
            screenName = "İletişim";
        } else if (activity.getClass() == BrowsingCategorySelectionActivity.class) {
            screenName = "Kategori Seçici";
        } else if (activity.getClass() == MyaccountMemberProfileActivity.class) {
            screenName = "Kullanıcı Profili";
        } else if (activity.getClass() == MyAccountForgetPasswordActivity.class) {
            screenName = "Şifremi Unuttum";
        } else if (activity.getClass() == BrowsingKeywordSearchActivity.class) {
            screenName = "Arama Ekranı";
        } else if (activity.getClass() == BrowsingFeaturedClassifiedsActivity.class) {
            screenName = "Ana Ekran";
        } else if (activity.getClass() == SupplementaryHelpActivity.class) {
            screenName = "Yardım/İşlem Rehberi";
        } else if (activity.getClass() == AccountMngAddressManagementActivity.class) {
            screenName = "Bana Özel > Adres Bilgilerim";
        } else if (activity.getClass() == AccountMngAddAddressActivity.class) {
            screenName = "GeT > Adres Bilgilerim > Ekle / Değiştir";
        } else if (activity.getClass() == AccountMngFavoritesActivity.class) {
            screenName = "Bana Özel > Favoriler";
        } else if (activity.getClass() == AccountMngSecureTradeClassifiedsActivity.class) {
            screenName = "Bana Özel > GeT";
        } else if (activity.getClass() == AccountMngSecureTradeOperationsDetailActivity.class) {
            screenName = "Bana Özel > GeT > İlan Yönetimi Ara Ekranı";
        } else if (activity.getClass() == AccountMngSecureTradeAgreementsActivity.class) {
            screenName = "GeT > Alım İşlemlerim > Mesafeli Satış Sözleşmelerim";
        } else if (activity.getClass() == AccountMngSecureTradeSaleOperationsActivity.class) {
            screenName = "Bana Özel > GeT > Satış İşlemleri";
        } else if (activity.getClass() == AccountMngSecureTradeSaleBankAccountsActivity.class) {
            screenName = "GeT > Satış İlemlerim > Banka Bilgilerim";
        } else if (activity.getClass() == AccountMngCommentMngActivity.class) {
            screenName = "Bana Özel > GeT > Yorum Detayı";
        } else if (activity.getClass() == AccountMngMyClassifiedsActivity.class) {
            screenName = "Bana Özel > İlan Yönetimi";
        } else if (activity.getClass() == AccountMngSecureTradePaymentSuccessActivity.class) {
            screenName = "GeT > Tebrikler";
        } else if (activity.getClass() == ClassifiedMngMyClassifiedDetailActivity.class) {
            screenName = "İlan bilgi ve İşlemleri";
        } else if (activity.getClass() == AccountMngMessagesActivity.class) {
            screenName = "Bana Özel > Mesajlar";
        } else if (activity.getClass() == AccountMngInformationDetailsActivity.class) {
            screenName = "Bilgilendirme İçeriği";
        } else if (activity.getClass() == ClassifiedMngMessageDetailActivity.class) {
            screenName = "Mesaj Detayı";
        } else if (activity.getClass() == PublishClassifiedActivity.class) {
            screenName = "İlan Verme > Kategori Seçimi";
        } else if (activity.getClass() == UnPublishClassifiedActivity.class) {
            screenName = "İlan bilgi ve İşlemleri > Yayından Kaldır";
        } else if (activity.getClass() == Project360ServicesActivity.class) {
            screenName = "Servisler";
        } else if (activity.getClass() == ProAppOtherCategoriesActivity.class) {
            screenName = "Diğer Kategoriler";
        } else {
            // Unlisted activities report their fully qualified class name. getCanonicalName
            // returns null for anonymous and local classes, in which case the screen name is null.
            screenName = activity.getClass().getCanonicalName();
        }

        return screenName;
    }

    /**
     * Sends a screen view prepared by the caller, after refreshing both user ids from
     * UserSessionHelper and setting them as dimensions 11 and 12 after the caller's own entries.
     * The activity's name comes from getScreenName, and the tracker passed in replaces the static
     * one.
     */
    public static void sendScreenWithBuilder(Activity activity, HitBuilders.ScreenViewBuilder builder, Tracker t) {
        // Ids are read fresh on each call and stored in the static fields, so later calls to
        // sendEvent and the other helpers reuse them.
        UserSessionHelper sivh = new UserSessionHelper(activity);
        userId = sivh.getUserId();
        encryptedUserId = sivh.getEncryptedUserId();
        String screenName = getScreenName(activity);
        currentActivity = activity;
        builder.setCustomDimension(11, userId);
        builder.setCustomDimension(12, encryptedUserId);
        // The map sent below is taken here, after both id dimensions were added and before
        // buildDimensionsString walks the builder for the debug log; that routine removes entries
        // from the map it iterates.
        Map<String, String> map = builder.d();
        tracker = t;
        t.Q0(screenName);
        tracker.set("&uid", userId);
        tracker.send(map);
        // The debug text lists each key-value pair buildDimensionsString reads from the builder,
        // one per line; it runs after the send, so it only affects logging.
        AnalyticsDebugLog.log(activity, "ScreenName " + screenName + "\ncustomDimension" + buildDimensionsString(builder), GAType.ScreenName);
        // The HiAnalytics event "sendAnalytics" gets the uid and screen name but none of the
        // builder's dimensions.
        if (!DeviceInfo.isHiAnalyticsDisabled(currentActivity)) {
            Bundle hbundle = new Bundle();
            hbundle.putString(uidParamKey, userId);
            hbundle.putString(screenNameKey, screenName);
            hiAnalytics.onEvent("sendAnalytics", hbundle);
            logAnalyticsBundle("sendAnalytics", hbundle);
        }
    }

    /**
     * Stores the tracker and reports the activity through the class table in sendActivityScreen.
     * Unlike sendScreenWithBuilder it does not refresh userId or encryptedUserId, and the boolean
     * telling whether the class was recognized is dropped.
     */
    public static void setTrackerAndSendScreen(Activity activity, Tracker t) {
        tracker = t;
        sendActivityScreen(activity);
    }

    /**
     * Resolves the activity's screen name, passes it to tracker.Q0, logs it and mirrors it to
     * HiAnalytics, then for two map constants also sends a labeled event with the caller's label.
     * This HiAnalytics bundle carries only the screen name, not the user id. For any other
     * constant no tracker.send happens here; only the Q0 call, the log and the HiAnalytics event
     * take place.
     */
    public static void sendEnumScreen(Activity activity, Tracker tracker, Events event, String label) {
        // Ids are refreshed first so the labeled event sent by the switch below carries current
        // values.
        UserSessionHelper sivh = new UserSessionHelper(activity);
        userId = sivh.getUserId();
        encryptedUserId = sivh.getEncryptedUserId();

        currentActivity = activity;
        String name = getScreenName(activity);
        // The static field must be replaced before the switch, because sendLabeledEvent reads
        // GAHelper.tracker, not this parameter.
        GAHelper.tracker = tracker;
        tracker.Q0(name);
        AnalyticsDebugLog.log(activity, "ScreenName" + name, GAType.ScreenName);
        if (!DeviceInfo.isHiAnalyticsDisabled(currentActivity)) {
            Bundle hbundle = new Bundle();
            hbundle.putString(screenNameKey, name);
            hiAnalytics.onEvent("sendAnalytics", hbundle);
            logAnalyticsBundle("sendAnalytics", hbundle);
        }
        // Example: GREEN_PIN_CLICKED with label "123" sends category "Arama Sonuç", action
        // "Haritada İlana Basıldı" and label "123"; every other constant takes the empty default
        // branch.
        switch (event) {
            case GREEN_PIN_CLICKED:
                sendLabeledEvent("Arama Sonuç", "Haritada İlana Basıldı", label);
                break;
            case MAP_CLASSIFIED_CLICKED:
                sendLabeledEvent("Arama Sonuç", "Haritadan İlan Detaya Geçildi", label);
                break;
            default:
                break;
        }

    }

    /**
     * Central dispatcher for Events. After it refreshes ids, stores the activity and tracker and
     * mirrors the screen name to HiAnalytics, two switches run in order: the first sends a
     * dimension event for search and publishing constants when a dimension is supplied, the second
     * sends a fixed category/action event, and anything the second switch does not list goes to
     * sendEnumFallbackScreen. A constant can therefore pass through the first switch and still
     * reach the fallback.
     */
    public static void sendEnumEvent(Activity activity, Tracker tracker, Events event, int dimensionId, String value) {
        UserSessionHelper sivh = new UserSessionHelper(activity);
        userId = sivh.getUserId();
        encryptedUserId = sivh.getEncryptedUserId();

        currentActivity = activity;
        GAHelper.tracker = tracker;
        // getScreenName depends only on the activity's class, so the call here and the one for the
        // bundle return the same name.
        GAHelper.tracker.Q0(getScreenName(activity));
        if (!DeviceInfo.isHiAnalyticsDisabled(currentActivity)) {
            Bundle hbundle = new Bundle();
            hbundle.putString(screenNameKey, getScreenName(activity));
            hiAnalytics.onEvent("sendEventWithDimension", hbundle);
            logAnalyticsBundle("sendEventWithDimension", hbundle);
        }
        // The value -1 means "no dimension": with dimensionId -1 or a null value the whole first
        // switch is skipped, so a dimension event goes out only with a real index and a non-null
        // value.
        if (dimensionId != -1 && value != null) {

            // Worked case: TS_ENTER_1 with dimensionId 5 and value "abc" sends category "Kelime
            // ile arama", action "Enter'a basma" and dimension 5 = "abc". TS_ENTER_1 is not listed
            // in the second switch, so it then reaches sendEnumFallbackScreen, which has no case
            // for it and sends nothing more.
            switch (event) {
                case TS_ENTER_1:
                    sendDimensionEvent("Kelime ile arama", "Enter'a basma", dimensionId, value);
                    break;
                case TS_ONERI_KELIME_SEC_2:
                    sendDimensionEvent("Kelime ile arama", "Öneri'den Kelime Seçim", dimensionId, value);
                    break;
                case TS_ONERI_KIMDEN_SEC_4:
                    sendDimensionEvent("Kelime ile arama", "'Kimden' önerisi tıklandı", dimensionId, value);
                    break;
                case SUCCESSFUL_SEARCH_BY_WORD:
                    sendDimensionEvent("Kelime ile arama", "Başarılı Arama", dimensionId, value);
                    break;
                case FAILED_SEARCH_BY_WORD:
                    sendDimensionEvent("Kelime ile arama", "Sonuç Bulunamadı", dimensionId, value);
                    break;

                case PUBLISHING_FAILED_PAYMENT:
                    sendDimensionEvent("İlan verme", "Ödeme Hatalı", dimensionId, value);
                    break;
                case PUBLISH_CATEGORY_SELECT_SUCCESS:
                    sendDimensionEvent("İlan verme", "Kategori Seçimi > Kelime ile > Başarılı Arama", dimensionId, value);
                    break;
                case PUBLISH_CATEGORY_SELECT_FAIL:
                    sendDimensionEvent("İlan verme", "Kategori Seçimi > Kelime ile > Sonuç Bulunamadı", dimensionId, value);
                    break;
                case PUBLISH_CATEGORY_SELECT_SUGGESTION:
                    sendDimensionEvent("İlan verme", "Kategori Seçimi > Kelime ile > Öneri Seçildi", dimensionId, value);
                    break;
                case AD_PUBLISH_SOURCE:
                    sendDimensionEvent("İlan verme", "Başlangıç", dimensionId, value);
                    break;
                default:
                    break;

            }
        }

        // Runs whatever the dimension check above decided. Each listed constant sends one event
        // through sendEvent or sendLabeledEvent with fixed strings. Categories are matched as
        // exact strings in reports, and several spellings occur ("İlan Verme", "İlan verme", "İlan
        // düzenleme", "İlan Düzenleme", "İlan düzenle"), so copy the spelling of the neighbouring
        // cases when adding one.
        switch (event) {
            case VITRIN_ILAN_DETAY_1:
                sendEvent("Ana Ekran", "Vitrin > İlan Detay");
                break;
            case VITRIN_ILAN_TUMU_2:
                sendEvent("Ana Ekran", "Vitrin > Tümü");
                break;
            case FIRE_SALE_ALL_BUTTON_3:
                sendEvent("Ana Ekran", "Acil Acil > Tümü");
                break;
            case MARK_DOWN_ALL_BUTTON_4:
                sendEvent("Ana Ekran", "Fiyatı Düşenler > Tümü");
                break;
            case LAST_48_HOURS_ALL_BUTTON_5:
                sendEvent("Ana Ekran", "Son 48 Saat > Tümü");
                break;
            // TS_ONERI_KATEGORI_SEC_3 is the one suggestion constant handled here rather than in
            // the dimension switch, so it is sent without a dimension even when one is supplied.
            case TS_ONERI_KATEGORI_SEC_3:
                sendEvent("Kelime ile arama", "Öneri'den Kategori Seçim");
                break;
            case IV_CIKIS_1:
                sendEvent("İlan Verme", "Çıkış");
                break;
            case IV_CIKIS_1_EDIT:
                sendEvent("İlan düzenleme", "Çıkış");
                break;
            case IV_BASLANGIC_2:
                sendEvent("İlan Verme", "Başlangıç");
                break;
            case IV_UCRETLI_ILAN_KABUL_6:
                sendEvent("İlan Verme", "Ücretli ilan kabul");
                break;
            case IV_KONUM_SECİMİ_GOSTERIM_8:
                sendEvent("İlan Verme", "Konum Seçimi");
                break;
            case IV_KONUM_SECIMI_MEVCUT_9:
                sendEvent("İlan Verme", "Konum Seçimi > Mevcut konum");
                break;
            case IV_KONUM_SECIMI_SECEREK_10:
                sendEvent("İlan Verme", "Konum Seçimi > Seçerek");
                break;
            case IV_KONUM_SECIMI_MEVCUT_9_EDIT:
                sendEvent("İlan düzenleme", "Konum Seçimi > Mevcut konum");
                break;
            case IV_KONUM_SECIMI_SECEREK_10_EDIT:
                sendEvent("İlan düzenleme", "Konum Seçimi > Seçerek");
                break;

            case IV_FOTOGRAF_EKLE_SECENEGI_14:
                sendEvent("İlan Verme", "Fotoğraf > Fotoğraf ekle seçeneği seçimi");
                break;
            case IV_IB_TELEFON_MESAJ_17:
                sendEvent("İlan Verme", "İletişim Bilgileri > Telefon mesaj");
                break;
            case IV_SADECE_TELEFON_18:
                sendEvent("İlan Verme", "İletişim Bilgileri >Sadece telefon");
                break;
            case IV_SADECE_MESAJ_19:
                sendEvent("İlan Verme", "İletişim Bilgileri > Sadece mesaj ");
                break;
            case IV_ONIZLEME_DUZENLE_21:
                sendEvent("İlan Verme", "Önizleme > Düzenle");
                break;
            case IV_ONIZLEME_DEVAM_22:
                sendEvent("İlan Verme", "Önizleme > Devam");
                break;
            case IV_DOPING_SEPETE_ATILDI_26:
                sendEvent("İlan Verme", "Doping > Sepete doping atıldı");
                break;
            case IV_DOPING_SEPETE_ATILDI_26_EDIT:
                sendEvent("İlan düzenleme", "Doping > Sepete doping atıldı");
                break;
            case UG_HATALI_GIRIS_1:
                sendEvent("Giriş", "Hatalı giriş");
                break;
            case UG_GIRIS_DENEME_2:
                sendEvent("Giriş", "Giriş yapa basıldı");
                break;

            case UG_BASARILI_KAYIT_5:
                sendEvent("Giriş", "Başarılı kayıt");
                break;
            case UG_BASARILI_CIKIS_6:
                sendEvent("Giriş", "Başarılı çıkış");
                break;
            case ID_TEL_NO_GOSTER_1:
                sendEvent("İlan Detay", "Telefon no göster");
                break;
            case ID_TEL_NO_ARA_1:
                sendEvent("İlan Detay", "Telefon no ara");
                break;
            case ID_MESAJ_GONDER_2:
                sendEvent("Mesaj Detay", "Mesaj göndere basıldı");
                break;
            case ID_FAV_EKLE_3:
                sendEvent("İlan detay", "Favorilere ekle");
                break;
            case ID_SIKAYET_4:
                sendEvent("İlan Detay", "Şikayet et");
                break;
            case ID_PAYLAS_5:
                sendEvent("İlan Detay", "Paylaş");
                break;
            case ID_ACIKLAMA:
                sendEvent("İlan Detay", "Açıklama");
                break;
            case ID_KONUM:
                sendEvent("İlan Detay", "Konumu");
                break;
            case VOICE_SEARCH:
                sendEvent("Kelime ile arama", "Voice Seçim");
                break;
            case VOICE_WORDS:
                sendEvent("Kelime ile arama", "Voice Kelimeler Eklendi");
                break;
            case QR_SELECTION:
                sendEvent("Kelime ile arama", "QR Seçim");
                break;
            case LAST_SEARCH_AGAIN:
                sendEvent("Kelime ile arama", "Son Yaptığınız Aramalar Seçim");
                break;
            case SEARCH_RESULTS_MAP:
                sendEvent("Arama Sonuç", "harita icon click");
                break;
            case CLASSIFIED_MNG_MAKE_DOPING:
                sendEvent("İlan Yönetimi", "İlan Yönetimi > Doping Yap");
                break;
            case CLASSIFIED_MNG_SUGGESTED_DOPING:
                sendEvent("İlan Yönetimi", "İlan Yönetimi > Önerilen Dopinge basıldı");
                break;
            case CLASSIFIED_MNG_UPDATE_DATE_DOPING:
                sendEvent("İlan Yönetimi", "İlan Yönetimi > Tarih güncelleye basıldı");
                break;
            // The share target is written into the action text after "label:" rather than sent as
            // a separate label, so each target shows up as its own action value.
            case CLASSIFIED_MNG_SHARE_FACEBOOK:
                sendEvent("İlan Yönetimi", "İlan Yönetimi > Paylaş'a basıldı, label:facebook");
                break;
            case CLASSIFIED_MNG_SHARE_LINK:
                sendEvent("İlan Yönetimi", "İlan Yönetimi > Paylaş'a basıldı, label:link");
                break;
            case CLASSIFIED_MNG_SHARE_MAIL:
                sendEvent("İlan Yönetimi", "İlan Yönetimi > Paylaş'a basıldı, label:mail");
                break;
            case CLASSIFIED_MNG_SHARE_MESSENGER:
                sendEvent("İlan Yönetimi", "İlan Yönetimi > Paylaş'a basıldı, label:messenger");
                break;
            case CLASSIFIED_MNG_SHARE_TWITTER:
                sendEvent("İlan Yönetimi", "İlan Yönetimi > Paylaş'a basıldı, label:twitter");
                break;
            case CLASSIFIED_MNG_SHARE_WHATSAPP:
                sendEvent("İlan Yönetimi", "İlan Yönetimi > Paylaş'a basıldı, label:whatsapp");
                break;

            case FEEDBACK_REPORT:
                sendEvent("Diğer", "Sorun/Öneri Bildirimi tıklandı");
                break;
            case FEEDBACK_REPORT_SENT:
                sendEvent("Sorun/Öneri Bildirimi", "Sorun/Öneri Bildirimi ekranı kaydet tıklandı");
                break;

            case CLASSIFIED_CHOOSE_IMAGE_FOR_NEW_CLASSIFIED:
                sendEvent("İlan Verme", "Galeriden seçe basıldı");
                break;
            case CLASSIFIED_CHOOSE_IMAGE_FOR_REARRANGE_CLASSIFIED:
                sendEvent("İlan Düzenleme", "Galeriden seçe basıldı");
                break;
            case CLASSIFIED_VIDEO_UPLOAD:
                sendEvent("İlan verme", "Video ekle");
                break;
            case CLASSIFIED_VIDEO_UPLOAD_EDIT:
                sendEvent("İlan düzenleme", "Video ekle");
                break;
            case SEARCH_RESULT_OPEN_MENU:
                sendEvent("Arama Sonuç", "Menü aç");
                break;
            case SEARCH_RESULT_CLASSIFIED_ADD_FAV:
                sendEvent("Arama Sonuç", "Favorilere ekle");
                break;
            case SEARCH_RESULT_CLASSIFIED_REMOVE_FAV:
                sendEvent("Arama Sonuç", "Favoriden çıkart");
                break;
            case SEARCH_RESULT_CLASSIFIED_HIDE:
                sendEvent("Arama Sonuç", "İlanı gizle");
                break;
            case SEARCH_RESULT_CLASSIFIED_SHOW:
                sendEvent("Arama Sonuç", "İlanı göster");
                break;
            case NATIVEAD_REPORTED:
                sendEvent("Doğal Reklam", "\"Reklamı şikayet et\" tıklandı");
                break;
            case NATIVEAD_LINK_CLICKED:
                sendEvent("Doğal Reklam", "\"Jalvera Doğal Reklam\" tıklandı");
                break;
            case SEARCH_RESULT_NATIVE_LINK:
                sendEvent("Arama Sonuç", "Native reklama tıklandı");
                break;
            case SEARCH_RESULT_NATIVE_PHONE:
                sendEvent("Arama Sonuç", "Telefon no  popup açıldı");
                break;
            case SEARCH_RESULT_DFP:
                sendEvent("Arama Sonuç", "DFP reklama tıklandı");
                break;
            case TEXT_POI_SEARCH:
                sendEvent("Kelime ile arama", "Yakınındaki Emlak Önerisi tıklandı");
                break;
            case MAP_BUTTON_CLICKED:
                sendEvent("Arama Sonuç", "map button tapped");
                break;
            case CLASSIFIED_DETAIL_EXPERTISE_SCREEN:
                sendEvent("Temel Bilgiler", "Ekspertiz raporlarımdan ekle tıklandı");
                break;
            case CLICK_REAL_ESTATE_ASSISTANT:
                sendEvent("Bana Özel", "Emlak Ofisi Asistanım tıklandı.");
                break;
            case ADD_EXPERTISE_REPORT:
                sendEvent("Raporu ilanına Ekle tıklandı", "Raporu ilanına Ekle tıklandı");
                break;
            case CLICK_NEW_CUSTOMER:
                sendEvent("Emlak Ofisim", "Müşteri Listesi > Yeni Müşteri Ekle tıklandı");
                break;
            case CLICK_NEW_CUSTOMER_REQUEST:
                sendEvent("Emlak Ofisim", "Müşteri Listesi > Yeni Talep Ekle tıklandı");
                break;
            case CLICK_NEW_CUSTOMER_SHOWING:
                sendEvent("Emlak Ofisim", "Müşteri Listesi > Yer Gösterme Ekle tıklandı");
                break;
            case PRICE_ESTIMATION_CLICKED:
                sendEvent("İlan verme", "Fiyat Tahmin Link Basıldı");
                break;
            case PRICE_ESTIMATION_CLICKED_IN_CLASSIFIED_EDIT:
                sendEvent("İlan düzenle", "Fiyat Tahmin Link Basıldı");
                break;
            case PRICE_ESTIMATION_SHOWN:
                sendEvent("İlan verme", "Fiyat Tahmin Link Görüntülendi");
                break;
            case PRICE_ESTIMATION_SHOWN_IN_CLASSIFIED_EDIT:
                sendEvent("İlan düzenle", "Fiyat Tahmin Link Görüntülendi");
                break;
            case PRICE_ESTIMATION_REEVALUATE_SHOWN:
                sendEvent("İlan verme", "Yeniden Hesapla gösterildi");
                break;
            case PRICE_ESTIMATION_REEVALUATE_CLICKED:
                sendEvent("İlan verme", "Fiyat Tahmin Tekrar Hesapla Basıldı");
                break;
            case PRICE_ESTIMATION_REEVALUATE_CLICKED_IN_CLASSIFIED_EDIT:
                sendEvent("İlan düzenle", "Fiyat Tahmin Tekrar Hesapla Basıldı");
                break;
            case PRICE_ESTIMATION_OTHER_CLICKED:
                sendEvent("Diğer", "Aracım ne kadar eder tıklandı");
                break;
            case BROWSING_FILTER_LOCATION_RANGE:
                sendEvent("Arama Sonuç", "Yakınımda ara filtre uygulandı");
                break;

            case CLASSIFIED_DETAIL_DEPOSIT:
                sendEvent("İlan Detay", "Kapora Gönder tıklandı");
                break;
            case LANDING_PAGE_DEPOSIT_SAFE:
                sendEvent("Kaporam Güvende", "Son Gezdiğim Depositolu İlanlar");
                break;
            case SERVICES_DEPOSIT:
                sendEvent("Diğer", "Kaporam Güvende tıklandı");
                break;
            // From here several constants use sendLabeledEvent, whose third argument becomes the
            // label; e.g. LOGIN_WITH_QR_CODE_CLICKED sends label "qr_kod_ile_giris_yap".
            case REAL_ESTATE_INDEX_CLICKED_ON_SERVICES:
                sendLabeledEvent("Tiklama Takibi", "Ürün ve Hizmetlerimiz-Emlak Endeksi", "diger_emlak_endeksi");
                break;
            case REAL_ESTATE_INDEX_CLICKED_ON_CLASSIFIED_DETAILS:
                sendLabeledEvent("Native > Native", "Emlak Endeksi", "İlan Detay");
                break;
            case LAND_REGISTRY_AND_EXPERTISE_SERVICE_CLICKED_ON_CLASSIFIED_DETAILS:
                sendLabeledEvent("Native > WebView", "Gayrimenkul Ekspertiz", "İlan Detay");
                break;
            case HOME_INSURANCE_SERVICE_CLICKED_ON_CLASSIFIED_DETAILS:
                sendLabeledEvent("Native > WebView", "Konut Sigorta Teklifleri", "İlan Detay");
                break;
            case LOGIN_WITH_QR_CODE_CLICKED:
                sendLabeledEvent("Tiklama Takibi", "qr kod ile giriş yap", "qr_kod_ile_giris_yap");
                break;
            case ADD_PHOTO_TO_CLASSIFIED_WITH_QR_CODE_CLICKED:
                sendLabeledEvent("Tiklama Takibi", "qr ile foto ekleme", "qr_ile_foto_ekleme");
                break;

            case VEHICLE_DAMAGE_INQUIRY_CLICKED_ON_SERVICES:
                sendLabeledEvent("Oto 360", "Click - Ürün ve Hizmetlerimiz", "Hasar Sorgulama");
                break;
            case VEHICLE_DAMAGE_INQUIRY_CLICKED_ON_CLASSIFIED_DETAILS:
                sendLabeledEvent("Oto 360", "Click - İlan Detay", "Hasar Sorgulama");
                break;
            case INSURANCE_OFFERS_CLICKED_ON_SERVICES:
                sendLabeledEvent("Oto 360", "Click - Ürün ve Hizmetlerimiz", "Sigorta Teklifleri");
                break;
            case INSURANCE_OFFERS_CLICKED_ON_CLASSIFIED_DETAILS:
                sendLabeledEvent("Oto 360", "Click - İlan Detay", "Sigorta Teklifleri");
                break;
            case EXPERTISE_SERVICE_CLICKED_ON_CLASSIFIED_DETAILS:
                sendLabeledEvent("Oto 360", "Click - İlan Detay", "Ekspertiz Hizmeti");
                break;

            case REGISTER_INFORMATION_PERMISSION_DIALOG_SHOWN:
                sendEvent("Giriş", "İzinli iletişim popup görüntülendi");
                break;

            case PROJECT_360_SERVICES_AUTO:
                sendLabeledEvent("Native > Native", "Click - Servisler", "Oto 360");
                break;
            case PROJECT_360_SERVICES_REAL_ESTATE:
                sendLabeledEvent("Native > Native", "Click - Servisler", "Emlak 360");
                break;
            case REGISTER_INFORMATION_PERMISSION_DIALOG_CONTINUE_WITH_PERMISSION:
                sendEvent("Giriş", "İzinli iletişim izin veriyorum basıldı");
                break;
            case REGISTER_INFORMATION_PERMISSION_DIALOG_CONTINUE_WITHOUT_PERMISSION:
                sendEvent("Giriş", "İzinli iletişim izin vermeden devam et basıldı");
                break;

            case SAVE_FAVORITE_SEARCH:
                sendEvent("Arama Sonuç", "Favori arama kaydet");
                break;
            case SAVED_FAVORITE_SEARCH:
                sendEvent("Arama Sonuç", "Favori arama kaydedildi");
                break;
            case EDIT_FAVORITE_SEARCH_SHOW:
                sendEvent("Arama Sonuç", "Favori Arama Kaydet - Düzenle popup görüntülendi");
                break;
            case EDIT_FAVORITE_SEARCH_OLD_NAME:
                sendEvent("Arama Sonuç", "Mevcut adı ile seçilerek kaydedildi");
                break;
            case EDIT_FAVORITE_SEARCH_NEW_NAME:
                sendEvent("Arama Sonuç", "Yeni bir ad ile seçilerek kaydedildi");
                break;

            // Every constant not listed above, including those handled only by the dimension
            // switch, continues to sendEnumFallbackScreen with the same dimensionId and value, and
            // that method decides whether a screen view is sent.
            default:
                sendEnumFallbackScreen(activity, event, dimensionId, value);
        }
    }

    /**
     * Reports a screen and then a category event. The screen name is "Diğer Kategoriler" whenever
     * action contains that text, otherwise the activity's mapped name; for example action "Vasıta
     * > Diğer Kategoriler" gives screen "Diğer Kategoriler", while action "Emlak" on
     * BrowsingKeywordSearchActivity gives "Arama Ekranı".
     */
    public static void sendCategoryScreen(Activity activity, Tracker tracker, String categoryName, String action) {
        getScreenName(activity);
        currentActivity = activity;
        // Ids are refreshed before sendEvent runs at the end, so the event carries the current
        // user.
        UserSessionHelper sivh = new UserSessionHelper(activity);
        userId = sivh.getUserId();
        encryptedUserId = sivh.getEncryptedUserId();

        GAHelper.tracker = tracker;
        // contains is case-sensitive and matches anywhere in action, so any action mentioning the
        // exact phrase switches the screen name.
        String screenName = action.contains("Diğer Kategoriler") ? "Diğer Kategoriler" : getScreenName(activity);
        GAHelper.tracker.Q0(screenName);
        currentActivity = activity;
        AnalyticsDebugLog.log(activity, "ScreenName: " + screenName, GAType.ScreenName);
        AnalyticsDebugLog.log(activity, "ScreenName: " + screenName, GAType.ScreenName);
        // HiAnalytics receives the screen under "sendAnalyticsForCategories"; sendEvent then adds
        // a separate "sendEvent" HiAnalytics event for the category.
        if (!DeviceInfo.isHiAnalyticsDisabled(currentActivity)) {
            Bundle hbundle = new Bundle();
            hbundle.putString(uidParamKey, userId);
            hbundle.putString(screenNameKey, screenName);
            hiAnalytics.onEvent("sendAnalyticsForCategories", hbundle);
            logAnalyticsBundle("sendAnalyticsForCategories", hbundle);
        }
        // The event uses categoryName and action exactly as given; only the screen name depends on
        // the test above.
        sendEvent(categoryName, action);

    }

    /**
     * Shorthand for a screen view with the page-view flag off; the flag only changes custom
     * dimension 76 to "0".
     */
    public static void sendScreen(String screenName, Activity context) {
        sendScreenViewWithFlag(screenName, false, context);
    }

    /**
     * Sends a named screen view through the static tracker with four custom dimensions: 11 userId,
     * 12 encryptedUserId, 76 "1" or "0" from pageViewType, and 82 the constant "Android". It
     * neither refreshes the ids nor sets tracker, so it reports whatever an earlier entry point
     * stored; fragment and fallback screens arrive here through sendScreen.
     */
    public static void sendScreenViewWithFlag(String screenName, boolean pageViewType, Activity activity) {

        currentActivity = activity;
        tracker.Q0(screenName);
        AnalyticsDebugLog.log(activity, "ScreenName " + screenName + " sIdEncryptedForGA", GAType.ScreenName);
        tracker.set("&uid", userId);
        // Ids are attached exactly as stored; if no refreshing entry point has run yet, both
        // dimensions get null.
        tracker.send(new HitBuilders.ScreenViewBuilder()
                .setCustomDimension(11, userId)
                .setCustomDimension(12, encryptedUserId)
                .setCustomDimension(76, pageViewType ? "1" : "0")
                .setCustomDimension(82, "Android")
                .d());

        if (!DeviceInfo.isHiAnalyticsDisabled(currentActivity)) {
            Bundle hbundle = new Bundle();
            hbundle.putString(uidParamKey, userId);
            hbundle.putString(screenNameKey, screenName);
            hiAnalytics.onEvent("sendScreenView", hbundle);
            logAnalyticsBundle("sendScreenView", hbundle);
        }
    }

    /**
     * Stores the tracker, then reports the fragment through sendFragmentScreen; the boolean result
     * is dropped, so callers cannot tell whether the class was recognized. Ids are not refreshed
     * here.
     */
    public static void setTrackerAndSendFragmentScreen(Fragment fragment, Tracker t) {
        tracker = t;
        sendFragmentScreen(fragment);
    }

    /**
     * Dispatcher for screens that carry several custom dimensions and metrics: string dimensions
     * arrive in a SparseArray and integer metrics in a SparseIntArray, both keyed by index, and a
     * listed constant forwards them with a fixed screen name to sendScreenWithDimensionAndMetrics.
     * Only userId is refreshed, so encryptedUserId keeps its earlier value. Unlisted constants
     * send nothing beyond the Q0 call and the HiAnalytics event at the top.
     */
    public static void sendEnumDimensionEvent(Activity activity, Tracker tracker, Events event, @Nullable SparseIntArray intDimensions, @Nullable SparseArray<String> dimensions) {
        UserSessionHelper sivh = new UserSessionHelper(activity);
        userId = sivh.getUserId();

        currentActivity = activity;
        GAHelper.tracker = tracker;
        // The activity's mapped name goes to Q0 first; a listed case then passes its own fixed
        // name to Q0 again inside sendScreenWithDimensionAndMetrics.
        GAHelper.tracker.Q0(getScreenName(activity));
        if (!DeviceInfo.isHiAnalyticsDisabled(currentActivity)) {
            Bundle hbundle = new Bundle();
            hbundle.putString(screenNameKey, getScreenName(activity));
            hiAnalytics.onEvent("sendEventWithDimension", hbundle);
            logAnalyticsBundle("sendEventWithDimension", hbundle);
        }
        // Example: PUBLISH_GALLERY_EDIT with dimensions {4:"Emlak"} and metrics {1:3} sends screen
        // "İlan Düzenleme > Fotoğraf Seçimi" with dimension 4 = "Emlak", metric 1 = 3 and
        // dimension 11 = userId.
        switch (event) {
            case MAP_SEARCH_RESULT:
                sendScreenWithDimensionAndMetrics("Arama Sonuç", activity, intDimensions, dimensions);
                break;

            //********************* İlan Verme Events ***********************
            case PUBLISH_CATEGORY_ONE:
                sendScreenWithDimensionAndMetrics("İlan Verme > Kategori 1 Seçimi", activity, intDimensions, dimensions);
                break;
            case PUBLISH_CATEGORY_TWO:
                sendScreenWithDimensionAndMetrics("İlan Verme > Kategori 2 Seçimi", activity, intDimensions, dimensions);
                break;
            case PUBLISH_CATEGORY_THREE:
                sendScreenWithDimensionAndMetrics("İlan Verme > Kategori 3 Seçimi", activity, intDimensions, dimensions);
                break;
            case PUBLISH_CATEGORY_FOUR:
                sendScreenWithDimensionAndMetrics("İlan Verme > Kategori 4 Seçimi", activity, intDimensions, dimensions);
                break;
            case PUBLISH_CATEGORY_FIVE:
                sendScreenWithDimensionAndMetrics("İlan Verme > Kategori 5 Seçimi", activity, intDimensions, dimensions);
                break;
            case PUBLISH_DETAIL:
                sendScreenWithDimensionAndMetrics("İlan Verme > Detaylı bilgiler", activity, intDimensions, dimensions);
                break;
            case PUBLISH_DETAIL_EDIT:
                sendScreenWithDimensionAndMetrics("İlan Düzenleme > Detaylı bilgiler", activity, intDimensions, dimensions);
                break;
            case PUBLISH_BASIC_INFO:
                sendScreenWithDimensionAndMetrics("İlan Verme > Temel Bilgiler", activity, intDimensions, dimensions);
                break;
            case PUBLISH_EDIT_BASIC_INFO:
                sendScreenWithDimensionAndMetrics("İlan Düzenleme > Temel Bilgiler", activity, intDimensions, dimensions);
                break;
            case PUBLISH_TIMED_OFFER:
                sendScreenWithDimensionAndMetrics("İlan Verme > Süreli İlan", activity, intDimensions, dimensions);
                break;
            case PUBLISH_EDIT_TIMED_OFFER:
                sendScreenWithDimensionAndMetrics("İlan Düzenleme > Süreli İlan", activity, intDimensions, dimensions);
                break;
            case PUBLISH_GALLERY:
                sendScreenWithDimensionAndMetrics("İlan Verme > Fotoğraf Seçimi", activity, intDimensions, dimensions);
                break;
            case PUBLISH_GALLERY_EDIT:
                sendScreenWithDimensionAndMetrics("İlan Düzenleme > Fotoğraf Seçimi", activity, intDimensions, dimensions);
                break;
            case PUBLISH_PAYMENT:
                sendScreenWithDimensionAndMetrics("İlan Verme > Ödeme", activity, intDimensions, dimensions);
                break;
            case PUBLISH_EDIT_PAYMENT:
                sendScreenWithDimensionAndMetrics("İlan Düzenleme > Ödeme", activity, intDimensions, dimensions);
                break;
            case PUBLISH_LOCATION:
                sendScreenWithDimensionAndMetrics("İlan Verme > Konum Seçimi", activity, intDimensions, dimensions);
                break;
            case PUBLISH_LOCATION_EDIT:
                sendScreenWithDimensionAndMetrics("İlan Düzenleme > Konum Seçimi", activity, intDimensions, dimensions);
                break;
            case PUBLISH_CURRENT_LOCATION:
                sendScreenWithDimensionAndMetrics("İlan Verme > Mevcut Konumla Adres Girişi", activity, intDimensions, dimensions);
                break;
            case PUBLISH_CURRENT_LOCATION_EDIT:
                sendScreenWithDimensionAndMetrics("İlan Düzenleme > Mevcut Konumla Adres Girişi", activity, intDimensions, dimensions);
                break;
            case PUBLISH_CHOOSE_LOCATION_MAP:
                sendScreenWithDimensionAndMetrics("İlan Verme > Seçerek Adres Girişi", activity, intDimensions, dimensions);
                break;
            case PUBLISH_CHOOSE_LOCATION_MAP_EDIT:
                sendScreenWithDimensionAndMetrics("İlan Düzenleme > Seçerek Adres Girişi", activity, intDimensions, dimensions);
                break;
            case PUBLISH_PREVIEW:
                sendScreenWithDimensionAndMetrics("İlan Verme > Önizleme", activity, intDimensions, dimensions);
                break;
            case PUBLISH_PREVIEW_EDIT:
                sendScreenWithDimensionAndMetrics("İlan Düzenleme > Önizleme", activity, intDimensions, dimensions);
                break;
            case PUBLISH_TERMS:
                sendScreenWithDimensionAndMetrics("İlan Verme > IVK", activity, intDimensions, dimensions);
                break;
            case PUBLISH_TERMS_EDIT:
                sendScreenWithDimensionAndMetrics("İlan Düzenleme > IVK", activity, intDimensions, dimensions);
                break;
            case PUBLISH_CONTACT:
                sendScreenWithDimensionAndMetrics("İlan Verme > İletişim Bilgileri", activity, intDimensions, dimensions);
                break;
            case PUBLISH_CONTACT_EDIT:
                sendScreenWithDimensionAndMetrics("İlan Düzenleme > İletişim Bilgileri", activity, intDimensions, dimensions);
                break;
            case PUBLISH_DOPING:
                sendScreenWithDimensionAndMetrics("İlan Verme > Doping", activity, intDimensions, dimensions);
                break;
            case PUBLISH_DOPING_EDIT:
                sendScreenWithDimensionAndMetrics("İlan Düzenleme > Doping", activity, intDimensions, dimensions);
                break;
            case PUBLISH_GET_TERMS:
                sendScreenWithDimensionAndMetrics("İlan Verme > GeT Sözleşmeler", activity, intDimensions, dimensions);
                break;
            case PUBLISH_GET_TERMS_EDIT:
                sendScreenWithDimensionAndMetrics("İlan Düzenleme > GeT Sözleşmeler", activity, intDimensions, dimensions);
                break;
            case PUBLISH_X_CLASSIFIED:
                sendScreenWithDimensionAndMetrics("İlan Verme > Ücretli İlan", activity, intDimensions, dimensions);
                break;
            case PUBLISH_X_CLASSIFIED_EDIT:
                sendScreenWithDimensionAndMetrics("İlan Düzenleme > Ücretli İlan", activity, intDimensions, dimensions);
                break;
            case PUBLISH_SUCCESS_STEP:
                sendScreenWithDimensionAndMetrics("İlan Verme > Tebrikler", activity, intDimensions, dimensions);
                break;
            case PUBLISH_SUCCESS_STEP_EDIT:
                sendScreenWithDimensionAndMetrics("İlan Düzenleme > Tebrikler", activity, intDimensions, dimensions);
                break;
            //********************* Other Events ***********************
            case UNPUBLISH_AD:
                // UNPUBLISH_AD is also handled in sendEnumFallbackScreen with the same screen
                // name; which one runs depends on whether the caller goes through this method or
                // through sendEnumEvent.
                sendScreenWithDimensionAndMetrics("İlan bilgi ve İşlemleri > Yayından Kaldır", activity, intDimensions, dimensions);
                break;
            default:

                break;
        }
    }

    /**
     * Second-stage mapping reached from the default branch of sendEnumEvent. Most cases send a
     * plain screen view via sendScreen; MAP_SEARCH_RESULT and PUBLISH_EDIT_CLASSIFIED_INFO forward
     * the optional single dimension, and SEARCH_RESULT_QUICK_FILTER_TRIGGERED sends an event with
     * the dimension and a fixed action. It sets no state itself, so the tracker and ids must
     * already be stored; unlisted constants do nothing.
     */
    public static void sendEnumFallbackScreen(Activity activity, Events event, int dimensionId, String value) {
        switch (event) {
            case CLASSIFIED_MNG_PAGE:
                sendScreen("İlan bilgi ve İşlemleri", activity);
                break;
            case CLASSIFIED_DRAFT:
                sendScreen("İlan Verme > Draft İlan", activity);
                break;
            case GET_BUY_RETURN:
                sendScreen("GeT > Alım İşlemlerim > İade İşlemlerim", activity);
                break;
            case GET_BUY_WAITING_CARGO:
                sendScreen("GeT > Alım İşlemlerim > Kargolanmasını Beklediklerim", activity);
                break;
            case GET_FEEDBACK_BUY:
                sendScreen("GeT > Yorum Yönetimi > Aldığım Ürünler", activity);
                break;
            case GET_FEEDBACK_SELL:
                sendScreen("GeT > Yorum Yönetimi > Sattığım Ürünler", activity);
                break;
            case GET_SALE_NOT_ON_SALE:
                sendScreen("GeT > Satış İşlemlerim > Satışta Olmayan Ürünlerim", activity);
                break;
            case GET_SALE_ON_SALE:
                sendScreen("GeT > Satış İşlemlerim > Satıştaki Ürünlerim", activity);
                break;
            case GET_SALE_TO_BE_CARGOED:
                sendScreen("GeT > Satış İşlemlerim > Kargolayacaklarım", activity);
                break;
            case GET_SALE_WAITING_APPROVAL:
                sendScreen("GeT > Satış İlemlerim > Alıcıdan Onay Beklediklerim", activity);
                break;
            case GET_SALE_RETURNED:
                sendScreen("GeT > Satış İşlemlerim > İade Edilenler", activity);
                break;
            case GET_SALE_SUCCESFUL:
                sendScreen("GeT > Satış İşlemlerim > Başarılı Satışlarım", activity);
                break;
            case CLASSIFIED_DETAIL:
                sendScreen("İlan Detay", activity);
                break;
            case SEARCH_RESULTS_REFINE_CATEGORY:
                sendScreen("Arama Sonuç > Detaylandır > Kategori Seçimi", activity);
                break;
            case BO_GET_ALIM:
                sendScreen("GeT > Alım İşlemlerim", activity);
                break;
            case BO_GET_SATIS:
                sendScreen("GeT > Satış İşlemleri", activity);
                break;
            // BO_GET_MESAJ and BO_MESAJ both report "Gelen Mesajlar", so the two cannot be told
            // apart in screen reports.
            case BO_GET_MESAJ:
                sendScreen("Gelen Mesajlar", activity);
                break;
            case BO_MESAJ:
                sendScreen("Gelen Mesajlar", activity);
                break;
            case BO_GET_ADDRESS:
                sendScreen("GeT > Teslimat ve Fatura Adreslerim", activity);
                break;
            case BO_BILGILENDIRME:
                sendScreen("Bilgilendirmeler", activity);
                break;
            case BO_FAVORILER_ILANLAR:
                sendScreen("Favori İlanlarım", activity);
                break;
            case BO_FAVORILER_ILANLAR_PRO:
                sendScreen("Favorilerim > Favori İlanlar", activity);
                break;
            case BO_FAVORILER_DETAY_LISTE:
                sendScreen("Favori İlanlarım Liste", activity);
                break;
            case BO_FAVORILER_ARAMALAR:
                sendScreen("Favori Aramalarım", activity);
                break;
            case BO_FAVORILER_ARAMALAR_PRO:
                sendScreen("Favorilerim > Favori Aramalar", activity);
                break;
            case BO_FAVORILER_SATICILAR:
                sendScreen("Favori Satıcılarım", activity);
                break;
            case BO_ILAN_YONETIMI_YAYINDA_OLAN:
                sendScreen("Yayındaki İlanlarım", activity);
                break;
            case BO_ILAN_YONETIMI_YAYINDA_OLMAYAN:
                sendScreen("Yayında Olmayan İlanlarım", activity);
                break;
            case MAP_SEARCH_RESULT:
                // With dimensionId -1 or a null value sendScreenWithDimension sends the screen
                // without the extra dimension, so this case works whether or not sendEnumEvent was
                // given one.
                sendScreenWithDimension("Arama Sonuç", activity, dimensionId, value);
                break;
            case CLASSIFIED_DETAIL_REAL_ESTATE:
                sendScreen("Emlak Endeksi (ilan detay)", activity);
                break;
            case IV_KS_XILAN_GOSTERIM_5:
                sendScreen("X-İlan Ekranı", activity);
                break;
            case IV_IVK_GOSTERIM_23:
                sendScreen("İVK", activity);
                break;
            case IV_DOPING_TEBRIKLER_GOSTERIM_29:
                sendScreen("Tebrikler", activity);
                break;

            case UG_SIFREMI_UNUTTUM_GOSTERIM_3:
                sendScreen("Şifremi Unuttum", activity);
                break;
            case UNPUBLISH_AD:
                sendScreen("İlan bilgi ve İşlemleri > Yayından Kaldır", activity);
                break;
            case PUBLISH_3D_WEBVIEW:
                sendScreen("GeT > 3D ödeme", activity);
                break;
            case AS_DETAYLANDIR_1:
                sendScreen("Arama Sonuç > Detaylandır", activity);
                break;
            case SEARCH_RESULT_QUICK_FILTER_TRIGGERED:
                // sendScreenWithIndexedValue applies dimensionId and value without a -1 check, so
                // this constant needs a real index.
                sendScreenWithIndexedValue("Arama Sonuç", activity, dimensionId, value, "Yatay scroll bar tıklandı");
                break;
            case PUBLISH_EDIT_CLASSIFIED_INFO:
                sendScreenWithDimension("İlan Düzenleme > İlan Bilgileri", activity, dimensionId, value);
                break;
            default:
                break;
        }
    }

    /**
     * Reports a fragment's screen by exact class and returns whether the class was recognized.
     * Recognized classes with an empty branch still return true without sending, so true means
     * "known", not "sent"; only unlisted classes return false. Each sendScreen passes
     * fragment.getActivity() on as the current activity, so the fragment should be attached when
     * this runs.
     */
    public static boolean sendFragmentScreen(Fragment fragment) {
        // Empty branches keep these classes recognized, giving a true result, while sending no
        // screen view from here.
        if (fragment.getClass() == CategorySelectionStepByStepfragment.class) {

        } else if (fragment.getClass() == PublishingDopingsFragment.class) {

        } else if (fragment.getClass() == ImageGalleryFragment.class) {

        } else if (fragment.getClass() == SalesAgreementFragment.class) {

        } else if (fragment.getClass() == ClassifiedPublishTypeSelectionFragment.class) {
            sendScreen("İlan Verme > GeT Tanıtım", fragment.getActivity());
        } else if (fragment.getClass() == TermsAndConditionsFragment.class) {

        } else if (fragment.getClass() == ContactInfoFragment.class) {

        } else if (fragment.getClass() == InfoIndexFragment.class) {
            sendScreen("İlan Verme > İndeks", fragment.getActivity());
        } else if (fragment.getClass() == CargoDetailFragment.class) {
            sendScreen("İlan Verme > Kargo Seçenekleri", fragment.getActivity());
        } else if (fragment.getClass() == CategorySelectionByWordFragment.class) {
            sendScreen("İlan Verme > Kategori Arama", fragment.getActivity());
        } else if (fragment.getClass() == CategoryTypeSelectionFragment.class) {
            sendScreen("İlan Verme > Kategori Seçim Yöntemi", fragment.getActivity());
        } else if (fragment.getClass() == AddressInfoIndexFragment.class) {

        } else if (fragment.getClass() == AddressInfoMapFragment.class) {

        } else if (fragment.getClass() == PreviewFragment.class) {

        } else if (fragment.getClass() == AddressInfoInputFragment.class) {

        } else if (fragment.getClass() == SuccessFragment.class) {

        } else if (fragment.getClass() == BasicInfoFragment.class) {

        } else if (fragment.getClass() == XClassifiedResultFragment.class) {

        } else if (fragment.getClass() == PaymentFragment.class) {
            // PaymentFragment's name depends on its state, checked in order: depositMode wins;
            // otherwise a vehicleInquiryType equal to "VEHICLE_DAMAGE" gives the fragment's
            // screenName plus " > Hasar Sorgulama > Ödeme"; otherwise the publishing payment
            // screen. The null test comes first because equals is called on the field.
            PaymentFragment paymentFragment = (PaymentFragment) fragment;
            if (paymentFragment.depositMode) {
                sendScreen("Oto360 > Alırken > Kaporam Güvende > Ödeme", fragment.getActivity());
            } else if (paymentFragment.vehicleInquiryType != null && paymentFragment.vehicleInquiryType.equals("VEHICLE_DAMAGE")) {
                // Example: depositMode false, vehicleInquiryType "VEHICLE_DAMAGE" and screenName
                // "Oto360" give "Oto360 > Hasar Sorgulama > Ödeme".
                sendScreen(paymentFragment.screenName + " > Hasar Sorgulama > Ödeme", fragment.getActivity());
            } else {
                sendScreen("İlan Verme > Ödeme", fragment.getActivity());
            }
        } else if (fragment.getClass() == MobileApprovementEnterPhoneFragment.class) {
            sendScreen("Cebinden Onaylı", fragment.getActivity());
        } else if (fragment.getClass() == MobileApprovementSmsValidationFragment.class) {
            sendScreen("Cebinden Onaylı SMS Kod Girişi", fragment.getActivity());
        } else if (fragment.getClass() == SuccessRegisterFragment.class) {
            sendScreen("Üyelik Email Onaylandı", fragment.getActivity());
        } else if (fragment.getClass() == ShareFavoriteListFragment.class) {
            sendScreen("Favori Listeni Paylaş", fragment.getActivity());
        } else if (fragment.getClass() == PerformanceReportsDetailFragment.class) {
            sendScreen("Performans Raporları", fragment.getActivity());
        } else if (fragment.getClass() == UserPhotoUploadFragment.class) {
            sendScreen("Kişisel Bilgiler Fotoğraf Ekleme", fragment.getActivity());
        } else if (fragment.getClass() == ClassifiedReportsFragment.class) {
            sendScreen("İlan Görüntüleme Raporu", fragment.getActivity());
        } else if (fragment.getClass() == ClassifiedStatsFragment.class) {
            sendScreen("İlan Görüntüleme Mesaj Favori Adetleri", fragment.getActivity());
        } else if (fragment.getClass() == PackageReportFragment.class) {
            sendScreen("Paket Raporları", fragment.getActivity());
        } else if (fragment.getClass() == CustomerFormFragment.class) {
            sendScreen("Müşteri Formu", fragment.getActivity());
        } else if (fragment.getClass() == CustomerFragment.class) {
            sendScreen("Emlak Ofisim > Müşteriler", fragment.getActivity());
        } else if (fragment.getClass() == CustomerGroupFragment.class) {
            sendScreen("Emlak Ofisim > Gruplar", fragment.getActivity());
        } else if (fragment.getClass() == RealEstateAssistantFragment.class) {
            sendScreen("Emlak Ofisim", fragment.getActivity());
        } else if (fragment.getClass() == ApartmentComplexSelectionFragment.class) {
            sendScreen("İlan Verirken Site Seçimi", fragment.getActivity());
        } else if (fragment.getClass() == ClassifiedComparisonFragment.class) {
            sendScreen("İlan Karşılaştırma", fragment.getActivity());
        } else if (fragment.getClass() == ApartmentComplexByLocationFragment.class) {
            sendScreen("Filtrede Site Seçimi", fragment.getActivity());
        } else if (fragment.getClass() == ApartmentComplexByLocationPreStepFragment.class) {
            sendScreen("Filtrede Site Seçimi Ön Adım", fragment.getActivity());
        } else if (fragment.getClass() == MultipleMultiLocationSelectionFragment.class) {
            sendScreen("Çoklu Seçim", fragment.getActivity());
        } else if (fragment.getClass() == PhotoUploadToWebFragment.class) {
            sendScreen("Webe Foto Yükle", fragment.getActivity());
        } else if (fragment.getClass() == DraftClassifiedFragment.class) {
            // Reports the same name as the CLASSIFIED_DRAFT case in sendEnumFallbackScreen, so
            // both paths count as one screen.
            sendScreen("İlan Verme > Draft İlan", fragment.getActivity());
        }  else if (fragment.getClass() == AccountMngSecureTradeSaleOperationsFragment.class) {

        } else if (fragment.getClass() == AccountMngSecureTradeCommentManagementFragment.class) {

        } else if (fragment.getClass() == NewIndexBottomSheetDialogFragment.class) {
            // The real-estate index screens here use fixed names; RealEstateIndexFragment and
            // RealEstateFragment further down build theirs from fragment methods instead.
            sendScreen("Emlak Endeksi > Endeks Detay Fab > Yeni Endeks Oluştur", fragment.getActivity());
        } else if (fragment.getClass() == AddLocationBottomSheetDialogFragment.class) {
            sendScreen("Emlak Endeksi > Endeks Detay Fab > Konum Ekle", fragment.getActivity());
        } else if (fragment.getClass() == DemographicInfoFragment.class) {
            sendScreen("Emlak Endeksi > Demografik Bilgiler", fragment.getActivity());
        } else if (fragment.getClass() == LocationPopulationFragment.class) {
            sendScreen("Emlak Endeksi > Demografik Bilgiler > Nüfus Dağılımı", fragment.getActivity());
        } else if (fragment.getClass() == MyPastQueriesFragment.class) {
            // These vehicle-damage screens prefix the name with the fragment's own
            // getScreenName(), so one fragment class reports under different paths depending on
            // that value; a null prefix becomes the text "null" through string concatenation.
            sendScreen(((MyPastQueriesFragment) fragment).getScreenName() + " > Hasar Sorgulama > Geçmiş Sorgularım", fragment.getActivity());
        } else if (fragment.getClass() == VehicleDamageBundleFragment.class) {
            sendScreen(((VehicleDamageBundleFragment) fragment).getScreenName() + " > Hasar Sorgulama > Paket Seçimi", fragment.getActivity());
        } else if (fragment.getClass() == VehicleDamageUsePackageFragment.class) {
            // Here the prefix comes from the fragment's arguments. requireArguments throws
            // IllegalStateException when the fragment has none, and a missing "bundle_screen_name"
            // key yields "", giving a name that starts with " > Hasar Sorgulama".
            sendScreen(fragment.requireArguments().getString("bundle_screen_name", "") + " > Hasar Sorgulama > Sorgu Hakkı Kullanımı", fragment.getActivity());
        } else if (fragment.getClass() == VehicleInquiryResultDisplayFragment.class) {
            sendScreen(((VehicleInquiryResultDisplayFragment) fragment).getScreenName() + " > Hasar Sorgulama > Sorgu Sonucu", fragment.getActivity());
        } else if (fragment.getClass() == RealEstateIndexFragment.class) {
            // The prefix is whatever getCallingScreenName() returns, so this screen is reported
            // under a path chosen by the fragment's state.
            sendScreen(((RealEstateIndexFragment) fragment).getCallingScreenName() + " > Emlak Endeksi", fragment.getActivity());
        } else if (fragment.getClass() == LocationValueChangeListFragment.class) {
            sendScreen("Emlak Endeksi > Son 1 Yıllık Değişim", fragment.getActivity());
        } else if (fragment.getClass() == RealEstateFragment.class) {
            // These three send the fragment's getScreenName() unchanged, so the reported name is
            // entirely up to the fragment.
            sendScreen(((RealEstateFragment) fragment).getScreenName(), fragment.getActivity());
        } else if (fragment.getClass() == Project360CategoriesFragment.class) {
            sendScreen(((Project360CategoriesFragment) fragment).getScreenName(), fragment.getActivity());
        } else if (fragment.getClass() == Project360SubcategoriesFragment.class) {
            sendScreen(((Project360SubcategoriesFragment) fragment).getScreenName(), fragment.getActivity());
        } else {
            // Only classes absent from every branch reach here.
            return false;
        }
        return true;
    }

    /**
     * Activity counterpart of sendFragmentScreen with the same contract: true for any listed
     * class, even where no screen is sent, false otherwise. Its names are kept apart from
     * getScreenName; for instance MyaccountMemberProfileActivity reports "GeT Üye Profili" here
     * but "Kullanıcı Profili" there. It reads the static tracker, which setTrackerAndSendScreen
     * sets first.
     */
    public static boolean sendActivityScreen(Activity activity) {
        if (activity.getClass() == MyAccountLoginActivity.class) {

            sendScreen("Giriş", activity);

        } else if (activity.getClass() == AboutActivity.class) {

            sendScreen("Hakkında", activity);

        } else if (activity.getClass() == SupplementaryContactActivity.class) {

            sendScreen("İletişim", activity);

        } else if (activity.getClass() == BrowsingCategorySelectionActivity.class) {

            sendScreen("Kategori Seçici", activity);

        } else if (activity.getClass() == MyaccountMemberProfileActivity.class) {

            sendScreen("GeT Üye Profili", activity);

        } else if (activity.getClass() == MyAccountForgetPasswordActivity.class) {

            sendScreen("Şifremi Unuttum", activity);


        } else if (activity.getClass() == BrowsingKeywordSearchActivity.class) {

            sendScreen("Arama Ekranı", activity);

        } else if (activity.getClass() == MyAccountRegisterActivity.class) {

            // handled, but no screen view is sent

        } else if (activity.getClass() == BrowsingFeaturedClassifiedsActivity.class) {

            sendScreen("Ana Ekran", activity);


        } else if (activity.getClass() == SupplementaryHelpActivity.class) {

            sendScreen("Yardım/İşlem Rehberi", activity);

        } else if (activity.getClass() == MyAccountActivity.class) {

            sendScreen("Bana Özel", activity);


        } else if (activity.getClass() == AccountMngAddressManagementActivity.class) {


            sendScreen("Bana Özel > Adres Bilgilerim", activity);

        } else if (activity.getClass() == AccountMngAddAddressActivity.class) {


            sendScreen("GeT > Adres Bilgilerim > Ekle / Değiştir", activity);

        } else if (activity.getClass() == AccountMngFavoritesActivity.class) {


            sendScreen("Bana Özel > Favoriler", activity);

        } else if (activity.getClass() == AccountMngSecureTradeClassifiedsActivity.class) {


            sendScreen("Bana Özel > GeT", activity);

        } else if (activity.getClass() == AccountMngSecureTradeOperationsDetailActivity.class) {


            sendScreen("Bana Özel > GeT > İlan Yönetimi Ara Ekranı", activity);

        } else if (activity.getClass() == AccountMngSecureTradeAgreementsActivity.class) {


            sendScreen("GeT > Alım İşlemlerim > Mesafeli Satış Sözleşmelerim", activity);

        } else if (activity.getClass() == AccountMngSecureTradeSaleOperationsActivity.class) {

            // handled, but no screen view is sent

        } else if (activity.getClass() == AccountMngSecureTradeSaleBankAccountsActivity.class) {


            sendScreen("GeT > Satış İlemlerim > Banka Bilgilerim", activity);

        } else if (activity.getClass() == AccountMngCommentMngActivity.class) {


            sendScreen("GeT > Yorum Detayı", activity);

        } else if (activity.getClass() == AccountMngMyClassifiedsActivity.class) {


            sendScreen("Bana Özel > İlan Yönetimi", activity);

        } else if (activity.getClass() == ClassifiedMngMyClassifiedDetailActivity.class) {


            sendScreen("İlan bilgi ve İşlemleri", activity);

        } else if (activity.getClass() == AccountMngMessagesActivity.class) {


            sendScreen("Bana Özel > Mesajlar", activity);

        } else if (activity.getClass() == AccountMngInformationDetailsActivity.class) {


            sendScreen("Bilgilendirme İçeriği", activity);

        } else if (activity.getClass() == ClassifiedMngMessageDetailActivity.class) {


            sendScreen("Mesaj Detayı", activity);

        } else if (activity.getClass() == PublishClassifiedActivity.class) {


            sendScreen("İlan Verme > Kategori Seçimi", activity);

        } else if (activity.getClass() == MobileApprovementActivity.class) {


            sendScreen("Cebinden Onaylı", activity);

        } else if (activity.getClass() == MobileApprovementGetCodeActivity.class) {


            sendScreen("Cebinden Onaylı SMS Kod Girişi", activity);

        } else if (activity.getClass() == AccountMngSecureTradePaymentActivity.class) {


            // AccountMngSecureTradePaymentActivity, like MyAccountActivity and the activities
            // below, has no entry in getScreenName, so the sendEnum* paths report it by canonical
            // class name while this method uses a fixed name.
            sendScreen("GeT > Ödeme", activity);

        } else if (activity.getClass() == LastIndexesListActivity.class) {
            sendScreen("Emlak Endeksi > Endeks Detay Fab > Son Endeks Sorgularım", activity);
        } else if (activity.getClass() == HowResultLookActivity.class) {
            // HowResultLookActivity supplies its own prefix through getScreenName(), as the
            // vehicle-damage fragments do.
            sendScreen(((HowResultLookActivity) activity).getScreenName() + " > Hasar Sorgulama > Nasıl Görünür", activity);
        } else if (activity.getClass() == FaqActivity.class) {
            sendScreen("Emlak Endeksi > SSS", activity);
        } else if (activity.getClass() == HowDepositWorksActivity.class) {
            sendScreen("Oto360 > Alırken > Kaporam Güvende > Nasıl Çalışır", activity);
        } else {

            return false;
        }
        return true;
    }

    /**
     * Sends a screen view with dimensions 11 and 12 and, when dimensionId is not -1 and value is
     * non-null, one extra dimension. Example: ("Arama Sonuç", a, 30, "map") adds dimension 30 =
     * "map"; (…, -1, "map") or (…, 30, null) sends only the two id dimensions. tracker, userId and
     * encryptedUserId are read from the static fields without refresh.
     */
    public static void sendScreenWithDimension(String screenName, Activity activity, int dimensionId, String value) {
        currentActivity = activity;
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        builder.setCustomDimension(11, userId);
        builder.setCustomDimension(12, encryptedUserId);
        // The extra dimension is set after 11 and 12, so a dimensionId of 11 or 12 is applied
        // last.
        if (dimensionId != -1 && value != null) {
            builder.setCustomDimension(dimensionId, value);
        }
        tracker.Q0(screenName);
        AnalyticsDebugLog.log(activity, "ScreenName " + screenName + "- Dimension: " + value, GAType.ScreenName);
        tracker.set("&uid", userId);
        tracker.send(builder.d());
        if (!DeviceInfo.isHiAnalyticsDisabled(currentActivity)) {
            Bundle hbundle = new Bundle();
            hbundle.putString(uidParamKey, userId);
            hbundle.putString(screenNameKey, screenName);
            hiAnalytics.onEvent("sendScreenViewToAnalyticsWithDimensions", hbundle);
            logAnalyticsBundle("sendScreenViewToAnalyticsWithDimensions", hbundle);
        }
    }

    /**
     * Although a screen name is passed to Q0, the hit sent is an event: its map comes from an
     * EventBuilder given only the action string and one custom dimension, without the user-id
     * dimensions. The dimension is applied as passed, with no -1 check.
     */
    public static void sendScreenWithIndexedValue(String screenName, Activity activity, int dimensionId, String value, String action) {
        currentActivity = activity;
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.l(action);
        eventBuilder.setCustomDimension(dimensionId, value);
        Map<String, String> map = eventBuilder.d();
        tracker.Q0(screenName);
        AnalyticsDebugLog.log(activity, "ScreenName" + screenName + " index = " + dimensionId + ", value = " + value + "action = " + action, GAType.ScreenName);
        tracker.set("&uid", userId);
        tracker.send(map);
        if (!DeviceInfo.isHiAnalyticsDisabled(currentActivity)) {
            Bundle hbundle = new Bundle();
            hbundle.putString(uidParamKey, userId);
            hbundle.putString(screenNameKey, screenName);
            hbundle.putString(actionKey, action);
            // This HiAnalytics event name differs from sendScreenWithDimension's, so the two paths
            // are counted separately there; the bundle carries uid, screen name and action.
            hiAnalytics.onEvent("sendScreenViewWithDimensions", hbundle);
            logAnalyticsBundle("sendScreenViewWithDimensions", hbundle);
        }
    }

    /**
     * Sends a category/action event carrying userId as dimension 11 plus one caller-chosen
     * dimension; it is reached from the first switch in sendEnumEvent, which already filtered out
     * -1 and null values. encryptedUserId is not attached, and the dimension is set last, so an
     * index of 11 is applied after userId.
     */
    public static void sendDimensionEvent(String category, String action, int dimensionId, String value) {

        tracker.set("&uid", userId);
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder()
                .setCustomDimension(11, userId)
                .m(category)
                .l(action)
                .setCustomDimension(dimensionId, value);
        tracker.send(eventBuilder.d());
        AnalyticsDebugLog.log(currentActivity, "EVENT: category: " + category + " action: " + action + " custom dim.: " + value, GAType.Event);
        AnalyticsDebugLog.log(currentActivity, "EVENT: category: " + category + " action: " + action + " custom dim.: " + value, GAType.Event);
        if (!DeviceInfo.isHiAnalyticsDisabled(currentActivity)) {
            Bundle hbundle = new Bundle();
            hbundle.putString(uidParamKey, userId);
            hbundle.putString(GAHelper.categoryKey, category);
            hbundle.putString(actionKey, action);
            // The name "sendEventWithDimension" is also used at the top of sendEnumEvent and
            // sendEnumDimensionEvent and by sendScreenWithDimensionAndMetrics, so on the
            // HiAnalytics side those mirrors and these events share one name and differ only by
            // bundle keys; the dimension value itself is not in the bundle.
            hiAnalytics.onEvent("sendEventWithDimension", hbundle);
            logAnalyticsBundle("sendEventWithDimension", hbundle);
        }
    }

    /**
     * Sends one screen view carrying each entry of dimensions as a custom dimension and each entry
     * of intDim as a custom metric, then userId as dimension 11. Either array may be null and is
     * then skipped. The debug text lists only values: dimensions {3:"a", 7:"b"} and metrics {2:10}
     * give "Dimensions : a , b\nMetrics : 10".
     */
    public static void sendScreenWithDimensionAndMetrics(String screenName, Activity activity, @Nullable SparseIntArray intDim, @Nullable SparseArray<String> dimensions) {
        currentActivity = activity;
        // tracker is read from the static field; sendEnumDimensionEvent stores it before calling
        // here.
        tracker.Q0(screenName);
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        StringBuilder text = new StringBuilder();
        if (dimensions != null) {
            text.append("Dimensions : ");
            // keyAt visits entries in ascending key order, so dimensions are applied and logged
            // from the lowest index up.
            for (int i = 0; i < dimensions.size(); i++) {
                int key = dimensions.keyAt(i);
                String value = dimensions.get(key);
                builder.setCustomDimension(key, value);
                // The separator is written before each value except the first, so there is no
                // trailing comma.
                if (i != 0) {
                    text.append(" , ");
                }
                text.append(value);
            }
        }
        if (intDim != null) {
            text.append("\nMetrics : ");
            // Same walk for metrics; a SparseIntArray value is a plain int, so no null check is
            // needed.
            for (int i = 0; i < intDim.size(); i++) {
                int key = intDim.keyAt(i);
                int value = intDim.get(key);
                builder.setCustomMetric(key, value);
                if (i != 0) {
                    text.append(" , ");
                }
                text.append(value);
            }
        }
        AnalyticsDebugLog.log(activity, "ScreenName " + screenName + " - " + text.toString(), GAType.ScreenName);
        // Set after both loops, so userId is applied after any caller entry at index 11.
        builder.setCustomDimension(11, userId);
        tracker.set("&uid", userId);
        tracker.send(builder.d());
        if (!DeviceInfo.isHiAnalyticsDisabled(currentActivity)) {
            Bundle hbundle = new Bundle();
            hbundle.putString(uidParamKey, userId);
            hbundle.putString(screenNameKey, screenName);
            hiAnalytics.onEvent("sendEventWithDimension", hbundle);
            logAnalyticsBundle("sendEventWithDimension", hbundle);
        }
    }

    /**
     * Turns the builder's map into debug text of one "key-value" line per entry; an entry k=v
     * becomes "k-v\n". It removes each entry from the map it iterates after appending it, so it
     * should run only after the map to be sent has been taken, as sendScreenWithBuilder does.
     */
    public static String buildDimensionsString(HitBuilders.ScreenViewBuilder builder) {
        Iterator<Map.Entry<String, String>> iterator = builder.d().entrySet().iterator();
        StringBuilder result = new StringBuilder();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            result.append(next.getKey());
            result.append("-");
            result.append(next.getValue());
            result.append("\n");
            // Entries are removed as they are appended, so after the loop the iterated map is
            // empty.
            iterator.remove();
        }
        return result.toString();
    }

    /**
     * Replaces the shared HiAnalytics instance for every later send from any method.
     */
    public static void setHiAnalytics(HiAnalyticsInstance hiAnalytics) {
        GAHelper.hiAnalytics = hiAnalytics;
    }

    /**
     * Called right after each hiAnalytics.onEvent with the same event name and bundle, so anything
     * added here sees every HiAnalytics event this class sends.
     */
    public static void logAnalyticsBundle(String methodName, Bundle bundle) {
    }

    /**
     * Event identifiers consumed by sendEnumScreen, sendEnumEvent, sendEnumFallbackScreen and
     * sendEnumDimensionEvent. Each dispatcher switches on the constant by name, so the order of
     * constants does not affect the mapping. A constant no switch lists reaches only default
     * branches and produces nothing beyond the screen-name work each dispatcher does first.
     */
    public enum Events {
        VITRIN_ILAN_DETAY_1,
        VITRIN_ILAN_TUMU_2,
        FIRE_SALE_ALL_BUTTON_3,
        MARK_DOWN_ALL_BUTTON_4,
        LAST_48_HOURS_ALL_BUTTON_5,
        /**
         * TS_ENTER_1, TS_ONERI_KELIME_SEC_2 and TS_ONERI_KIMDEN_SEC_4 are handled in
         * sendEnumEvent's dimension switch, so they send an event only when a dimension index and
         * value are passed.
         */
        TS_ENTER_1,
        TS_ONERI_KELIME_SEC_2,
        TS_ONERI_KATEGORI_SEC_3,
        TS_ONERI_KIMDEN_SEC_4,
        IV_CIKIS_1,
        IV_CIKIS_1_EDIT,
        IV_BASLANGIC_2,
        IV_KS_XILAN_GOSTERIM_5,
        IV_UCRETLI_ILAN_KABUL_6,
        IV_TEMEL_BILGILER_GOSTERIM_7,
        /**
         * This identifier spells SECİMİ with the dotted capital İ, unlike
         * IV_KONUM_SECIMI_MEVCUT_9; switch cases must use it exactly as written.
         */
        IV_KONUM_SECİMİ_GOSTERIM_8,
        IV_KONUM_SECIMI_MEVCUT_9,
        IV_KONUM_SECIMI_SECEREK_10,
        IV_FOTOGRAF_GOSTERIM_11,
        IV_FOTOGRAF_CEKMEK_ISTIYORUM_12,
        IV_FOTOGRAF_EKLE_SECENEGI_14,
        IV_IB_TELEFON_MESAJ_17,
        IV_SADECE_TELEFON_18,
        IV_SADECE_MESAJ_19,
        IV_ONIZLEME_GOSTERIM_20,
        IV_ONIZLEME_DUZENLE_21,
        IV_ONIZLEME_DEVAM_22,
        IV_IVK_GOSTERIM_23,
        IV_DOPING_GOSTERIM_25,
        IV_DOPING_SEPETE_ATILDI_26,
        IV_DOPING_IKNA_EKRANI_27,
        IV_DOPING_IKNA_EKRANI_DOPING_AL_28,
        IV_DOPING_TEBRIKLER_GOSTERIM_29,
        UG_HATALI_GIRIS_1,
        UG_GIRIS_DENEME_2,
        UG_SIFREMI_UNUTTUM_GOSTERIM_3,
        UG_GOSTERIM_4,
        UG_BASARILI_KAYIT_5,
        UG_BASARILI_CIKIS_6,
        AS_DETAYLANDIR_1,
        AS_SIRALA_2,
        ID_TEL_NO_GOSTER_1,
        ID_TEL_NO_ARA_1,
        ID_MESAJ_GONDER_2,
        ID_FAV_EKLE_3,
        ID_SIKAYET_4,
        ID_PAYLAS_5,
        ID_ACIKLAMA,
        ID_KONUM,
        ID_HD_FOTO_ACIK,
        ID_HD_FOTO_KAPALI,
        VOICE_SEARCH,
        VOICE_WORDS,
        QR_SELECTION,
        LAST_SEARCH_AGAIN,
        CATEGORY_HOME,
        CATEGORY_HOME_SELECT_CATEGORY,
        CATEGORY_HOME_SELECT_COUNTRY,
        CATEGORY_HOME_SELECT_CITY,
        CATEGORY_HOME_SELECT_TOWN,
        CATEGORY_HOME_SELECT_DISTRICT,
        QUICK_SEARCH,
        SEARCH_RESULTS,
        SEARCH_RESULTS_MAP,
        SEARCH_RESULTS_REFINE,
        SEARCH_RESULTS_REFINE_CATEGORY,
        SEARCH_RESULTS_SORT,
        CLASSIFIED_DETAIL,
        SELLER_PROFILE,
        SEARCH_RESULT_OPEN_MENU,
        SEARCH_RESULT_CLASSIFIED_ADD_FAV,
        SEARCH_RESULT_CLASSIFIED_REMOVE_FAV,
        SEARCH_RESULT_CLASSIFIED_HIDE,
        SEARCH_RESULT_CLASSIFIED_SHOW,
        BROWSING_FILTER_LOCATION_RANGE,
        SEARCH_RESULT_QUICK_FILTER_TRIGGERED,
        ADD_CLASSIFIED_CATEGORY_SELECT,
        ADD_CLASSIFIED_CATEGORY_SEARCH,
        ADD_CLASSIFIED_X_CLASSIFIED,
        ADD_CLASSIFIED_BASIC_INFO,
        ADD_CLASSIFIED_SELECT_LOCATION,
        ADD_CLASSIFIED_SELECT_PHOTO,
        ADD_CLASSIFIED_CONTACT_INFO,
        ADD_CLASSIFIED_PREVIEW,
        ADD_CLASSIFIED_RULES,
        ADD_CLASSIFIED_DOPING_LIST,
        ADD_CLASSIFIED_PAYMENT,
        ADD_CLASSIFIED_SUCCESS,
        MESSAGES_INBOX,
        MESSAGES_SENT,
        MESSAGE_DETAIL,
        MY_PAGE,
        MY_CLASSIFIEDS_ACTIVE,
        MY_CLASSIFIEDS_PASSIVE,
        MY_GET_TRANSACTIONS_ON_SALE,
        MY_GET_TRANSACTIONS_BOUGHT,
        MY_GET_TRANSACTIONS_SOLD,
        FAVOURITES,
        FAVOURITE_CLASSIFIEDS,
        FAVOURITE_SELLERS,
        FAVOURITE_SEARCHES,
        MY_PURCHASE_TRANSACTION_WAITING_CARGO,
        MY_PURCHASE_TRANSACTION_WAITING_APPROVAL,
        MY_PURCHASE_TRANSACTION_RETURN,
        MY_PURCHASE_TRANSACTION_DONE,
        MY_PURCHASE_TRANSACTION_AGREEMENTS,
        MY_SALES_TRANSACTION_ONSALE,
        MY_SALES_TRANSACTION_WAITING_CARGO,
        MY_SALES_TRANSACTION_WAITING_APPROVAL,
        MY_SALES_TRANSACTION_SUCCESSFUL,
        MY_SALES_TRANSACTION_RETURNS,
        MY_SALES_TRANSACTION_NOT_ONSALE,
        MY_SALES_TRANSACTION_BANK_ACCOUNTS,
        MY_SALES_TRANSACTION_AGREEMENTS,
        MY_GET_COMMENT_MANAGE_SOLD_PRODUCTS,
        MY_GET_COMMENT_MANAGE_PURCHASED_PRODUCTS,
        GET_PAYMENT,
        GET_SUCCESS,
        CAT_LOGIN,
        CAT_GALLERY,
        CAT_POST_CLASSIFIED,
        CAT_TEXT_SEARCH,
        CAT_CLASSIFIED_DETAIL,
        CAT_SEARCH_RESULT_LIST_TYPE,
        CUSTOM_DIMENSION,

        /**
         * BO_* constants become plain screen views in sendEnumFallbackScreen, reached through
         * sendEnumEvent's default branch.
         */
        BO_GET_ALIM,
        BO_GET_SATIS,
        BO_GET_YORUM,
        BO_GET_MESAJ,
        BO_GET_ADDRESS,
        BO_MESAJ,
        BO_BILGILENDIRME,
        BO_FAVORILER_ARAMALAR,
        BO_FAVORILER_ARAMALAR_PRO,
        BO_FAVORILER_ILANLAR,
        BO_FAVORILER_ILANLAR_PRO,
        BO_FAVORILER_SATICILAR,
        BO_ILAN_YONETIMI_YAYINDA_OLAN,
        BO_ILAN_YONETIMI_YAYINDA_OLMAYAN,

        CLASSIFIED_MNG_PAGE,
        CLASSIFIED_MNG_UPDATE_DATE_DOPING,
        CLASSIFIED_MNG_SUGGESTED_DOPING,
        CLASSIFIED_MNG_MAKE_DOPING,

        CLASSIFIED_MNG_SHARE_FACEBOOK,
        CLASSIFIED_MNG_SHARE_TWITTER,
        CLASSIFIED_MNG_SHARE_MESSENGER,
        CLASSIFIED_MNG_SHARE_MAIL,
        CLASSIFIED_MNG_SHARE_WHATSAPP,
        CLASSIFIED_MNG_SHARE_LINK,
        MAIN_PAGE_CATEGORY,
        CLASSIFIED_CHOOSE_IMAGE_FOR_NEW_CLASSIFIED,
        CLASSIFIED_CHOOSE_IMAGE_FOR_REARRANGE_CLASSIFIED,
        CLASSIFIED_VIDEO_UPLOAD,
        CLASSIFIED_VIDEO_UPLOAD_EDIT,
        CLASSIFIED_DETAIL_REAL_ESTATE,
        CLASSIFIED_DETAIL_DEPOSIT,
        LANDING_PAGE_DEPOSIT_SAFE,
        SERVICES_DEPOSIT,
        NATIVEAD_LINK_CLICKED,
        NATIVEAD_REPORTED,
        TEXT_POI_SEARCH,
        MAP_BUTTON_CLICKED,
        GREEN_PIN_CLICKED,
        MAP_CLASSIFIED_CLICKED,
        /**
         * MAP_SEARCH_RESULT is mapped in two places: sendEnumDimensionEvent sends it with
         * dimension and metric arrays, sendEnumFallbackScreen with one optional dimension; both
         * use the screen name "Arama Sonuç".
         */
        MAP_SEARCH_RESULT,
        CLASSIFIED_DETAIL_EXPERTISE_SCREEN,
        ADD_EXPERTISE_REPORT,
        CLICK_REAL_ESTATE_ASSISTANT,
        CLICK_NEW_CUSTOMER,
        CLICK_NEW_CUSTOMER_REQUEST,
        CLICK_NEW_CUSTOMER_SHOWING,
        PRICE_ESTIMATION_CLICKED,
        PRICE_ESTIMATION_SHOWN,
        PRICE_ESTIMATION_REEVALUATE_SHOWN,
        PRICE_ESTIMATION_REEVALUATE_CLICKED,
        PRICE_ESTIMATION_OTHER_CLICKED,
        PRICE_ESTIMATION_CLICKED_IN_CLASSIFIED_EDIT,
        PRICE_ESTIMATION_SHOWN_IN_CLASSIFIED_EDIT,
        PRICE_ESTIMATION_REEVALUATE_CLICKED_IN_CLASSIFIED_EDIT,
        CLASSIFIED_DRAFT,
        GET_BUY_RETURN,
        GET_BUY_WAITING_APPROVAL,
        GET_BUY_WAITING_CARGO,
        GET_SALE_ON_SALE,
        GET_SALE_TO_BE_CARGOED,
        GET_SALE_WAITING_APPROVAL,
        GET_SALE_SUCCESFUL,
        GET_SALE_RETURNED,
        GET_SALE_NOT_ON_SALE,
        GET_FEEDBACK_SELL,
        GET_FEEDBACK_BUY,
        /**
         * From here to PUBLISH_X_CLASSIFIED_EDIT the constants are screens mapped in
         * sendEnumDimensionEvent, except PUBLISH_EDIT_CLASSIFIED_INFO, which
         * sendEnumFallbackScreen handles with one optional dimension.
         */
        PUBLISH_EDIT_BASIC_INFO,
        PUBLISH_BASIC_INFO,
        PUBLISH_EDIT_CLASSIFIED_INFO,
        PUBLISH_EDIT_TIMED_OFFER,
        PUBLISH_TIMED_OFFER,
        PUBLISH_GALLERY,
        PUBLISH_GALLERY_EDIT,
        PUBLISH_SUCCESS_STEP,
        PUBLISH_SUCCESS_STEP_EDIT,
        PUBLISH_EDIT_PAYMENT,
        PUBLISH_PAYMENT,
        PUBLISH_LOCATION,
        PUBLISH_LOCATION_EDIT,
        PUBLISH_CURRENT_LOCATION,
        PUBLISH_CURRENT_LOCATION_EDIT,
        PUBLISH_CHOOSE_LOCATION_MAP,
        PUBLISH_CHOOSE_LOCATION_MAP_EDIT,
        PUBLISH_PREVIEW,
        PUBLISH_PREVIEW_EDIT,
        PUBLISH_TERMS,
        PUBLISH_TERMS_EDIT,
        PUBLISH_CONTACT,
        PUBLISH_CONTACT_EDIT,
        PUBLISH_DOPING,
        PUBLISH_DOPING_EDIT,
        PUBLISH_GET_TERMS,
        PUBLISH_GET_TERMS_EDIT,
        PUBLISH_DETAIL,
        PUBLISH_DETAIL_EDIT,
        PUBLISH_X_CLASSIFIED,
        PUBLISH_X_CLASSIFIED_EDIT,

        SEARCH_RESULT_NATIVE_LINK,
        SEARCH_RESULT_NATIVE_PHONE,
        SEARCH_RESULT_DFP,

        FEEDBACK_REPORT,
        FEEDBACK_REPORT_SENT,

        IV_DOPING_SEPETE_ATILDI_26_EDIT,
        IV_KONUM_SECIMI_MEVCUT_9_EDIT,
        IV_KONUM_SECIMI_SECEREK_10_EDIT,

        /**
         * These five map to the numbered category-step screens in sendEnumDimensionEvent;
         * PUBLISH_3D_WEBVIEW after them is a plain screen in sendEnumFallbackScreen.
         */
        PUBLISH_CATEGORY_ONE,
        PUBLISH_CATEGORY_TWO,
        PUBLISH_CATEGORY_THREE,
        PUBLISH_CATEGORY_FOUR,
        PUBLISH_CATEGORY_FIVE,
        PUBLISH_3D_WEBVIEW,
        SUCCESSFUL_SEARCH_BY_WORD,
        FAILED_SEARCH_BY_WORD,
        SUGGESTION_CLICK_SEARCH_BY_WORD,

        BO_FAVORILER_DETAY_LISTE,
        /**
         * PUBLISHING_FAILED_PAYMENT, the three PUBLISH_CATEGORY_SELECT_* constants and
         * AD_PUBLISH_SOURCE are dimension events: sendEnumEvent sends them only when given an
         * index other than -1 and a non-null value.
         */
        PUBLISHING_FAILED_PAYMENT,

        PUBLISH_CATEGORY_SELECT_SUCCESS,
        PUBLISH_CATEGORY_SELECT_FAIL,
        PUBLISH_CATEGORY_SELECT_SUGGESTION,

        AD_PUBLISH_SOURCE,
        /**
         * Mapped both in sendEnumDimensionEvent and in sendEnumFallbackScreen, to the same screen
         * name.
         */
        UNPUBLISH_AD,

        /**
         * The constants from here through EXPERTISE_SERVICE_CLICKED_ON_CLASSIFIED_DETAILS send
         * labeled events in sendEnumEvent, where the label separates cases sharing a category and
         * action, such as "Hasar Sorgulama" and "Sigorta Teklifleri" under "Oto 360".
         */
        REAL_ESTATE_INDEX_CLICKED_ON_CLASSIFIED_DETAILS,
        REAL_ESTATE_INDEX_CLICKED_ON_SERVICES,
        LOGIN_WITH_QR_CODE_CLICKED,
        ADD_PHOTO_TO_CLASSIFIED_WITH_QR_CODE_CLICKED,
        HOME_INSURANCE_SERVICE_CLICKED_ON_CLASSIFIED_DETAILS,
        LAND_REGISTRY_AND_EXPERTISE_SERVICE_CLICKED_ON_CLASSIFIED_DETAILS,
        VEHICLE_DAMAGE_INQUIRY_CLICKED_ON_CLASSIFIED_DETAILS,
        VEHICLE_DAMAGE_INQUIRY_CLICKED_ON_SERVICES,
        INSURANCE_OFFERS_CLICKED_ON_CLASSIFIED_DETAILS,
        INSURANCE_OFFERS_CLICKED_ON_SERVICES,
        EXPERTISE_SERVICE_CLICKED_ON_CLASSIFIED_DETAILS,
        /**
         * The REGISTER_INFORMATION_PERMISSION_* and favorite-search constants send unlabeled
         * events with category "Giriş" or "Arama Sonuç".
         */
        REGISTER_INFORMATION_PERMISSION_DIALOG_SHOWN,
        REGISTER_INFORMATION_PERMISSION_DIALOG_CONTINUE_WITH_PERMISSION,
        REGISTER_INFORMATION_PERMISSION_DIALOG_CONTINUE_WITHOUT_PERMISSION,
        SAVE_FAVORITE_SEARCH,
        SAVED_FAVORITE_SEARCH,
        EDIT_FAVORITE_SEARCH_SHOW,
        EDIT_FAVORITE_SEARCH_OLD_NAME,
        EDIT_FAVORITE_SEARCH_NEW_NAME,
        /**
         * Both PROJECT_360 constants send category "Native > Native" and action "Click -
         * Servisler", differing only in label.
         */
        PROJECT_360_SERVICES_AUTO,
        PROJECT_360_SERVICES_REAL_ESTATE
    }
}
