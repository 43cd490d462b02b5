/*
 * Shows a preview of one user's performance report and lets the viewer switch the reported user
 * and the time interval. The user id comes from the arguments bundle set by newInstance and is
 * handed to the view model. Two LiveData streams then drive the screen: report resources are bound
 * to the layout as they arrive, and the selected account summary sets the theme color and header
 * texts. Both selection dialogs write back into the view model, and the resulting LiveData changes
 * flow back into onReportChanged and onSummaryChanged.
 */
package com.jalvera.arch.ui.account.performancereports.preview;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.RemoteDataObserver;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.account.performancereports.chart.PerformanceReportType;
import com.jalvera.arch.ui.account.performancereports.detail.PerformanceReportsDetailActivity;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.databinding.FragmentPerformanceReportsPreviewBinding;
import com.jalvera.model.account.base.entity.AccountSummaryData;
import com.jalvera.model.report.performance.response.PerformanceReportData;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PerformanceReportsPreviewFragment extends Hilt_PerformanceReportsPreviewFragment<FragmentPerformanceReportsPreviewBinding, PerformanceReportsPreviewViewModel> implements PerformanceReportsPreviewView {

    /**
     * Key under which newInstance stores the user id and from which onActivityCreated reads it
     * back.
     */
    private static final String BUNDLE_USER_ID = "BUNDLE_USER_ID";

    /**
     * Puts the user id into the arguments. The view model's setUserId later turns 0 into null, so
     * an id of 0 selects the entry that has no user id.
     */
    public static PerformanceReportsPreviewFragment newInstance(long userId) {
        PerformanceReportsPreviewFragment fragment = new PerformanceReportsPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(BUNDLE_USER_ID, userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments there is no user to load, so the host activity is finished instead of
        // showing an empty screen.
        if (args == null) {
            requireActivity().finish();
            return; //Class cannot be created without arguments
        }
        // The id is pushed into userIdLiveData before the report is observed. Once reportLiveData
        // gets an active observer, that source delivers the id and the first report load starts.
        viewModel.setUserId(args.getLong(BUNDLE_USER_ID));
        // Each report resource goes through RemoteDataObserver, together with the lifecycle and
        // this view, before reaching onReportChanged.
        viewModel.getReportLiveData().observe(getViewLifecycleOwner(), new RemoteDataObserver<>(getLifecycle(), this, this::onReportChanged));
        // Shows the label of the current interval, which is LAST_7 until the user picks another
        // one. The interval dialog sets this text again after each choice.
        binding.get().totalText.setText(viewModel.getIntervalText(getResources()));
        viewModel.getSummaryLiveData().observe(getViewLifecycleOwner(), this::onSummaryChanged);
    }

    /**
     * Every resource is bound so the layout can reflect its state. Report data and interval are
     * set only on SUCCESS, so a fetching or error state leaves the previous report data in the
     * binding.
     */
    private void onReportChanged(Resource<PerformanceReportData> resource) {
        binding.get().setResource(resource);
        if (resource.getState() == DataState.SUCCESS) {
            binding.get().setReportData(resource.getData());
            binding.get().setInterval(viewModel.getInterval());
        }
    }

    private void onSummaryChanged(AccountSummaryData summary) {
        PerformanceReportsPreviewActivity activity = FragmentUtilities.findHost(this, PerformanceReportsPreviewActivity.class);
        // Uses the summary's theme color, or default_theme_color when parseColorOrDefault cannot
        // use it. The same color goes to the host activity and to the content background.
        int themeColor = ConversionUtilities.parseColorOrDefault(summary.getThemeColor(), ContextCompat.getColor(getActivity(), R.color.default_theme_color));
        activity.setThemeColor(themeColor);
        binding.get().contentLayout.setBackgroundColor(themeColor);
        binding.get().setSubtitle(summary.getDisplayName());
        // Expanded only while canShowHint is true, meaning the reported user is the signed-in
        // user.
        binding.get().setExpanded(viewModel.canShowHint());
        binding.get().setAccountSummary(summary);
        // The tab index is the number of summaries, not the selected position.
        binding.get().setTabIndex(viewModel.getSummaries().size());
    }

    @Override
    public String getTrackingPage() {
        // Fixed page name for tracking. onUserSelectorClick also sends it with its event.
        return "Performans Özeti";
    }

    @Override
    public void showProfilePhotoHint() {
        // The hint appears only on the signed-in user's own report, once a summary has been
        // published and only when it has no image url. The string resource holds HTML, which
        // Html.fromHtml renders.
        if (viewModel.canShowHint() && viewModel.getSummaryLiveData().getValue() != null && viewModel.getSummaryLiveData().getValue().getImageUrl() == null) {
            Toast.makeText(getContext(), Html.fromHtml(getString(R.string.performance_reports_photo_hint)), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public Class getViewModelClass() {
        return PerformanceReportsPreviewViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_performance_reports_preview;
    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();
        // Passes this view into the binding as previewView. The footer opens user selection and
        // the header opens interval selection.
        binding.get().setPreviewView(this);
        binding.get().footerLayout.setOnClickListener(this::onUserSelectorClick);
        binding.get().headerLayout.setOnClickListener(this::onIntervalSelectorClick);
    }

    public final void onUserSelectorClick(View v) {
        // Lists the summary display names with the current selection checked. Picking one calls
        // selectUser, which reloads the report for that entry's user id, then closes the dialog
        // and records a tracking event.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.performance_reports_select_user)
                .setSingleChoiceItems(viewModel.getSummaryNames(), viewModel.getSelectedIndex(), (dialog, i) -> {
                    viewModel.selectUser(i);
                    dialog.dismiss();
                    trackEvent(getTrackingPage(), "Performans Özeti -> Kullanıcı combox'ından kullanıcı seçildi", null);
                })
                .setNegativeButton(R.string.cancel, (dialog, i) -> dialog.dismiss())
                .show();
    }

    public final void onIntervalSelectorClick(View v) {
        // Items follow DailyReportInterval order, so the picked position is the enum ordinal that
        // setIntervalIndex expects. The total text is set here because no observer refreshes it.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.performance_reports_select_interval)
                .setSingleChoiceItems(viewModel.getIntervalTexts(getResources()), viewModel.getIntervalIndex(), (dialog, i) -> {
                    viewModel.setIntervalIndex(i);
                    binding.get().totalText.setText(viewModel.getIntervalText(getActivity().getResources()));
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.cancel, (dialog, i) -> dialog.dismiss())
                .show();
    }

    @Override
    public void openReportDetail(PerformanceReportType reportType) {
        // Opens the detail screen for the given report type with the selected summary and the
        // current interval. getSelectedSummary reads summaries at selectedIndex, so the summaries
        // must already be built.
        startActivity(PerformanceReportsDetailActivity.newIntent(getActivity(), viewModel.getSelectedSummary(), viewModel.getInterval(), reportType));
    }
}
