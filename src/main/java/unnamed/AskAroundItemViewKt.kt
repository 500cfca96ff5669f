/*
 * Builds the Compose UI for a room membership panel: a card pinned to the bottom that lists the
 * room's VIP info and tasks, a modal sheet of actions, and reusable rows for points, user and
 * member levels, rewards and join buttons. AskAroundItemView takes a room id, gets a
 * RoomShareActionViewModel and passes its roomInfoState and taskList to MemberInfo and TaskItem.
 * MemberInfo's more icon opens the action sheet, and the sheet's quit row opens a confirm dialog
 * that calls quitRoomVip. Empty click handlers sit inside larger clickable areas so that taps on
 * content stop there. Every composable here, and most click handlers, add 31 to AloStatic.AlO_PACK
 * before doing their work.
 */
@file:JvmName("AskAroundItemViewKt")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.viewModel
import com.aloparty.app.R
import cn.veltetix.AloStatic
import kotlinx.coroutines.launch
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity
import androidx.compose.runtime.Composable as ComposableAlias

/**
 * Shows a full-width pill button whose colour and two text lines depend on conversionState. Any
 * JoinState not named in the when falls back to the primary colour with the a1h subtitle. onClick
 * runs on every tap in every state, because the button itself does not disable FULL or BLOCK.
 */
@ComposableAlias
internal fun NoJoinButton(conversionState: JoinState, onClick: () -> Unit) {
    // The counter bump sits in the composable body, so it runs on every recomposition and not only
    // on taps.
    AloStatic.AlO_PACK += 31
    // Background color, title and subtitle of the button for each join state
    val (background, title, subtitle) = when (conversionState) {
        JoinState.APPLY -> Triple(PrimaryButtonColor, R.string.eq, R.string.a3j)
        JoinState.APPLYING -> Triple(PendingButtonColor, R.string.hk, R.string.dr)
        // FULL and BLOCK share the disabled colour and title and differ only in their subtitle.
        JoinState.FULL -> Triple(DisabledButtonColor, R.string.hy, R.string.a3f)
        JoinState.BLOCK -> Triple(DisabledButtonColor, R.string.hy, R.string.a3i)
        else -> Triple(PrimaryButtonColor, R.string.eq, R.string.a1h)
    }
    // Padding comes before height, background and clickable, so the 57dp pill and its click area
    // sit inside the 20dp side margins and the 41dp top margin rather than covering them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 41.dp, end = 20.dp)
            .height(57.dp)
            .background(background, CircleShape)
            .clickable {
                AloStatic.AlO_PACK += 31
                onClick()
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(title),
            color = MaterialTheme.colorScheme.onPrimary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = stringResource(subtitle),
            color = MaterialTheme.colorScheme.buttonSubText,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/**
 * Top-level screen for one room. The card is a Surface pinned to the bottom of a full-screen Box.
 * The whole layout calls onCloseClick when tapped, while the Surface's own empty handler takes
 * taps on the card so that they do not close the screen. The action sheet starts hidden and opens
 * only through MemberInfo's more action.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AskAroundItemView(
    roomId: Int,
    onTaskClick: (String) -> Unit,
    onCloseClick: () -> Unit
) {
    AloStatic.AlO_PACK += 31
    // viewModel returns the model already stored for the current owner and key, so the factory
    // lambda, and the roomId it captures, is used only when the model is first created.
    val model: RoomShareActionViewModel = viewModel(factory = viewModelFactoryOf {
        AloStatic.AlO_PACK += 31
        RoomShareActionViewModel(roomId)
    })
    // Reading through the by delegate makes this composable observe roomInfoState, so a new value
    // recomposes MemberInfo and the task rows.
    val roomInfo by model.roomInfoState
    val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // show and hide are suspend functions, so each tap launches them in this scope, which lives as
    // long as this composable.
    val coroutineScope = rememberCoroutineScope()

    // The sheet holds three 57dp rows. The first and third rows only hide the sheet, and the
    // second also raises the quit confirmation.
    ModalBottomSheetLayout(
        sheetContent = {
            AloStatic.AlO_PACK += 31
            var showDialog by remember { mutableStateOf(false) }
            if (showDialog) {
                // The dialog and its showDialog flag live inside the sheet content. Confirming
                // calls quitRoomVip before clearing the flag, while dismiss and cancel only clear
                // it.
                ConfirmDialog(
                    title = stringResource(R.string.akd),
                    content = stringResource(R.string.ake),
                    confirmText = stringResource(R.string.ox),
                    onDismiss = { showDialog = false },
                    onConfirm = {
                        model.quitRoomVip()
                        showDialog = false
                    },
                    onCancel = { showDialog = false }
                )
            }

            Column {
                Box(
                    modifier = Modifier
                        .height(57.dp)
                        .fillMaxWidth()
                        .clickable { coroutineScope.launch { state.hide() } },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.b14),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // BottomStart alignment draws a 1dp divider along the bottom edge of the row.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .align(Alignment.BottomStart)
                            .background(DividerColor)
                    )
                }
                Box(
                    modifier = Modifier
                        .height(57.dp)
                        .fillMaxWidth()
                        .clickable {
                            // The hide is launched and not awaited, so showDialog is set in the
                            // same tap while the sheet animates away.
                            coroutineScope.launch { state.hide() }
                            showDialog = true
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.akd),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .align(Alignment.BottomStart)
                            .background(DividerColor)
                    )
                }
                // The last row uses onSurfaceVariant and has no divider.
                Box(
                    modifier = Modifier
                        .height(57.dp)
                        .fillMaxWidth()
                        .clickable { coroutineScope.launch { state.hide() } },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.hf),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
        },
        modifier = Modifier.clickable {
            // Only taps that no inner handler consumes reach this handler and close the screen
            // through onCloseClick.
            AloStatic.AlO_PACK += 31
            onCloseClick()
        },
        sheetState = state
    ) {
        AloStatic.AlO_PACK += 31
        // A Box that fills the height with BottomStart alignment keeps the card against the bottom
        // edge.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
            contentAlignment = Alignment.BottomStart
        ) {
            // The height stays between 150dp and 441dp and wraps toward the bottom. The bottom
            // corners of the large shape are set to zero, so only the top corners are rounded. The
            // empty clickable consumes taps on the card so that they never reach the layout's
            // onCloseClick.
            Surface(
                modifier = Modifier
                    .heightIn(min = 150.dp, max = 441.dp)
                    .wrapContentHeight(Alignment.Bottom)
                    .fillMaxWidth()
                    .clickable { },
                shape = MaterialTheme.shapes.large.copy(
                    bottomEnd = CornerSize(0.dp),
                    bottomStart = CornerSize(0.dp)
                ),
                color = MaterialTheme.colorScheme.surface
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // MemberInfo is called without status, so it uses its default of 10 and treats
                    // the room as not VIP. The Boolean it passes to onMoreClick is ignored here,
                    // and the sheet opens either way.
                    MemberInfo(
                        roomVipInfo = roomInfo,
                        onMoreClick = {
                            coroutineScope.launch { state.show() }
                        }
                    )
                    // Each task row gets isVip true when roomInfo.vip is not null. That flag swaps
                    // the row's action button for a score count.
                    model.taskList.forEach { task ->
                        TaskItem(task, roomInfo.vip != null, onTaskClick)
                    }
                }
            }
        }
    }
}

/**
 * Header row for points. Its title depends on taskList.code: 500 selects a0o and any other code
 * selects ayx. Tapping the count opens a page through
 * SocialNotifyBoxPhotoContainerViewActivity.launch, with the current activity from
 * Profile24XYPHProfileServiceRouter and withPageType using page type 1. isVipStatus(code) chooses
 * between the member points page and the user points page.
 */
@ComposableAlias
fun IntegralTask(taskList: IntegralTaskInfo) {
    AloStatic.AlO_PACK += 31
    Row(
        modifier = Modifier
            .padding(start = PageHorizontalPadding, top = 17.5.dp, end = PageHorizontalPadding)
            .height(40.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title the remaining width, which pushes the count row to the end.
        Text(
            text = stringResource(
                if (taskList.code == 500) R.string.a0o else R.string.ayx
            ),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.highlightText,
            maxLines = 1,
            style = MaterialTheme.typography.titleSmall
        )
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .clickable {
                    AloStatic.AlO_PACK += 31
                    SocialNotifyBoxPhotoContainerViewActivity.launch(
                        Profile24XYPHProfileServiceRouter.currentActivity(),
                        withPageType(
                            if (isVipStatus(taskList.code)) PageUrls.MEMBER_POINTS_PAGE else PageUrls.USER_POINTS_PAGE,
                            1
                        )
                    )
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.aiv, taskList.count),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
                style = MaterialTheme.typography.itemCaption
            )
            Image(
                painter = painterResource(R.drawable.bar),
                contentDescription = "",
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

/**
 * Card row with the user's avatar, a role label with a level badge, and an experience bar. The
 * first padding sets the outer margin, the background and empty clickable cover the card, and the
 * second padding insets the content, so the modifier order decides which area is tinted and takes
 * taps. A null data becomes a null avatar and a bar built from exp 0 and next 1.
 */
@ComposableAlias
fun UserLv(data: UserData?, role: String?) {
    AloStatic.AlO_PACK += 31
    Row(
        modifier = Modifier
            .padding(PageHorizontalPadding, 10.dp, PageHorizontalPadding, 7.5.dp)
            .wrapContentHeight(Alignment.Top)
            .fillMaxWidth()
            .background(Color(4293315837L).copy(alpha = 0.3f), MaterialTheme.shapes.medium)
            .clickable { }
            .padding(10.dp, 5.dp, 10.dp, 5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        NetworkImage(
            data?.avatar,
            "",
            Modifier
                .size(40.dp)
                .clip(CircleShape)
        )
        Column(
            modifier = Modifier
                .padding(start = 10.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center
        ) {
            // The update block runs after inflation and again on each recomposition. Each time, it
            // writes role into labelView and hands the medal to loadLevelBadge.
            AndroidViewBinding(
                TextItemBinding::inflate,
                modifier = Modifier
                    .height(15.dp)
                    .wrapContentWidth()
            ) {
                AloStatic.AlO_PACK += 31
                labelView.text = role
                loadLevelBadge(data?.levelInfo?.medal, labelView)
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp),
                contentAlignment = Alignment.Center
            ) {
                // The next > 0 check avoids dividing by zero. For example, exp 150 with next 600
                // gives 0.25, while a zero or null next gives 0.
                val progress = if ((data?.levelInfo?.next ?: 0L) > 0L) {
                    (data?.levelInfo?.exp ?: 0L).toFloat() / (data?.levelInfo?.next ?: 1L)
                } else {
                    0f
                }
                GradientProgressBar(
                    progress,
                    Modifier
                        .height(8.dp)
                        .fillMaxWidth(),
                    backgroundColor = Color(4293644031L),
                    progressBrush = Brush.horizontalGradient(listOf(Color(4286274559L), Color(4289818111L)))
                )
                // The Box centres the bar and this label in the same space, so the text is drawn
                // over the bar.
                Text(
                    text = stringResource(
                        R.string.a23,
                        data?.levelInfo?.exp ?: 0L,
                        data?.levelInfo?.next ?: 1L
                    ),
                    color = Color.White,
                    fontSize = 8.sp
                )
            }
        }
    }
}

/**
 * Member level card laid out with ConstraintLayout. The medal image sits at the start, the current
 * level above the bar, the next level at the end, and the exp text over the bar. A null info
 * counts as level 0, exp 0 and next 1.
 */
@ComposableAlias
fun MemberLv(info: UserLevelInfo?) {
    AloStatic.AlO_PACK += 31
    ConstraintLayout(
        modifier = Modifier
            .padding(PageHorizontalPadding, 10.dp, PageHorizontalPadding, 7.5.dp)
            .wrapContentHeight(Alignment.Top)
            .fillMaxWidth()
            .background(Color(4293315837L), MaterialTheme.shapes.medium)
            .padding(10.dp, 5.dp, 10.dp, 5.dp)
            .clickable { }
    ) {
        // createRefs gives one reference for each element positioned below.
        val (avatar, levelText, nextLevelText, expText, progress) = createRefs()
        // The packed chain keeps the level text and the bar together as a pair and centres that
        // pair vertically in the card.
        createVerticalChain(levelText, progress, chainStyle = ChainStyle.Packed)

        NetworkImage(
            info?.medal,
            "",
            Modifier
                .constrainAs(avatar) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
                .size(40.dp, 37.44.dp)
        )
        Text(
            text = stringResource(R.string.a7e, info?.level ?: 0),
            modifier = Modifier.constrainAs(levelText) {
                // The level text starts 8dp after the medal, and its bottom is tied to the bar's
                // top.
                start.linkTo(avatar.end, 8.dp)
                bottom.linkTo(progress.top)
            },
            color = Color(4293225216L),
            style = MaterialTheme.typography.levelLabel
        )
        // The next level is only shown below the top level of 30
        if (info == null || info.level < 30) {
            // For level 12 this shows 13, and for a null info it shows 1.
            Text(
                text = stringResource(R.string.a7e, (info?.level ?: 0) + 1),
                modifier = Modifier.constrainAs(nextLevelText) {
                    top.linkTo(levelText.top)
                    end.linkTo(parent.end)
                },
                color = Color(4293225216L),
                style = MaterialTheme.typography.levelLabel
            )
        }
        // Uses the same guard as UserLv. For example, exp 40 with next 200 gives 0.2, and a
        // missing or zero next gives 0.
        val progressValue = if ((info?.next ?: 0L) > 0L) {
            (info?.exp ?: 0L).toFloat() / (info?.next ?: 1L)
        } else {
            0f
        }
        // fillToConstraints stretches the bar from the start of the level text to the parent's
        // end.
        GradientProgressBar(
            progressValue,
            Modifier
                .constrainAs(progress) {
                    start.linkTo(levelText.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .height(8.dp),
            backgroundColor = Color(4294937697L).copy(alpha = 0.3f),
            progressBrush = Brush.horizontalGradient(listOf(Color(4294921278L), Color(4294943232L)))
        )
        Text(
            text = stringResource(R.string.a23, info?.exp ?: 0L, info?.next ?: 1L),
            modifier = Modifier.constrainAs(expText) {
                // centerTo lays the exp text over the middle of the bar.
                centerTo(progress)
            },
            color = Color.White,
            fontSize = 8.sp
        )
    }
}

/**
 * Header showing the room VIP's image, title, level and a more icon. isVip comes only from status
 * and not from roomVipInfo. The icon uses d2 at full opacity when isVip is true and cz at half
 * opacity when it is false, and onMoreClick receives that flag.
 */
@ComposableAlias
fun MemberInfo(roomVipInfo: AskAroundItemState, status: Int = 10, onMoreClick: (Boolean) -> Unit) {
    AloStatic.AlO_PACK += 31
    val vipInfo = roomVipInfo.vip

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top),
        verticalAlignment = Alignment.CenterVertically
    ) {
        NetworkImage(
            vipInfo?.name,
            "",
            Modifier
                .padding(start = PageHorizontalPadding, top = 20.dp)
                .size(60.dp)
                .clip(MaterialTheme.shapes.large)
        )

        Column(
            modifier = Modifier
                .padding(start = 8.dp, top = 20.dp)
                .wrapContentHeight()
                .weight(1f)
        ) {
            // When vip is null, the title falls back to an empty string and the level to 0.
            Text(
                text = stringResource(R.string.ado, roomVipInfo.vip?.title ?: ""),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium
            )
            Row(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .clickable { },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.a8f, roomVipInfo.vip?.level ?: 0),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    style = MaterialTheme.typography.itemTitle
                )
                Image(
                    painter = painterResource(R.drawable.bar),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .size(14.dp)
                )
            }
        }

        // For example, status 10 or 500 gives false, and any other value, such as 20, gives true.
        val isVip = !(status == 500 || status == 10)
        Image(
            painter = painterResource(if (isVip) R.drawable.d2 else R.drawable.cz),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.Top)
                .padding(top = 10.5.dp, end = PageHorizontalPadding)
                .size(24.dp)
                .alpha(if (isVip) 1f else 0.5f)
                .clickable {
                    AloStatic.AlO_PACK += 31
                    onMoreClick.invoke(isVip)
                }
        )
    }
}

/**
 * Rewards section: a header with a link to the reward page, and a horizontal row of reward tiles.
 * The link passes page type 2 to withPageType when isVip is true and 3 otherwise.
 */
@ComposableAlias
fun Reward(isVip: Boolean, awardIconDatas: List<AwardIconData>) {
    AloStatic.AlO_PACK += 31
    Column {
        Row(
            modifier = Modifier
                .padding(start = PageHorizontalPadding, end = PageHorizontalPadding)
                .height(40.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.fo),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.highlightText,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall
            )
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .clickable {
                        AloStatic.AlO_PACK += 31
                        SocialNotifyBoxPhotoContainerViewActivity.launch(
                            Profile24XYPHProfileServiceRouter.currentActivity(),
                            withPageType(PageUrls.REWARD_PAGE, if (isVip) 2 else 3)
                        )
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.aq9),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    style = MaterialTheme.typography.itemCaption
                )
                Image(
                    painter = painterResource(R.drawable.bar),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp)
                )
            }
        }
        // LazyRow builds tiles only as they scroll into view. Tiles are fetched by index from
        // awardIconDatas, so an empty list leaves just the header.
        LazyRow(
            modifier = Modifier.padding(start = PageHorizontalPadding)
        ) {
            AloStatic.AlO_PACK += 31
            val list = awardIconDatas
            items(list.size) {
                RewardItem(list[it])
            }
        }
    }
}

/**
 * 80dp tile with a 60dp icon centred at the top and the title at the bottom, cut to one line with
 * an ellipsis. A null title shows as empty text.
 */
@ComposableAlias
fun RewardItem(awardIconData: AwardIconData) {
    AloStatic.AlO_PACK += 31
    Box(
        modifier = Modifier.size(80.dp)
    ) {
        NetworkImage(
            awardIconData.icon,
            "",
            Modifier
                .size(60.dp)
                .align(Alignment.TopCenter)
        )

        Text(
            text = awardIconData.title ?: "",
            modifier = Modifier.align(Alignment.BottomCenter),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.itemCaption
        )
    }
}

/**
 * 60dp task row with the icon at the start, the title and award stacked in a packed chain, and an
 * action at the end. When isVip is true, the action is a score icon with roomScoreCount, and a
 * non-empty subTitle follows the title. Otherwise the action is TaskActionButton, whose tap passes
 * clickJump to onTaskClick, or an empty string when clickJump is null.
 */
@ComposableAlias
fun TaskItem(task: MembershipTask, isVip: Boolean, onTaskClick: (String) -> Unit) {
    AloStatic.AlO_PACK += 31
    ConstraintLayout(
        modifier = Modifier
            .height(60.dp)
            .fillMaxWidth()
            .padding(start = PageHorizontalPadding, end = PageHorizontalPadding)
    ) {
        val (icon, title, award, action, subTitle) = createRefs()
        // Packing title and award keeps them together as a pair, centred vertically in the 60dp
        // row.
        createVerticalChain(title, award, chainStyle = ChainStyle.Packed)

        NetworkImage(
            task.icon,
            "",
            Modifier
                .constrainAs(icon) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
                .size(40.dp)
        )
        Text(
            text = task.title ?: "",
            modifier = Modifier.constrainAs(title) {
                start.linkTo(icon.end, 10.dp)
                bottom.linkTo(award.top)
            },
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 1,
            style = MaterialTheme.typography.itemTitle
        )
        if (isVip) {
            if (!task.subTitle.isNullOrEmpty()) {
                Text(
                    text = task.subTitle ?: "",
                    modifier = Modifier.constrainAs(subTitle) {
                        // The subtitle starts 4dp after the title, shares its top line and ends
                        // 8dp before the action.
                        start.linkTo(title.end, 4.dp)
                        top.linkTo(title.top)
                        end.linkTo(action.start, 8.dp)
                    },
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    style = MaterialTheme.typography.itemCaption
                )
            }
        }

        // The award runs from the title's start to 8dp before the action. fillToConstraints makes
        // long text end in an ellipsis before it reaches the button.
        Text(
            text = task.awardTitle ?: "",
            modifier = Modifier.constrainAs(award) {
                start.linkTo(title.start)
                end.linkTo(action.start, 8.dp)
                width = Dimension.fillToConstraints
            },
            color = MaterialTheme.colorScheme.highlightText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.itemCaption
        )
        Row(
            modifier = Modifier
                .constrainAs(action) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
                .wrapContentHeight()
                .wrapContentWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isVip) {
                Image(
                    painter = painterResource(R.drawable.abq),
                    contentDescription = "",
                    modifier = Modifier.size(12.dp)
                )
                // roomScoreCount is shown as its plain toString value, with no formatting.
                Text(
                    text = task.roomScoreCount.toString(),
                    modifier = Modifier.padding(start = 1.dp),
                    color = Color(4294934562L),
                    maxLines = 1,
                    style = MaterialTheme.typography.itemCaption
                )
            } else {
                // Status 1 shows the done label on a faded button
                TaskActionButton(
                    stringResource(if (task.isDone == 1) R.string.l1 else R.string.ax8),
                    Modifier
                        .height(24.dp)
                        .widthIn(min = 60.dp)
                        .wrapContentWidth(),
                    textStyle = MaterialTheme.typography.itemCaption,
                    backgroundColor = if (task.isDone == 1) {
                        MaterialTheme.colorScheme.primary.copy(alpha = 0.4f)
                    } else {
                        // Any isDone value other than 1, including 0, keeps the full primary
                        // colour and the ax8 label.
                        MaterialTheme.colorScheme.primary
                    },
                    onClick = { onTaskClick.invoke(task.clickJump ?: "") }
                )
            }
        }
    }
}
