package com.jalvera.feature.corporaterating.create

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.jalvera.feature.corporaterating.R
import com.ixterio.moleculs.snack.SHorizontalSnackData

/**
 * Function to show the warning for a classified that is not live.
 *
 * @param snackBarHostState status holder for snackbar state
 * @param context android context holder
 * */
internal suspend fun showStringSnackbar(snackBarHostState: SnackbarHostState, context: Context) {
    // The text comes from a resource, so it follows the device locale; the call suspends until
    // dismissal.
    snackBarHostState.showSnackbar(
        SHorizontalSnackData(
            host = snackBarHostState,
            text = context.getString(R.string.classified_not_live)
        )
    )
}
