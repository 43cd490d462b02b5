/*
 * Declares three feedback operations, each with its own callback that extends BaseUseCaseCallback.
 * One loads categories for a screen id, one loads categories and issues together as a single
 * response, and one sends a FeedbackRequest.
 */
package com.jalvera.arch.domain.services;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.feedback.request.FeedbackRequest;
import com.jalvera.model.feedback.response.FeedbackCategoriesAndIssuesResponse;
import com.jalvera.model.feedback.response.FeedbackResponse;

import java.util.List;

public interface FeedbackUseCase {

    interface SendFeedbackDataCallback extends BaseUseCaseCallback {
        void onFeedbackSent(FeedbackResponse feedbackResponse);
    }


    interface FeedbackCategoriesCallback extends BaseUseCaseCallback {
        /**
         * The list is a raw type, so its element type is not checked at compile time and receivers
         * must cast the elements.
         */
        void onFeedbackCategoriesLoaded(List feedbackCategory);
    }

    void getFeedbackCategories(FeedbackCategoriesCallback callback, int screenId);

    interface FeedbackResourceCallback extends BaseUseCaseCallback {
        void onFeedbackResourcesLoaded(FeedbackCategoriesAndIssuesResponse feedbackCategoriesAndIssuesResponse);
    }

    void getFeedbackResources(FeedbackResourceCallback callback);

    /**
     * The outcome of the send arrives as a FeedbackResponse on SendFeedbackDataCallback.
     */
    void sendFeedback(FeedbackRequest request, SendFeedbackDataCallback callback);


}
