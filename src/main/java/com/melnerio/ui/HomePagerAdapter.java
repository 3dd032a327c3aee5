/*
 * Maps each home-screen tab to the fragment that fills it. The adapter keeps the list of
 * bottom-bar item ids, and the page count and each page's fragment follow that list's order.
 */
package com.melnerio.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.globotel123.ui.R;
import com.melnerio.ui.contact.ContactsList;

import java.util.List;

import app.ui.DialPadFragment;
import app.ui.MoreMenuFragment;
import app.ui.RecentCallsFragment;
import app.ui.RechargeWebFragment;
import app.ui.SpeedDialFragment;

/**
 * Pager of the home screen's tabs, one page per bottom-bar item id, in the bar's order.
 */
public final class HomePagerAdapter extends FragmentPagerAdapter {
   private final List<Integer> itemIds;

   public HomePagerAdapter(FragmentManager fragmentManager, List<Integer> itemIds) {
      super(fragmentManager);
      this.itemIds = itemIds;
   }

   @Override
   public final int getCount() {
      return itemIds.size();
   }

   @Override
   public final Fragment getItem(int position) {
      // FragmentPagerAdapter calls this only when a page has no fragment yet. Any id not listed
      // below gets the More menu. For example, ids [dial_pad, contacts] at position 1 give a
      // ContactsList.
      switch (itemIds.get(position)) {
         case R.id.speed_dial: return new SpeedDialFragment();
         case R.id.recent_calls: return new RecentCallsFragment();
         case R.id.dial_pad: return new DialPadFragment();
         case R.id.contacts: return new ContactsList();
         case R.id.mobile_recharge: return new RechargeWebFragment();
         default: return new MoreMenuFragment();
      }
   }
}
