package com.jalvera.classifieddetail.ui.questionlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Row shown below the questions while the first page loads. */
@Composable
fun loadingItem() = progressRow(verticalPadding = 32.dp)

/** Row shown below the questions while the next page loads. */
@Composable
fun paginatingItem() = progressRow(verticalPadding = 16.dp)

/** Row shown above the questions while the previous page loads. */
@Composable
fun prevPaginatingItem() = progressRow(verticalPadding = 16.dp)

@Composable
private fun progressRow(verticalPadding: Dp) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = verticalPadding),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp))
    }
}
