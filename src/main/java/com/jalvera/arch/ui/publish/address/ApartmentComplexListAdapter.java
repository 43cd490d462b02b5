/*
 * Shows apartment complexes in a data-bound list and reports taps to a listener. createBinding
 * inflates each row and wires its click to onItemClicked, which reads the complex currently bound
 * to that row. bindItem chooses the label text and style for each item before binding it. The two
 * comparison methods let the list differ match items by id and detect changes by label.
 */
package com.jalvera.arch.ui.publish.address;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.jalvera.R;
import com.jalvera.arch.ui.common.DataBoundListAdapter;
import com.jalvera.databinding.ApartmentComplexItemBinding;
import com.jalvera.model.publishing.entity.ApartmentComplex;

public class ApartmentComplexListAdapter extends DataBoundListAdapter<ApartmentComplex, ApartmentComplexItemBinding> {

    public interface ApartmentComplexListListener {
        void onApartmentComplexSelected(ApartmentComplex apartmentComplex);
    }

    public ApartmentComplexListListener listener;

    public ApartmentComplexListAdapter(ApartmentComplexListListener listener) {
        this.listener = listener;
    }

    @Override
    public ApartmentComplexItemBinding createBinding(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ApartmentComplexItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.apartment_complex_item, parent, false);
        // The handler reads binding.getComplex() at click time, so it reports the item the
        // recycled row holds then, not the item present when the row was created.
        binding.getRoot().setOnClickListener(view -> onItemClicked(binding, view));

        return binding;
    }

    @Override
    public void bindItem(ApartmentComplexItemBinding binding, ApartmentComplex apartmentComplex, int position) {
        Context context = binding.getRoot().getContext();

        // An id of -1 marks the entry that lets the user pick from the map
        if (apartmentComplex.getId() != null && apartmentComplex.getId() == -1) {
            // Writes the localized text into the item's own label, so the change stays on the
            // model object and is also what areContentsTheSame2 compares.
            apartmentComplex.setLabel(context.getString(R.string.pick_from_map));
            // Below API 23 the overload that takes a Context is required, because the
            // single-argument setTextAppearance only exists from API 23.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
                binding.label.setTextAppearance(context, R.style.list_cell_folded_text_appearance_bold);
            } else {
                binding.label.setTextAppearance(R.style.list_cell_folded_text_appearance_bold);
            }
        } else {
            // Every other item is reset to the regular style, because a recycled row may still
            // carry the bold style from the map entry.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
                binding.label.setTextAppearance(context, R.style.list_cell_folded_text_appearance);
            } else {
                binding.label.setTextAppearance(R.style.list_cell_folded_text_appearance);
            }
        }

        binding.setComplex(apartmentComplex);
    }

    @Override
    public boolean areItemsTheSame2(ApartmentComplex oldItem, ApartmentComplex newItem) {
        // Two items are the same entry when their ids are equal; the old item's id must be
        // non-null here, since equals is called on it.
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame2(ApartmentComplex oldItem, ApartmentComplex newItem) {
        // Contents count as unchanged when the labels match, so a change in any other field does
        // not cause a rebind.
        return oldItem.getLabel().equals(newItem.getLabel());
    }

    public final void onItemClicked(ApartmentComplexItemBinding binding, View clickedView) {
        listener.onApartmentComplexSelected(binding.getComplex());
    }
}
