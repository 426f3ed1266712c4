/* Stand-in for EasyHttp's FileContentResolver: a download target that is a content Uri, written through the ContentResolver. */
package com.hjq.http.model;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;

public class FileContentResolver extends File {

    private final Context mContext;
    private final Uri mUri;

    public FileContentResolver(Context context, Uri uri) {
        super(uri.toString());
        mContext = context.getApplicationContext();
        mUri = uri;
    }

    public OutputStream openOutputStream() throws FileNotFoundException {
        return mContext.getContentResolver().openOutputStream(mUri);
    }
}
