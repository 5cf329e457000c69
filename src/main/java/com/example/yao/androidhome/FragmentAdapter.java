/*
 * Feeds a view pager from two parallel lists kept by reference, not copied: getItem and getCount
 * read the fragment list, and getPageTitle reads the titles list at the same position, so both
 * lists must keep the same order and at least the same length.
 */
package com.example.yao.androidhome;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments; the titles list gives each page its tab text.
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> list_fragments = null;
    private List<String> list_title = null;

    public FragmentAdapter(FragmentManager fm, List<Fragment> mList_fragments, List<String> mList_title) {
        super(fm);
        list_fragments = mList_fragments;
        list_title = mList_title;
    }

    @Override
    public Fragment getItem(int position) {
        return list_fragments.get(position);
    }

    @Override
    public int getCount() {
        return list_fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A titles list shorter than the fragment list throws IndexOutOfBoundsException here for
        // each page past its end.
        return list_title.get(position);
    }
}
