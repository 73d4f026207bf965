package com.tortevio.anmiwal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> frags = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public SimpleFragmentPagerAdapter(FragmentManager manager) {
        super(manager);
    }
    public void addFrag(Fragment fragment, String title) {
        frags.add(fragment);
        titles.add(title);
    }
    @Override
    public Fragment getItem(int position) {
        return frags.get(position);
    }
    @Override
    public int getCount() {
        return frags.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
