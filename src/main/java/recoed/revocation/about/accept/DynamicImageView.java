/*
 * Declares the contract for a player view: callers attach a source, load or start content by path
 * with optional per-play data, and control progress, scale type, autoplay and loop count. The
 * nested classes are the values passed through that contract: AnimPlayConf holds playback
 * settings, and PlayDynamicInfo bundles string-keyed ImageInfo and TextInfo maps with an optional
 * ShowInfo. ImageRequestFactory turns a size and bitmap config into ImageOptions, and
 * ImagePathLoaderKt starts play from a bare path. Each value class has a mask-driven constructor
 * that swaps chosen arguments for fixed defaults before delegating, and equals and hashCode cover
 * every field.
 */
package recoed.revocation.about.accept;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.Map;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.FormatHelper;
import unnamed.StringFormatter;
import unnamed.StringUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ResourceManager;
import unnamed.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ImageOptions;

public interface DynamicImageView {

    /**
     * As an interface field this is implicitly public static final, and it points at the single
     * ImageRequestFactory built in that class's static initializer, so REQUEST_FACTORY and
     * ImageRequestFactory.INSTANCE are the same object.
     */
    ImageRequestFactory REQUEST_FACTORY = ImageRequestFactory.INSTANCE;

    public View getView();

    public boolean attachSource(ResourceManager.ResType source);

    public boolean setProgress(float progress);

    public boolean isRunning();

    public void reset();

    public void setScaleType(ImageView.ScaleType scaleType);

    public void setAutoPlay(boolean autoPlay);

    public void setLoopCount(int loopCount);

    public void loadDynamic(String path, ResourceManager.ResType source, PlayDynamicInfo info);

    /**
     * ImagePathLoaderKt.loadFromPath calls this with a null info, so implementations must accept
     * info being null; unlike loadDynamic, no source is passed here.
     */
    public void startPlay(String path, PlayDynamicInfo info);

    /**
     * Only scaleX, scaleY and width are final; the other five fields can change after
     * construction. Since equals and hashCode read all eight fields, changing a setter-backed
     * field changes the hash, so an instance should not be mutated while it sits in a hash-based
     * set or map key.
     */
    public static final class AnimPlayConf {
        public int loop;
        public final float scaleX;
        public final float scaleY;
        public ImageView.ScaleType scaleType;
        public boolean autoPlay;
        public final int width;
        public int height;
        public float stopPercentage;

        public AnimPlayConf() {
            // Mask 255 sets all eight low bits, so every argument is replaced: loop becomes
            // Integer.MAX_VALUE, both scales 1.0F, scaleType CENTER_CROP, autoPlay true, width and
            // height -1, stopPercentage -1.0F. The null scaleType passed here is swapped out
            // before the primary constructor's null check, so it does not throw.
            this(0, 0.0F, 0.0F, (ImageView.ScaleType) null, false, 0, 0, 0.0F, 255, (DefaultConstructorMarker) null);
        }

        public final boolean isAutoPlay() {
            // Like the other accessors in these classes, this adds 31 to the shared static
            // AloStatic.AlO_PACK before touching the field; the field read itself has no other
            // side effect.
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return this.autoPlay;
        }

        public final int getHeight() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return this.height;
        }

        public final int getLoop() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return this.loop;
        }

        public final ImageView.ScaleType getScaleType() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return this.scaleType;
        }

        public final float getStopPercentage() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return this.stopPercentage;
        }

        /**
         * Floats go through Float.compare, so NaN matches NaN and 0.0F differs from -0.0F; for
         * stopPercentage this agrees with the Float.floatToIntBits term in hashCode, keeping equal
         * objects at equal hashes.
         */
        public boolean equals(Object object) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            if (this == object) return true;
            if (!(object instanceof AnimPlayConf)) return false;
            AnimPlayConf other = (AnimPlayConf) object;
            if (this.loop != other.loop) {
                return false;
            }
            if (Float.compare(this.scaleX, other.scaleX) != 0) {
                return false;
            }
            if (Float.compare(this.scaleY, other.scaleY) != 0) {
                return false;
            }
            if (this.scaleType != other.scaleType) {
                return false;
            }
            if (this.autoPlay != other.autoPlay) {
                return false;
            }
            if (this.width != other.width) {
                return false;
            }
            if (this.height != other.height) {
                return false;
            }
            return Float.compare(this.stopPercentage, other.stopPercentage) == 0;
        }

        public final int getWidth() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return this.width;
        }

        public final void setAutoPlay(boolean autoPlay) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            this.autoPlay = autoPlay;
        }

        public final void setHeight(int height) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            this.height = height;
        }

        /**
         * Fields are folded in the same order equals checks them, each step multiplying by 31 and
         * wrapping silently on int overflow. autoPlay counts as 1 or 0, and stopPercentage's bit
         * pattern is added last without a further multiply. scaleType is dereferenced directly,
         * which relies on the constructor and setScaleType rejecting null.
         */
        public int hashCode() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            int result = this.loop * 31;
            result = FormatHelper.hashFloat(this.scaleX, result, 31);
            result = FormatHelper.hashFloat(this.scaleY, result, 31);
            result = (this.scaleType.hashCode() + result) * 31;
            int autoPlayHash = this.autoPlay ? 1 : 0;
            result = (((result + autoPlayHash) * 31 + this.width) * 31 + this.height) * 31;
            return Float.floatToIntBits(this.stopPercentage) + result;
        }

        public final void setLoop(int loop) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            this.loop = loop;
        }

        public final void setScaleType(ImageView.ScaleType scaleType) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            // The check throws when scaleType is null, which keeps the field non-null for
            // hashCode; "<set-?>" is the parameter name reported in that failure.
            Intrinsics.checkNotNullParameter(scaleType, "<set-?>");
            this.scaleType = scaleType;
        }

        public final void setStopPercentage(float stopPercentage) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            this.stopPercentage = stopPercentage;
        }

        public String toString() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            // The builder is filled up to "stopPercentage=" and then handed, with the float and
            // the closing ')', to CommonUtils.appendFloatChar to finish the string.
            return CommonUtils.appendFloatChar(new StringBuilder("AnimPlayConf(loop=").append(this.loop).append(", scaleX=").append(this.scaleX)
                    .append(", scaleY=").append(this.scaleY).append(", scaleType=").append(this.scaleType).append(", autoPlay=").append(this.autoPlay)
                    .append(", width=").append(this.width).append(", height=").append(this.height).append(", stopPercentage="), this.stopPercentage, ')');
        }

        public AnimPlayConf(int loop, float scaleX, float scaleY, ImageView.ScaleType scaleType, boolean autoPlay, int width, int height, float stopPercentage) {
            // scaleType is the only argument checked here; loop, sizes, scales and stopPercentage
            // are stored as given, with no range checks.
            Intrinsics.checkNotNullParameter(scaleType, "scaleType");
            this.loop = loop;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.scaleType = scaleType;
            this.autoPlay = autoPlay;
            this.width = width;
            this.height = height;
            this.stopPercentage = stopPercentage;
        }

        // Each set bit of mask replaces the matching argument with its default.
        public AnimPlayConf(int loop, float scaleX, float scaleY, ImageView.ScaleType scaleType, boolean autoPlay, int width, int height, float stopPercentage, int mask, DefaultConstructorMarker marker) {
            // Bit map: 0x1 loop to Integer.MAX_VALUE, 0x2 scaleX to 1.0F, 0x4 scaleY to 1.0F, 0x8
            // scaleType to CENTER_CROP, 0x10 autoPlay to true, 0x20 width to -1, 0x40 height to
            // -1, 0x80 stopPercentage to -1.0F. The scaleY and height tests are written with == 0
            // and swapped branches but mean the same thing. For example, mask 0x21 keeps
            // everything the caller passed except loop and width.
            this((mask & 1) != 0 ? Integer.MAX_VALUE : loop, (mask & 2) != 0 ? 1.0F : scaleX, (mask & 4) == 0 ? scaleY : 1.0F,
                    (mask & 8) != 0 ? ImageView.ScaleType.CENTER_CROP : scaleType, (mask & 0x10) != 0 ? true : autoPlay,
                    (mask & 0x20) != 0 ? -1 : width, (mask & 0x40) == 0 ? height : -1, (mask & 0x80) != 0 ? -1.0F : stopPercentage);
        }

    }

    /**
     * All three fields may be null, and equals, hashCode and toString tolerate that; images and
     * texts can be replaced through setters, while showInfo is fixed at construction.
     */
    public static final class PlayDynamicInfo {
        public Map<String, ImageInfo> images;
        public Map<String, TextInfo> texts;
        public final ShowInfo showInfo;

        public final Map<String, ImageInfo> getImages() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return this.images;
        }

        public final void setImages(Map<String, ImageInfo> map) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            this.images = map;
        }

        public final Map<String, TextInfo> getTexts() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return this.texts;
        }

        public final void setTexts(Map<String, TextInfo> map) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            this.texts = map;
        }

        public final ShowInfo getShowInfo() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return this.showInfo;
        }

        public boolean equals(Object object) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            // The identity case skips straight to true; otherwise each field goes through
            // Intrinsics.areEqual, which treats two nulls as equal and otherwise delegates to
            // equals, so the map comparisons follow the Map contract.
            if (object != this) {
                if (!(object instanceof PlayDynamicInfo)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.images, ((PlayDynamicInfo)object).images)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.texts, ((PlayDynamicInfo)object).texts)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.showInfo, ((PlayDynamicInfo)object).showInfo)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * A null field contributes 0. With all three fields null the result is (0 * 31 + 0) * 31 +
         * 0 = 0, the same as for an instance from the no-argument constructor.
         */
        public int hashCode() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            Map<String, ImageInfo> map = this.images;
            int hash = map == null ? 0 : map.hashCode();
            int result = hash * 31;
            Map<String, TextInfo> map2 = this.texts;
            hash = map2 == null ? 0 : map2.hashCode();
            result = (result + hash) * 31;
            ShowInfo showInfo = this.showInfo;
            hash = showInfo != null ? showInfo.hashCode() : 0;
            return result + hash;
        }

        public String toString() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return "PlayDynamicInfo(images=" + this.images + ", texts=" + this.texts + ", showInfo=" + this.showInfo + ')';
        }

        public PlayDynamicInfo(Map<String, ImageInfo> images, Map<String, TextInfo> texts, ShowInfo showInfo) {
            this.images = images;
            this.texts = texts;
            this.showInfo = showInfo;
        }

        public PlayDynamicInfo(Map<String, ImageInfo> map, Map<String, TextInfo> map2) {
            // Mask 4 sets only bit 4, so showInfo is forced to null and both maps are kept as
            // passed.
            this(map, map2, (ShowInfo)null, 4, (DefaultConstructorMarker)null);
        }

        // Each set bit of mask replaces the matching argument with its default.
        public PlayDynamicInfo(Map<String, ImageInfo> map, Map<String, TextInfo> map2, ShowInfo showInfo, int mask, DefaultConstructorMarker marker) {
            // Each default is null, so a set bit can only force its field to null. Bit 1 is
            // images, bit 2 texts, bit 4 showInfo. Unlike the other mask constructors, this one
            // assigns the fields directly rather than delegating.
            Map<String, ImageInfo> map3 = (mask & 1) != 0 ? null : map;
            Map<String, TextInfo> map4 = (mask & 2) != 0 ? null : map2;
            ShowInfo showInfo2 = (mask & 4) != 0 ? null : showInfo;
            this.images = map3;
            this.texts = map4;
            this.showInfo = showInfo2;
        }

        public PlayDynamicInfo() {
            // Mask 7 sets all three bits, giving an instance whose fields are all null.
            this((Map<String, ImageInfo>)null, (Map<String, TextInfo>)null, (ShowInfo)null, 7, (DefaultConstructorMarker)null);
        }

    }

    /**
     * txt is kept non-null by the constructor and setTxt, while align may be null when a caller
     * passes null with its bit clear; hashCode and equals allow for that. bold and align are
     * final.
     */
    public static final class TextInfo {
        public String txt;
        public int txtColor;
        public int width;
        public int height;
        public int textSize;
        public final boolean bold;
        public final Paint.Align align;
        public int maxLines;

        public final String getTxt() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return this.txt;
        }

        public final void setTxt(String string) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            Intrinsics.checkNotNullParameter(string, "<set-?>");
            this.txt = string;
        }

        public final int getTxtColor() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return this.txtColor;
        }

        public final void setTxtColor(int txtColor) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            this.txtColor = txtColor;
        }

        public final int getWidth() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return this.width;
        }

        public final void setWidth(int width) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            this.width = width;
        }

        public final int getHeight() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return this.height;
        }

        public final void setHeight(int height) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            this.height = height;
        }

        public final int getTextSize() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return this.textSize;
        }

        public final void setTextSize(int textSize) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            this.textSize = textSize;
        }

        public final boolean isBold() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return this.bold;
        }

        public final Paint.Align getAlign() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return this.align;
        }

        public final int getMaxLines() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return this.maxLines;
        }

        public final void setMaxLines(int maxLines) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            this.maxLines = maxLines;
        }

        /**
         * All eight fields take part; txt goes through Intrinsics.areEqual while the rest are
         * compared with ==, and align, being an enum, compares by identity.
         */
        public boolean equals(Object object) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            if (this == object) return true;
            if (!(object instanceof TextInfo)) return false;
            if (!Intrinsics.areEqual(this.txt, ((TextInfo)object).txt)) {
                return false;
            }
            if (this.txtColor != ((TextInfo)object).txtColor) {
                return false;
            }
            if (this.width != ((TextInfo)object).width) {
                return false;
            }
            if (this.height != ((TextInfo)object).height) {
                return false;
            }
            if (this.textSize != ((TextInfo)object).textSize) {
                return false;
            }
            if (this.bold != ((TextInfo)object).bold) {
                return false;
            }
            if (this.align != ((TextInfo)object).align) {
                return false;
            }
            if (this.maxLines != ((TextInfo)object).maxLines) return false;
            return true;
        }

        public int hashCode() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            // txt is dereferenced without a null guard, relying on the constructor and setTxt
            // checks; align, which may be null, is guarded below and counts as 0.
            int txtHash = this.txt.hashCode();
            int txtColor = this.txtColor;
            int width = this.width;
            int height = this.height;
            int textSize = this.textSize;
            int boldHash = this.bold ? 1 : 0;
            int result = (((((txtHash * 31 + txtColor) * 31 + width) * 31 + height) * 31 + textSize) * 31 + boldHash) * 31;
            Paint.Align align = this.align;
            int alignHash = align == null ? 0 : align.hashCode();
            return (result + alignHash) * 31 + this.maxLines;
        }

        public String toString() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return CommonUtils.appendIntChar(new StringBuilder("TextInfo(txt=").append(this.txt).append(", txtColor=").append(this.txtColor).append(", width=")
                    .append(this.width).append(", height=").append(this.height).append(", textSize=").append(this.textSize).append(", bold=").append(this.bold)
                    .append(", align=").append(this.align).append(", maxLines="), this.maxLines, ')');
        }

        public TextInfo(String txt, int txtColor, int width, int height, int textSize, boolean bold, Paint.Align align, int maxLines) {
            Intrinsics.checkNotNullParameter(txt, "txt");
            this.txt = txt;
            this.txtColor = txtColor;
            this.width = width;
            this.height = height;
            this.textSize = textSize;
            this.bold = bold;
            this.align = align;
            this.maxLines = maxLines;
        }

        public TextInfo(String txt) {
            // Mask 254 sets bits 2 through 128, so everything but txt is defaulted: the colour
            // from Profile24XYPHProfileServiceRouter.getColor(R.color.ez), width 135, height 19,
            // textSize 20, bold false, align CENTER and maxLines 1.
            this(txt, 0, 0, 0, 0, false, (Paint.Align)null, 0, 254, (DefaultConstructorMarker)null);
        }

        public TextInfo(String txt, int txtColor, int width, int height, int textSize, boolean bold, Paint.Align align) {
            // Mask 128 defaults only maxLines to 1, so the align passed here is kept even when it
            // is null.
            this(txt, txtColor, width, height, textSize, bold, align, 0, 128, (DefaultConstructorMarker)null);
        }

        public TextInfo(String txt, int txtColor, int width, int height, int textSize, boolean bold) {
            // Mask 192 is 64 + 128, so the null align passed here becomes Paint.Align.CENTER and
            // maxLines becomes 1.
            this(txt, txtColor, width, height, textSize, bold, (Paint.Align)null, 0, 192, (DefaultConstructorMarker)null);
        }

        public TextInfo(String txt, int txtColor, int width, int height, int textSize) {
            // Mask 224 is 32 + 64 + 128, which defaults bold to false, align to CENTER and
            // maxLines to 1 while keeping colour, width, height and textSize as passed.
            this(txt, txtColor, width, height, textSize, false, (Paint.Align)null, 0, 224, (DefaultConstructorMarker)null);
        }

        // Each set bit of mask replaces the matching argument with its default.
        public TextInfo(String txt, int txtColor, int width, int height, int textSize, boolean bold, Paint.Align align, int maxLines, int mask, DefaultConstructorMarker marker) {
            // Bit 1 is never tested because txt has no default; it always passes through unchanged
            // and is checked for null in the primary constructor. The colour lookup runs only when
            // bit 2 is set; the other bits map 4 to width, 8 to height, 16 to textSize, 32 to
            // bold, 64 to align and 128 to maxLines.
            this(txt, (mask & 2) != 0 ? Profile24XYPHProfileServiceRouter.getColor(R.color.ez) : txtColor, (mask & 4) != 0 ? 135 : width,
                    (mask & 8) != 0 ? 19 : height, (mask & 16) != 0 ? 20 : textSize, (mask & 32) != 0 ? false : bold,
                    (mask & 64) != 0 ? Paint.Align.CENTER : align, (mask & 128) != 0 ? 1 : maxLines);
        }

    }

    /**
     * Every field may be null; options is fixed at construction, while fileName and random have
     * setters.
     */
    public static final class ShowInfo {
        public final ImageOptions options;
        public String fileName;
        public boolean random;

        public final ImageOptions getOptions() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return this.options;
        }

        public final String getFileName() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return this.fileName;
        }

        public final void setFileName(String fileName) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            this.fileName = fileName;
        }

        public final boolean isRandom() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return this.random;
        }

        public final void setRandom(boolean random) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            this.random = random;
        }

        public boolean equals(Object object) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            if (this == object) {
                return true;
            }
            if (!(object instanceof ShowInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.options, ((ShowInfo)object).options)) return false;
            if (!Intrinsics.areEqual(this.fileName, ((ShowInfo)object).fileName)) {
                return false;
            }
            if (this.random != ((ShowInfo)object).random) return false;
            return true;
        }

        /**
         * options and fileName count as 0 when null and random as 1 or 0. With all defaults the
         * result is (0 * 31 + 0) * 31 + 0 = 0, and setting only random to true gives 1.
         */
        public int hashCode() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            ImageOptions imageOptions = this.options;
            int hash = imageOptions == null ? 0 : imageOptions.hashCode();
            int result = hash * 31;
            hash = this.fileName == null ? 0 : this.fileName.hashCode();
            int randomHash = this.random ? 1 : 0;
            return (result + hash) * 31 + randomHash;
        }

        public String toString() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return CommonUtils.appendBoolChar(new StringBuilder("ShowInfo(options=").append(this.options).append(", fileName=").append(this.fileName)
                    .append(", random="), this.random, ')');
        }

        public ShowInfo(ImageOptions options, String fileName, boolean random) {
            this.options = options;
            this.fileName = fileName;
            this.random = random;
        }

        public ShowInfo(ImageOptions imageOptions) {
            // Mask 6 resets fileName to null and random to false while keeping the given options.
            this(imageOptions, (String)null, false, 6, (DefaultConstructorMarker)null);
        }

        public ShowInfo() {
            // Mask 7 resets all three fields.
            this((ImageOptions)null, (String)null, false, 7, (DefaultConstructorMarker)null);
        }

        // Each set bit of mask replaces the matching argument with its default.
        public ShowInfo(ImageOptions imageOptions, String fileName, boolean random, int mask, DefaultConstructorMarker marker) {
            // The defaults match what unset Java fields would hold (null, null, false), so a set
            // bit just forces that value over whatever was passed.
            this((mask & 1) != 0 ? null : imageOptions, (mask & 2) != 0 ? null : fileName, (mask & 4) != 0 ? false : random);
        }

    }

    /**
     * image is typed Object and is kept non-null by the constructor and setImage; width and height
     * are final, so only the image can change after construction.
     */
    public static final class ImageInfo {
        public Object image;
        public final int width;
        public final int height;

        public final Object getImage() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return this.image;
        }

        public final void setImage(Object object) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            Intrinsics.checkNotNullParameter(object, "<set-?>");
            this.image = object;
        }

        public final int getWidth() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return this.width;
        }

        public final int getHeight() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            return this.height;
        }

        public boolean equals(Object object) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            // image goes through Intrinsics.areEqual, so images are compared by their own equals,
            // and the two sizes by ==.
            if (this == object) return true;
            if (!(object instanceof ImageInfo)) return false;
            if (!Intrinsics.areEqual(this.image, ((ImageInfo)object).image)) {
                return false;
            }
            if (this.width != ((ImageInfo)object).width) {
                return false;
            }
            if (this.height != ((ImageInfo)object).height) return false;
            return true;
        }

        public int hashCode() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            // image is dereferenced, so it must not be null. The constructor and setImage receive
            // it through the same Intrinsics.checkNotNullParameter call used elsewhere.
            return (this.image.hashCode() * 31 + this.width) * 31 + this.height;
        }

        public String toString() {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            // The builder is filled up to "height=" and then passed, with height and ')', to
            // CommonUtils.appendIntChar to finish the string.
            return CommonUtils.appendIntChar(new StringBuilder("ImageInfo(image=").append(this.image).append(", width=").append(this.width).append(", height="),
                    this.height, ')');
        }

        public ImageInfo(Object image, int width, int height) {
            Intrinsics.checkNotNullParameter(image, "image");
            this.image = image;
            this.width = width;
            this.height = height;
        }

        // Each set bit of mask replaces the matching argument with its default.
        public ImageInfo(Object image, int width, int height, int mask, DefaultConstructorMarker marker) {
            // Bit 1 is not tested because image has no default. Bits 2 and 4 set width and height
            // to Integer.MIN_VALUE, the same placeholder ImageRequestFactory.build$default uses.
            // The primary constructor still rejects a null image.
            this(image, (mask & 2) != 0 ? Integer.MIN_VALUE : width, (mask & 4) != 0 ? Integer.MIN_VALUE : height);
        }

    }

    /**
     * Singleton: the constructor is private, and the only instance is built in the static
     * initializer below.
     */
    public static final class ImageRequestFactory {
        public static final ImageRequestFactory INSTANCE;

        public final ImageOptions build(Object object, int width, int height, Bitmap.Config config) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            // config must be non-null even though build$default can supply RGB_565 in its place.
            Intrinsics.checkNotNullParameter(config, "config");
            // object only picks the builder: when ImageOptions.isEmpty reports it non-empty and
            // StringFormatter.matchesFormat does not match it,
            // StringUtils.createOptionsBuilder(true) is used, and otherwise a plain
            // ImageOptions.Builder. Both paths set CENTER_CROP, config and size(width, height) the
            // same way, and object itself is never stored in the result.
            return !ImageOptions.isEmpty(object) && !StringFormatter.matchesFormat(object)
                    ? StringUtils.createOptionsBuilder(true).scaleType(ImageView.ScaleType.CENTER_CROP).config(config).size(width, height).build()
                    : new ImageOptions.Builder().scaleType(ImageView.ScaleType.CENTER_CROP).config(config).size(width, height).build();
        }

        // Each set bit of mask replaces the matching argument with its default.
        public static ImageOptions build$default(ImageRequestFactory imageRequestFactory, Object object, int width, int height, Bitmap.Config config, int mask, Object ignored) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            // Bit 2 sets width to Integer.MIN_VALUE, bit 4 sets height to Integer.MIN_VALUE and
            // bit 8 sets config to RGB_565; object is never substituted and the last parameter is
            // unused. For example, mask 14 with a null config calls build(object, MIN_VALUE,
            // MIN_VALUE, RGB_565), which passes the config check.
            return imageRequestFactory.build(object, (mask & 2) != 0 ? Integer.MIN_VALUE : width, (mask & 4) != 0 ? Integer.MIN_VALUE : height,
                    (mask & 8) != 0 ? Bitmap.Config.RGB_565 : config);
        }

        static {
            // Runs once when the class is initialized, so INSTANCE and the interface's
            // REQUEST_FACTORY are set before any use.
            INSTANCE = new ImageRequestFactory();
        }

        private ImageRequestFactory() {
        }

    }

    /**
     * The view is taken as an explicit first argument, so this helper works with any
     * DynamicImageView implementation.
     */
    public static final class ImagePathLoaderKt {
        public static final void loadFromPath(DynamicImageView dynamicImageView, String path) {
            AloStatic.AlO_PACK = AloStatic.AlO_PACK + 31;
            // Only path is checked; a null dynamicImageView is not caught here and fails with a
            // NullPointerException at the startPlay call.
            Intrinsics.checkNotNullParameter(path, "path");
            dynamicImageView.startPlay(path, null);
        }
    }

}
