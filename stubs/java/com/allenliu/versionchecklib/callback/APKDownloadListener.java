// Stand-in for the CheckVersionLib library (not served by any registry): progress and result of the download.
package com.allenliu.versionchecklib.callback;

import java.io.File;

public interface APKDownloadListener {
    /** progress: 0..100. */
    void onDownloading(int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail();
}
