/*
 * saveImages encodes a bitmap as a JPEG at quality 100 into the shared Pictures folder and shows a
 * toast with the outcome. ok becomes true only when compress returns true. So a missing uri or
 * stream, a failed compress, or any exception all end in the failure message.
 */
package com.lansavik.dzwh.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.hjq.toast.Toaster;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Saves pictures to the phone's gallery.
 */
public class MediaStoreUtils {

    /**
     * Writes the bitmap as a JPEG into Pictures (through MediaStore from Android 10 on, as a file
     * that is then scanned before) and tells the user whether it worked.
     */
    public static void saveImages(Context context, Bitmap bitmap) {
        // The millisecond time gives each saved picture its own name.
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        boolean ok = false;
        try {
            // From Android 10 a MediaStore row is inserted and written through its uri. Older
            // versions write a file directly into the public Pictures directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                // RELATIVE_PATH puts the picture under Pictures in shared storage. This column
                // exists only from Android 10, which is why it sits inside the version check.
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                ContentResolver resolver = context.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // insert or openOutputStream may return null; then nothing is written and ok stays
                // false.
                if (uri != null) {
                    OutputStream out = resolver.openOutputStream(uri);
                    if (out != null) {
                        try {
                            ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        } finally {
                            out.close();
                        }
                    }
                }
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                FileOutputStream out = new FileOutputStream(file);
                try {
                    ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } finally {
                    out.close();
                }
                // The scan is asynchronous and has no callback; it lets gallery apps index the new
                // file.
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shows the success message when ok is true and the failure message otherwise.
        Toaster.show(ok ? "保存成功" : "保存失败");
    }
}
