package com.amazon.websocketpush.data

/**
 * Data class for message
 * @param age Age of the message
 * @param topic Name for the channel transmitting the message
 * @param id Id of the message
 * @param message Payload of the message
 * @param priority Message priority
 * @param senderId Entity ID that sent the message
 */
data class WebSocketPushMessage(
    val topic: String,
    val id: String,
    val priority: Long,
    val message: String,
    val senderId: String,
    val age: Long
)
