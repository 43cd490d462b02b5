/*
 * Displays extra shipping cargo information and FAQ entries for a classified being published, and
 * records a page-view event when its view is created. setClassifiedModel stores the model and at
 * once builds rows from the first element of its "shippingCargo" section. The element's meta JSON
 * is mapped to ParisShippingElementMetaModel, each information entry becomes an inflated row in
 * informationContainer, and each FAQ detail becomes a collapsible row in faqContainer. Rows go
 * into views created in onCreateView, so the model must be set after that. A FragmentPresenter,
 * once set, is attached on resume and detached when instance state is saved.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.api.Utilities;
import com.jalvera.api.entities.Section;
import com.jalvera.api.entities.publishing.PublishAdEdr;
import com.jalvera.arch.model.ParisShippingElementMetaModel;
import com.jalvera.arch.model.ParisShippingFaqListModel;
import com.jalvera.arch.model.ParisShippingInformaionListModel;
import com.jalvera.base.BaseFragment;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;

import unnamed.FragmentPresenter;
import unnamed.ListUtils;
import unnamed.ParisShippingCargoMoreDetailBinding;
import unnamed.ParisShippingFaqItemBinding;
import unnamed.ParisShippingInformationItemBinding;

public class ParisShippingCargoMoreDetailFragment extends BaseFragment<ParisShippingCargoFragment> implements FragmentPresenter.Client {

    /**
     * Set in onCreateView; populateMoreDetails adds child views to its containers.
     */
    public ParisShippingCargoMoreDetailBinding binding;

    /**
     * Must be non-null before populateMoreDetails runs, because getSection is called outside the
     * try block.
     */
    public PublishClassifiedModel classifiedModel;
    public FragmentPresenter presenter;

    public interface FaqToggleListener {
        void onToggle(boolean value);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.attach(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Detaching here, before state is saved, pairs with the attach in onResume.
        if (presenter != null) {
            presenter.detach(this);
        }
        super.onSaveInstanceState(outState);
    }

    public PublishClassifiedModel getClassifiedModel() {
        return classifiedModel;
    }

    @Override
    public void setPresenter(@NonNull FragmentPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Casts the host to PublishClassifiedActivity for the track and classified ids, so any other
     * host activity throws ClassCastException; the platform is fixed to "mobil" and the flow type
     * to "NEW".
     */
    public final void trackPageView(String page, String edrType) {
        String section = "mobil";

        PublishAdEdr.Builder bodyBuilder = new PublishAdEdr.Builder();

        bodyBuilder.setPage(page);
        bodyBuilder.setAction(edrType);
        bodyBuilder.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        bodyBuilder.setPlatform(section);
        bodyBuilder.setClassifiedId(((PublishClassifiedActivity) getActivity()).getClassifiedId());
        bodyBuilder.setFlowType("NEW");

        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), bodyBuilder), null);
    }

    public void setClassifiedModel(PublishClassifiedModel classifiedModel) {
        this.classifiedModel = classifiedModel;

        // Rows are appended to whatever the containers already hold; nothing here removes earlier
        // rows.
        populateMoreDetails();
    }

    public final void populateMoreDetails() {
        Section shippingCargoSection = classifiedModel.getSection("shippingCargo");
        // Skips everything when the section is missing or has no elements; only the first element
        // is read.
        if (shippingCargoSection != null && !ListUtils.isEmpty(shippingCargoSection.getElements())) {
            Section.Element element = (Section.Element) shippingCargoSection.getElements().get(0);
            if (element != null) {
                // Any failure while parsing or binding is caught and logged, leaving whatever rows were
                // already added and no FAQ; this includes a missing FAQ or null lists inside
                // moreInformation.
                try {
                    ParisShippingElementMetaModel elementMetaModel = Utilities.getJsonMapper()
                            .fromJson(element.getElementMeta(), ParisShippingElementMetaModel.class);
                    // A null mapping result or a missing moreInformation leaves both containers
                    // untouched.
                    if (elementMetaModel != null && elementMetaModel.getMoreInformation() != null) {
                        for (ParisShippingInformaionListModel parisShippingInformaionListModel : elementMetaModel.getMoreInformation().getInformation()) {
                            // Rows are inflated with no parent and then attached by addView, so
                            // each row is added once.
                            ParisShippingInformationItemBinding viewBinding = ParisShippingInformationItemBinding.inflate(LayoutInflater.from(getActivity()), null, false);
                            viewBinding.setInformation(parisShippingInformaionListModel);
                            binding.informationContainer.addView(viewBinding.getRoot());
                        }

                        binding.faqTitle.setText(elementMetaModel.getMoreInformation().getFaq().getTitle());
                        for (ParisShippingFaqListModel parisShippingFaqListModel : elementMetaModel.getMoreInformation().getFaq().getDetails()) {
                            ParisShippingFaqItemBinding viewBinding = ParisShippingFaqItemBinding.inflate(LayoutInflater.from(getActivity()), null, false);
                            viewBinding.setFaq(parisShippingFaqListModel);
                            // Every FAQ row starts collapsed.
                            viewBinding.setExpanded(false);
                            viewBinding.setToggleListener(new FaqToggleListener() {
                                @Override
                                public void onToggle(boolean value) {
                                    // The row's expanded state becomes the opposite of the value
                                    // passed in, and executePendingBindings applies it at once
                                    // rather than on the next frame.
                                    viewBinding.setExpanded(!value);
                                    viewBinding.executePendingBindings();
                                }
                            });
                            binding.faqContainer.addView(viewBinding.getRoot());
                        }
                    }
                } catch (Exception e) {
                    Log.e("ParisShippingCargoMoreDetailFragment", "Failed to populate shipping cargo details", e);
                }
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Tracked before the layout is inflated, every time onCreateView runs.
        trackPageView(PublishAdEdr.PublishingPages.DetailInfoPage.toString(),
                PublishAdEdr.PublishingActions.DetailInfoPageViewed.toString());
        // Not attached to container here; the fragment system adds the returned root.
        binding = ParisShippingCargoMoreDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
