/*
 * Declares an empty class with no members or behavior.
 */
package com.amazon.primenow.seller.android.core.user

class UserMerchantInteractorKt {
}
