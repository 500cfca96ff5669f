/*
 * Renders a gift session's user badge into a bound view and turns numeric strings into rows of
 * digit images. bind sets the title from the user's error message. It then picks an avatar frame
 * and background by the user's status, and writes a name line that starts with a separator icon.
 * buildNumberImage separately builds a lead image followed by one image per character, from one of
 * three image sets. The background options and the separator span are built once per renderer and
 * reused by every bind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class UserBadgeRenderer {

    /**
     * Built once and shared by every background load in bindAvatar, with Integer.MIN_VALUE for
     * both size arguments.
     */
    public final ImageOptions bgOptions = StringUtils.builder(true)
            .setPriority(StringFormatter.priority())
            .setSize(Integer.MIN_VALUE, Integer.MIN_VALUE)
            .build();

    /**
     * The single separator span that bindName inserts at the start of each name line.
     */
    public final Spannable separator = EmojiParser.createSpanWithText(R.drawable.a82, DensityUtils2.ICON_SIZE, DensityUtils2.ICON_SIZE, R.drawable.a82,
            StringFormatter.priority());

    /**
     * Every span built by buildNumberImage, the lead image included, uses this width and height.
     */
    public final int height = DensityUtils2.DIGIT_HEIGHT;
    public final int width = DensityUtils2.DIGIT_WIDTH;

    /**
     * Uses the first matching case: the display name when the to-user's count is above 0, else one
     * string when the session has a premium gift, else another.
     */
    private void bindName(final GiftSession info, final GuideViewBinding viewBind) {
        AloStatic.AlO_PACK += 31;
        final TextView contentView = viewBind.contentView;
        final SpannableStringBuilder text = SpannableStringBuilder.valueOf("");
        if (info.getToUserInfo().getCount() > 0) {
            text.append(info.getToUserInfo().getDisplayName());
        } else if (info.hasPremiumGift()) {
            text.append(Profile24XYPHProfileServiceRouter.getString(R.string.d_));
        } else {
            text.append(Profile24XYPHProfileServiceRouter.getString(R.string.a2y));
        }
        // The space is inserted at 0 first and the separator after it. The result reads separator,
        // space, name; reversing the order would put the space first.
        text.insert(0, " ").insert(0, this.separator);
        contentView.setText(text);
    }

    /**
     * Status 7 and above share one frame and background pair. 6, 5 and 4 each have their own.
     * Anything below 4, including negatives, takes the else branch; status 9, for example, renders
     * like 7.
     */
    private void bindAvatar(final GiftSession info, final GuideViewBinding viewBind) {
        AloStatic.AlO_PACK += 31;
        final int status = info.getUserInfo().getDetail().getStatus();
        final ImageView aloIvAvatatFrame = viewBind.aloIvAvatatFrame;
        final ImageView aloImageBg = viewBind.aloImageBg;
        final ImageOptions options = this.bgOptions;
        if (status >= 7) {
            ImageLoader2.getInstance().cancelImage(R.drawable.a7e, aloIvAvatatFrame);
            ImageLoader2.getInstance().preloadView(R.drawable.a80, aloImageBg, options);
        } else if (status == 6) {
            ImageLoader2.getInstance().cancelImage(R.drawable.a7d, aloIvAvatatFrame);
            ImageLoader2.getInstance().preloadView(R.drawable.a7z, aloImageBg, options);
        } else if (status == 5) {
            ImageLoader2.getInstance().cancelImage(R.drawable.a7c, aloIvAvatatFrame);
            ImageLoader2.getInstance().preloadView(R.drawable.a7y, aloImageBg, options);
        } else if (status == 4) {
            ImageLoader2.getInstance().cancelImage(R.drawable.a7b, aloIvAvatatFrame);
            ImageLoader2.getInstance().preloadView(R.drawable.a7x, aloImageBg, options);
        } else {
            // The else branch cancels both views and clears the frame background, so a reused view
            // with an earlier tier frame shows no frame. The background still gets a drawable.
            ImageLoader2.getInstance().cancelView(aloIvAvatatFrame);
            ImageLoader2.getInstance().cancelView(aloImageBg);
            aloIvAvatatFrame.setBackground(null);
            ImageLoader2.getInstance().preloadView(R.drawable.a81, aloImageBg, options);
        }
    }

    // Builds a span of digit images for the number; profileId picks the image set.
    public final Spannable buildNumberImage(String num, final int profileId) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(num, "num");
        // An empty num is replaced by the decoded fallback string. A null num has already been
        // rejected by the check above.
        final char[] charArray = (StringFormatter.isEmpty(num) ? StringDecoder.decode("Ug===") : num).toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
        final SpannableStringBuilder spans = new SpannableStringBuilder();
        Integer drawableRes;
        // profileId 1 and 2 each pick their own image set; any other value, such as 0 or -1, uses
        // the third. The lead image is appended before any character.
        if (profileId != 1) {
            if (profileId != 2) {
                drawableRes = R.drawable.z8;
            } else {
                drawableRes = R.drawable.am4;
            }
        } else {
            drawableRes = R.drawable.z7;
        }
        spans.append(EmojiParser.toImageSpan(drawableRes, this.width, this.height, 0));
        // Each character starts with its set's default image, which is then replaced for the
        // characters '1' to '9'.
        for (char c : charArray) {
            if (profileId != 1) {
                if (profileId != 2) {
                    drawableRes = R.drawable.yn;
                } else {
                    drawableRes = R.drawable.alu;
                }
            } else {
                drawableRes = R.drawable.yx;
            }
            // 49 to 57 are the character codes of '1' to '9'. '0' and any other character, such as
            // '-' or '.', keep the default. Example: "105" with profileId 1 gives four spans: z7
            // as lead, yy for '1', yx for '0', z2 for '5'.
            if (c == 49) {
                if (profileId != 1) {
                    if (profileId != 2) {
                        drawableRes = R.drawable.yo;
                    } else {
                        drawableRes = R.drawable.alv;
                    }
                } else {
                    drawableRes = R.drawable.yy;
                }
            } else if (c == 50) {
                if (profileId != 1) {
                    if (profileId != 2) {
                        drawableRes = R.drawable.yp;
                    } else {
                        drawableRes = R.drawable.alw;
                    }
                } else {
                    drawableRes = R.drawable.yz;
                }
            } else if (c == 51) {
                if (profileId != 1) {
                    if (profileId != 2) {
                        drawableRes = R.drawable.yq;
                    } else {
                        drawableRes = R.drawable.alx;
                    }
                } else {
                    drawableRes = R.drawable.z0;
                }
            } else if (c == 52) {
                if (profileId != 1) {
                    if (profileId != 2) {
                        drawableRes = R.drawable.yr;
                    } else {
                        drawableRes = R.drawable.aly;
                    }
                } else {
                    drawableRes = R.drawable.z1;
                }
            } else if (c == 53) {
                if (profileId != 1) {
                    if (profileId != 2) {
                        drawableRes = R.drawable.ys;
                    } else {
                        drawableRes = R.drawable.alz;
                    }
                } else {
                    drawableRes = R.drawable.z2;
                }
            } else if (c == 54) {
                if (profileId != 1) {
                    if (profileId != 2) {
                        drawableRes = R.drawable.yt;
                    } else {
                        drawableRes = R.drawable.am0;
                    }
                } else {
                    drawableRes = R.drawable.z3;
                }
            } else if (c == 55) {
                if (profileId != 1) {
                    if (profileId != 2) {
                        drawableRes = R.drawable.yu;
                    } else {
                        drawableRes = R.drawable.am1;
                    }
                } else {
                    drawableRes = R.drawable.z4;
                }
            } else if (c == 56) {
                if (profileId != 1) {
                    if (profileId != 2) {
                        drawableRes = R.drawable.yv;
                    } else {
                        drawableRes = R.drawable.am2;
                    }
                } else {
                    drawableRes = R.drawable.z5;
                }
            } else if (c == 57) {
                if (profileId != 1) {
                    if (profileId != 2) {
                        drawableRes = R.drawable.yw;
                    } else {
                        drawableRes = R.drawable.am3;
                    }
                } else {
                    drawableRes = R.drawable.z6;
                }
            }
            spans.append(EmojiParser.toImageSpan(drawableRes, this.width, this.height, 0));
        }
        return spans;
    }

    /**
     * Order: title, avatar tier, name line, then the avatar call driven by getStatusImage. A null
     * error message shows as empty text.
     */
    public final void bind(final GiftSession info, final GuideViewBinding viewBind) {
        AloStatic.AlO_PACK += 31;
        // Both null checks throw before any view is changed.
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(viewBind, "viewBind");
        final TextView titleText = viewBind.titleText;
        final String errorMessage = info.getUserInfo().getErrorMessage();
        titleText.setText(errorMessage == null ? "" : errorMessage);
        this.bindAvatar(info, viewBind);
        this.bindName(info, viewBind);
        // Reads getStatusImage from the same detail object bindAvatar read its status from and
        // applies it to the avatar image view, not the frame.
        ImageLoader2.getInstance().cancelImage(info.getUserInfo().getDetail().getStatusImage(), viewBind.avatarImage);
    }
}
