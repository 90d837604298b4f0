package http.util.collection;

import http.BufferList;

/**
 * size starts at 0. capacity is fixed at the BufferList default and cannot change.
 */
public class CollectionState  {
    public int size = 0;
    public final int capacity = BufferList.DEFAULT_CAPACITY;
}
