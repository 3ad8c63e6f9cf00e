/*
 * Goes back by popping the wrapped stack, then runs onComplete once pop returns.
 */
package com.amazon.primenow.seller.android.core.navigation

class BackNavigatorImpl<T : NavigationPage>(private val stack: NavigationStack<T>): BackNavigator  {
    override fun back(onComplete:() -> Unit) {
        stack.pop()
        onComplete()
    }
}
