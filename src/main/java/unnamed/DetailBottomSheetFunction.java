/*
 * Binds a view model, a modal sheet state, a height, a coroutine scope and a State so that a
 * prepared-answer click can be handled later by a one-argument function. invoke casts its argument
 * to PreparedAnswerItemData and passes it, with the captured values, to
 * DetailBottomSheetContentKt.onPreparedAnswerClick, returning its result.
 */
package unnamed;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.State;

import com.jalvera.classifieddetail.ui.ClassifiedDetailViewModel;
import com.jalvera.classifieddetail.ui.bottomsheet.modal.DetailBottomSheetContentKt;
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.PreparedAnswerItemData;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class DetailBottomSheetFunction implements Function1 {
    public final ClassifiedDetailViewModel viewModel;
    public final ModalBottomSheetState sheetState;
    public final int contentHeight;
    public final CoroutineScope scope;
    public final State state;

    public DetailBottomSheetFunction(ClassifiedDetailViewModel classifiedDetailViewModel, ModalBottomSheetState modalBottomSheetState, int i, CoroutineScope coroutineScope, State state) {
        this.viewModel = classifiedDetailViewModel;
        this.sheetState = modalBottomSheetState;
        this.contentHeight = i;
        this.scope = coroutineScope;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument of another type throws ClassCastException; null passes the cast and reaches
        // the handler as null.
        return DetailBottomSheetContentKt.onPreparedAnswerClick(this.viewModel, this.sheetState, this.contentHeight, this.scope, this.state, (PreparedAnswerItemData) obj);
    }
}
