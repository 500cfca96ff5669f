/*
 * Composable lambda body that renders one ask-around card: a fixed-height gradient box, then a
 * column with member info, reward or level details chosen by the item's level type, and a
 * horizontal row of entries, then a clickable reward banner for every type except 500. Compose
 * calls invoke with the current Composer and a changed-bits mask. Everything else is captured in
 * the constructor and handed on to child lambdas such as ShowAlertOrOpenPhotoAction and
 * ContentBuilder.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.CoroutineScope

/**
 * index is never read in this body; it is only forwarded to ContentBuilder.
 */
internal class AskAroundItemContent(
    private val item:AskAroundItemState,
    private val scope: CoroutineScope,
    private val photoLauncher:PhotoLauncher,
    private val viewModel: RoomShareActionViewModel,
    private val alert: (String)->Unit,
    private val index: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        AloStatic.AlO_PACK += 31
        // After masking bits 0x1, 0x2 and 0x8, a result of exactly 0x2 means no input changed. If
        // the composer is also skipping, the whole group is skipped and the previous output is
        // kept.
        if (p2 and 0xb == 0x2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // Trace markers are emitted only while a system trace is running. This start is paired
            // with the traceEventEnd at the end of this else branch.
            if (isTraceInProgress()) {
                traceEventStart(1718672250, p2, -1, "recoed.revocation.orchestrator.friend.AskAroundItemView.<anonymous>.<anonymous>.<anonymous> (AskAroundItemView.kt:220)")
            }
            // The Box has no content; it only draws a 157.5 dp tall vertical gradient from white
            // to black.
            Box (
                modifier = Modifier.height(157.5.dp).background(
                    brush = Brush.verticalGradient(colors = listOf(AppColors.white, Color.Black)),
                ),
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally).padding(bottom = 25.dp)
            ) {
                // When levelInfo is null, the social box type falls back to 10.
                MemberInfo(
                    item = item,
                    socialBoxType = item.levelInfo?.type ?: 10,
                    postClick = ShowAlertOrOpenPhotoAction(this@AskAroundItemContent.scope,this@AskAroundItemContent.photoLauncher)
                )

                // Type 500 shows reward details, and 100 or 200 show level and experience. Any
                // other type, or a null levelInfo, adds nothing here.
                when (item.levelInfo?.type) {
                    500 -> {
                        MemberReward(item.detail?.rewardInfo)
                    }
                    200, 100 -> {
                        MemberLv(lv = item.levelInfo, exp = item.detail?.exp)
                    }
                    else -> {
                    }
                }

                // The entry row is composed only when levelInfo exists. ContentBuilder receives
                // the item, view model, alert and index to build the row's items.
                val request = item.levelInfo
                if (request != null) {
                    LazyRow(
                        modifier = Modifier.wrapContentWidth().padding( top = 10.dp),
                        content = ContentBuilder(item,viewModel,alert,index)
                    )
                }

            }
            // A null levelInfo also passes this check, so the banner appears for every item except
            // those of type 500.
            if (item.levelInfo?.type != 500) {
                Row(modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally).wrapContentHeight(Alignment.Bottom)
                    .padding(top = 50.dp).height(25.dp)
                    .background(color = AppColors.onBackground.copy(alpha = 0.6f), shape = RoundedCornerShape(topStartPercent = 50, bottomStartPercent = 50))
                    .clickable(onClick = RewardBannerClickAction.instance),
                    verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(R.drawable.a9j),
                        contentDescription = "",
                        modifier = Modifier.padding(start = 9.5.dp, end = 3.5.dp).size(16.dp),
                    )
                    // The count formatted into the string resource is 0 when detail, rewardInfo or
                    // count is null.
                    Text(
                        text = stringResource(R.string.a7e, item.detail?.rewardInfo?.count ?: 0),
                        color = MaterialTheme.colors.onPrimary,
                        maxLines = 1,
                        style = MaterialTheme.typography.caption,
                    )
                    Image(
                        painter = painterResource(R.drawable.a3p),
                        contentDescription = "",
                        modifier = Modifier.padding(end = 12.5.dp).size(14.dp).qlmAutoMirror(),
                    )
                }
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
