/*
 * Supplies three start-up pages to a ViewPager, each built by StartUpFragmentFactory from its page
 * index; as a state pager adapter, it lets off-screen pages be destroyed and restores their saved
 * state later.
 */
package com.melnerio.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class StartUpPagerAdapter extends FragmentStatePagerAdapter {
   @Override
   public final int getCount() {
      // Must match getItem, where positions 0 to 2 each map to the same factory index.
      return 3;
   }

   @Override
   public final Fragment getItem(int position) {
      StartUp.SliderFragment fragment;
      // Read only so that SliderFragment's static state is initialized
      int firstPosition;
      switch(position) {
      case 0:
         firstPosition = StartUp.SliderFragment.FIRST_POSITION;
         fragment = StartUpFragmentFactory.createStartUpFragment(0);
         break;
      case 1:
         firstPosition = StartUp.SliderFragment.FIRST_POSITION;
         fragment = StartUpFragmentFactory.createStartUpFragment(1);
         break;
      case 2:
         firstPosition = StartUp.SliderFragment.FIRST_POSITION;
         fragment = StartUpFragmentFactory.createStartUpFragment(2);
         break;
      // Out-of-range positions, such as 5 or -1, fall back to factory index 0 instead of failing.
      default:
         firstPosition = StartUp.SliderFragment.FIRST_POSITION;
         fragment = StartUpFragmentFactory.createStartUpFragment(0);
      }

      return fragment;
   }

   public StartUpPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
   }
}
