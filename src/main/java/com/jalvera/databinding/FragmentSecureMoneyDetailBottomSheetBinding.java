/*
 * Holds the eight menu and label text views of the secure-money detail bottom sheet, plus the view
 * model they are shown for. Views arrive once through the constructor and never change. The view
 * model stays null until a subclass's setViewModel stores it. The static inflate and bind methods
 * create an instance through DataBindingUtil, either from the layout resource or from a view
 * already inflated from it.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the fragment_secure_money_detail_bottom_sheet layout, with the variables that FragmentSecureMoneyDetailBottomSheetBindingImpl binds to them.
 */
public abstract class FragmentSecureMoneyDetailBottomSheetBinding extends ViewDataBinding {

    /**
     * Every view field is final and marked non-null, so it is fixed for the binding's lifetime and
     * can be used right after inflation.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sellerText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancelSaleMenu;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView deleteInvoice;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mssMenu;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pghsMenu;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView productSaleMenu;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView returnMenu;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView uploadInvoice;

    /**
     * Null until setViewModel stores one; getViewModel returns whatever was last stored.
     */
    @Nullable
    protected com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailViewModel mViewModel;

    /**
     * The local field count is passed to the base class, which sizes its observer slots by it; the
     * views are stored in the order given.
     */
    protected FragmentSecureMoneyDetailBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView sellerText, androidx.appcompat.widget.AppCompatTextView cancelSaleMenu, androidx.appcompat.widget.AppCompatTextView deleteInvoice, androidx.appcompat.widget.AppCompatTextView mssMenu, androidx.appcompat.widget.AppCompatTextView pghsMenu, androidx.appcompat.widget.AppCompatTextView productSaleMenu, androidx.appcompat.widget.AppCompatTextView returnMenu, androidx.appcompat.widget.AppCompatTextView uploadInvoice) {
        super(bindingComponent, root, localFieldCount);
        this.sellerText = sellerText;
        this.cancelSaleMenu = cancelSaleMenu;
        this.deleteInvoice = deleteInvoice;
        this.mssMenu = mssMenu;
        this.pghsMenu = pghsMenu;
        this.productSaleMenu = productSaleMenu;
        this.returnMenu = returnMenu;
        this.uploadInvoice = uploadInvoice;
    }

    /**
     * Implementations are expected to store the value in mViewModel, since getViewModel reads that
     * field.
     */
    public abstract void setViewModel(@Nullable com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailViewModel viewModel);

    @Nullable
    public com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters from a parent
     * are not applied.
     */
    @NonNull
    public static FragmentSecureMoneyDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_secure_money_detail_bottom_sheet, null, false);
    }

    @NonNull
    public static FragmentSecureMoneyDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.jalvera.R.layout.fragment_secure_money_detail_bottom_sheet, root, attachToRoot);
    }

    /**
     * For a view already inflated from this layout, returns the binding for that view instead of
     * inflating a new one.
     */
    public static FragmentSecureMoneyDetailBottomSheetBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

}
