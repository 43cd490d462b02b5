/*
 * Captures eleven arguments for the number input layout function and replays them each time
 * Compose invokes this with a composer. Unlike the card number lambda, it carries an edit text
 * type and a FocusRequester instead of a text listener. invoke ignores its Integer argument and
 * puts the caller's composer between onAction and the two trailing ints. It returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.jalvera.common.components.ui.masterpass.CustomMasterPassInputUIModel;
import com.jalvera.common.components.ui.masterpass.MasterpassEdittextType;
import com.jalvera.common.components.ui.masterpass.MasterpassInputLayoutComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambda that forwards its captured arguments to the number input layout
public final class MasterpassInputLambda
        implements Function2<Composer, Integer, Object> {
    /**
     * Each field is captured once and passed, in this order, to MasterPassNumberInput every
     * time invoke runs.
     */
    public final Modifier modifier;
    public final MasterPassEditText editText;
    public final CustomMasterPassInputUIModel uiModel;
    public final int editTextIndex;
    public final int maxLength;
    /**
     * Picks the input variant; it is passed straight through and never inspected here.
     */
    public final MasterpassEdittextType editTextType;
    /**
     * Kept by reference, so the caller's own FocusRequester instance, not a copy, reaches every
     * call.
     */
    public final FocusRequester focusRequester;
    public final Function2<? super MasterPassEditText, ? super Integer, Unit> content;
    public final Function0<Unit> onAction;
    public final int paddingStart;
    /**
     * Passed after the composer, so constructor order must match the layout function's trailing
     * parameters.
     */
    public final int paddingEnd;

    /**
     * Stores each argument as given, with no null or range checks.
     */
    public MasterpassInputLambda(Modifier modifier, MasterPassEditText editText,
                          CustomMasterPassInputUIModel uiModel, int editTextIndex,
                          int maxLength, MasterpassEdittextType editTextType,
                          FocusRequester focusRequester, Function2<? super MasterPassEditText, ? super Integer, Unit> content,
                          Function0<Unit> onAction, int paddingStart, int paddingEnd) {
        this.modifier = modifier;
        this.editText = editText;
        this.uiModel = uiModel;
        this.editTextIndex = editTextIndex;
        this.maxLength = maxLength;
        this.editTextType = editTextType;
        this.focusRequester = focusRequester;
        this.content = content;
        this.onAction = onAction;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    /**
     * The Integer parameter is never read; only the composer and the captured fields reach the
     * layout function.
     */
    @Override
    public final Object invoke(Composer composer, Integer integer) {
        // The composer from the caller goes before the two captured ints.
        MasterpassInputLayoutComponentKt.MasterPassNumberInput(this.modifier, this.editText, this.uiModel,
                this.editTextIndex, this.maxLength, this.editTextType, this.focusRequester,
                this.content, this.onAction, composer, this.paddingStart, this.paddingEnd);
        // Returning Unit.INSTANCE satisfies the Object result of Function2.
        return Unit.INSTANCE;
    }
}
