/*
 * Keeps decoded resource bitmaps in one static cache keyed by resource id, shared by every
 * loadImage call.
 */
package com.fenbetor.sgapp.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.widget.ImageView;

/**
 * 本地图片资源的内存缓存，同一图片只解码一次
 */
public class ImageCacheManager {

    /**
     * The 8 MB limit counts bytes because sizeOf returns each bitmap's byte count.
     */
    private static final LruCache<Integer, Bitmap> cache = new LruCache<Integer, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(Integer key, Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    };

    public static void loadImage(int resId, ImageView imageView) {
        Bitmap bitmap = cache.get(resId);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(imageView.getResources(), resId);
            // If decoding fails, the view is left unchanged and nothing is cached.
            if (bitmap == null) {
                return;
            }
            cache.put(resId, bitmap);
        }
        imageView.setImageBitmap(bitmap);
    }
}
