/*
 * Lists the signed-in user's classifieds in a paged list fragment, either live or not live
 * depending on the EXTRA_LIVE intent flag. The user can filter by title text and pick a sort
 * order, and store administrators can also pick a store user whose classifieds to show. UI
 * callbacks only record the pending choice in the typed/selected fields and call reloadResults.
 * That method compares these with the current fields and rebuilds the list request only when
 * something differs. On a fresh start the user info is fetched first; its callback then loads
 * store users, whose callback fills the spinner.
 */
package com.jalvera.ui.classifiedmng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.api.Entity;
import com.jalvera.api.LinkedServiceRequest;
import com.jalvera.api.ListEntry;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.adapter.ItemRenderer;
import com.jalvera.arch.util.adapter.LayoutResourceItemRenderer;
import com.jalvera.arch.util.adapter.RenderingHelper;
import com.jalvera.arch.util.adapter.ViewHolder;
import com.jalvera.arch.util.helper.SimpleListItem;
import com.jalvera.arch.util.image.DefaultImageRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.PagedListFragment;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.account.store.response.RalStoreUserListRalDto;
import com.jalvera.model.search.classified.detail.entity.ClassifiedNote;
import com.jalvera.model.search.classified.detail.entity.MyClassified;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class ClassifiedMngMyClassifiedsActivity extends Hilt_ClassifiedMngMyClassifiedsActivity<ClassifiedMngMyClassifiedsActivity> implements AdapterView.OnItemClickListener, View.OnClickListener, ClassifiedMngFilterAlertDialogFragment.Listener, AdapterView.OnItemSelectedListener {
    /**
     * The current* fields hold the values the list was last requested with. The typed/selected
     * fields below hold pending UI choices, which reloadResults compares against them.
     */
    public String currentFilteredText;
    public String currentSortingType;
    public String typedFilteredText;
    public String selectedSortingType;
    /**
     * False until reloadResults has set up a request once, which forces the first call to build
     * one even when no choice differs.
     */
    public boolean dataRequested;
    public Long currentUserId;
    public Long selectedUserId;
    /**
     * Set from the intent in onCreate. It switches the request between the values 1 and 0 and,
     * when true, hides the status views of each row.
     */
    public boolean liveMode;
    public MyInfoWrapper myInfo;
    public List<RalStoreUserListRalDto> storeUsers;
    public PagedListFragment resultsFragment;
    public Button filterButton;
    public Button sortButton;
    public Spinner storeUserSpinner;
    /**
     * Set when the detail screen returns RESULT_OK. The next reloadResults consumes it and
     * schedules a reload of the first page.
     */
    public boolean dataChangeExpected;

    /**
     * Binds one MyClassified to its row: image, id prefixed with '#', title, model-formatted
     * expiration time and price, unread indicator, first note and, outside live mode, a status
     * text and icon.
     */
    public final ItemRenderer<MyClassified> classifiedItemRenderer =
            new LayoutResourceItemRenderer<MyClassified>(MyClassified.class, R.layout.H4) {
                @Override
                public void onBindView(
                        RenderingHelper renderingHelper, ViewHolder viewHolder, int position,
                        MyClassified myClassified, boolean selected) {
                    ImageLoader.load((ImageView) viewHolder.findView(R.id.Aa),
                            new DefaultImageRequest.Builder(
                                    myClassified.getImageUrl()).build());
                    ((TextView) viewHolder.findView(R.id.xa)).setText("#" + myClassified.getId());
                    ((TextView) viewHolder.findView(R.id.xv)).setText(myClassified.getTitle());
                    String expirationDateTime = getModel().formatDateTime(myClassified.getExpirationDateTime());
                    ((TextView) viewHolder.findView(R.id.Zh)).setText(expirationDateTime);
                    String formattedPrice = getModel().formatPrice(myClassified.getPrice(),
                            CurrencyType.resolve(myClassified.getCurrency()));
                    ((TextView) viewHolder.findView(R.id.QD)).setText(formattedPrice);
                    ImageView unreadImageView = (ImageView) viewHolder.findView(R.id.jB);

                    // Null and an empty list both count as no unread notifications.
                    if (!ValidationUtilities.isNullOrEmpty(myClassified.getUnreadNotifications())) {
                        unreadImageView.setImageResource(R.drawable.j0);
                    } else {
                        unreadImageView.setImageResource(R.drawable.i0);
                    }
                    LinearLayout noteLayout = (LinearLayout) viewHolder.findView(R.id.Ha);
                    TextView bottomNoteTextView = (TextView) viewHolder.findView(R.id.Ia);

                    // Only the first note is shown; a null or empty note list hides the whole note
                    // area.
                    if (myClassified.getNotes() != null && myClassified.getNotes().size() > 0) {
                        noteLayout.setVisibility(View.VISIBLE);
                        bottomNoteTextView.setText(String.valueOf(myClassified.getNotes().get(0).getNote()));
                    } else {
                        noteLayout.setVisibility(View.GONE);
                    }
                    ImageView statusImageView = (ImageView) viewHolder.findView(R.id.NQ);
                    TextView statusTextView = (TextView) viewHolder.findView(R.id.PQ);
                    // In live mode the status views are hidden. Otherwise Utilities maps the
                    // classified to the text and drawable resources for its status.
                    if (liveMode) {
                        statusTextView.setVisibility(View.GONE);
                        statusImageView.setVisibility(View.GONE);
                    } else {
                        int resId = Utilities.getStatusTextResId(myClassified);
                        int drawableId = Utilities.getStatusDrawableResId(myClassified);
                        statusTextView.setText(resId);
                        statusTextView.setVisibility(View.VISIBLE);
                        statusImageView.setImageResource(drawableId);
                        statusImageView.setVisibility(View.VISIBLE);
                    }
                }
            };

    /**
     * Normalizes the pending choices, then sets up a new list request only on the first call or
     * when user, sort or filter differs from what was last requested. For example, on the first
     * onResume with nothing chosen, sort becomes unreadNotificationAndDateDesc and filter and user
     * stay null. Since dataRequested is false, a request is built with those values.
     */
    private void reloadResults() {
        // Reset the user filter for 0 or the signed-in user
        if (selectedUserId != null && (Objects.equal(selectedUserId, 0L) || Objects.equal(
                Long.toString(selectedUserId), getModel().getUserId()))) {
            // E.g. a selectedUserId of 42 while the model's user id is "42" becomes null, so the
            // request carries no user id and later compares equal to a null currentUserId.
            selectedUserId = null;
        }

        if (ValidationUtilities.isEmpty(selectedSortingType)) {
            selectedSortingType = "unreadNotificationAndDateDesc";
        }

        // An empty typed filter becomes null so it matches a null currentFilteredText and does not
        // force a new request.
        if (ValidationUtilities.isEmpty(typedFilteredText)) {
            typedFilteredText = null;
        }

        if (!dataRequested ||
                !Objects.equal(currentUserId, selectedUserId) ||
                !Objects.equal(currentSortingType, selectedSortingType) ||
                !Objects.equal(currentFilteredText, typedFilteredText)) {
            // Copying the pending values into the current fields before building keeps the next
            // comparison in step with the request actually sent.
            currentUserId = selectedUserId;
            currentSortingType = selectedSortingType;
            currentFilteredText = typedFilteredText;
            LinkedServiceRequest serviceRequest =
                    buildListRequest(currentSortingType, currentFilteredText, currentUserId);
            resultsFragment.setupListForRequest(serviceRequest, null, classifiedItemRenderer);
            dataRequested = true;
        }

        // Runs whether or not a new request was built. After the detail screen reports a change,
        // the first page is reloaded one second later, posted on the list view.
        if (dataChangeExpected) {
            dataChangeExpected = false;
            getResultsListView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    resultsFragment.reloadFirstPage();
                }
            }, 1000);
        }
    }

    /**
     * The first argument is 1 in live mode and 0 otherwise; the second is always 0.
     */
    public final LinkedServiceRequest buildListRequest(String orderType, String title, Long userId) {
        return getModel().resources.myResource.searchClassifieds(liveMode ? 1 : 0, 0, orderType, title, userId);
    }

    private ListView getResultsListView() {
        return resultsFragment.getListView();
    }

    /**
     * Builds spinner rows, one per store user, each titled with the full name and tagged with its
     * dto so onItemSelected can read the user id back. Returns null for a null list.
     */
    public static SpinnerAdapter createStoreUserAdapter(Context context,
                                                        List<RalStoreUserListRalDto> storeUsers) {
        if (storeUsers == null) {
            return null;
        }

        // Iterates over a copy, so later changes to the given list do not affect this loop.
        final List<RalStoreUserListRalDto> copy = Lists.newArrayList(storeUsers);
        final List<SimpleListItem> items = new ArrayList<SimpleListItem>();
        // One builder is reused. Each pass sets both title and tag before build, so no value
        // carries over from the previous user.
        final SimpleListItem.Builder builder = new SimpleListItem.Builder();

        for (RalStoreUserListRalDto dto : copy) {
            builder.setTitle(dto.getFullName()).setTag(dto);
            items.add(builder.build());
        }

        // The same row layout is used for the closed spinner and for its drop-down.
        int[] layoutResourceIds = new int[1];
        layoutResourceIds[0] = R.layout.i5;
        int[] dropDownResourceIds = new int[1];
        dropDownResourceIds[0] = R.layout.i5;
        final SimpleListItem.Adapter<SimpleListItem> spinnerAdapter =
                new SimpleListItem.Adapter<>(context, items, layoutResourceIds,
                        dropDownResourceIds, false);
        return spinnerAdapter;
    }

    /**
     * Runs only for an individual user with the store admin capability, so myInfo must already be
     * set. A cached list is reused; otherwise the list is fetched and GetStoreUsersCallBack fills
     * the spinner.
     */
    public void loadStoreUsers() {
        if (isIndividualUser() && hasStoreAdminPermission()) {
            if (storeUsers != null) {
                populateStoreUserSpinner();
            } else {
                sendRequest(getModel().resources.myResource.getStoreUsers(),
                        new GetStoreUsersCallBack());
            }
        }
    }

    public void populateStoreUserSpinner() {
        // With zero or one store user, the spinner is left as the layout has it and gets no
        // adapter.
        if (storeUsers.size() > 1) {
            storeUserSpinner.setVisibility(View.VISIBLE);
            SpinnerAdapter adapter = createStoreUserAdapter(this, storeUsers);
            storeUserSpinner.setAdapter(adapter);
        }
    }

    /**
     * Scans myInfo.capabilities for the exact string PERMISSION_STORE_ADMINISTRATOR and stops at
     * the first match.
     */
    public boolean hasStoreAdminPermission() {
        for (String s : myInfo.capabilities) {
            if (TextUtils.equals(s, "PERMISSION_STORE_ADMINISTRATOR")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called by the filter dialog with the entered text; reloadResults turns empty text into null.
     */
    @Override public void onFilterChanged(String text) {
        typedFilteredText = text;
        reloadResults();
    }

    /**
     * Request code 12 is the one onItemClick uses for the detail screen, and only an OK result
     * marks the data as changed. onResume runs after this and performs the delayed reload through
     * reloadResults.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 12) {
            if (resultCode == Activity.RESULT_OK) {
                dataChangeExpected = true;
            }
        }
    }

    /**
     * The filter button opens the filter dialog prefilled with the text last applied. The sort
     * button shows a list dialog whose chosen pair comes back through onItemSelected2 under the
     * list name myClassifiedSortingList.
     */
    @Override public void onClick(View view) {
        if (view.getId() == R.id.qf) {
            ClassifiedMngFilterAlertDialogFragment
                    .newInstance(currentFilteredText)
                    .show(getSupportFragmentManager(), "filterAlertDialogFragment");
        } else if (view.getId() == R.id.kQ) {
            // Each key is the sort value sent in the request, and each value is the label shown in
            // the dialog.
            ImmutableList<KeyValuePair> data = ImmutableList.of(
                    new KeyValuePair("unreadNotificationAndDateDesc", "Bildirime göre"),
                    new KeyValuePair("dateDescending", "Tarihe Göre (Önce en yeni)"),
                    new KeyValuePair("dateAscending", "Tarihe Göre (Önce en eski)"),
                    new KeyValuePair("priceDescending", "Fiyata göre (Önce en yüksek)"),
                    new KeyValuePair("priceAscending", "Fiyata göre (Önce en düşük)"));
            BaseUiUtilities.showListDialog(this, "myClassifiedSortingList", "Sırala", data);
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so liveMode is already set while the base class's creation
        // runs.
        liveMode = getIntent().getExtras().getBoolean("EXTRA_LIVE");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.G4);
        storeUserSpinner = (Spinner) findViewById(R.id.WQ);
        storeUserSpinner.setOnItemSelectedListener(this);
        // A fresh start fetches the user info, whose callback then loads store users. A recreated
        // activity restores every field saved in onSaveInstanceState, and loads store users
        // straight away when user info was saved.
        if (null == savedInstanceState) {
            sendRequest(getModel().createMyInfoRequest(false), new GetMyInfoCallBack());
        } else {
            dataChangeExpected = savedInstanceState.getBoolean("dataChangeExpected");
            currentFilteredText = savedInstanceState.getString("currentFilteredText");
            currentSortingType = savedInstanceState.getString("currentSortingType");
            currentUserId = (Long) savedInstanceState.getSerializable("currentUserId");
            typedFilteredText = savedInstanceState.getString("typedFilteredText");
            selectedSortingType = savedInstanceState.getString("selectedSortingType");
            selectedUserId = (Long) savedInstanceState.getSerializable("selectedUserId");
            myInfo = savedInstanceState.getParcelable("myInfoWrapper");
            storeUsers = (List<RalStoreUserListRalDto>) savedInstanceState.getParcelable("storeUsers");
            if (null != myInfo) {
                loadStoreUsers();
            }
        }

        if (liveMode) {
            setActionBarTitle("YAYINDA OLAN İLANLAR");
        } else {
            setActionBarTitle("YAYINDA OLMAYAN İLANLAR");
        }

        // The layout must contain a fragment tagged results_list, because its list view is used at
        // once for item clicks. The list contents are set up later by reloadResults from onResume.
        resultsFragment = (PagedListFragment) getSupportFragmentManager().findFragmentByTag("results_list");
        resultsFragment.getListView().setOnItemClickListener(this);
        filterButton = (Button) findViewById(R.id.qf);
        sortButton = (Button) findViewById(R.id.kQ);
        filterButton.setOnClickListener(this);
        sortButton.setOnClickListener(this);
    }

    /**
     * Opens the detail screen for the tapped classified with request code 12, which
     * onActivityResult checks.
     */
    @Override public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Entity classified = (Entity) resultsFragment.getListView().getItemAtPosition(position);
        Intent mngToDetailActivity = new Intent(this, ClassifiedMngMyClassifiedDetailActivity.class);
        mngToDetailActivity.putExtra("EXTRA_MY_CLASSIFIED_ITEM",
                classified);
        startActivityForResult(mngToDetailActivity,
                12);
    }

    /**
     * Handles a selection in the store user spinner. Rows without a dto tag are ignored; otherwise
     * the user's id becomes the pending user filter. Choosing the signed-in user is turned back
     * into no user filter by reloadResults.
     */
    @Override public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        SimpleListItem item = (SimpleListItem) adapterView.getAdapter().getItem(position);
        RalStoreUserListRalDto dto = (RalStoreUserListRalDto) item.tag;
        if (null != dto) {
            selectedUserId = dto.getUserId();
            reloadResults();
        }
    }

    /**
     * Each resume rebuilds the request only if a choice changed, and applies any pending reload
     * requested after the detail screen.
     */
    @Override public void onResume() {
        super.onResume();
        reloadResults();
    }

    /**
     * Every key here must match the one read back in onCreate.
     */
    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentFilteredText", currentFilteredText);
        outState.putString("currentSortingType", currentSortingType);
        outState.putSerializable("currentUserId", currentUserId);
        outState.putString("typedFilteredText", typedFilteredText);
        outState.putString("selectedSortingType", selectedSortingType);
        outState.putSerializable("selectedUserId", selectedUserId);
        outState.putParcelable("myInfoWrapper", myInfo);
        outState.putParcelable("storeUsers", (Parcelable) storeUsers);
        outState.putBoolean("dataChangeExpected", dataChangeExpected);
    }

    /**
     * Only results from the sort list are handled, and a null pair leaves the sort unchanged.
     */
    @Override public void onItemSelected2(String listName, Object result) {
        KeyValuePair rv = (KeyValuePair) result;
        if (listName.equals("myClassifiedSortingList")) {
            if (!ValidationUtilities.isNull(rv)) {
                selectedSortingType = rv.getKey();
                reloadResults();
            }
        }
    }

    @Override public void onNothingSelected(AdapterView<?> objects) {
    }

    /**
     * Stores the fetched user info, then loads store users, which needs that info for the
     * permission check.
     */
    public static class GetMyInfoCallBack
            extends BaseCallback<ClassifiedMngMyClassifiedsActivity, MyInfoWrapper> {
        public GetMyInfoCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, false);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedsActivity activity, Request request,
                                MyInfoWrapper response) {
            super.onSucceeded(activity, request, response);
            activity.myInfo = response;
            activity.loadStoreUsers();
        }
    }

    /**
     * Keeps the fetched list in storeUsers, so later calls to loadStoreUsers reuse it instead of
     * fetching again, then fills the spinner.
     */
    public static final class GetStoreUsersCallBack
            extends BaseCallback<ClassifiedMngMyClassifiedsActivity, ListEntry<RalStoreUserListRalDto>> {
        public GetStoreUsersCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CLOSE, false);
        }

        @Override
        public void onSucceeded(ClassifiedMngMyClassifiedsActivity activity, Request request,
                                ListEntry<RalStoreUserListRalDto> response) {
            activity.storeUsers = response;
            activity.populateStoreUserSpinner();
        }
    }
}
