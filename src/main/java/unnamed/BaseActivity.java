package unnamed;

import android.app.Activity;

/**
 * Common base of the app's launch screen.
 */
public class BaseActivity extends Activity {
}
