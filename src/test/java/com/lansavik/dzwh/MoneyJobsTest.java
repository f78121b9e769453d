/*
 * Drives the Me tab and its money screens through the app's own navigation under Robolectric,
 * checking both what the screens show and what the backend's user record holds afterwards. Pages
 * are reached by chained helpers: incomePage opens the income screen, withdrawPage goes on from it
 * to the withdraw form, and paymentPage goes from the Me view through the recharge list to the pay
 * screen. takePhoto plays the camera's part for the avatar and payout QR tests by answering
 * PictureSelector's capture intent with a JPEG it writes itself. Tests that swap the static
 * PayTask.answer put the saved function back in finally, so the next test starts with it
 * unchanged.
 */
package com.lansavik.dzwh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.lansavik.dzwh.activity.HomeActivity;
import com.lansavik.dzwh.fragment.IncomeDetailsFragment;
import com.lansavik.dzwh.fragment.WithdrawalRecordFragment;
import com.lansavik.dzwh.popupwindow.TipPopup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import javax.imageio.ImageIO;

/** The Me page, profile and money, each from its real start: Home, tab 3 (MeFragment), its header and menu rows. */
@Config(qualifiers = "w400dp-h1600dp")
public class MoneyJobsTest extends AppTest {

    /**
     * Every tap made through this helper is followed by idle() before it returns, so the caller's
     * next assertion runs after whatever idle() lets through.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Taps "take photo" in the open picture dialog, and answers the camera intent PictureSelector
     * sends as a camera app does (a 120x80 photo written to the output Uri, RESULT_OK); returns
     * once PictureSelector has handed its result on.
     */
    private static void takePhoto(Activity activity) throws Exception {
        forgetPickerTap();
        // The camera activity is registered with an ACTION_IMAGE_CAPTURE filter so the capture
        // intent resolves and is started; without a match nothing would be queued for
        // getNextStartedActivityForResult below.
        ComponentName camera = new ComponentName("camera.app", "camera.app.Capture");
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        pm.addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        // Implicit intents started with startActivity are only matched against filters that carry
        // CATEGORY_DEFAULT, so the filter needs it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(camera, filter);
        // The latest dialog must be the picture source dialog the caller just opened; tv_camera is
        // looked up in it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        idle();
        // The queued request carries both the intent, whose output Uri is read below, and the same
        // intent is handed back in receiveResult so the result pairs with this request.
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        // A 120x80 JPEG; the callers check what reaches the backend, 80x80 for the avatar and
        // 60x80 for the payout QR, so the picture is cropped differently on each path.
        ImageIO.write(new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        Uri out = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo goes to the Uri the capture intent named, as a camera app would write it;
        // closing the stream before the result is sent means the bytes are on disk when
        // PictureSelector reads them.
        try (OutputStream o = activity.getContentResolver().openOutputStream(out)) {
            o.write(photo.toByteArray());
        }
        // The result Intent is empty: with an output Uri the picker takes the photo from that Uri,
        // not from the returned data.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        // The removal of the PictureOnlyCameraFragment tag is used as the sign that
        // PictureSelector has handed its result on; returning earlier would let the caller assert
        // before the upload starts.
        waitFor(() -> ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("PictureOnlyCameraFragment") == null);
    }

    /** Width x height of the picture the stand-in backend keeps at that URL. */
    private static String pictureSize(String url) throws Exception {
        // The URL must begin with backend.baseUrl(); the prefix is cut off to get the path get()
        // expects. If ImageIO cannot read the bytes it returns null and getWidth throws.
        byte[] bytes = get(url.substring(backend.baseUrl().length()), null);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
        return image.getWidth() + "x" + image.getHeight();
    }

    @Test
    public void profileHeaderAndMenuByUserType() {
        View me = mePage("13800000001");
        assertEquals(backend.user("13800000001").getString("userName"), text(me, R.id.user_name));
        assertEquals("账号：13800000001", text(me, R.id.user_no));
        JSONObject user = backend.user("13800000001");
        // The header shows the sum of the two balances, added as BigDecimal so the result keeps
        // the larger scale: "3.50" plus "1.5" gives "5.00", which must match the text exactly.
        assertEquals(new BigDecimal(user.getString("electricNum")).add(new BigDecimal(user.getString("giftElectricNum"))).toString(),
                text(me, R.id.electric_num));
        List<String> menu = texts(me.findViewById(R.id.rcy_me));
        // The menu texts are passed as the failure message so a missing row shows what was there.
        assertTrue(menu.toString(), menu.contains("我的收益"));
        assertTrue(menu.contains("JX0001"));
        // the invitation code row copies the code
        tapRow(me, "邀请码");
        // After the row tap, the code must be the first item of the primary clip.
        ClipboardManager clipboard = (ClipboardManager) me.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("JX0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A second account gets a different menu: no income row, but the driving records row.
        List<String> other = texts(mePage("13800000002").findViewById(R.id.rcy_me));
        assertFalse(other.toString(), other.contains("我的收益"));
        assertTrue(other.contains("驾驶记录"));
    }

    @Test
    public void changeAvatarWithCameraCropAndUpload() throws Exception {
        // Denying CAMERA first makes the head tap request it, so the request can be read back
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.CAMERA");
        View me = mePage("13800000002");
        HomeActivity home = (HomeActivity) me.getContext();
        me.findViewById(R.id.ric_head).performClick();
        idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals("android.permission.CAMERA", asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        // The result is delivered by calling the callback directly; new int[1] holds a single 0,
        // which equals PackageManager.PERMISSION_GRANTED.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[1]);

        takePhoto(home);
        // The avatar field is polled until it holds an uploaded file path, since the upload
        // finishes after takePhoto returns.
        waitFor(() -> backend.user("13800000002").getString("avatar").contains("/files/up"));
        assertEquals("80x80", pictureSize(backend.user("13800000002").getString("avatar")));
    }

    @Test
    public void changeNickname() {
        View me = mePage("13800000002");
        me.findViewById(R.id.user_name).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("修改昵称", text(dialog.findViewById(R.id.tv_title)));
        ((EditText) dialog.findViewById(R.id.et_nick)).setText("雨天");
        dialog.findViewById(R.id.rbt_confirm).performClick();
        // The backend record is awaited first, then the header text, so a failure tells whether
        // the save or the refresh did not happen.
        waitFor(() -> "雨天".equals(backend.user("13800000002").getString("userName")));
        waitFor(() -> "雨天".equals(text(me, R.id.user_name)));
    }

    @Test
    public void contactUsDialsTheServerNumber() {
        View me = mePage("13800000002");
        HomeActivity home = (HomeActivity) me.getContext();
        tapRow(me, "联系客服");
        // The same number that appears in the dialog text is the one the dial intent must carry
        // below.
        waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("客服电话：4000000000"));
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    private static Activity incomePage() {
        Activity income = openMeRow("13800000001", "我的收益");
        // The income screen counts as loaded once the withdrawable label has its prefix.
        waitFor(() -> text(income, R.id.tv_withdrawal).startsWith("可提现"));
        return income;
    }

    private static List<String> list(FragmentActivity activity, Class<? extends Fragment> page) {
        // getView() is null until the fragment has a view, so this only works for pages the pager
        // has created.
        return texts(fragment(activity, page).getView().findViewById(R.id.recyclerView));
    }

    /** Income's Withdraw button, once the withdraw page's settings have loaded. */
    private static Activity withdrawPage(Activity income) {
        click(income, R.id.rbt_withdrawal);
        Activity withdraw = next(income);
        // The explanation text is filled only when the withdraw settings arrive, so a non-empty
        // text means the form is ready.
        waitFor(() -> text(withdraw, R.id.explain).length() > 0);
        return withdraw;
    }

    @Test
    public void incomeSummaryDetailsAndWithdrawalRecords() {
        FragmentActivity income = (FragmentActivity) incomePage();
        assertEquals("可提现 " + backend.user("13800000001").getString("balance"), text(income, R.id.tv_withdrawal));
        assertEquals("￥12.00", text(income, R.id.tv_day_max_money));
        waitFor(() -> list(income, IncomeDetailsFragment.class).contains("138****0002"));
        assertTrue(list(income, IncomeDetailsFragment.class).contains("12.00"));
        waitFor(() -> list(income, WithdrawalRecordFragment.class).contains("提现到微信"));
        // Both tabs list 10 rows on the first page; one more load must bring the count to at least
        // 12, and loadMore's result is asserted true first.
        for (Class<? extends Fragment> page : List.of(IncomeDetailsFragment.class, WithdrawalRecordFragment.class)) {
            View view = fragment(income, page).getView();
            RecyclerView rows = view.findViewById(R.id.recyclerView);
            waitFor(() -> rows.getAdapter().getItemCount() == 10);
            assertTrue(loadMore(view.findViewById(R.id.refreshLayout)));
            waitFor(() -> rows.getAdapter().getItemCount() >= 12);
        }
        // Tapping the record tab's title moves the pager to index 1.
        tap(income.findViewById(R.id.mi_income), "提现记录");
        assertEquals(1, ((ViewPager) income.findViewById(R.id.vp_income)).getCurrentItem());
    }

    @Test
    public void withdrawSubmits() {
        Activity income = incomePage();
        Activity withdraw = withdrawPage(income);
        click(withdraw, R.id.iv_tip);
        TipPopup tip = (TipPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(withdraw.getString(R.string.withdrawal_instructions), text(tip.getContentView(), R.id.tv));
        // Balance is read before submitting so the deduction can be checked.
        String before = backend.user("13800000001").getString("balance");
        ((EditText) withdraw.findViewById(R.id.et_withdraw_money)).setText("10");
        click(withdraw, R.id.ll_wx);
        click(withdraw, R.id.rbt_sure);
        waitFor(withdraw::isFinishing);
        Activity result = next(withdraw);
        assertEquals("提交成功", text(result, R.id.tv_result));
        String after = backend.user("13800000001").getString("balance");
        // compareTo, not equals, so "90" and "90.00" count as the same amount: with before
        // "100.00", after must compare equal to 90.
        assertEquals(0, new BigDecimal(before).subtract(BigDecimal.TEN).compareTo(new BigDecimal(after)));
        // The income screen must show the new balance after the withdraw page closes.
        waitFor(() -> text(income, R.id.tv_withdrawal).equals("可提现 " + after));
    }

    @Test
    public void bindPayoutAccount() throws Exception {
        Activity withdraw = withdrawPage(incomePage());
        click(withdraw, R.id.bind_account);
        Activity accounts = next(withdraw);
        assertEquals("已绑定", text(accounts, R.id.wx_type));
        click(accounts, R.id.ll_wx);
        Activity bind = next(accounts);

        // Save checks the fields in order: verification code, then QR picture, then real name;
        // each tap stops at the first one missing and toasts it.
        click(bind, R.id.rbt_save);
        assertEquals("请输入手机验证码！", lastToast());
        click(bind, R.id.al_btn_verify);
        // Waits until the backend has issued a code for this phone, then types that code.
        waitFor(() -> backend.lastCode("13800000001") != null);
        ((EditText) bind.findViewById(R.id.al_edt_verify)).setText(backend.lastCode("13800000001"));
        click(bind, R.id.rbt_save);
        assertEquals("请上传提现二维码！", lastToast());
        click(bind, R.id.riv_qr_bg);
        takePhoto(bind);
        click(bind, R.id.rbt_save);
        assertEquals("请输入真实姓名！", lastToast());
        ((EditText) bind.findViewById(R.id.al_edt_name)).setText("王杰");
        click(bind, R.id.rbt_save);
        // A successful save closes both the bind page and the account list behind it.
        waitFor(() -> bind.isFinishing() && accounts.isFinishing());
        String qr = backend.user("13800000001").getString("wxQrcode");
        assertTrue(qr, qr.contains("/files/up"));
        // The 120x80 photo is kept as 60x80 for the QR, unlike the square avatar.
        assertEquals("60x80", pictureSize(qr));
    }

    /** Me, recharge, the first package chosen, to the pay page. */
    private static Activity paymentPage(View me) {
        me.findViewById(R.id.rtv_recharge).performClick();
        Activity recharge = next((Activity) me.getContext());
        RecyclerView packages = recharge.findViewById(R.id.recyclerView);
        waitFor(() -> packages.getChildCount() > 0);
        click(recharge, R.id.aw_btn_ok);
        // Confirming before any package is chosen is refused with a toast.
        assertEquals("请选择充值金额", lastToast());
        // Choosing the first package by tapping its background view, then confirming, opens the
        // pay page.
        packages.getChildAt(0).findViewById(R.id.bg).performClick();
        click(recharge, R.id.aw_btn_ok);
        return next(recharge);
    }

    @Test
    public void rechargeWeChatMissingAlipayUnpaid() throws Exception {
        Activity pay = paymentPage(mePage("13800000001"));
        assertEquals("￥6", text(pay, R.id.money));
        // The pay countdown starts just under 24 hours, so only the hour and minute part is fixed.
        assertTrue(text(pay, R.id.time).startsWith("支付剩余时间 23:59:"));
        click(pay, R.id.lpp_btn_pay);
        assertEquals("请选择支付方式", lastToast());
        click(pay, R.id.ll_wx);
        click(pay, R.id.lpp_btn_pay);
        waitFor(() -> "请先安装微信".equals(lastToast()));

        // The current PayTask.answer is kept; the wrapper records that the pay call happened and
        // then returns what the kept function returns.
        Function<String, Map<String, String>> standIn = PayTask.answer;
        AtomicBoolean asked = new AtomicBoolean();
        PayTask.answer = order -> {
            asked.set(true);
            return standIn.apply(order);
        };
        try {
            click(pay, R.id.ll_zfb);
            click(pay, R.id.lpp_btn_pay);
            waitFor(asked::get);
            // The fixed 200 ms pause and idle() give the pay call's answer time to be posted and
            // handled before the page is checked.
            Thread.sleep(200);
            idle();
        } finally {
            PayTask.answer = standIn;
        }
        // With that answer the pay page stays open and starts no result screen.
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void alipayPaidOpensResultAndReloads() {
        View me = mePage("13800000001");
        Activity pay = paymentPage(me);
        TextView name = me.findViewById(R.id.user_name);
        // Clearing the name means a non-empty name later shows the Me page reloaded the profile
        // after paying.
        name.setText("");
        Function<String, Map<String, String>> standIn = PayTask.answer;
        PayTask.answer = order -> {
            Map<String, String> paid = new HashMap<>();
            // A map holding only resultStatus "9000" is what makes the app treat the order as paid
            // here.
            paid.put("resultStatus", "9000");
            return paid;
        };
        try {
            click(pay, R.id.ll_zfb);
            click(pay, R.id.lpp_btn_pay);
            waitFor(pay::isFinishing);
        } finally {
            PayTask.answer = standIn;
        }
        assertEquals("支付成功", text(next(pay), R.id.tv_result));
        waitFor(() -> name.getText().length() > 0);
    }

    @Test
    public void drivingRecordsWithPaging() {
        Activity records = openMeRow("13800000002", "驾驶记录");
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Ten rows on the first page; one more load adds the eleventh and last record.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(loadMore(records.findViewById(R.id.refreshLayout)));
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertTrue(texts(list).contains("DD20261201100000011"));
    }

    @Test
    public void withdrawAmountKeepsTwoDecimalsAndNoLeadingDot() {
        Activity withdraw = withdrawPage(incomePage());
        EditText amount = withdraw.findViewById(R.id.et_withdraw_money);
        // Extra decimals are cut, not rounded: 12.345 becomes 12.34.
        amount.setText("12.345");
        assertEquals("12.34", amount.getText().toString());
        // A leading dot is dropped, leaving 5; 3.1 is left as typed.
        amount.setText(".5");
        assertEquals("5", amount.getText().toString());
        amount.setText("3.1");
        assertEquals("3.1", amount.getText().toString());
        click(withdraw, R.id.tv_withdraw_all_funds);
        // Withdraw-all copies the balance string exactly as the backend holds it.
        assertEquals(backend.user("13800000001").getString("balance"), amount.getText().toString());
    }

    @Test
    public void withdrawChecksAmountAndPayeeFirst() {
        Activity withdraw = withdrawPage(incomePage());
        EditText amount = withdraw.findViewById(R.id.et_withdraw_money);
        // Submit checks in order: amount given, amount at least 10 (9.99 is refused), payee
        // chosen, then for Alipay a QR configured.
        click(withdraw, R.id.rbt_sure);
        assertEquals("请输入提现金额！", lastToast());
        amount.setText("9.99");
        click(withdraw, R.id.rbt_sure);
        assertEquals("最低提现金额为10元", lastToast());
        amount.setText("10");
        click(withdraw, R.id.rbt_sure);
        assertEquals("请选择收款方式！", lastToast());
        click(withdraw, R.id.ll_zfb);
        click(withdraw, R.id.rbt_sure);
        assertEquals("请配置支付宝二维码！", lastToast());
    }

    @Test
    public void withdrawRefusedByServerShowsItsMessage() {
        Activity withdraw = withdrawPage(incomePage());
        ((EditText) withdraw.findViewById(R.id.et_withdraw_money)).setText("99999");
        click(withdraw, R.id.ll_wx);
        click(withdraw, R.id.rbt_sure);
        waitFor(() -> "可提现余额不足".equals(lastToast()));
        assertFalse(withdraw.isFinishing());
    }

    /** Picks that day in the date picker of the income page's list. */
    private static void pickDay(FragmentActivity income, Class<? extends Fragment> page, int year, int month, int day) {
        // The month is zero-based as in Calendar, so month 2 is shown as 03 in the label checked
        // below.
        fragment(income, page).getView().findViewById(R.id.time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void incomeAndWithdrawalRecordsFilterByDay() {
        FragmentActivity income = (FragmentActivity) incomePage();
        View details = fragment(income, IncomeDetailsFragment.class).getView();
        waitFor(() -> list(income, IncomeDetailsFragment.class).contains("12.00"));
        // Yesterday is computed from the device clock, so its list lacks today's 12.00 row and
        // shows 4.50 instead.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        pickDay(income, IncomeDetailsFragment.class, yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        waitFor(() -> !list(income, IncomeDetailsFragment.class).contains("12.00"));
        assertTrue(list(income, IncomeDetailsFragment.class).contains("4.50"));

        pickDay(income, IncomeDetailsFragment.class, 2021, 2, 1);
        // A day with no income hides the list and shows the empty layer with its message.
        waitFor(() -> details.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals("2021年03月01日", text(details, R.id.time));
        assertEquals("还没有收益", text(details, R.id.tv_empty_msg));

        RecyclerView records = fragment(income, WithdrawalRecordFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> records.getAdapter().getItemCount() == 10);
        pickDay(income, WithdrawalRecordFragment.class, 2026, 11, 5);
        // Filtering the withdrawal records to that day leaves one row of the ten.
        waitFor(() -> records.getAdapter().getItemCount() == 1);
    }
}
