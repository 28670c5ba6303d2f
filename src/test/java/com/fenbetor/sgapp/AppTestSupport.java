package com.fenbetor.sgapp;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbetor.sgapp.api.BaseApi;
import com.fenbetor.sgapp.api.ResponseHandler;
import com.fenbetor.sgapp.api.Result;
import com.fenbetor.sgapp.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in server, which it starts when nothing
 * listens on the proxy port yet.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    private static final Random random = new Random();

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.ensureRunning();
    }

    /**
     * Runs the main looper, a frame at a time, until the condition holds (network replies come
     * from other threads).
     */
    protected static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (true) {
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting");
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected static void awaitToast(final String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The app as a user starts it: its launcher activity, once it holds an access token. */
    protected static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> AppContext.getInstance().getAccessToken() != null);
        return main;
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The item view at an adapter position, once the list has laid it out. */
    protected static View item(final RecyclerView list, final int position) {
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A row shown at position 1 and bound again to another position shows what a new row shows there. */
    protected static void assertRebindShowsItsOwnItem(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.getChildViewHolder(item(list, 1));
        RecyclerView.ViewHolder fresh = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(fresh, position);
        list.getAdapter().bindViewHolder(row, position);
        assertEquals(shownText(fresh.itemView), shownText(row.itemView));
    }

    /** A finger drag on the view: down, a few moves and up, dy pixels down (negative: up). */
    protected static void drag(View view, float dy) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = dy > 0 ? 10 : view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 100, MotionEvent.ACTION_MOVE, x, y + dy * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 600, MotionEvent.ACTION_UP, x, y + dy, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Builds the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** All text shown under a view, for assertions on what a screen shows. */
    protected static String shownText(View view) {
        StringBuilder text = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(shownText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    protected static String newTelephone() {
        return "139" + String.format("%08d", random.nextInt(100000000));
    }

    /** An 18-character identity number with a right check character. */
    protected static String newIdCard() {
        String body = "4402031990" + String.format("%07d", random.nextInt(10000000));
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * weights[i];
        }
        return body + "10X98765432".charAt(sum % 11);
    }

    /** Registers and logs in through the app's API, as the account screens do. */
    protected static void registerAndLogin(String telephone, String idCard, String password) {
        final Result[] result = new Result[1];
        BaseApi.register(idCard, telephone, password, handler(result));
        await(() -> result[0] != null);
        assertEquals(result[0].resultMsg, 1, result[0].resultCode);
        result[0] = null;
        BaseApi.login(telephone, password, handler(result));
        await(() -> result[0] != null);
        assertEquals(result[0].resultMsg, 1, result[0].resultCode);
    }

    protected static ResponseHandler handler(final Result[] into) {
        return new ResponseHandler() {
            @Override
            public void onResponse(Result result) {
                into[0] = result;
            }
        };
    }

    /** The stand-in's SMS outbox, read as a user of the start command reads it. */
    protected static String outbox() throws Exception {
        URL url = new URL("http://127.0.0.1:" + System.getProperty("http.proxyPort", "18080") + "/outbox");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return scanner.useDelimiter("\\A").next();
        }
    }
}
