/*
 * Binds an EstateProjectAboutProject item and a separate title string onto the text, image and
 * pager views held by ItemAboutProjectBinding. Callers pass values to setTitle or setItem, or
 * through setVariable by id. Each setter stores its value, sets its own bit in mDirtyFlags and
 * queues a rebind. executeBindings later takes and clears those bits under the instance lock, then
 * redraws only the views fed by the bits that were set. Bit 0x1 belongs to the title, 0x2 to the
 * item, and 0x4 to a full refresh from invalidateAll.
 */
package com.jalvera.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.projects.detail.adapter.holder.AboutProjectEPViewHolder;
import com.jalvera.arch.ui.projects.detail.data.EstateProjectAboutProject;
import com.jalvera.arch.ui.projects.detail.data.EstateProjectPromotion;

public class ItemAboutProjectBindingImpl extends ItemAboutProjectBinding {

    //~ Static fields/initializers ===============================================================================================================================================


    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the bindings array built by mapBindings. Slots 10 to 27 are
     * filled this way. Slots 0 to 9 hold the root and the nine views that executeBindings writes
     * to, and their tags are cleared in the constructor.
     */
    public static final SparseIntArray viewIdMap;

    //~ Instance fields ==========================================================================================================================================================


    public long mDirtyFlags;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    //~ Static initializer =======================================================================================================================================================


    static {
        // With no included layouts, mapBindings resolves views only from this layout itself.
        includedLayouts = null;

        viewIdMap = new SparseIntArray();
        viewIdMap.put( R.id.A10, 10 );
        viewIdMap.put( R.id.Go, 11 );
        viewIdMap.put( R.id.Yf, 12 );
        viewIdMap.put( R.id.bZ, 13 );
        viewIdMap.put( R.id.Zf, 14 );
        viewIdMap.put( R.id.GY, 15 );
        viewIdMap.put( R.id.FY, 16 );
        viewIdMap.put( R.id.ag, 17 );
        viewIdMap.put( R.id.lq, 18 );
        viewIdMap.put( R.id.cZ, 19 );
        viewIdMap.put( R.id.mq, 20 );
        viewIdMap.put( R.id.NY, 21 );
        viewIdMap.put( R.id.C10, 22 );
        viewIdMap.put( R.id.xY, 23 );
        viewIdMap.put( R.id.Ov, 24 );
        viewIdMap.put( R.id.Pv, 25 );
        viewIdMap.put( R.id.hY, 26 );
        viewIdMap.put( R.id.iY, 27 );
    }

    //~ Constructors =============================================================================================================================================================


    public ItemAboutProjectBindingImpl( DataBindingComponent bindingComponent, View root ) {
        // Scans the root into a 28-element array, covering slots 0 to 27 up to the highest slot in
        // viewIdMap, then hands it to the main constructor.
        this( bindingComponent, root, mapBindings( bindingComponent, root, 28, includedLayouts, viewIdMap ) );
    }

    public ItemAboutProjectBindingImpl( DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // Passes 0 as the observed-field count, so onFieldChange never gets a real field id. Each
        // slot is cast to the widget type the base class expects, so the layout must hold matching
        // widget classes or construction throws ClassCastException.
        super( bindingComponent, root, 0, (View) bindings[12], (View) bindings[14], (View) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[11],
               (android.widget.ImageView) bindings[18], (android.widget.ImageView) bindings[20], (android.widget.LinearLayout) bindings[24],
               (android.widget.LinearLayout) bindings[25], (androidx.appcompat.widget.AppCompatTextView) bindings[26], (androidx.appcompat.widget.AppCompatTextView) bindings[27],
               (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[23],
               (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[15],
               (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[21],
               (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[13],
               (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[19],
               (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[9],
               (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[2],
               (androidx.appcompat.widget.AppCompatTextView) bindings[1], (com.jalvera.arch.util.ui.CustomViewPager) bindings[10],
               (android.widget.ImageView) bindings[22] );
        // Starts with every bit set. invalidateAll below overwrites this with 0x4, which still
        // marks every view for the first pass.
        mDirtyFlags = -1;
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and the nine bound views, one
        // view per call.
        mboundView0.setTag( null );
        projectDescriptionView.setTag( null );
        buildingCountView.setTag( null );
        priceView.setTag( null );
        blockCountView.setTag( null );
        promotionDescriptionView.setTag( null );
        promotionTextView.setTag( null );
        descriptionView.setTag( null );
        typeView.setTag( null );
        areaView.setTag( null );
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag( root );
        // Queues the first pass so the views are written even if no setter is ever called.
        invalidateAll();
    }

    //~ Methods ==================================================================================================================================================================


    @Override
    public void invalidateAll() {
        synchronized( this ) {
            // Bit 0x4 lies in both masks used by executeBindings: 4 & 5 = 4 and 4 & 6 = 4. A full
            // invalidation therefore redraws every bound view.
            mDirtyFlags = 4;
        }
        // Asks the data binding framework to run executeBindings later rather than binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this ) {
            // True while any bit set by a setter or by invalidateAll is still waiting for
            // executeBindings to clear it.
            if( mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId, Object variable ) {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. The value is cast unchecked, so a value of the
        // wrong type throws ClassCastException. Any other id returns false, telling the caller
        // this binding did not take it.
        if( BR.z3 == variableId ) {
            setTitle( (java.lang.String) variable );
        }
        else if( BR.i == variableId ) {
            setItem( (com.jalvera.arch.ui.projects.detail.data.EstateProjectAboutProject) variable );
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle( String Description ) {
        this.description = Description;
        synchronized( this ) {
            // Bit 0x1 is only in mask 5. A title change alone gives 1 & 5 = 1 and 1 & 6 = 0, so
            // only descriptionView is refreshed and the item views are left as they are.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the title property changed, before the rebind is
        // queued.
        notifyPropertyChanged( BR.z3 );
        super.requestRebind();
    }

    @Override
    public void setItem( EstateProjectAboutProject Project ) {
        this.project = Project;
        synchronized( this ) {
            // Bit 0x2 is only in mask 6. After setItem alone, 2 & 6 = 2 redraws all the item
            // views, while 2 & 5 = 0 skips descriptionView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged( BR.i );
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        // No observable fields are registered, so every change report is declined.
        switch( localFieldId ) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized( this ) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and queues another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so the whole pass works from one consistent set of
        // values.
        java.lang.String Description = description;
        com.jalvera.arch.ui.projects.detail.data.EstateProjectAboutProject Project = project;
        // Mask 5 is the title bit or a full refresh. Mask 6 is the item bit or a full refresh.
        long maskedDirtyFlags2 = dirtyFlags & 5;
        long maskedDirtyFlags = dirtyFlags & 6;
        String projectArea = null;
        Double projectPriceFrom = null;
        String projectType = null;
        String blockCountString = null;
        String buildingCountString = null;
        Spanned projectDescriptionSpanned = null;
        CharSequence promotionText = null;
        String promotionDescription = null;

        if( maskedDirtyFlags != 0 ) {
            Integer projectBlockCount = null;
            Integer projectBuildingCount = null;
            EstateProjectPromotion projectPromotion = null;
            String projectDescription = null;

            // With a null item, every derived value stays null and its view is cleared. The one
            // exception is the building count, which becomes 0 through the unboxing below.
            if( Project != null ) {
                // read Project.area
                projectArea = java.util.Objects.toString(Project.getArea(), null);
                // read Project.blockCount
                projectBlockCount = Project.getBlockCount();
                // read Project.priceFrom
                projectPriceFrom = Project.getPrice();
                // read Project.type
                projectType = Project.getSubtitle();
                // read Project.buildingCount
                projectBuildingCount = Project.getHouseCount();
                // read Project.promotion
                projectPromotion = Project.getPromotion();
                // read Project.description
                projectDescription = Project.getDescription();
            }

            // Fills a string resource, loaded from blockCountView's resources, with the block
            // count. The count is passed as a boxed Integer without unboxing.
            blockCountString = java.lang.String.format( blockCountView.getResources().getString( R.string.Vs ),
                                                        projectBlockCount );
            // safeUnbox turns a null count into 0, so a missing item or count shows "0". A count
            // of 12 becomes "12" at the valueOf below.
            int projectBuildingCountValue = ViewDataBinding.safeUnbox( projectBuildingCount );
            // Parses the description as HTML into styled text. A null description stays null and
            // clears the view.
            projectDescriptionSpanned = projectDescription != null ? Html.fromHtml( projectDescription ) : null;

            // Without a promotion, both promotion texts stay null and their views are cleared.
            if( projectPromotion != null ) {
                // read Project.promotion.text
                promotionText = projectPromotion.getCampaignTitle();
                // read Project.promotion.description
                promotionDescription = projectPromotion.getCampaignDetails();
            }

            buildingCountString = java.lang.String.valueOf( projectBuildingCountValue );
        }

        // All eight item views are written together for any item or full-refresh bit.
        // TextViewBindingAdapter.setText skips the write when the text content has not changed.
        if( maskedDirtyFlags != 0 ) {
            TextViewBindingAdapter.setText( projectDescriptionView, projectDescriptionSpanned );
            TextViewBindingAdapter.setText( buildingCountView, buildingCountString );
            // The price goes through a static method on AboutProjectEPViewHolder instead of a
            // plain text set, so that method decides how the Double is shown. It receives null
            // when there is no item.
            AboutProjectEPViewHolder.bindEstateProjectDetailPrice( priceView, projectPriceFrom );
            TextViewBindingAdapter.setText( blockCountView, blockCountString );
            TextViewBindingAdapter.setText( promotionDescriptionView, promotionDescription );
            TextViewBindingAdapter.setText( promotionTextView, promotionText );
            TextViewBindingAdapter.setText( typeView, projectType );
            TextViewBindingAdapter.setText( areaView, projectArea );
        }
        // Only the title's view depends on mask 5.
        if( maskedDirtyFlags2 != 0 ) {
            TextViewBindingAdapter.setText( descriptionView, Description );
        }
    }
}
