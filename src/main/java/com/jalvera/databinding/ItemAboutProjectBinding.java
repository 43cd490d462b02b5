/*
 * Holds references to the views of the about-project list item, covering text rows for type,
 * price, area, counts, descriptions and promotion, a CustomViewPager slider, detail toggles and
 * brochure and campaign controls. It also holds two nullable variables, a String and an
 * EstateProjectAboutProject. The generated subclass passes each found view into the protected
 * constructor, and the static inflate and bind helpers produce that subclass through
 * DataBindingUtil. The variables are written by the abstract setTitle and setItem. The getters
 * read the description and project fields back.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvera.arch.ui.projects.detail.data.EstateProjectAboutProject;

/**
 * The views of the item_about_project layout, with the variables that ItemAboutProjectBindingImpl binds to them.
 */
public abstract class ItemAboutProjectBinding extends ViewDataBinding {

    /**
     * Typed only as View, as are btnDownloadBrochure and groupBrochure. Callers can toggle
     * visibility or attach click listeners, but anything more specific needs a cast.
     */
    @NonNull
    public final View btnCampaign;

    @NonNull
    public final View btnDownloadBrochure;

    @NonNull
    public final View groupBrochure;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView11;

    @NonNull
    public final android.widget.ImageView ivShowDetails;

    @NonNull
    public final android.widget.ImageView imageView20;

    @NonNull
    public final android.widget.LinearLayout linearLayout24;

    @NonNull
    public final android.widget.LinearLayout linearLayout25;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDetails;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFinishDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView areaView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShowDetails;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSlider;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView15;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView blockCountView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView21;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView buildingCountView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView13;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView19;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView projectDescriptionView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView promotionDescriptionView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView promotionTextView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView typeView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceView;

    /**
     * A project view class rather than a platform pager, so the layout must inflate exactly that
     * class for the stored reference to match.
     */
    @NonNull
    public final com.jalvera.arch.util.ui.CustomViewPager viewPager;

    @NonNull
    public final android.widget.ImageView imageView22;

    /**
     * Holds the String exposed through getTitle. It is protected, so only a subclass assigns it,
     * and it is null until then.
     */
    @Nullable
    protected String description;

    /**
     * Holds the EstateProjectAboutProject exposed through getItem, and is null until a subclass
     * stores a value.
     */
    @Nullable
    protected EstateProjectAboutProject project;

    /**
     * Every view is handed in already found. Since all fields are final, each is assigned exactly
     * once here, and localFieldCount sizes the base class's observable slots.
     */
    protected ItemAboutProjectBinding(Object bindingComponent, View root, int localFieldCount, View btnCampaign, View btnDownloadBrochure, View groupBrochure, androidx.appcompat.widget.AppCompatTextView appCompatTextView11, android.widget.ImageView ivShowDetails, android.widget.ImageView imageView20, android.widget.LinearLayout linearLayout24, android.widget.LinearLayout linearLayout25, androidx.appcompat.widget.AppCompatTextView tvDetails, androidx.appcompat.widget.AppCompatTextView tvFinishDate, androidx.appcompat.widget.AppCompatTextView areaView, androidx.appcompat.widget.AppCompatTextView tvShowDetails, androidx.appcompat.widget.AppCompatTextView tvSlider, androidx.appcompat.widget.AppCompatTextView appCompatTextView15, androidx.appcompat.widget.AppCompatTextView blockCountView, androidx.appcompat.widget.AppCompatTextView appCompatTextView21, androidx.appcompat.widget.AppCompatTextView buildingCountView, androidx.appcompat.widget.AppCompatTextView appCompatTextView13, androidx.appcompat.widget.AppCompatTextView descriptionView, androidx.appcompat.widget.AppCompatTextView appCompatTextView19, androidx.appcompat.widget.AppCompatTextView projectDescriptionView, androidx.appcompat.widget.AppCompatTextView promotionDescriptionView, androidx.appcompat.widget.AppCompatTextView promotionTextView, androidx.appcompat.widget.AppCompatTextView typeView, androidx.appcompat.widget.AppCompatTextView priceView, com.jalvera.arch.util.ui.CustomViewPager viewPager, android.widget.ImageView imageView22) {
        super(bindingComponent, root, localFieldCount);
        this.btnCampaign = btnCampaign;
        this.btnDownloadBrochure = btnDownloadBrochure;
        this.groupBrochure = groupBrochure;
        this.appCompatTextView11 = appCompatTextView11;
        this.ivShowDetails = ivShowDetails;
        this.imageView20 = imageView20;
        this.linearLayout24 = linearLayout24;
        this.linearLayout25 = linearLayout25;
        this.tvDetails = tvDetails;
        this.tvFinishDate = tvFinishDate;
        this.areaView = areaView;
        this.tvShowDetails = tvShowDetails;
        this.tvSlider = tvSlider;
        this.appCompatTextView15 = appCompatTextView15;
        this.blockCountView = blockCountView;
        this.appCompatTextView21 = appCompatTextView21;
        this.buildingCountView = buildingCountView;
        this.appCompatTextView13 = appCompatTextView13;
        this.descriptionView = descriptionView;
        this.appCompatTextView19 = appCompatTextView19;
        this.projectDescriptionView = projectDescriptionView;
        this.promotionDescriptionView = promotionDescriptionView;
        this.promotionTextView = promotionTextView;
        this.typeView = typeView;
        this.priceView = priceView;
        this.viewPager = viewPager;
        this.imageView22 = imageView22;
    }

    /**
     * Null is accepted; the subclass decides where the string goes and what a change triggers.
     */
    public abstract void setTitle(@Nullable String title);

    /**
     * Returns the description field, so whatever the subclass stored from setTitle comes back
     * under the title accessor.
     */
    @Nullable
    public String getTitle() {
        return description;
    }

    /**
     * Null is accepted; what storing an item triggers is left to the subclass.
     */
    public abstract void setItem(@Nullable EstateProjectAboutProject item);

    /**
     * Returns the project field, or null before any item is set.
     */
    @Nullable
    public EstateProjectAboutProject getItem() {
        return project;
    }

    /**
     * Inflates without a parent and without attaching, so the root's layout params are not
     * resolved against a container. List adapters usually need the three-argument form instead.
     */
    @NonNull
    public static ItemAboutProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.item_about_project, null, false);
    }

    /**
     * With a parent and attachToRoot false, the item gets layout params from the parent without
     * being added to it, which suits adapters that attach rows themselves.
     */
    @NonNull
    public static ItemAboutProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.item_about_project, root, attachToRoot);
    }

    /**
     * Returns the binding already recorded on the view, or creates one from its layout tag. The
     * view must come from item_about_project for this return type to hold.
     */
    public static ItemAboutProjectBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
