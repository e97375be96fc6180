/*
 * Wraps a shopping list row in a swipe-to-dismiss box that calls a removal callback once the row
 * is dragged past half its width from end to start. The swipe state ignores velocity flings, so
 * only distance counts. A local flag guards the callback, and an effect returns the row to settled
 * after removal is requested. A second effect calls deliverImpact once per crossing of the halfway
 * mark.
 */
package shopping.list.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxDefaults
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import gl.AppDrawables
import ku.AppTheme
import snackbar.Image
import wv.deliverImpact

@Composable
fun DismissBackground(dismissState: SwipeToDismissBoxState) {
    // The background is drawn only while the row is being dragged. At rest nothing sits behind the
    // content.
    if (dismissState.dismissDirection != SwipeToDismissBoxValue.Settled) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.swipeBackground)
                .padding(horizontal = 20.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            Image(
                painter = painterResource(AppDrawables.ic_remove),
                colorFilter = ColorFilter.tint(AppTheme.colors.swipeIcon)
            )
        }
    }
}

@Composable
fun ShoppingListDismissibleItem(
    modifier: Modifier = Modifier,
    onRemove: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    var removingInProgress by remember { mutableStateOf(false) }
    val context = LocalContext.current
    var impactDelivered by remember { mutableStateOf(false) }

    // onRemove runs only while the flag is clear, so repeated dismissed values before the reset
    // finishes call it once. Either dismissed value is accepted and Settled is refused. The
    // threshold is half the total distance, so a 400 px row needs a 200 px drag.
    val dismissState = rememberNoFlingSwipeToDismissBoxState(
        confirmValueChange = { newValue ->
            if (
                !removingInProgress &&
                (
                        newValue == SwipeToDismissBoxValue.StartToEnd ||
                                newValue == SwipeToDismissBoxValue.EndToStart
                        )
            ) {
                removingInProgress = true
                onRemove()
            }
            newValue != SwipeToDismissBoxValue.Settled
        },
        positionalThreshold = { it * 0.5f }
    )

    // Impact delivery on half-way swipe (once)
    LaunchedEffect(dismissState.progress) {
        val progress = dismissState.progress
        // With progress at 0.6, deliverImpact fires and the latch is set. Later values like 0.8 do
        // nothing until progress drops below 0.5, which rearms it. A progress of exactly 1f never
        // fires.
        if (progress >= 0.5f && progress != 1f && !impactDelivered) {
            context.deliverImpact()
            impactDelivered = true
        } else if (progress < 0.5f) {
            impactDelivered = false
        }
    }

    // Reset swipe state once removal was requested
    LaunchedEffect(removingInProgress) {
        if (removingInProgress) {
            // reset() suspends until the row is back at Settled. Only then is the flag cleared, so
            // onRemove stays blocked during the animation.
            dismissState.reset()
            removingInProgress = false
        }
    }

    // Start-to-end dismissal is disabled, so only end-to-start swipes remove the row, matching the
    // icon aligned to the end.
    SwipeToDismissBox(
        state = dismissState,
        backgroundContent = {
            DismissBackground(dismissState)
        },
        modifier = modifier,
        enableDismissFromStartToEnd = false,
        content = content
    )
}

/**
 * Кастомный rememberSwipeToDismissBoxState с бесконечной плотностью (Density),
 * чтобы флинг по скорости не срабатывал.
 */
@Composable
fun rememberNoFlingSwipeToDismissBoxState(
    initialValue: SwipeToDismissBoxValue = SwipeToDismissBoxValue.Settled,
    confirmValueChange: (SwipeToDismissBoxValue) -> Boolean = { true },
    positionalThreshold: (totalDistance: Float) -> Float = SwipeToDismissBoxDefaults.positionalThreshold,
): SwipeToDismissBoxState {
    // The state converts its dp velocity threshold to pixels with this density. An infinite value
    // makes that threshold unreachable, so position alone picks the target.
    val density = Density(Float.POSITIVE_INFINITY)
    val saver = SwipeToDismissBoxState.Saver(
        confirmValueChange = confirmValueChange,
        positionalThreshold = positionalThreshold,
        density = density
    )
    // The saver gets the same callback, threshold and density, so a state restored after
    // recreation behaves the same.
    return rememberSaveable(
        saver = saver
    ) {
        SwipeToDismissBoxState(
            initialValue = initialValue,
            density = density,
            confirmValueChange = confirmValueChange,
            positionalThreshold = positionalThreshold
        )
    }
}
