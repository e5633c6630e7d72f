/*
 * Wraps a Kotlin function as a LiveData Observer that passes each value to it. Equality and hash
 * use the wrapped function, so two wrappers around one function count as the same observer.
 */
package com.jalrilio.duanju.ui.home.cache.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HomeCacheFragmentObserver(val function: Function1<Any?, Unit>) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: kotlin.Any?): Boolean {
        // Any observer that also exposes a function delegate can match, not only this class.
        if (other !is Observer<*> || other !is FunctionAdapter) return false

        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
