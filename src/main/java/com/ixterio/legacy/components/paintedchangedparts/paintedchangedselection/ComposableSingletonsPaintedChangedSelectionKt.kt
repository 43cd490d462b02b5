package com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixterio.legacy.library.R
import com.ixterio.theme.SColor

// Content shown inside the AnimatedVisibility of the painted/changed selection screen
internal val selectionInfoContent: @Composable AnimatedVisibilityScope.() -> Unit = {
  Text(
    text = stringResource(R.string.painted_changed_selection_info),
    modifier = Modifier
      .fillMaxWidth()
      .padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
    color = SColor.Primitive.infoTextColor,
    fontSize = 14.sp
  )
}
