package com.nortevio.updateapp;

/** An available app update: where to download it, and a suffix for the saved apk's name. */
public class UpdateAppResult {
    public String downloadUrl;
    public String fileSuffix;

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
