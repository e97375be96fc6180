/*
 * Single-method callback taking the clicked item, usable as a lambda.
 */
package com.taltatia.zenrorix.ui.adapter;

@FunctionalInterface
public interface OnItemClickListener<T> {

    void onItemClick(T item);
}
