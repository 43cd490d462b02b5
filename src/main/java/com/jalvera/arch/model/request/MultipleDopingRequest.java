/*
 * Pairs one classified id with a list of promotion ids, both final and named for Gson with their
 * field names as the JSON keys.
 */
package com.jalvera.arch.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultipleDopingRequest {
    @SerializedName("classifiedId")
    private final String classifiedId;
    @SerializedName("promotionIds")
    private final List<String> promotionIds;

    public MultipleDopingRequest(String classifiedId, List<String> promotionIds) {
        this.classifiedId = classifiedId;
        // Keeps the caller's list reference, so later changes to that list show up here.
        this.promotionIds = promotionIds;
    }
}
