/*
 * Loads the user's subscription status once at creation and exposes it as LiveData for the plan,
 * an error text and a loading flag. loadCustomerInfo fetches customer info through
 * SubscriptionModule; checkFeatures then finds the premium entitlement, formats its dates,
 * classifies the billing period from the span between purchase and expiration, and posts a
 * SubscriptionFeature. Every update uses postValue, because the work starts on the IO dispatcher
 * and the callback thread is not known.
 */
package com.talsania.virtual.chatbot.bb.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsania.virtual.chatbot.bb.R
import com.revenuecat.purchases.CustomerInfo
import feature.SubscriptionFeature
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import subscription.SubscriptionModule
import util.DateFormatter

class SubscriptionViewModel(private val application: Application) : AndroidViewModel(application) {
    private val _subscriptionFeature = MutableLiveData<SubscriptionFeature>()
    val subscriptionFeature: LiveData<SubscriptionFeature> = _subscriptionFeature

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    init {
        loadCustomerInfo()
    }

    private fun checkFeatures(customerInfo: CustomerInfo) {
        // Only an active entitlement with this resource-defined id counts as premium.
        val entitlementId = application.getString(R.string.revenuecat_entitlement_premium)
        val entitlementInfo =
            if (customerInfo.entitlements.active.containsKey(entitlementId)) {
                customerInfo.entitlements.active[entitlementId]
            } else {
                null
            }

        if (entitlementInfo == null) {
            setIsLoading(false)
            // Without an active entitlement, loading ends and an error is posted, leaving
            // subscriptionFeature unset.
            _error.postValue("Entitlement is missing!")
            return
        }
        val startDate = DateFormatter.formatDate(entitlementInfo.originalPurchaseDate)
        val endDate =
            DateFormatter.formatDate(
                if (entitlementInfo.willRenew) entitlementInfo.expirationDate else null,
            )

        // With no expiration date, the plan is an empty string.
        val period =
            if (entitlementInfo.expirationDate != null) {
                // Example: an expiration 30 days after the original purchase gives 2,592,000,000
                // ms, which is 30 days after integer division; getPeriodFromDay maps that to P1M
                // and then to R.string.month.
                val duration = entitlementInfo.expirationDate!!.time - entitlementInfo.originalPurchaseDate.time
                val dayInMilliseconds = 1000 * 60 * 60 * 24
                val days = duration / dayInMilliseconds
                val periodOfDay = getPeriodFromDay(days)
                application.getString(getPeriodTextId(periodOfDay))
            } else {
                ""
            }

        _subscriptionFeature.postValue(
            SubscriptionFeature(
                plan = period,
                startDate = startDate,
                renewalDate = endDate,
            ),
        )
    }

    private fun getPeriodTextId(key: String?): Int {
        return when (key) {
            "P1W" -> {
                R.string.week
            }
            "P1M" -> {
                R.string.month
            }
            "P3D" -> {
                R.string.three_days
            }
            "P1Y" -> {
                R.string.year
            }
            "P3M" -> {
                R.string.three_month
            }
            "P6M" -> {
                R.string.six_month
            }
            else -> {
                // Any key not listed, including null, falls back to R.string.unknown.
                R.string.unknown
            }
        }
    }

    private fun loadCustomerInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            setIsLoading(true)
            // The callback may run on another thread; null customer info ends loading with an
            // error instead of calling checkFeatures.
            SubscriptionModule.getCustomerInfo2 { customerInfo ->
                if (customerInfo == null) {
                    setIsLoading(false)
                    _error.postValue("Could not fetch customer info!")
                    return@getCustomerInfo2
                }
                checkFeatures(customerInfo)
                setIsLoading(false)
            }
        }
    }

    private fun setIsLoading(isLoading: Boolean) {
        _isLoading.postValue(isLoading)
    }

    private fun getPeriodFromDay(days: Long): String =
        when {
            // Thresholds are checked from largest down, so a 90-day span fails >200 and >100 and
            // lands on P3M; spans of 3 days or less give P3D.
            days > 200 -> "P1Y"
            days > 100 -> "P6M"
            days > 33 -> "P3M"
            days > 7 -> "P1M"
            days > 3 -> "P1W"
            else -> "P3D"
        }
}
