/*
 * Gives Gson the full generic type of a nullable list of nullable ClassifiedDetailMedia entries.
 */
package com.jalvera.bridge

import com.google.gson.reflect.TypeToken
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailMedia
import java.util.ArrayList

class ClassifiedDetailMediaListType : TypeToken<ArrayList<ClassifiedDetailMedia?>?>()
