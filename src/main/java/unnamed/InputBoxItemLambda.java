/*
 * Stores the sixteen arguments of one InputBoxItem call and reissues that call whenever the object
 * is invoked as a two-argument function. Only the Composer is taken from the call; the Integer
 * second argument is dropped. Unit.INSTANCE is returned in place of any result from InputBoxItem.
 * Fields are final, so the same references, including the shared MutableState and FocusRequester,
 * are used on every invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import com.jalvera.classifieddetail.ui.containerComponents.inputbox.InputBoxItemData;
import com.jalvera.classifieddetail.ui.containerComponents.inputbox.InputBoxItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputBoxItemLambda implements Function2 {
    public final InputBoxItemData itemData;

    public final MutableState textState;

    public final Function1 onValueChange;

    /**
     * Boxed Integer, so null is accepted and forwarded unchanged.
     */
    public final Integer maxLength;

    /**
     * isReadOnly, isError and isRequired are adjacent primitive booleans kept in the same order in
     * the constructor and in invoke; a caller that mixes them up still compiles.
     */
    public final boolean isReadOnly;

    public final boolean isError;

    public final boolean isRequired;

    public final FocusRequester focusRequester;

    /**
     * onClick, onFocusLost and onDone are three adjacent Function0 values, so their order is not
     * checked by the types either.
     */
    public final Function0 onClick;

    public final Function0 onFocusLost;

    public final Function0 onDone;

    public final Function1 onKeyAction;

    public final Function1 onFocusChanged;

    /**
     * The flag ints are not read here; they follow the Composer in the forwarded call.
     */
    public final int changedFlags;

    public final int changedFlags2;

    public final int defaultFlags;

    public InputBoxItemLambda(InputBoxItemData itemData, MutableState textState, Function1 onValueChange, Integer maxLength, boolean isReadOnly, boolean isError, boolean isRequired, FocusRequester focusRequester, Function0 onClick, Function0 onFocusLost, Function0 onDone, Function1 onKeyAction, Function1 onFocusChanged, int changedFlags, int changedFlags2, int defaultFlags) {
        this.itemData = itemData;
        this.textState = textState;
        this.onValueChange = onValueChange;
        this.maxLength = maxLength;
        this.isReadOnly = isReadOnly;
        this.isError = isError;
        this.isRequired = isRequired;
        this.focusRequester = focusRequester;
        this.onClick = onClick;
        this.onFocusLost = onFocusLost;
        this.onDone = onDone;
        this.onKeyAction = onKeyAction;
        this.onFocusChanged = onFocusChanged;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Forwards the stored fields in constructor order, with the call-time Composer before the
        // three flag ints.
        InputBoxItemKt.InputBoxItem(this.itemData, this.textState, this.onValueChange, this.maxLength, this.isReadOnly, this.isError, this.isRequired, this.focusRequester, this.onClick, this.onFocusLost, this.onDone, this.onKeyAction, this.onFocusChanged, (Composer) obj, this.changedFlags, this.changedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
