package com.lansavik.dzwh;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lansavik.dzwh.activity.HomeActivity;
import com.lansavik.dzwh.fragment.MeFragment;
import com.lansavik.dzwh.util.KVUtils;
import com.luck.picture.lib.utils.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import stubs.BackendServer;
import stubs.BoardServer;
import stubs.CarSocketServer;

/**
 * Shared set-up of the job tests: the stand-in servers on loopback, the settings that point the
 * app at them (set before the app first loads C), waiting for work on other threads, and the
 * steps and look-ups the job tests share (taps, rows, dialogs, the Me page).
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

    /** The app's HTTP calls still under way answer within this test, not into the next one. */
    @After
    public void finishRequests() {
        waitFor(AppTest::requestsDone);
        idle();
    }

    /** No HTTP call of the app is under way (answers already in are queued on the main looper). */
    protected static boolean requestsDone() {
        return OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0;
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
            idle(50);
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

    /** Runs what the main looper has due now. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on by this many milliseconds, running what falls due. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        idle();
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

    /** The class name of the activity the app started last from this one (taking it off the list). */
    protected static String nextName(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent.getComponent().getClassName();
    }

    /** The activity's fragment of this type. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static String lastToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    protected static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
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
        return text(activity, R.id.tv_title);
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

    /** Taps the view, or its nearest ancestor that takes taps, and runs what the tap posted. */
    protected static void click(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Taps the view under root showing exactly this text (or the nearest ancestor that takes taps). */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        click(view);
    }

    /** Taps the text in this dialog. */
    protected static void tap(Dialog dialog, String text) {
        tap(dialog.getWindow().getDecorView(), text);
    }

    /** The showing dialog (newest first) that shows this text, or null. */
    protected static Dialog dialog(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) {
                return d;
            }
        }
        return null;
    }

    /** The showing dialog that shows this text, once there is one. */
    protected static Dialog waitForDialog(String text) {
        waitFor(() -> dialog(text) != null);
        return dialog(text);
    }

    /** The list row (direct child) showing this text, or null. */
    protected static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The list row showing this text, once shown; the list is scrolled down a little while it is not. */
    protected static View waitForRow(ViewGroup list, String text) {
        View[] row = new View[1];
        waitFor(() -> {
            row[0] = row(list, text);
            if (row[0] == null) {
                list.scrollBy(0, 100);
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** The view of the list row at this position, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Home after login with the Me tab tapped, once the profile has filled the menu: the Me page's view. */
    protected static View mePage(String phone) {
        loginAs(phone);
        HomeActivity home = start(HomeActivity.class);
        click(home.findViewById(R.id.am_rl_me));
        View me = fragment(home, MeFragment.class).requireView();
        RecyclerView menu = me.findViewById(R.id.rcy_me);
        waitFor(() -> menu.getChildCount() > 0);
        return me;
    }

    /** Taps the Me page's menu row with this title. */
    protected static void tapRow(View me, String title) {
        click(waitForRow(me.findViewById(R.id.rcy_me), title));
    }

    /** Home, the Me tab, then the menu row with this title: the page it opens. */
    protected static Activity openMeRow(String phone, String title) {
        View me = mePage(phone);
        tapRow(me, title);
        return next((Activity) me.getContext());
    }

    /** A GET to the stand-in backend (path after its base URL), as another user of it would make. */
    protected static byte[] get(String path, String token) {
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path);
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().bytes();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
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
