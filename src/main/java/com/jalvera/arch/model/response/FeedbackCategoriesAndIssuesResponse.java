/*
 * Holds a Gson-parsed reply that carries two lists, one of categories and one of issue types. The
 * getters return each list as parsed, so a list is null when its JSON key is absent.
 */
package com.jalvera.arch.model.response;

import com.google.gson.annotations.SerializedName;
import com.jalvera.arch.model.CategoryListItem;

import java.util.List;

public class FeedbackCategoriesAndIssuesResponse {

    @SerializedName("categoryList")
    private List<CategoryListItem> categoryList;

    @SerializedName("issueTypeList")
    private List<IssueTypeItem> issueTypeList;

    public List<CategoryListItem> getCategoryList() {
        return categoryList;
    }

    public List<IssueTypeItem> getIssueTypeList() {
        return issueTypeList;
    }
}
