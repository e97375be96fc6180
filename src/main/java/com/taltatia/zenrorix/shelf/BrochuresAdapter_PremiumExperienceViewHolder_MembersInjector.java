/*
 * Sets the presenter field of a BrochuresAdapter.PremiumExperienceViewHolder from one provider.
 * injectMembers takes a value from the provider and passes it to the static injectPresenter, which
 * writes the field directly.
 */
package com.taltatia.zenrorix.shelf;

import com.taltatia.zenrorix.shelf.premium_experience.PremiumExperiencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the premium card holder's presenter from the provider it was given.
 */
public final class BrochuresAdapter_PremiumExperienceViewHolder_MembersInjector
    implements MembersInjector<BrochuresAdapter.PremiumExperienceViewHolder> {
  private final Provider<PremiumExperiencePresenter> presenterProvider;

  public BrochuresAdapter_PremiumExperienceViewHolder_MembersInjector(
      Provider<PremiumExperiencePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrochuresAdapter.PremiumExperienceViewHolder> create(
      Provider<PremiumExperiencePresenter> presenterProvider) {
    return new BrochuresAdapter_PremiumExperienceViewHolder_MembersInjector(presenterProvider);
  }

  /**
   * The provider is asked once per holder injected, so holders share a presenter only if the
   * provider hands back the same instance.
   */
  @Override
  public void injectMembers(BrochuresAdapter.PremiumExperienceViewHolder instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BrochuresAdapter.PremiumExperienceViewHolder instance,
      PremiumExperiencePresenter presenter) {
    instance.presenter = presenter;
  }
}
