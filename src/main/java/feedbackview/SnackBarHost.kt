/*
 * Shows snackbars in a Material3 SnackbarHost, drawing each one with AppSnackBar, and feeds that
 * host with messages collected from a MessageController. Messages go from the controller's
 * messages flow into snackBarHostState.showSnackbar, and the host then calls SnackBarContent for
 * the snackbar being shown. The image slot shows the supplied OfferImage, or a placeholder icon on
 * the same background when no image is given.
 */
package feedbackview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import feedback.compose.ComposeFeedbackData
import image.OfferImage
import imageview.ImageContent
import kotlinx.coroutines.flow.collectLatest
import app.notice.MessageController
import org.koin.compose.koinInject
import snackbar.AppSnackBar
import theme.AppIcons
import theme.AppTheme

/**
 * Edge length of the square image slot, shared by both image composables.
 */
internal val hostHeight: Dp = 48.dp
internal val hostShape: RoundedCornerShape = RoundedCornerShape(8.dp)
@Composable
fun SnackBarHost(
    modifier: Modifier = Modifier,
    snackBarHostState: SnackbarHostState,
    // Nothing is injected while rendering in inspection mode (previews)
    messageController: MessageController? = if (LocalInspectionMode.current) null else koinInject<MessageController>(),
) {
    SnackbarHost(
        hostState = snackBarHostState,
        modifier = modifier,
        snackbar = { data -> SnackBarContent(data) },
    )
    // Keyed on the controller, so a different instance restarts collection. Because showSnackbar
    // suspends until the snackbar is dismissed or times out, collectLatest cancels that wait when
    // a newer message arrives.
    LaunchedEffect(messageController) {
        // With a null controller, as in previews, the effect does nothing.
        messageController?.messages?.collectLatest { message -> snackBarHostState.showSnackbar(message) }
    }
}
@Composable
private fun SnackBarContent(
    snackBarData: SnackbarData,
) {
    // Visuals of any other type draw nothing.
    val visuals = snackBarData.visuals as? ComposeFeedbackData ?: return
    AppSnackBar(
        image = visuals.image?.let { image ->
            { ActionIconContent(image) }
        } ?: { ActionContent() },
        title = visuals.firstRow,
        subTitle = visuals.secondRow,
        label = visuals.actionLabel,
        action = visuals.action?.action,
        dismiss = { DismissSnackBar(snackBarData) }
    )
}
@Composable
private fun RowScope.ActionContent() {
    ImageContent(
        modifier = Modifier
            .size(hostHeight)
            .background(AppTheme.colors.secondary, hostShape),
        contentScale = ContentScale.Fit,
        data = OfferImage.Placeholder(AppIcons.placeholder)
    )
}
@Composable
private fun RowScope.ActionIconContent(image: OfferImage) {
    ImageContent(
        modifier = Modifier
            .size(hostHeight)
            .background(AppTheme.colors.secondary, hostShape),
        contentScale = ContentScale.Fit,
        data = image
    )
}
/**
 * Dismissing resumes the suspended showSnackbar call with a dismissed result.
 */
private fun DismissSnackBar(data: SnackbarData) {
    data.dismiss()
}
