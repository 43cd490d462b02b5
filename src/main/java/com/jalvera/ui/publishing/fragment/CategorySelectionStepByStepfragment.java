/*
 * Step-by-step category selection fragment that adds nothing to BaseCategorySelectionFragment.
 */
package com.jalvera.ui.publishing.fragment;

public class CategorySelectionStepByStepfragment extends BaseCategorySelectionFragment {
}
