/*
 * Builds three static int tables at class load, each sized from EnumTable.values with a fixed
 * count and filled in its own static block. Ordinals that are not assigned keep the array default
 * of 0.
 */
package app.analytics;

import enums.EnumTable;

/**
 * Holds the mapping from enum ordinals to the case indices used by switch statements over them.
 */
public abstract class EnumIndexMaps {

  public static final int[] sizeThreeIndexMap = new int[EnumTable.values(3).length];

  static {
    try {
      // Ordinal 2 maps to 1 and ordinal 1 maps to 2; ordinal 0 stays 0.
      sizeThreeIndexMap[2] = 1;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      sizeThreeIndexMap[1] = 2;
    } catch (NoSuchFieldError ignored) {
    }
  }


  public static final int[] typeIndexMap = new int[EnumTable.values(5).length];

  static {
    // Each store sits in its own try, so a NoSuchFieldError on one entry leaves the other entries
    // in place.
    try {
      typeIndexMap[1] = 1;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      typeIndexMap[2] = 2;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      typeIndexMap[3] = 3;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      typeIndexMap[4] = 4;
    } catch (NoSuchFieldError ignored) {
    }
  }


  public static final int[] modeIndexMap = new int[EnumTable.values(5).length];

  static {
    // Ordinals 0, 1, 4 and 3 map to 1 through 4 in that order; ordinal 2 stays 0.
    try {
      modeIndexMap[0] = 1;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      modeIndexMap[1] = 2;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      modeIndexMap[4] = 3;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      modeIndexMap[3] = 4;
    } catch (NoSuchFieldError ignored) {
    }
  }
}
