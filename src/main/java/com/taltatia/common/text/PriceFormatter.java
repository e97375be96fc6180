package com.taltatia.common.text;

/**
 * Interface for classes responsible to format float and double values according to currencies.
 */
public interface PriceFormatter {
    /**
     * Returns the price as a string, formatted to the given currency.
     *
     * @param price    Price that should get formatted.
     * @param currency An ISO-4217 currency.
     * @return String representation of the price.
     */
    String formatPrice(double price, String currency);

    /**
     * Returns the price as a string, formatted to the given currency.
     *
     * @param price    Price that should get formatted.
     * @param currency An ISO-4217 currency.
     * @return String representation of the price.
     */
    String formatPrice(float price, String currency);
}
