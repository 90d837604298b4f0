/*
 * A size counter starting at zero, with a fixed capacity of ByteBufferList's largest item size.
 */
package http.util.collection;

import com.koushikdutta.async.ByteBufferList;

public class CollectionState  {
    public int size = 0;
    public final int capacity = ByteBufferList.MAX_ITEM_SIZE;
}
