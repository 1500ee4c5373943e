/*
 * Puts remote or stored images into ImageViews by handing a URL or file to u.a().a(...) and
 * passing the returned y to the view or to a target. Remote URLs are built as downloadLink +
 * "/assets/" + folder + "/" + density bucket + "/" + fileName, with the bucket chosen from screen
 * dpi. imgLoad takes a stored expiry time and either goes through fetchOffline or requests with
 * q.NO_CACHE and q.NO_STORE, reporting the new expiry, or 0, through PreferencesCallback.
 * loadAndStore saves a fetched bitmap in the app-private "images" directory and reads it from
 * there on later calls.
 */
package com.evtario.sportpesa.commonmodule.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import d.n.b.d0;
import d.n.b.e_2;
import d.n.b.q;
import d.n.b.r;
import d.n.b.u;
import d.n.b.y;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;

public class ImageLoader {
    /**
     * Throws, so the class is used only through its static methods.
     */
    public ImageLoader() {
        throw new IllegalStateException("ImageLoader class");
    }

    public static void loadBetSpinner(final ImageView view,
                                 final String url) {
        //fetch and store in cache
        u loader = u.a();
        y builder = loader.a(url);
        builder.c = true;
        builder.a(view, null);
    }

    /**
     * Gets the expiry time in epoch ms that imgLoad will later receive as currTimestamp, or 0 to
     * clear it.
     */
    public interface PreferencesCallback {
        void setImgCacheDuration(long imageDurationTimeStamp);
    }

    /**
     * The first try has r.OFFLINE added to builder.i. Success reports an expiry one day ahead;
     * failure requests the same URL again with q.NO_CACHE and q.NO_STORE, ignores that result and
     * does not call back.
     */
    public static void fetchOffline(final String url,
                                     final ImageView view,
                                     final ImageLoader.PreferencesCallback callback) {

        u loader = u.a();
        y builder = loader.a(url);
        builder.c=true;
        // offline network policy
        builder.i = r.OFFLINE.b | builder.i;
        builder.a(view, new e_2() {
            @Override
            public void onSuccess() {
                // The Timestamp round trip keeps the value unchanged, so the expiry is now +
                // 86,400,000 ms; for example, 1,700,000,000,000 becomes 1,700,086,400,000.
                long timestamp = System.currentTimeMillis();
                Timestamp stamp = new Timestamp(timestamp);
                long time = stamp.getTime();
                long timeExpire = (86400000);
                time += timeExpire;//1 day expiry
                stamp = new Timestamp(time);
                callback.setImgCacheDuration(stamp.getTime());
            }

            @Override
            public void a(Exception e) {
                u loader = u.a();
                y builder = loader.a(url);
                builder.c = true;
                builder.a(q.NO_CACHE, q.NO_STORE);
                builder.a(view, new e_2() {
                    @Override
                    public void onSuccess() {
                    }
                    @Override
                    public void a(Exception e) {
                    }
                });
            }
        });
    }
    public static void imgLoad(ImageView view,
                               String url,
                               long currTimestamp,
                               PreferencesCallback callback) {
        // currTimestamp is the stored expiry in epoch ms, and 0 means none is stored yet, so the
        // offline-first path runs and sets one.
        if (currTimestamp == 0){
            fetchOffline(url, view, callback);
        } else {
            //compare if cache expired, then clear against this url
            // and fetch and store in cache
            long currTime = System.currentTimeMillis();
            Timestamp nowStamp = new Timestamp(currTime);
            Timestamp expiryStamp = new Timestamp(currTimestamp);
            // after is strict, so an expiry equal to now still counts as unexpired. On the expired
            // path the callback gets only 0, and no new expiry is set.
            if (nowStamp.after(expiryStamp)) {
                callback.setImgCacheDuration(0);//clear
                u loader = u.a();
                y builder = loader.a(url);
                builder.c = true;
                builder.a(q.NO_CACHE, q.NO_STORE);
                builder.a(view, new e_2() {
                    @Override
                    public void a(Exception e) {
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
            } else {
                fetchOffline(url,view,callback);
            }
        }

    }

    /**
     * For example, folder "flags", file "ke.png" and an xhdpi screen give downloadLink +
     * "/assets/flags/xhdpi/ke.png". Unlike loadFlag, the request carries q.NO_CACHE and
     * q.NO_STORE.
     */
    public static void load(final Context context,
                            final ImageView view,
                            final String fileName,
                            final String folderName,
                            final String downloadLink) {
        String density = getDeviceDensity(context);
        String url = downloadLink + ASSETS + folderName
                + "/" + density;
        String image_url = url +"/"+ fileName;
        u loader = u.a();
        y builder = loader.a(image_url);
        builder.c = true;
        builder.a(q.NO_CACHE, q.NO_STORE);
        builder.a(view, null);
    }



    /**
     * Same URL as load, but without q.NO_CACHE and q.NO_STORE.
     */
    public static void loadFlag(final Context context,
                                final ImageView view,
                                final String fileName,
                                final String folderName,
                                final String downloadLink) {
        String density = getDeviceDensity(context);
        String url = downloadLink + ASSETS + folderName
                + "/" + density;
        String image_url = url +"/"+ fileName;
        u loader = u.a();
        y builder = loader.a(image_url);
        builder.c = true;
        builder.a(view, null);
    }

    public static String getDeviceDensity(Context mContext){
        DisplayMetrics displayMetrics =
                mContext.getResources().getDisplayMetrics();
        String density;
        int densDpi = displayMetrics.densityDpi;
        // Each bucket includes its lower bound. Below 240 dpi gives mdpi, 320 gives xhdpi, 400
        // still gives xhdpi because it is under 480, and 640 or more gives xxxhdpi.
        if (densDpi <DisplayMetrics.DENSITY_HIGH) {//indicating mdpi
            density = "mdpi";
        } else if (densDpi >=DisplayMetrics.DENSITY_HIGH
                && densDpi <DisplayMetrics.DENSITY_XHIGH) {//indicating hdpi
            density = "hdpi";
        } else if (densDpi >=DisplayMetrics.DENSITY_XHIGH
                && densDpi <DisplayMetrics.DENSITY_XXHIGH) {//indicating xhdpi
            density = "xhdpi";
        } else if (densDpi >=DisplayMetrics.DENSITY_XXHIGH
                && densDpi <DisplayMetrics.DENSITY_XXXHIGH) {//indicating xxhdpi
            density = "xxhdpi";
        } else {
            density = "xxxhdpi";
        }
        return density;
    }

    public static final String ASSETS ="/assets/";
    @SuppressWarnings("unused")
    public static final String ASSETS_WITHOUT ="/assets";

    /**
     * Files are keyed by fileName alone, so the same name from two folders or densities maps to
     * one stored file.
     */
    public static void loadAndStore(final Context context,
                                    final ImageView view,
                                    final String fileName,
                                    final String folderName,
                                    final String downloadLink) {
        final String density = getDeviceDensity(context);
        final File dir = getOutputDirectory(context);
        File file = new File(dir, fileName);
        if (file.exists()){//load from local storage
            // The same path as file, built by joining the directory and name with the separator.
            File localFile = new File(dir+ File.separator+fileName);
            y builder = u.a()
                    .a(localFile);
            builder.c = true;
            builder.a(view, null);
        } else {
            String url = downloadLink + ASSETS + folderName
                    + "/" + density;
            String image_url = url +"/"+ fileName;
            // When the bitmap arrives it is shown first and then written to file. Names ending in
            // .png are saved as PNG, which ignores the quality hint, and the rest as JPEG at
            // quality 80, so the next call finds the file and skips the network.
            d0 target = new d0() {
                @Override
                public void a(Bitmap bitmap, u.d_2 from) {
                    view.setImageBitmap(bitmap);
                    try
                    {
                        FileOutputStream fos = new FileOutputStream(file);
                        if (fileName.endsWith(".png")){
                            bitmap.compress(Bitmap
                                            .CompressFormat.PNG,
                                    80, fos);
                        } else {
                            bitmap.compress(Bitmap
                                            .CompressFormat.JPEG,
                                    80, fos);
                        }
                        fos.close();
                    }
                    catch (IOException e)
                    {
                        TLog.e(e.toString());
                    }
                }
            };

            y builder = u.a().a(image_url);
            builder.c = true;
            // hold the target on the view so it stays reachable until the request completes
            view.setTag(target);
            // load the image into the target
            builder.a(target);
        }
    }

    public static File getOutputDirectory(Context context) {
        ContextWrapper cw = new ContextWrapper(context);
        // getDir returns the app-private "images" directory and creates it if needed; if it is
        // still missing and mkdirs fails, null is returned.
        File directory = cw.getDir("images",Context.MODE_PRIVATE);

        //Check if the directory exists
        final File sampleDir = new File(directory.toString());
        if (!sampleDir.exists()) { //If the directory does not exist
            boolean result = sampleDir.mkdirs(); //Try to make the directory
            if (!result) { // If the directory was not created
                directory = null;
            }
        }
        return directory;
    }
}
