/*
 * Keeps the most recent maxsize elements in a fixed array, overwriting the oldest once the array
 * is full. getString joins the elements from oldest to newest, and every public method is
 * synchronized on the instance.
 */
package com.quamelia.einstein.Util;

import java.lang.reflect.Array;

public class CircularBuffer<T> {
    // Array of T
    private T[] mArray;
    private int mMaxSize;
    private int wrIndex;
    private boolean isfull;


    @SuppressWarnings(value = {"unchecked"})
    public CircularBuffer(Class<T> elementClass, int maxsize){

        this.mMaxSize = maxsize;
        // Array.newInstance creates a real array of elementClass, which generic code cannot create
        // directly.
        mArray = (T[])Array.newInstance(elementClass, maxsize);
        this.wrIndex = 0;
    }
    @SuppressWarnings(value={"uncheked"})
    public synchronized void append(T txt){

        // Wrapping happens at the start of the next append. After exactly maxsize appends, isfull
        // is still false and wrIndex equals maxsize.
        if(wrIndex > (mMaxSize - 1 )) {
            this.isfull = true;
            this.wrIndex = 0;
        }

        mArray[this.wrIndex++] = txt;
    }
    @SuppressWarnings(value={"unchecked"})
    public synchronized void clear() {
        this.wrIndex = 0;
        this.isfull = false;
    }
    @SuppressWarnings(value={"unchecked"})
    public synchronized String getString(){
        StringBuilder txt = new StringBuilder("");

        int i = 0;
        // Once the array is full, wrIndex points at the oldest element. For example, with maxsize
        // 3 and appends a, b, c, d, the value d overwrites slot 0 and getString returns "bcd".
        if(this.isfull) {

            // start at the write index and run to the end
            for (i = this.wrIndex; i < mMaxSize; i++) {
                txt.append(mArray[i]);
            }
            // wrap through the beginning to wr index
            for (i = 0; i < wrIndex; i++) {
                txt.append(mArray[i]);
            }
        } else {
            // wrap through the beginning to wr index
            for (i = 0; i < wrIndex; i++) {
                txt.append(mArray[i]);
            }
        }

        return txt.toString();
    }
}
