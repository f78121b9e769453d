// Stand-in for the OkGo library (not served by any registry): turns an OkHttp response into the
// callback's body type; runs on OkHttp's thread.
package com.lzy.okgo.convert;

public interface Converter<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;
}
