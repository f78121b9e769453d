/*
 * For each video PictureSelector asks about, a new thread has Glide load a bitmap at 0.6 of full
 * size and writes it as a JPEG at quality 60 into targetDir. It then posts the file path back to
 * the main thread. The callback fires even on failure, with a null thumbnail.
 */
package com.lansavik.dzwh.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Makes a JPEG of a picked video's first frame in targetDir and reports its path as the
 * video's thumbnail.
 */
public class MeOnVideoThumbnailEventListener implements OnVideoThumbnailEventListener {
    private final String targetDir;

    public MeOnVideoThumbnailEventListener(String targetDir) {
        this.targetDir = targetDir;
    }

    @Override
    public void onVideoThumbnail(Context context, final String videoPath, final OnKeyValueResultCallbackListener call) {
        // The application context is used on the worker thread, so the caller's screen is not kept
        // for the duration of the load.
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = null;
                try {
                    // submit().get() blocks until Glide finishes, which is why this call runs off
                    // the main thread.
                    Bitmap frame = Glide.with(appContext).asBitmap().sizeMultiplier(0.6f).load(videoPath).submit().get();
                    File dir = new File(targetDir);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // The millisecond time in the name gives each thumbnail its own file.
                    File file = new File(dir, "thumbnail_" + System.currentTimeMillis() + ".jpg");
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        frame.compress(Bitmap.CompressFormat.JPEG, 60, out);
                    } finally {
                        out.close();
                    }
                    result = file.getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Copied into a final local because result is reassigned and the posted Runnable
                // can only capture final values.
                final String thumbnail = result;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread. videoPath is passed back as the key, so the
                        // caller can match the thumbnail to its video.
                        if (call != null) {
                            call.onCallback(videoPath, thumbnail);
                        }
                    }
                });
            }
        }).start();
    }
}
