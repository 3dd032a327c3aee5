package app.ui;

/**
 * Resource id table read by index elsewhere; order matters.
 */
public abstract class ThemeIds {

    public static final int[] resourceIds;

   static {
      resourceIds = new int[]{2130903162, 2130904119};
   }

}
