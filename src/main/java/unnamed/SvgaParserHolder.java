package unnamed;

import com.opensource.svgaplayer.SVGAParser;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * The one SVGA parser that the app's animation views and dialogs share, bound to the application
 * context.
 */
public final class SvgaParserHolder {
    public static final SVGAParser parser = new SVGAParser(Profile24XYPHProfileServiceRouter.getApp());

    private SvgaParserHolder() {
    }
}
