/*
 * Stand-in for cn.itcast.util.ImageCache (an outside image-cache helper that no registry serves).
 * Picasso, which ImageFetcher hands loading on to, keeps its own memory and disk cache, so this
 * only keeps the cache name it was given.
 */
package cn.itcast.util;

import android.content.Context;

public class ImageCache {

    private final String uniqueName;

    public ImageCache(Context context, String uniqueName) {
        this.uniqueName = uniqueName;
    }
}
