/*
 * One translated string, null when absent from the reply.
 */
package com.eltefen.nepalijisyo.model

data class TranslateText(val translatedText : String? = null)
