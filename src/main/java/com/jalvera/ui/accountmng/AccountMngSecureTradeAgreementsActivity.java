/*
 * Shows a paged list of secure-trade agreement forms, bought or sold according to the
 * "extra_source" intent extra, and opens a tapped form's content in a message dialog. onCreate
 * reads the source type, finds the list fragment in the inflated layout, and hands it a request
 * and the item renderer. The renderer reads sourceType as well, so one value decides both what is
 * fetched and how each row is labeled.
 */
package com.jalvera.ui.accountmng;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvera.api.LinkedServiceRequest;
import com.jalvera.arch.util.adapter.ItemRenderer;
import com.jalvera.arch.util.adapter.LayoutResourceItemRenderer;
import com.jalvera.arch.util.adapter.RenderingHelper;
import com.jalvera.arch.util.adapter.ViewHolder;
import com.jalvera.base.PagedListFragment;
import com.jalvera.model.securetrade.entity.SecureTradeMssForm;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AccountMngSecureTradeAgreementsActivity extends Hilt_AccountMngSecureTradeAgreementsActivity<AccountMngSecureTradeAgreementsActivity> implements AdapterView.OnItemClickListener {

    public PagedListFragment listFragment;
    /**
     * 1 selects bought forms and 2 sold forms; any other value, including the 0 default when the
     * extra is missing, makes createListRequest return null.
     */
    public int sourceType;
    /**
     * Every row is visible. For bought forms (sourceType 1) the row names the seller; for any
     * other source it names the buyer.
     */
    public final ItemRenderer itemRenderer = new LayoutResourceItemRenderer<SecureTradeMssForm>(SecureTradeMssForm.class, com.jalvera.R.layout.u) {
        @Override
        public void onBindView(RenderingHelper renderingHelper, ViewHolder holder, int listIndex, SecureTradeMssForm data, boolean forPrecalculation) {
            String title = data.getClassifiedTitle();
            // The transaction date is formatted through the shared model so it matches dates shown
            // elsewhere.
            String formattedDate = AccountMngSecureTradeAgreementsActivity.this.getModel().formatDate(data.getTransactionDate());
            String classifiedId = data.getClassifiedId().toString();
            String buyerName = data.getBuyerUsername();
            String sellerName = data.getSellerUsername();

            ((TextView) holder.findView(com.jalvera.R.id.aE)).setText(title);
            ((TextView) holder.findView(com.jalvera.R.id.ZD)).setText(classifiedId);
            ((TextView) holder.findView(com.jalvera.R.id.uM)).setText(formattedDate);
            TextView txtValue = (TextView) holder.findView(com.jalvera.R.id.Ud);
            TextView txtDefinition = (TextView) holder.findView(com.jalvera.R.id.u00);

            if (sourceType == 1) {
                txtDefinition.setText(com.jalvera.R.string.rs);
                txtValue.setText(sellerName);
            } else {
                txtDefinition.setText(com.jalvera.R.string.ss);
                txtValue.setText(buyerName);
            }
        }

        @Override
        public boolean isVisibleFor(int listIndex, SecureTradeMssForm item) {
            return true;
        }
    };

    private ListView getListView2() {
        return listFragment.getListView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null && getIntent().getExtras() != null) {
            sourceType = getIntent().getExtras().getInt("extra_source");
        }

        setContentView(com.jalvera.R.layout.o);

        // The fragment is looked up by tag right after setContentView, so the layout must supply
        // it; if it is absent, the next line throws.
        listFragment = (PagedListFragment) getSupportFragmentManager().findFragmentByTag("results_list");
        getListView2().setOnItemClickListener(this);
        // The request, built from sourceType, and the renderer go to the fragment together; the
        // fragment handles loading and paging.
        listFragment.setupListForRequest(createListRequest(), null, itemRenderer);

        setTitleResId(com.jalvera.R.string.bB);
    }

    private LinkedServiceRequest createListRequest() {
        if (sourceType == 1) {
            return getModel().services.secureTrade.getBoughtMssForms("");
        } else if (sourceType == 2) {
            return getModel().services.secureTrade.getSoldMssForms("");
        }
        return null;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long l) {
        // The tapped item is read back from the list view by position and cast to
        // SecureTradeMssForm, the type the renderer binds.
        SecureTradeMssForm item = (SecureTradeMssForm) getListView2().getItemAtPosition(position);
        // The form's MSS content is shown in a message dialog created by the model and run through
        // executeAction.
        executeAction(getModel().dialogs.createMessageDialog(item.getMssContent(), null, getString(com.jalvera.R.string.FF), null));
    }
}
