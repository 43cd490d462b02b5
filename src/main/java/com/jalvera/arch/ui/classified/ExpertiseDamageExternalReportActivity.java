/*
 * Shows an expertise damage report passed in as a Parcelable extra. createIntent packs the report,
 * and onCreate reads it, binds views, shows the download button only when a report file exists,
 * and fills the text views. A button click goes through PermissionUtils.g. Either
 * onPermissionGranted for READ_WRITE_EXTERNAL_STORAGE, or request code 3 with grant results
 * accepted by PermissionUtils.z, calls downloadReport. downloadReport hands the file path and name
 * to ExpertiseDamageInternalReportActivity.DownloadFile along with a weak reference to this
 * activity.
 */
package com.jalvera.arch.ui.classified;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalvera.R;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.model.classifieds.entity.ExpertiseDetailReport;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;

@AndroidEntryPoint
public class ExpertiseDamageExternalReportActivity extends Hilt_ExpertiseDamageExternalReportActivity implements PermissionUtils.PermissionGrantedListener {

    /**
     * createIntent and onCreate both use this key, so they must agree on it for the report to
     * arrive.
     */
    public static String EXTRA_REPORT = "expertise_detail_report";

    public ExpertiseDetailReport report;
    /**
     * A WeakReference does not keep the activity reachable, so the download task holding it does
     * not stop the activity from being collected.
     */
    public WeakReference activityRef;

    public TextView reportDateView;
    public TextView vehicleIdNumberView;
    public TextView licensePlateView;
    public TextView kmView;
    public TextView reportDateNoteView;
    public TextView storeNameView;

    public Button downloadButton;

    @Override
    public int getLayoutResId() {
        return R.layout.w0;
    }

    @Override
    public int getTitleResId() {
        return R.string.qf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Missing extras leave report null. bindReportData then returns early and the download
        // button is hidden.
        if (extras != null) {
            report = extras.getParcelable(EXTRA_REPORT);
        }

        activityRef = new WeakReference<>(this);
        // Views must be bound before the next two calls, because both dereference the view fields.
        bindViews();
        updateDownloadButtonVisibility();
        bindReportData();

        downloadButton.setOnClickListener(this::onDownloadClicked);
    }

    private void bindViews() {
        reportDateView = findViewById(R.id.Ii);
        vehicleIdNumberView = findViewById(R.id.Ji);
        licensePlateView = findViewById(R.id.Li);
        kmView = findViewById(R.id.Gi);
        reportDateNoteView = findViewById(R.id.Hi);
        storeNameView = findViewById(R.id.Ni);
        downloadButton = findViewById(R.id.Ki);
    }

    public final void updateDownloadButtonVisibility() {
        // A report without a file hides the button, so the download path cannot start from the UI.
        if (report != null && report.getReportFile() != null) {
            downloadButton.setVisibility(View.VISIBLE);
        } else {
            downloadButton.setVisibility(View.GONE);
        }
    }

    public final void bindReportData() {
        if (report == null) {
            return;
        }

        // If getFormattedReportDateForMobile returns X, the note reads "(X" followed by the fixed
        // suffix and ")". The same date also fills reportDateView.
        String reportDateNote = "(" + report.getFormattedReportDateForMobile() + " tarihli rapora g\u00f6re)";

        reportDateView.setText(report.getFormattedReportDateForMobile());
        vehicleIdNumberView.setText(report.getVehicleIdNumber());
        licensePlateView.setText(report.getLicensePlate());
        // String.valueOf ensures setText receives text, because an int passed directly would
        // select the overload that takes a resource id.
        kmView.setText(String.valueOf(report.getKm()));
        reportDateNoteView.setText(reportDateNote);
        storeNameView.setText(report.getStoreName());
    }

    public final void onDownloadClicked(View v) {
        requestPermission();
    }

    public void requestPermission() {
        PermissionUtils.g(this, this);
    }

    public final void downloadReport() {
        // Passes the file's X5 full path and file name, in that order, as the task arguments. This
        // dereferences the report file, which the button's visibility ties to a non-null file.
        new ExpertiseDamageInternalReportActivity.DownloadFile(activityRef).execute(report.getReportFile().getX5FullPath(), report.getReportFile().getFileName());
    }

    @Override
    public void onPermissionGranted(PermissionUtils.PermissionType permissionType) {
        // Only the storage permission type starts a download. Every other type is ignored.
        switch (permissionType) {
            case READ_WRITE_EXTERNAL_STORAGE:
                downloadReport();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only request code 3 is handled. If PermissionUtils.z rejects the grant results,
            // PermissionUtils.y is called with the storage permission type instead of downloading.
            case 3:
                if (PermissionUtils.z(grantResults)) {
                    downloadReport();
                } else {
                    PermissionUtils.y(this, PermissionUtils.PermissionType.READ_WRITE_EXTERNAL_STORAGE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds an explicit intent for this activity, carrying the report under EXTRA_REPORT, which
     * matches what onCreate reads back.
     */
    public static Intent createIntent(Context context, ExpertiseDetailReport report) {
        Intent intent = new Intent(context, ExpertiseDamageExternalReportActivity.class);
        Bundle extras = new Bundle();
        extras.putParcelable(EXTRA_REPORT, report);
        intent.putExtras(extras);
        return intent;
    }

}
