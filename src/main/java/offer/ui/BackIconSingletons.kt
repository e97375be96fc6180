/*
 * Holds one shared composable lambda that draws OfferScreenHeader with the given back-click
 * handler and padding flag.
 */
package offer.ui

import androidx.compose.runtime.Composable

internal object BackIconSingletons {
    val backIconLambda: @Composable (onBackIconClick: () -> Unit, smallTopPadding :Boolean) -> Unit = { onBackIconClick, smallTopPadding : Boolean ->
        OfferScreenHeader(onBackIconClick = onBackIconClick, smallTopPadding = smallTopPadding)
    }

}
