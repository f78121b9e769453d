/*
 * ShareDialog shows a BottomShareDialog with the invite data and wires its buttons. The two WeChat
 * buttons call shareWeb with the session or timeline scene, and the save button hands the clicked
 * view to the listener. shareWeb checks that WeChat is installed, then on a new thread loads the
 * thumbnail, builds the web page message and sends it through WXUtils. The send result reaches the
 * listener on the main thread as onSuccess or onFailure.
 */
package com.lansavik.dzwh.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.dialog.BottomShareDialog;
import com.lansavik.dzwh.wxapi.WXUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * Share sheet: shares a web page (url, title, text, logo as thumbnail) to WeChat friends or
 * moments, and hands the invite picture to the caller for saving.
 */
public class ShareUtils {
    /**
     * Edge length, in pixels, of both the requested thumbnail and the scaled one attached to the
     * message.
     */
    private static final int THUMB_SIZE = 120;
    /**
     * Made on the first getInstance call; since getInstance is synchronized, only one instance is
     * ever created.
     */
    private static ShareUtils instance;
    /**
     * Bound to the main looper, so listener callbacks run on the UI thread even though the share
     * runs on a worker thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface OnShareListener {
        void onSuccess();

        void onFailure(int errcode, String msg);

        void onCancel();

        void onUninterested();

        void onReport();

        void onSavePicture(View view);
    }

    public static synchronized ShareUtils getInstance() {
        if (instance == null) {
            instance = new ShareUtils();
        }
        return instance;
    }

    public void ShareDialog(final Context context, String inviteEle, String inviteQrcode, final String shareTitle,
                            final String shareContent, final String shareUrl, final String shareLogo,
                            final OnShareListener listener) {
        final BottomShareDialog dialog = new BottomShareDialog(context, inviteEle, inviteQrcode);
        dialog.setOnClickListener(new BottomShareDialog.OnClickListener() {
            @Override
            public void onWechatFriendClick() {
                // The dialog closes only when the share was started; when WeChat is missing it
                // stays open behind the toast.
                if (shareWeb(context, SendMessageToWX.Req.WXSceneSession, shareTitle, shareContent, shareUrl, shareLogo, listener)) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onWechatFriendCircleClick() {
                // Same as the friend button, but with the timeline scene.
                if (shareWeb(context, SendMessageToWX.Req.WXSceneTimeline, shareTitle, shareContent, shareUrl, shareLogo, listener)) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onSavePicture(View view) {
                // Saving is left to the caller, and the dialog stays open.
                if (listener != null) {
                    listener.onSavePicture(view);
                }
            }
        });
        dialog.show();
    }

    /**
     * Sends the web page to WeChat; false (with a message) when WeChat is not installed.
     */
    private boolean shareWeb(final Context context, final int scene, final String title, final String content,
                             final String url, final String logo, final OnShareListener listener) {
        if (!WXUtils.isWeChatAppInstalled(context)) {
            Toaster.show(context.getResources().getString(R.string.tip250));
            return false;
        }
        // The application context is used on the worker thread, so the activity is not kept while
        // the logo loads.
        final Context appContext = context.getApplicationContext();
        // The logo is fetched off the main thread before the request goes out.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap thumb = null;
                if (!TextUtils.isEmpty(logo)) {
                    try {
                        // Blocks until Glide delivers the bitmap; any load error is printed and
                        // leaves thumb null.
                        thumb = Glide.with(appContext).asBitmap().load(logo).submit(THUMB_SIZE, THUMB_SIZE).get();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (thumb == null) {
                    // Fallback used when no logo url was given or loading failed.
                    thumb = BitmapFactory.decodeResource(appContext.getResources(), R.mipmap.logo);
                }
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = content;
                if (thumb != null) {
                    // Rescaled to exactly 120×120 whichever source supplied the bitmap. The null
                    // check covers decodeResource returning null.
                    msg.setThumbImage(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The prefix plus the millisecond time gives each request its own transaction
                // string.
                req.transaction = "webpage" + System.currentTimeMillis();
                req.message = msg;
                req.scene = scene;
                // The boolean from sendReq alone decides between onSuccess and onFailure(-1, ...).
                final boolean sent = WXUtils.getInstance(appContext).sendReq(req);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) {
                            return;
                        }
                        if (sent) {
                            listener.onSuccess();
                        } else {
                            listener.onFailure(-1, "share request not sent");
                        }
                    }
                });
            }
        }).start();
        // true means the share was started, not that it succeeded; the outcome arrives later
        // through the listener.
        return true;
    }
}
