/*
 * Shows the classified comparison that ClassifiedComparisonViewModel loads. The view subscribes to
 * the ViewModel's comparison LiveData and starts the first load itself. It then hands each
 * resource to the binding and the comparison list view.
 */
package com.jalvera.arch.ui.search.compare;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.R;
import com.jalvera.arch.data.Resource;
import com.jalvera.databinding.FragmentClassifiedComparisonBinding;
import com.jalvera.model.classifiedcomparison.response.ClassifiedComparisonResponse;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ClassifiedComparisonFragment
        extends Hilt_ClassifiedComparisonFragment<FragmentClassifiedComparisonBinding, ClassifiedComparisonViewModel> {

    public static ClassifiedComparisonFragment newInstance() {
        return new ClassifiedComparisonFragment();
    }

    @Override
    public Class<ClassifiedComparisonViewModel> getViewModelClass() {
        return ClassifiedComparisonViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classified_comparison;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.get().setLifecycleOwner(getViewLifecycleOwner());
        viewModel.getComparison().observe(getViewLifecycleOwner(), this::onComparisonChanged);
        // Loads only while the LiveData is still empty, so a view recreated over a retained
        // ViewModel reuses the loaded or loading result instead of fetching again.
        if (viewModel.getComparison().getValue() == null) {
            viewModel.loadComparison();
        }
    }

    public void onComparisonChanged(@Nullable Resource<ClassifiedComparisonResponse> resource) {
        // The binding receives every resource, null included. The list view changes only when the
        // response carries items, so a fetching or error resource leaves it showing its previous
        // items.
        binding.get().setResource(resource);
        if (resource != null && resource.getData() != null
                && resource.getData().getClassifiedComparisonItems() != null) {
            binding.get().comparisonListView.setData(resource.getData().getClassifiedComparisonItems());
        }
    }
}
