/*
 * Shows one list of deposit transactions, sent or received according to the type argument, with
 * paging and an empty state. Arguments are read in onViewCreated and passed to the view model in
 * onActivityCreated. Each onResume reloads the first page. The scroll listener asks the view model
 * for more pages, and results come back through the observed live data into onTransactionsResult.
 * The loading, previousTotal and replaceItems fields are shared by the scroll listener, onResume
 * and the result handler. A funnel event is sent once the view model exists and the page is
 * visible to the user.
 */
package com.jalvera.arch.ui.services.deposit.mydeposit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.RemoteDataObserver;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.services.deposit.depositDetail.DepositDetailActivity;
import com.jalvera.databinding.FragmentMyDepositTransactionBinding;
import com.jalvera.model.deposit.transaction.response.DepositTransactionResponse;
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;

@AndroidEntryPoint
public class MyDepositTransactionFragment extends Hilt_MyDepositTransactionFragment<FragmentMyDepositTransactionBinding, MyDepositTransactionsViewModel> {

    public View rootView;

    public TransactionRecyclerViewAdapter adapter;

    public LinearLayout contentLayout;
    public FrameLayout emptyLayout;
    public TextView emptyText;
    public RecyclerView recyclerView;

    public String transactionType;

    /**
     * True while a page request is outstanding. It starts true so that the first scroll only
     * records the size of the first page instead of asking for a new one.
     */
    public boolean loading = true;
    public int visibleItemCount, totalItemCount, firstVisibleItem;
    /**
     * When this many items or fewer remain below the visible window, the next page is requested.
     */
    public int visibleThreshold = 5;
    /**
     * Item count seen when the last page arrived; a count larger than this means a requested page
     * has landed.
     */
    public int previousTotal = 0;
    /**
     * When true, the next result replaces the adapter's items instead of being appended. It is set
     * on resume and cleared after the first result is applied.
     */
    public boolean replaceItems = false;

    public String trackId;
    public Long classifiedId;

    /**
     * Holds the latest setUserVisibleHint value and gates sendFunnelRequest.
     */
    public boolean visibleToUser = false;

    @Override
    public int getLayoutId() {
        return R.layout.k9;
    }

    @Override
    public Class<MyDepositTransactionsViewModel> getViewModelClass() {
        return MyDepositTransactionsViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from offset zero. The first result must therefore replace the list,
        // and the paging baseline must return to zero so the scroll listener sees the reloaded
        // page as new.
        replaceItems = true;
        previousTotal = 0;
        viewModel.fetchTransactions(true);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyLayout = rootView.findViewById(R.id.Dz);
        emptyText = rootView.findViewById(R.id.Ez);
        contentLayout = rootView.findViewById(R.id.ef);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView = view.findViewById(R.id.ff);
        recyclerView.setLayoutManager(layoutManager);

        // Requests the next page once the list is scrolled close to its end.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                visibleItemCount = rv.getChildCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                totalItemCount = adapter.getItemCount();
                // A count above the baseline means the requested page has arrived, so paging is
                // unlocked and the baseline moves up. If a page adds no items, loading stays true
                // and no further pages are requested until a resume resets the baseline.
                if (loading && totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
                // Example: 10 items with 6 on screen and the first visible at 0 gives 10 - 6 = 4,
                // which is at most 0 + 5. The next page is requested, and further requests are
                // blocked until the item count grows.
                if (totalItemCount > 2 && !loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                    loading = true;
                    viewModel.loadNextPage();
                }
            }
        });

        readArguments();
        // The click lambda returns null as the Unit result the adapter callback expects.
        adapter = new TransactionRecyclerViewAdapter(getActivity(), transactionType, (id, status) -> {
            openDetail(id, status);
            return null;
        });
        recyclerView.setAdapter(adapter);
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            transactionType = arguments.getString("bundle_transaction_type");
            trackId = arguments.getString("bundle_track_id");
            // Bundle.getLong yields 0 when the key is absent, as with the one-argument
            // newInstance; sendFunnelRequest treats 0 as no classified id.
            classifiedId = arguments.getLong("bundle_classified_id");
        }
    }

    public static MyDepositTransactionFragment newInstance(String transactionType) {
        MyDepositTransactionFragment fragment = new MyDepositTransactionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_transaction_type", transactionType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MyDepositTransactionFragment newInstance(String transactionType, String trackId, Long classifiedId) {
        MyDepositTransactionFragment fragment = new MyDepositTransactionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_transaction_type", transactionType);
        bundle.putString("bundle_track_id", trackId);
        bundle.putLong("bundle_classified_id", classifiedId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final Unit openDetail(String id, String status) {
        // Forwards the clicked item's id and status together with the track id and transaction
        // type held by this fragment.
        startActivity(DepositDetailActivity.Companion.newIntent(getContext(), id, "", trackId, status, transactionType));
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The type must reach the view model before onResume calls fetchTransactions, and
        // onActivityCreated runs before onResume. By this point onViewCreated has already read the
        // type from the arguments.
        viewModel.setTransactionType(transactionType);
        observeTransactions();
        sendFunnelRequest();
    }

    public final void onTransactionsResult(Resource<DepositTransactionResponse> resource) {
        // Only SUCCESS results are handled; fetching and error states leave the list and layouts
        // unchanged.
        if (resource != null && resource.getState() == DataState.SUCCESS) {
            if (resource.getData().getItems().size() > 0) {
                adapter.updateItems(resource.getData().getItems(), replaceItems);
                contentLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                replaceItems = false;
            } else if (replaceItems || adapter.getItemCount() == 0) {
                adapter.updateItems(resource.getData().getItems(), replaceItems);
                replaceItems = false;
                contentLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                showEmptyMessage();
            }
        }
    }

    public final void observeTransactions() {
        // Observing with the view lifecycle owner detaches the observer when the fragment's view
        // is destroyed.
        viewModel.getTransactions()
                .observe(getViewLifecycleOwner(), new RemoteDataObserver<>(getLifecycle(), MyDepositTransactionFragment.this,
                        resource -> {
                            onTransactionsResult(resource);
                        }));
    }

    public final void showEmptyMessage() {
        // Transaction types other than SENT and RECEIVED leave the layout's default text in place.
        if ("SENT".equalsIgnoreCase(transactionType)) {
            emptyText.setText(R.string.db);
        } else if ("RECEIVED".equalsIgnoreCase(transactionType)) {
            emptyText.setText(R.string.cb);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        // The hint can change before the view model is available, which sendFunnelRequest checks.
        // After that, each call with a true hint sends one more event.
        sendFunnelRequest();
    }

    public final void sendFunnelRequest() {
        if (viewModel != null && visibleToUser) {
            DepositFunnelRequest request = new DepositFunnelRequest();
            request.setUniqTrackId(trackId);
            // An id of 0 means none was passed, so it is sent as null.
            request.setClassifiedId(classifiedId == 0 ? null : classifiedId);

            // Any type other than SENT, including RECEIVED, is reported under the
            // incoming-deposits page and action names.
            request.setPage("SENT".equalsIgnoreCase(transactionType) ? "MySendingSafetyDepositsPage" : "MyComingSafetyDepositsPage");
            request.setAction("SENT".equalsIgnoreCase(transactionType) ? "MySendingSafetyDepositsPageView" : "MyComingSafetyDepositsPageView");

            viewModel.sendFunnel(request);
        }
    }
}
