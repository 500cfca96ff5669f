package unnamed;

import kotlin.jvm.internal.Reflection;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.lang.reflect.Constructor;

/**
 * Builder for {@link StaticLayout}. On API 23 and above it uses {@link StaticLayout.Builder},
 * below that the hidden {@link StaticLayout} constructor through reflection.
 */
public final class StaticLayoutBuilder
{

    public static final class StaticLayoutException extends Exception
    {

        public StaticLayoutException(Throwable cause)
        {
            super("Error thrown initializing StaticLayout " + cause.getMessage(), cause);
        }
    }

    // Set up once by initConstructor() for API levels below 23.

    public static boolean sReflectionReady;

    public static TextDirectionHeuristic textDirectionHeuristic;

    public static Constructor<StaticLayout> sConstructor;

    /**
     * 1 is Layout.HYPHENATION_FREQUENCY_NORMAL. Below API 23 the builder's hyphenation setting is
     * never applied, so 0 is used.
     */
    public static final int defaultHyphenationFrequency =
            Build.VERSION.SDK_INT >= 23 ? 1 : 0;

    public CharSequence text;

    public final TextPaint paint;

    public final int width;

    public int end;

    public Layout.Alignment alignment;

    public int maxLines;

    public float spacingAdd;

    public float spacingMult;

    public int hyphenationFrequency;

    public boolean includePad;

    public boolean rtl;

    public TextUtils.TruncateAt ellipsize;

    private StaticLayoutBuilder(CharSequence text, TextPaint paint, int width)
    {
        this.text = text;
        this.paint = paint;
        this.width = width;
        // By default end covers the whole text. build() lowers it to the length of the possibly
        // ellipsized text.
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        // Integer.MAX_VALUE means no line limit. Hyphenation and ellipsizing change only at
        // exactly 1 line.
        this.maxLines = Integer.MAX_VALUE;
        this.spacingAdd = 0.0f;
        this.spacingMult = 1.0f;
        this.hyphenationFrequency = defaultHyphenationFrequency;
        this.includePad = true;
        this.ellipsize = null;
    }

    private void initConstructor() throws StaticLayoutException
    {
        // The lookup result is kept in static fields and shared by every builder. After the first
        // success, later calls return immediately.
        if (sReflectionReady)
        {
            return;
        }
        try
        {
            // This method runs only below API 23, so hasRtlSupport is always false there and the
            // direction is always LTR.
            final boolean hasRtlSupport = (rtl && Build.VERSION.SDK_INT >= 23);
            textDirectionHeuristic = hasRtlSupport ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
            // Arguments: text, start, end, paint, width, alignment, direction, spacing multiplier,
            // spacing extra, includePad, ellipsize, ellipsized width, max lines.
            sConstructor =
                    StaticLayout.class.getDeclaredConstructor(
                            CharSequence.class, int.class, int.class, TextPaint.class, int.class,
                            Layout.Alignment.class, TextDirectionHeuristic.class,
                            float.class, float.class, boolean.class,
                            TextUtils.TruncateAt.class, int.class, int.class);
            // Needed because this constructor is not public.
            sConstructor.setAccessible(true);
            sReflectionReady = true;
        } catch (Exception e)
        {
            // sReflectionReady stays false on failure, so the next build() tries the lookup again.
            throw new StaticLayoutException(e);
        }
    }

    /**
     * Create a builder to prepare for a {@link StaticLayout} construction.
     */
    public static StaticLayoutBuilder obtain(final CharSequence text, final TextPaint paint,
                                             final int width)
    {
        return new StaticLayoutBuilder(text, paint, width);
    }

    /**
     * Builds a {@link StaticLayout} with given parameters.
     *
     * @throws StaticLayoutException when android fails to call {@link StaticLayout}'s constructor.
     */
    public StaticLayout build() throws StaticLayoutException
    {
        // A null text becomes an empty string. A negative width is treated as 0.
        if (text == null)
        {
            text = "";
        }
        final int textWidth = Math.max(0, width);

        CharSequence modifiedText = text;
        // Single-line text is shortened up front to fit the layout width, using the chosen
        // truncation.
        if (maxLines == 1)
        {
            modifiedText = TextUtils.ellipsize(modifiedText, paint, textWidth, ellipsize);
        }
        // end must not go past the ellipsized text, which can be shorter than the original. The
        // lowered value stays on the builder for later builds.
        end = Math.min(modifiedText.length(), end);

        if (Build.VERSION.SDK_INT >= 23)
        {
            // Single-line RTL text gets ALIGN_OPPOSITE. This change also stays on the builder.
            if (rtl && maxLines == 1)
            {
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }
            final StaticLayout.Builder builder = TextLayoutApi.obtainBuilder(modifiedText, end, paint, textWidth);
            LayoutBuilderApi.setAlignment(builder, alignment);
            LayoutBuilderApi.setIncludePad(builder, includePad);
            SystemApiHelper.setTextDirection(builder, rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
            if (ellipsize != null)
            {
                LayoutBuilderApi.setEllipsize(builder, ellipsize);
            }
            LayoutBuilderApi.setMaxLines(builder, maxLines);
            // Line spacing is set only when it differs from the defaults: 0 extra and a 1.0
            // multiplier.
            if (spacingAdd != 0.0f || spacingMult != 1.0f)
            {
                LayoutBuilderApi.setLineSpacing(builder, spacingAdd, spacingMult);
            }
            // Hyphenation applies only when more than one line is allowed.
            if (maxLines > 1)
            {
                TextLayoutApi.setHyphenationFrequency(builder, hyphenationFrequency);
            }
            return builder.build();
        }

        // Below API 23 the hidden constructor is looked up through reflection.
        initConstructor();
        try
        {
            // This path ignores the spacing and ellipsize settings and passes defaults instead.
            // Single-line text has already been ellipsized above.
            return bd3.g(sConstructor).newInstance(
                    modifiedText,
                    0,
                    end,
                    paint,
                    textWidth,
                    alignment,
                    bd3.g(textDirectionHeuristic),
                    1.0f /* default line spacing multiplier */,
                    0.0f /* default line spacing extra */,
                    includePad,
                    null /* no ellipsize */,
                    textWidth,
                    maxLines);
        } catch (Exception e)
        {
            // Reflection failures, including exceptions thrown by the constructor itself, are
            // rethrown as StaticLayoutException.
            throw new StaticLayoutException(e);
        }
    }

    /**
     * Set the paragraph alignment.
     * <p>
     * Default is {@link Layout.Alignment#ALIGN_NORMAL}.
     */
    public StaticLayoutBuilder setAlignment(Layout.Alignment alignment)
    {
        this.alignment = alignment;
        return this;
    }

    /**
     * Set the ellipsize truncation parameter.
     */
    public StaticLayoutBuilder setEllipsize(TextUtils.TruncateAt ellipsize)
    {
        this.ellipsize = ellipsize;
        return this;
    }

    /**
     * Set the hyphenation frequency, applied when more than one line is allowed.
     */
    public StaticLayoutBuilder setHyphenationFrequency(int frequency)
    {
        hyphenationFrequency = frequency;
        return this;
    }

    /**
     * Set font padding availability.
     *
     * @param includePad {@code true} if include padding, {@code false} otherwise
     */
    public StaticLayoutBuilder setIncludePad(boolean includePad)
    {
        this.includePad = includePad;
        return this;
    }

    /**
     * Set RTL availability.
     *
     * @param rtl {@code true} if RTL text is available in the string, {@code false} otherwise
     */
    public StaticLayoutBuilder setRtl(boolean rtl)
    {
        this.rtl = rtl;
        return this;
    }

    /**
     * Set additional line spacing.
     *
     * @param spacingAdd  the amount of line spacing addition
     * @param spacingMult the line spacing multiplier
     */
    public StaticLayoutBuilder setLineSpacing(float spacingAdd, float spacingMult)
    {
        this.spacingAdd = spacingAdd;
        this.spacingMult = spacingMult;
        return this;
    }

    /**
     * Set maximum line count of the layout. With a single line the text is ellipsized using
     * {@link StaticLayoutBuilder#setEllipsize(TextUtils.TruncateAt)}.
     */
    public StaticLayoutBuilder setMaxLines(int maxLines)
    {
        this.maxLines = maxLines;
        return this;
    }

    /**
     * Returns this builder unchanged; the given configurer is ignored.
     */
    public StaticLayoutBuilder setLayoutSource(LayoutConfigurer layoutSource)
    {
        return this;
    }

}
