/*
 * Each @Provides method takes a concrete class and returns it as its contract type, so consumers
 * of the loyalty card screens depend only on the interfaces. It binds a mapper, and an interactor
 * and presenter for each screen, except the scanner, which has only a presenter. No method carries
 * a scope annotation, so each request yields whatever the implementation's own binding yields.
 * Dagger generates one factory per method; the factory calls the method with the resolved
 * implementation and rejects a null return.
 */
package com.taltatia.zenrorix.loyaltycards;

import com.taltatia.zenrorix.loyaltycards.add.enter_details.NewCardContract;
import com.taltatia.zenrorix.loyaltycards.add.enter_details.NewCardInteractor;
import com.taltatia.zenrorix.loyaltycards.add.enter_details.NewCardPresenter;
import com.taltatia.zenrorix.loyaltycards.add.list.LoyaltyProgramsContract;
import com.taltatia.zenrorix.loyaltycards.add.list.LoyaltyProgramsInteractor;
import com.taltatia.zenrorix.loyaltycards.add.list.LoyaltyProgramsPresenter;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginContract;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginInteractor;
import com.taltatia.zenrorix.loyaltycards.login.LoyaltyCardsLoginPresenter;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardsContract;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardsInteractor;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardsPresenter;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardDetailContract;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardDetailInteractor;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardDetailPresenter;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardContract;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardInteractor;
import com.taltatia.zenrorix.loyaltycards.my_cards.detail.MyCardPresenter;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCardContract;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCardInteractor;
import com.taltatia.zenrorix.loyaltycards.my_cards.edit.EditMyCardPresenter;
import com.taltatia.zenrorix.loyaltycards.scanner.ScannerContract;
import com.taltatia.zenrorix.loyaltycards.scanner.ScannerPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the loyalty card screens' contracts to their implementations.
 */
@Module
public class LoyaltyCardsModule {

    @Provides
    IMyCardMapper provideCardMapper(MyCardMapper impl) {
        return impl;
    }

    @Provides
    MyCardsContract.Interactor provideMyCardsInteractor(MyCardsInteractor myCardsInteractor) {
        return myCardsInteractor;
    }

    @Provides
    MyCardsContract.Presenter provideMyCardsPresenter(MyCardsPresenter myCardsPresenter) {
        return myCardsPresenter;
    }

    /**
     * Generated factory class names come from the method names, so renaming this method also
     * renames LoyaltyCardsModule_ProvideAvailableProgramsInteractorFactory, even though the bound
     * types are called LoyaltyPrograms.
     */
    @Provides
    LoyaltyProgramsContract.Interactor provideAvailableProgramsInteractor(LoyaltyProgramsInteractor impl) {
        return impl;
    }

    @Provides
    LoyaltyProgramsContract.Presenter provideAvailableProgramsPresenter(LoyaltyProgramsPresenter impl) {
        return impl;
    }

    /**
     * MyCardDetailContract and MyCardContract live in the same package but are separate contracts.
     * Each gets its own interactor and presenter binding, here and in the next pair.
     */
    @Provides
    MyCardDetailContract.Interactor provideMyCardDetailInteractor(MyCardDetailInteractor impl) {
        return impl;
    }

    @Provides
    MyCardDetailContract.Presenter provideMyCardDetailPresenter(MyCardDetailPresenter impl) {
        return impl;
    }

    @Provides
    MyCardContract.Interactor provideMyCardInteractor(MyCardInteractor impl) {
        return impl;
    }

    @Provides
    MyCardContract.Presenter provideMyCardPresenter(MyCardPresenter impl) {
        return impl;
    }

    @Provides
    LoyaltyCardsLoginContract.Interactor provideLoyaltyCardsLoginInteractor(LoyaltyCardsLoginInteractor impl) {
        return impl;
    }

    @Provides
    LoyaltyCardsLoginContract.Presenter provideLoyaltyCardsLoginPresenter(LoyaltyCardsLoginPresenter impl) {
        return impl;
    }

    /**
     * ScannerContract gets no interactor binding here; only its presenter is bound.
     */
    @Provides
    ScannerContract.Presenter provideScannerPresenter(ScannerPresenter impl) {
        return impl;
    }

    @Provides
    NewCardContract.Interactor provideNewCardInteractor(NewCardInteractor impl) {
        return impl;
    }

    @Provides
    NewCardContract.Presenter provideNewCardPresenter(NewCardPresenter impl) {
        return impl;
    }

    /**
     * As with every method here, the parameter is the only input, so the implementation's own
     * constructor injection supplies its dependencies.
     */
    @Provides
    EditMyCardContract.Interactor provideEditMyCardInteractor(EditMyCardInteractor impl) {
        return impl;
    }

    @Provides
    EditMyCardContract.Presenter provideEditMyCardPresenter(EditMyCardPresenter impl) {
        return impl;
    }
}
