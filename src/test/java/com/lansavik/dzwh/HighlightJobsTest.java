package com.lansavik.dzwh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansavik.dzwh.activity.HomeActivity;
import com.lansavik.dzwh.activity.InviteActivity;
import com.lansavik.dzwh.activity.PublishActivity;
import com.lansavik.dzwh.activity.VideoActivity;
import com.lansavik.dzwh.fragment.TallLightFragment;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import xyz.doikki.videoplayer.player.VideoView;

public class HighlightJobsTest extends AppTest {

    /** Tab 2 shows the invite row, the reward row (articles 2-4) and the videos, 10 a page. */
    @Test
    public void highlightsFeed() {
        String token = backend.tokenFor("13800000001");
        for (int i = 1; i <= 10; i++) {
            get("app/highlight/add?title=clip" + i + "&video=" + backend.baseUrl() + "files/highlight1.mp4", token);
        }
        RecyclerView list = openFeed("13800000001");
        assertTrue(texts(list).contains("邀请好友注册，一起来驾驶"));
        assertEquals(12, list.getAdapter().getItemCount());
        list.findViewById(R.id.rl_dy).performClick();
        Activity article = next(home);
        waitFor(() -> texts(article.getWindow().getDecorView()).contains("抖音奖励"));
        assertTrue(loadMore(feed(home).findViewById(R.id.refreshLayout)));
        waitFor(() -> list.getAdapter().getItemCount() > 12);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> texts(list).contains("山地越野一镜到底"));
    }

    /** A video card plays its video through DKPlayer with the IJK factory. */
    @Test
    public void videoPlayback() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        row(openFeed("13800000001"), 2).performClick();
        VideoActivity video = (VideoActivity) next(home);
        VideoView player = video.findViewById(R.id.player);
        waitFor(() -> player.getCurrentPlayState() == VideoView.STATE_PLAYING);
        assertTrue(video.getIntent().getStringExtra("url").startsWith(backend.baseUrl()));
    }

    /** The title and the video are asked for; a picked video goes to the object storage and shows in the feed. */
    @Test
    public void publish() throws Exception {
        RecyclerView list = openFeed("13800000001");
        feed(home).findViewById(R.id.iv_publish).performClick();
        PublishActivity publish = (PublishActivity) next(home);
        View send = publish.findViewById(R.id.rbt_result);
        send.performClick();
        assertEquals("请输入视频标题", lastToast());
        ((EditText) publish.findViewById(R.id.et_nick)).setText("我的第一次越野");
        send.performClick();
        assertEquals("请先选择视频", lastToast());
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        pickVideo(publish, clip);
        send.performClick();
        waitFor(() -> texts(list).contains("我的第一次越野"));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("发布成功"));
        row(list, "我的第一次越野").performClick();
        String url = shadowOf(home).getNextStartedActivity().getStringExtra("url");
        assertTrue(url.startsWith(backend.baseUrl() + "oss/highlight/"));
        assertArrayEquals(Files.readAllBytes(clip.toPath()), get(url.substring(backend.baseUrl().length()), null));
    }

    /** The card's share sheet; WeChat is not installed here, so the sheet stays and says so. */
    @Test
    public void shareSheet() {
        row(openFeed("13800000001"), 2).findViewById(R.id.iv_shape).performClick();
        // Home's own dialogs (version, notices) may come up around it
        Dialog sheet = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.ll_menu1) != null) {
                sheet = d;
            }
        }
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_invite_picture).getVisibility());
        sheet.findViewById(R.id.ll_menu1).performClick();
        assertEquals("请先安装微信", lastToast());
        assertTrue(sheet.isShowing());
    }

    /** The invite page shows the QR code and the invited friends, 20 a page. */
    @Test
    public void inviteFriends() {
        String phone = "13900000100";
        backend.tokenFor(phone);
        String code = backend.user(phone).getString("inviteCode");
        for (int i = 0; i < 21; i++) {
            String friend = "139000002" + (10 + i);
            get("app/sms/code?phone=" + friend, null);
            get("app/login/phone?phone=" + friend + "&code=" + backend.lastCode(friend) + "&inviteCode=" + code, null);
        }
        row(openFeed(phone), 0).performClick();
        InviteActivity invite = (InviteActivity) next(home);
        ImageView qr = invite.findViewById(R.id.iv_qr);
        waitFor(() -> qr.getDrawable() != null && texts(invite.findViewById(R.id.invite_num)).contains("21人"));
        invite.findViewById(R.id.rbt_war_record).performClick();
        RecyclerView friends = invite.findViewById(R.id.recyclerView);
        assertEquals(20, friends.getAdapter().getItemCount());
        assertTrue(loadMore(invite.findViewById(R.id.refreshLayout)));
        waitFor(() -> friends.getAdapter().getItemCount() == 21);
    }

    /** The invite page's share sheet saves the invite picture to the gallery. */
    @Test
    public void inviteSheetSavesThePicture() {
        loginAs("13800000001");
        InviteActivity invite = start(InviteActivity.class);
        finishRequests(); // the sheet opens only once the invitation has loaded
        invite.findViewById(R.id.rbt_share_bottom).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor(() -> sheet.findViewById(R.id.ll_invite_picture).getWidth() > 0);
        sheet.findViewById(R.id.ll_menu3).performClick();
        assertEquals("保存成功", lastToast());
        try (Cursor saved = invite.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertTrue(saved.moveToLast());
            assertTrue(new File(saved.getString(saved.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))).length() > 0);
        }
    }

    /** A picked video that cannot be uploaded is reported, the loading layer goes and nothing is added. */
    @Test
    public void publishUploadFails() throws Exception {
        loginAs("13800000001");
        PublishActivity publish = start(PublishActivity.class);
        ((EditText) publish.findViewById(R.id.et_nick)).setText("丢失的视频");
        pickVideo(publish, new File("gone.mp4"));
        publish.findViewById(R.id.rbt_result).performClick();
        waitFor(() -> "视频上传失败，请重试".equals(lastToast()));
        assertEquals(View.GONE, publish.findViewById(R.id.ll_loading).getVisibility());
        assertFalse(new String(get("app/highlight/list?pageSize=100", null), StandardCharsets.UTF_8).contains("丢失的视频"));
    }

    /** Playback pauses when the screen is left and goes on when it comes back. */
    @Test
    public void videoFollowsLifecycle() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<VideoActivity> screen = Robolectric.buildActivity(VideoActivity.class,
                new Intent().putExtra("url", backend.baseUrl() + "files/highlight1.mp4")).setup();
        VideoView player = screen.get().findViewById(R.id.player);
        waitFor(() -> player.getCurrentPlayState() == VideoView.STATE_PLAYING);
        screen.pause();
        assertEquals(VideoView.STATE_PAUSED, player.getCurrentPlayState());
        screen.resume();
        assertEquals(VideoView.STATE_PLAYING, player.getCurrentPlayState());
    }

    /** Nobody invited yet: the count is 0 and the empty message shows instead of the list. */
    @Test
    public void noInvitedFriends() {
        loginAs("13900000300");
        InviteActivity invite = start(InviteActivity.class);
        View empty = invite.findViewById(R.id.ll_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertTrue(texts(empty).contains("暂无邀请记录"));
        assertEquals("0人", text(invite, R.id.invite_num));
    }

    private HomeActivity home;

    /** Home, then tab 2; the feed's list once its first page is shown. */
    private RecyclerView openFeed(String phone) {
        loginAs(phone);
        home = start(HomeActivity.class);
        home.findViewById(R.id.am_rl_highlight_moment).performClick();
        RecyclerView list = feed(home).findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 2 && list.getChildCount() > 2);
        return list;
    }

    private static View feed(HomeActivity home) {
        return fragment(home, TallLightFragment.class).requireView();
    }

    /**
     * Taps the video box and hands the picked video to the callback the app gave PictureSelector,
     * as the picker does.
     */
    private static void pickVideo(PublishActivity publish, File video) throws Exception {
        forgetPickerTap();
        publish.findViewById(R.id.iv_video_bg).performClick();
        LocalMedia media = new LocalMedia();
        media.setRealPath(video.getAbsolutePath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
    }
}
