package com.jalvera.ui.publishing;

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

import java.util.List;

/**
 * Builds the service requests and UI actions of the classified publishing flow. Every request
 * path is relative and is resolved by createRequest.
 */
public class PublishingModel extends ModelExtension {

    private static final int MAX_IMAGE_WIDTH = 1600;
    private static final int MAX_IMAGE_HEIGHT = 1200;

    public PublishingModel(Model model) {
        super(model);
    }

    /**
     * Opens the publishing screen at the given entry point.
     */
    public ShowActivityAction createPostAdAction(final PublishAdEdr.PublishingPages entryPoint, final String dopingSource) {
        return new ShowActivityAction("showPostAd", PublishClassifiedActivity.class) {
            @Override
            public Intent createIntent(Context context) {
                return PublishClassifiedActivity.newIntentForEntryPoint(context, dopingSource, entryPoint, null, null);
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
        return new ShowActivityAction("showLogin", LoginRegisterRootActivity.class) {
            @Override
            public void execute(BaseUi ui) {
                navigatorProvider.navigateToLogin(ui.getContext2());
            }

            @Override
            public void executeForResult(BaseUi ui, int requestCode) {
                execute(ui);
            }
        };
    }

    public ServiceRequest postWizard(WizardRequest wizardRequest) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath("wizard");
        return createRequest(wizardRequest, ClassifiedPostMetaDataResult.class, HttpMethod.POST, builder);
    }

    public ServiceRequest createSicilyRequest(SaveClassifiedObject classifiedObject) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath("wizard").appendPath("sicily");
        return createRequest(classifiedObject, ClassifiedPostMetaDataResult.class, HttpMethod.POST, builder);
    }

    public ServiceRequest saveClassified(SaveClassifiedObject classifiedObject) {
        return createSicilyRequest(classifiedObject);
    }

    public ServiceRequest postWizardPromotion(PromotionWithClassifiedIdRequest request, String source) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath("wizard").appendPath("promotion")
                .appendQueryParameter("source", source);
        return createRequest(request, WizardObject.class, HttpMethod.POST, builder);
    }

    public ServiceRequest getPromotionBundleContext(String classifiedId, String mode) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("promotionBundle")
                .appendQueryParameter("mode", mode);
        return createRequest(null, PromotionBundleContext.class, HttpMethod.GET, builder);
    }

    public ServiceRequest reverseGeocode(String latitude, String longitude) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("location").appendPath("geoPoint")
                .appendQueryParameter("lat", latitude)
                .appendQueryParameter("lon", longitude);
        return createRequest(null, ReverseGeocodingResult.class, HttpMethod.GET, builder);
    }

    public ServiceRequest getDefaultPromotionBundleContext(String classifiedId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("promotionBundle")
                .appendPath("default");
        return createRequest(null, PromotionBundleContext.class, HttpMethod.GET, builder);
    }

    public ServiceRequest createXBundlePromotionRequest(String bundleItemId, String classifiedId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("promotionBundle")
                .appendPath(bundleItemId);
        return createRequest(null, JsonPrimitive.class, HttpMethod.POST, builder);
    }

    public ServiceRequest createXBundleEdrRequest(String bundleId, String bundleItemId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("promotion").appendPath("bundle").appendPath("edr")
                .appendQueryParameter("bundleId", bundleId)
                .appendQueryParameter("bundleItemId", bundleItemId);
        return createRequest(null, JsonPrimitive.class, HttpMethod.POST, builder);
    }

    public ServiceRequest createAddPromotionRequest(long productId, String classifiedId, String promotionMode) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("promotions")
                .appendPath(String.valueOf(productId))
                .appendQueryParameter("mode", promotionMode);
        return createRequest(null, String.class, HttpMethod.POST, builder);
    }

    public ServiceRequest createAddProductRequest(AddProductToClassifiedRequest request) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath("products");
        return createRequest(request, Boolean.class, HttpMethod.POST, builder);
    }

    public ServiceRequest createDopingFunnelTraceRequest(DopingFunnelTraceRequest request) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("promotion").appendPath("events").appendPath("dopingFunnel").appendPath("trace");
        return createRequest(request, Boolean.class, HttpMethod.POST, builder);
    }

    public ServiceRequest createEdrRequest(String edrType, PublishAdEdr.PublishAdEdrRequest request) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("classifieds").appendPath("publish").appendPath("edr").appendPath(edrType);
        return createRequest(request, Object.class, HttpMethod.POST, builder);
    }

    public ServiceRequest sendTraceEdr(String edrType, PublishAdEdr.PublishAdEdrRequest request) {
        return createEdrRequest(edrType, request);
    }

    public ServiceRequest sendPublishAdEdr(String edrType, PublishAdEdr.PublishAdEdrRequest request) {
        return createEdrRequest(edrType, request);
    }

    public ServiceRequest publishAdEdr(String edrType, PublishAdEdr.PublishAdEdrRequest request) {
        return createEdrRequest(edrType, request);
    }

    public ServiceRequest sendEdr(String edrType, PublishAdEdr.PublishAdEdrRequest request) {
        return createEdrRequest(edrType, request);
    }

    public ServiceRequest myClassifiedManagementEdr(MyClassifiedManagementEdr request) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath("edr");
        return createRequest(request, Object.class, HttpMethod.POST, builder);
    }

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

    public ServiceRequest createMilanoRequest(String classifiedId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("milano");
        return createRequest(null, MilanoResultWrapper.class, HttpMethod.GET, builder);
    }

    public ServiceRequest createFlorenceRequest(String classifiedId, Long pollingTimestamp) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my").appendPath("classifieds").appendPath(classifiedId).appendPath("florence");
        if (pollingTimestamp != null) {
            builder.appendQueryParameter("timestamp", String.valueOf(pollingTimestamp));
        }
        return createRequest(null, FlorenceResponse.class, HttpMethod.GET, builder);
    }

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
        Uri.Builder builder = createUploadPath(classifiedId, imageCount, quality, trackId);
        builder.appendQueryParameter("enhanced", String.valueOf(enhanced));
        return createRequest(createImageInput(imageId, quality), UploadImageResult.class, HttpMethod.POST, builder);
    }

    public ServiceRequest createSicilyUploadRequest(String classifiedId, String version, long imageId,
            int imageCount, int quality, String trackId) {
        Uri.Builder builder = createUploadPath(classifiedId, imageCount, quality, trackId);
        builder.appendQueryParameter("version", version);
        return createRequest(createImageInput(imageId, quality), UploadImageResult.class, HttpMethod.POST, builder);
    }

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
        return new LocalImageInput(this.model.getContentResolver(), uri, Bitmap.CompressFormat.JPEG, quality,
                MAX_IMAGE_WIDTH, MAX_IMAGE_HEIGHT);
    }
}
