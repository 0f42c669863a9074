package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.daldeno.db.DaldeNoDbHolder;

import courseserver.CourseServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test support: the course-server stand-in at the course_url setting, waits on the main looper,
 * and the statics that outlive one test in Robolectric's sandbox.
 */
public final class TestCourse {
    /**
     * Resolved against the working directory of the test run.
     */
    public static final File DB = new File("../src/main/db/daldeno.db");
    /**
     * Read from the app's strings.xml, so the server listens where the app sends its requests.
     */
    public static final String URL = setting("course_url");
    private static boolean started;

    /** Starts the course server once; reset() calls it, from TestApp before the App's course init starts. */
    private static synchronized void serve() {
        if (started) return;
        try {
            CourseServer.start(URL, DB);
        } catch (java.net.BindException e) {
            // Another copy of this class (the runner's class loader, or a parallel run) serves it;
            // reset() tries again, in case that run has ended.
            return;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Set only after a successful start, so a failed bind is retried on the next reset.
        started = true;
    }

    /**
     * Clears what a previous test left in statics: the open database and the init state. TestApp
     * calls it before each test's App starts; a test calls it again only before an init of its own.
     */
    public static void reset() throws Exception {
        serve();
        synchronized (DaldeNoDbHolder.class) {
            // Closed before the reference is dropped, so the next test opens its own connection.
            if (DaldeNoDbHolder.instance != null) DaldeNoDbHolder.instance.database.close();
            DaldeNoDbHolder.instance = null;
        }
        for (String name : new String[]{"sInitDone", "sOnInitDone"}) {
            Field f = App.class.getDeclaredField(name);
            f.setAccessible(true);
            // Boolean flags go back to false, the other field to null.
            f.set(null, f.getType() == boolean.class ? (Object) false : null);
        }
    }

    /** Waits until the App's course module init has finished, so that none runs on into the next test. */
    public static void awaitInit() {
        boolean[] done = {false};
        App.whenInitDone(() -> done[0] = true);
        await(() -> done[0]);
    }

    /** Runs the main looper until condition holds, for at most 10 s. */
    public static void await(BooleanSupplier condition) {
        // The timeout counts wall-clock time, not the looper's clock.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Runs the tasks posted to the main thread; the sleep gives background threads time to
            // post theirs.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs whatever the finishing work posted in the same pass that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast; utilcode's ToastUtils puts it in a view of its own. */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() != null) {
            android.widget.TextView v = t.getView().findViewById(android.R.id.message);
            if (v != null) return v.getText().toString();
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    static String setting(String name) {
        try {
            String xml = new String(Files.readAllBytes(new File("../src/main/res/values/strings.xml").toPath()), "UTF-8");
            // Takes the text up to the first '<'; a missing name throws with that name.
            Matcher m = Pattern.compile("name=\"" + name + "\">([^<]*)<").matcher(xml);
            if (!m.find()) throw new IllegalStateException(name);
            return m.group(1);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
