package com.igaworks.adpopcorn.pluslock.text;

import android.content.Context;

import com.igaworks.adpopcorn.pluslock.core.PrefManager;

/**
 * Whether the host app opens news links itself. When it does, the lock screen only saves a tapped
 * link under "pluslock_news_url" for it.
 */
public class NewsLinkUtil {
    public static boolean isEnabled(Context context) {
        return "true".equals(PrefManager.getInstance(context).getString(context, "pluslock_use_news_link", "false"));
    }
}
