// Compile stand-in for an obfuscated Material date-picker fragment (material internal) that the merged
// ClickHandler (case 2, never created by the app) reaches: only the members it reads.
package com.google.android.material.datepicker;

public abstract class l_2 {
    public static int g1;

    public abstract void e0();
}
