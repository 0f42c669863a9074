package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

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

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    static {
        TestCourse.serve();
    }

    @Before
    public void setUp() throws Exception {
        TestCourse.reset();
    }

    @Test
    public void freshInstallDownloadsAndOpensHome() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        TestCourse.await(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new File(DbPaths.getDbFilePath()).isFile());
        assertEquals(1, DaldeNoPrefUtil.pref.getInt("key_module_version", -1));
        assertEquals("初始化成功", TestCourse.toast());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        TestCourse.await(() -> String.valueOf(((TextView) home.findViewById(R.id.tvChapter)).getText()).contains("章节1"));
        System.out.println("Main screen: " + ((TextView) home.findViewById(R.id.tvChapter)).getText());
    }
}
