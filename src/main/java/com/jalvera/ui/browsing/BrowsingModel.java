/*
 * Builds two kinds of objects for the browsing screens: service requests and UI actions. Each
 * request method assembles a path and query with Uri.Builder, often adds the language through the
 * inherited appendLanguage, and hands body, response type and HTTP method to an inherited create
 * helper. Each action method returns a ShowActivityAction, ShowFragmentsAction or dialog action.
 * Activity actions are mostly anonymous subclasses that capture the arguments and write them as
 * intent extras only when createIntent is later called. Many short methods fill in defaults and
 * delegate to a fuller one.
 */
package com.jalvera.ui.browsing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.jalvera.api.Entity;
import com.jalvera.api.PagedServiceRequest;
import com.jalvera.api.ServiceListRequest;
import com.jalvera.api.ServiceRequest;
import com.jalvera.api.entities.browsing.SimilarClassifiedsResponse;
import com.jalvera.api.entities.browsing.SortingInfoResponse;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.base.BaseUi;
import com.jalvera.base.DailPhoneAction;
import com.jalvera.base.Model;
import com.jalvera.base.ModelExtension;
import com.jalvera.base.ShowActivityAction;
import com.jalvera.base.ShowDialogFragmentAction;
import com.jalvera.base.ShowFragmentsAction;
import com.jalvera.base.UiAction;
import com.jalvera.classifieddetail.ui.navigation.model.QAResult;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.common.data.remote.response.OtobidTouchPointRemoteDataModel;
import com.jalvera.http.HttpMethod;
import com.jalvera.model.account.base.entity.StoreObject;
import com.jalvera.model.account.base.entity.UserInfo;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.base.client.entity.ClientDirective;
import com.jalvera.model.base.client.entity.PagingParameters;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.classifiedcomparison.response.ComparisonCategoryResponse;
import com.jalvera.model.classifieds.recommendation.response.RecommendationResultResponse;
import com.jalvera.model.classifieds.response.ClassifiedObject;
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.request.TraceFunnelVehicleDamageInquiryRequest;
import com.jalvera.model.edr.funnel.classified.request.ClassifiedCallLeadFunnel;
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest;
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelFormRequest;
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelFormResponse;
import com.jalvera.model.eurotax.entity.EuroTaxCombined;
import com.jalvera.model.location.district.response.MultiDistrictsWithQuartersResponse;
import com.jalvera.model.london.LondonSellAutoBidEdrModel;
import com.jalvera.model.message.topic.entity.MessageUserInfo;
import com.jalvera.model.poibrowsing.entity.POISummary;
import com.jalvera.model.poibrowsing.response.POIDataItem;
import com.jalvera.model.poibrowsing.response.PoiObject;
import com.jalvera.model.poibrowsing.response.SecureTradeTransactionModel;
import com.jalvera.model.report.classified.request.ClassifiedReportParams;
import com.jalvera.model.report.classified.response.ClassifiedReportReasonsResult;
import com.jalvera.model.request.GenericEdrRequest;
import com.jalvera.model.search.classified.detail.entity.ClassifiedApprovalInfo;
import com.jalvera.model.search.classified.detail.entity.MyClassifiedSearch;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.model.search.classified.entity.SearchMetaObject;
import com.jalvera.model.search.classified.entity.SearchsSummaryObject;
import com.jalvera.model.search.classified.response.ClassifiedSummaryViewObject;
import com.jalvera.model.search.classified.response.FavoriteSearchDetailObject;
import com.jalvera.model.search.classified.response.SearchClassifiedsResult;
import com.jalvera.model.search.request.NativeAdStatistics;
import com.jalvera.model.search.request.UrlForm;
import com.jalvera.model.search.suggestion.response.SearchSuggestionResult;
import com.jalvera.model.shorturl.response.ShortUrlResponse;
import com.jalvera.common.shorturl.data.remote.request.GenerateShortUrlRequest;
import com.jalvera.ui.accountmng.AccountMngSecureTradePaymentActivity;
import com.jalvera.ui.browsing.detail.ClassifiedDetailFragment;
import com.jalvera.ui.browsing.detail.ClassifiedTechnicalDetailsFragment;
import com.jalvera.ui.classifiedmng.ClassifiedMngFavoriteSellerEditDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds no instance fields; the two static actions are shared by every instance.
 */
public final class BrowsingModel extends ModelExtension {

  /**
   * Returned unchanged by createHomeAction and getFeaturedClassifiedsAction, so every caller gets
   * this one object; it adds no extras and sets no flags.
   */
  public static final ShowActivityAction featuredClassifiedsAction;
  /**
   * Returned by getBrowsingKeywordSearchAction; it adds no extras.
   */
  public static final UiAction browsingKeywordSearchAction;

  static {
    // Uses the same key as the actions from featuredClassifiedsActionForPlatform and
    // featuredClassifiedsPostAction, which differ only in their createIntent overrides.
    featuredClassifiedsAction =
        new ShowActivityAction("showFeaturedClassifeds", BrowsingFeaturedClassifiedsActivity.class);
    browsingKeywordSearchAction = new ShowActivityAction("showBrowsingKeywordSearchActivity",
        BrowsingKeywordSearchActivity.class);
  }

  /**
   * The create helpers and appendLanguage used throughout come from ModelExtension, which receives
   * this model.
   */
  public BrowsingModel(Model model) {
    super(model);
  }

  /**
   * The home screen is the featured classifieds screen.
   */
  public ShowActivityAction createHomeAction() {
    return featuredClassifiedsAction;
  }

  /**
   * Paged GET for a phrase estimation. searchOrigin is added only when it is non-null. The
   * category tree and native ad flags are always sent, as true or false, and matching favorites
   * and searchMeta are always sent as true. Example: phrase bike, origin null, tree true, ad false
   * sends phrase=bike, m:includeCategoryTree=true, m:includeNativeAd=false,
   * m:includeMatchingFavoriteClassifieds=true and m:searchMeta=true in that order, followed by
   * whatever appendLanguage adds.
   */
  public PagedServiceRequest searchMetaEstimationForPhrase(final String phrase,
      PagingParameters parameters, boolean enableCategoryTree, boolean enableNativeAd,
      final String searchOrigin) {
    Uri.Builder builder = new Uri.Builder();
    builder.appendPath("searchMetaEstimation").appendPath("makeEstimationForPhrase")
        .appendQueryParameter("phrase", phrase);
    String includeCategoryTree = String.valueOf(enableCategoryTree);
    String includeNativeAd = String.valueOf(enableNativeAd);
    if (searchOrigin != null) {
      builder.appendQueryParameter("searchOrigin", searchOrigin);
    }
    builder.appendQueryParameter("m:includeCategoryTree", includeCategoryTree);
    builder.appendQueryParameter("m:includeNativeAd", includeNativeAd);
    builder.appendQueryParameter("m:includeMatchingFavoriteClassifieds", String.valueOf(true));
    builder.appendQueryParameter("m:searchMeta", "true");
    appendLanguage(builder);

    return createPagedRequest(null, SearchClassifiedsResult.class, HttpMethod.GET, builder,
        parameters, false);
  }

  /**
   * Opens the user's classified list for a store. The store title becomes the screen title, search
   * options start hidden, and categoryId is carried as the isCategoryIdForAds extra.
   */
  public UiAction storeClassifiedsAction(final UserInformation userInformation, StoreObject storeObject,
      final String categoryId) {
    return userClassifiedsActionWithStore(userInformation, storeObject == null ? "" : storeObject.getTitle(),
        false, storeObject.getId(), categoryId);
  }

  /**
   * Main search builder that several methods below delegate to. The caller's pairs go first, in
   * list order and with repeated keys kept, because appendQueryParameter appends and never
   * replaces. The user id, the m: flags, the phrase and the language follow.
   */
  public PagedServiceRequest searchClassifieds(List parameterPairs,
      PagingParameters parameters, Boolean enableCategoryTree, boolean includeNativeAd,
      boolean includeMatchingFavoriteClassifieds, String phrase,
      boolean includeProjectSummaryFields, boolean searchMeta,
      String userOrStoreId) {
    // Set when the caller's pairs already filter by user or store, so userOrStoreId is not added a
    // second time.
    boolean isParametersContainsUserIdOrStoreId = false;
    Uri.Builder builder = new Uri.Builder();
    builder.appendPath("classifieds").appendPath("search");

    // Each non-null pair is appended and null entries are skipped. A non-null pair must have a
    // non-null key for the equalsIgnoreCase check below.
    if (!ValidationUtilities.isEmpty(parameterPairs)) {
      for (KeyValuePair keyValuePair : (List<KeyValuePair>) parameterPairs) {
        if (keyValuePair != null) {
          builder.appendQueryParameter(keyValuePair.getKey(), keyValuePair.value);
          // Case is ignored, so keys USERID or StoreId also count. Example: pairs [category=3,
          // storeId=9] with userOrStoreId 5 send storeId=9 and no userId=5.
          if (keyValuePair.getKey().equalsIgnoreCase("userId") || keyValuePair.getKey()
              .equalsIgnoreCase("storeId")) {
            isParametersContainsUserIdOrStoreId = true;
          }
        }
      }
    }

    // The value is always sent under the userId key. It is skipped when it is empty text or when
    // the pairs already filter by user or store.
    if (!ValidationUtilities.isEmptyText(userOrStoreId) && !isParametersContainsUserIdOrStoreId) {
      builder.appendQueryParameter("userId", userOrStoreId);
    }

    // The native ad flag is always sent. The category tree flag is sent only when
    // enableCategoryTree is non-null, so null leaves it out.
    builder.appendQueryParameter("m:includeNativeAd", String.valueOf(includeNativeAd));
    if (enableCategoryTree != null) {
      builder.appendQueryParameter("m:includeCategoryTree", String.valueOf(enableCategoryTree));
    }

    // These three flags are sent only when true; false is expressed by leaving the parameter out.
    if (includeProjectSummaryFields) {
      builder.appendQueryParameter("m:includeProjectSummaryFields",
          String.valueOf(includeProjectSummaryFields));
    }

    if (includeMatchingFavoriteClassifieds) {
      builder.appendQueryParameter("m:includeMatchingFavoriteClassifieds",
          String.valueOf(includeMatchingFavoriteClassifieds));
    }

    if (searchMeta) {
      builder.appendQueryParameter("m:searchMeta", "true");
    }

    // A non-empty phrase is sent under the category key. TextUtils.isEmpty treats null and the
    // empty string alike, so neither adds anything.
    if (!TextUtils.isEmpty(phrase)) {
      builder.appendQueryParameter("category", phrase);
    }

    appendLanguage(builder);
    return createPagedRequest(null, SearchClassifiedsResult.class, HttpMethod.GET, builder,
        parameters, false);
  }

  /**
   * The title is the first name, a space and the last name. For example, first name A and last
   * name B give "A B".
   */
  public UiAction userClassifiedsAction(final UserInformation userInformation,
      final boolean showMemberClassified, final boolean searchOptionsDisplayed) {
    return userClassifiedsActionSecure(userInformation, userInformation == null ? "" : userInformation.getFirstname()
        +" "+userInformation.getLastname(), false, showMemberClassified, searchOptionsDisplayed);
  }

  /**
   * Sends no phrase, no user or store id, and no favorites or project summary flags. The one
   * enableCategoryTree value drives the category tree, native ad and searchMeta flags.
   */
  public PagedServiceRequest searchClassifiedsPlain(List parameterPairs,
      PagingParameters parameters, boolean enableCategoryTree) {
    return searchClassifieds(parameterPairs, parameters, enableCategoryTree, enableCategoryTree,
        false, "", false, enableCategoryTree, null);
  }

  /**
   * Uses the message user's name as the title and starts with search options hidden.
   */
  public UiAction messageUserAction(MessageUserInfo messageUserInfo) {
    return messageUserClassifiedsAction(messageUserInfo, messageUserInfo.getName(), false);
  }

  public PagedServiceRequest searchClassifieds(List parameterPairs) {
    return searchClassifiedsDefault(parameterPairs);
  }

  /**
   * Paging is built from (0, 0). The category tree is always requested and every optional flag is
   * off, so only the pairs, m:includeNativeAd=false, m:includeCategoryTree=true and the language
   * are sent.
   */
  public PagedServiceRequest searchClassifiedsDefault(List parameterPairs) {
    return searchClassifieds(parameterPairs, new PagingParameters(0, 0), Boolean.TRUE, false, false,
        "", false, false, null);
  }

  /**
   * Wraps one category, built from the id and title plus fixed values for the other constructor
   * arguments, in a one-element path. It opens that path with the root locked and search options
   * hidden. The key is "showSearchResults:" plus the id and a comma, for example
   * "showSearchResults:12,".
   */
  public UiAction categoryResultsAction(String categoryId, String categoryTitle) {
    CategoryObject category = new CategoryObject(categoryId, categoryTitle, null, null, "0", false,
        false, "", null);
    ArrayList<CategoryObject> categories = new ArrayList<>();
    categories.add(category);
    return categoryPathSearchAction(categories, true, category.getTitle(), false);
  }

  public PagedServiceRequest searchClassifiedsInCategory(List parameterPairs,
      PagingParameters parameters, Boolean enableCategoryTree, String phrase, boolean searchMeta,
      boolean searchOptionsDisplayed, boolean includeMatchingFavoriteClassifieds,
      String userOrStoreId) {
    // Passes true in the includeMatchingFavoriteClassifieds slot of searchClassifieds, so that
    // flag is always sent. The other arguments fill the remaining slots in the order written here.
    return searchClassifieds(parameterPairs, parameters, enableCategoryTree, includeMatchingFavoriteClassifieds,
        true, phrase, searchMeta, searchOptionsDisplayed,
        userOrStoreId);
  }

  /**
   * A photo search gets the hashsearch info box message key; any other search gets the
   * advancedsearch one.
   */
  public ServiceRequest sortingInfoRequest(boolean forSearchWithPhoto) {
    String messageKey = forSearchWithPhoto ? "search.infobox.hashsearch"
        : "search.infobox.advancedsearch";
    Uri.Builder builder = new Uri.Builder();
    builder.appendPath("dynamicMessage").appendQueryParameter("messageKey", messageKey);
    appendLanguage(builder);
    return createRequest(null, SortingInfoResponse.class, HttpMethod.GET, builder);
  }

  /**
   * The second argument is the east bound and the third is the west bound. The values are sent as
   * south, west, north and east. Example: (40.9, 29.2, 28.8, 41.2) gives south 40.9, west 28.8,
   * north 41.2 and east 29.2.
   */
  public ServiceListRequest searchPoisInArea(double minLatitude, double maxLongitude,
      double minLongitude, double maxLatitude, ArrayList categoryIdList) {
    Uri.Builder builder = new Uri.Builder();
    builder.appendPath("poi").appendPath("search")
        .appendQueryParameter("geoLocation_latitude_south", String.valueOf(minLatitude))
        .appendQueryParameter("geoLocation_longitude_west", String.valueOf(minLongitude))
        .appendQueryParameter("geoLocation_latitude_north", String.valueOf(maxLatitude))
        .appendQueryParameter("geoLocation_longitude_east", String.valueOf(maxLongitude));

    // Each id becomes its own category parameter, so an empty list adds none. The list must be
    // non-null and must hold strings.
    for (String category : (ArrayList<String>) categoryIdList) {
      builder.appendQueryParameter("category", category);
    }

    appendLanguage(builder);
    return createListRequest(null, PoiObject[].class, HttpMethod.GET, builder);
  }

  /**
   * The action key is actionId itself, so two calls with the same actionId produce actions with the same
   * key.
   */
  public UiAction categorySearchAction(String actionId, SearchMetaObject searchMeta,
      boolean extraFromSearchWithPhoto, String userId, Long storeId,
      boolean isEstateProject, boolean isCategoryNearby, String geoLocationLongitude,
      String geoLocationLatitude, boolean isInfluencer, final String comingFrom) {
    // The anonymous subclass captures every argument, so each intent built from this action
    // carries the same values.
    return new ShowActivityAction(actionId, BrowsingCategorySearchActivityAlt.class) {
      @Override public Intent createIntent(BaseUi baseUi) {
        Intent intent = super.createIntent(baseUi);
        intent.putExtra("searchMeta", searchMeta);
        intent.putExtra("extraFromSearchWithPhoto", extraFromSearchWithPhoto);
        intent.putExtra("userId", userId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("isEstateProject", isEstateProject);
        intent.putExtra("isCategoryNearby", isCategoryNearby);
        intent.putExtra("geoLocationLatitude", geoLocationLatitude);
        intent.putExtra("geoLocationLongitude", geoLocationLongitude);
        intent.putExtra("isInfluencer", isInfluencer);
        intent.putExtra("comingFrom", comingFrom);
        return intent;
      }
    };
  }

  /**
   * Posts the given event model to a fixed three-segment path and reads the reply as a Boolean; no
   * language is appended.
   */
  public ServiceRequest sellOtobidEdrRequest(final LondonSellAutoBidEdrModel edrModel) {
    Uri.Builder builder = new Uri.Builder();
    builder.appendPath("london")
        .appendPath("otobid-edr")
        .appendPath("sell-otobid");
    return createRequest(edrModel, Boolean.class, HttpMethod.POST, builder);
  }

  /**
   * The key is "technicalDetails:" plus the id, for example "technicalDetails:42". The newInstance
   * call runs when the action is created, not when it is shown.
   */
  public UiAction technicalDetailsAction(long classifiedId, EuroTaxCombined vehicleEuroTaxModel,
      String goButtonTitle, String addToFavoritesButtonTitle, String title) {
    String actionId = "technicalDetails:" + classifiedId;
    return new ShowFragmentsAction(actionId, title, true, ClassifiedTechnicalDetailsFragment.class, "",
        ClassifiedTechnicalDetailsFragment.newInstance(classifiedId, vehicleEuroTaxModel,
            goButtonTitle, addToFavoritesButtonTitle));
  }

  /**
   * Reads the home page showcase as a ClassifiedSummaryViewObject array.
   */
  public ServiceListRequest showcaseHomepageRequest() {
    Uri.Builder builder = new Uri.Builder();
    builder.appendPath("classifieds")
        .appendPath("showcase").appendPath("homepage");
    appendLanguage(builder);
    return createListRequest(null, ClassifiedSummaryViewObject[].class, HttpMethod.GET, builder);
  }

  /**
   * Posts the trace model, reads the reply as a plain String and appends no language.
   */
  public ServiceRequest traceVehicleDamageInquiry(TraceFunnelVehicleDamageInquiryRequest model ) {
    Uri.Builder builder = new Uri.Builder();
    builder.appendPath("auto360").appendPath("trace").appendPath("vehicleDamageInquiry");
    return createRequest(model, String.class, HttpMethod.POST, builder);
  }

  /**
   * The id becomes one path segment. String.valueOf turns a null id into the segment "null".
   */
  public ServiceRequest similarClassifiedsRequest(final String classifiedId) {
    Uri.Builder builder = new Uri.Builder();
    builder.appendPath("similar-classifieds").appendPath(String.valueOf(classifiedId));
    return createRequest(classifiedId, SimilarClassifiedsResponse.class, HttpMethod.GET, builder);
  }

  /**
   * classifiedId must be non-null because toString is called on it. Example: 77 posts to
   * classifieds/77/callClick/increment with no body.
   */
  public ServiceRequest incrementCallClickRequest(Long classifiedId) {
    Uri.Builder builder = new Uri.Builder();
    builder.appendPath("classifieds")
        .appendPath(classifiedId.toString())
        .appendPath("callClick")
        .appendPath("increment");
    return createRequest(null, Boolean.class, HttpMethod.POST, builder);
  }

  public UiAction dialPhoneAction(String phoneNumber) {
    // Passes the number on unchanged.
    return new DailPhoneAction(phoneNumber);
  }

  /**
   * Posts the form request to a fixed trace path; no language is appended.
   */
  public ServiceRequest traceMyParisFunnelRequest(MyParisFunnelFormRequest request){
    Uri.Builder builder = new Uri.Builder();
    builder.appendPath("my").appendPath("paris").appendPath("trace");
    return createRequest(request, MyParisFunnelFormResponse.class, HttpMethod.POST, builder);
  }

  /**
   * Plain, non-paged text search. A category parameter comes first, and only when categoryId is
   * non-null. The text always goes under query_text, followed by fixed flags for the category
   * tree, smart text search, search meta and category facets sorted by count. Unlike the other
   * searches, no language is appended.
   */
  public ServiceRequest searchClassifiedsByText(String text, String categoryId) {
    Uri.Builder builder = new Uri.Builder();
    builder.appendPath("classifieds").appendPath("search");

    if(categoryId != null) {
      builder.appendQueryParameter("category", categoryId);
    }

    builder.appendQueryParameter("query_text", text)
        .appendQueryParameter("m:includeCategoryTree", "true")
        .appendQueryParameter("m:smartTextSearch", "true")
        .appendQueryParameter("m:searchMeta", "true")
        .appendQueryParameter("categoryFacets", "true")
        .appendQueryParameter("sortCategoryFacets", "byCount");

    return createRequest(null, SearchClassifiedsResult.class, HttpMethod.GET, builder);
  }

  /**
   * Suggestions for a partly typed phrase, at most size of them. leafCategoriesOnly limits the
   * category suggestions to leaf categories; shoppingOrigin asks for the shopping search's ones.
   */
  public ServiceRequest getSearchSuggestions(String partialPhrase, int size, boolean leafCategoriesOnly,
      boolean shoppingOrigin) {
    Uri.Builder builder = new Uri.Builder();
    // size is sent as given; nothing here checks its range.
    builder.appendPath("searchSuggestions").appendPath("autocomplete").appendPath("v2")
        .appendQueryParameter("partialPhrase", partialPhrase)
        .appendQueryParameter("size", String.valueOf(size))
        .appendQueryParameter("leafCategoriesOnly", String.valueOf(leafCategoriesOnly));
    // searchOrigin is only ever sent as shopping; otherwise it is left out.
    if (shoppingOrigin) {
      builder.appendQueryParameter("searchOrigin", "shopping");
    }
    appendLanguage(builder);
    return createRequest(null, SearchSuggestionResult.class, HttpMethod.GET, builder);
  }

  /**
   * module, step and action are always sent. Each of the three optional values is added only when
   * non-null; for example, rank 3 with both ids null adds just rank=3. The reply is kept as a raw
   * JsonElement.
   */
  public ServiceRequest generatePersonalizedShowcaseEdr(String module, String step, String action,
      String visitedClassifiedId, String recommendationId, Integer rank) {
    Uri.Builder builder = new Uri.Builder();
    builder.appendPath("personalizedShowcase")
        .appendPath("edr")
        .appendPath("generate");
    builder.appendQueryParameter("module", module)
        .appendQueryParameter("step", step)
        .appendQueryParameter("action", action);
    if(visitedClassifiedId != null) {
      builder.appendQueryParameter("visitedClassifiedId", visitedClassifiedId);
    }
    if(recommendationId != null) {
      builder.appendQueryParameter("recommendationId", recommendationId);
    }
    if(rank != null) {
      builder.appendQueryParameter("rank", String.valueOf(rank));
    }

    return createRequest(null, JsonElement.class, HttpMethod.POST, builder);
  }

  public UiAction secureTradePaymentAction(final ClassifiedDetailObject detail,
      final SecureTradeTransactionModel secureTradeTransactionModel, final String cargoName,
      final String cargoInfo) {
    // The key is built from detail's id, so detail must be non-null when the action is built.
    String title = "AccountmngSecureTradePaymentActivity:" + detail.getId();
    ShowActivityAction action =
        new ShowActivityAction(title, AccountMngSecureTradePaymentActivity.class) {
          @Override public Intent createIntent(BaseUi baseUi) {
            // Extras are chained on the intent returned by the base createIntent: the classified,
            // the transaction model, and the cargo name and info.
            return super.createIntent(baseUi)
                .putExtra("BUNDLE_CLASSIFIED_OBJECT", detail)
                .putExtra("EXTRA_TRANSACTIONAL_OBJECT",
                    secureTradeTransactionModel)
                .putExtra("extraCargoName", cargoName)
                .putExtra("extraCargoInfo", cargoInfo);
          }
        };
    return action;
  }

  public UiAction getBrowsingKeywordSearchAction() {
    return browsingKeywordSearchAction;
  }

  /**
   * Same as categorySelectionAction; a null root opens the selection with no root category.
   */
  public UiAction rootCategorySelectionAction(CategoryObject rootCategory) {
    return categorySelectionAction(rootCategory);
  }

  /**
   * The first category's title becomes the screen title, so the list must be non-empty and its
   * first element non-null. The root is locked and search options are shown on start-up.
   */
  public UiAction searchResultsAction(final ArrayList categories) {
    return categoryPathSearchAction(categories, true, ((CategoryObject) categories.get(0)).getTitle(), true);
  }

  /**
   * Same as searchResultsAction, with comingFrom added as an extra.
   */
  public UiAction searchResultsActionFrom(final ArrayList categories, String comingFrom) {
    return categoryPathSearchActionFrom(categories, true, ((CategoryObject) categories.get(0)).getTitle(), true,
        comingFrom);
  }

  /**
   * Same as searchResultsAction, with the keyword and whether it came from a suggestion.
   */
  public UiAction searchResultsKeywordAction(ArrayList categories, String keyword,
      boolean comingFromKeywordSuggestion) {
    return keywordCategorySearchAction(categories, true, ((CategoryObject) categories.get(0)).getTitle(), true,
        keyword, comingFromKeywordSuggestion);
  }

  /**
   * The key is "showSearchResults:showCategorySelection:" followed by the root's category id, or
   * by none when rootCategory is null, for example "showSearchResults:showCategorySelection:3".
   */
  public ShowActivityAction categorySelectionAction(final CategoryObject rootCategory) {
    StringBuilder title = new StringBuilder("showSearchResults:");
    title.append("showCategorySelection:");
    if (rootCategory == null) {
      title.append("none");
    } else {
      title.append(rootCategory.getCategoryId());
    }
    return new ShowActivityAction(title.toString(), BrowsingCategorySelectionActivity.class) {
      // Both createIntent overloads add the same rootCategory extra, so the extra is present
      // whichever entry point the caller uses.
      @Override public Intent createIntent(Context context) {
        return super.createIntent(context).putExtra("rootCategory",
            rootCategory);
      }

      @Override public Intent createIntent(BaseUi baseUi) {
        return super.createIntent(baseUi).putExtra("rootCategory",
            rootCategory);
      }
    };
  }

  public UiAction classifiedDetailActionById(long classifiedId) {
    // A fixed title string; the action key still depends only on the id.
    String title = "İlan Detayı";
    return classifiedDetailAction(classifiedId, title);
  }

    public UiAction classifiedDetailFragmentAction(long classifiedId,
      ClassifiedApprovalInfo classifiedApprovalInfo, String title, boolean fromCategoryRecommendation, boolean lastsearchIdExists, boolean goSign) {
    // Every detail action below uses the key "showClassifiedDetail:" plus the id, for example
    // "showClassifiedDetail:1234", whatever arguments it carries. This one adds the approval info
    // and three flags to the fragment arguments.
    final String actionId = "showClassifiedDetail:" + classifiedId;
    return new ShowFragmentsAction(actionId, title, true, ClassifiedDetailFragment.class,"",
        ClassifiedDetailFragment.createArgsWithApproval(classifiedId, false, classifiedApprovalInfo, fromCategoryRecommendation , lastsearchIdExists, goSign));
  }

  public UiAction classifiedDetailAction(long classifiedId, CharSequence title) {
    final String actionId = "showClassifiedDetail:" + classifiedId;
    // Only the id and a false flag go into the fragment arguments.
    return new ShowFragmentsAction(actionId, title, true, ClassifiedDetailFragment.class,"",
        ClassifiedDetailFragment.createArgs(classifiedId, false));
  }

    public UiAction classifiedDetailActionWithCategories(final long classifiedId, CharSequence title,
        String keyword, ArrayList categoryList,
        String searchPageURLString, String topCategoryId) {
        final String actionId = "showClassifiedDetail:" + classifiedId;
        // keyword goes to ShowFragmentsAction where the other detail actions pass an empty string.
        // It also goes into the suggestion arguments with the category list, search page URL and
        // top category id.
        return new ShowFragmentsAction(actionId, title, true, ClassifiedDetailFragment.class,keyword,
            ClassifiedDetailFragment.newSuggestionArguments(classifiedId,false, keyword, categoryList, searchPageURLString,topCategoryId));
    }

    public UiAction classifiedDetailActionFromObject(ClassifiedDetailObject classifiedObject, String title, boolean topThreeAdBadge, boolean showHeatMapButton) {
    // The key's id comes from the detail object, which must be non-null. The object itself and the
    // badge flag go into the arguments.
    final String actionId = "showClassifiedDetail:" + classifiedObject.getId();
    return new ShowFragmentsAction(actionId, title, true, ClassifiedDetailFragment.class,"",
        ClassifiedDetailFragment.newDetailObjectInfoBoxArguments( classifiedObject, false, true, topThreeAdBadge));
  }

  public UiAction classifiedDetailActionWithQa(long classifiedId, CharSequence title, QAResult qAResult) {
    String actionId = "showClassifiedDetail:" + classifiedId;
    // Adds the QA result to the fragment arguments.
    return new ShowFragmentsAction(actionId, title, true, ClassifiedDetailFragment.class,"",
         ClassifiedDetailFragment.newQaResultArguments(classifiedId,false,qAResult));
  }

  public UiAction clearSearchParameterDialogAction() {
    // Built with null fragment arguments; the same string is passed as first and last argument.
    return new ShowDialogFragmentAction("ClearSearchParameterDialog",
        ClearSearchParameterDialogFragment.class, null, "ClearSearchParameterDialog");
  }

  public UiAction favoriteSearchAction(FavoriteSearchDetailObject favoriteSearchDetailObject,
      boolean comingFromPush) {
    // Same as favoriteSearchActionWithPoi with no POI summary.
    return favoriteSearchActionWithPoi(favoriteSearchDetailObject, comingFromPush, null);
  }

  public UiAction favoriteSearchActionWithPoi(FavoriteSearchDetailObject favoriteSearchDetailObject,
      boolean comingFromPush, POISummary poiSummary) {
    // The favorite search's own title and estate flag supply the title and isEstateProject; search
    // options start hidden and the action is not marked as coming from a push.
    return favoriteSearchResultsAction(favoriteSearchDetailObject,
        favoriteSearchDetailObject.getTitle(), false, comingFromPush, poiSummary,
        favoriteSearchDetailObject.isEstate());
  }

  public UiAction favoriteSearchTitleAction(Entity entity, FavoriteSearchTitleDialogFragment.ShowType showType) {
    // Save to phone stays enabled.
    return favoriteSearchTitleDialogAction(entity, showType, false);
  }

  public UiAction favoriteSearchTitleDialogAction(Entity detailObject,
      FavoriteSearchTitleDialogFragment.ShowType showType, boolean disableSaveToPhone) {
    Entity entity = detailObject;
    // A FavoriteSearchDetailObject is first converted to a SearchsSummaryObject, so the dialog
    // receives that type for favorite searches. Any other entity is passed through unchanged.
    if (detailObject instanceof FavoriteSearchDetailObject) {
      entity =
          new SearchsSummaryObject((FavoriteSearchDetailObject) detailObject);
    }
    return new ShowDialogFragmentAction("favoriteSearchTitle",
        FavoriteSearchTitleDialogFragment.class,
        FavoriteSearchTitleDialogFragment.createArguments(entity, showType, disableSaveToPhone), "favoriteSearchTitle");
  }

  public UiAction favoriteSellerTitleDialogAction(Entity entity, boolean editMode,
      boolean subscriptionMail, boolean permissionControlSmsPush, boolean permissionControlMailPush) {
    // Hands the entity and four flags to the seller edit dialog's newInstance; the same string is
    // used as first and last argument.
    return new ShowDialogFragmentAction("favoriteSellerTitle",
        ClassifiedMngFavoriteSellerEditDialogFragment.class,
        ClassifiedMngFavoriteSellerEditDialogFragment.newInstance(entity, editMode, subscriptionMail, permissionControlSmsPush,
            permissionControlMailPush), "favoriteSellerTitle");
  }

  public ShowActivityAction getFeaturedClassifiedsAction() {
    return featuredClassifiedsAction;
  }

  /**
   * Returns a new action with the home key on each call. Flags are set only when a provider is
   * given and its platform differs from the one constant compared against. setFlags replaces any
   * flags the base intent had, and NEW_TASK with CLEAR_TASK starts the screen as the root of a
   * fresh task, clearing the old one. A null provider leaves the intent as the base built it.
   */
  public UiAction featuredClassifiedsActionForPlatform(final AppConfigProvider appProvider) {
    return new ShowActivityAction("showFeaturedClassifeds", BrowsingFeaturedClassifiedsActivity.class) {

      @Override public Intent createIntent(BaseUi baseUi) {
        Intent intent = super.createIntent(baseUi);

        if (appProvider != null && !Platform.TOGG.equals(appProvider.getPlatform())) {
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
      }
    };
  }

  public ServiceRequest classifiedComparisonCategoriesRequest(final long classifiedId) {
    Uri.Builder builder = new Uri.Builder();
    // The id goes in the query of a POST with no body, under a fixed 0 path segment.
    builder.appendPath("classifiedComparison")
        .appendPath("categories")
        .appendPath("0")
        .appendQueryParameter("classifiedId", String.valueOf(classifiedId));
    return createRequest(null, ComparisonCategoryResponse.class, HttpMethod.POST, builder);
  }

  /**
   * Applies the same task-flag rule as featuredClassifiedsActionForPlatform. It also sets
   * isFromMobileApprovementAndPublishNewClassified to true and passes postId under
   * postClasssifiedTrackerId.
   */
  public UiAction featuredClassifiedsPostAction(final String postId, final AppConfigProvider appProvider) {

    return new ShowActivityAction("showFeaturedClassifeds", BrowsingFeaturedClassifiedsActivity.class) {

      @Override public Intent createIntent(BaseUi baseUi) {
        Intent intent = super.createIntent(baseUi);

        if (appProvider != null && !Platform.TOGG.equals(appProvider.getPlatform())) {
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        intent.putExtra("isFromMobileApprovementAndPublishNewClassified",
            true)
            .putExtra("postClasssifiedTrackerId", postId);
        return intent;
      }
    };
  }

  /**
   * GET of the in-app client directive, with the language appended.
   */
  public ServiceRequest clientDirectiveRequest() {
    Uri.Builder builder = new Uri.Builder();
    builder.appendPath("my").appendPath("clientDirective").appendPath("inapp");
    appendLanguage(builder);
    return createRequest(null, ClientDirective.class, HttpMethod.GET, builder);
  }

  public UiAction keywordQuickSearchAction(final String keyword, boolean rootCategoryLocked,
      String title, boolean searchOptionsDisplayedOnStartUp, final int browsingType) {
    // The keyword itself is the action key, so two quick searches for the same keyword share a
    // key.
    return new ShowActivityAction(keyword, BrowsingCategorySearchActivityAlt.class) {
      @Override public Intent createIntent(BaseUi baseUi) {
        Intent intent = super.createIntent(baseUi);
        // categoryPath is always an empty list rather than absent.
        intent.putExtra("keywordFromQuickSearch", keyword)
            .putParcelableArrayListExtra("categoryPath",
                new ArrayList<>())
            .putExtra("rootCategoryLocked", rootCategoryLocked)
            .putExtra("title", title)
            .putExtra("searchOptionsDisplayedOnStartUp",
                searchOptionsDisplayedOnStartUp)
            .putExtra("browsingType", browsingType);

        return intent;
      }
    };
  }

  /**
   * isTrace picks the last segment: true posts to classifiedEdr/classifiedCallLeadFunnelEdr/trace
   * and false to .../trigger. The reply is read as a plain Object.
   */
  public ServiceRequest classifiedCallLeadFunnelRequest(boolean isTrace, final ClassifiedCallLeadFunnel model) {
    Uri.Builder builder = new Uri.Builder();
    builder.appendPath("classifiedEdr").appendPath("classifiedCallLeadFunnelEdr");

    if (isTrace) {
      builder.appendPath("trace");
    } else {
      builder.appendPath("trigger");
    }

    return createRequest(model, Object.class, HttpMethod.POST, builder);
  }

  public UiAction shoppingParametersSearchAction(final ArrayList searchParameters,
      final String category, final boolean isFromNewShoppingPage, final boolean isCategoryNearby,
      final boolean searchFilterPopupDisabled, final String comingFrom) {

    // category is both the action key and the title extra.
    return new ShowActivityAction(category, BrowsingCategorySearchActivityAlt.class) {
      @Override public Intent createIntent(BaseUi baseUi) {
        Intent intent = super.createIntent(baseUi);

        intent.putParcelableArrayListExtra("EXTRA_NEW_SHOPPING_PARAMETERS",
            searchParameters)
            .putExtra("isFromNewShoppingPage", isFromNewShoppingPage)
            .putExtra("title", category)
            .putExtra("isCategoryNearby", isCategoryNearby)
            .putExtra("searchFilterPopupDisabled", searchFilterPopupDisabled)
            .putExtra("comingFrom", comingFrom);

        // rootCategoryLocked is put only when the search is neither nearby nor from the new
        // shopping page. In the other three cases the extra is absent and the reading screen falls
        // back on its own default.
        if (!isCategoryNearby && !isFromNewShoppingPage) {
          intent.putExtra("rootCategoryLocked", true);
        }
        return intent;
      }
    };
  }

  public ServiceRequest classifiedRecommendationsRequest(int size, int offset, final String recommendationType) {
    Uri.Builder builder = new Uri.Builder();
    // recommendationType is sent under the step key; size and offset go out as given, with no
    // checks.
    builder.appendPath("classifiedRecommendations")
        .appendPath("search")
        .appendQueryParameter("size", String.valueOf(size))
        .appendQueryParameter("offset", String.valueOf(offset))
        .appendQueryParameter("step", recommendationType);
    return createRequest(null, RecommendationResultResponse.class, HttpMethod.GET, builder);
  }

  public UiAction browsingTypeSearchAction(String browsingTypeKey, final String title,
      final int browsingType) {
    // browsingTypeKey serves as both keyword and action key. The root stays unlocked and search
    // options are shown on start-up.
    return keywordQuickSearchAction(browsingTypeKey, false, title, true, browsingType);
  }

  /**
   * Makes the same trace or trigger choice as classifiedCallLeadFunnelRequest, under depositEdr.
   */
  public ServiceRequest depositFunnelRequest(boolean isTrace, final DepositFunnelRequest model) {
    Uri.Builder builder = new Uri.Builder();
    builder.appendPath("depositEdr");

    if (isTrace) {
      builder.appendPath("trace");
    } else {
      builder.appendPath("trigger");
    }

    return createRequest(model, Object.class, HttpMethod.POST, builder);
  }

  public UiAction userInfoClassifiedsAction(UserInfo userInfo, String title,
      boolean searchOptionsDisplayed) {
    // userInfo must be non-null because its id builds the key. userClassifiedsActionWithStore,
    // userClassifiedsActionSecure and messageUserClassifiedsAction use the same
    // "showSearchResults:UserClassifieds:" prefix, so actions for the same id share a key
    // whichever method made them.
    String userInfoId = userInfo.getId();

    return new ShowActivityAction(
        "showSearchResults:UserClassifieds:" + userInfoId,
        BrowsingCategorySearchActivityAlt.class) {
      @Override public Intent createIntent(BaseUi baseUi) {
        Intent intent = super.createIntent(baseUi);
        intent.putExtra("userInfo", userInfo);
        intent.putExtra("title", title);
        intent.putExtra("searchOptionsDisplayedOnStartUp",
            searchOptionsDisplayed);
        return intent;
      }
    };
  }

  /**
   * Posts the generic event model; no language is appended.
   */
  public ServiceRequest generateEdrRequest(final GenericEdrRequest edrModel) {
    final Uri.Builder builder = new Uri.Builder();
    builder.appendPath("edr")
        .appendPath("generate-edr");
    return createRequest(edrModel, Object.class, HttpMethod.POST, builder);
  }

  public UiAction userClassifiedsActionWithStore(UserInformation userInformation, String title,
      boolean searchOptionsDisplayed, long storeId, String categoryIdForAds) {
    // userInformation must be non-null because its id builds the key.
    String userIdFromAccount = userInformation.getId();

    return new ShowActivityAction(
        "showSearchResults:UserClassifieds:" + userIdFromAccount,
        BrowsingCategorySearchActivityAlt.class) {
      @Override public Intent createIntent(BaseUi baseUi) {
        Intent intent = super.createIntent(baseUi);
        intent.putExtra("userInformationBasic", userInformation);
        intent.putExtra("title", title);
        intent.putExtra("searchOptionsDisplayedOnStartUp",
            searchOptionsDisplayed);
        intent.putExtra("storeId", storeId);
        // categoryIdForAds is stored under the key isCategoryIdForAds.
        intent.putExtra("isCategoryIdForAds", categoryIdForAds);
        return intent;
      }
    };
  }

  /**
   * Reads the warning as a plain String, with the language appended.
   */
  public ServiceRequest adultContentWarningRequest() {
    final Uri.Builder builder = new Uri.Builder();
    builder.appendPath("my")
        .appendPath("adultContentWarningText");
    appendLanguage(builder);
    return createRequest(null, String.class, HttpMethod.GET, builder);
  }

  public UiAction userClassifiedsActionSecure(UserInformation userInformation, String title,
      boolean searchOptionsDisplayed, boolean isSecureTrade, boolean showMemberClassified) {
    // Same key rule as userInfoClassifiedsAction. The account info goes under
    // userInformationBasic, the key BasicUserInformationAction also uses.
    String userIdFromAccount = userInformation.getId();

    return new ShowActivityAction(
        "showSearchResults:UserClassifieds:" + userIdFromAccount,
        BrowsingCategorySearchActivityAlt.class) {
      @Override public Intent createIntent(BaseUi baseUi) {
        Intent intent = super.createIntent(baseUi);
        intent.putExtra("userInformationBasic", userInformation);
        intent.putExtra("title", title);
        intent.putExtra("searchOptionsDisplayedOnStartUp",
            searchOptionsDisplayed);
        intent.putExtra("isSecureTrade", isSecureTrade);
        intent.putExtra("showMemberClassified",
            showMemberClassified);
        return intent;
      }
    };
  }

  /**
   * Same as getClassifiedDetail: the unversioned detail request.
   */
  public ServiceRequest classifiedDetailRequest(final long classifiedId) {
    return classifiedDetailRequestVersioned(classifiedId, false);
  }

  public UiAction messageUserClassifiedsAction(MessageUserInfo messageUserInfo, String title,
      boolean searchOptionsDisplayed) {
    // The id is a primitive long, so 55 gives "showSearchResults:UserClassifieds:55". The message
    // user info goes under userInformationMessage.
    final long userInfoId = messageUserInfo.getId();

    return new ShowActivityAction(
        "showSearchResults:UserClassifieds:" + userInfoId,
        BrowsingCategorySearchActivityAlt.class) {
      @Override public Intent createIntent(BaseUi baseUi) {
        Intent intent = super.createIntent(baseUi);
        intent.putExtra("userInformationMessage", messageUserInfo);
        intent.putExtra("title", title);
        intent.putExtra("searchOptionsDisplayedOnStartUp",
            searchOptionsDisplayed);
        return intent;
      }
    };
  }

  public ServiceRequest getClassifiedDetail(long classifiedId) {
    return classifiedDetailRequestVersioned(classifiedId, false);
  }

  public ServiceRequest classifiedDetailRequestVersioned(long classifiedId, boolean callApiVersion) {
    final Uri.Builder builder = new Uri.Builder();
    builder.appendPath("classifieds").appendPath(Long.toString(classifiedId));
    // latestVersionInUse=true is added only when callApiVersion is true; false adds nothing rather
    // than an explicit false. Example: 1234 with true gives classifieds/1234 and
    // latestVersionInUse=true, then the language.
    if (callApiVersion) {
      builder.appendQueryParameter("latestVersionInUse", Boolean.toString(callApiVersion));
    }
    appendLanguage(builder);
    return createRequest(null, ClassifiedDetailObject.class, HttpMethod.GET, builder);
  }

  public UiAction favoriteSearchResultsAction(final FavoriteSearchDetailObject searchDetailObject,
      String title, boolean searchOptionsDisplayed, final boolean comingFromPush, final POISummary poiSummary,
      final boolean isEstateProject) {
    // searchDetailObject must be non-null. Its id follows
    // "showSearchResults:FavoriteSearchResult:" in the key.
    final String searchDetailId = String.valueOf(searchDetailObject.getId());

    return new ShowActivityAction(
        "showSearchResults:FavoriteSearchResult:" + searchDetailId,
        BrowsingCategorySearchActivityAlt.class) {
      @Override public Intent createIntent(BaseUi baseUi) {
        Intent intent = super.createIntent(baseUi);
        intent.putExtra("favoriteSearchDetail", searchDetailObject);
        intent.putExtra("title", title);
        intent.putExtra("searchOptionsDisplayedOnStartUp",
            searchOptionsDisplayed);
        intent.putExtra("comingFromPush", comingFromPush);
        intent.putExtra("BUNDLE_POI_SUMMARY", poiSummary);
        intent.putExtra("isEstateProject",
            isEstateProject);
        // For searches not opened from a push, the first storeId and first userId stored in the
        // saved form data are copied into their own extras. Each is copied only when its list is
        // non-empty. Example: form data storeId [9, 10] puts 9 under storeId.
        if (!comingFromPush && searchDetailObject.getSearchMeta() != null && searchDetailObject.getSearchMeta()
            .getFormData() != null) {
          if (!ValidationUtilities.isEmpty(searchDetailObject.getSearchMeta().getFormData().get("storeId"))) {
            intent.putExtra("storeId",
                searchDetailObject.getSearchMeta().getFormData().get("storeId").get(0));
          }
          if (!ValidationUtilities.isEmpty(searchDetailObject.getSearchMeta().getFormData().get("userId"))) {
            intent.putExtra("userId",
                searchDetailObject.getSearchMeta().getFormData().get("userId").get(0));
          }
        }
        return intent;
      }
    };
  }

  /**
   * Lists report reasons, with the language appended.
   */
  public ServiceRequest classifiedReportReasonsRequest() {
    final Uri.Builder builder = new Uri.Builder();
    builder.appendPath("classifieds")
        .appendPath("report")
        .appendPath("reasons");
    appendLanguage(builder);

    return createRequest(null, ClassifiedReportReasonsResult.class, HttpMethod.GET, builder);
  }

  public UiAction searchMetaTitleAction(String title, final SearchMetaObject searchMetaObject,
      final String searchTitle) {

    // title is only the action key; the screen title comes from searchTitle.
    return new ShowActivityAction(title, BrowsingCategorySearchActivityAlt.class) {
      @Override public Intent createIntent(BaseUi baseUi) {
        Intent intent = super.createIntent(baseUi);
        intent.putExtra("searchMeta", searchMetaObject);
        intent.putExtra("title", searchTitle);
        return intent;
      }
    };
  }

  public ServiceRequest classifiedReportRequest(long classifiedId, ClassifiedReportParams requestParams) {
    final Uri.Builder builder = new Uri.Builder();
    // Posts the report params to classifieds/<id>/report and keeps the reply as a raw JsonElement.
    builder.appendPath("classifieds").appendPath(Long.toString(classifiedId)).appendPath("report");
    appendLanguage(builder);
    return createRequest(requestParams, JsonElement.class, HttpMethod.POST, builder);
  }

  /**
   * title is only the key, and no title extra is set. It carries most of the extras
   * categorySearchAction sets, without userId and comingFrom, and adds extra_from_garage.
   */
  public UiAction garageSearchAction(String title, final SearchMetaObject searchMetaObject,
      boolean extraFromSearchWithPhoto, boolean fromGarage, final Long storeId,
      final boolean isEstateProject, final boolean isCategoryNearby,
      final String geoLocationLongitude, final String geoLocationLatitude,
      final Boolean isInfluencer) {

    return new ShowActivityAction(title, BrowsingCategorySearchActivityAlt.class) {
      @Override public Intent createIntent(BaseUi baseUi) {
        Intent intent = super.createIntent(baseUi);
        intent.putExtra("searchMeta", searchMetaObject);
        intent.putExtra("extraFromSearchWithPhoto",
            extraFromSearchWithPhoto);
        intent.putExtra("extra_from_garage", fromGarage);
        intent.putExtra("storeId", storeId);
        intent.putExtra("isEstateProject",
            isEstateProject);
        intent.putExtra("isCategoryNearby",
            isCategoryNearby);
        intent.putExtra("geoLocationLongitude",
            geoLocationLongitude);
        intent.putExtra("geoLocationLatitude",
            geoLocationLatitude);
        intent.putExtra("isInfluencer",
            isInfluencer);
        return intent;
      }
    };
  }

  /**
   * Takes the language as an argument instead of calling appendLanguage. townId becomes one path
   * segment, quarters are always included and redundant ones are removed.
   */
  public ServiceRequest districtsWithQuartersRequest(String language, String townId) {
    final Uri.Builder builder = new Uri.Builder();
    builder.appendPath("towns").appendPath(townId).appendPath("districts")
        .appendQueryParameter("includeQuarters", "true")
        .appendQueryParameter("removeRedundantQuarters", "true")
        .appendQueryParameter("language", language);
    return createRequest(null, MultiDistrictsWithQuartersResponse.class, HttpMethod.GET, builder);
  }

  public UiAction storeSearchAction(final String title, final boolean searchOptionsDisplayed,
      final long storeId) {

    // The key is the title with the store id appended, so "Shop" and 15 give "Shop15".
    return new ShowActivityAction(title + storeId, BrowsingCategorySearchActivityAlt.class) {

      @Override public Intent createIntent(BaseUi baseUi) {
        Intent intent = super.createIntent(baseUi);
        intent.putExtra("title", title);
        intent.putExtra("searchOptionsDisplayedOnStartUp",
            searchOptionsDisplayed);
        intent.putExtra("storeId", storeId);
        return intent;
      }
    };
  }

  /**
   * isLimited must be non-null because toString is called on it.
   */
  public ServiceListRequest lastVisitedClassifiedsRequest(Boolean isLimited) {
    final Uri.Builder builder = new Uri.Builder();
    builder.appendPath("lastVisitedClassifieds")
        .appendPath("getClassifieds")
        .appendQueryParameter("isLimited", isLimited.toString());
    return createListRequest(null, ClassifiedObject[].class, HttpMethod.GET, builder);
  }

  public UiAction externalSearchAction(final ArrayList parameters, final String title,
      boolean searchOptionsDisplayedOnStartUp, final boolean searchFilterPopupDisabled) {
    // title is both the key and the title extra; the parameter list goes under
    // externalSearchParameters.
    return new ShowActivityAction(title, BrowsingCategorySearchActivityAlt.class) {
      @Override public Intent createIntent(BaseUi baseUi) {
        Intent intent = super.createIntent(baseUi);
        intent.putParcelableArrayListExtra("externalSearchParameters",
            parameters)
            .putExtra("title", title)
            .putExtra("searchOptionsDisplayedOnStartUp",
                searchOptionsDisplayedOnStartUp)
            .putExtra("searchFilterPopupDisabled", searchFilterPopupDisabled);
        return intent;
      }
    };
  }

  /**
   * The id goes in the query, with the language appended.
   */
  public ServiceRequest myClassifiedSearchRequest(final long classifiedId) {
    Uri.Builder builder = new Uri.Builder();
    builder.appendPath("my").appendPath("classifieds").appendPath("search")
        .appendQueryParameter("classifiedId", Long.toString(classifiedId));
    appendLanguage(builder);
    return createRequest(null, MyClassifiedSearch.class, HttpMethod.GET, builder);
  }

  public UiAction categoryPathSearchAction(final ArrayList categories,
      boolean isRootCategoryLocked, final String title, final boolean searchOptionsDisplayedOnStartUp) {
    // The key lists the non-null category ids, each followed by a comma. Ids 3 and 16 give
    // "showSearchResults:3,16,", and an empty list gives "showSearchResults:". Nulls are left out
    // of the key but stay in the categoryPath extra, which carries the list as given.
    final StringBuilder builder = new StringBuilder("showSearchResults:");
    for (CategoryObject category : (ArrayList<CategoryObject>) categories) {
      if (category != null) {
        builder.append(category.getCategoryId()).append(',');
      }
    }

    return new ShowActivityAction(builder.toString(), BrowsingCategorySearchActivityAlt.class) {

      @Override public Intent createIntent(BaseUi baseUi) {
        Intent intent = super.createIntent(baseUi);
        intent.putParcelableArrayListExtra("categoryPath", categories)
            .putExtra("rootCategoryLocked", isRootCategoryLocked)
            .putExtra("title", title)
            .putExtra("searchOptionsDisplayedOnStartUp",
                searchOptionsDisplayedOnStartUp);
        return intent;
      }
    };
  }

  /**
   * Fetches touch point text for the given page; no language is appended.
   */
  public ServiceRequest otobidTouchPointRequest(final String page) {
    Uri.Builder builder = new Uri.Builder();
    builder.appendPath("london")
        .appendPath("otobid-dynamic-screen")
        .appendPath("otobid-touchpoint-text")
        .appendQueryParameter("page", page);
    return createRequest(null, OtobidTouchPointRemoteDataModel.class, HttpMethod.GET, builder);
  }

  public UiAction categoryPathSearchActionFrom(final ArrayList categories,
      boolean isRootCategoryLocked, final String title, final boolean searchOptionsDisplayedOnStartUp, String comingFrom) {
    // Same key and extras as categoryPathSearchAction, plus comingFrom.
    final StringBuilder builder = new StringBuilder("showSearchResults:");
    for (CategoryObject category : (ArrayList<CategoryObject>) categories) {
      if (category != null) {
        builder.append(category.getCategoryId()).append(',');
      }
    }

    return new ShowActivityAction(builder.toString(), BrowsingCategorySearchActivityAlt.class) {

      @Override public Intent createIntent(BaseUi baseUi) {
        Intent intent = super.createIntent(baseUi);
        intent.putParcelableArrayListExtra("categoryPath", categories)
            .putExtra("rootCategoryLocked", isRootCategoryLocked)
            .putExtra("title", title)
            .putExtra("comingFrom", comingFrom)
            .putExtra("searchOptionsDisplayedOnStartUp",
                searchOptionsDisplayedOnStartUp);
        return intent;
      }
    };
  }

  /**
   * A short link for the given address, shared from the given place.
   */
  public ServiceRequest shortUrlRequest(String url, String sharedFromType) {
    final Uri.Builder builder = new Uri.Builder();
    builder.appendPath("shortUrl").appendPath("generate");
    // GenerateShortUrlRequest takes the shared-from type first, then the URL.
    return createRequest(new GenerateShortUrlRequest(sharedFromType, url), ShortUrlResponse.class, HttpMethod.POST, builder);
  }

  public ServiceRequest adjustShortUrlRequest(String shortUrl, String appLink) {
    final Uri.Builder builder = new Uri.Builder();
    // UrlForm takes the app link first and the short URL second.
    final UrlForm model = new UrlForm(appLink, shortUrl);
    builder.appendPath("shortUrl").appendPath("generate").appendPath("adjustUrl");
    return createRequest(model, ShortUrlResponse.class, HttpMethod.POST, builder);
  }

  public UiAction searchMetaLocationAction(String actionId, final SearchMetaObject searchMetaObject,
      final String title, final String geoLocationLongitude, final String geoLocationLatitude,
      final ArrayList categories) {

    // actionId is only the key; the categories go under categoryPath.
    return new ShowActivityAction(actionId, BrowsingCategorySearchActivityAlt.class) {
      @Override public Intent createIntent(BaseUi baseUi) {
        Intent intent = super.createIntent(baseUi);
        intent.putExtra("searchMeta", searchMetaObject);
        intent.putExtra("title", title);
        intent.putExtra("geoLocationLongitude",
            geoLocationLongitude);
        intent.putExtra("geoLocationLatitude",
            geoLocationLatitude);
        intent.putParcelableArrayListExtra("categoryPath", categories);
        return intent;
      }
    };
  }

  public PagedServiceRequest pagedSearchRequest(String url) {
    final Uri.Builder builder = new Uri.Builder();
    // Every occurrence of the exact text pagingSize=20 is removed, while other sizes such as
    // pagingSize=50 stay. encodedPath takes the result as already encoded, so nothing is escaped
    // again. Paging parameters are null.
    String path = url.replace("pagingSize=20", "");
    builder.encodedPath(path);
    return createPagedRequest(null, SearchClassifiedsResult.class, HttpMethod.GET, builder, null,
        false);
  }

  public UiAction poiSearchAction(String title, final POISummary poiSummary) {
    // title is both key and title extra. Search options start hidden, and the POI summary goes
    // under BUNDLE_POI_SUMMARY, the key favoriteSearchResultsAction also uses.
    return new ShowActivityAction(title, BrowsingCategorySearchActivityAlt.class) {
      @Override public Intent createIntent(BaseUi baseUi) {
        Intent intent = super.createIntent(baseUi);
        intent.putExtra("title", title);
        intent.putExtra("searchOptionsDisplayedOnStartUp",
            false);
        intent.putExtra("BUNDLE_POI_SUMMARY", poiSummary);
        return intent;
      }
    };
  }

  /**
   * Reports a click on the native ad of the given delivery.
   */
  public ServiceRequest nativeAdClickRequest(String deliveryId) {
    Uri.Builder builder = new Uri.Builder();
    builder.appendPath("users")
        .appendPath("dfp")
        .appendPath("click")
        .appendPath(deliveryId);
    return createRequest(null, Boolean.class, HttpMethod.POST, builder);
  }

  public ServiceRequest nativeAdStatisticsRequest(NativeAdStatistics statisticsModel) {
    Uri.Builder builder = new Uri.Builder();
    builder.appendPath("users")
        .appendPath("dfp")
        .appendPath("statistics");
    // Posts the statistics model and keeps the reply as a raw JsonElement.
    return createRequest(statisticsModel, JsonElement.class, HttpMethod.POST, builder);
  }

  public UiAction keywordCategorySearchAction(final ArrayList categories,
      boolean isRootCategoryLocked, final String title, final boolean searchOptionsDisplayedOnStartUp,
      final String keyword, final boolean comingFromKeywordSuggestion) {
    // Builds the same key as categoryPathSearchAction for the same categories, so the two kinds of
    // action share a key.
    final StringBuilder builder = new StringBuilder("showSearchResults:");
    for (CategoryObject category : (ArrayList<CategoryObject>) categories) {
      if (category != null) {
        builder.append(category.getCategoryId()).append(',');
      }
    }

    return new ShowActivityAction(builder.toString(), BrowsingCategorySearchActivityAlt.class) {

      @Override public Intent createIntent(BaseUi baseUi) {
        Intent intent = super.createIntent(baseUi);
        intent.putExtra("keywordFromQuickSearch",
            keyword)
            .putExtra("extraComingFromKeywordSuggestion",
                comingFromKeywordSuggestion)
            .putParcelableArrayListExtra("categoryPath",
                categories)
            .putExtra("rootCategoryLocked",
                isRootCategoryLocked)
            .putExtra("title", title)
            .putExtra("searchOptionsDisplayedOnStartUp",
                searchOptionsDisplayedOnStartUp);

        return intent;
      }
    };
  }

  /**
   * Distance-based paged search. The caller's pairs go first, and null entries are skipped.
   */
  public PagedServiceRequest searchClassifiedsNearby(List parameterPairs, String userLatitude,
      String userLongitude, boolean searchMeta) {
    boolean isParametersContainsCategory = false;
    Uri.Builder builder = new Uri.Builder();
    builder.appendPath("classifieds").appendPath("search");

    if (!ValidationUtilities.isEmpty(parameterPairs)) {
      for (KeyValuePair keyValuePair : (List<KeyValuePair>) parameterPairs) {
        if (keyValuePair != null) {
          // Case is ignored when looking for an existing category pair.
          if (keyValuePair.getKey().equalsIgnoreCase("category")) {
            isParametersContainsCategory = true;
          }
          builder.appendQueryParameter(keyValuePair.getKey(), keyValuePair.value);
        }
      }
    }

    if(!isParametersContainsCategory) {
      // Example: pairs [price_min=100] have no category, so category=7 is appended after them.
      builder.appendQueryParameter("category", "7");
    }

    // searchMeta only controls the category tree flag; m:searchMeta=true is sent either way.
    if (searchMeta) {
      builder.appendQueryParameter("m:includeCategoryTree", String.valueOf(searchMeta));
    }
    builder.appendQueryParameter("m:searchMeta", String.valueOf(true));
    builder.appendQueryParameter("m:smartSearchByDistanceEnabled", String.valueOf(true));
    // Coordinates are sent as the given strings without validation. The distance and activation
    // date factors are fixed at 1 and 0.
    builder.appendQueryParameter("geoLocation_latitude", userLatitude);
    builder.appendQueryParameter("geoLocation_longitude", userLongitude);
    builder.appendQueryParameter("geoLocation_distanceFactor", "1");
    builder.appendQueryParameter("geoLocation_activationDateFactor", "0");

    appendLanguage(builder);
    return createPagedRequest(null, SearchClassifiedsResult.class, HttpMethod.GET,
        builder, null, false);
  }

  public UiAction qaSearchAction(String title, final SearchMetaObject searchMetaObject,
      boolean extraFromSearchWithPhoto, boolean fromGarage, final Long storeId,
      final boolean isEstateProject, final boolean isCategoryNearby,
      final String geoLocationLongitude, final String geoLocationLatitude,
      final QAResult qaResult, final Boolean isClassifiedLive, final Boolean isInfluencer) {
    // title is only the key. It carries the garage search extras plus the QA result and the live
    // flag.
    return new ShowActivityAction(title, BrowsingCategorySearchActivityAlt.class) {

      @Override public Intent createIntent(BaseUi baseUi) {
        Intent intent = super.createIntent(baseUi);
        intent.putExtra("searchMeta", searchMetaObject);
        intent.putExtra("extraFromSearchWithPhoto",
            extraFromSearchWithPhoto);
        intent.putExtra("extra_from_garage", fromGarage);
        intent.putExtra("storeId", storeId);
        intent.putExtra("isEstateProject",
            isEstateProject);
        intent.putExtra("isCategoryNearby",
            isCategoryNearby);
        intent.putExtra("geoLocationLongitude",
            geoLocationLongitude);
        intent.putExtra("geoLocationLatitude",
            geoLocationLatitude);
        intent.putExtra("qaResult",
            qaResult);
        intent.putExtra("isClassifiedLive",
            isClassifiedLive);
        intent.putExtra("isInfluencer",
            isInfluencer);
        return intent;
      }
    };
  }

  public ServiceRequest poiDataRequest(final String poiId) {
    final Uri.Builder builder = new Uri.Builder();
    // poiId becomes one encoded path segment, with the language appended.
    builder.appendPath("poi").appendPath(poiId);
    appendLanguage(builder);
    return createRequest(null, POIDataItem.class, HttpMethod.GET, builder);
  }

  public UiAction userInfoDefaultClassifiedsAction(UserInfo userInfo) {
    // The title is the first and last name joined by a space, and search options start hidden.
    return userInfoClassifiedsAction(userInfo, userInfo ==  null ?  "" : userInfo.getFirstname() + " " +  userInfo.getLastname(), false);
  }
}
