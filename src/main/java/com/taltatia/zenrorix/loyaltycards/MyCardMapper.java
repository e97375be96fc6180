/*
 * Converts between stored loyalty-card entities and the view models the screens show. map fills a
 * blank background colour, program name and barcode format with fixed defaults before building a
 * MyCardViewModel, and turns the entity's integer custom flag into a boolean. mapToAdd goes the
 * other way: it builds a new card entity with a fresh random record id around a nested program
 * entity, wrapped in a Single so the work runs only on subscription.
 */
package com.taltatia.zenrorix.loyaltycards;

import androidx.annotation.NonNull;

import com.taltatia.zenrorix.loyaltycards.add.LoyaltyProgramViewModel;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardViewModel;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardEntity;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyProgramEntity;
import com.google.zxing.BarcodeFormat;

import io.reactivex.Single;

import java.util.UUID;

import javax.inject.Inject;

public class MyCardMapper implements IMyCardMapper {

    /**
     * Fallback used when a card has no stored barcode format: a null or empty value becomes
     * "CODE_128".
     */
    public static final String DEFAULT_BARCODE_FORMAT = BarcodeFormat.CODE_128.name();

    @Inject
    public MyCardMapper() {

    }

    @Override
    public MyCardViewModel map(@NonNull LoyaltyCardEntity loyaltyCardEntity) {
        // The card must carry a program, because the very next getter is called on it without a
        // null check.
        LoyaltyProgramEntity loyaltyProgramEntity = loyaltyCardEntity.getLoyaltyProgram();
        String bgColor = loyaltyProgramEntity.getImageBgColor();
        if (bgColor == null || bgColor.isEmpty()) {
            bgColor = "#FFFFFF";
        }
        String cardName = loyaltyProgramEntity.getLoyaltyProgramName();
        if (cardName == null || cardName.isEmpty()) {
            cardName = "Missing name";
        }
        String barcodeFormatString = loyaltyCardEntity.getBarcodeFormat();
        if (barcodeFormatString == null || barcodeFormatString.isEmpty()) {
            barcodeFormatString = DEFAULT_BARCODE_FORMAT;
        }
        // Only a stored flag of exactly 1 counts as custom, and 0 or any other value maps to
        // false. Image URL, retailers and authentication method pass through without defaults.
        return new MyCardViewModel(
                loyaltyProgramEntity.isCustom() == 1,
                loyaltyCardEntity.getRecordId(),
                cardName,
                loyaltyProgramEntity.getImageUrl(),
                bgColor,
                loyaltyProgramEntity.getLoyaltyProgramId(),
                loyaltyCardEntity.getCardNumber(),
                loyaltyProgramEntity.getRetailers(),
                barcodeFormatString,
                loyaltyCardEntity.getLoyaltyProgram().getAuthenticationMethod());
    }

    @Override
    public Single<LoyaltyCardEntity> mapToAdd(LoyaltyProgramViewModel viewModel, boolean isCustom) {
        // The callable runs once per subscription, so subscribing twice builds two entities with
        // two different record ids.
        return Single.fromCallable(() -> new LoyaltyCardEntity.Builder()
                .recordId(UUID.randomUUID().toString())
                .cardNumber(viewModel.getCardNumber())
                .barcodeFormat(viewModel.getBarcodeFormat())
                .loyaltyProgram(new LoyaltyProgramEntity.Builder()
                        .loyaltyProgramId(viewModel.getLoyaltyProgramId())
                        .retailers(viewModel.getRetailers())
                        .imageBgColor(viewModel.getColor())
                        .imageUrl(viewModel.getImageUrl())
                        .isCustom(isCustom ? 1 : 0)
                        .loyaltyProgramName(viewModel.getName())
                        .authenticationMethod(viewModel.getAuthenticationMethod())
                        .build()
                )
                .build());
    }
}
