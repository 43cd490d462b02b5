/*
 * Holds prebuilt composable lambdas for the question thread list screen. Each is a val, so callers
 * share one lambda instance rather than building a new one each time. It provides a styled title
 * read from a string resource, a back arrow icon and an empty slot.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.classifieddetail.R
import com.jalvera.common.feature.theme.fontFamily

object QuestionThreadListScreen {

    /**
     * The title is padded 12dp from the start and styled with the shared theme font family.
     */
    val titleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.question_thread_list_title),
            modifier = Modifier.padding(start = 12.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily
        )
    }

    /**
     * With contentDescription null, the icon gives accessibility services no label of its own.
     */
    val backIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null
        )
    }

    /**
     * Draws nothing. It fills a composable slot that must stay blank.
     */
    val emptyLambda: @Composable () -> Unit = {}
}
