/*
 * Shows one loyalty card's detail screen: the brand image and colour, the card number as a barcode
 * or QR image, and a button that opens a brochure search. The arguments set by one of the two
 * newInstance variants tell onViewCreated which presenter entry point to call. The presenter then
 * drives the screen through the MyCardDetailContract.View callbacks. Presenter and Picasso are
 * injected in onCreate, views are bound in onCreateView, and the pending barcode task and the
 * bindings are released in onDestroyView. Barcode rendering is posted to a Handler with a 150 ms
 * delay, and a newer request cancels one that is still pending.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.detail;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.toasts.StyledToast;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.searchv2.SearchActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.EnumMap;
import java.util.Map;

public class MyCardFragment extends Fragment implements MyCardDetailContract.View {

    public static final String TAG = "MY_CARD_FRAGMENT";
    /**
     * Argument keys. onViewCreated checks the view model id key first, so a bundle that holds both
     * sets of keys takes the id path.
     */
    private static final String MY_CARD_VIEW_MODEL_ID_KEY = "MY_CARD_VIEW_MODEL_ID";
    private static final String MY_CARD_VIEW_LOYALTY_CARD_NUMBER_KEY = "MY_CARD_VIEW_LOYALTY_CARD_NUMBER";
    private static final String MY_CARD_VIEW_LOYALTY_PROGRAM_ID_KEY = "MY_CARD_VIEW_LOYALTY_PROGRAM_ID";

    @BindView(R.id.code)
    ImageView code;
    @BindView(R.id.placeHolderText)
    TextView placeHolderText;
    @BindView(android.R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.showCardBrochures)
    Button showBrochuresButton;
    @BindView(R.id.brandImage)
    ImageView brandImage;
    @BindView(R.id.loyaltyProgramHeader)
    View brandImageContainer;

    /**
     * Both fields are package-visible so that MyCardFragment_MembersInjector can assign them, and
     * they stay null until onCreate runs the injection.
     */
    MyCardDetailContract.Presenter presenter;
    Picasso picasso;

    private Unbinder unbinder;
    private ContainerActions containerActions;
    /**
     * handler and barcodeRunnable are created lazily by generateCodeImage and cleared in
     * onDestroyView, so a delayed barcode task cannot run after the views are unbound.
     */
    private Handler handler;
    private Runnable barcodeRunnable;

    /**
     * Creates the fragment for a card known by its view model id, and only that key goes into the
     * arguments.
     */
    public static MyCardFragment newInstance(final String myCardViewModelKey) {
        final MyCardFragment myCardFragment = new MyCardFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(MY_CARD_VIEW_MODEL_ID_KEY, myCardViewModelKey);
        myCardFragment.setArguments(bundle);
        return myCardFragment;
    }

    /**
     * Creates the fragment for a card identified by its number and its loyalty program id; both
     * keys must be present or onViewCreated ignores the arguments.
     */
    public static MyCardFragment newInstance(final String loyaltyCardNumber, final String loyaltyProgramId) {
        final MyCardFragment myCardFragment = new MyCardFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(MY_CARD_VIEW_LOYALTY_CARD_NUMBER_KEY, loyaltyCardNumber);
        bundle.putString(MY_CARD_VIEW_LOYALTY_PROGRAM_ID_KEY, loyaltyProgramId);
        myCardFragment.setArguments(bundle);
        return myCardFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before onViewCreated, which uses presenter, and before
        // setImageUrl, which uses picasso.
        AppDependencyInjection.getComponent(getActivity()).inject(this);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_card, container, false);
        // The Unbinder is kept so that onDestroyView can null the bound fields, and later null
        // checks on code, placeHolderText and progressBar rely on that.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host is used only if it implements ContainerActions; otherwise containerActions
        // stays null and onResume clears nothing.
        if (context instanceof ContainerActions) {
            containerActions = (ContainerActions) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (containerActions != null) {
            containerActions.clearTitleText();
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Bundle bundle = getArguments();

        if (bundle != null) {
            // The id path wins when its key is present. If the bundle has neither the id nor both
            // the number and the program id, the presenter is never told about the view.
            if (bundle.containsKey(MY_CARD_VIEW_MODEL_ID_KEY)) {
                final String loyaltyCardViewModelId = bundle.getString(MY_CARD_VIEW_MODEL_ID_KEY);
                presenter.onViewCreated(this, loyaltyCardViewModelId);
            } else if (bundle.containsKey(MY_CARD_VIEW_LOYALTY_CARD_NUMBER_KEY) && bundle.containsKey(MY_CARD_VIEW_LOYALTY_PROGRAM_ID_KEY)) {
                final String loyaltyCardNumber = bundle.getString(MY_CARD_VIEW_LOYALTY_CARD_NUMBER_KEY);
                final String loyaltyProgramId = bundle.getString(MY_CARD_VIEW_LOYALTY_PROGRAM_ID_KEY);
                presenter.onViewCreated(this, loyaltyCardNumber, loyaltyProgramId);
            }
        }


    }

    @Override
    public void onDestroyView() {
        // Pending barcode work is cancelled before unbinding, because the runnable reads the bound
        // view fields.
        if (handler != null && barcodeRunnable != null) {
            handler.removeCallbacks(barcodeRunnable);
            handler = null;
            barcodeRunnable = null;
        }

        // Unbinding nulls every bound field, so any callback that arrives afterwards sees null
        // views.
        unbinder.unbind();
        presenter.onDestroyView();

        super.onDestroyView();
    }

    @Override
    public void setImageUrl(final String imageUrl) {

        // fit() sizes the image to the measured bounds of brandImage, and centerInside() keeps the
        // whole image visible within them.
        final RequestCreator requestCreator = picasso
                .load(imageUrl)
                .fit()
                .centerInside();

        final Drawable placeHolderDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_card_icon, null);
        if (placeHolderDrawable != null) {
            // mutate() gives this drawable its own state, so the grey tint does not change other
            // users of the same resource drawable.
            placeHolderDrawable.mutate().setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
            requestCreator.placeholder(placeHolderDrawable);
        }
        requestCreator.into(brandImage);
    }

    @Override
    public void setBrandColor(final String brandColor) {
        final View rootView = getView();
        if (rootView == null) {
            return;
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // brandColor must be a valid colour string such as "#RRGGBB". For any colour other than
        // white, for example "#FF0000", only the header background is multiplied by that colour.
        if (Color.parseColor(brandColor) == Color.WHITE) {
            // if it is white, then we don't want to look surrounding borders.
            // Because of this, we define static colours
            final Drawable loyaltyProgramSeparatorBackground = rootView.findViewById(R.id.loyaltyProgramSeparator).getBackground();
            loyaltyProgramSeparatorBackground.setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
            final int buttonDrawable = ResourcesCompat.getColor(getResources(), R.color.dusty_gray, null);
            showBrochuresButton.getBackground().setColorFilter(buttonDrawable, PorterDuff.Mode.MULTIPLY);
        } else {
            brandImageContainer.getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor(brandColor), PorterDuff.Mode.MULTIPLY));
        }
    }

    @Override
    public void hideProgress() {
        // progressBar is null after onDestroyView, so a late presenter callback does nothing.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(final String errorMessage) {
        final FragmentActivity activity = getActivity();
        // No toast is shown once the fragment is detached and getActivity() returns null.
        if (activity != null) {
            StyledToast.makeText(activity, StyledToast.ERROR, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void generateCodeImage(final String code, final BarcodeFormat barcodeFormat, final int codeWidth, final int codeHeight) {

        if (getActivity() == null || this.code == null)
            return;

        // The cast needs the code image to be a direct child of a RelativeLayout. The requested
        // size is written into its layout params, so the view matches the size the bitmap is
        // encoded at.
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.code.getLayoutParams();
        layoutParams.width = codeWidth;
        layoutParams.height = codeHeight;

        // Formats other than QR get extra top padding from the bar code top margin dimension, and
        // the other three paddings are kept as they were.
        if (barcodeFormat != BarcodeFormat.QR_CODE) {
            this.code.setPadding(this.code.getPaddingLeft(), getResources().getDimensionPixelSize(R.dimen.loyalty_card_bar_code_top_margin), this.code.getPaddingRight(), this.code.getPaddingBottom());
        }

        // One Handler is created on the calling thread's Looper. On later calls, any runnable that
        // is still pending is removed, so only the latest request stays queued.
        if (handler == null) {
            handler = new Handler(Looper.myLooper());
        } else if (barcodeRunnable != null) {
            handler.removeCallbacks(barcodeRunnable);
        }

        handler.postDelayed(getBarcodeRunnable(code, barcodeFormat, codeWidth, codeHeight), 150);
    }

    @Override
    public void showCardBrochures(final String query) {
        // Opens SearchActivity as a search for query. FLAG_ACTIVITY_REORDER_TO_FRONT brings an
        // existing SearchActivity forward instead of stacking a new one.
        final Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setAction(Intent.ACTION_SEARCH);
        intent.putExtra(SearchManager.QUERY, query);
        startActivity(intent);
    }

    @Override
    public void showBrochuresLink() {
        showBrochuresButton.setVisibility(View.VISIBLE);
    }

    /**
     * MyCardFragment_ViewBinding wires this handler to the button. The click is only forwarded,
     * and the presenter decides what happens next.
     */
    @OnClick(R.id.showCardBrochures)
    void showCardBrochures() {
        presenter.onShowBrochuresClicked();
    }

    /**
     * Creates the rendering runnable once and stores it in barcodeRunnable, so that
     * generateCodeImage and onDestroyView can remove it from the handler. While one exists, it is
     * returned unchanged.
     */
    private Runnable getBarcodeRunnable(final String code, final BarcodeFormat barcodeFormat, final int codeWidth,
                                        final int codeHeight) {
        if (barcodeRunnable == null) {
            return barcodeRunnable = () -> {
                // The views are read when the delayed task fires, not when it was posted, so they
                // are checked at that moment.
                if (placeHolderText != null) {
                    placeHolderText.setText(code);
                }

                if (this.code != null) {
                    final Bitmap bitmap = encodeAsBitmap(code, barcodeFormat, codeWidth, codeHeight);
                    if (bitmap != null) {
                        this.code.setImageBitmap(bitmap);
                    }
                }
            };
        }
        return barcodeRunnable;
    }

    /**
     * Returns null when contents is null or when encoding fails, and every failure is caught here
     * and passed to Hipster.
     */
    private Bitmap encodeAsBitmap(final String contents, final BarcodeFormat parsedFormat, final int width, final int height) {
        if (contents == null) {
            return null;
        }

        try {
            final Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // The character set hint makes the writer encode the contents as UTF-8.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            final BitMatrix result = new MultiFormatWriter().encode(contents, parsedFormat, width, height, hints);
            final int resultWidth = result.getWidth();
            final int resultHeight = result.getHeight();
            // The pixel array uses the matrix's own width and height rather than the requested
            // ones. For example, a 300 by 150 matrix needs 45,000 ints.
            final int[] pixels = new int[resultWidth * resultHeight];

            int offset;
            for (int y = 0; y < resultHeight; y++) {
                // Rows are stored one after another: pixel (x, y) goes to index y * resultWidth +
                // x, which is the order setPixels reads with stride resultWidth.
                offset = y * resultWidth;
                for (int x = 0; x < resultWidth; x++) {
                    pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }

            final Bitmap bitmap = Bitmap.createBitmap(resultWidth, resultHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, resultWidth, 0, 0, resultWidth, resultHeight);
            return bitmap;

        } catch (final Exception e) {
            Hipster.e(e).send();
        }

        return null;
    }

    /**
     * A host activity implements this when it wants its title text cleared each time this fragment
     * resumes.
     */
    interface ContainerActions {
        void clearTitleText();
    }
}
