/*
 * Keeps classified-related state on the device in one preferences file: the comparison query,
 * hidden classified ids, opened classified ids and per-classified categories. The comparison query
 * is mirrored in comparisonLiveData. The constructor loads it, saveComparisonQuery and clearCache
 * update both storage and LiveData, and observeFavorites exposes it. countByName and
 * isClassifiedSaved edit the in-memory comparison list and then persist it. deleteClassifieds
 * writes the hidden ids on a background executor, and the Job from createSyncJob reads them back.
 */
package com.jalvera.arch.data.source.local;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.source.ClassifiedDataSource;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.helper.PreferencesHelper;
import com.jalvera.arch.util.job.Job;
import com.jalvera.arch.util.job.util.Schedulers;
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonQueryObject;
import com.jalvera.model.classifieds.request.ClassifiedComplaintObject;
import com.jalvera.model.edr.funnel.paris.request.ParisPurchaseFunnelEdr;
import com.jalvera.model.realestateoffice.entity.bankmakeoffer.request.SendBankOfferFormRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

@Singleton
public final class ClassifiedLocalDataSource implements ClassifiedDataSource {
    public final Context context;

    public final MutableLiveData<ClassifiedComparisonQueryObject> comparisonLiveData;

    public ClassifiedLocalDataSource(Context context) {
        comparisonLiveData = new MutableLiveData<>();
        this.context = context;
        // Must run after comparisonLiveData is created because loading sets its value;
        // MutableLiveData.setValue must be called on the main thread, so this constructor must be
        // too.
        loadComparisonQuery();
    }

    /**
     * Every key in this class is stored in this one preferences file, including those removed by
     * the static helpers.
     */
    private static final String PREFERENCES_NAME = "shbdn";


    private static final String KEY_HIDDEN_CLASSIFIEDS = "KEY_HIDDEN_CLASSIFIEDS";

    private static final String KEY_COMPARE_CLASSIFIED_QUERY = "KEY_COMPARE_CLASSIFIED_QUERY";

    private static final String KEY_CLASSIFIED_CATEGORY_PREFIX = "KEY_CLASSIFIED_CATEGORY_";

    private static final String KEY_OPENED_CLASSIFIEDS = "KEY_OPENED_CLASSIFIEDS";


    @Override
    public void fetchClassifiedsByPage(int page, int categoryId, String urlQuery, @NonNull BaseCallback callback) {
        throw new UnsupportedOperationException("Local Data Source does not support this operation");
    }

    @Override
    public void clearCache() {
        removePreference(context, KEY_COMPARE_CLASSIFIED_QUERY);
        // Setting null makes the next countByName start a new comparison list instead of appending
        // to the old one.
        comparisonLiveData.setValue(null);
    }

    @Override
    public void updateFilters(Map searchFilterModelMap) {
        throw new UnsupportedOperationException("Local Data Source does not support this operation");
    }

    @Override
    public void fetchClassifiedDetail(String classifiedId, BaseCallback baseCallback) {
    }

    @Override
    public Job createSyncJob() {
        // The returned Job reads the hidden classified ids saved by deleteClassifieds and
        // dispatches them as a Set; it does not start itself, so the caller chooses how it runs.
        return new Job<Set<Long>>() {
            @Override
            public void doWork() {
                final String json =
                        PreferencesHelper.getString(getContext(ClassifiedLocalDataSource.this), KEY_HIDDEN_CLASSIFIEDS, PREFERENCES_NAME, null);
                try {
                    Set<Long> set;
                    if (json != null) {
                        final Type type = new TypeToken<Set<Long>>() {
                        }.getType();
                        set = new Gson().fromJson(json, type);
                    } else {
                        set = new LinkedHashSet<>();
                    }
                    dispatchResult(set);
                } catch (JsonSyntaxException e) {
                    // Malformed JSON is reported as an undefined error rather than as an empty
                    // set.
                    dispatchError(GenericErrorHandlerFactory.undefinedError());
                }
            }
        };
    }

    @Override
    public LiveData observeFavorites() {
        // Exposes the comparison query LiveData; observers receive each value set by
        // saveComparisonQuery, loadComparisonQuery and clearCache.
        return comparisonLiveData;
    }

    @Override
    public void reportClassified(@NonNull String id, @NonNull String categoryId, @NonNull String textExtra, @NonNull BaseCallback callback) {

    }

    @Override
    public void submitComplaint(String classifiedId, @NonNull ClassifiedComplaintObject complaintObject, @NonNull BaseCallback baseCallback) {

    }

    @Override
    public void sendBankOffer(@NonNull String offerId, @NonNull SendBankOfferFormRequest request, @NonNull BaseCallback callback) {
        throw new UnsupportedOperationException("Local Data Source does not support this operation");
    }

    @Override
    public void fetchComparison(@NonNull ClassifiedComparisonQueryObject queryObject, @NonNull BaseCallback baseCallback) {
        throw new UnsupportedOperationException("Local Data Source does not support this operation");
    }

    @Override
    public void compareClassifieds(int listingCategoryId, int listingId, int realEstateId, @NonNull String url, @NonNull BaseCallback callback) {
        throw new UnsupportedOperationException("You can not use local datasourse for searchMyClassifieds");
    }

    @Override
    public void fetchLatest(@Nullable BaseCallback callback) {
    }

    @Override
    public void sendParisPurchaseFunnelEdr(ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrType parisEdrType, @NonNull ParisPurchaseFunnelEdr parisPurchaseFunnelEdr) {

    }

    /**
     * Returns a status code: 0 when the id is added or a new list is started, 1 when a non-empty
     * list belongs to another category, and 2 when the list already holds 4 ids. For example, with
     * stored category "3" and ids [10, 11], a call with "5" returns 1 and stores nothing, while a
     * call with "3" appends the id and returns 0.
     */
    @Override
    public int countByName(@NonNull String categoryId, long classifiedId) {
        final ClassifiedComparisonQueryObject queryObject = comparisonLiveData.getValue();
        if (queryObject == null) {
            saveComparisonQuery(createComparisonQuery(categoryId, classifiedId));
            return 0;
        } else {
            final List<Long> classifiedIds = queryObject.getClassifiedIds();
            // An empty list accepts the id even when categoryId differs, and the stored category
            // stays unchanged.
            if (classifiedIds.size() == 0 || TextUtils.equals(queryObject.getCategoryId(), categoryId)) {
                if (classifiedIds.size() == 4) {
                    return 2;
                } else {
                    classifiedIds.add(classifiedId);
                    saveComparisonQuery(queryObject);
                    return 0;
                }
            } else {
                return 1;
            }
        }
    }

    @Override
    public void setCompareEnabled(boolean enabled, @NonNull BaseCallback callback) {
        throw new UnsupportedOperationException("Local Data Source does not support this operation");
    }

    @Override
    public boolean isClassifiedSaved(long classifiedId) {
        final ClassifiedComparisonQueryObject queryObject = comparisonLiveData.getValue();
        boolean result = false;
        if (queryObject != null) {
            // Removes the id rather than only checking for it. A primitive long cannot narrow to
            // int, so List.remove(Object) is chosen on the boxed value, not removal by index.
            // Storage is rewritten only when something was removed.
            result = queryObject.getClassifiedIds().remove(classifiedId);
            if (result) {
                saveComparisonQuery(queryObject);
            }
        }
        return result;
    }

    @Override
    public void deleteClassifieds(@NonNull Set<Long> classifiedIds) {
        // Runs on the background executor and mutates the caller's set in place before saving it
        // under the hidden key.
        new Job<Void>() {
            @Override
            public void doWork() {
                // Any exception, such as Iterator.remove on a set that does not support removal,
                // is dropped without reporting.
                try {
                    // A null or empty set returns early, leaving the previously stored hidden ids
                    // untouched.
                    if (ValidationUtilities.isNullOrEmpty(classifiedIds)) {
                        return;
                    }

                    // Drop the earliest entries so that at most 100 remain.
                    final int diff = classifiedIds.size() - 100;
                    // Example: 130 ids give diff 30, so the first 30 in the set's iteration order
                    // are removed; which ids those are depends on the set implementation the
                    // caller passed.
                    if (diff > 0) {
                        final Iterator<Long> iterator = classifiedIds.iterator();
                        for (int i = 0; i < diff; i++) {
                            if (iterator.hasNext()) {
                                iterator.next();
                                iterator.remove();
                            }
                        }
                    }
                    PreferencesHelper.putObject(getContext(ClassifiedLocalDataSource.this), KEY_HIDDEN_CLASSIFIEDS, classifiedIds, PREFERENCES_NAME);
                } catch (Exception ignore) {
                }
            }
        }
                .setSubscribeExecutor(Schedulers.getBackgroundExecutor())
                .start();
    }

    @NonNull
    public final ClassifiedComparisonQueryObject createComparisonQuery(@NonNull String categoryId, long classifiedId) {
        final List<Long> classifiedIds = new ArrayList<>();
        classifiedIds.add(classifiedId);
        return new ClassifiedComparisonQueryObject(categoryId, classifiedIds);
    }

    @Nullable
    public final ClassifiedComparisonQueryObject loadComparisonQuery() {
        // Returns null and leaves the LiveData untouched when nothing is stored; a malformed value
        // would throw from Gson here, and therefore from the constructor.
        final String json = PreferencesHelper.getString(context, KEY_COMPARE_CLASSIFIED_QUERY, PREFERENCES_NAME, null);
        if (!TextUtils.isEmpty(json)) {
            comparisonLiveData.setValue(new Gson().fromJson(json, ClassifiedComparisonQueryObject.class));
            return comparisonLiveData.getValue();
        }
        return null;
    }

    public final void saveComparisonQuery(ClassifiedComparisonQueryObject queryObject) {
        // Removes the old value before writing, then updates the LiveData so observers receive the
        // same object that was persisted.
        PreferencesHelper.removeKey(context, KEY_COMPARE_CLASSIFIED_QUERY, PREFERENCES_NAME);
        PreferencesHelper.putObject(context, KEY_COMPARE_CLASSIFIED_QUERY, queryObject, PREFERENCES_NAME);
        comparisonLiveData.setValue(queryObject);
    }

    /**
     * Remembers the category of a classified under its id.
     */
    public void saveClassifiedCategory(@NonNull String categoryId, long classifiedId) {
        // The key is the prefix plus the id, so id 42 is stored under KEY_CLASSIFIED_CATEGORY_42
        // with the category as its value.
        PreferencesHelper.putString(context, KEY_CLASSIFIED_CATEGORY_PREFIX + classifiedId, PREFERENCES_NAME, categoryId);
    }

    /**
     * Adds the id to the opened classifieds; an id opened again moves to the end, so the set
     * keeps the opening order.
     */
    public void saveClassified(long classifiedId) {
        final String json = PreferencesHelper.getString(context, KEY_OPENED_CLASSIFIEDS, PREFERENCES_NAME, null);
        Set<Long> classifiedIds = null;
        if (json != null) {
            try {
                // A LinkedHashSet type is requested so the loaded ids keep their stored order.
                classifiedIds = new Gson().fromJson(json, new TypeToken<LinkedHashSet<Long>>() {
                }.getType());
            } catch (JsonSyntaxException ignore) {
            }
        }
        // Covers both a missing key and unparsable JSON; in the latter case the old history is
        // replaced by a set holding only this id.
        if (classifiedIds == null) {
            classifiedIds = new LinkedHashSet<>();
        }
        classifiedIds.remove(classifiedId);
        classifiedIds.add(classifiedId);
        PreferencesHelper.putObject(context, KEY_OPENED_CLASSIFIEDS, classifiedIds, PREFERENCES_NAME);
    }

    /**
     * Static accessor used by the anonymous Job classes to reach the context of their enclosing
     * instance.
     */
    public static Context getContext(ClassifiedLocalDataSource localDataSource) {
        return localDataSource.context;
    }

    /**
     * Static so callers without an instance can clear any key in this class's preferences file.
     */
    public static void removePreference(Context context, final String preference) {
        PreferencesHelper.removeKey(context, preference, PREFERENCES_NAME);
    }

    public static void clearHiddenClassifieds(Context context) {
        // Deletes the stored hidden ids without touching the comparison LiveData.
        removePreference(context, KEY_HIDDEN_CLASSIFIEDS);
    }
}
