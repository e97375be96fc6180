/*
 * Wraps the list of experiments under the snippet name "test".
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

import com.taltatia.api.model.hal.ExperimentKraken

data class TestSnippet(
    val experiments: List<ExperimentKraken>
) : Snippet("test")
