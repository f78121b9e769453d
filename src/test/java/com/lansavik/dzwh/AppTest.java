package com.lansavik.dzwh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansavik.dzwh.util.KVUtils;
import com.luck.picture.lib.utils.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.BackendServer;
import stubs.BoardServer;
import stubs.CarSocketServer;

/**
 * Shared set-up of the job tests: the stand-in servers on loopback, the settings that point the
 * app at them (set before the app first loads C), and waiting for work on other threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static BackendServer backend;
    protected static CarSocketServer carServer;
    protected static BoardServer board;
    /** The activities this test started, last one last (a test may pause or destroy them). */
    protected static final List<ActivityController<?>> opened = new ArrayList<>();

    static {
        try {
            backend = BackendServer.start();
            carServer = new CarSocketServer();
            carServer.setTimeToLive(backend::timeToLive);
            carServer.start();
            board = new BoardServer();
            board.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("dzwh.base.url", backend.baseUrl());
        System.setProperty("dzwh.socket.ip", "127.0.0.1");
        System.setProperty("dzwh.socket.port", String.valueOf(carServer.port()));
        System.setProperty("dzwh.board.ip", "127.0.0.1");
        System.setProperty("dzwh.board.port", String.valueOf(board.port()));
    }

    @Before
    public void setUp() {
        opened.clear();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.CALL_PHONE", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION");
    }

    /** Stores a token for this seeded user, as a finished login does. */
    protected static void loginAs(String phone) {
        KVUtils.get().putString("TOKEN", backend.tokenFor(phone));
    }

    /**
     * Runs the main looper, moving its clock on, until the condition holds (HTTP and socket
     * answers come from other threads; SmartRefreshLayout's autoRefresh is posted with a delay).
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The activity the app started last from this one, started the way Android would. */
    protected static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return start(type, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static String lastToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * PictureSelector keeps its last tap time in a static field that outlives a test while the
     * clock starts again with each one: forget it, as a new app process would.
     */
    protected static void forgetPickerTap() throws ReflectiveOperationException {
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1000L);
    }

    /** The title bar's text. */
    protected static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    /** Pulls up for the next page once the list is at rest; false when there is none. */
    protected static boolean loadMore(SmartRefreshLayout refresh) {
        waitFor(() -> refresh.getState() == RefreshState.None);
        return refresh.autoLoadMore();
    }

    /** The first shown TextView with exactly this text, or null. */
    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text shown in the view tree, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
