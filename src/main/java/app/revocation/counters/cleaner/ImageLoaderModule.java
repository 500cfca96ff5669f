/*
 * Configures Glide for the app. applyOptions runs while Glide builds its singleton and sets the
 * memory and disk cache sizes and the default decode format. registerComponents then sends URL
 * loads through an OkHttp client. Glide finds the class through its @GlideModule annotation.
 */
package app.revocation.counters.cleaner;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;

import unnamed.AsyncBuglyLogger;
import unnamed.ProgressInterceptor;
import unnamed.StringDecoder;

@com.bumptech.glide.annotation.GlideModule
public class ImageLoaderModule extends com.bumptech.glide.module.AppGlideModule {
    public transient long longValue;
    public transient int intValue;
    public transient float floatValue;

    public void noopLongs(long first, long second) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        // The memory cache holds up to 60 * 1024 * 1024 = 62,914,560 bytes and evicts the least
        // recently used resources first. The disk cache is a subfolder of the app's internal cache
        // directory, named by the decoded string and capped at 300 MiB (314,572,800 bytes).
        builder.setMemoryCache(new LruResourceCache(60 * 1024 * 1024)).setDiskCache(new InternalCacheDiskCacheFactory(context, StringDecoder.decode("BAMESgQzDBECGhE=="), 300 * 1024 * 1024));

        // RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888. A 1000x1000 bitmap therefore
        // takes about 2 MB instead of 4 MB, but loses alpha and some color depth.
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));

        AsyncBuglyLogger.logDebug(StringDecoder.decode("JAMESgQvAB4HGxM0QQUFHAY=="), StringDecoder.decode("Ah8dQhgjHwQIHRoKDg==="));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        // Returning false stops Glide from scanning the manifest for modules, so only this
        // annotated module configures it.
        return false;
    }

    public float getScale() {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        return 1f;
    }

    public void setScale(float scale) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        // Every GlideUrl load goes through the OkHttp client from ProgressInterceptor instead of the
        // default loader.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(ProgressInterceptor.getClient()));
    }
}
