// Stand-in for the CheckVersionLib library (not served by any registry): shows the app's version dialog; its
// commit button downloads the file over HTTP (OkHttp) with progress in the downloading dialog and a
// notification, then reports success or failure to the listener.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.allenliu.versionchecklib.R;
import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadBuilder {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final String CHANNEL_ID = "versionchecklib";
    private static final int NOTIFICATION_ID = 1;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UIData uiData;
    private CustomVersionDialogListener versionDialogListener;
    private CustomDownloadingDialogListener downloadingDialogListener;
    private NotificationBuilder notificationBuilder;
    private APKDownloadListener apkDownloadListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        versionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        downloadingDialogListener = listener;
        return this;
    }

    public DownloadBuilder setNotificationBuilder(NotificationBuilder builder) {
        notificationBuilder = builder;
        return this;
    }

    public DownloadBuilder setApkDownloadListener(APKDownloadListener listener) {
        apkDownloadListener = listener;
        return this;
    }

    public void executeMission(Context context) {
        Dialog versionDialog = versionDialogListener.getCustomVersionDialog(context, uiData);
        versionDialog.findViewById(R.id.versionchecklib_version_dialog_commit).setOnClickListener(v -> {
            versionDialog.dismiss();
            download(context);
        });
        versionDialog.show();
    }

    private void download(Context context) {
        Dialog dialog = downloadingDialogListener.getCustomDownloadingDialog(context, 0, uiData);
        dialog.show();
        downloadingDialogListener.updateUI(dialog, 0, uiData);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW));
        }
        notifyProgress(context, 0);
        String name = Uri.parse(uiData.getDownloadUrl()).getLastPathSegment();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        final File file = new File(dir != null ? dir : context.getCacheDir(), TextUtils.isEmpty(name) ? "update.apk" : name);
        CLIENT.newCall(new Request.Builder().url(uiData.getDownloadUrl()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> finish(context, dialog, null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body(); OutputStream out = new FileOutputStream(file)) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int shown = 0;
                    byte[] buffer = new byte[8192];
                    InputStream in = body.byteStream();
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != shown) {
                            shown = progress;
                            main.post(() -> {
                                downloadingDialogListener.updateUI(dialog, progress, uiData);
                                apkDownloadListener.onDownloading(progress);
                                notifyProgress(context, progress);
                            });
                        }
                    }
                } catch (IOException e) {
                    file.delete();
                    main.post(() -> finish(context, dialog, null));
                    return;
                }
                main.post(() -> finish(context, dialog, file));
            }
        });
    }

    /** file: the downloaded file, null when the download failed. */
    private void finish(Context context, Dialog dialog, File file) {
        dialog.dismiss();
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID);
        // Unlike the library, which goes on to start installing the APK after a successful
        // download, this stub only hands the file to the listener.
        if (file != null) {
            apkDownloadListener.onDownloadSuccess(file);
        } else {
            apkDownloadListener.onDownloadFail();
        }
    }

    private void notifyProgress(Context context, int progress) {
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(notificationBuilder.icon)
                .setTicker(notificationBuilder.ticker)
                .setContentTitle(notificationBuilder.contentTitle)
                .setContentText(notificationBuilder.contentText)
                .setProgress(100, progress, false)
                .setOnlyAlertOnce(true)
                .setOngoing(true);
        if (notificationBuilder.ringtone) {
            notification.setDefaults(NotificationCompat.DEFAULT_SOUND);
        }
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification.build());
    }
}
