/*
 * Loads one card through the interactor and fills the detail view with it. Work runs on the io
 * scheduler and results arrive on the ui scheduler. Results are tracked in a CompositeDisposable
 * that onDestroyView disposes and nulls, and that onViewCreated recreates, so each view lifecycle
 * gets a fresh container. A loaded card hides the progress bar and sets the brand color. For
 * non-custom cards it also sets the image and brochures link, and it draws a barcode or QR code
 * sized from the screen width captured at construction. The last card is kept for
 * onShowBrochuresClicked.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.detail;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.api.loyalty_cards.Retailer;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardViewModel;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.google.zxing.BarcodeFormat;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.NoSuchElementException;

public class MyCardDetailPresenter implements MyCardDetailContract.Presenter {

    private final MyCardDetailContract.Interactor interactor;
    /**
     * Pixel width read once in the constructor; it stays 0 if no window manager was available,
     * which makes every code size 0.
     */
    private final int screenWidth;
    private MyCardDetailContract.View view;
    private CompositeDisposable compositeDisposable;
    /**
     * Last card delivered to updateView; it stays null until a fetch succeeds, and brochure clicks
     * are ignored before then.
     */
    private MyCardViewModel myCardViewModel;
    private final SchedulersProvider schedulersProvider;
    private final String cardNotFoundMessage;

    MyCardDetailPresenter(Context context, MyCardDetailContract.Interactor interactor, SchedulersProvider schedulersProvider) {
        this.interactor = interactor;
        this.schedulersProvider = schedulersProvider;
        screenWidth = getScreenWidth(context);
        cardNotFoundMessage = context.getString(R.string.loyalty_cards_card_not_found);
        // Created eagerly here, and again by onViewCreated after onDestroyView has nulled it.
        this.compositeDisposable = new CompositeDisposable();
    }

    public void onViewCreated(MyCardDetailContract.View view, String myCardRecordId) {
        this.view = view;

        // Needed because onDestroyView nulls the container; without it the add in getMyCard would
        // throw on a view created again.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }

        getMyCard(myCardRecordId);
    }

    public void onViewCreated(MyCardDetailContract.View view, String cardNumber, String loyaltyProgramId) {
        this.view = view;

        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }

        // Same pipeline as getMyCard, but looked up by card number and program id; success and
        // failure use the same handlers.
        Disposable disposable = interactor.getMyNonCustomCard(cardNumber, loyaltyProgramId)
                                          .subscribeOn(schedulersProvider.io())
                                          .observeOn(schedulersProvider.ui())
                                          .subscribe(this::showCardViewModel,
                                                     this::showCardFetchError);

        compositeDisposable.add(disposable);
    }

    public void onDestroyView() {
        if (compositeDisposable != null) {
            // Disposing cancels in-flight fetches, so their callbacks no longer run after the view
            // is gone.
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    @Override
    public void onShowBrochuresClicked() {
        if (myCardViewModel == null) {
            return;
        }

        List<Retailer> retailers = myCardViewModel.getRetailers();

        // Only the first retailer's name is used for brochures.
        if (retailers.isEmpty()) {
            return;
        }

        view.showCardBrochures(retailers.get(0).getName());
    }

    private void getMyCard(String myCardRecordId) {
        Disposable disposable = interactor.getMyCard(myCardRecordId)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(this::showCardViewModel,
                                this::showCardFetchError);

        compositeDisposable.add(disposable);
    }

    private void showCardViewModel(MyCardViewModel myCardViewModel) {
        // The view can be absent when a result arrives, and then the whole result is dropped,
        // including the stored model.
        if (view == null) {
            return;
        }

        view.hideProgress();
        updateView(myCardViewModel);

        BarcodeFormat barcodeFormat = null;
        // Matches the stored format string against enum names exactly, case included; a null or
        // unknown string leaves barcodeFormat null and no code image is drawn.
        for (BarcodeFormat format : BarcodeFormat.values()) {
            if (format.name().equals(myCardViewModel.getBarcodeFormat())) {
                barcodeFormat = format;
                break;
            }
        }

        if (barcodeFormat != null) {
            int width, height;
            // For a 1080-pixel-wide screen, a QR code is about 756 pixels square, while other
            // formats are 810 wide and about 567 high, with fractions truncated.
            if (barcodeFormat == BarcodeFormat.QR_CODE) {
                width = height = getQrCodeWidth();
            } else {
                width = getBarCodeWidth();
                height = getBarCodeHeight();
            }

            String cardNumber = myCardViewModel.getCardNumber();
            view.generateCodeImage(cardNumber, barcodeFormat, width, height);
        }
    }

    private void updateView(MyCardViewModel myCardViewModel) {
        // Stored before the view check, so brochure clicks see the latest card.
        this.myCardViewModel = myCardViewModel;

        if (view == null) {
            return;
        }

        // Custom cards get no image and no brochures link, only the brand color.
        if (!this.myCardViewModel.isCustomCard()) {
            String imageUrl = this.myCardViewModel.getImageUrl();
            view.setImageUrl(imageUrl);
            view.showBrochuresLink();
        }

        view.setBrandColor(this.myCardViewModel.getImageBgColor());
    }

    private void showCardFetchError(Throwable throwable) {
        if (view != null) {
            view.hideProgress();
            // The user has no card with the number and program a link names.
            view.showError(throwable instanceof NoSuchElementException ? cardNotFoundMessage : throwable.getMessage());
        }
        // Logged whether or not a view was there to show the error.
        Hipster.e(throwable, "getMyCardFailed");
    }

    private int getScreenWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getSystemService can return null; the metrics then keep their default zero width.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        return metrics.widthPixels;
    }

    private int getQrCodeWidth() {
        // 70 percent of the screen width, used for both sides of a QR code.
        return (int) (0.7 * screenWidth);
    }

    private int getBarCodeWidth() {
        return (int) (0.75 * screenWidth);
    }

    private int getBarCodeHeight() {
        // Derived from the barcode width, which keeps a fixed ratio of height to width of 0.7.
        return (int) (0.7 * getBarCodeWidth());
    }

}
