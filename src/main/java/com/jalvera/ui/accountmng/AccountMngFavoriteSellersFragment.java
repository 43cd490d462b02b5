/*
 * Shows the user's favorite sellers in a paged child list, draws each row with a notification
 * status, and lets the user open, edit, delete, bulk-select or reactivate a seller. Row listeners,
 * menu items and activity-level buttons share fields such as selectionMode, selectedEntity and
 * pendingDeleteCount. Request results come back through static callbacks that check the fragment
 * type and reload the first page. The list must be found in onCreateView before onViewCreated
 * attaches it and wires the activity views. A one-time tooltip is chained from the list's
 * population listener, through two delayed posts, to the first row bound as EXPIRED, and a stored
 * preference flag stops it from returning. When the host activity carries favorite notification
 * info, view setup opens the reactivate dialog and starts a funnel track id that later accept or
 * decline events reuse.
 */
package com.jalvera.ui.accountmng;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;
import com.jalvera.R;
import com.jalvera.api.Entity;
import com.jalvera.api.PagedServiceRequest;
import com.jalvera.api.Utilities;
import com.jalvera.arch.manager.SharedPreferencesProvider;
import com.jalvera.arch.ui.view.tooltip.ArrowAlignment;
import com.jalvera.arch.ui.view.tooltip.TooltipView;
import com.jalvera.arch.util.adapter.ItemRenderer;
import com.jalvera.arch.util.adapter.LayoutResourceItemRenderer;
import com.jalvera.arch.util.adapter.RenderingHelper;
import com.jalvera.arch.util.adapter.ViewHolder;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.ui.customview.checkableview.CheckableFavouriteLinearLayout;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUi;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.PagedListFragment;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.base.entity.UserInfo;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.account.base.response.UserInformationExtendedObject;
import com.jalvera.model.classifiedmanagement.entity.SellerSummaryObject;
import com.jalvera.model.edr.funnel.base.request.FavoriteNotificationFunnelEdrRequest;
import com.jalvera.model.favorites.request.RalFavoriteSellerParam;
import com.jalvera.model.favorites.request.ReactivateFavoriteNotificationRequest;
import com.jalvera.model.favorites.response.CheckFavoriteNotificationInfo;
import com.jalvera.ui.accountmng.favorites.AccountMngFavoritesActivity;
import com.jalvera.ui.classifiedmng.ClassifiedMngFavoriteSellerEditDialogFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import kotlin.Unit;

/**
 * Hilt supplies the generated base class. As
 * ClassifiedMngFavoriteSellerEditDialogFragment.Listener, this fragment receives the edit dialog's
 * cancel, delete, save and reactivate results through the listener methods below.
 */
@AndroidEntryPoint
public class AccountMngFavoriteSellersFragment extends Hilt_AccountMngFavoriteSellersFragment<AccountMngFavoriteSellersFragment> implements ClassifiedMngFavoriteSellerEditDialogFragment.Listener {

    /**
     * True while a single row is picked by long press, and the row click handler then skips the
     * options dialog. The cancel bar, onDeleteCancelled and onDeleteFavoriteSeller clear it.
     */
    public boolean selectionMode = false;
    /**
     * Seller that the options dialog, the editor panel and the single-delete confirmation act on.
     * It is set on row click or long press, saved across recreation under CURRENT_SELECTED_ENTITY,
     * and nulled when single selection ends.
     */
    public Entity selectedEntity;
    /**
     * Child list found by tag in onCreateView. Most list access in this class goes through it, so
     * it must be set before onViewCreated runs.
     */
    public PagedListFragment listFragment3;

    /**
     * These views are looked up from the activity layout in onViewCreated, not from this
     * fragment's own view.
     */
    public LinearLayout overlayLayout;
    public Button selectAllButton;
    public Button bulkActionButton;
    public LinearLayout selectionPanel;
    public View selectionBar;

    /**
     * Adapter position of the first row bound with EXPIRED status, or -1 when there is none yet.
     * Only the first such row is kept, because the bind code writes this field only while it is
     * still -1.
     */
    public int tooltipPosition = -1;
    public FrameLayout tooltipHost;
    /**
     * Favorite notification details taken from the host activity. A non-zero favorite id opens the
     * reactivate dialog during view setup, and the email and push flags later pick the
     * reactivation type.
     */
    public CheckFavoriteNotificationInfo notificationInfo;

    /**
     * Counts the bulk delete requests that have succeeded in the current batch.
     * deleteSelectedSellers resets it to zero, and DeleteSellerCallBack compares it with the
     * list's checked count.
     */
    public int pendingDeleteCount;



    /**
     * Any touch on the list fades out the tooltip. Returning false leaves the event unconsumed, so
     * the list still scrolls and handles taps as usual.
     */
    private boolean onTooltipTouch(TooltipView tooltip, View view, MotionEvent motionEvent) {

        hideTooltip(tooltip);
        return false;

    }

    /**
     * Close-button handler for the tooltip. It returns null because the listener is typed to
     * return kotlin.Unit.
     */
    private Unit onTooltipCloseClick(TooltipView tooltip) {

        hideTooltip(tooltip);
        return null;

    }

    /**
     * Fades the tooltip to transparent over 300 ms and sets it GONE when the animation ends. Once
     * it is GONE, the visibility check stops further touches from starting a new animation, and
     * the view stays attached to tooltipHost.
     */
    private void hideTooltip(TooltipView tooltip) {

        if (tooltip.getVisibility() == View.VISIBLE) {
            tooltip.animate()
                    .setDuration(300)
                    .alpha(0f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            tooltip.setVisibility(View.GONE);
                        }
                    }).start();
        }

    }

    /**
     * Click handler of selectAllButton. It ends list selection through the list manager and hides
     * the selection overlay.
     */
    private void selectAllItems(View view) {

        listFragment3.getListManager().finishSelection();
        hideOverlay();

    }

    /**
     * Click handler of bulkActionButton. onSelectionAction opens the bulk edit page only when at
     * least one row is checked.
     */
    private void onBulkActionClick(View view) {

        onSelectionAction();

    }

    /**
     * Click handler of selectionPanel, which a row long press shows. It opens the editor for the
     * long-pressed seller held in selectedEntity.
     */
    private void onEditSelectedClick(View view) {

        openSellerEditor(selectedEntity);

    }

    /**
     * Leaves single-item selection mode started by a long press; the same reset is done in
     * onDeleteCancelled and onDeleteFavoriteSeller.
     */
    private void onCancelSelectionClick(View view) {

        selectionBar.setVisibility(View.GONE);
        selectionPanel.setVisibility(View.GONE);
        selectedEntity = null;
        selectionMode = false;

    }

    /**
     * Runs each time the list reports population. When the tooltip flag is not yet stored, it
     * posts onTooltipTimeout on the list view after 500 ms, and scheduleTooltipShow then checks
     * the flag again along with tooltipPosition.
     */
    private void scheduleTooltipIfNeeded() {

        boolean tooltipShown = SharedPreferencesProvider.getToolTipPreferences(getContext()).getBoolean("FAVORITE_SELLERS_TOOLTIP_SHOWN", false);
        if (!tooltipShown) {
            listFragment3.getListView().postDelayed(this::onTooltipTimeout, 500);
        }

    }

    /**
     * Delayed step that links scheduleTooltipIfNeeded to scheduleTooltipShow.
     */
    private void onTooltipTimeout() {

        scheduleTooltipShow();

    }

    //region tooltip

    /**
     * Scrolls to the tooltip position and shows the tooltip after a short delay.
     *
     * Nothing is done when no tooltip position is set or the tooltip has already been shown.
     */
    private void scheduleTooltipShow() {
        // Check if the tooltip has already been shown
        boolean tooltipShown = SharedPreferencesProvider.getToolTipPreferences(getContext()).getBoolean("FAVORITE_SELLERS_TOOLTIP_SHOWN", false);

        // Returns early when no expired row has been bound or the flag is already set; otherwise
        // it scrolls to tooltipPosition and posts the show.
        if (tooltipPosition == -1 || tooltipShown) {
            // If tooltip position is not set or it has been shown before, do nothing
            return;
        }

        // Scroll the ListView to the position where the tooltip should be displayed
        listFragment3.getListView().smoothScrollToPosition(tooltipPosition);

        // Delay showing the tooltip by 500ms
        new Handler().postDelayed(this::showFavoriteTooltip, 500);
    }

    /**
     * Displays the tooltip near the selected element in the list and stores information indicating that
     * the tooltip has been shown in SharedPreferences.
     *
     * This method shows a tooltip near the item located at the `tooltipPosition` in the ListView.
     * The tooltip is positioned based on the on-screen coordinates of the item's anchor view.
     * After showing the tooltip, the method updates SharedPreferences to indicate that the tooltip has been shown.
     */
    private void showFavoriteTooltip() {
        // location receives the row's screen coordinates, and anchoredViewPosition receives those
        // of the R.id.o1 view inside the row. Index 0 is x and index 1 is y.
        int[] location = new int[2];
        int[] anchoredViewPosition = new int[2];

        // Get the view for the item at the `tooltipPosition` in the list (if visible)
        View view = listFragment3.getListView().getChildAt(tooltipPosition - listFragment3.getListView().getFirstVisiblePosition());

        // getChildAt takes an index among the visible children, so the adapter position is offset
        // by the first visible position: position 7 with 4 first visible gives child 3. When the
        // row is off screen, the view is null and nothing is shown. The flag then stays unset, so
        // a later population can try again.
        if (view != null) {
            Context context = getContext();
            // Returns when the fragment has no context, because both the tooltip and the
            // preference write need one.
            if (context == null) {
                return;
            }
            view.getLocationOnScreen(location);

            // Ensure the anchor view is present
            View anchoredView = view.findViewById(R.id.o1);
            if (anchoredView != null) {
                anchoredView.getLocationOnScreen(anchoredViewPosition);

                // Calculate the x-coordinate for the tooltip position
                int xPosition = (tooltipPosition == 0) ? anchoredViewPosition[0] : anchoredViewPosition[0] + anchoredViewPosition[0] / 15;

                // Initialize a new TooltipView with the calculated position
                TooltipView favoriteTooltipView = new TooltipView(context);
                // The arrow x comes from the R.id.o1 view's screen x. Position 0 uses it
                // unchanged, and any other position adds one fifteenth by integer division, so an
                // x of 300 becomes 320.
                favoriteTooltipView.setArrowCustomXPosition(xPosition);
                favoriteTooltipView.setAnchoredViewId(R.id.o1);
                favoriteTooltipView.setArrowAlignment(ArrowAlignment.ANCHORED_VIEW);
                favoriteTooltipView.setArrowPosition(0);
                favoriteTooltipView.setMessage(this.getString(R.string.Jh));

                // Configure the layout params for positioning the tooltip
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // The margins are fixed pixel values with no density scaling. The top margin
                // places the tooltip 140 px below the row's screen top, so a row at y 400 gives a
                // top margin of 540.
                layoutParams.leftMargin = 100;
                layoutParams.rightMargin = 20;
                layoutParams.topMargin = location[1] + 140;

                // Set the tooltip's alpha to 0 for fade-in effect
                favoriteTooltipView.setAlpha(0f);
                // Each call adds a new TooltipView to tooltipHost. The flag written below is what
                // keeps later scheduling from adding another one.
                tooltipHost.addView(favoriteTooltipView, layoutParams);

                // Animate the tooltip to fade in
                favoriteTooltipView.animate()
                        .alpha(1f)
                        .setDuration(300)
                        .start();

                // Set listeners for tooltip close and touch events
                favoriteTooltipView.setOnCloseClickListener(closedView -> this.onTooltipCloseClick(favoriteTooltipView));
                // This replaces any touch listener set earlier on the list view. It stays in place
                // after the tooltip is hidden and then calls hideTooltip on a view that is already
                // GONE.
                listFragment3.getListView().setOnTouchListener((v, event) -> this.onTooltipTouch(favoriteTooltipView, v, event));

                // Store in SharedPreferences that the tooltip has been shown
                SharedPreferencesProvider.getToolTipPreferences(context).edit()
                        .putBoolean("FAVORITE_SELLERS_TOOLTIP_SHOWN", true)
                        .apply();
            }
        }
    }
    //endregion

    /**
     * Required method to instantiate the fragment.
     *
     * @return AccountMngFavoriteSellersFragment
     */
    @SuppressWarnings("unused")
    public static AccountMngFavoriteSellersFragment newInstance() {
        return new AccountMngFavoriteSellersFragment();
    }

    /**
     * Deletes one favorite by the seller's getId, not its favorite id, so the entity must be a
     * SellerSummaryObject. A null model sends nothing, and the result goes to
     * DeleteSingleSellerItemCallBack.
     */
    private void deleteSingleSeller(Entity entity) {
        if (getModel() != null) {
            sendRequest(getModel().favorites
                    .deleteFavoriteSeller(String.valueOf(((SellerSummaryObject) entity).getId())), new AccountMngFavoriteSellersFragment.DeleteSingleSellerItemCallBack());
        }
    }

    // region CALLBACK
    public static class DeleteSingleSellerItemCallBack extends BaseCallback {

        public DeleteSingleSellerItemCallBack() {
        }

        /**
         * The callbacks here are static and get the UI only when the result arrives, and the
         * instanceof check skips any other UI type. On success the first page is reloaded so the
         * deleted row leaves the list, and then a toast is shown.
         */
        @Override
        public void onSucceeded(BaseUi ui, Request request, Object data) {
            if (ui instanceof AccountMngFavoriteSellersFragment) {
                AccountMngFavoriteSellersFragment that = (AccountMngFavoriteSellersFragment) ui;
                AccountMngFavoriteSellersFragment.getListFragment(that).reloadFirstPage();
                that.showToast(that.getString(R.string.sh));
            }
        }
    }

    public static class DeleteSellerCallBack extends BaseCallback {

        public DeleteSellerCallBack() {
        }

        @Override
        public void onSucceeded(BaseUi ui, Request request, Object data) {
            // Each success adds one to pendingDeleteCount. When the count reaches the list's
            // checked count, the batch is done: the count resets, selection ends and the first
            // page reloads once. With 3 rows checked, the first two successes only show a toast,
            // and the third also reloads. A toast is shown for every success.
            if (ui instanceof AccountMngFavoriteSellersFragment) {
                AccountMngFavoriteSellersFragment that = (AccountMngFavoriteSellersFragment) ui;
                that.pendingDeleteCount++;
                if (getListFragment(that).getListManager().getCheckedCount() == that.pendingDeleteCount) {
                    that.pendingDeleteCount = 0;
                    getListFragment(that).getListManager().finishSelection();
                    getListFragment(that).reloadFirstPage();

                }

                that.showToast(that.getString(R.string.uh));
            }
        }
    }

    public static class EditFavoriteSellerCallBack extends BaseCallback {

        public EditFavoriteSellerCallBack() {
        }

        @Override
        public void onSucceeded(BaseUi ui, Request request, Object data) {
            // Used for saves coming from the edit dialog. It reloads the first page so the edited
            // values appear, and then shows a toast.
            if (ui instanceof AccountMngFavoriteSellersFragment) {
                AccountMngFavoriteSellersFragment that = (AccountMngFavoriteSellersFragment) ui;
                getListFragment(that).reloadFirstPage();
                that.showToast(that.getString(R.string.th));
            }
        }
    }

    //endregion

    private static final String CURRENT_SELECTED_ENTITY = "current_selected_entry";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores the seller picked before recreation, so a confirmation result that arrives
        // after a configuration change still has an entity to act on.
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            selectedEntity = savedInstanceState.getParcelable(CURRENT_SELECTED_ENTITY);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The inflated menu may lack these items, hence the null checks. Both are hidden on this
        // screen.
        MenuItem menuAdd = menu.findItem(R.id.N);
        MenuItem menuEdit = menu.findItem(R.id.D);
        if (menuAdd != null) menuAdd.setVisible(false);
        if (menuEdit != null) menuEdit.setVisible(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.O4, container, false);

        getActivity().setTitle(R.string.s7);

        // The list is a child fragment tagged results_list. It is looked up here, before
        // onViewCreated uses it, and it is null if that child has not been added.
        listFragment3 = findResultsListFragment();

        // Enables onCreateOptionsMenu and onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true);

        return view;

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Turns on the list's checkbox selection and brings up the overlay. The item is still
        // passed to super, and its return value is returned.
        if (item.getItemId() == R.id.Px) {
            findResultsListFragment().getListManager().startSelection();
            showSelectionOverlay();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved as a Parcelable, and null when no seller is picked.
        outState.putParcelable(CURRENT_SELECTED_ENTITY, selectedEntity);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rebuilds the options menu so onCreateOptionsMenu runs again and hides its items.
        if (getActivity() != null)
            getActivity().invalidateOptionsMenu();
        attachList(listFragment3);

        // Each of these ids must exist in the activity layout, because the listeners below are set
        // without null checks.
        overlayLayout = getActivity().findViewById(R.id.he);
        selectAllButton = getActivity().findViewById(R.id.C6);
        bulkActionButton = getActivity().findViewById(R.id.h1);
        selectionPanel = getActivity().findViewById(R.id.tN);
        selectionBar = getActivity().findViewById(R.id.u3);
        // Tooltip container'ı bul
        tooltipHost = getActivity().findViewById(R.id.Oj);

        // The list's title view must be a TextView for this cast.
        TextView titleTextView = (TextView) listFragment3.getTitleView();
        titleTextView.setText(getString(R.string.xh));
        titleTextView.setTextColor(getResources().getColor(R.color.p0));

        // Each view gets a method reference. Select-all ends selection, the bulk action opens bulk
        // edit, the panel opens the editor, and the bar cancels single selection.
        selectAllButton.setOnClickListener(this::selectAllItems);
        bulkActionButton.setOnClickListener(this::onBulkActionClick);
        selectionPanel.setOnClickListener(this::onEditSelectedClick);
        selectionBar.setOnClickListener(this::onCancelSelectionClick);

        if (getActivity() != null) {
            // The host must be an AccountMngFavoritesActivity, otherwise this cast throws
            // ClassCastException.
            AccountMngFavoritesActivity activity = (AccountMngFavoritesActivity) getActivity();
            notificationInfo = activity.getFavoriteSellerInfo();

            // A favorite id of 0 means there is no notification to handle. Otherwise a seller
            // model is built from the notification's id, title and email, filled both through the
            // constructor and through the favorite setters, and passed to the reactivate dialog.
            if (notificationInfo != null && notificationInfo.getFavoriteId() != 0) {
                SellerSummaryObject model = new SellerSummaryObject(
                        null,
                        null,
                        notificationInfo.getFavoriteId(),
                        notificationInfo.getTitle(),
                        notificationInfo.getEmail(),
                        null,
                        null,
                        null,
                        null
                );

                model.setFavoriteId(notificationInfo.getFavoriteId());
                model.setFavoriteTitle(notificationInfo.getTitle());
                model.setFavoriteEmail(notificationInfo.getEmail());
                // The notification's email flag is passed as the dialog's mail argument.
                openReactivateDialog(model, notificationInfo.getEmail());

                FavoriteNotificationFunnelEdrRequest edr = new FavoriteNotificationFunnelEdrRequest();
                // A fresh track id is stored on the activity with setFolderName.
                // onReactivateDeclined and onReactivateFavoriteSeller read it back with
                // getFolderName, so the VIEWED event and the later accept or cancel event share
                // one id.
                String uniqTrackId = Utilities.generateUuid();
                activity.setFolderName(uniqTrackId);
                edr.setUniqTrackId(uniqTrackId);
                edr.setAction(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationAction.VIEWED);
                edr.setPage(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationPage.REACTIVATE_POPUP);
                edr.setFavoriteType(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationFavoriteType.FAVORITE_SELLER);
                edr.setNotificationType(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationNotificationType.EMAIL);
                edr.setEmail(true);
                edr.setPush(false);

                if (getModel() != null) {
                    sendRequest(getModel().favorites.generateFavoriteNotificationFunnelEdr(edr, String.valueOf(notificationInfo.getFavoriteId())), null);
                }
            }
        }

        // Every list population starts the tooltip chain here.
        listFragment3.setPopulationListener(this::scheduleTooltipIfNeeded);

    }




    /**
     * Creates the paged service request for the favorite sellers list.
     *
     * @return A pagedServiceRequest for the favorite sellers, or null when no model is available
     */
    @Override
    public PagedServiceRequest createServiceRequest() {
        if (getModel() == null) return null;
        return getModel().favorites.getFavoriteSellers();
    }

    /**
     * Required method to define and create the custom item layout.
     *
     * @return An array composed of row renderers for list fragment.
     */
    @Override
    public ItemRenderer[] createRowRenderers() {

        // One renderer handles SellerSummaryObject rows. onBindView runs for every bound row, so
        // all listeners are set again each time and capture that row's seller and position.
        return new ItemRenderer[]{
                new LayoutResourceItemRenderer<SellerSummaryObject>(SellerSummaryObject.class, R.layout.P4) {
                    @SuppressWarnings("TypeMayBeWeakened")
                    @Override
                    public void onBindView(@NonNull RenderingHelper helper, ViewHolder holder, int position, SellerSummaryObject seller, boolean selected) {
                        super.onBindView(helper, holder, position, seller, selected);

                        // All six views are looked up without null checks, so the row layout must
                        // contain each of them.
                        final CheckableFavouriteLinearLayout checkableLayout = (CheckableFavouriteLinearLayout) holder.findView(R.id.s9);
                        final View checkBox = holder.findView(android.R.id.checkbox);
                        final TextView sellerName = (TextView) holder.findView(R.id.z00);
                        final ImageView openIcon = (ImageView) holder.findView(R.id.Rg);
                        final ImageView myImageView = (ImageView) holder.findView(R.id.o1);
                        final TextView statusView = (TextView) holder.findView(R.id.PQ);

                        // When helper.isReady() is true, the row acts as a checkbox row: the
                        // checkbox is shown and the open icon hidden. The status switch further
                        // down runs after this and sets the open icon again for known statuses, so
                        // its choice wins.
                        if (helper.isReady()) {
                            checkBox.setVisibility(View.VISIBLE);
                            openIcon.setVisibility(View.GONE);
                            sellerName.setTextColor(Color.parseColor("#454545"));
                        } else {
                            checkBox.setVisibility(View.GONE);
                            openIcon.setVisibility(View.VISIBLE);
                            sellerName.setTextColor(Color.parseColor("#454545"));

                        }

                        openIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Both checks read the same feature flag. When it is off, the
                                // seller's username is overwritten with the first and last name
                                // joined by a space before the page opens, matching the name this
                                // row displays. This changes the list's own seller object.
                                if (!isPrettyNameDisplayed(AccountMngFavoriteSellersFragment.this) && !checkUsernameViewPreferred(AccountMngFavoriteSellersFragment.this)) {
                                    seller.setUsername(seller.getFirstname() + " " + seller.getLastname());
                                }

                                openSellerPage(seller);
                            }
                        });

                        myImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reactivates from the list with the REACTIVATION_BY_MYACCOUNT
                                // type. Unlike the popup path, a new track id is generated here
                                // and stored on the activity before the EXTEND_DURATION_ACCEPTED
                                // event is sent for the FAVORITE_LIST page.
                                ReactivateFavoriteNotificationRequest reactivateFavoriteNotificationRequest = new ReactivateFavoriteNotificationRequest(AccountMngFavoritesActivity.ReactivationType.REACTIVATION_BY_MYACCOUNT.toString());

                                if (getModel() != null) {
                                    sendRequest(getModel().favorites.reactivateFavoriteNotification(reactivateFavoriteNotificationRequest, String.valueOf(seller.getFavoriteId()))
                                        , new ReactivateFavouriteCallBack());
                                }

                                FavoriteNotificationFunnelEdrRequest edr = new FavoriteNotificationFunnelEdrRequest();
                                String uniqTrackId = Utilities.generateUuid();
                                ((AccountMngFavoritesActivity) getActivity()).setFolderName(uniqTrackId);
                                edr.setUniqTrackId(uniqTrackId);
                                edr.setAction(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationAction.EXTEND_DURATION_ACCEPTED);
                                edr.setPage(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationPage.FAVORITE_LIST);
                                edr.setFavoriteType(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationFavoriteType.FAVORITE_SELLER);
                                edr.setEmail(true);
                                edr.setPush(false);
                                if (getModel() != null) {
                                    // This event is keyed by the favorite id, like the reactivate
                                    // request above.
                                    sendRequest(getModel().favorites.generateFavoriteNotificationFunnelEdr(edr, String.valueOf(seller.getFavoriteId())), null);
                                }
                            }
                        });


                        checkableLayout.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                // Starts single selection by showing the panel and bar and
                                // recording this seller. Returning false leaves the long press
                                // unconsumed, so the click listener may still run on release.
                                // Because selectionMode is already true by then, that click does
                                // not open the options dialog.
                                selectionPanel.setVisibility(View.VISIBLE);
                                selectionBar.setVisibility(View.VISIBLE);

                                selectionMode = true;
                                selectedEntity = seller;
                                return false;
                            }

                        });
                        checkableLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Toggles the row and copies its state into the ListView's checked
                                // items. It then rewrites the bulk action label from the checked
                                // count: 0 gives the bare label, and 2 gives the label followed by
                                // " (2)".
                                if (helper.isReady()) {
                                    checkableLayout.toggle();
                                    getListFragment(AccountMngFavoriteSellersFragment.this).getListView().setItemChecked(position, checkableLayout.isChecked());

                                    // ✅ Seçili item sayısını al
                                    int selectedCount = getListFragment(AccountMngFavoriteSellersFragment.this).getListView().getCheckedItemCount();

                                    if (selectedCount == 0) {
                                        // Hiç seçili yoksa sadece etiketi yaz
                                        getBulkActionButton(AccountMngFavoriteSellersFragment.this).setText(getString(R.string.Ba));
                                    } else if (selectedCount > 0) {
                                        // 1 veya daha fazla seçili sayısını göster
                                        getBulkActionButton(AccountMngFavoriteSellersFragment.this).setText(getString(R.string.Ba) + " (" + getListFragment(AccountMngFavoriteSellersFragment.this).getListView().getCheckedItemCount() + ")");
                                    }

                                } else {
                                    // Outside checkbox mode, a tap picks this seller and opens the
                                    // options dialog, unless a long press has started single
                                    // selection. The keys run, edit and delete are matched in
                                    // onItemSelected2 under the same dialog tag.
                                    selectedEntity = seller;

                                    if (selectedEntity != null && !isSelectionMode(AccountMngFavoriteSellersFragment.this)) {
                                        String tag = "favoriteSellerOptionsDialog";

                                        //noinspection UnstableApiUsage
                                        ImmutableList.Builder<KeyValuePair> builder = new ImmutableList.Builder<>();
                                        KeyValuePair keyValuePairOpenSeller = new KeyValuePair("run", getString(R.string.Wj));
                                        builder.add(keyValuePairOpenSeller);
                                        KeyValuePair keyValuePairEditSeller = new KeyValuePair("edit", getString(R.string.Qj));
                                        builder.add(keyValuePairEditSeller);
                                        KeyValuePair keyValuePairRemoveSeller = new KeyValuePair("delete", getString(R.string.Oj));
                                        builder.add(keyValuePairRemoveSeller);

                                        BaseUiUtilities.showListDialog(
                                                AccountMngFavoriteSellersFragment.this,
                                                tag,
                                                getString(R.string.xc),
                                                builder.build()
                                        );
                                    }
                                }
                            }
                        });

                        // With the username-view flag on, the pretty name is shown, falling back
                        // to the username when the pretty name is null or empty. With the flag
                        // off, the first and last name are joined by a space.
                        if (isFullNameDisplayed(AccountMngFavoriteSellersFragment.this) || checkUsernameViewPreferred(AccountMngFavoriteSellersFragment.this)) {
                            if (!TextUtils.isEmpty(seller.getPrettyName())) {
                                sellerName.setText(seller.getPrettyName());
                            } else {
                                sellerName.setText(seller.getUsername());
                            }
                        } else {
                            sellerName.setText(seller.getFirstname() + " " + seller.getLastname());

                        }

                        // The status sets the text color and decides which of the open icon and
                        // the R.id.o1 view is visible. Any other value leaves visibility
                        // untouched. The first EXPIRED row bound records its position for the
                        // tooltip.
                        final String status = seller.getNotificationStatus();


                        switch (status) {
                            case "ACTIVE":
                                statusView.setTextColor(Color.parseColor("#00A698"));
                                openIcon.setVisibility(View.VISIBLE);
                                myImageView.setVisibility(View.GONE);
                                break;
                            case "PASSIVE":
                                statusView.setTextColor(Color.parseColor("#999999"));
                                openIcon.setVisibility(View.VISIBLE);
                                myImageView.setVisibility(View.GONE);
                                break;
                            case "EXPIRED":
                                statusView.setTextColor(Color.parseColor("#fe7a18"));
                                openIcon.setVisibility(View.GONE);
                                myImageView.setVisibility(View.VISIBLE);
                                if (tooltipPosition == -1) tooltipPosition = position;
                                break;
                            default:
                                break;
                        }
                        // The label comes from getNotificationStatusText, separate from the status
                        // code used in the switch.
                        statusView.setText(seller.getNotificationStatusText());

                    }
                }
        };
    }

    /**
     * Reads the usernameViewPreferences feature flag from the application repository.
     *
     * @return true if featureFlag data is available and usernameViewPreferences is true; false for all other situations.
     */
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public final boolean isUsernameViewPreferred() {
        // The flag is read fresh on every call, so rows bound after it changes follow the new
        // value.
        return getSelf().getApplicationRepository() != null
                && getSelf().getApplicationRepository().getFeatureFlags().getValue() != null
                && getSelf().getApplicationRepository().getFeatureFlags().getValue().getData() != null
                && getSelf().getApplicationRepository().getFeatureFlags().getValue().getData().isUsernameViewPreferences();
    }

    /**
     * Opens the seller navigation with the first flag set. openSellerPage, openBulkEditPage and
     * openReactivateDialog call the same navigation with other flags.
     */
    public void openSellerEditor(Entity selectedEntity) {
        if (getModel() != null) {
            executeAction(getModel().navigation.openFavoriteSeller(selectedEntity,true,false,false,false));
        }
    }

    @Override
    public void onDeleteCancelled() {

        // Dialog listener callback that hides the panel and bar and clears the long-press
        // selection.
        selectionPanel.setVisibility(View.GONE);
        selectionBar.setVisibility(View.GONE);
        selectedEntity = null;
        selectionMode = false;

    }

    @Override
    public void onReactivateDeclined(String favId) {
        // Reuses the track id saved on the activity when the popup was shown, so this
        // CANCEL_CLICKED event joins the same funnel. favId is passed through as the key.
        FavoriteNotificationFunnelEdrRequest edr = new FavoriteNotificationFunnelEdrRequest();
        edr.setUniqTrackId(((AccountMngFavoritesActivity) getActivity()).getFolderName());
        edr.setAction(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationAction.CANCEL_CLICKED);
        edr.setPage(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationPage.REACTIVATE_POPUP);
        edr.setFavoriteType(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationFavoriteType.FAVORITE_SELLER);
        edr.setNotificationType(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationNotificationType.EMAIL);
        edr.setEmail(true);
        edr.setPush(false);

        if (getModel() != null) {
            sendRequest(getModel().favorites.generateFavoriteNotificationFunnelEdr(edr, favId), null);}
    }


    @Override
    public void onDeleteFavoriteSeller(SellerSummaryObject seller) {
        AccountMngFavoriteSellersFragment that = this;
        // The delete reads the passed seller, not selectedEntity, so clearing the selection
        // afterwards does not change which seller is deleted.
        that.deleteSingleSeller(seller);


        selectionPanel.setVisibility(View.GONE);
        selectionBar.setVisibility(View.GONE);
        selectedEntity = null;
        selectionMode = false;

    }

    @Override
    public void onDeleteMultipleFavoriteSellers() {
        // Dialog listener entry for bulk delete, which deletes every checked row.
        deleteSelectedSellers();
    }

    @Override
    public void onReactivateFavoriteSeller(SellerSummaryObject seller) {
        // Email takes precedence over push when both are set. With no notification info, or with
        // neither flag set, the type stays an empty string.
        String reactivationType = "";

        if (notificationInfo != null) {
            if (notificationInfo.getEmail()) {
                reactivationType = AccountMngFavoritesActivity.ReactivationType.REACTIVATION_BY_EMAIL.toString();
            } else if (notificationInfo.getPush()) {
                reactivationType = AccountMngFavoritesActivity.ReactivationType.REACTIVATION_BY_PUSH.toString();
            }
        }

        ReactivateFavoriteNotificationRequest reactivateFavoriteNotificationRequest = new ReactivateFavoriteNotificationRequest(reactivationType);

        if (getModel() != null) {
            sendRequest(getModel().favorites.reactivateFavoriteNotification(reactivateFavoriteNotificationRequest, String.valueOf(seller.getFavoriteId()))
                , new ReactivateFavouriteCallBack());
        }

        FavoriteNotificationFunnelEdrRequest edr = new FavoriteNotificationFunnelEdrRequest();
        // Uses the track id stored when the popup was shown, which ties this acceptance to the
        // VIEWED event.
        edr.setUniqTrackId(((AccountMngFavoritesActivity) getActivity()).getFolderName());
        edr.setAction(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationAction.EXTEND_DURATION_ACCEPTED);
        edr.setPage(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationPage.REACTIVATE_POPUP);
        edr.setFavoriteType(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationFavoriteType.FAVORITE_SELLER);
        edr.setNotificationType(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationNotificationType.EMAIL);
        edr.setEmail(true);
        edr.setPush(false);
        if (getModel() != null) {
            sendRequest(getModel().favorites.generateFavoriteNotificationFunnelEdr(edr, String.valueOf(seller.getFavoriteId())), null);
        }

    }

    /**
     * Typed callback: the UI arrives already as this fragment and the result as a Boolean. Only a
     * true result reloads the first page and shows the toast, and false does nothing.
     */
    public static final class ReactivateFavouriteCallBack extends BaseCallback<AccountMngFavoriteSellersFragment, Boolean> {

        public ReactivateFavouriteCallBack() {
        }

        @Override
        public void onSucceeded(AccountMngFavoriteSellersFragment ui, Request request, Boolean result) {
            AccountMngFavoriteSellersFragment that = ui;
            if (result) {
                getListFragment(that).reloadFirstPage();
                that.showToast(that.getString(R.string.Gf));
            }
        }

    }


    @Override
    public void onSaveFavoriteSeller(String sellerId, RalFavoriteSellerParam favoriteSellerParam) {
        // Saves edits through addFavoriteSeller using the seller id and parameters from the
        // dialog. EditFavoriteSellerCallBack reloads the list and shows a toast on success.
        if (getModel() != null) {
            sendRequest(getModel().resources.myResource.addFavoriteSeller(sellerId, favoriteSellerParam)
                , new AccountMngFavoriteSellersFragment.EditFavoriteSellerCallBack());
        }
    }


    /**
     * Required method if an analytics event is needed after entity item click.
     *
     * @param entity Entity object
     */

    @Override
    public void onEntityClicked(Entity entity) {
        // No entity item click analytics needed.
    }

    /**
     * Called after the list is populated; nothing is done here.
     *
     * @param models          Entities returned
     * @param currentPageInfo PageInfo of the request
     * @param modifiedListView Integer value passed by the list fragment
     */
    @Override
    public void onItemsBound(List models, Parcelable currentPageInfo, int modifiedListView) {
    }

    @Override
    public void onResult(String result, MessageDialogFragment.Result dialogResult) {
        super.onResult(result, dialogResult);

        // Only positive clicks act, and the result string picks the confirmation. Collective
        // delete removes every checked row, and single delete removes selectedEntity, which
        // onCreate restores after recreation.
        switch (dialogResult) {
            case POSITIVE_BUTTON_CLICKED:
                if ("sellersCollectiveDelete".equals(result)) {
                    deleteSelectedSellers();

                } else if ("sellersSingleDelete".equals(result)) {
                    deleteSingleSeller(selectedEntity);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Apply selected action to the selected entities. Opens the bulk edit page when at least one item is selected.
     */
    @Override
    public void onSelectionAction() {
        if (listFragment3.getListManager().getCheckedCount() > 0) {
            openBulkEditPage();
        }
    }

    public void openBulkEditPage() {

        if (getModel() != null) {
            // Opens the navigation with no entity and the third flag set, so the checked rows are
            // not passed here.
            executeAction(getModel().navigation.openFavoriteSeller(null, false,false,true,false));
        }

    }

    public void openReactivateDialog(Entity selected, boolean mail) {
        if(getModel() != null) {
            // mail is passed as the fourth flag, after the third flag that this call sets.
            executeAction(getModel().navigation.openFavoriteSeller(selected,false,true,false,mail));
        }
    }

    /**
     * Opens the page for the selected entity.
     *
     * @param selectedEntity selected entity
     */
    public void openSellerPage(Entity selectedEntity) {
        if (getModel() != null) {
            // Same navigation as the editor, but with all four flags false.
            executeAction(getModel().navigation.openFavoriteSeller(selectedEntity,false,false,false,false));
        }
    }

    private void deleteSelectedSellers() {
        // Sends one delete per checked row, each keyed by the seller's getId and each with its own
        // DeleteSellerCallBack, so every item must be a SellerSummaryObject. The counter is reset
        // before sending so the callbacks count from zero. With no model, or with no checked rows,
        // nothing is sent.
        List selectedIds = listFragment3.getListManager().getCheckedItems();
        pendingDeleteCount = 0;


        if (getModel() != null) {
            for (Object selectedItem : selectedIds) {
                sendRequest(getModel().favorites
                        .deleteFavoriteSeller(String.valueOf(((SellerSummaryObject) selectedItem).getId())), new AccountMngFavoriteSellersFragment.DeleteSellerCallBack());
            }

        }
    }

    /**
     * Returns no row renderers for the given population listener.
     *
     * @return An empty renderer array
     */
    @Override
    public ItemRenderer[] createRowRenderersFor(PagedListFragment.ListViewPopulationListener listViewPopulationListener) {
        return new ItemRenderer[0];
    }

    public void showSelectionOverlay() {
        overlayLayout.setVisibility(View.VISIBLE);
        // bringToFront moves the overlay to the top of its parent's drawing order so it covers
        // sibling views.
        overlayLayout.bringToFront();
    }

    public void hideOverlay() {
        overlayLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSelectionEnded() {
        // Hides the overlay that showSelectionOverlay brought up.
        hideOverlay();
    }

    /**
     * Shows a short toast with the given message.
     *
     * @param message Message to be shown on the toast.
     */
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the option picked in the favorite seller options dialog.
     *
     * @param tag   Identifier of the dialog
     * @param value Selected dialog item
     */
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    @Override
    public void onItemSelected2(String tag, Object value) {
        // Acts only for the options dialog tag, a KeyValuePair value and a picked seller, and
        // other tags, null values and unknown keys do nothing. run fetches user information by
        // seller id for GetUserDetailCallBack, edit opens the edit dialog, and delete sends the
        // same request as deleteSingleSeller.
        if (value != null && selectedEntity != null) {
            if ("favoriteSellerOptionsDialog".equals(tag)) {
                if (value instanceof KeyValuePair) {
                    String key = ((KeyValuePair) value).getKey();
                    switch (key) {
                        case "run":
                            if (getModel() != null) {
                                sendRequest(getModel().classifiedMngModel
                                        .getUserInformation(String.valueOf(((SellerSummaryObject) selectedEntity).getId())), new AccountMngFavoriteSellersFragment.GetUserDetailCallBack());
                            }
                            break;
                        case "edit":
                            if (getModel() != null) {
                                executeAction(getModel().favorites.showFavoriteSellerEditDialog(selectedEntity));
                            }

                            break;
                        case "delete":

                            if (getModel() != null) {
                                sendRequest(getModel().favorites
                                        .deleteFavoriteSeller(String.valueOf(((SellerSummaryObject) selectedEntity).getId())), new AccountMngFavoriteSellersFragment.DeleteSingleSellerItemCallBack());
                            }

                            break;
                    }
                }
            }
        }
    }



    public static class GetUserDetailCallBack extends BaseCallback {

        public GetUserDetailCallBack() {
            // Failures use SHOW_RETRY_AND_CALL_ON_FAILED, and the second argument is passed as
            // true.
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(BaseUi ui, Request request, Object result) {
            // Continues only when the UI is this fragment, the result is a
            // UserInformationExtendedObject and a model exists. It then builds a UserInfo from the
            // id, the encrypted id and the names, and runs userInfoDefaultClassifiedsAction with
            // it.
            if (ui instanceof AccountMngFavoriteSellersFragment && result instanceof UserInformationExtendedObject
                    && ui.getModel() != null) {
                AccountMngFavoriteSellersFragment that = (AccountMngFavoriteSellersFragment) ui;
                UserInformation information = (UserInformationExtendedObject) result;
                UserInfo userInfo = new UserInfo(information.getId(), information.getIdEncryptedForRal(), information.getFirstname(), information.getLastname());
                that.executeAction(ui.getModel().browsing.userInfoDefaultClassifiedsAction(userInfo));
            }
        }
    }

    /**
     * These three static helpers all return isUsernameViewPreferred, so row code that checks two
     * of them tests the same flag twice.
     */
    public static boolean isFullNameDisplayed(AccountMngFavoriteSellersFragment instance) {
        return instance.isUsernameViewPreferred();
    }

    public static boolean isPrettyNameDisplayed(AccountMngFavoriteSellersFragment instance) {
        return instance.isUsernameViewPreferred();
    }

    public static boolean checkUsernameViewPreferred(AccountMngFavoriteSellersFragment instance) {
        return instance.isUsernameViewPreferred();
    }


    /**
     * These static accessors let the anonymous row listeners and the static callbacks read and
     * write fields by passing the fragment in.
     */
    public static boolean isSelectionMode(AccountMngFavoriteSellersFragment instance) {
        return instance.selectionMode;
    }

    public static int getTooltipPosition(AccountMngFavoriteSellersFragment instance) {
        return instance.tooltipPosition;
    }


    public static LinearLayout getSelectionPanel(AccountMngFavoriteSellersFragment instance) {
        return instance.selectionPanel;
    }

    public static View getSelectionBar(AccountMngFavoriteSellersFragment instance) {
        return instance.selectionBar;
    }

    public static Entity getSelectedEntity(AccountMngFavoriteSellersFragment instance) {
        return instance.selectedEntity;
    }

    public static PagedListFragment getListFragment(AccountMngFavoriteSellersFragment instance) {
        return instance.listFragment3;
    }

    public static Button getBulkActionButton(AccountMngFavoriteSellersFragment instance) {
        return instance.bulkActionButton;
    }

    public static void setTooltipPosition(AccountMngFavoriteSellersFragment instance, int tooltipPosition) {

        instance.tooltipPosition = tooltipPosition;

    }
    public static void setSelectionMode(AccountMngFavoriteSellersFragment instance, boolean selectionMode) {

        instance.selectionMode = selectionMode;

    }
    public static void setSelectedEntity(AccountMngFavoriteSellersFragment instance, Entity selectedEntity) {

        instance.selectedEntity = selectedEntity;

    }


    private PagedListFragment findResultsListFragment() {
        // Returns null when no child fragment carries the tag results_list. onOptionsItemSelected
        // calls this again instead of using listFragment3.
        return (PagedListFragment) getChildFragmentManager().findFragmentByTag("results_list");
    }
}
