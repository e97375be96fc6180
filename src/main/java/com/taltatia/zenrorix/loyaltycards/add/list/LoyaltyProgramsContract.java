/*
 * Ties the program chooser together: the interactor emits raw LoyaltyProgram objects, the view
 * receives LoyaltyProgramViewModel objects, and the presenter stands between them, answering the
 * view's taps and search queries and opening the next screens through the view.
 */
package com.taltatia.zenrorix.loyaltycards.add.list;

import com.taltatia.zenrorix.api.loyalty_cards.LoyaltyProgram;
import com.taltatia.zenrorix.loyaltycards.add.LoyaltyProgramViewModel;

import io.reactivex.Single;

import java.util.List;

/**
 * The list of loyalty programs a new card can be added for.
 */
public interface LoyaltyProgramsContract {

    interface View {

        void showProgress();

        void hideProgress();

        void displayAvailableCards(List<LoyaltyProgramViewModel> loyaltyPrograms);

        void showAddCustomCardScreen();

        void showAddCardScreen(LoyaltyProgramViewModel selectedProgram);
    }

    interface Presenter {

        /**
         * previouslySelected is the program restored from saved state, or null on a first start.
         */
        void onViewCreated(View view, LoyaltyProgramViewModel previouslySelected);

        void onViewDestroyed();

        void onAddCustomCardClicked();

        void onAddCardClicked(LoyaltyProgramViewModel selectedProgram);

        /**
         * Its result is what onViewCreated receives as previouslySelected after recreation.
         */
        LoyaltyProgramViewModel getSelectedLoyaltyProgramToSaveInstanceState();

        void onQuery(String query);
    }

    interface Interactor {

        Single<List<LoyaltyProgram>> getAvailableCards();
    }
}
