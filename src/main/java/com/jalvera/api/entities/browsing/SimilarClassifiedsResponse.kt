/*
 * Gives a list a named type so Gson can read a bare JSON array.
 */
package com.jalvera.api.entities.browsing

import java.util.ArrayList

class SimilarClassifiedsResponse : ArrayList<SimilarClassifiedsResponseItem>()
