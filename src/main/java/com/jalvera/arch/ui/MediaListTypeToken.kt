/*
 * Subclasses Gson's TypeToken so the full ArrayList<ClassifiedDetailMedia> type survives erasure
 * and can be handed to Gson.
 */
package com.jalvera.arch.ui

import com.google.gson.reflect.TypeToken
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailMedia

import java.util.ArrayList

class MediaListTypeToken : TypeToken<ArrayList<ClassifiedDetailMedia>>()
