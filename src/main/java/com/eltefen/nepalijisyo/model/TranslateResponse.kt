/*
 * Top-level translation reply wrapping a data object that holds the translations.
 */
package com.eltefen.nepalijisyo.model

data class TranslateResponse(val data: Translate ? = null)
