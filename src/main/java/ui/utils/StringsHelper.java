package ui.utils;

/**
 * String checks and conversions.
 */
public class StringsHelper {
   /**
    * True when the string is neither null nor empty.
    */
   public static boolean isValid(String str) {
      return str != null && !str.isEmpty();
   }

   /**
    * The string with its first letter in upper case; null and "" are returned as given.
    */
   public static String capitalize(String str) {
      if (!isValid(str)) {
         return str;
      }
      return Character.toUpperCase(str.charAt(0)) + str.substring(1);
   }
}
