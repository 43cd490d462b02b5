/*
 * Callback the reports layout uses to open the interval picker.
 */
package com.jalvera.arch.ui.corporate.classifiedreports;

import com.jalvera.arch.ui.BaseView;

public interface ClassifiedReportsView extends BaseView {

    void showIntervalDialog();
}
