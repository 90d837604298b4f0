/*
 * Handles a click for one of several buttons, chosen by the index given at construction and acting
 * on the target object. Index 0 looks up a downloaded update file and, if it exists, builds a
 * content URI for it under the longest matching root and starts an activity to view it as an APK.
 * Indexes 1 to 6 dismiss a dialog. Any exception leaves onClick unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melvetia.mytv.utility.helper.ApkFileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import app.di.component.UpdateDialogCoroutine;
import app.client.core.common.dialog.DialogHolder;
import lib.files.storage.StorageResolver;
import lib.files.storage.location.StorageLocation;
import lib.files.storage.request.FileRequest;

public final class ClickActionListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    @Override
    public final void onClick(View it) {
        try {
            switch (index) {
                case 0: 
                    // The path is resolved against the DOWNLOADS location and made canonical,
                    // which resolves . and .. segments and symbolic links, so the prefix test
                    // below compares real paths.
                    String updateFile = ((UpdateDialogCoroutine) target).holder.path;
                    String rootFolder = StorageResolver.rootFolder;
                    StorageLocation tag = StorageLocation.DOWNLOADS;
                    File file = StorageResolver.resolve(new FileRequest(updateFile, null, null, null, 14), tag).getCanonicalFile();
                    file = new File(file, "");
                    // If the file is missing, the click does nothing and returns normally.
                    if (file.exists()) {
                        Context context = ((UpdateDialogCoroutine) target).holder.host.context;

                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.addCategory("android.intent.category.DEFAULT");

                        y0.g.c.a cfg = ApkFileProvider.a(context, context.getPackageName() + ".provider");

                        String canonicalFilePath;
                        try {
                            canonicalFilePath = file.getCanonicalPath();
                        } catch (IOException e) {
                            // The outer catch passes this on unchanged, so the click ends with
                            // this exception.
                            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                        }

                        // Pick the configured root with the longest path that contains the file.
                        Map.Entry<String, File> mostSpecific = null;
                        // A root wins when the path starts with its path and it is longer than the
                        // best so far, so for roots /a and /a/b the file /a/b/c.apk takes /a/b;
                        // ties keep the first entry met in map order.
                        for (Map.Entry<String, File> root : cfg.b.entrySet()) {
                            String rootPath = root.getValue().getPath();
                            if (canonicalFilePath.startsWith(rootPath) && (mostSpecific == null || rootPath.length() > mostSpecific.getValue().getPath().length())) {
                                mostSpecific = root;
                            }
                        }

                        if (mostSpecific == null)
                            throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalFilePath);

                        String rootPath = mostSpecific.getValue().getPath();

                        // Skips the separator after the root so the relative path has no leading
                        // slash: root /data/files has length 11, so the start is 12, and
                        // /data/files/u/app.apk gives u/app.apk.
                        int beginIndex = rootPath.endsWith("/") ? rootPath.length() : (rootPath.length() + 1);
                        String relativePath = canonicalFilePath.substring(beginIndex);

                        // The root's key becomes the first segment; the second encode keeps
                        // slashes, so key k and u/my app.apk give k/u/my%20app.apk.
                        String encodedPath = Uri.encode(mostSpecific.getKey()) + '/' + Uri.encode(relativePath, "/");

                        // encodedPath is used because the segments are already encoded; path()
                        // would encode them again.
                        Uri uri = new Uri.Builder().scheme("content")
                                .authority(cfg.a_3)
                                .encodedPath(encodedPath)
                                .build();

                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        // Lets the app that handles the intent read the file through this content
                        // URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The host's context is the application's: outside an activity a new task is needed.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    return;
                case 1: 
                    ((DialogHolder) target).dialog.dismiss();
                    return;
                case 2: 
                    ((DialogHolder) target).dialog.dismiss();
                    return;
                case 3: 
                    ((DialogHolder) target).dialog.dismiss();
                    return;
                case 4: 
                    ((DialogHolder) target).dialog.dismiss();
                    return;
                case 5: 
                    ((DialogHolder) target).dialog.dismiss();
                    return;
                case 6: 
                    ((DialogHolder) target).dialog.dismiss();
                    return;
                default: 
                    // Any other index throws NullPointerException, as throw null does.
                    throw null;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The target must match the index: UpdateDialogCoroutine for 0 and DialogHolder for 1 to 6, or
     * the click fails with ClassCastException.
     */
    public ClickActionListener(int i, Object obj) {
        index = i;
        target = obj;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as is; the method never returns,
        // and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
