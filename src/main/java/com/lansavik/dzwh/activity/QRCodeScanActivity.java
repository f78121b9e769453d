/*
 * A camera screen that decodes only QR codes inside a centred region of the preview. It hands the
 * first decoded text to EventBus subscribers and then closes. Which event code it posts depends on
 * the static scanType that start stores before launching.
 */
package com.lansavik.dzwh.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.zxing.Result;
import com.gyf.immersionbar.ImmersionBar;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.JxEvent;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.BarcodeCameraScanActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.QRCodeAnalyzer;

import org.greenrobot.eventbus.EventBus;

public class QRCodeScanActivity extends BarcodeCameraScanActivity {

    /**
     * scanType is static, so it is set before the activity exists and keeps its last value for any
     * later launch that does not go through start.
     */
    public static void start(Context context,int scanType) {
        QRCodeScanActivity.scanType=scanType;
        Intent intent = new Intent(context, QRCodeScanActivity.class);
        context.startActivity(intent);
    }
    // 0 发送事件 3005，其他值发送事件 3011
    private static int scanType = 0;


    @Override
    public void initCameraScan(@NonNull CameraScan<Result> cameraScan) {
        super.initCameraScan(cameraScan);
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        // The back and flashlight views are looked up by id in the layout from getLayoutId, and
        // the scan beeps on each result.
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });
        cameraScan.setPlayBeep(true);
        cameraScan.bindFlashlightView(findViewById(R.id.ivFlashlight));
    }

    @Override
    public Analyzer<Result> createAnalyzer() {
        DecodeConfig config = new DecodeConfig();
        config.setHints(DecodeFormatManager.QR_CODE_HINTS)
                //如果只有识别二维码的需求，这样设置效率会更高，不设置默认为DecodeFormatManager.ALL_HINTS
                .setFullAreaScan(false)//设置是否全区域识别，默认false
                .setAreaRectRatio(0.8f)//设置识别区域比例，默认0.8，设置的比例最终会在预览区域裁剪基于此比例的一个矩形进行扫码识别
                .setAreaRectVerticalOffset(0)//设置识别区域垂直方向偏移量，默认为0，为0表示居中，可以为负数
                .setAreaRectHorizontalOffset(0);//设置识别区域水平方向偏移量，默认为0，为0表示居中，可以为负数
        return new QRCodeAnalyzer(config);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode_scan;
    }

    /**
     * Analysis is switched off first, so later frames are not decoded and posted again while the
     * activity finishes.
     */
    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<Result> result) {
        // 停止分析
        getCameraScan().setAnalyzeImage(false);
        if (scanType==0) {
            EventBus.getDefault().post(new JxEvent(3005,result.getResult().getText()));
        } else {
            EventBus.getDefault().post(new JxEvent(3011,result.getResult().getText()));
        }
        finish();
    }

    @Override
    public void onScanResultFailure() {
        super.onScanResultFailure();
    }

}
