package app.ui.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

/**
 * Resource, colour and small input helpers for callers that hold a Context.
 */
public class ColorUtil {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static String getString(Context context, int stringRes) {
        return context.getString(stringRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static int parseColor(String color) {
        return Color.parseColor(color);
    }

    public static void showToast(Context context, String content) {
        ColorUtilKt.toast(context, content);
    }

    public static void showKeyboard(Context context, EditText editText) {
        ColorUtilKt.showSoftInput(context, editText);
    }
}
