package com.taltatia.zenrorix.util.price

/**
 * The app's name for the common PriceFormatter, so one formatter serves both.
 */
interface PriceFormatter : com.taltatia.common.text.PriceFormatter
