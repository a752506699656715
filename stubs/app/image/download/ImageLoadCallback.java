// Stand-in for the Light image compressor: callback of Light.compressFromHttp.
package app.image.download;

public interface ImageLoadCallback {
    void onSuccess(byte[] data);

    void onError(Throwable e);
}
