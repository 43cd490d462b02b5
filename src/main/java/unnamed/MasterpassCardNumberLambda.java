/*
 * Holds the arguments for one call to the card number layout function and replays them whenever
 * Compose invokes it with a composer. The ten values are captured in the constructor and never
 * reassigned. invoke passes them on in a fixed order, with the composer placed between the action
 * callback and the two trailing ints. It ignores its own Integer argument and returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cardtek.masterpass.attributes.CardNumberTextListener;
import cardtek.masterpass.attributes.MasterPassEditText;

import com.jalvera.common.components.ui.masterpass.CustomMasterPassInputUIModel;
import com.jalvera.common.components.ui.masterpass.MasterpassInputLayoutComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambda that forwards its captured arguments to the card number layout
public final class MasterpassCardNumberLambda
        implements Function2<Composer, Integer, Object> {
    /**
     * Shared by reference: the caller's own modifier, edit text, model and callbacks reach each
     * call, not copies.
     */
    public final Modifier modifier;
    public final MasterPassEditText editText;
    public final CustomMasterPassInputUIModel uiModel;
    public final int editTextIndex;
    public final int maxLength;
    public final Function2<? super MasterPassEditText, ? super Integer, Unit> content;
    public final CardNumberTextListener textListener;
    public final Function0<Unit> onAction;
    /**
     * These two go after the composer in the call, so swapping them in the constructor changes
     * which layout parameter each reaches.
     */
    public final int paddingStart;
    public final int paddingEnd;

    /**
     * Stores each argument as given, with no null or range checks on editTextIndex or maxLength.
     */
    public MasterpassCardNumberLambda(Modifier modifier, MasterPassEditText editText,
                                CustomMasterPassInputUIModel uiModel, int editTextIndex,
                                int maxLength, Function2<? super MasterPassEditText, ? super Integer, Unit> content,
                                CardNumberTextListener textListener,
                                Function0<Unit> onAction, int paddingStart, int paddingEnd) {
        this.modifier = modifier;
        this.editText = editText;
        this.uiModel = uiModel;
        this.editTextIndex = editTextIndex;
        this.maxLength = maxLength;
        this.content = content;
        this.textListener = textListener;
        this.onAction = onAction;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    /**
     * The Integer from Compose is never read; each invocation uses only the supplied composer and
     * the captured fields.
     */
    @Override
    public final Object invoke(Composer composer, Integer integer) {
        // The composer goes before the two flag ints.
        MasterpassInputLayoutComponentKt.MasterPassCardNumber(this.modifier, this.editText,
                this.uiModel, this.editTextIndex, this.maxLength, this.content,
                this.textListener, this.onAction, composer, this.paddingStart, this.paddingEnd);
        // Unit.INSTANCE fills the Object result that Function2 requires; the layout call itself
        // returns nothing to the caller.
        return Unit.INSTANCE;
    }
}
