/*
 * Declares submitting a complaint about a classified, with the boolean outcome or an error
 * reported through the nested callback.
 */
package com.jalvera.arch.domain.classified.classifiedReport;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.classifieds.request.ClassifiedComplaintObject;

public interface ClassifiedComplaintReasonUseCase {

    interface ClassifiedComplaintReasonCallback extends BaseUseCaseCallback {

        /**
         * The shown implementation passes the data source's Boolean result here unchanged.
         */
        void onComplaintSubmitted(boolean isComplained);
    }

    void submitComplaint(final String classifiedId,
                         final ClassifiedComplaintObject complainObject,
                         final ClassifiedComplaintReasonCallback callback);
}
