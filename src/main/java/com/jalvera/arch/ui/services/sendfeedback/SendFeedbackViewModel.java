/*
 * Holds the state of the send-feedback screen. Each of these LiveData holders is filled by a
 * use-case callback wrapped in a DataResource: the consent text, the feedback categories and
 * issues, and the send result. Construction first links feedbackRequest as a source of
 * sendFeedbackResult, then starts loading the feedback resources and the GDPR_GENERIC consent
 * text. The prepare methods only build a FeedbackRequest and set it on feedbackRequest; the
 * mediator then calls submitFeedback, whose callback writes success or error into
 * sendFeedbackResult. LiveData.setValue must run on the main thread, so the use cases must deliver
 * their callbacks there.
 */
package com.jalvera.arch.ui.services.sendfeedback;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.api.session.SessionManager;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.domain.services.FeedbackUseCase;
import com.jalvera.arch.domain.services.KvkkInfoUseCase;
import com.jalvera.model.account.kvkk.response.KvkkInfoResponse;
import com.jalvera.model.feedback.request.FeedbackRequest;
import com.jalvera.model.feedback.response.FeedbackCategoriesAndIssuesResponse;
import com.jalvera.model.feedback.response.FeedbackResponse;
import com.jalvera.ui.browsing.KvkkInfoType;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class SendFeedbackViewModel extends ViewModel {

    public MediatorLiveData<DataResource<KvkkInfoResponse>> kvkkInfo;
    public MediatorLiveData<DataResource<FeedbackCategoriesAndIssuesResponse>> feedbackResources;
    public FeedbackUseCase feedbackUseCase;
    public KvkkInfoUseCase kvkkInfoUseCase;
    public SessionManager sessionManager;
    public MediatorLiveData<DataResource<List>> categories;
    public MediatorLiveData<DataResource<FeedbackResponse>> sendFeedbackResult;
    /**
     * Declared as MutableLiveData but holds a MediatorLiveData; each value set here reaches
     * submitFeedback through the source added in observeRequests.
     */
    public MutableLiveData<FeedbackRequest> feedbackRequest;

    @Inject
    public SendFeedbackViewModel(FeedbackUseCase feedbackUseCase, KvkkInfoUseCase kvkkInfoUseCase, SessionManager sessionManager) {
        this.feedbackUseCase = feedbackUseCase;
        this.kvkkInfoUseCase = kvkkInfoUseCase;
        this.sessionManager = sessionManager;
        feedbackResources = new MediatorLiveData<>();
        categories = new MediatorLiveData<>();
        sendFeedbackResult = new MediatorLiveData<>();
        feedbackRequest = new MediatorLiveData<>();
        kvkkInfo = new MediatorLiveData<>();

        // A MediatorLiveData observes its sources only while it has an active observer, so a
        // prepared request is sent only while something observes sendFeedbackResult.
        observeRequests();

        // Both loads start here, so the first observer may already find a fetching, success or
        // error value waiting.
        loadFeedbackResources();
        loadKvkkInfo(KvkkInfoType.GDPR_GENERIC);
    }

    /**
     * Returns the session manager's isUserValid result; isSessionActive is the method that reports
     * isLoggedIn.
     */
    public boolean isLoggedIn() {
        return sessionManager.isUserValid();
    }

    public boolean isSessionActive() {
        return sessionManager.isLoggedIn();
    }

    private void observeRequests() {
        sendFeedbackResult.addSource(feedbackRequest, this::submitFeedback);
    }

    /**
     * Passes categoryId to the use case and puts the returned raw list into categories on success;
     * no fetching state is set first, so categories keeps its previous value until the callback
     * arrives.
     */
    public void loadIssues(int categoryId) {
        feedbackUseCase.getFeedbackCategories(new FeedbackUseCase.FeedbackCategoriesCallback() {
            @Override
            public void onFeedbackCategoriesLoaded(List feedbackCategories) {
                categories.setValue(DataResource.success(feedbackCategories));
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                feedbackResources.setValue(DataResource.forError(null, error));
            }
        }, categoryId);
    }

    public MediatorLiveData<DataResource<List>> getCategoriesLiveData() {
        return categories;
    }

    public MediatorLiveData<DataResource<FeedbackResponse>> getSendFeedbackLiveData() {
        return sendFeedbackResult;
    }

    /**
     * No fetching state comes first, and overlapping calls leave kvkkInfo holding whichever
     * callback arrives last.
     */
    public void loadKvkkInfo(final KvkkInfoType kvkkInfoType) {
        kvkkInfoUseCase.getKvkkInfo(kvkkInfoType, new KvkkInfoUseCase.KvkkInfoDataCallback() {
            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                kvkkInfo.setValue(DataResource.forError(null, error));
            }

            @Override
            public void onKvkkInfoLoaded(KvkkInfoResponse kvkkInfoResponse) {
                kvkkInfo.setValue(DataResource.success(kvkkInfoResponse));
            }
        });
    }

    public MediatorLiveData<DataResource<KvkkInfoResponse>> getKvkkInfoLiveData() {
        return kvkkInfo;
    }

    public MediatorLiveData<DataResource<FeedbackCategoriesAndIssuesResponse>> getFeedbackResourcesLiveData() {
        return feedbackResources;
    }

    /**
     * Runs for each new feedbackRequest value, and can also be called directly; a direct call
     * skips feedbackRequest, but the result still lands in sendFeedbackResult.
     */
    public final void submitFeedback(FeedbackRequest feedbackRequest) {
        feedbackUseCase.sendFeedback(feedbackRequest, new FeedbackUseCase.SendFeedbackDataCallback() {
            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                sendFeedbackResult.setValue(DataResource.forError(null, error));
            }

            @Override
            public void onFeedbackSent(FeedbackResponse feedbackResponse) {
                sendFeedbackResult.setValue(DataResource.success(feedbackResponse));
            }
        });
    }

    /**
     * Sets a fetching resource first so observers can show progress, then the callback replaces it
     * with success or error.
     */
    public void loadFeedbackResources() {
        feedbackResources.setValue(DataResource.fetching(null));
        feedbackUseCase.getFeedbackResources(new FeedbackUseCase.FeedbackResourceCallback() {
            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                feedbackResources.setValue(DataResource.forError(null, error));
            }

            @Override
            public void onFeedbackResourcesLoaded(FeedbackCategoriesAndIssuesResponse feedbackResources) {
                // The qualified this is needed because the callback parameter shadows the field of
                // the same name.
                SendFeedbackViewModel.this.feedbackResources.setValue(DataResource.success(feedbackResources));
            }
        });
    }

    /**
     * Builds a request from the category, legacy class id and email; setting it triggers
     * submitFeedback via observeRequests.
     */
    public void prepareFeedback(int categoryId, int classLegacyId, String userEmail) {
        FeedbackRequest feedbackRequest = new FeedbackRequest(categoryId, classLegacyId, userEmail);
        this.feedbackRequest.setValue(feedbackRequest);
    }

    /**
     * Same path as prepareFeedback, but the request also carries the message text and the raw list
     * of selected issues.
     */
    public void prepareFeedbackWithIssues(int classId, int categoryLegacyId, String message, List issues) {
        FeedbackRequest feedbackRequest = new FeedbackRequest(classId, categoryLegacyId, message, issues);
        this.feedbackRequest.setValue(feedbackRequest);
    }
}
