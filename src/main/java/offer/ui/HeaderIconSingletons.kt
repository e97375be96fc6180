/*
 * Holds one shared composable lambda that OfferScreenHeader passes as its IconButton content: it
 * draws the back-arrow icon from AppIcons, uses the backButton string as its content description
 * and tints it with the theme's primary content color.
 */
package offer.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.StringIds
import designsystem.AppIcons
import designsystem.AppTheme

// Offer Screen Icons
internal object HeaderIconSingletons {
    val headerIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(AppIcons.arrowBack),
            contentDescription = stringResource(StringIds.backButton),
            modifier = Modifier,
            tint = AppTheme.colors.contentPrimary
        )
    }

}
