/*
 * Implements ClassifiedDataSource by delegation: network-backed operations such as comparisons,
 * reports, complaints, details, paging and filters go to remoteSource. Stored state such as
 * favorites, deletions, counts, saved checks, cache clearing and sync jobs goes to localSource.
 * Only deleteClassifieds and fetchComparison add logic of their own, a null guard with a copy and
 * a fallback query taken from the favorites LiveData.
 */
package com.jalvera.arch.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.jalvera.R;
import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.ClassifiedDataSource;
import com.jalvera.arch.data.source.local.ClassifiedLocalDataSource;
import com.jalvera.arch.data.source.remote.ClassifiedRemoteDataSource;
import com.jalvera.arch.util.job.Job;
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonQueryObject;
import com.jalvera.model.classifiedcomparison.response.ClassifiedComparisonResponse;
import com.jalvera.model.classifieds.request.ClassifiedComplaintObject;
import com.jalvera.model.edr.funnel.paris.request.ParisPurchaseFunnelEdr;
import com.jalvera.model.realestateoffice.entity.bankmakeoffer.request.SendBankOfferFormRequest;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ClassifiedRepository implements ClassifiedDataSource {

    private final ClassifiedDataSource remoteSource;
    private final ClassifiedDataSource localSource;

    /**
     * The constructor takes the local source first and the remote source second, the reverse of
     * the field order; the factory passes them in this order.
     */
    public ClassifiedRepository(ClassifiedLocalDataSource localSource, ClassifiedRemoteDataSource remoteSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    @Override
    public void sendParisPurchaseFunnelEdr(ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrType edrType, ParisPurchaseFunnelEdr edr) {
        remoteSource.sendParisPurchaseFunnelEdr(edrType, edr);
    }

    @Override
    public void sendBankOffer(String offerId, SendBankOfferFormRequest request, BaseCallback callback) {
        remoteSource.sendBankOffer(offerId, request, callback);
    }

    @Override
    public void compareClassifieds(int dopingType, int packageSize, int page, @NonNull String link, @NonNull final BaseCallback callback) {
        remoteSource.compareClassifieds(dopingType, packageSize, page, link, callback);
    }

    /**
     * Null ids are ignored; otherwise the ids are copied into a LinkedHashSet, keeping their
     * iteration order, before the local delete.
     */
    @Override
    public void deleteClassifieds(Set<Long> ids) {
        if (ids == null) {
            return;
        }

        Set<Long> idSet = new LinkedHashSet<>(ids);
        localSource.deleteClassifieds(idSet);
    }

    @Override
    public LiveData observeFavorites() {
        return localSource.observeFavorites();
    }

    @Override
    public void fetchComparison(ClassifiedComparisonQueryObject classifiedComparisonQueryObject, @NonNull final BaseCallback callback) {
        // Without a query object, the current value of the favorites LiveData is cast to a query
        // object and used instead; getValue returns only what is loaded now and does not wait for
        // data.
        if (classifiedComparisonQueryObject == null) {
            classifiedComparisonQueryObject = (ClassifiedComparisonQueryObject) observeFavorites().getValue();

            if (classifiedComparisonQueryObject == null) {
                // If neither a query nor favorites exist, the caller gets a business error built
                // from a string resource and no remote call is made.
                callback.onError(GenericErrorHandlerFactory.businessErrorByResource(R.string.pq));
                return;
            }
        }
        // The typed wrapper forwards both error and success to the caller unchanged.
        remoteSource.fetchComparison(classifiedComparisonQueryObject, new BaseCallback<ClassifiedComparisonResponse>() {
            @Override
            public void onError(Error error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(ClassifiedComparisonResponse comparison) {
                callback.onSuccess(comparison);
            }
        });
    }

    @Override
    public void reportClassified(final String classifiedId, final String message, final String reportType, final BaseCallback callback) {
        remoteSource.reportClassified(classifiedId, message, reportType, callback);
    }

    @Override
    public void clearCache() {
        localSource.clearCache();
    }

    @Override
    public void setCompareEnabled(boolean enable, final BaseCallback callback) {
        remoteSource.setCompareEnabled(enable, callback);
    }

    /**
     * Answered synchronously by the local source.
     */
    @Override
    public int countByName(String favoriteGroupName, long groupId) {
        return localSource.countByName(favoriteGroupName, groupId);
    }

    @Override
    public boolean isClassifiedSaved(long classifiedId) {
        return localSource.isClassifiedSaved(classifiedId);
    }

    @Override
    public void fetchClassifiedDetail(String ident, final BaseCallback callback) {
        remoteSource.fetchClassifiedDetail(ident, callback);
    }

    @Override
    public void updateFilters(Map filters) {
        remoteSource.updateFilters(filters);
    }

    /**
     * The sync job comes from the local source, not the remote one.
     */
    @Override
    public Job createSyncJob() {
        return localSource.createSyncJob();
    }

    @Override
    public void fetchLatest(final BaseCallback callback) {
        remoteSource.fetchLatest(callback);
    }

    @Override
    public void fetchClassifiedsByPage(final int page, final int size, String classifiedExtraOption, final BaseCallback callback) {
        remoteSource.fetchClassifiedsByPage(page, size, classifiedExtraOption, callback);
    }

    @Override
    public void submitComplaint(String classifiedId, ClassifiedComplaintObject complaint, BaseCallback callback) {
        remoteSource.submitComplaint(classifiedId, complaint, callback);
    }
}
