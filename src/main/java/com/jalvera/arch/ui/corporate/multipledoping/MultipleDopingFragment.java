/*
 * Shows a classified's dopings as a selectable list and applies the chosen ones in one request.
 * onCreate reads the arguments and finishes the activity when no summary was given. onViewCreated
 * sets up the list and the agreement checkbox, observes the view model's dopings and apply-result
 * LiveData, and then hands the view model the summary and the preloaded dopings. Each rendered
 * dopings resource re-attaches this fragment as the adapter's warning listener after a post.
 * submit traces the click and asks the view model to apply the selection; a true result shows a
 * toast and finishes the activity.
 */
package com.jalvera.arch.ui.corporate.multipledoping;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.api.Utilities;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.RemoteDataObserver;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.jalvera.UserCapabilityUtil;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.ApiApplication;
import com.jalvera.databinding.FragmentMultipleDopingBinding;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.doping.entity.ClassifiedSummary;
import com.jalvera.model.doping.entity.MyDoping;
import com.jalvera.model.edr.funnel.doping.request.DopingFunnelTraceRequest;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public final class MultipleDopingFragment extends Hilt_MultipleDopingFragment implements MultipleDopingView, MyDopingsAdapter.DopingWarningListener {
    /**
     * Obtained with ViewModelProvider(this), so it is scoped to this fragment and keeps its
     * LiveData values across configuration changes.
     */
    public MultipleDopingViewModel viewModel;
    /**
     * Written by the members injector during onAttach, so it is null until the fragment is
     * attached.
     */
    @Inject
    public ServicesDataSource servicesDataSource;
    /**
     * Created in onCreateView. Every handler below dereferences it, so they all assume the view
     * exists.
     */
    public FragmentMultipleDopingBinding binding;
    public List<MyDoping> availableDopings;
    public boolean fromMyClassified = false;

    public ClassifiedSummary classifiedSummary;

    @Override
    public int getLayoutResId() {
        return R.layout.g9;
    }

    @Override
    public int getMenuResId() {
        return R.menu.o;
    }

    private void renderResource(Resource<List<MyDoping>> resource) {
        binding.setListResource(resource);
        // post runs setAdapterListener on a later main-thread pass, after the binding has handled
        // the new resource, so the listener reaches the adapter the list holds at that point.
        binding.dopingList.post(this::setAdapterListener);
    }

    /**
     * The argument keys match the activity's extras. The cast requires availableDopings to be an
     * ArrayList or null.
     */
    public static MultipleDopingFragment newInstance(ClassifiedSummary classifiedSummary, List<MyDoping> availableDopings, boolean fromMyClassified) {
        MultipleDopingFragment fragment = new MultipleDopingFragment();
        Bundle args = new Bundle();
        args.putParcelable("classified_summary", classifiedSummary);
        args.putParcelableArrayList("available_dopings", (ArrayList<? extends Parcelable>) availableDopings);
        args.putBoolean("from_my_classified", fromMyClassified);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends a funnel trace for this classified and does not wait for it; on success, the server's
     * Boolean is only logged.
     */
    private void sendFunnelTrace(String page, String action, ArrayList<Integer> productIds) {
        DopingFunnelTraceRequest request = new DopingFunnelTraceRequest();
        // Assumes the host is a MultipleDopingActivity; a null track id is sent as an empty
        // string.
        String trackId = ((MultipleDopingActivity) getActivity()).getTrackId();
        request.setUniqTrackId(trackId == null ? "" : trackId);
        request.setPage(page);
        request.setAction(action);
        if (classifiedSummary != null) {
            // The summary's long id goes through Utilities.longToInt to fit the request's int
            // classified id.
            request.setClassifiedId(Utilities.longToInt(classifiedSummary.getId()));
        }

        // Product ids are optional; onBuyDifferentPromotion passes null, so the field stays unset.
        if (productIds != null) {
            request.setProductIds(productIds);
        }

        servicesDataSource.traceDopingFunnel(request, new BaseCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean data) {
                Log.i("dopFunnelTraceSuccess", data.toString());
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                error.toString();
            }
        });
    }

    @Override
    public void submit() {
        MyDopingsAdapter adapter = (MyDopingsAdapter) binding.dopingList.getAdapter();
        // Does nothing, silently, when the summary is missing or the list has no adapter yet.
        if (classifiedSummary == null || adapter == null) {
            return;
        }
        // An empty selection shows a toast and sends neither the trace nor the apply request.
        if (ValidationUtilities.isEmpty(adapter.getSelectedDopings())) {
            AlertUtil.showToast(getSafeContext(), getString(R.string.ne));
            return;
        }
        // For example, selecting dopings with product ids 12 and 40 traces the list [12, 40] with
        // page "AdManagementStep" and action "UseBulkPromotionClick".
        ArrayList<Integer> selectedDopingProductIds = new ArrayList();
        for (MyDoping res : adapter.getSelectedDopings()) {
            selectedDopingProductIds.add(Utilities.longToInt(res.getProductId()));
        }
        sendFunnelTrace("AdManagementStep", "UseBulkPromotionClick", selectedDopingProductIds);
        // The view model drops this call while an earlier apply is still FETCHING.
        viewModel.applyDopings(adapter.getSelectedDopings());
    }

    @Override
    public void onBuyDifferentPromotion() {
        // Traces the click without product ids, then opens the classified flag screen with the
        // summary's id, secure-trade flag, category and doping source.
        sendFunnelTrace("UseBulkPromotionStep", "BuyDifferentPromotionClick", null);
        getNavigator().navigateToClassifiedFlag(requireActivity(), classifiedSummary.getId(), classifiedSummary.isSecureTrade(), classifiedSummary.getCategoryId(), classifiedSummary.getDopingSource());
    }


    @Override
    public void onPurchaseRequested() {
        // Unlike submit, this sends no trace and keeps the product ids as Long. With no adapter or
        // no selection, it returns without any message.
        MyDopingsAdapter adapter = (MyDopingsAdapter) binding.dopingList.getAdapter();

        if (adapter == null) {
            return;
        }

        if (ValidationUtilities.isEmpty(adapter.getSelectedDopings())) {
            return;
        }

        final ArrayList<Long> productIds = new ArrayList<>();

        for (MyDoping myDoping : adapter.getSelectedDopings()) {
            productIds.add(myDoping.getProductId());
        }

        getNavigator().navigateToCompare(requireContext(), productIds);
    }

    @Override
    public void onWarningRequested(MyDoping doping, int position) {
        // Called through DopingWarningListener with a doping and its list position. The dialog is
        // built from the doping's dynamic price warning message, and that message's confirm text
        // is also used as one button.
        MyDopingsAdapter adapter = (MyDopingsAdapter) binding.dopingList.getAdapter();
        if (adapter == null || doping == null) {
            return;
        }
        final JalveraDialogFragment jalveraDialogFragment = new JalveraDialogFragment.JalveraDialogFragmentBuilder(
                "tag-warning-dialog",
                JalveraDialogFragment.DialogIcon.WARNING,
                doping.getDynamicPriceWarnMessage().getConfirmMessage(),
                JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER,
                true)
                .addButton(doping.getDynamicPriceWarnMessage().getCancelMessage(), JalveraDialogFragment.DialogButtonColor.BLUE)
                .setDescription(doping.getDynamicPriceWarnMessage().getContent())
                .build();
        jalveraDialogFragment.setDialogListener(new JalveraDialogFragment.JalveraDialogFragmentListener() {
            @Override
            public void onInputsConfirmed(String tag, ArrayList inputs, String userPassword) {
                // The callback's tag is compared with the two button texts, so those texts decide
                // the action. Confirm toggles the doping at the given position; cancel opens
                // PublishClassifiedActivity for this classified with the final flag true. If both
                // texts were equal, only the confirm branch would run.
                if (tag.equals(doping.getDynamicPriceWarnMessage().getConfirmMessage())) {
                    adapter.toggleSelection(doping, position);
                } else if (tag.equals(doping.getDynamicPriceWarnMessage().getCancelMessage())) {
                    startActivity(PublishClassifiedActivity.newIntentForClassified(requireContext(), classifiedSummary.getId(), classifiedSummary.isSecureTrade(), classifiedSummary.getCategoryId(), classifiedSummary.getDopingSource(), true));
                }
            }

            @Override
            public void onRadioConfirmed(String requestTag, int index, String radioValue) {

            }

            @Override
            public void onLinkClicked(String link) {

            }

            @Override
            public void onCancelConfirmation() {

            }

            @Override
            public void onEmailClicked() {

            }
        });
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        jalveraDialogFragment.show(getChildFragmentManager(), "tag-warning-dialog");
    }

    /**
     * Returns true only when there is a host activity, the user repository's current MyInfoWrapper
     * has meta with a store, and UserCapabilityUtil judges the user corporate; any missing piece
     * yields false. It reads getValue, so it sees whatever was last loaded and does not wait for a
     * fetch.
     */
    public boolean hasStore() {
        boolean isCorporateUser = false;
        if (getActivity() != null) {
            ApiApplication application = (ApiApplication) ((MultipleDopingActivity) getActivity()).getApplication();
            MyInfoWrapper myInfoWrapper = (MyInfoWrapper) application.getUserRepository().getMyInfo().getValue();
            if (myInfoWrapper != null && myInfoWrapper.meta != null && myInfoWrapper.meta.getStore() != null) {
                isCorporateUser = UserCapabilityUtil.isCorporateUser(myInfoWrapper);
            }
        }
        return isCorporateUser;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MultipleDopingViewModel.class);
        Bundle args = getArguments();
        if (args != null) {
            classifiedSummary = args.getParcelable("classified_summary");
            availableDopings = args.getParcelableArrayList("available_dopings");
            fromMyClassified = args.getBoolean("from_my_classified", false);
        }
        // Without a summary nothing can be loaded or applied, so the host activity is closed.
        if (classifiedSummary == null) {
            requireActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentMultipleDopingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Set as the checkbox listener in onViewCreated; the submit button's enabled state follows the
     * box.
     */
    public final void onAgreementChecked(CompoundButton compoundButton, boolean isChecked) {
        binding.submitButton.setEnabled(isChecked);
    }

    /**
     * Needs an adapter already on the list; renderResource calls it through post after a resource
     * is bound.
     */
    public final void setAdapterListener() {
        ((MyDopingsAdapter)binding.dopingList.getAdapter()).setWarningListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setPresenter(this);
        // Starts the button in line with the checkbox's current state, which may have been
        // restored.
        binding.submitButton.setEnabled(binding.checkBox.isChecked());
        binding.checkBox.setOnCheckedChangeListener(this::onAgreementChecked);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.dopingList.setLayoutManager(layoutManager);
        // A fixed size lets RecyclerView skip re-measuring itself when items change.
        binding.dopingList.setHasFixedSize(true);
        // The purchase text is passed as the format argument. The colour span covers characters 0
        // up to the purchase text's length, so it colours that text only where the formatted
        // string begins with it; with an 8-character purchase text, characters 0 to 7 are
        // coloured.
        SpannableString spannableString = new SpannableString(getString(
                R.string.W5, getString(R.string.X5)));

        String purchaseText = getString(R.string.X5);
        spannableString.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(getActivity(), com.jalvera.R.color.D)),
                0, purchaseText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.purchaseText.setText(spannableString);
        // The binding's checked flag marks a corporate (store) package; it is set only when the screen
        // was opened from the user's own classifieds and the user has a store.
        binding.setChecked(fromMyClassified && hasStore());
        // Observers are tied to the view lifecycle, so they are dropped with the view and added
        // again on recreation; LiveData then delivers its latest value to the new observer.
        viewModel.getDopingsLiveData().observe(getViewLifecycleOwner(), new RemoteDataObserver<>(getLifecycle(), this, this::renderResource));
        viewModel.getApplyResultLiveData().observe(getViewLifecycleOwner(), new RemoteDataObserver<>(getLifecycle(), this, this::renderApplyResult));
        // The summary must be set before setAvailableDopings, because an empty list there triggers
        // fetchDopings, which returns without a summary.
        viewModel.setClassifiedSummary(classifiedSummary);
        viewModel.setAvailableDopings(availableDopings);
    }

    public final void renderApplyResult(Resource<Boolean> resource) {
        // Keeps submit disabled while a request is in flight, and enables it again on any other
        // state.
        binding.submitButton.setEnabled(resource.getState() != DataState.FETCHING);
        binding.setStateResource(resource);
        // Only an explicit true counts as success. False, or a null value, leaves the screen open,
        // and errors carry false.
        if (resource.getData() != null && resource.getData()) {
            AlertUtil.showToastWithDuration(getSafeContext(), getString(R.string.OD), Toast.LENGTH_LONG);
            requireActivity().finish();
        }
    }
}
