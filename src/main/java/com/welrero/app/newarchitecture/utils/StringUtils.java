package com.welrero.app.newarchitecture.utils;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class StringUtils {
   public static final int $stable = 0;
   public static final StringUtils INSTANCE = new StringUtils();

   private StringUtils() {
   }

   // Requires a length of at least 20 and at least 3 whitespace-separated parts.
   public final boolean isValidExplanation(String text) {
      // Null or empty text is rejected before any regex work.
      if (text != null) {
         int length = text.length();
         if (length > 0) {
            String trimmed = StringsKt.trim(text).toString();
            String normalized = StringsKt.trim(trimmed).toString();
            Regex whitespace = new Regex("\\s+");
            CharSequence input = (CharSequence)normalized;
            // Length is measured on the result of whitespace.replace with a single space. Below 20, this
            // returns false without checking parts.
            if (whitespace.replace(input, " ").length() >= 20) {
               trimmed = StringsKt.trim(text).toString();
               normalized = StringsKt.trim(trimmed).toString();
               whitespace = new Regex("\\s+");
               input = (CharSequence)normalized;
               // Limit 0 puts no cap on the split, so every piece between whitespace runs counts
               // toward the three.
               if (whitespace.split(input, 0).size() >= 3) {
                  return true;
               }

               return false;
            }
         }
      }

      return false;
   }
}
