package unnamed;

import java.util.regex.Pattern;

/**
 * Checks the fields of the legacy account forms.
 */
public final class FormValidator {
   private static final Pattern DIGIT = Pattern.compile("[0-9]");
   private static final Pattern LETTER = Pattern.compile("[a-zA-Z]");

   private FormValidator() {
   }

   /**
    * True when the password breaks the basic register rule: at least 8 characters with a digit
    * and a letter (the rule the register screens' password hints show). Null is invalid.
    */
   public static boolean isInvalidPassword(String password) {
      return password == null || password.length() < 8 || !DIGIT.matcher(password).find()
            || !LETTER.matcher(password).find();
   }
}
