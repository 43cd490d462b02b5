package com.jalvera.classifieddetail.ui

import androidx.navigation.NavOptionsBuilder

object QuestionThreadListNavOptions {
    // No specific nav options needed at the moment
    fun NavOptionsBuilder.configureNavOptions() {
    }
}
