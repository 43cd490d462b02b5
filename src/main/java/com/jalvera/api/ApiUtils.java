package com.jalvera.api;

import android.util.Patterns;

import com.google.gson.Gson;

/**
 * Checks and converters the forms and requests of the legacy api share.
 */
public final class ApiUtils {

   private ApiUtils() {
   }

   /**
    * True when the text is a well-formed e-mail address; null or empty is not.
    */
   public static boolean isValidEmail(CharSequence email) {
      return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
   }

   /**
    * The Gson the api sends and reads request bodies with (UTC dates, no HTML escaping).
    */
   public static Gson getGson() {
      return Utilities.createGson();
   }
}
