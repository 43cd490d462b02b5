/*
 * Screen for sharing one favorite list. onCreate hands the list id and the already shared e-mails
 * from the arguments to ShareFavoriteListViewModel, and onCreateView binds the layout to this
 * fragment along with one visibility flag per social app, each set from whether that app is
 * installed. The layout calls back through ShareFavoriteListView to share by e-mail or to pick a
 * social app. The view model answers through three observed values: the e-mail list state, a
 * one-off message shown as a toast, and a URL that goes to the selected social app.
 */
package com.jalvera.arch.ui.account.favorites;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.util.jalvera.ShareUtil;
import com.jalvera.databinding.FragmentShareFavoriteListBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class ShareFavoriteListFragment extends Hilt_ShareFavoriteListFragment implements ShareFavoriteListView {

    private static final String ARG_FAVORITE_LIST_ID = "arg_favorite_list_id";

    private static final String ARG_SHARED_EMAILS = "arg_shared_emails";

    public ShareFavoriteListViewModel viewModel;

    public FragmentShareFavoriteListBinding binding;

    /**
     * A null e-mail list is stored as is, so initFavoriteList may receive null.
     */
    public static ShareFavoriteListFragment newInstance(long favoriteListId, @Nullable ArrayList<String> sharedEmails) {
        Bundle args = new Bundle();
        args.putLong(ARG_FAVORITE_LIST_ID, favoriteListId);
        args.putStringArrayList(ARG_SHARED_EMAILS, sharedEmails);
        ShareFavoriteListFragment fragment = new ShareFavoriteListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is scoped to this fragment, so a recreated fragment gets the same view
        // model. initFavoriteList still runs again on every onCreate.
        viewModel = new ViewModelProvider(this).get(ShareFavoriteListViewModel.class);
        viewModel.initFavoriteList(requireArguments().getLong(ARG_FAVORITE_LIST_ID),
                requireArguments().getStringArrayList(ARG_SHARED_EMAILS));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_favorite_list, container, false);
        // Bound live data then follows the view's lifecycle and stops updating once the view is
        // destroyed, even while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setListView(this);
        PackageManager packageManager = requireContext().getPackageManager();
        // The check runs once per view creation. An app installed while the screen is open shows
        // up only after the view is rebuilt.
        binding.setFacebookVisible(isInstalled(packageManager, ShareUtil.SocialApp.FACEBOOK));
        binding.setTwitterVisible(isInstalled(packageManager, ShareUtil.SocialApp.TWITTER));
        binding.setWhatsappVisible(isInstalled(packageManager, ShareUtil.SocialApp.WHATSAPP));
        binding.setWhatsappBusinessVisible(isInstalled(packageManager, ShareUtil.SocialApp.WHATSAPP_BUSINESS));
        binding.setMessengerVisible(isInstalled(packageManager, ShareUtil.SocialApp.MESSENGER));
        return binding.getRoot();
    }

    /**
     * Used from the layout: lists the e-mail addresses the favorite list is shared with, one row
     * each; a null list leaves the rows as they are.
     */
    public static void addShareItems(LinearLayout linearLayout, @Nullable List sharedEmails, @Nullable ShareFavoriteListView listView) {
        if (sharedEmails == null) {
            return;
        }
        // Old rows are removed first, so each binding update replaces the list instead of
        // appending to it.
        linearLayout.removeAllViews();
        for (Object email : sharedEmails) {
            TextView row = new TextView(linearLayout.getContext());
            // String.valueOf accepts any element of the raw list and writes "null" for a null
            // element.
            row.setText(String.valueOf(email));
            linearLayout.addView(row);
        }
    }

    private static boolean isInstalled(PackageManager packageManager, ShareUtil.SocialApp socialApp) {
        return ShareUtil.isAppInstalled(packageManager, socialApp.getPackageName());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Closing finishes the hosting activity, not just this fragment.
        binding.closeButton.setOnClickListener(v -> requireActivity().finish());
        viewModel.getSharedEmailsState().observe(getViewLifecycleOwner(), resource -> onSharedEmailsChanged((Resource) resource));
        // The view model clears the event with a null after each e-mail; that null shows nothing.
        viewModel.getSharedEmailEvent().observe(getViewLifecycleOwner(), message -> {
            if (message != null) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        });
        // Every emission is passed on. onSocialUrlChanged decides whether it starts a share.
        viewModel.getSocialUrlState().observe(getViewLifecycleOwner(), resource -> onSocialUrlChanged((Resource) resource));
    }

    /** The e-mails listed; a refused share shows the server's answer. */
    public final void onSharedEmailsChanged(Resource resource) {
        binding.setResource(resource);
        // The binding is updated first, so the layout shows the error state too.
        // BaseFragment.handleError then logs out on an authentication error, or otherwise shows a
        // dialog.
        if (resource.getState() == DataState.ERROR) handleError(resource.getError());
    }

    public final void onSocialUrlChanged(@Nullable Resource resource) {
        // The selected app is read from the view model when the URL arrives, not when it was
        // requested. With no app selected, the URL is dropped.
        if (resource != null && resource.getState() == DataState.SUCCESS && resource.getData() != null
                && viewModel.getSelectedSocialApp() != null) {
            ShareUtil.shareToSocialApp(requireContext(), viewModel.getSelectedSocialApp(),
                    String.valueOf(resource.getData()), null);
        }
    }

    @Override
    public void onSubmitClicked() {
        // Trimmed, so surrounding spaces never reach the view model. An empty field is passed as
        // an empty string.
        viewModel.shareByEmail(binding.editText.getText().toString().trim());
    }

    @Override
    public void onSocialAppSelected(ShareUtil.SocialApp socialApp) {
        // This only records the choice. The share itself starts in onSocialUrlChanged, once a
        // successful URL arrives while an app is selected.
        viewModel.selectSocialApp(socialApp);
    }
}
