package com.jallenia.base.base

import com.jallenia.ad.listener.FeedAdListener

/**
 * 空实现，信息流广告回调不做处理
 */
class EmptyFeedAdListener : FeedAdListener
