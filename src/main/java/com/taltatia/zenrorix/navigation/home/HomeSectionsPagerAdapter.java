/*
 * Feeds the home ViewPager: the section count, each page's fragment and each tab title all come
 * from the injected HomeSectionsProvider, indexed by page position.
 */
package com.taltatia.zenrorix.navigation.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

import javax.inject.Inject;

public class HomeSectionsPagerAdapter extends FragmentStatePagerAdapter {

    final private Context context;

    @Inject
    HomeSectionsProvider homeSectionsProvider;
    @Inject
    ZenrorixApptimizeProvider zenrorixApptimizeProvider;

    public HomeSectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        // Injection must finish in the constructor, because every adapter method reads
        // homeSectionsProvider.
        AppDependencyInjection.getComponent(this.context).inject(this);
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // Requires the target fragment class to have a public no-argument constructor;
            // reflection failures land in the catch below.
            return homeSectionsProvider.getSections().get(position).getTargetFragmentClass().newInstance();
        }
        catch (Exception e) {
            Hipster.e(e, "Couldn't instantiate item for tab pager. ");
        }
        // Reached only after a failed instantiation, so the pager receives null for that position.
        return null;
    }

    @Override
    public int getCount() {
        return homeSectionsProvider.getSections().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(homeSectionsProvider.getSections().get(position).getTitleResourceId());
    }
}
