/*
 * Builds toasts with a custom layout whose coloured strip and icon reflect a message level. Both
 * makeText overloads end in the CharSequence version, which inflates the layout, fills in the
 * text, styles the level views, and sets the view and duration on a fresh toast.
 */
package com.taltatia.common.toasts;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.IntDef;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.taltatia.zenrorix.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StyledToast extends Toast {

    public static final int INFORMATION = 0;
    public static final int FEEDBACK = 1;
    public static final int ERROR = 2;

    public StyledToast(Context context) {
        super(context);
    }

    public static StyledToast makeText(Context context, @MessageLevel int level,
        CharSequence text, @Duration int duration) {
        StyledToast toast = new StyledToast(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; the toast receives the view through setView below.
        View toastView = inflater.inflate(R.layout.toast_styled, null);
        TextView tv = (TextView)toastView.findViewById(R.id.styledToastText);
        tv.setText(text);

        View messageLevelView = toastView.findViewById(R.id.styledToastMessageLevel);
        ImageView messageIconView = (ImageView)toastView.findViewById(R.id.styledToastMessageIcon);

        switch (level){
            case INFORMATION:
                messageLevelView.setBackgroundResource(R.drawable.bg_styled_toast_info);
                // Information messages show only the coloured strip, with the icon hidden.
                messageIconView.setVisibility(View.GONE);
                break;
            case FEEDBACK:
                messageLevelView.setBackgroundResource(R.drawable.bg_styled_toast_feedback);
                messageIconView.setImageResource(R.drawable.ic_toast_confirmation);
                break;
            case ERROR:
                messageLevelView.setBackgroundResource(R.drawable.bg_styled_toast_error);
                messageIconView.setImageResource(R.drawable.ic_toast_error);
                break;
            // @MessageLevel is checked only at build time, so an unlisted value such as 3 can
            // still arrive here; it hides both strip and icon, leaving plain text.
            default:
                messageLevelView.setVisibility(View.GONE);
                messageIconView.setVisibility(View.GONE);
                break;
        }

        toast.setView(toastView);
        toast.setDuration(duration);

        return toast;
    }

    public static StyledToast makeText(Context context, @MessageLevel int level,
        int resId, @Duration int duration) throws Resources.NotFoundException {
        // Resolves the resource text first, so an unknown id throws Resources.NotFoundException
        // before any view is inflated.
        return makeText(context, level, context.getResources().getText(resId), duration);
    }

    @IntDef({INFORMATION, FEEDBACK, ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MessageLevel {
    }

    @IntDef({Toast.LENGTH_SHORT, Toast.LENGTH_LONG})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Duration {
    }
}
