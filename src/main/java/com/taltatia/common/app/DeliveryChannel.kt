package com.taltatia.common.app

/**
 * Represents application's delivery channel.
 *
 * @property value delivery channel value.
 */
data class DeliveryChannel(val value: String)
