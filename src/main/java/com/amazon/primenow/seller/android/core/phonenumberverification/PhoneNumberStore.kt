/*
 * Keeps a typed-in phone number in memory beside the one held in PersistentStorage, so callers can
 * tell whether they differ.
 */
package com.amazon.primenow.seller.android.core.phonenumberverification

import com.amazon.primenow.seller.android.core.storage.PersistentStorage

class PhoneNumberStore(private val persistentStorage: PersistentStorage) {

    private var enteredPhoneNumberValue: String? = null

    // Falls back to the stored number while nothing has been entered
    var enteredPhoneNumber: String?
        get() = enteredPhoneNumberValue ?: storedPhoneNumber
        set(value) {
            enteredPhoneNumberValue = value
        }

    var storedPhoneNumber: String?
        get() = persistentStorage.phoneNumber
        set(value) {
            // Assigning null clears the persisted number instead of writing a null value.
            if (value == null) {
                persistentStorage.clearPhoneNumber()
            } else {
                persistentStorage.phoneNumber = value
            }
        }

    /**
     * False while nothing is entered, because the getter then returns the stored number; true for
     * entered "A" with nothing stored.
     */
    fun isEnteredPhoneNumberNotYetVerified(): Boolean = enteredPhoneNumber != storedPhoneNumber
}
