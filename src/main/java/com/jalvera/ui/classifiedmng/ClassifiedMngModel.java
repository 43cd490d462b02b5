/*
 * Builds the request and screen-action objects that the classified-management screens run through
 * the base Model layer. Nearly every request method puts together a relative path with
 * Uri.Builder, adding no scheme or host. It then passes a body, a result type and an HTTP method
 * to createRequest, createListRequest or createPagedRequest from ModelExtension. The UiAction
 * methods return ShowActivityAction or ShowDialogFragmentAction objects, and the activity ones
 * fill their intent extras only when createIntent runs. No method here sends anything itself; the
 * caller runs the returned object. The only shared state read is the wrapped model's languageCode,
 * which fills a missing language on secure-money requests.
 */
package com.jalvera.ui.classifiedmng;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalvera.R;
import com.jalvera.api.Entity;
import com.jalvera.api.ServiceListRequest;
import com.jalvera.api.PagedServiceRequest;
import com.jalvera.api.ServiceRequest;
import com.jalvera.api.entities.classifiedmng.DenialReasonMainObject;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.base.BaseUi;
import com.jalvera.base.Model;
import com.jalvera.base.ModelExtension;
import com.jalvera.base.ShowActivityAction;
import com.jalvera.base.ShowDialogFragmentAction;
import com.jalvera.base.UiAction;
import com.jalvera.http.HttpMethod;
import com.jalvera.model.account.base.response.UserInformationExtendedObject;
import com.jalvera.model.account.myinfo.entity.MyStoreMeta;
import com.jalvera.model.account.myinfo.entity.MyUserMeta;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.account.risk.result.FlagMeta;
import com.jalvera.model.account.store.entity.StoreStatus;
import com.jalvera.model.account.store.entity.TemporaryStoreSessionType;
import com.jalvera.model.account.store.entity.TemporaryStoreStatus;
import com.jalvera.model.base.client.entity.ClientDirective;
import com.jalvera.model.base.client.entity.PagingParameters;
import com.jalvera.model.classifiedmanagement.request.AddNoteParams;
import com.jalvera.model.classifiedmanagement.request.DeleteClassifiedParams;
import com.jalvera.model.classifiedmanagement.request.UpdateClassifiedParams;
import com.jalvera.model.classifiedmanagement.response.BlockedUserObject;
import com.jalvera.model.classifiedmanagement.response.GetFavoriteClassifiedsResult;
import com.jalvera.model.classifiedmanagement.response.GetFavoriteSellerResult;
import com.jalvera.model.classifieds.response.DeleteClassifiedReponse;
import com.jalvera.model.edr.funnel.base.request.FavoriteNotificationFunnelEdrRequest;
import com.jalvera.model.favorites.request.ReactivateFavoriteNotificationRequest;
import com.jalvera.model.favorites.response.CheckFavoriteNotificationInfo;
import com.jalvera.model.message.topic.entity.MessageUserInfo;
import com.jalvera.model.message.topic.response.NewMessage;
import com.jalvera.model.message.topic.response.Topic;
import com.jalvera.model.paris.request.SecureMoneyWithMessagesRequest;
import com.jalvera.model.paris.response.SecureMoneyWithMessagesResponse;
import com.jalvera.model.search.classified.response.FavoriteSearchDetailObject;
import com.jalvera.model.search.classified.response.GetFavoriteSearchsResult;
import com.jalvera.model.account.myinfo.response.MyFavoriteList;
import com.jalvera.ui.classifiedmng.messages.ClassifiedMngMessageDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the Model to ModelExtension, which supplies the request factories and the this.model field
 * that the secure-money methods read languageCode from.
 */
public class ClassifiedMngModel extends ModelExtension {
    public ClassifiedMngModel(Model model) {
        super(model);
    }

    public UiAction showMyClassifiedMessageConversation(Topic topic, FlagMeta flagMeta, Long recipientId, Integer funnelEntryPage, Boolean fromClassifiedDetail, String eventLabels) {
        // The action key carries the topic id, so conversations for different topics get distinct
        // keys; the extras are read from the topic and other arguments only when createIntent
        // runs, not when the action is built.
        return new ShowActivityAction("showMyClassifiedMessageConversationActivity:" + topic.getId(), ClassifiedMngMessageDetailActivity.class) {
            @Override
            public Intent createIntent(BaseUi baseUi) {
                // The thread id comes from the topic's first message, or 0L when the topic has no
                // messages; for example, an empty message list sends extra_thread_id 0.
                Intent intent = super.createIntent(baseUi).putExtra("extra_topic_id", topic.getRelatedId()).putExtra("extra_risk_info", flagMeta).putExtra("extra_thread_id", topic.getMessages().size() > 0 ? topic.getMessages().get(0).getThreadId() : 0L).putExtra("extra_recipient_id", recipientId).putExtra("extra_topic", topic);
                return intent.putExtra("paris_secure_money_funnel_entry_page", funnelEntryPage).putExtra("from_classified_detail", fromClassifiedDetail).putExtra("from_event_labels", eventLabels);
            }
        };
    }

    /**
     * Wraps the single id in a one-element list so the single and bulk cases share one endpoint
     * and body shape.
     */
    public ServiceRequest markMessageAsRead(String messageId) {
        List messageIds = new ArrayList<>();
        messageIds.add(messageId);
        return markMessagesAsRead(messageIds);
    }

    /**
     * Posts the raw id list as the body to my/topics/message/markMessagesAsRead; the answer is
     * read as a Boolean.
     */
    public ServiceRequest markMessagesAsRead(List messageIds) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("topics");
        builder.appendPath("message");
        builder.appendPath("markMessagesAsRead");
        return createRequest(messageIds, Boolean.class, HttpMethod.POST, builder);
    }

    public UiAction showFavoriteSellerEditDialog(Entity entity) {
        // The action key and the fragment tag are the same fixed string, so only one such dialog
        // is keyed at a time; newInstance gets the entity and four false flags.
        return new ShowDialogFragmentAction("favoriteSellerEditDialog", ClassifiedMngFavoriteSellerEditDialogFragment.class, ClassifiedMngFavoriteSellerEditDialogFragment.newInstance(entity, false, false, false, false), "favoriteSellerEditDialog");
    }

    /**
     * Returns null when there is nothing to show: a null wrapper, a directive type outside the
     * three handled, or user and store states that match no branch. A present client directive
     * takes precedence; when it is set, the user and store checks are skipped entirely, even if
     * its type falls to default.
     */
    public UiAction getMyAccountUnreachableAction(Context context, MyInfoWrapper myInfoWrapper) {
        if (myInfoWrapper == null) {
            return null;
        }
        ClientDirective clientDirective = myInfoWrapper.clientDirective;
        String message = null;
        String title = null;
        if (clientDirective != null) {
            switch (clientDirective.getType()) {
                case storeTerminatedWithDueInvoicePopupOwner:
                    title = context.getString(R.string.k8);
                    message = context.getString(R.string.j8);
                    break;
                case storeTerminatedWithNoDueInvoicePopupOwner:
                    title = context.getString(R.string.m8);
                    message = context.getString(R.string.l8);
                    break;
                case storeTerminatedPopupNonOwner:
                    title = context.getString(R.string.i8);
                    message = context.getString(R.string.h8);
                    break;
                default:
                    break;
            }
        } else {
            // A hard-bounced email is checked before any temporary-store state, so it wins when
            // both apply.
            MyUserMeta user = myInfoWrapper.meta.getUser();
            if (user != null && user.isEmailHardbounced()) {
                title = context.getString(R.string.k7);
                message = context.getString(R.string.j7);
            } else if (user != null) {
                TemporaryStoreSessionType temporaryStoreType = user.getTemporaryStoreType();
                TemporaryStoreStatus temporaryStoreStatus = user.getTemporaryStoreStatus();
                // true when there is no store list, or the first store is not active
                boolean storeNotActive = myInfoWrapper.meta.getStores() == null || (myInfoWrapper.meta.getStores() != null && myInfoWrapper.meta.getStores().size() > 0 && myInfoWrapper.meta.getStores().get(0).getStatus() != StoreStatus.ACTIVE);
                // The three branches share the same session-type test and storeNotActive and
                // differ only in temporaryStoreStatus; any other status leaves title and message
                // null, which ends in a null return.
                if ((temporaryStoreType == TemporaryStoreSessionType.NEW_STORE || temporaryStoreType == TemporaryStoreSessionType.NEW_RECURRING_STORE || temporaryStoreType == TemporaryStoreSessionType.STORE_RENEWAL) && temporaryStoreStatus == TemporaryStoreStatus.WAITING_CREDIT_CARD_INFORMATION && storeNotActive) {
                    title = context.getString(R.string.P7);
                    message = context.getString(R.string.O7);
                } else if ((temporaryStoreType == TemporaryStoreSessionType.NEW_STORE || temporaryStoreType == TemporaryStoreSessionType.NEW_RECURRING_STORE || temporaryStoreType == TemporaryStoreSessionType.STORE_RENEWAL) && temporaryStoreStatus == TemporaryStoreStatus.WAITING_USER_REVISION && storeNotActive) {
                    title = context.getString(R.string.T7);
                    message = context.getString(R.string.S7);
                } else if ((temporaryStoreType == TemporaryStoreSessionType.NEW_STORE || temporaryStoreType == TemporaryStoreSessionType.NEW_RECURRING_STORE || temporaryStoreType == TemporaryStoreSessionType.STORE_RENEWAL) && temporaryStoreStatus == TemporaryStoreStatus.WAITING_INFORMATION_APPROVAL && storeNotActive) {
                    title = context.getString(R.string.R7);
                    message = context.getString(R.string.Q7);
                }
            }
        }
        // Every branch above sets title and message together, so in practice both are empty or
        // both are set; the dialog is built only when at least one is not empty.
        boolean titleEmpty = ValidationUtilities.isEmpty(title);
        boolean messageEmpty = ValidationUtilities.isEmpty(message);
        if (titleEmpty && messageEmpty) {
            return null;
        }
        // The key and the fragment tag are the same string; the button label comes from the
        // R.string.FF resource.
        return new ShowDialogFragmentAction("getShowMyAccountUnReachableAction", MessageDialogFragment.class, MessageDialogFragment.createArguments(0, title, message, context.getString(R.string.FF), null, null), "getShowMyAccountUnReachableAction");
    }

    /**
     * Sends GET brandNewCar/cid?supercode=…&year=…, with both values encoded as query parameters
     * by Uri.Builder; the answer is a String.
     */
    public ServiceRequest getBrandNewCarCid(String supercode, String year) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("brandNewCar");
        builder.appendPath("cid");
        builder.appendQueryParameter("supercode", supercode).appendQueryParameter("year", year);
        return createRequest(null, String.class, HttpMethod.GET, builder);
    }

    /**
     * Sends PUT my/classifieds/{classifiedId} with the params as the body and reads a Boolean;
     * deleteClassified uses the same path and method but a different body and an array result.
     */
    public ServiceRequest updateClassified(UpdateClassifiedParams updateClassifiedParams, String classifiedId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("classifieds");
        builder.appendPath(classifiedId);
        return createRequest(updateClassifiedParams, Boolean.class, HttpMethod.PUT, builder);
    }

    /**
     * Posts the funnel body to my/favorites/{favoriteId}/generateFavoriteNotificationFunnelEdr and
     * reads the answer as a String.
     */
    public ServiceRequest generateFavoriteNotificationFunnelEdr(FavoriteNotificationFunnelEdrRequest favoriteNotificationFunnelEdrRequest, String favoriteId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favorites");
        builder.appendPath(favoriteId);
        builder.appendPath("generateFavoriteNotificationFunnelEdr");
        return createRequest(favoriteNotificationFunnelEdrRequest, String.class, HttpMethod.POST, builder);
    }

    public ServiceRequest approveToConvertParisShippable(SecureMoneyWithMessagesRequest secureMoneyWithMessagesRequest) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("paris");
        builder.appendPath("approveToConvertParisShippable");
        // Fills the language only when the caller left it null, so an explicit language is kept;
        // the write goes into the caller's request object, which keeps the value afterwards.
        // checkSecureMoney and requestToConvertParisShippable do the same.
        if (secureMoneyWithMessagesRequest.getLanguage() == null) {
            secureMoneyWithMessagesRequest.setLanguage(this.model.languageCode);
        }
        return createRequest(secureMoneyWithMessagesRequest, SecureMoneyWithMessagesResponse.class, HttpMethod.POST, builder);
    }

    /**
     * Asks where the secure-money (paris) purchase of a classified stands; the response names the
     * step to show next.
     */
    public ServiceRequest checkSecureMoney(SecureMoneyWithMessagesRequest secureMoneyWithMessagesRequest) {
        Uri.Builder builder = new Uri.Builder();
        // Unlike the other secure-money requests, this path has no "my" prefix:
        // secureTrade/withMessages.
        builder.appendPath("secureTrade");
        builder.appendPath("withMessages");
        if (secureMoneyWithMessagesRequest.getLanguage() == null) {
            secureMoneyWithMessagesRequest.setLanguage(this.model.languageCode);
        }
        return createRequest(secureMoneyWithMessagesRequest, SecureMoneyWithMessagesResponse.class, HttpMethod.POST, builder);
    }

    /**
     * Same body, language fill and response type as approveToConvertParisShippable; only the last
     * path segment differs.
     */
    public ServiceRequest requestToConvertParisShippable(SecureMoneyWithMessagesRequest secureMoneyWithMessagesRequest) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("paris");
        builder.appendPath("requestToConvertParisShippable");
        if (secureMoneyWithMessagesRequest.getLanguage() == null) {
            secureMoneyWithMessagesRequest.setLanguage(this.model.languageCode);
        }
        return createRequest(secureMoneyWithMessagesRequest, SecureMoneyWithMessagesResponse.class, HttpMethod.POST, builder);
    }

    public ServiceRequest deleteClassified(DeleteClassifiedParams deleteClassifiedParams, String classifiedId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("classifieds");
        builder.appendPath(classifiedId);
        // Uses PUT on the same my/classifieds/{id} path as updateClassified, but builds a list
        // request whose result is an array of DeleteClassifiedReponse.
        return createListRequest(deleteClassifiedParams, DeleteClassifiedReponse[].class, HttpMethod.PUT, builder);
    }

    public ServiceRequest getUserInformation(String userId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("users");
        builder.appendPath(userId);
        // Reads another user's public information from users/{userId}; getMyAccountInfo returns
        // the same type for my/account.
        return createRequest(null, UserInformationExtendedObject.class, HttpMethod.GET, builder);
    }

    public UiAction showPhoneNumberSelection(CharSequence title, MessageUserInfo messageUserInfo) {
        Bundle createArguments = ClassifiedMngPhoneNumberSelectionDialogFragment.createArguments(title, messageUserInfo);
        // The action key carries the user's id while the fragment tag stays fixed as
        // "choosePhoneNumber".
        return new ShowDialogFragmentAction("choosePhoneNumber:" + messageUserInfo.getId(), ClassifiedMngPhoneNumberSelectionDialogFragment.class, createArguments, "choosePhoneNumber");
    }

    public PagedServiceRequest getFavoriteSellers() {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favorites");
        builder.appendPath("sellers");
        // No paging parameters are given, so the first page depends on createPagedRequest's
        // defaults; the last flag is false here, as in getFavoriteSearches.
        return createPagedRequest(null, GetFavoriteSellerResult.class, HttpMethod.GET, builder, null, false);
    }

    public PagedServiceRequest getFavoriteClassifiedsPaged(PagingParameters pagingParameters, long categoryId, String folderId, boolean liveOnly) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favorites");
        builder.appendPath("classifieds");
        // The folder filter is always appended. The category and live filters are optional: a
        // categoryId of 0 means no category filter, so (p, 0, "f1", true) yields
        // ?folderId=f1&live=true.
        builder.appendQueryParameter("folderId", folderId);
        if (categoryId != 0) {
            builder.appendQueryParameter("categoryId", String.valueOf(categoryId));
        }
        if (liveOnly) {
            builder.appendQueryParameter("live", "true");
        }
        return createPagedRequest(null, GetFavoriteClassifiedsResult.class, HttpMethod.GET, builder, pagingParameters, false);
    }

    /**
     * Posts the note body to my/favorites/classifieds/{classifiedId}/notes; the long id is turned
     * into a path segment by string concatenation, and the answer is read as a Long.
     */
    public ServiceRequest addNote(AddNoteParams addNoteParams, long classifiedId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favorites");
        builder.appendPath("classifieds");
        builder.appendPath(classifiedId + "");
        builder.appendPath("notes");
        return createRequest(addNoteParams, Long.class, HttpMethod.POST, builder);
    }

    public PagedServiceRequest getSharedFolderClassifieds(PagingParameters pagingParameters, String token) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favoriteFolder");
        builder.appendPath("share");
        builder.appendPath("token");
        // The share token goes in the path, so Uri.Builder encodes any reserved characters. This
        // is the one paged request sent as POST and the one whose last flag is true.
        builder.appendPath(token);
        builder.appendPath("visit");
        return createPagedRequest(null, GetFavoriteClassifiedsResult.class, HttpMethod.POST, builder, pagingParameters, true);
    }

    /**
     * Sends DELETE my/favorites/classifieds/bulk?source=MOBILE with the id list as the request
     * body, and reads a Boolean.
     */
    public ServiceRequest removeFavoriteClassifieds(List classifiedIds) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favorites");
        builder.appendPath("classifieds");
        builder.appendPath("bulk");
        builder.appendQueryParameter("source", "MOBILE");
        return createRequest(classifiedIds, Boolean.class, HttpMethod.DELETE, builder);
    }

    public ServiceRequest addClassifiedToFolder(String folderId, String classifiedId, String searchCriteria, String tsKey) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favoriteFolder");
        builder.appendPath("id");
        builder.appendPath(folderId);
        builder.appendPath("addFavorite");
        builder.appendPath(classifiedId);
        // searchCriteria and tsKey are added only when not null, so a call with both null posts to
        // my/favoriteFolder/id/{folderId}/addFavorite/{classifiedId} with no query.
        if (searchCriteria != null) {
            builder.appendQueryParameter("searchCriteria", searchCriteria);
        }
        if (tsKey != null) {
            builder.appendQueryParameter("tsKey", tsKey);
        }
        return createRequest(null, Boolean.class, HttpMethod.POST, builder);
    }

    /** The user's favorite lists, each with its share state and classified count. */
    public ServiceListRequest getFavoriteLists() {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favoriteFolder");
        builder.appendPath("loadFoldersWithDetail");
        // Builds a list request for GET my/favoriteFolder/loadFoldersWithDetail, passing
        // MyFavoriteList.class as the result type.
        return createListRequest(null, MyFavoriteList.class, HttpMethod.GET, builder);
    }

    /** Creates an empty favorite list of the given name; the answer is the new list's id. */
    public ServiceRequest createFavoriteList(String folderName) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favoriteFolder");
        builder.appendPath("name");
        // The name becomes a path segment, and appendPath encodes it, so a name like "My list" is
        // sent as My%20list.
        builder.appendPath(folderName);
        return createRequest(null, Long.class, HttpMethod.POST, builder);
    }

    /**
     * Renames by PUT my/favoriteFolder/id/{folderId}/name/{folderName}; both values are encoded
     * path segments and no body is sent.
     */
    public ServiceRequest editFavoriteList(String folderId, String folderName) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favoriteFolder");
        builder.appendPath("id");
        builder.appendPath(folderId);
        builder.appendPath("name");
        builder.appendPath(folderName);
        return createRequest(null, Boolean.class, HttpMethod.PUT, builder);
    }

    /**
     * Deletes the whole folder by DELETE my/favoriteFolder/id/{folderId}; the answer is a Boolean.
     */
    public ServiceRequest deleteFavoriteList(String folderId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favoriteFolder");
        builder.appendPath("id");
        builder.appendPath(folderId);
        return createRequest(null, Boolean.class, HttpMethod.DELETE, builder);
    }

    /** Takes the user off a favorite list that another user shared with them. */
    public ServiceRequest leaveFavoriteList(String folderId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favoriteFolder");
        // Unlike edit and delete, this path has no "id" segment before the folder id:
        // my/favoriteFolder/{folderId}/share/leave.
        builder.appendPath(folderId);
        builder.appendPath("share");
        builder.appendPath("leave");
        return createRequest(null, Boolean.class, HttpMethod.POST, builder);
    }

    /**
     * The older detail's remove item sends this (ClassifiedDetailFragment.addToFavorites3, its callback
     * setting the not-favourite state): the classified taken out of his favourites, as removeFavorite.
     */
    public ServiceRequest addFavorite(String classifiedId, String source, String pageView) {
        return removeFavorite(classifiedId, source, pageView);
    }

    /** Adds the classified to the favorite list (folder) with the given id. */
    public ServiceRequest addFavorite(String favoriteListId, long classifiedId, String source, String pageView) {
        // Same path as addClassifiedToFolder, but source and pageView are always appended rather
        // than searchCriteria and tsKey.
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favoriteFolder");
        builder.appendPath("id");
        builder.appendPath(favoriteListId);
        builder.appendPath("addFavorite");
        builder.appendPath(Long.toString(classifiedId));
        builder.appendQueryParameter("source", source);
        builder.appendQueryParameter("pageView", pageView);
        return createRequest(null, Boolean.class, HttpMethod.POST, builder);
    }

    /** Whether the seller is among the user's favorite sellers. */
    public ServiceRequest checkSeller(String sellerId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favorites");
        builder.appendPath("sellers");
        builder.appendPath("check");
        builder.appendPath(sellerId);
        // Sends GET my/favorites/sellers/check/{sellerId} with no body.
        return createRequest(null, Boolean.class, HttpMethod.GET, builder);
    }

    /**
     * Removes a favorite by DELETE my/favorites/classifieds/{classifiedId}, with source and
     * pageView always sent as query parameters; the three-argument addFavorite returns this same
     * request.
     */
    public ServiceRequest removeFavorite(String classifiedId, String source, String pageView) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favorites");
        builder.appendPath("classifieds");
        builder.appendPath(classifiedId);
        builder.appendQueryParameter("source", source);
        builder.appendQueryParameter("pageView", pageView);
        return createRequest(null, Boolean.class, HttpMethod.DELETE, builder);
    }

    /**
     * Non-paged form of getFavoriteClassifiedsPaged with no category filter; it returns the same
     * result type as a plain request.
     */
    public ServiceRequest getFavoriteClassifiedsInFolder(String folderId, boolean liveOnly) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favorites");
        builder.appendPath("classifieds");
        builder.appendQueryParameter("folderId", folderId);
        if (liveOnly) {
            builder.appendQueryParameter("live", "true");
        }
        return createRequest(null, GetFavoriteClassifiedsResult.class, HttpMethod.GET, builder);
    }

    /**
     * Both ids are turned into path segments by string concatenation: (12, 7) gives
     * my/favorites/classifieds/12/notes/7.
     */
    public ServiceRequest deleteNote(long classifiedId, long noteId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favorites");
        builder.appendPath("classifieds");
        builder.appendPath(classifiedId + "");
        builder.appendPath("notes");
        builder.appendPath(noteId + "");
        return createRequest(null, Boolean.class, HttpMethod.DELETE, builder);
    }

    /**
     * Pages through saved searches with default paging, the same way getFavoriteSellers pages
     * through sellers.
     */
    public PagedServiceRequest getFavoriteSearches() {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favorites");
        builder.appendPath("searches");
        return createPagedRequest(null, GetFavoriteSearchsResult.class, HttpMethod.GET, builder, null, false);
    }

    /**
     * Deletes a saved search by DELETE my/favorites/searches/{searchId}; the answer is a Boolean.
     */
    public ServiceRequest deleteFavoriteSearch(String searchId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favorites");
        builder.appendPath("searches");
        builder.appendPath(searchId);
        return createRequest(null, Boolean.class, HttpMethod.DELETE, builder);
    }

    /**
     * Removes a seller from favorites by DELETE my/favorites/sellers/{sellerId}; the answer is a
     * Boolean.
     */
    public ServiceRequest deleteFavoriteSeller(String sellerId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favorites");
        builder.appendPath("sellers");
        builder.appendPath(sellerId);
        return createRequest(null, Boolean.class, HttpMethod.DELETE, builder);
    }

    /**
     * Sent as POST with no body, although it only checks state; the answer is read as
     * CheckFavoriteNotificationInfo.
     */
    public ServiceRequest checkFavoriteNotification(String favoriteId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favorites");
        builder.appendPath(favoriteId);
        builder.appendPath("checkFavoriteNotification");
        return createRequest(null, CheckFavoriteNotificationInfo.class, HttpMethod.POST, builder);
    }

    /**
     * Only the reactivation option is sent, as a query parameter; the request object itself is not
     * used as the body, which stays null.
     */
    public ServiceRequest reactivateFavoriteNotification(ReactivateFavoriteNotificationRequest reactivateFavoriteNotificationRequest, String favoriteId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favorites");
        builder.appendPath(favoriteId);
        builder.appendPath("reactivateFavoriteNotification");
        builder.appendQueryParameter("reactivationOption", reactivateFavoriteNotificationRequest.getReactivationOption());
        return createRequest(null, Boolean.class, HttpMethod.POST, builder);
    }

    /**
     * This path has no "my" prefix: denialReasons/{denialReasonId}/detail, with the numeric id
     * written as a string.
     */
    public ServiceRequest getDenialReasonDetail(long denialReasonId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("denialReasons");
        builder.appendPath(String.valueOf(denialReasonId));
        builder.appendPath("detail");
        return createRequest(null, DenialReasonMainObject.class, HttpMethod.GET, builder);
    }

    /**
     * Builds a list request whose result type is an array of BlockedUserObject, for GET
     * my/blockedUsers.
     */
    public ServiceRequest getBlockedUsers() {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("blockedUsers");
        return createListRequest(null, BlockedUserObject[].class, HttpMethod.GET, builder);
    }

    public ServiceRequest getFavoriteSearchDetail(String searchId) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("favorites");
        builder.appendPath("searches");
        builder.appendPath(searchId);
        // The one request here that puts the language in the URL through the base appendLanguage;
        // the secure-money requests carry it in the body instead.
        appendLanguage(builder);
        return createRequest(null, FavoriteSearchDetailObject.class, HttpMethod.GET, builder);
    }

    /**
     * The parameters come thread first, but the path puts the topic first: (5, 9, null) builds
     * my/topics/9/thread/5. newerThanMessage is added only when it is not null or empty.
     */
    public ServiceRequest getTopicThreadMessages(long threadId, long topicId, String newerThanMessage) {
        Uri.Builder builder = new Uri.Builder();
        builder.appendPath("my");
        builder.appendPath("topics");
        builder.appendPath(String.valueOf(topicId));
        builder.appendPath("thread");
        builder.appendPath(String.valueOf(threadId));
        if (!TextUtils.isEmpty(newerThanMessage)) {
            builder.appendQueryParameter("newerThanMessage", String.valueOf(newerThanMessage));
        }
        return createRequest(null, Topic.class, HttpMethod.GET, builder);
    }

    public ServiceRequest getMyAccountInfo() {
        Uri.Builder builder = new Uri.Builder();
        // Fetches the signed-in user's own account information with the same result type as
        // getUserInformation.
        builder.appendPath("my").appendPath("account");
        return createRequest(null, UserInformationExtendedObject.class, HttpMethod.GET, builder);
    }

    /**
     * Opens the publishing flow for a new classified in the same category as a published one; the
     * screen starts on the basic info step for root category 3518.
     */
    public ShowActivityAction updatePrice(final String sameCategoryId, final boolean secureTrade, final long rootCategoryId,
            final String categoryId, final long classifiedId, final String dopingFunnelTrackId) {
        // classifiedId only keys the action and is not put in the intent; rootCategoryId is sent
        // as a String extra.
        return new ShowActivityAction("publishAtSameCategory:" + classifiedId, com.jalvera.ui.publishing.PublishClassifiedActivity.class) {
            @Override
            public Intent createIntent(BaseUi baseUi) {
                return super.createIntent(baseUi).putExtra("publishClassifiedSameCategoryId", sameCategoryId)
                        .putExtra("rootCategoryId", String.valueOf(rootCategoryId))
                        .putExtra("publishClassifiedCategoryId", categoryId)
                        .putExtra("secureTrade", secureTrade)
                        .putExtra("dopingFunnelTrackId", dopingFunnelTrackId);
            }
        };
    }

    /**
     * Shows the stock dialog prefilled with the quantity left and the price; the price can be
     * changed only when priceUpdateable.
     */
    public UiAction openStockUpdate(boolean priceUpdateable, Integer price, Integer quantityLeft) {
        // The key and the tag are fixed, so each stock dialog shares one key whatever the
        // arguments are.
        return new ShowDialogFragmentAction("openStockUpdate", com.jalvera.ui.publishing.UpdateStockQuantityDialogFragment.class,
                com.jalvera.ui.publishing.UpdateStockQuantityDialogFragment.createArguments(priceUpdateable, price, quantityLeft),
                "openStockUpdate");
    }

    /**
     * Opens the publishing flow on the update index of a published classified, where its
     * information is shown and changed.
     */
    public ShowActivityAction operationInfo(final long classifiedId, final boolean secureTrade, final String categoryId,
            final String dopingFunnelTrackId) {
        // Opens the same publishing activity as updatePrice. Here the classified id goes in
        // updateClassifiedId as a String, in place of the same-category extras.
        return new ShowActivityAction("operationInfo:" + classifiedId, com.jalvera.ui.publishing.PublishClassifiedActivity.class) {
            @Override
            public Intent createIntent(BaseUi baseUi) {
                return super.createIntent(baseUi).putExtra("updateClassifiedId", String.valueOf(classifiedId))
                        .putExtra("secureTrade", secureTrade)
                        .putExtra("publishClassifiedCategoryId", categoryId)
                        .putExtra("dopingFunnelTrackId", dopingFunnelTrackId);
            }
        };
    }

    /**
     * An activity action that passes a user id and a hideRealName flag. Its constructor gives no
     * key or activity class to the base, and its public fields must be set before the action runs,
     * since createIntent reads them only then.
     */
    static class UserIdAction extends ShowActivityAction {
        public String userId;
        public boolean hideRealName;

        /**
         * Protected, so only subclasses or code in this package can create one.
         */
        protected UserIdAction() {
            super(null, null);
        }

        @Override
        public Intent createIntent(BaseUi baseUi) {
            return super.createIntent(baseUi).putExtra("user_id", this.userId).putExtra("hideRealName", this.hideRealName);
        }
    }
}
