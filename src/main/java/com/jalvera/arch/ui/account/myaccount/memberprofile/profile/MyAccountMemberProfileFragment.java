/*
 * Shows a seller's profile for the seller id given in its arguments, using the
 * accountmng_seller_profile_new layout. Its view model is initialised once with that id, page 0
 * and PAGE_SIZE. The seller info the view model publishes is observed to set the activity title
 * once it has loaded.
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile.profile;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.R;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.model.account.sellerprofile.response.SellerInfo;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class MyAccountMemberProfileFragment extends Hilt_MyAccountMemberProfileFragment {

    private static final String ARG_SELLER_ID = "arg_seller_id";

    /**
     * Page size handed to the view model together with the first page index 0.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Filled by the Hilt base class during onAttach, before onCreate runs.
     */
    @Inject
    public FeatureFlagUseCase featureFlagUseCase;

    public MyAccountMemberViewModel viewModel;

    public static MyAccountMemberProfileFragment newInstance(@Nullable String sellerId) {
        Bundle args = new Bundle();
        args.putString(ARG_SELLER_ID, sellerId);
        MyAccountMemberProfileFragment fragment = new MyAccountMemberProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.accountmng_seller_profile_new;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MyAccountMemberViewModel.class);
        // Skipped on recreation; the seller id read here is null if newInstance received null.
        if (savedInstanceState == null) {
            viewModel.initialize(requireArguments().getString(ARG_SELLER_ID), 0, PAGE_SIZE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner stops updates once the view is destroyed and
        // avoids stacking observers when the view is recreated.
        viewModel.sellerInfo.observe(getViewLifecycleOwner(), this::onSellerInfoChanged);
    }

    /**
     * Shows the seller's user name as the screen's title.
     */
    public void onSellerInfoChanged(@Nullable DataResource<SellerInfo> resource) {
        // Ignores null, non-success and data-less resources, as well as any update that arrives
        // after the fragment has left its activity.
        if (resource != null && resource.state == DataState.SUCCESS && resource.data != null && getActivity() != null) {
            getActivity().setTitle(resource.data.getUsername());
        }
    }
}
