/*
 * Static helpers used across the app: bitmap decoding, rotation, scaling and JPEG saving; duration
 * and hex formatting; mapping inquiry types to route names and codes; random ids; a connectivity
 * check by host lookup; and a Gson setup whose nested UtcAdapter reads and writes dates as UTC
 * text. The image helpers chain together. decodeSampledBitmap relies on calculateInSampleSize, and
 * resizeAndSaveImage scales through scaleBitmap before writing with saveBitmapAsJpeg, which may
 * build a content Uri through getFileUri. isOffline, isNetworkAvailable and resolveGoogleAddress
 * form the network path. The only shared state is the constants.
 */
package com.jalvera.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.OsUtilities;
import com.jalvera.arch.util.network.FirabaseUtil;
import com.jalvera.base.ApiApplication;
import com.jalvera.model.search.recognition.VehicleImageRecognitionInitiateResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.PlaceholderFour;

public class Utilities {
   /**
    * Uppercase digits indexed by a nibble value from 0 to 15; toHexString reads them.
    */
   public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
   public static final TimeZone UTC_TIME_ZONE = TimeZone.getTimeZone("UTC");
   // Average month length (30.4375 days) in milliseconds.
   public static final Long MILLIS_PER_MONTH = 2629800000L;

   /** The least time between two permission grant sheets. */
   public static final long GRANT_DIALOG_INTERVAL = TimeUnit.DAYS.toMillis(1);

   public static TimeZone getUtcTimeZone() {
      return UTC_TIME_ZONE;
   }

   /**
    * Turns each byte into two uppercase hex characters, high nibble first, so the output is twice
    * the input length. For example, byte -1 becomes "FF" and byte 10 becomes "0A"; an empty array
    * gives "".
    */
   public static String toHexString(byte[] bytes) {
      char[] chars = new char[bytes.length * 2];

      for(int i = 0; i < bytes.length; ++i) {
         int value = bytes[i];
         // Masking undoes sign extension: without it, byte -1 would stay -1 as an int and value
         // >>> 4 would index far past the 16-entry table.
         value &= 255;
         chars[i * 2] = HEX_DIGITS[value >>> 4];
         chars[i * 2 + 1] = HEX_DIGITS[value & 15];
      }

      return new String(chars);
   }

   /**
    * Returns a power-of-two sample factor from the bounds already in options (outWidth and
    * outHeight), so options must come from a bounds-only decode. The factor stays 1 when the image
    * fits the request on both sides.
    */
   public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
      int outHeight = options.outHeight;
      int outWidth = options.outWidth;
      int inSampleSize = 1;
      if (outHeight > reqHeight || outWidth > reqWidth) {
         int halfHeight = outHeight / 2;
         int halfWidth = outWidth / 2;

         // Doubles while both half-dimensions divided by the factor still exceed the request. For
         // 4000x3000 to 1000x750 the halves are 2000x1500; 2000/1 > 1000 and 1500/1 > 750 give 2,
         // then 2000/2 is not > 1000, so it stops at 2.
         while(halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
            inSampleSize *= 2;
         }

         // Keep halving until the decoded pixel count is at most twice the requested one.
         long totalPixels = (long)(outWidth * outHeight / inSampleSize);
         long totalReqPixelsCap = (long)(reqWidth * reqHeight * 2);

         // Continuing the example: 4000*3000/2 = 6,000,000 pixels against a cap of 1000*750*2 =
         // 1,500,000. The factor goes to 4 (3,000,000 pixels), then 8 (1,500,000 pixels), and
         // stops at 8.
         while(totalPixels > totalReqPixelsCap) {
            inSampleSize *= 2;
            totalPixels /= 2L;
         }
      }

      return inSampleSize;
   }

   /**
    * measure(0, 0) passes unspecified specs, so the view picks its own size, and layout must run
    * before draw so children have positions. A view measuring zero in either dimension makes
    * Bitmap.createBitmap throw.
    */
   public static Bitmap createBitmapFromView(View view) {
      view.measure(0, 0);
      Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
      view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
      view.draw(new Canvas(bitmap));
      return bitmap;
   }

   /**
    * Keeps HTML characters literal, writes maps with non-string keys as arrays of pairs, allows
    * NaN and infinities, and routes every Date through UtcAdapter.
    */
   public static Gson createGson() {
      GsonBuilder builder = (new GsonBuilder()).disableHtmlEscaping().enableComplexMapKeySerialization().serializeSpecialFloatingPointValues();
      builder.registerTypeAdapter(Date.class, new UtcAdapter(null));
      return builder.create();
   }

   /**
    * Two-pass decode: the first pass only fills outWidth and outHeight, and the second decodes
    * pixels at the computed factor into a mutable bitmap. Returns null if the file can't be
    * decoded.
    */
   public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(path, options);
      options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
      options.inMutable = true;
      options.inJustDecodeBounds = false;
      return BitmapFactory.decodeFile(path, options);
   }

   public static String formatDuration(int totalSeconds) {
      return formatDurationPadded(totalSeconds, false);
   }

   /**
    * Hours appear only when non-zero. For example, 3725 gives "1:02:05", and 65 gives "1:05", or
    * "01:05" when padMinutes is true; Locale.US keeps the digits ASCII.
    */
   public static String formatDurationPadded(int totalSeconds, boolean padMinutes) {
      int hours = totalSeconds / 3600;
      int minutes = totalSeconds / 60 % 60;
      int seconds = totalSeconds % 60;
      return hours == 0 ? (padMinutes ? String.format(Locale.US, "%02d:%02d", minutes, seconds) : String.format(Locale.US, "%d:%02d", minutes, seconds)) : String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
   }

   /**
    * Maps the EXIF orientation to the clockwise degrees that upright the image: 3 gives 180, 6
    * gives 90, and 8 gives 270. Any other value, a missing tag (default 1) or a read failure gives
    * 0.
    */
   public static float getImageRotation(Context context, Uri uri) {
      InputStream stream = null;
      int orientation;
      try {
         stream = context.getContentResolver().openInputStream(uri);
         orientation = (new ExifInterface(stream)).getAttributeInt("Orientation", 1);
      } catch (IOException e) {
         return 0.0F;
      } finally {
         // The stream is closed on both the success and failure paths; a close failure is ignored
         // because the orientation is already read.
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException e) {
            }
         }
      }

      if (orientation != 3) {
         if (orientation != 6) {
            if (orientation != 8) {
               return 0.0F;
            }

            return 270.0F;
         }

         return 90.0F;
      }

      return 180.0F;
   }

   /**
    * The path goes through Uri.parse, so it needs a scheme the content resolver can open, such as
    * file or content.
    */
   public static float getImageRotationFromPath(Context context, String path) {
      return getImageRotation(context, Uri.parse(path));
   }

   /**
    * The x and y factors are independent, so the aspect ratio changes if the new size doesn't
    * match it; the result is unfiltered.
    */
   public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      Matrix matrix = new Matrix();
      matrix.postScale((float)newWidth / (float)width, (float)newHeight / (float)height);
      return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
   }

   /**
    * Fits the bitmap's longer side to the target's matching side, keeping the aspect ratio, then
    * saves it as JPEG. With no response, the target is 299 by 299. For example, 1200x800 gives the
    * factor 299/1200, so 299x199 after int truncation.
    */
   public static Uri resizeAndSaveImage(Context context, Bitmap bitmap, VehicleImageRecognitionInitiateResponse response, File file, boolean useFileProvider) {
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      VehicleImageRecognitionInitiateResponse target = response;
      if (response == null) {
         target = new VehicleImageRecognitionInitiateResponse(299, 299, true, 1);
      }

      // Scale so that the longer side matches the target size.
      float targetSize;
      float sourceSize;
      // A square image takes the width branch.
      if (height > width) {
         targetSize = (float)target.getHeight();
         sourceSize = (float)height;
      } else {
         targetSize = (float)target.getWidth();
         sourceSize = (float)width;
      }

      bitmap = scaleBitmap(bitmap, (int)((float)width * (targetSize / sourceSize)), (int)((float)height * (targetSize / sourceSize)));
      return saveBitmapAsJpeg(context, bitmap, file, useFileProvider);
   }

   /**
    * Only type 1 maps to the damage inquiry name; every other value gives the detail name.
    */
   public static String getInquiryName(Integer type) {
      return type == 1 ? "vehicleDamageInquiry" : "vehicleDetailInquiry";
   }

   /**
    * Only the exact text "VEHICLE_DAMAGE" selects the damage name; null, empty or any other text
    * gives the detail name.
    */
   public static String getInquiryNameFromType(String type) {
      return !ValidationUtilities.isNullOrEmpty(type) && type.equals("VEHICLE_DAMAGE") ? "vehicleDamageInquiry" : "vehicleDetailInquiry";
   }

   /** The route segment of the inquiry's services ("my/{serviceType}/..."): its inquiry name. */
   public static String getServicePathByVehicleServiceType(Integer type) {
      return getInquiryName(type);
   }

   public static String getServicePathByVehicleServiceType(String type) {
      return getInquiryNameFromType(type);
   }

   /**
    * Uses the same 1-versus-other split as getInquiryName but returns the short code.
    */
   public static String getInquiryTypeCode(Integer type) {
      return type == 1 ? "DAMAGE" : "DETAIL";
   }

   public static String getInquiryTypeCodeFromType(String type) {
      return !ValidationUtilities.isNullOrEmpty(type) && type.equals("VEHICLE_DAMAGE") ? "DAMAGE" : "DETAIL";
   }

   /**
    * Returns null rather than throwing when the runtime lacks SHA-1, so callers must check for
    * null.
    */
   public static MessageDigest createSha1Digest() {
      try {
         MessageDigest digest = MessageDigest.getInstance("SHA-1");
         return digest;
      } catch (NoSuchAlgorithmException e) {
         return null;
      }
   }

   public static String generateUuid() {
      return UUID.randomUUID().toString();
   }

   /** A new id for a tracked flow; a random UUID like generateUuid. */
   public static String generateTrackId() {
      return generateUuid();
   }

   public static String createSessionId() {
      return generateUuid();
   }

   public static String createUuid() {
      return generateUuid();
   }

   public static String era() {
      return generateUuid();
   }

   /** The id of this installation, sent with log-in requests. */
   public static String getDeviceId() {
      return ApiApplication.getInstance().getDevicePreferences().getInstallationId();
   }

   /**
    * Inverts isNetworkAvailable, so this call can also block for up to one second.
    */
   public static boolean isOffline() {
      return !isNetworkAvailable();
   }

   /**
    * Returns null when either argument is null. On Nougat and above, the FileProvider authority
    * packageName + ".fileprovider" must be declared in the manifest to cover the file's directory;
    * older versions get a plain file Uri.
    */
   public static Uri getFileUri(Context context, File file) {
      if (context == null) {
         return null;
      } else if (file != null) {
         return OsUtilities.isNougatOrAbove() ? FileProvider.getUriForFile(context, ((ApiApplication)context.getApplicationContext()).getConfigProvider().getPackageName() + ".fileprovider", file) : Uri.fromFile(file);
      } else {
         return null;
      }
   }

   /**
    * The network counts as available when a DNS lookup of google.com yields an address within one
    * second. A timeout, interruption or lookup failure counts as offline and is logged. The
    * caller's thread blocks for up to that second.
    */
   public static boolean isNetworkAvailable() {
      InetAddress address;
      // A fresh executor is created on each call and shut down once the check ends.
      ExecutorService executor = Executors.newSingleThreadExecutor();
      try {
         Future future = executor.submit(() -> resolveGoogleAddress());
         address = (InetAddress)future.get(1000L, TimeUnit.MILLISECONDS);
         future.cancel(true);
      } catch (InterruptedException | ExecutionException | TimeoutException e) {
         address = null;
         FirabaseUtil.logException("CHECK_NETWORK_CONNECTION_ERROR", e, null);
      } finally {
         // shutdownNow tries to interrupt a lookup still running after a timeout, so the worker
         // thread isn't left behind.
         executor.shutdownNow();
      }

      return address != null && !address.equals("");
   }

   /**
    * Returns null instead of throwing when the name can't be resolved, and isNetworkAvailable
    * reads null as offline.
    */
   public static InetAddress resolveGoogleAddress() {
      try {
         InetAddress address = InetAddress.getByName("google.com");
         return address;
      } catch (UnknownHostException e) {
         return null;
      }
   }

   /**
    * For example, 3000000000L is outside the int range and throws instead of wrapping to a
    * negative int.
    */
   public static int longToInt(long value) {
      if (value >= -2147483648L && value <= 2147483647L) {
         return (int)value;
      } else {
         StringBuilder message = new StringBuilder();
         message.append(value);
         message.append(" cannot be cast to int without changing its value.");
         throw new IllegalArgumentException(message.toString());
      }
   }

   /**
    * Compresses at quality 95 into memory first, then overwrites the file. A write failure is only
    * printed, and a Uri is still returned. A content Uri comes back only when requested and on
    * Nougat or above.
    */
   public static Uri saveBitmapAsJpeg(Context context, Bitmap bitmap, File file, boolean useFileProvider) {
      ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.JPEG, 95, byteStream);
      byte[] bytes = byteStream.toByteArray();
      try (FileOutputStream fileStream = new FileOutputStream(file)) {
         fileStream.write(bytes);
      } catch (FileNotFoundException e) {
         e.printStackTrace();
      } catch (IOException e) {
         e.printStackTrace();
      }

      if (useFileProvider && OsUtilities.isNougatOrAbove()) {
         return getFileUri(context, file);
      } else {
         return Uri.fromFile(file);
      }
   }

   /**
    * Reads and writes dates as "yyyy-MM-dd'T'HH:mm:ss'Z'" in UTC, so milliseconds are dropped.
    * Each call builds its own SimpleDateFormat, so no instance is shared across threads.
    */
   @SuppressLint({"SimpleDateFormat"})
   public static class UtcAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {
      private UtcAdapter() {
      }

      public UtcAdapter(PlaceholderFour marker) {
         this();
      }

      @Override
      public Date deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
         if (element == null) {
            return null;
         } else if (!element.isJsonPrimitive()) {
            return null;
         } else {
            String value = element.getAsString();
            if (value != null && value.length() >= 1) {
               try {
                  DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                  format.setTimeZone(Utilities.getUtcTimeZone());
                  Date date = format.parse(value);
                  return date;
               } catch (ParseException e) {
                  throw new JsonParseException(e);
               }
            } else {
               return null;
            }
         }
      }

      @Override
      public JsonElement serialize(Date date, Type type, JsonSerializationContext context) {
         if (date == null) {
            return null;
         } else {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            format.setTimeZone(Utilities.getUtcTimeZone());
            return new JsonPrimitive(format.format(date));
         }
      }
   }
}
