/*
 * Binds a customer row. The title goes to titleTextView and the subtitle to idTextView, while the
 * client's nested real-estate client supplies the name and mobile phone for the two value text
 * views. Each setter raises its own bit (title 0x1, client 0x2, subtitle 0x4) and requests a
 * rebind. executeBindings takes and clears the flags, then updates only the views whose bit, or
 * the invalidate-all bit 0x8, is set.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;

public class RowCustomerBindingImpl extends RowCustomerBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because the card and all four text views come from a five-slot binding array, with
        // the card at slot 0 and the text views at slots 1 to 4.
        sViewsWithIds = null;
    }

    public final androidx.cardview.widget.CardView card;

    public RowCustomerBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RowCustomerBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (android.widget.TextView) bindings[1]
                ,
                (android.widget.TextView) bindings[2]
                ,
                (android.widget.TextView) bindings[3]
                ,
                (android.widget.TextView) bindings[4]

        );
        // initialize
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.customerNameValueTextView.setTag(null);
        this.customerPhoneValueTextView.setTag(null);
        this.idTextView.setTag(null);
        this.titleTextView.setTag(null);

        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Leaves only 0x8, which every mask in executeBindings contains, so the first pass writes
        // all four views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Matches the title, client and subtitle ids; any other id returns false.
        if (BR.title == variableId) {
            setTitle((com.jalvera.arch.util.Spanny) variable);
        } else if (BR.client == variableId) {
            setClient((com.jalvera.model.realestateoffice.response.ClientsItem) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((com.jalvera.arch.util.Spanny) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSubtitle(com.jalvera.arch.util.Spanny Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setClient(
            com.jalvera.model.realestateoffice.response.ClientsItem Client) {
        // The client is stored before bit 0x2 is raised, so a pass that sees the bit also reads
        // the new client.
        this.mClient = Client;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.client);
        super.requestRebind();
    }

    @Override
    public void setTitle(com.jalvera.arch.util.Spanny Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter called during the pass raise its bit again
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        com.jalvera.arch.util.Spanny Title = mTitle;
        com.jalvera.model.realestateoffice.response.ClientsItem Client = mClient;
        com.jalvera.arch.util.Spanny Subtitle = mSubtitle;
        java.lang.String RealEstateClientRealEstateClientNotNull0 = null;
        java.lang.String ClientRealEstateClientNameClientRealEstateClientNameNullable1 = null;
        com.jalvera.model.realestateoffice.entity.RealEstateClient ClientRealEstateClient = null;
        // 0xa is client (0x2) or invalidate-all; the nested lookup happens only on those passes.
        if ((dirtyFlags & 0xaL) != 0) {

            if (Client != null) {
                // read Client.realEstateClient
                ClientRealEstateClient = Client.getRealEstateClient();
            }


            // A null client, or a client without a realEstateClient, leaves both strings null, so
            // both value views are given null text.
            if (ClientRealEstateClient != null) {
                // read Client.realEstateClient.mobilePhone
                RealEstateClientRealEstateClientNotNull0 = ClientRealEstateClient.getMobilePhone();
                // read Client.realEstateClient.name
                ClientRealEstateClientNameClientRealEstateClientNameNullable1 = ClientRealEstateClient.getName();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerNameValueTextView, ClientRealEstateClientNameClientRealEstateClientNameNullable1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerPhoneValueTextView, RealEstateClientRealEstateClientNotNull0);
        }
        // 0xc is subtitle or invalidate-all. Example: setSubtitle then setTitle before a pass
        // gives flags 0x5; 0x5 & 0xc and 0x5 & 0x9 are nonzero but 0x5 & 0xa is 0, so the client
        // views are left untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextView, Subtitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is title or invalidate-all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, Title);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): client
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
