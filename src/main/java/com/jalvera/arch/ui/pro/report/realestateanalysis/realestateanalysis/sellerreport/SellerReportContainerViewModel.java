/*
 * Holds the state shared by the seller report screens: observable fields the container layout
 * binds to, the report being edited, the show state and the build parameters that collect the
 * user's choices. The activity sets the show state on every start and, for an existing report,
 * also the report and its build parameters; otherwise the defaults made in the constructor stay.
 * getSellerReport and getShowType throw when read before their setters run, so getSellerReport
 * works only once a report has been set.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.sellerreport;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

import com.jalvera.arch.model.report.ClassifiedParameters;
import com.jalvera.arch.model.report.RealEstateReportColor;
import com.jalvera.arch.model.report.SellerBuildParameters;
import com.jalvera.arch.model.report.SellerReport;
import com.jalvera.arch.model.report.SellerReportStateType;
import com.jalvera.arch.model.report.ShowStateType;

import unnamed.ArgChecks;
import unnamed.ReportUseCase;
import unnamed.UnitValue;

public final class SellerReportContainerViewModel extends AndroidViewModel implements LifecycleObserver {

    public final ObservableField<Boolean> visibleFlag;
    public final ObservableField<String> title;
    /**
     * Starts as an empty parameter set. It is either swapped for the saved report's parameters
     * through setBuildParameters or filled in place by updateStoreAndTheme.
     */
    public SellerBuildParameters buildParameters;
    public final ObservableField<SellerReportStateType> stateType;
    public SellerReport sellerReport;
    public ShowStateType showType;
    public final ObservableBoolean progressVisible;


    public SellerReportContainerViewModel(ReportUseCase useCase, Application app) {
        super(app);

        ArgChecks.checkParameterNotNull(useCase, "useCase");
        ArgChecks.checkParameterNotNull(app, "app");

        // Initial UI state: the flag and the progress indicator are visible, the title is unset
        // and the state is BASIC.
        this.visibleFlag = new ObservableField<>(true);
        this.title = new ObservableField<>();
        this.stateType = new ObservableField<>(SellerReportStateType.BASIC);
        this.progressVisible = new ObservableBoolean(true);


        // The default parameters get an empty ClassifiedParameters, so code reading
        // getClassifiedParameters in create mode finds an object instead of null.
        SellerBuildParameters sellerBuildParameters = new SellerBuildParameters(null, null, null, null, null, null, null, null, null, null, 1023, null);
        sellerBuildParameters.setClassifiedParameters(new ClassifiedParameters(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null));
        UnitValue unit = UnitValue.INSTANCE;
        this.buildParameters = sellerBuildParameters;

    }

    public final ObservableField<String> getTitle() {
        return this.title;
    }

    public final ObservableField<Boolean> getVisibleFlag() {
        return this.visibleFlag;
    }


    /**
     * Returns the held object itself, so changes made through it are seen by every user of this
     * view model.
     */
    public final SellerBuildParameters getBuildParameters() {
        return this.buildParameters;
    }

    /**
     * Writes the store description and theme into the current build parameters in place; storeName
     * may be null, but theme must not be.
     */
    public final void updateStoreAndTheme(String storeName, RealEstateReportColor theme, boolean isBuildInfoChecked) {
        ArgChecks.checkParameterNotNull(theme, "color");

        SellerBuildParameters sellerBuildParameters = this.buildParameters;
        sellerBuildParameters.setStoreDescription(storeName);
        sellerBuildParameters.setTheme(theme);
    }

    /**
     * Fails with an uninitialized error until setSellerReport has run; the activity calls that
     * setter only when it was launched with a report.
     */
    public final SellerReport getSellerReport() {
        SellerReport sellerReport2 = this.sellerReport;
        if (sellerReport2 != null) {
            return sellerReport2;
        }
        ArgChecks.throwUninitialized("sellerReport");
        throw null;
    }

    public final ShowStateType getShowType() {
        ShowStateType showStateType = this.showType;
        if (showStateType != null) {
            return showStateType;
        }
        ArgChecks.throwUninitialized("showType");
        throw null;
    }

    public final ObservableField<SellerReportStateType> getStateType() {
        return this.stateType;
    }

    public final ObservableBoolean getProgressVisible() {
        return this.progressVisible;
    }

    /**
     * Replaces the whole parameter object, so references obtained earlier through
     * getBuildParameters keep pointing at the old one.
     */
    public final void setBuildParameters(SellerBuildParameters sellerBuildParameters) {
        ArgChecks.checkParameterNotNull(sellerBuildParameters, "<set-?>");
        this.buildParameters = sellerBuildParameters;
    }


    public final void setSellerReport(SellerReport sellerReport) {
        ArgChecks.checkParameterNotNull(sellerReport, "<set-?>");
        this.sellerReport = sellerReport;
    }


    public final void setShowType(ShowStateType ShowType) {
        ArgChecks.checkParameterNotNull(ShowType, "<set-?>");
        this.showType = ShowType;
    }
}
