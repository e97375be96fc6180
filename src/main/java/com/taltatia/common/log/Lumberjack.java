package com.taltatia.common.log;

import android.os.Build;
import android.util.Log;

import com.taltatia.common.locale.LocaleUtils;
import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 *
 * Like Hipster but cuts trees instead.
 */
public class Lumberjack implements HipsterInteractions {

    /**
     * Matches trailing anonymous-class suffixes such as "$1$2".
     */
    private static final Pattern ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$");

    // Amount of stack frames that we skip for tag generation to find the class name of
    // the caller. The call stack index is depending on the internal implementation.
    // For example add +1, if you add another function between tag(String) and log(Throwable, String, Object...),
    // or increase the index directly, if you add a class above the line.
    private static final int CALL_STACK_INDEX = 3;

    /**
     * Android's max limit for a log tag is 23 characters.
     */
    private static final int MAX_TAG_LENGTH = 23;

    /**
     * Per thread, so a tag set on one thread never labels another thread's message.
     */
    private final ThreadLocal<String> tag = new ThreadLocal<>();

    Lumberjack() {}

    @Override
    public HipsterToken v(String message, Object... args) {
        return log(Log.VERBOSE, null, message, args);
    }

    @Override
    public HipsterToken v(Throwable throwable) {
        return log(Log.VERBOSE, throwable, null);
    }

    @Override
    public HipsterToken v(Throwable throwable, String message, Object... args) {
        return log(Log.VERBOSE, throwable, message, args);
    }

    @Override
    public HipsterToken i(String message, Object... args) {
        return log(Log.INFO, null, message, args);
    }

    @Override
    public HipsterToken i(Throwable throwable) {
        return log(Log.INFO, throwable, null);
    }

    @Override
    public HipsterToken i(Throwable throwable, String message, Object... args) {
        return log(Log.INFO, throwable, message, args);
    }

    @Override
    public HipsterToken d(String message, Object... args) {
        return log(Log.DEBUG, null, message, args);
    }

    @Override
    public HipsterToken d(Throwable throwable) {
        return log(Log.DEBUG, throwable, null);
    }

    @Override
    public HipsterToken d(Throwable throwable, String message, Object... args) {
        return log(Log.DEBUG, throwable, message, args);
    }

    @Override
    public HipsterToken w(String message, Object... args) {
        return log(Log.WARN, null, message, args);
    }

    @Override
    public HipsterToken w(Throwable throwable) {
        return log(Log.WARN, throwable, null);
    }

    @Override
    public HipsterToken w(Throwable throwable, String message, Object... args) {
        return log(Log.WARN, throwable, message, args);
    }

    @Override
    public HipsterToken e(String message, Object... args) {
        return log(Log.ERROR, null, message, args);
    }

    @Override
    public HipsterToken e(Throwable throwable) {
        return log(Log.ERROR, throwable, null);
    }

    @Override
    public HipsterToken e(Throwable throwable, String message, Object... args) {
        return log(Log.ERROR, throwable, message, args);
    }

    public HipsterInteractions tag(String tag) {
        this.tag.set(tag);
        return this;
    }

    /**
     * Before Fabric starts, the token is dropped, not queued.
     */
    void logToCrashlytics(HipsterToken token) {
        if (!Fabric.isInitialized()) {
            Timber.d("Fabric isn't initialized. Can't log to Crashlytics yet");
            return;
        }

        // With a throwable and a message, the formatted message wraps the throwable as its cause.
        // With neither, nothing is reported.
        if (token.throwable != null) {
            if (token.format != null) {
                Crashlytics.logException(
                        new CrashlyticsDebugEvent(formatTokenMessage(token), token.throwable)
                );
            } else {
                Crashlytics.logException(token.throwable);
            }
        } else if(token.format != null) {
            Crashlytics.logException(
                    new CrashlyticsDebugEvent(formatTokenMessage(token))
            );
        }
    }

    private static String formatTokenMessage(HipsterToken token) {
        if (token.formatArguments == null || token.formatArguments.length == 0) {
            return token.format;
        }
        return String.format(LocaleUtils.PROGRAMMATIC_LOCALE, token.format, token.formatArguments);
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    private HipsterToken log(int priority, Throwable throwable, String message, Object... args) {
        // Cleared at once, so a tag from tag() applies to this one call only.
        String tag = this.tag.get();
        this.tag.set(null);

        if (tag == null) {
            tag = "GenericMessage";

            try {
                // Don't do these steps, if a tag has already be set through #tag().
                //
                // This is horribly inefficient and hacky to double the stacktrace. (It forces the JVM to
                // bail out of its performance tricks.)
                // However, we need the calling class's tag. Our only option is generating a synthetic
                // trace with Proguard obfuscation turned off. (And even off there can be problems...)
                StackTraceElement[] stackElReversed = new Throwable().getStackTrace();

                // Frames are log, the level method such as v(), Hipster's static method, then the
                // caller. So index 3 is the caller only when logging goes through Hipster.
                if (stackElReversed.length <= CALL_STACK_INDEX) {
                    throw new IllegalStateException(
                            "Synthetic stacktrace didn't have enough elements: are you using proguard?");
                }

                tag = createStackElementTag(stackElReversed[CALL_STACK_INDEX]);
            } catch (NullPointerException ignored) {
            }
        }

        Timber.tag(tag);

        // Picks the Timber overload that matches which of throwable and message are present.
        if (throwable != null && message != null) {
            Timber.log(priority, throwable, message, args);
        } else if (throwable != null) {
            Timber.log(priority, throwable);
        } else {
            Timber.log(priority, message, args);
        }

        if (message != null) {
            String logMessage = message;
            // Formats only when args are given, so a message with a literal '%' and no args is
            // passed on unchanged.
            if (args != null && args.length > 0) {
                logMessage = String.format(LocaleUtils.PROGRAMMATIC_LOCALE, message, args);
            }

            // Crashlytics keeps only messages, prefixed with the tag, for example "[Foo] text".
            if (Fabric.isInitialized()) {
                Crashlytics.log(String.format(LocaleUtils.PROGRAMMATIC_LOCALE, "[%s] %s", tag, logMessage));
            }
        }

        // The token keeps the raw format and args. They are formatted only if it is sent.
        return new HipsterToken(throwable, message, args);
    }

    /**
     * Extract the tag which should be used for the message from the {@code element}. By default
     * this will use the class name without any anonymous class suffixes (e.g., {@code Foo$1} becomes
     * {@code Foo}).
     *
     * <p>Note: This will not be called if a {@linkplain #tag(String) manual tag} was set.
     */
    private String createStackElementTag(StackTraceElement element) {
        String tag = element.getClassName();
        Matcher m = ANONYMOUS_CLASS.matcher(tag);
        // For example, "com.a.Foo$1$2" becomes "com.a.Foo" and then "Foo".
        if (m.find()) {
            tag = m.replaceAll("");
        }
        tag = tag.substring(tag.lastIndexOf('.') + 1);
        // Tag length limit was removed in API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return tag;
        }
        // Below API 24, tags longer than 23 characters are cut, keeping the first 23.
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }

}
