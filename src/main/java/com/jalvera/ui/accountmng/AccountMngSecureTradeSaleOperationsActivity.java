/*
 * Shows one of six seller lists, chosen by an integer source from the launching intent:
 * classifieds on or off sale (sources 1 and 6), or sale transactions filtered by one status
 * (sources 2 to 5). onCreate reads the source and an optional transaction id. setupForSource then
 * titles the screen and calls loadResults, which hands the request from createRequest and the two
 * row renderers to the paged list fragment. When results arrive, onResultsLoaded keeps the user
 * verification and, if a transaction id is pending, opens that transaction's detail once. Tapping
 * a row also opens a detail screen, and an OK result from it sets a flag that makes onResume
 * reload the first page; that flag and the pending id survive recreation through the saved state.
 */
package com.jalvera.ui.accountmng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.api.Entity;
import com.jalvera.api.LinkedServiceRequest;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.adapter.ItemRenderer;
import com.jalvera.arch.util.adapter.LayoutResourceItemRenderer;
import com.jalvera.arch.util.adapter.RenderingHelper;
import com.jalvera.arch.util.adapter.ViewHolder;
import com.jalvera.arch.util.image.DefaultImageRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.PagedListFragment;
import com.jalvera.model.paris.response.UserVerificationModel;
import com.jalvera.model.publishing.entity.ClassifiedStatus;
import com.jalvera.model.search.classified.detail.entity.MyClassified;
import com.jalvera.model.search.classified.entity.SearchMetaObject;
import com.jalvera.model.securetrade.response.MySecureTradeClassifiedDetail;
import com.jalvera.ui.classifiedmng.ClassifiedMngMyClassifiedDetailActivity;
import com.jalvera.ui.classifiedmng.Utilities;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

/**
 * Implements the item click listener itself, and loadResults registers this activity on the
 * fragment's list view.
 */
@AndroidEntryPoint
public class AccountMngSecureTradeSaleOperationsActivity extends Hilt_AccountMngSecureTradeSaleOperationsActivity<AccountMngSecureTradeSaleOperationsActivity>
        implements AdapterView.OnItemClickListener {
    /**
     * Intent extra keys: the source and transaction id arrive through createIntent, while the
     * classified, trade item, sale flag, source and user verification keys are put on the detail
     * intents in openDetail.
     */
    private static final String EXTRA_SOURCE = "extra_source";
    private static final String EXTRA_TRANSACTION_ID = "extra_transaction_id";
    private static final String EXTRA_MY_CLASSIFIED_ITEM = "EXTRA_MY_CLASSIFIED_ITEM";
    private static final String EXTRA_MY_SECURE_TRADE_CLASSIFIED_ITEM = "EXTRA_MY_SECURE_TRADE_CLASSIFIED_ITEM";
    private static final String EXTRA_IS_SALE = "EXTRA_IS_SALE";

    private static final String EXTRA_USER_VERIFICATION = "EXTRA_USER_VERIFICATION";
    /**
     * Saved-state key for dataChangeExpected; the pending transaction id is saved under
     * EXTRA_TRANSACTION_ID instead.
     */
    private static final String SAVE_STATE_DATA_CHANGED_EXPECTED = "dataChangeExpected";
    /**
     * Request code used for both detail screens and checked in onActivityResult, so only their OK
     * results trigger a reload.
     */
    private static final int REQUEST_CODE_DETAIL = 191;

    /**
     * List selector from 1 to 6, taken from EXTRA_SOURCE; any other value leaves the screen
     * without a list because setupForSource does nothing for it.
     */
    private int source;
    /**
     * Status and mode hold the parameters of the last request built by createRequest: status for
     * sources 2 to 5, and mode 1 for source 1 or 0 for source 6.
     */
    private String status = null;
    private int mode = 0;
    /**
     * Transaction to open automatically once results load; it is cleared after the first lookup
     * and saved across recreation so the detail is not reopened.
     */
    private String transactionId;

    /**
     * Found by tag in loadResults and null until then, so getListView and reloadIfDataChanged rely
     * on loadResults having run.
     */
    private PagedListFragment listFragment;
    /**
     * Scratch values rewritten each time a waiting-approval row is bound; they only carry text
     * between steps of one onBindView call.
     */
    private String formattedDate;
    private String approvalTime;
    private String approvalTimeLabel;
    private String dateLabel;
    /**
     * Set when a detail screen returns RESULT_OK and cleared by reloadIfDataChanged.
     */
    private boolean dataChangeExpected;
    /**
     * Last user verification passed to onResultsLoaded and forwarded to the trade detail screen;
     * null before the first result arrives.
     */
    private UserVerificationModel userVerification;
    /**
     * Result of the most recent evaluateWaitingApproval call, overwritten by every bound
     * classified row.
     */
    private boolean waitingApproval;

    private ListView getListView() {
        return listFragment.getListView();
    }

    /**
     * Builds the list request for the current source and records its filter in mode or status. It
     * returns null for sources outside 1 to 6, but those never get here because setupForSource
     * only loads the six known sources.
     */
    private LinkedServiceRequest createRequest() {
        switch (source) {
            case 1://on sale
                mode = 1;
                // Sources 1 and 6 share the classified search with a fixed sort key and differ
                // only in the mode argument, 1 versus 0.
                return getModel().resources.myResource.searchClassifiedsWithFilters(mode, 1, "unreadNotificationAndDateDesc", null, null, null, false);
            case 2:
                // Sources 2 to 5 each fetch sold transactions for one status; for example source 3
                // asks for WAITING_FOR_BUYER_CONFIRMATION.
                status = "WAITING_FOR_CARGO_INFO";
                return getModel().resources.myResource.getSoldTransactions(status);
            case 3:
                status = "WAITING_FOR_BUYER_CONFIRMATION";
                return getModel().resources.myResource.getSoldTransactions(status);
            case 4:
                status = "SUCCESSFUL_SALE";
                return getModel().resources.myResource.getSoldTransactions(status);
            case 5: //retured
                status = "REFUNDED_SALE";
                return getModel().resources.myResource.getSoldTransactions(status);
            case 6: //not on sale
                mode = 0;
                return getModel().resources.myResource.searchClassifiedsWithFilters(mode, 1, "unreadNotificationAndDateDesc", null, null, null, false);
        }

        return null;
    }

    /**
     * The fragment must already exist under the tag results_list, which holds once onCreate has
     * set the content view, so this has to run after setContentView.
     */
    private void loadResults() {
        listFragment = (PagedListFragment) getSupportFragmentManager().findFragmentByTag("results_list");
        // Registering this activity here routes row taps to onItemClick.
        getListView().setOnItemClickListener(this);
        // Hands over the request, the results callback and a fresh pair of renderers, with the
        // third argument left null.
        listFragment.setupListManagerForRequest(createRequest(),
                this::onResultsLoaded,
                null,
                createRenderers());
    }

    /**
     * Refreshes the options menu, then for each known source sets the title, starts loading and
     * tracks the matching GAHelper event; the six cases differ only in title and event.
     */
    private void setupForSource() {
        supportInvalidateOptionsMenu();

        switch (source) {
            case 1://Satistaki Ürünlerim
                setActionBarTitle("SATIŞTAKİ ÜRÜNLERİM");
                loadResults();
                trackEventBasic(GAHelper.Events.GET_SALE_ON_SALE);
                break;
            case 2://Kargolayacaklarim
                setActionBarTitle("KARGOLAYACAKLARIM");
                loadResults();
                trackEventBasic(GAHelper.Events.GET_SALE_TO_BE_CARGOED);
                break;
            case 3://Onay bekleyenlerim
                setActionBarTitle("ALICIDAN ONAY BEKLEDİKLERİM");
                loadResults();
                trackEventBasic(GAHelper.Events.GET_SALE_WAITING_APPROVAL);
                break;
            case 4://Basarili satislarim
                setActionBarTitle("BAŞARILI SATIŞLARIM");
                loadResults();
                trackEventBasic(GAHelper.Events.GET_SALE_SUCCESFUL);
                break;
            case 5: //Iade edilenler
                setActionBarTitle("İADE EDİLENLER");
                loadResults();
                trackEventBasic(GAHelper.Events.GET_SALE_RETURNED);
                break;
            case 6: //not on sale
                setActionBarTitle("SATIŞTA OLMAYAN ÜRÜNLERİM");
                loadResults();
                trackEventBasic(GAHelper.Events.GET_SALE_NOT_ON_SALE);
                break;
            // Unknown sources get no title, no list and no event.
            default:
                break;
        }
    }

    /**
     * A classified counts as waiting for approval when it is not live (getLive() other than 1) and
     * its status is WAITING_APPROVAL; the answer is also stored in waitingApproval as a side
     * effect.
     */
    private boolean evaluateWaitingApproval(MyClassified model) {
        waitingApproval = model.getLive() != 1 && model.getStatus() == ClassifiedStatus.WAITING_APPROVAL;
        return waitingApproval;
    }

    /**
     * Only the results list and the user verification are used here. With a pending transaction
     * id, it opens the first result whose transaction id equals the parsed id, then clears the id
     * even when nothing matched, so later calls skip the search.
     */
    private void onResultsLoaded(List results, UserVerificationModel userVerificationModel, Parcelable parcelable0, Parcelable parcelable1, int i, List list, SearchMetaObject object) {
        userVerification = userVerificationModel;
        if (!TextUtils.isEmpty(transactionId)) {
            for (Object item : results) {
                // Each result is cast to MySecureTradeClassifiedDetail, so this lookup needs a
                // list of sale transactions, as sources 2 to 5 request.
                MySecureTradeClassifiedDetail model = (MySecureTradeClassifiedDetail) item;
                // The string id is parsed to a long before comparing; for example "42" matches a
                // transaction whose id is 42.
                if (model.getTransactionId().equals(Long.parseLong(transactionId))) {
                    openDetail(model);
                    break;
                }
            }
            transactionId = null;
            return;
        }
    }

    /**
     * A null or empty transactionId just shows the list, while a value makes the screen open that
     * transaction once results load.
     */
    public static Intent createIntent(Context context, int source, String transactionId) {
        Intent intent = new Intent(context, AccountMngSecureTradeSaleOperationsActivity.class);
        Bundle extras = new Bundle();
        extras.putInt(EXTRA_SOURCE, source);
        extras.putString(EXTRA_TRANSACTION_ID, transactionId);
        intent.putExtras(extras);
        return intent;
    }

    /**
     * Both branches start a detail screen under REQUEST_CODE_DETAIL. Classified rows go to the
     * classified detail screen; anything else goes to the trade detail screen with the source, a
     * sale flag of true and the stored user verification.
     */
    private void openDetail(Entity item) {
        if (item instanceof MyClassified) {
            Intent intent = new Intent(this, ClassifiedMngMyClassifiedDetailActivity.class);
            intent.putExtra(EXTRA_MY_CLASSIFIED_ITEM, item);
            startActivityForResult(intent, REQUEST_CODE_DETAIL);
        } else {
            Intent intent = new Intent(AccountMngSecureTradeSaleOperationsActivity.this, AccountMngSecureTradeOperationsDetailActivity.class);
            intent.putExtra(EXTRA_MY_SECURE_TRADE_CLASSIFIED_ITEM, item);
            intent.putExtra(EXTRA_SOURCE, source);
            intent.putExtra(EXTRA_IS_SALE, true);
            intent.putExtra(EXTRA_USER_VERIFICATION, userVerification);
            startActivityForResult(intent, REQUEST_CODE_DETAIL);
        }
    }

    /**
     * Called from onResume; the flag is cleared before posting so a second resume does not queue
     * another reload.
     */
    private void reloadIfDataChanged() {
        if (dataChangeExpected) {
            dataChangeExpected = false;

            // Reload the first page after a delay of 1 sec.
            getListView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // listFragment must still be set when the delayed task runs.
                    listFragment.reloadFirstPage();
                }
            }, 1000);
        }
    }

    /**
     * Returns two renderers: one for MyClassified rows, shown only for sources 1 and 6, and one
     * for MySecureTradeClassifiedDetail rows, whose visible sections depend on the source.
     */
    public ItemRenderer[] createRenderers() {
        return new ItemRenderer[]{
                new LayoutResourceItemRenderer<MyClassified>(MyClassified.class, R.layout.H4) {
                    @Override
                    public boolean isVisibleFor(int position, MyClassified item) {
                        // Keeps classified rows out of the transaction lists, sources 2 to 5.
                        return (source == 1 || source == 6);
                    }

                    @Override
                    public void onBindView(RenderingHelper cache, ViewHolder holder, int position, MyClassified model, boolean selected) {
                        // Both branches below set the wrapper, approval and info layouts
                        // explicitly, so a reused row holder does not keep a previous item's
                        // layout.
                        LinearLayout lytWaitianApproval = (LinearLayout) holder.findView(R.id.ha);
                        LinearLayout wrapper = (LinearLayout) holder.findView(R.id.fa);
                        LinearLayout backGround = (LinearLayout) holder.findView(R.id.Ba);
                        View viewLeft = holder.findView(R.id.Ga);
                        View viewRight = holder.findView(R.id.Fa);
                        FrameLayout lytInfoAndPrice = (FrameLayout) holder.findView(R.id.ga);
                        TextView label = (TextView) holder.findView(R.id.X1);
                        TextView labeltwo = (TextView) holder.findView(R.id.W1);


                        // The approval box needs both the waiting state and approval info; without
                        // info the row falls back to the normal info and price layout.
                        if (evaluateWaitingApproval(model) && model.getClassifiedApprovalInfo() != null){
                            backGround.setBackgroundResource(R.color.f);
                            wrapper.setVisibility(View.VISIBLE);
                            lytWaitianApproval.setVisibility(View.VISIBLE);
                            lytInfoAndPrice.setVisibility(View.GONE);
                            dateLabel = model.getClassifiedApprovalInfo().getDateLabel() + ": " ;
                            formattedDate = getModel().formatDate(model.getClassifiedApprovalInfo().getDate());
                            approvalTimeLabel = model.getClassifiedApprovalInfo().getApprovalTimeText() + ": ";
                            approvalTime = model.getClassifiedApprovalInfo().getApprovalTime();
                            // Only the value part is bold because the span starts at the label
                            // length; for example a 6-character label followed by a 10-character
                            // value bolds characters 6 to 16.
                            Spannable sDate = new SpannableString(dateLabel + formattedDate);
                            sDate.setSpan(new StyleSpan(Typeface.BOLD), dateLabel.length(), (dateLabel + formattedDate).length(), 0);
                            label.setText(sDate);
                            Spannable sHour = new SpannableString(approvalTimeLabel + approvalTime);
                            // Concatenating in the other order gives the same total length, so the
                            // span still ends at the end of the approval time.
                            sHour.setSpan(new StyleSpan(Typeface.BOLD), approvalTimeLabel.length(), (approvalTime + approvalTimeLabel).length(), 0);
                            labeltwo.setText(sHour);
                        }
                        else {
                            backGround.setBackgroundResource(R.color.G2);
                            wrapper.setVisibility(View.GONE);
                            lytWaitianApproval.setVisibility(View.GONE);
                            lytInfoAndPrice.setVisibility(View.VISIBLE);
                            viewLeft.setBackgroundColor(getResources().getColor(R.color.e));
                            viewRight.setBackgroundColor(getResources().getColor(R.color.e));

                        }


                        // The fields from here on are filled for every classified row, whether or
                        // not it waits for approval.
                        String id = String.valueOf(model.getId());
                        String title = model.getTitle();
                        ImageLoader.load((ImageView) holder.findView(R.id.Aa), new DefaultImageRequest.Builder(model.getImageUrl()).build());
                        ((TextView) holder.findView(R.id.xa)).setText(id);
                        ((TextView) holder.findView(R.id.xv)).setText(title);


                        String endDate = getModel().formatDate(model.getExpirationDateTime());
                        ((TextView) holder.findView(R.id.Zh)).setText(endDate);

                        String price = getModel().formatPrice(model.getPrice(), CurrencyType.resolve(model.getCurrency()));
                        ((TextView) holder.findView(R.id.QD)).setText(price);

                        //Unread Notifications
                        ImageView img = (ImageView) holder.findView(R.id.jB);
                        // The notification icon is always shown for classified rows and switches
                        // drawable on whether any unread notifications exist; the trade renderer
                        // hides the same view instead.
                        img.setVisibility(View.VISIBLE);
                        if (ValidationUtilities.isEmpty(model.getUnreadNotifications())) {
                            img.setImageResource(R.drawable.i0);
                        } else {
                            img.setImageResource(R.drawable.j0);
                        }
                        LinearLayout lytNotes = (LinearLayout) holder.findView(R.id.Ha);
                        TextView textViewNote = (TextView) holder.findView(R.id.Ia);
                        // Only the first note's text is shown, and a null or empty note list hides
                        // the notes area.
                        if (model.getNotes() != null && model.getNotes().size() > 0) {
                            lytNotes.setVisibility(View.VISIBLE);
                            textViewNote.setText(String.valueOf(model.getNotes().get(0).getNote()));
                        } else {
                            lytNotes.setVisibility(View.GONE);
                        }
                    }
                },

                new LayoutResourceItemRenderer<MySecureTradeClassifiedDetail>(MySecureTradeClassifiedDetail.class, R.layout.w) {
                    // Hides the one-button area first, then picks which action sections to show
                    // from the source.
                    @Override
                    public void onBindView(RenderingHelper cache, ViewHolder holder, int position, MySecureTradeClassifiedDetail model, boolean selected) {
                        LinearLayout lytSend = (LinearLayout) holder.findView(R.id.b8);
                        LinearLayout lytReceive = (LinearLayout) holder.findView(R.id.a6);
                        LinearLayout lytCargoPayment = (LinearLayout) holder.findView(R.id.Wb);
                        LinearLayout lytReturn = (LinearLayout) holder.findView(R.id.e2);
                        LinearLayout lytOneButton = (LinearLayout) holder.findView(R.id.Yh);
                        lytOneButton.setVisibility(View.GONE);
                        // Sources 2 and 5 show send and receive, 3 adds cargo payment, and 4 shows
                        // receive and return; with no default case, other sources keep whatever
                        // visibility the views already had.
                        switch (source) {
                            case 2:
                            case 5://Iade
                                lytSend.setVisibility(View.VISIBLE);
                                lytReceive.setVisibility(View.VISIBLE);
                                lytCargoPayment.setVisibility(View.GONE);
                                lytReturn.setVisibility(View.GONE);
                                break;
                            case 3:
                                lytSend.setVisibility(View.VISIBLE);
                                lytReceive.setVisibility(View.VISIBLE);
                                lytCargoPayment.setVisibility(View.VISIBLE);
                                lytReturn.setVisibility(View.GONE);
                                break;
                            case 4:
                                lytSend.setVisibility(View.GONE);
                                lytReceive.setVisibility(View.VISIBLE);
                                lytCargoPayment.setVisibility(View.GONE);
                                lytReturn.setVisibility(View.VISIBLE);
                                break;
                        }

                        // Trade rows show no unread marker, so this view is hidden on every bind.
                        ImageView imgNoti = (ImageView) holder.findView(R.id.jB);
                        imgNoti.setVisibility(View.GONE);
                        String title = model.getTitle();
                        String id = String.valueOf(model.getId());
                        String price = getModel().formatPrice(model.getPrice(), CurrencyType.resolve(model.getCurrency()));
                        ImageLoader.load((ImageView) holder.findView(R.id.Ka), new DefaultImageRequest.Builder(model.getImageUrl()).build());
                        ((TextView) holder.findView(R.id.xv)).setText(title);
                        ((TextView) holder.findView(R.id.zo)).setText(id);
                        ((TextView) holder.findView(R.id.QD)).setText(price);
                        ((TextView) holder.findView(R.id.c8)).setText(Utilities.getCargoPayerLabel(model.getCargoPayment(), model.getCargoPaymentLabel()));
                        ((TextView) holder.findView(R.id.p6)).setText(model.getBuyer().getUsername());
                        ((TextView) holder.findView(R.id.Xb)).setText(Utilities.getSecureTradeStatusText(model.getTransactionStatus()));
                        ((TextView) holder.findView(R.id.f2)).setText(getModel().formatDate(model.getTransactionDate()));
                    }
                }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from a detail screen marks data as changed; the reload itself waits
        // for onResume, which runs after this callback.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == Activity.RESULT_OK) {
            dataChangeExpected = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupForSource, because loadResults looks up the list
        // fragment inside it.
        setContentView(R.layout.o);

        // Restores the pending reload flag, so a result received before recreation still triggers
        // a reload.
        if (savedInstanceState != null) {
            this.dataChangeExpected = savedInstanceState.getBoolean(SAVE_STATE_DATA_CHANGED_EXPECTED);
        }

        final Bundle bundle = getIntent().getExtras();
        // Without extras the source stays 0, which setupForSource treats as unknown.
        if (bundle != null) {
            this.source = bundle.getInt(EXTRA_SOURCE);
            // After recreation the saved id wins over the intent's, so an id already cleared by
            // onResultsLoaded stays null instead of reopening the detail.
            this.transactionId = savedInstanceState == null
                    ? bundle.getString(EXTRA_TRANSACTION_ID)
                    : savedInstanceState.getString(EXTRA_TRANSACTION_ID);
        }

        setupForSource();
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The tapped item is cast to Entity, and openDetail then picks the screen from its
        // concrete type.
        Object item = getListView().getItemAtPosition(position);
        openDetail((Entity) item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the pending reload, if any, each time the screen comes back to the foreground.
        reloadIfDataChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values saved here are read back in onCreate.
        outState.putBoolean(SAVE_STATE_DATA_CHANGED_EXPECTED, dataChangeExpected);
        outState.putString(EXTRA_TRANSACTION_ID, transactionId);
    }
}
