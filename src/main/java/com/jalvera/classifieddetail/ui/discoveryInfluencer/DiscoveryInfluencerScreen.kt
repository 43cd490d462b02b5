/*
 * Renders an influencer discovery screen driven by the view model's state flows: the list UI
 * state, a snackbar message and a pending short URL. Each ON_RESUME event reloads the list, and a
 * non-null message shows in the snackbar until it is cleared after three seconds. A short URL
 * opens a share sheet once and is then cleared. The content receives an activity launcher, and an
 * OK result toggles the favorite state of the currently selected influencer.
 */
package com.jalvera.classifieddetail.ui.discoveryInfluencer

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.classifieddetail.R
import com.jalvera.common.feature.extensions.rememberLifecycleEvent
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiscoveryInfluencerScreen(viewModel: DiscoveryInfluencerViewModel = hiltViewModel(), onBack: () -> Unit) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // A non-null value is both the snackbar text and the key that restarts the clearing effect
    // below.
    val isSnackbarVisible by viewModel.message.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val appNavigator = LocalLegacyAppNavigator.current
    val lifecycleEvent = rememberLifecycleEvent()

    // Clear the snackbar message after three seconds
    LaunchedEffect(isSnackbarVisible) {
        // Because the effect is keyed on the message, a different message arriving within the wait
        // cancels the pending delay and starts a fresh 3000 ms wait; a null message does nothing.
        if (isSnackbarVisible != null) {
            delay(3000)
            viewModel.mutableMessage.value = null
        }
    }

    // Keyed on the latest lifecycle event, so the list reloads every time the screen resumes, for
    // example after returning from another activity.
    LaunchedEffect(lifecycleEvent) {
        if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
            viewModel.loadInfluencerList()
        }
    }

    val url by viewModel.shortUrl.collectAsStateWithLifecycle()
    // This runs during composition, so clearShortUrl is called right after starting the share
    // intent to consume the URL once.
    url?.let {
        context.startActivity(viewModel.createShareIntent(context, it))
        viewModel.clearShortUrl()
    }

    val activityResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        // The selected item is read from the current uiState when the result arrives; if the state
        // is not Success, the item is null, the check below is false, and addToFavorite receives
        // null.
        if (it.resultCode == Activity.RESULT_OK) {
            val uiStateValue = uiState as? Success
            val item = uiStateValue?.selectedInfluencerItem
            val isInfluencerFavorite = item?.isInfluencerFavorite == true

            // Toggle: an item already marked favorite is removed, anything else is added.
            if (isInfluencerFavorite) {
                viewModel.removeFromFavorite(context, item)
            } else {
                viewModel.addToFavorite(context, item)
            }
        }
    }

    SahiScreen(viewModel = viewModel) {
        Scaffold(
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                TopAppBar(
                    title = {
                        val title = (uiState as? Success)?.title
                        Text(
                            modifier = Modifier.padding(start = 16.dp),
                            text = title?.let { stringResource(it) }.orEmpty(),
                            fontWeight = FontWeight.W500,
                            fontSize = 18.sp
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(imageVector = Icons.AutoMirrored.Default.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        IconButton(onClick = remember(viewModel) { { viewModel.shareInfluencerCampaign() } }) {
                            Icon(painter = painterResource(id = R.drawable.share_icon), contentDescription = null)
                        }
                    }
                )
            },
            snackbarHost = { DiscoveryInfluencerSnackbarHost(message = isSnackbarVisible) },
            content = {
                DiscoveryInfluencerContent(
                    paddingValues = it,
                    model = viewModel,
                    appNavigator = appNavigator,
                    context = context,
                    uiState = uiState,
                    activityResultLauncher = activityResultLauncher
                )
            }
        )
    }

}
