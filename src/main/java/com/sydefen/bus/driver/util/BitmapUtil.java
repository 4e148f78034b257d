/*
 * Static helpers for saving, compressing and capturing bitmaps. The two save methods write a
 * full-quality JPEG named by the current millisecond time, one to an "uplus" folder on external
 * storage through a file stream, the other through a MediaStore insert under DCIM; both broadcast
 * a media-scan request and return 2 on success. compressImage lowers JPEG quality in steps until
 * the data is under 200 KB, and the capture methods crop the window's drawing cache.
 */
package com.sydefen.bus.driver.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtil {

    /**
     * 描述：保存到系统相册.
     *
     * @param bmp the bmp
     * @return -1：保存失败，2：保存成功
     */
    public static int saveImageToGallery(Context context,Bitmap bmp) {
        // 首先保存图片
        File appDir =  new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "uplus");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            // 最后通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
            return  2;
        } catch (FileNotFoundException e) {
            LogUtils.d("saveImageToGallery","------  "+ e.getMessage());
        } catch (IOException e) {
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
        // Reached after any IOException, including a missing file; the finally block has already
        // closed the stream.
        return -1;
    }

    public static int saveImageToGallery2(Context context,Bitmap bitmap){
        String fileName = System.currentTimeMillis() + ".jpg";

        // 保存文件夹
        String relativePath = Environment.DIRECTORY_DCIM + File.separator + "uplus";
        Log.i("saveImageToGallery", "文件夹目录 >>> " + relativePath);
        File path = new File(relativePath, fileName);
        if(!path.exists()) {
            path.mkdirs();
        }

        Log.d("saveImageToGallery", "文件名字 >>> " + fileName);

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME,fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
        // RELATIVE_PATH places the entry under DCIM/uplus in shared storage; the insert returns
        // the content URI that the stream below writes to.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);

        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = null;
        OutputStream outputStream = null;
        try {
            //使用ContentResolver创建需要保存的文件
            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            //get outputStream by uri
            outputStream = contentResolver.openOutputStream(uri);
            //保存bitmap到本地
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();

            // 最后通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + relativePath)));

            return 2;

        } catch(Exception e) {
            Log.d("saveImageToGallery", "Exception >>> " + e.getMessage());
            // A failed write would leave an empty MediaStore row, so the row is deleted whenever
            // the insert had succeeded.
            if(uri != null) {
                //如果发生异常，删除原来生成的文件
                contentResolver.delete(uri, null, null);
            }
        } finally {
            // The input bitmap is recycled on every path, success or failure, so callers must not
            // draw or reuse it after this call.
            bitmap.recycle();

            //关闭输出流
            if(outputStream != null){
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Failure returns 1 here, so a success check should compare the result with 2.
        return 1;

    }

    /**
     * image 图片
     * 对于bitmap，我们尝试将图片压缩到200K以下
     */
    public static Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int quality = 100;
        // Each pass re-encodes at the current quality and then lowers it by 10, trying 100, 90, 80
        // down to 10; it stops once length/1024 drops under 200 (fewer than 204800 bytes, since
        // the division truncates) or after the pass at 10 leaves quality at 0.
        while ( baos.toByteArray().length / 1024>=200 && quality>0) {
            // 循环判断压缩后图片是否不小于200kb,是则继续压缩
            baos.reset();// 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);// 这里压缩quality%，把压缩后的数据存放到baos中
            quality = quality-10;
        }
        // Returns a new bitmap decoded from the compressed bytes; the input bitmap is left
        // unchanged.
        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
        try {
            baos.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        return bitmap;
    }


    /*
     * 截取指定view在屏幕上的区域
     **/
    public static Bitmap getViewBitmap(Activity activity,View v) {
        View actView = activity.getWindow().getDecorView();

        actView.setDrawingCacheEnabled(true);
        actView.buildDrawingCache();
        // Crops the whole-window bitmap at the view's on-screen position and size; if the cache is
        // null, null is returned.
        Bitmap actBitmap = actView.getDrawingCache();

        if (actBitmap != null) {
            int width = v.getWidth();
            int height = v.getHeight();

            int[] location = new int[2];
            v.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];

            actBitmap = Bitmap.createBitmap(actBitmap, x, y, width, height);
        }
        actView.setDrawingCacheEnabled(false);
        return actBitmap;
    }

    public static Bitmap captureScreen(Activity activity) {
        View cv = activity.getWindow().getDecorView();
        //使view可以进行缓存
        cv.setDrawingCacheEnabled(true);
        cv.buildDrawingCache();
        //获取缓存的图片对象
        Bitmap drawingCache = cv.getDrawingCache();
        // 获取状态栏高度
        Rect frame = new Rect();
        cv.getWindowVisibleDisplayFrame(frame);
        // frame.top is the top of the visible frame, i.e. the status bar height; with a 1920-pixel
        // decor view and a 72-pixel bar the crop starts at row 72 and is 1848 pixels high.
        int statusBarHeight = frame.top;
        //创建布局大小的图片对象
        Bitmap bitmap = Bitmap.createBitmap(drawingCache, 0, statusBarHeight, cv.getWidth(), cv.getHeight() - statusBarHeight);//此处如果高度不要调整可以将statusBarHeight用0代替 ,cv.getHeight() - statusBarHeight要改为cv.getHeight()
        //清理
        cv.setDrawingCacheEnabled(false);
        cv.destroyDrawingCache();
        return bitmap;
    }
}
