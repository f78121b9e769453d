/*
 * Fetches one rich-text entry from the server and shows its name as the title and its HTML content
 * in a WebView. The entry is looked up by placeId when one was passed in, and by type otherwise.
 * Once the page has fully loaded, the chrome client injects a script that sends a tapped image's
 * src to the "imagelistener" bridge. That bridge is registered before the load, together with the
 * image URLs pulled from the content by a regular expression. Both clients are held in fields and
 * attached to the WebView in the response callback, and the view client cancels any load whose
 * certificate fails.
 */
package com.lansavik.dzwh.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONObject;
import com.lansavik.dzwh.R;
import com.lansavik.dzwh.base.BaseActivity;
import com.lansavik.dzwh.base.C;
import com.lansavik.dzwh.bean.ShortVo;
import com.lansavik.dzwh.databinding.ActivityTutorialBinding;
import com.lansavik.dzwh.net.CommonCallbackV1;
import com.lansavik.dzwh.net.DOKV1;
import com.lansavik.dzwh.net.ResultCode;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TutorialActivity extends BaseActivity<ActivityTutorialBinding> {
    private int[] font = {80, 100, 120, 150};
    private int fontIndex = 0;
    private String RichText;
    /**
     * Attached in the response callback. When loading completes, it turns JavaScript on again and
     * wires image taps to the bridge.
     */
    public @SuppressLint("SetJavaScriptEnabled")
    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The img elements can only be found after the load finishes, so earlier progress
            // updates skip the wiring.
            if (newProgress == 100) {
                view.getSettings().setJavaScriptEnabled(true);
                addImageClickListener(view);
            }
            super.onProgressChanged(view, newProgress);
        }

        private void addImageClickListener(WebView webView) {
            // Loading a javascript: URL runs the script in the current page. Each img gets an
            // onclick that passes its own src to openImage on the object registered as
            // "imagelistener".
            webView.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{    objs[i].onclick=function()   " +
                    "   {          window.imagelistener.openImage(this.src);   " +
                    "   }  }" +
                    "})()");
        }
    };
    /**
     * Page start, page finish and link loading all fall through to the default behaviour. Only
     * certificate errors are handled differently.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Reject pages whose certificate fails validation
            handler.cancel();
        }

        // Returning the superclass result lets the WebView follow links itself instead of handing
        // them to another app.
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @SuppressLint("NewApi")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    /**
     * Opens the screen in type mode: with no placeId extra, loadTutorial sends the type to the
     * type endpoint.
     */
    public static void start(Context context, String type) {
        Intent starter = new Intent(context, TutorialActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    /**
     * A non-empty placeId takes priority. The rule-by-id endpoint is used and type is not sent.
     */
    public static void start(Context context, String type, String placeId) {
        Intent starter = new Intent(context, TutorialActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("placeId", placeId);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        binding.titleBar.rlBg.setBackgroundColor(getResources().getColor(R.color.white));
        binding.titleBar.ivBack.setVisibility(View.VISIBLE);
        binding.titleBar.ivBack.setOnClickListener(v -> finish());
        loadTutorial();
    }

    /**
     * The parameter and endpoint are chosen together. For example, a placeId of "" counts as
     * empty, so the request becomes {"type": ...} to SELECT_BY_TYPE.
     */
    private void loadTutorial() {
        String placeId = getIntent().getStringExtra("placeId");
        JSONObject jsonObject = new JSONObject();
        if (TextUtils.isEmpty(placeId)) {
            jsonObject.put("type", getIntent().getStringExtra("type"));
        } else {
            jsonObject.put("placeId", placeId);
        }
        DOKV1.get(TextUtils.isEmpty(placeId) ? C.SELECT_BY_TYPE : C.SELECT_RULE_BY_ID, jsonObject)
                .execute(new CommonCallbackV1() {
                    @Override
                    public void onOk(JSONObject jsonObject) {
                        // A non-ok result does nothing here, so the title and WebView stay blank.
                        if (ResultCode.isOk(jsonObject)) {
                            ShortVo shortVo = JSONObject.parseObject(jsonObject.getString("data"), ShortVo.class);
                            binding.titleBar.tvTitle.setText(shortVo.getName());
                            // The WebView is set up only after data arrives. File access is turned
                            // off because the content is loaded as data with a null base URL.
                            WebSettings webSettings = binding.awWeb.getSettings();
                            webSettings.setLoadWithOverviewMode(true);
                            webSettings.setAllowUniversalAccessFromFileURLs(false);
                            webSettings.setAllowFileAccess(false);
                            webSettings.setAllowFileAccessFromFileURLs(false);
                            binding.awWeb.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                            binding.awWeb.setVerticalScrollBarEnabled(false);
                            binding.awWeb.setHorizontalScrollBarEnabled(false);
                            webSettings.setTextSize(WebSettings.TextSize.NORMAL); //设置字体为正常
                            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                            binding.awWeb.getSettings().setJavaScriptEnabled(true);
                            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                            binding.awWeb.setWebChromeClient(webChromeClient);
                            binding.awWeb.setWebViewClient(webViewClient);
                            // Style rules are placed ahead of the server content so that body text
                            // is 18px and every image fills the width with a little space above
                            // and below.
                            String html = "</Div>" +
                                    "<head>" +
                                    "<style>body{font-size:18px}</style>" +
                                    "<style>img{ width:100% !important;margin-top:0.2em;margin-bottom:0.2em}</style>" +
                                    "<style>ul{ padding-left: 1em;margin-top:0em}</style>" +
                                    "<style>ol{ padding-left: 1.2em;margin-top:0em}</style>" +
                                    "</head>" +
                                    shortVo.getContent();
                            // The bridge has to be registered before loadDataWithBaseURL, because
                            // the WebView exposes added interfaces to the page on the next load.
                            binding.awWeb.addJavascriptInterface(new MJavascriptInterface(mContext, returnImageUrlsFromHtml(shortVo.getContent())), "imagelistener");
                            binding.awWeb.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    }
                });
    }

    /**
     * Bridge object called from page script. It keeps the context and the extracted image URLs,
     * and openImage only logs the tapped src.
     */
    public class MJavascriptInterface {
        private Context context;
        private String[] imageUrls;

        public MJavascriptInterface(Context context, String[] imageUrls) {
            this.context = context;
            this.imageUrls = imageUrls;
        }

        @JavascriptInterface
        public void openImage(String img) {
            Log.e("openImage", "openImage" + img);
        }

    }

    /**
     * 获取所有图片链接
     */
    public String[] returnImageUrlsFromHtml(String sHtml) {
        List<String> imageSrcList = new ArrayList<String>();
        // Null or empty content gives an empty array, not null.
        if (TextUtils.isEmpty(sHtml)) return imageSrcList.toArray(new String[0]);

        // Group 1 is the optional opening quote. Group 2 is the src value, ending in one of the
        // listed image extensions or at a word boundary. Matching is case-insensitive.
        Pattern p = Pattern.compile(
                "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>",
                Pattern.CASE_INSENSITIVE);
        Matcher matcher = p.matcher(sHtml);
        String quote = null;
        String src = null;
        while (matcher.find()) {
            quote = matcher.group(1);
            // An unquoted value can run on into the next attribute, so it is cut at the first
            // whitespace. For example, <img src=a.png alt=x> captures "a.png alt=x" and keeps
            // "a.png". With <img src="b.jpg">, group 2 is already "b.jpg".
            src = (quote == null || quote.trim().length() == 0) ? matcher.group(2).split("\\s+")[0] : matcher.group(2);
            imageSrcList.add(src);
        }
        return imageSrcList.toArray(new String[0]);
    }

    @Override
    protected ActivityTutorialBinding getViewBinding() {
        return ActivityTutorialBinding.inflate(getLayoutInflater());
    }
}
