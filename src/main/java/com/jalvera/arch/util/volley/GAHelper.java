/*
 * Sends screen views and events from activities and fragments to a Google Analytics Tracker and
 * mirrors each hit to FirabaseUtil; most senders also pass a readable summary to
 * ToolsWrapper.trackGaEvent. Entry points map an Activity or Fragment class, or an Events value,
 * to a fixed screen name or category/action pair. They then call a few senders such as sendEvent,
 * sendLabeledEvent, sendScreenViewDetailed and sendScreenWithMetrics. All state lives in static
 * fields: the tracker, the current activity, user values from UserPreferences, and page values
 * such as pageCategory, pageEvent, sourceCode and loggedInState, which one call sets and later
 * hits reuse. A tracker and an activity must be assigned, through initialize or an entry point
 * that takes them, before any sender runs.
 */
package com.jalvera.arch.util.volley;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jalvera.api.UserPreferences;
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
import com.jalvera.arch.util.analytics.GAEventHelper;
import com.jalvera.arch.util.manager.JalveraServicesFactory;
import com.jalvera.arch.util.network.FirabaseUtil;
import com.jalvera.base.ApiApplication;
import com.jalvera.base.FragmentContainerActivity;
import com.jalvera.common.bridge.App;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.ui.accountmng.AccountMngCommentMngActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradeAgreementsActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradeOperationsDetailActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradePaymentActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradePaymentSuccessActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradeSaleBankAccountsActivity;
import com.jalvera.ui.accountmng.AccountMngSecureTradeSaleOperationsActivity;
import com.jalvera.ui.accountmng.corporate.RecurringInvoicesFragment;
import com.jalvera.ui.accountmng.favorites.AccountMngFavoritesActivity;
import com.jalvera.ui.accountmng.get.AccountMngAddAddressActivity;
import com.jalvera.ui.accountmng.get.AccountMngAddressManagementActivity;
import com.jalvera.ui.accountmng.get.AccountMngSecureTradeClassifiedsActivity;
import com.jalvera.ui.accountmng.get.AccountMngSecureTradeCommentManagementFragment;
import com.jalvera.ui.accountmng.get.AccountMngSecureTradeSaleOperationsFragment;
import com.jalvera.ui.accountmng.messages.AccountMngInformationDetailsActivity;
import com.jalvera.ui.accountmng.messages.AccountMngMessagesActivity;
import com.jalvera.ui.accountmng.messages.MobileNotificationPermissionsFragment;
import com.jalvera.ui.accountmng.myaccount.AccountSettingsActivity;
import com.jalvera.ui.accountmng.myclassifieds.AccountMngMyClassifiedsActivity;
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt;
import com.jalvera.ui.browsing.BrowsingCategorySelectionActivity;
import com.jalvera.ui.browsing.BrowsingFeaturedClassifiedsActivity;
import com.jalvera.ui.browsing.BrowsingKeywordSearchActivity;
import com.jalvera.ui.browsing.BrowsingQrSearchActivity;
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
import com.jalvera.ui.supplementary.UrlForwardingActivity;
import com.jalvera.util.ToolsWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GAHelper {

  /**
   * Keys that trackEventWithIndex, trackMiscEvent, trackPublishEvent and trackMapScreenEvent
   * switch on to pick a screen name or a category/action pair. A value produces a hit only where
   * one of those switches has a case for it. trackEventWithIndex hands any value its second switch
   * lacks to trackMiscEvent, whose default does nothing. Some values, such as MAP_SEARCH_RESULT,
   * UNPUBLISH_AD and TWO_FACTOR_PREFERENCE, have cases in more than one switch, so the kind of hit
   * they send depends on which entry point is called.
   */
  public enum Events {
    /* Homepage */
    VITRIN_ILAN_DETAY_1,
    VITRIN_ILAN_TUMU_2,
    FIRE_SALE_ALL_BUTTON_3,
    MARK_DOWN_ALL_BUTTON_4,
    LAST_48_HOURS_ALL_BUTTON_5,

    /* TextSearch */
    TS_ENTER_1,
    TS_ONERI_KELIME_SEC_2,
    TS_ONERI_KATEGORI_SEC_3,
    TS_ONERI_KIMDEN_SEC_4,

    //AD_PUBLISH
    IV_CIKIS_1,
    /**
     * The _EDIT variants map to a different category string in trackEventWithIndex than their
     * plain counterparts, so the edit flow and the publish flow are counted apart.
     */
    IV_CIKIS_1_EDIT,
    IV_BASLANGIC_2,

    IV_KS_XILAN_GOSTERIM_5,
    IV_UCRETLI_ILAN_KABUL_6,

    IV_TEMEL_BILGILER_GOSTERIM_7,

    /**
     * This constant is spelled with non-ASCII dotted capital letters, and the matching case label
     * in trackEventWithIndex uses the same spelling; a plain-I spelling would be a different
     * identifier and would not compile against this enum.
     */
    IV_KONUM_SECİMİ_GOSTERIM_8,
    IV_KONUM_SECIMI_MEVCUT_9, IV_KONUM_SECIMI_SECEREK_10,
    IV_FOTOGRAF_GOSTERIM_11,

    IV_FOTOGRAF_CEKMEK_ISTIYORUM_12,
    IV_FOTOGRAF_EKLE_SECENEGI_14,

    IV_IB_TELEFON_MESAJ_17,
    IV_SADECE_TELEFON_18, IV_SADECE_MESAJ_19,
    IV_ONIZLEME_GOSTERIM_20,
    IV_ONIZLEME_DUZENLE_21, IV_ONIZLEME_DEVAM_22,
    IV_IVK_GOSTERIM_23,
    IV_DOPING_GOSTERIM_25,
    IV_DOPING_SEPETE_ATILDI_26,
    IV_DOPING_IKNA_EKRANI_27,
    IV_DOPING_IKNA_EKRANI_DOPING_AL_28,
    IV_DOPING_TEBRIKLER_GOSTERIM_29,

    //Login - Registration
    UG_HATALI_GIRIS_1,
    UG_GIRIS_DENEME_2,
    UG_SIFREMI_UNUTTUM_GOSTERIM_3,
    UG_GOSTERIM_4,
    UG_BASARILI_KAYIT_5,
    UG_BASARILI_CIKIS_6,

    //Arama Sonuc
    AS_DETAYLANDIR_1,
    AS_SIRALA_2,

    //Ilan Detay
    ID_TEL_NO_GOSTER_1,
    ID_TEL_NO_ARA_1,
    ID_MESAJ_GONDER_2,
    ID_FAV_EKLE_3,
    ID_SIKAYET_4,
    ID_PAYLAS_5,
    ID_ACIKLAMA, ID_KONUM,
    ID_HD_FOTO_ACIK,
    ID_HD_FOTO_KAPALI,

    VOICE_SEARCH,
    VOICE_WORDS,
    QR_SELECTION,

    LAST_SEARCH_AGAIN,

    //BROWSE CATEGORY
    CATEGORY_HOME,
    CATEGORY_HOME_SELECT_CATEGORY,
    CATEGORY_HOME_SELECT_COUNTRY,
    CATEGORY_HOME_SELECT_CITY,
    CATEGORY_HOME_SELECT_TOWN,
    CATEGORY_HOME_SELECT_DISTRICT, QUICK_SEARCH,

    //SEARCH RESULT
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

    //ADD CLASSIFIED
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

    //MY ACCOUNT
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
    // BO
    BO_GET_ALIM,
    BO_GET_SATIS,
    BO_GET_YORUM,
    BO_GET_MESAJ,
    BO_GET_ADDRESS,
    BO_MESAJ,
    BO_BILGILENDIRME,
    BO_MOBIL_BILDIRIM_IZINLERIM,
    BO_BILGILENDIRME_DETAY,
    BO_MESAJ_OKUNDU_BILGISI,
    BO_FAVORILER_ARAMALAR,
    BO_FAVORILER_ARAMALAR_PRO,
    BO_FAVORILER_ILANLAR,
    BO_FAVORILER_ILANLAR_PRO,
    BO_FAVORILER_SATICILAR,
    BO_ILAN_YONETIMI_YAYINDA_OLAN,
    BO_ILAN_YONETIMI_YAYINDA_OLMAYAN,
    BO_CEP_TELEFONU_DEGISIKLIGI,

    CLASSIFIED_MNG_PAGE,
    CLASSIFIED_MNG_UPDATE_DATE_DOPING,
    CLASSIFIED_MNG_SUGGESTED_DOPING,
    CLASSIFIED_MNG_MAKE_DOPING,
    CLASSIFIED_MNG_SHARE_FACEBOOK,
    CLASSIFIED_MNG_SHARE_TWITTER,
    CLASSIFIED_MNG_SHARE_MESSENGER,
    CLASSIFIED_MNG_SHARE_MAIL,
    CLASSIFIED_MNG_SHARE_WHATSAPP,
    CLASSIFIED_MNG_SHARE_WHATSAPP_BUSINESS,
    CLASSIFIED_MNG_SHARE_LINK,
    MAIN_PAGE_CATEGORY,
    CLASSIFIED_CHOOSE_IMAGE_FOR_NEW_CLASSIFIED,
    CLASSIFIED_CHOOSE_IMAGE_FOR_REARRANGE_CLASSIFIED,
    CLASSIFIED_VIDEO_UPLOAD,
    CLASSIFIED_VIDEO_UPLOAD_EDIT,
    CLASSIFIED_DETAIL_REAL_ESTATE, CLASSIFIED_DETAIL_DEPOSIT,
    LANDING_PAGE_DEPOSIT_SAFE,
    SERVICES_DEPOSIT,

    // nativead events
    NATIVEAD_LINK_CLICKED,
    NATIVEAD_REPORTED,
    TEXT_POI_SEARCH,
    MAP_BUTTON_CLICKED,
    GREEN_PIN_CLICKED,
    MAP_CLASSIFIED_CLICKED,
    MAP_SEARCH_RESULT, CLASSIFIED_DETAIL_EXPERTISE_SCREEN, ADD_EXPERTISE_REPORT,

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

    PUBLISH_EDIT_BASIC_INFO, PUBLISH_BASIC_INFO,
    PUBLISH_EDIT_CLASSIFIED_INFO, PUBLISH_EDIT_TIMED_OFFER, PUBLISH_TIMED_OFFER,
    PUBLISH_GALLERY, PUBLISH_GALLERY_EDIT, PUBLISH_SUCCESS_STEP, PUBLISH_SUCCESS_STEP_EDIT,
    PUBLISH_EDIT_PAYMENT, PUBLISH_PAYMENT, PUBLISH_LOCATION, PUBLISH_LOCATION_EDIT,
    PUBLISH_CURRENT_LOCATION, PUBLISH_CURRENT_LOCATION_EDIT,
    PUBLISH_CHOOSE_LOCATION_MAP, PUBLISH_CHOOSE_LOCATION_MAP_EDIT,
    PUBLISH_PREVIEW, PUBLISH_PREVIEW_EDIT, PUBLISH_TERMS, PUBLISH_TERMS_EDIT,
    PUBLISH_CONTACT, PUBLISH_CONTACT_EDIT, PUBLISH_DOPING, PUBLISH_DOPING_EDIT,
    PUBLISH_GET_TERMS, PUBLISH_GET_TERMS_EDIT, PUBLISH_DETAIL,
    PUBLISH_DETAIL_EDIT, PUBLISH_X_CLASSIFIED, PUBLISH_X_CLASSIFIED_EDIT,
    SEARCH_RESULT_NATIVE_LINK, SEARCH_RESULT_NATIVE_PHONE, SEARCH_RESULT_DFP,
    FEEDBACK_REPORT, FEEDBACK_REPORT_SENT,

    IV_DOPING_SEPETE_ATILDI_26_EDIT, IV_KONUM_SECIMI_MEVCUT_9_EDIT,
    IV_KONUM_SECIMI_SECEREK_10_EDIT,

    PUBLISH_CATEGORY_ONE, PUBLISH_CATEGORY_TWO, PUBLISH_CATEGORY_THREE,
    PUBLISH_CATEGORY_FOUR, PUBLISH_CATEGORY_FIVE, PUBLISH_3D_WEBVIEW,
    SUCCESSFUL_SEARCH_BY_WORD, FAILED_SEARCH_BY_WORD, SUGGESTION_CLICK_SEARCH_BY_WORD,
    BO_FAVORILER_DETAY_LISTE, PUBLISHING_FAILED_PAYMENT,

    PUBLISH_CATEGORY_SELECT_SUCCESS, PUBLISH_CATEGORY_SELECT_FAIL,
    PUBLISH_CATEGORY_SELECT_SUGGESTION,

    AD_PUBLISH_SOURCE,

    UNPUBLISH_AD,

    TWO_FACTOR_PREFERENCE,

    REAL_ESTATE_INDEX_CLICKED_ON_CLASSIFIED_DETAILS, REAL_ESTATE_INDEX_CLICKED_ON_SERVICES,
    LOGIN_WITH_QR_CODE_CLICKED, ADD_PHOTO_TO_CLASSIFIED_WITH_QR_CODE_CLICKED,
    HOME_INSURANCE_SERVICE_CLICKED_ON_CLASSIFIED_DETAILS,
    LAND_REGISTRY_AND_EXPERTISE_SERVICE_CLICKED_ON_CLASSIFIED_DETAILS,
    VEHICLE_DAMAGE_INQUIRY_CLICKED_ON_CLASSIFIED_DETAILS,
    VEHICLE_DAMAGE_INQUIRY_CLICKED_ON_SERVICES,
    INSURANCE_OFFERS_CLICKED_ON_CLASSIFIED_DETAILS,
    INSURANCE_OFFERS_CLICKED_ON_SERVICES,
    EXPERTISE_SERVICE_CLICKED_ON_CLASSIFIED_DETAILS,
    VEHICLE_DAMAGE_PAYMENT,

    REGISTER_INFORMATION_PERMISSION_DIALOG_SHOWN,
    REGISTER_INFORMATION_PERMISSION_DIALOG_CONTINUE_WITH_PERMISSION,
    REGISTER_INFORMATION_PERMISSION_DIALOG_CONTINUE_WITHOUT_PERMISSION,

    SAVE_FAVORITE_SEARCH,
    SAVED_FAVORITE_SEARCH,
    EDIT_FAVORITE_SEARCH_SHOW,
    EDIT_FAVORITE_SEARCH_OLD_NAME,
    EDIT_FAVORITE_SEARCH_NEW_NAME,

    /**
     * Handled only by trackMapScreenEvent, which sends it as a labeled event with action "1" and
     * the caller's text as the label; trackEventWithIndex passes it on to trackMiscEvent, which
     * has no case for it.
     */
    DEEPLINK
  }

  /**
   * Tells ToolsWrapper.trackGaEvent whether a summary string comes from a screen-view path or an
   * event path; each sender passes ScreenName or Event to match the kind of hit it sends.
   */
  public enum GAType
  {
    ScreenName,
    Event
  }

  /**
   * Holds the value of UserPreferences.getIdEncryptedForGA, refreshed by updateDimensions and by
   * each entry point that reads preferences. Each sender sets it as the tracker's "&uid" field
   * before sending, and most hits also carry it as custom dimension 11. Where loggedInState is
   * computed, a null here gives "0".
   */
  public static String userId;
  /**
   * Holds the value of UserPreferences.getUserSignupDate and goes out as custom dimension 10 on
   * the hits that include the user dimensions.
   */
  public static String membershipType;
  /**
   * Built as the corporate value, then " / ", then the user type, so a corporate value A and a
   * type B give "A / B"; it goes out as custom dimension 13.
   */
  public static String userSegment;
  /**
   * Last activity passed to any entry point or sender. updateDimensions builds UserPreferences
   * from its application context and the platform check reads it, so it must be non-null before
   * either runs.
   */
  public static Activity currentActivity;
  /**
   * Page grouping sent as custom dimension 21 through getValue. Entry points overwrite it for each
   * screen or event, and the value stays until the next overwrite, so a hit whose path sets no
   * category reuses the previous one. sendScreenViewDetailed resets it to EMPTY_STATE whenever it
   * is given a GAEventHelper.
   */
  public static GAEventHelper pageCategory = GAEventHelper.EMPTY_STATE;
  /**
   * Value for dimension 74, derived through GAEventHelper.getPageEvent from a category and
   * sometimes from a built hit map or a category list. The BO_BILGILENDIRME_DETAY case in
   * trackMiscEvent sets it straight from the caller's text instead.
   */
  public static String pageEvent = "";
  /**
   * Dimension 31. It starts empty and becomes "1" or "0" from userId only in
   * sendScreenViewWithBuilder and sendScreenWithMetrics, so events sent before either has run
   * carry the empty string.
   */
  public static String loggedInState = "";
  /**
   * Shared Google Analytics Tracker that every sender uses without a null check; each entry point
   * that takes a Tracker argument replaces it for all later calls.
   */
  public static Tracker tracker;
  /**
   * Becomes dimension 80 as "1" or "0", but only on screen views named exactly "İlan Detay" in
   * sendScreenViewDetailed; other screens ignore it.
   */
  public static boolean phoneShown = false;
  /**
   * Dimension 106 on the same "İlan Detay" screen views in sendScreenViewDetailed; it stays "E"
   * until setPageType replaces it.
   */
  public static String pageType = "E";
  /**
   * Dimension 107 on screen views from sendScreenViewWithBuilder, sendScreenViewDetailed and
   * sendScreenWithMetrics. trackScreenWithSource overwrites it, and the new value sticks to every
   * later screen view until it is overwritten again.
   */
  public static String sourceCode = "C";
  /**
   * Replaced by updateDimensions with a builder holding dimensions 11, 10 and 13 just before each
   * FirabaseUtil call, whose last argument is this builder's build() result. It is null until
   * updateDimensions first runs.
   */
  public static HitBuilders.ScreenViewBuilder screenViewBuilder = null;

  /** Whether the shopping quick filter was on when the last search result event was built. */
  public static boolean shoppingFilterEnabled;

  public static void setShoppingFilterEnabled(boolean enabled) {
    shoppingFilterEnabled = enabled;
  }
  /**
   * Together with dimensionFlag, adds one extra dimension to hits from sendEventWithDimension,
   * sendScreenViewWithDimension, sendIndexedScreenEvent and sendScreenWithMetrics. A true flag
   * uses index 108 and a false flag uses 109; nothing is added while either field is null. Once
   * set, the value applies to every later hit of those senders until it is cleared.
   */
  public static String dimensionValue = null;
  public static Boolean dimensionFlag = null;

  /**
   * Keys for the Bundle built on the platform-check branch of each sender; uidKey has the same
   * text as the tracker field passed to set("&uid"), while the other four are plain labels for
   * screen name, label, category and action.
   */
  public static String uidKey = "&uid";
  public static String screenNameKey = "CUSTOM_EVENT_SCREEN_NAME";
  public static String labelKey = "CUSTOM_EVENT_LABEL";
  public static String categoryKey = "CUSTOM_EVENT_CATEGORY";
  public static String actionKey = "CUSTOM_EVENT_ACTION";

  /**
   * Sends a screen view with no HD-photo flag and no categories. The gaEventHelper, when non-null,
   * makes sendScreenViewDetailed derive pageEvent from it and reset pageCategory to EMPTY_STATE
   * before building the hit.
   */
  public static void trackScreenWithPage(String screen, Activity ctx, GAEventHelper gaEventHelper) {
    sendScreenViewDetailed(screen, false, ctx, null, gaEventHelper);
  }

  public static void setPageType(String pt) {
    pageType = pt;
  }

  /**
   * Records the source for dimension 107 and then sends the home screen view. Because sourceCode
   * is static, the same value also lands on later screen views until another call replaces it.
   */
  public static void trackScreenWithSource(String screenSource, Activity activity) {

    sourceCode = screenSource;
    // Only the featured classifieds activity switches pageCategory to HOME_PAGE; any other
    // activity keeps whatever category the previous call left.
    if (activity.getClass() == BrowsingFeaturedClassifiedsActivity.class) {
      pageCategory = GAEventHelper.HOME_PAGE;
    }
    final AppConfigProvider configProvider =
        ((ApiApplication) activity.getApplicationContext()).getConfigProvider();
    // The PRO app and the other app use different home screen names; getScreenName makes the same
    // choice for BrowsingFeaturedClassifiedsActivity, so both paths report the same name.
    String screenName = configProvider.getApp().equals(App.PRO) ? "Arama" : "Ana Ekran";
    // Null metrics and dimensions make sendScreenWithMetrics send only its own fixed dimensions,
    // plus 108 or 109 when dimensionValue and dimensionFlag are both set.
    sendScreenWithMetrics(screenName, activity, null, null);
  }

  public static void setPhoneShown(boolean phoneShow) {
    phoneShown = phoneShow;
  }

  public static void setDimensionValue(String value) {
    dimensionValue = value;
  }

  /**
   * A null flag turns the 108/109 dimension off even when dimensionValue holds a value; true
   * selects 108 and false selects 109.
   */
  public static void setDimensionFlag(Boolean flag) {
    dimensionFlag = flag;
  }

  /**
   * Re-reads the user values from UserPreferences into the static fields and replaces
   * screenViewBuilder with a fresh builder holding dimensions 11, 10 and 13. Senders call it after
   * building their own hit and params. The hit therefore uses the values read earlier, while the
   * last FirabaseUtil map reflects this fresh read.
   */
  public static void updateDimensions() {

    // A null currentActivity makes this line throw, so initialize or an entry point that stores
    // the activity must have run before any sender.
    UserPreferences userPreferences = new UserPreferences(currentActivity.getApplicationContext());
    userId = userPreferences.getIdEncryptedForGA();
    membershipType = userPreferences.getUserSignupDate();
    userSegment =
        userPreferences.getUserCorporate() + " / " + userPreferences.getUserType();
    // A new builder on every call keeps dimensions written in an earlier call out of the next
    // FirabaseUtil map.
    screenViewBuilder = new HitBuilders.ScreenViewBuilder();
    screenViewBuilder.setCustomDimension(11, userId);
    screenViewBuilder.setCustomDimension(10, membershipType);
    screenViewBuilder.setCustomDimension(13, userSegment);
  }

  /**
   * Turns the map returned by eventBuilder.build() into text with one "key-value" line per entry,
   * in that map's iteration order. An entry with key K and value V adds the line "K-V", and an
   * empty map gives the empty string. Each entry is removed from the built map after it is
   * appended; only the returned string is kept.
   */
  public static String eventDimensionsToString(HitBuilders.EventBuilder eventBuilder) {
    String dimString = "";
    Iterator<Map.Entry<String, String>> iterator = eventBuilder.build().entrySet()
        .iterator();

    while (iterator.hasNext()) {
      Map.Entry option = iterator.next();

      dimString = dimString + option.getKey();
      dimString = dimString + "-";
      dimString = dimString + option.getValue();
      dimString = dimString + "\n";

      // Removing through the iterator is the only way to drop entries during this loop without a
      // ConcurrentModificationException.
      iterator.remove();
    }
    return dimString;
  }

  /**
   * Same formatting as eventDimensionsToString, applied to the map built from a screen-view
   * builder; the summary strings passed to ToolsWrapper.trackGaEvent use it to list the dimensions
   * of a screen hit.
   */
  public static String screenDimensionsToString(HitBuilders.ScreenViewBuilder screenBuilder) {
    String dim = "";
    Iterator<Map.Entry<String, String>> iterator = screenBuilder.build().entrySet()
        .iterator();

    while (iterator.hasNext()) {
      Map.Entry option = iterator.next();

      dim = dim + option.getKey();
      dim = dim + "-";
      dim = dim + option.getValue();
      dim = dim + "\n";

      iterator.remove();
    }
    return dim;
  }

  /**
   * Maps an activity's exact runtime class to its analytics screen name; each test uses ==, so a
   * subclass of a listed activity does not match and falls to the default. The cast needs the
   * application context to be an ApiApplication, otherwise a ClassCastException is thrown before
   * any lookup.
   */
  public static String getScreenName(Activity a) {

    final AppConfigProvider configProvider =
        ((ApiApplication) a.getApplicationContext()).getConfigProvider();

    String screenName = "";
    if (a.getClass() == MyAccountLoginActivity.class) {
      screenName = "Giriş";
    } else if (a.getClass() == AboutActivity.class) {
      screenName = "Hakkında";
    } else if (a.getClass() == FragmentContainerActivity.class) {
      screenName = "İlan Detay";
    } else if (a.getClass() == ImageSliderActivity.class) {
      screenName = "İlan Detay > Fotoğraf Full Screen";
    } else if (a.getClass() == SupplementaryContactActivity.class) {
      screenName = "İletişim";
    } else if (a.getClass() == BrowsingCategorySelectionActivity.class) {
      screenName = "Kategori Seçici";
    } else if (a.getClass() == MyaccountMemberProfileActivity.class) {

      screenName = "Kullanıcı Profili";

    } else if (a.getClass() == MyAccountForgetPasswordActivity.class) {
      screenName = "Şifremi Unuttum";
    } else if (a.getClass() == BrowsingKeywordSearchActivity.class) {
      screenName = "Arama Ekranı";
    } else if (a.getClass() == BrowsingFeaturedClassifiedsActivity.class) {

      screenName = configProvider.getApp().equals(App.PRO) ? "Arama" : "Ana Ekran";
    } else if (a.getClass() == SupplementaryHelpActivity.class) {
      screenName = "Yardım/İşlem Rehberi";
    } else if (a.getClass() == AccountMngAddressManagementActivity.class) {
      screenName = "Bana Özel > Adres Bilgilerim";
    } else if (a.getClass() == AccountMngAddAddressActivity.class) {
      screenName = "GeT > Adres Bilgilerim > Ekle / Değiştir";
    } else if (a.getClass() == AccountMngFavoritesActivity.class) {
      // The favorites screen name depends on whether the running app is PRO, in the same way as
      // the home screen above.
      screenName =
          configProvider.getApp().equals(App.PRO) ? "Favorilerim > Favori İlanlar" : "Bana Özel > Favoriler";
    } else if (a.getClass() == AccountMngSecureTradeClassifiedsActivity.class) {
      screenName = "Bana Özel > GeT";
    } else if (a.getClass() == AccountMngSecureTradeOperationsDetailActivity.class) {
      screenName = "Bana Özel > GeT > İlan Yönetimi Ara Ekranı";
    } else if (a.getClass() == AccountMngSecureTradeAgreementsActivity.class) {
      screenName = "GeT > Alım İşlemlerim > Mesafeli Satış Sözleşmelerim";
    } else if (a.getClass() == AccountMngSecureTradeSaleOperationsActivity.class) {
      screenName = "Bana Özel > GeT > Satış İşlemleri";
    } else if (a.getClass() == AccountMngSecureTradeSaleBankAccountsActivity.class) {
      screenName = "GeT > Satış İlemlerim > Banka Bilgilerim";
    } else if (a.getClass() == AccountMngCommentMngActivity.class) {
      screenName = "Bana Özel > GeT > Yorum Detayı";
    } else if (a.getClass() == AccountMngMyClassifiedsActivity.class) {
      screenName = "Bana Özel > İlan Yönetimi";
    } else if (a.getClass() == AccountMngSecureTradePaymentSuccessActivity.class) {
      screenName = "GeT > Tebrikler";
    } else if (a.getClass() == ClassifiedMngMyClassifiedDetailActivity.class) {
      screenName = "İlan bilgi ve İşlemleri";
    } else if (a.getClass() == AccountMngMessagesActivity.class) {
      screenName = "Bana Özel > Mesajlar";
    } else if (a.getClass() == AccountMngInformationDetailsActivity.class) {
      screenName = "Bilgilendirme İçeriği";
    } else if (a.getClass() == ClassifiedMngMessageDetailActivity.class) {
      screenName = "Mesaj Detayı";
    } else if (a.getClass() == PublishClassifiedActivity.class) {
      screenName = "İlan Verme > Kategori Seçimi";
    } else if (a.getClass() == UnPublishClassifiedActivity.class) {
      screenName = "İlan bilgi ve İşlemleri > Yayından Kaldır";
    } else if(a.getClass() == ProAppOtherCategoriesActivity.class){
      screenName = "Diğer Kategoriler";
    } else {
      // Unknown classes fall back to getCanonicalName, a package-qualified name, which is null for
      // anonymous or local classes.
      screenName = a.getClass().getCanonicalName();
    }
    return screenName;
  }

  public static void sendBundleToAnalytics(String method, Bundle bundle) {
  }

  /**
   * Assigns the shared activity and tracker that the later hits of this helper use.
   */
  public static void initialize(final Activity currentActivity, final Tracker tracker) {
    GAHelper.currentActivity = currentActivity;
    GAHelper.tracker = tracker;
  }

  /**
   * Assigns the activity and tracker as initialize does, then sends a plain event. Unlike the
   * entry points that read preferences first, it leaves userId, membershipType and userSegment as
   * the last call set them, so the tracker hit carries those earlier values.
   */
  public static void initTrackerAndSendEvent(final Activity currentActivity,
      final Tracker tracker, final String eventCategory, final String eventAction) {
    GAHelper.currentActivity = currentActivity;
    GAHelper.tracker = tracker;
    sendEvent(eventCategory, eventAction);
  }

  /**
   * Sends one category/action event with the shared dimensions 11, 10, 13, 21, 74 and 31, then
   * logs the same pair to FirabaseUtil with those values keyed "&cd<n>" and an empty label.
   * pageCategory.getValue is called here without a null check, so a category must be set.
   */
  public static void sendEvent(String eventCategory, String eventAction) {

    // A field set on the Google Analytics Tracker stays on it, so this "&uid" value applies to
    // this hit and to later hits sent through the same tracker.
    tracker.set("&uid", userId);

    tracker.send(new HitBuilders.EventBuilder()
        .setCustomDimension(11, userId)
        .setCustomDimension(10, membershipType)
        .setCustomDimension(13, userSegment)
        .setCustomDimension(21, pageCategory.getValue())
        .setCustomDimension(74, pageEvent)
        .setCustomDimension(31, loggedInState)
        .setCategory(eventCategory)
        .setAction(eventAction)
        .build());

    // These params copy the values used in the tracker hit and are captured before
    // updateDimensions refreshes the static user fields on the next lines.
    HashMap<String, String> params = new HashMap<>();
    params.put("&cd11", userId);
    params.put("&cd10", membershipType);
    params.put("&cd13", userSegment);
    params.put("&cd21", pageCategory.getValue());
    params.put("&cd74", pageEvent);
    params.put("&cd31", loggedInState);
    updateDimensions();
    FirabaseUtil.logEvent(eventCategory, eventAction, "", params,
        (HashMap<String, String>) screenViewBuilder.build());
    ToolsWrapper.trackGaEvent(currentActivity,
        "EVENT: " + "category: " + eventCategory + " action: " + eventAction, GAType.Event);

    // Only when the platform check is true is a Bundle of uid, category and action built and
    // handed to sendBundleToAnalytics; on other platforms this block is skipped.
    if (JalveraServicesFactory.isPlatformHuawei(currentActivity)) {
      final Bundle bundle = new Bundle();
      bundle.putString(uidKey, userId);
      bundle.putString(categoryKey, eventCategory);
      bundle.putString(actionKey, eventAction);
      sendBundleToAnalytics("sendEvent", bundle);
    }
  }

  /**
   * Works like sendEvent but adds a label to both the tracker hit and the FirabaseUtil call;
   * unlike sendEvent it does not call ToolsWrapper.trackGaEvent.
   */
  public static void sendLabeledEvent(String eventCategory, String eventAction, String eventLabel) {

    tracker.set("&uid", userId);

    // A null pageCategory becomes EMPTY_STATE here, so dimension 21 and the params can call
    // getValue on it without failing.
    if (pageCategory == null) {
      pageCategory = GAEventHelper.EMPTY_STATE;
    }

    tracker.send(new HitBuilders.EventBuilder()
        .setCustomDimension(11, userId)
        .setCustomDimension(10, membershipType)
        .setCustomDimension(13, userSegment)
        .setCustomDimension(21, pageCategory.getValue())
        .setCustomDimension(74, pageEvent)
        .setCustomDimension(31, loggedInState)
        .setCategory(eventCategory)
        .setAction(eventAction)
        .setLabel(eventLabel)
        .build());

    HashMap<String, String> params = new HashMap<>();
    params.put("&cd11", userId);
    params.put("&cd10", membershipType);
    params.put("&cd13", userSegment);
    params.put("&cd21", pageCategory.getValue());
    params.put("&cd74", pageEvent);
    params.put("&cd31", loggedInState);
    updateDimensions();
    FirabaseUtil.logEvent(eventCategory, eventAction, eventLabel, params,
        (HashMap<String, String>) screenViewBuilder.build());
    if (JalveraServicesFactory.isPlatformHuawei(currentActivity)) {
      final Bundle bundle = new Bundle();
      bundle.putString(uidKey, userId);
      bundle.putString(categoryKey, eventCategory);
      bundle.putString(actionKey, eventAction);
      bundle.putString(labelKey, eventLabel);

      sendBundleToAnalytics("sendEvent", bundle);
    }
  }

  /**
   * The value goes out as the event label, not as a custom dimension on the tracker hit, and index
   * is used only as a FirabaseUtil param key. For example, index 5 and value "abc" give label
   * "abc" on the hit and params {"11": userId, "5": "abc"}. The keys here are bare numbers, not
   * the "&cd<n>" form that sendEvent uses.
   */
  public static void sendEventWithDimension(String category, String action, int index,
      String value) {

    tracker.set("&uid", userId);

    HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
    eventBuilder.setCustomDimension(11, userId);
    eventBuilder.setCategory(category)
        .setAction(action)
        .setLabel(value);

    // The 108 or 109 dimension reaches the tracker hit only; the FirabaseUtil params built below
    // hold just the userId and the indexed value.
    if (dimensionValue != null && dimensionFlag != null) {
      if (dimensionFlag) {
        eventBuilder.setCustomDimension(108, dimensionValue);
      } else {
        eventBuilder.setCustomDimension(109, dimensionValue);
      }
    }
    tracker.send(eventBuilder.build());

    HashMap<String, String> params = new HashMap<>();
    params.put(String.valueOf(11), userId);
    params.put(String.valueOf(index), value);

    updateDimensions();
    FirabaseUtil.logEvent(category, action, value, params,
        (HashMap<String, String>) screenViewBuilder.build());
    // eventDimensionsToString builds the event map again and lists every entry of it, so the
    // summary covers everything on the hit, not just the custom dimensions.
    ToolsWrapper.trackGaEvent(currentActivity,
        "EVENT: "
            + "category: "
            + category
            + " action: "
            + action
            + " custom dim.: "
            + GAHelper.eventDimensionsToString(eventBuilder), GAType.Event);
    if (JalveraServicesFactory.isPlatformHuawei(currentActivity)) {
      final Bundle bundle = new Bundle();
      bundle.putString(uidKey, userId);
      bundle.putString(categoryKey, category);
      bundle.putString(actionKey, action);
      sendBundleToAnalytics("sendEventWithDimension", bundle);
    }
  }

  /**
   * Replaces the shared activity and tracker, sends a labeled event that carries only dimension
   * 11, and then may switch pageCategory and pageEvent based on the action text. That switch
   * happens after the tracker send, so it affects the FirabaseUtil params and later hits but not
   * this tracker hit.
   */
  public static void sendEventWithPage(Activity activity, Tracker t, String category, String action,
      String label){
    currentActivity = activity;
    tracker = t;

    Map<String, String> map = new HitBuilders.EventBuilder()
        .setCustomDimension(11, userId)
        .setLabel(label)
        .setCategory(category)
        .setAction(action)
        .build();

    tracker.set("&uid", userId);
    tracker.send(map);

    // The vehicle-damage test runs first, so an action containing both marker strings counts as
    // vehicle damage; an action containing neither leaves pageCategory and pageEvent as they were.
    if (action.contains(GAEventHelper.VEHICLE_DAMAGE.getValue())) {
      pageCategory = GAEventHelper.VEHICLE_DAMAGE_PAGE;
      // getPageEvent receives the built map of this event as its second argument and no category
      // list.
      pageEvent = GAEventHelper.getPageEvent(
          pageCategory, (HashMap<String, String>) map, null);
    } else if (action.contains(GAEventHelper.REAL_ESTATE_INDEX.getValue())) {
      pageCategory = GAEventHelper.REAL_ESTATE_INDEX;
      pageEvent = GAEventHelper.getPageEvent(
          pageCategory, (HashMap<String, String>) map, null);
    }

    HashMap<String, String> params = new HashMap<>();
    params.put("&cd11", userId);
    params.put("&cd10", membershipType);
    params.put("&cd13", userSegment);
    params.put("&cd21", pageCategory.getValue());
    params.put("&cd74", pageEvent);
    params.put("&cd31", loggedInState);
    updateDimensions();

    FirabaseUtil.logEvent(category, action, label,
                      params, (HashMap<String, String>) screenViewBuilder.build());
    ToolsWrapper.trackGaEvent(currentActivity, "EVENT: "
            + "category:"
            + category
            + " action: "
            + action
            + ", label:"
            + label, GAType.Event);

    if(JalveraServicesFactory.isPlatformHuawei(currentActivity)) {
      Bundle bundle = new Bundle();
      bundle.putString(uidKey, userId);
      bundle.putString(labelKey, label);
      bundle.putString(categoryKey, category);
      bundle.putString(actionKey, action);

      sendBundleToAnalytics("sendEventWithLabel", bundle);
    }
  }

  /**
   * Completes a caller-supplied ScreenViewBuilder with the user and page dimensions and sends it
   * under the name from getScreenName. A caller dimension at one of the indices written here is
   * overwritten by the value set here; the others stay.
   */
  public static void sendScreenViewWithBuilder(final Activity activity,
      HitBuilders.ScreenViewBuilder builder, final Tracker tracker) {

    UserPreferences userPreferences = new UserPreferences(activity);
    userId = userPreferences.getIdEncryptedForGA();
    membershipType = userPreferences.getUserSignupDate();
    userSegment =
      userPreferences.getUserCorporate() + " / " + userPreferences.getUserType();

    final String screenName = getScreenName(activity);
    currentActivity = activity;

    // Only these two screen names change pageCategory; any other activity reuses the category from
    // the previous call.
    if (screenName.equals("İlan Detay")) {
      pageCategory = GAEventHelper.CLASSIFIED;
    } else if (screenName.equals("Kategori Seçici")) {
      pageCategory = GAEventHelper.CATEGORY;
    }
    // pageEvent is derived from the builder before the user and page dimensions are added, so it
    // sees only the entries the caller put in.
    pageEvent = GAEventHelper.getPageEvent(pageCategory, (HashMap<String, String>) builder.build(),
        null);
    // loggedInState follows the userId just read, so this hit and later ones carry "1" for a
    // non-null id and "0" for null.
    loggedInState = (userId != null) ? "1" : "0";
    Map<String, String> map = builder.setCustomDimension(11, userId)
        .setCustomDimension(10, membershipType)
        .setCustomDimension(13, userSegment)
        .setCustomDimension(21, pageCategory.getValue())
        .setCustomDimension(74, pageEvent)
        .setCustomDimension(31, loggedInState)
        .setCustomDimension(76, "0")
        .setCustomDimension(82, "Android")
        .setCustomDimension(107, sourceCode)
        .build();

    // The tracker argument replaces the shared one before the send, so every later sender also
    // uses this tracker.
    GAHelper.tracker = tracker;
    tracker.setScreenName(screenName);

    GAHelper.tracker.set("&uid", userId);

    GAHelper.tracker.send(map);

    updateDimensions();

    FirabaseUtil.logScreenView(screenName, (HashMap<String, String>) map,
                      (HashMap<String, String>) screenViewBuilder.build());
    // screenDimensionsToString gets the caller's builder, which by now also holds the dimensions
    // added above, so the summary shows the full hit.
    ToolsWrapper.trackGaEvent(activity,
        "ScreenName " + screenName + "\ncustomDimension" + screenDimensionsToString(builder),
        GAType.ScreenName);

    if (JalveraServicesFactory.isPlatformHuawei(currentActivity)) {
      final Bundle bundle = new Bundle();
      bundle.putString(uidKey, userId);
      bundle.putString(screenNameKey, screenName);

      sendBundleToAnalytics("sendAnalytics", bundle);
    }
  }

  /**
   * Replaces the tracker and passes the activity to trackActivityScreen with no categories,
   * discarding its boolean result. The activity is stored only if the branch it reaches calls a
   * sender, since that sender sets currentActivity.
   */
  public static void initAndTrackScreen(final Activity currentActivity,
      final Tracker tracker) {
    GAHelper.tracker = tracker;
    trackActivityScreen(currentActivity, null);
  }

  /**
   * Main event entry point. It refreshes the user fields from preferences, stores the activity and
   * tracker, and sets the tracker screen name from getScreenName. It then runs two switches on
   * eventType: the first sends a dimension event for word-search and publish-category values, and
   * the second sends a plain or labeled event or a screen view, or passes the value to
   * trackMiscEvent.
   */
  public static void trackEventWithIndex(final Activity currentActivity, final Tracker tracker,
      final Events eventType,
      int indexVal, String categorySel) {

    UserPreferences userPreferences = new UserPreferences(currentActivity);
    userId = userPreferences.getIdEncryptedForGA();
    membershipType = userPreferences.getUserSignupDate();
    userSegment =
        userPreferences.getUserCorporate() + " / " + userPreferences.getUserType();

    GAHelper.currentActivity = currentActivity;
    GAHelper.tracker = tracker;
    // The tracker screen name set here applies to every hit sent below, including the events, so
    // they are attributed to this activity's screen.
    tracker.setScreenName(getScreenName(currentActivity));

    if (JalveraServicesFactory.isPlatformHuawei(GAHelper.currentActivity)) {
      final Bundle bundle = new Bundle();
      bundle.putString(GAHelper.screenNameKey, getScreenName(currentActivity));
      sendBundleToAnalytics("sendEventWithDimension", bundle);
    }

    // An indexVal of -1 or a null categorySel skips this block for every value. The values handled
    // here have no case in the second switch, so they then reach trackMiscEvent, which has no case
    // for them either.
    if (indexVal != -1 && categorySel != null) {
      switch (eventType) {
        case TS_ENTER_1:
          sendEventWithDimension("Kelime ile arama", "Enter'a basma", indexVal, categorySel);
          break;
        case TS_ONERI_KELIME_SEC_2:
          sendEventWithDimension("Kelime ile arama", "Öneri'den Kelime Seçim", indexVal,
              categorySel);
          break;
        case TS_ONERI_KATEGORI_SEC_3:
          sendEventWithDimension("Kelime ile arama", "Öneri'den Kategori Seçim", indexVal,
              categorySel);
          break;
        case TS_ONERI_KIMDEN_SEC_4:
          sendEventWithDimension("Kelime ile arama", "'Kimden' önerisi tıklandı", indexVal,
              categorySel);
          break;
        case SUCCESSFUL_SEARCH_BY_WORD:
          sendEventWithDimension("Kelime ile arama", "Başarılı Arama", indexVal, categorySel);
          break;
        case FAILED_SEARCH_BY_WORD:
          sendEventWithDimension("Kelime ile arama", "Sonuç Bulunamadı", indexVal, categorySel);
          break;
        case PUBLISHING_FAILED_PAYMENT:
          sendEventWithDimension("İlan verme", "Ödeme Hatalı", indexVal, categorySel);
          break;
        case PUBLISH_CATEGORY_SELECT_SUCCESS:
          sendEventWithDimension("İlan verme",
              "Kategori Seçimi > Kelime ile > Başarılı Arama", indexVal, categorySel);
          break;
        case PUBLISH_CATEGORY_SELECT_FAIL:
          sendEventWithDimension("İlan verme",
              "Kategori Seçimi > Kelime ile > Sonuç Bulunamadı", indexVal, categorySel);
          break;
        case PUBLISH_CATEGORY_SELECT_SUGGESTION:
          sendEventWithDimension("İlan verme",
              "Kategori Seçimi > Kelime ile > Öneri Seçildi", indexVal, categorySel);
          break;
        default:
          break;
      }
    }
    // Cases that assign pageCategory do so right before sending, so the new value rides on this
    // hit and stays for later ones; the remaining cases reuse whatever category is already set.
    switch (eventType) {
      case VITRIN_ILAN_DETAY_1:
        pageCategory = GAEventHelper.HOME_PAGE_SHOWCASE;
        GAHelper.sendEvent("Ana Ekran", "Vitrin > İlan Detay");
        break;
      case VITRIN_ILAN_TUMU_2:
        pageCategory = GAEventHelper.HOME_PAGE_SHOWCASE;
        GAHelper.sendEvent("Ana Ekran", "Vitrin > Tümü");
        break;
      case FIRE_SALE_ALL_BUTTON_3:
        GAHelper.sendEvent("Ana Ekran", "Acil Acil > Tümü");
        break;
      case LAST_48_HOURS_ALL_BUTTON_5:
        GAHelper.sendEvent("Ana Ekran",
            "Son 48 Saat > Tümü");
        break;
      case IV_CIKIS_1:
        GAHelper.sendEvent("İlan Verme", "Çıkış");
        break;
      case IV_CIKIS_1_EDIT:
        GAHelper.sendEvent("İlan düzenleme", "Çıkış");
        break;
      case IV_BASLANGIC_2:
        GAHelper.sendEvent("İlan Verme", "Başlangıç");
        break;
      case IV_UCRETLI_ILAN_KABUL_6:
        GAHelper.sendEvent("İlan Verme", "Ücretli ilan kabul");
        break;
      case IV_KONUM_SECİMİ_GOSTERIM_8:
        GAHelper.sendEvent("İlan Verme", "Konum Seçimi");
        break;
      case IV_KONUM_SECIMI_MEVCUT_9:
        GAHelper.sendEvent("İlan Verme", "Konum Seçimi > Mevcut konum");
        break;
      case IV_KONUM_SECIMI_SECEREK_10:
        GAHelper.sendEvent("İlan Verme", "Konum Seçimi > Seçerek");
        break;
      case IV_FOTOGRAF_EKLE_SECENEGI_14:
        GAHelper.sendEvent("İlan Verme",
            "Fotoğraf > Fotoğraf ekle seçeneği seçimi");
        break;
      case IV_IB_TELEFON_MESAJ_17:
        GAHelper.sendEvent("İlan Verme",
            "İletişim Bilgileri > Telefon mesaj");
        break;
      case IV_SADECE_TELEFON_18:
        GAHelper.sendEvent("İlan Verme",
            "İletişim Bilgileri >Sadece telefon");
        break;
      case IV_SADECE_MESAJ_19:
        GAHelper.sendEvent("İlan Verme",
            "İletişim Bilgileri > Sadece mesaj ");
        break;
      case IV_ONIZLEME_DUZENLE_21:
        GAHelper.sendEvent("İlan Verme", "Önizleme > Düzenle");
        break;
      case IV_ONIZLEME_DEVAM_22:
        GAHelper.sendEvent("İlan Verme", "Önizleme > Devam");
        break;
      case IV_DOPING_SEPETE_ATILDI_26:
        GAHelper.sendEvent("İlan Verme", "Doping > Sepete doping atıldı");
        break;
      case UG_HATALI_GIRIS_1:
        GAHelper.sendEvent("Giriş", "Hatalı giriş");
        break;
      case UG_GIRIS_DENEME_2:
        GAHelper.sendEvent("Giriş", "Giriş yapa basıldı");
        break;
      case UG_BASARILI_KAYIT_5:
        GAHelper.sendEvent("Giriş", "Başarılı kayıt");
        break;
      case UG_BASARILI_CIKIS_6:
        GAHelper.sendEvent("Giriş", "Başarılı çıkış");
        break;
      case ID_TEL_NO_GOSTER_1:
        GAHelper.sendEvent("İlan Detay", "Telefon no göster");
        break;
      case ID_TEL_NO_ARA_1:
        GAHelper.sendEvent("İlan Detay", "Telefon no ara");
        break;
      case ID_MESAJ_GONDER_2:
        GAHelper.sendEvent("Mesaj Detay", "Mesaj göndere basıldı");
        break;
      case ID_FAV_EKLE_3:
        GAHelper.sendEvent("İlan detay", "Favorilere ekle");
        break;
      case ID_SIKAYET_4:
        GAHelper.sendEvent("İlan Detay", "Şikayet et");
        break;
      case ID_PAYLAS_5:
        GAHelper.sendEvent("İlan Detay", "Paylaş");
        break;
      case ID_ACIKLAMA:
        GAHelper.sendEvent("İlan Detay", "Açıklama");
        break;
      case ID_KONUM:
        GAHelper.sendEvent("İlan Detay", "Konumu");
        break;
      case VOICE_SEARCH:
        GAHelper.sendEvent("Kelime ile arama", "Voice Seçim");
        break;
      case VOICE_WORDS:
        GAHelper.sendEvent("Kelime ile arama", "Voice Kelimeler Eklendi");
        break;
      case QR_SELECTION:
        GAHelper.sendEvent("Kelime ile arama", "QR Seçim");
        break;
      case LAST_SEARCH_AGAIN:
        GAHelper.sendEvent("Kelime ile arama", "Son Yaptığınız Aramalar Seçim");
        break;
      case SEARCH_RESULTS_MAP:
        pageCategory = GAEventHelper.MAP_SEARCH_RESULT;
        GAHelper.sendEvent("Arama Sonuç", "harita icon click");
        break;
      case SEARCH_RESULT_OPEN_MENU:
        GAHelper.sendEvent("Arama Sonuç", "Menü aç");
        break;
      case SEARCH_RESULT_CLASSIFIED_ADD_FAV:
        GAHelper.sendEvent("Arama Sonuç", "Favorilere ekle");
        break;
      case SEARCH_RESULT_CLASSIFIED_REMOVE_FAV:
        GAHelper.sendEvent("Arama Sonuç", "Favoriden çıkart");
        break;
      case SEARCH_RESULT_CLASSIFIED_HIDE:
        GAHelper.sendEvent("Arama Sonuç", "İlanı gizle");
        break;
      case SEARCH_RESULT_CLASSIFIED_SHOW:
        GAHelper.sendEvent("Arama Sonuç", "İlanı göster");
        break;
      case BROWSING_FILTER_LOCATION_RANGE:
        GAHelper.sendEvent("Arama Sonuç", "Yakınımda ara filtre uygulandı");
        break;
      // Sends a screen view rather than an event; sendScreenName passes no GAEventHelper, so the
      // pageCategory and pageEvent set on the lines above both reach the hit unchanged.
      case MY_PAGE:
        pageCategory = GAEventHelper.MY_ACCOUNT;
        pageEvent = GAEventHelper.getPageEvent(pageCategory, null, null);
        GAHelper.sendScreenName(pageCategory.getValue(), currentActivity);
        break;
      case CLASSIFIED_MNG_UPDATE_DATE_DOPING:
        GAHelper.sendEvent("İlan Yönetimi", "İlan Yönetimi > Tarih güncelleye basıldı");
        break;
      case CLASSIFIED_MNG_SUGGESTED_DOPING:
        GAHelper.sendEvent("İlan Yönetimi", "İlan Yönetimi > Önerilen Dopinge basıldı");
        break;
      case CLASSIFIED_MNG_MAKE_DOPING:
        GAHelper.sendEvent("İlan Yönetimi", "İlan Yönetimi > Doping Yap");
        break;
      case CLASSIFIED_MNG_SHARE_FACEBOOK:
        // The share target is written inside the action string; sendEvent sends no separate label,
        // so each target is a distinct action.
        GAHelper.sendEvent("İlan Yönetimi", "İlan Yönetimi > Paylaş'a basıldı, label:facebook");
        break;
      case CLASSIFIED_MNG_SHARE_TWITTER:
        GAHelper.sendEvent("İlan Yönetimi", "İlan Yönetimi > Paylaş'a basıldı, label:twitter");
        break;
      case CLASSIFIED_MNG_SHARE_MESSENGER:
        GAHelper.sendEvent("İlan Yönetimi", "İlan Yönetimi > Paylaş'a basıldı, label:messenger");
        break;
      case CLASSIFIED_MNG_SHARE_MAIL:
        GAHelper.sendEvent("İlan Yönetimi", "İlan Yönetimi > Paylaş'a basıldı, label:mail");
        break;
      case CLASSIFIED_MNG_SHARE_WHATSAPP:
        GAHelper.sendEvent("İlan Yönetimi", "İlan Yönetimi > Paylaş'a basıldı, label:whatsapp");
        break;
      case CLASSIFIED_MNG_SHARE_LINK:
        GAHelper.sendEvent("İlan Yönetimi", "İlan Yönetimi > Paylaş'a basıldı, label:link");
        break;
      case CLASSIFIED_CHOOSE_IMAGE_FOR_NEW_CLASSIFIED:
        GAHelper.sendEvent("İlan Verme", "Galeriden seçe basıldı");
        break;
      case CLASSIFIED_CHOOSE_IMAGE_FOR_REARRANGE_CLASSIFIED:
        GAHelper.sendEvent("İlan Düzenleme", "Galeriden seçe basıldı");
        break;
      case CLASSIFIED_VIDEO_UPLOAD:
        GAHelper.sendEvent("İlan verme", "Video ekle");
        break;
      case CLASSIFIED_VIDEO_UPLOAD_EDIT:
        GAHelper.sendEvent("İlan düzenleme", "Video ekle");
        break;
      case CLASSIFIED_DETAIL_DEPOSIT:
        GAHelper.sendEvent("İlan Detay", "Kapora Gönder tıklandı");
        break;
      case LANDING_PAGE_DEPOSIT_SAFE:
        GAHelper.sendEvent("Kaporam Güvende", "Son Gezdiğim Depositolu İlanlar");
        break;
      case SERVICES_DEPOSIT:
        GAHelper.sendEvent("Diğer", "Kaporam Güvende tıklandı");
        break;
      case REAL_ESTATE_INDEX_CLICKED_ON_SERVICES:
        // sendLabeledEvent carries the third string as the label and replaces a null pageCategory
        // with EMPTY_STATE before reading it.
        GAHelper.sendLabeledEvent("Tiklama Takibi", "Ürün ve Hizmetlerimiz-Emlak Endeksi", "diger_emlak_endeksi");
        break;
      case NATIVEAD_LINK_CLICKED:
        GAHelper.sendEvent("Doğal Reklam", "\"Jalvera Doğal Reklam\" tıklandı");
        break;
      case NATIVEAD_REPORTED:
        GAHelper.sendEvent("Doğal Reklam", "\"Reklamı şikayet et\" tıklandı");
        break;
      case TEXT_POI_SEARCH:
        GAHelper.sendEvent("Kelime ile arama", "Yakınındaki Emlak Önerisi tıklandı");
        break;
      case MAP_BUTTON_CLICKED:
        GAHelper.sendEvent("Arama Sonuç", "map button tapped");
        break;
      case CLASSIFIED_DETAIL_EXPERTISE_SCREEN:
        GAHelper.sendEvent("Temel Bilgiler", "Ekspertiz raporlarımdan ekle tıklandı");
        break;
      case ADD_EXPERTISE_REPORT:
        GAHelper.sendEvent("Raporu ilanına Ekle tıklandı", "Raporu ilanına Ekle tıklandı");
        break;
      case CLICK_REAL_ESTATE_ASSISTANT:
        GAHelper.sendEvent("Bana Özel", "Emlak Ofisi Asistanım tıklandı.");
        break;
      case CLICK_NEW_CUSTOMER:
        GAHelper.sendEvent("Emlak Ofisim", "Müşteri Listesi > Yeni Müşteri Ekle tıklandı");
        break;
      case CLICK_NEW_CUSTOMER_REQUEST:
        GAHelper.sendEvent("Emlak Ofisim", "Müşteri Listesi > Yeni Talep Ekle tıklandı");
        break;
      case CLICK_NEW_CUSTOMER_SHOWING:
        GAHelper.sendEvent("Emlak Ofisim", "Müşteri Listesi > Yer Gösterme Ekle tıklandı");
        break;
      case PRICE_ESTIMATION_CLICKED:
        GAHelper.sendEvent("İlan verme", "Fiyat Tahmin Link Basıldı");
        break;
      case PRICE_ESTIMATION_SHOWN:
        GAHelper.sendEvent("İlan verme", "Fiyat Tahmin Link Görüntülendi");
        break;
      case PRICE_ESTIMATION_REEVALUATE_SHOWN:
        GAHelper.sendEvent("İlan verme", "Yeniden Hesapla gösterildi");
        break;
      case PRICE_ESTIMATION_REEVALUATE_CLICKED:
        GAHelper.sendEvent("İlan verme", "Fiyat Tahmin Tekrar Hesapla Basıldı");
        break;
      case PRICE_ESTIMATION_OTHER_CLICKED:
        GAHelper.sendEvent("Diğer", "Aracım ne kadar eder tıklandı");
        break;
      case PRICE_ESTIMATION_CLICKED_IN_CLASSIFIED_EDIT:
        GAHelper.sendEvent("İlan düzenle", "Fiyat Tahmin Link Basıldı");
        break;
      case PRICE_ESTIMATION_SHOWN_IN_CLASSIFIED_EDIT:
        GAHelper.sendEvent("İlan düzenle", "Fiyat Tahmin Link Görüntülendi");
        break;
      case PRICE_ESTIMATION_REEVALUATE_CLICKED_IN_CLASSIFIED_EDIT:
        GAHelper.sendEvent("İlan düzenle", "Fiyat Tahmin Tekrar Hesapla Basıldı");
        break;
      case SEARCH_RESULT_NATIVE_LINK:
        GAHelper.sendEvent("Arama Sonuç", "Native reklama tıklandı");
        break;
      case SEARCH_RESULT_NATIVE_PHONE:
        GAHelper.sendEvent("Arama Sonuç", "Telefon no  popup açıldı");
        break;
      case SEARCH_RESULT_DFP:
        GAHelper.sendEvent("Arama Sonuç", "DFP reklama tıklandı");
        break;
      case FEEDBACK_REPORT:
        GAHelper.sendEvent("Diğer", "Sorun/Öneri Bildirimi tıklandı");
        break;
      case FEEDBACK_REPORT_SENT:
        GAHelper.sendEvent("Sorun/Öneri Bildirimi", "Sorun/Öneri Bildirimi ekranı kaydet tıklandı");
        break;
      case IV_DOPING_SEPETE_ATILDI_26_EDIT:
        GAHelper.sendEvent("İlan düzenleme", "Doping > Sepete doping atıldı");
        break;
      case IV_KONUM_SECIMI_MEVCUT_9_EDIT:
        GAHelper.sendEvent("İlan düzenleme", "Konum Seçimi > Mevcut konum");
        break;
      case IV_KONUM_SECIMI_SECEREK_10_EDIT:
        GAHelper.sendEvent("İlan düzenleme", "Konum Seçimi > Seçerek");
        break;
      case REAL_ESTATE_INDEX_CLICKED_ON_CLASSIFIED_DETAILS:
        GAHelper.sendLabeledEvent("Native_Native", "Emlak Endeksi", "İlan Detay");
        break;
      case LOGIN_WITH_QR_CODE_CLICKED:
        GAHelper.sendLabeledEvent("Tiklama Takibi", "qr kod ile giriş yap", "qr_kod_ile_giris_yap");
        break;
      case ADD_PHOTO_TO_CLASSIFIED_WITH_QR_CODE_CLICKED:
        GAHelper.sendLabeledEvent("Tiklama Takibi", "qr ile foto ekleme", "qr_ile_foto_ekleme");
        break;
      case HOME_INSURANCE_SERVICE_CLICKED_ON_CLASSIFIED_DETAILS:
        GAHelper.sendLabeledEvent("Native_WebView", "Konut Sigorta Teklifleri", "İlan Detay");
        break;
      case LAND_REGISTRY_AND_EXPERTISE_SERVICE_CLICKED_ON_CLASSIFIED_DETAILS:
        GAHelper.sendLabeledEvent("Native_WebView", "Gayrimenkul Ekspertiz", "İlan Detay");
        break;
      case VEHICLE_DAMAGE_INQUIRY_CLICKED_ON_CLASSIFIED_DETAILS:
        GAHelper.sendLabeledEvent("Oto 360", "Click - İlan Detay", "Hasar Sorgulama");
        break;
      case VEHICLE_DAMAGE_INQUIRY_CLICKED_ON_SERVICES:
        GAHelper.sendLabeledEvent("Oto 360", "Click - Ürün ve Hizmetlerimiz", "Hasar Sorgulama");
        break;
      case INSURANCE_OFFERS_CLICKED_ON_CLASSIFIED_DETAILS:
        GAHelper.sendLabeledEvent("Oto 360", "Click - İlan Detay", "Sigorta Teklifleri");
        break;
      case INSURANCE_OFFERS_CLICKED_ON_SERVICES:
        GAHelper.sendLabeledEvent("Oto 360", "Click - Ürün ve Hizmetlerimiz", "Sigorta Teklifleri");
        break;
      case EXPERTISE_SERVICE_CLICKED_ON_CLASSIFIED_DETAILS:
        GAHelper.sendLabeledEvent("Oto 360", "Click - İlan Detay", "Ekspertiz Hizmeti");
        break;
      case VEHICLE_DAMAGE_PAYMENT:
        // pageEvent is derived from VEHICLE_DAMAGE_PAYMENT while pageCategory is left alone, so
        // dimension 21 keeps the earlier category while dimension 74 carries the payment page
        // event.
        GAHelper.pageEvent = GAEventHelper.getPageEvent(GAEventHelper.VEHICLE_DAMAGE_PAYMENT, null, null);
        GAHelper.sendLabeledEvent("Oto 360", "Ödeme", "Hasar Sorgulama");
        break;
      case REGISTER_INFORMATION_PERMISSION_DIALOG_SHOWN:
        GAHelper.sendEvent("Giriş", "İzinli iletişim popup görüntülendi");
        break;
      case REGISTER_INFORMATION_PERMISSION_DIALOG_CONTINUE_WITH_PERMISSION:
        GAHelper.sendEvent("Giriş", "İzinli iletişim izin veriyorum basıldı");
        break;
      case REGISTER_INFORMATION_PERMISSION_DIALOG_CONTINUE_WITHOUT_PERMISSION:
        GAHelper.sendEvent("Giriş", "İzinli iletişim izin vermeden devam et basıldı");
        break;
        case SAVE_FAVORITE_SEARCH:
            GAHelper.sendEvent("Arama Sonuç", "Favori arama kaydet");
            break;
        case SAVED_FAVORITE_SEARCH:
            GAHelper.sendEvent("Arama Sonuç", "Favori arama kaydedildi");
            break;
        case EDIT_FAVORITE_SEARCH_SHOW:
            GAHelper.sendEvent("Arama Sonuç", "Favori Arama Kaydet - Düzenle popup görüntülendi");
            break;
        case EDIT_FAVORITE_SEARCH_OLD_NAME:
            GAHelper.sendEvent("Arama Sonuç", "Mevcut adı ile seçilerek kaydedildi");
            break;
        case EDIT_FAVORITE_SEARCH_NEW_NAME:
            GAHelper.sendEvent("Arama Sonuç", "Yeni bir ad ile seçilerek kaydedildi");
            break;
      // Every value without a case above, including those the first switch handled, goes to
      // trackMiscEvent with the same index and text.
      default:
        trackMiscEvent(currentActivity, eventType, indexVal, categorySel);
        break;
    }
  }

  /**
   * Refreshes the user fields, stores the activity and tracker, and sets the tracker screen name
   * without sending a screen hit. For the green-pin, map-classified and deeplink values it then
   * sends a labeled event whose label is categorySel. Any other value only updates the screen name
   * and the shared state.
   */
  public static void trackMapScreenEvent(final Activity currentActivity, final Tracker tracker,
      Events eventType, String categorySel){

    UserPreferences userPreferences = new UserPreferences(currentActivity);
    userId = userPreferences.getIdEncryptedForGA();
    membershipType = userPreferences.getUserSignupDate();
    userSegment =
        userPreferences.getUserCorporate() + " / " + userPreferences.getUserType();

    GAHelper.currentActivity = currentActivity;

    final String screenName = getScreenName(currentActivity);

    GAHelper.tracker = tracker;
    tracker.setScreenName(screenName);
    ToolsWrapper.trackGaEvent(currentActivity, "ScreenName" + screenName, GAType.ScreenName);
    if (JalveraServicesFactory.isPlatformHuawei(GAHelper.currentActivity)) {
      final Bundle bundle = new Bundle();
      bundle.putString(GAHelper.screenNameKey, screenName);

      sendBundleToAnalytics("sendAnalytics", bundle);
    }

    switch (eventType){
      case GREEN_PIN_CLICKED: GAHelper.sendLabeledEvent("Arama Sonuç", "Haritada İlana Basıldı", categorySel);
      break;
      case MAP_CLASSIFIED_CLICKED: GAHelper.sendLabeledEvent("Arama Sonuç", "Haritadan İlan Detaya Geçildi", categorySel);
      break;
      case DEEPLINK: GAHelper.sendLabeledEvent("CD_Deeplink", "1", categorySel);
      break;
      default:break;

    }
  }

  /**
   * Replaces the tracker and passes the fragment to trackFragmentScreen, discarding its boolean
   * result.
   */
  public static void initAndTrackFragment(final Fragment currentFragment, final Tracker tracker) {
    GAHelper.tracker = tracker;
    trackFragmentScreen(currentFragment);
  }

  /**
   * Sets the tracker screen name, passes a summary to ToolsWrapper, and then sends a plain event
   * through sendEvent. The activity's screen name is read before currentActivity is reassigned,
   * which is harmless because getScreenName uses only the activity passed to it.
   */
  public static void trackCategoryEvent(final Activity currentActivity, final Tracker tracker,
      String category, String event) {

    final String activityScreenName = getScreenName(currentActivity);
    GAHelper.currentActivity = currentActivity;

    UserPreferences userPreferences = new UserPreferences(currentActivity);
    userId = userPreferences.getIdEncryptedForGA();
    membershipType = userPreferences.getUserSignupDate();
    userSegment =
        userPreferences.getUserCorporate() + " / " + userPreferences.getUserType();

    GAHelper.tracker = tracker;

    // An event text containing "Diğer Kategoriler" forces that screen name; for example, an event
    // ending in "> Diğer Kategoriler" sets it whatever the activity is.
    String screenName = event.contains("Diğer Kategoriler") ? "Diğer Kategoriler" : activityScreenName;
    GAHelper.tracker.setScreenName(screenName);
    GAHelper.currentActivity = currentActivity;
    ToolsWrapper.trackGaEvent(currentActivity, "ScreenName: " + screenName, GAType.ScreenName);

    if (JalveraServicesFactory.isPlatformHuawei(GAHelper.currentActivity)) {
      final Bundle bundle = new Bundle();
      bundle.putString(uidKey, userId);
      bundle.putString(screenNameKey, screenName);

      sendBundleToAnalytics("sendAnalyticsForCategories", bundle);
    }
    GAHelper.sendEvent(category, event);
  }

  /**
   * Sends screen views carrying caller metrics and dimensions for the publish, edit and
   * search-result screens and two account screens. Only userId is refreshed from preferences here;
   * membershipType and userSegment keep earlier values until updateDimensions runs inside
   * sendScreenWithMetrics. The metrics and dimensions are passed on as given, but
   * sendScreenWithMetrics may append 108 or 109 to the dimensions array.
   */
  public static void trackPublishEvent(final Activity currentActivity, final Tracker tracker,
      final Events eventType,
      SparseIntArray metrics,
      SparseArray dimensions) {

    UserPreferences jalveraUserPreferences = new UserPreferences(currentActivity);
    userId = jalveraUserPreferences.getIdEncryptedForGA();

    GAHelper.currentActivity = currentActivity;
    GAHelper.tracker = tracker;
    tracker.setScreenName(GAHelper.getScreenName(currentActivity));

    if (JalveraServicesFactory.isPlatformHuawei(GAHelper.currentActivity)) {
      final Bundle bundle = new Bundle();
      bundle.putString(GAHelper.screenNameKey, GAHelper.getScreenName(currentActivity));
      sendBundleToAnalytics("sendEventWithDimension", bundle);
    }

    // Each publish-flow case sets PUBLISH_CLASSIFIED first, and each search-result case sets its
    // own category. Every _EDIT case, plus TWO_FACTOR_PREFERENCE and UNPUBLISH_AD, keeps the
    // existing pageCategory. Values without a case send nothing beyond the screen name set above.
    switch (eventType) {
      case SEARCH_RESULTS:
        pageCategory = GAEventHelper.SEARCH;
        GAHelper.sendScreenWithMetrics("Arama Sonuç", currentActivity, metrics, dimensions);
        break;
      case MAP_SEARCH_RESULT:
        pageCategory = GAEventHelper.MAP_SEARCH_RESULT;
        GAHelper.sendScreenWithMetrics("Arama Sonuç", currentActivity, metrics, dimensions);
        break;
      case PUBLISH_EDIT_TIMED_OFFER:
        GAHelper.sendScreenWithMetrics("İlan Düzenleme > Süreli İlan", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_TIMED_OFFER:
        pageCategory = GAEventHelper.PUBLISH_CLASSIFIED;
        GAHelper.sendScreenWithMetrics("İlan Verme > Süreli İlan", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_GALLERY:
        pageCategory = GAEventHelper.PUBLISH_CLASSIFIED;
        GAHelper.sendScreenWithMetrics("İlan Verme > Fotoğraf Seçimi", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_GALLERY_EDIT:
        GAHelper.sendScreenWithMetrics("İlan Düzenleme > Fotoğraf Seçimi", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_SUCCESS_STEP:
        pageCategory = GAEventHelper.PUBLISH_CLASSIFIED;
        GAHelper.sendScreenWithMetrics("İlan Verme > Tebrikler", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_SUCCESS_STEP_EDIT:
        GAHelper.sendScreenWithMetrics("İlan Düzenleme > Tebrikler", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_EDIT_PAYMENT:
        GAHelper.sendScreenWithMetrics("İlan Düzenleme > Ödeme", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_PAYMENT:
        pageCategory = GAEventHelper.PUBLISH_CLASSIFIED;
        GAHelper.sendScreenWithMetrics("İlan Verme > Ödeme", currentActivity, metrics, dimensions);
        break;
      case PUBLISH_LOCATION:
        pageCategory = GAEventHelper.PUBLISH_CLASSIFIED;
        GAHelper.sendScreenWithMetrics("İlan Verme > Konum Seçimi", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_LOCATION_EDIT:
        GAHelper.sendScreenWithMetrics("İlan Düzenleme > Konum Seçimi", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_CURRENT_LOCATION:
        pageCategory = GAEventHelper.PUBLISH_CLASSIFIED;
        GAHelper.sendScreenWithMetrics("İlan Verme > Mevcut Konumla Adres Girişi", currentActivity,
            metrics, dimensions);
        break;
      case PUBLISH_CURRENT_LOCATION_EDIT:
        GAHelper.sendScreenWithMetrics("İlan Düzenleme > Mevcut Konumla Adres Girişi",
            currentActivity, metrics, dimensions);
        break;
      case PUBLISH_CHOOSE_LOCATION_MAP:
        pageCategory = GAEventHelper.PUBLISH_CLASSIFIED;
        GAHelper.sendScreenWithMetrics("İlan Verme > Seçerek Adres Girişi", currentActivity,
            metrics, dimensions);
        break;
      case PUBLISH_CHOOSE_LOCATION_MAP_EDIT:
        GAHelper.sendScreenWithMetrics("İlan Düzenleme > Seçerek Adres Girişi", currentActivity,
            metrics, dimensions);
        break;
      case PUBLISH_PREVIEW:
        pageCategory = GAEventHelper.PUBLISH_CLASSIFIED;
        GAHelper.sendScreenWithMetrics("İlan Verme > Önizleme", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_PREVIEW_EDIT:
        GAHelper.sendScreenWithMetrics("İlan Düzenleme > Önizleme", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_TERMS:
        pageCategory = GAEventHelper.PUBLISH_CLASSIFIED;
        GAHelper.sendScreenWithMetrics("İlan Verme > IVK", currentActivity, metrics, dimensions);
        break;
      case PUBLISH_TERMS_EDIT:
        GAHelper.sendScreenWithMetrics("İlan Düzenleme > IVK", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_CONTACT:
        pageCategory = GAEventHelper.PUBLISH_CLASSIFIED;
        GAHelper.sendScreenWithMetrics("İlan Verme > İletişim Bilgileri", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_CONTACT_EDIT:
        GAHelper.sendScreenWithMetrics("İlan Düzenleme > İletişim Bilgileri", currentActivity,
            metrics, dimensions);
        break;
      case PUBLISH_DOPING:
        pageCategory = GAEventHelper.PUBLISH_CLASSIFIED;
        GAHelper.sendScreenWithMetrics("İlan Verme > Doping", currentActivity, metrics, dimensions);
        break;
      case PUBLISH_DOPING_EDIT:
        GAHelper.sendScreenWithMetrics("İlan Düzenleme > Doping", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_GET_TERMS:
        pageCategory = GAEventHelper.PUBLISH_CLASSIFIED;
        GAHelper.sendScreenWithMetrics("İlan Verme > GeT Sözleşmeler", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_GET_TERMS_EDIT:
        GAHelper.sendScreenWithMetrics("İlan Düzenleme > GeT Sözleşmeler", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_DETAIL:
        pageCategory = GAEventHelper.PUBLISH_CLASSIFIED;
        GAHelper.sendScreenWithMetrics("İlan Verme > Detaylı bilgiler", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_DETAIL_EDIT:
        GAHelper.sendScreenWithMetrics("İlan Düzenleme > Detaylı bilgiler", currentActivity,
            metrics, dimensions);
        break;
      case PUBLISH_X_CLASSIFIED:
        pageCategory = GAEventHelper.PUBLISH_CLASSIFIED;
        GAHelper.sendScreenWithMetrics("İlan Verme > Ücretli İlan", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_X_CLASSIFIED_EDIT:
        GAHelper.sendScreenWithMetrics("İlan Düzenleme > Ücretli İlan", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_CATEGORY_ONE:
        pageCategory = GAEventHelper.PUBLISH_CLASSIFIED;
        GAHelper.sendScreenWithMetrics("İlan Verme > Kategori 1 Seçimi", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_CATEGORY_TWO:
        pageCategory = GAEventHelper.PUBLISH_CLASSIFIED;
        GAHelper.sendScreenWithMetrics("İlan Verme > Kategori 2 Seçimi", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_CATEGORY_THREE:
        pageCategory = GAEventHelper.PUBLISH_CLASSIFIED;
        GAHelper.sendScreenWithMetrics("İlan Verme > Kategori 3 Seçimi", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_CATEGORY_FOUR:
        pageCategory = GAEventHelper.PUBLISH_CLASSIFIED;
        GAHelper.sendScreenWithMetrics("İlan Verme > Kategori 4 Seçimi", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_CATEGORY_FIVE:
        pageCategory = GAEventHelper.PUBLISH_CLASSIFIED;
        GAHelper.sendScreenWithMetrics("İlan Verme > Kategori 5 Seçimi", currentActivity, metrics,
            dimensions);
        break;
      case TWO_FACTOR_PREFERENCE:
        GAHelper.sendScreenWithMetrics("2 Aşamalı Doğrulama", currentActivity, metrics,
            dimensions);
        break;
      case UNPUBLISH_AD:
        GAHelper.sendScreenWithMetrics("İlan bilgi ve İşlemleri > Yayından Kaldır", currentActivity,
            metrics, dimensions);
        break;
      case PUBLISH_BASIC_INFO:
        pageCategory = GAEventHelper.PUBLISH_CLASSIFIED;
        GAHelper.sendScreenWithMetrics("İlan Verme > Temel Bilgiler", currentActivity, metrics,
            dimensions);
        break;
      case PUBLISH_EDIT_BASIC_INFO:
        GAHelper.sendScreenWithMetrics("İlan Düzenleme > Temel Bilgiler", currentActivity, metrics,
            dimensions);
        break;
      default:
        break;
    }
  }

  /**
   * Sends the screen view that matches the activity's exact class and returns true when the class
   * is in the chain, false otherwise. Some branches match a class but send nothing and still
   * return true. For the PRO app the forget-password and favorites tests fail, so those activities
   * fall through to false. The last three branches match only in the PRO app.
   */
  public static boolean trackActivityScreen(Activity activity, ArrayList categories) {

    final AppConfigProvider configProvider =
        ((ApiApplication) activity.getApplicationContext()).getConfigProvider();

    // This test stands apart from the chain below: a UrlForwardingActivity gets a screen named
    // after its component class and then still reaches the final else, so the method returns false
    // for it.
    if (activity.getClass() == UrlForwardingActivity.class) {
      GAHelper.sendScreenName(activity.getComponentName().getClassName(), activity);
    }

    if (activity.getClass() == MyAccountLoginActivity.class) {
      GAHelper.sendScreenName("Giriş", activity);
    }else if (activity.getClass() == BrowsingCategorySearchActivityAlt.class)
    {
      GAHelper.sendScreenName(activity.getComponentName().getClassName(),
        activity);
    } else if (activity.getClass() == AboutActivity.class) {
      GAHelper.sendScreenName("Hakkında", activity);
    } else if (activity.getClass() == SupplementaryContactActivity.class) {
      GAHelper.sendScreenName("İletişim", activity);
    } else if (activity.getClass() == BrowsingCategorySelectionActivity.class) {
      pageCategory = GAEventHelper.CATEGORY;
      // With null or empty categories nothing is sent, though the branch still returns true.
      // initAndTrackScreen always passes null, so it sends no screen for this activity.
      if (categories != null && !categories.isEmpty()) {
        pageEvent =
            GAEventHelper.getPageEvent(GAEventHelper.CHOOSE_CATEGORY, null, categories);
        // pageEvent is derived from CHOOSE_CATEGORY while dimension 21 carries the CATEGORY set
        // above.
        GAHelper.sendScreenWithCategories("Kategori Seçici", activity, categories);
      }
    } else if (activity.getClass() == MyaccountMemberProfileActivity.class) {

      GAHelper.sendScreenName("GeT Üye Profili", activity);
    } else if (activity.getClass() == MyAccountForgetPasswordActivity.class &&
        !configProvider.getApp().equals(App.PRO)) {
      GAHelper.sendScreenName("Şifremi Unuttum", activity);
    } else if (activity.getClass() == BrowsingKeywordSearchActivity.class) {
      pageCategory = GAEventHelper.SEARCH;
      GAHelper.sendScreenName("Arama Ekranı", activity);
    } else if (activity.getClass() == MyAccountRegisterActivity.class) {
    } else if (activity.getClass() == SupplementaryHelpActivity.class) {
      GAHelper.sendScreenName("Yardım/İşlem Rehberi", activity);
    } else if (activity.getClass() == MyAccountActivity.class) {
      GAHelper.sendScreenName("Bana Özel", activity);
    } else if (activity.getClass() == AccountMngAddressManagementActivity.class) {
      GAHelper.sendScreenName("Bana Özel > Adres Bilgilerim", activity);
    } else if (activity.getClass() == AccountMngAddAddressActivity.class) {
      GAHelper.sendScreenName("GeT > Adres Bilgilerim > Ekle / Değiştir", activity);
    } else if (activity.getClass() == AccountMngFavoritesActivity.class &&
        !configProvider.getApp().equals(App.PRO)) {
      // trackScreenWithPage uses the BO_FAVORILER value as the screen name, derives pageEvent from
      // it and resets pageCategory to EMPTY_STATE before the hit.
      trackScreenWithPage(GAEventHelper.BO_FAVORILER.getValue(), activity,
          GAEventHelper.BO_FAVORILER);
    } else if (activity.getClass() == AccountMngSecureTradeClassifiedsActivity.class) {
      GAHelper.sendScreenName("Bana Özel > GeT", activity);
    } else if (activity.getClass() == AccountMngSecureTradeOperationsDetailActivity.class) {
      GAHelper.sendScreenName("Bana Özel > GeT > İlan Yönetimi Ara Ekranı", activity);
    } else if (activity.getClass() == AccountMngSecureTradeAgreementsActivity.class) {
      GAHelper.sendScreenName("GeT > Alım İşlemlerim > Mesafeli Satış Sözleşmelerim", activity);
    } else if (activity.getClass() == AccountMngSecureTradeSaleOperationsActivity.class) {
    } else if (activity.getClass() == AccountMngSecureTradeSaleBankAccountsActivity.class) {
      GAHelper.sendScreenName("GeT > Satış İlemlerim > Banka Bilgilerim", activity);
    } else if (activity.getClass() == AccountMngCommentMngActivity.class) {
      GAHelper.sendScreenName("GeT > Yorum Detayı", activity);
    } else if (activity.getClass() == AccountMngMyClassifiedsActivity.class) {
      GAHelper.sendScreenName("Bana Özel > İlan Yönetimi", activity);
    } else if (activity.getClass() == ClassifiedMngMyClassifiedDetailActivity.class) {
      GAHelper.sendScreenName("İlan bilgi ve İşlemleri", activity);
    } else if (activity.getClass() == AccountMngMessagesActivity.class) {
    } else if (activity.getClass() == AccountMngInformationDetailsActivity.class) {
      GAHelper.sendScreenName("Bilgilendirme İçeriği", activity);
    } else if (activity.getClass() == PublishClassifiedActivity.class) {
      pageCategory = GAEventHelper.PUBLISH_CLASSIFIED;
      // categories may be null on this path; sendScreenViewDetailed then adds no category titles.
      GAHelper.sendScreenWithCategories("İlan Verme > Kategori Seçimi", activity, categories);
    } else if (activity.getClass() == MobileApprovementActivity.class) {
        GAHelper.sendScreenName("Cebinden Onaylı", activity);
    } else if (activity.getClass() == MobileApprovementGetCodeActivity.class) {
        GAHelper.sendScreenName("Cebinden Onaylı SMS Kod Girişi", activity);
    } else if (activity.getClass() == AccountMngSecureTradePaymentActivity.class) {
        GAHelper.sendScreenName("GeT > Ödeme", activity);
    } else if (activity.getClass() == LastIndexesListActivity.class) {
      pageCategory = GAEventHelper.REAL_ESTATE_REPORT;
      GAHelper.sendScreenName("Emlak Endeksi > Endeks Detay Fab > Son Endeks Sorgularım", activity);
    } else if (activity.getClass() == HowResultLookActivity.class) {
      pageCategory = GAEventHelper.VEHICLE_DAMAGE_PAGE;
      // The activity's own getScreenName supplies the prefix, so the final name is that value
      // followed by the fixed suffix.
      String screenName = ((HowResultLookActivity) activity).getScreenName() +
              " > Hasar Sorgulama > Nasıl Görünür";
      GAHelper.sendScreenName(screenName, activity);
    } else if (activity.getClass() == FaqActivity.class) {
      pageCategory = GAEventHelper.REAL_ESTATE_REPORT;
      GAHelper.sendScreenName("Emlak Endeksi > SSS", activity);
    } else if (activity.getClass() == HowDepositWorksActivity.class) {
      GAHelper.sendScreenName("Oto360 > Alırken > Kaporam Güvende > Nasıl Çalışır", activity);
    } else if(activity.getClass() == ClassifiedMngMessageDetailActivity.class) {
      // The screen name comes from MESAJ_DETAY while pageEvent is derived from MESAJLARIM, so the
      // two dimensions name different pages.
      trackScreenWithPage(GAEventHelper.MESAJ_DETAY.getValue(), activity,
        GAEventHelper.MESAJLARIM);
    } else if (activity.getClass() == BrowsingQrSearchActivity.class && configProvider.getApp().equals(App.PRO)) {
      GAHelper.sendScreenName("Ayarlar > Güvenlik > QR Giriş", activity);
    } else if (activity.getClass() == AccountSettingsActivity.class && configProvider.getApp().equals(App.PRO)) {
      GAHelper.sendScreenName("Ayarlar > Güvenlik > Dil Seçenekleri", activity);
    } else if (activity.getClass() == ProAppOtherCategoriesActivity.class && configProvider.getApp().equals(App.PRO)) {
      GAHelper.sendScreenName("Kategori Seçici > Diğer Kategoriler", activity);
    }
    else {
      return false;
    }

    return true;
  }

  /**
   * Fallback for values trackEventWithIndex has no case for, and also callable directly; most
   * cases send a named screen view through sendScreenName or trackScreenWithPage. indexVal and
   * categorySel are read only by the quick-filter, map-result, edit-info and information-detail
   * cases. Values without a case do nothing.
   */
  public static void trackMiscEvent(Activity activity, Events eventType, int indexVal,
      String categorySel) {
    switch (eventType) {
      case BO_GET_ALIM:
        GAHelper.sendScreenName("GeT > Alım İşlemlerim", activity);
        break;
      case BO_GET_SATIS:
        GAHelper.sendScreenName("GeT > Satış İşlemleri", activity);
        break;
      case CLASSIFIED_DRAFT:
        GAHelper.sendScreenName("İlan Verme > Draft İlan", activity);
        break;
      case GET_BUY_RETURN:
        GAHelper.sendScreenName("GeT > Alım İşlemlerim > İade İşlemlerim", activity);
        break;
      case IV_KS_XILAN_GOSTERIM_5:
        GAHelper.sendScreenName("X-İlan Ekranı", activity);
        break;
      case IV_IVK_GOSTERIM_23:
        GAHelper.sendScreenName("İVK", activity);
        break;
      case IV_DOPING_TEBRIKLER_GOSTERIM_29:
        GAHelper.sendScreenName("Tebrikler", activity);
        break;
      case UG_SIFREMI_UNUTTUM_GOSTERIM_3:
        GAHelper.sendScreenName("Şifremi Unuttum", activity);
        break;
      case AS_DETAYLANDIR_1:
        GAHelper.sendScreenName("Arama Sonuç > Detaylandır", activity);
        break;
      case SEARCH_RESULTS_REFINE_CATEGORY:
        GAHelper.sendScreenName("Arama Sonuç > Detaylandır > Kategori Seçimi", activity);
        break;
      case CLASSIFIED_DETAIL:
        GAHelper.sendScreenName("İlan Detay", activity);
        break;
      case SEARCH_RESULT_QUICK_FILTER_TRIGGERED:
        // This case sends an event rather than a screen view: sendIndexedScreenEvent puts
        // categorySel on the hit as a custom dimension at indexVal.
        GAHelper.sendIndexedScreenEvent("Arama Sonuç", activity, indexVal, categorySel,
            "Yatay scroll bar tıklandı");
        break;
      case CLASSIFIED_DETAIL_REAL_ESTATE:
        GAHelper.sendScreenName("Emlak Endeksi (ilan detay)", activity);
        break;
      case MAP_SEARCH_RESULT:
        // sendScreenViewWithDimension adds the indexVal dimension only when indexVal is not -1 and
        // categorySel is non-null; otherwise the screen view goes out without it.
        sendScreenViewWithDimension("Arama Sonuç", activity, indexVal, categorySel);
        break;
      case PUBLISH_EDIT_CLASSIFIED_INFO:
        sendScreenViewWithDimension("İlan Düzenleme > İlan Bilgileri", activity, indexVal,
            categorySel);
        break;
      case PUBLISH_3D_WEBVIEW:
        GAHelper.sendScreenName("GeT > 3D ödeme", activity);
        break;
      case BO_FAVORILER_DETAY_LISTE:
        // The GAEventHelper value is used both as the screen name and as the source of pageEvent,
        // and pageCategory is reset to EMPTY_STATE for this hit.
        trackScreenWithPage(GAEventHelper.BO_FAVORILER_DETAY_LISTE.getValue(), activity,
                GAEventHelper.BO_FAVORILER_DETAY_LISTE);
        break;
      case BO_GET_MESAJ:
        trackScreenWithPage(GAEventHelper.BO_GET_MESAJ.getValue(), activity,
          GAEventHelper.BO_GET_MESAJ);
        break;
      case BO_GET_ADDRESS:
        GAHelper.sendScreenName("GeT > Teslimat ve Fatura Adreslerim", activity);
        break;
      case BO_MESAJ:
        GAHelper.sendScreenName("Gelen Mesajlar", activity);
        break;
      case BO_BILGILENDIRME:
        trackScreenWithPage(GAEventHelper.BO_BILGILENDIRME.getValue(), activity,
          GAEventHelper.BO_BILGILENDIRME);
        break;
      case BO_MOBIL_BILDIRIM_IZINLERIM:
        GAHelper.sendScreenName("Mobil Bildirim İzinlerim", activity);
        break;
      case BO_BILGILENDIRME_DETAY:
        // categorySel replaces pageEvent directly; sendScreenName passes no GAEventHelper, so the
        // text reaches dimension 74 unchanged and stays for later hits.
        pageEvent = categorySel;
        GAHelper.sendScreenName("Bilgilendirme İçeriği", activity);
        break;
      case BO_MESAJ_OKUNDU_BILGISI:
        GAHelper.sendScreenName("Mesaj Okundu Bilgisi", activity);
        break;
      case BO_FAVORILER_ARAMALAR:
        trackScreenWithPage(GAEventHelper.BO_FAVORILER_ARAMALAR.getValue(),
          activity, GAEventHelper.BO_FAVORILER_ARAMALAR);
        break;
      case BO_FAVORILER_ARAMALAR_PRO:
        GAHelper.sendScreenName("Favorilerim > Favori Aramalar", activity);
        break;
      case BO_FAVORILER_ILANLAR:
        GAHelper.sendScreenName("Favori İlanlarım", activity);
        break;
      case BO_FAVORILER_ILANLAR_PRO:
        GAHelper.sendScreenName("Favorilerim > Favori İlanlar", activity);
        break;
      case BO_FAVORILER_SATICILAR:
        trackScreenWithPage(GAEventHelper.BO_FAVORILER_SATICILAR.getValue(),
          activity, GAEventHelper.BO_FAVORILER_SATICILAR);
        break;
      case BO_ILAN_YONETIMI_YAYINDA_OLAN:
        trackScreenWithPage(GAEventHelper.BO_ILAN_YONETIMI_YAYINDA_OLAN.getValue(),
          activity, GAEventHelper.BO_ILAN_YONETIMI_YAYINDA_OLAN);
        break;
      case BO_ILAN_YONETIMI_YAYINDA_OLMAYAN:
        trackScreenWithPage(GAEventHelper.BO_ILAN_YONETIMI_YAYINDA_OLMAYAN.getValue(),
          activity, GAEventHelper.BO_ILAN_YONETIMI_YAYINDA_OLMAYAN);
        break;
      case BO_CEP_TELEFONU_DEGISIKLIGI:
        trackScreenWithPage(GAEventHelper.BO_CEP_TELEFONU_DEGISIKLIGI.getValue(),
          activity, GAEventHelper.BO_CEP_TELEFONU_DEGISIKLIGI);
        break;
      case CLASSIFIED_MNG_PAGE:
        GAHelper.sendScreenName("İlan bilgi ve İşlemleri", activity);
        break;
      case GET_BUY_WAITING_CARGO:
        GAHelper.sendScreenName("GeT > Alım İşlemlerim > Kargolanmasını Beklediklerim", activity);
        break;
      case GET_SALE_ON_SALE:
        trackScreenWithPage(GAEventHelper.GET_SALE_ON_SALE.getValue(),
          activity, GAEventHelper.GET_SALE_ON_SALE);
        break;
      case GET_SALE_TO_BE_CARGOED:
        GAHelper.sendScreenName("GeT > Satış İşlemlerim > Kargolayacaklarım", activity);
        break;
      case GET_SALE_WAITING_APPROVAL:
        GAHelper.sendScreenName("GeT > Satış İlemlerim > Alıcıdan Onay Beklediklerim", activity);
        break;
      case GET_SALE_SUCCESFUL:
        GAHelper.sendScreenName("GeT > Satış İşlemlerim > Başarılı Satışlarım", activity);
        break;
      case GET_SALE_RETURNED:
        GAHelper.sendScreenName("GeT > Satış İşlemlerim > İade Edilenler", activity);
        break;
      case GET_SALE_NOT_ON_SALE:
        GAHelper.sendScreenName("GeT > Satış İşlemlerim > Satışta Olmayan Ürünlerim", activity);
        break;
      case GET_FEEDBACK_SELL:
        GAHelper.sendScreenName("GeT > Yorum Yönetimi > Sattığım Ürünler", activity);
        break;
      case GET_FEEDBACK_BUY:
        GAHelper.sendScreenName("GeT > Yorum Yönetimi > Aldığım Ürünler", activity);
        break;
      case AD_PUBLISH_SOURCE:
        GAHelper.sendScreenName("İlan verme", activity);
        break;
      case UNPUBLISH_AD:
        GAHelper.sendScreenName("İlan bilgi ve İşlemleri > Yayından Kaldır", activity);
        break;
      case TWO_FACTOR_PREFERENCE:
        GAHelper.sendScreenName("2 Aşamalı Doğrulama", activity);
        break;
      default:
        break;
    }

  }

  /**
   * Fragment counterpart of trackActivityScreen, with exact-class matching: it returns true for
   * any listed class and false otherwise. requireActivity throws when the fragment is not
   * attached, so this must run while it is; the sends then use getActivity, which is the same
   * activity. Empty branches return true without sending.
   */
  public static boolean trackFragmentScreen(final Fragment currentFragment) {

    final AppConfigProvider configProvider =
        ((ApiApplication) currentFragment.requireActivity().getApplicationContext()).getConfigProvider();

    // This branch and the other empty ones mark the fragment as handled, so the method returns
    // true although no screen view is sent.
    if (currentFragment.getClass() == CategorySelectionStepByStepfragment.class) {
    } else if (currentFragment.getClass() == PublishingDopingsFragment.class) {
    } else if (currentFragment.getClass() == ImageGalleryFragment.class) {
    } else if (currentFragment.getClass() == SalesAgreementFragment.class) {
    } else if (currentFragment.getClass() == ClassifiedPublishTypeSelectionFragment.class) {
      GAHelper.sendScreenName("İlan Verme > GeT Tanıtım", currentFragment.getActivity());
    } else if (currentFragment.getClass() == TermsAndConditionsFragment.class) {
    } else if (currentFragment.getClass() == ContactInfoFragment.class) {
    } else if (currentFragment.getClass() == InfoIndexFragment.class) {
      GAHelper.sendScreenName("İlan Verme > İndeks", currentFragment.getActivity());
    }else if (currentFragment.getClass() == CargoDetailFragment.class) {
      GAHelper.sendScreenName("İlan Verme > Kargo Seçenekleri", currentFragment.getActivity());
    } else if (currentFragment.getClass() == CategorySelectionByWordFragment.class) {
      GAHelper.sendScreenName("İlan Verme > Kategori Arama", currentFragment.getActivity());
    } else if (currentFragment.getClass() == CategoryTypeSelectionFragment.class) {
      GAHelper.sendScreenName("İlan Verme > Kategori Seçim Yöntemi", currentFragment.getActivity());
    } else if (currentFragment.getClass() == AddressInfoIndexFragment.class){
    } else if (currentFragment.getClass() == AddressInfoMapFragment.class) {
    } else if (currentFragment.getClass() == PreviewFragment.class) {
    } else if (currentFragment.getClass() == AddressInfoInputFragment.class) {
    } else if (currentFragment.getClass() == SuccessFragment.class) {
    } else if (currentFragment.getClass() == BasicInfoFragment.class) {
    } else if (currentFragment.getClass() == XClassifiedResultFragment.class) {
    } else if (currentFragment.getClass() == MobileApprovementEnterPhoneFragment.class) {
        GAHelper.sendScreenName("Cebinden Onaylı", currentFragment.getActivity());
    } else if(currentFragment.getClass() == MobileApprovementSmsValidationFragment.class) {
        GAHelper.sendScreenName("Cebinden Onaylı SMS Kod Girişi", currentFragment.getActivity());
    } else if (currentFragment.getClass() == SuccessRegisterFragment.class) {
        GAHelper.sendScreenName("Üyelik Email Onaylandı", currentFragment.getActivity());
    } else if (currentFragment.getClass() == ShareFavoriteListFragment.class) {
        GAHelper.sendScreenName("Favori Listeni Paylaş", currentFragment.getActivity());
    } else if (currentFragment.getClass() == PerformanceReportsDetailFragment.class) {
        GAHelper.sendScreenName("Performans Raporları", currentFragment.getActivity());
    } else if (currentFragment.getClass() == UserPhotoUploadFragment.class) {
        GAHelper.sendScreenName("Kişisel Bilgiler Fotoğraf Ekleme", currentFragment.getActivity());
    } else if (currentFragment.getClass() == ClassifiedReportsFragment.class) {
        GAHelper.sendScreenName("İlan Görüntüleme Raporu", currentFragment.getActivity());
    } else if (currentFragment.getClass() == ClassifiedStatsFragment.class) {
        GAHelper.sendScreenName("İlan Görüntüleme Mesaj Favori Adetleri", currentFragment.getActivity());
    } else if (currentFragment.getClass() == PackageReportFragment.class) {
        GAHelper.sendScreenName("Paket Raporları", currentFragment.getActivity());
    } else if (currentFragment.getClass() == CustomerFormFragment.class) {
        GAHelper.sendScreenName("Müşteri Formu", currentFragment.getActivity());
    } else if (currentFragment.getClass() == CustomerFragment.class) {
        GAHelper.sendScreenName("Emlak Ofisim > Müşteriler", currentFragment.getActivity());
    } else if (currentFragment.getClass() == CustomerGroupFragment.class) {
        GAHelper.sendScreenName("Emlak Ofisim > Gruplar", currentFragment.getActivity());
    } else if (currentFragment.getClass() == RealEstateAssistantFragment.class) {
        GAHelper.sendScreenName("Emlak Ofisim", currentFragment.getActivity());
    } else if (currentFragment.getClass() == ApartmentComplexSelectionFragment.class) {
        GAHelper.sendScreenName("İlan Verirken Site Seçimi", currentFragment.getActivity());
    } else if (currentFragment.getClass() == ClassifiedComparisonFragment.class) {
      GAHelper.sendScreenName("İlan Karşılaştırma", currentFragment.getActivity());
    }else if (currentFragment.getClass() == ApartmentComplexByLocationFragment.class){
      GAHelper.sendScreenName("Filtrede Site Seçimi", currentFragment.getActivity());
    }

    else if (currentFragment.getClass() == ApartmentComplexByLocationPreStepFragment.class){
      GAHelper.sendScreenName("Filtrede Site Seçimi Ön Adım", currentFragment.getActivity());
    }
    else if (currentFragment.getClass() == MultipleMultiLocationSelectionFragment.class){
      GAHelper.sendScreenName("Çoklu Seçim", currentFragment.getActivity());
    }else if(currentFragment.getClass() == PhotoUploadToWebFragment.class){
      GAHelper.sendScreenName("Webe Foto Yükle", currentFragment.getActivity());
    }else if (currentFragment.getClass() == DraftClassifiedFragment.class){
      GAHelper.sendScreenName("İlan Verme > Draft İlan", currentFragment.getActivity());
    }else if (currentFragment.getClass() == AccountMngSecureTradeSaleOperationsFragment.class){
    }else if (currentFragment.getClass() == AccountMngSecureTradeCommentManagementFragment.class){
    } else if (currentFragment.getClass() == NewIndexBottomSheetDialogFragment.class){
      GAHelper.sendScreenName("Emlak Endeksi > Endeks Detay Fab > Yeni Endeks Oluştur",
        currentFragment.getActivity());
    } else if (currentFragment.getClass() == AddLocationBottomSheetDialogFragment.class){
      GAHelper.sendScreenName("Emlak Endeksi > Endeks Detay Fab > Konum Ekle",
        currentFragment.getActivity());
    } else if (currentFragment.getClass() == DemographicInfoFragment.class){
      GAHelper.sendScreenName("Emlak Endeksi > Demografik Bilgiler", currentFragment.getActivity());
    } else if (currentFragment.getClass() == LocationPopulationFragment.class){
      GAHelper.sendScreenName("Emlak Endeksi > Demografik Bilgiler > Nüfus Dağılımı",
        currentFragment.getActivity());
    }  else if (currentFragment.getClass() == MyPastQueriesFragment.class) {
      // The fragment's getScreenName value is joined directly to the VEHICLE_DAMAGE_PAST_QUERIES
      // value with no separator added here; trackScreenWithPage then derives pageEvent from that
      // same GAEventHelper.
      String screenName = ((MyPastQueriesFragment) currentFragment).getScreenName();
      trackScreenWithPage(screenName + GAEventHelper.VEHICLE_DAMAGE_PAST_QUERIES.getValue(),
              currentFragment.getActivity(), GAEventHelper.VEHICLE_DAMAGE_PAST_QUERIES);
    } else if (currentFragment.getClass() == VehicleDamageBundleFragment.class) {
      GAHelper.sendScreenName(((VehicleDamageBundleFragment) currentFragment).getScreenName() +
              " > Hasar Sorgulama > Paket Seçimi", currentFragment.getActivity());
    } else if (currentFragment.getClass() == PaymentFragment.class) {
      // Three outcomes: the deposit flow is tested first; otherwise the vehicle-damage name is
      // used only when getVehicleInquiryType equals "VEHICLE_DAMAGE", and the publishing payment
      // name covers a null type or any other type.
      PaymentFragment paymentFragment = (PaymentFragment)currentFragment;
      if (paymentFragment.isDepositFlow()) {
        GAHelper.sendScreenName(
          "Oto360 > Alırken > Kaporam Güvende > Ödeme", currentFragment.getActivity());
      } else {
        if (paymentFragment.getVehicleInquiryType() == null ||
          !paymentFragment.getVehicleInquiryType().equals("VEHICLE_DAMAGE")) {
          GAHelper.sendScreenName("İlan Verme > Ödeme", currentFragment.getActivity());
        } else {
          GAHelper.sendScreenName(paymentFragment.getScreenName() +
            " > Hasar Sorgulama > Ödeme", currentFragment.getActivity());
        }
      }
    } else if (currentFragment.getClass() == VehicleDamageUsePackageFragment.class) {
      // requireArguments throws when the fragment has no arguments; a missing "bundle_screen_name"
      // entry gives an empty prefix, so the name then starts with " > ".
      GAHelper.sendScreenName(currentFragment.requireArguments().getString("bundle_screen_name", "") +
              " > Hasar Sorgulama > Sorgu Hakkı Kullanımı", currentFragment.getActivity());
    } else if (currentFragment.getClass() == VehicleInquiryResultDisplayFragment.class) {
      String screenName = ((VehicleInquiryResultDisplayFragment) currentFragment).getScreenName();
      trackScreenWithPage(screenName + GAEventHelper.VEHICLE_DAMAGE_SUCCESS.getValue(),
              currentFragment.getActivity(), GAEventHelper.VEHICLE_DAMAGE_SUCCESS);
    } else if (currentFragment.getClass() == RealEstateIndexFragment.class) {
      GAHelper.sendScreenName(
        ((RealEstateIndexFragment) currentFragment).getCallingScreenName() + " > Emlak Endeksi",
        currentFragment.getActivity());
    } else if (currentFragment.getClass() == LocationValueChangeListFragment.class) {
      GAHelper.sendScreenName("Emlak Endeksi > Son 1 Yıllık Değişim", currentFragment.getActivity());
    } else if (currentFragment.getClass() == RealEstateFragment.class) {
      GAHelper.sendScreenName(((RealEstateFragment) currentFragment).getScreenTitle(),
          currentFragment.getActivity());
    } else if (currentFragment.getClass() == Project360SubcategoriesFragment.class) {
      GAHelper.sendScreenName(((Project360SubcategoriesFragment) currentFragment).buildBreadcrumb(),
          currentFragment.getActivity());
    } else if (currentFragment.getClass() == MobileNotificationPermissionsFragment.class && configProvider.getApp().equals(App.PRO)) {
      GAHelper.sendScreenName("Ayarlar > İzinlerim > Elektronik İleti", currentFragment.getActivity());
    } else if (currentFragment.getClass() == RecurringInvoicesFragment.class && configProvider.getApp().equals(App.PRO)) {
      GAHelper.sendScreenName("Mağaza Bilgilerim > Ödeme Bilgilerim", currentFragment.getActivity());
    }
    else {
      return false;
    }

    return true;
  }

  /**
   * Plain screen view with no HD-photo flag, no categories and no GAEventHelper, so pageCategory
   * and pageEvent go out exactly as they are currently set.
   */
  public static void sendScreenName(String screenName, Activity activity) {
    sendScreenViewDetailed(screenName, false, activity, null, null);
  }

   /**
    * Core screen-view sender. It stores the activity, sets the screen name, and sends dimensions
    * 76, 82, 21, 74, 107 and 31, adding 80 and 106 only for the screen named exactly "İlan Detay".
    * Dimensions 11, 10 and 13 are not on the tracker hit; they reach only the FirabaseUtil call
    * through screenViewBuilder.
    */
   public static void sendScreenViewDetailed(String screenName,
      boolean hdPhoto,
      Activity activity,
      ArrayList categories,
      GAEventHelper gaEventHelper) {

    currentActivity = activity;

    tracker.setScreenName(screenName);
    ToolsWrapper.trackGaEvent(activity,
        "ScreenName " + screenName + " sIdEncryptedForGA - 107 = " +
            sourceCode, GAType.ScreenName);

    tracker.set("&uid", userId);
    // A GAEventHelper switches pageEvent to its page event and resets pageCategory to EMPTY_STATE,
    // both before the builder below reads them.
    if (gaEventHelper != null) {

      pageEvent = GAEventHelper.getPageEvent(gaEventHelper, null, null);
      pageCategory = GAEventHelper.EMPTY_STATE;
    }

    HitBuilders.ScreenViewBuilder censuredBuilder =
      new HitBuilders.ScreenViewBuilder()
        .setCustomDimension(76, (hdPhoto)
                  ? "1" : "0")
        .setCustomDimension(82, "Android")
        .setCustomDimension(21, pageCategory.getValue())
        .setCustomDimension(74, pageEvent)
        .setCustomDimension(107, sourceCode)
        .setCustomDimension(31, loggedInState);
    // updateDimensions runs before the send but writes only the static fields and
    // screenViewBuilder, not the builder being sent here.
    updateDimensions();
    if (screenName.equals("İlan Detay")) {
      censuredBuilder.setCustomDimension(80, (phoneShown) ? "1" : "0");
      censuredBuilder.setCustomDimension(106, pageType);
    }

    tracker.send(censuredBuilder.build());

    // Category titles are added after the tracker send, so they reach the FirabaseUtil log but not
    // the tracker hit; each element must be a CategoryObject or the cast throws.
    if (categories != null && categories.size() > 0) {
      for (int i = 0; i < categories.size(); i++) {
        censuredBuilder.setCustomDimension(i, (((CategoryObject) categories.get(i)).getTitle()));
      }
    }

    FirabaseUtil.logScreenView(screenName, (HashMap<String, String>) censuredBuilder.build(),
              (HashMap<String, String>) screenViewBuilder.build());
    if (JalveraServicesFactory.isPlatformHuawei(currentActivity)) {
      final Bundle bundle = new Bundle();
      bundle.putString(uidKey, userId);
      bundle.putString(screenNameKey, screenName);

      sendBundleToAnalytics("sendScreenView", bundle);
    }
  }

  /**
   * Screen view with the shared user and page dimensions, plus one caller dimension when index is
   * not -1 and value is non-null, plus 108 or 109 from the shared pair. For example, index 7 and
   * value "x" add dimension 7 = "x", while index -1 adds nothing. Unlike sendScreenWithMetrics, it
   * sets no dimension 107 and does not recompute pageEvent or loggedInState.
   */
  public static void sendScreenViewWithDimension(String screenName, Activity activity,
      int index, String value) {

    currentActivity = activity;

    HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder()
        .setCustomDimension(11, userId)
        .setCustomDimension(10, membershipType)
        .setCustomDimension(13, userSegment)
        .setCustomDimension(21, pageCategory.getValue())
        .setCustomDimension(74, pageEvent)
        .setCustomDimension(31, loggedInState);

    if (index != -1 && value != null) {
      builder.setCustomDimension(index, value);
    }

    if (dimensionValue != null && dimensionFlag != null) {
      if (dimensionFlag) {
        builder.setCustomDimension(108, dimensionValue);
      } else {
        builder.setCustomDimension(109, dimensionValue);
      }
    }

    tracker.setScreenName(screenName);
    ToolsWrapper.trackGaEvent(activity,
        "ScreenName " + screenName + "- Dimensions: " + screenDimensionsToString(builder),
        GAType.ScreenName);

    // The map built here is the one sent to the tracker and also the first map passed to
    // FirabaseUtil.logScreenView, so both carry the same dimensions.
    Map<String, String> map = builder.build();
    tracker.set("&uid", userId);
    tracker.send(map);

    updateDimensions();
    FirabaseUtil.logScreenView(screenName, (HashMap<String, String>) map,
              (HashMap<String, String>) screenViewBuilder.build());
    if (JalveraServicesFactory.isPlatformHuawei(currentActivity))
    {
      final Bundle bundle = new Bundle();
      bundle.putString(uidKey, userId);
      bundle.putString(screenNameKey, screenName);

      sendBundleToAnalytics("sendScreenViewToAnalyticsWithDimensions", bundle);
    }
  }

  /**
   * Sends an event, not a screen hit: an action with one custom dimension at index, plus 108 or
   * 109, and no category or label. The tracker screen name is set first, so the event is tied to
   * screenName. FirabaseUtil gets an empty category and label, and params with userId under "11",
   * value under the index and the screen name under "&cd".
   */
  public static void sendIndexedScreenEvent(String screenName, Activity activity, int index,
      String value, String action) {

    currentActivity = activity;

    HitBuilders.EventBuilder builder =
      new HitBuilders.EventBuilder()
          .setAction(action)
          .setCustomDimension(index, value);

    if (dimensionValue != null && dimensionFlag != null) {
      if (dimensionFlag) {
        builder.setCustomDimension(108, dimensionValue);
      } else {
        builder.setCustomDimension(109, dimensionValue);
      }
    }

    Map<String, String> map = builder.build();

    tracker.setScreenName(screenName);
    ToolsWrapper.trackGaEvent(activity, "ScreenName"
            + screenName
            + " index = "
            + index
            + ", value = "
            + value
            + " action = "
            + action
            + "custom dimensions : "
            + eventDimensionsToString(builder), GAType.ScreenName);

    // Dimension 11 is not on this tracker hit; userId travels only through the "&uid" tracker
    // field and the FirabaseUtil params.
    tracker.set("&uid", userId);
    tracker.send(map);

    HashMap<String, String> params = new HashMap<>();
    params.put(String.valueOf(11), userId);
    params.put(String.valueOf(index), value);
    params.put("&cd", screenName);

    updateDimensions();
    FirabaseUtil.logEvent("", action, "", params,
              (HashMap<String, String>) screenViewBuilder.build());
    if (JalveraServicesFactory.isPlatformHuawei(currentActivity))
    {
      final Bundle bundle = new Bundle();
      bundle.putString(uidKey, userId);
      bundle.putString(screenNameKey, screenName);
      bundle.putString(actionKey, action);

      sendBundleToAnalytics("sendScreenViewWithDimensions", bundle);
    }
  }

  /**
   * Screen view that copies the caller's dimensions and metrics onto the hit, then writes the
   * shared page and user dimensions last. Those final writes overwrite any caller entry at 11, 21,
   * 74, 107 or 31. pageEvent is derived twice, first from the empty builder and again once
   * dimensions and metrics are in, and the second value is the one sent.
   */
  public static void sendScreenWithMetrics(String screenName, Activity activity,
      SparseIntArray metrics, SparseArray dimensions) {
    currentActivity = activity;

    tracker.setScreenName(screenName);

    HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();

    if (pageCategory != null) {
      pageEvent =
        GAEventHelper.getPageEvent(pageCategory, (HashMap<String, String>) builder.build(),
          null);
    }
    builder.setCustomDimension(11, userId);
    builder.setCustomDimension(21, pageCategory.getValue());
    builder.setCustomDimension(74, pageEvent);
    builder.setCustomDimension(31, loggedInState);
    // With a dimensions array, 108 or 109 is appended to the caller's own array, so the caller
    // sees the extra key afterwards and a reused array keeps it; without an array the dimension
    // goes straight onto the builder.
    if (dimensionValue != null && dimensionFlag != null) {
      if (dimensionFlag) {
        if (dimensions != null) {
          dimensions.append(108, dimensionValue);
        } else {
          builder.setCustomDimension(108, dimensionValue);
        }
      } else {
        if (dimensions != null) {
          dimensions.append(109, dimensionValue);
        } else {
          builder.setCustomDimension(109, dimensionValue);
        }
      }
    }
    StringBuilder dimListStr = new StringBuilder();
    if (dimensions != null) {
      dimListStr.append("Dimensions : ");
      // For dimensions {5:"a", 108:"x"} the summary reads "Dimensions : cd5: a\n , cd108: x\n";
      // each value is cast to String, so a value of any other type throws a ClassCastException.
      for (int i = 0; i < dimensions.size(); i++) {
        int dimensionKey = dimensions.keyAt(i);
        String dimensionVal = (String) dimensions.get(dimensionKey);
        builder.setCustomDimension(dimensionKey, dimensionVal);
        if (i != 0) {
          dimListStr.append(" , ");
        }
        dimListStr.append("cd").append(dimensionKey).append(": ");
        dimListStr.append(dimensionVal).append("\n");
      }
    }
    StringBuilder metricListStr = new StringBuilder();
    if (metrics != null) {
      metricListStr.append("\nMetrics : ");
      // The metrics text lists values only, without keys; for example {2:10, 3:4} gives "\nMetrics
      // : 10 , 4".
      for (int i = 0; i < metrics.size(); i++) {
        int metricKey = metrics.keyAt(i);
        int metricVal = metrics.get(metricKey);
        builder.setCustomMetric(metricKey, metricVal);
        if (i != 0) {
          metricListStr.append(" , ");
        }
        metricListStr.append(metricVal);
      }
    }
    // This second derivation sees the map that now holds the caller dimensions and metrics, and
    // its result replaces the first one.
    if (pageCategory != null) {
      pageEvent = GAEventHelper.getPageEvent(pageCategory, (HashMap<String, String>)
        builder.build(), null);
    }

    // loggedInState is recomputed from the current userId, so this hit and every later one carry
    // "1" for a non-null id and "0" for null.
    loggedInState = (userId != null) ? "1" : "0";

    ToolsWrapper.trackGaEvent(activity,
        "ScreenName " + screenName + " - " + dimListStr.toString() + metricListStr.toString(),
        GAType.ScreenName);

    builder.setCustomDimension(11, userId);
    builder.setCustomDimension(21, pageCategory.getValue());
    builder.setCustomDimension(74, pageEvent);
    builder.setCustomDimension(107, sourceCode);
    builder.setCustomDimension(31, loggedInState);

    tracker.set("&uid", userId);
    tracker.send(builder.build());
    updateDimensions();
    FirabaseUtil.logScreenView(screenName, (HashMap<String, String>) builder.build(),
              (HashMap<String, String>) screenViewBuilder.build());
    if (JalveraServicesFactory.isPlatformHuawei(currentActivity))
    {
      final Bundle bundle = new Bundle();
      bundle.putString(uidKey, userId);
      bundle.putString(screenNameKey, screenName);

      sendBundleToAnalytics("sendEventWithDimension", bundle);
    }
  }

  /**
   * Screen view that passes category titles through to sendScreenViewDetailed; with no
   * GAEventHelper, pageCategory and pageEvent go out as the caller left them, and the titles reach
   * only the FirabaseUtil log.
   */
  public static void sendScreenWithCategories(String screenName, Activity activity,
      ArrayList categories) {
    sendScreenViewDetailed(screenName, false, activity, categories, null);
  }

}
