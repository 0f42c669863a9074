/*
 * Plain JUnit tests that need no Android runtime. They check that ComparableOrder's two shared
 * comparators sort and reverse into each other, and the wording and error code of
 * InsufficientSpaceException. They also check several view-free roles picked by a constructor's
 * int argument: a route set, text forms, a line printer, and an OkHttp event-listener factory that
 * is exercised with calls to a port where nothing listens.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.ads.bridge.MultiAdCallback;
import app.ads3.ListenerAdapter;
import app.lan.LanSentenceDaoImpl;

import com.ss.android.socialbase.downloader.exception.InsufficientSpaceException;

import comparisons.ComparableOrder;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Route;

import org.junit.Test;

/**
 * Merged helpers that need no Android: the comparable order, roles without views, and the
 * insufficient-space message.
 */
public class MergedHelpersTest {

    @Test
    public void comparableOrderSortsNaturalAndReverseAndReversedSwaps() {
        List<Integer> list = new ArrayList<>(Arrays.asList(3, 1, 2));
        list.sort(ComparableOrder.NATURAL_ORDER);
        assertEquals(Arrays.asList(1, 2, 3), list);
        list.sort(ComparableOrder.REVERSE_ORDER);
        assertEquals(Arrays.asList(3, 2, 1), list);
        // reversed() returns the other shared constant rather than a new comparator, so assertSame
        // holds in both directions.
        assertSame(ComparableOrder.REVERSE_ORDER, ComparableOrder.NATURAL_ORDER.reversed());
        assertSame(ComparableOrder.NATURAL_ORDER, ComparableOrder.REVERSE_ORDER.reversed());
        // A null left operand throws instead of being ordered.
        assertThrows(NullPointerException.class, () -> ComparableOrder.REVERSE_ORDER.compare(null, 1));
    }

    @Test
    public void insufficientSpaceMessageNamesBothCounts() {
        // The first argument is the available space and the second is the required space, so 100
        // available and 250 required produce the message below.
        InsufficientSpaceException e = new InsufficientSpaceException(100, 250);
        assertEquals("space is not enough required space is : 250 but available space is :100", e.getMessage());
        assertEquals(1006, e.getErrorCode());
    }

    @Test
    public void routeSetAndTextForms() throws Exception {
        MultiAdCallback routes = new MultiAdCallback();
        Route r1 = route(80), r2 = route(81);
        // The no-argument role keeps its routes in a LinkedHashSet that is reached through target.
        LinkedHashSet set = (LinkedHashSet) routes.target;
        set.add(r1);
        set.add(r2);
        // removeRoute drops r1 and leaves r2 in the set.
        routes.removeRoute(r1);
        assertEquals(1, set.size());
        assertTrue(set.contains(r2));

        // Role 21 returns its name wrapped in angle brackets.
        assertEquals("<okhttp>", new MultiAdCallback("okhttp", 21).toString());
        // The constructor takes the version before the name, while toString prints the name first.
        assertEquals("RomInfo{name=EMUI, version=12}", new LanSentenceDaoImpl(8, "12", "EMUI").toString());
    }

    @Test
    public void printObjectWritesOneLine() {
        StringWriter out = new StringWriter();
        // Role 1 given a PrintWriter prints the value followed by the platform line separator.
        new ListenerAdapter(new PrintWriter(out), 1).printObject(42);
        assertEquals("42" + System.lineSeparator(), out.toString());
    }

    @Test
    public void everyCallReportsToTheOneListener() throws Exception {
        List<String> events = new ArrayList<>();
        EventListener listener = new EventListener() {
            @Override
            public void callStart(Call call) {
                events.add("start " + call.request().url().port());
            }

            @Override
            public void callFailed(Call call, IOException ioe) {
                events.add("failed");
            }
        };
        // As the event-listener factory, role 1 hands the same listener to every call, so both
        // calls report to it in order.
        OkHttpClient client = new OkHttpClient.Builder().eventListenerFactory(new ListenerAdapter(listener, 1)).build();
        int port;
        // The port is bound and then released, and nothing listens on it afterwards, so each
        // connection attempt fails with an IOException.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        for (int i = 0; i < 2; i++) {
            Call call = client.newCall(new Request.Builder().url("http://127.0.0.1:" + port + "/").build());
            assertThrows(IOException.class, call::execute);
        }
        assertEquals(Arrays.asList("start " + port, "failed", "start " + port, "failed"), events);
        // create rejects a null call with NullPointerException.
        assertThrows(NullPointerException.class, () -> new ListenerAdapter(listener, 1).create(null));
    }

    /**
     * Builds a route to example.com on the given port with no proxy. The socket address is left
     * unresolved, so no DNS lookup happens.
     */
    private static Route route(int port) {
        OkHttpClient c = new OkHttpClient();
        okhttp3.Address address = new okhttp3.Address("example.com", port, c.dns(), c.socketFactory(), null, null,
                null, c.proxyAuthenticator(), null, c.protocols(), c.connectionSpecs(), c.proxySelector());
        return new Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("example.com", port));
    }
}
