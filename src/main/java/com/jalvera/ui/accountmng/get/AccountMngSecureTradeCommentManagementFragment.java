/*
 * Shows a paged list of trade feedback entries for the signed-in user and opens a detail screen
 * when one is tapped. onCreateView reads the account info from saved state or arguments, shows a
 * two-entry spinner only for individual dashboards, and calls setupList, which asks getListRequest
 * for a request and hands it with one row renderer to the child PagedListFragment. The spinner
 * position selects sold or bought feedback and survives recreation through onSaveInstanceState.
 * Changing it, or returning from the detail screen with RESULT_OK, rebuilds the list through
 * setupList.
 */
package com.jalvera.ui.accountmng.get;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.jalvera.api.PagedServiceRequest;
import com.jalvera.arch.util.adapter.ItemRenderer;
import com.jalvera.arch.util.adapter.LayoutResourceItemRenderer;
import com.jalvera.arch.util.adapter.RenderingHelper;
import com.jalvera.arch.util.adapter.ViewHolder;
import com.jalvera.arch.util.helper.SimpleListItem;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.PagedListFragment;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.feedback.entity.UserCommentStatus;
import com.jalvera.model.feedback.response.MyFeedbackDetail;
import com.jalvera.ui.accountmng.AccountMngCommentMngActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class AccountMngSecureTradeCommentManagementFragment extends Hilt_AccountMngSecureTradeCommentManagementFragment<AccountMngSecureTradeCommentManagementFragment> implements AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener {

    public Spinner spinner;
    /**
     * Child list fragment found by tag in onCreateView; setupList and onItemClick both dereference
     * it, so it must be present before setupList runs.
     */
    public PagedListFragment resultsList;
    /**
     * Account info whose capabilities decide the dashboard type; when it is null both dashboard
     * checks are false and getListRequest returns null.
     */
    public MyInfoWrapper myInfo;
    /**
     * Index into the spinner entries: 0 picks sold feedback, any other value bought; restored from
     * saved state and compared against in onItemSelected.
     */
    public int currentSelectedSpinnerPosition = 0;

    /**
     * Stores the account info under the "myInfo" argument key, which onCreateView reads only when
     * there is no saved state.
     */
    public static AccountMngSecureTradeCommentManagementFragment newInstance(MyInfoWrapper myInfo) {
        AccountMngSecureTradeCommentManagementFragment fragment = new AccountMngSecureTradeCommentManagementFragment();

        Bundle args = new Bundle();
        args.putParcelable("myInfo", myInfo);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Returns null when no child fragment carries the tag.
     */
    private PagedListFragment findResultsList() {
        return (PagedListFragment) getChildFragmentManager().findFragmentByTag("results_list");
    }

    /**
     * Builds exactly two entries in order, so positions 0 and 1 line up with the sold and bought
     * branches in getListRequest; the one builder is reused with its title replaced before each
     * build, and the same layout serves as both item and dropdown layout.
     */
    public static SpinnerAdapter createSpinnerAdapter(Context context) {
        List<SimpleListItem<String>> spinnerItems = new ArrayList<>();

        SimpleListItem.Builder<String> builder = new SimpleListItem.Builder<>();
        builder.setTitle("Sattığım Ürünler");
        spinnerItems.add(builder.build());

        builder.setTitle("Aldığım Ürünler");
        spinnerItems.add(builder.build());

        int spinnerLayoutResId = R.layout.Wi;
        return new SimpleListItem.Adapter<>(context, spinnerItems, new int[]{spinnerLayoutResId}, new int[]{spinnerLayoutResId}, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.p, container, false);

        spinner = result.findViewById(R.id.zb);
        spinner.setOnItemSelectedListener(this);
        resultsList = findResultsList();

        // Saved state wins over arguments so the spinner position chosen before recreation is
        // kept; on a fresh start the position stays 0.
        if (savedInstanceState != null) {
            myInfo = savedInstanceState.getParcelable("myInfo");
            currentSelectedSpinnerPosition = savedInstanceState.getInt("currentSelectedSpinnerPosition");
        } else {
            myInfo = getArguments().getParcelable("myInfo");
        }

        // Corporate accounts get no spinner and always see sold feedback.
        if (isIndividualDashboard()) {
            spinner.setVisibility(View.VISIBLE);

            SpinnerAdapter spinnerAdapter = createSpinnerAdapter(spinner.getContext());
            spinner.setAdapter(spinnerAdapter);
        }

        // Must come after myInfo and the position are set, because getListRequest reads both.
        setupList();
        setHasOptionsMenu(false);

        return result;
    }

    /**
     * Compares the id as a string with the model's user id; the renderer tests isSellerOf first,
     * so a match on both sides shows the buyer.
     */
    private boolean isBuyerOf(MyFeedbackDetail item) {
        return item.getTransaction().getBuyer().getId().toString().equals(getModel().getUserId());
    }

    private boolean isSellerOf(MyFeedbackDetail item) {
        return item.getTransaction().getSeller().getId().toString().equals(getModel().getUserId());
    }

    /**
     * Runs on every reload; each call hands a fresh request from getListRequest and new renderers
     * to the results list, and removes the ListView dividers.
     */
    public void setupList() {
        ListView list = resultsList.getListView();
        list.setDivider(null);
        list.setDividerHeight(0);
        list.setOnItemClickListener(this);
        resultsList.setupListForRequest(getListRequest(), null, createItemRenderers());
    }

    /**
     * Uses the same position mapping as onItemSelected: 0 logs the sell event, anything else the
     * buy event.
     */
    public void logSpinnerEvent() {
        if (currentSelectedSpinnerPosition == 0) {
            getBaseActivity().trackEventBasic(GAHelper.Events.GET_FEEDBACK_SELL);
        } else {
            getBaseActivity().trackEventBasic(GAHelper.Events.GET_FEEDBACK_BUY);
        }
    }

    /**
     * Returns one renderer for MyFeedbackDetail rows, binding the thumbnail, the title, the
     * classified id prefixed with "#", the other party of the trade, a rating icon and the
     * transaction date.
     */
    public ItemRenderer[] createItemRenderers() {
        return new ItemRenderer[]{
                new LayoutResourceItemRenderer<MyFeedbackDetail>(MyFeedbackDetail.class, R.layout.n) {

                    @Override
                    public void onBindView(RenderingHelper helper, ViewHolder viewHolder, int position, MyFeedbackDetail item, boolean isSelected) {
                        ImageLoader.load((ImageView) viewHolder.findView(R.id.Ka),
                                new DefaultThumbRequest.Builder(item.getClassified().getImageUrl()).build());
                        ((TextView) viewHolder.findView(R.id.wv))
                                .setText(item.getClassified().getTitle());
                        ((TextView) viewHolder.findView(R.id.zo))
                                .setText("#" + item.getClassified().getId());

                        TextView partyLabel = (TextView) viewHolder.findView(R.id.n6);
                        TextView partyName = (TextView) viewHolder.findView(R.id.o6);
                        ImageView ratingIcon = (ImageView) viewHolder.findView(R.id.W5);

                        // The label and name show the counterpart: when the user sold, the buyer's
                        // username; when the user bought, the seller's.
                        if (isSellerOf(item)) {
                            partyLabel.setText("Alıcı : ");
                            partyName.setText(item.getTransaction().getBuyer().getUsername());
                        } else if (isBuyerOf(item)) {
                            partyLabel.setText("Satıcı : ");
                            partyName.setText(item.getTransaction().getSeller().getUsername());
                        }

                        // An icon is only set for finished feedback. Recycled rows that fail this
                        // check are cleared so they do not keep an earlier row's icon.
                        ratingIcon.setImageDrawable(null);
                        if (item.getFeedback() != null &&
                                item.getFeedback().getStatus() == UserCommentStatus.FINISHED) {
                            // Only the three listed ratings set an icon; any other value leaves
                            // the icon cleared above.
                            switch (item.getFeedback().getRating()) {
                                case NEUTRAL:
                                    ratingIcon.setImageDrawable(getResources().getDrawable(R.drawable.u1));
                                    break;
                                case POSITIVE:
                                    ratingIcon.setImageDrawable(getResources().getDrawable(R.drawable.v1));
                                    break;
                                case NEGATIVE:
                                    ratingIcon.setImageDrawable(getResources().getDrawable(R.drawable.w1));
                                    break;
                            }
                        }

                        ((TextView) viewHolder.findView(R.id.uM))
                                .setText(item.getTransaction().getPrettyTransactionDate());
                    }
                }
        };
    }

    /**
     * Example: an individual account at position 1 gets getBoughtFeedbacks; a corporate account
     * gets getSoldFeedbacks whatever the position; a null myInfo fails both checks and returns
     * null.
     */
    public PagedServiceRequest getListRequest() {
        if (isIndividualDashboard()) {
            if (currentSelectedSpinnerPosition == 0) {
                return getModel().resources.myResource.getSoldFeedbacks();
            } else {
                return getModel().resources.myResource.getBoughtFeedbacks();
            }
        } else if (isCorporateDashboard()) {
            return getModel().resources.myResource.getSoldFeedbacks();
        }
        return null;
    }

    /**
     * Both dashboard checks return false for a null myInfo; otherwise exactly one of them is true,
     * since they test the same capability with opposite results.
     */
    public final boolean isIndividualDashboard() {
        if (myInfo != null) {
            return myInfo.capabilities.contains("DASHBOARD_INDIVIDUAL");
        } else {
            return false;
        }
    }

    public final boolean isCorporateDashboard() {
        if (myInfo != null) {
            return !myInfo.capabilities.contains("DASHBOARD_INDIVIDUAL");
        } else {
            return false;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row object is cast to MyFeedbackDetail, the type the renderer binds, and passed to
        // the detail activity under "EXTRA_FEEDBACK_ITEM".
        MyFeedbackDetail item = (MyFeedbackDetail) resultsList.getListView().getItemAtPosition(position);

        Intent intent = new Intent(getActivity(), AccountMngCommentMngActivity.class);

        intent.putExtra("EXTRA_FEEDBACK_ITEM", item);

        // 0x0138 equals the 0x138 that onActivityResult tests, so a successful return reloads the
        // list.
        startActivityForResult(intent, 0x0138);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A report of the position already current, such as the spinner announcing its first
        // selection 0, neither logs nor reloads; a real change stores the position before
        // setupList so getListRequest takes the new branch.
        if (currentSelectedSpinnerPosition != position) {
            currentSelectedSpinnerPosition = position;

            if (position == 0) {
                getBaseActivity().trackEventBasic(GAHelper.Events.GET_FEEDBACK_SELL);
            } else {
                getBaseActivity().trackEventBasic(GAHelper.Events.GET_FEEDBACK_BUY);
            }

            setupList();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Writes under the same keys onCreateView reads back.
        outState.putParcelable("myInfo", myInfo);
        outState.putInt("currentSelectedSpinnerPosition", currentSelectedSpinnerPosition);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than RESULT_OK, leaves the list unchanged.
        if (requestCode == 0x138 && resultCode == Activity.RESULT_OK) {
            setupList();
        }
    }
}
