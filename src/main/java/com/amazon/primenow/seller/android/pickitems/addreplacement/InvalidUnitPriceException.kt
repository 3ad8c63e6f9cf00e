/*
 * Marks a unit price the code treats as invalid; it carries no message.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement

class InvalidUnitPriceException : Exception()
