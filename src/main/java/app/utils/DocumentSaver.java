package app.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.core.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes PDF documents (statements, receipts) where the user can open them: the Downloads
 * collection from API 29, the app's own documents folder before.
 */
public class DocumentSaver {

    /**
     * Creates a new PDF named prefix + current time. Returns the stream to write it to and its uri,
     * or null when no document could be created.
     */
    public Pair<OutputStream, Uri> createDocument(Context context, String prefix) {
        String name = prefix + System.currentTimeMillis() + ".pdf";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
                Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                if (uri == null) return null;
                OutputStream stream = resolver.openOutputStream(uri);
                return stream == null ? null : new Pair<>(stream, uri);
            }
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            if (dir == null) dir = context.getFilesDir();
            File file = new File(dir, name);
            return new Pair<>(new FileOutputStream(file), FileProvider.getUriForFile(context, context.getPackageName() + ".documents", file));
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Draws the view on one PDF page of its own size and writes the document to out.
     */
    public void writeViewAsPdf(View view, OutputStream out) throws IOException {
        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo info = new PdfDocument.PageInfo.Builder(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), 1).create();
        PdfDocument.Page page = document.startPage(info);
        view.draw(page.getCanvas());
        document.finishPage(page);
        try {
            document.writeTo(out);
        } finally {
            document.close();
        }
    }

    /**
     * Opens the document in a PDF viewer; throws ActivityNotFoundException when there is none.
     */
    public void openDocument(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
