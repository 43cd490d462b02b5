/*
 * Connects a ClassifiedDataSource to the comparison use case. compareClassifieds passes the query
 * to fetchComparison and turns the asynchronous answer into one of three outcomes for the caller's
 * callback: a loaded comparison, a business error built from the response's own error, or a
 * generic unexpected-response error. The id lookup reads the data source's current favorites value
 * synchronously.
 */
package com.jalvera.arch.domain.search.compare.impl;

import android.text.TextUtils;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.ClassifiedDataSource;
import com.jalvera.arch.domain.search.compare.ClassifiedComparisionUseCase;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonQueryObject;
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonResponseError;
import com.jalvera.model.classifiedcomparison.response.ClassifiedComparisonResponse;

import java.util.List;

public class ClassifiedComparisionUseCaseImpl implements ClassifiedComparisionUseCase {

    public final ClassifiedDataSource dataSource;

    public ClassifiedComparisionUseCaseImpl(ClassifiedDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void compareClassifieds(ClassifiedComparisonQueryObject compareQueryObject,
                                   ClassifiedCompareResultCallback callback) {
        dataSource.fetchComparison(compareQueryObject, new BaseCallback<ClassifiedComparisonResponse>() {
            @Override
            public void onSuccess(ClassifiedComparisonResponse response) {
                // A null payload arriving on the success path is reported as a failure instead of
                // being passed on.
                if (response == null) {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError());
                    return;
                }
                List<?> comparisonItems = response.getClassifiedComparisonItems();
                // Items are checked before the error field. A response with at least one item is
                // delivered as loaded even if it also carries an error, and only an empty or null
                // item list leads to the error inspection.
                if (ValidationUtilities.isNullOrEmpty(comparisonItems)) {
                    handleCompareResponse(callback, response);
                    return;
                }
                callback.onComparisonLoaded(response);
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                // Data source failures are passed through unchanged.
                callback.onError(error);
            }
        });
    }

    @Override
    public List getClassifiedIds() {
        // When no favorites value is set yet, this returns null rather than an empty list, so
        // callers must null-check.
        if (dataSource.observeFavorites().getValue() != null) {
            return dataSource.observeFavorites().getValue().getClassifiedIds();
        }
        return null;
    }

    @Override
    public boolean removeFromCompare(long classifiedId) {
        // isClassifiedSaved takes the id out of the saved comparison and says whether it was there.
        return dataSource.isClassifiedSaved(classifiedId);
    }

    /**
     * Example: an empty item list with code CLASSIFIED_REMOVED and message "gone" clears the cache
     * and reports "gone". An error with a null or empty message, or no error at all, ends in
     * unexpectedResponseError whatever the code.
     */
    public final void handleCompareResponse(final ClassifiedCompareResultCallback callback, ClassifiedComparisonResponse response) {
        ClassifiedComparisonResponseError error = response.getError();
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            // A message with no code is reported as a plain business error.
            // CLASSIFIED_REMOVED also clears the cache before reporting.
            if ("CLASSIFIED_REMOVED".equals(error.getCode())) {
                dataSource.clearCache();
                callback.onError(GenericErrorHandlerFactory.businessErrorByMessage(error.getMessage()));
            } else {
                callback.onError(GenericErrorHandlerFactory.businessErrorByMessage(error.getMessage()));
            }

        } else {
            callback.onError(GenericErrorHandlerFactory.unexpectedResponseError());
        }
    }


}
