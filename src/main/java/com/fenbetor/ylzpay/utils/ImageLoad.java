/*
 * Shows a URL's image in an ImageView by searching, off the UI thread, a soft-reference memory
 * cache, then a PNG file on external storage, then the network. Disk hits are copied into memory
 * and downloads into both; the bitmap, or on a miss the drawable looked up as ylz, is posted only
 * while the view's tag still holds that URL.
 */
package com.fenbetor.ylzpay.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 图片加载  先从缓存中查找－》再从本地查找－》再从网络请求
 */
public class ImageLoad {

    /**
     * Disk cache folder on external storage, fixed when the class loads; files in it are named by
     * MD5.getMD5 of their URL.
     */
    private static final String CACHE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()+"/ylzpayImg";
    /**
     * Values are soft references, so the collector may clear them under memory pressure; the
     * synchronized wrapper lets the download threads read and write it at the same time.
     */
    Map<String,SoftReference<Bitmap>> imageCache = Collections.synchronizedMap(new HashMap<String,SoftReference<Bitmap>>());
    Context mContext;
    public ImageLoad(Context context){
        this.mContext = context;
    }

    public void display(final ImageView imageView, final String url){
        if(TextUtils.isEmpty(url)){
            //设置默认的图片
            imageView.setTag(url);
            // The tag is still set so that a thread started earlier for this view finds a
            // different tag and posts nothing.
            imageView.setImageResource(MResource.getDrawableByName(mContext,"ylz"));
        }else{
            // The tag holds the latest url asked for, so a thread whose view has since been given
            // another url, or none, posts nothing.
            imageView.setTag(url);
            // Each call starts a new thread with no pool or cancellation, so earlier threads for
            // the same view keep running to the end.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = getBitmapFromCache(url);
                    if(bitmap==null){
                        bitmap = getBitmapFromLocal(url);
                        if(bitmap!=null){
                            // A disk hit goes back into memory but is not rewritten to disk.
                            addBitmapToCache(url,bitmap);
                        }
                    }
                    if(bitmap==null){
                        byte[]result  =  NetUtils.getByte(url);
                        // Both a null and an empty response count as a failed download.
                        if(result != null && result.length > 0){
                            bitmap = BitmapFactory.decodeByteArray(result, 0, result.length, new BitmapFactory.Options());
                        }

                        if(bitmap!= null){
                            addBitmapToCache(url, bitmap);
                            setBitmapToLocal(url,bitmap);
                        }
                    }

                    if(bitmap != null){
                        final Bitmap bMap = bitmap;
                        // The tag is checked on the worker thread, and the bitmap is then set on
                        // the UI thread through post.
                        if(url.equals(imageView.getTag())){
                            imageView.post(new Runnable() {
                                @Override
                                public void run() {
                                    imageView.setImageBitmap(bMap);
                                }
                            });
                        }
                    }else{
                        if(url.equals(imageView.getTag())){
                            imageView.post(new Runnable() {
                                @Override
                                public void run() {
                                    imageView.setImageResource(MResource.getDrawableByName(mContext,"ylz"));
                                }
                            });
                        }
                    }
                }
            }).start();
        }
    }

    public void addBitmapToCache(String path,Bitmap bitmap){
        SoftReference<Bitmap> softReference = new SoftReference<Bitmap>(bitmap);
        imageCache.put(path,softReference);
    }

    public Bitmap getBitmapFromCache(String path){
        //通过软引用，获取图片
        SoftReference<Bitmap> softBitmap = imageCache.get(path);
        if(softBitmap == null){
            return null;
        }
        // The entry can still exist after its bitmap has been collected, so this can return null
        // for a URL that was cached.
        return softBitmap.get();
    }

    public Bitmap getBitmapFromLocal(String url){
        Bitmap bitmap = null;

        try {
            //将url通过md5转换成文件名
            String fileName = MD5.getMD5(url);
            File file = new File(CACHE_PATH, fileName);
            try (FileInputStream in = new FileInputStream(file)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }


    public  void setBitmapToLocal(String url,Bitmap bitmap){
        try {
            String fileName = MD5.getMD5(url);
            File file = new File(CACHE_PATH, fileName);
            File dir = file.getParentFile();
            // The cache folder is created on the first write.
            if(!dir.exists()){
                dir.mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
