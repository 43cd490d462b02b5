/*
 * Shows a corporate account's recurring invoices as a paged list, with a billing summary and a
 * store balance above it, and lets the user open each invoice's e-archive PDF. Loading starts once
 * the activity is created with one invoice page, a billing request and a charging request. Each
 * request is answered by a static callback that is handed the fragment and calls the matching show
 * method. Further pages are requested through the endless scroll listener until the paging totals
 * show that every invoice is loaded. A PDF click asks for storage permission, then reuses a file
 * already in Downloads or fetches the bytes, asks again, saves them and opens the file.
 */
package com.jalvera.ui.accountmng.corporate;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.api.Utilities;
import com.jalvera.arch.ui.corporate.packagereport.PackageReportActivity;
import com.jalvera.arch.ui.pro.report.ReportContainerActivity;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.arch.util.listeners.EndlessScrollListener;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.common.bridge.App;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.corporate.billing.entity.BillingInfoItem;
import com.jalvera.model.account.corporate.billing.response.BillingInfoResult;
import com.jalvera.model.account.corporate.recurring.charging.entity.StoreAccountBalance;
import com.jalvera.model.account.corporate.recurring.charging.response.ChargingInfo;
import com.jalvera.model.account.corporate.recurring.invoice.entity.RecurringInvoiceItem;
import com.jalvera.model.account.corporate.recurring.invoice.response.RecurringInvoiceResult;
import com.jalvera.model.base.client.entity.PagingObject;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Passes itself as the type argument of the Hilt-generated base, and serves both as the scroll
 * listener's page loader and as the adapter's click handler; the view fields stay null until
 * onCreateView has run initViews.
 */
@AndroidEntryPoint
public class RecurringInvoicesFragment extends Hilt_RecurringInvoicesFragment<RecurringInvoicesFragment> implements EndlessScrollListener.ScrollToLoadListener, RecurringInvoicesAdapter.InvoiceItemClickListener {
    /**
     * Filled by the generated members injector; openPackageReport reads it to choose the report
     * screen.
     */
    public AppConfigProvider appConfigProvider;
    /**
     * Null until the first non-empty invoice page arrives; showInvoices uses null to tell the
     * first page from later ones and to decide whether to show the empty view.
     */
    public RecurringInvoicesAdapter adapter;
    public ViewGroup balanceContainer;
    public TextView balanceView;
    public TextView emptyView;
    public ViewGroup listContainer;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Kept so showInvoices can set the listener's item-count baseline and remove the listener once
     * the last page is in.
     */
    public EndlessScrollListener scrollListener;
    public TextView summaryView;
    public ViewGroup summaryContainer;

    /**
     * Receives one invoice's raw PDF bytes; the id is kept so the bytes are saved under the same
     * file name that downloadOrOpenPdf checked.
     */
    public static final class EArchivePDFCallback extends BaseCallback<RecurringInvoicesFragment, byte[]> {

        public final long invoiceId;

        public EArchivePDFCallback(long invoiceId) {
            this.invoiceId = invoiceId;
        }

        @Override
        public void onSucceeded(RecurringInvoicesFragment recurringInvoicesFragment, Request request, byte[] bytes) {
            recurringInvoicesFragment.requestPermissionAndSave(bytes, this.invoiceId);
        }
    }

    /**
     * Sets a label and a resolved color int, not a resource id despite the setter's name. PAID
     * gets d1; WAITING_PAYMENT, CHARGEBACK and NOT_PAID get f1; TO_BE_REFUNDED, CANCELLED and
     * REFUNDED get e1. Any other status gets an empty label and G2.
     */
    public final void applyStatusStyle(RecurringInvoiceItem recurringInvoiceItem) {
        String status = recurringInvoiceItem.getStatus();
        switch (status) {
            case "WAITING_PAYMENT":
                recurringInvoiceItem.setStatusText(getString(R.string.py));
                recurringInvoiceItem.setStatusTextColorResource(getColorCompat(R.color.f1));
                return;
            case "PAID":
                recurringInvoiceItem.setStatusText(getString(R.string.my));
                recurringInvoiceItem.setStatusTextColorResource(getColorCompat(R.color.d1));
                return;
            case "CHARGEBACK":
                recurringInvoiceItem.setStatusText(getString(R.string.jy));
                recurringInvoiceItem.setStatusTextColorResource(getColorCompat(R.color.f1));
                return;
            case "TO_BE_REFUNDED":
                recurringInvoiceItem.setStatusText(getString(R.string.oy));
                recurringInvoiceItem.setStatusTextColorResource(getColorCompat(R.color.e1));
                return;
            case "CANCELLED":
                recurringInvoiceItem.setStatusText(getString(R.string.iy));
                recurringInvoiceItem.setStatusTextColorResource(getColorCompat(R.color.e1));
                return;
            case "REFUNDED":
                recurringInvoiceItem.setStatusText(getString(R.string.ny));
                recurringInvoiceItem.setStatusTextColorResource(getColorCompat(R.color.e1));
                return;
            case "NOT_PAID":
                recurringInvoiceItem.setStatusText(getString(R.string.ly));
                recurringInvoiceItem.setStatusTextColorResource(getColorCompat(R.color.f1));
                return;
            default:
                recurringInvoiceItem.setStatusText("");
                recurringInvoiceItem.setStatusTextColorResource(getColorCompat(R.color.G2));
                return;
        }
    }

    /**
     * Built with BaseCallback's no-argument constructor; passes the result to showBillingInfo.
     */
    public static final class BillingInfoResponseCallback extends BaseCallback<RecurringInvoicesFragment, BillingInfoResult> {
        @Override
        public void onSucceeded(RecurringInvoicesFragment recurringInvoicesFragment, Request request, BillingInfoResult billingInfoResult) {
            recurringInvoicesFragment.showBillingInfo(billingInfoResult);
        }
    }

    /**
     * Built with BaseCallback's no-argument constructor; passes the result to showBalance.
     */
    public static final class ChargingInfoCallback extends BaseCallback<RecurringInvoicesFragment, ChargingInfo> {
        @Override
        public void onSucceeded(RecurringInvoicesFragment recurringInvoicesFragment, Request request, ChargingInfo chargingInfo) {
            recurringInvoicesFragment.showBalance(chargingInfo);
        }
    }

    public static final class InvoiceListResponseCallback extends BaseCallback<RecurringInvoicesFragment, RecurringInvoiceResult> {
        /**
         * Page 0 passes true; scroll-triggered pages pass false, because the fragment's own
         * progress bar is shown for them instead.
         */
        public InvoiceListResponseCallback(boolean showLoading) {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, showLoading);
        }

        @Override
        public void onSucceeded(RecurringInvoicesFragment recurringInvoicesFragment, Request request, RecurringInvoiceResult recurringInvoiceResult) {
            recurringInvoicesFragment.showInvoices(recurringInvoiceResult);
        }
    }

    /**
     * Positive-button handler of the dialog from showConfirmDialog; it only closes the dialog.
     */
    public static void dismissDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    /**
     * Truncates rather than rounds: with "##.##" in a locale using a dot, 12.349 gives "12.34" and
     * 7.0 gives "7", since optional digits that are zero are dropped. A new DecimalFormat is built
     * on each call.
     */
    public final String formatNumber(Number number, String pattern) {
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        return decimalFormat.format(number);
    }

    /**
     * Resolves the color against the host activity, so it is meant for use only while the fragment
     * is attached.
     */
    public final int getColorCompat(int colorRes) {
        return ContextCompat.getColor(getActivity(), colorRes);
    }

    /**
     * The same path serves as the cache check and the save target: invoice id 1234 maps to
     * 1234_eInvoice.pdf in the public Downloads directory.
     */
    public final File getPdfFile(long invoiceId) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), String.format("%d_eInvoice.pdf", new Object[]{Long.valueOf(invoiceId)}));
    }

    /**
     * Binds views from the inflated layout and sets two click handlers and a vertical list. The
     * adapter is reset to null so that a recreated view goes through the first-page path in
     * showInvoices again.
     */
    private void initViews(View view) {
        this.summaryView = (TextView) view.findViewById(R.id.Md);
        ((TextView) view.findViewById(R.id.TB)).setOnClickListener(v -> openPackageReport(v));
        this.emptyView = (TextView) view.findViewById(R.id.pJ);
        this.balanceView = (TextView) view.findViewById(R.id.hJ);
        this.summaryContainer = (ViewGroup) view.findViewById(R.id.r3);
        this.balanceContainer = (ViewGroup) view.findViewById(R.id.gJ);
        this.listContainer = (ViewGroup) view.findViewById(R.id.Kr);
        this.progressBar = (ProgressBar) view.findViewById(R.id.oJ);
        ((ImageView) view.findViewById(R.id.fJ)).setOnClickListener(v -> showConfirmDialog(v));
        this.recyclerView = (RecyclerView) view.findViewById(R.id.iJ);
        this.adapter = null;
        this.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        // The listener gets this fragment as its ScrollToLoadListener, so every further page goes
        // through onLoadMore.
        this.scrollListener = new EndlessScrollListener(linearLayoutManager, this);
        this.recyclerView.addOnScrollListener(this.scrollListener);
    }

    /**
     * Treats null as zero, so a missing amount hides the balance and makes the summary show its
     * zero-total text.
     */
    public final boolean isZero(Number number) {
        return number == null || number.doubleValue() == 0.0d;
    }

    /**
     * Sends three separate requests, and each callback updates its own set of views: the list, the
     * summary or the balance.
     */
    public final void loadInitialData() {
        loadInvoicePage(0, true);
        sendRequest(getModel().accountMngModel.getBillingInfo(), new BillingInfoResponseCallback());
        sendRequest(getModel().accountMngModel.getChargingInfo(), new ChargingInfoCallback());
    }

    // Requests one page of 20 invoices.
    public final void loadInvoicePage(int page, boolean showLoading) {
        // The offset is the page number times the page size, so page 2 asks for 20 items from
        // offset 40. The first argument is always the fixed string "MALTA".
        sendRequest(getModel().accountMngModel.getRecurringInvoices("MALTA", page * 20, 20), new InvoiceListResponseCallback(showLoading));
    }

    /**
     * Takes no arguments, because all data is fetched after the fragment is created.
     */
    public static RecurringInvoicesFragment newInstance() {
        return new RecurringInvoicesFragment();
    }

    /**
     * A PRO app opens the report in ReportContainerActivity with its package-report fragment type
     * and a null extra argument; every other app opens PackageReportActivity.
     */
    private void openPackageReport(View v) {
        if (this.appConfigProvider.getApp().equals(App.PRO)) {
            startActivity(ReportContainerActivity.newIntent(requireContext(), ReportContainerActivity.ShowFragmentType.PACKAGE_REPORT, null));
        } else {
            startActivity(PackageReportActivity.newIntent(requireActivity()));
        }
    }

    /**
     * Opens the file only if the write succeeded. On IOException it deletes the partial file, so
     * downloadOrOpenPdf won't later treat it as cached, and it returns without opening anything.
     * The finally block closes the stream even after a failed write.
     */
    public final void saveToFile(byte[] bytes, long invoiceId) {
        File pdfFile = getPdfFile(invoiceId);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(pdfFile);
            fileOutputStream.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
            pdfFile.delete();
            return;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        openPdf(pdfFile);
    }

    /**
     * Shown from the image click in initViews; its single button only dismisses the dialog, so
     * pressing it has no other effect.
     */
    public final void showConfirmDialog(View v) {
        new AlertDialog.Builder(getActivity()).setTitle(R.string.ky).setPositiveButton(R.string.Y3, (dialog, which) -> dismissDialog(dialog, which)).setMessage(R.string.ey).show();
    }

    /**
     * First permission step of the PDF flow; the permission type is ignored.
     */
    public final void onDownloadPermissionGranted(Long invoiceId, PermissionUtils.PermissionType permissionType) {
        downloadOrOpenPdf(invoiceId);
    }

    /**
     * Opens an existing file without any request; otherwise it fetches the PDF and
     * EArchivePDFCallback handles the bytes. A file saved earlier under the same id is reused as
     * it is.
     */
    public final void downloadOrOpenPdf(Long invoiceId) {
        File pdfFile = getPdfFile(invoiceId);
        if (pdfFile.exists()) {
            openPdf(pdfFile);
        } else {
            sendRequest(getModel().account.getEInvoicePdf(invoiceId), new EArchivePDFCallback(invoiceId));
        }
    }

    /**
     * Second permission step, after the bytes arrive; it writes the file and then opens it.
     */
    public final void onSavePermissionGranted(byte[] bytes, long invoiceId, PermissionUtils.PermissionType permissionType) {
        saveToFile(bytes, invoiceId);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // Loading starts here, after onCreateView has bound the views that every response writes
        // into.
        super.onActivityCreated(bundle);
        loadInitialData();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The container supplies layout parameters only; the fragment manager attaches the
        // returned view.
        View inflate = layoutInflater.inflate(R.layout.Q6, viewGroup, false);
        initViews(inflate);
        return inflate;
    }

    @Override
    public void onEArchiveInvoiceClick(Long invoiceId) {
        PermissionUtils.requestStoragePermission(getActivity(), permissionType -> onDownloadPermissionGranted(invoiceId, permissionType));
    }

    @Override
    public void onLoadMore(int currentPage) {
        // currentPage comes from EndlessScrollListener; showInvoices hides this spinner again for
        // a filled page and for an empty one.
        this.progressBar.setVisibility(View.VISIBLE);
        loadInvoicePage(currentPage, false);
    }

    /**
     * Builds the URI with Utilities.getFileUri and sets the PDF MIME type; if no app can view it,
     * a long toast is shown instead of letting the exception escape.
     */
    public void openPdf(File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Utilities.getFileUri(getContext(), file), "application/pdf");
        // No history, and read access granted on the file URI.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), R.string.zr, Toast.LENGTH_LONG).show();
        }
    }

    public void requestPermissionAndSave(byte[] bytes, long invoiceId) {
        // Asks for storage permission again before writing; the lambda holds the bytes until the
        // grant arrives.
        PermissionUtils.requestStoragePermission(getActivity(), permissionType -> onSavePermissionGranted(bytes, invoiceId, permissionType));
    }

    public void showBalance(ChargingInfo chargingInfo) {
        // Only a non-null result with a non-zero price shows the balance, for example price 15.57
        // with currency USD gives "15.57 USD"; otherwise the container keeps its current
        // visibility.
        if (chargingInfo != null && !isZero(chargingInfo.getStoreAccountBalance().getPrice())) {
            StoreAccountBalance storeAccountBalance = chargingInfo.getStoreAccountBalance();
            this.balanceView.setText(String.format("%s %s", new Object[]{formatNumber(storeAccountBalance.getPrice(), "##.##"), storeAccountBalance.getCurrency()}));
            this.balanceContainer.setVisibility(View.VISIBLE);
        }
    }

    public void showBillingInfo(BillingInfoResult billingInfoResult) {
        String str;
        List<BillingInfoItem> invoices = billingInfoResult.getInvoices();
        // Uses only the first billing item; with an empty list the summary stays as it is.
        if (!ValidationUtilities.isEmpty(invoices)) {
            this.summaryContainer.setVisibility(View.VISIBLE);
            BillingInfoItem billingInfoItem = invoices.get(0);
            // A zero or missing grand total shows a fixed string instead of an amount.
            if (isZero(billingInfoItem.getGrandTotal())) {
                str = getString(R.string.hy);
            } else {
                str = String.format("%s %s", new Object[]{formatNumber(billingInfoItem.getGrandTotal(), "##.##"), billingInfoItem.getCurrency()});
            }
            // The term end is formatted as dd.MM.yyyy and is put with the amount text into an HTML
            // string resource, which is then rendered.
            this.summaryView.setText(Html.fromHtml(getResources().getString(R.string.hL, new Object[]{DateUtils.formatTimestamp(billingInfoItem.getTermEnd(), "dd.MM.yyyy"), str})));
        }
    }

    public void showInvoices(RecurringInvoiceResult recurringInvoiceResult) {
        List<RecurringInvoiceItem> invoices = recurringInvoiceResult.getInvoices();
        // An empty page ends loading; the empty view replaces the list only if no page has been
        // shown yet, so a later empty page leaves the list in place.
        if (ValidationUtilities.isEmpty(invoices)) {
            this.progressBar.setVisibility(View.GONE);
            if (this.adapter == null) {
                this.listContainer.setVisibility(View.GONE);
                this.emptyView.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Changes each item in place: the date text is converted from yyyy-MM-dd to dd.MM.yyyy,
        // the amount text is built with the truncating formatter, and the status label and color
        // are set.
        for (RecurringInvoiceItem next : invoices) {
            next.setDate(DateUtils.convertDate(next.getDate(), "yyyy-MM-dd", "dd.MM.yyyy"));
            next.setAmountText(String.format("%s %s", new Object[]{formatNumber(Double.valueOf(next.getTotal().getPrice()), "##.##"), next.getTotal().getCurrency()}));
            applyStatusStyle(next);
        }
        // The first page creates the adapter with this list and gives the scroll listener its size
        // as a baseline for the next trigger; later pages are appended to the adapter's own list.
        if (this.adapter == null) {
            this.adapter = new RecurringInvoicesAdapter(invoices, this);
            this.recyclerView.setAdapter(this.adapter);
            this.scrollListener.setPreviousTotalItemCount(invoices.size());
        } else {
            this.adapter.getItems().addAll(invoices);
            this.adapter.notifyDataSetChanged();
        }
        PagingObject paging = recurringInvoiceResult.getPaging();
        // Stops further loads once the items received reach the total: an offset of 40 plus 15
        // items against a total of 55 removes the listener.
        if (invoices.size() + paging.getPagingOffset() >= paging.getTotalResults()) {
            this.recyclerView.removeOnScrollListener(this.scrollListener);
        }
        this.progressBar.setVisibility(View.GONE);
    }
}
