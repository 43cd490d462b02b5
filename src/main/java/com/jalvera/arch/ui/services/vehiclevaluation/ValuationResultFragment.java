/*
 * Shows a price form for a vehicle passed in the host activity's intent and, after a valuation
 * request, switches to a result panel. onCreate reads the intent bundle, onBindingReady shows its
 * breadcrumb, and onActivityCreated wires the buttons, a live grouping formatter on the price
 * field and three ViewModel observers. Submitting sends the price digits and the bundled vehicle
 * to calculateValuation, and the observers fill the result panel, the price figures and the link
 * button.
 */
package com.jalvera.arch.ui.services.vehiclevaluation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.jalvera.R;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.util.extension.FormatUtils;
import com.jalvera.databinding.FragmentValuationResultBinding;
import com.jalvera.model.publishing.response.ValuationResultResponse;
import com.jalvera.model.vehicleevaluation.entity.BasicValuationVehicle;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.DecimalFormat;
import java.util.ArrayList;

@AndroidEntryPoint
public class ValuationResultFragment extends Hilt_ValuationResultFragment<FragmentValuationResultBinding,ValuationResultViewModel> {

    public Bundle bundle;

    @Override
    public Class getViewModelClass() { return ValuationResultViewModel.class; }

    public static ValuationResultFragment newInstance() {
        return new ValuationResultFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_valuation_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the hosting activity's intent's "bundle" extra, which holds "breadcrumb" and
        // "vehicle"; an intent without it (as newIntent gives) leaves an empty bundle.
        bundle = getActivity().getIntent().getBundleExtra("bundle");
        // A fresh empty bundle lets the later getString and getParcelable lookups run and return
        // null instead of dereferencing a missing bundle.
        if (bundle == null) {
            bundle = new Bundle();
        }
    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();
        // The breadcrumb is null when the intent carried no bundle.
        binding.get().setInput(bundle.getString("breadcrumb"));
    }

    /**
     * Returns to the form while a result is shown, otherwise finishes the activity.
     */
    public void handleBackPressed() {
        // topLayout holds the form and bottomLayout the result, matching what onResourceChanged
        // shows on success.
        if (binding.get().topLayout.getVisibility()==View.VISIBLE) {
            requireActivity().finish();
        }else{
            binding.get().topLayout.setVisibility(View.VISIBLE);
            binding.get().bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     *  MAKE ACTIONS
     */

    private void onSubmitClick(View view) {

        if(!binding.get().priceInput.getText().toString().equals("")){
            // Every non-digit is stripped before parsing, so the displayed 12.345 is sent as
            // 12345; the vehicle comes from the intent bundle and is null when none was passed.
            viewModel.calculateValuation(Long.parseLong(binding.get().priceInput.getText().toString().replaceAll("[^0-9]","")),(BasicValuationVehicle)bundle.getParcelable("vehicle"));
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            //Find the currently focused view, so we can grab the correct window token from it.
            View focusedView = getActivity().getCurrentFocus();
            // The keyboard is hidden through the focused view's window token; with nothing focused
            // it is left as it is.
            if (focusedView != null && imm!=null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        }else{
            Toast.makeText(getActivity(), R.string.valuation_input_required, Toast.LENGTH_SHORT).show();
        }
    }

    private void onBackButtonClick(View view){
        // Handler for saveButton, which returns through the navigator.
        getNavigator().navigateBack(requireActivity());
    }

    /**
     *  OBSERVERS
     */

    private void onResourceChanged(DataResource<ValuationResultResponse> dataResource) {
        // The whole resource goes to the layout binding first so the layout can react to every
        // state; only the two error titles below add a toast, and other errors and states change
        // nothing else here.
        binding.get().setResult(dataResource);
        if (dataResource.getState() == DataState.ERROR) {
            if ("76101".equals(dataResource.getError().getTitle())) {
                Toast.makeText(getActivity(), R.string.valuation_error_76101, Toast.LENGTH_SHORT).show();
            }else if ("76104".equals(dataResource.getError().getTitle())) {
                Toast.makeText(getActivity(), R.string.valuation_error_76104, Toast.LENGTH_SHORT).show();
            }
        }else if (dataResource.getState() == DataState.SUCCESS) {
            // On success the form is hidden and the result panel shown, which handleBackPressed
            // reverses.
            binding.get().topLayout.setVisibility(View.GONE);
            binding.get().bottomLayout.setVisibility(View.VISIBLE);
            binding.get().noteText.setText(dataResource.getData().getInfoText());
            binding.get().footerText.setText(dataResource.getData().getDisclaimerText());
            binding.get().titleText.setText(dataResource.getData().getTitle());
        }
    }

    public final void showPriceEstimates(ArrayList<Double> priceRange) {
        if (priceRange!=null) {
            // The list must hold at least three values: index 0 fills unitText, 1 fills
            // currencyText with an added asterisk and 2 fills rangeText, each suffixed with TL.
            binding.get().unitText.setText(String.format("%s TL", FormatUtils.formatPrice(priceRange.get(0))));
            binding.get().currencyText.setText(String.format("%s TL*", FormatUtils.formatPrice(priceRange.get(1))));
            binding.get().rangeText.setText(String.format("%s TL", FormatUtils.formatPrice(priceRange.get(2))));
        }
    }

    public final void openUrl(String url, View v) {
        Uri browse = Uri.parse(url);
        Intent openUrl = new Intent(Intent.ACTION_VIEW, browse);
        // Limiting the view intent to this app's package means only an activity of this app can
        // handle the link.
        openUrl.setPackage(getAppContext().getPackageName());
        startActivity(openUrl);
    }

    public final void bindLinkButton(String link) {
        // Each emitted URL replaces the previous listener, so the button opens the latest link.
        binding.get().shareButton.setOnClickListener(v -> openUrl(link, v));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        /**
         * LISTENERS
         */

        binding.get().saveButton.setOnClickListener(this::onBackButtonClick);
        binding.get().calculateButton.setOnClickListener(this::onSubmitClick);

        binding.get().priceInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detached while rewriting, since setText would otherwise fire afterTextChanged
                // again and recurse; it is re-added after the try so a failed parse still leaves
                // the watcher in place.
                binding.get().priceInput.removeTextChangedListener(this);
                try {
                    String originalString = binding.get().priceInput.getText().toString();
                    DecimalFormat formatter = new DecimalFormat("#,###.##");

                    int oldLength = binding.get().priceInput.getText().length();
                    // Dots inserted by earlier passes are removed before parsing.
                    Number longval = formatter.parse(s.toString().replace(".", ""));
                    int longlength = binding.get().priceInput.getSelectionStart();

                    String formattedString = formatter.format(longval);
                    // The locale's grouping separator is swapped for a dot; in a locale using
                    // commas, typing 1234 formats to 1,234 and then becomes 1.234.
                    formattedString = formattedString.replace(formatter.getDecimalFormatSymbols().getGroupingSeparator(), '.');

                    binding.get().priceInput.setText(formattedString);

                    int newLength = binding.get().priceInput.getText().length();
                    // The cursor keeps its distance from the end: with 4 characters, cursor at 4
                    // and 5 characters after formatting, it moves to 5 - 4 + 4 = 5, the new end.
                    int newStartLength = newLength - oldLength + longlength;

                    if (newStartLength > 0 && newStartLength <= binding.get().priceInput.getText().length()) {
                        binding.get().priceInput.setSelection(newStartLength);
                    } else {
                        // A position of zero or past the end puts the cursor before the last
                        // character instead.
                        binding.get().priceInput.setSelection(binding.get().priceInput.getText().length() - 1);
                    }
                } catch (Exception nfe) {
                    // Leave the text as typed when it can't be formatted.
                }
                binding.get().priceInput.addTextChangedListener(this);
            }
        });

        /**
         *  OBSERVERS
         */

        viewModel.getValuationResult().observe(getViewLifecycleOwner(), this::onResourceChanged);
        // All three observers use the view lifecycle owner, so they are removed when the
        // fragment's view is destroyed.
        viewModel.getPriceRange().observe(getViewLifecycleOwner(), this::showPriceEstimates);
        viewModel.getSimilarSearchUrl().observe(getViewLifecycleOwner(), this::bindLinkButton);

    }


}
