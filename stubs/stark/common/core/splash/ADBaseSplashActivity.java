// Stand-in for the stark framework's splash-ad base activity (not served by any registry).
package stark.common.core.splash;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher shows its splash ad and, when the ad ends or none comes, goes to the main screen.
 */
public abstract class ADBaseSplashActivity extends AppCompatActivity {

    public abstract void goToMainActivity();
}
