/*
 * Holds the fallback gateway host lists and a null-tolerant unsubscribe helper. hostCount comes
 * from the size of gatewayHosts and caps failover retries for both lists.
 */
package app.crypto

import rx.Subscription

object DomainLists {
    val gatewayHosts = listOf("gateway.domain-c.example", "gateway.domain-a.example")
    val testGatewayHosts = listOf("test-gateway.domain-a.example", "test-gateway.domain-a.example")


    fun unsubscribe(subscription: Subscription?) {
        cancelSubscription(subscription)
    }

    fun cancelSubscription(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    val hostCount: Int = gatewayHosts.size


}
