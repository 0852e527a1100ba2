/*
 * Supplies the pages of the dashboard pager to BaseFragmentAdapter through getFragments:
 * MainStatusFragment at position 0 and VehicleListFragment at position 1.
 */
package com.velnovan.newaxessnow.presentation.dashboard.main.adapter;

import androidx.fragment.app.Fragment;

import com.velnovan.newaxessnow.fragment.adapter.BaseFragmentAdapter;
import com.velnovan.newaxessnow.presentation.dashboard.main.filter2.VehicleListFragment;
import com.velnovan.newaxessnow.presentation.dashboard.main.status.MainStatusFragment;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class DashboardPagerAdapter extends BaseFragmentAdapter {

    @Override
    public List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * Built once per adapter instance; the order of the array sets each page's position.
     */
    private final List<Fragment> fragments = CollectionsKt.mutableListOf(
        new Fragment[]{new MainStatusFragment(), new VehicleListFragment()});

    public DashboardPagerAdapter(Fragment fragment) {
        super(fragment);
    }
}
