/*
 * Wraps a mutable list of CollectBean items in a single field.
 */
package com.jallenia.base.data.bean

import java.util.ArrayList

data class CollectListBean (
    var list:ArrayList<CollectBean>
)
