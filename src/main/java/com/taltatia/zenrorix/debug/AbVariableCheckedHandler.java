/*
 * Adapts a checkbox's checked-change callback into a richer callback that also carries a fixed
 * variable name and type, captured once at construction.
 */
package com.taltatia.zenrorix.debug;

import android.widget.CompoundButton;

import com.taltatia.zenrorix.abtest.ApptimizeContract;

public class AbVariableCheckedHandler implements CompoundButton.OnCheckedChangeListener {

    private final OnCheckedChangedListener mListener;

    private final String mVariableName;

    private final ApptimizeContract.Type mType;

    public AbVariableCheckedHandler(OnCheckedChangedListener listener, String variableName, ApptimizeContract.Type type) {
        mListener = listener;
        mVariableName = variableName;
        mType = type;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
        // The new checked state is not passed on, so a listener reads it from buttonView.
        mListener.onCheckChange(buttonView, mVariableName, mType);
    }

    /**
     * Receiver of the enriched callback; the adapter binds one handler per row, each capturing
     * that row's name and type.
     */
    public interface OnCheckedChangedListener {
        void onCheckChange(final CompoundButton buttonView, final String variableName, final ApptimizeContract.Type type);
    }
}
