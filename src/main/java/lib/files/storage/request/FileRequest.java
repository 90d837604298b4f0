package lib.files.storage.request;

import java.util.Collections;
import java.util.Map;

/** A file asked of the storage: its path (or its folder and name) and the headers to fetch it with. */
public final class FileRequest {
    public final String path;
    public final String parentDir;
    public final String fileName;
    public final Map<String, String> headers;

    public FileRequest(String path, String parentDir, String fileName, Map<String, String> headers) {
        this.path = path;
        this.parentDir = parentDir;
        this.fileName = fileName;
        this.headers = headers;
    }

    /** With default arguments: bit 1 of mask leaves the folder, bit 2 the name, bit 3 the headers at their defaults. */
    public FileRequest(String path, String parentDir, String fileName, Map<String, String> headers, int mask) {
        this(path, (mask & 2) != 0 ? "" : parentDir, (mask & 4) != 0 ? null : fileName,
                (mask & 8) != 0 ? Collections.<String, String>emptyMap() : headers);
    }

    public String getParentDir() {
        return parentDir;
    }

    public String getFileName() {
        return fileName;
    }
}
