/*
 * Supplies the main pager's two pages, creating each fragment on first request and reusing the
 * cached instance afterwards.
 */
package com.telvovan.patient.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.telvovan.patient.base.BaseFragment;
import com.telvovan.patient.mine.MineFragment;
import com.telvovan.patient.orders.OrderListFragment;

public class MainViewPagerAdapter extends FragmentStatePagerAdapter{

    private OrderListFragment orderListFragment;

    private MineFragment mineFragment;

    public MainViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        BaseFragment fragment = null;

        // Only positions 0 and 1 occur because getCount returns 2; any other position would fall
        // through and return null.
        switch (position) {
            case 0:
                if (orderListFragment == null) {
                    orderListFragment = new OrderListFragment();
                }
                fragment = orderListFragment;
                break;
            case 1:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
                fragment = mineFragment;
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem and the two tab handlers in MainActivity.
        return 2;
    }
}
