/*
 * Shows a dialog with the cards and installment counts that apply. newInstance stores the two
 * lists as Serializable arguments. onCreateView reads them back, builds one installment line from
 * the integers, and makes visible the image view matching each known card id. A null or empty list
 * leaves its related views as the layout defines them.
 */
package com.jalvera.ui.accountmng;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.api.entities.myaccount.AvailableCreditCardObject;

import java.io.Serializable;
import java.util.List;

public class InstallmentsAndCampaignsDialogFragment extends DialogFragment {

    /**
     * Both lists are cast to Serializable, so callers must pass serializable implementations such
     * as ArrayList, or the cast throws ClassCastException. Null lists pass the cast and are stored
     * as null.
     */
    public static InstallmentsAndCampaignsDialogFragment newInstance(List<AvailableCreditCardObject> availableCreditCards, List<Integer> availableInstallments) {
        InstallmentsAndCampaignsDialogFragment fragment = new InstallmentsAndCampaignsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("availableCreditCards", (Serializable) availableCreditCards);
        bundle.putSerializable("availableInstallments", (Serializable) availableInstallments);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.installments_and_campaigns_dialog_fragment, container, false);

        // Sets a fixed title on the dialog before the content views are bound.
        getDialog().setTitle("Taksit ve Kampanyalar");
        ImageView axess = (ImageView) view.findViewById(R.id.axess);
        ImageView cardfinans = (ImageView) view.findViewById(R.id.cardfinans);
        ImageView bonus = (ImageView) view.findViewById(R.id.bonus);
        ImageView advantage = (ImageView) view.findViewById(R.id.advantage);
        ImageView maximum = (ImageView) view.findViewById(R.id.maximum);
        ImageView world = (ImageView) view.findViewById(R.id.world);
        ImageView asyacard = (ImageView) view.findViewById(R.id.asyacard);
        TextView installmentCount = (TextView) view.findViewById(R.id.installmentCount);

        // Unchecked casts back to the list types stored by newInstance; the keys here must match
        // the ones used there.
        List<AvailableCreditCardObject> availableCreditCards = (List<AvailableCreditCardObject>) getArguments().getSerializable("availableCreditCards");
        List<Integer> availableInstallments = (List<Integer>) getArguments().getSerializable("availableInstallments");
        // A 1
        // C 6
        // B 7
        // Maximum 16
        //Worldcard 21
        //Adv 9
        //Asya 23

        StringBuilder installmentCountText = new StringBuilder();
        installmentCountText.append("Pe\u015fin Fiyat\u0131na ");
        // Example: [3, 6, 9] gives the fixed prefix, then "3,6,9" with a comma after every number
        // except the last, then the fixed suffix. A null or empty list skips this block, so the
        // text view's visibility is not changed.
        if (availableInstallments != null && availableInstallments.size() > 0) {
            for (int i = 0; i < availableInstallments.size(); i++) {
                installmentCountText.append(availableInstallments.get(i).toString() ).append("");
                if (i != availableInstallments.size() - 1) {
                    installmentCountText.append(",");
                }
            }
            installmentCountText.append(" Taksit");
            installmentCount.setText(installmentCountText);
            installmentCount.setVisibility(View.VISIBLE);
        }
        // Each card id shows one image view; ids outside the handled cases are ignored, and a
        // repeated id just sets the same view visible again. No image is hidden here, so images
        // with no matching id keep the layout's visibility.
        if (availableCreditCards != null && availableCreditCards.size() > 0) {
            for (AvailableCreditCardObject availableCreditCard : availableCreditCards) {
                switch (availableCreditCard.getId()) {
                    case 1:
                        axess.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        cardfinans.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        bonus.setVisibility(View.VISIBLE);
                        break;
                    case 9:
                        advantage.setVisibility(View.VISIBLE);
                        break;
                    case 16:
                        maximum.setVisibility(View.VISIBLE);
                        break;
                    case 21:
                        world.setVisibility(View.VISIBLE);
                        break;
                    case 23:
                        asyacard.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        }

        return view;
    }
}
