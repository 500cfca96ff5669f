// Stand-in for androidx.compose.material3 (MaterialTheme, ColorScheme, Typography, Surface, Text):
// the registry's material3 needs a newer Compose than the served 1.0.0, so these members hand on
// to androidx.compose.material 1.0.0. Only the members that the app calls.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.material.MaterialTheme as M2Theme
import androidx.compose.material.Shapes
import androidx.compose.material.Surface as M2Surface
import androidx.compose.material.Text as M2Text

/** The colour roles that the app reads, taken from the Material colours in force. */
class ColorScheme(
    val primary: Color,
    val onPrimary: Color,
    val surface: Color,
    val onSurface: Color,
    val onSurfaceVariant: Color
)

/** The text styles that the app reads, taken from the Material typography in force. */
class Typography(
    val titleMedium: TextStyle,
    val titleSmall: TextStyle,
    val labelMedium: TextStyle
)

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable @ReadOnlyComposable get() = M2Theme.colors.let {
            ColorScheme(it.primary, it.onPrimary, it.surface, it.onSurface, it.onSurface.copy(alpha = 0.6f))
        }

    val typography: Typography
        @Composable @ReadOnlyComposable get() = M2Theme.typography.let {
            Typography(it.subtitle1, it.subtitle2, it.caption.copy(fontWeight = FontWeight.Medium))
        }

    val shapes: Shapes
        @Composable @ReadOnlyComposable get() = M2Theme.shapes
}

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = androidx.compose.ui.graphics.RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    content: @Composable () -> Unit
) = M2Surface(modifier = modifier, shape = shape, color = color, content = content)

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = M2Theme.typography.body1
) = M2Text(
    text = text, modifier = modifier, color = color, fontSize = fontSize, fontWeight = fontWeight,
    overflow = overflow, maxLines = maxLines, style = style
)
