/*
 * Null checks offered as static helpers, where isNull and isNotNull always return opposite results
 * for the same value.
 */
package com.welrero.app.newarchitecture.utils.extensions;

public final class AnyExtensionsKt {
   public static final boolean isNull(Object value) {
      return value == null;
   }

   public static final boolean isNotNull(Object value) {
      return value != null;
   }
}
