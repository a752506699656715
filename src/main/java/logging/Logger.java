/*
 * Appends tagged lines to one text file on external storage. Every public logging method funnels
 * into log, which turns a null message into an empty string and calls writeToFile only when
 * fileLogEnabled is set. Debug and info calls are further gated by enabled, while the error calls
 * skip that check. The static stream is opened by the first write and shared by all later ones.
 */
package logging;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

public class Logger {
    public enum LogLevel {
        DEBUG, ERROR, INFO, VERBOSE, WARN
    }

    private static String DEFAULT_TAG = "YtxMobile";
    public static boolean enabled;
    public static FileOutputStream fileStream;
    public static boolean fileLogEnabled;
    /**
     * Built once at class load from the external storage root and always ends in a separator, so
     * logFilePath can simply append the file name.
     */
    public static String logDirectory = Environment.getExternalStorageDirectory() + File.separator + "ytx" + File.separator + "mobile" + File.separator + "log" + File.separator;
    public static String logFilePath = logDirectory + "ytxmoble_log.txt";

    static {
        String lastTimeLogPath = logDirectory + "ytxmoble_lasttime_log.txt";
    }

    public static void debug(String message) {
        if (enabled) {
            log(LogLevel.DEBUG, DEFAULT_TAG, message, null);
        }
    }

    public static void debugWithTag(String tag, String message) {
        if (enabled) {
            log(LogLevel.DEBUG, tag, message, null);
        }
    }

    public static void debugWithThrowable(String message, Throwable th) {
        if (enabled) {
            log(LogLevel.DEBUG, DEFAULT_TAG, message, th);
        }
    }

    // Every level goes to the log file only; the throwable is not written
    public static void log(LogLevel level, String tag, String message, Throwable throwable) {
        if (message == null) {
            message = "";
        }
        switch (level) {
            default:
                break;
        }
        if (fileLogEnabled) {
            writeToFile(tag, message);
        }
    }

    public static void error(String message) {
        log(LogLevel.ERROR, DEFAULT_TAG, message, null);
    }

    public static void errorWithTag(String tag, String message) {
        log(LogLevel.ERROR, tag, message, null);
    }

    public static void errorWithTagAndThrowable(String tag, String message, Throwable th) {
        log(LogLevel.ERROR, tag, message, th);
    }

    public static void errorWithThrowable(String message, Throwable th) {
        log(LogLevel.ERROR, DEFAULT_TAG, message, th);
    }

    public static void writeToFile(String tag, String message) {
        // Nothing is written unless external storage reports exactly the mounted state, so an
        // absent or read-only card silently drops the line.
        if (!Environment.getExternalStorageState().equals("mounted")) {
            return;
        }
        try {
            File over = new File(logDirectory);
            if (!over.exists()) {
                over.mkdirs();
            }
            if (fileStream == null) {
                // Opened without the append flag, so the first write after each process start
                // truncates any earlier log file; later writes reuse this stream.
                fileStream = new FileOutputStream(logFilePath);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(new StringBuilder().append(tag).append(" : ").toString());
            sb.append(message);
            message = sb.toString();

            // Each entry becomes one line of the form tag : message, e.g. tag Net and message
            // timeout give Net : timeout followed by a newline.
            fileStream.write(message.getBytes("UTF-8"));
            fileStream.write("\n".getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void info(String message) {
        if (enabled) {
            log(LogLevel.INFO, DEFAULT_TAG, message, null);
        }
    }

    public static void infoWithTag(String tag, String message) {
        if (enabled) {
            log(LogLevel.INFO, tag, message, null);
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void printException(Exception e) {
        e.printStackTrace();
    }

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }
}
