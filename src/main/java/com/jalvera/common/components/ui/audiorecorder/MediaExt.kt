package com.jalvera.common.components.ui.audiorecorder

import java.util.Locale
import java.util.concurrent.TimeUnit

// Функция для форматирования времени (миллисекунды) в минуты и секунды
fun formatElapsedTime(elapsedTime: Long): String {
    // Zero short-circuits to "00:00". Other values split into whole minutes and remaining seconds.
    // For example, 75500 ms gives "01:15". Minutes are not capped, so 3,600,000 ms gives "60:00".
    return if (elapsedTime == 0L) {
        "00:00"
    } else {
        // Форматирование мс в минуты и секунды
        String.format(
            Locale.getDefault(),
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(elapsedTime),
            TimeUnit.MILLISECONDS.toSeconds(elapsedTime) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(elapsedTime)
            )
        )
    }
}
