/*
 * Wraps a mutable list of translation entries whose type comes from the database package.
 */
package com.zaltalor.network.model

import com.zaltalor.database.ModelResponseFetchTranslationData

data class ModelResponseFetchTranslation (
    var translations: ArrayList<ModelResponseFetchTranslationData>
    )
