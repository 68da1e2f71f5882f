package io.github.fensalio.Ninja.Download;

import android.content.Context;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

public class DownloadFileUtil {

    /**
     * The file name shown for a stored path or uri.
     */
    public static String getFileLabel(Context context, String path) {
        return new File(path).getName();
    }

    /**
     * The type of the name's extension, else the stored type.
     */
    public static String resolveMimeType(String fileName, String mimeType) {
        String extension = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : mimeType;
    }
}
