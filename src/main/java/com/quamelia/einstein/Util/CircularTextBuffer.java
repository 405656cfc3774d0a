/*
 * Holds the last maxsize lines of text in a ring of String slots, where each append splits its
 * input into lines. getString prints every slot starting at the write position, each followed by
 * the line separator. Every method is synchronized on the instance.
 */
package com.quamelia.einstein.Util;

public class CircularTextBuffer {
    // inefficient but it works for now.
    private String[] mArray;
    private int mMaxSize;
    private int wrIndex;
    private boolean isfull;

    public CircularTextBuffer(int maxsize){

        this.mMaxSize = maxsize;
        mArray = new String[maxsize];
        for(int i = 0; i < this.mMaxSize; i++) {
            mArray[i] = "";
        }
        this.wrIndex = 0;
    }
    public synchronized void append(String txt){
        // String.split drops trailing empty strings, so "a\n" stores the single line "a".
        String[] newline = txt.split("\\n|"+System.lineSeparator());
        for(String line : newline) {

            if (wrIndex > (mMaxSize - 1)) {
                this.isfull = true;
                this.wrIndex = 0;
            }

            mArray[this.wrIndex++] = line;
        }
    }
    public synchronized void clear() {
        for(int i = 0; i < this.mMaxSize; i++) {
            mArray[i] = "";
        }
        this.wrIndex = 0;
        this.isfull = false;
    }
    public synchronized String getString(){
        StringBuilder txt = new StringBuilder("");
        boolean wrapped = false;
        int   wrapIdx = 0;
        int i = 0;

        // Always emits mMaxSize lines, so unused "" slots appear as blank lines. For example, with
        // maxsize 3, appending "a\nb" leaves wrIndex at 2, so the output is an empty line, then a,
        // then b.
        for (i = 0; i < mMaxSize; i++) {
            if((wrIndex + i) < mMaxSize) {
                txt.append(mArray[wrIndex + i]);
            } else {
                if(!wrapped) {
                    wrapped = true;
                    wrapIdx = i;
                }
                txt.append(mArray[i - wrapIdx]);
            }
            txt.append(System.lineSeparator());
        }
        return txt.toString();
    }

}
