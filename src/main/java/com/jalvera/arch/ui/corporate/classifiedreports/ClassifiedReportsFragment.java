/*
 * Shows the classified reports and lets the user pick a report interval. newInstance stores its
 * values as arguments, and onCreate reads them back into public fields. onActivityCreated
 * subscribes to the view model's result and interval streams, then passes those fields to
 * initialize, which sets the first interval and so starts a fetch. Results reach the binding
 * through updateData and the current interval through updateInterval. A choice in the interval
 * dialog goes back to the view model, which fetches again.
 */
package com.jalvera.arch.ui.corporate.classifiedreports;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.jalvera.R;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.RemoteDataObserver;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.databinding.FragmentClassifiedReportsBinding;
import com.jalvera.model.report.store.classified.entity.ReportInterval;
import com.jalvera.model.report.store.classified.entity.ReportViewType;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

@AndroidEntryPoint
public class ClassifiedReportsFragment extends Hilt_ClassifiedReportsFragment<FragmentClassifiedReportsBinding, ClassifiedReportsViewModel> implements ClassifiedReportsView {
    /**
     * Filled from the arguments in onCreate and handed to the view model in onActivityCreated.
     * They stay at Java defaults when no arguments were set.
     */
    public String storeId;
    public long classifiedId;
    public ReportViewType reportType;
    public ReportInterval reportInterval;

    /**
     * The keys must match the ones onCreate reads. Arguments are kept across fragment recreation,
     * so the fields are rebuilt from them each time.
     */
    public static ClassifiedReportsFragment newInstance(String storeId, long classifiedId, ReportViewType reportType, ReportInterval reportInterval) {
        ClassifiedReportsFragment fragment = new ClassifiedReportsFragment();
        Bundle args = new Bundle();
        args.putString("store_id", storeId);
        args.putLong("classified_id", classifiedId);
        args.putParcelable("report_type", reportType);
        args.putParcelable("report_interval", reportInterval);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class getViewModelClass() {
        return ClassifiedReportsViewModel.class;
    }

    /**
     * Registers this fragment as the binding's view, so the layout can reach showIntervalDialog.
     * The date range label is the report type's string resource; it stays unset when the type is
     * null.
     */
    @Override
    public void onBindingReady() {
        binding.get().setReportsView(this);
        if (reportType != null) {
            binding.get().setDateRange(getString(reportType.getResId()));
        }
    }

    private void updateData(DataResource res) {
        binding.get().setDataResource(res);
    }

    public final void updateInterval(ReportInterval reportInterval) {
        binding.get().setInterval(reportInterval);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both observers are bound to the view's lifecycle owner. They are dropped when the view
        // is destroyed and registered again on the next onActivityCreated.
        viewModel.getResultLiveData().observe(getViewLifecycleOwner(), new RemoteDataObserver<>(getLifecycle(), this, this::updateData));
        viewModel.getIntervalLiveData().observe(getViewLifecycleOwner(), this::updateInterval);
        // initialize sets an interval only when none is held yet. After a configuration change the
        // retained view model therefore keeps the interval the user chose.
        viewModel.initialize(storeId, classifiedId, reportType, reportInterval);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            storeId = args.getString("store_id", "");
            classifiedId = args.getLong("classified_id", 0);
            reportType = args.getParcelable("report_type");
            reportInterval = args.getParcelable("report_interval");
        }
    }

    @Override
    public String getTitle() {
        return "İlan Görüntüleme Raporu";
    }

    @Override
    public int getLayoutId() {
        return R.layout.x7;
    }

    /**
     * The preselected row is the current interval's ordinal, so the label list must follow
     * ReportInterval's declaration order. With no interval yet, row 0 is preselected.
     */
    @Override
    public void showIntervalDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        List<String> option = ReportInterval.getLabelsAsListOfString(getSafeContext());
        int adapterPos = 0;
        if (binding.get().getInterval() != null) {
            adapterPos = (binding.get().getInterval()).ordinal();
        }
        builder.setSingleChoiceItems(option.toArray(new String[option.size()]), adapterPos, this::onIntervalSelected);
        builder.show();

    }

    /**
     * selIndex is the tapped row and maps directly to the enum constant with that ordinal. Passing
     * it to the view model updates intervalLiveData, which triggers a new fetch.
     */
    public final void onIntervalSelected(DialogInterface dialog, int selIndex) {
        dialog.dismiss();
        if (null != ReportInterval.values()[selIndex]) {
            viewModel.setInterval(ReportInterval.values()[selIndex]);
        } else {
            showError();
        }
    }

    /**
     * Shows an untitled message dialog built from a string resource.
     */
    public void showError() {
        AlertUtil.createMessageDialog(getActivity(), null, getString(R.string.me)).show();
    }
}
