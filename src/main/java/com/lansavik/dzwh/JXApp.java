/*
 * Application subclass that sets up process-wide services once, when the app process starts: a
 * static reference to itself, toasts, key-value storage, the OkGo HTTP client, the XM cloud SDK,
 * WebRTC and XLog file logging. onCreate runs these steps in a fixed order, and getInstance
 * returns the instance it stores.
 */
package com.lansavik.dzwh;

import android.app.Application;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.flattener.ClassicFlattener;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.ConsolePrinter;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy;
import com.hjq.toast.Toaster;
import com.lansavik.dzwh.util.KVUtils;
import com.lansavik.dzwh.util.TxtFileNameGenerator;
import com.lib.FunSDK;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.MemoryCookieStore;
import com.manager.XMFunSDKManager;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.webrtc.PeerConnectionFactory;

public class JXApp extends Application {

    /**
     * Set in onCreate; getInstance returns null until the Application has been created.
     */
    private static JXApp mApplication;

    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;

    private XMFunSDKManager xmFunSDKManager;

    public static JXApp getInstance() {
        return mApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored right after super.onCreate so code reached from the setup calls below can already
        // use getInstance; key-value storage is also ready before any screen starts, since
        // StartActivity reads PRIVACY and TOKEN from it.
        mApplication = this;

        //吐司初始化
        Toaster.init(this);

        //键值对存储初始化
        KVUtils.get().init(this);

        //okgo初始化
        initOkGo();

        //初始化雄迈SDK
        initXM();

        //webrtc
        PeerConnectionFactory.InitializationOptions options = PeerConnectionFactory.InitializationOptions.builder(this)
                .setEnableInternalTracer(true)
                .createInitializationOptions();
        // WebRTC's PeerConnectionFactory must be initialised once per process before factories are
        // created; the options above switch on its internal tracer.
        PeerConnectionFactory.initialize(options);

        initXLog();

    }

    private void initXLog() {
        // Logs are kept in an xlog folder inside the app-specific external files directory, which
        // is created if it does not exist yet.
        File filesDir = getExternalFilesDir(null);
        final File logDir = new File(filesDir, "xlog");
        if (!logDir.exists()) {
            logDir.mkdirs();
        }

        // LogLevel.ALL lets every level through, with the xtlog tag and bordered output.
        LogConfiguration config = new LogConfiguration.Builder()
                .logLevel(LogLevel.ALL)
                .tag("xtlog")   // Specify TAG, default: "X-LOG"
                .enableBorder()        // Enable border, disabled by default
                .build();

        Printer consolePrinter = new ConsolePrinter();

        Printer androidPrinter = new AndroidPrinter(true);         // Printer that print through android.util.Log


        /**
         * 自定义文件命名
         */
        Printer filePrinter = new FilePrinter
                .Builder(logDir.getAbsolutePath())       // Specify the path to save log file
                .fileNameGenerator(new TxtFileNameGenerator())                // Default: ChangelessFileNameGenerator("log")
                .flattener(new ClassicFlattener())                          // Default: DefaultFlattener
                .cleanStrategy(new FileLastModifiedCleanStrategy(300000000))     // Default: NeverCleanStrategy()
                .build();

        // Only the file printer is handed to XLog, so output goes to files named by
        // TxtFileNameGenerator and formatted by ClassicFlattener; files last modified more than
        // 300,000,000 ms (about 83 hours) ago are removed by the clean strategy.
        XLog.init(
                config,
                filePrinter
        );


    }

    private void initOkGo() {
        //#################OkHttpClient参数全局配置##################
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Read, write and connect timeouts are 60000 ms each, that is 60 seconds; cookies are held
        // only in memory and are lost when the process ends.
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);
        builder.cookieJar(new CookieJarImpl(new MemoryCookieStore()));//使用内存保存cookie

        // OkGo is bound to this Application and to the client built above, with caching off
        // globally and a retry count of 3.
        OkGo.getInstance().init(this)                       //必须调用初始化
                .setOkHttpClient(builder.build())               //建议设置OkHttpClient，不设置将使用默认的
                .setCacheMode(CacheMode.NO_CACHE)               //全局统一缓存模式
                .setCacheTime(-1)        //全局统一缓存时间，-1 表示永不过期
                .setRetryCount(3);               //全局统一超时重连次数
    }


    public void initXM() {
        //初始化雄迈SDK
        xmFunSDKManager = XMFunSDKManager.getInstance();
        // Registers the app with the XM cloud platform using these credentials and then turns on
        // the SDK's own logging; MainActivity.initXM repeats the same calls.
        xmFunSDKManager.initXMCloudPlatform(this, "YOUR_XM_APP_UUID", "YOUR_XM_APP_KEY"
                , "YOUR_XM_APP_SECRET", 2, true);
        xmFunSDKManager.initLog();


        FunSDK.SetFunIntAttr(22, 1);
        FunSDK.SetFunIntAttr(10005, 0);
    }


}
