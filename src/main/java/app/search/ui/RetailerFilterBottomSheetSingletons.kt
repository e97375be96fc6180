/*
 * Holds Compose lambdas for the retailer filter bottom sheet: a lazy-list item for an empty search
 * and a private preview. The item stacks an image drawn at its intrinsic size with a centred title
 * and message. Each text is padded 16 dp on start, top and end but not bottom, and each is styled
 * from the theme typography. The LazyItemScope receiver means the item can only be called inside a
 * lazy-list item block.
 */
package app.search.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.StringIds
import app.theme.AppTheme
import model.RetailerOption
import search.SearchResources

object RetailerFilterBottomSheetSingletons {
    // List item shown when no retailer matches the search.
    val noResultsItem :
            @Composable
            LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(SearchResources.noResultsImage),
            contentDescription = "No results found",
            contentScale = ContentScale.None,
        )
        Text(
            text = stringResource(StringIds.noResultsTitle),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title,
        )
        Text(
            text = stringResource(StringIds.noResultsMessage),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body,
        )
    }

    /**
     * Feeds the sheet two sample retailers that differ in name, code and first boolean flag, plus
     * a filter lambda that always returns false.
     */
    private val retailerFilterPreview :
            @Composable
            () -> Unit = {
        RetailerFilterSheet(
            retailers = listOf(
                RetailerOption("Sample Market", "DE-1024",
                    false,
                    false),
                RetailerOption("Example Grocer", "DE-2048",
                    true, false),
            ),
            filter = { false },
        )
    }
}
