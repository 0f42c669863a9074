/*
 * Checks start-up and the course download. A fresh launch goes from the launcher activity to the
 * home screen with the database in place. A present version-1 database skips the network, while an
 * older version is replaced by a new download. An unreachable server leaves nothing behind and
 * closes the launcher. The module version kept in preferences decides between skipping and
 * downloading, and an unreachable server is imitated by a local port where nothing listens.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.Utils;
import com.valtaza.daldeno.lib.DaldeNoModule;
import com.valtaza.daldeno.lib.module.constant.DaldeNoType;
import com.valtaza.daldeno.lib.module.util.DaldeNoPrefUtil;

import config.DbPaths;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void setUp() throws Exception {
        // Only the install state is reset here; tests that need the database wait for it
        // themselves, while the first test lets the launch provide it.
        HomeTest.freshInstall();
    }

    @Test
    public void freshInstallDownloadsAndOpensHome() {
        // As Android starts the app: the manifest's Application, then its launcher activity.
        assertTrue(Utils.getApp() instanceof App);
        Intent launch = Utils.getApp().getPackageManager().getLaunchIntentForPackage(Utils.getApp().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // The splash starts the next screen only once initialising is done, so this wait covers
        // the download.
        TestCourse.await(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // A successful download leaves the database file and version 1 in preferences.
        assertTrue(new File(DbPaths.getDbFilePath()).isFile());
        assertEquals(1, DaldeNoPrefUtil.pref.getInt("key_module_version", -1));
        assertEquals("初始化成功", TestCourse.toast());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        TestCourse.await(() -> HomeTest.text(home, R.id.tvChapter).contains("章节1"));
        // Prints a readable summary of the main screen; it asserts nothing.
        System.out.println(mainScreen(home));
    }

    /** What the main screen shows, line by line: chapter, counts, entries, tabs. */
    private static String mainScreen(HomeActivity a) {
        ProgressBar bar = a.findViewById(R.id.progressLearned);
        return "Main screen:\n  " + HomeTest.text(a, R.id.tvChapter) + "   [progress " + bar.getProgress() + "/" + bar.getMax() + "]"
                + "\n  total " + HomeTest.text(a, R.id.tvTotalCount) + " · grasped " + HomeTest.text(a, R.id.tvGraspCount)
                + " · learned " + HomeTest.text(a, R.id.tvLearnedCount)
                + "\n  " + texts(a, R.id.tvStudy, R.id.tvSeeChinaWrite, R.id.tvSeeChinaSelect, R.id.tvSeeThaiSelect)
                + "\n  " + texts(a, R.id.tvListenSelectThai, R.id.tvListenSelectChinese, R.id.tvErrorBook, R.id.tvCollect)
                + "\n  tabs: " + texts(a, R.id.tvHomeTab, R.id.tvTranslateTab);
    }

    private static String texts(HomeActivity a, int... ids) {
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            // isShown is false when the view or any ancestor is not visible, so hidden entries
            // drop out; visible ones are joined as "A | B | C".
            if (a.findViewById(id).isShown()) sb.append(sb.length() == 0 ? "" : " | ").append(HomeTest.text(a, id));
        }
        return sb.toString();
    }

    @Test
    public void presentDatabaseOfVersionOneSkipsTheDownload() {
        TestCourse.awaitInit();
        // A one-element array lets the callback lambda write the result; null means the callback
        // has not run.
        Boolean[] result = {null};
        ShadowToast.reset();
        // Nothing listens at this URL: a download would fail.
        DaldeNoModule.init(DaldeNoType.THAI, deadUrl(), ok -> result[0] = ok);
        // Checked without waiting: with the database present at version 1, the callback has
        // already run when init returns.
        assertEquals(Boolean.TRUE, result[0]);
        assertEquals("初始化成功", TestCourse.toast());
        assertTrue(new File(DbPaths.getDbFilePath()).isFile());
    }

    @Test
    public void oldVersionDeletesTheDatabaseAndItsCompanionsAndDownloadsAgain() throws Exception {
        TestCourse.awaitInit();
        TestCourse.reset();
        File db = new File(DbPaths.getDbFilePath());
        File wal = new File(db.getPath() + "-wal");
        // A stale database, a stale write-ahead-log companion and version 0 in preferences must
        // force a download that deletes both files.
        Files.write(db.toPath(), "stale".getBytes());
        Files.write(wal.toPath(), "stale".getBytes());
        DaldeNoPrefUtil.pref.put("key_module_version", 0);
        ShadowToast.reset();
        Boolean[] result = {null};
        DaldeNoModule.init(DaldeNoType.THAI, TestCourse.URL, ok -> result[0] = ok);
        TestCourse.await(() -> result[0] != null);
        assertEquals(Boolean.TRUE, result[0]);
        assertFalse(wal.exists());
        // The downloaded file must match TestCourse.DB byte for byte.
        assertArrayEquals(Files.readAllBytes(TestCourse.DB.toPath()), Files.readAllBytes(db.toPath()));
        assertEquals(1, DaldeNoPrefUtil.pref.getInt("key_module_version", -1));
        assertEquals("初始化成功", TestCourse.toast());
    }

    @Test
    public void serverDownToastsFailureSavesNothingAndTheLauncherCloses() throws Exception {
        TestCourse.awaitInit();
        TestCourse.reset();
        File db = new File(DbPaths.getDbFilePath());
        // Fails here if there was no database to delete.
        assertTrue(db.delete());
        DaldeNoPrefUtil.pref.remove("key_module_version");
        // The App's own init, as on a first launch with the course server unreachable.
        DaldeNoModule.init(DaldeNoType.THAI, deadUrl(), (App) Utils.getApp());
        TestCourse.awaitInit();
        assertEquals("初始化失败", TestCourse.toast());
        assertFalse(db.exists());
        // Neither the database nor a partial .tmp file may remain, and -1 shows the version key
        // was never written.
        assertFalse(new File(db.getPath() + ".tmp").exists());
        assertEquals(-1, DaldeNoPrefUtil.pref.getInt("key_module_version", -1));

        // Without a course the launcher closes instead of opening a home tab with no chapters.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestCourse.await(splash::isFinishing);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(db.exists());
    }

    /** A course URL on a local port where nothing listens. */
    private static String deadUrl() {
        // Port 0 asks the system for a free port; the socket closes when the try block ends, so
        // connections to that port are refused.
        try (ServerSocket s = new ServerSocket(0)) {
            return "http://127.0.0.1:" + s.getLocalPort() + "/daldeno.db";
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
