/*
 * Builds the UI actions the GET screens run. One opens GetMngMessagesFragment under a fixed title.
 * The other opens a message dialog telling the user their account type cannot view the screen.
 */
package com.jalvera.ui.getmng;

import android.os.Bundle;

import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.base.Model;
import com.jalvera.base.ModelExtension;
import com.jalvera.base.ShowDialogFragmentAction;
import com.jalvera.base.ShowFragmentsAction;
import com.jalvera.base.UiAction;

public class GetMngModel extends ModelExtension {
    public GetMngModel(Model model) {
        super(model);
    }

    public UiAction showMessagesAction() {
        return new ShowFragmentsAction("getShowGetMessagesAction", "GET MESAJLARI", true, GetMngMessagesFragment.class, "", null);
    }

    public UiAction showUnreachableAction() {
        Bundle arguments = MessageDialogFragment.createArguments(0, "Bilgilendirme", "Hesap tipiniz bu ekranı görmek için uygun değil.", "TAMAM", null, null);
        // The tag matches the one GetMngGetTransactionsActivity.onResult checks, so any result
        // from this dialog finishes that activity.
        return new ShowDialogFragmentAction("getShowGetTransactionsUnReachableAction", MessageDialogFragment.class, arguments, "getShowGetTransactionsUnReachableAction");
    }
}
