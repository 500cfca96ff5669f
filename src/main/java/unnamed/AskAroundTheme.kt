package unnamed

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide

// The Compose look of the room task panel: page padding, button and divider colours, text roles.
val PageHorizontalPadding = 15.dp
val PrimaryButtonColor = Color(0xFF7B5BFF)
val PendingButtonColor = Color(0xFFFFA200)
val DisabledButtonColor = Color(0xFFBDBDBD)
val DividerColor = Color(0x1F000000)

val ColorScheme.buttonSubText: Color get() = onPrimary.copy(alpha = 0.7f)
val ColorScheme.highlightText: Color get() = Color(0xFFE56B00)

val Typography.itemTitle: TextStyle get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
val Typography.itemCaption: TextStyle get() = TextStyle(fontSize = 12.sp)
val Typography.levelLabel: TextStyle get() = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Bold)

/** A factory that makes the view model with the given block. */
fun <VM : ViewModel> viewModelFactoryOf(create: () -> VM): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
    }

/** An image loaded from a URL with Glide into an ImageView; a null URL leaves it empty. */
@Composable
fun NetworkImage(url: String?, contentDescription: String?, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
        modifier = modifier,
        update = {
            it.contentDescription = contentDescription
            Glide.with(it).load(url).into(it)
        }
    )
}

/** A rounded bar: the background track with the brush filling the given fraction (0 to 1). */
@Composable
fun GradientProgressBar(progress: Float, modifier: Modifier = Modifier, backgroundColor: Color, progressBrush: Brush) {
    Box(modifier.clip(CircleShape).background(backgroundColor)) {
        Box(
            Modifier
                .fillMaxHeight()
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .clip(CircleShape)
                .background(progressBrush)
        )
    }
}

/** A rounded button with one line of text. */
@Composable
fun TaskActionButton(text: String, modifier: Modifier = Modifier, textStyle: TextStyle, backgroundColor: Color, onClick: () -> Unit) {
    Box(
        modifier
            .clip(CircleShape)
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, color = Color.White, maxLines = 1, style = textStyle)
    }
}

/** A confirm dialog: title, message, a confirm and a cancel button; outside taps dismiss it. */
@Composable
fun ConfirmDialog(title: String, content: String, confirmText: String, onDismiss: () -> Unit, onConfirm: () -> Unit, onCancel: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = title) },
        text = { Text(text = content) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(text = confirmText) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(text = stringResource(android.R.string.cancel)) } }
    )
}
