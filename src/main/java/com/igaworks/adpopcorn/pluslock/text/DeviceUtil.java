package com.igaworks.adpopcorn.pluslock.text;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

/**
 * Screen figures for the lock screen. Its layouts are drawn for a 720 x 1280 design; scale and
 * heightScale turn a design unit into screen pixels.
 */
public class DeviceUtil {
    private static double scale = 1.0d;
    private static double heightScale = 1.0d;

    public static void initScreen(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        scale = dm.widthPixels / 720.0d;
        heightScale = dm.heightPixels / 1280.0d;
    }

    public static double getScale() {
        return scale;
    }

    public static double getHeightScale() {
        return heightScale;
    }

    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The navigation bar's height in pixels, 0 when the system names none.
     */
    public static int getBottomInset(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
