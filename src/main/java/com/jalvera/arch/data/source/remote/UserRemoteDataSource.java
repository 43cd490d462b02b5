/*
 * Sends user-related requests through one ApiServices instance, which every method of the
 * UserDataSource contract uses. Each method follows the same steps: wrap the caller's BaseCallback
 * in a new ApiCallback, call one ApiServices method with the arguments passed through, and enqueue
 * the returned call with that wrapper. No method returns a value, so results reach the caller only
 * through the callback. The class keeps no state besides the services reference, so calls do not
 * depend on each other or on the order they are made in.
 */
package com.jalvera.arch.data.source.remote;

import com.jalvera.arch.api.ApiCallback;
import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.UserDataSource;
import com.jalvera.model.account.users.request.RalAddToUserToBlackList;
import com.jalvera.model.commitment.request.CommitmentEdrRequest;
import com.jalvera.model.favorites.request.SaveFavoriteRequest;
import com.jalvera.model.inapp.request.SplashCampaignClientDirectiveRequest;

import java.util.Map;

import okhttp3.MultipartBody;

public final class UserRemoteDataSource implements UserDataSource {
    /**
     * Set once by the constructor and shared by all requests; if it is null, the first request
     * throws NullPointerException.
     */
    public final ApiServices services;

    public UserRemoteDataSource(ApiServices services) {
        this.services = services;
    }

    @Override
    public void fetchUserInfo(String name, String emailOrPhone, final BaseCallback callback) {
        // A fresh ApiCallback per request ties each response to the callback passed in with it; no
        // wrapper is reused across calls.
        ApiCallback apiCallback = new ApiCallback<>(callback);
        services.getStoreProductUsageNew(name, emailOrPhone).enqueue(apiCallback);
    }

    @Override
    public void saveFavorite(Map fields, SaveFavoriteRequest favoriteRequest, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // fields and favoriteRequest are forwarded as given; the raw Map type means its keys and
        // values are not type-checked here.
        services.postSaveFavoriteSearch(fields, favoriteRequest).enqueue(apiCallback);
    }

    @Override
    public void fetchFavorites(final BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        services.getMyInfo().enqueue(apiCallback);
    }

    @Override
    public void fetchBlackList(final BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        services.getBlockedUsers().enqueue(apiCallback);
    }

    public void fetchFolderShareSocialMedia(Long folderId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        services.getFolderShareSocialMedia(folderId).enqueue(apiCallback);
    }

    @Override
    public void updateUserProfile(String nameSurname, String shortName, String website, String email, boolean crm, final BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // All five profile values, including the crm flag, are forwarded to
        // getStoreProductUsageUserDetail in the order received.
        services.getStoreProductUsageUserDetail(nameSurname, shortName, website, email, crm).enqueue(apiCallback);
    }

    @Override
    public void fetchUserById(Long userId, String socialMediaType, final BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        services.getRemoveFavoriteFolderShareEmail(userId, socialMediaType).enqueue(apiCallback);
    }

    @Override
    public void fetchUserNotes(String folderId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        services.postAnnouncementClicked(folderId).enqueue(apiCallback);
    }

    @Override
    public void deleteUserNote(String addedId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        services.putFavoriteSeller(addedId).enqueue(apiCallback);
    }

    @Override
    public void logout(final BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // Takes no input beyond the callback and sends getIndividualDashboard(); nothing local is
        // cleared, since the class holds no session state.
        services.getIndividualDashboard().enqueue(apiCallback);
    }

    @Override
    public void uploadProfilePhoto(MultipartBody.Part part, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        services.uploadUserImage(part).enqueue(apiCallback);
    }

    @Override
    public void changePassword(BaseCallback callback, String emailOrPhone, String password) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        services.getStoreProductUsage(emailOrPhone, password).enqueue(apiCallback);
    }

    @Override
    public void fetchSplashCampaign(SplashCampaignClientDirectiveRequest clientDirectiveRequest, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // The same SplashCampaignClientDirectiveRequest type also feeds
        // sendSplashCampaignDirective, which posts to postInAppResponse instead of postInAppClick.
        services.postInAppClick(clientDirectiveRequest).enqueue(apiCallback);
    }

    @Override
    public void sendUserReport(String userId, int phoneId, String functionName, String deviceId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // phoneId is an int, so unlike the String ids it cannot be null; all four values are
        // forwarded unchanged.
        services.getSellerFeedbacks(userId, phoneId, functionName, deviceId).enqueue(apiCallback);
    }

    @Override
    public void verifyPhone(String requestId, String validationCode, final BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        services.putCommitmentApprovalState(requestId, validationCode).enqueue(apiCallback);
    }

    @Override
    public void removeFromFavorites(String userId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        services.getSellerInfo(userId).enqueue(apiCallback);
    }

    @Override
    public void fetchUserPage(final BaseCallback callback,
            int id, String emailOrPhone, String deleteReason) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // The caller's three values are followed by the fixed values 0 and 100, so callers cannot
        // change them; for example fetchUserPage(cb, 7, x, r) calls getStorePacketUsageDetail(7,
        // x, r, 0, 100).
        services.getStorePacketUsageDetail(id, emailOrPhone, deleteReason, 0, 100).enqueue(apiCallback);
    }

    @Override
    public void fetchUserNotification(Long userId, String socialMediaType, final BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        services.postShareFavoriteFolderByEmail(userId, socialMediaType).enqueue(apiCallback);
    }

    @Override
    public void fetchUserSettings(final BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        services.getMarketingCloudUserInfo().enqueue(apiCallback);
    }

    @Override
    public void fetchUserAccount(final BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        services.getMyInfoStats().enqueue(apiCallback);
    }

    @Override
    public void fetchUserList(String userId, int categoryId, int pageSize, final BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // categoryId and pageSize are forwarded as given with no range check, so zero or negative
        // values reach the service.
        services.getClassifiedsSearch(userId, categoryId, pageSize).enqueue(apiCallback);
    }

    @Override
    public void deleteUserAccount(String userId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        services.getSellerProfileByName(userId).enqueue(apiCallback);
    }

    @Override
    public void fetchUserStatus(String userId, final BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        services.deleteBlockedUser(userId).enqueue(apiCallback);
    }

    @Override
    public void fetchUserBadge(String userId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        services.getCheckFavoriteSeller(userId).enqueue(apiCallback);
    }

    @Override
    public void updateUserSettings(String fcmToken, String imeiToken, String apnsToken, boolean notificationEnabled, final BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // The three token strings and the notification flag are forwarded in order; nothing here
        // checks the tokens, so null ones are passed on as-is.
        services.getStoreProductUsageProductDetail(fcmToken, imeiToken, apnsToken, notificationEnabled).enqueue(apiCallback);
    }

    @Override
    public void addUserToBlackList(RalAddToUserToBlackList addToUserToBlackList, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        services.postAddBlockedUser(addToUserToBlackList).enqueue(apiCallback);
    }

    @Override
    public void sendCommitmentEdr(CommitmentEdrRequest.Request commitmentEdrRequest, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // Takes the nested CommitmentEdrRequest.Request type and posts it through
        // postAdditionalPriceTrigger.
        services.postAdditionalPriceTrigger(commitmentEdrRequest).enqueue(apiCallback);
    }

    @Override
    public void fetchCommitment(final BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        services.getRecurringInvoicePeriods().enqueue(apiCallback);
    }

    @Override
    public void fetchFavoriteCount(BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        services.getRealEstateDashboard().enqueue(apiCallback);
    }

    @Override
    public void sendSplashCampaignDirective(SplashCampaignClientDirectiveRequest clientDirectiveRequest, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        services.postInAppResponse(clientDirectiveRequest).enqueue(apiCallback);
    }

    @Override
    public void fetchUserClassifieds(String userId, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // Like every method above, this neither validates nor changes its argument; userId goes
        // straight to deleteFavoriteSeller.
        services.deleteFavoriteSeller(userId).enqueue(apiCallback);
    }
}
