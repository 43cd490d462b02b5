package com.jalvera.arch.domain.search.compare;

/**
 * Compare-list operations for screens that still use the legacy request bus. Membership checks are
 * synchronous; adding may finish later through the listener.
 */
public interface ClassifiedComparisonLegacyService {

    /**
     * Removes classified of given classifiedId from the classifiedcomparison data source
     *
     * @param classifiedId That will be removed
     */
    void removeFromCompare(long classifiedId);

    /**
     * Adds classified of given classifiedId to the compare list
     *
     * @param classifiedId That will be added
     * @param onClassifedAddedToCompareListListener listener notified when the classified is added
     */
    void addToCompare(long classifiedId, OnClassifedAddedToCompareListListener onClassifedAddedToCompareListListener);

    /**
     * Checks whether classified is in the compare list
     * @param classifiedId to check
     * @return true if classified is in the compare list else false
     */
    boolean isInCompare(long classifiedId);

    /**
     * Fired once the classified is in the list, or when the user keeps the current list instead of
     * clearing it.
     */
    interface OnClassifedAddedToCompareListListener {

        /**
         * Called when classified of given classifiedId has been added to data source
         */
        void onClassifiedAdded();
    }
}
