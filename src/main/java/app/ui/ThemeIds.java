package app.ui;

/**
 * Resource id table read by index elsewhere; order matters.
 */
public abstract class ThemeIds {

    public static final int[] resourceIds;

   static {
      resourceIds = new int[]{com.globotel123.ui.R.attr.bigText, com.globotel123.ui.R.attr.smallText};
   }

}
