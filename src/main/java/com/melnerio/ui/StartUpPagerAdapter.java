package com.melnerio.ui;

import l1.a0_2;
import l1.b1_2;
import l1.t0_2;

/**
 * Pager of three start-up slides; the page count and the positions handled in the switch must stay
 * in step.
 */
public final class StartUpPagerAdapter extends b1_2 {
   @Override
   public final int c() {
      // Must match the cases below: positions 0 to 2 each build their own slide.
      return 3;
   }

   @Override
   public final a0_2 l(int position) {
      StartUp.SliderFragment fragment;
      // Read only so that SliderFragment's static state is initialized
      int firstPosition;
      switch(position) {
      case 0:
         firstPosition = StartUp.SliderFragment.FIRST_POSITION;
         fragment = SliderFragmentFactory.newInstance(0);
         break;
      case 1:
         firstPosition = StartUp.SliderFragment.FIRST_POSITION;
         fragment = SliderFragmentFactory.newInstance(1);
         break;
      case 2:
         firstPosition = StartUp.SliderFragment.FIRST_POSITION;
         fragment = SliderFragmentFactory.newInstance(2);
         break;
      default:
         firstPosition = StartUp.SliderFragment.FIRST_POSITION;
         fragment = SliderFragmentFactory.newInstance(0);
      }

      return fragment;
   }

   public StartUpPagerAdapter(t0_2 fragmentManager) {
      super(fragmentManager);
   }
}
