package com.lw.commonsdk.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. It brings in {@link GlideRequests} through Glide's generated module, so
 * requests started with {@link GlideApp} offer the {@link MyGlideExtension} options.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
