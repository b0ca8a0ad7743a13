/*
 * Holds one category node: a code, two labels, optional child categories and an optional title for
 * selecting a subcategory.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category(
        val code: String,
        @Json(name = "label")
        val name: Label,
        val title: Label,
        val subCategories: Array<Category>?,
        @Json(name = "subCategorySelectTitle")
        val selectionTitle: Label?,
)
