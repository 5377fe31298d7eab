package ui.utils;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Splits strings into tokens.
 */
public class StringTokenHelper {
   /**
    * The non-empty tokens between any of the delimiter characters. For example "(1,2):(3,4)" with
    * "():, " gives 1, 2, 3 and 4.
    */
   public static ArrayList<String> tokenizeString(String str, String delimiters) {
      ArrayList<String> tokens = new ArrayList<>();
      StringTokenizer tokenizer = new StringTokenizer(str, delimiters);
      while (tokenizer.hasMoreTokens()) {
         tokens.add(tokenizer.nextToken());
      }
      return tokens;
   }
}
