/*
 * Marker interface for the package reports screen that adds nothing beyond BaseView.
 */
package com.jalvera.arch.ui.corporate.packagereport;

import com.jalvera.arch.ui.BaseView;

public interface PackageReportsView extends BaseView {

}
