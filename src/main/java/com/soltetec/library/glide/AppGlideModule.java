/*
 * Sets the app-wide default options for Glide images: bitmaps prefer the 16-bit RGB_565 format and
 * hardware bitmaps are disallowed.
 */
package com.soltetec.library.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        builder.setDefaultRequestOptions(new RequestOptions()
                //配置全局App的Glide细节，设置默认解码Format等配置
                .format(DecodeFormat.PREFER_RGB_565)
                .disallowHardwareConfig());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from reading modules declared in the manifest, so only this
        // module's options apply.
        return false;
    }
}
