/*
 * Holds the bigText and smallText theme attribute ids, in that order, in one shared static array.
 */
package app.ui;

import com.globotel123.ui.R;

public abstract class ThemeIds {

    public static final int[] resourceIds;

   static {
      resourceIds = new int[]{R.attr.bigText, R.attr.smallText};
   }

}
