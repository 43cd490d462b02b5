/*
 * Turns the steps of the classified publishing flow into ServiceRequest objects or
 * ShowActivityAction objects. Each request method builds its path on a fresh Uri.Builder. Where a
 * query parameter is optional, it is added only when its value is non-null. Body, result class,
 * HTTP method and builder then go to createRequest, or to createListRequest for the tax offices.
 * Several methods are second names that return what another method returns, so a change to that
 * method reaches all its names. Most screen actions go through createPublishClassifiedAction,
 * which copies a prepared extras intent into a new task of PublishClassifiedActivity. The two
 * image uploads share one path builder and one media store image input.
 */
package com.jalvera.ui.publishing;

import com.jalvera.model.edr.funnel.base.request.SecureTradePaymentTrackingRequest;
import com.jalvera.model.edr.funnel.base.request.MyClassifiedManagementEdr;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.gson.JsonPrimitive;
import com.jalvera.api.LocalImageInput;
import com.jalvera.api.ServiceRequest;
import com.jalvera.arch.ui.account.login.LoginRegisterRootActivity;
import com.jalvera.base.BaseUi;
import com.jalvera.base.Model;
import com.jalvera.base.ModelExtension;
import com.jalvera.base.ShowActivityAction;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.http.HttpMethod;
import com.jalvera.model.edr.funnel.doping.request.DopingFunnelTraceRequest;
import com.jalvera.model.request.ClassifiedShareEdrRequest;
import com.jalvera.model.edr.funnel.doping.request.DopingFunnelTriggerRequest;
import com.jalvera.model.edr.funnel.doping.response.DopingFunnelTriggerResponse;
import com.jalvera.model.publishing.request.PreparedWizardRequestObject;
import com.jalvera.model.publishing.request.PropertyVerificationRequest;
import com.jalvera.model.publishing.response.BinResult;
import com.jalvera.model.publishing.response.DependentValueResult;
import com.jalvera.model.publishing.response.PropertyVerificationResponse;
import com.jalvera.model.publishing.response.XClassifiedControlResult;
import com.jalvera.model.realestateoffice.entity.additionalpricecalculation.request.CalculateAdditionalPriceRequest;
import com.jalvera.model.realestateoffice.entity.additionalpricecalculation.response.CalculateAdditionalPriceResponse;
import com.jalvera.model.securetrade.response.SecureTradeCommissionDetail;
import com.jalvera.api.AddressUtils;
import com.jalvera.model.deposit.paymentsuccess.response.DepositPaymentSuccessResponse;
import com.jalvera.model.doping.response.DopingPurchaseContextObject;
import com.jalvera.model.location.quarter.QuaterWithDetails;
import com.jalvera.model.payment.response.AbstractPaymentResult;
import com.jalvera.model.publishing.request.DraftRequest;
import com.jalvera.model.publishing.request.PurchaseBasketRequest;
import com.jalvera.model.publishing.response.ApartmentComplexResponse;
import com.jalvera.model.publishing.response.CreditCardTypeObject;
import com.jalvera.model.publishing.response.DraftResponse;
import com.jalvera.model.ssnverification.info.response.LoadSsnVerificationInfo;
import com.jalvera.model.publishing.response.GetBoundariesResult;
import com.jalvera.model.publishing.response.MyAddressesResult;
import com.jalvera.model.publishing.response.PurchaseBasketResult;
import com.jalvera.model.publishing.response.SucceedInfoObject;
import com.jalvera.model.publishing.response.TaxOfficeObject;
import com.jalvera.model.publishing.response.UserBasketResult;
import com.jalvera.model.search.suggestion.response.GroupedCategorySuggestionResult;
import com.jalvera.model.florence.response.FlorenceResponse;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.request.AddProductToClassifiedRequest;
import com.jalvera.model.publishing.request.PromotionWithClassifiedIdRequest;
import com.jalvera.model.publishing.request.SaveClassifiedObject;
import com.jalvera.model.publishing.request.WizardRequest;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.model.publishing.response.MilanoResultWrapper;
import com.jalvera.model.publishing.response.PromotionBundleContext;
import com.jalvera.model.publishing.response.ReverseGeocodingResult;
import com.jalvera.model.publishing.response.UploadImageResult;
import com.jalvera.model.publishing.response.WizardObject;
import com.jalvera.model.publishing.request.PublishBasketItem;
import com.jalvera.model.publishing.request.SicilyDraftWizardRequest;
import com.jalvera.model.timeextendoffer.entity.TimeExtendOffer;

import java.util.List;

/**
 * Builds the service requests and UI actions of the classified publishing flow. Every request
 * path is relative and is resolved by createRequest.
 */
public class PublishingModel extends ModelExtension {

    /**
     * Size bounds handed to every LocalImageInput that createImageInput builds, together with the
     * JPEG format and the caller's quality, so both upload methods use the same limits.
     */
    private static final int MAX_IMAGE_WIDTH = 1600;
    private static final int MAX_IMAGE_HEIGHT = 1200;

    /**
     * Wraps the given Model; createImageInput later reads this.model for the content resolver that
     * opens gallery images.
     */
    public PublishingModel(Model model) {
        super(model);
    }

    /**
     * Opens the publishing screen at the given entry point.
     */
    public ShowActivityAction createPostAdAction(final PublishAdEdr.PublishingPages entryPoint, final String dopingSource) {
        // The intent comes from the activity's entry point factory; the doping source and entry
        // point are passed on, and the last two arguments are null for every entry point.
        return new ShowActivityAction("showPostAd", PublishClassifiedActivity.class) {
            @Override
            public Intent createIntent(Context context) {
                return PublishClassifiedActivity.newIntentForEntryPoint(context, dopingSource, entryPoint, null, null);
            }

            // Built from the UI's context through createIntent, so starting the action from a
            // context or from a UI gives the same intent.
            @Override
            public Intent createUiIntent(BaseUi ui) {
                return createIntent(ui.getContext2());
            }
        };
    }

    /**
     * Opens the publishing screen on the dopings of a published classified. The track id and the
     * price stay with the caller's own EDR; the screen reads neither.
     */
    public ShowActivityAction createDopingAction(final long classifiedId, final boolean secureTrade, final String categoryId,
            final String dopingSource, final String trackId, final double price) {
        // Unlike createPostAdAction, the intent comes from the classified factory, which gets the
        // id, secure-trade flag, category and doping source.
        return new ShowActivityAction("showDopings", PublishClassifiedActivity.class) {
            @Override
            public Intent createIntent(Context context) {
                return PublishClassifiedActivity.newIntentForClassified(context, classifiedId, secureTrade, categoryId, dopingSource);
            }

            @Override
            public Intent createUiIntent(BaseUi ui) {
                return createIntent(ui.getContext2());
            }
        };
    }

    /**
     * Opens the login screen through the navigator.
     */
    public ShowActivityAction createLoginAction(final LegacyAppNavigatorProvider navigatorProvider) {
        // The class given is LoginRegisterRootActivity, but neither override builds an intent for
        // it: execute hands the whole start to the navigator provider.
        return new ShowActivityAction("showLogin", LoginRegisterRootActivity.class) {
            @Override
            public void execute(BaseUi ui) {
                navigatorProvider.navigateToLogin(ui.getContext2());
            }

            @Override
            public void executeForResult(BaseUi ui, int requestCode) {
                // The request code is dropped, so asking for a result starts login exactly as
                // execute does.
                execute(ui);
            }
        };
    }

    /**
     * Path segments go through Uri.Builder.appendPath, which encodes each one, so an id holding a
     * slash stays a single segment; here the builder yields my/classifieds/wizard.
     */
    public ServiceRequest postWizard(WizardRequest wizardRequest) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath("wizard");
        // Posts the wizard request as the body and reads the answer as
        // ClassifiedPostMetaDataResult, the result class the draft, prepare and basket steps also
        // use.
        return createRequest(wizardRequest, ClassifiedPostMetaDataResult.class, HttpMethod.POST, builder);
    }

    /**
     * The offering auction step posts to the same wizard, with the vehicle parameters as JSON.
     */
    public ServiceRequest postWizard(com.jalvera.model.publishing.request.OfferingAuctionWizardRequest wizardRequest) {
        // Same path, method and result class as the WizardRequest overload; only the body type
        // differs, so which overload runs follows the argument's static type.
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath("wizard");
        return createRequest(wizardRequest, ClassifiedPostMetaDataResult.class, HttpMethod.POST, builder);
    }

    public ServiceRequest createSicilyRequest(SaveClassifiedObject classifiedObject) {
        Uri.Builder builder = new Uri.Builder();
        // my/classifieds/wizard/sicily: the Sicily form is posted as a SaveClassifiedObject and
        // answered with the publishing form.
        builder.appendPath("my").appendPath("classifieds").appendPath("wizard").appendPath("sicily");
        return createRequest(classifiedObject, ClassifiedPostMetaDataResult.class, HttpMethod.POST, builder);
    }

    public ServiceRequest saveClassified(SaveClassifiedObject classifiedObject) {
        // Second name for createSicilyRequest; the same SaveClassifiedObject type also feeds
        // saveWizard and saveDraft, which post it to other paths.
        return createSicilyRequest(classifiedObject);
    }

    public ServiceRequest postWizardPromotion(PromotionWithClassifiedIdRequest request, String source) {
        Uri.Builder builder = new Uri.Builder();
        // source goes into the query without a null check, unlike purchaseBasket and
        // getDopingPurchaseContext, which leave source out when it is null.
        builder.appendPath("my").appendPath("classifieds").appendPath("wizard").appendPath("promotion")
                .appendQueryParameter("source", source);
        return createRequest(request, WizardObject.class, HttpMethod.POST, builder);
    }

    /**
     * GET with no body. Example: id 55 with mode "edit" gives
     * my/classifieds/55/promotionBundle?mode=edit.
     */
    public ServiceRequest getPromotionBundleContext(String classifiedId, String mode) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("promotionBundle")
                .appendQueryParameter("mode", mode);
        return createRequest(null, PromotionBundleContext.class, HttpMethod.GET, builder);
    }

    /**
     * Latitude and longitude arrive as strings and go into the query as given, for example
     * location/geoPoint?lat=41.0&lon=29.0; getLocationLatLon uses the same base path with a
     * location id segment.
     */
    public ServiceRequest reverseGeocode(String latitude, String longitude) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("location").appendPath("geoPoint")
                .appendQueryParameter("lat", latitude)
                .appendQueryParameter("lon", longitude);
        return createRequest(null, ReverseGeocodingResult.class, HttpMethod.GET, builder);
    }

    /**
     * Adds a literal default segment after promotionBundle instead of the mode query that
     * getPromotionBundleContext sends.
     */
    public ServiceRequest getDefaultPromotionBundleContext(String classifiedId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("promotionBundle")
                .appendPath("default");
        return createRequest(null, PromotionBundleContext.class, HttpMethod.GET, builder);
    }

    /**
     * The bundle item id is a path segment under the classified's promotionBundle, posted with no
     * body; the answer is read as a JsonPrimitive.
     */
    public ServiceRequest createXBundlePromotionRequest(String bundleItemId, String classifiedId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("promotionBundle")
                .appendPath(bundleItemId);
        return createRequest(null, JsonPrimitive.class, HttpMethod.POST, builder);
    }

    /**
     * Unlike the call above, both ids go into the query, on a path that names no classified.
     */
    public ServiceRequest createXBundleEdrRequest(String bundleId, String bundleItemId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("promotion").appendPath("bundle").appendPath("edr")
                .appendQueryParameter("bundleId", bundleId)
                .appendQueryParameter("bundleItemId", bundleItemId);
        return createRequest(null, JsonPrimitive.class, HttpMethod.POST, builder);
    }

    /**
     * Example: product 7 on classified 55 in mode "edit" gives
     * my/classifieds/55/promotions/7?mode=edit, answered as a String.
     */
    public ServiceRequest createAddPromotionRequest(String productId, String classifiedId, String promotionMode) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("promotions")
                .appendPath(productId)
                .appendQueryParameter("mode", promotionMode);
        return createRequest(null, String.class, HttpMethod.POST, builder);
    }

    /**
     * The ids travel in the request body, so the path carries none and stays
     * my/classifieds/products.
     */
    public ServiceRequest createAddProductRequest(AddProductToClassifiedRequest request) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath("products");
        return createRequest(request, Boolean.class, HttpMethod.POST, builder);
    }

    /**
     * Shares the promotion/events/dopingFunnel base with dopingFunnelTrigger; trace is answered
     * with a Boolean, trigger with a DopingFunnelTriggerResponse.
     */
    public ServiceRequest createDopingFunnelTraceRequest(DopingFunnelTraceRequest request) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("promotion").appendPath("events").appendPath("dopingFunnel").appendPath("trace");
        return createRequest(request, Boolean.class, HttpMethod.POST, builder);
    }

    /**
     * The EDR type is the last path segment, so type "start" gives
     * my/classifieds/events/postClassifiedFunnel/start; appendPath encodes it like any id.
     */
    public ServiceRequest createEdrRequest(String edrType, PublishAdEdr.PublishAdEdrRequest request) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath("events").appendPath("postClassifiedFunnel").appendPath(edrType);
        return createRequest(request, Object.class, HttpMethod.POST, builder);
    }

    /**
     * sendPublishAdEdr, publishAdEdr and sendEdr all return createEdrRequest unchanged, so a
     * change to that path or result class reaches every one of these names.
     */
    public ServiceRequest sendPublishAdEdr(String edrType, PublishAdEdr.PublishAdEdrRequest request) {
        return createEdrRequest(edrType, request);
    }

    public ServiceRequest publishAdEdr(String edrType, PublishAdEdr.PublishAdEdrRequest request) {
        return createEdrRequest(edrType, request);
    }

    public ServiceRequest sendEdr(String edrType, PublishAdEdr.PublishAdEdrRequest request) {
        return createEdrRequest(edrType, request);
    }

    /**
     * No API interface of the app names this path; it follows the other "my/classifieds" calls.
     */
    public ServiceRequest myClassifiedManagementEdr(MyClassifiedManagementEdr request) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath("edr");
        return createRequest(request, Object.class, HttpMethod.POST, builder);
    }

    /**
     * Not under my: the share EDR path starts at classifieds, as the publish EDR calls further
     * down do.
     */
    public ServiceRequest shareClassifiedEdr(ClassifiedShareEdrRequest request) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("classifieds").appendPath("share").appendPath("edr");
        return createRequest(request, Object.class, HttpMethod.POST, builder);
    }

    public ServiceRequest dopingFunnelTrigger(DopingFunnelTriggerRequest request) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("promotion").appendPath("events").appendPath("dopingFunnel").appendPath("trigger");
        return createRequest(request, DopingFunnelTriggerResponse.class, HttpMethod.POST, builder);
    }

    public ServiceRequest saveDraft(SaveClassifiedObject classifiedObject, String classifiedId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath("draft");
        // With a null classifiedId the query stays empty and only the body describes the draft;
        // otherwise the id is added, for example my/classifieds/draft?classifiedId=55.
        if (classifiedId != null) {
            builder.appendQueryParameter("classifiedId", classifiedId);
        }
        return createRequest(classifiedObject, Object.class, HttpMethod.POST, builder);
    }

    /**
     * The server copy of a classified's image, answered as Base64 text.
     */
    public ServiceRequest getOriginalImage(String classifiedId, String imagePath) {
        // The image path goes into the query, encoded there as one value, not into the path
        // segments.
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("images").appendPath("original")
                .appendQueryParameter("path", imagePath);
        return createRequest(null, String.class, HttpMethod.GET, builder);
    }

    /**
     * The wizard of a saved draft, continued where it stopped.
     */
    public ServiceRequest getDraftWizard(String draftId) {
        // The draft id sits between draft and wizard on a GET with no body, unlike the Sicily
        // draft call below, which posts its request.
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath("draft").appendPath(draftId).appendPath("wizard");
        return createRequest(null, ClassifiedPostMetaDataResult.class, HttpMethod.GET, builder);
    }

    /**
     * The same for a draft saved in the Sicily flow; the owner is sent along with the draft id.
     */
    public ServiceRequest getSicilyDraftWizard(SicilyDraftWizardRequest request) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath("wizard").appendPath("sicily").appendPath("draft");
        return createRequest(request, ClassifiedPostMetaDataResult.class, HttpMethod.POST, builder);
    }

    /**
     * The publishing form of the given classified, as its steps fill it in.
     */
    public ServiceRequest getClassifiedPostMetaData(String classifiedId) {
        // The classified id is a path segment of a GET; the edit variant below names no classified
        // and takes the category as a query value instead.
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("postMetaData");
        return createRequest(null, ClassifiedPostMetaDataResult.class, HttpMethod.GET, builder);
    }

    /**
     * The publishing form of a classified being edited, in the category the user asked for.
     */
    public ServiceRequest getEditClassifiedPostMetaData(String categoryId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath("postMetaData").appendPath("edit")
                .appendQueryParameter("categoryId", categoryId);
        return createRequest(null, ClassifiedPostMetaDataResult.class, HttpMethod.GET, builder);
    }

    /**
     * Three ids build the path and query, for example 3, 12 and 40 give
     * categories/3/attributes/12/dependentValues?valueId=40.
     */
    public ServiceRequest getDependentValues(String categoryId, String attributeId, String valueId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("categories").appendPath(categoryId).appendPath("attributes").appendPath(attributeId)
                .appendPath("dependentValues").appendQueryParameter("valueId", valueId);
        return createRequest(null, DependentValueResult.class, HttpMethod.GET, builder);
    }

    /**
     * The controls (limits, fees, warnings) that apply before a classified is published in the
     * given category.
     */
    public ServiceRequest checkXClassifiedByCategory(String categoryId, boolean secureTrade) {
        // String.valueOf turns the flag into "true" or "false"; the query order is categoryId,
        // then secureTrade.
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath("xClassifiedControl")
                .appendQueryParameter("categoryId", categoryId)
                .appendQueryParameter("secureTrade", String.valueOf(secureTrade));
        return createRequest(null, XClassifiedControlResult.class, HttpMethod.GET, builder);
    }

    /**
     * The same check for the city the classified is located in.
     */
    public ServiceRequest checkXClassifiedByCategory(String categoryId, String cityId, boolean secureTrade) {
        // Same path and result class as the two-argument overload, with cityId placed between
        // categoryId and secureTrade.
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath("xClassifiedControl")
                .appendQueryParameter("categoryId", categoryId)
                .appendQueryParameter("cityId", cityId)
                .appendQueryParameter("secureTrade", String.valueOf(secureTrade));
        return createRequest(null, XClassifiedControlResult.class, HttpMethod.GET, builder);
    }

    /**
     * The secure trade commission for a price; the type is sent only when given.
     */
    public ServiceRequest getCommissionDetail(String categoryId, String classifiedId, String currencyId, String price,
            String secureTradeType) {
        // categoryId, currency and price always go in, and the query key is currency while the
        // parameter is currencyId. Example: category 3, currency TL, price "1500", no classified
        // and no type give secureTrade/commission?categoryId=3&currency=TL&price=1500. The price
        // arrives as a string, so its format is the caller's.
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("secureTrade").appendPath("commission")
                .appendQueryParameter("categoryId", categoryId)
                .appendQueryParameter("currency", currencyId)
                .appendQueryParameter("price", price);
        // classifiedId, like the type below, is added only when non-null, so either may be left
        // out on its own.
        if (classifiedId != null) {
            builder.appendQueryParameter("classifiedId", classifiedId);
        }
        if (secureTradeType != null) {
            builder.appendQueryParameter("type", secureTradeType);
        }
        return createRequest(null, SecureTradeCommissionDetail.class, HttpMethod.GET, builder);
    }

    /**
     * Saves the whole form of a classified outside the Sicily flow; the answer names the
     * classified, which is then prepared.
     */
    public ServiceRequest saveWizard(SaveClassifiedObject classifiedObject) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath("wizard").appendPath("save");
        // Answered as WizardObject, not as the ClassifiedPostMetaDataResult that the Sicily save
        // returns.
        return createRequest(classifiedObject, WizardObject.class, HttpMethod.POST, builder);
    }

    /**
     * The same prepare step for the Sicily shipping screens, which read the answer as the
     * classified's publishing form.
     */
    public ServiceRequest prepareClassified(PreparedWizardRequestObject request) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath("wizard").appendPath("prepare");
        return createRequest(request, ClassifiedPostMetaDataResult.class, HttpMethod.POST, builder);
    }

    /**
     * Same path, method and body type as prepareClassified; only the result class differs,
     * WizardObject here, so the caller picks the method by how it reads the answer.
     */
    public ServiceRequest getPreparedWizard(PreparedWizardRequestObject request) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath("wizard").appendPath("prepare");
        return createRequest(request, WizardObject.class, HttpMethod.POST, builder);
    }

    /**
     * Under my/expertiseReports, not my/classifieds: the report is unbound by its own id, with no
     * body.
     */
    public ServiceRequest unbindExpertiseReport(String expertiseReportId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("expertiseReports").appendPath(expertiseReportId).appendPath("unbind");
        return createRequest(null, Boolean.class, HttpMethod.POST, builder);
    }

    /**
     * The classified id is in the path and the verification data in the body; the answer is read
     * as PropertyVerificationResponse.
     */
    public ServiceRequest verifyProperty(String classifiedId, PropertyVerificationRequest request) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("propertyVerification");
        return createRequest(request, PropertyVerificationResponse.class, HttpMethod.POST, builder);
    }

    /**
     * No body and no id; Void is given as the result class.
     */
    public ServiceRequest setVerificationPopupShown() {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath("verificationPopup").appendPath("shown");
        return createRequest(null, Void.class, HttpMethod.POST, builder);
    }

    /**
     * Posts the request to my/classifieds/additionalPrice/calculate and reads a
     * CalculateAdditionalPriceResponse.
     */
    public ServiceRequest calculateAdditionalPrice(CalculateAdditionalPriceRequest request) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath("additionalPrice").appendPath("calculate");
        return createRequest(request, CalculateAdditionalPriceResponse.class, HttpMethod.POST, builder);
    }

    /**
     * Same xClassifiedControl path as checkXClassified, with action after owner; for example id
     * 55, owner true and action "edit" give
     * my/classifieds/55/xClassifiedControl?owner=true&action=edit.
     */
    public ServiceRequest checkXClassifiedWithAction(String classifiedId, boolean owner, String action) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("xClassifiedControl")
                .appendQueryParameter("owner", String.valueOf(owner))
                .appendQueryParameter("action", action);
        return createRequest(null, XClassifiedControlResult.class, HttpMethod.GET, builder);
    }

    /**
     * The classified form of the control: the id is in the path and owner is sent as "true" or
     * "false", while the category overloads put their ids in the query.
     */
    public ServiceRequest checkXClassified(String classifiedId, boolean owner) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("xClassifiedControl")
                .appendQueryParameter("owner", String.valueOf(owner));
        return createRequest(null, XClassifiedControlResult.class, HttpMethod.GET, builder);
    }

    /**
     * GET and POST share my/addresses; the post below sends the address as the body and reads the
     * answer as a Long.
     */
    public ServiceRequest getMyAddresses() {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("addresses");
        return createRequest(null, MyAddressesResult.class, HttpMethod.GET, builder);
    }

    public ServiceRequest postAddress(MyAddressesResult.Address address) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("addresses");
        return createRequest(address, Long.class, HttpMethod.POST, builder);
    }

    public ServiceRequest getTaxOffices(String cityId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("taxOffices").appendPath("city").appendPath(cityId);
        // The only call in this class built with createListRequest; it reads an array of
        // TaxOfficeObject for the city in the path.
        return createListRequest(null, TaxOfficeObject[].class, HttpMethod.GET, builder);
    }

    /**
     * The dopings that can be bought for a classified; the mode says whether it is being edited.
     */
    public ServiceRequest getDopingPurchaseContext(String classifiedId, String mobile, String source, boolean editMode) {
        // mobile and editMode always go in, and source only when non-null. Example: id 55, mobile
        // "true", no source and editMode false give
        // my/classifieds/55/dopings?mobile=true&editMode=false.
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("dopings")
                .appendQueryParameter("mobile", mobile)
                .appendQueryParameter("editMode", String.valueOf(editMode));
        if (source != null) {
            builder.appendQueryParameter("source", source);
        }
        return createRequest(null, DopingPurchaseContextObject.class, HttpMethod.GET, builder);
    }

    /**
     * The time extension offered for a classified whose free period ran out.
     */
    public ServiceRequest getTimeExtendOffer(String classifiedId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("timeExtendOffer");
        return createRequest(null, TimeExtendOffer.class, HttpMethod.GET, builder);
    }

    /**
     * Puts the chosen bundle into the basket; the wizard goes on with the step it answers.
     */
    public ServiceRequest addBasketItem(PublishBasketItem item) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath("wizard").appendPath("basket");
        return createRequest(item, ClassifiedPostMetaDataResult.class, HttpMethod.POST, builder);
    }

    /**
     * GET on the whole basket; deleteProductFromBasket below adds the item id to the same path and
     * uses DELETE.
     */
    public ServiceRequest getUserBasket() {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("basket");
        return createRequest(null, UserBasketResult.class, HttpMethod.GET, builder);
    }

    public ServiceRequest deleteProductFromBasket(String basketItemId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("basket").appendPath(basketItemId);
        return createRequest(null, Boolean.class, HttpMethod.DELETE, builder);
    }

    public ServiceRequest purchaseBasket(PurchaseBasketRequest request, String source) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("basket").appendPath("purchase");
        // source is added only when non-null; the deposit purchase below takes no source at all.
        if (source != null) {
            builder.appendQueryParameter("source", source);
        }
        return createRequest(request, PurchaseBasketResult.class, HttpMethod.POST, builder);
    }

    /**
     * Adds deposit after purchase and reads the answer as AbstractPaymentResult rather than
     * PurchaseBasketResult.
     */
    public ServiceRequest purchaseDepositBasket(PurchaseBasketRequest request) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("basket").appendPath("purchase").appendPath("deposit");
        return createRequest(request, AbstractPaymentResult.class, HttpMethod.POST, builder);
    }

    /**
     * The payment id sits between payments and success on a GET with no body.
     */
    public ServiceRequest getDepositPaymentSuccess(String paymentId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("deposit").appendPath("payments").appendPath(paymentId).appendPath("success");
        return createRequest(null, DepositPaymentSuccessResponse.class, HttpMethod.GET, builder);
    }

    /** The card's logo and the installment periods offered for the basket item's price. */
    public ServiceRequest getBinResult(String basketItemId, String bin, String price) {
        // The bin is a path segment and the price a query value; for example item 9, bin 123456
        // and price "250" give my/basket/9/bin/123456?price=250.
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("basket").appendPath(basketItemId).appendPath("bin").appendPath(bin);
        builder.appendQueryParameter("price", price);
        return createRequest(null, BinResult.class, HttpMethod.GET, builder);
    }

    /**
     * Unlike getBinResult, the card prefix goes into the query under the key bin, and no basket
     * item is involved.
     */
    public ServiceRequest getCreditCardType(String cardNumberPrefix) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("payment").appendPath("creditCardType").appendQueryParameter("bin", cardNumberPrefix);
        return createRequest(null, CreditCardTypeObject.class, HttpMethod.GET, builder);
    }

    /**
     * No path ids and no query; the answer is read as a Boolean.
     */
    public ServiceRequest isMasterPassPilotUser() {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("payment").appendPath("masterpass").appendPath("pilot");
        return createRequest(null, Boolean.class, HttpMethod.GET, builder);
    }

    /**
     * What the success step shows for a published classified; the type is sent only when given.
     */
    public ServiceRequest getSucceedInfo(Long classifiedId, String type) {
        Uri.Builder builder = new Uri.Builder();
        // String.valueOf on the Long gives its digits, so 55 becomes the segment 55; a null id
        // becomes the segment "null", as String.valueOf(Object) returns for null.
        builder.appendPath("my").appendPath("classifieds").appendPath(String.valueOf(classifiedId)).appendPath("succeedInfo");
        if (type != null) {
            builder.appendQueryParameter("type", type);
        }
        return createRequest(null, SucceedInfoObject.class, HttpMethod.GET, builder);
    }

    /**
     * Posts with no body; the classified id in the path is all the request carries.
     */
    public ServiceRequest finalizeClassified(String classifiedId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("finalize");
        return createRequest(null, Boolean.class, HttpMethod.POST, builder);
    }

    /**
     * A POST to my/classifieds/draft, the path saveDraft also posts to; here the body is a
     * DraftRequest and the answer a DraftResponse.
     */
    public ServiceRequest getDraft(DraftRequest request) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath("draft");
        return createRequest(request, DraftResponse.class, HttpMethod.POST, builder);
    }

    /**
     * The phone number and operator that the identity (SSN) verification step shows; its path
     * follows the app's other "verification/ssn" calls.
     */
    public ServiceRequest loadSsnVerificationInfo() {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("verification").appendPath("ssn").appendPath("info");
        return createRequest(null, LoadSsnVerificationInfo.class, HttpMethod.GET, builder);
    }

    /**
     * The search text goes into the query as typed, encoded by appendQueryParameter.
     */
    public ServiceRequest getCategorySuggestions(String searchText) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("categories").appendPath("suggestions").appendQueryParameter("text", searchText);
        return createRequest(null, GroupedCategorySuggestionResult.class, HttpMethod.GET, builder);
    }

    /**
     * Builds quarters/{id}/boundary; getApartmentComplexes uses the same quarters prefix with
     * another last segment.
     */
    public ServiceRequest getBoundaries(String quarterId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("quarters").appendPath(quarterId).appendPath("boundary");
        return createRequest(null, GetBoundariesResult.class, HttpMethod.GET, builder);
    }

    /**
     * locationType.name() sends the enum constant's name as the type, so a null type throws
     * NullPointerException before any request is built.
     */
    public ServiceRequest getLocationLatLon(String locationId, AddressUtils.LocationType locationType) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("location").appendPath("geoPoint").appendPath(locationId)
                .appendQueryParameter("type", locationType.name());
        return createRequest(null, QuaterWithDetails.class, HttpMethod.GET, builder);
    }

    public ServiceRequest getApartmentComplexes(String quarterId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("quarters").appendPath(quarterId).appendPath("apartmentComplexes");
        return createRequest(null, ApartmentComplexResponse.class, HttpMethod.GET, builder);
    }

    /**
     * The publish EDR calls, milano and reactivate, sit under classifieds/publish/edr and differ
     * only in the last segment and the body type.
     */
    public ServiceRequest sendMilanoRequest(PublishAdEdr.PublishAdEdrRequest request) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("classifieds").appendPath("publish").appendPath("edr").appendPath("milano");
        return createRequest(request, Object.class, HttpMethod.POST, builder);
    }

    public ServiceRequest createReactivateEdrRequest(ReactivateEdrObject reactivateEdrObject) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("classifieds").appendPath("publish").appendPath("edr").appendPath("reactivate");
        return createRequest(reactivateEdrObject, Object.class, HttpMethod.POST, builder);
    }

    /**
     * A GET under the classified's own path, unlike the milano EDR above, which posts to a shared
     * path.
     */
    public ServiceRequest createMilanoRequest(String classifiedId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("milano");
        return createRequest(null, MilanoResultWrapper.class, HttpMethod.GET, builder);
    }

    public ServiceRequest createFlorenceRequest(String classifiedId, Long pollingTimestamp) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("florence");
        // The timestamp is added only when non-null; for example 42 gives
        // my/classifieds/55/florence?timestamp=42, and without it the query stays empty.
        if (pollingTimestamp != null) {
            builder.appendQueryParameter("timestamp", String.valueOf(pollingTimestamp));
        }
        return createRequest(null, FlorenceResponse.class, HttpMethod.GET, builder);
    }

    /**
     * The list of image names is the body, posted to the florence/edit path of the classified.
     */
    public ServiceRequest createFlorenceEditRequest(String classifiedId, List<String> imageNames) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("florence")
                .appendPath("edit");
        return createRequest(imageNames, Boolean.class, HttpMethod.POST, builder);
    }

    /**
     * Uploads the gallery image with the given media store id as the request body.
     */
    public ServiceRequest createUploadRequest(String classifiedId, long imageId, int imageCount,
            boolean enhanced, int quality, String trackId) {
        // The shared path comes first, then enhanced. Example: id 55, 5 images, quality 80, track
        // "t" and enhanced false give
        // my/classifieds/55/images?mobileUpload=true&imageCount=5&quality=80&trackId=t&enhanced=false.
        Uri.Builder builder = createUploadPath(classifiedId, imageCount, quality, trackId);
        builder.appendQueryParameter("enhanced", String.valueOf(enhanced));
        // quality is used twice: as a query value and as the JPEG quality of the image input.
        return createRequest(createImageInput(imageId, quality), UploadImageResult.class, HttpMethod.POST, builder);
    }

    public ServiceRequest createSicilyUploadRequest(String classifiedId, String version, long imageId,
            int imageCount, int quality, String trackId) {
        // The Sicily upload puts version after the shared parameters and sends no enhanced flag.
        Uri.Builder builder = createUploadPath(classifiedId, imageCount, quality, trackId);
        builder.appendQueryParameter("version", version);
        return createRequest(createImageInput(imageId, quality), UploadImageResult.class, HttpMethod.POST, builder);
    }

    /**
     * Shared by both uploads so their common query keys and their order stay the same; each caller
     * appends its own parameters to the returned builder.
     */
    private Uri.Builder createUploadPath(String classifiedId, int imageCount, int quality, String trackId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("images")
                .appendQueryParameter("mobileUpload", "true")
                .appendQueryParameter("imageCount", String.valueOf(imageCount))
                .appendQueryParameter("quality", String.valueOf(quality))
                .appendQueryParameter("trackId", trackId);
        return builder;
    }

    private LocalImageInput createImageInput(long imageId, int quality) {
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(imageId));
        // The image is opened through the model's content resolver, with the bounds above and the
        // caller's quality.
        return new LocalImageInput(this.model.getContentResolver(), uri, Bitmap.CompressFormat.JPEG, quality,
                MAX_IMAGE_WIDTH, MAX_IMAGE_HEIGHT);
    }

    /**
     * Records which steps of the secure-trade payment page the buyer went through for a basket
     * item; step names them, request holds one flag a step.
     */
    public ServiceRequest trackSecureTradePayment(String basketItemId, String step, SecureTradePaymentTrackingRequest request) {
        // basketItemId is a path segment and step a query value; the body carries the flags, and
        // Void is the result class.
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("secureTrade").appendPath("payment").appendPath(basketItemId).appendPath("tracking")
                .appendQueryParameter("step", step);
        return createRequest(request, Void.class, HttpMethod.POST, builder);
    }

    /**
     * Opens the publishing flow on a published classified for editing; the screen reads each
     * extra back (isMngMyClassified: the edit was started from the classified's management page).
     */
    public ShowActivityAction editClassified(long classifiedId, boolean secureTrade, String categoryId,
            ClassifiedInputTypeEnum inputType, int live, String dopingFunnelTrackId, String easyClassifiedTrackerId,
            boolean mngMyClassified) {
        // The classified id is sent as a string, so 987 becomes "987". inputType.name() throws
        // NullPointerException on a null type before the action exists.
        return createPublishClassifiedAction("editClassified", new Intent()
                .putExtra("updateClassifiedId", String.valueOf(classifiedId))
                .putExtra("secureTrade", secureTrade)
                .putExtra("publishClassifiedCategoryId", categoryId)
                .putExtra("classifiedInputTypeEnum", inputType.name())
                .putExtra("BUNDLE_CLASSIFIED_LIVE", live)
                .putExtra("dopingFunnelTrackId", dopingFunnelTrackId)
                .putExtra("easyClasssifiedTrackerId", easyClassifiedTrackerId)
                .putExtra("isMngMyClassified", mngMyClassified));
    }

    /**
     * Opens the publishing flow on a classified that must be brought up to date before it is edited.
     */
    public ShowActivityAction upToDateClassified(long classifiedId, boolean secureTrade, String categoryId, int live,
            String dopingFunnelTrackId) {
        // Puts the id under updateAndForceUptoDateClassifiedId instead of updateClassifiedId, and
        // sends no input type, tracker id or management flag.
        return createPublishClassifiedAction("upToDateClassified", new Intent()
                .putExtra("updateAndForceUptoDateClassifiedId", String.valueOf(classifiedId))
                .putExtra("secureTrade", secureTrade)
                .putExtra("publishClassifiedCategoryId", categoryId)
                .putExtra("BUNDLE_CLASSIFIED_LIVE", live)
                .putExtra("dopingFunnelTrackId", dopingFunnelTrackId));
    }

    /**
     * Opens the publishing flow on a published classified from the doping source given; the
     * screen shows its image, title and price in the header.
     */
    public ShowActivityAction updateClassified(long classifiedId, boolean secureTrade, String categoryId, String dopingSource,
            String dopingFunnelTrackId, String easyClassifiedTrackerId, String imageUrl, double price, String title) {
        // The id goes under publishClassifiedId, and the header's image URL, price and title
        // travel with it.
        return createPublishClassifiedAction("updateClassified", new Intent()
                .putExtra("publishClassifiedId", String.valueOf(classifiedId))
                .putExtra("secureTrade", secureTrade)
                .putExtra("publishClassifiedCategoryId", categoryId)
                .putExtra("dopingSource", dopingSource)
                .putExtra("dopingFunnelTrackId", dopingFunnelTrackId)
                .putExtra("easyClasssifiedTrackerId", easyClassifiedTrackerId)
                .putExtra("imageUrl", imageUrl)
                .putExtra("price", price)
                .putExtra("title", title));
    }

    /**
     * Opens the publishing flow on the up-to-date dopings of a classified; dopingAutoStart keeps
     * the flow on the doping page.
     */
    public ShowActivityAction upToDate(long classifiedId, boolean secureTrade, boolean dopingAutoStart, String categoryId,
            String dopingFunnelTrackId, double price, String easyClassifiedTrackerId) {
        // The dopingAutoStart argument is sent under the key stayOnDopingPage, and the price as a
        // double extra.
        return createPublishClassifiedAction("upToDate", new Intent()
                .putExtra("updateDopingClassifiedId", String.valueOf(classifiedId))
                .putExtra("secureTrade", secureTrade)
                .putExtra("stayOnDopingPage", dopingAutoStart)
                .putExtra("publishClassifiedCategoryId", categoryId)
                .putExtra("dopingFunnelTrackId", dopingFunnelTrackId)
                .putExtra("price", price)
                .putExtra("easyClasssifiedTrackerId", easyClassifiedTrackerId));
    }

    /**
     * Opens the publishing flow on the free up-to-date of a passive classified.
     */
    public ShowActivityAction freeUpToDate(long classifiedId, boolean secureTrade, String categoryId, String dopingFunnelTrackId) {
        // Same id key as upToDate, but without stayOnDopingPage, price or tracker id.
        return createPublishClassifiedAction("freeUpToDate", new Intent()
                .putExtra("updateDopingClassifiedId", String.valueOf(classifiedId))
                .putExtra("secureTrade", secureTrade)
                .putExtra("publishClassifiedCategoryId", categoryId)
                .putExtra("dopingFunnelTrackId", dopingFunnelTrackId));
    }

    /**
     * The secure-trade state of a classified: quantity left, price and what of it may be updated.
     */
    public ServiceRequest getSecureTradeTransactionInfo(String classifiedId) {
        // A GET on my/classifieds/{id}/secureTrade/transactionInfo with no query.
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("secureTrade")
                .appendPath("transactionInfo");
        return createRequest(null, com.jalvera.model.securetrade.response.SecureTradeTransactionInfo.class, HttpMethod.GET, builder);
    }

    /**
     * Checks an old classified before it is brought up to date, as the X classified control does.
     */
    public ServiceRequest oldClassifiedControl(String classifiedId, boolean secureTrade) {
        // Reads the same XClassifiedControlResult as the xClassifiedControl checks, with the flag
        // sent as "true" or "false".
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("oldClassifiedControl")
                .appendQueryParameter("secureTrade", String.valueOf(secureTrade));
        return createRequest(null, XClassifiedControlResult.class, HttpMethod.GET, builder);
    }

    /**
     * Opens the publishing flow on the user's active draft in the given category.
     */
    public ShowActivityAction continueWithCategory(String categoryId) {
        // Only the category is sent; the intent carries no classified id.
        return createPublishClassifiedAction("continueWithCategory", new Intent()
                .putExtra("openDraftCategoryId", categoryId));
    }

    /**
     * Starts the publishing screen with the given extras in a new task, as its own intent factories do.
     */
    private ShowActivityAction createPublishClassifiedAction(String actionId, final Intent extras) {
        // The extras intent is captured once, when the action is made, and every createIntent call
        // starts from it.
        return new ShowActivityAction(actionId, PublishClassifiedActivity.class) {
            @Override
            public Intent createIntent(Context context) {
                // new Intent(extras) copies it, so setClass and setFlags never change the captured
                // intent and the action can run again. setFlags replaces any flags the copy had,
                // and NEW_TASK with CLEAR_TASK clears the task before the activity starts.
                return new Intent(extras).setClass(context, PublishClassifiedActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

            @Override
            public Intent createUiIntent(BaseUi ui) {
                return createIntent(ui.getContext2());
            }
        };
    }

    /**
     * Opens the publishing flow straight on the payment step for the dopings suggested on a
     * published classified (the screen replaces its first step with the payment step).
     */
    public ShowActivityAction openPaymentPage(long classifiedId) {
        // The classified id is sent as a string under suggestedDopingClassifiedId, the only extra.
        return createPublishClassifiedAction("openPaymentPage", new Intent()
                .putExtra("suggestedDopingClassifiedId", String.valueOf(classifiedId)));
    }

    /**
     * The posting rules of the shopping categories, where the publish type (plain or sold through
     * secure trade) is chosen; the publishing screens open the same page for their agreement links.
     */
    public ShowActivityAction openLegalInfo() {
        // Not a PublishClassifiedActivity action: it opens TermsAndConditionsActivity on a fixed
        // page, through the same createIntent and createUiIntent pair as the other actions.
        return new ShowActivityAction("openLegalInfo", TermsAndConditionsActivity.class) {
            @Override
            public Intent createIntent(Context context) {
                return TermsAndConditionsActivity.newIntent(context, "https://static.example/assets/mobile/common/agreements/ivk-alisveris.html");
            }

            @Override
            public Intent createUiIntent(BaseUi ui) {
                return createIntent(ui.getContext2());
            }
        };
    }
}
