package unnamed;

/**
 * The answer to a finished upload: the path under which the server keeps the uploaded file.
 */
public class UploadResponse {
    public String path;

    public UploadResponse(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
