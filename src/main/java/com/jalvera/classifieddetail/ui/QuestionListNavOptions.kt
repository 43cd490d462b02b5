package com.jalvera.classifieddetail.ui

import androidx.navigation.NavOptionsBuilder

object QuestionListNavOptions {
    // No specific nav options needed at the moment
    fun NavOptionsBuilder.configureNavOptions() {
    }
}
