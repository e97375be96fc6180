/*
 * Draws the shopping list screen with Jetpack Compose. ShoppingListScreen collects the view
 * model's state and passes each field to ShoppingListScreenStateless, which draws a confirmation
 * dialog and a status banner when they are set, then a Scaffold holding the app bar, the snackbar
 * host and either the item list or the empty view. No composable here changes state itself: every
 * tap becomes a ShoppingListEvent sent back through the one onEvent callback. The app bar turns
 * ListMenuItem values into MenuEntry values for the dropdown, and the dialog turns
 * ShoppingListCountInfo variants into ShoppingListAction values.
 */
package shoppinglist2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.taltatia.util.ButtonTestUtils
import shopping.list.compose.ShoppingListContent
import emptystate.ShoppingListEmptyViewModel
import emptyview.EmptyListView
import items.ShoppingListItem
import recommendations.RecommendedBrochuresViewModel
import app.theme.StringIds
import snackbar.ActionButton
import snackbar.TaltatiaTopAppBar
import snackbar.ConfirmationDialog
import snackbar.DropdownMenuList
import snackbar.MenuEntry
import feedbackview.SnackBarHost
import app.shoppinglist.state.ListMenuItem
import app.shoppinglist.state.ShoppingListAction
import app.shoppinglist.state.ShoppingListCountInfo
import state.ShoppingListEvent
import status.ListStatus
import status.StatusBanner
import theme.AppIcons
import theme.AppTheme
import shoppinglist.viewmodel.ShoppingListViewModel

/**
 * A text-only button in the app bar. The 48dp minimum height sets a touch target no matter how
 * short the text is. Padding is applied after clickable, so the 8dp end padding lies inside the
 * tappable area. The ripple is unbounded, so it can spread past the row's bounds.
 */
@Composable
private fun InformationCenterButton(
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .defaultMinSize(minHeight = 48.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = onClick,
            )
            .padding(end = 8.dp)
            .testTag("SLInformationCenterButton"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            stringResource(StringIds.informationCenter),
            style = AppTheme.typography.label.copy(color = AppTheme.colors.text),
        )
    }
}

/**
 * Chooses which confirmation dialog to show from the ShoppingListCountInfo variant. Each dialog
 * has two ways to close without confirming: a dismiss request sends DismissEvent, while the cancel
 * button sends DELETE_CANCEL, so the receiver gets a different event for each.
 */
@Composable
private fun ShoppingListAlertDialog(
    alertDialogType: ShoppingListCountInfo?,
    listName: String,
    onEvent: (ShoppingListEvent) -> Unit,
) {
    when (alertDialogType) {
        // NoDialog draws nothing.
        ShoppingListCountInfo.NoDialog -> {}

        is ShoppingListCountInfo.DeleteListDialog -> {
            // listName fills the format argument of the delete-list message. No other dialog uses
            // it.
            ConfirmationDialog(
                title = stringResource(StringIds.deleteListTitle),
                text = stringResource(StringIds.deleteListMessage, listName),
                confirmText = stringResource(StringIds.deleteListConfirm),
                dismissText = stringResource(StringIds.dialogCancel),
                onDismissRequest = { onEvent(ShoppingListEvent.DismissEvent) },
                onConfirm = { onEvent(ShoppingListEvent.MenuActionEvent(ShoppingListAction.LEAVE)) },
                onCancel = {
                    onEvent(
                        ShoppingListEvent.MenuActionEvent(
                            ShoppingListAction.DELETE_CANCEL
                        )
                    )
                },
            )
        }

        is ShoppingListCountInfo.DeleteItemsDialog -> {
            ConfirmationDialog(
                title = stringResource(StringIds.deleteItemsTitle),
                text = stringResource(StringIds.deleteItemsMessage),
                confirmText = stringResource(StringIds.deleteItemsConfirm),
                dismissText = stringResource(StringIds.dialogCancel),
                onDismissRequest = { onEvent(ShoppingListEvent.DismissEvent) },
                onConfirm = {
                    onEvent(ShoppingListEvent.MenuActionEvent(ShoppingListAction.DELETE_LIST))
                },
                onCancel = {
                    onEvent(
                        ShoppingListEvent.MenuActionEvent(
                            ShoppingListAction.DELETE_CANCEL
                        )
                    )
                },
            )
        }

        is ShoppingListCountInfo.DeleteFilteredDialog -> {
            // The filter drives both the message and the action sent on confirm, so the two when
            // blocks must stay matched. For example, Expired shows deleteExpiredMessage and
            // confirming sends DELETE_EXPIRED. Both whens are expressions with no else branch, so
            // a new DeleteFilter value will not compile until both are updated. This dialog uses
            // the platform's OK and cancel strings instead of the app's own.
            ConfirmationDialog(
                title = stringResource(StringIds.deleteFilteredTitle),
                text = stringResource(
                    when (alertDialogType.filter) {
                        ShoppingListCountInfo.DeleteFilter.Checked -> StringIds.deleteCheckedMessage
                        ShoppingListCountInfo.DeleteFilter.Expired -> StringIds.deleteExpiredMessage
                        ShoppingListCountInfo.DeleteFilter.All -> StringIds.deleteAllMessage
                    }
                ),
                confirmText = stringResource(android.R.string.ok),
                dismissText = stringResource(android.R.string.cancel),
                onDismissRequest = { onEvent(ShoppingListEvent.DismissEvent) },
                onConfirm = {
                    onEvent(
                        ShoppingListEvent.MenuActionEvent(
                            when (alertDialogType.filter) {
                                ShoppingListCountInfo.DeleteFilter.Checked -> ShoppingListAction.DELETE_CHECKED
                                ShoppingListCountInfo.DeleteFilter.Expired -> ShoppingListAction.DELETE_EXPIRED
                                ShoppingListCountInfo.DeleteFilter.All -> ShoppingListAction.DELETE_ALL
                            }
                        )
                    )
                },
                onCancel = {
                    onEvent(
                        ShoppingListEvent.MenuActionEvent(
                            ShoppingListAction.DELETE_CANCEL
                        )
                    )
                },
            )
        }

        // The caller in this file passes only non-null values through let, so this branch only
        // makes the when exhaustive for the nullable parameter.
        null -> {}
    }
}

/**
 * Builds the top bar. Its actions appear in a fixed order: information center, then invite, then
 * the dropdown menu. Each appears only if its flag is set or the menu is not empty. Window insets
 * are set to zero, so the bar adds no system-bar padding of its own.
 */
@Composable
private fun ShoppingListAppBar(
    title: String,
    onBackClick: () -> Unit,
    showInformationCenter: Boolean,
    showInviteButton: Boolean,
    menu: List<ListMenuItem>,
    onEvent: (ShoppingListEvent) -> Unit,
) {
    TaltatiaTopAppBar(
        title = title,
        titleStyle = AppTheme.typography.title,
        windowInsets = WindowInsets(0, 0, 0, 0),
        onBackClick = onBackClick,
        actions = {
            if (showInformationCenter) {
                InformationCenterButton(
                    onClick = {
                        ButtonTestUtils.recordClick("information_center_shopping_list")
                        onEvent(ShoppingListEvent.InformationCenterEvent)
                    }
                )
            }
            if (showInviteButton) {
                // The invite button sends NotificationEvent. The contentDescription is the only
                // label screen readers get for this icon.
                ActionButton(
                    icon = AppIcons.invite,
                    contentDescription = stringResource(StringIds.inviteButtonDescription),
                    onClick = {
                        onEvent(ShoppingListEvent.NotificationEvent)
                    }
                )
            }
            if (menu.isNotEmpty()) {
                // Rebuilt on every recomposition of the actions slot. A DividerItem becomes a
                // divider, and an ActionItem becomes an entry whose click sends that item's own
                // event. A SubmenuItem goes only one level deep: each child becomes a plain
                // ActionEntry. Inside the child map, item shadows the outer item, so icon, count,
                // text and event there all come from the child.
                val menuItemsUi = menu.map { item ->
                    when (item) {
                        ListMenuItem.DividerItem -> MenuEntry.DividerEntry
                        is ListMenuItem.ActionItem -> {
                            MenuEntry.ActionEntry(
                                icon = item.icon,
                                count = item.count,
                                text = item.text,
                                onClick = { onEvent(item.event) },
                            )
                        }

                        is ListMenuItem.SubmenuItem -> {
                            MenuEntry.SubmenuEntry(
                                icon = item.icon,
                                count = item.count,
                                text = item.text,
                                entries = item.items.map { item ->
                                    MenuEntry.ActionEntry(
                                        icon = item.icon,
                                        count = item.count,
                                        text = item.text,
                                        onClick = {
                                            onEvent(item.event)
                                        }
                                    )
                                }
                            )
                        }
                    }
                }
                // Besides the entries' own events, opening the menu sends MENU and the
                // delete-items control sends DELETE_ITEMS, both wrapped in MenuActionEvent.
                DropdownMenuList(
                    modifier = Modifier.testTag("SLDropdownMenu"),
                    entries = menuItemsUi,
                    onMenuClick = {
                        onEvent(ShoppingListEvent.MenuActionEvent(ShoppingListAction.MENU))
                    },
                    onDeleteItemsClick = {
                        onEvent(ShoppingListEvent.MenuActionEvent(ShoppingListAction.DELETE_ITEMS))
                    }
                )
            }
        }
    )
}

/**
 * Holds the state for the screen. A non-null state.title replaces the title argument, which is
 * only a fallback. The snackbar host state is remembered here, so it survives recomposition and is
 * shared with the stateless layer.
 */
@Composable
fun ShoppingListScreen(
    viewModel: ShoppingListViewModel,
    title: String,
    onBackIconClick: () -> Unit,
    shoppingListEmptyViewModel: ShoppingListEmptyViewModel,
    recommendedBrochuresForEmptyResultViewModel: RecommendedBrochuresViewModel,
    onNotificationClick: (ShoppingListItem) -> Unit,
    onEvent: (ShoppingListEvent) -> Unit,
) {
    // collectAsState recomposes this function each time the view model's state emits a new value.
    val state by viewModel.state.collectAsState()
    val snackBarHostState = remember { SnackbarHostState() }
    ShoppingListScreenStateless(
        title = state.title ?: title,
        onBackIconClick = onBackIconClick,
        items = state.contents,
        submenuItems = state.menu,
        alertDialogType = state.alertDialogType,
        error = state.error,
        shouldShowInviteButton = state.shouldShowInviteButton,
        shouldShowInformationCenter = state.shouldShowInformationCenter,
        shoppingListEmptyViewModel = shoppingListEmptyViewModel,
        recommendedBrochuresForEmptyResultViewModel = recommendedBrochuresForEmptyResultViewModel,
        scrollPosition = state.scrollPosition,
        onNotificationClick = onNotificationClick,
        onEvent = onEvent,
        membersCount = state.membersCount,
        snackBarHostState = snackBarHostState,
    )
}

/**
 * The Suppress silences the lint warning about passing view models down, because the two view
 * models are handed on to EmptyListView. The dialog and banner are emitted before the Scaffold and
 * sit outside its layout. The content slot picks the list or the empty view by whether items is
 * empty.
 */
@Suppress("ViewModelForwarding")
@Composable
fun ShoppingListScreenStateless(
    title: String,
    onBackIconClick: () -> Unit,
    items: List<ShoppingListItem>,
    submenuItems: List<ListMenuItem>,
    alertDialogType: ShoppingListCountInfo?,
    error: ListStatus?,
    shouldShowInviteButton: Boolean,
    shouldShowInformationCenter: Boolean,
    shoppingListEmptyViewModel: ShoppingListEmptyViewModel,
    recommendedBrochuresForEmptyResultViewModel: RecommendedBrochuresViewModel,
    scrollPosition: Int?,
    onNotificationClick: (ShoppingListItem) -> Unit,
    onEvent: (ShoppingListEvent) -> Unit,
    membersCount: Int,
    snackBarHostState: SnackbarHostState,
) {
    // The screen title is passed as the list name shown in the delete-list message.
    alertDialogType?.let { ShoppingListAlertDialog(it, title, onEvent) }
    error?.let {
        // The banner's update action sends EmptyListEvent.
        StatusBanner(
            status = it,
            onUpdateActionClick = { onEvent(ShoppingListEvent.EmptyListEvent) },
        )
    }
    Scaffold(
        topBar = {
            ShoppingListAppBar(
                title = title,
                onBackClick = onBackIconClick,
                showInformationCenter = shouldShowInformationCenter,
                showInviteButton = shouldShowInviteButton,
                menu = submenuItems,
                onEvent = onEvent,
            )
        },
        snackbarHost = { SnackBarHost(hostState = snackBarHostState) },
        containerColor = AppTheme.colors.background,
        content = { paddingValues ->
            if (items.isNotEmpty()) {
                // The Scaffold's padding values are applied so the list does not sit under the top
                // bar. scrollPosition may be null, and is passed through unchanged.
                ShoppingListContent(
                    modifier = Modifier
                        .padding(paddingValues)
                        .testTag("SLContentList"),
                    items = items,
                    membersCount = membersCount,
                    scrollPosition = scrollPosition,
                    onNotificationClick = onNotificationClick,
                    onEvent = onEvent,
                )
            } else {
                // Shown whenever items is empty. It gets the same scaffold padding, both view
                // models and the member count.
                EmptyListView(
                    modifier = Modifier.padding(paddingValues),
                    shoppingListEmptyViewModel = shoppingListEmptyViewModel,
                    recommendedBrochuresForEmptyResultViewModel = recommendedBrochuresForEmptyResultViewModel,
                    membersCount = membersCount,
                    onEvent = onEvent,
                )
            }
        }
    )
}
