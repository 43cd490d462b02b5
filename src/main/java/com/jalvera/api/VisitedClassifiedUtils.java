/*
 * Keeps an ordered record of visited classified ids in SharedPreferences as one JSON array under a
 * single key. addVisited reads the stored set, moves or appends the id to its end, and writes it
 * back. Past 3000 entries it hands off to saveTrimmedSet, which drops the oldest. clearVisited
 * removes the key. Recency order relies on LinkedHashSet insertion order being kept through the
 * Gson round trip.
 */
package com.jalvera.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jalvera.arch.util.ValidationUtilities;

import java.util.Iterator;
import java.util.LinkedHashSet;

public class VisitedClassifiedUtils {
   public static final Gson GSON = Utilities.createGson();

   public static void clearVisited(Context context) {
      SharedPreferences preferences = context.getSharedPreferences("visitedClassified", 0);
      SharedPreferences.Editor editor = preferences.edit();
      editor.remove("visited_classified");
      editor.apply();
   }

   public static LinkedHashSet<String> getVisitedSet(Context context) {
      // A missing key reads as "", which yields an empty set rather than a parse attempt.
      String json = context.getSharedPreferences("visitedClassified", 0).getString("visited_classified", "");
      LinkedHashSet set;
      if (ValidationUtilities.isNullOrEmpty(json)) {
         set = new LinkedHashSet();
      } else {
         set = GSON.fromJson(json, LinkedHashSet.class);
      }

      return set;
   }

   public static void addVisited(Context context, String classifiedId) {
      SharedPreferences preferences = context.getSharedPreferences("visitedClassified", 0);
      LinkedHashSet set = getVisitedSet(context);
      // Re-adding moves the id to the end of the insertion order.
      if (set.contains(classifiedId)) {
         set.remove(classifiedId);
      }

      set.add(classifiedId);
      // With 3001 entries after the add, trimming keeps entries 301 to 3001, leaving 2701.
      if (set.size() > 3000) {
         saveTrimmedSet(context, set);
      } else {
         SharedPreferences.Editor editor = preferences.edit();
         editor.putString("visited_classified", GSON.toJson(set));
         editor.apply();
         set.clear();
      }
   }

   /**
    * Keeps items from index 300 on in insertion order, so a set of 300 or fewer is stored empty.
    * The caller's set is also cleared afterwards.
    */
   public static void saveTrimmedSet(Context context, LinkedHashSet<String> set) {
      // Drops the 300 oldest entries.
      LinkedHashSet trimmed = new LinkedHashSet();
      int index = 0;
      Iterator iterator = set.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         if (index >= 300) {
            trimmed.add(item);
         }

         ++index;
      }

      SharedPreferences.Editor editor = context.getSharedPreferences("visitedClassified", 0).edit();
      editor.putString("visited_classified", GSON.toJson(trimmed));
      editor.apply();
      trimmed.clear();
      set.clear();
   }
}
