package com.melnerio.model

/** The answer of getSubscriptionsAndOrders under the name the welcome task gives it. */
typealias GetSubscriptionsOrder = ResultGetSubscriptions
