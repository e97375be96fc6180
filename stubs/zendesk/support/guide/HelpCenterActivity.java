// Stand-in for the Zendesk help-center screen (not served by any registry here): an empty screen
// that closes at once; the builder makes the intent that opens it.
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class HelpCenterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Intent intent(Context context) {
            return new Intent(context, HelpCenterActivity.class);
        }
    }
}
