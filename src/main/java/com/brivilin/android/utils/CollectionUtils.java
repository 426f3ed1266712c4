package com.brivilin.android.utils;

import java.util.Collection;

/**
 * Null-safe size and index checks on lists and arrays.
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    public static int getSize(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static <T> int getSize(T[] array) {
        return array == null ? 0 : array.length;
    }

    /** Whether index is a valid position of the list. */
    public static boolean containsIndex(Collection<?> collection, int index) {
        return index >= 0 && index < getSize(collection);
    }

    public static <T> boolean containsIndex(T[] array, int index) {
        return index >= 0 && index < getSize(array);
    }
}
