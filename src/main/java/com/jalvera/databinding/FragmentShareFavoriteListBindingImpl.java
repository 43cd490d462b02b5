/*
 * Binding for the share favorite list dialog. Each of the seven setters stores a value, sets one
 * bit in mDirtyFlags (0x1 for listView up to 0x40 for twitterVisible) and requests a rebind.
 * executeBindings snapshots and clears those bits, then updates only views whose inputs changed;
 * bit 0x80 marks a full invalidation and is part of every mask. The Boolean flags set icon
 * visibility, the Resource sets the card's visibility and, with the list view, feeds
 * ShareFavoriteListFragment.addShareItems. Clicks on the seven clickable views arrive as numbered
 * callbacks in onItemClick, which forwards them to the current ShareFavoriteListView.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;

import java.util.List;

public class FragmentShareFavoriteListBindingImpl extends FragmentShareFavoriteListBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids 10 to 12 cover the three views without expressions; slots 0 to 9 are taken from the
     * array by the constructor, which clears their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shareFavoriteFirstLinearLayout, 10);
        sViewsWithIds.put(R.id.shareFavoriteEditText, 11);
        sViewsWithIds.put(R.id.shareFavoriteSecondLinearLayout, 12);
    }
    // views
    public final android.widget.ScrollView scrollView;
    public final androidx.cardview.widget.CardView cardView;
    /**
     * Container handed to addShareItems together with the favorites list and the list view.
     */
    public final android.widget.LinearLayout linearLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback10;
    public final android.view.View.OnClickListener mCallback9;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback11;
    public final android.view.View.OnClickListener mCallback8;
    public final android.view.View.OnClickListener mCallback6;

    public FragmentShareFavoriteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentShareFavoriteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
        );
        // mapBindings located these views by their binding tags; clearing the tags once the views
        // are held in fields leaves them free for other use.
        this.closeButton.setTag(null);
        this.facebookImageView.setTag(null);
        this.linkImageView.setTag(null);
        this.messengerImageView.setTag(null);
        this.twitterImageView.setTag(null);
        this.whatsappImageView.setTag(null);
        this.whatsappBusinessImageView.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[2];
        this.cardView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[3];
        this.linearLayout.setTag(null);
        // Lets the library find this binding from the root view later.
        setRootTag(root);
        // listeners
        mCallback10 = new com.jalvera.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.jalvera.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.jalvera.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.jalvera.generated.callback.OnClickListener(this, 5);
        mCallback8 = new com.jalvera.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.jalvera.generated.callback.OnClickListener(this, 6);
        // invalidateAll comes after the listeners exist, so the pass it schedules can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so a full invalidation reapplies
                // every binding and reattaches the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The Resource is matched on BR.favoritesResource; any id not listed returns false.
        if (BR.listView == variableId) {
            setListView((com.jalvera.arch.ui.account.favorites.ShareFavoriteListView) variable);
        }
        else if (BR.favoritesResource == variableId) {
            setResource((com.jalvera.arch.data.Resource) variable);
        }
        else if (BR.whatsappVisible == variableId) {
            setWhatsappVisible((java.lang.Boolean) variable);
        }
        else if (BR.whatsappBusinessVisible == variableId) {
            setWhatsappBusinessVisible((java.lang.Boolean) variable);
        }
        else if (BR.facebookVisible == variableId) {
            setFacebookVisible((java.lang.Boolean) variable);
        }
        else if (BR.messengerVisible == variableId) {
            setMessengerVisible((java.lang.Boolean) variable);
        }
        else if (BR.twitterVisible == variableId) {
            setTwitterVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListView(com.jalvera.arch.ui.account.favorites.ShareFavoriteListView ListView) {
        this.mListView = ListView;
        synchronized(this) {
            // Bit 0x1 reruns only addShareItems on the next pass; click handlers read mListView at
            // click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listView);
        // Bits from several setters accumulate with |=, so one later pass covers them all.
        super.requestRebind();
    }
    @Override
    public void setResource(com.jalvera.arch.data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Bit 0x2 reruns both the card visibility and addShareItems.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.favoritesResource);
        super.requestRebind();
    }
    @Override
    public void setWhatsappVisible(java.lang.Boolean WhatsappVisible) {
        this.mWhatsappVisible = WhatsappVisible;
        synchronized(this) {
            // Each visibility flag has its own bit, so changing one icon's flag leaves the other
            // icons untouched on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.whatsappVisible);
        super.requestRebind();
    }
    @Override
    public void setWhatsappBusinessVisible(java.lang.Boolean WhatsappBusinessVisible) {
        this.mWhatsappBusinessVisible = WhatsappBusinessVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.whatsappBusinessVisible);
        super.requestRebind();
    }
    @Override
    public void setFacebookVisible(java.lang.Boolean FacebookVisible) {
        this.mFacebookVisible = FacebookVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.facebookVisible);
        super.requestRebind();
    }
    @Override
    public void setMessengerVisible(java.lang.Boolean MessengerVisible) {
        this.mMessengerVisible = MessengerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.messengerVisible);
        super.requestRebind();
    }
    @Override
    public void setTwitterVisible(java.lang.Boolean TwitterVisible) {
        this.mTwitterVisible = TwitterVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.twitterVisible);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear share one lock, so a bit set by a setter during the pass remains
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once so the whole pass works from one consistent set of
        // values.
        com.jalvera.arch.ui.account.favorites.ShareFavoriteListView listView = mListView;
        com.jalvera.arch.data.Resource resource = mResource;
        java.lang.Boolean whatsappVisible = mWhatsappVisible;
        java.lang.Boolean whatsappBusinessVisible = mWhatsappBusinessVisible;
        java.lang.Boolean facebookVisible = mFacebookVisible;
        java.lang.Boolean messengerVisible = mMessengerVisible;
        java.lang.Boolean twitterVisible = mTwitterVisible;
        boolean safeUnboxFacebookVisible = false;
        boolean safeUnboxWhatsappVisible = false;
        boolean safeUnboxTwitterVisible = false;
        boolean safeUnboxWhatsappBusinessVisible = false;
        List resourceData = null;
        boolean safeUnboxMessengerVisible = false;

        // Mask 0x83 (listView, resource, invalidation) decides when resourceData is read; a null
        // resource leaves it null, and that null is still passed to addShareItems.
        if ((dirtyFlags & 0x83L) != 0) {



                if (resource != null) {
                    // read resource.getData()
                    resourceData = (List) resource.getData();
                }
        }
        // safeUnbox turns a null Boolean into false, so an unset flag counts as false when
        // visibility is computed.
        if ((dirtyFlags & 0x84L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(whatsappVisible)
                safeUnboxWhatsappVisible = androidx.databinding.ViewDataBinding.safeUnbox(whatsappVisible);
        }
        if ((dirtyFlags & 0x88L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(whatsappBusinessVisible)
                safeUnboxWhatsappBusinessVisible = androidx.databinding.ViewDataBinding.safeUnbox(whatsappBusinessVisible);
        }
        if ((dirtyFlags & 0x90L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(facebookVisible)
                safeUnboxFacebookVisible = androidx.databinding.ViewDataBinding.safeUnbox(facebookVisible);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(messengerVisible)
                safeUnboxMessengerVisible = androidx.databinding.ViewDataBinding.safeUnbox(messengerVisible);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(twitterVisible)
                safeUnboxTwitterVisible = androidx.databinding.ViewDataBinding.safeUnbox(twitterVisible);
        }
        // Example: setFacebookVisible(true) leaves flags 0x10; 0x90 matches, so the facebook icon
        // is updated, while 0xc0, 0x84, 0x88, 0xa0, 0x82 and 0x83 give zero and those views keep
        // their state.
        if ((dirtyFlags & 0x90L) != 0) {

            this.facebookImageView.setVisibility(BindingConversionUtils.toVisibility(safeUnboxFacebookVisible));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.twitterImageView.setVisibility(BindingConversionUtils.toVisibility(safeUnboxTwitterVisible));
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.whatsappImageView.setVisibility(BindingConversionUtils.toVisibility(safeUnboxWhatsappVisible));
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.whatsappBusinessImageView.setVisibility(BindingConversionUtils.toVisibility(safeUnboxWhatsappBusinessVisible));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.messengerImageView.setVisibility(BindingConversionUtils.toVisibility(safeUnboxMessengerVisible));
        }
        // Card visibility is derived from the Resource object itself through resourceVisibility,
        // not from its data list.
        if ((dirtyFlags & 0x82L) != 0) {

            this.cardView.setVisibility(BindingConversionUtils.resourceVisibility(resource));
        }
        // Listeners are attached only on a full invalidation, since they never change after
        // construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.closeButton.setOnClickListener(mCallback7);
            this.facebookImageView.setOnClickListener(mCallback8);
            this.linkImageView.setOnClickListener(mCallback5);
            this.messengerImageView.setOnClickListener(mCallback6);
            this.twitterImageView.setOnClickListener(mCallback9);
            this.whatsappImageView.setOnClickListener(mCallback10);
            this.whatsappBusinessImageView.setOnClickListener(mCallback11);
        }
        // Runs on a full invalidation and whenever listView or resource changes; resourceData is
        // an unchecked List taken from resource.getData().
        if ((dirtyFlags & 0x83L) != 0) {

            com.jalvera.arch.ui.account.favorites.ShareFavoriteListFragment.addShareItems(this.linearLayout, resourceData, listView);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to actions: 1 (close button) calls onSubmitClicked; 2 facebook, 3
        // twitter, 4 whatsapp, 5 whatsapp business, 6 messenger and 7 link each call
        // onSocialAppSelected with that SocialApp; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listView != null
                boolean listViewJavaLangObjectNull = false;
                // listView
                com.jalvera.arch.ui.account.favorites.ShareFavoriteListView listView = mListView;



                listViewJavaLangObjectNull = (listView) != (null);
                // With no list view set, the click is dropped.
                if (listViewJavaLangObjectNull) {


                    listView.onSubmitClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listView != null
                boolean listViewJavaLangObjectNull = false;
                // listView
                com.jalvera.arch.ui.account.favorites.ShareFavoriteListView listView = mListView;



                listViewJavaLangObjectNull = (listView) != (null);
                if (listViewJavaLangObjectNull) {


                    listView.onSocialAppSelected(com.jalvera.arch.util.jalvera.ShareUtil.SocialApp.FACEBOOK);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listView != null
                boolean listViewJavaLangObjectNull = false;
                // listView
                com.jalvera.arch.ui.account.favorites.ShareFavoriteListView listView = mListView;



                listViewJavaLangObjectNull = (listView) != (null);
                if (listViewJavaLangObjectNull) {


                    listView.onSocialAppSelected(com.jalvera.arch.util.jalvera.ShareUtil.SocialApp.TWITTER);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listView != null
                boolean listViewJavaLangObjectNull = false;
                // listView
                com.jalvera.arch.ui.account.favorites.ShareFavoriteListView listView = mListView;



                listViewJavaLangObjectNull = (listView) != (null);
                if (listViewJavaLangObjectNull) {


                    listView.onSocialAppSelected(com.jalvera.arch.util.jalvera.ShareUtil.SocialApp.WHATSAPP);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // listView != null
                boolean listViewJavaLangObjectNull = false;
                // listView
                com.jalvera.arch.ui.account.favorites.ShareFavoriteListView listView = mListView;



                listViewJavaLangObjectNull = (listView) != (null);
                if (listViewJavaLangObjectNull) {


                    listView.onSocialAppSelected(com.jalvera.arch.util.jalvera.ShareUtil.SocialApp.WHATSAPP_BUSINESS);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // listView != null
                boolean listViewJavaLangObjectNull = false;
                // listView
                com.jalvera.arch.ui.account.favorites.ShareFavoriteListView listView = mListView;



                listViewJavaLangObjectNull = (listView) != (null);
                if (listViewJavaLangObjectNull) {


                    listView.onSocialAppSelected(com.jalvera.arch.util.jalvera.ShareUtil.SocialApp.MESSENGER);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // listView != null
                boolean listViewJavaLangObjectNull = false;
                // listView
                com.jalvera.arch.ui.account.favorites.ShareFavoriteListView listView = mListView;



                listViewJavaLangObjectNull = (listView) != (null);
                if (listViewJavaLangObjectNull) {


                    // The link icon also goes through onSocialAppSelected, with SocialApp.LINK
                    // rather than a separate handler.
                    listView.onSocialAppSelected(com.jalvera.arch.util.jalvera.ShareUtil.SocialApp.LINK);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listView
        flag 1 (0x2L): resource
        flag 2 (0x4L): whatsappVisible
        flag 3 (0x8L): whatsappBusinessVisible
        flag 4 (0x10L): facebookVisible
        flag 5 (0x20L): messengerVisible
        flag 6 (0x40L): twitterVisible
        flag 7 (0x80L): null
    flag mapping end*/
}
