/*
 * Turns an image Uri into a file path, returning the original file when its decoded bitmap is
 * small and the Uri names a file, otherwise halving very large images and re-encoding to JPEG in a
 * cache folder on external storage. Returns null when the bitmap cannot be loaded or the file
 * cannot be written.
 */
package com.calriria.bornforce.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import com.star.tool.util.SDCardUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class ImageCompress {

    public static String compress(Context context, Uri uri){
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // rowBytes times height is the decoded size; at 4 bytes per pixel a 1000x1000 image gives
        // 4,000,000 and keeps its file. A content Uri makes File(URI) throw
        // IllegalArgumentException and falls through to re-encoding.
        if (bitmap.getRowBytes() * bitmap.getHeight() < 4096000){
            try {
                return new File(new URI(uri.toString())).getAbsolutePath();
            } catch (URISyntaxException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        //宽或高超过3000时缩小一半
        if (bitmap.getHeight() > 3000 || bitmap.getWidth() > 3000){
            Matrix matrix = new Matrix();
            matrix.setScale(0.5f, 0.5f);
            Bitmap tempBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap = tempBitmap;
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // A 4000x3000 image is halved to 2000x1500, still 12,000,000 bytes at 4 bytes per pixel,
        // so it is saved at quality 70; smaller results use 100.
        if (bitmap.getRowBytes() * bitmap.getHeight() > 4096000){
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);
        }else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        }

        File outputFile = null;
        String basePath = SDCardUtils.getSDCardPathByEnvironment();
        DataOutputStream dos = null;
        try {
            outputFile = new File(basePath + "/bornforce/cache/");
            if (!outputFile.exists()) {
                outputFile.mkdirs();
            }
            // The millisecond clock names each file, so every call writes a new file and earlier
            // ones stay in the folder.
            outputFile = new File(basePath + "/bornforce/cache/" + System.currentTimeMillis() + ".jpg");
            dos = new DataOutputStream(new FileOutputStream(outputFile));
            byteArrayOutputStream.writeTo(dos);
        }catch (IOException e){
            e.printStackTrace();
            return null;
        }finally {
            try {
                dos.close();
                byteArrayOutputStream.close();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return outputFile.getAbsolutePath();
    }
}
