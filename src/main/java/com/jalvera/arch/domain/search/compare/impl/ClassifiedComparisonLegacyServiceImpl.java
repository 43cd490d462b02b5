/*
 * Handles adding to, removing from and checking the comparison list for a UI screen that is held
 * only through a weak reference. removeFromCompare, addToCompare, showCompareAlert and
 * openComparePage return early once the screen is gone. Adding takes two stages: addToCompare
 * sends a category request through the UI, ComparisionCategoryCheckCallback receives the category
 * id, and handleAddResult then picks a dialog or an alert from the count that the data source
 * returns. Membership checks read the data source's current favorites value.
 */
package com.jalvera.arch.domain.search.compare.impl;

import com.jalvera.arch.data.source.ClassifiedDataSource;
import com.jalvera.arch.domain.search.compare.ClassifiedComparisonLegacyService;
import com.jalvera.arch.ui.search.compare.ClassifiedComparisonActivity;
import com.jalvera.arch.ui.search.compare.ClassifiedComparisonAlertUtil;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUi;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.Model;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.classifiedcomparison.entity.ClassifiedComparisonQueryObject;
import com.jalvera.model.classifiedcomparison.response.ComparisonCategoryResponse;

import java.lang.ref.WeakReference;
import java.util.List;

public class ClassifiedComparisonLegacyServiceImpl<T extends BaseUi<T>> implements ClassifiedComparisonLegacyService {

    public final WeakReference<T> uiRef;

    public final ClassifiedDataSource dataSource;

    /**
     * Because of erasure, the cast to T is not checked at runtime, so a BaseUi of a different type
     * is not rejected here.
     */
    public ClassifiedComparisonLegacyServiceImpl(ClassifiedDataSource dataSource, BaseUi ui) {
        this.dataSource = dataSource;
        this.uiRef = new WeakReference<>((T) ui);
    }

    @Override
    public void removeFromCompare(long classifiedId) {
        // When the screen is gone, nothing is removed either, since the data source call comes
        // after this check.
        if (uiRef.get() == null) {
            return;
        }

        dataSource.isClassifiedSaved(classifiedId);
        ClassifiedComparisonAlertUtil.showErrorToast(uiRef.get().getContext2());
    }

    @Override
    public void addToCompare(long classifiedId,OnClassifedAddedToCompareListListener onClassifedAddedToCompareListListener) {
        T ui = uiRef.get();
        if (ui == null) {
            return;
        }

        Model model = ui.getModel();

        if (model == null) {
            return;
        }

        // The listener travels inside the callback and reaches handleAddResult only if the request
        // succeeds with a non-null response.
        uiRef.get().sendRequest(model.browsingModel.classifiedComparisonCategoriesRequest(classifiedId), new ComparisionCategoryCheckCallback(classifiedId,onClassifedAddedToCompareListListener));
    }

    @Override
    public boolean isInCompare(long classifiedId) {
        ClassifiedComparisonQueryObject favoritesQueryObject = dataSource.observeFavorites().getValue();
        if(favoritesQueryObject != null) {
            List<Long> classifiedIds = favoritesQueryObject.getClassifiedIds();
            // contains autoboxes the long id to Long, so it matches by value. A null or empty id
            // list gives false.
            if (!ValidationUtilities.isNullOrEmpty(classifiedIds) && classifiedIds.contains(classifiedId))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * The count returned after clearing the cache is ignored. This path shows the compare alert
     * but does not notify any add listener.
     */
    public final void clearAndAdd(long categoryId, long classifiedId) {
        dataSource.clearCache();
        dataSource.countByName(String.valueOf(categoryId), classifiedId);
        showCompareAlert();
    }

    public final void handleAddResult(long comparisionCategoryId, long classifiedId, OnClassifedAddedToCompareListListener onClassifedAddedToCompareListListener) {
        // Example: a count of 0 shows the compare alert and then notifies the listener. A count of
        // 1 opens a dialog whose first action clears and re-adds and whose second action only
        // notifies. A count of 2 opens a dialog that can open the compare page without notifying.
        // Any other count does nothing.
        int compareClassifieldCount = dataSource.countByName(String.valueOf(comparisionCategoryId), classifiedId);

        switch (compareClassifieldCount) {
            case 0:
                showCompareAlert();
                if(onClassifedAddedToCompareListListener != null)
                {
                    onClassifedAddedToCompareListListener.onClassifiedAdded();
                }
                break;
            case 1:
                ClassifiedComparisonAlertUtil.showDialogWithCancel(uiRef.get().getContext2(),
                        () -> clearAndAdd(comparisionCategoryId, classifiedId),
                        () -> notifyAdded(onClassifedAddedToCompareListListener)
                );
                break;
            case 2:
                ClassifiedComparisonAlertUtil.showDeleteDialog(uiRef.get().getContext2(),
                        () -> openComparePage());
                break;
            default:
                break;
        }
    }

    /**
     * Accepts a null listener and skips it, matching the null check in the count-0 branch.
     */
    public static void notifyAdded(OnClassifedAddedToCompareListListener onClassifedAddedToCompareListListener) {
        if(onClassifedAddedToCompareListListener != null)
        {
            onClassifedAddedToCompareListListener.onClassifiedAdded();
        }
    }

    public final void showCompareAlert() {
        if (uiRef.get() == null) {
            return;
        }
        ClassifiedComparisonAlertUtil.showClearDialog(uiRef.get().getContext2(),
                () -> openComparePage()
        );
    }

    public final void openComparePage() {
        if (uiRef.get() == null) {
            return;
        }
        uiRef.get().startActivity(ClassifiedComparisonActivity.createIntent(uiRef.get().getContext2(), false));
    }

    public final class ComparisionCategoryCheckCallback extends BaseCallback<T, ComparisonCategoryResponse> {

        public final long classifiedId;
        public final OnClassifedAddedToCompareListListener compareListener;

        public ComparisionCategoryCheckCallback(long classifiedId, OnClassifedAddedToCompareListListener onClassifedAddedToCompareListListener) {
            super(FailBehavior.SHOW_ERROR_AND_OMIT_ERROR, false);
            this.classifiedId = classifiedId;
            this.compareListener = onClassifedAddedToCompareListListener;
        }

        @Override
        public void onSucceeded(T ui, Request request, ComparisonCategoryResponse parsedResponse) {
            // A null response is dropped silently: no dialog appears and the listener is never
            // called.
            if (parsedResponse != null) {
                long comparisionCategoryId = parsedResponse.getComparisonCategoryId();
                handleAddResult(comparisionCategoryId, classifiedId,compareListener);
            }
        }
    }
}
