/*
 * Robolectric tests that start the app's screens and drive them through their views. The first
 * group follows a user from the home activity into the square, place pages, search, rankings,
 * tutorial, cooperation form, shop and messages. The second group checks list paging, a server's
 * not-ok answer, the no-network and empty states, and the search history's limits. Most tests log
 * in as OPERATOR and start HomeActivity through home(), then wait for a loaded square list with
 * squareLoaded before tapping its cards. noNetwork swaps the OkGo singleton's HTTP client for a
 * failing one, so a test that needs the network again afterwards must put back a saved client, as
 * squarePagesUntilTheLastPlace does.
 */
package com.lansavik.dzwh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lansavik.dzwh.activity.CooperateActivity;
import com.lansavik.dzwh.activity.HomeActivity;
import com.lansavik.dzwh.activity.MessageActivity;
import com.lansavik.dzwh.activity.PlayActivity;
import com.lansavik.dzwh.activity.RankingActivity;
import com.lansavik.dzwh.activity.SearchActivity;
import com.lansavik.dzwh.activity.ShoppingActivity;
import com.lansavik.dzwh.activity.TutorialActivity;
import com.lansavik.dzwh.activity.ZoneActivity;
import com.lansavik.dzwh.activity.ZoneDetailsActivity;
import com.lansavik.dzwh.fragment.SquareFragment;
import com.lansavik.dzwh.util.KVUtils;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Home and the square, each from its real start, then the rules they rest on.
 */
public class SquareJobsTest extends AppTest {

    /**
     * Account that home() and several rule tests log in with; the notice test uses a different,
     * new number instead.
     */
    private static final String OPERATOR = "13800000001";

    // ------------------------------------------------------------------ jobs

    @Test
    public void homeTabsSwitchPages() {
        HomeActivity home = home();
        // Pager indices follow the tab order checked below: square 0, highlight moments 1, me 2.
        ViewPager pager = home.findViewById(R.id.am_vp_main);
        home.findViewById(R.id.am_rl_highlight_moment).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.am_tv_highlight_moment).isSelected());
        home.findViewById(R.id.am_rl_me).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.am_tv_me).isSelected());
        // Selection moves between tabs: choosing "me" must clear the highlight tab's selected
        // state.
        assertFalse(home.findViewById(R.id.am_tv_highlight_moment).isSelected());
        home.findViewById(R.id.am_rl_square).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(home.findViewById(R.id.am_tv_square).isSelected());
    }

    @Test
    public void noticesPopUpAndReadOnesAreNotShownAgain() {
        loginAs("13800000911"); // a new user: both notices unread
        HomeActivity home = start(HomeActivity.class);
        Dialog first = waitForDialog("充值优惠"); // newest first; opening reports it read
        squareLoaded(home);
        // A pull on the square refreshes it, and the second notice must then come up as a dialog
        // other than the first one.
        pull(square(home).findViewById(R.id.refreshLayout));
        waitFor(() -> dialog("新场地上线") != null && dialog("新场地上线") != first);
        // The second dialog's text must not repeat the notice already read, so reading the first
        // one was recorded.
        assertFalse(texts(dialog("新场地上线").getWindow().getDecorView()).contains("充值优惠"));
    }

    @Test
    public void forcedUpdateDownloadsTheNewVersion() {
        HomeActivity home = home();
        // The version dialog is found by its release-notes text; it must not be cancelable because
        // the update is forced.
        Dialog version = waitForDialog("1. 新增坦克对战模式\n2. 优化视频加载速度\n3. 修复已知问题");
        assertFalse(shadowOf(version).isCancelable());
        version.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
        waitForDialog("下载成功，安装后使用");
        // The downloading dialog is looked up among all dialogs shown so far, because the download
        // dismisses it when it finishes; the last one holding a progress view is kept.
        Dialog downloading = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.tv_progress) != null) {
                downloading = d;
            }
        }
        // Its last progress text must be the progress string formatted with 100.
        assertEquals(home.getString(R.string.versionchecklib_progress, 100), text(downloading.findViewById(R.id.tv_progress)));
        // The stub download saves into the app's external downloads folder under the URL's last
        // path segment, so the URL must end in this file name.
        File apk = new File(home.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "dzwh-1.1.0.apk");
        assertTrue(apk.length() > 0);
    }

    @Test
    public void squareShowsHeaderBannerMenuAndPlaces() {
        HomeActivity home = home();
        RecyclerView list = squareLoaded(home);
        View square = square(home);
        // The header's user name arrives later than the list rows, so it is waited for before the
        // other header fields are read.
        waitFor(() -> "阿杰".equals(text(square, R.id.user_name)));
        assertEquals("150", text(square, R.id.electric_num));
        // Row 0 is the banner header; getRealCount counts the banner's items without the pages
        // added for looping.
        assertEquals(2, ((Banner) row(list, 0).findViewById(R.id.banner)).getRealCount());
        List<String> shown = texts(list);
        assertTrue(shown.containsAll(List.of("排行榜", "新手教程", "商城", "合作加盟", "越野专区", "城市赛道")));
        assertEquals(2 + 10, list.getAdapter().getItemCount()); // header rows and the first page
    }

    @Test
    public void placePageShowsTopThreeAndPlaces() {
        ZoneActivity zone = zonePage(home(), "越野专区");
        assertEquals("越野专区", title(zone));
        // Podium slots 1 and 2 show the top places by name.
        waitFor(() -> "山地越野场".equals(text(zone, R.id.tv_nickname_1)));
        assertEquals("沙漠挑战赛道", text(zone, R.id.tv_nickname_2));
        RecyclerView list = zone.findViewById(R.id.recyclerView);
        assertTrue(texts(list).containsAll(List.of("山地越野场", "沙漠挑战赛道")));
        // Tapping the second podium image opens that place's details page.
        zone.findViewById(R.id.img_2).performClick();
        ZoneDetailsActivity details = (ZoneDetailsActivity) next(zone);
        waitFor(() -> "沙漠挑战赛道".equals(text(details, R.id.name)));
    }

    @Test
    public void placeDetailsShowCarsRulesAndDriveAFreeCar() {
        ZoneActivity zone = zonePage(home(), "越野专区");
        // Row 0 is the first place card; its select_car button opens that place's details.
        row(zone.findViewById(R.id.recyclerView), 0).findViewById(R.id.select_car).performClick();
        ZoneDetailsActivity details = (ZoneDetailsActivity) next(zone);
        RecyclerView cars = details.findViewById(R.id.recyclerView);
        // A count of exactly one car shows the car list has loaded.
        waitFor(() -> cars.getAdapter().getItemCount() == 1);
        assertEquals("山地越野场", text(details, R.id.name));
        assertTrue(texts(cars).contains("越野先锋"));
        details.findViewById(R.id.rule_playing).performClick();
        TutorialActivity rules = (TutorialActivity) next(details);
        waitFor(() -> "山地越野场玩法规则".equals(title(rules)));
        // Choosing a free car leads to PlayActivity; only the class name of the next activity is
        // checked.
        row(cars, 0).findViewById(R.id.select_car).performClick();
        assertEquals(PlayActivity.class.getName(), nextName(details));
    }

    @Test
    public void searchWithHistory() {
        HomeActivity home = home();
        // Row 1 of the square list is the header holding the search box.
        row(squareLoaded(home), 1).findViewById(R.id.search).performClick();
        SearchActivity search = (SearchActivity) next(home);
        RecyclerView results = search(search, "越野");
        waitFor(() -> texts(results).contains("山地越野场"));
        search.findViewById(R.id.search_layout_clear_input).performClick();
        search(search, "漂移"); // a second keyword starts again from its first page
        waitFor(() -> texts(results).contains("城市漂移场"));
        ViewGroup history = search.findViewById(R.id.search_layout_flow_history);
        // History lists the newest keyword first.
        assertEquals(List.of("漂移", "越野"), texts(history));
        search.findViewById(R.id.search_layout_clear_input).performClick();
        // Child 1 is the older keyword 越野; tapping it refills the input and searches again, so the
        // 漂移 results must be gone.
        history.getChildAt(1).performClick();
        waitFor(() -> texts(results).contains("山地越野场") && !texts(results).contains("城市漂移场"));
        assertEquals("越野", text(search, R.id.search_et_input));
    }

    @Test
    public void rankingsShowPodiumListAndTabs() {
        HomeActivity home = home();
        tap(squareLoaded(home), "排行榜");
        RankingActivity ranking = (RankingActivity) next(home);
        // The ranking pages sit in the pager vp_income, which page() also reads.
        ViewPager pager = ranking.findViewById(R.id.vp_income);
        View first = page(ranking, 0);
        waitFor(() -> "阿杰".equals(text(first, R.id.tv_nickname_1)));
        // The money line is the tip170 text followed by the amount, here 1980.
        assertEquals(ranking.getString(R.string.tip170) + "1980", text(first, R.id.rtv_money_1));
        // Ranks below the podium are listed in the page's own recycler view.
        waitFor(() -> texts(first.findViewById(R.id.recyclerView)).contains("飞驰"));
        // Tapping the tab labelled tip5 must move the pager to page 1.
        tap(ranking.findViewById(R.id.mi_income), ranking.getString(R.string.tip5));
        assertEquals(1, pager.getCurrentItem());
        View second = page(ranking, 1);
        waitFor(() -> "赛车手".equals(text(second, R.id.tv_nickname_1)));
    }

    @Test
    public void articleOpensFromTheSquareMenu() {
        HomeActivity home = home();
        tap(squareLoaded(home), "新手教程");
        TutorialActivity tutorial = (TutorialActivity) next(home);
        waitFor(() -> "新手教程".equals(title(tutorial)));
        WebView web = tutorial.findViewById(R.id.aw_web);
        // The tutorial HTML is handed to loadDataWithBaseURL, so its body is read back from the
        // WebView's shadow.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("在广场选择场地和空闲车辆"));
    }

    @Test
    public void cooperationApplication() {
        HomeActivity home = home();
        tap(squareLoaded(home), "合作加盟");
        CooperateActivity cooperate = (CooperateActivity) next(home);
        // Submitting with the fields empty is refused with the tip12 toast.
        cooperate.findViewById(R.id.rbt_result).performClick();
        assertEquals(cooperate.getString(R.string.tip12), lastToast());
        ((EditText) cooperate.findViewById(R.id.et_nick)).setText("开一家门店");
        ((EditText) cooperate.findViewById(R.id.al_edt_phone)).setText("13900000000");
        cooperate.findViewById(R.id.rbt_result).performClick();
        waitForDialog("已提交，请耐心等待");
        // After a successful submit the phone field is emptied.
        assertEquals("", text(cooperate, R.id.al_edt_phone));
    }

    @Test
    public void shopPage() {
        HomeActivity home = home();
        tap(squareLoaded(home), "商城");
        ShoppingActivity shop = (ShoppingActivity) next(home);
        assertEquals("商城", title(shop));
        // With no goods the shop shows its empty background image.
        assertEquals(View.VISIBLE, shop.findViewById(R.id.iv_shopping_null_bg).getVisibility());
    }

    @Test
    public void messagesNewestFirst() {
        HomeActivity home = home();
        square(home).findViewById(R.id.message).performClick();
        MessageActivity messages = (MessageActivity) next(home);
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2); // the user's own and the one for all
        List<String> shown = texts(list);
        // Newest first: 收益到账 must come before 系统通知, and 分享提醒 is not one of this user's messages.
        assertTrue(shown.indexOf("收益到账") < shown.indexOf("系统通知"));
        assertFalse(shown.contains("分享提醒"));
    }

    // ------------------------------------------------------------------ rules

    /** A list screen: a page from the backend, a not-ok answer's message, a network error. */
    @Test
    public void listShowsAPageThenTheServerMessageThenNoNetwork() throws IOException {
        loginAs(OPERATOR);
        MessageActivity messages = start(MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = messages.findViewById(R.id.refreshLayout);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // With an expired token the server answers not-ok; the list keeps its two rows while the
        // server's message is toasted.
        KVUtils.get().putString("TOKEN", "expired");
        pull(refresh);
        waitFor(() -> "登录已失效，请重新登录".equals(lastToast()));
        assertEquals(2, list.getAdapter().getItemCount());
        // Without network the refresh shows the empty layout with the no-network text and then the
        // refresh hint, in that order.
        noNetwork();
        pull(refresh);
        waitFor(() -> messages.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(List.of(messages.getString(R.string.tip_no_net), messages.getString(R.string.tip_refresh)),
                texts(messages.findViewById(R.id.layout_empty)));
    }

    @Test
    public void squarePagesUntilTheLastPlace() throws IOException {
        HomeActivity home = home();
        RecyclerView list = squareLoaded(home);
        SmartRefreshLayout refresh = square(home).findViewById(R.id.refreshLayout);
        // a load-more that fails adds nothing, and the next one asks for that page again
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        noNetwork();
        assertTrue(loadMore(refresh));
        // Counting waits until the failed load-more has ended.
        waitFor(() -> refresh.getState() == RefreshState.None);
        assertEquals(2 + 10, list.getAdapter().getItemCount());
        // Putting the saved client back lets the next load-more reach the server.
        OkGo.getInstance().setOkHttpClient(client);
        assertTrue(loadMore(refresh));
        // The retried page adds the last 2 places: 2 header rows plus 12 places.
        waitFor(() -> list.getAdapter().getItemCount() == 2 + 12);
        assertFalse(loadMore(refresh)); // the last page turns load-more off
        // Position 13 is the last row (2 headers + 12 places − 1); scrolling it into view lets its
        // text be read.
        list.scrollToPosition(13);
        idle();
        assertTrue(texts(list).contains("亲子专区"));
    }

    @Test
    public void rankingLoadMoreAppendsBelowThePodium() {
        loginAs(OPERATOR);
        RankingActivity ranking = start(RankingActivity.class);
        View online = page(ranking, 3);
        RecyclerView list = online.findViewById(R.id.recyclerView);
        // Page 3 holds the online ranking: the first page has 20 entries, the top 3 go to the
        // podium, leaving 17 rows in the list.
        waitFor(() -> list.getAdapter().getItemCount() == 20 - 3);
        SmartRefreshLayout refresh = online.findViewById(R.id.refreshLayout);
        assertTrue(loadMore(refresh));
        // Load-more adds 2 entries, giving 22 − 3 = 19 rows, while the podium keeps its first
        // place.
        waitFor(() -> list.getAdapter().getItemCount() == 22 - 3);
        assertEquals("阿杰", text(online, R.id.tv_nickname_1));
        // No further page exists, so load-more is turned off.
        assertFalse(loadMore(refresh));
    }

    @Test
    public void squareWithoutNetworkShowsTheNoNetworkState() throws IOException {
        // The network is cut before the home screen starts, so the square's first load fails.
        noNetwork();
        HomeActivity home = home();
        View square = square(home);
        waitFor(() -> square.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE
                && texts(square.findViewById(R.id.layout_empty)).contains(home.getString(R.string.tip_no_net)));
    }

    @Test
    public void placeWithoutPlacesShowsTheEmptyState() {
        // 雪地专区 has no places, so its page shows the empty layout with the tip17 text.
        ZoneActivity zone = zonePage(home(), "雪地专区");
        waitFor(() -> zone.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertTrue(texts(zone.findViewById(R.id.layout_empty)).contains(zone.getString(R.string.tip17)));
    }

    @Test
    public void searchHistoryIsNewestFirstCappedAtTenAndClearedOnConfirm() {
        SearchActivity search = start(SearchActivity.class);
        // Eleven keywords k1..k11, then k5 again: the repeat moves to the front instead of
        // appearing twice, and the oldest, k1, falls off the cap of ten.
        for (int i = 1; i <= 11; i++) {
            search(search, "k" + i);
        }
        search(search, "k5");
        List<String> expected = List.of("k5", "k11", "k10", "k9", "k8", "k7", "k6", "k4", "k3", "k2");
        assertEquals(expected, texts(search.findViewById(R.id.search_layout_flow_history)));
        SearchActivity again = start(SearchActivity.class); // kept for the next visit
        ViewGroup history = again.findViewById(R.id.search_layout_flow_history);
        assertEquals(expected, texts(history));
        again.findViewById(R.id.search_iv_clear_history).performClick();
        tap(ShadowDialog.getLatestDialog(), again.getString(R.string.tip61)); // cancel
        assertEquals(10, history.getChildCount());
        again.findViewById(R.id.search_iv_clear_history).performClick();
        tap(ShadowDialog.getLatestDialog(), again.getString(R.string.tip62)); // confirm
        assertEquals(0, history.getChildCount());
        // Once the history is empty, tv_search_err is shown.
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_search_err).getVisibility());
        // A fresh start shows an empty history as well, so the clearing was saved.
        assertEquals(0, start(SearchActivity.class).<ViewGroup>findViewById(R.id.search_layout_flow_history).getChildCount());
    }

    // ------------------------------------------------------------------ helpers

    private static HomeActivity home() {
        // Logging in before the start makes the home screen load as OPERATOR.
        loginAs(OPERATOR);
        return start(HomeActivity.class);
    }

    /** Pulls down to refresh once the list is at rest. */
    private static void pull(SmartRefreshLayout refresh) {
        // The wait lets any running refresh or load-more end first; the assert checks that the
        // layout accepted the new refresh.
        waitFor(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoRefresh());
    }

    private static View square(HomeActivity home) {
        // requireView throws if SquareFragment's view has not been created yet.
        return fragment(home, SquareFragment.class).requireView();
    }

    private static RecyclerView squareLoaded(HomeActivity home) {
        RecyclerView list = square(home).findViewById(R.id.recyclerView);
        // More than 2 items means the first page of places has arrived below the two header rows.
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        return list;
    }

    /** Opens the place page of the square card showing this name. */
    private static ZoneActivity zonePage(HomeActivity home, String name) {
        waitForRow(squareLoaded(home), name).performClick();
        ZoneActivity zone = (ZoneActivity) next(home);
        RecyclerView places = zone.findViewById(R.id.recyclerView);
        // The wait ends on either places or the empty state, so the helper serves both place
        // tests.
        waitFor(() -> places.getAdapter().getItemCount() > 0
                || zone.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        return zone;
    }

    /** Types the keyword, taps search and hands back the result list. */
    private static RecyclerView search(SearchActivity search, String keyword) {
        ((EditText) search.findViewById(R.id.search_et_input)).setText(keyword);
        search.findViewById(R.id.search_tv_search).performClick();
        // Pending work runs before the result list is read.
        idle();
        // Results live in the first page of the search pager.
        return page(search, 0).findViewById(R.id.recyclerView);
    }

    /** The view of the pager's page at this index. */
    private static View page(FragmentActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.vp_income);
        // requireView throws unless the fragment returned for this index already has a view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).requireView();
    }

    /** No network on this device: every connection of the app's HTTP client is refused. */
    private static void noNetwork() throws IOException {
        int closed;
        // Port 0 lets the system pick a free loopback port; closing the socket right after leaves
        // a port with no listener.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        // The new client copies the current one but proxies through that closed port, so every
        // request made through OkGo is refused; clients made elsewhere, such as the stub
        // download's own client, still connect.
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder()
                .proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), closed)))
                .build());
    }
}
