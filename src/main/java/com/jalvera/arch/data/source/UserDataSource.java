/*
 * Declares the asynchronous contract for user account, profile, favorites, blacklist, campaign and
 * commitment operations. Every method returns nothing and hands its outcome to the BaseCallback it
 * is given, so callers must react inside the callback rather than on return. The callback's
 * position varies: it comes first in changePassword and fetchUserPage and last in every other
 * method.
 */
package com.jalvera.arch.data.source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.model.account.users.request.RalAddToUserToBlackList;
import com.jalvera.model.commitment.request.CommitmentEdrRequest;
import com.jalvera.model.favorites.request.SaveFavoriteRequest;
import com.jalvera.model.inapp.request.SplashCampaignClientDirectiveRequest;

import java.util.Map;

import okhttp3.MultipartBody;

public interface UserDataSource {

    void logout(@NonNull final BaseCallback callback);

    /**
     * The photo arrives as an OkHttp multipart part, so the caller must already have built the
     * form part with its name and body.
     */
    void uploadProfilePhoto(@NonNull final MultipartBody.Part photoPart, @NonNull final BaseCallback callback);

    /**
     * The callback is the first argument here and is not annotated, while both passwords must be
     * non-null.
     */
    void changePassword(BaseCallback callback, @NonNull String oldPassword, @NonNull String newPassword);

    void deleteUserAccount(@NonNull String password, @NonNull final BaseCallback callback);

    void fetchUserBadge(@NonNull String userId, @NonNull BaseCallback callback);

    void updateUserSettings(String name, String surname, String phone, boolean mailAllowed, @NonNull BaseCallback callback);

    /**
     * Unlike updateUserSettings, this also takes an email, and phone is the only parameter
     * explicitly allowed to be null.
     */
    void updateUserProfile(String name, String surname, String email, @Nullable String phone, boolean mailAllowed, @NonNull BaseCallback callback);

    /**
     * counter is a primitive int, while count and queryStr may be null; count is passed as a
     * String, not a number.
     */
    void fetchUserPage(@NonNull BaseCallback callback, int counter, @Nullable String count, @Nullable String queryStr);

    void fetchUserAccount(@NonNull final BaseCallback callback);

    void fetchUserSettings(@NonNull final BaseCallback callback);

    void fetchUserStatus(@NonNull String entityId, @NonNull final BaseCallback callback);

    void fetchUserInfo(@NonNull String token, String clientId, @NonNull final BaseCallback callback);

    void fetchUserClassifieds(@NonNull String userId, @NonNull final BaseCallback callback);

    void fetchUserList(String query, int page, int size, @NonNull final BaseCallback callback);

    /**
     * sellerId is a boxed Long marked non-null, so passing null falls outside the contract.
     */
    void fetchUserNotification(@NonNull Long sellerId, @NonNull String token, @NonNull final BaseCallback callback);

    void fetchUserById(@NonNull final Long userId, @NonNull final String token, @NonNull final BaseCallback serverCallback);

    void fetchUserNotes(@NonNull String entityId, @NonNull final BaseCallback callback);

    void deleteUserNote(@NonNull String noteId, @NonNull final BaseCallback callback);

    void fetchFavoriteCount(@NonNull final BaseCallback callback);

    void fetchFavorites(@NonNull final BaseCallback callback);

    /**
     * headers is a raw Map with no key or value types, so the compiler does not check what the
     * caller puts in it.
     */
    void saveFavorite(Map headers, @NonNull final SaveFavoriteRequest saveFavoriteRequest, @NonNull final BaseCallback callback);

    void removeFromFavorites(@NonNull final String classifiedId, @NonNull final BaseCallback callback);

    void fetchBlackList(@NonNull final BaseCallback callback);

    void addUserToBlackList(@NonNull final RalAddToUserToBlackList request, @NonNull final BaseCallback callback);

    void sendUserReport(String userNo, int reportReasonNo, String description, String hash, BaseCallback callback);

    void fetchSplashCampaign(@NonNull SplashCampaignClientDirectiveRequest request, @NonNull final BaseCallback callback);

    void sendSplashCampaignDirective(@NonNull SplashCampaignClientDirectiveRequest request, @NonNull final BaseCallback callback);

    void fetchCommitment(@NonNull final BaseCallback callback);

    void sendCommitmentEdr(@NonNull final CommitmentEdrRequest.Request request, @NonNull final BaseCallback callback);

    void verifyPhone(@NonNull final String code, @NonNull final String phone, @NonNull final BaseCallback callback);
}
