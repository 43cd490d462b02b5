/*
 * Draws an optional bold blue title with a bulleted list of strings under it, in a full-width
 * column. The column, the title and each bullet row get test tags from BulletListViewTestTags so
 * UI tests can find them. A preview shows five sample rows on a white, padded background.
 */
package com.jalvera.london.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.R
import com.jalvera.london.ui.theme.blue

@Composable
fun BulletListView(
    modifier: Modifier = Modifier,
    title: String?,
    bulletList: List<String>?
) {
    // The caller's modifier comes first, so any padding or background it brings sits outside
    // fillMaxWidth and the parent tag.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .withTestTag(BulletListViewTestTags.PARENT)
    ) {
        // Bullet items are only shown together with a title.
        title?.let {
            Text(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .withTestTag(BulletListViewTestTags.TITLE),
                text = title,
                color = blue,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            // A null or empty bulletList leaves only the title. Otherwise one Text is made per
            // string, in list order, and duplicates get their own rows. All rows share the ITEM
            // tag, so three strings give three nodes with that tag.
            bulletList?.forEach {
                Text(
                    modifier = Modifier
                        .withTestTag(BulletListViewTestTags.ITEM),
                    text = "  •  $it",
                    color = blue,
                    fontSize = 14.sp,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewBulletView() {
    BulletListView(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        title = stringResource(R.string.sample_text),
        bulletList = listOf(
            stringResource(R.string.sample_text),
            stringResource(R.string.sample_text),
            stringResource(R.string.sample_text),
            stringResource(R.string.sample_text),
            stringResource(R.string.sample_text)
        )
    )
}
