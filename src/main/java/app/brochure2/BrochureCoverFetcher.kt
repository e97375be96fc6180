/*
 * Turns the product candidate that NextBrochureManager loads for a brochure id into a
 * BrochureCover in the brochure viewer's card cover format, and returns either that cover or the
 * caught failure as a Result.
 */
package app.brochure2

import cover.BrochureCover
import cover.toCover
import feature.FeatureName
import model.Format
import model.Placement
import validity.ValidityFormatter

internal class BrochureCoverFetcher(
    private val nextBrochureManager: NextBrochureManager,
    private val validityFormatter: ValidityFormatter,
) {
    /**
     * loads the brochure cover, wrapping any failure in the returned [Result]
     */
    suspend fun loadBrochureCover(brochureId: String, placement: Placement): Result<BrochureCover> =
        runCatching {
            // Any exception thrown while loading or while converting with toCover becomes
            // Result.failure and does not reach the caller; the placement is always passed as a
            // non-null placementOrNull.
            nextBrochureManager
                .loadProductCandidate(brochureId)
                .toCover(
                    validityFormatter = validityFormatter,
                    featureName = FeatureName.BrochureViewer,
                    placementOrNull = placement,
                    format = Format.BrochureCardCover,
                )
        }
}
