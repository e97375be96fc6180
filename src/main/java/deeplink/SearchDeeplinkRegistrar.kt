package deeplink

import com.taltatia.feature.search.view.UnifiedSearchActivity
import com.taltatia.navigation.DeeplinkRegistrar
import com.taltatia.navigation.Destination
import com.taltatia.navigation.NavigationDestination
import com.taltatia.navigation.NavigationGraphBuilder
import com.taltatia.navigation.ParsedURL
import com.taltatia.navigation.RoutePattern
import com.taltatia.navigation.WebLinkPattern
import destinations.UnifiedSearchContentFilterParams
import destinations.UnifiedSearchParams
import destinations.UnifiedSearchPriceFilterParams
import destinations.UnifiedSearchRetailerFilterParams
import destinations.UnifiedSearchSortFilterParams
import filter.ContentFilterType
import filter.RetailerFilterParser
import filter.SortFilter
import handler.DeeplinkHandler
import search.ContentFilterBottomSheetDialogFragment
import search.IntroBottomSheetDialogFragment
import search.PriceFilterBottomSheetDialogFragment
import search.PriceFilterIntroBottomSheetDialogFragment
import search.RetailerFilterBottomSheetDialogFragment
import search.SortFilterBottomSheetDialogFragment
import seo.SeoQueryFormatter
import usecase.GetDeeplinkForSeoLinkUseCase

/**
 * Registers routes for the `search` feature module.
 */
class SearchDeeplinkRegistrar(
    private val getDeeplinkForSeoLinkUseCase: GetDeeplinkForSeoLinkUseCase,
) : DeeplinkRegistrar {
    /**
     * Maps a matched search web link to search params, taking the query from the `query` query
     * parameter. The web-link entries below only match when that parameter is non-empty, so the
     * empty-string fallback applies only if this mapper is reached some other way. `deeplinkUrl`
     * keeps the full incoming URL alongside the query.
     */
    private fun mapSearchWebLinkToParams(parsedURL: ParsedURL) = UnifiedSearchParams(
        query = parsedURL.queryParams[QUERY_PARAM] ?: "",
        isFlyerSearch = false,
        deeplinkUrl = parsedURL.url,
    )

    /**
     * Chooses the content filter by exact, case-sensitive comparison with the three accepted
     * values. A missing parameter, `only_brochures` or any other value gets the same result as
     * `ALL`, so the `CONTENT_TYPE_PARAM_ALL` branch and the `else` branch cannot be told apart by
     * their output.
     */
    private fun mapUnifiedSearchContentFilterDeeplinkToParams(parsedURL: ParsedURL) = when (parsedURL.queryParams[CONTENT_TYPE_PARAM]) {
        CONTENT_TYPE_PARAM_ONLY_BROCHURES -> UnifiedSearchContentFilterParams(ContentFilterType.ONLY_BROCHURES)
        CONTENT_TYPE_PARAM_ONLY_PRODUCTS -> UnifiedSearchContentFilterParams(ContentFilterType.ONLY_PRODUCTS)
        CONTENT_TYPE_PARAM_ALL -> UnifiedSearchContentFilterParams(ContentFilterType.ALL)
        else -> UnifiedSearchContentFilterParams(ContentFilterType.ALL)
    }

    /**
     * Takes the search text from the second path segment and turns each `+` into a space. For
     * example, if `pathSegments` is `[opensearch, red+wine]`, the query is `red wine`. For the
     * bare `opensearch` route there is only one segment, so the query is empty. Any segments after
     * the second are ignored.
     */
    private fun mapUnifiedSearchDeeplinkToParams(parsedURL: ParsedURL): UnifiedSearchParams {
        val query = if (parsedURL.pathSegments.size > 1) parsedURL.pathSegments[1].replace("+", " ") else ""
        return UnifiedSearchParams(
            query = query,
            isFlyerSearch = false,
            deeplinkUrl = parsedURL.url,
        )
    }

    /**
     * Reads four numeric bounds and a content type from query parameters, each on its own. A
     * missing or non-numeric value, such as `min=abc`, becomes null rather than failing the whole
     * mapping.
     */
    private fun mapUnifiedSearchPriceFilterDeeplinkToParams(parsedURL: ParsedURL): UnifiedSearchPriceFilterParams {
        val minRaw = parsedURL.queryParams[FILTER_PARAM_MIN]
        val maxRaw = parsedURL.queryParams[FILTER_PARAM_MAX]
        val initialMinRaw = parsedURL.queryParams[FILTER_PARAM_INITIAL_MIN]
        val initialMaxRaw = parsedURL.queryParams[FILTER_PARAM_INITIAL_MAX]
        val contentTypeRaw = parsedURL.queryParams[FILTER_PARAM_CONTENT_TYPE]

        val minValue: Double? = minRaw?.toDoubleOrNull()
        val maxValue: Double? = maxRaw?.toDoubleOrNull()
        // The user-selected bounds fall back to the plain bounds. For example, `min=5` with no
        // `userSelectedMin` gives `initialMin` 5.0. With `min=5&userSelectedMin=8`, `min` is 5.0
        // and `initialMin` is 8.0. If both are missing or unparseable, the result is null.
        val initialMinValue: Double? = initialMinRaw?.toDoubleOrNull() ?: minRaw?.toDoubleOrNull()
        val initialMaxValue: Double? = initialMaxRaw?.toDoubleOrNull() ?: maxRaw?.toDoubleOrNull()

        // contentFilter is matched against exact ContentFilterType names. Any other value,
        // including lowercase, falls back to ALL, as in the content-type mapper.
        return UnifiedSearchPriceFilterParams(
            min = minValue,
            max = maxValue,
            initialMin = initialMinValue,
            initialMax = initialMaxValue,
            contentFilter = ContentFilterType.values().firstOrNull { it.name == contentTypeRaw } ?: ContentFilterType.ALL,
        )
    }

    /**
     * A missing retailer list is passed to `RetailerFilterParser.parse` as an empty string, never
     * as null. How the raw string is split into retailers is decided by that parser.
     */
    private fun mapUnifiedSearchRetailerFilterDeeplinkToParams(parsedURL: ParsedURL): UnifiedSearchRetailerFilterParams {
        val rawList = parsedURL.queryParams[FILTER_PARAM_RETAILER_LIST] ?: ""
        return UnifiedSearchRetailerFilterParams(RetailerFilterParser.parse(rawList))
    }

    private fun mapUnifiedSearchSortFilterDeeplinkToParams(parsedURL: ParsedURL): UnifiedSearchSortFilterParams {
        val sortTypeRaw = parsedURL.queryParams[FILTER_PARAM_SORT_TYPE]
        // Only the exact lowercase string `true` hides the price. Values such as `TRUE`, `1` or a
        // missing parameter all give false.
        val hidePrice = parsedURL.queryParams[SORT_FILTER_PRICE_PARAM] == "true"

        // Matches the sort type by exact, case-sensitive comparison. An unknown or missing value
        // falls back to `NEARBY`, the same result as passing `NEARBY` explicitly.
        val type = when (sortTypeRaw) {
            SORT_FILTER_EXPIRE_SOON -> SortFilter.EXPIRE_SOON
            SORT_FILTER_NEW -> SortFilter.NEW
            SORT_FILTER_PRICE_DESC -> SortFilter.PRICE_DESC
            SORT_FILTER_PRICE_ASC -> SortFilter.PRICE_ASC
            SORT_FILTER_NEARBY -> SortFilter.NEARBY
            else -> SortFilter.NEARBY
        }
        // The price-hiding flag is passed as `hidden`, separately from the chosen sort type, so
        // for example `PRICE_ASC` can be combined with a hidden price.
        return UnifiedSearchSortFilterParams(type, hidden = hidePrice)
    }

    /**
     * Adds every route of the feature to the shared navigation graph. The route-pattern entries
     * open bottom sheets or the search activity. The web-link entries accept links from three
     * hosts, either mapping them straight to search params or handing them to a `DeeplinkHandler`
     * that builds a search query from path segments.
     */
    override fun registerRoutes(navigationGraph: NavigationGraphBuilder) {
        // Registered without a route mapper, so nothing from the URL is turned into params for
        // this bottom sheet.
        navigationGraph.add(
            NavigationDestination.of(
                routePattern = RoutePattern("searchintro"),
            ),
            destination = Destination.Fragment(
                fragmentClass = IntroBottomSheetDialogFragment::class.java,
            ),
        )

        // The type arguments tie this route to `ParsedURL` input and
        // `UnifiedSearchContentFilterParams` output, which must match the referenced mapper's
        // signature.
        navigationGraph.add<ParsedURL, UnifiedSearchContentFilterParams>(
            NavigationDestination.of(
                routePattern = RoutePattern("contentFilter"),
            ),
            routeMapper = ::mapUnifiedSearchContentFilterDeeplinkToParams,
            destination = Destination.Fragment(
                fragmentClass = ContentFilterBottomSheetDialogFragment::class.java,
            ),
        )

        // Opens the sort bottom sheet with the sort type and the price-hiding flag taken from
        // query parameters.
        navigationGraph.add<ParsedURL, UnifiedSearchSortFilterParams>(
            NavigationDestination.of(
                routePattern = RoutePattern("sortFilter"),
            ),
            routeMapper = ::mapUnifiedSearchSortFilterDeeplinkToParams,
            destination = Destination.Fragment(
                fragmentClass = SortFilterBottomSheetDialogFragment::class.java,
            ),
        )

        // Opens the retailer bottom sheet with the parsed retailer list.
        navigationGraph.add<ParsedURL, UnifiedSearchRetailerFilterParams>(
            NavigationDestination.of(
                routePattern = RoutePattern("retailerFilter"),
            ),
            routeMapper = ::mapUnifiedSearchRetailerFilterDeeplinkToParams,
            destination = Destination.Fragment(
                fragmentClass = RetailerFilterBottomSheetDialogFragment::class.java,
            ),
        )

        // Opens the price bottom sheet with the bounds and content filter mapped above.
        navigationGraph.add<ParsedURL, UnifiedSearchPriceFilterParams>(
            NavigationDestination.of(
                routePattern = RoutePattern("priceFilter"),
            ),
            routeMapper = ::mapUnifiedSearchPriceFilterDeeplinkToParams,
            destination = Destination.Fragment(
                fragmentClass = PriceFilterBottomSheetDialogFragment::class.java,
            ),
        )

        // Like `searchintro`, this route has no mapper and passes nothing from the URL.
        navigationGraph.add(
            NavigationDestination.of(
                routePattern = RoutePattern("priceFilterIntro"),
            ),
            destination = Destination.Fragment(
                fragmentClass = PriceFilterIntroBottomSheetDialogFragment::class.java,
            ),
        )

        // Two patterns lead to the same activity: the bare `opensearch` path, and a regex
        // accepting anything after `opensearch/`. Both use the path-segment mapper, so the search
        // text comes from the path, not from a query parameter.
        navigationGraph.add<ParsedURL, UnifiedSearchParams>(
            NavigationDestination.ofAll(
                listOf(
                    RoutePattern(path = "opensearch"),
                    RoutePattern(path = "opensearch/(.*)", isRegex = true),
                ),
            ),
            routeMapper = ::mapUnifiedSearchDeeplinkToParams,
            destination = Destination.Activity(
                activityClass = UnifiedSearchActivity::class.java,
            ),
        )

        // The predicate makes each host's `webapp/` link match only when a non-empty `query`
        // parameter is present. A link without it, or with `query=`, is not taken by this entry.
        navigationGraph.add<ParsedURL, UnifiedSearchParams>(
            NavigationDestination.ofAll(
                listOf(
                    WebLinkPattern(
                        host = listOf("www.offers.de.example"),
                        path = "webapp/",
                        addLocalePath = true,
                        predicate = { it.queryParams[QUERY_PARAM].isNullOrEmpty().not() },
                    ),
                    WebLinkPattern(
                        host = listOf("www.deals.fr.example"),
                        path = "webapp/",
                        addLocalePath = true,
                        predicate = { it.queryParams[QUERY_PARAM].isNullOrEmpty().not() },
                    ),
                    WebLinkPattern(
                        host = listOf("www.flyers.de.example"),
                        path = "webapp/",
                        addLocalePath = true,
                        predicate = { it.queryParams[QUERY_PARAM].isNullOrEmpty().not() },
                    ),
                ),
            ),
            routeMapper = ::mapSearchWebLinkToParams,
            destination = Destination.Activity(
                activityClass = UnifiedSearchActivity::class.java,
            ),
        )

        // SEO listing links are resolved by a handler that joins two path segments with a space.
        // If the first segment is `angebote`, the third comes before the second. For example,
        // `[angebote, a, b]` gives `b a`. Otherwise the first and third are used and the fixed
        // middle word is dropped, so `[x, Sortiment, y]` gives `x y`. The indexing assumes the
        // segments line up with these regexes.
        navigationGraph.add(
            NavigationDestination.ofAll(
                listOf(
                    WebLinkPattern(
                        host = listOf("www.offers.de.example"),
                        path = "([^/]+)/Sortiment/([^/]+)",
                        addLocalePath = true,
                    ),
                    WebLinkPattern(
                        host = listOf("www.deals.fr.example"),
                        path = "([^/]+)/Produits/([^/]+)",
                        addLocalePath = true,
                    ),
                    WebLinkPattern(
                        host = listOf("www.flyers.de.example"),
                        path = "angebote/([^/]+)/([^/]+)",
                        addLocalePath = true,
                    ),
                ),
            ),
            destination =
                DeeplinkHandler(getDeeplinkForSeoLinkUseCase) { request ->
                    val destination = if (request.parsedUrl.pathSegments.first() == "angebote") {
                        "${request.parsedUrl.pathSegments[2]} ${request.parsedUrl.pathSegments[1]}"
                    } else {
                        "${request.parsedUrl.pathSegments[0]} ${request.parsedUrl.pathSegments[2]}"
                    }

                    // Chooses the formatter by a substring check on the host. Hosts containing
                    // `.de` use the German formatter, and every other host, including a null host,
                    // uses the other formatter.
                    val deeplinkUrl = if (request.parsedUrl.host?.contains(".de") == true) {
                        // The joined two-segment text is formatted here, not a single segment as
                        // in the routes below.
                        SeoQueryFormatter.forDeDomain(destination)
                    } else {
                        SeoQueryFormatter.forOtherDomain(destination)
                    }

                    // Navigates to search with the formatted query, keeping the original link as
                    // `deeplinkUrl`. The flyer-search flag stays off, as in the other search
                    // routes.
                    request.navigationController.navigate(
                        route =
                            UnifiedSearchParams(
                                query = deeplinkUrl,
                                isFlyerSearch = false,
                                deeplinkUrl = request.parsedUrl.url,
                            ),
                    )
                },
        )

        // Product links take the query from the second path segment only. For two hosts the third
        // segment must begin with `p-r` or `p-c`, so `[shop, milk, p-r123]` searches for `milk`.
        // For the third host, any two-segment path matches and the second segment is used.
        navigationGraph.add(
            NavigationDestination.ofAll(
                listOf(
                    WebLinkPattern(
                        host = listOf("www.offers.de.example"),
                        path = "([^/]+)/([^/]+)/p-(r|c)([^/]+)",
                        addLocalePath = true,
                    ),
                    WebLinkPattern(
                        host = listOf("www.deals.fr.example"),
                        path = "([^/]+)/([^/]+)/p-(r|c)([^/]+)",
                        addLocalePath = true,
                    ),
                    WebLinkPattern(
                        host = listOf("www.flyers.de.example"),
                        path = "([^/]+)/([^/]+)",
                        addLocalePath = true,
                    ),
                ),
            ),
            destination =
                DeeplinkHandler(getDeeplinkForSeoLinkUseCase) { request ->
                    val deeplinkUrl = if (request.parsedUrl.host?.contains(".de") == true) {
                        // The same `.de` host check as above decides which formatter receives the
                        // second segment.
                        SeoQueryFormatter.forDeDomain(request.parsedUrl.pathSegments[1])
                    } else {
                        SeoQueryFormatter.forOtherDomain(request.parsedUrl.pathSegments[1])
                    }

                    // Navigates to search with the formatted product segment as the query and the
                    // original URL attached.
                    request.navigationController.navigate(
                        route =
                            UnifiedSearchParams(
                                query = deeplinkUrl,
                                isFlyerSearch = false,
                                deeplinkUrl = request.parsedUrl.url,
                            ),
                    )
                },
        )

        // Store, offer and category links use only their last path segment as the query. On the
        // third host, the optional `angebote/` prefix lets both `x` and `angebote/x` match, and
        // either way the query is built from `x`. For the two-part patterns, such as `[x,
        // Angebote, y]`, only `y` is used.
        navigationGraph.add(
            NavigationDestination.ofAll(
                listOf(
                    WebLinkPattern(
                        host = listOf("www.offers.de.example"),
                        path = "(Geschaefte|Angebote|Branchen)/([^/]+)",
                        addLocalePath = true,
                    ),
                    WebLinkPattern(
                        host = listOf("www.offers.de.example"),
                        path = "([^/]+)/Angebote/([^/]+)",
                        addLocalePath = true,
                    ),
                    WebLinkPattern(
                        host = listOf("www.deals.fr.example"),
                        path = "(Enseignes|Promos|Categories)/([^/]+)",
                        addLocalePath = true,
                    ),
                    WebLinkPattern(
                        host = listOf("www.deals.fr.example"),
                        path = "([^/]+)/Promos/([^/]+)",
                        addLocalePath = true,
                    ),
                    WebLinkPattern(
                        host = listOf("www.flyers.de.example"),
                        path = "(angebote/)?([^/]+)",
                        addLocalePath = true,
                    ),
                    WebLinkPattern(
                        host = listOf("www.flyers.de.example"),
                        path = "([^/]+)/angebote/([^/]+)",
                        addLocalePath = true,
                    ),
                ),
            ),
            destination =
                DeeplinkHandler(getDeeplinkForSeoLinkUseCase) { request ->
                    val deeplinkUrl = if (request.parsedUrl.host?.contains(".de") == true) {
                        // `last()` picks the final segment whatever the pattern's depth, so it
                        // works for both the one-segment and the three-segment shapes listed
                        // above.
                        SeoQueryFormatter.forDeDomain(request.parsedUrl.pathSegments.last())
                    } else {
                        SeoQueryFormatter.forOtherDomain(request.parsedUrl.pathSegments.last())
                    }
                    // Navigates to search with the formatted last segment as the query and the
                    // original URL attached.
                    request.navigationController.navigate(
                        route =
                            UnifiedSearchParams(
                                query = deeplinkUrl,
                                isFlyerSearch = false,
                                deeplinkUrl = request.parsedUrl.url,
                            ),
                    )
                },
        )
    }

    /**
     * Query-parameter keys and the exact values the mappers accept. Every comparison is
     * case-sensitive, and any other value falls back to each mapper's default.
     */
    companion object {
        private const val CONTENT_TYPE_PARAM = "contentTypeParam"
        private const val CONTENT_TYPE_PARAM_ONLY_BROCHURES = "ONLY_BROCHURES"
        private const val CONTENT_TYPE_PARAM_ONLY_PRODUCTS = "ONLY_PRODUCTS"
        private const val CONTENT_TYPE_PARAM_ALL = "ALL"
        private const val QUERY_PARAM = "query"
        private const val FILTER_PARAM_MIN = "min"
        private const val FILTER_PARAM_MAX = "max"
        /**
         * The user-selected bounds use different keys from their plain counterparts. The price
         * mapper falls back to `min` and `max` when these keys are missing.
         */
        private const val FILTER_PARAM_INITIAL_MIN = "userSelectedMin"
        private const val FILTER_PARAM_INITIAL_MAX = "userSelectedMax"
        private const val FILTER_PARAM_CONTENT_TYPE = "contentFilter"
        private const val FILTER_PARAM_RETAILER_LIST = "retailerListParam"
        private const val FILTER_PARAM_SORT_TYPE = "sortTypeParam"
        /**
         * Read as a string and treated as true only when it equals `true` exactly.
         */
        private const val SORT_FILTER_PRICE_PARAM = "sortTypePriceHideParam"
        private const val SORT_FILTER_NEW = "NEW"
        private const val SORT_FILTER_EXPIRE_SOON = "EXPIRE_SOON"
        private const val SORT_FILTER_PRICE_DESC = "PRICE_DESC"
        private const val SORT_FILTER_PRICE_ASC = "PRICE_ASC"
        private const val SORT_FILTER_NEARBY = "NEARBY"
    }
}
