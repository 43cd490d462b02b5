/*
 * Shows the statistics of one classified and lets the user change the report interval or open a
 * detailed report. onCreate reads the arguments written by newInstance. onActivityCreated then
 * observes the view model's stats and interval LiveData, calls load with the store and classified
 * ids, and tries to show a showcase hint. The binding receives this fragment as its view, so
 * layout actions call showIntervalDialog and onViewTypeSelected. Interval choices go to the view
 * model, and its LiveData then updates the binding's state, stats and interval.
 */
package com.jalvera.arch.ui.corporate.classifiedstats;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.jalvera.R;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.RemoteDataObserver;
import com.jalvera.arch.util.ui.ShowCaseUtils;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.arch.ui.corporate.classifiedreports.ClassifiedReportsActivity;
import com.jalvera.databinding.FragmentClassifiedStatsBinding;
import com.jalvera.model.report.store.classified.entity.ClassifiedStats;
import com.jalvera.model.report.store.classified.entity.ReportInterval;
import com.jalvera.model.report.store.classified.entity.ReportViewType;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

@AndroidEntryPoint
public final class ClassifiedStatsFragment extends Hilt_ClassifiedStatsFragment<FragmentClassifiedStatsBinding, ClassifiedStatsViewModel> implements ClassifiedStatsView {

    private static final String STORE_ID_KEY = "store_id";
    private static final String CLASSIFIED_ID_KEY = "classified_id";
    private static final String CLASSIFIED_NAME_KEY = "classified_name";

    /**
     * These fields are filled from the arguments in onCreate. If no arguments were set they keep
     * their defaults: 0 for the id and null for the strings.
     */
    public long classifiedId;
    public String storeId;
    public String classifiedName;

    /**
     * The keys match the ones onCreate reads. The values travel in the fragment arguments, so they
     * are still present when the fragment is recreated.
     */
    public static ClassifiedStatsFragment newInstance(String storeId, long classifiedId, String classifiedName) {
        Bundle args = new Bundle();
        args.putString(STORE_ID_KEY, storeId);
        args.putLong(CLASSIFIED_ID_KEY, classifiedId);
        args.putString(CLASSIFIED_NAME_KEY, classifiedName);
        ClassifiedStatsFragment fragment = new ClassifiedStatsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<ClassifiedStatsViewModel> getViewModelClass() {
        return ClassifiedStatsViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classified_stats;
    }
    @Override
    public void onBindingReady() {
        binding.get().setView(this);
    }

    @Override
    public String getScreenTitle() {
        return "İlan Görüntüleme Mesaj Favori Adetleri";
    }

    /**
     * Both the state and the payload go to the binding. The view model sends null data while
     * fetching and on error, so the stats value bound here can be null.
     */
    private void updateData(DataResource<ClassifiedStats> resource) {
        binding.get().setState(resource.state);
        binding.get().setStats(resource.data);
    }

    private void updateInterval(ReportInterval reportInterval) {
        binding.get().setInterval(reportInterval);
    }

    @Override
    public void showIntervalDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        List<String> intervals = ReportInterval.getLabelsAsListOfString(getSafeContext());
        // The current interval is preselected by its enum ordinal, with the first item used when
        // no interval is set. onIntervalSelected maps the clicked index back with
        // ReportInterval.values(), so the label list and the enum order must match.
        int selectedInterval = binding.get().getInterval() != null ? binding.get().getInterval().ordinal() : 0;
        builder.setSingleChoiceItems(intervals.toArray(new String[intervals.size()]),
                selectedInterval,
                (dialog, which) -> onIntervalSelected(dialog, which));
        builder.show();
    }

    private void onIntervalSelected(DialogInterface dialog, int which) {
        // Dismiss interval selection dialog.
        dialog.dismiss();
        // Change interval if the selected index is valid.
        if (which < ReportInterval.values().length) {
            // The position is turned back into the enum value, the reverse of the ordinal used to
            // preselect it. Changing the interval makes the view model fetch again.
            viewModel.setInterval(ReportInterval.values()[which]);
        }
    }

    public void showErrorMessage() {
        AlertDialog dialog = AlertUtil.createMessageDialog(
                getActivity(),
                null, getString(R.string.classified_stats_interval_error));

        dialog.show();
    }

    /**
     * Any exception thrown while showing the hint is caught and ignored, so the screen still opens
     * without the hint.
     */
    public final void showShowcase() {
        try {
            ShowCaseUtils.showViewShowCase(getActivity(), binding.get().showcaseTarget);
        } catch (Exception e) {

        }
    }

    @Override
    public void onViewTypeSelected(ReportViewType reportViewType) {
        // A report needs an interval. If none is set yet, an error dialog is shown and no activity
        // is started.
        ReportInterval interval = viewModel.getIntervalLiveData().getValue();
        if (interval == null) {
            showErrorMessage();
            return;
        }

        startActivity(ClassifiedReportsActivity.createIntent(getContext(), storeId, classifiedId, classifiedName, reportViewType, interval));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Stats updates pass through a RemoteDataObserver, which is given the fragment lifecycle
        // and this view, before they reach updateData. Both observers are bound to the view
        // lifecycle owner.
        viewModel.getStatsLiveData().observe(getViewLifecycleOwner(),
                new RemoteDataObserver<>(getLifecycle(), this,
                        classifiedStatsRemoteData -> this.updateData(classifiedStatsRemoteData)
                ));

        viewModel.getIntervalLiveData().observe(getViewLifecycleOwner(), this::updateInterval);

        // load runs after both observers are registered. If the view model already holds an
        // interval, load sets none, so no new fetch starts from this call.
        viewModel.load(storeId, classifiedId);

        showShowcase();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the values that newInstance stored. Missing keys give null for the strings and 0
        // for the id.
        Bundle arguments = getArguments();
        if (arguments != null) {
            storeId = arguments.getString(STORE_ID_KEY);
            classifiedId = arguments.getLong(CLASSIFIED_ID_KEY);
            classifiedName = arguments.getString(CLASSIFIED_NAME_KEY);
        }
    }
}
