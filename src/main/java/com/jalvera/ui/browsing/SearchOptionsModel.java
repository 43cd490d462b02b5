package com.jalvera.ui.browsing;

import com.jalvera.model.base.entity.Section;

/**
 * The search form's element rules: which kind of input a search element is.
 */
public class SearchOptionsModel {

    /**
     * True for an element the search form shows as a single checkbox; false for null.
     */
    public static boolean isCheckboxElement(Section.Element element) {
        return element != null && "checkbox".equals(element.getInputType());
    }
}
