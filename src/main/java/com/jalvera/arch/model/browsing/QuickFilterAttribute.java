/*
 * Declares a filter option's label, name, selection and display-all state.
 */
package com.jalvera.arch.model.browsing;

public interface QuickFilterAttribute {

    String getLabel();

    String getName();

    boolean isSelected();

    boolean isDisplayAll();
}
