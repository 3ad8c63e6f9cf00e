/*
 * Going next pushes the same fixed page given at construction each time.
 */
package com.amazon.primenow.seller.android.core.navigation

class NextNavigatorImpl<T : NavigationPage>(private val stack: NavigationStack<T>,
                                            private val nextPage: T): NextNavigator  {
    override fun next() {
        stack.push(nextPage)
    }
}
