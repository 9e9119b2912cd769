/*
 * Pairs a stored total with a list of CameraBean items; total is not computed from data.
 */
package com.tools.countdown.bean

data class CameraListBean(val total: Int, val data: List<CameraBean>)
