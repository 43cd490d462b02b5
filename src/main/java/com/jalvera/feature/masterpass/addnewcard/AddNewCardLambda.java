/*
 * Wraps a click handler for the add-new-card screen as a Kotlin Function1. The constructor
 * captures the text, row scope, callback, success state and view model. invoke then hands all
 * five, together with the Integer it receives, to
 * AddNewCardScreenKt$AddNewCardScreen$4$2$3.onTextClicked.
 */
package com.jalvera.feature.masterpass.addnewcard;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

public final class AddNewCardLambda implements Function1 {
    public final AnnotatedString text;
    public final RowScope rowScope;
    public final Function1 callback;
    public final AddNewCardUiState.Success success;
    public final AddNewCardViewModel viewModel;

    public AddNewCardLambda(AnnotatedString annotatedString, RowScope rowScope, Function1 function1, AddNewCardUiState.Success success, AddNewCardViewModel addNewCardViewModel) {
        this.text = annotatedString;
        this.rowScope = rowScope;
        this.callback = function1;
        this.success = success;
        this.viewModel = addNewCardViewModel;
    }

    /**
     * The argument is cast to Integer, so any other type throws ClassCastException, while null
     * passes the cast unchanged.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return AddNewCardScreenKt$AddNewCardScreen$4$2$3.onTextClicked(this.text, this.rowScope, this.callback, this.success, this.viewModel, (Integer) obj);
    }
}
