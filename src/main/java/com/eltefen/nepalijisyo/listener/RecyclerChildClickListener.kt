/*
 * Callback for taps on a nested list item, giving the parent and child positions and a type code.
 */
package com.eltefen.nepalijisyo.listener

import android.view.View

interface RecyclerChildClickListener {
    fun onItemClickEvent(view: View, parentPosition: Int, childPosition: Int, type: Int)
}
