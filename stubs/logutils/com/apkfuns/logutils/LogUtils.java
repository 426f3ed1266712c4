/* Stand-in for LogUtils (com.apkfuns.logutils): formats a message (printf arguments, arrays,
 * throwables, JSON, XML), writes it to logcat when allowed and to the log file when enabled. */
package com.apkfuns.logutils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.StringReader;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Formats each message and expands the configured prefix. It then prints the line to logcat under
 * the tag prefix, and when file logging is set up it passes a time-stamped line to the file
 * engine.
 */
public final class LogUtils {

    private static final LogConfig LOG_CONFIG = new LogConfig();
    private static final Log2FileConfig FILE_CONFIG = new Log2FileConfig();
    private static final Pattern DATE = Pattern.compile("%d\\{([^}]*)\\}");
    private static final Pattern CALLER = Pattern.compile("%c(\\{[^}]*\\})?");
    private static final String[] LEVELS = {"", "", "V", "D", "I", "W", "E", "A"};

    private LogUtils() {
    }

    public static LogConfig getLogConfig() {
        return LOG_CONFIG;
    }

    public static Log2FileConfig getLog2FileConfig() {
        return FILE_CONFIG;
    }

    public static void v(String msg, Object... args) {
        print(Log.VERBOSE, format(msg, args));
    }

    public static void v(Object msg) {
        print(Log.VERBOSE, text(msg));
    }

    public static void d(String msg, Object... args) {
        print(Log.DEBUG, format(msg, args));
    }

    public static void d(Object msg) {
        print(Log.DEBUG, text(msg));
    }

    public static void i(String msg, Object... args) {
        print(Log.INFO, format(msg, args));
    }

    public static void i(Object msg) {
        print(Log.INFO, text(msg));
    }

    public static void w(String msg, Object... args) {
        print(Log.WARN, format(msg, args));
    }

    public static void w(Object msg) {
        print(Log.WARN, text(msg));
    }

    public static void e(String msg, Object... args) {
        print(Log.ERROR, format(msg, args));
    }

    public static void e(Object msg) {
        print(Log.ERROR, text(msg));
    }

    public static void wtf(String msg, Object... args) {
        print(Log.ASSERT, format(msg, args));
    }

    public static void wtf(Object msg) {
        print(Log.ASSERT, text(msg));
    }

    /** Logs the JSON indented, or as it is when it is no JSON. */
    public static void json(String json) {
        String out = json;
        try {
            String trimmed = json == null ? "" : json.trim();
            if (trimmed.startsWith("{")) {
                out = new JSONObject(trimmed).toString(4);
            } else if (trimmed.startsWith("[")) {
                out = new JSONArray(trimmed).toString(4);
            }
        } catch (JSONException ignored) {
            // logged as given
        }
        print(Log.DEBUG, out);
    }

    /** Logs the XML indented, or as it is when it is no XML. */
    public static void xml(String xml) {
        String out = xml;
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            StringWriter writer = new StringWriter();
            transformer.transform(new StreamSource(new StringReader(xml)), new StreamResult(writer));
            out = writer.toString();
        } catch (Exception ignored) {
            // logged as given
        }
        print(Log.DEBUG, out);
    }

    private static String format(String msg, Object... args) {
        if (msg == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            return String.format(msg, args);
        } catch (RuntimeException e) {
            return msg + " " + Arrays.deepToString(args);
        }
    }

    private static String text(Object msg) {
        if (msg instanceof Throwable) {
            return Log.getStackTraceString((Throwable) msg);
        }
        // Only object arrays are expanded here. A primitive array such as int[] falls through to
        // String.valueOf and logs its type and hash, whereas LogUtils prints the elements.
        if (msg instanceof Object[]) {
            return Arrays.deepToString((Object[]) msg);
        }
        return String.valueOf(msg);
    }

    static String formatDates(String pattern, Date date) {
        Matcher m = DATE.matcher(pattern);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String formatted;
            try {
                formatted = new SimpleDateFormat(m.group(1), Locale.US).format(date);
            } catch (IllegalArgumentException e) {
                formatted = m.group(1);
            }
            m.appendReplacement(out, Matcher.quoteReplacement(formatted));
        }
        m.appendTail(out);
        return out.toString();
    }

    private static String caller() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String name = element.getClassName();
            if (!name.startsWith(LogUtils.class.getPackage().getName())) {
                String simple = name.substring(name.lastIndexOf('.') + 1);
                return simple + "." + element.getMethodName() + "(" + element.getFileName() + ":" + element.getLineNumber() + ")";
            }
        }
        return "";
    }

    private static void print(int level, String message) {
        boolean toLogcat = LOG_CONFIG.allowLog;
        boolean toFile = FILE_CONFIG.canWrite();
        if (!toLogcat && !toFile) {
            return;
        }
        String prefix = formatDates(LOG_CONFIG.formatTag, new Date())
                .replace("%t", Thread.currentThread().getName());
        // The number in %c{n} is ignored in this stub. Every %c becomes the first caller outside
        // this package, written as SimpleName.method(File:line), whereas LogUtils uses the number
        // to shorten the class name.
        prefix = CALLER.matcher(prefix).replaceAll(Matcher.quoteReplacement(caller()));
        String line = prefix.isEmpty() ? message : prefix + " " + message;
        if (toLogcat) {
            if (LOG_CONFIG.showBorders) {
                String border = "════════════════════════════════════════";
                Log.println(level, LOG_CONFIG.tagPrefix, "╔" + border);
                for (String part : line.split("\n")) {
                    Log.println(level, LOG_CONFIG.tagPrefix, "║ " + part);
                }
                Log.println(level, LOG_CONFIG.tagPrefix, "╚" + border);
            } else {
                Log.println(level, LOG_CONFIG.tagPrefix, line);
            }
        }
        if (toFile) {
            FILE_CONFIG.engine.writeToFile(FILE_CONFIG.getLogFile(),
                    Log2FileConfig.now() + " " + LEVELS[level] + "/" + LOG_CONFIG.tagPrefix + ": " + line);
        }
    }
}
