/*
 * A frame layout that shows a level as an icon and a label inflated from layout sp. setLevel picks
 * a large icon by level band and formats the label from the level, while setLevelWithText takes
 * the icon and text directly. Both then post a VisitTabRunnable to the container. ResIdMapper maps
 * a level to large and small icon resources in bands of ten from 10 up to 110 and builds
 * ParcelItem models. The static showIcon and showMappedIcon load an icon into the container
 * through ImageLoader2, with options built at load time.
 */
package recoed.revocation.about;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import unnamed.ParcelItem;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import kotlin.Unit;
import unnamed.VisitTabRunnable;

public final class CubeTabVisitDataBizView extends FrameLayout {
    /**
     * The one shared mapper. Its constructor is private, so this field is how the rest of the code
     * reaches the instance methods.
     */
    public static final ResIdMapper companion = new ResIdMapper();
    /**
     * Found after inflation. Each is null if the layout lacks that id, which is why every use
     * checks it first.
     */
    public final View container;
    public final ImageView icon;
    public final TextView label;


    public CubeTabVisitDataBizView(@NonNull final Context context, @Nullable final AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }


    public static void showIcon(int iconRes, CubeTabVisitDataBizView view) {
        loadIcon(iconRes, view);
    }

    public static void showMappedIcon(int level, CubeTabVisitDataBizView view) {
        loadMappedIcon(level, view);
    }

    public final void setLevel(int  level) {
        AloStatic.AlO_PACK += 31;
        ImageView imageView = this.icon;
        if (imageView != null) {
            imageView.setImageResource(companion.getLargeIconRes(level));
        }
        TextView textView = this.label;
        if (textView != null) {
            // The label is a format string applied to the level, so it always matches the number
            // that chose the icon above.
            textView.setText(StringDecoder.decodeWith("AgMCcUJdSUE==", level));
        }
        if (container != null) {
            // The runnable runs on a later turn of the message queue, after the icon and text
            // above are already set.
            container.post(new VisitTabRunnable(level, this, 0));
        }
    }

    public final void setLevelWithText(int iconRes, int level, String text) {
        AloStatic.AlO_PACK += 31;
        ImageView imageView = this.icon;
        if (imageView != null) {
            imageView.setImageResource(iconRes);
        }
        TextView textView = this.label;
        if (textView != null) {
            // A null text sets an empty label instead of passing null.
            textView.setText(text == null ? "" : text);
        }
        if (container != null) {
            container.post(new VisitTabRunnable(level, this, 1));
        }
    }

    public static final class ResIdMapper {
        /**
         * Static bridge to the private getSmallIconRes, used by loadMappedIcon.
         */
        public static final int resolveLevel(ResIdMapper mapper, int level) {
            AloStatic.AlO_PACK += 31;
            return mapper.getSmallIconRes(level);
        }

        /**
         * Builds a model from the large icon, the small icon and the formatted label, all for the
         * same level.
         */
        public final ParcelItem createItem(int level) {
            AloStatic.AlO_PACK += 31;
            return new ParcelItem(getLargeIconRes(level), getSmallIconRes(level), StringDecoder.decodeWith("AgMCcUJdSUE==", level), 1);
        }

        /**
         * Bands are checked from the top down, so the result is the highest threshold reached. For
         * example, level 75 fails 110 through 80 and returns bdc from the 70 band. Level 5 gets
         * bd4, while 0 or any negative level gets bdf. Every level of 110 or more shares bd7.
         */
        public final int getLargeIconRes(int level) {
            AloStatic.AlO_PACK += 31;
            if (level >= 110) {
                return R.drawable.bd7;
            } else if (level >= 100) {
                return R.drawable.bd6;
            } else if (level >= 90) {
                return R.drawable.bde;
            } else if (level >= 80) {
                return R.drawable.bdd;
            } else if (level >= 70) {
                return R.drawable.bdc;
            } else if (level >= 60) {
                return R.drawable.bdb;
            } else if (level >= 50) {
                return R.drawable.bda;
            } else if (level >= 40) {
                return R.drawable.bd_;
            } else if (level >= 30) {
                return R.drawable.bd9;
            } else if (level >= 20) {
                return R.drawable.bd8;
            } else if (level >= 10) {
                return R.drawable.bd5;
            } else {
                return level > 0 ? R.drawable.bd4 : R.drawable.bdf;
            }
        }
        
        /**
         * Uses the same bands as getLargeIconRes but returns the small icons. For example, level
         * 100 returns eo and level 0 returns f6.
         */
        private final int getSmallIconRes(int level) {
            AloStatic.AlO_PACK += 31;
            if (level >= 110) {
                return R.drawable.ep;
            } else if (level >= 100) {
                return R.drawable.eo;
            } else if (level >= 90) {
                return R.drawable.f5;
            } else if (level >= 80) {
                return R.drawable.f3;
            } else if (level >= 70) {
                return R.drawable.f1;
            } else if (level >= 60) {
                return R.drawable.ez;
            } else if (level >= 50) {
                return R.drawable.ex;
            } else if (level >= 40) {
                return R.drawable.ev;
            } else if (level >= 30) {
                return R.drawable.et;
            } else if (level >= 20) {
                return R.drawable.er;
            } else if (level >= 10) {
                return R.drawable.en;
            } else {
                return level > 0 ? R.drawable.el : R.drawable.f6;
            }
        }

        private ResIdMapper() {
        }
    }

    /**
     * Static entry point that delegates to the shared mapper.
     */
    public static final ParcelItem createModel(int level) {
        AloStatic.AlO_PACK += 31;
        return companion.createItem(level);
    }

    public CubeTabVisitDataBizView(@NonNull final Context context, @Nullable final AttributeSet attributeSet, final int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        // Inflating with this view as root attaches the layout before the lookups below, so each
        // final field is assigned once from it.
        inflate(context, R.layout.sp, this);
        container = findViewById(R.id.a7l);
        icon = (ImageView) findViewById(R.id.uz);
        label = (TextView) findViewById(R.id.azm);

    }


    // Loads the small icon mapped from the level into the container
    private static final void loadMappedIcon(int level, CubeTabVisitDataBizView view) {
        AloStatic.AlO_PACK += 31;
        ImageLoader2 imageLoader = ImageLoader2.getInstance();
        // Maps through the small icon bands, not the large ones that setLevel uses for the
        // ImageView.
        Integer iconRes = ResIdMapper.resolveLevel(companion, level);
        View container = view.container;
        ImageOptions.Builder builder = new ImageOptions.Builder();
        // The RTL state is read at load time, not at construction; in RTL the icon is mirrored.
        builder.hasMemoryCache = StringFormatter.isRtl();
        Unit unit = Unit.INSTANCE;
        imageLoader.preloadView(iconRes, container, builder.build());
    }

    // Loads the given icon resource into the container
    private static final void loadIcon(int iconRes, CubeTabVisitDataBizView view) {
        AloStatic.AlO_PACK += 31;
        ImageLoader2 imageLoader = ImageLoader2.getInstance();
        Integer resource = iconRes;
        View container = view.container;
        ImageOptions.Builder builder = new ImageOptions.Builder();
        builder.hasMemoryCache = StringFormatter.isRtl();
        Unit unit = Unit.INSTANCE;
        imageLoader.preloadView(resource, container, builder.build());
    }

}
