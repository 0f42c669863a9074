/*
 * Robolectric tests for several roles of MultiAdCallback. They cover writing a Java crash record
 * and its marker file, the device-id fallback to saved preferences, and posting handler tasks to
 * the main looper. They also cover passing on a weather result, and a switch answer that falls
 * back to a cached value. setUp points the crash statics at the test application, and tearDown
 * clears them along with the device-id provider so that tests do not leak state into each other.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;


import app.ads.bridge.MultiAdCallback;

import callback.SdkResultCallback;

import crash.NpthHost;
import crashassembly.CrashContextAssembly;
import crashassembly.CrashContextHolder;

import flc.ast.TestCourse;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkWeather;
import tasks.HandlerTask;

/** MultiAdCallback's crash, device-id, handler-task, weather and switch roles. */
@RunWith(RobolectricTestRunner.class)
public class AdCallbackRolesTest {
    /**
     * This is the Robolectric application, and its files directory receives the crash output under
     * npth.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestCourse.awaitInit();
        app = org.robolectric.RuntimeEnvironment.getApplication();
        // The crash roles read their context and context assembly from these shared statics, so
        // they are set before every test.
        NpthHost.context = app;
        CrashContextHolder.assembly = new CrashContextAssembly(app);
    }

    @After
    public void tearDown() {
        NpthHost.context = null;
        // Reset because deviceIdFallsBackToThePreferences installs providers on the shared config.
        NpthHost.config.deviceIdProvider = null;
        CrashContextHolder.assembly = null;
    }

    @Test
    public void javaCrashIsWrittenAsARecord() throws Exception {
        Thread worker = new Thread(() -> { }, "crash-worker");
        // The OutOfMemoryError sits two causes below the top exception, so isOOM can only be true
        // if the cause chain is walked.
        Throwable th = new IllegalStateException("boom", new RuntimeException(new OutOfMemoryError("heap")));
        new MultiAdCallback(app).handleJavaCrash(1234L, worker, th);

        File[] files = new File(app.getFilesDir(), "npth/CrashLogJava").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("java_\\d+\\.npth"));
        JSONObject json = new JSONObject(new String(Files.readAllBytes(files[0].toPath()), "UTF-8"));
        assertEquals("java_crash", json.getString("event_type"));
        assertEquals(1234L, json.getLong("crash_time"));
        assertTrue(json.getBoolean("isOOM"));
        assertTrue(json.getString("data").contains("boom"));
        assertEquals("crash-worker", json.getString("crash_thread_name"));
        assertEquals("JAVA", json.getString("crash_type"));
        assertEquals(app.getPackageName(), json.getString("package"));
        assertFalse(json.has("remote_process"));
        JSONArray stacks = json.getJSONObject("all_thread_stacks").getJSONArray("thread_stacks");
        assertTrue(stacks.length() > 0);
        for (int i = 0; i < stacks.length(); i++) {
            // The crashing thread is left out of the all-threads dump, and checking with
            // startsWith also catches names that carry a suffix.
            assertFalse(stacks.getJSONObject(i).getString("thread_name").startsWith("crash-worker"));
        }
        assertTrue(new File(app.getFilesDir(), "npth/crash_marker").isFile());
    }

    @Test
    public void crashWithoutAssemblyThrowsButLeavesTheMarker() {
        // With no assembly, the handler throws IllegalArgumentException but the marker file still
        // exists and CrashLogJava is never created. This means the marker is written before the
        // step that fails.
        CrashContextHolder.assembly = null;
        assertThrows(IllegalArgumentException.class,
                () -> new MultiAdCallback(app).handleJavaCrash(0, Thread.currentThread(), new Error("x")));
        assertTrue(new File(app.getFilesDir(), "npth/crash_marker").isFile());
        assertFalse(new File(app.getFilesDir(), "npth/CrashLogJava").exists());
    }

    @Test
    public void deviceIdFallsBackToThePreferences() {
        SharedPreferences prefs = app.getSharedPreferences("npth", Context.MODE_PRIVATE);
        MultiAdCallback cb = new MultiAdCallback(prefs, 0);
        NpthHost.config.deviceIdProvider = (crash.DeviceIdProvider) () -> "dev-42";
        assertEquals("dev-42", cb.getDeviceId());
        // A provider answering "0" counts as no id. With empty preferences "0" comes back as it
        // is, but once device_id is saved as "saved-7", that saved value is returned instead.
        NpthHost.config.deviceIdProvider = (crash.DeviceIdProvider) () -> "0";
        assertEquals("0", cb.getDeviceId());
        prefs.edit().putString("device_id", "saved-7").commit();
        assertEquals("saved-7", cb.getDeviceId());
    }

    @Test
    public void handlerTasksArePostedEvenAfterOneFails() {
        Handler main = new Handler(Looper.getMainLooper());
        MultiAdCallback cb = MultiAdCallback.createWithHandler(main);
        HandlerTask broken = new HandlerTask();
        ((List) cb.target).add(0, broken);
        HandlerTask task = (HandlerTask) ((List) cb.target).get(1);
        cb.dispatchHandlerTasks();
        // dispatchHandlerTasks only posts the tasks, so lastRunTime stays 0 until the main looper
        // is idled.
        assertEquals(0, task.lastRunTime);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.lastRunTime > 0);
        // The inserted task never records a run while the task after it does, so one task's
        // failure does not stop the ones that follow.
        assertEquals(0, broken.lastRunTime);
    }

    @Test
    public void weatherResultIsPassedOnAsWeather() {
        List<Object> got = new ArrayList<>();
        // Each result is recorded as "msg:SimpleClassName", which lets the assertion see what type
        // reached the sink.
        SdkResultCallback<Object> sink = (ok, msg, data) -> got.add(msg + ":" + (data == null ? null : data.getClass().getSimpleName()));
        // Role 16 passes a StkWeather on as an object whose class is named Weather, and a null
        // payload stays null.
        new MultiAdCallback(sink, 16).onResult(true, "ok", new StkWeather());
        new MultiAdCallback(sink, 16).onResult(false, "offline", null);
        assertEquals(List.of("ok:Weather", "offline:null"), got);
    }

    @Test
    public void switchResultFallsBackToTheCachedAnswer() {
        List<Boolean> got = new ArrayList<>();
        IReqRetCallback<Boolean> sink = (ok, msg, on) -> got.add(on);
        MultiAdCallback cb = new MultiAdCallback(sink, 17);
        // Removing the cached answer makes the first offline result fall back to the default,
        // which is true here.
        com.blankj.utilcode.util.SPStaticUtils.remove(stark.common.apis.stk.AppSwitchApi.getCacheKey("getFreeNumUseSwitch"));
        cb.onResult(false, "offline", null);
        AppSwitchBean off = new AppSwitchBean();
        cb.onResult(true, "ok", off);
        cb.onResult(false, "offline", null);
        AppSwitchBean on = new AppSwitchBean();
        on.value = 2;
        cb.onResult(true, "ok", on);
        cb.onResult(false, "offline", null);
        // Trace of the five results: with no cache the answer is true, and a default bean gives
        // false. Offline then repeats that false, a bean with value 2 gives true, and offline
        // repeats true.
        assertEquals(List.of(true, false, false, true, true), got);
    }
}
