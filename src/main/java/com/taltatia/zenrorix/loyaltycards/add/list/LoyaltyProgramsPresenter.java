package com.taltatia.zenrorix.loyaltycards.add.list;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.api.loyalty_cards.LoyaltyProgram;
import com.taltatia.zenrorix.loyaltycards.add.LoyaltyProgramViewModel;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.events.AddCustomCardFromListTapped;
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LoyaltyProgramFromListTapped;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * A supporter class which acts like a middle man to acquire data from Model and
 * to update view.
 */
public class LoyaltyProgramsPresenter implements LoyaltyProgramsContract.Presenter {
	private final SchedulersProvider schedulersProvider;
	private final TrackingEventNotifier trackingEventNotifier;
	private final LoyaltyProgramsContract.Interactor interactor;
	private final HexColorValidator hexColorValidator = new HexColorValidator();

	private Disposable disposable;
	private Disposable filterSubscription;
	private List<LoyaltyProgramViewModel> cachedList;

	private LoyaltyProgramViewModel selectedProgram;
	private LoyaltyProgramsContract.View view;

	LoyaltyProgramsPresenter(LoyaltyProgramsContract.Interactor interactor,
			SchedulersProvider schedulersProvider, TrackingEventNotifier trackingEventNotifier) {
		this.interactor = interactor;
		this.schedulersProvider = schedulersProvider;
		this.trackingEventNotifier = trackingEventNotifier;
	}

	@Override
	public void onViewCreated(LoyaltyProgramsContract.View view, LoyaltyProgramViewModel previouslySelected) {
		this.view = view;
		this.selectedProgram = previouslySelected;
		this.view.showProgress();
		// Loads every program on the io scheduler and maps each one to a view model. The whole
		// list reaches the UI thread at once. On failure only the progress indicator is hidden,
		// and cachedList stays null.
		disposable = interactor.getAvailableCards()
				.flatMapObservable(Observable::fromIterable)
				.map(this::mapLoyaltyProgramToViewModel)
				.toList()
				.subscribeOn(schedulersProvider.io())
				.observeOn(schedulersProvider.ui())
				.subscribe(list -> {
					this.view.hideProgress();
					this.view.displayAvailableCards(list);
					// Keeps its own copy so later filtering always starts from the full list, not
					// from whatever the view was last given.
					this.cachedList = new ArrayList<>(list);
				}, e -> {
					Hipster.e(e, "getAvailableCards failed").send();
					this.view.hideProgress();
				});
	}

	@Override
	public void onViewDestroyed() {
		// Call this only after onViewCreated, which is the only place disposable is set.
		this.cachedList = null;
		if (filterSubscription != null && !filterSubscription.isDisposed()) {
			filterSubscription.dispose();
		}
		disposable.dispose();
	}

	@Override
	public void onAddCustomCardClicked() {
		selectedProgram = null;

		view.showAddCustomCardScreen();
		trackingEventNotifier.notifyEvent(new AddCustomCardFromListTapped());
	}

	@Override
	public void onAddCardClicked(LoyaltyProgramViewModel selectedProgram) {
		this.selectedProgram = selectedProgram;
		view.showAddCardScreen(this.selectedProgram);
		trackingEventNotifier.notifyEvent(new LoyaltyProgramFromListTapped(selectedProgram));
	}

	@Override
	public LoyaltyProgramViewModel getSelectedLoyaltyProgramToSaveInstanceState() {
		return selectedProgram;
	}

	@Override
	public void onQuery(String query) {
		// Disposes the previous filter so that only the latest query's result reaches the view,
		// also when the query is cleared and the whole list is shown again.
		if (filterSubscription != null && !filterSubscription.isDisposed()) {
			filterSubscription.dispose();
		}

		// Before the programs have loaded, or after their load failed, there is no list to filter
		// and none is shown.
		if (query == null || query.length() == 0 || cachedList == null) {
			view.displayAvailableCards(cachedList);
			return;
		}

		// The 125 ms delay lets a quick follow-up keystroke dispose this run before it filters
		// anything.
		filterSubscription = Flowable.just(cachedList)
				.delay(125, TimeUnit.MILLISECONDS)
				.flatMap(Flowable::fromIterable)
				.filter(model -> {
					return filterByName(query, model);
				})
				.toList()
				.subscribeOn(schedulersProvider.io())
				.observeOn(schedulersProvider.ui())
				.subscribe(this.view::displayAvailableCards, Hipster::e);
	}

	/**
	 * Case-insensitive substring match. Locale.ROOT keeps the lowercasing independent of the
	 * device locale. For example, "mark" matches "Supermarkt". Programs without a name never
	 * match.
	 */
	private boolean filterByName(String query, LoyaltyProgramViewModel model) {
		String name = model.getName();
		return name != null && query != null && name.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
	}

	/**
	 * Maps the properties from {@link LoyaltyProgram} to {@link LoyaltyProgramViewModel}. It runs
	 * off the UI thread, in the observable stream of {@link #onViewCreated(LoyaltyProgramsContract.View, LoyaltyProgramViewModel)}.
	 * An invalid background colour falls back to white.
	 *
	 * @return new instance of {@link LoyaltyProgramViewModel}.
	 */
	private LoyaltyProgramViewModel mapLoyaltyProgramToViewModel(LoyaltyProgram loyaltyProgram) {
		// For example, "#abc" and "#A1B2C3" pass unchanged, while "A1B2C3", "#ABCD" or null
		// becomes "#FFFFFF".
		String uiFriendlyBgColorHex = loyaltyProgram.getImageBgColor();
		if (!hexColorValidator.validate(uiFriendlyBgColorHex)) {
			uiFriendlyBgColorHex = "#FFFFFF";
		}

		return new LoyaltyProgramViewModel(loyaltyProgram.getId(), loyaltyProgram.getName(),
				loyaltyProgram.getImage(), uiFriendlyBgColorHex, loyaltyProgram.getRetailers(),
				null, null, loyaltyProgram.getAuthenticationMethod());
	}

	/**
	 * Accepts colours in the form #RGB or #RRGGBB.
	 */
	private static class HexColorValidator {
		/**
		 * Anchored, so exactly 3 or 6 hex digits after '#'. There is no alpha channel, so
		 * "#80FFFFFF" is rejected.
		 */
		private static final String HEX_PATTERN = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$";
		private final Pattern pattern;

		HexColorValidator() {
			pattern = Pattern.compile(HEX_PATTERN);
		}

		boolean validate(final String color) {
			// The null check must come first because Pattern.matcher throws NullPointerException
			// on null.
			return color != null && color.length() != 0 && pattern.matcher(color).matches();
		}
	}
}
