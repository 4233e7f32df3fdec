package feature

/**
 * What the subscription management dialog shows: the plan's period text and the formatted start
 * and renewal dates (null when unknown).
 */
data class SubscriptionFeature(val plan: String?, val startDate: String?, val renewalDate: String?)
