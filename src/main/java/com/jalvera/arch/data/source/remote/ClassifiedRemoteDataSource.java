/*
 * Remote implementation of ClassifiedDataSource. Most methods wrap the caller's BaseCallback in an
 * ApiCallback and enqueue the matching ApiServices call, so results arrive asynchronously. The
 * clip EDR, personalized showcase and Paris funnel posts use empty Retrofit callbacks, so their
 * outcome is discarded. Operations that depend on local storage throw
 * UnsupportedOperationException, do nothing or return null, so they have no remote behaviour here.
 */
package com.jalvera.arch.data.source.remote;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonElement;
import com.jalvera.R;
import com.jalvera.arch.api.ApiCallback;
import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.api.response.ApiResponse;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.ClassifiedDataSource;
import com.jalvera.arch.util.job.Job;
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonQueryObject;
import com.jalvera.model.classifieds.request.ClassifiedComplaintObject;
import com.jalvera.model.edr.funnel.classifiedclip.ClassifiedClipEdrRequest;
import com.jalvera.model.edr.funnel.paris.request.ParisPurchaseFunnelEdr;
import com.jalvera.model.realestateoffice.entity.bankmakeoffer.request.SendBankOfferFormRequest;

import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassifiedRemoteDataSource implements ClassifiedDataSource {
    /**
     * The only dependency; every request is built from it.
     */
    public final ApiServices apiServices;

    public ClassifiedRemoteDataSource(ApiServices apiServices) {
        this.apiServices = apiServices;
    }

    public void sendClipEdr(ClassifiedClipEdrRequest request) {
        // Fire-and-forget: the anonymous callback ignores both the response and any failure, so no
        // signal reaches the caller either way.
        apiServices.postClassifiedClipFunnelTrigger(request)
                .enqueue(new Callback<ApiResponse<Object>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {

                    }

                    @Override
                    public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {

                    }
                });
    }

    @Override
    public void compareClassifieds(int page, int numberOfItems, int id, String token, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // Arguments go in the order page, numberOfItems, id, token to the my-classifieds search
        // request.
        apiServices.getMyClassifiedsSearch(page, numberOfItems, id, token)
                .enqueue(apiCallback);
    }

    @Override
    public void deleteClassifieds(Set<Long> classifiedIds) {
        // Not supported
    }

    @Override
    public void fetchComparison(ClassifiedComparisonQueryObject queryObject, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // A null query cannot supply a category id or classified ids. In that case the error is
        // reported through the callback at once and no request is sent.
        if (queryObject != null) {
            apiServices.getClassifiedComparison(queryObject.getCategoryId(), queryObject.getClassifiedIds())
                    .enqueue(apiCallback);
        } else {
            // The error text comes from a string resource, and onError runs synchronously on the
            // calling thread rather than through a network callback.
            callback.onError(GenericErrorHandlerFactory.businessErrorByResource(R.string.pq));
        }
    }

    @Override
    public void reportClassified(String classifiedId, String reportingType, String price,
                                 BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // price is a string and is passed through unparsed to the price-audit request.
        apiServices.getProcessClassifiedPriceAudit(classifiedId, reportingType, price)
                .enqueue(apiCallback);
    }

    @Override
    public void clearCache() {
        // Throws instead of returning quietly, so a call routed to the remote source fails at
        // once.
        throw new UnsupportedOperationException("Remote Data Source does not support this operation");
    }

    @Override
    public void setCompareEnabled(boolean status, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // The boolean status is the only argument to the last-visited-classifieds request.
        apiServices.getLastVisitedClassifieds(status)
                .enqueue(apiCallback);
    }

    @Override
    public boolean isClassifiedSaved(long classifiedId) {
        // Saved state is not available remotely; any call throws.
        throw new UnsupportedOperationException("Remote Data Source does not support this operation");
    }

    @Override
    public void fetchClassifiedDetail(String clsid, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // clsid is forwarded unchanged to the price-history request.
        apiServices.getClassifiedPriceHistory(clsid)
                .enqueue(apiCallback);
    }

    @Override
    public void updateFilters(Map<String, String> filters) {
        // The filters map is posted as is. Both callback methods are empty, so the JSON response
        // and any failure are dropped.
        apiServices.postPersonalizedShowcaseGenerate(filters).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }
        });
    }

    @Override
    public Job createSyncJob() {
        // Callers receive null here, not a Job.
        return null;
    }

    @Override
    public void fetchLatest(BaseCallback callback) {
        ApiCallback apiCallback
                = new ApiCallback<>(callback);
        // Requests the classified report reasons with no parameters.
        apiServices.getClassifiedReportReasons().enqueue(apiCallback);
    }

    @Override
    public LiveData observeFavorites() {
        // No LiveData is offered by the remote side; any call throws.
        throw new UnsupportedOperationException("Remote Data Source does not support this operation");
    }

    @Override
    public int countByName(String storeName, long eid) {
        // Counting is not supported remotely; any call throws instead of returning a count.
        throw new UnsupportedOperationException("Remote Data Source does not support this operation");
    }

    @Override
    public void fetchClassifiedsByPage(int classifiedCount, int page, String filter, BaseCallback callback) {
        ApiCallback listApiCallback = new ApiCallback<>(callback);
        // Parameters go through in the method's own order: classifiedCount, page, filter.
        apiServices.getClassifiedRecommendations(classifiedCount, page, filter).enqueue(listApiCallback);
    }

    @Override
    public void submitComplaint(String clsId, ClassifiedComplaintObject complaintObject, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // clsId and complaintObject are passed through unchanged in one post.
        apiServices.postClassifiedReport(clsId, complaintObject).enqueue(apiCallback);

    }

    @Override
    public void sendBankOffer(String bankId, SendBankOfferFormRequest request, BaseCallback callback) {
        ApiCallback apiCallback = new ApiCallback<>(callback);
        // bankId and the offer form are sent together in a single post.
        apiServices.postBankMakeOffer(bankId, request).enqueue(apiCallback);
    }


    @Override
    public void sendParisPurchaseFunnelEdr(ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrType parisPurchaseFunnelEdrType, ParisPurchaseFunnelEdr parisPurchaseFunnelEdr) {
        // Held in a final local and passed to enqueue below. Both methods do nothing, so the
        // funnel post is fire-and-forget.
        final Callback<ApiResponse<Object>> apiCallback = new Callback<ApiResponse<Object>>() {
            @Override
            public void onResponse(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                //nothing to do
            }

            @Override
            public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
                //nothing to do
            }
        };
        // The funnel type is sent alongside the payload in the same request.
        apiServices.postParisPurchaseFunnel(parisPurchaseFunnelEdrType, parisPurchaseFunnelEdr).enqueue(apiCallback);
    }



}
