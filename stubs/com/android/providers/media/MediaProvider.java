// Stand-in for the OS's MediaStore images provider (authority "media"), which Robolectric does not have.
// It keeps the rows (_id, _display_name, relative_path, _data, mime_type, datetaken, title) in an in-memory
// SQLite table and their files at _data, by default
// Environment.getExternalStorageDirectory()/relative_path/_display_name; as the OS does, a row without a
// name is named after its title and type, and one without a folder goes under Pictures. Insert returns
// content://media/external/images/media/<id>; query, update and delete take the collection Uri with a
// selection or an item Uri; openFile opens the item's file; applyBatch is ContentProvider's own.
// Register it as the OS would, in a test or the start command (never in the app):
//   Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
// or ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider) for a built one.
// Under Robolectric on Java 17, closing a stream that openFile opened needs the JVM flag
// --add-opens java.base/java.io=ALL-UNNAMED (Robolectric moves FileDescriptor fields by reflection).
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

public class MediaProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _display_name TEXT, relative_path TEXT,"
                + " _data TEXT, mime_type TEXT, datetaken INTEGER, title TEXT)");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        if (!row.containsKey(MediaStore.MediaColumns.DISPLAY_NAME)) {
            String type = values.getAsString(MediaStore.MediaColumns.MIME_TYPE);
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, values.getAsString(MediaStore.MediaColumns.TITLE) + "." + type.substring(type.indexOf('/') + 1));
        }
        if (!row.containsKey(MediaStore.MediaColumns.RELATIVE_PATH)) {
            row.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
            File dir = new File(Environment.getExternalStorageDirectory(), row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            row.put(MediaStore.MediaColumns.DATA, new File(dir, row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getPath());
        }
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, db.insert("images", null, row));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query("images", projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("images", values, where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try (Cursor rows = query(uri, new String[] {MediaStore.MediaColumns.DATA}, selection, selectionArgs, null)) {
            while (rows.moveToNext()) {
                new File(rows.getString(0)).delete();
            }
        }
        return db.delete("images", where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor row = query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (!row.moveToFirst()) {
                throw new FileNotFoundException("No item at " + uri);
            }
            File file = new File(row.getString(0));
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }

    // No caller asks for types; null is ContentProvider's "unknown".
    @Override
    public String getType(Uri uri) {
        return null;
    }

    // An item Uri (.../media/<id>) narrows the selection to that row; its id is the last argument.
    private static String where(Uri uri, String selection) {
        return isItem(uri) ? DatabaseUtils.concatenateWhere(selection, "_id = ?") : selection;
    }

    private static String[] args(Uri uri, String[] selectionArgs) {
        return isItem(uri)
                ? DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] {uri.getLastPathSegment()})
                : selectionArgs;
    }

    private static boolean isItem(Uri uri) {
        return uri.getPathSegments().size() > 3;
    }
}
