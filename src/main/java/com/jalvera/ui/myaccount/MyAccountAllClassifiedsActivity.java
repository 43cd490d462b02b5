/*
 * Drives one account screen that lists either the user's classifieds or their bought and sold
 * transactions, picked by the integer source read from the launching intent or from saved state.
 * The source value selects, in step, four things: the paged request built in createListRequest,
 * the one row renderer whose isVisibleFor accepts it, the title set in updateTitle, and the
 * reaction to a tapped row in onEntityClicked. A tapped row opens a detail action or one of
 * several per-status dialog fragments. Those dialogs call back into the Listener methods here,
 * which send edit, update, unpublish or delete requests. Static callback classes receive the
 * activity as target when a request succeeds, show a toast and reload the first page of the list;
 * the batch variant first waits for its counter to reach the number of checked rows.
 */
package com.jalvera.ui.myaccount;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvera.R;
import com.jalvera.api.ClassifiedUtilities;
import com.jalvera.api.CurrencyType;
import com.jalvera.api.Entity;
import com.jalvera.api.PagedServiceRequest;
import com.jalvera.arch.util.adapter.ItemRenderer;
import com.jalvera.arch.util.adapter.LayoutResourceItemRenderer;
import com.jalvera.arch.util.adapter.RenderingHelper;
import com.jalvera.arch.util.adapter.ViewHolder;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.publishing.PublishingUtils;
import com.jalvera.arch.util.ui.AddFavoriteOperationSource;
import com.jalvera.arch.util.ui.FavoriteOperationPageView;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.transaction.entity.TransactionObject;
import com.jalvera.model.account.transaction.entity.TransactionSoldObject;
import com.jalvera.model.base.entity.BreadcrumbItem;
import com.jalvera.model.classifiedmanagement.request.DeleteClassifiedParams;
import com.jalvera.model.classifiedmanagement.request.UpdateClassifiedParams;
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject;
import com.jalvera.model.classifieds.response.ClassifiedObject;
import com.jalvera.ui.myaccount.fragment.MyAccountCorporateActiveDialogFragment;
import com.jalvera.ui.myaccount.fragment.MyAccountIndividualActiveDialogFragment;
import com.jalvera.ui.myaccount.fragment.MyAccountIndividualPassiveDialogFragment;
import com.jalvera.ui.myaccount.fragment.MyAccountIndividualRejectedDialogFragment;
import com.jalvera.ui.myaccount.fragment.MyAccountIndividualWaitingApprovalDialogFragment;
import com.jalvera.ui.myaccount.fragment.MyAccountUnpublishSurveyDialogFragment;
import com.jalvera.ui.publishing.ClassifiedInputTypeEnum;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

/**
 * Hilt entry point for dependency injection. The screen mode lives in source and activeOrPassive;
 * both are written in onCreate and stored in onSaveInstanceState, so they survive recreation of
 * the activity.
 */
@AndroidEntryPoint
public class MyAccountAllClassifiedsActivity extends Hilt_MyAccountAllClassifiedsActivity<MyAccountAllClassifiedsActivity> implements MyAccountCorporateActiveDialogFragment.Listener, MyAccountIndividualActiveDialogFragment.Listener, MyAccountIndividualPassiveDialogFragment.Listener, MyAccountIndividualRejectedDialogFragment.Listener, MyAccountIndividualWaitingApprovalDialogFragment.Listener, MyAccountUnpublishSurveyDialogFragment.Listener
{
    /**
     * Screen mode; the values handled are 1 to 6. Any other value matches no row renderer, no
     * title case and no click case, and createListRequest returns null for it.
     */
    public int source;
    /**
     * Status filter passed unchanged to classifiedsByStatus for sources 2 and 3; other sources
     * never read it. It is null when the extra is absent.
     */
    public String activeOrPassive;

    /**
     * Static accessor the row renderers call with the enclosing activity. It reads the field at
     * call time, so a renderer's visibility follows the current source, not the value when the
     * renderers were built.
     */
    public static int getSource(MyAccountAllClassifiedsActivity activity)
    {
        return activity.source;
    }

    /**
     * Callback for the single-item delete sent from onThirdButtonClick2 and onThirdButtonClick3.
     * As a static nested class it holds no enclosing activity; the activity arrives as target with
     * each success.
     */
    public static class DeleteClassifiedCallBack extends BaseCallback<MyAccountAllClassifiedsActivity, Boolean>
    {
        @Override
        public void onSuccess(MyAccountAllClassifiedsActivity target, Request request, Boolean success)
        {
            // Reports success with a long toast, then asks the list fragment to reload its first
            // page so the list reflects the change.
            Toast.makeText(target, target.getString(R.string.Cn), Toast.LENGTH_LONG).show();
            target.listFragment.reloadFirstPage();
        }
    }

    /**
     * Callback for the status update sent from onPositiveButtonClick; it follows the same
     * toast-then-reload pattern as the delete callback, with its own message resource.
     */
    public static class UnpublishClassifiedCallBack extends BaseCallback<MyAccountAllClassifiedsActivity, Boolean>
    {
        @Override
        public void onSuccess(MyAccountAllClassifiedsActivity target, Request request, Boolean success)
        {
            Toast.makeText(target, target.getString(R.string.En), Toast.LENGTH_LONG).show();
            target.listFragment.reloadFirstPage();
        }
    }

    /**
     * Attached once per checked row by deleteAllSelected. Every instance updates the shared
     * completedDeletes counter on the activity, which is how the separate responses are joined
     * into one refresh.
     */
    public static class DeleteClassifiedRecursiveCallBack extends BaseCallback<MyAccountAllClassifiedsActivity, Boolean>
    {
        @Override
        public void onSuccess(MyAccountAllClassifiedsActivity target, Request request, Boolean success)
        {
            // Refresh only once every selected item has been deleted
            target.completedDeletes++;
            // Compares against the checked count at the moment of each response, so the selection
            // must not change while requests are pending. Example: with three rows checked, the
            // first two successes leave the counter at 1 and 2; the third makes it 3, which
            // matches and triggers the refresh.
            if (target.listFragment.getListManager().getCheckedCount() == target.completedDeletes) {
                // Reset before clearing and reloading so the next batch starts from zero.
                target.completedDeletes = 0;
                target.listFragment.getListManager().clearSelection();
                target.listFragment.reloadFirstPage();
            }
        }

    }

    /**
     * Handles confirmation dialog results after the base class has seen them. Only a positive
     * click on the dialog with id classifiedCollectiveDelete, the id deleteSelected uses, starts
     * deleteAllSelected; other ids and other results do nothing here.
     */
    @Override
    public void onResult(String callbackId, MessageDialogFragment.Result result)
    {
        super.onResult(callbackId, result);
        switch (result)
        {
            case POSITIVE_BUTTON_CLICKED:
                if (callbackId.equals("classifiedCollectiveDelete")) {
                    deleteAllSelected();
                }
            break;
            default:
                break;
        }
    }

    /**
     * The choice value is ignored; a negative answer leaves the list and any pending requests as
     * they are.
     */
    @Override
    public void onNegativeButtonClick(int choice)
    {

    }

    /**
     * Builds six renderers, each tied to one entity class and layout and visible for exactly one
     * source value. The order is: 1 summary rows, 4 bought transactions, 5 classified rows, 6 sold
     * transactions, 2 and 3 classified rows in two further layouts. Three renderers share
     * ClassifiedObject, so only the source check in isVisibleFor tells them apart.
     */
    @Override
    public ItemRenderer[] createItemRenderers()
    {
        return new ItemRenderer[]{
                new LayoutResourceItemRenderer<ClassifiedSummaryObject>(ClassifiedSummaryObject.class, R.layout.zf) {
                    @Override
                    public void onBindView(RenderingHelper helper, ViewHolder holder, int position, ClassifiedSummaryObject entity, boolean selected)
                    {
                        // Two overrides of the formatted price. Both apply only to prices under
                        // 0.00001, which covers zero and any negative value.
                        boolean isFree = false;
                        boolean isNotFree = false;
                        // The size guard runs first, so get(1) is never reached on a breadcrumb
                        // with fewer than two items. Example: breadcrumb ids [a, 4272] with price
                        // 0.0 set isFree; the same ids with price 12.5 do not.
                        if (entity.getCategoryBreadcrumb().size() > 1 && entity.getCategoryBreadcrumb().get(1).getId().equals("4272") && entity.getPrice() < 0.00001) {
                            isFree = true;
                        }

                        // Checks the third breadcrumb level the same way. Both flags can be true
                        // at once, for example with ids [a, 4272, 252839] at price 0.0.
                        if (entity.getCategoryBreadcrumb().size() > 2 && entity.getCategoryBreadcrumb().get(2).getId().equals("252839") && entity.getPrice() < 0.00001) {
                            isNotFree = true;
                        }

                        View actionsView = holder.findView(R.id.Yz);
                        View checkboxView = holder.findView(android.R.id.checkbox);
                        // Actions and checkbox are shown only while the helper reports ready.
                        // GONE, unlike INVISIBLE, also removes their space from the row layout.
                        if (helper.isReady())
                        {
                            actionsView.setVisibility(View.VISIBLE);
                            checkboxView.setVisibility(View.VISIBLE);
                        } else {
                            actionsView.setVisibility(View.GONE);
                            checkboxView.setVisibility(View.GONE);
                        }
                        ImageLoader.load((ImageView) holder.findView(R.id.Lz), new DefaultThumbRequest.Builder(entity.getImageUrl()).build());
                        ((TextView) holder.findView(R.id.Iz)).setText(entity.getTitle());
                        TextView statusLabel = (TextView) holder.findView(R.id.Jz);
                        TextView priceLabel = (TextView) holder.findView(R.id.Kz);
                        // The formatted price is set first and may then be overwritten. Because
                        // isNotFree is applied last, the O2 text wins when both flags are set.
                        priceLabel.setText(getModel().formatPrice(Double.valueOf(entity.getPrice()), CurrencyType.resolve(entity.getCurrency())));
                        if (isFree) {
                            priceLabel.setText(getResources().getString(R.string.n3));
                        }
                        if (isNotFree) {
                            priceLabel.setText(getResources().getString(R.string.O2));
                        }
                        // Status match is exact and case-sensitive, so passive, expired or even
                        // Active all take the else branch. There the Mn label and a second colour
                        // pair are shared by both labels.
                        if (entity.getStatus().equals("active")) {
                            statusLabel.setText(getResources().getString(R.string.Ln));
                            statusLabel.setTextColor(Color.parseColor("#232323"));
                            priceLabel.setTextColor(Color.parseColor("#8D0101"));
                        }
                        else {
                            statusLabel.setText(getResources().getString(R.string.Mn));
                            statusLabel.setTextColor(Color.parseColor("#6E6E6E"));
                            priceLabel.setTextColor(Color.parseColor("#6E6E6E"));
                        }
                    }

                    @Override
                    public boolean isVisibleFor(int index, ClassifiedSummaryObject classifiedSummaryObject) {
                        // Visible only for source 1, the approvedClassifieds list built in
                        // createListRequest.
                        if (getSource(MyAccountAllClassifiedsActivity.this) == 1 ) {
                            return true;
                        }
                        else {
                            return false;
                        }
                    }
                },
                new LayoutResourceItemRenderer<TransactionObject>(TransactionObject.class,R.layout.Jf){

                    @Override
                    public void onBindView(RenderingHelper helper, ViewHolder holder, int position, final TransactionObject entity, boolean selected) {
                        String title = entity.getTitle();
                        String updateDate = getModel().formatDate(entity.getTransactionDate());
                        String sellerName = entity.getSeller().getUsername();
                        String cargoPayment = entity.getCargoPayment();
                        String cargoStatusText = "";
                        // Maps the three known cargo payment values, compared ignoring case, to
                        // string resources. Any other value is shown raw in brackets, so an
                        // unrecognised value such as pickup appears as [pickup] instead of blank.
                        if (cargoPayment.equalsIgnoreCase("buyerPays")) {
                            cargoStatusText = MyAccountAllClassifiedsActivity.this.getString(R.string.pp);
                        }
                        else {
                            if (cargoPayment.equalsIgnoreCase("sellerPays")) {
                                cargoStatusText = MyAccountAllClassifiedsActivity.this.getString(R.string.rp);
                            } else {
                                if (cargoPayment.equalsIgnoreCase("freeOfCharge")) {
                                    cargoStatusText = MyAccountAllClassifiedsActivity.this.getString(R.string.qp);
                                }else {
                                    cargoStatusText = "["+cargoPayment+"]";
                                }
                            }
                        }

                        // Joins the estimate and the op string with one space; an estimate of 3
                        // gives 3, a space, then that string.
                        String delivery = entity.getShippingEstimate() + " " + MyAccountAllClassifiedsActivity.this.getString(R.string.op);
                        String status = entity.getTransactionStatus();

                        // Localizes the status only when the title view has a context; otherwise
                        // the raw status string from the entity is shown.
                        if (holder.findView(R.id.lA).getContext() != null){
                            status = ClassifiedUtilities.getLocalizedOrderStatus(holder.findView(R.id.lA).getContext(), status);
                        }


                        String id = String.valueOf(entity.getId());
                        // Currency code is resolved to a CurrencyType before formatting, the same
                        // way every renderer here formats prices.
                        String price = getModel().formatPrice(entity.getPrice(), CurrencyType.resolve(entity.getCurrency()));
                        ImageLoader.load((ImageView) holder.findView(R.id.kA), new DefaultThumbRequest.Builder(entity.getImageUrl()).build());
                        ((TextView) holder.findView(R.id.lA)).setText(title);
                        ((TextView) holder.findView(R.id.gA)).setText(updateDate);
                        ((TextView) holder.findView(R.id.hA)).setText(sellerName);
                        ((TextView) holder.findView(R.id.jA)).setText(cargoStatusText);
                        ((TextView) holder.findView(R.id.iA)).setText(delivery);
                        ((TextView) holder.findView(R.id.dA)).setText(status);
                        ((TextView) holder.findView(R.id.eA)).setText(id);
                        ((TextView) holder.findView(R.id.fA)).setText(price);
                    }

                    @Override
                    public boolean isVisibleFor(int index, TransactionObject buyerTransactionObject) {
                        // Visible only for source 4, the boughtTransactions list.
                        if (getSource(MyAccountAllClassifiedsActivity.this) == 4 ) {
                            return true;
                        }
                        else {
                            return false;
                        }
                    }
                },
                new LayoutResourceItemRenderer<ClassifiedObject>(ClassifiedObject.class, R.layout.Kf) {
                    @Override
                    public void onBindView(RenderingHelper helper, ViewHolder holder, int position, final ClassifiedObject entity, boolean selected) {
                        boolean isFree = false;
                        boolean isNotFree = false;
                        // Same free-price rule as the summary renderer. The rule is repeated in
                        // all four classified renderers, so a change must be made in every copy.
                        if (entity.getCategoryBreadcrumb().size() > 1 && entity.getCategoryBreadcrumb().get(1).getId().equals("4272") && entity.getPrice() < 0.00001) {
                            isFree = true;
                        }

                        if (entity.getCategoryBreadcrumb().size() > 2 && entity.getCategoryBreadcrumb().get(2).getId().equals("252839") && entity.getPrice() < 0.00001) {
                            isNotFree = true;
                        }
                        String id = String.valueOf(entity.getId());
                        String title = entity.getTitle();
                        String expire = getModel().formatDate(entity.getExpiryDate());
                        String cargoPayment = entity.getCargoPayment();
                        String cargoStatusText = "";
                        // Same cargo mapping as the transaction rows, with unknown values
                        // bracketed.
                        if (cargoPayment.equalsIgnoreCase("buyerPays")) {
                            cargoStatusText = MyAccountAllClassifiedsActivity.this.getString(R.string.pp);
                        }
                        else {
                            if (cargoPayment.equalsIgnoreCase("sellerPays")) {
                                cargoStatusText = MyAccountAllClassifiedsActivity.this.getString(R.string.rp);
                            } else {
                                if (cargoPayment.equalsIgnoreCase("freeOfCharge")) {
                                    cargoStatusText = MyAccountAllClassifiedsActivity.this.getString(R.string.qp);
                                }else {
                                    cargoStatusText = "["+cargoPayment+"]";
                                }
                            }
                        }

                        String delivery = entity.getShippingEstimate() + " " + MyAccountAllClassifiedsActivity.this.getString(R.string.op);
                        // Both formatDaysLeft and formatDate read getExpiryDate, giving a date
                        // text and a remaining-days text for the same instant.
                        String expireDay = getModel().formatDaysLeft(entity.getExpiryDate());
                        String price = getModel().formatPrice(entity.getPrice(), CurrencyType.resolve(entity.getCurrency()));
                        ImageLoader.load((ImageView) holder.findView(R.id.rA), new DefaultThumbRequest.Builder(entity.getImageUrl()).build());
                        ((TextView) holder.findView(R.id.mA)).setText(id);
                        ((TextView) holder.findView(R.id.tA)).setText(title);
                        ((TextView) holder.findView(R.id.oA)).setText(expire);
                        ((TextView) holder.findView(R.id.qA)).setText(cargoStatusText);
                        ((TextView) holder.findView(R.id.pA)).setText(delivery);
                        ((TextView) holder.findView(R.id.sA)).setText(expireDay);
                        TextView priceView =(TextView) holder.findView(R.id.nA);
                        priceView.setText(price);
                        // Override order matches the summary row: the O2 text replaces n3 when
                        // both flags hold.
                        if (isFree) {
                            priceView.setText(getResources().getString(R.string.n3));
                        }
                        if (isNotFree) {
                            priceView.setText(getResources().getString(R.string.O2));
                        }
                    }
                    @Override
                    public boolean isVisibleFor(int index, ClassifiedObject classifiedObject) {
                        // Visible only for source 5, the sellerClassifieds list.
                        if (getSource(MyAccountAllClassifiedsActivity.this) == 5 ) {
                            return true;
                        }
                        else {
                            return false;
                        }
                    }
                },
                new LayoutResourceItemRenderer<TransactionSoldObject>(TransactionSoldObject.class,R.layout.Jf){

                    @Override
                    public void onBindView(RenderingHelper helper, ViewHolder holder, int position, TransactionSoldObject entity, boolean selected) {
                        String title = entity.getTitle();
                        String updateDate = getModel().formatDate(entity.getTransactionDate());
                        String sellerName = entity.getSeller().getUsername();
                        String cargoPayment = entity.getCargoPayment();
                        String cargoStatusText = "";
                        if (cargoPayment.equalsIgnoreCase("buyerPays")) {
                            cargoStatusText = MyAccountAllClassifiedsActivity.this.getString(R.string.pp);
                        }
                        else {
                            if (cargoPayment.equalsIgnoreCase("sellerPays")) {
                                cargoStatusText = MyAccountAllClassifiedsActivity.this.getString(R.string.rp);
                            } else {
                                if (cargoPayment.equalsIgnoreCase("freeOfCharge")) {
                                    cargoStatusText = MyAccountAllClassifiedsActivity.this.getString(R.string.qp);
                                }else {
                                    cargoStatusText = "["+cargoPayment+"]";
                                }
                            }
                        }

                        String delivery = entity.getShippingEstimate() + " " + MyAccountAllClassifiedsActivity.this.getString(R.string.op);
                        String status = entity.getTransactionStatus();
                        // Translates the twelve known transaction states, compared ignoring case,
                        // to string resources. The first match wins and ends the chain. Any other
                        // state is shown in brackets, so refunded would appear as [refunded].
                        if (status.equalsIgnoreCase("waitingPayment")) {
                            status = MyAccountAllClassifiedsActivity.this.getString(R.string.np);
                        } else {
                            if (status.equalsIgnoreCase("approvedAndWaitingPaymentToBuyer")) {
                                status = MyAccountAllClassifiedsActivity.this.getString(R.string.cp);
                            } else {
                                if (status.equalsIgnoreCase("approvedAndWaitingPaymentToSeller")) {
                                    status = MyAccountAllClassifiedsActivity.this.getString(R.string.dp);
                                } else {
                                    if (status.equalsIgnoreCase("cancelled")) {
                                        status = MyAccountAllClassifiedsActivity.this.getString(R.string.ep);
                                    } else {
                                        if (status.equalsIgnoreCase("waitingCourierInformationFromSeller")) {
                                            status = MyAccountAllClassifiedsActivity.this.getString(R.string.lp);
                                        } else {
                                            if (status.equalsIgnoreCase("waitingCourierInformationApprovalFromBuyer")) {
                                                status = MyAccountAllClassifiedsActivity.this.getString(R.string.kp);
                                            } else {
                                                if (status.equalsIgnoreCase("paidToSeller")) {
                                                    status = MyAccountAllClassifiedsActivity.this.getString(R.string.fp);
                                                } else {
                                                    if (status.equalsIgnoreCase("pausedByBuyer")) {
                                                        status = MyAccountAllClassifiedsActivity.this.getString(R.string.gp);
                                                    } else {
                                                        if (status.equalsIgnoreCase("problem")) {
                                                            status = MyAccountAllClassifiedsActivity.this.getString(R.string.hp);
                                                        } else {
                                                            if (status.equalsIgnoreCase("refundToBuyer")) {
                                                                status = MyAccountAllClassifiedsActivity.this.getString(R.string.ip);
                                                            } else {
                                                                if (status.equalsIgnoreCase("waitingApproval")) {
                                                                    status = MyAccountAllClassifiedsActivity.this.getString(R.string.jp);
                                                                } else {
                                                                    if (status.equalsIgnoreCase("waitingEFTApproval")) {
                                                                        status = MyAccountAllClassifiedsActivity.this.getString(R.string.mp);
                                                                    } else {
                                                                        status = "[" + status + "]";
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        String id = String.valueOf(entity.getId());
                        // Price and image are handled exactly as in the bought-transaction row,
                        // including the same view ids.
                        String price = getModel().formatPrice(entity.getPrice(), CurrencyType.resolve(entity.getCurrency()));
                        ImageLoader.load((ImageView) holder.findView(R.id.kA), new DefaultThumbRequest.Builder(entity.getImageUrl()).build());
                        ((TextView) holder.findView(R.id.lA)).setText(title);
                        ((TextView) holder.findView(R.id.gA)).setText(updateDate);
                        ((TextView) holder.findView(R.id.hA)).setText(sellerName);
                        ((TextView) holder.findView(R.id.jA)).setText(cargoStatusText);
                        ((TextView) holder.findView(R.id.iA)).setText(delivery);
                        ((TextView) holder.findView(R.id.dA)).setText(status);
                        ((TextView) holder.findView(R.id.eA)).setText(id);
                        ((TextView) holder.findView(R.id.fA)).setText(price);
                    }

                    @Override
                    public boolean isVisibleFor(int index, TransactionSoldObject sellerTransactionObject) {
                        // Visible only for source 6, the soldTransactions list.
                        if (getSource(MyAccountAllClassifiedsActivity.this) == 6 ) {
                            return true;
                        }
                        else {
                            return false;
                        }
                    }
                },
                new LayoutResourceItemRenderer<ClassifiedObject>(ClassifiedObject.class, R.layout.Ef) {
                    @Override
                    public void onBindView(RenderingHelper helper, ViewHolder holder, int position, final ClassifiedObject entity, boolean selected) {
                        boolean isFree = false;
                        boolean isNotFree = false;
                        if (entity.getCategoryBreadcrumb().size() > 1 && entity.getCategoryBreadcrumb().get(1).getId().equals("4272") && entity.getPrice() < 0.00001) {
                            isFree = true;
                        }

                        if (entity.getCategoryBreadcrumb().size() > 2 && entity.getCategoryBreadcrumb().get(2).getId().equals("252839") && entity.getPrice() < 0.00001) {
                            isNotFree = true;
                        }
                        String title = entity.getTitle();
                        String expire = getModel().formatDate(entity.getExpiryDate());
                        // String.valueOf turns the counts into bare digits; 7 favourites shows as
                        // 7, with no unit text added.
                        String favoriteCount = String.valueOf(entity.getFavoriteCount());
                        String viewCount = String.valueOf(entity.getViewCount());
                        String id = String.valueOf(entity.getId());
                        String price = getModel().formatPrice(entity.getPrice(), CurrencyType.resolve(entity.getCurrency()));
                        ImageLoader.load((ImageView) holder.findView(R.id.Xz), new DefaultThumbRequest.Builder(entity.getImageUrl()).build());
                        ((TextView) holder.findView(R.id.Uz)).setText(id);
                        ((TextView) holder.findView(R.id.Zz)).setText(title);
                        // Price view is kept in a local so the free overrides can replace the text
                        // just set.
                        TextView priceView =(TextView) holder.findView(R.id.Vz);
                        priceView.setText(price);
                        if (isFree) {
                            priceView.setText(getResources().getString(R.string.n3));
                        }
                        if (isNotFree) {
                            priceView.setText(getResources().getString(R.string.O2));
                        }
                        ((TextView) holder.findView(R.id.Wz)).setText(expire);
                        ((TextView) holder.findView(R.id.Tz)).setText(favoriteCount);
                        ((TextView) holder.findView(R.id.Sz)).setText(viewCount);
                    }

                    @Override
                    public boolean isVisibleFor(int index, ClassifiedObject classifiedObject) {
                        // Visible only for source 2, one of the two classifiedsByStatus lists.
                        if (getSource(MyAccountAllClassifiedsActivity.this) == 2 ) {
                            return true;
                        }
                        else {
                            return false;
                        }
                    }
                },
                new LayoutResourceItemRenderer<ClassifiedObject>(ClassifiedObject.class, R.layout.Ff) {
                    @Override
                    public void onBindView(RenderingHelper helper, ViewHolder holder, int position, final ClassifiedObject entity, boolean selected) {

                        boolean isFree = false;
                        boolean isNotFree = false;
                        if (entity.getCategoryBreadcrumb().size() > 1 && entity.getCategoryBreadcrumb().get(1).getId().equals("4272") && entity.getPrice() < 0.00001) {
                            isFree = true;
                        }

                        if (entity.getCategoryBreadcrumb().size() > 2 && entity.getCategoryBreadcrumb().get(2).getId().equals("252839") && entity.getPrice() < 0.00001) {
                            isNotFree = true;
                        }

                        String title = entity.getTitle();
                        String expire = getModel().formatDate(entity.getExpiryDate());
                        String favoriteCount = String.valueOf(entity.getFavoriteCount());
                        String viewCount = String.valueOf(entity.getViewCount());
                        String id = String.valueOf(entity.getId());
                        // Returns a resource id, not text. The id is passed to the setText(int)
                        // overload below, which looks it up as a string resource.
                        int statusMessageId = PublishingUtils.getStatusMessageId(entity);

                        String price = getModel().formatPrice(entity.getPrice(), CurrencyType.resolve(entity.getCurrency()));
                        ImageLoader.load((ImageView) holder.findView(R.id.Xz), new DefaultThumbRequest.Builder(entity.getImageUrl()).build());
                        ((TextView) holder.findView(R.id.Uz)).setText(id);
                        ((TextView) holder.findView(R.id.Zz)).setText(title);
                        TextView priceView =(TextView) holder.findView(R.id.Vz);
                        priceView.setText(price);
                        if (isFree) {
                            priceView.setText(getResources().getString(R.string.n3));
                        }
                        if (isNotFree) {
                            priceView.setText(getResources().getString(R.string.O2));
                        }
                        ((TextView) holder.findView(R.id.Rz)).setText(statusMessageId);
                        ((TextView) holder.findView(R.id.Wz)).setText(expire);
                        ((TextView) holder.findView(R.id.Tz)).setText(favoriteCount);
                        ((TextView) holder.findView(R.id.Sz)).setText(viewCount);
                    }

                    @Override
                    public boolean isVisibleFor(int index, ClassifiedObject classifiedObject) {
                        // Visible only for source 3, the other classifiedsByStatus list.
                        if (getSource(MyAccountAllClassifiedsActivity.this) == 3 ) {
                            return true;
                        }
                        else {
                            return false;
                        }
                    }
                }
        };
    }

    /**
     * Routes a tapped row by source. Sources 1, 4 and 6 open the detail action directly, 5 opens
     * the corporate dialog, and 2 and 3 first check the account type; any other source ignores the
     * tap.
     */
    @Override
    public void onEntityClicked(Entity entity)
    {
        switch (source)
        {
            case 1:
                ClassifiedSummaryObject classifiedObject1 = (ClassifiedSummaryObject) entity;
                // The z2 string is passed with every detail action opened from this screen.
                executeAction(getModel().classifieds.classifiedDetailAction(classifiedObject1.getId(), getString(R.string.z2)));
                break;
            case 5:
               ClassifiedSummaryObject classifiedObject2 = (ClassifiedSummaryObject) entity;
               // The dialog gets only the id; its button choices return through the Listener
               // methods below.
               MyAccountCorporateActiveDialogFragment.newInstance(classifiedObject2.getId()).show(getSupportFragmentManager(), "myAccountCorporateActiveDialogFragment");
                break;
            case 6:
                TransactionSoldObject sellerTransactionObject = (TransactionSoldObject) entity;
                executeAction(getModel().classifieds.classifiedDetailAction(sellerTransactionObject.getId(), getString(R.string.z2)));
                break;
            case 4:
                TransactionObject transactionObject = (TransactionObject) entity;
                executeAction(getModel().classifieds.classifiedDetailAction(transactionObject.getId(), getString(R.string.z2)));
                break;
            case 2:
                // Account type is the first entry of the user's flags. Only the exact value
                // individual selects the individual dialog; any other value gets the corporate
                // one.
                String accountType = getModel().getUserInformation().getFlags().get(0);
                ClassifiedSummaryObject classifiedObject3 = (ClassifiedSummaryObject) entity;
                if (accountType.equals("individual")) {
                    MyAccountIndividualActiveDialogFragment.newInstance(classifiedObject3.getId()).show(getSupportFragmentManager(), "myAccountIndividualActiveDialogFragment");
                } else {
                    MyAccountCorporateActiveDialogFragment.newInstance(classifiedObject3.getId()).show(getSupportFragmentManager(), "myAccountCorporateActiveDialogFragment");
                }

                break;
            case 3:
                // Source 3 checks the account type before looking at the row, so non-individual
                // accounts skip every status dialog and open the detail action.
                String accountType2 = getModel().getUserInformation().getFlags().get(0);
                if (accountType2.equals("individual")) {
                    ClassifiedSummaryObject classifiedObject4 = (ClassifiedSummaryObject) entity;
                    // Passive and expired rows share one dialog, rejected and waitingApproval each
                    // get their own, and any other status shows nothing.
                    if (classifiedObject4.getStatus().equals("passive")) {
                        MyAccountIndividualPassiveDialogFragment.newInstance(classifiedObject4.getId()).show(getSupportFragmentManager(), "myAccountIndividualPassiveDialogFragment");
                    } else {
                        if (classifiedObject4.getStatus().equals("expired")) {
                            MyAccountIndividualPassiveDialogFragment.newInstance(classifiedObject4.getId()).show(getSupportFragmentManager(), "myAccountIndividualPassiveDialogFragment");
                        } else {
                            if (classifiedObject4.getStatus().equals("rejected")) {
                                // The rejected and waiting-approval dialogs take the whole summary
                                // object; the others get only its id.
                                MyAccountIndividualRejectedDialogFragment.newInstance(classifiedObject4).show(getSupportFragmentManager(), "myAccountIndividualRejectedDialogFragment");
                            } else {
                                if (classifiedObject4.getStatus().equals("waitingApproval")) {
                                    MyAccountIndividualWaitingApprovalDialogFragment.newInstance(classifiedObject4).show(getSupportFragmentManager(), "myAccountIndividualRejectedDialogFragment");
                                }
                            }
                        }
                    }

                }else {
                    ClassifiedSummaryObject classifiedObject5 = (ClassifiedSummaryObject) entity;
                    executeAction(getModel().classifieds.classifiedDetailAction(classifiedObject5.getId(), getString(R.string.z2)));
                }
                break;
        }



    }

    /**
     * Sends one removeFavorite request per checked row, each with its own callback instance. The
     * refresh waits for the shared counter kept by DeleteClassifiedRecursiveCallBack.
     */
    public void deleteAllSelected()
    {
        // Each batch starts counting from zero, even if an earlier batch did not complete.
        completedDeletes = 0;
        // Each checked item is cast to ClassifiedSummaryObject to read its id, which is sent as a
        // decimal string.
        for (Entity e : (ArrayList<Entity>) listFragment.getListManager().getCheckedItems()) {
            ClassifiedSummaryObject selectedClassified = (ClassifiedSummaryObject) e;
            // The MOBILE source and UNKNOWN page view types are fixed for every request in the
            // batch.
            sendRequest(getModel().favorites.removeFavorite(String.valueOf(selectedClassified.getId()), AddFavoriteOperationSource.MOBILE.getType(), FavoriteOperationPageView.UNKNOWN.getType()), new DeleteClassifiedRecursiveCallBack());
        }
    }

    /**
     * Picks the paged request for the current source. Sources 2 and 3 share one call and differ
     * only through activeOrPassive; unknown sources return null.
     */
    @Override
    public PagedServiceRequest createListRequest()
    {
        switch (source)
        {
            case 1:
                return getModel().myAccount.approvedClassifieds(null);
            case 4:
                return getModel().myAccount.boughtTransactions();
            case 5:
                return getModel().myAccount.sellerClassifieds();
            case 6:
                return getModel().myAccount.soldTransactions();
            case 2:
            case 3:
                return getModel().myAccount.classifiedsByStatus(activeOrPassive);
        }
        return null;
    }

    /**
     * Sets the layout before reading the mode. Saved state takes priority over the intent, so
     * after recreation the mode comes back under the keys written in onSaveInstanceState.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.Cf);
        if (savedInstanceState != null) {
            source = savedInstanceState.getInt("extra_source");
            activeOrPassive = savedInstanceState.getString("active_or_passive");
        } else {
            // On a fresh start getExtras is dereferenced directly, so the intent must carry
            // extras. A missing extra_source reads as 0, which no branch handles.
            source = getIntent().getExtras().getInt("extra_source");
            activeOrPassive = getIntent().getExtras().getString("active_or_passive");
        }
    }

    /**
     * Re-runs updateTitle when a started activity returns, so menu, title and list setup are
     * applied again for the current source.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        updateTitle();
    }

    /**
     * Only source 1 lets the base class build the menu. Every other source returns true without
     * adding items here, so the menu is still displayed but gets nothing from this class.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        if (this.source == 1) {
            return super.onCreateOptionsMenu(menu);
        }
        return true;
    }

    /**
     * Invalidates the options menu first so onCreateOptionsMenu runs again for the current source.
     * It then sets the title and calls setupResultsList, passing true only for source 1. Because
     * onResume calls it, this repeats every time the screen comes to the front.
     */
    private void updateTitle()
    {
        supportInvalidateOptionsMenu();
        switch (source)
        {
            case 1:
                setTitleResId(R.string.Nn);
                setupResultsList(true);
                break;
            case 2:
                setTitleResId(R.string.Bn);
                setupResultsList(false);
                break;
            case 3:
                setTitleResId(R.string.Dn);
                setupResultsList(false);
                break;
            case 4:
                setTitleResId(R.string.Pn);
                setupResultsList(false);
                break;
            case 5:
                setTitleResId(R.string.Qn);
                setupResultsList(false);
                break;
            case 6:
                setTitleResId(R.string.Rn);
                setupResultsList(false);
                break;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        updateTitle();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Keys match those read in onCreate; renaming one side without the other loses the mode
        // after recreation.
        outState.putInt("extra_source", source);
        outState.putString("active_or_passive", activeOrPassive);
        super.onSaveInstanceState(outState);
    }

    /**
     * Maps reason 0, 1 and 2 to soldInternally, saleCancelled and soldExternally and sends the
     * update for that classified id. Success goes to UnpublishClassifiedCallBack. Example: reason
     * 2 on id 42 sends soldExternally for 42.
     */
    @Override
    public void onPositiveButtonClick(long classifiedId, int reason)
    {
    UpdateClassifiedParams updateClassifiedParams = null;
        switch (reason)
        {
            case 0:
                updateClassifiedParams = new UpdateClassifiedParams("soldInternally");
                break;
            case 1:
                updateClassifiedParams = new UpdateClassifiedParams("saleCancelled");
                break;
            case 2:
                updateClassifiedParams =new UpdateClassifiedParams("soldExternally");
                break;
        }
        sendRequest(getModel().classifiedMngModel.updateClassified(updateClassifiedParams, String.valueOf(classifiedId)), new UnpublishClassifiedCallBack());
    }

    /**
     * First step of the batch removal. With at least one row checked it shows a confirmation with
     * id classifiedCollectiveDelete, and onResult continues only on the positive button; with
     * nothing checked it does nothing.
     */
    @Override
    public void deleteSelected()
    {
        if (listFragment.getListManager().getCheckedCount() > 0) {
            BaseUiUtilities.showConfirmDialog(this, "classifiedCollectiveDelete", R.string.Mo, R.string.Lo);
        }
    }

    @Override
    public void onSecondButtonClick(long entityId)
    {
        performAction(getModel().publishing.editClassified(entityId, false, "", ClassifiedInputTypeEnum.OTHERS, 0, null, null, false));
    }

    @Override
    public void onThirdButtonClick(long entityId)
    {
        ArrayList<String> items = new ArrayList();
        items.add(getString(R.string.In));
        items.add(getString(R.string.Jn));
        items.add(getString(R.string.Kn));
        MyAccountUnpublishSurveyDialogFragment fragment = new MyAccountUnpublishSurveyDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("items", items);
        args.putLong("classifiedID", entityId);
        // Arguments are attached before show, so the fragment can read them when created,
        // including after the fragment manager recreates it.
        fragment.setArguments(args);
        fragment.show(getSupportFragmentManager(), "myAccountUnpublishSurveyDialogFragment");
    }

    @Override
    public void onFirstButtonClick(long entityId)
    {
        executeAction(getModel().classifieds.classifiedDetailAction(entityId, getString(R.string.z2)));
    }

    @Override
    public void onThirdButtonClick2(ClassifiedSummaryObject entityId)
    {
        DeleteClassifiedParams deleteClassifiedParams = new DeleteClassifiedParams(true, false,"passive");
        sendRequest(getModel().classifiedMngModel.deleteClassified(deleteClassifiedParams,String.valueOf(entityId.getId())), new DeleteClassifiedCallBack());
    }

    @Override
    public void onThirdButtonClick3(ClassifiedSummaryObject entityId)
    {
        DeleteClassifiedParams deleteClassifiedParams = new DeleteClassifiedParams(true, false,"passive");
        sendRequest(getModel().classifiedMngModel.deleteClassified(deleteClassifiedParams,String.valueOf(entityId.getId())), new DeleteClassifiedCallBack());
    }

    @Override
    public void onSecondButtonClick2(long entityId)
    {
        performAction(getModel().publishing.editClassified(entityId, false, "", ClassifiedInputTypeEnum.OTHERS, 0, null, null, false));
    }

    @Override
    public void onSecondButtonClick4(long entityId)
    {
        performAction(getModel().publishing.editClassified(entityId, false, "", ClassifiedInputTypeEnum.OTHERS, 0, null, null, false));
    }


    @Override
    public void onSecondButtonClick3(long entityId) { performAction(getModel().publishing.updateClassified(entityId, false, "", "my_account_transaction_button_update_new", "", null, null, 0.00d, null)); }

    @Override
    public void onFirstButtonClick2(long entityId) { executeAction(getModel().classifieds.classifiedDetailAction(entityId, getString(R.string.z2))); }

    @Override
    public void onFirstButtonClick3(long entityId) { executeAction(getModel().classifieds.classifiedDetailAction(entityId, getString(R.string.z2))); }

    @Override
    public void onSecondButtonClick5(long entityId)
    {
        ArrayList<String> items = new ArrayList();
        items.add(getString(R.string.In));
        items.add(getString(R.string.Jn));
        items.add(getString(R.string.Kn));
        MyAccountUnpublishSurveyDialogFragment fragment = new MyAccountUnpublishSurveyDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("items", items);
        args.putLong("classifiedID", entityId);
        fragment.setArguments(args);
        fragment.show(getSupportFragmentManager(), "myAccountUnpublishSurveyDialogFragment");
    }

    @Override
    public void onFirstButtonClick4(long entityId) {
        executeAction(getModel().classifieds.classifiedDetailAction(entityId, getString(R.string.z2)));
    }

    @Override
    public void onFirstButtonClick5(long entityId) {
        executeAction(getModel().classifieds.classifiedDetailAction(entityId, getString(R.string.z2)));
    }
}
