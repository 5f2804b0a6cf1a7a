/*
 * Read-only indexed access: a count, plus lookup of an item of type T by position.
 */
package com.quarevel;

public interface ItemSource<T> {

    public int getCount();

    public T getItem(int i);
}
