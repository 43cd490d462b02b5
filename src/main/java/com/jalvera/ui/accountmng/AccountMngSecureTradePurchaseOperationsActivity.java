/*
 * Lists the user's secure trade purchases for one of four views chosen by the integer source from
 * the launching intent: 1 waiting for cargo info, 2 waiting for buyer cargo confirmation, 3
 * refunded sales, 4 successful transactions. onCreate reads source and an optional transaction id,
 * then setupTabs sets the title, tracks analytics and calls loadList. loadList gives the paged
 * list fragment a request from buildRequest, the row renderer and the onListLoaded callback. A row
 * click or a matching transaction id opens the detail screen with request code 13, and a RESULT_OK
 * answer makes onResume reload the first page.
 */
package com.jalvera.ui.accountmng;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;
import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.api.Entity;
import com.jalvera.api.LinkedServiceRequest;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.adapter.ItemRenderer;
import com.jalvera.arch.util.adapter.LayoutResourceItemRenderer;
import com.jalvera.arch.util.adapter.RenderingHelper;
import com.jalvera.arch.util.adapter.ViewHolder;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.PagedListFragment;
import com.jalvera.base.UiUtilities;
import com.jalvera.model.notification.reponse.Notification;
import com.jalvera.model.paris.response.UserVerificationModel;
import com.jalvera.model.search.classified.entity.SearchMetaObject;
import com.jalvera.model.securetrade.response.MySecureTradeClassifiedDetail;
import com.jalvera.ui.classifiedmng.Utilities;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Date;
import java.util.List;

@AndroidEntryPoint
public class AccountMngSecureTradePurchaseOperationsActivity extends Hilt_AccountMngSecureTradePurchaseOperationsActivity<AccountMngSecureTradePurchaseOperationsActivity> implements AdapterView.OnItemClickListener{
    /**
     * Read from the extra_source extra as 1 to 4; any other value sets no title, leaves the
     * request filters null and binds no source-specific row views.
     */
    public int source;
    /**
     * Id of a transaction to open automatically once it appears in a loaded page; set to null
     * after it opens.
     */
    public String transactionId;
    /**
     * Set when the detail screen returns RESULT_OK and consumed by refreshIfNeeded; saved across
     * recreation.
     */
    public boolean shouldRefresh;
    public PagedListFragment pagedListFragment;
    /**
     * status and sortOrder are filled by buildRequest; source 4 sets no sort order, so sortOrder
     * stays null for that view.
     */
    public String status = null;
    public String sortOrder = null;
    /**
     * Binds one purchase row: title, date, seller, id, price and thumbnail are set for every
     * source, then the switch on source decides which badge, deadline cards and status views show.
     */
    public final ItemRenderer itemRenderer = new LayoutResourceItemRenderer<MySecureTradeClassifiedDetail>(MySecureTradeClassifiedDetail.class, R.layout.v) {
        @Override
        public void onBindView(RenderingHelper renderingHelper, ViewHolder viewHolder, int i, MySecureTradeClassifiedDetail item, boolean selected) {
            String subject = item.getTitle();
            String date = getModel().formatDate(item.getTransactionDate());
            // The seller line is the first and last name joined by one space.
            String seller = item.getSeller().getFirstname() + " " + item.getSeller().getLastname();
            Integer messageCount = item.getMessageCount();
            String id = String.valueOf(item.getId());
            String price = getModel().formatPrice(item.getPrice(), CurrencyType.resolve(item.getCurrency()));
            ImageLoader.load((ImageView) viewHolder.findView(R.id.Ka), new DefaultThumbRequest.Builder(item.getImageUrl()).build());
            ((TextView) viewHolder.findView(R.id.wv)).setText(subject);
            ((TextView) viewHolder.findView(R.id.uM)).setText(date);
            ((TextView) viewHolder.findView(R.id.AA)).setText(seller);
            ((TextView) viewHolder.findView(R.id.zo)).setText(id);
            ((TextView) viewHolder.findView(R.id.QD)).setText(price);
            ImageView imageView = (ImageView) viewHolder.findView(R.id.jB);
            ImmutableList<Notification> notifications = item.getUnreadNotifications();
            final View llOperationType = viewHolder.findView(R.id.OQ);
            TextView tvPurchaseStatus = (TextView) viewHolder.findView(R.id.PQ);
            TextView tvTime = (TextView) viewHolder.findView(R.id.nC);
            switch (AccountMngSecureTradePurchaseOperationsActivity.this.source) {
                case 1:
                    // Zero or null count hides the badge so a recycled row does not keep a
                    // previous badge.
                    if(messageCount != null && messageCount != 0) {
                        LinearLayout llMessageCount = (LinearLayout) viewHolder.findView(R.id.sy);
                        TextView countView = (TextView) viewHolder.findView(R.id.uy);
                        UiUtilities.setDrawableStart(countView, R.drawable.Z5, 0, R.dimen.z);
                        countView.setText("" + messageCount);
                        llMessageCount.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.findView(R.id.sy).setVisibility(View.GONE);
                    }

                    // Both deadline cards are hidden first because rows are recycled; the branches
                    // below show at most one of them again.
                    viewHolder.findView(R.id.mC).setVisibility(View.GONE);
                    viewHolder.findView(R.id.rK).setVisibility(View.GONE);
                    // A buyer-paused transaction shows the pause deadline card; any other status
                    // shows the cargo expiry card when that date is present.
                    if (item.getTransactionStatus().name().equals("pausedByBuyer")) {
                        if (item.getPauseExpirationDate() != null) {
                            bindPauseExpiration(viewHolder, item);
                        }
                    } else if (item.getCargoExpireDateTime() != null) {
                        bindCargoExpiration(viewHolder, item.getCargoExpireDateTime());
                    }
                    updateStatusImage(imageView, notifications);

                    break;
                case 2:
                    viewHolder.findView(R.id.mC).setVisibility(View.GONE);
                    viewHolder.findView(R.id.rK).setVisibility(View.GONE);
                    // tvTime is made visible only for paused rows here and hidden for all other
                    // statuses.
                    if (item.getTransactionStatus().name().equals("pausedByBuyer")) {
                        if (item.getPauseExpirationDate() != null) {
                            bindPauseExpiration(viewHolder, item);
                        }
                        tvTime.setVisibility(View.VISIBLE);
                    } else {
                        // For statuses other than paused, this view uses the buyer's cargo
                        // confirmation deadline instead of the cargo expiry used in case 1.
                        if (item.getCargoConfirmationExpireDateTime() != null) {
                            bindCargoExpiration(viewHolder, item.getCargoConfirmationExpireDateTime());
                        }
                        tvTime.setVisibility(View.GONE);
                    }
                    updateStatusImage(imageView, notifications);
                    break;
                // Refund rows show a cargo status message in the operation type block instead of
                // deadline cards.
                case 3:
                    tvPurchaseStatus.setText(Utilities.getCargoStatusMessage(item.getTransactionStatusDetail()));
                    llOperationType.setVisibility(View.VISIBLE);
                    updateStatusImage(imageView, notifications);
                    break;
                // Completed rows show the transaction status text and, unlike the other cases, do
                // not update the status image.
                case 4:
                    tvPurchaseStatus.setText(Utilities.getSecureTradeStatusText(item.getTransactionStatus()));
                    llOperationType.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    private ListView getListView() {
        return pagedListFragment.getListView();
    }

    /**
     * Maps source to the status filter and sort order, stores them in the fields and builds the
     * request from them. For example, source 2 gives WAITING_FOR_BUYER_CARGO_CONFIRMATION with
     * dateDescending. sortOrder is never reset, so case 4 passes whatever value it already holds,
     * which is null on a fresh activity.
     */
    private LinkedServiceRequest buildRequest() {
        switch (source) {
            case 1:
                status = "WAITING_FOR_CARGO_INFO";
                sortOrder = "dateDescending";
                break;
            case 2:
                status = "WAITING_FOR_BUYER_CARGO_CONFIRMATION";
                sortOrder = "dateDescending";
                break;
            case 3:
                status = "REFUNDED_SALE";
                sortOrder = "dateDescending";
                break;
            case 4:
                status = "SUCCESSFUL_TRANSACTION";
                break;
        }
        return getModel().services.secureTrade.getBoughtTransactions(status, sortOrder);
    }

    /**
     * Both intent factories put the view number under extra_source; createIntentWithTransaction
     * also adds a transaction id so that transaction's detail opens automatically.
     */
    public static Intent createIntent(Context context, int source) {
        Intent intent = new Intent(context, AccountMngSecureTradePurchaseOperationsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("extra_source", source);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent createIntentWithTransaction(Context context, int source, String transactionId) {
        Intent intent = new Intent(context, AccountMngSecureTradePurchaseOperationsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("extra_source", source);
        bundle.putString("extra_transaction_id", transactionId);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.o);

        // Restores a pending refresh, so a detail result received before recreation still triggers
        // a reload.
        if (savedInstanceState != null) {
            shouldRefresh = savedInstanceState.getBoolean("dataChangeExpected");
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            source = getIntent().getExtras().getInt("extra_source");
            // On first creation the id comes from the intent; after recreation it comes from saved
            // state, so an id already cleared by onListLoaded stays cleared.
            transactionId = savedInstanceState == null
                    ? getIntent().getExtras().getString("extra_transaction_id")
                    : savedInstanceState.getString("extra_transaction_id");
        }

        // Must run after source is read, since every branch of setupTabs and buildRequest depends
        // on it.
        setupTabs();
    }

    /**
     * A fragment tagged results_list must already exist when this runs, because getListView reads
     * the list view through it straight away.
     */
    public final void loadList() {
        pagedListFragment = (PagedListFragment) getSupportFragmentManager().findFragmentByTag("results_list");
        getListView().setOnItemClickListener(this);
        // Every loaded page is reported back through onListLoaded.
        pagedListFragment.setupListManagerForRequest(buildRequest(), (list, userVerificationModel, parcelable, parcelable2, i, list2, searchMetaObject) -> {
            onListLoaded(list, userVerificationModel, parcelable, parcelable2, i, list2, searchMetaObject);
        }, null, itemRenderer);
    }

    public final void setupTabs() {
        supportInvalidateOptionsMenu();
        switch (source) {
            case 1:
                setActionBarTitle("KARGOLANMASINI BEKLED\u0130KLER\u0130M");
                loadList();
                trackEventBasic(GAHelper.Events.GET_BUY_WAITING_CARGO);
                break;
            case 2:
                setActionBarTitle("ONAYIMI BEKLEYENLER");
                loadList();
                trackEventBasic(GAHelper.Events.GET_BUY_WAITING_APPROVAL);
                break;
            case 3:
                setActionBarTitle("\u0130ADE \u0130\u015eLEMLER\u0130M");
                loadList();
                trackEventBasic(GAHelper.Events.GET_BUY_RETURN);
                break;
            // The completed view loads its list but tracks no analytics event.
            case 4:
                setActionBarTitle("TAMAMLANANLAR");
                loadList();
                break;
        }
    }

    public final void onListLoaded(List<?> items, UserVerificationModel userVerificationModel, Parcelable parcelable, Parcelable parcelable2, int i, List<Long> list, SearchMetaObject searchMetaObject) {
        // The id is cleared once its detail opens, so later reloads do not open the detail again.
        if (!TextUtils.isEmpty(transactionId)) {
            for (MySecureTradeClassifiedDetail detail : (List<MySecureTradeClassifiedDetail>) items) {
                // The stored string is parsed with Long.parseLong, so a non-numeric id throws
                // NumberFormatException; the parsed long is boxed to a Long for the equals check.
                // Only the first match opens, and only pages loaded while the id is still set are
                // searched.
                if (detail.getTransactionId().equals(Long.parseLong(transactionId))) {
                    openDetail(detail);
                    transactionId = null;
                    break;
                }
            }
        }
    }

    /**
     * Sends the row entity and the current source to the detail screen; request code 13 lets
     * onActivityResult recognise the return.
     */
    public final void openDetail(Entity item) {
        Intent intent = new Intent(this, AccountMngSecureTradeOperationsDetailActivity.class);
        intent.putExtra("EXTRA_MY_SECURE_TRADE_CLASSIFIED_ITEM", item);
        intent.putExtra("extra_source", source);
        startActivityForResult(intent, 13);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        openDetail((Entity) getListView().getItemAtPosition(i));
    }

    /**
     * Puts the remaining pause time into its text view and shows the pause card whenever
     * formatRemainingTime returns text.
     */
    public final void bindPauseExpiration(ViewHolder viewHolder, MySecureTradeClassifiedDetail item) {
        String time = formatRemainingTime(item.getPauseExpirationDate());
        View expirationCard = viewHolder.findView(R.id.mC);
        TextView tvTime = (TextView) viewHolder.findView(R.id.oC);
        if (tvTime != null) {
            UiUtilities.setDrawableStart(tvTime, R.drawable.r1, 0, R.dimen.z);
        }

        if (time != null) {
            tvTime.setText(time);
            expirationCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pattern as bindPauseExpiration, but for the cargo deadline card and its timer view.
     */
    public final void bindCargoExpiration(ViewHolder viewHolder, Date date) {
        String time = formatRemainingTime(date);
        View expirationCard = viewHolder.findView(R.id.rK);
        TextView timerTextView = (TextView) viewHolder.findView(R.id.tK);
        UiUtilities.setDrawableStart(timerTextView, R.drawable.Q5, 0, R.dimen.z);

        if (time != null) {
            timerTextView.setText(time);
            expirationCard.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the model's relative time text for date, or a fixed expiry message when the model
     * returns an empty string.
     */
    public final String formatRemainingTime(Date date) {
        String time = getModel().formatRelativeTime(date);
        if (time.isEmpty()) {
            time = "S\u00fcre doldu!";
        }
        return time;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the detail screen marks the list as stale; any other result leaves
        // shouldRefresh unchanged.
        if (requestCode == 13 && resultCode == RESULT_OK) {
            shouldRefresh = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshIfNeeded();
    }

    public final void refreshIfNeeded() {
        if (shouldRefresh) {
            // The flag is cleared before the reload is posted, so another onResume during the
            // delay does not schedule a second reload.
            shouldRefresh = false;
            // The reload runs 1000 ms later through the list view's post queue.
            getListView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pagedListFragment.reloadFirstPage();
                }
            }, 1000);
        }
    }

    public final void updateStatusImage(final ImageView feedbackImage, ImmutableList<Notification> notifications) {
        // No unread notifications selects drawable j0; any unread notification selects drawable
        // i0.
        if (!ValidationUtilities.isNotEmpty(notifications)) {
            feedbackImage.setImageResource(R.drawable.j0);
        } else {
            feedbackImage.setImageResource(R.drawable.i0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are read back in onCreate after recreation.
        outState.putBoolean("dataChangeExpected", shouldRefresh);
        outState.putString("extra_transaction_id", transactionId);
    }
}
