/*
 * Feeds a ViewPager the fragments in the order addFrag was called, so position n is the n-th
 * fragment added. Add them all before the pager first reads getCount, since nothing here tells the
 * pager about later additions.
 */
package com.tortevio.anmiwal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> frags = new ArrayList<>();

    public SimpleFragmentPagerAdapter(FragmentManager manager) {
        super(manager);
    }
    public void addFrag(Fragment fragment, String title) {
        frags.add(fragment);
    }
    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance; FragmentPagerAdapter calls this only when no fragment is
        // attached for that position yet.
        return frags.get(position);
    }
    @Override
    public int getCount() {
        return frags.size();
    }
}
