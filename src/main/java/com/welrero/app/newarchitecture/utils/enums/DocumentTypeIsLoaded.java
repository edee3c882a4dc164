package com.welrero.app.newarchitecture.utils.enums;

import do_.a_2;
import do_.b_2;

public enum DocumentTypeIsLoaded {
   /**
    * Type codes differ from ordinal(). LOADED has ordinal 0 but type 1, and DEFAULT has ordinal 2
    * but type 0.
    */
   LOADED(1),
   NOT_LOADED(2),
   DEFAULT(0);

   private static final a_2 entries;
   private final int type;

   public static a_2 getEntries() {
      return entries;
   }

   private DocumentTypeIsLoaded(int type) {
      this.type = type;
   }

   public final int getType() {
      return this.type;
   }

   static {
      DocumentTypeIsLoaded[] allValues = values();
      entries = b_2.a(allValues);
   }
}
