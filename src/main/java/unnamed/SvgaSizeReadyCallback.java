/*
 * Callback that, once a target size is known, starts one of three SVGAImageView load paths chosen
 * by a kind fixed at construction. It forwards its stored loader, view, source, callback and isUrl
 * flag together with the reported width and height.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAImageView;

import java.io.Serializable;
import java.net.URL;

public final class SvgaSizeReadyCallback implements SizeReadyCallback {
    public final int kind;
    public final com.opensource.svgaplayer.c loader;
    public final SVGAImageView imageView;
    public final Serializable source;
    public final com.opensource.svgaplayer.c.c_2 callback;
    public final boolean isUrl;

    /**
     * source must be a String when kind is 0 or 1, and a URL for any other kind, or onSizeReady
     * throws ClassCastException.
     */
    public SvgaSizeReadyCallback(com.opensource.svgaplayer.c loader, SVGAImageView imageView, Serializable serializable, com.opensource.svgaplayer.c.c_2 callback, boolean isUrl, int kind) {
        this.kind = kind;
        this.loader = loader;
        this.imageView = imageView;
        this.source = serializable;
        this.callback = callback;
        this.isUrl = isUrl;
    }

    @Override
    public final void onSizeReady(int width, int height) {
        // kind selects which SVGAImageView entry point handles the source
        int kind = this.kind;
        Serializable data = this.source;
        switch (kind) {
            case 0:
                // Example: kind 0 with width 200 and height 100 calls SVGAImageView.c with the
                // stored String source and those two sizes.
                SVGAImageView.c(this.loader, this.imageView, (String) data, this.callback, this.isUrl, width, height);
                break;
            case 1:
                SVGAImageView.a(this.loader, this.imageView, (String) data, this.callback, this.isUrl, width, height);
                break;
            // Any kind other than 0 or 1 lands here.
            default:
                SVGAImageView.d(this.loader, this.imageView, (URL) data, this.callback, this.isUrl, width, height);
                break;
        }
    }
}
