package com.mdroid.lib.recyclerview;

/**
 * Stand-in for the private base library's list entry with a type (written from the app's
 * callers): beans report their own item type.
 */
public interface MultipleEntity {
    int getItemType();
}
