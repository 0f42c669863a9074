package flc.ast;

/**
 * The manifest's App as Robolectric creates it for each test (its "Test" + name rule): before the
 * App starts its course init, it clears what the previous test left in statics, so that this App's
 * own init result is kept whether it arrives before or after the test's setUp.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        try {
            // Must run before super.onCreate, which starts the course init.
            TestCourse.reset();
        } catch (Exception e) {
            // onCreate cannot throw a checked exception.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
