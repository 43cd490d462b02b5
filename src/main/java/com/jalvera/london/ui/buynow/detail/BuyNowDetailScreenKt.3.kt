package com.jalvera.london.ui.buynow.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.noteTextColor
import com.jalvera.london.R
import com.jalvera.london.ui.theme.gray
import com.ixterio.theme.SColor

@Composable
@Suppress("FunctionNaming")
fun noteDisplaySection(viewModel: BuyNowDetailViewModel = hiltViewModel()) {
    val uiState = viewModel.detailUiStateFlow.collectAsStateWithLifecycle().unwrapUiState()
    // Any state other than Success, such as loading or error, gives null data and so hides the
    // note.
    val data = (uiState as? BuyNowDetailUiState.Success)?.data
    val noteContent = data?.note?.content

    // Hidden for null, empty or whitespace-only notes; the collapse animation plays when a note
    // becomes blank.
    AnimatedVisibility(
        visible = noteContent?.isNotBlank() == true,
        enter = enterExpandAnimation(),
        exit = exitCollapseAnimation(),
    ) {
        Row(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White)
                .padding(11.dp)
                .clickable {
                    // The click is reported first, then the edit bottom sheet is opened.
                    viewModel.noteClick()
                    viewModel.noteEditBottomSheetOpen()
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Still needed inside the visible block, because during the exit animation the content
            // is drawn with the now-null note.
            val text = noteContent.orEmpty()
            Text(
                text = text,
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(weight = 1f),
                color = noteTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Image(
                painter = painterResource(R.drawable.ic_note),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp),
                contentScale = ContentScale.Fit,
            )
        }
    }
}

fun copyToClipboard(context: Context?, label: String?, content: String?) {
    // Runs when either a context exists or the content is non-blank, so a null context with text
    // still builds a clip (and copies nothing), and a present context copies even blank or null
    // content.
    if (context != null || (content.isNullOrBlank().not())) {
        // The safe cast yields null for a null context or any other service type, and the
        // setPrimaryClip call below is then skipped.
        val clipboard = (context?.getSystemService(Context.CLIPBOARD_SERVICE)) as? ClipboardManager
        val clip = ClipData.newPlainText(label, content)
        clipboard?.setPrimaryClip(clip)
    }
}

fun State<BuyNowDetailUiState>.unwrapUiState() = value

@Composable
fun enterExpandAnimation(): EnterTransition =
    remember {
        // Each spec is remembered separately so the same transition objects are reused across
        // recompositions; the fade in runs 350ms, longer than the 300ms expand.
        fadeIn(animationSpec = TweenSpec(durationMillis = 350, easing = FastOutLinearInEasing))
    } + remember {
        expandVertically(animationSpec = tween(300))
    }

@Composable
fun exitCollapseAnimation(): ExitTransition =
    remember {
        // Fade out and shrink both last 300ms, so the exit ends in step.
        fadeOut(animationSpec = TweenSpec(durationMillis = 300, easing = LinearOutSlowInEasing))
    } + remember {
        shrinkVertically(animationSpec = tween(300))
    }

@Composable
fun startingInfoView(sessionStartTime: String?) {
    Column(
        modifier = Modifier
            .background(Color(0xFFFE7A18).copy(alpha = 0.1f))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.starting_info_title),
            color = gray,
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
        Text(
            text = sessionStartTime.orEmpty(),
            modifier = Modifier.padding(top = 4.dp),
            color = SColor.Primitive.startTimeColor,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}
