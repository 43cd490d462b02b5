/*
 * Operations on classified listings. Most report through an untyped BaseCallback.
 * isClassifiedSaved and countByName answer synchronously, observeFavorites returns a LiveData to
 * observe, and createSyncJob returns a Job. updateFilters, deleteClassifieds, clearCache and
 * sendParisPurchaseFunnelEdr return nothing and take no callback, so callers get no completion or
 * error signal from them.
 */
package com.jalvera.arch.data.source;

import androidx.lifecycle.LiveData;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.util.job.Job;
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonQueryObject;
import com.jalvera.model.classifieds.request.ClassifiedComplaintObject;
import com.jalvera.model.edr.funnel.paris.request.ParisPurchaseFunnelEdr;
import com.jalvera.model.realestateoffice.entity.bankmakeoffer.request.SendBankOfferFormRequest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;
import java.util.Set;

public interface ClassifiedDataSource {
    boolean isClassifiedSaved(long classifiedId);

    int countByName(String categoryId, long itemId);

    /**
     * page and limit are plain ints; nothing here sets a range on them.
     */
    void fetchClassifiedsByPage(int page, int limit, String category, BaseCallback callback);

    void fetchClassifiedDetail(String classifiedId, BaseCallback callback);

    void updateFilters(Map<String, String> filters);

    void fetchComparison(ClassifiedComparisonQueryObject queryObject, BaseCallback callback);

    void sendBankOffer(String classifiedId, SendBankOfferFormRequest request, BaseCallback callback);

    void sendParisPurchaseFunnelEdr(ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrType type, ParisPurchaseFunnelEdr edr);

    void fetchLatest(BaseCallback callback);

    void submitComplaint(String classifiedId, ClassifiedComplaintObject complaint, BaseCallback callback);
    void reportClassified(String classifiedId, String type, String message, BaseCallback callback);

    void setCompareEnabled(boolean enabled, BaseCallback callback);

    LiveData<ClassifiedComparisonQueryObject> observeFavorites();

    void deleteClassifieds(Set<Long> classifiedIds);

    void compareClassifieds(int firstValue, int secondValue, int thirdValue, String categoryId, BaseCallback callback);

    void clearCache();

    Job createSyncJob();


    /**
     * Source retention means the annotation is discarded at compile time and serves only
     * source-level checks; it declares no elements.
     */
    @Retention(value = RetentionPolicy.SOURCE)
    @interface CompareListOpResult {
    }
}
