/*
 * Binds the scanner layout's content frame and tooltip into the activity's package-private fields
 * and routes taps on the manual-input button to manualInput(); unbind clears the fields and the
 * listener.
 */
package com.taltatia.zenrorix.loyaltycards.scanner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltatia.zenrorix.R;

public class ScannerActivity_ViewBinding implements Unbinder {
    private ScannerActivity target;

    private View view7f110180;

    @UiThread
    public ScannerActivity_ViewBinding(ScannerActivity target) {
        // Searches the whole window decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScannerActivity_ViewBinding(final ScannerActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type, naming the field in the
        // message.
        target.contentFrame = Utils.findRequiredViewAsType(source, R.id.contentFrame, "field 'contentFrame'", ViewGroup.class);
        target.toolTip = Utils.findRequiredViewAsType(source, R.id.toolTip, "field 'toolTip'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.manualInput, "method 'manualInput'");
        view7f110180 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.manualInput();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScannerActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentFrame = null;
        target.toolTip = null;

        // view7f110180 is kept only so the listener can be removed here.
        view7f110180.setOnClickListener(null);
        view7f110180 = null;
    }
}
