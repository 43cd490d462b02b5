/*
 * Builds the service requests and UI actions that supplementary screens use: requests for
 * validation, route lookup, agreement info, upload tracing and QR login, plus actions that open
 * browsers, dialogs and activities. Each request method assembles relative path segments with
 * Uri.Builder. It passes them to the inherited createRequest together with an optional body, a
 * response type and an HTTP method. The three shared actions are static, so every instance hands
 * out the same objects.
 */
package com.jalvera.ui.supplementary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jalvera.Configuration;
import com.jalvera.api.ServiceRequest;
import com.jalvera.arch.ui.browsing.pro.ProAppOtherCategoriesActivity;
import com.jalvera.arch.ui.whatsnew.WhatsNewActivity;
import com.jalvera.base.BaseUi;
import com.jalvera.base.Model;
import com.jalvera.base.ModelExtension;
import com.jalvera.base.OpenUrlAction;
import com.jalvera.base.ShowActivityAction;
import com.jalvera.base.ShowActivityForResultAction;
import com.jalvera.base.ShowDialogFragmentAction;
import com.jalvera.base.ShowInInappBrowser;
import com.jalvera.base.UiAction;
import com.jalvera.http.HttpMethod;
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.base.client.entity.QrLoginObject;
import com.jalvera.model.deeplink.response.ClientRoute;
import com.jalvera.model.publishing.entity.InfoValidationObject;
import com.jalvera.model.publishing.request.MobileUploadRequest;
import com.jalvera.model.publishing.response.InfoValidationResponse;
import com.jalvera.ui.accountmng.ConfirmationWebViewDialog;
import com.jalvera.ui.browsing.KvkkInfoType;

import java.util.ArrayList;

public class SupplementaryModel extends ModelExtension {

    /**
     * Public Constructor
     *
     * @param senderModel Model
     */
    public SupplementaryModel(Model senderModel) {
        super(senderModel);
    }

    /**
     * getSettingsBrowserAction casts this value to ShowActivityAction. The object stored here must
     * therefore be a ShowActivityAction, or that getter throws ClassCastException.
     */
    public static final UiAction settingsBrowserAction = new ShowInInappBrowser(
            "showSettings",
            InAppBrowserActivity.class,
            "https://www.marketplace.example/hizmetler?utm_source=android&utm_medium=main_menu&utm_campaign=hizmetler_browser_link");

    public static final UiAction corporateAction = new OpenUrlAction(
            "corporate",
            "https://www.marketplace.example/magaza-kategori-secimi");

    public static final UiAction whatsNewAction = new ShowActivityAction(
            "showWhatsNew",
            WhatsNewActivity.class
    );

    /**
     * Posts the InfoValidationObject as the body under the segments validation, classified and
     * titleAndDescription. The reply is read as InfoValidationResponse.
     */
    public ServiceRequest getTitleAndDescriptionValidationRequest(InfoValidationObject infoValidationObject) {
        Uri.Builder actionUriBuilder = new Uri.Builder();
        actionUriBuilder.appendPath("validation");
        actionUriBuilder.appendPath("classified");
        actionUriBuilder.appendPath("titleAndDescription");
        return createRequest(infoValidationObject, InfoValidationResponse.class, HttpMethod.POST, actionUriBuilder);
    }

    /**
     * Get client route request
     *
     * @param url String
     * @return ServiceRequest
     */
    public ServiceRequest getClientRouteRequest(String url) {
        Uri.Builder actionUriBuilder = new Uri.Builder();
        actionUriBuilder.appendPath("client");
        actionUriBuilder.appendPath("route");
        actionUriBuilder.appendQueryParameter("url", url);
        return createRequest(null, ClientRoute.class, HttpMethod.GET, actionUriBuilder);
    }

    /**
     * Each call makes a new action named "openUrlAction" for the given URL. The URL is not checked
     * here.
     */
    public UiAction getOpenUrlAction(String url){
        return new OpenUrlAction("openUrlAction",url);
    }

    /**
     * A link clicked in the app's own web content opens in the in-app browser; an empty URL gives
     * null, so the WebView handles it itself.
     */
    public UiAction parseSupplementaryUiAction(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        return new ShowInInappBrowser("supplementaryLink", InAppBrowserActivity.class, url);
    }

    public ServiceRequest getKvkkInfoRequest(final KvkkInfoType type) {
        Uri.Builder actionUriBuilder = new Uri.Builder();
        // The enum constant's name becomes the last segment: a constant X gives agreements, type,
        // X. A null type throws NullPointerException on type.name().
        actionUriBuilder.appendPath("agreements").appendPath("type").appendPath(type.name());
        return createRequest(null, KvkkInfoResponse.class, HttpMethod.GET, actionUriBuilder);
    }

    /**
     * Opens the list of the default category's subcategories, read when the screen opens.
     */
    public ShowActivityAction createOtherCategoriesAction() {
        return new ShowActivityForResultAction("showOtherCategories", ProAppOtherCategoriesActivity.class) {
            @Override
            public Intent createIntent(Context context) {
                ArrayList<CategoryObject> children = new ArrayList<>();
                // Scans every top-level category and matches the default category id without
                // regard to case. If several match with children, the last one wins. If the
                // categories are null, nothing matches or the match has no children, an empty list
                // is passed.
                if (model.getTopLevelCategories() != null) {
                    for (CategoryObject category : model.getTopLevelCategories()) {
                        if (category.getCategoryId().equalsIgnoreCase(Configuration.defaultCategoryId) && category.getChildren() != null) {
                            // Copies the children into a new list, so the intent does not carry
                            // the category's own list object.
                            children = new ArrayList<>(category.getChildren());
                        }
                    }
                }
                return ProAppOtherCategoriesActivity.newIntent(context, children);
            }

            @Override
            public Intent createUiIntent(BaseUi ui) {
                // Goes through the same createIntent path, using the context that the BaseUi
                // supplies.
                return createIntent(ui.getContext2());
            }
        };
    }

    public UiAction getCorporateAction() {
        return corporateAction;
    }

    public UiAction getGeneralWebViewDialogAction(final String url, final CharSequence leftButtonText, final CharSequence rightButtonText, final CharSequence title) {
        // The arguments Bundle is built when this action is created, not when the dialog is shown.
        // Later changes to the caller's values do not reach it.
        final Bundle arguments = GeneralWebViewDialogFragment.createArguments(url, leftButtonText, rightButtonText, title);
        return new ShowDialogFragmentAction("getGeneralWebViewDialog", GeneralWebViewDialogFragment.class, arguments, "getGeneralWebViewDialog");
    }

    public UiAction getConfirmationWebViewDialogAction(final String url) {
        // As with the general dialog, the URL is packed into arguments right away, and the action
        // name doubles as the last constructor argument.
        final Bundle arguments = ConfirmationWebViewDialog.createArguments(url);
        return new ShowDialogFragmentAction("getConfirmationWebViewDialogAction", ConfirmationWebViewDialog.class, arguments, "getConfirmationWebViewDialogAction");
    }

    /**
     * Posts the upload request as the body under the segments my, classifieds, events,
     * mobileUploadFunnel and trace. The reply is read as a Boolean.
     */
    public ServiceRequest getMobileUploadTraceRequest(final MobileUploadRequest mobileUploadRequest) {
        final Uri.Builder actionUriBuilder = new Uri.Builder();
        actionUriBuilder
                .appendPath("my")
                .appendPath("classifieds")
                .appendPath("events")
                .appendPath("mobileUploadFunnel")
                .appendPath("trace");
        return createRequest(mobileUploadRequest, Boolean.class, HttpMethod.POST, actionUriBuilder);
    }

    public ShowActivityAction getSettingsBrowserAction() {
        return (ShowActivityAction) settingsBrowserAction;
    }

    /**
     * Posts the QR login object as the body under the segments login, qrCode and login. The reply
     * is read as a Boolean.
     */
    public ServiceRequest getQrLoginRequest(QrLoginObject qrLoginObject) {
        Uri.Builder actionUriBuilder = new Uri.Builder();
        actionUriBuilder
                .appendPath("login")
                .appendPath("qrCode")
                .appendPath("login");
        return createRequest(qrLoginObject, Boolean.class, HttpMethod.POST, actionUriBuilder);
    }
}
