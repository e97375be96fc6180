/*
 * Like the item click callback, but also passes an int position.
 */
package com.taltatia.zenrorix.ui.adapter;

@FunctionalInterface
public interface OnItemWithPositionClickListener<T> {

    void onItemClick(T item, int position);
}
