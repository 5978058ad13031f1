/*
 * List of translated texts inside a translation reply.
 */
package com.eltefen.nepalijisyo.model

data class Translate(val translations: List<TranslateText>? = null)
