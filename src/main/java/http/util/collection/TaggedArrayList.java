/*
 * An ArrayList with one extra public tag field that can hold any object.
 */
package http.util.collection;

import java.util.ArrayList;

public class TaggedArrayList<T> extends ArrayList<T>{
    public Object tag;
}
