package com.U.f.t.editor;

import java.text.ParseException;
import java.util.Date;

/**
 * Reads the metadata stamp of a licence: two version digits, the issue date as {@code yyyyMMdd}, then status letters
 * (position 10: the licence kind, position 12: how the licence is signed).
 */
final class StampParser {
    private StampParser() {
    }

    static String parseStamp(String raw) {
        return raw == null ? "" : raw.strip();
    }

    static char charAt10(String stamp) {
        return stamp.length() > 10 ? stamp.charAt(10) : '\0';
    }

    static char charAt12(String stamp) {
        return stamp.length() > 12 ? stamp.charAt(12) : '\0';
    }

    static Date parseDate(String raw) {
        String stamp = parseStamp(raw);
        if (stamp.length() < 10) {
            return null;
        }
        try {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMdd");
            format.setLenient(false);
            return format.parse(stamp.substring(2, 10));
        } catch (ParseException e) {
            return null;
        }
    }
}
