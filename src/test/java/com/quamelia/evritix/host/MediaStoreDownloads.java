/*
 * Registers itself under the media provider's authority and answers inserts into the Downloads
 * collection. insert() checks the collection and folder and gives the row the next id. It then
 * registers with the shadow content resolver an output-stream supplier that opens the row's file,
 * so a later openOutputStream on the returned URI writes into the shared Download folder. Queries,
 * types, deletes and updates do nothing.
 */
package com.quamelia.evritix.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.UncheckedIOException;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Host stand-in for the device's media provider, for the Downloads collection (MediaStore.Downloads) that
 * the app saves files into: an insert gets a row and a file in the device's shared Download folder at its
 * RELATIVE_PATH (which must lie under Download/, as on a device) and DISPLAY_NAME, and the row's output
 * stream writes that file. Robolectric's own media provider refuses a name whose extension names no MIME
 * type (a device keeps such a file as application/octet-stream), and its files' streams need JDK module
 * access that the start does not have. The start installs it in place of Robolectric's.
 */
public final class MediaStoreDownloads extends ContentProvider {
    /**
     * This is the last row id given out; ids run 1, 2, 3 for each installed instance.
     */
    private long lastId;

    public static void install(Context context) {
        MediaStoreDownloads provider = new MediaStoreDownloads();
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        // attachInfo ties the provider to the context and calls onCreate, as the platform does
        // before a provider is used.
        provider.attachInfo(context, info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        if (!MediaStore.Downloads.EXTERNAL_CONTENT_URI.equals(uri)) {
            throw new UnsupportedOperationException("no media collection here: " + uri);
        }
        String folder = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        if (folder == null) folder = Environment.DIRECTORY_DOWNLOADS;
        // The appended slash makes the test match whole folder names: Download and Download/Sub
        // pass, while Downloads and Pictures throw.
        if (!(folder + "/").startsWith(Environment.DIRECTORY_DOWNLOADS + "/")) {
            throw new IllegalArgumentException("Primary directory of " + folder + " not allowed for " + uri);
        }
        Uri row = ContentUris.withAppendedId(uri, ++lastId);
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Removing the leading Download leaves "" or "/Sub", so the file goes into the Download
        // folder or its subfolder. It is named by DISPLAY_NAME, or else by the row id.
        File file = new File(new File(downloads, folder.substring(Environment.DIRECTORY_DOWNLOADS.length())),
                name != null ? name : String.valueOf(lastId));
        file.getParentFile().mkdirs();
        // The file is opened only when the app asks for the row's output stream, and opening it
        // replaces what an earlier write left. A failure to open comes back as an
        // UncheckedIOException.
        Shadows.shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
            try {
                return new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        return row;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No rows are kept, so a query gets no cursor, and getType, delete and update report
        // nothing and change nothing.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
