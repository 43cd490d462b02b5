/*
 * Draws the header of the drag-and-drop clip photo screen. It shows a semibold heading whose
 * string resource gets the clip photo count and the classified photo count as text, followed by a
 * fixed description line. The composable reads only the passed data and resources and keeps no
 * state of its own.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.title

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.feature.R as CommonFeatureR
import com.jalvera.feature.classifiedclip.R
import com.ixterio.theme.SColor

@Composable
fun DragAndDropClipPhotoTitle(data: DragAndDropClipPhotoTitleData) {

    // Full width with start alignment keeps both texts flush with the start edge, inside the same
    // 16 dp horizontal inset.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The counts fill the format arguments in order, clip photos first; for 3 and 10 both
        // appear as plain decimal text. The 2 dp bottom gap keeps the heading close to the
        // description.
        Text(
            text = stringResource(
                id = R.string.drag_and_drop_clip_photo_title,
                data.clipPhotoCount.toString(),
                data.classifiedPhotoCount.toString()
            ),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 2.dp),
            fontFamily = FontFamily(Font(CommonFeatureR.font.semibold)),
            style = TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.W600,
                color = SColor.Alpha.Black.black80
            )
        )
        // The 16 dp bottom padding spaces whatever follows away from the description.
        Text(
            text = stringResource(id = R.string.drag_and_drop_clip_photo_description),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            fontFamily = FontFamily(Font(CommonFeatureR.font.regular)),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                color = Color(0xFF333333)
            )
        )
    }
}
