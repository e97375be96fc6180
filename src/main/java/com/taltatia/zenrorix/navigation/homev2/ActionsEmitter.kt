/*
 * Turns each shelf event into a UI action on the home activity: a navigation, a dialog, an
 * activity launch, a tooltip or nothing. Dialogs are shown only when no fragment with the same tag
 * is already attached, so an event that arrives again, for example after collection restarts, does
 * not stack a second copy.
 */
package com.taltatia.zenrorix.navigation.homev2

import shelf.ShelfEvent
import com.taltatia.feature.appupdate.hard.AppUpdateHardActivity
import com.taltatia.navigation.navigate
import com.taltatia.navigation.popBack
import com.taltatia.navigation.NavigationOptions
import lornevan.LorneVanFragment
import locationpermission.BackgroundLocationPermissionBottomSheetDialogFragment
import appupdatesoft.AppUpdateSoftBottomSheetDialogFragment
import appupdate.ShoppingListEvent
import kotlinx.coroutines.flow.FlowCollector

class ActionsEmitter(
    private val homeActivity: HomeActivity
) : FlowCollector<ShelfEvent> {
    override suspend fun emit(value: ShelfEvent) {
        when(value) {
            is ShelfEvent.PrivacyUpdate -> {
                // Navigates to the privacy update route, popping up to the privacy-policy update
                // route, then calls popBack once on the same controller.
                homeActivity.navController.navigate("privacy/update", options = NavigationOptions(
                    popUpToRoute = "privacy-policy/update"
                ))
                homeActivity.navController.popBack()
            }

            is ShelfEvent.LorneVan -> {
                // The tag looked up here must match the tag passed to show, or the duplicate check
                // never finds the open dialog.
                if (homeActivity.supportFragmentManager.findFragmentByTag("LorneVanFragment") == null) {
                    LorneVanFragment.create().show(homeActivity.supportFragmentManager, "LorneVanFragment")
                }
            }

            is ShelfEvent.BackgroundLocation -> {
                // Needs both the activity's own permission check and no attached sheet; the
                // tooltip toggle is set up only when the sheet is actually shown.
                if (homeActivity.canShowBackgroundPermissionDialog(homeActivity) && homeActivity.supportFragmentManager.findFragmentByTag(
                        "BackgroundLocationPermissionBottomSheetDialogFragment") == null) {
                    BackgroundLocationPermissionBottomSheetDialogFragment.create()
                        .show(homeActivity.supportFragmentManager, "BackgroundLocationPermissionBottomSheetDialogFragment")
                    homeActivity.setupLocationOnShelfTooltipToggle()
                }
            }

            is ShelfEvent.AppUpdate -> {
                // A hard update starts its activity on every event with no duplicate check, a soft
                // update shows at most one sheet at a time, and Other does nothing.
                when(val update = value.update) {
                    is ShoppingListEvent.Hard -> AppUpdateHardActivity.start(homeActivity, update)
                    is ShoppingListEvent.Soft -> {
                        if (homeActivity.supportFragmentManager.findFragmentByTag("AppUpdateSoftBottomSheetDialogFragment") == null) {
                            AppUpdateSoftBottomSheetDialogFragment.create(update).show(homeActivity.supportFragmentManager, "AppUpdateSoftBottomSheetDialogFragment")
                        }

                    }
                    is ShoppingListEvent.Other -> {}
                }
            }

            is ShelfEvent.ShowFat -> {
                homeActivity.showFAT(value.fat, true)
            }

            is ShelfEvent.LocationTooltip -> {
                homeActivity.showLocationOnShelfTooltip()
            }

            ShelfEvent.Idle -> {}
        }
    }
}
