/*
 * Static one-call wrappers around JDK and Android constructors and accessors, covering builders,
 * exceptions, string joining, SNI host names, array streams, ClassValue lookups and StampedLock
 * views. Nothing is stored, so calls can come in any order.
 */
package okhttp3

import android.media.AudioRecord

import java.io.IOException
import java.io.UncheckedIOException
import java.util.Arrays
import java.util.StringJoiner
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.StampedLock
import java.util.stream.Stream

import javax.net.ssl.SNIHostName


public object HeadersExternalSyntheticApiModelOutline0 {
    @JvmStatic
    public fun newAudioRecordBuilder(): AudioRecord.Builder {
        return AudioRecord.Builder()
    }

    @JvmStatic
    public fun newUncheckedIOException(iOException: IOException?): UncheckedIOException {
        return UncheckedIOException(iOException)
    }

    /**
     * ClassValue computes and stores the value for cls on its first request and returns the stored
     * value after that; a null cache throws NullPointerException.
     */
    @JvmStatic
    public fun getFromCache(cache: ClassValue<*>?, cls: Class<*>?): Any? {
        return cache!!.get(cls)
    }

    @JvmStatic
    public fun newStringJoiner(delimiter: CharSequence?): StringJoiner {
        return StringJoiner(delimiter)
    }

    /**
     * The returned Lock is a view onto the given StampedLock's read mode, so it shares state with
     * any writeLock view taken from the same instance.
     */
    @JvmStatic
    public fun readLock(stampedLock: StampedLock?): Lock {
        return stampedLock!!.asReadLock()
    }

    @JvmStatic
    public fun newStampedLock(): StampedLock {
        return StampedLock()
    }

    @JvmStatic
    public fun newSniHostName(hostname: String?): SNIHostName {
        return SNIHostName(hostname)
    }

    // Empty outline stub.
    @JvmStatic
    public fun emptyOutline() {
    }

    @JvmStatic
    public fun writeLock(stampedLock: StampedLock?): Lock {
        return stampedLock!!.asWriteLock()
    }

    /**
     * Elements are streamed in index order, and null entries in the array become null stream
     * elements.
     */
    @JvmStatic
    public fun streamOf(objArr: Array<Any?>?): Stream<Any?> {
        return Arrays.stream(objArr)
    }

    // Empty outline stub.
    @JvmStatic
    public fun secondEmptyOutline() {
    }

    // Empty outline stub.
    @JvmStatic
    public fun thirdEmptyOutline() {
    }
}
