package com.jalvera.classifieddetail.data.remote.request.questionanswer

/**
 * Which way a question page is read from the given question id: the questions before it or after
 * it. The constant name is sent to the server.
 */
enum class Direction {
    PREV,
    AFTER
}
