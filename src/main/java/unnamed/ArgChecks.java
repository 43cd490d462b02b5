/*
 * Static guards that throw when a value is null, plus a null-aware equality test. Several methods
 * are aliases with one shared body, so each alias throws exactly what the method it calls throws.
 */
package unnamed;

/**
 * Null and equality checks for parameters, expressions and late-initialized properties. Each
 * check throws a NullPointerException (or IllegalArgumentException / IllegalStateException as
 * named) that carries the name it was given.
 */
public final class ArgChecks {
   private ArgChecks() {
   }

   public static boolean areEqual(Object first, Object second) {
      // Null equals only null; otherwise first.equals(second) decides, so the first argument's
      // equals is the one used.
      return first == null ? second == null : first.equals(second);
   }

   public static void checkNotNull(Object value) {
      if (value == null) {
         throw new NullPointerException();
      }
   }

   /**
    * The message is the given name followed by " must not be null".
    */
   public static void checkNotNull(Object value, String name) {
      if (value == null) {
         throw new NullPointerException(name + " must not be null");
      }
   }

   public static void checkExpressionNotNull(Object value, String expression) {
      if (value == null) {
         throw new NullPointerException(expression + " must not be null");
      }
   }

   public static void checkExpressionValueIsNotNull(Object value, String expression) {
      // Alias of checkExpressionNotNull.
      checkExpressionNotNull(value, expression);
   }

   public static void checkParameterNotNull(Object value, String name) {
      // Unlike checkNotNull, this throws IllegalArgumentException, not NullPointerException.
      if (value == null) {
         throw new IllegalArgumentException("Parameter specified as non-null is null: " + name);
      }
   }

   public static void checkNotNullParameter(Object value, String name) {
      // This alias, checkParameterIsNotNull and f all forward to checkParameterNotNull.
      checkParameterNotNull(value, name);
   }

   public static void checkParameterIsNotNull(Object value, String name) {
      checkParameterNotNull(value, name);
   }

   public static void f(Object value, String name) {
      checkParameterNotNull(value, name);
   }

   public static void throwUninitialized(String propertyName) {
      // Throws on every call; it has no path that returns.
      throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
   }

   public static void throwUninitializedProperty(String propertyName) {
      // Alias of throwUninitialized.
      throwUninitialized(propertyName);
   }
}
