/*
 * Defaulting helpers that unwrap a boxed value, or return a fixed fallback when it is null. The
 * fallbacks are true, false, 0, 0.0 or -1, depending on the helper.
 */
package com.welrero.app.newarchitecture.utils.extensions;

public final class IntExtensionsKt {
   public static final boolean orTrue(Boolean value) {
      boolean result;
      if (value != null) {
         result = value.booleanValue();
      } else {
         // Null counts as true here, unlike in orFalse, while Boolean.FALSE still returns false.
         result = true;
      }

      return result;
   }

   public static final boolean orFalse(Boolean value) {
      boolean result;
      if (value != null) {
         result = value.booleanValue();
      } else {
         result = false;
      }

      return result;
   }

   public static final int orZero(Integer value) {
      int result;
      if (value != null) {
         result = value.intValue();
      } else {
         result = 0;
      }

      return result;
   }

   /**
    * Java picks the overload by static type, so a bare null argument is ambiguous between the
    * Integer and Double versions and does not compile.
    */
   public static final double orZero(Double value) {
      double result;
      if (value != null) {
         result = value.doubleValue();
      } else {
         result = 0.0;
      }

      return result;
   }

   public static final int orMinusOne(Integer value) {
      int result;
      if (value != null) {
         result = value.intValue();
      } else {
         // Returning -1 lets callers tell a missing value from a real 0, as long as -1 is never a
         // valid value itself.
         result = -1;
      }

      return result;
   }
}
