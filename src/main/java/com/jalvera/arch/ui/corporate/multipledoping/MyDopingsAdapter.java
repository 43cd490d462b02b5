/*
 * Shows MyDoping rows in a RecyclerView with a checkbox each and records the checked ones in
 * selectedDopings, which every row and getSelectedDopings share. Each bind sets the checkbox from
 * that list, fills the price note, description and packet text, then wires the checkbox and the
 * info area. Ticking a box adds the doping only if no selected doping has the same description;
 * otherwise the box is unticked and a type warning shown. Tapping the info area either hands a
 * not-yet-selected doping with a dynamic price warning to the listener, or clicks the checkbox.
 */
package com.jalvera.arch.ui.corporate.multipledoping;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.databinding.ItemMyDopingsBinding;
import com.jalvera.model.doping.entity.MyDoping;

import java.util.ArrayList;
import java.util.List;

/** Doping adapter */
public final class MyDopingsAdapter extends RecyclerView.Adapter<MyDopingsAdapter.ViewHolder> {

  /**
   * Kept as passed in; adapter positions from notifyItemChanged and getAdapterPosition index into
   * this list.
   */
  public final List<MyDoping> dopings;
  /**
   * Matched with contains and remove, so selection depends on MyDoping equality;
   * getSelectedDopings returns this same list.
   */
  public final List<MyDoping> selectedDopings = new ArrayList<>();
  public boolean packetTypeVisible;
  /**
   * Must be set before a tap on a warned, unselected doping, because onItemClicked calls it
   * without a null check.
   */
  public DopingWarningListener warningListener;

  /**
   * List of Doping object.
   *
   * @param dopings list of dopings to show
   */
  public MyDopingsAdapter(List<MyDoping> dopings, boolean packetTypeVisible) {
    this.dopings = dopings;
    this.packetTypeVisible = packetTypeVisible;
  }

  /**
   * Adds the doping if absent, otherwise removes it, then rebinds just that row so its checkbox
   * follows the list; no duplicate-description check is made here.
   */
  public void toggleSelection(MyDoping selectedDoping, int position) {
    if (!selectedDopings.contains(selectedDoping)) {
      selectedDopings.add(selectedDoping);
    } else {
      selectedDopings.remove(selectedDoping);
    }

    notifyItemChanged(position);
  }

  public List<MyDoping> getSelectedDopings() {
    return selectedDopings;
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    holder.bind(dopings.get(position));
  }

  /**
   * Inflated without attaching to the parent, because RecyclerView attaches the row view itself.
   */
  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    ItemMyDopingsBinding dataBinding =
        ItemMyDopingsBinding.inflate(layoutInflater, parent, false);

    return new ViewHolder(dataBinding);
  }

  @Override public int getItemCount() {
    return dopings.size();
  }

  public void setWarningListener(
      DopingWarningListener warningListener) {
    this.warningListener = warningListener;
  }

  /**
   * View Holder Class which binds object of model to view.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    public final ItemMyDopingsBinding binding;

    public ViewHolder(ItemMyDopingsBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    /**
     * Data to fill view.
     *
     * @param myDoping Doping Object
     */
    public final void bind(MyDoping myDoping) {
      binding.setDoping(myDoping);
      // The previous row's listener is detached before the check state is set, so it does not fire
      // on a recycled view.
      binding.checkBox.setOnCheckedChangeListener(null);
      // Taken from selectedDopings, so a recycled row shows the state of the doping it now holds,
      // not the previous one.
      binding.checkBox.setChecked(selectedDopings.contains(myDoping));

      // The city note appears only for dynamic prices with a non-empty city name, and the
      // description gets a matching trailing star; e.g. city X and description Daily give the note
      // starting with *X and the text Daily*.
      if (myDoping != null && myDoping.isDynamicPriced() && myDoping.getCity() != null && !TextUtils.isEmpty(
          myDoping.getCity().getName())) {
        binding.priceText.setText("*" + myDoping.getCity().getName() + " i\u00e7in ge\u00e7erlidir.");
        binding.priceText.setVisibility(View.VISIBLE);
        binding.durationText.setText(myDoping.getDescription() + "*");
      } else {
        binding.priceText.setVisibility(View.GONE);
        binding.durationText.setText(myDoping.getDescription());
      }

      binding.checkBox.setOnCheckedChangeListener(
          (buttonView, isChecked) -> onSelectionChanged(myDoping, buttonView, isChecked));

      // Read at bind time, so changing packetTypeVisible affects rows only as they are next bound.
      if (packetTypeVisible) {
        binding.quantityText.setText(myDoping.getPacketTypeName());
        binding.quantityText.setVisibility(View.VISIBLE);
      } else {
        binding.quantityText.setVisibility(View.GONE);
      }

      binding.infoLayout.setOnClickListener(v -> onItemClicked(myDoping, v));
    }

    /**
     * Keeps at most one selected doping per description.
     */
    public final void onSelectionChanged(MyDoping myDoping, CompoundButton buttonView,
        boolean isChecked) {
      if (isChecked && !selectedDopings.contains(myDoping)) {
        // With A and B selected, ticking another doping described A is refused and the box reset,
        // while ticking C adds it.
        ArrayList<String> selectedDopingTypes = new ArrayList<>();
        for (MyDoping doping : selectedDopings) {
          selectedDopingTypes.add(doping.getDescription());
        }
        if (selectedDopingTypes.contains(myDoping.getDescription())) {
          // Unchecking here re-enters this method with isChecked false, which hides the warning
          // and removes nothing that was added, so the warning is shown afterwards.
          binding.checkBox.setChecked(false);
          binding.typeText.setVisibility(View.VISIBLE);
        } else {
          binding.typeText.setVisibility(View.GONE);
          selectedDopings.add(myDoping);
        }
      } else if (!isChecked) {
        binding.typeText.setVisibility(View.GONE);
        selectedDopings.remove(myDoping);
      }
    }

    public final void onItemClicked(MyDoping myDoping, View v) {
      if (myDoping != null) {
        /* requires a warning popup, need to stop selection click */
        if (myDoping.getDynamicPriceWarnMessage() != null && !selectedDopings.contains(myDoping)){
          warningListener.onWarningRequested(myDoping, getAdapterPosition());
          return;
        }
      }

      // performClick toggles the checkbox, which runs onSelectionChanged through the listener set
      // in bind.
      binding.checkBox.performClick();
    }
  }

  /**
   * Called for a doping that needs a warning before it can be selected; position is the row's
   * adapter position.
   */
  public interface DopingWarningListener {
    void onWarningRequested(MyDoping doping, int position);
  }
}
