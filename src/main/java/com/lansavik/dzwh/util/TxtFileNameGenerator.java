/*
 * Names xLog files by the date of each log entry's timestamp, giving one file per calendar day.
 */
package com.lansavik.dzwh.util;

import com.elvishew.xlog.printer.file.naming.FileNameGenerator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One xLog file per day, named like 2024-05-01.txt.
 */
public class TxtFileNameGenerator implements FileNameGenerator {

    @Override
    public boolean isFileNameChangeable() {
        // true makes xLog ask for a name as entries are written, so the first entry of a new day
        // opens a new file.
        return true;
    }

    @Override
    public String generateFileName(int logLevel, long timestamp) {
        // Locale.US keeps the digits ASCII; the date follows the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timestamp)) + ".txt";
    }
}
