/*
 * Fills a splash layout from a client directive and forwards its two clicks to a presenter.
 * executeBindings walks from the directive to its parameters and then to the image link map,
 * checking each step for null. It then passes the image link, colour codes and texts to image,
 * colour, gradient and text adapters. Two click listeners are built once in the constructor and
 * attached only on a full rebind. Each carries a source id that onItemClick uses to call the
 * presenter's back or campaign method. The presenter is read at click time, so a new presenter
 * needs no view update.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.arch.ui.campaignsplash.CampaignSplashView;
import com.jalvera.model.base.client.entity.ClientDirective;

public class FragmentCampaignSplashBindingImpl extends FragmentCampaignSplashBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Built once and kept for the binding's lifetime; a click on it reaches onItemClick with
     * source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener closeClickListener;
    @Nullable
    public final android.view.View.OnClickListener actionButtonClickListener;

    public FragmentCampaignSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout, close image, title text, image view and action button. All
        // are located by tag, since no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentCampaignSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 4 become the image, close icon and action button. Slots 0 and 2 are kept
        // in this class as the root and the title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        this.imageView.setTag(null);
        this.closeImage.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // Each listener carries a source id, 1 for close and 2 for the action button, which
        // onItemClick uses to dispatch.
        closeClickListener = new com.jalvera.generated.callback.OnClickListener(this, 1);
        actionButtonClickListener = new com.jalvera.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x6 directive check and the 0x4 listener check, so a full
                // rebind refreshes the content and reattaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the D4 and a0 ids are accepted; any other id returns false.
        if (BR.D4 == variableId) {
            setPresenter((CampaignSplashView) variable);
        }
        else if (BR.a0 == variableId) {
            setDirective((ClientDirective) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable CampaignSplashView presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x1 falls outside every mask in executeBindings, so a new presenter changes no
            // view. Clicks read the field directly when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.D4);
        super.requestRebind();
    }

    @Override
    public void setDirective(@Nullable ClientDirective directive) {
        this.directive = directive;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so a new directive refreshes every directive-driven view
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.a0);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps any bit set during the pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String directiveParametersDownScreenColorCode = null;
        java.lang.String directiveParametersTitleColorCode = null;
        java.lang.String directiveParametersImageLinkMapAndroid = null;
        com.jalvera.model.base.client.entity.ClientDirective directive = this.directive;
        com.jalvera.model.base.client.entity.Parameters.ImageLinkMap directiveParametersImageLinkMap = null;
        java.lang.String directiveParametersUpScreenColorCode = null;
        java.lang.String directiveParametersTitleContent = null;
        java.lang.String directiveParametersCancelButtonColorCode = null;
        java.lang.String directiveParametersButtonContent = null;
        com.jalvera.model.base.client.entity.Parameters directiveParameters = null;

        // For example, flags 0x2 give 0x2 & 0x6 = 0x2, which is non-zero, so the parameters are
        // read. Flags 0x1 give 0, and both directive blocks are skipped.
        if ((dirtyFlags & 0x6L) != 0) {


                if (directive != null) {
                    directiveParameters = directive.getParameters();
                }


                // A null directive or null parameters leave every string null. The adapters below
                // still run and receive those nulls.
                if (directiveParameters != null) {
                    directiveParametersImageLinkMap = directiveParameters.getImageLinkMap();
                    directiveParametersTitleColorCode = directiveParameters.getTitleColorCode();
                    directiveParametersUpScreenColorCode = directiveParameters.getUpScreenColorCode();
                    directiveParametersTitleContent = directiveParameters.getTitleContent();
                    directiveParametersCancelButtonColorCode = directiveParameters.getCancelButtonColorCode();
                    directiveParametersButtonContent = directiveParameters.getButtonContent();
                    directiveParametersDownScreenColorCode = directiveParameters.getDownScreenColorCode();
                }


                if (directiveParametersImageLinkMap != null) {
                    directiveParametersImageLinkMapAndroid = directiveParametersImageLinkMap.getAndroid();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.jalvera.arch.binding.ImageBindingAdapter.loadSimpleImage(this.imageView, directiveParametersImageLinkMapAndroid);
            com.jalvera.arch.ui.campaignsplash.CampaignSplashFragment.setCancelButtonColorCode(this.closeImage, directiveParametersCancelButtonColorCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, directiveParametersButtonContent);
            com.jalvera.arch.ui.campaignsplash.CampaignSplashFragment.generateGradientBg(this.rootLayout, directiveParametersUpScreenColorCode, directiveParametersDownScreenColorCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, directiveParametersTitleContent);
            com.jalvera.arch.ui.campaignsplash.CampaignSplashFragment.setCampaignTextColor(this.titleText, directiveParametersTitleColorCode);
        }
        // The listeners are fixed objects, so they are set only on a full rebind and not on each
        // directive change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeImage.setOnClickListener(closeClickListener);
            this.actionButton.setOnClickListener(actionButtonClickListener);
        }
    }

    // sourceId 1 is the close image, 2 the action button
    @Override
    public final void onItemClick(int sourceId , View view) {
        // Source 1 calls onBackRequested and source 2 calls onCampaignClicked; any other id does
        // nothing. With a null presenter, the click is dropped.
        if (sourceId != 1) {
            if (sourceId == 2) {
                CampaignSplashView presenter = this.presenter;
                if (presenter != null) {
                    presenter.onCampaignClicked();
                }
            }
        } else {
            CampaignSplashView presenter = this.presenter;
            if (presenter != null) {
                presenter.onBackRequested();
            }
        }
    }
    // 0x1: presenter changed, 0x2: directive changed, 0x4: full rebind; starts with every bit set
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
