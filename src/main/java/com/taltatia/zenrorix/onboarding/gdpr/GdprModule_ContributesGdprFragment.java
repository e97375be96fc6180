/*
 * Wires injection for GdprFragment from the shelf package. The nested subcomponent injects the
 * fragment, and its Builder is bound into the fragment injector map keyed by GdprFragment.class.
 */
package com.taltatia.zenrorix.onboarding.gdpr;

import androidx.fragment.app.Fragment;

import com.taltatia.zenrorix.shelf.gdpr.GdprFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GdprModule_ContributesGdprFragment.GdprFragmentSubcomponent.class)
public abstract class GdprModule_ContributesGdprFragment {
  private GdprModule_ContributesGdprFragment() {}

  /**
   * Lookup uses the exact runtime class, so a subclass of GdprFragment would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(GdprFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GdprFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface GdprFragmentSubcomponent extends AndroidInjector<GdprFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GdprFragment> {}
  }
}
