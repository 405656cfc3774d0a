/*
 * Writes text to a file through a BufferedWriter and flushes after each write, so data reaches the
 * file before close is called. The constructors and write catch their own exceptions and pass them
 * to handleIOException, which logs the error and closes both writers.
 */
package com.quamelia.einstein.Util;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class NlsFileWriter {


    FileWriter fr = null;
    BufferedWriter br = null;
    String mDir = null;

    File mFile;

    public NlsFileWriter(String dir, String fileName, boolean append){

        mDir = dir;
        mFile = new File(dir,fileName);
        try {
            File f = new File(mDir);
            if(!f.exists()) {
                // Only this constructor creates missing directories. The File overload expects dir
                // to exist and always appends.
                f.mkdirs();
            }

            fr = new FileWriter(mFile, append);
            br = new BufferedWriter(fr);

        } catch (Exception e) {
            handleIOException(e);
            e.printStackTrace();
        }

    }

    private void handleIOException(Exception e) {

        // Flushing before closing pushes out any buffered text; a failure while closing is only
        // printed.
        Log.e("NlsFileWriter", e.getMessage());
        try {
            if(br != null) {
                br.flush();
                br.close();
            }
            if(fr != null) {
                fr.flush();
                fr.close();
            }
        } catch (IOException ex) {

            ex.printStackTrace();
        }
    }

    public NlsFileWriter(String dir, String fileName){
        this(dir, fileName, true);
    }
    public NlsFileWriter(File dir, String fileName){
        mFile = new File(dir,fileName);
        try {
            fr = new FileWriter(mFile, true);
            br = new BufferedWriter(fr);

        } catch (Exception e) {
            handleIOException(e);
            e.printStackTrace();
        }
    }

    public void close(){
        try {
            fr.close();
            br.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void write(String dataToWrite) {

        try {
            br.write(dataToWrite);
            // The flush makes every write visible in the file immediately.
            br.flush();
        } catch (Exception e) {
            handleIOException(e);
            e.printStackTrace();
        }
    }
}
