/*
 * Gives a ViewPager one Fragment per list entry, with each page position used directly as the list
 * index.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of the discover tab, one fragment each, in list order.
 */
public class VpDiscoverAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;

    public VpDiscoverAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment for the position yet; an
        // out-of-range position throws from get.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
