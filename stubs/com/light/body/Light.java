// Stand-in for the Light image compressor: decodes, saves and downloads images without recompressing them.
package com.light.body;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.image.download.ImageLoadCallback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Light {
    private static final Light INSTANCE = new Light();
    private final OkHttpClient client = new OkHttpClient();

    public static Light getInstance() {
        return INSTANCE;
    }

    public Bitmap compress(byte[] data) {
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public Bitmap compress(File file) {
        return BitmapFactory.decodeFile(file.getPath());
    }

    public boolean compress(byte[] data, String savePath) {
        if (data == null) return false;
        try (FileOutputStream out = new FileOutputStream(savePath)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public void compressFromHttp(String url, ImageLoadCallback callback) {
        byte[] data;
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            data = response.body().bytes();
        } catch (Exception e) {
            callback.onError(e);
            return;
        }
        callback.onSuccess(data);
    }
}
