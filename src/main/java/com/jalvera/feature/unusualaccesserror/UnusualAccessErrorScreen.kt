/*
 * Shows a notice about unusual account access: a white card with an image, a title and an
 * explanation, then a second white card pairing a support-code label with the code itself, below a
 * top bar whose one button calls the caller's back callback. The public entry point reads the code
 * from a Hilt-provided view model and passes plain values down. The private composables keep no
 * state and depend only on their parameters.
 */
package com.jalvera.feature.unusualaccesserror

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.common.components.theme.paletteColor5
import com.jalvera.feature.unusualaccesserror.R
import com.ixterio.theme.SColor

/**
 * The model defaults to hiltViewModel(), so callers normally pass only the back callback, while
 * previews or tests can supply their own instance.
 */
@Composable
internal fun UnusualAccessScreen(
    onBackClick: () -> Unit,
    model: UnusualAccessErrorViewModel = hiltViewModel()
) {
    // A null supportCode becomes an empty string, so the label still renders with nothing after
    // it.
    Screen(onBackClick = onBackClick, supportCode = model.supportCode ?: "")
}

@Composable
private fun Screen(onBackClick: () -> Unit, supportCode: String) {
    // innerPadding is applied before the extra 20dp so the content starts below the top bar and
    // then gets its own gap.
    Scaffold(
        topBar = { TopAppBar(onBackClick = onBackClick) },
        containerColor = paletteColor5
    ) { innerPadding: PaddingValues ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(top = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Column stacks its children top to bottom, so the description card always sits
            // above the support-code card.
            Description()
            SupportCode(supportCode)
        }
    }
}

@Composable
private fun Description() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = SColor.Global.white)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 13.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                modifier = Modifier.width(100.dp).height(90.dp),
                painter = painterResource(R.drawable.unusualAccessErrorDrawable),
                contentDescription = "unusual access icon"
            )
            // Aligning this Text to CenterVertically overrides the Row's Top alignment for this
            // child only, so the title centres against the 90dp-tall image while the image stays
            // at the top.
            Text(
                text = stringResource(R.string.unusualAccessErrorTitle),
                modifier = Modifier.padding(vertical = 0.dp, horizontal = 24.dp)
                    .align(Alignment.CenterVertically),
                color = paletteColor11,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Text(
            text = stringResource(R.string.unusualAccessErrorDescription),
            modifier = Modifier.padding(top = 20.dp),
            color = paletteColor11,
            fontSize = 17.sp,
        )
    }
}

@Composable
private fun SupportCode(supportCode: String) {
    // The Box padding sits outside the Row's white background, so the 20dp gap between the two
    // cards shows the scaffold's paletteColor5.
    Box(
        modifier = Modifier.padding(top = 20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = SColor.Global.white)
                .padding(20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.unusualAccessErrorSupportCodeLabel),
                color = paletteColor11,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            // The 10dp horizontal padding separates the value from the label, and paletteColor13
            // sets it apart from the label's paletteColor11.
            Text(
                text = supportCode,
                modifier = Modifier.padding(vertical = 0.dp, horizontal = 10.dp),
                color = paletteColor13,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * The inner call passes the named arguments title and actions, which only the Material3 TopAppBar
 * accepts, so it resolves to that function rather than calling this one again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopAppBar(onBackClick: () -> Unit) {
    TopAppBar(
        title = {},
        modifier = Modifier.fillMaxWidth(),
        actions = {
            IconButton(onClick = onBackClick) {
                // The back arrow is placed in the actions slot, so it appears at the trailing end
                // of an otherwise empty bar rather than as the navigation icon.
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Back Button"
                )
            }
        }
    )
}
