/*
 * Logs a StartShoppingBypass event at info level from two enum choices: the action taken and the
 * context it came from. Each enum's string value is what gets logged, not its constant name, so
 * CANCEL with JOIN_ORDER logs didCancel and fromJoinOrderFailure.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class StartShoppingBypassEvent(
    action: Action,
    context: Context
) : LoggableEvent {

  enum class Action(val value: String) {
    START_SHOPPING("didStartShopping"),
    CANCEL("didCancel"),
  }

  enum class Context(val value: String) {
    UNAVAILABLE("fromUnavailable"),
    JOIN_ORDER("fromJoinOrderFailure"),
  }

  override val name: String = "StartShoppingBypass"
  override val level: LogLevel = LogLevel.INFO
  override val eventProperties: Map<String, Any> = mapOf(
      "action" to action.value, "context" to context.value)
}
