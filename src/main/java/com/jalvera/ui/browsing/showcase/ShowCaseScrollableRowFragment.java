/*
 * Shows one scrollable row of showcase classifieds. requestNextPage sends the showcase homepage
 * request with a ShowCaseResultCallback. On success, the callback hands the ListEntry back to the
 * fragment, and extractEntities converts each ClassifiedSummaryViewObject into a
 * ClassifiedSummaryObject with a thumbnail URL. Every response counts as paged, yet extractPaging
 * yields no PagingObject. On failure, the callback may route specific service error codes to
 * navigator screens before reporting the failure.
 */
package com.jalvera.ui.browsing.showcase;

import android.text.TextUtils;

import com.jalvera.api.ListEntry;
import com.jalvera.api.JalveraApiException;
import com.jalvera.api.Utilities;
import com.jalvera.arch.api.ApiResponseError;
import com.jalvera.base.PagedViewPagerFragment;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.ResponseCallback;
import com.jalvera.model.base.client.entity.PagingObject;
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject;
import com.jalvera.model.search.classified.entity.ClassifiedImageObject;
import com.jalvera.model.search.classified.response.ClassifiedSummaryViewObject;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class ShowCaseScrollableRowFragment extends Hilt_ShowCaseScrollableRowFragment {
    @Override
    public boolean isPagedResult(Object response) {
        return true;
    }

    @Override
    public PagingObject extractPaging(Object response, PagedViewPagerFragment pagedViewPagerFragment) {
        return null;
    }

    @Override
    public void requestNextPage() {
        // Every call sends the same showcase homepage request; nothing here varies it by page.
        sendRequest(getModel().classifieds.showcaseHomepageRequest(), new ShowCaseResultCallback());
    }

    @Override
    public List extractEntities(Object response) {
        return convertToSummaries((ListEntry) response);
    }

    public final List convertToSummaries(ListEntry listEntry) {
        ArrayList arrayList = new ArrayList();
        // The raw ListEntry is iterated as ClassifiedSummaryViewObject elements, and an entry with
        // no items yields an empty list.
        for (ClassifiedSummaryViewObject classifiedSummaryViewObject : (ListEntry<ClassifiedSummaryViewObject>) listEntry) {
            ClassifiedSummaryObject classifiedSummaryObject = new ClassifiedSummaryObject();
            classifiedSummaryObject.setId(classifiedSummaryViewObject.getId());
            classifiedSummaryObject.setTitle(classifiedSummaryViewObject.getTitle());
            classifiedSummaryObject.setPrice(classifiedSummaryViewObject.getPrice());
            // The currency text is postCurrency followed by preCurrency; for example, post "X" and
            // pre "Y" give "XY".
            classifiedSummaryObject.setCurrency(classifiedSummaryViewObject.getPostCurrency() + classifiedSummaryViewObject.getPreCurrency());
            // Every converted summary gets the status "active", whatever the source object holds.
            classifiedSummaryObject.setStatus("active");
            classifiedSummaryObject.setImageUrl(getImageUrl(classifiedSummaryViewObject));
            arrayList.add(classifiedSummaryObject);
        }
        return arrayList;
    }

    public final String getImageUrl(ClassifiedSummaryViewObject classifiedSummaryViewObject) {
        ClassifiedImageObject defaultImage;
        // A null view object, a null default image, or an empty image URL each yield null instead
        // of a URL.
        if (classifiedSummaryViewObject != null && (defaultImage = classifiedSummaryViewObject.getDefaultImage()) != null && !TextUtils.isEmpty(defaultImage.getUrl())) {
            // Concatenates url, path, "thmb_" and fileName; for example, url "U/", path "p/" and
            // fileName "f.jpg" give "U/p/thmb_f.jpg".
            return defaultImage.getUrl().concat(defaultImage.getPath()).concat("thmb_").concat(defaultImage.getFileName());
        }
        return null;
    }

    /**
     * Static, so it keeps no fragment reference; the fragment arrives as a parameter on each
     * callback.
     */
    public static final class ShowCaseResultCallback extends ResponseCallback<PagedViewPagerFragment, ListEntry<ClassifiedSummaryViewObject>> {
        public ShowCaseResultCallback() {
        }

        @Override
        public void onError(PagedViewPagerFragment pagedViewPagerFragment, Request request, Exception exc) {
            String generateUuid = Utilities.generateUuid();
            // Only ServiceRequestFailedException is inspected. Each matching errorCode opens a
            // different navigator screen, while any other exception or code goes straight to the
            // common failure handling below.
            if ((exc instanceof JalveraApiException.ServiceRequestFailedException) && TextUtils.equals(((JalveraApiException.ServiceRequestFailedException) exc).errorCode, "14003")) {
                // A fresh UUID from Utilities is passed to the missing and snapshotted screens;
                // the on-hold screen takes none.
                pagedViewPagerFragment.getNavigator().showModifiedSearchMissing(pagedViewPagerFragment.getContext(), generateUuid);
            } else if ((exc instanceof JalveraApiException.ServiceRequestFailedException) && TextUtils.equals(((JalveraApiException.ServiceRequestFailedException) exc).errorCode, "14005")) {
                pagedViewPagerFragment.getNavigator().showModifiedSearchSnapshotted(pagedViewPagerFragment.getContext(), generateUuid);
            } else if ((exc instanceof JalveraApiException.ServiceRequestFailedException) && TextUtils.equals(((JalveraApiException.ServiceRequestFailedException) exc).errorCode, "14006")) {
                pagedViewPagerFragment.getNavigator().showModifiedSearchOnHold(pagedViewPagerFragment.getContext());
            } else if ((exc instanceof JalveraApiException.ServiceRequestFailedException) && TextUtils.equals(((JalveraApiException.ServiceRequestFailedException) exc).errorCode, "14002")) {
                ApiResponseError apiResponseError = ((JalveraApiException.ServiceRequestFailedException) exc).error;
                // If the exception carries no ApiResponseError, this code shows nothing extra.
                if (apiResponseError != null) {
                    pagedViewPagerFragment.getNavigator().showRequestError(pagedViewPagerFragment.getHostActivity(), apiResponseError.getCode());
                }
            }
            // Runs for every error after any navigator screen, so base handling and
            // onRequestFailed happen whatever the code was.
            super.onError(pagedViewPagerFragment, request, exc);
            pagedViewPagerFragment.onRequestFailed(pagedViewPagerFragment);
        }

        @Override
        public void onSuccess(PagedViewPagerFragment pagedViewPagerFragment, Request request, ListEntry<ClassifiedSummaryViewObject> listEntry) {
            // Base success handling runs before the fragment receives the list.
            super.onSuccess(pagedViewPagerFragment, request, listEntry);
            pagedViewPagerFragment.onRequestSucceeded(pagedViewPagerFragment, listEntry);
        }
    }
}
