/*
 * Shows the agreement for a list of doping ids. newInstance stores the ids in the arguments,
 * onCreate reads them back into dopingIds, and onActivityCreated observes the view model result
 * before asking it to load. Each resource the view model posts is set on the binding.
 */
package com.jalvera.arch.ui.corporate.multipledoping.agreement;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jalvera.R;
import com.jalvera.arch.data.Resource;
import com.jalvera.databinding.FragmentDopingAgreementBinding;
import com.jalvera.model.doping.response.Agreement;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class DopingAgreementFragment
  extends Hilt_DopingAgreementFragment<FragmentDopingAgreementBinding, DopingAgreementViewModel> {

  private static final String BUNDLE_DOPING_IDS = "bundle_doping_ids";
  public ArrayList<Integer> dopingIds;

  public static DopingAgreementFragment newInstance(ArrayList<Integer> dopingIds) {
    final Bundle args = new Bundle();
    args.putSerializable(BUNDLE_DOPING_IDS, dopingIds);

    final DopingAgreementFragment fragment = new DopingAgreementFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_doping_agreement;
  }

  @Override public Class<DopingAgreementViewModel> getViewModelClass() {
    return DopingAgreementViewModel.class;
  }

  /**
   * Runs after onCreate, so dopingIds is already read; the view model ignores a repeat call with
   * equal ids, so recreating the view does not fetch again.
   */
  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    viewModel.getAgreementResult().observe(getViewLifecycleOwner(), this::showResource);

    viewModel.loadAgreement(dopingIds);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle args = getArguments();
    // With no arguments dopingIds stays null, and loadAgreement then returns without loading.
    if(args != null) {
      dopingIds = (ArrayList<Integer>) args.getSerializable(BUNDLE_DOPING_IDS);
    }
  }

  private void showResource(Resource<Agreement> resource) {
    binding.get().setResource(resource);
  }
}
