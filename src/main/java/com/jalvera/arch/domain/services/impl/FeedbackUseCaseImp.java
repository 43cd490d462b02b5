/*
 * Three feedback operations, each a thin relay from ServicesDataSource to its own callback
 * interface: a page of category items, the combined categories-and-issues resource, and submission
 * of a feedback form. Every method wraps the caller's callback in a BaseCallback that routes
 * errors to onError and the typed payload to one success method. None of them validates its input,
 * and the injected data source is the only state they share.
 */
package com.jalvera.arch.domain.services.impl;

import androidx.annotation.NonNull;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.services.FeedbackUseCase;
import com.jalvera.model.feedback.entity.CategoryListItem;
import com.jalvera.model.feedback.request.FeedbackRequest;
import com.jalvera.model.feedback.response.FeedbackCategoriesAndIssuesResponse;
import com.jalvera.model.feedback.response.FeedbackResponse;

import java.util.List;

public class FeedbackUseCaseImp implements FeedbackUseCase {
    @NonNull
    public final ServicesDataSource dataSource;

    public FeedbackUseCaseImp(@NonNull final ServicesDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void getFeedbackCategories(final @NonNull FeedbackCategoriesCallback callback, int page) {
            // page is forwarded as given, with no range check; the data source decides what a zero
            // or out-of-range page returns, and whatever list it delivers goes to
            // onFeedbackCategoriesLoaded.
            dataSource.fetchPageOfResults(new BaseCallback<List<CategoryListItem>>() {
                @Override
                public void onError(Error error) {
                    callback.onError(error);
                }

                @Override
                public void onSuccess(List<CategoryListItem> listItems) {
                    callback.onFeedbackCategoriesLoaded(listItems);
                }
            }, page);
    }

    @Override
    public void getFeedbackResources(@NonNull final FeedbackResourceCallback callback) {
        // Takes no arguments besides the callback; the whole categories-and-issues response is
        // passed on without unpacking.
        dataSource.fetchInbox(new BaseCallback<FeedbackCategoriesAndIssuesResponse>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(FeedbackCategoriesAndIssuesResponse response) {
                callback.onFeedbackResourcesLoaded(response);
            }
        });
    }

    @Override
    public void sendFeedback(final @NonNull FeedbackRequest request, final @NonNull SendFeedbackDataCallback callback) {
            // The request object is passed through as is, and the callback gets no null guard, so
            // a null callback fails only when the data source reports back.
            dataSource.sendFeedbackForm(request, new BaseCallback<FeedbackResponse>() {
                @Override
                public void onError(Error error) {
                    callback.onError(error);
                }

                @Override
                public void onSuccess(FeedbackResponse response) {
                    callback.onFeedbackSent(response);
                }
            });
    }


}
