/*
 * Robolectric job tests for the car screens, run on a tall screen so that more list and config
 * rows are laid out at once. Screens are reached through openMeRow and openConfig. Edits go
 * through the shared edit dialog (confirm) and list popup (pick). Results are checked against the
 * backend's car records via carByNo and the lines the board server received. joinRequestedNetwork
 * plays Android's part by calling onAvailable on the newest network callback the app registered.
 * Tests that change seeded cars put the values other tests look up back afterwards.
 */
package com.lansavik.dzwh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.lansavik.dzwh.activity.CarConfigActivity;
import com.lansavik.dzwh.activity.PlayActivity;
import com.lansavik.dzwh.activity.QRCodeScanActivity;
import com.lansavik.dzwh.activity.ShareCarActivity;
import com.lansavik.dzwh.activity.ShareCarConfigActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** My cars, car config, cover, Wi-Fi and camera linking, QR scan, shared cars. */
@Config(qualifiers = "w411dp-h2000dp")
public class CarJobsTest extends AppTest {

    // ---- my cars

    @Test
    public void myCarsSearchAddAndDelete() {
        // User 13800000001 owns several seeded cars, including 越野先锋, 沙漠风暴, 钢铁坦克 and JX2024000001.
        Activity myCars = openMeRow("13800000001", "我的车辆");
        ViewGroup list = myCars.findViewById(R.id.recyclerView);
        waitFor(() -> texts(list).contains("越野先锋"));
        ((EditText) myCars.findViewById(R.id.search_et_input)).setText("沙漠");
        // The search filters the loaded list by name, so only the matching car stays.
        click(myCars.findViewById(R.id.search_tv_search));
        waitFor(() -> texts(list).contains("沙漠风暴") && !texts(list).contains("越野先锋"));
        // an offline car is not driven
        click(row(list, "沙漠风暴").findViewById(R.id.car_drive));
        // The toast is checked right after the click with no wait, so the offline state comes from
        // the already loaded list.
        assertEquals(myCars.getString(R.string.tip109), lastToast());

        // a car added by its number opens in its config, where it is deleted again
        click(myCars.findViewById(R.id.add_car));
        // confirm types the car number into the latest edit dialog and confirms it.
        confirm("JX2024000005");
        // Adding is a backend request; peek waits for the config screen without taking its intent.
        waitFor(() -> shadowOf(myCars).peekNextStartedActivity() != null);
        Activity added = next(myCars);
        // car_id is filled only once the new car's data has loaded.
        waitFor(() -> "JX2024000005".equals(text(added, R.id.car_id)));
        click(added.findViewById(R.id.car_delete));
        // sure confirms the delete dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        // Deleting frees the car, so its ownerId becomes empty again and the seeded data is as
        // before for other tests.
        waitFor(() -> added.isFinishing() && backend.carByNo("JX2024000005").getString("ownerId").isEmpty());
    }

    @Test
    public void myCarsShowsTheEmptyLayoutWithoutCars() {
        // User 13800000002 owns no cars.
        Activity myCars = openMeRow("13800000002", "我的车辆");
        waitFor(() -> myCars.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(myCars.getString(R.string.tip115), text(myCars, R.id.tv_empty_msg));
        // With no cars, the list has no rows while the empty layout shows tip115.
        assertEquals(0, ((ViewGroup) myCars.findViewById(R.id.recyclerView)).getChildCount());
    }

    // ---- car config

    @Test
    public void carConfigShowsEditsFoldsAndSaves() {
        // With the German default locale, the "1.1" check below shows that backNum is still saved
        // with a dot.
        Locale.setDefault(Locale.GERMANY); // a device whose decimal separator is a comma
        Activity cc = openConfig("13800000001", "钢铁坦克");
        // In both popups, the saved value is one more than the picked index: ptz entry 1 gives
        // consoleControl 2, and ch4 entry 3 gives ch6Type 4.
        String[] ch4 = cc.getResources().getStringArray(R.array.pop_ch4);
        // The seeded run type shows entry 4 of pop_operating_mode and is saved back unchanged as
        // runType 4.
        assertEquals(cc.getResources().getStringArray(R.array.pop_operating_mode)[4], text(cc, R.id.operating_mode));
        assertEquals(ch4[1], text(cc, R.id.rtv_channels_seven));
        click(cc.findViewById(R.id.ll_system_setting));
        // idle(300) moves the clock past the fold animation, so the section's height reaches 0.
        idle(300);
        assertEquals(0, cc.findViewById(R.id.fold_system_setting).getLayoutParams().height);

        click(cc.findViewById(R.id.car_name));
        // The new name stays on screen only until save sends it with the rest of the config.
        confirm("重装坦克");
        click(cc.findViewById(R.id.ptz_control));
        pick(cc.getResources().getStringArray(R.array.pop_ptz_control)[1]);
        click(cc.findViewById(R.id.add_force));
        click(cc.findViewById(R.id.hd_mode));
        click(cc.findViewById(R.id.channels_six_select));
        pick(ch4[3]);
        click(cc.findViewById(R.id.car_config_save));
        // The screen finishes only after the backend has answered the save.
        waitFor(cc::isFinishing);
        assertEquals("保存成功", lastToast());
        JSONObject car = backend.carByNo("JX2024000003");
        JSONObject conf = car.getJSONObject("carConfig");
        assertEquals("重装坦克", car.getString("carName"));
        assertEquals(2, conf.getIntValue("consoleControl"));
        assertEquals("1.1", conf.getString("backNum"));
        assertEquals(2, conf.getIntValue("highDefinitionType"));
        assertEquals(4, conf.getIntValue("ch6Type"));
        assertEquals(4, conf.getIntValue("runType"));
        // Puts the seeded name back in the backend record, because openConfig in other tests looks
        // this car up by name.
        car.put("carName", "钢铁坦克");

        // saving before the car has loaded saves nothing (the backend answers no one while held)
        Intent intent = new Intent(cc, CarConfigActivity.class).putExtra("carId", "JX2024000003");
        // The lock is released only after the assertion, so the click runs before any car data
        // arrives, and finishRequests lets the held load end within this test.
        synchronized (backend) {
            Activity early = start(CarConfigActivity.class, intent);
            click(early.findViewById(R.id.car_config_save));
            assertFalse(early.isFinishing());
        }
    }

    // ---- cover picture

    @Test
    public void coverPictureIsUploadedAndSaved() throws Exception {
        Activity cc = openConfig("13800000001", "越野先锋");
        // Resets the picker's double-tap guard so that the tap on the cover opens it.
        forgetPickerTap();
        click(cc.findViewById(R.id.me_top_iv_bg));
        // the gallery hands back the cropped, compressed picture
        File picture = File.createTempFile("cover", ".png");
        // A small file whose first bytes are those of a PNG, given as the compressed path.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getAbsolutePath());
        String before = backend.carByNo("JX2024000001").getString("carImage");
        // Calls the selector's result listener directly, as the picker does after cropping and
        // compressing.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
        // The upload runs through OkGo; once no call is running, idle hands its answer to the main
        // thread before save.
        waitFor(AppTest::requestsDone);
        idle();
        click(cc.findViewById(R.id.car_config_save));
        waitFor(cc::isFinishing);
        String after = backend.carByNo("JX2024000001").getString("carImage");
        assertFalse(after.equals(before));
        // The backend stores a new image name that keeps the .png extension.
        assertTrue(after.endsWith(".png"));
    }

    // ---- Wi-Fi provisioning

    @Test
    public void wifiProvisioningSendsSettingsToTheBoard() throws Exception {
        Activity cc = openConfig("13800000001", "越野先锋");
        LocationManager location = (LocationManager) cc.getSystemService(Context.LOCATION_SERVICE);
        WifiManager wifi = (WifiManager) cc.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        click(cc.findViewById(R.id.car_networking));
        // With GPS off, tip145 is shown and provisioning stops.
        assertEquals(cc.getString(R.string.tip145), lastToast());
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        wifi.setWifiEnabled(false);
        click(cc.findViewById(R.id.car_networking));
        assertEquals(cc.getString(R.string.tip146), lastToast());
        // With Wi-Fi off, tip146 is shown before the loader ever appears.
        assertEquals(View.GONE, cc.findViewById(R.id.ll_loading).getVisibility());
        wifi.setWifiEnabled(true);

        // The number of lines the board already holds, so the next line is the one sent in this
        // run.
        int sent = board.received().size();
        click(cc.findViewById(R.id.car_networking));
        // The loader shows while the app waits for the car's network.
        assertEquals(View.VISIBLE, cc.findViewById(R.id.ll_loading).getVisibility());
        joinRequestedNetwork(cc);
        waitFor(() -> cc.getString(R.string.tip153).equals(lastToast()));
        // Five #-separated fields are sent: a fixed pair, then the loopback address, the socket
        // server's port and the car number.
        assertEquals("FYZK_0001#12345678#127.0.0.1#" + carServer.port() + "#JX2024000001",
                board.received().get(sent));
        assertEquals(View.GONE, cc.findViewById(R.id.ll_loading).getVisibility());
        // the app closes its connection, so the board's side ends
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("board-client")));

        // leaving while the car's network is asked for and bound lets go of it
        ConnectivityManager cm = (ConnectivityManager) cc.getSystemService(Context.CONNECTIVITY_SERVICE);
        click(cc.findViewById(R.id.car_networking));
        joinRequestedNetwork(cc);
        // The last controller in opened is the config screen, started by next; destroying it must
        // unregister the callback and unbind the process.
        opened.get(opened.size() - 1).pause().stop().destroy();
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
        assertNull(cm.getBoundNetworkForProcess());
    }

    // ---- camera linking

    @Test
    public void cameraLinkingByLanSearch() throws Exception {
        Activity cc = openConfig("13800000001", "越野先锋");
        try {
            // a search that finds no camera hides the loader and says so
            click(cc.findViewById(R.id.front_camera));
            // tv_xm picks the LAN search branch of the camera dialog.
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_xm));
            joinRequestedNetwork(cc);
            // With no dzwh.xm.cameras property, the search finds nothing and tip100 is shown.
            waitFor(() -> cc.getString(R.string.tip100).equals(lastToast()));
            assertEquals(View.GONE, cc.findViewById(R.id.ll_loading).getVisibility());

            // With a single camera found, its id is written straight into the field with no choice
            // dialog.
            System.setProperty("dzwh.xm.cameras", "cam0000000000001");
            click(cc.findViewById(R.id.front_camera));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_xm));
            // The loading text is tip149 before any network is joined.
            assertEquals(cc.getString(R.string.tip149), text(cc, R.id.loading_text));
            joinRequestedNetwork(cc);
            waitFor(() -> "cam0000000000001".equals(text(cc, R.id.front_camera)));
            assertEquals(View.GONE, cc.findViewById(R.id.ll_loading).getVisibility());

            // Two cameras bring up a list whose entries read "id  DevId:id", and the test waits
            // for that list.
            System.setProperty("dzwh.xm.cameras", "camA000000000001,camB000000000002");
            click(cc.findViewById(R.id.after_camera));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_xm));
            joinRequestedNetwork(cc);
            waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "camB000000000002  DevId:camB000000000002") != null);
            pick("camB000000000002  DevId:camB000000000002");
            assertEquals("camB000000000002", text(cc, R.id.after_camera));
        } finally {
            System.clearProperty("dzwh.xm.cameras");
        }
    }

    // ---- QR scan screen (and camera linking's QR branch)

    @Test
    public void qrScanFillsTheCameraField() throws Exception {
        Activity cc = openConfig("13800000001", "越野先锋");
        click(cc.findViewById(R.id.after_camera));
        // tv_xsw picks the QR branch, which opens QRCodeScanActivity.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_xsw));
        QRCodeScanActivity scan = (QRCodeScanActivity) next(cc);
        // The decoded result is handed to the scan screen directly, and the screen finishes with
        // it.
        scan.onScanResultCallback(qr("X0042"));
        assertTrue(scan.isFinishing());
        idle();
        // The config screen stores the scanned text with the xsw_ prefix: X0042 becomes xsw_X0042.
        assertEquals("xsw_X0042", text(cc, R.id.after_camera));

        // adding a car by QR: the scanned number goes to the server (an own car: its message)
        Activity myCars = openMeRow("13800000001", "我的车辆");
        click(myCars.findViewById(R.id.add_car));
        // rbt_qr in the add-car dialog opens the scanner instead of the number field.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rbt_qr));
        ((QRCodeScanActivity) next(myCars)).onScanResultCallback(qr("JX2024000001"));
        // JX2024000001 already belongs to this user, so the backend's message is shown.
        waitFor(() -> "该车辆已在您的车库中".equals(lastToast()));
    }

    // ---- shared cars

    @Test
    public void sharedCarAsksForItsPassword() throws Exception {
        Activity shared = openMeRow("13800000001", "共享车辆");
        assertTrue(shared instanceof ShareCarActivity);
        ViewGroup list = shared.findViewById(R.id.recyclerView);
        waitFor(() -> texts(list).contains("我的小漂移"));
        // Rows of shared cars hide the config button.
        assertEquals(View.GONE, row(list, "我的小漂移").findViewById(R.id.car_config).getVisibility());
        click(row(list, "我的小漂移").findViewById(R.id.car_drive));
        // Driving a shared car opens the password dialog first.
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.et_nick)).setText("1234");
        click(pwd.findViewById(R.id.rbt_confirm));
        waitFor(() -> "密码错误".equals(lastToast()));
        // A wrong password keeps the dialog open for another try.
        assertTrue(pwd.isShowing());
        ((EditText) pwd.findViewById(R.id.et_nick)).setText("8888");
        click(pwd.findViewById(R.id.rbt_confirm));
        waitFor(() -> !pwd.isShowing());
        Intent play = shadowOf(shared).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        // The correct password starts PlayActivity with the car number in the carNo extra.
        assertEquals("JX2024000004", play.getStringExtra("carNo"));

        // a share with no password opens as a share, free for a friend with no balance
        Activity friend = openMeRow("13800000002", "共享车辆");
        ViewGroup friends = friend.findViewById(R.id.recyclerView);
        waitFor(() -> texts(friends).contains("钢铁坦克"));
        click(row(friends, "钢铁坦克").findViewById(R.id.car_drive));
        waitFor(() -> shadowOf(friend).peekNextStartedActivity() != null);
        // The share id travels in the shareId extra.
        assertEquals("s2", shadowOf(friend).getNextStartedActivity().getStringExtra("shareId"));
        assertTrue(backend.playing("JX2024000003"));
        // Frees the car in the backend so other tests find it not playing.
        backend.free("JX2024000003");
    }

    // ---- share settings

    @Test
    public void shareSettingsAreSavedAndShownAgain() throws Exception {
        // User 13800000003 owns 我的小漂移, which is car JX2024000004.
        Activity cc = openConfig("13800000003", "我的小漂移");
        click(cc.findViewById(R.id.ll_shared_vehicles));
        Activity share = next(cc);
        assertTrue(share instanceof ShareCarConfigActivity);
        // The existing share loads first, and its password 8888 is shown once the load is done.
        waitFor(() -> "8888".equals(text(share, R.id.share_pwd)));
        assertEquals("JX2024000004", text(share, R.id.car_id));
        click(share.findViewById(R.id.share_introduce));
        confirm("周末来玩");
        click(share.findViewById(R.id.billing_mode));
        pick("计费");
        // The tap switches expired on, as the check on the reopened screen shows.
        click(share.findViewById(R.id.expired));
        click(share.findViewById(R.id.rbt_add));
        waitFor(share::isFinishing);
        // The screen finishes with "分享成功" once the backend has saved the share.
        assertEquals("分享成功", lastToast());

        click(cc.findViewById(R.id.ll_shared_vehicles));
        Activity again = next(cc);
        // Reopening loads the saved share, so every edited field comes back.
        waitFor(() -> "周末来玩".equals(text(again, R.id.share_introduce)));
        assertEquals("8888", text(again, R.id.share_pwd));
        assertEquals("计费", text(again, R.id.billing_mode));
        assertTrue(((CompoundButton) again.findViewById(R.id.expired)).isChecked());
        // a password takes every letter
        click(again.findViewById(R.id.share_pwd));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_nick)).getText().append("jeep");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rbt_confirm));
        // The dialog field starts empty, so the appended letters become the whole new password.
        assertEquals("jeep", text(again, R.id.share_pwd));
    }

    // ---- rules: channel limits, stepper bounds

    @Test
    public void channelLimitsAreBounded() {
        Activity cc = openConfig("13800000001", "越野先锋");
        click(cc.findViewById(R.id.channels_one_left));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_nick)).setText("999");
        click(d.findViewById(R.id.rbt_confirm));
        // Values are bounded 1000 to 1500: 999 is refused and the dialog stays open.
        assertEquals("请输入1000到1500之间的数值", lastToast());
        assertTrue(d.isShowing());
        ((EditText) d.findViewById(R.id.et_nick)).setText("1500");
        click(d.findViewById(R.id.rbt_confirm));
        // The upper bound is inclusive, so 1500 is accepted and shown.
        assertEquals("1500", text(cc, R.id.channels_one_left));
        // a channel name keeps 3 characters
        click(cc.findViewById(R.id.channels_five));
        d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_nick)).setText("雾灯灯光");
        // The field keeps only 3 characters: the 4-character text is cut to its first three.
        assertEquals("雾灯灯", text(d.findViewById(R.id.et_nick)));
    }

    @Test
    public void steppersStopAtTheirBounds() {
        Activity cc = openConfig("13800000001", "越野先锋");
        // seeded: throttle 100, reverse force 1.0
        click(cc.findViewById(R.id.add_throttle));
        // Throttle is seeded at its top of 100, so adding shows tip125 and the bar stays at 100.
        assertEquals(cc.getString(R.string.tip125), lastToast());
        assertEquals(100, ((SeekBar) cc.findViewById(R.id.max_throttle)).getProgress());
        click(cc.findViewById(R.id.minus_force));
        assertEquals(cc.getString(R.string.tip124), lastToast());
        // Reverse force is seeded at its bottom of 1.0, so minus shows tip124 and the text stays
        // "1.0".
        assertEquals("1.0", text(cc, R.id.tv_reverse_force));
    }

    // ---- helpers

    /** My cars, then the config button of the car with this name, loaded. */
    private static Activity openConfig(String phone, String carName) {
        Activity myCars = openMeRow(phone, "我的车辆");
        ViewGroup list = myCars.findViewById(R.id.recyclerView);
        waitFor(() -> texts(list).contains(carName));
        // row matches the list's direct child that shows this name, then the config button inside
        // it.
        click(row(list, carName).findViewById(R.id.car_config));
        Activity cc = next(myCars);
        try {
            // Waits until the car's name has loaded into the config screen.
            waitFor(() -> carName.equals(text(cc, R.id.car_name)));
        } catch (AssertionError e) {
            // On timeout, the screen's texts and the last toast go into the failure message.
            throw new AssertionError(texts(cc.getWindow().getDecorView()) + " " + lastToast());
        }
        return cc;
    }

    /** Types into the open edit dialog and confirms. */
    private static void confirm(String value) {
        // The edit dialogs share one layout: et_nick for the text and rbt_confirm to confirm.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_nick)).setText(value);
        click(d.findViewById(R.id.rbt_confirm));
    }

    /** Taps the entry with this text in the open list popup. */
    private static void pick(String entry) {
        // pick taps the entry in the latest dialog, which is the open popup.
        tap(ShadowDialog.getLatestDialog(), entry);
    }

    /** Android's part: the Wi-Fi network the app asked for (car or camera access point) is joined. */
    private static void joinRequestedNetwork(Activity cc) {
        ConnectivityManager cm = (ConnectivityManager) cc.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A copy, so callbacks the app adds or removes inside onAvailable do not change the list
        // being read.
        List<ConnectivityManager.NetworkCallback> callbacks = new ArrayList<>(shadowOf(cm).getNetworkCallbacks());
        assertFalse(callbacks.isEmpty());
        // The newest callback belongs to the latest request, and it is told a network is
        // available.
        callbacks.get(callbacks.size() - 1).onAvailable(ShadowNetwork.newInstance(7));
    }

    /** A decoded QR code as zxing-lite hands it to the scan screen. */
    private static AnalyzeResult<Result> qr(String text) {
        // The result carries no image data, only the decoded text in QR format.
        return new AnalyzeResult<>(new byte[0], 0, null, new Result(text, null, null, BarcodeFormat.QR_CODE));
    }
}
