/*
 * Serves six tutorial slides to a ViewPager and creates a new slide fragment on each getItem call,
 * chosen by position.
 */
package com.melnerio.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager of the six tutorial slides.
 */
public final class TutorialPagerAdapter extends FragmentPagerAdapter {
   @Override
   public final int getCount() {
      // Matches the six cases in getItem, 0 through 5.
      return 6;
   }

   @Override
   public final Fragment getItem(int position) {
      switch (position) {
         case 0: return new Tutorial.FirstSlideFragment();
         case 1: return new Tutorial.SecondSlideFragment();
         case 2: return new Tutorial.ThirdSlideFragment();
         case 3: return new Tutorial.FourthSlideFragment();
         case 4: return new Tutorial.FifthSlideFragment();
         // Position 5 lands here, as does any other unmatched value, such as 9 or -1.
         default: return new Tutorial.SixthSlideFragment();
      }
   }

   public TutorialPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
   }
}
