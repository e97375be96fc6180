/*
 * Groups optional link lists for entering, page turning and exiting; each defaults to null, not an
 * empty list, so readers must null-check.
 */
package com.taltatia.zenrorix.api.destinations.model

import com.taltatia.model.OnEnterLink
import com.taltatia.model.OnExitLink
import com.taltatia.model.OnPageTurnLink

data class ExternalTracking(
        val onEnterLinks: List<OnEnterLink>? = null,
        val onPageTurnLinks: List<OnPageTurnLink>? = null,
        val onExitLinks: List<OnExitLink>? = null)
