package com.melnerio.ui;

import l1.t0_2;
import l1.y0_2;

/**
 * Pager of six tutorial pages; only the count is set here.
 */
public final class TutorialPagerAdapter extends y0_2 {
   @Override
   public final int c() {
      return 6;
   }

   public TutorialPagerAdapter(t0_2 fragmentManager) {
      super(fragmentManager);
   }
}
