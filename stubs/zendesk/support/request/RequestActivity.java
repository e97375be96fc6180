// Stand-in for the Zendesk contact-form screen (not served by any registry here): an empty screen
// that closes at once; the builder puts the given tags into the intent that opens it.
package zendesk.support.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class RequestActivity extends Activity {

    public static final String EXTRA_TAGS = "zendesk.support.request.TAGS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final ArrayList<String> tags = new ArrayList<>();

        public Builder withTags(List<String> tags) {
            this.tags.addAll(tags);
            return this;
        }

        public Intent intent(Context context) {
            return new Intent(context, RequestActivity.class).putStringArrayListExtra(EXTRA_TAGS, tags);
        }
    }
}
