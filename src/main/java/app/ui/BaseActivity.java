package app.ui;

import android.app.Activity;

/**
 * Abstract, so it serves only as a superclass; it adds no members to Activity.
 */
public abstract class BaseActivity extends Activity {
}
