/*
 * Callable action whose invocation has no effect.
 */
package com.jalvera.feature.mostfavorite

internal class MostFavoriteEmptyAction() {
    operator fun invoke() {

    }
}
