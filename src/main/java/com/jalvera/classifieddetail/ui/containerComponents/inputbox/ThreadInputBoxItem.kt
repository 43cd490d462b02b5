/*
 * Builds the input row of a thread screen and decides what a tap on send does. The text lives in
 * the caller's state, so the caller reads it inside onSendClick. Only the error flag and the focus
 * requester are held here, kept across recompositions by remember. Typing clears the error, and a
 * send with blank text sets it, which shows errorText under the field. Focus is requested by an
 * effect that starts when requestFocus becomes true and runs once while it stays true.
 */
package com.jalvera.classifieddetail.ui.containerComponents.inputbox

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.jalvera.classifieddetail.ui.RequiredAction
import com.jalvera.classifieddetail.ui.bottomsheet.securitytips.showQuestionIfAvailable
import com.jalvera.common.components.theme.paletteColor13
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImage
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Input box of a question thread: the user's picture (a tap calls onLoginClick), the field with
 * its hint and the send button, and the publishing criteria under it. A Paris classified with
 * security tips reports RequiredAction.QUESTION on send until the tips were shown; an empty text
 * shows errorText instead of sending. When replying, replyingName is shown above the field.
 */
@Composable
fun ThreadInputBoxItem(
    data: ThreadInputBoxData,
    state: MutableState<TextFieldValue>,
    isReply: Boolean,
    isEditMode: Boolean,
    onSendClick: () -> Unit,
    onLoginClick: () -> Unit,
    onActionClick: (RequiredAction) -> Unit,
    requestFocus: Boolean,
) {
    // showQuestionIfAvailable needs the context when send is tapped.
    val context = LocalContext.current
    // The bridge supplies the headers sent with the profile picture request.
    val appBridges = LocalLegacyAppBridge.current
    // The error flag starts false and belongs to this box alone; only the send button sets it, and
    // typing clears it.
    val inputError = remember { mutableStateOf(false) }
    // Attached to the TextField below, so the focus effect at the end can focus the field.
    val focusRequester = remember { FocusRequester() }

    Column(modifier = data.modifier) {
        // The @name line shows only for a reply that has a replyingName; a null name skips it even
        // when replying.
        if (isReply) {
            data.replyingName?.let {
                Text(text = "@$it", style = STypography.Surface.caption, modifier = Modifier.padding(bottom = 8.dp))
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            val circleImageUrl = data.circleImageUrl
            // With a picture url, the image is loaded with the bridge's headers and cropped into a
            // 36 dp circle; without one, the local drawable is drawn at the same size, with no
            // clip.
            if (circleImageUrl != null) {
                SahiAsyncImage(
                    SahiAsyncImageData(
                        url = circleImageUrl,
                        contentDescription = "",
                        tbCookies = appBridges.getHeaders(),
                        contentScale = ContentScale.Crop,
                    ).apply {
                        // clickable sits before clip in the chain, so taps land on the whole 36 dp
                        // square, not only on the circle.
                        modifier = Modifier
                            .clickable { onLoginClick() }
                            .clip(CircleShape)
                            .size(36.dp)
                    }
                )
            } else {
                Image(
                    painter = painterResource(id = data.drawableImageResId),
                    contentDescription = "profile_image",
                    modifier = Modifier
                        .clickable { onLoginClick() }
                        .size(36.dp)
                )
            }
            // Each edit writes the new value into the caller's state and clears the error, so the
            // error text goes away on the next keystroke.
            TextField(
                value = state.value,
                onValueChange = {
                    state.value = it
                    inputError.value = false
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp)
                    .focusRequester(focusRequester),
                placeholder = { Text(text = data.hintText) },
                isError = inputError.value
            )
            // Send checks run in this order. First, for a question that is not being edited and a
            // user who is not a seller (a null isSeller counts as not a seller),
            // showQuestionIfAvailable is asked; when it returns true, onActionClick gets QUESTION
            // and nothing is sent. Otherwise the text is trimmed: "  " trims to empty and sets the
            // error, while " hi" calls onSendClick.
            Button(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(45.dp),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.primary),
                contentPadding = PaddingValues(0.dp),
                onClick = {
                    if (!isEditMode && data.isSeller != true &&
                        showQuestionIfAvailable(data.hasParis, data.securityTips, context)
                    ) {
                        onActionClick(RequiredAction.QUESTION)
                    } else if (state.value.text.trim().isNotEmpty()) {
                        onSendClick()
                    } else {
                        inputError.value = true
                    }
                },
                content = threadInputBoxButtonContent
            )
        }
        // The 48 dp start padding lines the error up with the field: a 36 dp picture plus the
        // field's 12 dp padding.
        if (inputError.value) {
            Text(
                text = data.errorText,
                style = STypography.Surface.caption.copy(color = paletteColor13),
                modifier = Modifier.padding(start = 48.dp, top = 8.dp)
            )
        }
        // The publishing criteria line is always drawn, whether or not there is an error or a
        // reply.
        Text(
            text = data.publishingCriteriaText,
            style = STypography.Surface.caption,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
        )
    }

    if (requestFocus) {
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
}
