/*
 * Does PictureSelector's crop step without showing a crop screen. onStartCrop runs crop on a new
 * thread: it decodes the source with its longest side at most MAX_SIDE, cuts the centred area of
 * the configured ratio, and writes it to destinationUri as a JPEG at quality 90. The outcome is
 * posted to the main thread and delivered through the fragment's onActivityResult with the
 * original requestCode. On success the result carries the output extras; on failure it carries the
 * exception.
 */
package com.lansavik.dzwh.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Crops a picked image to a fixed aspect ratio (the largest centred area of that ratio) and
 * writes it as a JPEG to the destination PictureSelector gives. The result goes back to
 * PictureSelector's fragment the way a crop screen would return it.
 */
public class ImageFileCropEngine implements CropFileEngine {
    /** Longest side of the decoded picture, to keep large photos within memory. */
    private static final int MAX_SIDE = 2048;
    /**
     * Width and height terms of the ratio. aspectX must be non-zero because crop divides by it.
     */
    private final int aspectX;
    private final int aspectY;

    public ImageFileCropEngine(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    @Override
    public void onStartCrop(final Fragment fragment, final Uri srcUri, final Uri destinationUri,
                            ArrayList<String> dataSource, final int requestCode) {
        // The application context outlives the fragment, so the worker thread can keep using its
        // content resolver if the fragment goes away.
        final Context context = fragment.requireContext().getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        // Decoding, cropping and compressing all run on this new thread, away from the main
        // thread. Each crop starts a fresh thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Intent data = new Intent();
                int resultCode;
                try {
                    int[] size = crop(context.getContentResolver(), srcUri, destinationUri);
                    data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
                    // This is the configured ratio, not one measured from the output; for example,
                    // 4 and 3 give 1.3333.
                    data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) aspectX / aspectY);
                    data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, size[0]);
                    data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, size[1]);
                    data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, size[2]);
                    data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, size[3]);
                    resultCode = Activity.RESULT_OK;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure, including an undecodable source, is reported as
                    // RESULT_CROP_ERROR with the exception attached, instead of being thrown.
                    data.putExtra(Crop.EXTRA_ERROR, e);
                    resultCode = Crop.RESULT_CROP_ERROR;
                }
                final int code = resultCode;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may have been removed while the crop ran; in that case the
                        // result is dropped.
                        if (fragment.isAdded()) {
                            fragment.onActivityResult(requestCode, code, data);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * @return width, height, x offset and y offset of the cropped area
     */
    private int[] crop(ContentResolver resolver, Uri srcUri, Uri destinationUri) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream in = resolver.openInputStream(srcUri);
        try {
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are allocated. The stream is opened a second time for the real decode.
            BitmapFactory.decodeStream(in, null, bounds);
        } finally {
            if (in != null) {
                in.close();
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size until the longest side fits. For a 6000×4000 photo, 6000/2 is
        // 3000, still too big, and 6000/4 is 1500. So inSampleSize ends at 4 and the bitmap
        // decodes at about 1500×1000.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        in = resolver.openInputStream(srcUri);
        Bitmap source;
        try {
            source = BitmapFactory.decodeStream(in, null, options);
        } finally {
            if (in != null) {
                in.close();
            }
        }
        if (source == null) {
            throw new IllegalArgumentException("cannot decode " + srcUri);
        }
        int w = source.getWidth();
        int h = source.getHeight();
        int cropW = w;
        // Tries the full width first. For 1500×1000 at 1:1, cropH comes out as 1500, which is
        // taller than the bitmap. The next branch then sets cropH to 1000 and cropW to 1000.
        // Integer division rounds the results down.
        int cropH = w * aspectY / aspectX;
        if (cropH > h) {
            cropH = h;
            cropW = h * aspectX / aspectY;
        }
        // The offsets centre the area; in that example x = (1500 − 1000) / 2 = 250 and y = 0.
        int x = (w - cropW) / 2;
        int y = (h - cropH) / 2;
        Bitmap cropped = Bitmap.createBitmap(source, x, y, cropW, cropH);
        OutputStream out = resolver.openOutputStream(destinationUri);
        try {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            if (out != null) {
                out.close();
            }
        }
        // Sizes and offsets are in the decoded bitmap's pixels, which are smaller than the
        // source's whenever inSampleSize is above 1.
        return new int[]{cropW, cropH, x, y};
    }
}
