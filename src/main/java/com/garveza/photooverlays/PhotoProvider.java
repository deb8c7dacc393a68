/*
 * Serves files that lie directly in the app's private files directory under content URIs with
 * authority AUTHORITY and the file name as path, so the camera app can open them for writing. Only
 * openFile and getType do work; the other operations answer with nothing.
 */
package com.garveza.photooverlays;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Lets the camera app write its photo into a file of this app's, which it cannot reach by path.
 */
public class PhotoProvider extends ContentProvider {

    public static final String AUTHORITY = "com.garveza.photooverlays.photos";

    public static Uri uriFor(File file) {
        // Only the file name goes into the URI, and openFile looks it up only in getFilesDir(), so
        // a file kept anywhere else would not be found again.
        return new Uri.Builder().scheme("content").authority(AUTHORITY).path(file.getName()).build();
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Only the last path segment is kept, so the file opened always lies directly in
        // getFilesDir(); a path a/b/camera.jpg opens camera.jpg there.
        File file = new File(getContext().getFilesDir(), new File(uri.getPath()).getName());
        // parseMode turns the caller's mode string, such as "w" or "rw", into open flags.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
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
