package com.taltatia.zenrorix.loyaltycards;

import androidx.annotation.NonNull;

import com.taltatia.zenrorix.loyaltycards.add.LoyaltyProgramViewModel;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardViewModel;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardEntity;

import io.reactivex.Single;

/**
 * Maps stored loyalty cards to the screens' models and a newly entered card to a stored one.
 */
public interface IMyCardMapper {

    MyCardViewModel map(@NonNull LoyaltyCardEntity loyaltyCardEntity);

    Single<LoyaltyCardEntity> mapToAdd(LoyaltyProgramViewModel viewModel, boolean isCustom);
}
