/*
 * Holds a single int, comparisonClassifiedCount, fixed at construction and read through its
 * getter; any int is accepted, including a negative one.
 */
package com.jalvera.arch.model.account;

public class AuthIndependentMyAccountData {

    private final int comparisonClassifiedCount;

    public AuthIndependentMyAccountData(int comparisonClassifiedCount) {
        this.comparisonClassifiedCount = comparisonClassifiedCount;
    }

    public int getComparisonClassifiedCount() {
        return comparisonClassifiedCount;
    }
}
