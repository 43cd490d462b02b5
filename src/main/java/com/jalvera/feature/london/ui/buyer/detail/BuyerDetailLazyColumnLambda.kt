/*
 * Renders the buyer detail screen as a lazy list and, while the sheet state reports visible, a
 * modal bottom sheet on top of it. composeScreen caches a list-building lambda that delegates to
 * buildLazyColumnContent, which lays out four items in a fixed order. The same SheetState and
 * MutableState sheet model go both to the sheet item in the list and to the modal sheet's content,
 * so both work on one shared state and model.
 */
package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.jalvera.common.extensions.setTestTag
import com.ixterio.theme.SColor

/**
 * The lazyListState is passed in, so the scroll position lives with whoever creates this class.
 */
internal class BuyerDetailLazyColumnLambda(
    private val lazyListState: LazyListState,
    private val functionContent: (AddAssetDeliveryUseCase, Any?, OsgbLogger, PageClickProvider, BottomSheetBootstrap) -> Unit,
    private val onSelect: (BottomSheetMutableEntryPoint) -> Unit,
    private val onDismiss: (BottomSheetOptionUseCase) -> Unit,
    private val onConfirm: () -> Unit,
    private val sheetState: SheetState,
    private val sheetContent: MutableState<BottomSheetInitialAppModel>
) {
    @Composable
    fun composeScreen(paddingValues: PaddingValues) {
        // Padding comes before background, so only the area inside the scaffold padding is painted
        // white. The test tag lets UI tests find the list.
        val modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(paddingValues)
            .background(SColor.Global.white)
            .setTestTag("buyer_detail_screen_lazy_column")

        // Caches the LazyListScope lambda, so LazyColumn keeps the same instance until one of the
        // keyed callbacks or sheetState changes. The sheetContent MutableState is captured by
        // reference, so changes to its value still reach the items without rebuilding the lambda.
        val content: LazyListScope.() -> Unit =
            remember(functionContent, onSelect, onDismiss, onConfirm, sheetState) {
                {
                    // Here `this` is the LazyListScope receiver of the cached lambda, and it is
                    // passed on explicitly.
                    buildLazyColumnContent(
                        functionContent = functionContent,
                        onSelect = onSelect,
                        onDismiss = onDismiss,
                        onConfirm = onConfirm,
                        sheetState = sheetState,
                        sheetContent = sheetContent,
                        lazyListScope = this
                    )
                }
            }

        LazyColumn(
            modifier = modifier,
            state = lazyListState,
            content = content,
        )

        // The sheet is composed only while isVisible is true, so its content leaves composition
        // once the sheet is hidden.
        if (sheetState.isVisible) {
            // Only the top corners are rounded, because the sheet sits against the bottom edge of
            // the screen.
            val shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)
            // The drag handle comes from the shared lambda3, and the insets come from
            // BottomSheetDefaults. The body is built from the same sheetContent and sheetState
            // that the list item receives.
            ModalBottomSheet(
                onDismissRequest = {},
                sheetState = sheetState,
                shape = shape,
                containerColor = Color.White,
                dragHandle = `ComposableSingletons$BuyerDetailScreenKt`.lambda3,
                contentWindowInsets = { SheetWindowInsetsLambda.sheetWindowInsets() },
                content = {
                    ComposeSheetContentLambda(
                        sheetContent,
                        sheetState
                    ).run { composeSheetContent() }
                }
            )
        }
    }

    private companion object {
        /**
         * Adds exactly four items in this order: lambda1, the function content, lambda2, then the
         * sheet item. None has a key, so each item's remembered state follows its index;
         * reordering these calls would move that state to different items.
         */
        private fun buildLazyColumnContent(
            functionContent: (AddAssetDeliveryUseCase, Any?, OsgbLogger, PageClickProvider, BottomSheetBootstrap) -> Unit,
            onSelect: (BottomSheetMutableEntryPoint) -> Unit,
            onDismiss: (BottomSheetOptionUseCase) -> Unit,
            onConfirm: () -> Unit,
            sheetState: SheetState,
            sheetContent: MutableState<BottomSheetInitialAppModel>,
            lazyListScope: LazyListScope
        ) {
            lazyListScope.apply {
                item(content = `ComposableSingletons$BuyerDetailScreenKt`.lambda1)
                item {
                    // run makes the ComposeItemLambda instance the dispatch receiver, while item
                    // supplies the LazyItemScope receiver, and composeItem needs both.
                    ComposeItemLambda(functionContent).run { composeItem() }
                }
                item(content = `ComposableSingletons$BuyerDetailScreenKt`.lambda2)
                item {
                    // The same two-receiver pattern applies here, with all the sheet callbacks
                    // plus the shared sheet state and model.
                    ComposeSheetItemLambda(
                        onSelect,
                        onDismiss,
                        onConfirm,
                        sheetState,
                        sheetContent
                    ).run { composeSheetItem() }
                }
            }
        }
    }
}
