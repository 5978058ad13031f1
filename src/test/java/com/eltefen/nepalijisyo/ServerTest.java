package com.eltefen.nepalijisyo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.nepalijisyo.activity.MainActivity;
import com.eltefen.nepalijisyo.application.NepaliJisho;
import com.eltefen.nepalijisyo.constants.PreferenceConstants;

import com.eltefen.nepalijisyo.stub.ApiServer;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * Runs the app in Robolectric against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static final String SERVER_DOWN = "Could not connect to the server. Please try again later.";
    protected static ApiServer server;
    private static HttpServer gateway;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start();
    }

    /**
     * A device creates the manifest's content providers as the app starts; Robolectric waits for
     * a first query, and Picasso needs its own at once.
     */
    @Before
    public void createProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        NepaliJisho.lastShownInterstitialAd = null;
    }

    /**
     * Gives replies that should not come half a second to arrive.
     */
    protected static void idleAWhile() {
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /**
     * Puts a gateway that answers every call with its own HTML error page, as a proxy in front of
     * a server that is down does, in the API stand-in's place until mendGateway.
     */
    protected static void breakGateway() throws IOException {
        server.stop();
        gateway = HttpServer.create(new InetSocketAddress("localhost", ApiServer.PORT), 0);
        gateway.createContext("/", exchange -> {
            byte[] page = "<html><body><h1>502 Bad Gateway</h1></body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html");
            exchange.sendResponseHeaders(502, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        gateway.start();
    }

    @After
    public void mendGateway() throws IOException {
        if (gateway != null) {
            gateway.stop(0);
            gateway = null;
            server = ApiServer.start();
        }
    }

    /**
     * Runs the action and returns the message of the dialog that it leads to.
     */
    protected static String messageShownAfter(Runnable action) {
        int shown = ShadowDialog.getShownDialogs().size();
        action.run();
        waitFor(() -> ShadowDialog.getShownDialogs().size() > shown);
        return message(latestDialog());
    }

    /**
     * Takes the fragment's view down and makes it again, as a return from the back stack does.
     */
    protected static void showAgain(MainActivity activity, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
    }

    protected static void subscribe() {
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceConstants.preferenceName, Context.MODE_PRIVATE)
                .edit().putBoolean(PreferenceConstants.isSubscribed, true).commit();
    }

    /**
     * The fragment that MainActivity shows, once its views exist.
     */
    protected static Fragment shownFragment(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    protected static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Lays the list out and returns its row at that position.
     */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        list.scrollToPosition(position);
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper, where Retrofit delivers replies, until the condition holds.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
