/*
 * Hosts the seller report flow in one activity. Launcher builds the starting Intent, and onCreate
 * reads its extras into a SellerReportContainerViewModel, picks the first fragment and binds the
 * layout. The show state extra is required. The report extra is optional; when it is present, the
 * report's build parameters replace the view model's defaults so the screens edit the saved
 * report. The fragment goes into R.id.framelayout_main only on a fresh start, and the view model
 * is registered as an observer of the activity's lifecycle.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.sellerreport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.R;
import com.jalvera.arch.model.report.ReportFragmentType;
import com.jalvera.arch.model.report.SellerReport;
import com.jalvera.arch.model.report.ShowStateType;
import com.jalvera.arch.ui.BaseActivity;
import com.jalvera.arch.ui.BinderFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.sellerreport.basicinformation.BasicInformationFragment;
import com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.sellerreport.selectcategory.SelectCategoryFragment;

import unnamed.ArgChecks;
import unnamed.DefaultArgsMarker;
import com.jalvera.arch.util.extension.ActivityExt;
import unnamed.SellerReportContainerBinding;

public final class SellerReportContainerActivity extends BaseActivity {

    /**
     * Shared entry point for building launch intents; the DefaultArgsMarker argument is ignored
     * and only selects the constructor, which delegates to the no-argument one.
     */
    public static final Launcher launcher = new Launcher(null);
    public SellerReportContainerBinding binding;
    /**
     * Both fields are assigned in onCreate before use, and each later read checks for null and
     * throws an uninitialized error rather than carry on.
     */
    public SellerReportContainerViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_header_close);
        }
        // The provider returns the same instance for this activity across configuration changes,
        // and the factory supplies the constructor arguments.
        ViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(SellerReportContainerViewModel.class);
        ArgChecks.checkExpressionNotNull(viewModel, "ViewModelProvider(this, …nerViewModel::class.java)");
        this.viewModel = (SellerReportContainerViewModel) viewModel;
        // Inflates and sets the content view from getLayoutResId(); the cast assumes that layout
        // yields a SellerReportContainerBinding.
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        ArgChecks.checkExpressionNotNull(dataBinding, "DataBindingUtil.setContentView(this, layoutRes)");
        binding = (SellerReportContainerBinding) dataBinding;

        SellerReportContainerViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            ArgChecks.throwUninitialized("viewModel");
            throw null;
        }
        Intent intent = getIntent();
        ArgChecks.checkExpressionNotNull(intent, "intent");
        Bundle extras = intent.getExtras();

        // The show state is mandatory: a missing bundle or key gives null and checkNotNull throws.
        // Launcher.createIntent always writes this key, so intents built there pass.
        ShowStateType showStateType = extras != null ? (ShowStateType) extras.getParcelable("show_state_type") : null;
        ArgChecks.checkNotNull(showStateType);
        viewModel2.setShowType(showStateType);

        Intent intent2 = getIntent();
        ArgChecks.checkExpressionNotNull(intent2, "intent");
        Bundle extras2 = intent2.getExtras();

        // Edit mode: the passed report becomes the view model's report, and its build parameters
        // replace the empty defaults the view model made, so later screens show the saved values.
        if (extras2 != null && extras2.containsKey("key_data")) {
            SellerReportContainerViewModel viewModel3 = this.viewModel;
            if (viewModel3 == null) {
                ArgChecks.throwUninitialized("viewModel");
                throw null;
            }


            Intent intent3 = getIntent();
            ArgChecks.checkExpressionNotNull(intent3, "intent");
            Bundle extras3 = intent3.getExtras();

            SellerReport sellerReport = extras3 != null ? (SellerReport) extras3.getParcelable("key_data") : null;
            ArgChecks.checkNotNull(sellerReport);
            viewModel3.setSellerReport(sellerReport);
            SellerReportContainerViewModel viewModel4 = this.viewModel;
            if (viewModel4 == null) {
                ArgChecks.throwUninitialized("viewModel");
                throw null;
            }
            SellerReportContainerViewModel containerViewModel = viewModel4;
            if (containerViewModel == null) {
                ArgChecks.throwUninitialized("viewModel");
                throw null;
            }
            containerViewModel.setBuildParameters(containerViewModel.getSellerReport().getBuildParameters());

        }
        Intent intent3 = getIntent();
        ArgChecks.checkExpressionNotNull(intent3, "intent");
        Bundle extras3 = intent3.getExtras();

        // Launcher stores a fragment type only together with a report, so in create mode this is
        // null.
        ReportFragmentType fragmentType = extras3 != null ? (ReportFragmentType) extras3.getParcelable("key_fragment_type") : null;


        // Only BASIC_INFORMATION opens the basic information form; any other type and a missing
        // type both start with category selection.
        BinderFragment fragment = fragmentType != null ? fragmentType.equals(ReportFragmentType.BASIC_INFORMATION) ? BasicInformationFragment.Factory.newInstance(null) : SelectCategoryFragment.Companion.newInstance(null) : SelectCategoryFragment.Companion.newInstance(null);

        // On recreation the fragment manager restores the previous fragment, so replacing here
        // again would discard that restored state.
        if (savedInstanceState == null) {
            ActivityExt.replaceFragment(this, fragment, R.id.framelayout_main, null);
        }

        SellerReportContainerBinding activityBinding = binding;
        if (activityBinding == null) {
            ArgChecks.throwUninitialized("binding");
            throw null;
        }
        SellerReportContainerViewModel viewModel5 = this.viewModel;
        if (viewModel5 == null) {
            ArgChecks.throwUninitialized("viewModel");
            throw null;
        }
        // The layout binds to the view model's observable fields, and the observer registration
        // delivers this activity's lifecycle events to the view model.
        activityBinding.setViewModel(viewModel5);
        getLifecycle().addObserver(viewModel5);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        ArgChecks.checkParameterNotNull(menuItem, "item");
        // Only this one item id is handled here, and it just finishes the activity; every other
        // item goes to the base handling.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override
    public int getTitleResId() {
        return R.string.real_estate_analysis_create_new_report;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_analysis_conrainer;
    }

    /**
     * Writes the extras under the same keys that onCreate reads back.
     */
    public static final class Launcher {
        public Launcher(DefaultArgsMarker defaultArgsMarker) {
            this();
        }

        public Launcher() {
        }

        /**
         * Default-argument helper: each set bit in i turns the matching argument into null, 2 for
         * the report, 4 for the fragment type and 8 for the show type. For example, i = 12 keeps
         * only the report, which gives an edit intent that opens category selection in CREATE
         * state.
         */
        public static Intent createIntentDefault(Launcher launcher, Context context, SellerReport sellerReport2, ReportFragmentType reportFragmentType, ShowStateType showType, int i, Object obj) {
            return launcher.createIntent(context, (i & 2) != 0 ? null : sellerReport2, (i & 4) != 0 ? null : reportFragmentType, (i & 8) != 0 ? null : showType);
        }

        public final Intent createIntent(Context context, SellerReport sellerReport2, ReportFragmentType fragmentType, ShowStateType ShowType) {
            ArgChecks.checkParameterNotNull(context, "context");

            Intent intent = new Intent(context, SellerReportContainerActivity.class);
            Bundle bundle = new Bundle();
            // The fragment type is written only alongside a report; without a report it is dropped
            // even when given.
            if (sellerReport2 != null) {
                bundle.putParcelable("key_data", sellerReport2);
                if (fragmentType != null) {
                    bundle.putParcelable("key_fragment_type", fragmentType);
                }
            }
            // A null show type falls back to CREATE, so the mandatory extra read in onCreate is
            // always present.
            bundle.putParcelable("show_state_type", ShowType == null ? ShowStateType.CREATE : ShowType);

            intent.putExtras(bundle);
            return intent;
        }
    }
}
