package com.igaworks.adpopcorn.pluslock.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * Loads the lock screen's images from the class path (igaworks/pluslock/res/ in the jar).
 */
public class ImageAssetLoader {

    public static class Assets {
        public static final String ICN_LEAVE_L_DEFAULT = "igaworks/pluslock/res/icn_leave_l_default.png";
        public static final String ICN_LEARNMORE_R_DEFAULT = "igaworks/pluslock/res/icn_learnmore_r_default.png";
        public static final String ICN_PARTICIPATE_R_DEFAULT = "igaworks/pluslock/res/icn_participate_r_default.png";
        public static final String ICN_INSTALL_R_DEFAULT = "igaworks/pluslock/res/icn_install_r_default.png";
        public static final String IMG_HELP_L_DEFAULT = "igaworks/pluslock/res/img_help_l_default.png";
        public static final String IMG_HELP_R_DEFAULT = "igaworks/pluslock/res/img_help_r_default.png";
        public static final String IMG_LOCKER_BG = "igaworks/pluslock/res/img_locker_bg.png";
    }

    /**
     * The path may start with '/' or not. Width and height above 0 scale the image to that size,
     * with filter smoothing it. A missing or unreadable image gives null.
     */
    public static Bitmap loadBitmap(Context context, String path, int width, int height, boolean filter) {
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        InputStream in = ImageAssetLoader.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            return null;
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null && width > 0 && height > 0) {
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, filter);
            }
            return bitmap;
        } finally {
            try {
                in.close();
            } catch (Exception e) {
            }
        }
    }
}
