/*
 * Shows the about screen's rows as a vertical list of plain text views. On view creation it binds
 * the view model to the layout and observes the view model's item list, rebuilding the adapter on
 * every emission. Then it asks the view model to load the items.
 */
package com.jalvera.arch.ui.account.other.about;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.databinding.FragmentAboutBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class AboutFragment extends Hilt_AboutFragment<FragmentAboutBinding, AboutViewModel> {

  public static AboutFragment newInstance() {
    return new AboutFragment();
  }

  @Override
  public Class<AboutViewModel> getViewModelClass() {
    return AboutViewModel.class;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_about;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.get().setVariable(BR.L4, viewModel);
    binding.get().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // Each emitted list gets a fresh adapter instead of being merged into the old one; the
    // observer is tied to the view lifecycle, so it stops when the view is destroyed.
    viewModel.getItems().observe(getViewLifecycleOwner(),
        items -> binding.get().recyclerView.setAdapter(new TextRowAdapter(items)));
    viewModel.loadItems();
  }

  /**
   * One text row per item.
   */
  static final class TextRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final List<String> items;

    TextRowAdapter(@Nullable List<String> items) {
      // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
      this.items = items != null ? items : new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Rows are bare text views built in code with no layout file; the empty anonymous subclass
      // exists because ViewHolder is abstract.
      return new RecyclerView.ViewHolder(new AppCompatTextView(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      ((AppCompatTextView) holder.itemView).setText(items.get(position));
    }

    @Override
    public int getItemCount() {
      return items.size();
    }
  }
}
