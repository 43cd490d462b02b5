/*
 * Wraps five values captured from the classified detail screen in a no-argument Kotlin function.
 * The constructor stores the coroutine scope, the bottom sheet state, the view model, the content
 * function and the visible-state holder. invoke() passes all five, in that same order, to the
 * static method a on ClassifiedDetailScreenKt$ClassifiedDetailScreen$2$17$3 and returns whatever
 * that method returns.
 */
package com.jalvera.classifieddetail.ui;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClassifiedDetailSheetAction implements Function0 {
    public final CoroutineScope coroutineScope;
    public final ModalBottomSheetState sheetState;
    public final ClassifiedDetailViewModel viewModel;
    public final Function2 content;
    /**
     * Every field is final, so each invoke() call works on the same captured references.
     */
    public final MutableState visibleState;

    public ClassifiedDetailSheetAction(CoroutineScope coroutineScope, ModalBottomSheetState modalBottomSheetState, ClassifiedDetailViewModel classifiedDetailViewModel, Function2 function2, MutableState mutableState) {
        this.coroutineScope = coroutineScope;
        this.sheetState = modalBottomSheetState;
        this.viewModel = classifiedDetailViewModel;
        this.content = function2;
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ClassifiedDetailScreenKt$ClassifiedDetailScreen$2$17$3.a(this.coroutineScope, this.sheetState, this.viewModel, this.content, this.visibleState);
    }
}
