/*
 * Enumerates three load states, each carrying an integer code read through getType: DEFAULT is 0,
 * LOADED is 1 and NOT_LOADED is 2. The entries list holds them in declaration order.
 */
package com.welrero.app.newarchitecture.utils.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentTypeIsLoaded {
   LOADED(1),
   NOT_LOADED(2),
   /**
    * DEFAULT is declared last but has code 0, so ordinal and type differ for every constant; for
    * example, LOADED has ordinal 0 and type 1.
    */
   DEFAULT(0);

   private static final EnumEntries entries;
   private final int type;

   public static EnumEntries getEntries() {
      return entries;
   }

   private DocumentTypeIsLoaded(int type) {
      this.type = type;
   }

   public final int getType() {
      return this.type;
   }

   static {
      // The static initializer runs after all constants are created, so values() already returns
      // all three here.
      DocumentTypeIsLoaded[] allValues = values();
      entries = EnumEntriesKt.enumEntries(allValues);
   }
}
