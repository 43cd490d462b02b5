/*
 * Renders deposit explanation content in one of two modes chosen by landingType.
 * "DEPOSIT_LANDING_HOW" adds an expandable FAQ list, shows the or and FAQ sections, and uses the
 * process steps. Any other value hides those sections and uses the why-it-works steps. The
 * response comes from the arguments or, if they hold none, from the view model via onDataReceived,
 * and both paths end in populateContent. FAQ clicks are tracked at most once per instance through
 * isTracked.
 */
package com.jalvera.arch.ui.services.deposit.howtowork;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.RemoteDataObserver;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.BaseActivity;
import com.jalvera.arch.ui.services.deposit.lastvisit.DepositInformationViewModel;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.databinding.FragmentHowDepositWorksBinding;
import com.jalvera.model.deposit.base.entity.DepositFAQInformation;
import com.jalvera.model.deposit.base.entity.DepositProcessInformation;
import com.jalvera.model.deposit.base.response.DepositResponse;
import com.jalvera.ui.view.expandablelayout.ExpandableLayout;
import com.jalvera.ui.view.expandablelayout.Section;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@AndroidEntryPoint
public class HowDepositWorksFragment extends Hilt_HowDepositWorksFragment<FragmentHowDepositWorksBinding, DepositInformationViewModel> {

    public DepositResponse depositResponse;
    public View mView;
    public String landingType;
    /**
     * Parallel to faqAnswers: index i of each list belongs to the same FAQ entry; both are rebuilt
     * by loadFaqs and read by buildFaqSection.
     */
    public ArrayList<String> faqQuestions;
    public ArrayList<String> faqAnswers;
    /**
     * Once true, trackFaqClick returns immediately, so later FAQ interactions send nothing.
     */
    public boolean isTracked = false;

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            depositResponse = bundle.getParcelable("bundle_deposit_response");
            landingType = bundle.getString("bundle_deposit_landing_type");
        }
    }

    public static HowDepositWorksFragment newInstance(DepositResponse depositResponse, String landingType) {
        HowDepositWorksFragment fragment = new HowDepositWorksFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_deposit_response", depositResponse);
        bundle.putString("bundle_deposit_landing_type", landingType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read here, after onViewCreated, so mView is already set when
        // populateContent uses it.
        readArguments();
        if (depositResponse != null) {
            populateContent();
        } else {
            // Without a response in the arguments, the view model loads deposit information, and
            // the result reaches onDataReceived through observeDepositInfo.
            viewModel.setDepositId("");
            viewModel.loadDepositInformation();
            observeDepositInfo();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mView = view;
    }

    private void observeDepositInfo() {
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so no update reaches a dead mView.
        viewModel.getDepositLiveData().observe(getViewLifecycleOwner(), new RemoteDataObserver<>(getLifecycle(), this, this::onDataReceived));
    }

    public final void onDataReceived(Resource<DepositResponse> resource) {
        // Loading and error states, and a success without data, are ignored and leave the content
        // unpopulated.
        if (resource != null && resource.getState() == DataState.SUCCESS) {
            depositResponse = resource.getData();
            if (depositResponse != null) {
                populateContent();
            }
        }
    }

    @Override
    public Class<DepositInformationViewModel> getViewModelClass() {
        return DepositInformationViewModel.class;
    }

    public final void populateContent() {
        // FAQs exist only in HOW mode; loadFaqs must run first because setupExpandableLayout reads
        // faqQuestions.
        if ("DEPOSIT_LANDING_HOW".equals(landingType)) {
            loadFaqs();
            setupExpandableLayout(mView);
        }
        updateSectionVisibility(mView);
        populateProcessItems(mView);
    }

    @Override
    public String getScreenName() {
        return "BLOCK_PAGE_VIEW_REPORT";
    }

    @Override
    public int getLayoutId() {
        return R.layout.M8;
    }

    public final void populateProcessItems(View view) {
        LinearLayout mLlContainer = view.findViewById(R.id.mu);
        // Clearing first keeps a second populateContent call from duplicating the step rows.
        mLlContainer.removeAllViews();

        // HOW mode lists the process informations; any other landing type, including null, lists
        // the why-it-works informations.
        List<DepositProcessInformation> depositWhyItWorksInformations = "DEPOSIT_LANDING_HOW".equals(landingType)
                ? depositResponse.getDepositProcessInformations() : depositResponse.getDepositWhyItWorksInformations();

        for (DepositProcessInformation depositProcessInformation : depositWhyItWorksInformations) {
            LinearLayout mLlDepositProcess =
                    (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.Tc, null);
            LinearLayout mLlDepositProcessHeader = mLlDepositProcess.findViewById(R.id.Tn);
            ImageView mIvIcon = mLlDepositProcessHeader.findViewById(R.id.Sn);
            TextView mTvTitle = mLlDepositProcessHeader.findViewById(R.id.Vn);
            TextView mTvContent = mLlDepositProcessHeader.findViewById(R.id.Rn);
            // A null title in WHY mode hides the title view; in any other mode it keeps the
            // layout's own visibility.
            if(depositProcessInformation.getTitle() != null) {
                mTvTitle.setText(depositProcessInformation.getTitle());
                mTvTitle.setVisibility(View.VISIBLE);
            } else if ("DEPOSIT_LANDING_WHY".equals(landingType)) {
                mTvTitle.setVisibility(View.GONE);
            }
            // Step text is interpreted as HTML, so markup in the response is rendered as
            // formatting.
            mTvContent.setText(Html.fromHtml(depositProcessInformation.getText()));
            loadThumbnail(depositProcessInformation.getMobileImagePath(), mIvIcon);
            mLlContainer.addView(mLlDepositProcess);
        }
    }

    public final void updateSectionVisibility(View view) {
        // The or block and the FAQ block always share one visibility: both shown in HOW mode, both
        // gone otherwise.
        int visible = "DEPOSIT_LANDING_HOW".equals(landingType) ? View.VISIBLE : View.GONE;

        View orLayout = view.findViewById(R.id.pY);
        orLayout.setVisibility(visible);

        View faqLayout = view.findViewById(R.id.vY);
        faqLayout.setVisibility(visible);
    }

    private void loadThumbnail(final String mobileImagePath, final ImageView imageView) {
        if (mobileImagePath == null) {
            // Without an image, WHY mode collapses the icon entirely, while other modes keep it
            // INVISIBLE so its space is still reserved.
            imageView.setVisibility("DEPOSIT_LANDING_WHY".equals(landingType) ? View.GONE : View.INVISIBLE);
        } else {
            ImageLoader.load(imageView, new DefaultThumbRequest.Builder(mobileImagePath).build());
        }
    }

    public final void loadFaqs() {
        // New lists on each call, so repeated loads replace the FAQ data instead of appending to
        // it.
        faqQuestions = new ArrayList<>();
        faqAnswers = new ArrayList<>();

        for (final DepositFAQInformation depositFAQInformation : depositResponse.getDepositFAQInformations()) {
            faqQuestions.add(depositFAQInformation.getQuestion());
            faqAnswers.add(depositFAQInformation.getAnswer());
        }
    }

    public final void setupExpandableLayout(View view) {
        ExpandableLayout mExpandableLayout = view.findViewById(R.id.vi);
        mExpandableLayout.removeAllViews();
        // On collapse the received item is tracked and that block's expand icon is reset to the
        // collapsed drawable.
        mExpandableLayout.setCollapseListener((sectionIndex, item, expandableLayout) ->
        {
            trackFaqClick((String) item);
            ImageView expandImg = expandableLayout.findViewById(R.id.Po);

            setExpandIcon(expandImg, false);
        });

        mExpandableLayout.setRenderer(new ExpandableLayout.Renderer<String, String>() {

            @Override
            public void renderChild(View view, String item, int index,
                                       int orientation) {
                TextView title = view.findViewById(R.id.Pe);
                view.findViewById(R.id.Pe).setVisibility(View.VISIBLE);
                title.setText(item);

                // Child view at the same index as the section being rendered; null if that block
                // is not yet in the layout.
                View blockView = mExpandableLayout.getChildAt(index);

                // Index 0 is skipped; for other indexes the question text of the matching block is
                // tracked, which only takes effect if nothing was tracked before.
                if (index != 0) {
                    if (mExpandableLayout.getChildAt(index) != null) {
                        if(mExpandableLayout.getChildAt(index).findViewById(R.id.zS) != null){
                            trackFaqClick(((TextView) mExpandableLayout.getChildAt(index).findViewById(R.id.zS)).getText().toString());
                        }
                    }
                }

                if (blockView != null) {
                    ImageView expandImg = blockView.findViewById(R.id.Po);

                    // Syncs the block's icon with its section's expanded flag.
                    setExpandIcon(expandImg, ((Section) mExpandableLayout.getSections().get(index)).expanded);
                }
            }

            @Override
            public void renderParent(View view, String item,
                                     boolean isExpanded, int index) {
                TextView title = view.findViewById(R.id.zS);
                title.setText(item);

                ImageView expandView = view.findViewById(R.id.Po);
                setExpandIcon(expandView, isExpanded);
            }
        });

        // One section per question; with three FAQs, sections 0 to 2 are added and only section 0
        // starts expanded.
        for (int i = 0; i < faqQuestions.size(); i++) {
            mExpandableLayout.addSection(buildFaqSection(i));
        }
    }

    // The first FAQ entry starts expanded.
    public final Section<String, String> buildFaqSection(int index) {
        // The question is the parent and the answer at the same index is the single child; index
        // must be valid in both lists.
        Section<String, String> section = new Section<>();
        section.parent = faqQuestions.get(index);
        section.children = Collections
                .singletonList(faqAnswers.get(index));
        section.expanded = index == 0;
        return section;
    }

    public final void setExpandIcon(ImageView expandImg, boolean isExpanded) {
        if (expandImg != null) {
            // d3 is shown for expanded and c3 for collapsed; a missing image view is ignored.
            expandImg.setImageResource(isExpanded ? R.drawable.d3 : R.drawable.c3);
        }
    }

    // Sends the FAQ click event only once per fragment instance.
    public final void trackFaqClick(String item) {
        if (isTracked) {
            return;
        }
        // The flag is set before the activity check, so a click while detached uses up the single
        // event without sending it.
        isTracked = true;
        // The host activity is cast to BaseActivity to send the event.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).trackEvent(
                    "\u0130adeli Kapora",
                    "Click",
                    "\u0130adeli Kapora | SSS | " + item
            );
        }
    }
}
