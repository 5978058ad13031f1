/*
 * Holds an optional frequency count, null when not set.
 */
package com.eltefen.nepalijisyo.model

data class Frequency(val frequency: Int? = null)
