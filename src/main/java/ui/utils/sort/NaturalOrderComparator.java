/*
 * Orders strings by walking both at once. Where both have digits, whole digit runs are compared by
 * numeric value; other characters are compared by char code. When one string runs out, the one
 * with more left sorts later.
 */
package ui.utils.sort;

import java.util.Comparator;

/**
 * Compares strings so that runs of digits compare as numbers: "2_9_5" comes before "2_10_5".
 */
public class NaturalOrderComparator implements Comparator<String> {
   @Override
   public int compare(String s1, String s2) {
      int i1 = 0;
      int i2 = 0;
      while (i1 < s1.length() && i2 < s2.length()) {
         char c1 = s1.charAt(i1);
         char c2 = s2.charAt(i2);
         if (Character.isDigit(c1) && Character.isDigit(c2)) {
            int end1 = digitsEnd(s1, i1);
            int end2 = digitsEnd(s2, i2);
            // Leading zeros are dropped, then the longer run is the larger number.
            String n1 = s1.substring(i1, end1).replaceFirst("^0+(?=.)", "");
            String n2 = s2.substring(i2, end2).replaceFirst("^0+(?=.)", "");
            // After stripping zeros, "007" becomes "7" and "12" stays, so length 1 against 2 gives
            // a negative result. Equal lengths compare digit by digit, which matches numeric order
            // without parsing, so long runs cannot overflow. The lookahead keeps one digit, so
            // "000" becomes "0".
            int cmp = n1.length() != n2.length() ? n1.length() - n2.length() : n1.compareTo(n2);
            if (cmp != 0) {
               return cmp;
            }
            i1 = end1;
            i2 = end2;
         } else {
            if (c1 != c2) {
               return c1 - c2;
            }
            i1++;
            i2++;
         }
      }
      // The leftover lengths decide. "a1" against "a1b" gives 0 - 1 = -1, so the prefix sorts
      // first. "01" against "1" gives 0 even though the strings differ.
      return (s1.length() - i1) - (s2.length() - i2);
   }

   /**
    * Returns the index just past the run of digits that starts at start.
    */
   private static int digitsEnd(String str, int start) {
      int end = start;
      while (end < str.length() && Character.isDigit(str.charAt(end))) {
         end++;
      }
      return end;
   }
}
