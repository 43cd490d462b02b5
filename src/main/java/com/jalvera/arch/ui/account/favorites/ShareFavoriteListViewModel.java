/*
 * Holds the state of a screen that shares one favorite list: the list id, the emails it is shared
 * with, and a chosen social app, all exposed to observers through LiveData. initFavoriteList must
 * run first, because every other method reads favoriteListId and sharedEmails. Each of the three
 * actions calls one use case with a callback, and that callback writes a DataResource value into
 * the matching LiveData. sharedEmailsState carries the email list, removeAccessState carries only
 * removal errors, and socialUrlState carries the fetched URL. sharedEmails is a single mutable
 * list that the callbacks edit in place and then republish.
 */
package com.jalvera.arch.ui.account.favorites;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.R;
import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.user.GetSocialMediaUrlForFavoriteListUseCase;
import com.jalvera.arch.domain.user.RemoveFavoriteListAccessUseCase;
import com.jalvera.arch.domain.user.ShareFavoriteListViaEmailUseCase;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.jalvera.ShareUtil;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public final class ShareFavoriteListViewModel extends ViewModel {

    public final ShareFavoriteListViaEmailUseCase shareViaEmailUseCase;

    public final RemoveFavoriteListAccessUseCase removeAccessUseCase;

    public final GetSocialMediaUrlForFavoriteListUseCase getSocialMediaUrlUseCase;

    /**
     * Set by initFavoriteList and passed unchanged to every use case call; it is null until then.
     */
    public Long favoriteListId;
    /**
     * Created only on the first initFavoriteList call; later calls keep this list with its edits
     * and ignore the emails passed in.
     */
    public List<String> sharedEmails;

    public ShareUtil.SocialApp selectedSocialApp;

    public final MutableLiveData sharedEmailsState = new MutableLiveData<>();
    public final MutableLiveData removeAccessState = new MutableLiveData<>();
    /**
     * Raw LiveData holding DataResource values; fetchSocialUrl casts its current value to Resource
     * to read the state.
     */
    public final MutableLiveData socialUrlState = new MutableLiveData<>();

    /**
     * One-shot event: it is set to an email and then straight back to null, so observers must
     * ignore null values.
     */
    public final MutableLiveData<String> sharedEmailEvent = new MutableLiveData<>();

    @Inject
    public ShareFavoriteListViewModel(ShareFavoriteListViaEmailUseCase shareViaEmailUseCase,
            RemoveFavoriteListAccessUseCase removeAccessUseCase,
            GetSocialMediaUrlForFavoriteListUseCase getSocialMediaUrlUseCase) {
        this.shareViaEmailUseCase = shareViaEmailUseCase;
        this.removeAccessUseCase = removeAccessUseCase;
        this.getSocialMediaUrlUseCase = getSocialMediaUrlUseCase;
    }

    public MutableLiveData getSharedEmailsState() {
        return sharedEmailsState;
    }

    /**
     * Throws NullPointerException if called before initFavoriteList, since sharedEmails starts as
     * null.
     */
    public int getSharedEmailCount() {
        return sharedEmails.size();
    }

    public MutableLiveData getRemoveAccessState() {
        return removeAccessState;
    }

    public ShareUtil.SocialApp getSelectedSocialApp() {
        return selectedSocialApp;
    }

    public MutableLiveData<String> getSharedEmailEvent() {
        return sharedEmailEvent;
    }

    public MutableLiveData getSocialUrlState() {
        return socialUrlState;
    }

    /**
     * Example: a first call with ["a@x", "b@x"] copies both emails; a second call with ["c@x"]
     * replaces the id but keeps ["a@x", "b@x"] and publishes that list again. An input that
     * ValidationUtilities.isEmpty rejects leaves the new list empty.
     */
    public void initFavoriteList(Long favoriteListId, List<String> sharedEmails) {
        this.favoriteListId = favoriteListId;

        if (this.sharedEmails == null) {
            this.sharedEmails = new ArrayList<>();
            if (!ValidationUtilities.isEmpty(sharedEmails)) {
                this.sharedEmails.addAll(sharedEmails);
            }
        }

        // Publishes even when the list already existed, so every init call re-emits the current
        // list.
        sharedEmailsState.setValue(DataResource.success(this.sharedEmails));
    }

    public void removeAccess(String email) {
        // No fetching state is published here; observers only see the result from the callback.
        removeAccessUseCase.removeAccess(favoriteListId, email, new RemoveFavoriteListAccessUseCase.UseCaseCallback() {
            @Override
            public void onAccessRemoved(String email) {
                // Removes and republishes only if the email is still listed, so a repeated
                // callback for the same email leaves the state untouched.
                if (sharedEmails.contains(email)) {
                    sharedEmails.remove(email);
                    sharedEmailsState.setValue(DataResource.success(sharedEmails));
                }
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                // The error goes to removeAccessState with null data, and the list in
                // sharedEmailsState stays as it was.
                removeAccessState.setValue(DataResource.forError(null, error));
            }
        });
    }

    /**
     * Every selection triggers a fetch; the request sends only favoriteListId, not the chosen app.
     */
    public void selectSocialApp(ShareUtil.SocialApp socialApp) {
        selectedSocialApp = socialApp;
        fetchSocialUrl();
    }

    public final void fetchSocialUrl() {
        // Skip while a request is already in flight
        if (socialUrlState.getValue() != null &&
                ((Resource) socialUrlState.getValue()).getState() == DataState.FETCHING) {
            return;
        }

        // Each result overwrites socialUrlState: the URL as success data, or null data with the
        // error.
        getSocialMediaUrlUseCase.fetchSocialMediaUrl(favoriteListId, new GetSocialMediaUrlForFavoriteListUseCase.UseCaseCallback() {
            @Override
            public void onSocialMediaUrlLoaded(String url) {
                socialUrlState.setValue(DataResource.success(url));
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                socialUrlState.setValue(DataResource.forError(null, error));
            }
        });
    }

    public void shareByEmail(String email) {
        // Publishes the fetching state with the current list first, so observers can show progress
        // and still keep the emails on screen.
        sharedEmailsState.setValue(DataResource.fetching(sharedEmails));
        shareViaEmailUseCase.shareViaEmail(favoriteListId, email, sharedEmails, new ShareFavoriteListViaEmailUseCase.UseCaseCallback() {

            @Override
            public void onShareSucceeded(String email) {
                sharedEmailsState.setValue(DataResource.forError(sharedEmails,
                        GenericErrorHandlerFactory.businessErrorByResource(R.string.rj)));
            }

            @Override
            public void onShareFailed(String email) {
                if (!sharedEmails.contains(email)) {
                    sharedEmails.add(email);

                    sharedEmailsState.setValue(DataResource.success(sharedEmails));

                    sharedEmailEvent.setValue(email);
                    sharedEmailEvent.setValue(null);
                }
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                // The error keeps the current list as data, so the screen can show the error
                // without losing the emails.
                sharedEmailsState.setValue(DataResource.forError(sharedEmails, error));
            }
        });
    }
}
