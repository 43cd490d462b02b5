/*
 * Shows a paged list of secure-trade feedback items for the current user and opens the detail
 * screen for a tapped item. MyInfo comes from the fragment arguments on first creation and from
 * saved state afterwards, and its DASHBOARD_INDIVIDUAL feature decides whether a spinner switches
 * between sold and bought feedback. refreshList rebinds the child PagedListFragment with a fresh
 * data source and renderer; it runs when the view is created, when the spinner position changes,
 * and when the detail activity returns RESULT_OK. Tapping an item starts
 * AccountMngCommentMngActivity with request code 312, and onActivityResult matches that code.
 */
package com.jalvera.ui.accountmng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.api.Entity;
import com.jalvera.api.entities.core.domain.myfeedback.MyFeedbackDetail;
import com.jalvera.api.entities.core.domain.myfeedback.UserCommentStatus;
import com.jalvera.base.BaseFragment;
import com.jalvera.base.PagedListFragment;
import com.jalvera.cache.MyInfoWrapper;
import com.jalvera.arch.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataSource;
import unnamed.EntityItemRenderer;
import unnamed.ItemRenderer;
import unnamed.RenderHelper;
import unnamed.SpinnerAdapters;
import unnamed.ViewContainer;

/**
 * Fragment for showing secure trade sellers comment management operations.
 */
public class AccountMngSecureTradeCommentManagementFragment extends BaseFragment<AccountMngSecureTradeCommentManagementFragment> implements AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Null only if neither the arguments nor the saved state held a value; both dashboard checks
     * then return false and createDataSource returns null.
     */
    private MyInfoWrapper myInfo;

    /**
     * Spinner for choosing comment management types.
     */
    private Spinner commentTypeSpinner;

    /**
     * List that shows results.
     */
    private PagedListFragment resultsList;

    /**
     * Last selected SpinnerPosition to prevent refresh on same position.
     */
    private int selectedSpinnerPosition = 0;

    /**
     * MyInfo travels through the arguments Bundle under "myInfo", which onCreateView reads on
     * first creation.
     */
    public static AccountMngSecureTradeCommentManagementFragment newInstance(MyInfoWrapper myInfo) {
        AccountMngSecureTradeCommentManagementFragment fragment = new AccountMngSecureTradeCommentManagementFragment();
        Bundle args = new Bundle();
        args.putParcelable("myInfo", myInfo);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Create the adapter for the comment type spinner.
     *
     * @return Adapter with the sold and bought product choices.
     */
    private static SpinnerAdapter createTypeSpinnerAdapter(Context context) {
        // The item order fixes the meaning of spinner positions: the first item is position 0,
        // which createDataSource maps to sold feedback, and the second is position 1, mapped to
        // bought feedback.
        List items = new ArrayList<>();
        SpinnerAdapters.ItemBuilder builder = new SpinnerAdapters.ItemBuilder<>();
        builder.setText("Satt\u0131\u011f\u0131m \u00dcr\u00fcnler");
        items.add(builder.build());
        builder.setText("Ald\u0131\u011f\u0131m \u00dcr\u00fcnler");
        items.add(builder.build());
        // The same layout resource is passed for both the closed spinner and its dropdown rows.
        return new SpinnerAdapters.Adapter<>(context, items, new int[]{R.layout.simple_spinner_dropdown_item_jalvera}, new int[]{R.layout.simple_spinner_dropdown_item_jalvera}, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.accountmng_get_main_comment_management, container, false);

        commentTypeSpinner = (Spinner) layout.findViewById(R.id.commentTypeSelectionSpinner);
        commentTypeSpinner.setOnItemSelectedListener(this);
        // The list is a child fragment found by the "results_list" tag, so it must exist by the
        // time refreshList dereferences it at the end of this method.
        resultsList = findResultsList();

        // Saved state wins over the arguments, so a restored fragment keeps the spinner position
        // and the MyInfo it had when it was saved.
        if (savedInstanceState != null) {
            myInfo = savedInstanceState.getParcelable("myInfo");
            selectedSpinnerPosition = savedInstanceState.getInt("currentSelectedSpinnerPosition");
        } else {
            myInfo = getArguments().getParcelable("myInfo");
        }

        // The spinner is made visible and given choices only for individual dashboards; otherwise
        // it is left as the layout defines it and the list always shows sold feedback.
        if (isIndividualDashboard()) {
            commentTypeSpinner.setVisibility(View.VISIBLE);
            SpinnerAdapter typeSPinnerAdapter = createTypeSpinnerAdapter(commentTypeSpinner.getContext());
            commentTypeSpinner.setAdapter(typeSPinnerAdapter);
        }
        // The list is loaded at view creation for every user, with the data source chosen by
        // createDataSource.
        refreshList();
        return layout;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 312 is the request code used in onItemClick; the list reloads only when the detail
        // screen reports RESULT_OK.
        if (requestCode == 312) {
            getActivity();

            if (resultCode == Activity.RESULT_OK) {
                refreshList();
            }
        }
    }


    /**
     * Find the results list fragment by its tag.
     *
     * @return PagedListFragment
     */
    private PagedListFragment findResultsList() {
        // Returns null when no child fragment carries this tag.
        return (PagedListFragment) getChildFragmentManager().findFragmentByTag("results_list");
    }


    /**
     * Check if current user has individual dashboard.
     */
    private boolean isIndividualDashboard() {
        // Null-safe: without MyInfo this returns false.
        return myInfo != null && myInfo.features.contains("DASHBOARD_INDIVIDUAL");
    }

    /**
     * Check if current user is known and has no individual dashboard.
     */
    private boolean isNotIndividualDashboard() {
        // Not simply the negation of isIndividualDashboard: both return false when myInfo is null.
        return myInfo != null && !myInfo.features.contains("DASHBOARD_INDIVIDUAL");
    }


    /**
     * Re-initialize and refresh all list on this tab.
     */
    protected void refreshList() {
        // setup list UI
        ListView lv = resultsList.getListView();
        // Setting both the divider and its height removes the separators between list rows.
        lv.setDivider(null);
        lv.setDividerHeight(0);

        lv.setOnItemClickListener(this);
        // refresh list
        resultsList.setDataSource(createDataSource(), null, createItemRenderers());
    }

    /**
     * Create DataSource for result list.
     *
     * @return Result List Item.
     */
    protected DataSource<?> createDataSource() {
        // Example: an individual dashboard with spinner position 1 gets the bought feedback; a
        // non-individual dashboard gets sold feedback whatever the spinner holds; a null myInfo
        // yields no data source.
        if (isIndividualDashboard()) {
            if (selectedSpinnerPosition == 0) {
                return getModel().services.secureTrade.getSoldFeedbacks();
            } else {
                return getModel().services.secureTrade.getBoughtFeedbacks();
            }
        } else if (isNotIndividualDashboard()) {
            return getModel().services.secureTrade.getSoldFeedbacks();
        } else {
            return null;
        }
    }

    /**
     * Create ItemRenderer for result list.
     *
     * @return Array of result list ItemRenderer.
     */
    @SuppressWarnings("unchecked")
    protected ItemRenderer<? extends Entity>[] createItemRenderers() {
        // One renderer that binds each MyFeedbackDetail into the comment-management row layout:
        // thumbnail, title, id prefixed with "#", the other party's label and name, rating icon
        // and transaction date.
        return new ItemRenderer[]{
                new EntityItemRenderer<MyFeedbackDetail>(MyFeedbackDetail.class, R.layout.accountmng_get_commentmng_list_item) {
                    @Override
                    protected void render(RenderHelper helper, ViewContainer container, int position, MyFeedbackDetail item, boolean divider) {
                        ImageView thumb = (ImageView) container.findView(R.id.classifiedThumbImageView);
                        ImageLoader.loadUrl(thumb, item.getClassified().getImageUrl());
                        ((TextView) container.findView(R.id.listItemTitleTextView)).setText(item.getClassified().getTitle());
                        ((TextView) container.findView(R.id.idTextView)).setText("#" + item.getClassified().getId());

                        TextView buyerSellerText = (TextView) container.findView(R.id.buyerSellerTitleTextView);
                        TextView buyerSellerValue = (TextView) container.findView(R.id.buyerSellerValueTextView);
                        ImageView emojiImageView = (ImageView) container.findView(R.id.buyerEmojiImageView);
                        // The other party is found by comparing the transaction's seller and buyer
                        // ids with the current user id; if neither matches, the label and name
                        // views are not written.
                        if (isCurrentUserSeller(item)) {
                            buyerSellerText.setText("Al\u0131c\u0131 : ");
                            buyerSellerValue.setText(item.getTransaction().getBuyer().getUsername());
                        } else if (isCurrentUserBuyer(item)) {
                            buyerSellerText.setText("Sat\u0131c\u0131 : ");
                            buyerSellerValue.setText(item.getTransaction().getSeller().getUsername());
                        }

                        // The rating icon is set only for feedback whose status is FINISHED; for
                        // other items the image view is not touched.
                        if (item.getFeedback() != null) {
                            if (item.getFeedback().getStatus() == UserCommentStatus.FINISHED) {
                                switch (item.getFeedback().getRating()) {
                                    case POSITIVE:
                                        emojiImageView.setImageDrawable(getResources().getDrawable(R.drawable.face_negatif));
                                        break;
                                    case NEUTRAL:
                                        emojiImageView.setImageDrawable(getResources().getDrawable(R.drawable.face_kararsiz));
                                        break;
                                    case NEGATIVE:
                                        emojiImageView.setImageDrawable(getResources().getDrawable(R.drawable.face_pozitif));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        ((TextView) container.findView(R.id.saleDateTextView)).setText(getModel().formatDate(item.getTransaction().getTransactionDate()));
                    }
                },
        };
    }

    private boolean isCurrentUserSeller(MyFeedbackDetail item) {
        // The numeric id is turned into a string because the model's user id is compared as a
        // string.
        return item.getTransaction().getSeller().getId().toString().equals(getModel().getUserId());
    }

    private boolean isCurrentUserBuyer(MyFeedbackDetail item) {
        return item.getTransaction().getBuyer().getId().toString().equals(getModel().getUserId());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the list view itself, so position is the adapter position the click
        // listener reported.
        MyFeedbackDetail selectedCommentItem = (MyFeedbackDetail) resultsList.getListView().getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), AccountMngCommentMngActivity.class);
        intent.putExtra("EXTRA_FEEDBACK_ITEM", selectedCommentItem);
        startActivityForResult(intent, 312);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Re-selecting the current position does nothing, so the list is reloaded only when the
        // position actually changes.
        if (selectedSpinnerPosition != position) {
            selectedSpinnerPosition = position;
            refreshList();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are the ones read back in onCreateView.
        outState.putParcelable("myInfo", myInfo);
        outState.putInt("currentSelectedSpinnerPosition", selectedSpinnerPosition);
    }
}
