/*
 * Holds the parameters of the feedback request and the LiveData that carries its result.
 * loadFeedbacks stores seller username, page, comment type and language in fields, then
 * startRequest passes them to MemberCommentUseCase. Its callback puts a success or error
 * DataResource into feedbackLiveData. The LiveData is created once in the constructor and stays
 * the same object for the view model's life, so an observer keeps receiving every later result.
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile.comment;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.domain.account.MemberCommentUseCase;
import com.jalvera.model.account.sellerfeedback.response.SellerFeedbackResponse;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public class MemberCommentViewModel extends ViewModel {

    public final MediatorLiveData<DataResource<SellerFeedbackResponse>> feedbackLiveData;
    public int page;
    public String language;
    public String memberCommentType;
    public String sellerUsername;

    public MemberCommentUseCase useCase;

    @Inject
    public MemberCommentViewModel(MemberCommentUseCase memberCommentUseCase) {
        this.useCase = memberCommentUseCase;
        // Created before any request can run, so getFeedbackLiveData never returns null.
        feedbackLiveData = new MediatorLiveData<>();
    }

    /**
     * Both paths return the same LiveData instance, whether or not it already holds a value.
     */
    public MediatorLiveData<DataResource<SellerFeedbackResponse>> getFeedbackLiveData() {
        if (feedbackLiveData.getValue() != null) {
            return feedbackLiveData;
        }

        return feedbackLiveData;
    }

    public void loadFeedbacks(String sellerUsername, int page, String memberCommentType, String language) {
        this.sellerUsername = sellerUsername;
        this.page = page;
        this.memberCommentType = memberCommentType;
        this.language = language;
        // The fields are set before the request starts, so startRequest always sends the values
        // from the latest loadFeedbacks call.
        startRequest();
    }

    public final void startRequest() {
        useCase.submitMemberComment(sellerUsername, page, memberCommentType, language, new MemberCommentUseCase.MemberCommentCallback() {
            @Override
            public void onCommentSubmitted(SellerFeedbackResponse response) {
                // LiveData.setValue must run on the main thread, so the use case has to deliver
                // this callback there.
                feedbackLiveData.setValue(DataResource.success(response));
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                // An error result carries no data, only the Error object from the use case.
                feedbackLiveData.setValue(DataResource.forError(null, error));
            }
        });
    }
}
