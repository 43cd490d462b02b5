/*
 * Shows a performance report for one account: a summary card, a chart, the selected interval and a
 * list of users. onActivityCreated passes the arguments from newInstance to the view model and
 * subscribes to its chart, report, interval and user-list live data, and each emission updates the
 * binding. Picking an interval in the dialog writes it back to the view model. Tapping a user
 * opens a new detail activity for that user with the same interval and report type.
 */
package com.jalvera.arch.ui.account.performancereports.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.account.performancereports.chart.PerformanceChartData;
import com.jalvera.arch.ui.account.performancereports.chart.PerformanceReportType;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.image.RoundedImageRequest;
import com.jalvera.databinding.FragmentPerformanceReportsDetailBinding;
import com.jalvera.model.account.base.entity.AccountSummaryData;
import com.jalvera.model.report.base.entity.DailyReportInterval;
import com.jalvera.model.report.performance.entity.ReportComparision;
import com.jalvera.model.report.performance.entity.ReportUserHint;
import com.jalvera.model.report.performance.response.PerformanceReportData;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

@AndroidEntryPoint
public class PerformanceReportsDetailFragment extends Hilt_PerformanceReportsDetailFragment<FragmentPerformanceReportsDetailBinding, PerformanceReportsDetailViewModel> implements PerformanceReportsDetailUserListAdapter.ItemUserClickListener {
    /**
     * Used by the dialog's negative button; the clicked index is ignored.
     */
    public static void dismissDialog(DialogInterface dialog, int itemPos) {
        dialog.dismiss();
    }

    /**
     * The keys match the ones onActivityCreated reads, so the three values reach the view model
     * unchanged.
     */
    public static PerformanceReportsDetailFragment newInstance(AccountSummaryData accountSummary, DailyReportInterval reportInterval, PerformanceReportType reportType) {
        PerformanceReportsDetailFragment fragment = new PerformanceReportsDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_USER_SUMMARY", accountSummary);
        args.putParcelable("BUNDLE_REPORT_INTERVAL", reportInterval);
        args.putParcelable("BUNDLE_PERFORMANCE_REPORT_TYPE", reportType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Class<PerformanceReportsDetailViewModel> getViewModelClass() {
        return PerformanceReportsDetailViewModel.class;
    }

    @Override
    public String getTitle() {
        return "Performans Raporları";
    }

    @Override
    public int getLayoutId() {
        return R.layout.B9;
    }

    @Override
    public void onBindingReady() {
        binding.get().headerContainer.setOnClickListener(view -> showIntervalDialog(view));
    }

    @Override
    public void onUserClick(ReportUserHint hint) {
        // Drills down by starting another instance of this screen for the tapped user, reusing the
        // current interval and report type.
        Intent intent = PerformanceReportsDetailActivity.newIntent(getActivity(),
                viewModel.toAccountSummary(hint),
                viewModel.getReportInterval(),
                viewModel.getReportType());
        startActivity(intent);
    }

    public final void onIntervalSelected(DialogInterface dialog, int selectedItem) {
        // selectedItem is the row position in the dialog. The labels from getIntervalLabels must
        // therefore be listed in DailyReportInterval.values() order for this lookup to match the
        // row the user tapped.
        viewModel.setReportIntervalByIndex(selectedItem);
        viewModel.setReportInterval(DailyReportInterval.values()[selectedItem]);
        // Closing right after the pick means a single tap both selects and confirms.
        dialog.dismiss();
    }

    public final void showIntervalDialog(View view) {
        // The current interval is preselected through getIntervalOrdinal.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.Cr)
                .setSingleChoiceItems(viewModel.getIntervalLabels(getResources()),
                        viewModel.getIntervalOrdinal(),
                        (dialog, selectedItem) -> onIntervalSelected(dialog, selectedItem))
                .setNegativeButton(R.string.H3,
                        (dialog, which) -> dismissDialog(dialog, which))
                .show();
    }

    private void showChart(Resource<PerformanceChartData> chartData) {
        // An emission without data leaves the chart showing what it last displayed.
        if (chartData.getData() == null) {
            return;
        }
        binding.get().reportDetailChartItem.setChartData(chartData.getData());
    }

    public final void bindReportData(Resource<PerformanceReportData> reportData) {
        // The whole resource is bound on every emission so the layout can follow its state. The
        // summary card and report data are bound only on SUCCESS, because bindSummaryCard calls
        // getData() without a null check.
        binding.get().setResource(reportData);
        if (reportData.getState() == DataState.SUCCESS) {
            bindSummaryCard(reportData);
            binding.get().setReportData(reportData.getData());
        }
    }

    public final void updateIntervalLabels(DailyReportInterval interval) {
        // The interval argument is not read; both labels come from the view model.
        binding.get().headerTitle.setText(viewModel.getIntervalLabel(getResources()));
        binding.get().dayCountText.setText(viewModel.getDayCountLabel(getResources()));
    }

    public final void bindUserImage() {
        AccountSummaryData accountSummary = viewModel.getAccountSummary();
        if (accountSummary == null) {
            return;
        }
        binding.get().setCorporate(accountSummary.isCorporate());
        binding.get().setCurrentUser(viewModel.isCurrentUser());
        // Corporate accounts get a plain thumbnail that uses Y4 as placeholder, error and fallback
        // image. Other accounts get a rounded image that uses k5 for all three.
        if (accountSummary.isCorporate()) {
            ImageLoader.load(binding.get().userSummaryImage, new DefaultThumbRequest.Builder(accountSummary.getImageUrl())
                    .setErrorResId(R.drawable.Y4)
                    .setFallbackResId(R.drawable.Y4)
                    .setPlaceholderResId(R.drawable.Y4)
                    .build());
        } else {
            ImageLoader.load(binding.get().userSummaryImage, new RoundedImageRequest(new DefaultThumbRequest.Builder(accountSummary.getImageUrl())
                    .setErrorResId(R.drawable.k5)
                    .setFallbackResId(R.drawable.k5)
                    .setPlaceholderResId(R.drawable.k5)
                    .build()));
        }
    }

    public final void setupUserList(List<ReportUserHint> hints) {
        // A new layout manager and adapter are built on each emission, so the whole list is
        // replaced rather than updated row by row.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.get().reportUserPerformanceReportList.setLayoutManager(manager);
        // getUserIdOrDefault decides which row the adapter highlights.
        PerformanceReportsDetailUserListAdapter adapter =
                new PerformanceReportsDetailUserListAdapter(
                        hints,
                        viewModel.getReportType(),
                        viewModel.getUserIdOrDefault(),
                        this);
        binding.get().reportUserPerformanceReportList.setAdapter(adapter);
    }

    public final void applyThemeColorFromSummary(AccountSummaryData accountSummary) {
        if (accountSummary == null) return;
        binding.get().setAccountSummary(accountSummary);
        PerformanceReportsDetailActivity parentActivity = FragmentUtilities.findHost(this, PerformanceReportsDetailActivity.class);
        // The color is read from the view model's summary, not from the parameter;
        // onActivityCreated passes that same summary. The color of R.color.A is given to
        // parseColorOrDefault as the default.
        parentActivity.applyThemeColor(ConversionUtilities.parseColorOrDefault(viewModel.getAccountSummary().getThemeColor(), ContextCompat.getColor(getActivity(), R.color.A)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Check entry args
        Bundle args = getArguments();
        // Without arguments the view model cannot be initialized, so the host activity is closed.
        if (args == null) {
            requireActivity().finish();
            return;
        }

        // Initialize view model
        viewModel.initialize(
                args.getParcelable("BUNDLE_USER_SUMMARY"),
                args.getParcelable("BUNDLE_PERFORMANCE_REPORT_TYPE"),
                args.getParcelable("BUNDLE_REPORT_INTERVAL"));
        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and do not pile up when the view is created again.
        viewModel.getChartLiveData().observe(getViewLifecycleOwner(), chartData -> showChart(chartData));
        viewModel.getReportResourceLiveData().observe(getViewLifecycleOwner(), resource -> bindReportData(resource));
        viewModel.getIntervalLiveData().observe(getViewLifecycleOwner(), dailyReportInterval -> updateIntervalLabels(dailyReportInterval));
        viewModel.getMyInfoLiveData().observe(getViewLifecycleOwner(), hints -> setupUserList(hints));
        // These two calls read the summary right after initialize, without waiting on live data.
        applyThemeColorFromSummary(viewModel.getAccountSummary());
        bindUserImage();
    }

    public final void bindSummaryCard(Resource<PerformanceReportData> resource) {
        // These defaults stay in place when the report type matches no case: the Yr string, the y5
        // icon, an empty subtitle and rate, and no status.
        String summaryText = getResources().getString(R.string.Yr);
        String summarySubtitle = "";
        int drawableRes = R.drawable.y5;
        String rateTitle = "";
        PerformanceRateStatusType status = null;

        // Comparisons may be absent. In that case the rate and status stay empty and the rate
        // views are left untouched at the end.
        boolean hasComparasion = resource.getData().getComparisons() != null;
        ReportComparision comparasion = resource.getData().getComparisons();
        switch (viewModel.getReportType()) {
            // Each case takes the rate and status from its own comparison metric and puts its
            // total count before its label. For FAVORITE with a total of 12, the text is "12 "
            // followed by the Wr string.
            case FAVORITE: {
                if (hasComparasion) {
                    rateTitle = comparasion.getFavoriteCountTotal().getRate();
                    status = comparasion.getFavoriteCountTotal().getStatus();
                }
                summaryText = resource.getData().getTotalFavoriteCount() + " " + getResources().getString(R.string.Wr);
                drawableRes = R.drawable.x5;
                summarySubtitle = getString(R.string.Ir);
            }
            break;
            case IMPRESSION: {
                if (hasComparasion) {
                    rateTitle = comparasion.getViewCount().getRate();
                    status = comparasion.getViewCount().getStatus();
                }
                summaryText = resource.getData().getTotalViewCount() + " " + getResources().getString(R.string.Yr);
                drawableRes = R.drawable.y5;
                summarySubtitle = getString(R.string.Jr);
            }
            break;
            case MESSAGE: {
                if (hasComparasion) {
                    rateTitle = comparasion.getUserMessageCountTotal().getRate();
                    status = comparasion.getUserMessageCountTotal().getStatus();
                }
                summaryText = resource.getData().getTotalMessageCount() + " " + getResources().getString(R.string.ds);
                drawableRes = R.drawable.z5;
                summarySubtitle = getString(R.string.Kr);
            }
            break;
            // Any other type keeps the default texts and icon. Its NO_CHANGE status is shown only
            // when comparisons exist, and then next to an empty rate title.
            default:
                status = PerformanceRateStatusType.NO_CHANGE;
        }
        binding.get().totalCountText.setText(summaryText);
        binding.get().summaryIcon.setImageResource(drawableRes);
        binding.get().summarySubtitleText.setText(summarySubtitle);
        // Without comparisons, the title and rate status keep whatever the binding held before.
        if (hasComparasion) {
            binding.get().setTitle(rateTitle);
            binding.get().setRateStatus(status);
        }
    }
}
