package com.jalvera.ui.myaccount;

import android.content.Context;
import android.net.Uri;

import com.jalvera.base.Model;
import com.jalvera.base.ModelExtension;
import com.jalvera.base.UiAction;
import com.jalvera.api.PagedServiceRequest;
import com.jalvera.api.ServiceRequest;
import com.jalvera.api.entities.myaccount.GetFavoriteClassifiedsResult;
import com.jalvera.api.entities.myaccount.GetMyClassifiedsResult;
import com.jalvera.api.entities.myaccount.GetMyTransactionsBoughtResult;
import com.jalvera.api.entities.myaccount.GetMyTransactionsSoldResult;
import com.jalvera.api.entities.myaccount.ResetPasswordLinkObject;
import com.jalvera.http.HttpMethod;
import com.jalvera.model.account.base.response.FolderShareWithEmail;
import com.jalvera.model.account.pushreadinfo.request.PushReadInfoObject;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.account.users.request.UserRegisterObject;
import com.jalvera.model.base.client.entity.PagingParameters;

/**
 * Builds the account area's UI actions.
 */
public class MyAccountModel extends ModelExtension {

    public MyAccountModel(Model model) {
        super(model);
    }

    /**
     * The dialog telling why the account area cannot be used, or null when nothing applies; the
     * checks are the ones the classified management model makes for the account area.
     */
    public UiAction getUnreachableAction(Context context, MyInfoWrapper myInfoWrapper) {
        return this.model.classifiedMngModel.getMyAccountUnreachableAction(context, myInfoWrapper);
    }

    /** Traces a step of the register funnel, as the app's API does under users/events. */
    public ServiceRequest sendRegisterFunnelEdr(com.jalvera.arch.model.request.RegisterFunnelEdr registerFunnelEdr) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("users");
        builder.appendPath("events");
        builder.appendPath("userRegisterFunnel");
        builder.appendPath("trace");
        return this.model.createRequest(registerFunnelEdr, Boolean.class, HttpMethod.POST, builder);
    }

    /** Adds the seller to the user's favorite sellers. */
    public ServiceRequest addFavoriteSeller(String sellerId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favorites");
        builder.appendPath("sellers");
        builder.appendPath(sellerId);
        return this.model.createRequest(null, Boolean.class, HttpMethod.PUT, builder);
    }

    /** Tells the server that the push notification was opened. */
    public ServiceRequest sendPushReadInfo(PushReadInfoObject pushReadInfo) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("push");
        builder.appendPath("readInfo");
        return this.model.createRequest(pushReadInfo, Boolean.class, HttpMethod.POST, builder);
    }

    /** The shared favorite folder that the share link's token stands for. */
    public ServiceRequest decodeFolderToken(String token) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favoriteFolder");
        builder.appendPath("share");
        builder.appendPath("token");
        builder.appendPath(token);
        return this.model.createRequest(null, FolderShareWithEmail.class, HttpMethod.GET, builder);
    }

    /** Saves the shared favorite folder of the token to the user's folders. */
    public ServiceRequest saveFolder(String folderToken, String userId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favoriteFolder");
        builder.appendPath("share");
        builder.appendPath("token");
        builder.appendPath(folderToken);
        builder.appendPath("save");
        builder.appendQueryParameter("userId", userId);
        return this.model.createRequest(null, Boolean.class, HttpMethod.POST, builder);
    }

    /** Mails the user a link to set a new password. */
    public ServiceRequest sendResetPasswordLink(ResetPasswordLinkObject resetPasswordLink) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("users");
        builder.appendPath("resetPasswordLink");
        return this.model.createRequest(resetPasswordLink, Void.class, HttpMethod.POST, builder);
    }

    /** The address the server reads the typed e-mail as (a mistyped domain comes back corrected). */
    public ServiceRequest checkEmail(String email) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("users");
        builder.appendPath("checkAndReturnCorrectEmail");
        builder.appendQueryParameter("email", email);
        return this.model.createRequest(null, String.class, HttpMethod.GET, builder);
    }

    /** The server's text of the given type (e.g. USER_REGISTER_ALLOW_COMMERCIALS). */
    public ServiceRequest getContentText(String type) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("mobileText");
        builder.appendPath("type");
        builder.appendPath(type);
        return this.model.createRequest(null, String.class, HttpMethod.GET, builder);
    }

    /** Registers the new member with the grants given on the form; the answer is the new user id. */
    public ServiceRequest register(UserRegisterObject userRegisterObject) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("users");
        builder.appendPath("registerUserWithAgreements");
        return this.model.createRequest(userRegisterObject, Long.class, HttpMethod.POST, builder);
    }

    /** The user's favorite classifieds that are live (approved), a page at a time. */
    public PagedServiceRequest approvedClassifieds(PagingParameters pagingParameters) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favorites");
        builder.appendPath("classifieds");
        builder.appendQueryParameter("live", "true");
        return createPagedRequest(null, GetFavoriteClassifiedsResult.class, HttpMethod.GET, builder, pagingParameters, false);
    }

    /** The user's own classifieds in the given status (e.g. active or passive), a page at a time. */
    public PagedServiceRequest classifiedsByStatus(String status) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("classifieds");
        builder.appendQueryParameter("status", status);
        return createPagedRequest(null, GetMyClassifiedsResult.class, HttpMethod.GET, builder, null, false);
    }

    /** The user's own classifieds offered with secure trade, where the user is the seller. */
    public PagedServiceRequest sellerClassifieds() {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("classifieds");
        builder.appendQueryParameter("secureTrade", "true");
        return createPagedRequest(null, GetMyClassifiedsResult.class, HttpMethod.GET, builder, null, false);
    }

    /** The secure trade transactions in which the user bought. */
    public PagedServiceRequest boughtTransactions() {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("transactions");
        builder.appendPath("bought");
        return createPagedRequest(null, GetMyTransactionsBoughtResult.class, HttpMethod.GET, builder, null, false);
    }

    /** The secure trade transactions in which the user sold. */
    public PagedServiceRequest soldTransactions() {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("transactions");
        builder.appendPath("sold");
        return createPagedRequest(null, GetMyTransactionsSoldResult.class, HttpMethod.GET, builder, null, false);
    }
}
