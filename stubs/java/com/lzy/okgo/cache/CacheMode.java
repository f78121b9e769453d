// Stand-in for the OkGo library (not served by any registry): cache modes; only NO_CACHE is used.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
