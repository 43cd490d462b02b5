/*
 * Shows the user's blocked accounts under a top bar with a back icon, and lets each one be
 * removed. BlockedUserScreen collects the view model's UI state and wraps a Scaffold in
 * SahiScreen; drawAppBar builds the bar and drawContent builds the body. drawContent shows a
 * loading indicator, an empty-list message, or a card whose lazy list comes from drawCard. Each
 * row's delete click goes back to the same view model through deleteBlockedUser, so the screen and
 * every row share one model instance.
 */
package com.jalvera.feature.accountinformation.blockeduser

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor20
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.LocalAppConfig
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.accountinformation.R
import com.jalvera.feature.accountinformation.blockeduser.views.BlockedUserCellView
import com.ixterio.theme.SColor

/**
 * Entry composable: the view model defaults to the Hilt-provided one, and onBack is only invoked
 * from the back icon in the top bar.
 */
@Composable
internal fun BlockedUserScreen(
    model: BlockedUserViewModel = hiltViewModel(),
    onBack: () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started; reading
    // its value inside the Scaffold body recomposes the body on each new state.
    val uiState = model.uiState.collectAsStateWithLifecycle()
    val provider = LocalAppConfig.current

    SahiScreen(model) {
        Scaffold(
            topBar = {
                drawAppBar(onBack)
            }
        ) {
            // The body requires the current state to be BlockedUserUiState.Success; the cast
            // throws ClassCastException for any other state type.
            val state = uiState.value as BlockedUserUiState.Success
            drawContent(it, state, model)
        }
    }
}

@Composable
private fun drawAppBar(onBack: () -> Unit) {
    TopAppBar(
        title = { Text(text = stringResource(id = R.string.blockedUsers)) },
        navigationIcon = {
            drawBackIcon(onBack)
        }
    )
}

@Composable
private fun drawBackIcon(onBack: () -> Unit) {
    // Remembered so the same interaction source survives recomposition; with indication set to
    // null the click draws no ripple.
    val source = remember { MutableInteractionSource() }
    Icon(
        painter = painterResource(id = com.jalvera.common.feature.R.drawable.ic_back),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 12.dp)
            .size(18.dp)
            .clickable(
                interactionSource = source,
                indication = null,
                onClick = onBack
            ),
        tint = Color.Unspecified
    )
}

@Composable
private fun drawContent(
    innerPadding: PaddingValues, success: BlockedUserUiState.Success,
    model: BlockedUserViewModel
) {
    // Loading wins over data: while isLoading is true, neither the empty message nor the card is
    // shown, even if blockedUsers already has entries. The inner padding is also not applied in
    // this branch.
    if (success.isLoading)
        SahiLoading()
    else
        Column(
            modifier = Modifier
                .background(paletteColor20)
                .padding(innerPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With zero blocked users, a centered message replaces the card entirely, so no empty
            // card is drawn.
            if (success.blockedUsers.isEmpty())
                Text(
                    text = stringResource(id = R.string.noBlockedUsers),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 30.dp),
                    color = paletteColor11,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            else
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 10.dp)
                        .wrapContentHeight(),
                    shape = MaterialTheme.shapes.large,
                    colors = CardDefaults.cardColors(
                        containerColor = SColor.Global.white
                    ),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 2.dp
                    )
                ) {
                    drawCard(success,model)
                }
        }
}

/**
 * ColumnScope is the receiver because the call sits inside Card's content lambda, which runs in
 * that scope.
 */
@Composable
private fun ColumnScope.drawCard(success: BlockedUserUiState.Success, model: BlockedUserViewModel) {
    LazyColumn {
        // Rows are built by index over the list size. lastItem is true only at index size - 1:
        // with 3 users, only index 2 gets true. The delete callback captures that row's item and
        // passes its id converted with toString.
        items(success.blockedUsers.size, itemContent = { index ->
            val item = success.blockedUsers[index]

            val lastItem = if (index == success.blockedUsers.size - 1) true else false
            BlockedUserCellView(item.prettyName, lastItem, onClickDelete = {
                model.deleteBlockedUser(item.id.toString())
            })
        })
    }
}
