/*
 * Inflates the drawer layout through data binding and lays its entry list out vertically. The
 * entry chosen last is stored and read back through NavigationDrawerUtils, using the fragment's
 * context.
 */
package com.jalvera.arch.ui.pro.navigationDrawer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvera.R;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.databinding.FragmentNavigationDrawerBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * The pro navigation drawer: its header and the list of menu entries.
 */
@AndroidEntryPoint
public class NavigationDrawerFragment extends Hilt_NavigationDrawerFragment {

    /**
     * Set by Hilt when the fragment attaches, so it is still null in the constructor.
     */
    @Inject
    public FeatureFlagUseCase featureFlagUseCase;

    @Inject
    public LegacyAppNavigatorProvider legacyAppNavigatorProvider;

    @Inject
    public AppConfigProvider appConfigProvider;

    /**
     * Assigned in onCreateView and null before then.
     */
    public FragmentNavigationDrawerBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_navigation_drawer, container, false);
        // A RecyclerView without a layout manager shows no rows, so one is set before the root
        // view is returned.
        binding.drawerList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return binding.getRoot();
    }

    /**
     * Remembers the entry the user opened, so the drawer shows it selected next time.
     */
    public void onItemSelected(int itemId) {
        // requireContext throws when the fragment is not attached, so call this only while it is
        // attached.
        NavigationDrawerUtils.setLastSelectedItem(requireContext(), itemId);
    }

    public int getSelectedItem() {
        return NavigationDrawerUtils.getLastSelectedItem(requireContext());
    }
}
